/*
 * Shows a success toast once the ruby balance write from AddQuestionsRubiesListener completes. A
 * failed write shows nothing, and the local balance set before the write stays.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.core.AppConstants;
import app.core.ToastHelper;

class RubyCollectedCompleteListener implements OnCompleteListener<Void>
{

	final AddQuestionsRubiesListener parent;

	RubyCollectedCompleteListener(AddQuestionsRubiesListener addQuestionsRubiesListener) {

		parent = addQuestionsRubiesListener;
	}
	@Override
	public void onComplete(Task<Void> task)
	{
		if(task.isSuccessful())
		{
			ToastHelper.show(parent.activity, AppConstants.spanCount,"Ruby collected successfully",false);
		}
	}
}
