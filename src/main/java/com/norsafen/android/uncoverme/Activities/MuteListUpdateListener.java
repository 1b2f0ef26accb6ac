/*
 * Reads the current user's document and adds the other chat user to its list of muted notification
 * senders. The list is written back to Users/<uid> with a merge, and the write's own listener then
 * shows a confirmation toast.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.SetOptions;
import com.norsafen.android.uncoverme.ModelClasses.UserListModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MuteListUpdateListener implements OnCompleteListener<DocumentSnapshot> {
    final MessageTextActivity messageActivity;

    MuteListUpdateListener(MessageTextActivity activity) {
        this.messageActivity = activity;
    }

    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        if (task.isSuccessful()) {
            Map<String, Object> data = new HashMap<>();
            // Append the other user to the existing mute list, or start a new one
            if (task.getResult().contains("MuteNotificationUsersList")) {
                // The stored list is converted through UserListModel and the other user's id
                // appended; an id already in the list is appended a second time.
                List<String> muteNotificationUsersList = task.getResult().toObject(UserListModel.class).getMuteNotificationUsersList();
                muteNotificationUsersList.add(MessageTextActivity.otherUserId);
                data.put("MuteNotificationUsersList", muteNotificationUsersList);
            } else {
                // With no list stored yet, the new list holds only the other user's id.
                data.put("MuteNotificationUsersList", Arrays.asList(new String[]{MessageTextActivity.otherUserId}));
            }
            Log.e("sfjsklffdsf", "hash map list is  " + data);
            if (data.size() > 0) {
                Log.e("sfjsklffdsf", "hash map list size is greater then zero " + data.size());
                // SetOptions.merge replaces just the MuteNotificationUsersList field, leaving the
                // document's other fields as they were.
                MessageTextActivity.firestore.collection("Users").document(MessageTextActivity.userSession.getUid()).set(data, SetOptions.merge()).addOnCompleteListener(new MuteNotificationSuccessListener(this));
                return;
            }
            Log.e("sfjsklffdsf", "hash map list size is zero " + data.size());
        }
    }
}
