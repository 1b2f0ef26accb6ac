/*
 * Handles a failed task for AddQuestionsActivity. It hides the activity's progress bar, logs the
 * exception message and shows a retry toast, leaving the screen open for another attempt.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;
import android.view.View;

import app.core.ToastHelper;

final class AddQuestionsFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    final AddQuestionsActivity activity;

    AddQuestionsFailureListener(AddQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        activity.progressBar.setVisibility(View.GONE);

        Log.e("sdkjfksdjfs", "this is error  " + e.getMessage());
        ToastHelper.show(activity, "Something went wrong, try again.", false);
    }
}
