/*
 * Sets the gender filter to 3 on the strangers screen and puts the search round back to 0. It also
 * clears the static cursor, so the next search begins with no saved position.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class MeetStrangersFemaleClickListener implements View.OnClickListener
{

	final MeetNewStrangers strangersScreen;

	MeetStrangersFemaleClickListener(MeetNewStrangers meetNewStrangers) {

		strangersScreen = meetNewStrangers;
	}
	@Override
	public void onClick(View v)
	{
		strangersScreen.selectedGender = 3;
		strangersScreen.searchRound = 0;
		MeetNewStrangers.lastSnapshot = null; // the new query starts with no cursor
		strangersScreen.updateSelection();
	}
}
