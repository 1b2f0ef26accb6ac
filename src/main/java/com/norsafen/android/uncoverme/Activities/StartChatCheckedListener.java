/*
 * Restores normal-chat mode in MeetNewStrangers when its radio is checked. It relabels the button
 * to START CHAT and undoes the flags, checks and colours set by the dart and game listeners.
 */
package com.norsafen.android.uncoverme.Activities;

import com.norsafen.android.uncoverme.R;

final class StartChatCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final MeetNewStrangers strangers;

    StartChatCheckedListener(MeetNewStrangers strangers) {
        this.strangers = strangers;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean b) {
        if (b) {
            strangers.chatBtnText.setText("START CHAT");

            // Both flags are cleared and both other radios are unchecked, since either mode may
            // have been active before.
            strangers.purchasePending = false;

            strangers.adLoading = false;

            strangers.throwDartRadio.setChecked(false);

            strangers.ticTacToeRadio.setChecked(false);

            strangers.throwDartRadio.setTextColor(strangers.getResources().getColor(R.color.white));

            strangers.ticTacToeRadio.setTextColor(strangers.getResources().getColor(R.color.white));

            strangers.normalChatRadio.setTextColor(strangers.getResources().getColor(R.color.primaryColor_500));
        }
    }
}
