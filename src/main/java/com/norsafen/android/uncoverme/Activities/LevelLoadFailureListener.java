/*
 * Logs the failure message for OpenSomeOneLevelsActivity and does nothing else, so no UI state,
 * such as the progress bar, is changed here.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

final class LevelLoadFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    final OpenSomeOneLevelsActivity activity;

    LevelLoadFailureListener(OpenSomeOneLevelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("slfskfsfsf", "this is failed  " + e.getMessage());
    }
}
