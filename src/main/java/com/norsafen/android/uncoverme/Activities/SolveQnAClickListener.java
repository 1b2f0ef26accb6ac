/*
 * Click handler for the question screen that calls checkAnswerAndNext only while the activity's
 * canSelectOption flag is true; otherwise it shows a toast asking the user to pick an option and
 * does not advance.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.ToastHelper;

class SolveQnAClickListener implements View.OnClickListener
{
    final UserSolveQnAActivity activity;

    SolveQnAClickListener(UserSolveQnAActivity activity)
    {
        this.activity = activity;

    }


    @Override
    public void onClick(View v)
    {
        if(activity.canSelectOption)
        {
            activity.checkAnswerAndNext();
        }
        else
        {
            ToastHelper.show(activity, "You need to choose any one of the option", false);

        }

    }
}
