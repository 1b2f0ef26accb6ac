package com.norsafen.android.uncoverme.Services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by MainActivity. Game requests reach the user as pushes on the "global_game_request"
 * topic (MainActivity subscribes), which FirebaseNotificationService turns into notifications, so
 * this service holds no work of its own.
 */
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
