/*
 * Reacts to a realtime snapshot of a game request for AcceptGameRequest. When the request exists
 * and its is_start flag is false, it claims the request by writing is_start true together with the
 * current user's id, name, picture and gender. GameRequestResetListener then opens the game. In
 * every other case (no node, no flag, or the flag already true), it hides the accept layout and
 * turns the reject button into a way back.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;
import java.util.Map;

// -------- request data realtime listener ------------>>>>

final class GameRequestDataListener implements com.google.firebase.database.ValueEventListener {
    final AcceptGameRequest activity;

    GameRequestDataListener(AcceptGameRequest activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            Log.e("dkfskfssdf", " global data " + dataSnapshot);

            if (dataSnapshot.hasChild("is_start")) {
                // The cast assumes is_start is stored as a Boolean; a value of any other type
                // would throw here.
                if (!(boolean) dataSnapshot.child("is_start").getValue()) {
                    Map gameRequestMap = new HashMap();

                    gameRequestMap.put("is_start", true);

                    gameRequestMap.put("usr_id", activity.userHelper.getUid());

                    gameRequestMap.put("usr_name", activity.userHelper.getUserName());

                    gameRequestMap.put("usr_img", activity.userHelper.getUserProfilePic());

                    gameRequestMap.put("usr_gender", activity.userHelper.getUserGender());

                    // setValue replaces the whole node under
                    // game_request/<clickedUserId>/<gameSession>, so only these five fields remain
                    // there afterwards.
                    activity.databaseReference.child("game_request").child("" + activity.clickedUserId).child(activity.gameSession)
                            .setValue(gameRequestMap).addOnCompleteListener(new GameRequestResetListener(GameRequestDataListener.this, dataSnapshot));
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
     * Database errors are ignored, so the screen stays as it was.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
