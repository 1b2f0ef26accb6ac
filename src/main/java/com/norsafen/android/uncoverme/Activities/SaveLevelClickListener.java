/*
 * Save button of the question editor; it simply calls saveLevel on the activity.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class SaveLevelClickListener implements View.OnClickListener{
    final AddQuestionsActivity activity;
    SaveLevelClickListener(AddQuestionsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.saveLevel();
    }
}
