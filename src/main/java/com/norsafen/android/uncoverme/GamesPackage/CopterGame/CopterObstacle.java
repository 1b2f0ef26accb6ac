/*
 * Holds one obstacle's drawable, type, leftward step per tick and bounds. It is created unplaced;
 * the engine calls place once the view size is known, then offsets the bounds each tick and draws
 * only placed obstacles.
 */
package com.norsafen.android.uncoverme.GamesPackage.CopterGame;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/** A pillar: type 1 hangs from the top, type 2 stands on the ground. */
class CopterObstacle {
    final Drawable image;
    final int type;
    boolean placed;
    final int speed;
    final Rect bounds = new Rect();

    CopterObstacle(Context context, int imageId, int type, boolean placed, int speed) {
        image = ContextCompat.getDrawable(context, imageId);
        this.type = type;
        this.placed = placed;
        this.speed = speed;
    }

    void place(int left, int width, int length, int viewHeight) {
        // Type 1 spans from y 0 down to length. Any other type spans from viewHeight - length to
        // the bottom; for example, height 1000 and length 400 give 600 to 1000.
        bounds.set(left, type == 1 ? 0 : viewHeight - length, left + width, type == 1 ? length : viewHeight);
        placed = true;
    }

    void draw(Canvas canvas) {
        image.setBounds(bounds);
        image.draw(canvas);
    }
}
