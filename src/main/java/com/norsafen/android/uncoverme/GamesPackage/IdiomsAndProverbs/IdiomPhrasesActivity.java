/*
 * Activity that shows the IdiomGameView from its layout and redraws it through a Timer that runs a
 * RedrawTimerTask every 100 ms, starting at once, until onDestroy cancels the timer.
 */
package com.norsafen.android.uncoverme.GamesPackage.IdiomsAndProverbs;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.norsafen.android.uncoverme.R;

import java.util.Timer;

public class IdiomPhrasesActivity extends AppCompatActivity {

    /**
     * Created on the main thread with that thread's looper, so runnables posted from the timer
     * thread run on the main thread.
     */
    Handler handler = new Handler();
    IdiomGameView gameView;
    private Timer timer;
    private long interval = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idiom_phrases);
        gameView = findViewById(R.id.idiom_game_view);
        interval = 100;
        timer = new Timer();
        // First run after 0 ms, then a run every interval milliseconds.
        timer.schedule(new RedrawTimerTask(this), 0, interval);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further redraw ticks once the activity is gone.
        timer.cancel();
    }
}
