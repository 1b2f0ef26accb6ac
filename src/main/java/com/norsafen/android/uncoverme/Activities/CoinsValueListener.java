/*
 * Mirrors the user's coins, diamonds and rubies from a database snapshot into both the main
 * screen's text views and the session, treating each missing child as zero.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class CoinsValueListener implements ValueEventListener {
    final MainActivity mainActivity;

    CoinsValueListener(MainActivity activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A snapshot with no data skips every update, so the views and session keep their earlier
        // values rather than being reset to zero.
        if (dataSnapshot.exists()) {
            Log.e("skfjsklfs", "data exist " + dataSnapshot);
            if (dataSnapshot.hasChild("coins")) {
                this.mainActivity.coinsText.setText("" + dataSnapshot.child("coins").getValue());
                // The label shows the raw value, while the session gets it cast to Long, the type
                // the database client uses for whole numbers; a stored 250 shows "250" and stores
                // 250L.
                this.mainActivity.session.setUserObtainCoin(((Long) dataSnapshot.child("coins").getValue()).longValue());
            } else {
                // An absent currency child is written as 0 to view and session alike, so a record
                // without coins reads as an empty balance.
                this.mainActivity.coinsText.setText("0");
                this.mainActivity.session.setUserObtainCoin(0L);
            }
            if (dataSnapshot.hasChild("diamonds")) {
                this.mainActivity.diamondText.setText("" + dataSnapshot.child("diamonds").getValue());
                this.mainActivity.session.setUserObtainDiamond(((Long) dataSnapshot.child("diamonds").getValue()).longValue());
            } else {
                this.mainActivity.diamondText.setText("0");
                this.mainActivity.session.setUserObtainDiamond(0L);
            }
            if (dataSnapshot.hasChild("rubies")) {
                this.mainActivity.rubyText.setText("" + dataSnapshot.child("rubies").getValue());
                this.mainActivity.session.setUserObtainRuby(((Long) dataSnapshot.child("rubies").getValue()).longValue());
                return;
            }
            this.mainActivity.rubyText.setText("0");
            this.mainActivity.session.setUserObtainRuby(0L);
            return;
        }
        Log.e("skfjsklfs", "data not exist " + dataSnapshot);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
