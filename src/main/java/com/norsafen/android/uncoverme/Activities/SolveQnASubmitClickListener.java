/*
 * Submit-button handler with the same gate as SolveQnAClickListener: when canSelectOption is true
 * it calls checkAnswerAndNext, otherwise it shows a toast asking for an option and the question
 * stays.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.ToastHelper;

class SolveQnASubmitClickListener implements View.OnClickListener
{
    final UserSolveQnAActivity activity;

    SolveQnASubmitClickListener(UserSolveQnAActivity activity)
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
