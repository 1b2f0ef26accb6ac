/*
 * Realtime Database listener that tells the user on the AcceptGameRequest screen when the game can
 * no longer be joined. In three cases it hides the accept layout, turns the reject button into "Go
 * Back" and shows a message that someone else accepted: the node is missing, the node has no
 * is_start child, or is_start is true. Only an existing node whose is_start is false leaves the
 * screen as it is, so the user can still accept.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class GlobalGameStatusListener implements ValueEventListener {
    final AcceptGameRequest request;

    GlobalGameStatusListener(AcceptGameRequest request) {
        this.request = request;
    }

    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            Log.e("dkfskfssdf", " global data " + dataSnapshot);
            if (dataSnapshot.hasChild("is_start")) {
                if ((boolean) dataSnapshot.child("is_start").getValue()) {
                    // other has already started the game
                    // further waiting is not required
                    request.acceptGameLayout.setVisibility(View.GONE);
                    request.rejectButton.setText("Go Back");
                    request.requestMessageView.setText("Some other accepted the request, go back.");
                }
            } else {
                // A node without is_start is handled the same way as a game that has already
                // started.
                request.acceptGameLayout.setVisibility(View.GONE);
                request.rejectButton.setText("Go Back");
                request.requestMessageView.setText("Some other accepted the request, go back.");
            }
        } else {
            request.acceptGameLayout.setVisibility(View.GONE);
            request.rejectButton.setText("Go Back");
            request.requestMessageView.setText("Some other accepted the request, go back.");
        }
    }

    /**
     * Cancelled reads are ignored, leaving the screen unchanged.
     */
    public void onCancelled(DatabaseError databaseError) {
    }
}
