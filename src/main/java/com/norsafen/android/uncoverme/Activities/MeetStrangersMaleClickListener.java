/*
 * Sets the gender filter to 1 and restarts the search round at 0. It clears the shared static
 * cursor before calling updateSelection, just as the other two filter buttons do.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class MeetStrangersMaleClickListener implements View.OnClickListener
{

	final MeetNewStrangers strangersScreen;

	MeetStrangersMaleClickListener(MeetNewStrangers meetNewStrangers) {

		strangersScreen = meetNewStrangers;
	}

	@Override
	public void onClick(View v)
	{
		strangersScreen.selectedGender = 1;
		strangersScreen.searchRound = 0;
		MeetNewStrangers.lastSnapshot = null; // the new query starts with no cursor
		strangersScreen.updateSelection();
	}
}
