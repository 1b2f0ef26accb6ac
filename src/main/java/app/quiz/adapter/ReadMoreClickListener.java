package app.quiz.adapter;

import android.app.Activity;
import android.view.View;

import com.norsafen.android.uncoverme.Activities.UserSolveQnAActivity;

/**
 * "Read more" on a reviewed descriptive answer: opens the full answer on the host screen.
 */
class ReadMoreClickListener implements View.OnClickListener {
    final QuestionViewHolder outerHolder;
    final Activity activity;
    final int position;

    ReadMoreClickListener(QuestionViewHolder outerHolder, Activity activity, int position) {
        this.outerHolder = outerHolder;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (activity instanceof UserSolveQnAActivity) {
            ((UserSolveQnAActivity) activity).showDescription(position);
        }
    }
}
