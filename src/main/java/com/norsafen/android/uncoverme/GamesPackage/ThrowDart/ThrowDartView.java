/*
 * Custom view that draws and runs the dart game: a dark backdrop, falling user targets, a thrower
 * at the bottom, and one dart that flies straight up after a touch in the bottom strip. It reads
 * the screen size, difficulty and shared users list from static fields of ThrowDartGameActivity,
 * and takes up to five users as targets that share one sound player. Each onDraw moves every live
 * target and the dart one step and tests for hits, so game speed follows how often the view is
 * invalidated. moveLeft and moveRight shift the aim, and onDestroy cancels the spawn timer and
 * releases the sound player.
 */
package com.norsafen.android.uncoverme.GamesPackage.ThrowDart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.norsafen.android.uncoverme.GamesPackage.CopterGame.ScaleUtil;
import com.norsafen.android.uncoverme.R;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

public class ThrowDartView extends View {

    /**
     * Static, so every instance shares them. The constructor copies the activity's screen size
     * into them, and each onDraw then overwrites them with the canvas size.
     */
    public static int viewWidth = 400;
    public static int viewHeight = 600;
    private Paint backgroundPaint, topPaint, overlayPaint;
    private Bitmap throwerBitmap;
    RectF topArea;
    private Rect throwerBounds;
    private RectF backgroundRect, leftCapRect, rightCapRect, groundRect;
    private Rect middleRect;

    int padding = 10;

    private DartSprite dart;
    /**
     * True from an accepted touch until the dart hits a target or passes the top edge, so only one
     * dart is in flight at a time.
     */
    private boolean isThrowing;

    /**
     * aimX is the horizontal centre of the thrower and the column the dart launches from.
     */
    private int aimX, aimY;

    ArrayList<DartTarget> targets;
    private Paint labelPaint;

    /**
     * java.util.Timer runs UserSpawnTask on its own background thread, not the UI thread.
     */
    Timer refreshTimer;
    int refreshDelay, refreshPeriod;

    Random random;

    SoundEffectPlayer soundPlayer;

    public ThrowDartView(Context context) {
        super(context);

        overlayPaint = new Paint();
        backgroundPaint = new Paint();
        topPaint = new Paint();
        isThrowing = false;
        targets = new ArrayList<>();
        labelPaint = new Paint();
        refreshTimer = new Timer();
        refreshDelay = 2000;
        refreshPeriod = 2000;
        // One sound player shared by the dart and every target; onDestroy releases it.
        soundPlayer = new SoundEffectPlayer(context);
        // Reads the activity's static screen size, so that size must be set before this view is
        // built.
        viewHeight = ThrowDartGameActivity.screenHeight;
        viewWidth = ThrowDartGameActivity.screenWidth;
        random = new Random();

        dart = new DartSprite(context, soundPlayer);

        //setup the background
        throwerBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_thrower);
        throwerBitmap = Bitmap.createScaledBitmap(throwerBitmap, ScaleUtil.scale(44), ScaleUtil.scale(68), false);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(context.getResources().getColor(R.color.grey_800));
        backgroundRect = new RectF(0, 0, viewWidth, viewHeight);

        middleRect = new Rect(0, viewHeight/4, viewWidth, viewHeight/2);

        topPaint.setAntiAlias(true);
        topPaint.setColor(context.getResources().getColor(R.color.grey_900));
        // Targets move inside topArea: one whose y passes its bottom respawns, and the gradient
        // and solid band drawn in onDraw are measured from this edge.
        topArea = new RectF(0, 0, viewWidth, viewHeight/2 + ScaleUtil.scale(100));

        overlayPaint.setAntiAlias(true);
        overlayPaint.setColor(context.getResources().getColor(R.color.overlay_light_70));

        // A thin ground bar with an oval cap at each end, all inset a scaled few pixels from the
        // bottom and sides.
        groundRect = new RectF(ScaleUtil.scale(20), viewHeight - ScaleUtil.scale(24), viewWidth - ScaleUtil.scale(20), viewHeight - ScaleUtil.scale(22));
        leftCapRect = new RectF(ScaleUtil.scale(3), viewHeight - ScaleUtil.scale(27), ScaleUtil.scale(16), viewHeight - ScaleUtil.scale(18));
        rightCapRect = new RectF(viewWidth - ScaleUtil.scale(16), viewHeight - ScaleUtil.scale(27), viewWidth - ScaleUtil.scale(3), viewHeight - ScaleUtil.scale(18));

        // The later setColor call wins, so labels are drawn in 0xff424242, not white.
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(ScaleUtil.scale(8));
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(0xff424242);
        labelPaint.setAntiAlias(true);

