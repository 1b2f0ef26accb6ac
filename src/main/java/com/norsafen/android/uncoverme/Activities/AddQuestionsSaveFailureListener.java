/*
 * Handles a failed task for AddQuestionsActivity: it hides the activity's progress bar, logs the
 * exception message and asks the user to try again.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;

import app.core.ToastHelper;

class AddQuestionsSaveFailureListener implements OnFailureListener
{

	final AddQuestionsActivity activity;

	AddQuestionsSaveFailureListener(AddQuestionsActivity addQuestionsActivity) {

		activity = addQuestionsActivity;
	}
	@Override
	public void onFailure(Exception e)
	{
		// Hidden first, so the spinner stops even though the work failed.
		activity.progressBar.setVisibility(View.GONE);
		Log.e("sdkjfklsdf","this is error "+e.getMessage());
		ToastHelper.show(activity,"Something went wrong, try again.",false);
	}
}
