package app.quiz.adapter;

import android.app.Activity;
import android.view.View;

import com.norsafen.android.uncoverme.Activities.AddQuestionsActivity;

/**
 * Marks yes (code 5) as this row's answer. The cast has no check, so a host other than
 * AddQuestionsActivity throws ClassCastException.
 */
class YesClickListener implements View.OnClickListener {
    final QuestionViewHolder2 outerAdapter;
    final Activity activity;
    final int position;

    YesClickListener(QuestionViewHolder2 outerAdapter, Activity activity, int position) {
        this.outerAdapter = outerAdapter;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ((AddQuestionsActivity)activity).setOptionSelected(position,5);
    }
}
