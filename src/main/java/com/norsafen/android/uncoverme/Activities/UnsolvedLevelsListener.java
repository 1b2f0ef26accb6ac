/*
 * Adds another user's unsolved levels to OpenSomeOneLevelsActivity's list, then refreshes the
 * screen. Each OtherUserLevelModel is built with a false flag, the questArray string and the
 * levelCost.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.norsafen.android.uncoverme.ModelClasses.OtherUserLevelModel;

final class UnsolvedLevelsListener implements com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.firestore.QuerySnapshot> {
    final OpenSomeOneLevelsActivity activity;

    UnsolvedLevelsListener(OpenSomeOneLevelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        // getException returns null on success, so this line logs an actual error only for failed
        // tasks.
        Log.e("slfskfsfsf", "task success  " + task.getException());

        if (task.isSuccessful()) {
            for (DocumentSnapshot doc : task.getResult()) {
                Log.e("slfskfsfsf", "inside loop ");

                Log.e("slfskfsfsf", "unsolved level this is current level name " + doc.getString("level_name"));

                activity.levelList.add(new OtherUserLevelModel(doc.getString("level_name"),
                        doc.getLong("level_number"), false, doc.getString("questArray"), doc.getLong("levelCost")));
            }
        }

        // Runs whether or not the query succeeded, so a failure simply shows the list as it
        // already stands.
        activity.progressBar.setVisibility(View.GONE);

        activity.levelAdapter.notifyDataSetChanged();
    }
}
