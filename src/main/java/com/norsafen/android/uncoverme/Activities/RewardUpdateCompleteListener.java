/*
 * Adds a finished round's rewards to the user's totals. It reads the current diamond, coin and
 * ruby counts from the fetched document, adds gemReward, roundScore and rubyReward, and merges the
 * sums back into the user's Users document, where LevelUpdateCompleteListener handles the result.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;
import java.util.Map;

class RewardUpdateCompleteListener implements OnCompleteListener<DocumentSnapshot> {
    final UserSolveQnAActivity activity;
    RewardUpdateCompleteListener(UserSolveQnAActivity a) { activity = a; }
    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        if(task.isSuccessful()) {
            DocumentSnapshot doc = task.getResult();
            long diamonds = 0;
            long coins = 0;
            long rubies = 0;

            // A missing field counts as 0, so a first reward stores just the reward. For example,
            // with no coin field and a roundScore of 30, coin_obtain_num becomes 30.
            if(doc.contains("diamond_obtain_num")) {
                diamonds = doc.getLong("diamond_obtain_num");
            }

            if(doc.contains("coin_obtain_num")) {
                coins = doc.getLong("coin_obtain_num");
            }

            if(doc.contains("ruby_obtain_num")) {
                rubies = doc.getLong("ruby_obtain_num");
            }

            Map<String, Object> map = new HashMap<>();
            map.put("diamond_obtain_num", diamonds + activity.gemReward);
            map.put("coin_obtain_num", coins + activity.roundScore);
            map.put("ruby_obtain_num", rubies + activity.rubyReward);

            // SetOptions.merge keeps the document's other fields and overwrites only these three.
            activity.firestore.collection("Users").document(activity.userPrefs.getUid()).set(map, SetOptions.merge()).addOnCompleteListener(new LevelUpdateCompleteListener(this));
        }
    }
}
