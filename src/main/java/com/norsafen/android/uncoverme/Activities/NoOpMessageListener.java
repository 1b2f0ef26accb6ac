/*
 * Query snapshot listener whose handler does nothing, so snapshots and errors delivered to it have
 * no effect; the stored activity is never read.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

class NoOpMessageListener implements EventListener<QuerySnapshot> {
    final MessageTextActivity activity;

    NoOpMessageListener(MessageTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(QuerySnapshot queryDocumentSnapshots, FirebaseFirestoreException e) {

    }


}
