/*
 * Loads two short effects into a SoundPool. On Lollipop and later the pool is built with game
 * audio attributes, and on earlier versions with the stream-type constructor. playHurt plays the
 * hurt effect directly. run loops while running is true, playing each effect whose pending flag is
 * set. release frees the pool, and no sound can be played after it.
 */
package com.norsafen.android.uncoverme.GamesPackage.ThrowDart;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.norsafen.android.uncoverme.R;

public class SoundEffectPlayer implements Runnable {
    private SoundPool soundPool;
    private int launchSoundId;
    private int hurtSoundId;
    private boolean launchPending;
    private boolean hurtPending;
    /**
     * volatile so the loop in run sees a change made on another thread.
     */
    private volatile boolean running;

    public SoundEffectPlayer(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            // Up to 10 effects can sound at the same time.
            int MAX_STREAMS = 10;
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(MAX_STREAMS)
                    .setAudioAttributes(audioAttrib)
                    .build();
        } else {
            int streamType = AudioManager.STREAM_MUSIC;
            int maxStreams = 10;
            int srcQuality = 1;
            soundPool = new SoundPool(maxStreams, streamType, srcQuality);
        }


        int priority = 1;

        // load works asynchronously, and a play before loading has finished produces no sound.
        launchSoundId = soundPool.load(context, R.raw.missile_launch, priority);
        hurtSoundId = soundPool.load(context, R.raw.hurt, priority);
    }

    @Override
    public void run() {
        // The loop spins with no wait between checks. Each flag is cleared right after its sound
        // plays, so one request plays one sound.
        while (running) {
            if (launchPending) {
                // Full volume on both channels, priority 1, no repeat, normal rate.
                soundPool.play(launchSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
                launchPending = false;
            }
            if (hurtPending) {
                soundPool.play(hurtSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
                hurtPending = false;
            }
        }
    }

    /**
     * Plays the hurt sound at once; SoundPool.play does not block.
     */
    public void playHurt() {
        soundPool.play(hurtSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    public void release() {
        soundPool.release();
    }
}
