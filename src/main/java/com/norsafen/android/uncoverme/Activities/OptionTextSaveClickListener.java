/*
 * Save button of the dialog that edits one answer option. It writes the typed text into the option
 * chosen by optionIndex, puts the model back at its list position, redraws that row and closes the
 * dialog.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;
import android.widget.EditText;

import com.norsafen.android.uncoverme.ModelClasses.AddQuestionModel;

class OptionTextSaveClickListener implements View.OnClickListener {
    final EditText input;
    final int optionIndex;
    final AddQuestionModel model;
    final int position;
    final android.support.v7.app.AlertDialog dialog;
    final AddQuestionsActivity activity;
    OptionTextSaveClickListener(AddQuestionsActivity activity, EditText input, int optionIndex, AddQuestionModel model, int position, android.support.v7.app.AlertDialog dialog){
        this.activity = activity;
        this.input = input;
        this.optionIndex = optionIndex;
        this.model = model;
        this.position = position;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // The text is not trimmed, so spaces alone are accepted. Empty input shows an error and
        // keeps the dialog open.
        if(input.getText().toString().length() > 0){
            // optionIndex 1 to 4 maps to options A to D. Any other value changes no option, but
            // the row is still refreshed and the dialog closed.
            if(optionIndex == 1)
                model.setOptionAText(input.getText().toString());
            else if(optionIndex == 2)
                model.setOptionBText(input.getText().toString());
            else if(optionIndex == 3)
                model.setOptionCText(input.getText().toString());
            else if(optionIndex == 4)
                model.setOptionDText(input.getText().toString());
            activity.questions.remove(position);
            activity.questions.add(position, model);
            activity.adapter.notifyItemChanged(position);
            dialog.dismiss();
        }
        else
            input.setError("Type something before save");

    }
}
