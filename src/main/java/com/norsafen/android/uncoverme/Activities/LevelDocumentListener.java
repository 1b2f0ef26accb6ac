/*
 * Decides which of another user's levels to fetch for OpenSomeOneLevelsActivity. It stores
 * other_user_max_level_uncover from the fetched document as highestClearedLevel. If that value is
 * positive, it queries the current user's I_uncover_someone/<otherUserId>/Level_list and hands the
 * results to LevelListLoadListener. If the value is not positive, or the document or read is
 * missing, it calls loadLevels directly.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

final class LevelDocumentListener implements com.google.android.gms.tasks.OnCompleteListener<DocumentSnapshot> {
    final OpenSomeOneLevelsActivity activity;

    LevelDocumentListener(OpenSomeOneLevelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        if (task.isSuccessful()) {
            DocumentSnapshot documentSnapshot = task.getResult();

            if (documentSnapshot.exists()) {
                Log.e("slfskfsfsf", "doc exist fetching this is level list ");

                activity.highestClearedLevel = documentSnapshot.getLong("other_user_max_level_uncover");

                if (activity.highestClearedLevel > 0) {
                    // Sorting ascending by level_number and limiting to highestClearedLevel
                    // fetches the lowest-numbered levels. For example, a value of 3 returns the
                    // three documents with the smallest level_number.
                    activity.firestore.collection("Users").document(activity.userSession.getUid()).collection("I_uncover_someone").document(activity.otherUserId).collection("Level_list")
                            .orderBy("level_number", Query.Direction.ASCENDING).limit(activity.highestClearedLevel).get().addOnCompleteListener(new LevelListLoadListener(LevelDocumentListener.this));
                } else {
                    Log.e("slfskfsfsf", "doc not exist fetching this is level list ");

                    activity.loadLevels();
                }
            } else {
                activity.loadLevels();
            }
        } else
            activity.loadLevels();
    }
}
