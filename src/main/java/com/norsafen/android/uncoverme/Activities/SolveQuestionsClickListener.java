/*
 * Opens the levels screen for the other user from MessageTextActivity, passing the static
 * MessageTextActivity.otherUserId under other_user_id. The value is read at click time, not when
 * the listener is created.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Bundle;
import android.view.View;

import app.core.ActivityNavigator;

class SolveQuestionsClickListener implements View.OnClickListener {

    final MessageTextActivity activity;

    SolveQuestionsClickListener(MessageTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Bundle bundle = new Bundle();
        bundle.putString("other_user_id", MessageTextActivity.otherUserId);
        ActivityNavigator.openSomeoneLevels(activity, bundle);

    }
}