        // Takes at most the first five users; with three users only three targets exist. Every
        // user taken must already have its avatar set, because initialize reads the image width.
        for(int i=0; i<5; i++)
        {
            if(i<ThrowDartGameActivity.users.size()) {
                ThrowDartGameActivity.users.get(i).initialize(soundPlayer);
                targets.add(ThrowDartGameActivity.users.get(i));
            }
        }

        // Starts UserSpawnTask after refreshDelay and repeats it every refreshPeriod, both 2000
        // ms.
        scheduleRefresh();

        // The aim starts centred horizontally.
        aimX = viewWidth/2;
        aimY = viewHeight-ScaleUtil.scale(100);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //get the width and height of this canvas instance
        viewWidth = canvas.getWidth();
        viewHeight = canvas.getHeight();
        drawScene(canvas);
        drawTargets(canvas);

        // Drawn after the targets, this gradient runs from transparent at the top to 0xff424242 at
        // topArea.bottom. Targets fade as they fall, then disappear under the solid band drawn
        // just below.
        LinearGradient gradient = new LinearGradient(0.f, 0.f, 0.f, topArea.bottom, Color.TRANSPARENT, 0xff424242, Shader.TileMode.CLAMP);
        Paint pnt = new Paint();
        pnt.setShader(gradient);

        RectF linear = new RectF(0, 0, viewWidth, topArea.bottom);
        canvas.drawRect(linear, pnt);

        Paint pntColor = new Paint();
        pntColor.setColor(0xff424242);

        RectF colorRect = new RectF(0, topArea.bottom, viewWidth, topArea.bottom + ScaleUtil.scale(100));
        canvas.drawRect(colorRect, pntColor);
        // The dart is drawn last so it stays above the overlay.
        drawDart(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //detect user touch
        switch (event.getAction()) {
            // A press counts only inside the bottom strip as tall as the thrower bitmap. A press
            // while a dart is already flying changes nothing, and other actions are ignored but
            // still consumed by returning true.
            case MotionEvent.ACTION_DOWN:
                //only if within the thrower
                if(event.getY() > viewHeight - throwerBitmap.getHeight())
                {
                   if(!isThrowing)
                   {
                       isThrowing = true;
                   }
                }
                break;
        }
        return true;
    }

    private void checkCollision(Canvas canvas, Rect dartRect, int index)
    {
        // Rect.intersect trims the target's own bounds to the overlap when they meet. onHit then
        // rewrites every side of its hit box and respawn replaces bounds, so the trim does not
        // carry over.
        if(dartRect.intersect(dart.bounds))
        {
            Log.e("ksdjfkldsfd", "colision detected ");
            targets.get(index).onHit(true);
            dart.reset();
            isThrowing = false;
        }
    }

    private void drawDart(Canvas canvas)
    {
        if(isThrowing)
        {
            // On the first frame of a throw, the dart is placed just above the thrower, centred
            // near aimX, and drawn without moving.
            if(!dart.thrown)
            {
                Log.e("ksdjfkldsfd", "draw first time dart");
                dart.thrown = true;
                dart.posX = aimX-ScaleUtil.scale(2);
                dart.posY = viewHeight - throwerBitmap.getHeight() - dart.bitmap.getHeight();
                dart.bounds = new Rect(dart.posX, dart.posY, dart.posX + dart.bitmap.getWidth(), dart.posY + dart.bitmap.getHeight());
                canvas.drawBitmap(dart.bitmap, null, dart.bounds, null);
            }
            else
            {
                Log.e("ksdjfkldsfd", "moving dart");
                // Each later frame lifts the dart by offset; once posY reaches 0 or less, the
                // throw ends without a hit and a new one can start.
                if(dart.posY <= 0)
                {
                    dart.reset();
                    isThrowing = false;
                }
                else
                {
                    dart.posY = dart.posY - dart.offset;
                    dart.bounds = new Rect(dart.posX, dart.posY, dart.posX + dart.bitmap.getWidth(), dart.posY + dart.bitmap.getHeight());
                    canvas.drawBitmap(dart.bitmap, null, dart.bounds, null);
                }
            }
        }
    }

