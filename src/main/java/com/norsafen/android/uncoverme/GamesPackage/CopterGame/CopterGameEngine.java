/*
 * Runs the copter game as a custom View that is also its own Runnable. Every 30 ms on the UI
 * thread, run calls the tick and refresh tasks, the score task every 10th frame (300 ms), the
 * spawn task every 40th frame (1.2 s), and the speed-up task whenever timerRemaining runs out.
 * tick moves the copter and obstacles and detects crashes, refresh asks for a redraw, and onDraw
 * paints the obstacles, the copter oval and the score. Touch events only set the flags and speed
 * that tick reads. score, speed and gapSize are static, so every engine shares them and the
 * activity resets them.
 */
package com.norsafen.android.uncoverme.GamesPackage.CopterGame;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.Random;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/** The copter game view; a UI-thread frame loop runs the game's timer tasks, each at its own period. */
public class CopterGameEngine extends View implements Runnable {
    static final int FRAME = 30;
    static int speed = 5;
    static int score;
    static int gapSize;
    int obstacleWidth, obstacleHeight, minGap, maxGap, scrollSpeed;
    int baseSpeed = 8;
    int timerBase = 2, timerDuration, timerRemaining = 2000, cooldown;
    boolean jumpHeld, flipHeld, alternateSpawn;
    /**
     * The list is copy-on-write, so tick can remove passed obstacles while iterating without a
     * ConcurrentModificationException.
     */
    final List<CopterObstacle> obstacles = new CopyOnWriteArrayList<>();
    int copterY;
    final Rect copter = new Rect();
    final Handler handler = new Handler();
    private final CopterGameActivity activity;
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TimerTask tickTask = new GameTickTask(this), refreshTask = new GameRefreshTask(this),
            spawnTask = new ObstacleSpawnTask(this), scoreTask = new CopterScoreTask(this), speedUpTask = new CopterSpeedUpTask(this);
    private int frame;

    public CopterGameEngine(CopterGameActivity activity) {
        super(activity);
        this.activity = activity;
        // The init task runs synchronously in the constructor, before any frame is posted.
        new CopterInitTask(this).run();
        paint.setTextSize(ScaleUtil.scale(18));
    }

    @Override
    public void run() {
        frame++;
        tickTask.run();
        refreshTask.run();
        if (frame % 10 == 0) scoreTask.run();
        if (frame % 40 == 0) spawnTask.run();
        // The next speed-up comes when timerRemaining runs out; while cooling down, once a second.
        if (timerRemaining <= 0) {
            speedUpTask.run();
            // 1000 ms, counted down 30 ms per tick, runs out after 34 frames.
            if (timerRemaining <= 0) timerRemaining = 1000;
        }
        // Reposts itself, so the loop continues until stop removes the callback; each frame's own
        // work time adds to the 30 ms delay.
        handler.postDelayed(this, FRAME);
    }

    void start() {
        // Each call posts one more loop, so calls must pair with stop, as the activity's onResume
        // and onPause do.
        handler.postDelayed(this, FRAME);
    }

    void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        copterY = h / 2;
    }

    /** Moves the copter (up while held, else down) and the obstacles; a hit or an edge ends the round. */
    void tick() {
        int h = getHeight();
        // Before layout the height is 0, and without this return the copter would count as past
        // the bottom edge at once.
        if (h == 0) return;
        scrollSpeed = ScaleUtil.scale(speed);
        timerRemaining -= FRAME;
        // While held, the copter rises by half the scaled baseSpeed: 8 dp gives 4 dp, and 6 dp
        // during the 12 boost. When released, it falls 3 dp per frame.
        copterY += jumpHeld ? -ScaleUtil.scale(baseSpeed) / 2 : ScaleUtil.scale(3);
        int left = getWidth() / 5, size = ScaleUtil.scale(24);
        // The copter box is 36 dp wide and 24 dp tall, with its left edge at a fifth of the view
        // width.
        copter.set(left, copterY, left + size * 3 / 2, copterY + size);
        boolean crashed = copter.top < 0 || copter.bottom > h;
        for (CopterObstacle o : obstacles) {
            // An obstacle is placed at the right edge on its first tick. Its length is (h -
            // gapSize) times a random value from minGap to maxGap, divided by 32. For example, h
            // 1000, gapSize 200 and a value of 16 give 400 px. maxGap must not be below minGap, or
            // nextInt throws.
            if (!o.placed) o.place(getWidth(), obstacleWidth, (h - gapSize) * (minGap + random.nextInt(maxGap - minGap + 1)) / 32, h);
            o.bounds.offset(-o.speed, 0);
            // An obstacle is removed once its right edge has passed the left side of the view.
            if (o.bounds.right < 0) obstacles.remove(o);
            else if (Rect.intersects(o.bounds, copter)) crashed = true;
        }
        if (crashed) {
            // The running flag is cleared before the dialog is shown.
            GameRunFlags.running = false;
            activity.showGameOver();
        }
    }

    void refresh() {
        // postInvalidate, unlike invalidate, may be called from any thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFF81D4FA);
        for (CopterObstacle o : obstacles) {
            if (o.placed) o.draw(canvas);
        }
        canvas.save();
        // The copter tilts -15 degrees while pressed and 10 degrees otherwise, around its centre.
        canvas.rotate(flipHeld ? -15 : 10, copter.exactCenterX(), copter.exactCenterY());
        paint.setColor(0xFFFFC107);
        canvas.drawOval(copter.left, copter.top, copter.right, copter.bottom, paint);
        canvas.restore();
        paint.setColor(0xFF212121);
        canvas.drawText("Score : " + score, ScaleUtil.scale(12), ScaleUtil.scale(28), paint);
    }

    /** Held: the copter rises, with a short boost at the press. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            jumpHeld = true;
            flipHeld = true;
            // The boost sets speed 12 instead of 8, and CopterSpeedResetTask is posted to run 200
            // ms later.
            baseSpeed = 12;
            handler.postDelayed(new CopterSpeedResetTask(this), 200);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            handler.post(new CopterFlagResetTask(this));
        }
        // Returning true keeps the rest of the gesture, including ACTION_UP, coming to this view.
        return true;
    }
}
