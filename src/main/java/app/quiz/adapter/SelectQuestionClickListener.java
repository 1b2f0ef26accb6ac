/*
 * Reports whether a question row is included: on a click the host receives the row position and
 * the row checkbox's checked state.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.view.View;

import com.norsafen.android.uncoverme.Activities.AddQuestionsActivity;

class SelectQuestionClickListener implements View.OnClickListener {
    final AddQuestionViewHolder outerHolder;
    final Activity activity;
    final int position;

    SelectQuestionClickListener(AddQuestionViewHolder outerHolder, Activity activity, int position) {
        this.outerHolder = outerHolder;
        this.activity = activity;
        this.position = position;
    }

    /**
     * The checkbox state is read at click time, not at bind; the cast is unchecked, so the host
     * must be AddQuestionsActivity.
     */
    @Override
    public void onClick(View view) {
        ((AddQuestionsActivity)activity).setQuestionSelected(position,outerHolder.questAddedCheckBox.isChecked());
    }
}
