/*
 * Records in one Firestore transaction that the session user and MessageTextActivity.otherUserId
 * have started communicating, by appending each one's id to the other's communication_started_list
 * in their Users documents. Both documents are read before either is written, and apply returns
 * true once the writes are staged.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.Transaction;
import com.norsafen.android.uncoverme.ModelClasses.CommunicationStartedModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class CommunicationStartedTransaction implements Transaction.Function<Boolean> {
    final MessageTextActivity activity;
    CommunicationStartedTransaction(MessageTextActivity activity) {this.activity = activity;}
    @Override
    public Boolean apply(Transaction transaction) throws FirebaseFirestoreException {
        // Firestore transactions need every read before any write, so both user documents are
        // fetched before the two set calls.
        DocumentSnapshot currentUserDoc = transaction.get(MessageTextActivity.firestore.collection("Users").document(MessageTextActivity.userSession.getUid()));
        List<String> myArrayList = new ArrayList<>();
        // Without the field the list holds only the other user's id; with it, the stored ids are
        // copied first, so [a, b] becomes [a, b, other].
        if (currentUserDoc.contains("communication_started_list")){
            CommunicationStartedModel communicationStartedModel = currentUserDoc.toObject(CommunicationStartedModel.class);
            List<String> list = communicationStartedModel.getCommunication_started_list();
            myArrayList.addAll(list);
            myArrayList.add(MessageTextActivity.otherUserId);
        }else{
            myArrayList.add(MessageTextActivity.otherUserId);
        }

        Map userMap = new HashMap();
        userMap.put("communication_started_list",myArrayList);

        DocumentReference otherUserDoc = MessageTextActivity.firestore.collection("Users").document(MessageTextActivity.otherUserId);
        DocumentSnapshot otherUserSnap = transaction.get(otherUserDoc);
        List<String> myArrayList2 = new ArrayList<>();
        if (otherUserSnap.contains("communication_started_list")){
            CommunicationStartedModel communicationStartedModel = otherUserSnap.toObject(CommunicationStartedModel.class);
            List<String> list = communicationStartedModel.getCommunication_started_list();
            myArrayList2.addAll(list);
            myArrayList2.add(MessageTextActivity.userSession.getUid());
        }else{
            myArrayList2.add(MessageTextActivity.userSession.getUid());
        }

        Map otherUserMap = new HashMap();
        otherUserMap.put("communication_started_list",myArrayList2);

        // merge() overwrites only communication_started_list and keeps the other fields, creating
        // the document if absent; both writes commit together, and Firestore may rerun apply with
        // fresh reads if either document changes meanwhile.
        transaction.set(otherUserDoc, otherUserMap, SetOptions.merge());
        transaction.set(MessageTextActivity.firestore.collection("Users").document(MessageTextActivity.userSession.getUid()), userMap, SetOptions.merge());
        return true;
    }
}
