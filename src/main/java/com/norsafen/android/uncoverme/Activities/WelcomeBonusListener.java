/*
 * Runs after the currency write from CurrencyInitListener. Only when that write succeeds does it
 * store a map with got set to true under welcome_bonus/<uid>, then hand completion of that write
 * to WelcomeBonusSavedListener. A failed currency write leaves the marker unset.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

class WelcomeBonusListener implements OnCompleteListener<Void> {
    final CurrencyInitListener owner;

    WelcomeBonusListener(CurrencyInitListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("welcome_bonus");
            HashMap<String, Object> value = new HashMap<>();
            value.put("got", true);
            reference.child(owner.ctx.session.getUid()).setValue(value).addOnCompleteListener(new WelcomeBonusSavedListener(this));
        }
    }
}
