package com.norsafen.android.uncoverme.Services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Started by MainActivity; game requests arrive as pushes (FirebaseNotificationService), so it does no work. */
public class GameRequestNotification extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
