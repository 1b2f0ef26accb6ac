/*
 * Checks the typed question before revealing the next input area. Text longer than five characters
 * after trimming starts a circular reveal of the layout; anything shorter puts an error on the
 * field.
 */
package com.norsafen.android.uncoverme.Activities;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.core.CircularRevealAnimator;

class QuestionSubmitClickListener implements View.OnClickListener
{

	final AddQuestionsActivity questionsActivity;
	final EditText questionText;
	final Activity activity;
	final LinearLayout layout;

	QuestionSubmitClickListener(AddQuestionsActivity addQuestionsActivity, EditText editText, Activity mainActivity, LinearLayout linearLayout) {

		questionsActivity = addQuestionsActivity;
		questionText = editText;
		activity = mainActivity;
		layout = linearLayout;
	}
	@Override
	public void onClick(View v)
	{
		// Example: "  why?  " trims to 4 characters and is rejected, while "Favourite food?"
		// passes.
		if(questionText.getText().toString().trim().length()>5)
		{
			CircularRevealAnimator.reveal(activity, layout);
		}
		else
		{
			questionText.setError("Please write full question.");
		}
	}
}
