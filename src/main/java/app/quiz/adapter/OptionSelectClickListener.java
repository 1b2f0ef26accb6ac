package app.quiz.adapter;

import android.app.Activity;
import android.view.View;

import com.norsafen.android.uncoverme.Activities.UserSolveQnAActivity;

/**
 * Option tap on the solve screen, carrying the position captured when the row was bound.
 */
class OptionSelectClickListener implements View.OnClickListener {
    final Activity activity;
    final int position;

    OptionSelectClickListener(Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (activity instanceof UserSolveQnAActivity) {
            ((UserSolveQnAActivity) activity).selectOption(position);
        }
    }
}
