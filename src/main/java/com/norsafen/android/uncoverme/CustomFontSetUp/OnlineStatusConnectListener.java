/*
 * Completes the presence setup started in CustomFontApp. After the is_online true write succeeds,
 * it marks the session online and registers a server-side onDisconnect write of the offline map at
 * the same online_status/{uid} path. OnlineStatusDisconnectListener receives that registration's
 * result through this listener. A failed first write changes nothing.
 */
package com.norsafen.android.uncoverme.CustomFontSetUp;

import android.util.Log;

import app.core.SessionManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

class OnlineStatusConnectListener implements OnCompleteListener<Void>
{
    final CustomFontApp app;
    final SessionManager userHelper;
    /**
     * Holds the is_online false map built by CustomFontApp; the server writes it only when the
     * connection drops.
     */
    final HashMap offlineStatus;

    OnlineStatusConnectListener(CustomFontApp app,SessionManager userHelper,HashMap<String, Object> offline_status)
    {
        this.app = app;
        this.userHelper = userHelper;
        this.offlineStatus = offline_status;
    }

    @Override
    public void onComplete(Task<Void> task)
    {
        if(task.isSuccessful())
        {
            Log.e("dksfsfsfsd","we are setting online users true on connect");



            // Online

            userHelper.setUserOnline(true);



            // Mark the user offline again once the connection drops
            FirebaseDatabase.getInstance().getReference().child("online_status").child(userHelper.getUid()).onDisconnect().setValue(offlineStatus).addOnCompleteListener(new OnlineStatusDisconnectListener(this));

        }

    }
}
