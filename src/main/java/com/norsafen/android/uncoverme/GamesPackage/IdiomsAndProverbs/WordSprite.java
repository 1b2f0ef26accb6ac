/*
 * One word drawn by IdiomGameView, holding its text, position, paint and pulse state. The
 * constructor and respawn both choose a random position inside IdiomGameView's static screen size
 * and a random text size below scaled 90. A size above scaled 45 starts the word shrinking, and a
 * smaller one starts it growing. IdiomGameView changes textSize on each frame and skips the word
 * once touched is set.
 */
package com.norsafen.android.uncoverme.GamesPackage.IdiomsAndProverbs;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

import com.norsafen.android.uncoverme.GamesPackage.CopterGame.ScaleUtil;

import java.util.Random;

public class WordSprite {


    Bitmap[] frames = new Bitmap[8];
    int frameIndex = 0;
    int posX;
    int posY;
    String text;
    Paint paint;
    Random random;
    boolean growing;
    boolean touched;
    int textSize;
    int baseSize = 14;
    boolean hidden = false;
    /**
     * ARGB colors stored as signed ints; one is picked at random for each sprite.
     */
    int[] colors = new int[]{-4560696, -3722, -18611, -8271996, -11684180,
            -11677471, -11549705, -10177034, -5319295, -30107,
            -2039584, -7297874, -3238952, -1074534, -749647, -5005861};
    public WordSprite(String text, Typeface tf){
        this.text = text;
        random = new Random();
        // nextInt throws for a bound of 0, so the view's screen size must be set before any sprite
        // is built.
        posX = random.nextInt(IdiomGameView.screenWidth);
        posY = random.nextInt(IdiomGameView.screenHeight);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        paint.setColor(colors[random.nextInt(colors.length)]);
        // Replaced below by the random textSize.
        paint.setTextSize(ScaleUtil.scale(22));
        paint.setTypeface(tf);
        paint.setAntiAlias(true);
        textSize = random.nextInt(ScaleUtil.scale(90));
        // Example: with a drawn size of 60 and a threshold of 45 the word starts shrinking, and at
        // 30 it starts growing.
        if (textSize > ScaleUtil.scale(45)) {
            growing = false;
        } else {
            growing = true;
        }
        Log.e("kfksdfsfsfsd", "this is current size " + textSize);
        paint.setTextSize(textSize);
    }

    /**
     * Called by the view when the size reaches 0. The text, color and touched flag are kept.
     */
    public void respawn(){
        posX = random.nextInt(IdiomGameView.screenWidth);
        posY = random.nextInt(IdiomGameView.screenHeight);
        // nextInt can return 0 here; the word then grows from 0 on the next frame.
        textSize = random.nextInt(ScaleUtil.scale(90));
        if (textSize> ScaleUtil.scale(45)){
            growing = false;
        } else {
            growing = true;
        }
        paint.setTextSize(textSize);
    }


    }
