package com.norsafen.android.uncoverme.GamesPackage.CopterGame;

import android.view.View;

/**
 * Click handler for a dialog's retry button. It dismisses the dialog, flags a retry on the
 * CopterGameActivity, counts it, and calls restartGame last.
 */
class RetryClickListener implements View.OnClickListener
{
    final android.support.v7.app.AlertDialog dialog;

    final CopterGameActivity activity;

    RetryClickListener(CopterGameActivity copterGameActivity, android.support.v7.app.AlertDialog dialog)
    {
        activity = copterGameActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
        activity.retryRequested = true;
        activity.retryCount++;
        activity.restartGame();
    }
}
