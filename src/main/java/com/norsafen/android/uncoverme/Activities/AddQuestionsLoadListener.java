/*
 * Fills the add-questions screen from a Firestore document. The field named by the level name plus
 * "_questArray" holds a JSON array string, and each entry becomes an AddQuestionModel appended to
 * the activity's list before the adapter refreshes. The progress bar is hidden whether the field
 * is present, absent or unparsable, but a failed task leaves it showing.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.norsafen.android.uncoverme.ModelClasses.AddQuestionModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AddQuestionsLoadListener implements OnCompleteListener<DocumentSnapshot> {
    final AddQuestionsActivity activity;
    AddQuestionsLoadListener(AddQuestionsActivity a) { activity = a; }
    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        if(task.isSuccessful()) {
            DocumentSnapshot doc = task.getResult();
            try {
                if (doc.exists() && doc.contains(activity.levelName + "_questArray")) {
                    JSONArray jsonArray = new JSONArray(doc.getString(activity.levelName + "_questArray"));

                    // Each entry needs question_id, question, quest_hint and an integer
                    // quest_type. A missing key throws JSONException, which ends the loop, and
                    // entries already appended stay in the list.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        int questType = obj.getInt("quest_type");
                        activity.questions.add(new AddQuestionModel(obj.getString("question_id"), obj.getString("question"), obj.getString("quest_hint"), questType));
                    }
                    // Suggestions restart from index zero before they are loaded for the new list.
                    activity.suggestionIndex = 0;
                    activity.loadOptionSuggestions();
                    activity.adapter.notifyDataSetChanged();
                }

                activity.progressBar.setVisibility(View.GONE);
            } catch (JSONException e) {
                activity.progressBar.setVisibility(View.GONE);
                Log.e("sdjfklsfsf", "this is exception " + e.getMessage());
            }
        }
    }
}
