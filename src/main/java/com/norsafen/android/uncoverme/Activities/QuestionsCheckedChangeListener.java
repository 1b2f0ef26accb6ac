/*
 * Records that the user picked an option in a radio group by setting a shared one-element flag;
 * which option was chosen is not kept.
 */
package com.norsafen.android.uncoverme.Activities;

import android.widget.RadioGroup;

class QuestionsCheckedChangeListener implements RadioGroup.OnCheckedChangeListener
{

	final AddQuestionsActivity questionsActivity;
	/**
	 * The array is shared with the creator, so the caller sees the change; this listener never
	 * resets the flag.
	 */
	final boolean[] checkedFlag;

	QuestionsCheckedChangeListener(AddQuestionsActivity addQuestionsActivity ,boolean[] checked) {

		questionsActivity = addQuestionsActivity;
		checkedFlag = checked;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		checkedFlag[0] = true;
	}
}
