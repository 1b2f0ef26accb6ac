/*
 * Click handler that calls the static openAddAllQuestionsDialog and passes the same add-questions
 * activity for both of its arguments.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

/**
 * Opens the add-all-questions dialog from the add-questions screen.
 */
class OpenAddQuestionsDialogClickListener implements View.OnClickListener {
    final AddQuestionsActivity activity;
    OpenAddQuestionsDialogClickListener(AddQuestionsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        AddQuestionsActivity.openAddAllQuestionsDialog(activity, activity);
    }
}
