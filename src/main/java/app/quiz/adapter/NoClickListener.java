/*
 * Marks option 6, the "No" answer, as chosen for this row's question; the A–D listeners use 1–4
 * and YesClickListener uses 5.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.view.View;

import com.norsafen.android.uncoverme.Activities.AddQuestionsActivity;

class NoClickListener implements View.OnClickListener {
    final AddQuestionViewHolder outerHolder;
    final Activity activity;
    final int position;

    NoClickListener(AddQuestionViewHolder outerHolder, Activity activity, int position) {
        this.outerHolder = outerHolder;
        this.activity = activity;
        this.position = position;
    }

    /**
     * The cast is unchecked, so the host must be AddQuestionsActivity.
     */
    @Override
    public void onClick(View view) {
        ((AddQuestionsActivity)activity).setOptionSelected(position,6);
    }
}
