/*
 * Last step of the level-result save chain: when the merged profile write succeeds, it reaches the
 * activity through three owner links and calls fetchUserData to reload.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ProfileWriteListener implements OnCompleteListener<Void> {
    final UserDataWriteListener owner;

    ProfileWriteListener(UserDataWriteListener ref) {
        owner = ref;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            owner.owner.owner.activity.fetchUserData();
        }
    }
}
