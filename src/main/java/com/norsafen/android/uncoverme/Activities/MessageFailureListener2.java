package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class MessageFailureListener2 implements OnFailureListener {
    final MessageTextActivity messageActivity;

    MessageFailureListener2(MessageTextActivity activity) {
        this.messageActivity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("sdfdskfdsf", "exception error " + e.getMessage());
    }
}
