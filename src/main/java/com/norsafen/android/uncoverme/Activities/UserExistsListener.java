/*
 * Realtime Database callback for MainActivity: when the watched node holds no data it shows the
 * welcome bonus dialog, otherwise it calls session.setWelcomeBonus(true); cancellation does
 * nothing.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class UserExistsListener implements ValueEventListener {
    final MainActivity activity;
    UserExistsListener(MainActivity activity) {this.activity = activity;}
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if(!dataSnapshot.exists()){
            activity.showWelcomeBonusDialog(activity);
        }else {
            activity.session.setWelcomeBonus(true);
        }
    }
    @Override
    public void onCancelled(DatabaseError databaseError) {}
}
