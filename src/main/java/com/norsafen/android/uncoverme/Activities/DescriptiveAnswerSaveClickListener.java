/*
 * Save button of the descriptive-answer dialog: it stores the typed text as the question's answer,
 * puts the model back at its list position, redraws that row and closes the dialog.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;
import android.widget.EditText;

import com.norsafen.android.uncoverme.ModelClasses.AddQuestionModel;

class DescriptiveAnswerSaveClickListener implements View.OnClickListener {
    final EditText input;
    final AddQuestionModel model;
    final int position;
    final android.support.v7.app.AlertDialog dialog;
    final AddQuestionsActivity activity;
    DescriptiveAnswerSaveClickListener(AddQuestionsActivity activity, EditText input, AddQuestionModel model, int position, android.support.v7.app.AlertDialog dialog){
        this.activity = activity;
        this.input = input;
        this.model = model;
        this.position = position;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // The text is not trimmed, so spaces alone count as an answer. Empty input sets an error
        // and keeps the dialog open.
        if(input.getText().toString().length() > 0){
            model.setDescriptiveAns(input.getText().toString());
            activity.questions.remove(position);
            activity.questions.add(position, model);
            activity.adapter.notifyItemChanged(position);
            dialog.dismiss();
        }
        else
            input.setError("Type something before save");

    }
}
