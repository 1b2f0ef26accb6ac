/*
 * Reacts to the dart radio being checked in MeetNewStrangers. It relabels the chat button, sets
 * purchasePending, clears the normal-chat radio and moves the highlight colour onto the dart
 * option.
 */
package com.norsafen.android.uncoverme.Activities;

import com.norsafen.android.uncoverme.R;

final class DartModeCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final MeetNewStrangers strangers;

    DartModeCheckedListener(MeetNewStrangers strangers) {
        this.strangers = strangers;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean b) {
        // Unchecking is ignored. StartChatCheckedListener resets the flag and colours when normal
        // chat is chosen.
        if (b) {
            strangers.chatBtnText.setText("THROW DART");

            strangers.purchasePending = true;

            strangers.normalChatRadio.setChecked(false);

            strangers.throwDartRadio.setTextColor(strangers.getResources().getColor(R.color.primaryColor_500));

            strangers.normalChatRadio.setTextColor(strangers.getResources().getColor(R.color.white));
        }
    }
}
