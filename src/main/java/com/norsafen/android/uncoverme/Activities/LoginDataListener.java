/*
 * Handles a read of a user's realtime-database node during login. It takes level_set_up_no as the
 * max level when the field is present and uses 0 otherwise. Every outcome (a cancelled read, a
 * missing node, a missing field or a present field) saves the login details from
 * FirstLoginScreen's inputs in SessionManager. The main screen opens only when that save reports
 * success.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import app.core.ActivityNavigator;
import app.core.SessionManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class LoginDataListener implements ValueEventListener {

    final SessionManager prefs;

    final LoginSuccessListener parent;

    LoginDataListener(LoginSuccessListener parent, SessionManager prefs) {
        this.parent = parent;
        this.prefs = prefs;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // A cancelled read still completes the login, with the max level set to 0.
        Log.e("sdfjdkslff", "Login Success full dabase error ");

        prefs.setMaxLevelNoSetUp(0);

        // The image name follows the pattern trimmed name + "_profile_pic_" + trimmed
        // parent.userId + ".jpg". The age is trimmed before parsing, so " 25 " gives 25, but a
        // non-numeric age throws NumberFormatException.
        if (prefs.saveLoginDetails(parent.screen.auth.getUid(), parent.screen.userNameInput.getText().toString(),
                parent.screen.userNameInput.getText().toString().trim() + "_" + "profile_pic_" + parent.userId.trim() + ".jpg",
                Integer.parseInt(parent.screen.userAgeInput.getText().toString().trim()),
                parent.screen.gender, parent.screen.country)) {

            ActivityNavigator.openMainCleared(parent.screen);
        }
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            Log.e("sdfjdkslff", "Login Success full snapshot exist");
            if (dataSnapshot.hasChild("level_set_up_no")) {
                // The realtime database returns whole numbers as Long, so the value is cast and
                // narrowed with intValue: 3 stays 3, and a value beyond the int range wraps.
                Long levelNoGet = (Long) dataSnapshot.child("level_set_up_no").getValue();
                prefs.setMaxLevelNoSetUp(levelNoGet.intValue());
                // The boolean returned by saveLoginDetails decides navigation. On false, the user
                // stays on FirstLoginScreen.
                if (prefs.saveLoginDetails(parent.screen.auth.getUid(), parent.screen.userNameInput.getText().toString(),
                        parent.screen.userNameInput.getText().toString().trim() + "_" + "profile_pic_" + parent.userId.trim() + ".jpg",
                        Integer.parseInt(parent.screen.userAgeInput.getText().toString().trim()),
                        parent.screen.gender, parent.screen.country)) {

                    ActivityNavigator.openMainCleared(parent.screen);

                }
            } else {
                Log.e("sdfjdkslff", "Login Success full snapshot exist but key not found");
                prefs.setMaxLevelNoSetUp(0);
                if (prefs.saveLoginDetails(parent.screen.auth.getUid(), parent.screen.userNameInput.getText().toString(),
                        parent.screen.userNameInput.getText().toString().trim() + "_" + "profile_pic_" + parent.userId.trim() + ".jpg",
                        Integer.parseInt(parent.screen.userAgeInput.getText().toString().trim()),
                        parent.screen.gender, parent.screen.country)) {

                    ActivityNavigator.openMainCleared(parent.screen);

                }
            }
        } else {
            Log.e("sdfjdkslff", "Login Success full snapshot not exist");
            prefs.setMaxLevelNoSetUp(0);
            if (prefs.saveLoginDetails(parent.screen.auth.getUid(), parent.screen.userNameInput.getText().toString(),
                    parent.screen.userNameInput.getText().toString().trim() + "_" + "profile_pic_" + parent.userId.trim() + ".jpg",
                    Integer.parseInt(parent.screen.userAgeInput.getText().toString().trim()),
                    parent.screen.gender, parent.screen.country)) {

                ActivityNavigator.openMainCleared(parent.screen);

            }
        }
    }
}
