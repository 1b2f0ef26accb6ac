/*
 * Custom View that draws a fixed set of words as WordSprites at random spots, rotating the whole
 * canvas about its center once every 10 seconds. Each onDraw steps every untouched word's text
 * size by 2 pixels, turns it to shrink once it grows past scaled 100, and respawns it when the
 * size reaches 0. A press (ACTION_DOWN) marks each word whose measured text box holds the point as
 * touched, and touched words are no longer resized or drawn. The view does not invalidate itself,
 * so it redraws only when invalidated from outside. screenWidth and screenHeight are static and
 * read by WordSprite.
 */
package com.norsafen.android.uncoverme.GamesPackage.IdiomsAndProverbs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;

import com.norsafen.android.uncoverme.GamesPackage.CopterGame.ScaleUtil;

import java.util.ArrayList;

public class IdiomGameView extends View {

    /**
     * Static so WordSprite can draw random positions from them. They must be positive before any
     * sprite is built, because Random.nextInt throws for a bound of 0.
     */
    static int screenHeight;
    static int screenWidth;
    /**
     * Milliseconds for one full turn of the canvas.
     */
    private final int period = 10000;
    private ArrayList<WordSprite> words;
    private Paint paint = new Paint();
    private String phrase = "Put a sock in it";

    public IdiomGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        words = new ArrayList<WordSprite>();
        // Overwritten a few lines down by the display size.
        screenWidth = ScaleUtil.scale(32);
        screenHeight = ScaleUtil.scale(32);


        // The cast requires the view to live in an Activity. The display size must be known here,
        // before the sprites below are created.
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;
        // One font is loaded and shared by all sprites.
        Typeface myCustomFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/phrase_free_day.otf");
        words.add(new WordSprite("Put", myCustomFont));
        words.add(new WordSprite("a", myCustomFont));
        words.add(new WordSprite("sock", myCustomFont));
        words.add(new WordSprite("in", myCustomFont));
        words.add(new WordSprite("it", myCustomFont));
        words.add(new WordSprite("Actions", myCustomFont));
        words.add(new WordSprite("speak", myCustomFont));
        words.add(new WordSprite("than", myCustomFont));
        words.add(new WordSprite("words", myCustomFont));
        Log.e("jdfksdfsfs", " idom game view is called ");

    }

    private void drawWords(Canvas canvas) {


        // Example: 2500 ms into a period gives normalizedTime 0.25, which turns the canvas 90
        // degrees.
        long time = System.currentTimeMillis();
        long timeInPeriod = time % period;
        float normalizedTime = ((float) timeInPeriod) / period;
        float angle = normalizedTime * 360;
        // The rotation stays in effect for all drawing on this canvas during this pass, so every
        // word turns around the screen center.
        canvas.rotate(angle, screenWidth / 2, screenHeight / 2);

        for (int i = 0; i < words.size(); i++) {
            // A touched word keeps its last size and is simply not drawn any more.
            if (words.get(i).touched) {
                continue;
            }
            if (words.get(i).growing) {
                words.get(i).textSize += 2;
            } else {
                words.get(i).textSize -= 2;
            }
            // Respawn picks a new position, size and direction. The checks below then run with the
            // new size.
            if (words.get(i).textSize <= 0) {
                words.get(i).respawn();
            }
            // After this only a respawn sets growing back to true, so a word shrinks all the way
            // to 0 once it passes the top size.
            if (words.get(i).textSize > ScaleUtil.scale(100)) {
                words.get(i).growing = false;
            }
            // The paint's size must follow textSize here, since drawing and the hit test in
            // checkTouch both measure through this paint.
            words.get(i).paint.setTextSize(words.get(i).textSize);
            Rect textBounds = new Rect();
            words.get(i).paint.getTextBounds(words.get(i).text, 0, words.get(i).text.length(), textBounds);

            Log.e("jkslfdfssdf", "this is word x " + words.get(i).posX + " word y = " + words.get(i).posY);
            // posX and posY are the baseline origin, given in the rotated canvas.
            canvas.drawText(words.get(i).text, words.get(i).posX, words.get(i).posY, words.get(i).paint);

        }


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas size replaces the display size, so the rotation pivot and later respawn
        // ranges follow the real drawing area.
        screenHeight = canvas.getHeight();
        screenWidth = canvas.getWidth();

        drawWords(canvas);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            checkTouch(event.getX(), event.getY());
        }
        // Returning true for every event keeps the rest of each gesture coming to this view.
        return true;
    }

    /**
     * Measures each word at its current paint size and tests the point against that box shifted by
     * the word's position. The loop does not stop at the first hit, so overlapping words can all
     * be marked by one press.
     */
    private void checkTouch(float x, float y) {
        for (int i = 0; i < words.size(); i++) {
            Rect textBounds = new Rect();
            words.get(i).paint.getTextBounds(words.get(i).text, 0, words.get(i).text.length(), textBounds);
            // Bounds are relative to the baseline, so top is negative. Example: posY 200 with top
            // -30 and bottom 5 is hit for y strictly between 170 and 205.
            if (x > words.get(i).posX + textBounds.left
                    && x < words.get(i).posX + textBounds.right
                    && y < words.get(i).posY + textBounds.bottom
                    && y > words.get(i).posY + textBounds.top) {
                words.get(i).touched = true;
                Log.e("kjfhskdffs","touched word "+ words.get(i).text);
            }
            Log.e("kjfhskdffs", "word is " + words.get(i).text + " rectangle " + textBounds + " text rect bottom " +
                    (words.get(i).posY + textBounds.bottom) + " text rect top  " + (words.get(i).posY + textBounds.top) +
                    " text rect left " + (words.get(i).posX + textBounds.left) +
                    " text rect right " + (words.get(i).posX + textBounds.right) +
                    " touch x " + x + " touch y " + y);
        }
    }
}
