package app.quiz.adapter;

import android.app.Activity;
import android.view.View;

import com.norsafen.android.uncoverme.Activities.AddQuestionsActivity;

/**
 * A click passes this row's position to editDescription on the host. The cast has no check, so the
 * host must be AddQuestionsActivity.
 */
class DeleteQuestionClickListener implements View.OnClickListener {
    final QuestionViewHolder2 outerAdapter;
    final Activity activity;
    final int position;

    DeleteQuestionClickListener(QuestionViewHolder2 outerAdapter, Activity activity, int position) {
        this.outerAdapter = outerAdapter;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
            ((AddQuestionsActivity)activity).editDescription(position);
        }
    }
