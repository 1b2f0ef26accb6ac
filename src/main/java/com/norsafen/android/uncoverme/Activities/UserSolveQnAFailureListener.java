/*
 * Failure callback for a UserSolveQnAActivity task. It logs the exception message and leaves the
 * activity unchanged, so the user is shown nothing about the error.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class UserSolveQnAFailureListener implements OnFailureListener {

    final UserSolveQnAActivity activity;

    UserSolveQnAFailureListener(UserSolveQnAActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("sdkjfslkf", "this is error " + e.getMessage());
    }
}
