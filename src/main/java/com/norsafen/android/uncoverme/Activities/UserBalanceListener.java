/*
 * Realtime Database listener that keeps MeetNewStrangers' balance display and the current user's
 * stored balance in step. For both diamonds and rubies, it shows the value and saves it on the
 * current user object, treating a missing child as 0. A missing node is only logged, so earlier
 * values stay in place.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class UserBalanceListener implements ValueEventListener {
    final MeetNewStrangers strangers;

    UserBalanceListener(MeetNewStrangers strangers) {
        this.strangers = strangers;
    }

    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            Log.e("skfjsklfs", "data exist " + dataSnapshot);
            if (dataSnapshot.hasChild("diamonds")) {
                // The value is shown in its string form, so a stored 12 appears as "12".
                strangers.diamondCount.setText("" + dataSnapshot.child("diamonds").getValue());
                // The cast expects a whole number, which the Realtime Database client returns as a
                // Long.
                strangers.currentUser.setUserObtainDiamond((long) dataSnapshot.child("diamonds").getValue());
                Log.e("sdjfskldf", "this is getting diamonds no " + dataSnapshot.child("diamonds").getValue());
            } else {
                strangers.diamondCount.setText("0");
                strangers.currentUser.setUserObtainDiamond(0);
            }

            if (dataSnapshot.hasChild("rubies")) {
                strangers.rubyCount.setText("" + dataSnapshot.child("rubies").getValue());
                strangers.currentUser.setUserObtainRuby((long) dataSnapshot.child("rubies").getValue());
            } else {
                strangers.rubyCount.setText("0");
                strangers.currentUser.setUserObtainRuby(0);
            }
        } else {
            Log.e("skfjsklfs", "data not exist " + dataSnapshot);
        }
    }

    /**
     * Cancelled reads are ignored and the last shown balance stays.
     */
    public void onCancelled(DatabaseError databaseError) {
    }
}
