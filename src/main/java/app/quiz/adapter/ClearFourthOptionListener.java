/*
 * Click handler for an add-question row that asks the hosting AddQuestionsActivity to clear option
 * 4 of the question at the captured position.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.view.View;

import com.norsafen.android.uncoverme.Activities.AddQuestionsActivity;

class ClearFourthOptionListener implements View.OnClickListener{
    final int position;
    final Activity activity;
    final AddQuestionViewHolder outerHolder ;

    ClearFourthOptionListener(AddQuestionViewHolder addQuestionViewHolder, Activity activity, int position)
    {
        this.outerHolder = addQuestionViewHolder;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Under any other host activity the tap is ignored. The option number is fixed per
        // listener class: 2, 3 and 4 for the second to fourth options, 5 for yes and 6 for no.
        if(activity instanceof AddQuestionsActivity)
        {
            ((AddQuestionsActivity) activity).clearOption(position,4);
        }
    }
}
