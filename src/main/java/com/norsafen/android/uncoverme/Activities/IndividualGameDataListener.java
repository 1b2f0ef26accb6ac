/*
 * Reacts to a realtime snapshot of an individual tic-tac-toe entry for AcceptGameRequest. If the
 * entry exists and is_start is false, it writes is_start true to
 * game/<clickedUserId>/tic_tac_toe/<current uid>. It then passes the snapshot to
 * IndividualDataResetListener, which opens the game. A missing entry, a missing flag and a flag
 * already true all show the same "someone else accepted" state.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;
import java.util.Map;

final class IndividualGameDataListener implements com.google.firebase.database.ValueEventListener {
    final AcceptGameRequest activity;

    IndividualGameDataListener(AcceptGameRequest activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            Log.e("dkfskfssdf", "individual data " + dataSnapshot);

            if (dataSnapshot.hasChild("is_start")) {
                if (!(boolean) dataSnapshot.child("is_start").getValue()) {
                    Map gameRequestMap = new HashMap();

                    gameRequestMap.put("is_start", true);

                    // Unlike GameRequestDataListener, only the is_start flag is written. Because
                    // setValue replaces the node, any other children at this path are dropped.
                    activity.databaseReference.child("game").child("" + activity.clickedUserId).child("tic_tac_toe").child(activity.userHelper.getUid())
                            .setValue(gameRequestMap).addOnCompleteListener(new IndividualDataResetListener(IndividualGameDataListener.this, dataSnapshot));
                } else {
                    activity.acceptGameLayout.setVisibility(View.GONE);

                    activity.rejectButton.setText("Go Back");

                    activity.requestMessageView.setText("Some other accepted the request, go back.");
                }
            } else {
                activity.acceptGameLayout.setVisibility(View.GONE);

                activity.rejectButton.setText("Go Back");

                activity.requestMessageView.setText("Some other accepted the request, go back.");
            }
        } else {
            activity.acceptGameLayout.setVisibility(View.GONE);

            activity.rejectButton.setText("Go Back");

            activity.requestMessageView.setText("Some other accepted the request, go back.");
        }
    }

    /**
     * Cancellation is ignored and the UI is left unchanged.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
