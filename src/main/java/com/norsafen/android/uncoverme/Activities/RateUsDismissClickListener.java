/*
 * Dismiss handler of the rate-us dialog on the main screen. The session write happens before the
 * dialog closes, so it is done by the time the dialog goes away.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

/**
 * Passes -50 to setUserNoOfTimeOpenApp on the session, then closes the dialog.
 */
class RateUsDismissClickListener implements View.OnClickListener {
    final MainActivity mainActivity;
    final android.support.v7.app.AlertDialog dialog;
    RateUsDismissClickListener(MainActivity a, android.support.v7.app.AlertDialog d) {
        mainActivity = a; dialog = d;
    }
    @Override
    public void onClick(View view) {
        mainActivity.session.setUserNoOfTimeOpenApp(-50);
        dialog.dismiss();
    }
}
