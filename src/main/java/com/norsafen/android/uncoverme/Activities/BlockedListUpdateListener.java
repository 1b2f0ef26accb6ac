/*
 * Adds the other chat user to the current user's blocked list once the user's document has been
 * read. It builds a one-field map holding either the existing list plus the new id or a fresh
 * one-element list. It writes that map to the user's document in the Users collection with merge,
 * passing the result to MessageBlockUserCompleteListener.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.SetOptions;
import com.norsafen.android.uncoverme.ModelClasses.UserListModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class BlockedListUpdateListener implements OnCompleteListener<DocumentSnapshot>{
    final MessageTextActivity activity;
    BlockedListUpdateListener(MessageTextActivity activity){
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
        // The map stays empty when the read fails, and an empty map skips the write below.
        Map<String, Object> blockMap = new HashMap();
        if(task.isSuccessful()){
            DocumentSnapshot snapshot = task.getResult();
            if(snapshot.contains("BlockedUserList")){
                UserListModel model = snapshot.toObject(UserListModel.class);
                List<String> idList = model.getBlockedUserList();
                idList.add(MessageTextActivity.otherUserId);
                blockMap.put("BlockedUserList", idList);
            }
            else {
                blockMap.put("BlockedUserList", Arrays.asList(MessageTextActivity.otherUserId));
            }
        }
        if(blockMap.size() > 0){
            // Merge keeps the document's other fields and replaces only BlockedUserList.
            MessageTextActivity.firestore.collection("Users").document(MessageTextActivity.userSession.getUserId()).set(blockMap, SetOptions.merge())
                    .addOnCompleteListener(new MessageBlockUserCompleteListener(this));
        }
    }
}
