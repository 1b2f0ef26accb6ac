/*
 * Shows the given text field only while the given radio button is the group's checked one. Any
 * other choice, or a cleared group, sets it to GONE, so it takes no layout space.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

class RadioTextToggleListener implements RadioGroup.OnCheckedChangeListener {
    final MessageTextActivity activity;
    final RadioButton button;
    final EditText text;

    RadioTextToggleListener(MessageTextActivity activity, RadioButton button, EditText text) {
        this.activity = activity;
        this.button = button;
        this.text = text;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // The group's current selection is compared by view id, so the button must have an id set.
        if (group.getCheckedRadioButtonId() == button.getId()) {
            text.setVisibility(View.VISIBLE);

        } else {
            text.setVisibility(View.GONE);
        }
    }
}
