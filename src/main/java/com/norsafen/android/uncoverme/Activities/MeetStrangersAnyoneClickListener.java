/*
 * Sets the strangers screen's gender filter to 2 (anyone) and resets the search round to 0. It
 * also clears the static paging cursor, which all screen instances share, before updateSelection
 * runs.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class MeetStrangersAnyoneClickListener implements View.OnClickListener
{

	final MeetNewStrangers strangersScreen;

	MeetStrangersAnyoneClickListener(MeetNewStrangers meetNewStrangers) {

		strangersScreen = meetNewStrangers;
	}

	@Override
	public void onClick(View v)
	{
		strangersScreen.selectedGender = 2;
		strangersScreen.searchRound = 0;
		MeetNewStrangers.lastSnapshot = null; // the new query starts with no cursor
		strangersScreen.updateSelection();
	}
}
