/*
 * Finishes new-level creation once level_set_up_no is written. On success it stores levelNumber in
 * userHelper, hides the progress bar, shows a toast and closes the activity. On failure it hides
 * the progress bar and shows a retry toast while the activity stays open.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.core.ToastHelper;

class LevelCreatedCompleteListener implements OnCompleteListener<Void>
{

	/**
	 * The activity is reached through the save listener's activity field.
	 */
	final AddQuestionsSaveCompleteListener parent;

	LevelCreatedCompleteListener(AddQuestionsSaveCompleteListener addQuestionsSaveCompleteListener) {

		parent = addQuestionsSaveCompleteListener;
	}
	@Override
	public void onComplete(Task<Void> task)
	{
		if(task.isSuccessful())
		{
			// The local copy changes only after the database write succeeds, so it stays in step
			// with the stored value.
			parent.activity.userHelper.setLevelSetUpNo(parent.activity.levelNumber);
			parent.activity.progressBar.setVisibility(View.GONE);
			ToastHelper.show(parent.activity, 1,"New level created successfully.",false);
			parent.activity.finish();
		}
		else
		{
			parent.activity.progressBar.setVisibility(View.GONE);
			ToastHelper.show(parent.activity,"Something went wrong, try again.",false);
		}
	}
}
