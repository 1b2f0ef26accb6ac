/*
 * First step of the level-result save chain. It keeps the stars, score and coins of a finished
 * level for later steps. It copies profile fields from a fetched user document into this user's
 * I_uncover_someone entry, and LevelWriteListener then writes the level record.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.SetOptions;

import app.core.ToastHelper;

import java.util.HashMap;
import java.util.Map;

class UserSnapshotListener implements OnCompleteListener<DocumentSnapshot> {
    final UserSolveQnAActivity activity;
    /**
     * Read by LevelWriteListener: more than zero stars marks the level as cleared.
     */
    final int stars;
    final int score;
    final long coins;

    UserSnapshotListener(UserSolveQnAActivity ref, int mStars, int mScore, long mCoins) {
        activity = ref;
        stars = mStars;
        score = mScore;
        coins = mCoins;
    }

    @Override
    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
        if (task.isSuccessful()) {
            DocumentSnapshot snapshot = task.getResult();
            // A successful read of a missing document ends the chain silently, with no write and
            // no toast.
            if (snapshot.exists()) {
                // write data to firestore
                Map<String, Object> map = new HashMap<>();
                map.put("other_user_name", snapshot.getString("User_name"));
                map.put("other_user_pic", snapshot.getString("User_image"));
                // Age is read as a Long, so a missing field puts null into the map.
                map.put("other_user_age", snapshot.getLong("User_age"));
                map.put("other_user_gender", snapshot.getString("User_gender"));
                map.put("other_user_country", snapshot.getString("User_country"));
                map.put("other_user_max_level_uncover", activity.clickedPosition);
                // Merge leaves in place any fields already in the entry that this map does not
                // set.
                activity.firestore.collection("Users").document(activity.userPrefs.getUid()).
                        collection("I_uncover_someone").document(activity.otherUserName).set(map, SetOptions.merge()).
                        addOnCompleteListener(new LevelWriteListener(this));
            }
        } else {
            // Nothing of this result is saved; the user is told.
            ToastHelper.show(activity, "Something went wrong, try again.", false);
        }
    }
}
