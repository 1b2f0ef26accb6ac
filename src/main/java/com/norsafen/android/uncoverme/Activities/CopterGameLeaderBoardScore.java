/*
 * An activity that only inflates the copter game leaderboard layout; whatever it shows comes from
 * that layout alone.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Bundle;

import com.norsafen.android.uncoverme.R;

public class CopterGameLeaderBoardScore extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copter_game_leader_board_score);
    }
}
