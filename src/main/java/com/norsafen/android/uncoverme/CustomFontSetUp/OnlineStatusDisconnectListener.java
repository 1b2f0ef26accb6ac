package com.norsafen.android.uncoverme.CustomFontSetUp;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Handles completion of the onDisconnect registration, which completes at once while the user is
 * still connected. It clears the locally stored online flag only when that task failed.
 */
class OnlineStatusDisconnectListener implements OnCompleteListener<Void>
{
    final OnlineStatusConnectListener connectListener;

    OnlineStatusDisconnectListener(OnlineStatusConnectListener connectListener)
    {
        this.connectListener = connectListener;
    }

    @Override
    public void onComplete(Task<Void> task)
    {
        if (!task.isSuccessful())
            connectListener.userHelper.setUserOnline(false);

        Log.e("dksfsfsfsd","we are setting online users false on diconnect");

        Log.e("kjdffdsfs","on disconnected user id "+connectListener.userHelper.getUid());



    }
}
