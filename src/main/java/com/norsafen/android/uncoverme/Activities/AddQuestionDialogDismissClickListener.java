/*
 * Dismisses the AlertDialog passed to its constructor when the view it is set on is clicked, and
 * does nothing else on that click.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class AddQuestionDialogDismissClickListener implements View.OnClickListener {
    final AddQuestionsActivity activity;
    final android.support.v7.app.AlertDialog dialog;
    AddQuestionDialogDismissClickListener(AddQuestionsActivity activity, android.support.v7.app.AlertDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
