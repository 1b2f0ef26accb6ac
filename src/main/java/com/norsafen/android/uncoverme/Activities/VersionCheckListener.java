/*
 * Realtime Database listener that compares the published version code with the built-in 45. A
 * higher code with UpdateMandatory true shows the update dialog; any other existing node leads to
 * saving device info, and a missing node does neither.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class VersionCheckListener implements ValueEventListener {
    final MainActivity activity;

    VersionCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            Log.e("sdfjsdklfs", "current version code 45");
            // For example, a published code of 46 with UpdateMandatory false, or any code up to
            // 45, goes on to saveDeviceInfo.
            if ((long) dataSnapshot.child("current_version_code").getValue() > 45L) {
                if ((boolean) dataSnapshot.child("UpdateMandatory").getValue()) {
                    activity.showUpdateAppDialog();
                } else {
                    activity.saveDeviceInfo();
                }
            } else {
                activity.saveDeviceInfo();
            }
        }
    }

    public void onCancelled(DatabaseError databaseError) {
    }
}
