/*
 * Click handler on the question-solving screen that calls showSolvedQuestions on the activity when
 * tapped.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class UserSolveStartClickListener implements View.OnClickListener {

    final UserSolveQnAActivity activity;
    UserSolveStartClickListener(UserSolveQnAActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.showSolvedQuestions();
    }
}
