/*
 * Click handler that, when its view is tapped, asks the owning AcceptGameRequest screen to start
 * listening for game updates.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class AcceptGameRequestClickListener implements View.OnClickListener {
    final AcceptGameRequest request;

    AcceptGameRequestClickListener(AcceptGameRequest request) {
        this.request = request;
    }

    public void onClick(View v) {
        request.listenForGameUpdates();
    }
}
