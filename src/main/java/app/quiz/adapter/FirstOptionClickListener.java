/*
 * Click handler for the first option of an add-question row. Tapping it either marks that option
 * as chosen or opens it for editing, depending on whether the option has text yet.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.view.View;

import com.norsafen.android.uncoverme.Activities.AddQuestionsActivity;
import com.norsafen.android.uncoverme.ModelClasses.AddQuestionModel;

class FirstOptionClickListener implements View.OnClickListener{
    final int position;
    final Activity activity;
    final AddQuestionModel model;
    final AddQuestionViewHolder outerHolder ;

    FirstOptionClickListener(AddQuestionViewHolder addQuestionViewHolder, AddQuestionModel model, Activity activity, int position)
    {
        this.outerHolder = addQuestionViewHolder;
        this.model = model;
        this.activity = activity;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        // Text is trimmed first, so an option holding only spaces counts as empty and goes to
        // editOption rather than setOptionSelected. Both calls pass 1 as the option number,
        // together with the captured row position.
        if(model.getOptionAText().trim().length() > 0)
        {
            if(activity instanceof AddQuestionsActivity)
            {
                ((AddQuestionsActivity) activity).setOptionSelected(position, 1);
            }
        }
        else
        {
            if(activity instanceof AddQuestionsActivity)
            {
                ((AddQuestionsActivity) activity).editOption(position,1);
            }
        }
    }
}
