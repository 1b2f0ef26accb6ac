/*
 * Click handler for the report dialog. It turns the checked radio button into a reason label,
 * closes the dialog, hides the other user's info view, and passes the label together with the
 * free-text input to reportAndBlockUser.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class ReportReasonClickListener implements View.OnClickListener {
    final MessageTextActivity activity;
    final RadioGroup reasonGroup;
    final RadioButton advertisementButton;
    final RadioButton sexualMessagingButton;
    final RadioButton fakeGenderButton;
    final RadioButton annoyingPersonButton;
    final RadioButton noReasonButton;
    final RadioButton inputReasonButton;
    final android.support.v7.app.AlertDialog dialog;
    final EditText reasonInput;

    ReportReasonClickListener(MessageTextActivity activity, RadioGroup group, RadioButton advertisementButton, RadioButton sexualMessagingButton, RadioButton fakeGenderButton, RadioButton annoyingPersonButton, RadioButton noReasonButton, RadioButton inputReasonButton, android.support.v7.app.AlertDialog dialog, EditText reasonInput) {
        this.activity = activity;
        this.reasonGroup = group;
        this.advertisementButton = advertisementButton;
        this.sexualMessagingButton = sexualMessagingButton;
        this.fakeGenderButton = fakeGenderButton;
        this.annoyingPersonButton = annoyingPersonButton;
        this.noReasonButton = noReasonButton;
        this.inputReasonButton = inputReasonButton;
        this.dialog = dialog;
        this.reasonInput = reasonInput;
    }

    public void onClick(View v)
    {
        // getCheckedRadioButtonId returns -1 when nothing is checked, which matches no button and
        // leaves the reason empty.
        int selectedId = reasonGroup.getCheckedRadioButtonId();

        String reason = "";

        // Buttons are compared by id in a fixed order and the first match picks the label; for
        // example, checking the fake gender button gives "Fake Gender".
        if(selectedId == advertisementButton.getId()) {

            reason = "Advertisement";
        } else if(selectedId == sexualMessagingButton.getId()) {
            reason = "Sexual Messaging";
        } else if(selectedId == fakeGenderButton.getId()) {
            reason = "Fake Gender";
        } else if(selectedId == annoyingPersonButton.getId()) {
            reason = "Annoying Person";
        }
        else if(selectedId == noReasonButton.getId()) {
            reason = "No Reason";
        }
        else if(selectedId == inputReasonButton.getId()) {
            // For this choice the label is only a marker; the typed text is passed separately as
            // the second argument.
            reason = "Input Reason";
        }

        dialog.dismiss();
        activity.hideViewWithAnimation(activity.otherUserInfoView);
        // The text field is read for every choice, so any typed text is passed even when a listed
        // reason is chosen.
        activity.reportAndBlockUser(reason,reasonInput.getText().toString());
    }
}
