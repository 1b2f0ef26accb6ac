/*
 * After a profile picture upload succeeds, stores the picture's file name in the session, logs,
 * and then asks MainActivity to refresh its image through notifyImageUpdated.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;

class ProfileImageUploadSuccessListener implements OnSuccessListener<UploadTask.TaskSnapshot> {
    final MainActivity activity;
    final String suffix;

    ProfileImageUploadSuccessListener(MainActivity ref, String suffixValue) {
        activity = ref;
        suffix = suffixValue;
    }

    @Override
    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
        // The stored name is the trimmed user name, then _profile_pic_, then the trimmed suffix,
        // then .jpg; for example, name " user1 " with suffix "2" gives user1_profile_pic_2.jpg.
        activity.session.setUserProfilePic(activity.session.getUserName().trim()+ "_profile_pic_" + suffix.trim()+ ".jpg");
        Log.e("kjdhfskfsdf", "image upload success");
        activity.notifyImageUpdated();
    }
}
