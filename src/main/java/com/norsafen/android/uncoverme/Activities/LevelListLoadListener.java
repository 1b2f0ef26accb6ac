/*
 * Turns the cleared-level query into OtherUserLevelModel entries on OpenSomeOneLevelsActivity,
 * then calls loadLevels so the activity can continue. Each model takes the document's name,
 * number, cleared and attempted flags, stars, score and solved-question status.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.norsafen.android.uncoverme.ModelClasses.OtherUserLevelModel;

import app.core.ToastHelper;

final class LevelListLoadListener implements com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.firestore.QuerySnapshot> {
    final LevelDocumentListener levelsListener;

    LevelListLoadListener(LevelDocumentListener levelsListener) {
        this.levelsListener = levelsListener;
    }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        if (task.isSuccessful()) {
            for (DocumentSnapshot doc : task.getResult()) {
                levelsListener.activity.levelList.add(new OtherUserLevelModel(doc.getString("level_name"), doc.getLong("level_number"), doc.getBoolean("is_level_cleared"),
                        doc.getBoolean("is_level_attempted"), doc.getLong("level_no_of_stars_obtain"), doc.getLong("level_score_obtain"),
                        doc.getString("solved_questions_status")));

                // Overwritten on each pass, so with the ascending query it ends as the
                // highest-numbered fetched level. An empty result leaves it unchanged.
                levelsListener.activity.lastLevelSnapshot = doc;

                Log.e("slfskfsfsf", "this is current level name " + doc.getString("level_name"));
            }

            Log.e("slfskfsfsf", "adding added level to list ");

            levelsListener.activity.loadLevels();
        } else {
            levelsListener.activity.progressBar.setVisibility(View.GONE);
            ToastHelper.show(levelsListener.activity, "Something went wrong, try again.", false);
        }
    }
}
