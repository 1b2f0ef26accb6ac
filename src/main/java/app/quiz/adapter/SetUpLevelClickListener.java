/*
 * Decides what a tap on a level row does. Rows up to one past the number of set-up levels open the
 * add-questions screen, with the position and level name in a Bundle. Any later row shows a toast
 * naming the level to set up first. The set-up count comes from the holder's SessionManager, which
 * bindLevel assigns.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.core.ActivityNavigator;
import app.core.ToastHelper;

class SetUpLevelClickListener implements View.OnClickListener {

    final LevelCardViewHolder levelHolder;
    final int position;
    final String levelName;
    final Activity activity;

    SetUpLevelClickListener(LevelCardViewHolder levelHolder, int position, String levelName, Activity activity){
        this.levelHolder = levelHolder;
        this.position = position;
        this.levelName = levelName;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With 3 levels set up, positions 0 to 3 open; position 4 shows "First setup level 4
        // before this level".
        if(position < (levelHolder.sessionManager.getMaxLevelNoSetUp()+1) ){
            Bundle bundle = new Bundle();
            bundle.putInt("clicked_position", position);
            bundle.putString("current_level", levelName);
            ActivityNavigator.openAddQuestions(activity,bundle);
        } else {
            ToastHelper.showToast(activity, "First setup level "
                    +(levelHolder.sessionManager.getMaxLevelNoSetUp()+1)+" before this level", true);
        }
        Log.e("sdnflskfsd", "click activity position "+position);
    }
}
