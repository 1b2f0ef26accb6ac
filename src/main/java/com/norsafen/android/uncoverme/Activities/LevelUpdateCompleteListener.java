/*
 * Runs after the merged reward write started by RewardUpdateCompleteListener succeeds. It starts
 * the activity's listenCommunication when hasBonus is set, then shows a level-update toast; a
 * failed write does nothing.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.core.ToastHelper;

class LevelUpdateCompleteListener implements OnCompleteListener<Void> {
    final RewardUpdateCompleteListener parent;
    LevelUpdateCompleteListener(RewardUpdateCompleteListener e) {
        parent = e;
    }
    @Override
    public void onComplete(Task<Void> task) {
        if(task.isSuccessful()) {
            if(parent.activity.hasBonus) {
                parent.activity.listenCommunication();
            }
            ToastHelper.showMessage(parent.activity, "Level Update success", false);
        }
    }
}
