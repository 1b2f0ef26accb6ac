/*
 * Click handler that starts the copter game activity from the game menu with a plain intent
 * carrying no extras; the clicked view is ignored.
 */
package com.norsafen.android.uncoverme.Activities;

import android.content.Intent;
import android.view.View;

import com.norsafen.android.uncoverme.GamesPackage.CopterGame.CopterGameActivity;

class OpenCopterGameListener implements View.OnClickListener {
    final GameScreenMenu menu;

    OpenCopterGameListener(GameScreenMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {

        Intent myIntent = new Intent(menu, CopterGameActivity.class);
        menu.startActivity(myIntent);


    }
}
