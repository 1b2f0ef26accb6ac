package app.quiz.adapter;

import android.app.Activity;
import android.view.View;

import com.norsafen.android.uncoverme.Activities.AddQuestionsActivity;

/**
 * Clicking option A clears option 1 for this row, whereas options B–D select or edit. The click
 * does nothing when the host is not AddQuestionsActivity.
 */
class OptionAClickListener implements View.OnClickListener {
    final QuestionViewHolder2 outerAdapter;
    final Activity activity;
    final int position;

    OptionAClickListener(QuestionViewHolder2 outerAdapter, Activity activity, int position) {
        this.outerAdapter = outerAdapter;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if(activity instanceof AddQuestionsActivity){
            ((AddQuestionsActivity)activity).clearOption(position,1);
        }
    }
}
