/*
 * Fourth step of the level-result save chain. Once the two-document batch commits, it merges the
 * current user's profile into the other user's Someone_uncovers_me document for this user.
 * ProfileWriteListener then finishes the chain.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;

import app.core.SessionManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;
import java.util.Map;

class UserDataWriteListener implements OnCompleteListener<Void> {
    final LevelWriteListener owner;

    UserDataWriteListener(LevelWriteListener ref) {
         owner = ref;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            // update current user data
            Map<String, Object> map = new HashMap<>();
            map.put("other_user_name", owner.owner.activity.userPrefs.getUserName());
            map.put("other_user_pic", owner.owner.activity.userPrefs.getUserProfilePic());
            map.put("other_user_age", owner.owner.activity.userPrefs.getUserAge());
            // Gender comes from SessionManager's static getter, unlike the other fields, which
            // come from userPrefs.
            map.put("other_user_gender", SessionManager.getSavedGender());
            map.put("other_user_country", owner.owner.activity.userPrefs.getUserCountry());
            // The clicked level position is stored as the highest level uncovered.
            map.put("other_user_max_level_uncover", owner.owner.activity.clickedPosition);
            // Merge keeps any fields already in that document that this map does not name.
            owner.owner.activity.firestore.collection("Users").
                    document(owner.owner.activity.otherUserName).collection("Someone_uncovers_me")
                    .document(owner.owner.activity.userPrefs.getUid()).set(map, SetOptions.merge()).
                    addOnCompleteListener(new ProfileWriteListener(this));
        }
    }
}
