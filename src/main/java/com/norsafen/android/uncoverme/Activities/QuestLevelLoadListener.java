/*
 * Handles the read of the user's own saved quest level for AddQuestionsActivity. When the document
 * has a questArray string, it parses the string and appends one ticked AddQuestionModel per entry,
 * marking each index as selected, then hides the progress bar and redraws the list. A missing
 * document, a missing field, or JSON that fails to parse sends the activity on to loadLevel and
 * the global template instead.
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

class QuestLevelLoadListener implements OnCompleteListener<DocumentSnapshot> {
    final AddQuestionsActivity activity;

    QuestLevelLoadListener(AddQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        // An unsuccessful task does nothing here; the failure listener attached beside this one in
        // loadUserLevel receives that case.
        if (task.isSuccessful()) {
            try {
                DocumentSnapshot snap = task.getResult();
                if (snap.exists()) {
                    if (snap.contains("questArray")) {
                        // Set before parsing; if parsing then throws, loadLevel resets it to
                        // false.
                        this.activity.levelLoaded = true;
                        JSONArray mainQuestionArray = new JSONArray(snap.getString("questArray"));
                        Log.e("flsdfjlsfsf", "in user add question activity quest array" + mainQuestionArray);
                        Log.e("sjdfhskfsd", "this is complete array " + mainQuestionArray);
                        JSONObject questionObject = new JSONObject();
                        for (int i = 0; i < mainQuestionArray.length(); i++) {
                            questionObject = mainQuestionArray.getJSONObject(i);
                            // Every stored entry counts as ticked, and its index is stored as a
                            // string, as saveLevel's count check expects.
                            this.activity.selectedPositions.add("" + i);
                            // getString and getInt throw JSONException on a missing key, which
                            // jumps to the catch. Entries added before the failing one stay in
                            // questions and selectedPositions.
                            this.activity.questions.add(new AddQuestionModel(questionObject.getString("question"), questionObject.getString("quest_hint"), questionObject.getInt("quest_type"), true, questionObject.getString("question_option_A"), questionObject.getString("question_option_B"), questionObject.getString("question_option_C"), questionObject.getString("question_option_D"), questionObject.getString("question_des_answer"), questionObject.getInt("question_answer_selected"), 0));
                        }
                        this.activity.progressBar.setVisibility(View.GONE);
                        // The adapter is told once, after every entry has been appended.
                        this.activity.adapter.notifyDataSetChanged();
                        return;
                    }
                    this.activity.loadLevel();
                    return;
                }
                this.activity.loadLevel();
            } catch (JSONException e) {
                // Parse failures are logged and treated like a missing level.
                this.activity.loadLevel();
                Log.e("sdjfsdfsdf", "this is error " + e.getMessage());
            }
        }
    }
}
