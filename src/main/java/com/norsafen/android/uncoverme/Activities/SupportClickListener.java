/*
 * Click handler for the blocked screen's support button; it opens a prefilled unblock email
 * through BlockUserScreen.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class SupportClickListener implements View.OnClickListener {
    final BlockUserScreen screen;
    SupportClickListener(BlockUserScreen s) { screen = s; }
    @Override
    public void onClick(View view) {
        screen.sendUnblockEmail();
    }
}
