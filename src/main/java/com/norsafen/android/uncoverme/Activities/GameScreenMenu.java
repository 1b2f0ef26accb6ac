/*
 * Runs the game menu: it keeps the display on with a dim wake lock, loops background music, loads
 * two banner ads and routes the play, purchase and leaderboard buttons to their listeners. The
 * wake lock and the music follow the lifecycle. onPause releases the lock and pauses the music,
 * onResume takes the lock again and restarts or recreates the player, and onDestroy releases the
 * player.
 */
package com.norsafen.android.uncoverme.Activities;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.norsafen.android.uncoverme.R;

public class GameScreenMenu extends AppCompatActivity {


    private LinearLayout playButton, leaderBoardButton, purchaseButton;
    private ImageView backgroundImage;
    private AdView topAdView, bottomAdView;
    private TextView playText;
    private MediaPlayer menuMusic;

    private void setClickListeners() {
        playButton.setOnClickListener(new OpenCopterGameListener(this));
        purchaseButton.setOnClickListener(new OpenPurchaseListener(this));
        leaderBoardButton.setOnClickListener(new ComingSoonClickListener(this));
    }

    private void bindViews() {
        topAdView = findViewById(R.id.top_adView);
        bottomAdView = findViewById(R.id.bottom_adView);
        backgroundImage = findViewById(R.id.background_img);


        playText = findViewById(R.id.play_text);
        leaderBoardButton = findViewById(R.id.leader_board_score);
        playButton = findViewById(R.id.play_game);
        playText = findViewById(R.id.play_text);
        purchaseButton = findViewById(R.id.purchase_items);
    }

    PowerManager.WakeLock wakeLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // FLAG_TURN_SCREEN_ON wakes the display when this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.game_menu_screen);

        MobileAds.initialize(this);
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock is acquired without a timeout, so it is held until onPause releases it.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "uncover_me:uncoverMewl");
        wakeLock.acquire();
        // The player is created but not started here. onResume, which always follows onCreate,
        // starts it.
        menuMusic = MediaPlayer.create(this, R.raw.game_menu_back);
        menuMusic.setLooping(true);

        // Views must be bound before the font, background image and ads below use them.
        bindViews();

        // The font is read from the app's assets. createFromAsset throws if the file is missing.
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/game_menu_heading.ttf");
        playText.setTypeface(customFont);


        // GlideDrawableImageViewTarget also plays the drawable if it is animated.
        com.bumptech.glide.request.target.GlideDrawableImageViewTarget target = new com.bumptech.glide.request.target.GlideDrawableImageViewTarget(backgroundImage);
        Glide.with(this).load(R.drawable.menu_back).into(target);

        AdRequest adRequest = new AdRequest.Builder().build();
        topAdView.loadAd(adRequest);

        AdRequest bottomAdRequest = new AdRequest.Builder().build();
        bottomAdView.loadAd(bottomAdRequest);
        setClickListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (menuMusic != null) {
            menuMusic.release();
            menuMusic = null;
        }
    }

    @Override
    protected void onPause() {
        // Releasing the lock lets the screen dim and sleep while the menu is not in front. Nulling
        // it tells onResume to create and acquire a new one.
        wakeLock.release();
        wakeLock = null;

        if (menuMusic != null) {
            if (menuMusic.isPlaying())
                menuMusic.pause();
        } else {
            menuMusic = null;
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        // The lock is only null after onPause, so on the first resume the lock from onCreate is
        // kept and not acquired twice.
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "uncover_me:uncoverMewl");
            wakeLock.acquire();
        }
        if (menuMusic != null) {
            if (!menuMusic.isPlaying())
                menuMusic.start();

        } else {
            // No player exists here, so a new looping one is created and started.
            menuMusic = MediaPlayer.create(this, R.raw.game_menu_back);
            menuMusic.setLooping(true);
            menuMusic.start();
        }

        super.onResume();
    }
}
