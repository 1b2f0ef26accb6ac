/*
 * Receives the Firestore read of one question's option-suggestion document and files the result
 * under that question in the activity's suggestion map, then asks the activity to load the next
 * one. In all three outcomes (document with data, missing document, failed task), it stores the
 * activity's shared currentSuggestions list under questions[suggestionIndex], advances
 * suggestionIndex by one and calls loadOptionSuggestions. The chain therefore moves on even when a
 * read fails.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.norsafen.android.uncoverme.ModelClasses.OptionSuggestionList;

class AddQuestionsOptionsListener implements OnCompleteListener<DocumentSnapshot>
{

	/**
	 * The owning activity; this listener reads and changes its questions, suggestionIndex,
	 * currentSuggestions and optionSuggestions directly.
	 */
	final AddQuestionsActivity activity;

	AddQuestionsOptionsListener(AddQuestionsActivity addQuestionsActivity) {

		activity = addQuestionsActivity;
	}
	@Override
	public void onComplete(Task<DocumentSnapshot> task)
	{
		if(task.isSuccessful())
		{
			DocumentSnapshot document = task.getResult();
			if(document.exists())
			{
				// The document is mapped only when this field is present; otherwise the question
				// gets whatever currentSuggestions already holds.
				if(document.contains("option_suggestion_list"))
				{
					OptionSuggestionList optionSuggestionList = document.toObject(OptionSuggestionList.class);
					activity.currentSuggestions.addAll(optionSuggestionList.getOption_suggestion_list());
				}
				// Post-increment keys the question at the current index, then moves the index to
				// the next question before the next load is requested.
				activity.optionSuggestions.put(activity.questions.get(activity.suggestionIndex++).getQuestionId(),activity.currentSuggestions);
				activity.loadOptionSuggestions();
			}
			else
			{
				activity.optionSuggestions.put(activity.questions.get(activity.suggestionIndex++).getQuestionId(),activity.currentSuggestions);
				activity.loadOptionSuggestions();
			}
		}
		else
		{
			activity.optionSuggestions.put(activity.questions.get(activity.suggestionIndex++).getQuestionId(),activity.currentSuggestions);
			activity.loadOptionSuggestions();
		}
	}
}
