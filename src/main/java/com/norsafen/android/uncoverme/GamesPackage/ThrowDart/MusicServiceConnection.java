package com.norsafen.android.uncoverme.GamesPackage.ThrowDart;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

/**
 * Stores the bound music service on the activity and tracks whether it is bound.
 */
class MusicServiceConnection implements ServiceConnection
{
    final ThrowDartGameActivity activity;
    MusicServiceConnection(ThrowDartGameActivity a)
    {
        activity = a;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service)
    //called when the connection with the service is established
    {
        Log.e("dsfsdflsksdf", " onServiceConnected is called ");
        // The cast requires the service to return a MusicBinder; any other binder type throws
        // ClassCastException.
        DartMusicService.MusicBinder binder = (DartMusicService.MusicBinder) service;

        //the service from the binder
        activity.boundService = binder.getService();

        activity.bound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName className)
    {
        //called when the connection with the service disconnects unexpectedly
        activity.bound = false;
    }
}
