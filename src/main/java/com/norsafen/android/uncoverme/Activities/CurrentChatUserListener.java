/*
 * Copies the current_chat_user_id field of a watched user node into the static
 * MessageTextActivity.chatUserId and sets the activity's isOtherUserInChat flag from it. A
 * cancelled read, a missing node or a missing field each leave chatUserId as "none".
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class CurrentChatUserListener implements ValueEventListener {

    final ChatUserSetListener parentListener;

    CurrentChatUserListener(ChatUserSetListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // On cancellation only chatUserId is reset, and isOtherUserInChat keeps whatever value it
        // last had.
        MessageTextActivity.chatUserId = "none";
        Log.e("sjhdfksjfdsf", "error is this " + databaseError.getMessage());
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            if (dataSnapshot.hasChild("current_chat_user_id")) {
                MessageTextActivity.chatUserId = (String) dataSnapshot.child("current_chat_user_id").getValue();
                Log.e("shfdskfsf", "this value we got " + MessageTextActivity.chatUserId);
                // The flag is true only when the stored id matches the uid held in
                // MessageTextActivity.userSession, ignoring case, so "AbC" against "abc" counts as
                // a match.
                if (MessageTextActivity.chatUserId.equalsIgnoreCase(MessageTextActivity.userSession.getUid())) {
                    parentListener.activity.isOtherUserInChat = true;
                } else {
                    parentListener.activity.isOtherUserInChat = false;
                }

            } else {
                // A missing key or a missing node also resets chatUserId to "none" and clears
                // isOtherUserInChat.
                MessageTextActivity.chatUserId = "none";
                parentListener.activity.isOtherUserInChat = false;
            }
        } else {
            MessageTextActivity.chatUserId = "none";
            parentListener.activity.isOtherUserInChat = false;
        }
    }
}
