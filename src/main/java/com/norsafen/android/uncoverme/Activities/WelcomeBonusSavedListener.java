/*
 * When saving the welcome bonus succeeds, marks it as given in the session reached through
 * WelcomeBonusListener's owner; a failed save leaves the session flag unchanged.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class WelcomeBonusSavedListener implements OnCompleteListener<Void> {
    final WelcomeBonusListener owner;

    WelcomeBonusSavedListener(WelcomeBonusListener ref) {
        owner = ref;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            owner.owner.ctx.session.setWelcomeBonus(true);
        }
    }
}
