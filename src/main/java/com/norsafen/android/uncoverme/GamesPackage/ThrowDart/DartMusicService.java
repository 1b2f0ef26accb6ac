/*
 * Service, both started and bound, that plays a looping background track through a static
 * MediaPlayer made in onCreate. onStartCommand starts playback. pausePlayback saves the position
 * and resumePlayback seeks back to it. onDestroy, or a player error, stops and releases the player
 * and clears the field. Binding returns a MusicBinder whose getService hands clients this service.
 */
package com.norsafen.android.uncoverme.GamesPackage.ThrowDart;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.norsafen.android.uncoverme.R;

public class DartMusicService extends Service implements MediaPlayer.OnErrorListener {
    /**
     * Static, so an instance not created by the system still reaches the player made in the
     * service's onCreate. Each use checks for null because the field is cleared on destroy or on
     * error.
     */
    static MediaPlayer player;
    private final IBinder internalBinder = new InternalBinder();
    /**
     * Milliseconds saved by pausePlayback. Unlike the player it is held per instance, so resume
     * must be called on the same instance that paused.
     */
    private int position = 0;
    private final IBinder binder = new MusicBinder();

    public void pausePlayback() {
        if (player != null && player.isPlaying()) {
            player.pause();
            position = player.getCurrentPosition();
        }
    }

    public void resumePlayback() {
        if (player != null) {
            if (!player.isPlaying()) {
                // Seeks back to where the pause left off. With nothing saved it seeks to 0.
                player.seekTo(position);
                player.start();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // MediaPlayer.create returns null when the player can't be prepared, and the setup below
        // is then skipped.
        player = MediaPlayer.create(this, R.raw.dart_game_background);
        if (player != null) {
            player.setOnErrorListener(this);
            player.setLooping(true);
            player.setVolume(100, 100);
            // A MediaPlayer holds a single error listener, so this one replaces the service set
            // just above.
            player.setOnErrorListener(new DartMusicErrorListener(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // The finally clears the field even when stop or release throws.
            try {
                player.stop();
                player.release();
            } finally {
                player = null;
            }
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Toast.makeText(this, "music player failed", Toast.LENGTH_SHORT).show();
        if (player != null) {
            try {
                player.stop();
                player.release();
            } finally {
                player = null;
            }
        }
        // False means the error was not handled, so MediaPlayer goes on to call its completion
        // listener if one is set.
        return false;
    }

    /**
     * A class for clients binding to the interface to
     * return to get a reference to the service.
     */
    public class MusicBinder extends Binder {
        /**
         * Lets a client that bound through onBind call the service's methods directly.
         */
        public DartMusicService getService() {
            return DartMusicService.this;
        }
    }

    public class InternalBinder extends Binder {
        DartMusicService getService() {
            return DartMusicService.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // When onCreate could not build the player, a start request only logs.
        if (player != null)
            player.start();
        Log.e("sdkjfhkjdsfs", "starting the services");
        // The system does not recreate this service after killing it unless start requests are
        // still pending.
        return START_NOT_STICKY;
    }
}
