/*
 * Shows the online game list screen by inflating its layout when the activity is created, with no
 * further logic of its own.
 */
package com.norsafen.android.uncoverme.GamesPackage.TicTacToe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.norsafen.android.uncoverme.R;

public final class OnlineGameListMenu extends AppCompatActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_game_list_menu);
    }
}
