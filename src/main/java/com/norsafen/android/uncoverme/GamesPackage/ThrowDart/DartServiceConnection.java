package com.norsafen.android.uncoverme.GamesPackage.ThrowDart;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class DartServiceConnection implements ServiceConnection
{
    final ThrowDartGameActivity activity;

    DartServiceConnection(ThrowDartGameActivity a)
    {
        activity = a;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service)
    {
        // The service hands back a MusicBinder from onBind. backgroundMusic is set to null on
        // disconnect, so code that uses it must expect null.
        DartMusicService.MusicBinder binder = (DartMusicService.MusicBinder) service;
        activity.backgroundMusic = binder.getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        activity.backgroundMusic = null;
    }
}
