/*
 * Third step of the level-result save chain. After UserSnapshotListener's profile merge finishes,
 * it builds one result map from the owner's stars, score and coins plus the activity's level and
 * questions. It then writes that map in a single batch to two mirrored paths, one under each user.
 * On commit, UserDataWriteListener continues the chain and BatchFailureListener logs failures.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.WriteBatch;
import com.norsafen.android.uncoverme.ModelClasses.AnsQuestUserModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LevelWriteListener implements OnCompleteListener<Void> {
    final UserSnapshotListener owner;

    LevelWriteListener(UserSnapshotListener ref) {
        owner = ref;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // A failed merge ends the chain here, with no write and no message.
        if (task.isSuccessful()) {
            Map<String, Object> solved_questions_status = new HashMap<>();
            try {
                solved_questions_status.put("level_name", owner.activity.currentLevel);
                solved_questions_status.put("level_number", owner.activity.clickedPosition);
                solved_questions_status.put("is_level_attempted", true);
                // Cleared depends only on stars: 0 stars stores false, and 1 or more stores true.
                if (owner.stars > 0) {
                    solved_questions_status.put("is_level_cleared", true);
                } else {
                    solved_questions_status.put("is_level_cleared", false);
                }
                // The two score fields come from different places: level_score_obtain is the
                // owner's score, while level_no_of_correct_ans is the activity's own score.
                solved_questions_status.put("level_score_obtain", owner.score);
                solved_questions_status.put("level_no_of_coin_obtain", owner.coins);
                solved_questions_status.put("level_no_of_stars_obtain", owner.stars);
                solved_questions_status.put("level_no_of_correct_ans", owner.activity.score);
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                // Each question becomes one JSON object, in list order; an empty list yields "[]".
                for (int i = 0; i < owner.activity.questionList.size(); i++) {
                    AnsQuestUserModel model = owner.activity.questionList.get(i);
                    JSONObject obj = new JSONObject();
                    obj.put("question", model.getQuestion());
                    obj.put("question_hint", model.getQuestion_hint());
                    obj.put("question_type", model.getQuestType());
                    obj.put("option_a", model.getOptionAText());
                    obj.put("option_b", model.getOptionBText());
                    obj.put("option_c", model.getOptionCText());
                    obj.put("option_d", model.getOptionDText());
                    obj.put("user_selected_ans", model.getUserAnsSelected());
                    obj.put("correct_ans", model.getAnsSelected());
                    obj.put("descriptiveAns", model.getDescriptiveAns());
                    obj.put("descriptiveAnsLength", model.getDescriptiveAnsLength());
                    obj.put("isAnsweredCorrectly", model.isAnsweredCorrectly());
                    jsonArray.put(obj);
                }
                // Stored as a single JSON string, not a nested array, so the whole question log is
                // one text field.
                solved_questions_status.put("solved_questions_status", jsonArray.toString());
                // A batch applies both sets together or neither, so the two users' copies of this
                // level record stay in step.
                WriteBatch batch = owner.activity.firestore.batch();
                batch.set(owner.activity.firestore.collection("Users").document(owner.activity.userPrefs.getUid()).
                        collection("I_uncover_someone").document(owner.activity.otherUserName).collection("Level_list").
                        document(owner.activity.currentLevel), solved_questions_status);
                batch.set(owner.activity.firestore.collection("Users").document(owner.activity.otherUserName).
                        collection("Someone_uncovers_me").document(owner.activity.userPrefs.getUid()).
                        collection("Level_list").document(owner.activity.currentLevel), solved_questions_status);
                batch.commit().addOnCompleteListener(new UserDataWriteListener(this)).addOnFailureListener(new BatchFailureListener(this));
            } catch (JSONException e) {
                Log.e("sjfsklfsf", "this is error "+e.getMessage());
            }
        }
    }
}