    private void drawTargets(Canvas canvas)
    {
        for(int j=0; j<targets.size(); j++)
        {
            if(targets.get(j).isSplattered)
            {
                // Plays one splat frame per draw into the hit box. After the eighth frame, nothing
                // more is drawn for this target here.
                if(targets.get(j).frameIndex < targets.get(j).splatFrames.length)
                {
                    canvas.drawBitmap(targets.get(j).splatFrames[targets.get(j).frameIndex++], null, targets.get(j).getHitBox(), null);
                }
            }
            else
            {
                // A target that has fallen past the bottom of the play area goes back above the
                // top instead of being drawn.
                if(targets.get(j).y > topArea.bottom)
                {
                    targets.get(j).respawn();
                }
                else {
                    targets.get(j).fall();

                    //draw the image
                    Rect bitmapRect = targets.get(j).getBounds();
                    // The label extents match the edges of iconRect below.
                    targets.get(j).labelBottom = bitmapRect.bottom + ScaleUtil.scale(25);
                    targets.get(j).labelTop = bitmapRect.top - ScaleUtil.scale(5);

                    // The icon extends a scaled 5 pixels past the avatar on three sides and 25
                    // below, leaving room for the name.
                    Rect iconRect =
                            new Rect(
                            bitmapRect.left - ScaleUtil.scale(5), (bitmapRect.top - ScaleUtil.scale(5)),
                            bitmapRect.right + ScaleUtil.scale(5), (bitmapRect.bottom + ScaleUtil.scale(25)));
                    canvas.drawBitmap(targets.get(j).icon, null, iconRect, null);
                    canvas.drawBitmap(targets.get(j).image, null, bitmapRect, null);

                    // A white ring drawn over the avatar's edge.
                    Paint white_line = new Paint(Paint.ANTI_ALIAS_FLAG);
                    white_line.setStyle(Paint.Style.STROKE);
                    white_line.setStrokeWidth(5);
                    white_line.setColor(0xfffcf9f9);
                    RectF oval = new RectF(bitmapRect.left, bitmapRect.top, bitmapRect.right, bitmapRect.bottom);
                    canvas.drawArc(oval, 0, 360, false, white_line);

                    String str = targets.get(j).userName;
                    // Names are cut to four characters, so Jonathan is shown as Jona.
                    if(str.length() > 4)
                        str = str.substring(0, 4);

                    // The name sits inside the icon's lower margin. Collision is tested only for
                    // targets drawn in this pass, and only while a dart is flying.
                    canvas.drawText(str, bitmapRect.left + ScaleUtil.scale(7), bitmapRect.bottom + ScaleUtil.scale(10), labelPaint);
                    //check for collision
                    if (isThrowing)
                        checkCollision(canvas, targets.get(j).getBounds(), j);
                }
            }
        }
    }

    /**
     * No-op hook; the spawn timer stops only in onDestroy.
     */
    public void onResume() {

    }

    public void onPause() {

    }

    /**
     * Cancelling stops future UserSpawnTask runs; the view is not meant to be used after this.
     */
    public void onDestroy() {
        refreshTimer.cancel();
        soundPlayer.release();
    }

    private void scheduleRefresh() {
        // Timer.schedule throws if the timer has already been cancelled, so this must not run
        // after onDestroy.
        refreshTimer.schedule(new UserSpawnTask(this), refreshDelay, refreshPeriod);
    }

    private void drawScene(Canvas canvas)
    {
        //draw the background
        canvas.drawRect(backgroundRect, backgroundPaint);

        //draw the top area
        canvas.drawRect(topArea, topPaint);

        //draw the ground bar
        canvas.drawOval(leftCapRect, overlayPaint);
        canvas.drawOval(rightCapRect, overlayPaint);
        canvas.drawRect(groundRect, overlayPaint);

        //draw the thrower
        throwerBounds = new Rect(aimX - throwerBitmap.getWidth()/2, viewHeight - throwerBitmap.getHeight(), aimX + throwerBitmap.getWidth()/2, viewHeight);
        // The thrower is repositioned from aimX on every draw, so an aim change shows on the next
        // frame.
        canvas.drawBitmap(throwerBitmap, null, throwerBounds, null);


    }

    /**
     * Moves the aim by 3.5 times the size of amount; the sign is ignored, so direction comes only
     * from which method is called. The edge test looks at the current aim, so one step can end
     * past it: with aimX 30, a half-width of 22 and amount 4, the aim lands at 16.
     */
    public void moveLeft(float amount){
        if(aimX>0+ throwerBitmap.getWidth()/2){
            aimX = (int)(aimX-(Math.abs(amount))*3.5);
        }
    }

    /**
     * Mirrors moveLeft toward the right edge, with the same 3.5 factor and the same test made
     * before the step.
     */
    public void moveRight(float amount){
        if(aimX<viewWidth- throwerBitmap.getWidth()/2){
            aimX = (int)(aimX+(Math.abs(amount))*3.5);
        }
    }

    // Held level: the aim keeps no velocity, so there is nothing to stop.
    public void stopMoving() {
    }

}
