/*
 * Holds the dart's scaled bitmap, position, bounds and thrown flag. The drawable is decoded and
 * scaled to 6 by 22 dp once, in the constructor, and reset clears the position, bounds and flag so
 * the same sprite can be thrown again.
 */
package com.norsafen.android.uncoverme.GamesPackage.ThrowDart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.norsafen.android.uncoverme.R;

import app.core.ToastHelper;

public class DartSprite {

    Bitmap bitmap;
    int posX;
    int posY;
    int margin = 10;
    Rect bounds;
    int speed = 20;
    int offset;
    boolean thrown = false;
    private SoundEffectPlayer soundPlayer;

    public DartSprite(Context context, SoundEffectPlayer sounds) {
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart);
        // Filtering is off, so the scaling uses nearest-neighbor sampling.
        bitmap = Bitmap.createScaledBitmap(bitmap, ToastHelper.dp(6), ToastHelper.dp(22), false);
        soundPlayer = sounds;
        offset = ToastHelper.dp(12);
        bounds = new Rect();
    }

    public void reset() {
        posX = 0;
        posY = 0;
        // A new Rect replaces the old one, so any reference to the old bounds taken before reset
        // keeps its values.
        bounds = new Rect();
        thrown = false;
    }
}
