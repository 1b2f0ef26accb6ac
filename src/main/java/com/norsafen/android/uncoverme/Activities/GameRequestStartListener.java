/*
 * Listens on a pending game request and, when it is marked started, stops listening, deletes the
 * request and opens the tic-tac-toe game with the other player's details.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Bundle;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import app.core.ActivityNavigator;

class GameRequestStartListener implements ValueEventListener {
    final GameAskRequestLoadingScreen screen;

    GameRequestStartListener(GameAskRequestLoadingScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists() && dataSnapshot.hasChild("is_start")) {
            // The opponent's fields are read before is_start is checked; a child that is absent
            // gives a null string, which is passed on in the bundle as is.
            boolean is_start = ((Boolean) dataSnapshot.child("is_start").getValue()).booleanValue();
            String other_user_id = (String) dataSnapshot.child("usr_id").getValue();
            String other_user_name = (String) dataSnapshot.child("usr_name").getValue();
            String other_user_pic = (String) dataSnapshot.child("usr_img").getValue();
            String other_user_gender = (String) dataSnapshot.child("usr_gender").getValue();
            if (is_start) {
                // The listener is removed before the node is deleted, so the deletion does not
                // call this method again with an empty snapshot.
                this.screen.gameRef.removeEventListener(this.screen.gameListener);
                this.screen.gameRef.removeValue();
                Bundle bundle = new Bundle();
                // The game screen receives is_form_global set to true plus the four opponent
                // fields under their own keys.
                bundle.putBoolean("is_form_global", true);
                bundle.putString("other_user_id", other_user_id);
                bundle.putString("other_user_name", other_user_name);
                bundle.putString("other_user_pic", other_user_pic);
                bundle.putString("other_user_gender", other_user_gender);
                ActivityNavigator.openTicTacToeGame(this.screen, bundle);
                // Finishing this loading screen takes it off the back stack, so leaving the game
                // does not return here.
                this.screen.finish();
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
