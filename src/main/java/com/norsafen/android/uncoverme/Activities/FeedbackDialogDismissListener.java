/*
 * Dismisses the AlertDialog given to its constructor when the attached view is clicked. The click
 * acts only on that dialog, not on the MainActivity it also keeps.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class FeedbackDialogDismissListener implements View.OnClickListener {
    final MainActivity mainActivity;
    final android.support.v7.app.AlertDialog dialog;

    FeedbackDialogDismissListener(MainActivity a, android.support.v7.app.AlertDialog d) {
        mainActivity = a;
        dialog = d;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
