/*
 * Decides what a tap on option D does for one question row. If D already has text it is marked as
 * the chosen option, number 4. Otherwise the host opens the editor for option 4.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.view.View;

import com.norsafen.android.uncoverme.Activities.AddQuestionsActivity;
import com.norsafen.android.uncoverme.ModelClasses.AddQuestionModel;

class OptionDClickListener implements View.OnClickListener {
    final AddQuestionViewHolder outerHolder;
    final AddQuestionModel model;
    final Activity activity;
    final int position;

    OptionDClickListener(AddQuestionViewHolder outerHolder, AddQuestionModel model, Activity activity, int position) {
        this.outerHolder = outerHolder;
        this.model = model;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The text is trimmed first, so whitespace-only text such as "  " counts as empty and the
        // tap leads to editing, not selecting.
        if(model.getOptionDText().trim().length()>0) {
            if(activity instanceof AddQuestionsActivity){
                ((AddQuestionsActivity)activity).setOptionSelected(position,4);
            }
        }
        else{
            if(activity instanceof AddQuestionsActivity){
                ((AddQuestionsActivity)activity).editOption(position,4);
            }
        }
    }
}
