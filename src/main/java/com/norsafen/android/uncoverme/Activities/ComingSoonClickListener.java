/*
 * Click handler that only shows a "Coming soon!!!" toast on the given menu screen; the clicked
 * view is ignored.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.ToastHelper;

class ComingSoonClickListener implements View.OnClickListener {
    final GameScreenMenu menu;

    ComingSoonClickListener(GameScreenMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        ToastHelper.show(menu, "Coming soon!!!", false);
    }
}
