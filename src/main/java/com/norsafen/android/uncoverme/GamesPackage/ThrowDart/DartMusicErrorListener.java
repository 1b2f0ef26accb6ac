/*
 * Routes MediaPlayer errors to the music service's onError, passing the service's static player
 * rather than the mp argument.
 */
package com.norsafen.android.uncoverme.GamesPackage.ThrowDart;

import android.media.MediaPlayer;

class DartMusicErrorListener implements MediaPlayer.OnErrorListener
{
    final DartMusicService service;

    DartMusicErrorListener(DartMusicService service)
    {
        this.service = service;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        service.onError(DartMusicService.player, what,extra);
        // Returning true marks the error as handled, so no completion callback follows.
        return true;
    }
}
