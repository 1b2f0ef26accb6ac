/*
 * Completion callback for MeetNewStrangers' user search that picks the first suitable stranger in
 * a query result and opens a chat with them. A user qualifies when their blocked list does not
 * contain the current user, they are not flagged as blocked, and they are not the current user.
 * The static lastSnapshot and userQuery move the search forward: after each result, the query
 * continues after the last checked document with a limit of 1. fetchChatUsers then runs again
 * until someone is found.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.norsafen.android.uncoverme.ModelClasses.UserListModel;

class StrangerQueryCompleteListener implements OnCompleteListener<QuerySnapshot> {
    final MeetNewStrangers strangers;

    StrangerQueryCompleteListener(MeetNewStrangers strangers) {
        this.strangers = strangers;
    }

    public void onComplete(Task<QuerySnapshot> task) {
        if (task.isSuccessful()) {
            Log.e("ksdfskfdsf", "task success ");
            boolean isUserFound = false;

            for (DocumentSnapshot documentSnapshot : task.getResult()) {

                // Each document read becomes the cursor, so after the loop lastSnapshot points at
                // the chosen user or at the last document checked.
                MeetNewStrangers.lastSnapshot = documentSnapshot;

                UserListModel userListModel = documentSnapshot.toObject(UserListModel.class);

                Log.e("kjdhfdsf", "this is user id " + userListModel.getUser_id());
                // A null blocked list counts as blocking nobody.
                if (userListModel.getBlockedUserList() == null || !userListModel.getBlockedUserList().contains(strangers.currentUser.getUid())) {

                    if (!userListModel.isIs_user_blocked() && !userListModel.getUser_id().equalsIgnoreCase(strangers.currentUser.getUid())) {
                        Log.d("kjdhfdsf", "choosing this user id user id " + userListModel.getUser_id());
                        isUserFound = true;
                        strangers.openChat(userListModel);
                        // Stops at the first match so that only one chat is opened.
                        break;
                    }
                }
            }

            // Move the query past the last checked user for the next attempt
            if (MeetNewStrangers.lastSnapshot != null) {
                try {
                    MeetNewStrangers.userQuery = MeetNewStrangers.userQuery.startAfter(MeetNewStrangers.lastSnapshot).limit(1);
                    if (!isUserFound) {
                        strangers.fetchChatUsers();
                    }
                } catch (Exception ex) {
                    // If advancing the query throws, updateSelection is called before the search
                    // is retried.
                    if (!isUserFound) {
                        strangers.updateSelection();
                        strangers.fetchChatUsers();
                    }
                    Log.e("dkfjshks", "this is error " + ex.getMessage());

                }

            }


        } else {
            // A failed task is only logged; no retry is started.
            Log.e("ksdfskfdsf", "task unsuccessfull ");
        }
    }
}
