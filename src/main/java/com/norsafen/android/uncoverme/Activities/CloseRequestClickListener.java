/*
 * Click handler that finishes the AcceptGameRequest activity, closing the game request screen when
 * its view is tapped.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class CloseRequestClickListener implements View.OnClickListener {
    final AcceptGameRequest request;

    CloseRequestClickListener(AcceptGameRequest request) {
        this.request = request;
    }

    public void onClick(View v) {
        request.finish();
    }
}
