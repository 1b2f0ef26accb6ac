/*
 * Handles the result of a Firestore query for a chat and saves each returned document's id as
 * fetch_document_after in the message_extra_info document under
 * messages/{chatId}/Communication_{otherUserId}. The write merges, so other fields of that
 * document are kept. Failure goes to a CommitFailureListener and completion to a
 * DeleteDocumentCompleteListener, and both are given this listener. A failed query or an empty
 * result writes nothing.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;

class FetchLastMessageListener implements OnCompleteListener<QuerySnapshot>
{
    final MessageTextActivity activity;
    final String chatId;
    final String otherUserId;
    final int count;

    FetchLastMessageListener(MessageTextActivity activity,String chatId,String otherUserId,int count)
    {
        this.activity = activity;
        this.chatId = chatId;
        this.otherUserId = otherUserId;
        this.count = count;

    }


    @Override
    public void onComplete(Task<QuerySnapshot> task)
    {
        if(task.isSuccessful())
        {
            // Every snapshot targets the same field, so when the query returns several documents
            // the id written last is the one that remains.
            for (DocumentSnapshot documentSnapshot : task.getResult())
            {
                HashMap<String, String> user_info = new HashMap<>();

                user_info.put("fetch_document_after", "" + documentSnapshot.getId());

                MessageTextActivity.firestore.collection("messages").document(chatId).collection("Communication_" + otherUserId).document("message_extra_info").set(user_info, SetOptions.merge())
                        .addOnFailureListener(new CommitFailureListener(this))
                        .addOnCompleteListener(new DeleteDocumentCompleteListener(this));
            }
        }
    }
}
