/*
 * Hides a hint that is showing by clearing the hint flag on one option, then refreshes the option
 * adapter that serves the current question.
 */
package com.norsafen.android.uncoverme.Activities;

class SolveQuestionHintRunnable implements Runnable
{

	final UserSolveQnAActivity solveActivity;
	final int position;

	SolveQuestionHintRunnable(UserSolveQnAActivity userSolveQnAActivity, int optionPosition) {

		solveActivity = userSolveQnAActivity;
		position = optionPosition;
	}
	@Override
	public void run()
	{
		// Position 0 clears its own flag; any other position clears the option just before it, so
		// position 3 clears index 2.
		if(position==0)
		{
			solveActivity.optionList.get(position).setHintDisplay(false);
		}
		else
		{
			solveActivity.optionList.get(position-1).setHintDisplay(false);
		}
		// Even question numbers use optionAdapterA and odd ones use optionAdapterB.
		if(solveActivity.currentQuestion%2==0)
		{
			solveActivity.optionAdapterA.notifyDataSetChanged();
		}
		else
		{
			solveActivity.optionAdapterB.notifyDataSetChanged();
		}
	}
}
