/*
 * Click handler on the question-solving screen that forwards every tap to the activity's doNothing
 * method.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class UserSolveActionClickListener implements View.OnClickListener {
    final UserSolveQnAActivity activity;
    UserSolveActionClickListener(UserSolveQnAActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.doNothing();

    }
}
