/*
 * Opens a level from a list row: a click hands the host's openLevel the level model and position
 * captured when the row was bound.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.view.View;

import com.norsafen.android.uncoverme.Activities.OpenSomeOneLevelsActivity;
import com.norsafen.android.uncoverme.ModelClasses.OtherUserLevelModel;

class LevelClickListener implements View.OnClickListener {
    final LevelViewHolder outerHolder;
    final Activity activity;
    final OtherUserLevelModel model;
    final int position;

    LevelClickListener(LevelViewHolder outerHolder, Activity activity, OtherUserLevelModel model, int position) {
        this.outerHolder = outerHolder;
        this.activity = activity;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // With any host other than OpenSomeOneLevelsActivity the click does nothing.
        if(activity instanceof OpenSomeOneLevelsActivity){
            ((OpenSomeOneLevelsActivity) activity).openLevel(model,position);
        }
    }
}
