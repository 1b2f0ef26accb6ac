/*
 * Click handler that opens the purchase screen from the game menu with an intent that carries no
 * extras.
 */
package com.norsafen.android.uncoverme.Activities;

import android.content.Intent;
import android.view.View;

class OpenPurchaseListener implements View.OnClickListener {
    final GameScreenMenu menu;

    OpenPurchaseListener(GameScreenMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {

        Intent myIntent = new Intent(menu, PurchaseScreen.class);
        menu.startActivity(myIntent);


    }
}
