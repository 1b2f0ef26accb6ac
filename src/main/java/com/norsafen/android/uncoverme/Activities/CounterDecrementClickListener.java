/*
 * Hint button handler: with hints left it spends one and shows a hint, otherwise it opens the hint
 * purchase dialog.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class CounterDecrementClickListener implements View.OnClickListener {
    final UserSolveQnAActivity activity;

    CounterDecrementClickListener(UserSolveQnAActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if(activity.hintCount <= 0)
            activity.showHintPurchaseDialog(activity);
        else{
            // The pre-decrement updates the field before it is displayed, so a count of 2 shows 1.
            activity.hintCountText.setText(""+(--activity.hintCount));
            activity.showHint();
        }

    }
}
