/*
 * Runs after the level's questions are saved. When the level was already loaded, it hides the
 * progress bar, shows a toast and closes the activity. For a new level, it calls loadUserCurrency
 * and records levelNumber as level_set_up_no under user_level_set/<userId>, handing completion to
 * LevelCreatedCompleteListener. A failed save does nothing here.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;

import app.core.ToastHelper;

class AddQuestionsSaveCompleteListener implements OnCompleteListener<Void>
{

	final AddQuestionsActivity activity;

	AddQuestionsSaveCompleteListener(AddQuestionsActivity addQuestionsActivity) {

		activity = addQuestionsActivity;
	}
	@Override
	public void onComplete(Task<Void> task)
	{
		if(task.isSuccessful())
		{
			if(activity.levelLoaded)
			{
				activity.progressBar.setVisibility(View.GONE);
				ToastHelper.show(activity, 1,"Level saved successfully.",false);
				activity.finish();
			}
			else
			{
				activity.loadUserCurrency();
				Map<String,Object> userLevel = new HashMap<>();
				userLevel.put("level_set_up_no",activity.levelNumber);
				// setValue replaces this user's whole node with the single level_set_up_no entry.
				FirebaseDatabase.getInstance().getReference().child("user_level_set").child(activity.userHelper.getUserId())
						.setValue(userLevel)
						.addOnCompleteListener(new LevelCreatedCompleteListener(this));

			}
		}
	}
}
