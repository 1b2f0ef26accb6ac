package app.quiz.adapter;

import android.app.Activity;
import android.view.View;

import com.norsafen.android.uncoverme.Activities.AddQuestionsActivity;

/**
 * Clicking option A's clear icon clears option 1 for this row, as the other clear listeners do for
 * theirs. The click does nothing when the host is not AddQuestionsActivity.
 */
class ClearFirstOptionListener implements View.OnClickListener {
    final AddQuestionViewHolder outerHolder;
    final Activity activity;
    final int position;

    ClearFirstOptionListener(AddQuestionViewHolder outerHolder, Activity activity, int position) {
        this.outerHolder = outerHolder;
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
