package app.quiz.adapter;

import android.app.Activity;
import android.view.View;

import com.norsafen.android.uncoverme.Activities.AddQuestionsActivity;

/**
 * Sends the checkbox state to the host as it is at click time, not at bind time, so the host sees
 * the user's latest choice. The host must be AddQuestionsActivity.
 */
class ToggleClickListener implements View.OnClickListener {
    final QuestionViewHolder2 outerAdapter;
    final Activity activity;
    final int position;

    ToggleClickListener(QuestionViewHolder2 outerAdapter, Activity activity, int position) {
        this.outerAdapter = outerAdapter;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ((AddQuestionsActivity)activity).setQuestionSelected(position,outerAdapter.questAddedCheckBox.isChecked());
    }
}
