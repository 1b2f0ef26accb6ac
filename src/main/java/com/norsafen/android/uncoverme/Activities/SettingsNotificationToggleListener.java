/*
 * Applies the notification switch: it saves the new state to the settings activity's userSession
 * and sets the status label to "Enabled" or "Disabled", so label and stored setting agree after
 * every toggle.
 */
package com.norsafen.android.uncoverme.Activities;

import android.widget.CompoundButton;

class SettingsNotificationToggleListener implements CompoundButton.OnCheckedChangeListener
{

	final SettingActivity settingsActivity;

	SettingsNotificationToggleListener(SettingActivity settingActivity) {

		settingsActivity = settingActivity;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		settingsActivity.userSession.setNotificationEnabled(isChecked);
		if(isChecked)
		{
			settingsActivity.notificationStatusText.setText("Enabled");
		}
		else
		{
			settingsActivity.notificationStatusText.setText("Disabled");
		}
	}
}
