/*
 * Handles the save button of the add-question dialog. It reads which of four type radio buttons is
 * checked, appends a new question of that type to the activity's question list, refreshes the
 * adapter and list, then closes the dialog. Until some type is chosen nothing is added and the
 * dialog stays open.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.norsafen.android.uncoverme.ModelClasses.AddQuestionModel;

class AddQuestionSaveClickListener implements View.OnClickListener {
    final RadioButton typeRadioOne;
    final RadioButton typeRadioTwo;
    final RadioButton typeRadioThree;
    final RadioButton typeRadioFour;
    final EditText questionInput;
    final android.support.v7.app.AlertDialog dialog;
    final AddQuestionsActivity activity;
    AddQuestionSaveClickListener(AddQuestionsActivity activity, RadioButton typeRadioOne, RadioButton typeRadioTwo, RadioButton typeRadioThree, RadioButton typeRadioFour, EditText questionInput, android.support.v7.app.AlertDialog dialog){
        this.activity = activity;
        this.typeRadioOne = typeRadioOne;
        this.typeRadioTwo = typeRadioTwo;
        this.typeRadioThree = typeRadioThree;
        this.typeRadioFour = typeRadioFour;
        this.questionInput = questionInput;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // Type stays 0 when no button is checked. The buttons are tested in order, so the first
        // checked one wins and maps to 1 through 4.
        int type = 0;
        if(typeRadioOne.isChecked())
            type = 1;
        else if(typeRadioTwo.isChecked())
            type = 2;
        else if(typeRadioThree.isChecked())
            type = 3;
        else if(typeRadioFour.isChecked())
            type = 4;
        Log.e("sjkfhsfsfd", "this is current question type selected "+type);
        if(type > 0) {
            Log.e("sjkfhsfsfd", "this is current question type selected "+type);
            // Ids are one-based positions: with three questions already in the list, the new one
            // gets id "4".
            String id = activity.questions.size() + 1 + "";
            activity.questions.add(new AddQuestionModel(id, questionInput.getText().toString(), "", type));
            activity.adapter.notifyItemInserted(activity.questions.size() - 1);
            // After the insert, refreshing from the second-to-last item onward makes the previous
            // last row redraw too.
            activity.adapter.notifyItemRangeChanged(activity.questions.size() - 2, activity.questions.size());
            activity.questionList.scrollToPosition(activity.questions.size() - 1);
            dialog.dismiss();
        }
    }
}
