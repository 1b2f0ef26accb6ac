/*
 * Marks option 5, the "Yes" answer, as chosen for this row's question in the host activity.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.view.View;

import com.norsafen.android.uncoverme.Activities.AddQuestionsActivity;

class YesClickListener implements View.OnClickListener {
    final AddQuestionViewHolder outerHolder;
    final Activity activity;
    final int position;

    YesClickListener(AddQuestionViewHolder outerHolder, Activity activity, int position) {
        this.outerHolder = outerHolder;
        this.activity = activity;
        this.position = position;
    }

    /**
     * The cast has no type check; the host must be AddQuestionsActivity or the click throws
     * ClassCastException.
     */
    @Override
    public void onClick(View view) {
        ((AddQuestionsActivity)activity).setOptionSelected(position,5);
    }
}
