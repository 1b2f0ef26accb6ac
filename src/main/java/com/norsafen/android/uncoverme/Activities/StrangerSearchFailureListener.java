/*
 * Failure callback for the stranger search in MeetNewStrangers that logs the exception message,
 * starts no retry and leaves the screen as it was.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class StrangerSearchFailureListener implements OnFailureListener {
    final MeetNewStrangers strangers;

    StrangerSearchFailureListener(MeetNewStrangers strangers) {
        this.strangers = strangers;
    }

    public void onFailure(Exception e) {
        Log.e("ksdfskfdsf", "this is error " + e.getMessage());
    }
}
