/*
 * Firestore query listener for MainActivity whose onEvent does nothing, so snapshots and errors
 * delivered to it change neither the chat list nor any view.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

class EmptyChatListListener implements EventListener<QuerySnapshot> {
    final MainActivity activity;

    EmptyChatListListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onEvent(QuerySnapshot snapshots, FirebaseFirestoreException e) {
    }
}
