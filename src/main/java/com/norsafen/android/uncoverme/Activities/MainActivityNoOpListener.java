/*
 * Completion callback for MainActivity tasks whose outcome needs no handling. onComplete does
 * nothing on success or on failure.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class MainActivityNoOpListener implements OnCompleteListener<Void> {

    final MainActivity activity;

    MainActivityNoOpListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
    }
}
