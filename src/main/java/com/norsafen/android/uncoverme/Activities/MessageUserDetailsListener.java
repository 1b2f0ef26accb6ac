/*
 * Fills MessageTextActivity with values mapped from the other user's Firestore document through
 * UserListModel. It also sets the current user's name, read from the shared static session.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.norsafen.android.uncoverme.ModelClasses.UserListModel;

/**
 * Copies the chat partner's device token, blocked list, muted list and notification flag into the
 * activity. A failed task or a missing document leaves these fields unchanged.
 */
class MessageUserDetailsListener implements OnCompleteListener<DocumentSnapshot> {
    final MessageTextActivity activity;
    MessageUserDetailsListener(MessageTextActivity m) { activity = m; }
    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        // exists() is checked before toObject so the mapping always has a document to read.
        if(task.isSuccessful() && task.getResult().exists()) {
            UserListModel target = task.getResult().toObject(UserListModel.class);
            activity.friendDeviceToken = target.getUser_device_token();
            activity.blockedUserIds = target.getBlockedUserList();
            // The other user's muted-notification list is stored in otherBlockedUserIds.
            activity.otherBlockedUserIds = target.getMuteNotificationUsersList();
            // myName comes from the session, not from the fetched document, yet it is set only
            // when the fetch succeeds.
            activity.myName = MessageTextActivity.userSession.getUserName();
            activity.notificationsEnabled = target.isIs_user_enabled_message_notification();
            Log.e("sjdfsfsdffds", "this is list blocked user " + activity.blockedUserIds);
            Log.e("sjdfsfsdffds", "this is list muted notification user " + activity.otherBlockedUserIds);
            Log.e("sjdfsfsdffds", "my user id " + MessageTextActivity.userSession.getUid());
        }
    }
}
