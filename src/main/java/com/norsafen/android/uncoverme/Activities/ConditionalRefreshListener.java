/*
 * Completion callback that calls initPlaceholder on the messaging activity only when the task
 * succeeded and the flag given at construction is true. A failed task or a false flag leaves the
 * screen as it is.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ConditionalRefreshListener implements OnCompleteListener<Void> {
    final MessageTextActivity activity;
    final boolean flag;
    ConditionalRefreshListener(MessageTextActivity activity,boolean flag){
        this.activity = activity;
        this.flag = flag;
    }
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if(task.isSuccessful()){
            if(flag)
                activity.initPlaceholder();
        }
    }
}
