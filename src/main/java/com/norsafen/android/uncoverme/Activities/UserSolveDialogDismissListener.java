/*
 * Click handler that closes the given dialog on the question-solving screen and changes nothing
 * else.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class UserSolveDialogDismissListener implements View.OnClickListener {
    final UserSolveQnAActivity activity;
    final android.support.v7.app.AlertDialog dialog;

    UserSolveDialogDismissListener(UserSolveQnAActivity a, android.support.v7.app.AlertDialog d) {
        activity = a; dialog = d;
    }
    @Override
    public void onClick(View view) { dialog.dismiss(); }
}
