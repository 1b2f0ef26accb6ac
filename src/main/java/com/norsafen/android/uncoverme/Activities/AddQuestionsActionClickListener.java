package com.norsafen.android.uncoverme.Activities;

import android.view.View;

/**
 * Save action on the add-questions screen; delegates to saveLevel.
 */
class AddQuestionsActionClickListener implements View.OnClickListener{
    final AddQuestionsActivity activity;
    AddQuestionsActionClickListener(AddQuestionsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.saveLevel();
    }
}
