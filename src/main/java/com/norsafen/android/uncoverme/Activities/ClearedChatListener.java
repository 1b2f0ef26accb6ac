/*
 * Handles the read of a chat's clear marker. It may chain a second read that reports back to this
 * same listener, and it then starts the activity's message listener with either the full query or
 * one cut short at a document.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

/** Reads where the chat was last cleared, then listens only to the messages written after that document. */
class ClearedChatListener implements OnCompleteListener<DocumentSnapshot> {
    final MessageTextActivity activity;
    final CollectionReference chat;
    final Query query;

    ClearedChatListener(MessageTextActivity activity, CollectionReference chat, Query query) {
        this.activity = activity;
        this.chat = chat;
        this.query = query;
    }

    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        // A failed read is handled like a missing document, so the full query is used.
        DocumentSnapshot doc = task.isSuccessful() ? task.getResult() : null;
        if (doc != null && doc.contains("fetch_document_after")) {
            // Reads the document named by the stored id from the same collection. That result
            // comes back into this same onComplete, which then checks the new document in turn.
            chat.document(doc.getString("fetch_document_after")).get().addOnCompleteListener(this);
        } else if (doc != null && doc.exists()) {
            // endBefore stops the results just before this snapshot's position in the query's
            // order.
            activity.listenForMessages(query.endBefore(doc));
        } else {
            activity.listenForMessages(query);
        }
    }
}
