/*
 * Completes the accept flow for an individual game entry. Once the write succeeds, it sets the
 * activity's requestPending flag, builds the same other-user Bundle with is_accepter set to true,
 * and opens the tic-tac-toe game.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;

import app.core.ActivityNavigator;

final class IndividualDataResetListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    final IndividualGameDataListener parentListener;
    /**
     * Kept only for the log line.
     */
    final DataSnapshot snapshot;

    IndividualDataResetListener(IndividualGameDataListener parentListener, DataSnapshot snapshot) {
        this.parentListener = parentListener;

        this.snapshot = snapshot;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // A failed write leaves requestPending untouched and opens nothing.
        if (task.isSuccessful()) {
            Log.e("dkfskfssdf", "individual data reset " + snapshot);

            parentListener.activity.requestPending = true;

            Bundle bundle = new Bundle();

            bundle.putString("other_user_id", parentListener.activity.clickedUserId);

            bundle.putBoolean("is_accepter", true);

            bundle.putString("other_user_name", parentListener.activity.clickedUserName);

            bundle.putString("other_user_pic", parentListener.activity.clickedUserPic);

            bundle.putString("other_user_gender", parentListener.activity.clickedUserGender);

            // Unlike GameRequestResetListener, this path does not call finish on
            // AcceptGameRequest.
            ActivityNavigator.openTicTacToeGame(parentListener.activity, bundle);
        }
    }
}
