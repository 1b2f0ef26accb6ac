/*
 * Applies the online-status switch: it stores the checked state in userSession and sets the label
 * to "Online" or "Offline", so the text always shows the last toggle.
 */
package com.norsafen.android.uncoverme.Activities;

import android.widget.CompoundButton;

class SettingsOnlineToggleListener implements CompoundButton.OnCheckedChangeListener
{

	final SettingActivity settingsActivity;

	SettingsOnlineToggleListener(SettingActivity settingActivity)
	{

		settingsActivity = settingActivity;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		settingsActivity.userSession.setOnlineStatus(isChecked);
		if(isChecked)
		{
			settingsActivity.userStatusText.setText("Online");
		}
		else
		{
			settingsActivity.userStatusText.setText("Offline");
		}
	}
}
