/*
 * After the task succeeds, sets the solving screen's hint count to 1 and shows it. On failure the
 * count and its label are left untouched.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class CounterResetCompleteListener implements OnCompleteListener<Void> {
    final  UserSolveQnAActivity activity;
    CounterResetCompleteListener(UserSolveQnAActivity activity){
        this.activity = activity;
    }
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if(task.isSuccessful()){
            activity.hintCount = 1;
            activity.hintCountText.setText(""+activity.hintCount);
        }

    }
}
