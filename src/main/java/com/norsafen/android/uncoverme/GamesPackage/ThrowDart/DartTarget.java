/*
 * Models one falling avatar target in the dart game. It holds a user's identity, a scaled avatar
 * and frame icon, its position and fall speed, and the splat frames shown after a hit. setAvatar
 * must run first, because initialize, fall, respawn and onHit all read the image size. initialize
 * then places the target above the screen and stores the sound player. The view calls fall on each
 * draw while the target is not splattered, and onHit records a splat box before sending the target
 * back above the top. Speed depends on the activity's static difficulty, read each time a speed is
 * picked.
 */
package com.norsafen.android.uncoverme.GamesPackage.ThrowDart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.norsafen.android.uncoverme.GamesPackage.CopterGame.ScaleUtil;
import com.norsafen.android.uncoverme.R;

import java.util.Random;

public class DartTarget {

    Bitmap image, icon;
    int x, y;
    //top travel speed
    int speed;
    int minSpeed = 5;
    /**
     * Each speed pick lands in minSpeed to minSpeed + speedRange - 1, plus difficulty; with
     * difficulty 2 that is 7 to 16 pixels per fall call.
     */
    int speedRange = 10;

    /**
     * The view rewrites these label edges from the bounds on each draw, and initialize resets them
     * to 0.
     */
    int labelTop = 0;
    int labelBottom = 0;

    private Rect bounds;

    /**
     * Insets, passed through ScaleUtil, that onHit applies when shaping the hit box.
     */
    private int hitInsetX;
    private int hitInsetY;
    boolean isSplattered;
    Bitmap[] splatFrames = new Bitmap[8];
    int splatX, splatY;
    /**
     * Index of the next splat frame to draw. Any value at or past splatFrames.length means no
     * animation is playing: setAvatar parks it at 9 for the 8 frames, and onHit sets it to 0.
     */
    int frameIndex = 0;

    Random random;
    private SoundEffectPlayer soundPlayer;

    private Rect hitBox;

    String userId, userName, userImage, userGender;


    public DartTarget(String userId, String userName, String userImage, String userGender) {
        this.userId = userId;
        this.userName = userName;
        this.userImage = userImage;
        this.userGender = userGender;
    }

    public void setAvatar(Context context, Bitmap avatar) {
        //assign the avatar
        image = avatar;

        //scale the image

        image = Bitmap.createScaledBitmap(image, ScaleUtil.scale(28), ScaleUtil.scale(28), false);

        //start a random x position
        random = new Random();
        // Needs a screenWidth above 0; Random.nextInt throws for a bound of 0 or less.
        x = random.nextInt(ThrowDartGameActivity.screenWidth);

        //start above the visible screen
        y = -100;

        //random top speed
        speed = minSpeed + random.nextInt(speedRange)+ ThrowDartGameActivity.difficulty;

        //no splat yet
        isSplattered = false;

        // The icon is scaled to 34 by 46 units, larger than the 28-unit avatar, so it can frame
        // the avatar with room for the name underneath.
        icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.user_back_icon);
        icon = Bitmap.createScaledBitmap(icon, ScaleUtil.scale(34), ScaleUtil.scale(46), false);

        bounds = new Rect(x, y, x + image.getWidth(), y + image.getHeight());
        //load the splat frames
        splatFrames[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_1);
        splatFrames[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_2);
        splatFrames[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_3);
        splatFrames[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_4);
        splatFrames[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_5);
        splatFrames[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_6);
        splatFrames[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_7);
        splatFrames[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.dart_splater_8);

        //no splat frames yet
        frameIndex = splatFrames.length + 1;

        //no splat position yet
        splatX = 0;
        splatY = 0;
        //bounds
        bounds = new Rect();
    }

    public Rect getBounds() {
        return bounds;
    }

    //respawn the targets
    public void respawn() {
        //random x position
        random = new Random();
        // Picks a fresh column across the full screen width and restarts 100 pixels above the top.
        x = random.nextInt(ThrowDartGameActivity.screenWidth);

        //start above the visible screen
        y = -100;

        // While isSplattered is true the view only plays splat frames for this target; in this
        // class only setAvatar and initialize clear it.
        isSplattered = true;

        //random top speed
        random = new Random();
        speed = minSpeed + random.nextInt(speedRange)+ ThrowDartGameActivity.difficulty;

        //target rectangle
        bounds = new Rect(x, y, x + image.getWidth(), y + image.getHeight());
    }

    /**
     * Moves down by speed and updates the existing bounds Rect in place, so the object returned by
     * getBounds stays current.
     */
    public void fall() {
        //increase y by speed
        y += speed;

        bounds.left = x;
        bounds.top = y;
        bounds.right = x + image.getWidth();
        bounds.bottom = y + image.getHeight();
    }

    public void initialize(SoundEffectPlayer soundPlayer) {
        //set the player
        this.soundPlayer = soundPlayer;

        //start a random x position
        random = new Random();
        x = random.nextInt(ThrowDartGameActivity.screenWidth);

        // Example with screenWidth 1080 and a 56-pixel image: x of 1050 exceeds 1024, so x becomes
        // 1024 minus a scaled 0 to 39.
        if (x > ThrowDartGameActivity.screenWidth - image.getWidth()) {
            x = ThrowDartGameActivity.screenWidth - image.getWidth() - ScaleUtil.scale(random.nextInt(40));
        }

        // Keeps the target at least one image width from the left edge: an x of 30 becomes 56 plus
        // a scaled 0 to 49.
        if(x < 0 +image.getWidth())
        {
            x = 0 +image.getWidth() + ScaleUtil.scale(random.nextInt(50));
        }

        //start above the visible screen
        y = -ScaleUtil.scale(random.nextInt(60) + 30);

        isSplattered = false;

        //random top speed
        random = new Random();
        speed = minSpeed + random.nextInt(speedRange) + ThrowDartGameActivity.difficulty;

        //target rectangle
        bounds = new Rect(x, y, x + image.getWidth(), y + image.getHeight());

        labelBottom = 0;
        labelTop = 0;
    }

    public Rect getHitBox() {
        return hitBox;
    }

    /**
     * The hit box keeps the strike position for the splat drawing. With x 200, y 300, a 56-pixel
     * image and zero insets, it spans left 200, top 244, right 256, bottom 300, one image height
     * above the current bounds.
     */
    public void onHit(boolean hurt) {
        hitBox = new Rect(bounds);
        hitBox.top = (y - image.getHeight()) + ScaleUtil.scale(hitInsetY);
        hitBox.bottom = y + ScaleUtil.scale(hitInsetY);
        hitBox.left = x - ScaleUtil.scale(hitInsetX);
        hitBox.right = (x + image.getWidth()) - ScaleUtil.scale(hitInsetX);

        // Setting frameIndex to 0 starts the eight-frame splat animation on the next draw.
        frameIndex = 0;

        splatX = x - image.getWidth();
        splatY = y - image.getHeight() * 2;

        y = -ScaleUtil.scale(100);

        isSplattered = true;

        // Uses the random created in setAvatar or initialize, so one of them must have run before
        // a hit.
        x = random.nextInt(ThrowDartGameActivity.screenWidth);

        // soundPlayer comes from initialize.
        if (hurt)
            soundPlayer.playHurt();

        // respawn picks the new column, height and speed and rebuilds bounds for the next fall.
        respawn();
    }
}
