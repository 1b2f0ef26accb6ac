/*
 * When the tic-tac-toe radio in MeetNewStrangers is checked, it relabels the chat button, clears
 * the normal-chat radio, sets adLoading and moves the highlight colour to the game option.
 */
package com.norsafen.android.uncoverme.Activities;

import com.norsafen.android.uncoverme.R;

final class OnlineGameCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final MeetNewStrangers strangers;

    OnlineGameCheckedListener(MeetNewStrangers strangers) {
        this.strangers = strangers;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean b) {
        // Only the normal-chat radio is cleared here; the dart radio and purchasePending are left
        // as they are.
        if (b) {
            strangers.chatBtnText.setText("PLAY ONLINE GAME");

            strangers.normalChatRadio.setChecked(false);

            strangers.adLoading = true;

            strangers.ticTacToeRadio.setTextColor(strangers.getResources().getColor(R.color.primaryColor_500));

            strangers.normalChatRadio.setTextColor(strangers.getResources().getColor(R.color.white));
        }
    }
}
