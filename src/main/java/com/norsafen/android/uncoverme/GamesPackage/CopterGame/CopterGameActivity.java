/*
 * Hosts the copter game. onCreate maps obstacle types 1 and 2 to their drawables in GameRunFlags,
 * sets a CopterGameEngine as the whole content view and starts a round. The engine's frame loop
 * follows the lifecycle: it starts in onResume and stops in onPause. On a crash the engine calls
 * showGameOver, whose Retry button gets a RetryClickListener holding this activity and the dialog.
 */
package com.norsafen.android.uncoverme.GamesPackage.CopterGame;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import com.norsafen.android.uncoverme.R;

/** Hold the screen to climb, let go to fall, keep clear of the pillars. */
public class CopterGameActivity extends AppCompatActivity {
    CopterGameEngine engine;
    boolean retryRequested;
    int retryCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameRunFlags.obstacleImageIds.put(1, R.drawable.copter_obstacle_top);
        GameRunFlags.obstacleImageIds.put(2, R.drawable.copter_obstacle_bottom);
        engine = new CopterGameEngine(this);
        setContentView(engine);
        restartGame();
    }

    void restartGame() {
        // score and speed are static, so resetting them here affects every engine.
        CopterGameEngine.score = 0;
        CopterGameEngine.speed = 5;
        engine.obstacles.clear();
        engine.timerBase = 2;
        engine.timerRemaining = 2000;
        engine.cooldown = 0;
        // getHeight is 0 until the view is laid out, so on the first start this sets 0;
        // onSizeChanged then recentres the copter.
        engine.copterY = engine.getHeight() / 2;
        GameRunFlags.running = true;
    }

    void showGameOver() {
        Button retry = new Button(this);
        retry.setText("Retry");
        // The dialog is not cancelable, so back presses and outside taps cannot close it, and the
        // Retry button is the way out.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Game over")
                .setMessage("Score : " + CopterGameEngine.score).setView(retry).setCancelable(false).create();
        retry.setOnClickListener(new RetryClickListener(this, dialog));
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        engine.start();
    }

    @Override
    protected void onPause() {
        engine.stop();
        super.onPause();
    }
}
