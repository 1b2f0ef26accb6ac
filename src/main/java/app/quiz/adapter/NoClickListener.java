package app.quiz.adapter;

import android.app.Activity;
import android.view.View;

import com.norsafen.android.uncoverme.Activities.AddQuestionsActivity;

/**
 * Marks no (code 6) as this row's answer. The cast has no check, so a host other than
 * AddQuestionsActivity throws ClassCastException.
 */
class NoClickListener implements View.OnClickListener {
    final QuestionViewHolder2 outerAdapter;
    final Activity activity;
    final int position;

    NoClickListener(QuestionViewHolder2 outerAdapter, Activity activity, int position) {
        this.outerAdapter = outerAdapter;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ((AddQuestionsActivity)activity).setOptionSelected(position,6);
    }
}
