/*
 * Handles a failed Task by logging the exception message only. The MainActivity it holds is left
 * untouched, and nothing is shown to the user.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class UserActionFailureListener implements OnFailureListener {
    final MainActivity activity;

    UserActionFailureListener(MainActivity ref) {
        activity = ref;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.e("kjdhfskfsdf", "this is error "+ e.getMessage());
    }
}
