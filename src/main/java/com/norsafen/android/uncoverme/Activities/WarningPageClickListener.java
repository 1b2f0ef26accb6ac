/*
 * Click handler that forwards each tap to the activity's sendReviewEmail method, with no other
 * logic.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class WarningPageClickListener implements View.OnClickListener {
    final WarningPageActivity ctx;

    WarningPageClickListener(WarningPageActivity context) {
        ctx = context;
    }

    @Override
    public void onClick(View view) {
        ctx.sendReviewEmail();
    }
}
