/*
 * Forwards a click on a question row to the host activity's description editor, passing the row's
 * adapter position fixed when the listener was built.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.view.View;

import com.norsafen.android.uncoverme.Activities.AddQuestionsActivity;

class EditDescriptionClickListener implements View.OnClickListener {
    final AddQuestionViewHolder outerHolder;
    final Activity activity;
    final int position;

    EditDescriptionClickListener(AddQuestionViewHolder outerHolder, Activity activity, int position) {
        this.outerHolder = outerHolder;
        this.activity = activity;
        this.position = position;
    }

    /**
     * The cast has no type check, so the host must be AddQuestionsActivity or the click throws
     * ClassCastException.
     */
    @Override
    public void onClick(View view) {
            ((AddQuestionsActivity)activity).editDescription(position);
        }
    }
