/*
 * Shows an animated loading image while watching one realtime-database node until a game starts.
 * With the is_from_meet_new_stranger extra, it watches game_request/own uid/game_session through
 * GameRequestStartListener. Otherwise it watches game/own uid/tic_tac_toe/other_user_id through
 * GameStartListener, which receives all intent extras. The watch lasts until onDestroy removes it.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import app.core.SessionManager;
import com.bumptech.glide.Glide;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.norsafen.android.uncoverme.R;

public class GameAskRequestLoadingScreen extends AppCompatActivity {

    SessionManager session;
    DatabaseReference gameRef;
    ValueEventListener gameListener;
    private String otherUserId;
    private ImageView loadingBunny;
    private boolean isFromMeetNewStranger;
    private boolean isLoadingDone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_ask_request_loading_screen);
        session = new SessionManager(this);
        gameRef = FirebaseDatabase.getInstance().getReference();
        loadingBunny = findViewById(R.id.loading_bunny);
        com.bumptech.glide.request.target.GlideDrawableImageViewTarget target = new com.bumptech.glide.request.target.GlideDrawableImageViewTarget(loadingBunny);
        com.bumptech.glide.DrawableTypeRequest<Integer> requestBuilder = Glide.with(this).load(R.drawable.loading_bunny);
        // Memory and disk caching are both turned off for this drawable, so each visit loads it
        // from resources again.
        requestBuilder.skipMemoryCache(true);
        requestBuilder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        requestBuilder.into(target);
        isFromMeetNewStranger = getIntent().getBooleanExtra("is_from_meet_new_stranger", false);

        // Only the stranger branch uses game_session, and only the other branch uses
        // other_user_id.
        String gameSession = getIntent().getStringExtra("game_session");

        if (isFromMeetNewStranger) {
            // gameRef is moved from the root to the watched node, so onDestroy removes the
            // listener from the same reference it was added to.
            gameRef = gameRef.child("game_request").child("" + session.getUid()).child(gameSession);
            gameListener = new GameRequestStartListener(this);
            gameRef.addValueEventListener(gameListener);
        } else {
            otherUserId = getIntent().getStringExtra("other_user_id");
            Bundle bundle = getIntent().getExtras();
            gameRef = gameRef.child("game").child("" + session.getUid()).child("tic_tac_toe").child(otherUserId);
            gameListener = new GameStartListener(this, bundle);
            gameRef.addValueEventListener(gameListener);
        }
    }

    @Override
    protected void onDestroy() {
        // The removed instance must be the one added in onCreate. Removing it stops callbacks into
        // the destroyed activity.
        gameRef.removeEventListener(gameListener);
        super.onDestroy();
    }
}
