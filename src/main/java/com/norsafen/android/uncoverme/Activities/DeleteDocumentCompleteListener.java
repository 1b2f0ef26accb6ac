/*
 * Step in clearing a conversation: after the preceding task succeeds, deletes the other user's
 * document in the chat's communication collection. A failed delete is logged by
 * DeleteDocumentFailureListener, and completion goes to MessageActionCompleteListener, which reads
 * count and activity from the originating FetchLastMessageListener.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.core.FirestoreHelper;

class DeleteDocumentCompleteListener implements OnCompleteListener<Void> {

    final FetchLastMessageListener listener;
    DeleteDocumentCompleteListener(FetchLastMessageListener listener){

        this.listener = listener;
    }
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if(task.isSuccessful()){
            FirestoreHelper.getUserCommunicationCollection(listener.activity, listener.chatId).document(listener.otherUserId).delete()
                    .addOnFailureListener(new DeleteDocumentFailureListener(this))
                    .addOnCompleteListener(new MessageActionCompleteListener(this));
        }
    }
}
