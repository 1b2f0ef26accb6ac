/*
 * Applies chat message snapshots from a query to the message screen's shared state: block and mute
 * ids, the raw messageArray and its document id, and the parallel messageIds and messages lists
 * behind the adapter. Each message document holds a JSON string of entries; entries with unknown
 * ids are inserted at the front, and known ones are replaced in place when their timestamp is
 * missing or their seen flag changed. The first message document in an event, and any one not over
 * AppConstants.maxSize entries, is merged only after all changes are read. Afterwards it may ask
 * the activity to mark queued messages seen, and on the first event it calls initPlaceholder.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;
import android.view.View;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.norsafen.android.uncoverme.ModelClasses.MessageModelClass;

import app.core.AppConstants;

import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

class MessageQueryListener implements EventListener<QuerySnapshot> {
    final MessageTextActivity activity;

    MessageQueryListener(MessageTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(QuerySnapshot snapshots, FirebaseFirestoreException error) {
        // An error returns before the seen-status call and the first-load placeholder, so neither
        // runs on a failed event.
        if (error != null) {
            Log.w("slkfjsklfsf", "listen:error", error.getCause());
            return;
        }
        // tempCounter counts ADDED changes but stops at 2, because it only increments while it is
        // at most 1; it is read only by the log line.
        int tempCounter = 0;

        for (DocumentChange dc : snapshots.getDocumentChanges()) {
            switch (dc.getType()) {
                case ADDED:
                    if (tempCounter <= 1) {
                        tempCounter = tempCounter + 1;
                    }
                    break;
                default:
                    break;
            }

            Log.e("slkfjsklfsf", "inside for loop tempCounter = " + tempCounter);
        }

        Log.e("skdfsfsdf", "this is doc size " + snapshots.size());

        // tempArray starts empty, so the merge after the loop runs only if some document was
        // deferred; docCount counts message documents handled so far in this event.
        JSONArray tempArray = new JSONArray();
        String tempDocId = null;
        int docCount = 0;
        Iterator<DocumentChange> doc = snapshots.getDocumentChanges().iterator();
        while (doc.hasNext()) {
            // hasChanges is forced true for every change, so the adapter refresh below is skipped
            // only when a timestamp-less match sets pendingMessageUpdated.
            activity.pendingMessageUpdated = false;
            activity.hasChanges = true;


            DocumentChange change = doc.next();
            DocumentSnapshot messageDoc = change.getDocument();

            Log.e("skdfsfsdf", "this is message doc " + messageDoc);
            // Block and mute documents carry no messages; when both fields exist, only the blocked
            // id is stored.
            if (messageDoc.contains("Blocked_person_id") || messageDoc.contains("Muted_person_id")) {
                Log.e("slkfjsdsfsffdfklfsf", "blocked person doc = " + messageDoc);
                Log.e("slkfjsdsfsffdfklfsf", " my id " + MessageTextActivity.userSession.getUid());

                if (messageDoc.contains("Blocked_person_id")) {

                    Log.e("sdkfjskldfsfs", "this is current doc " + messageDoc);
                    // Concatenating with an empty string turns a missing field into the text
                    // "null"; the list pairs the blocked id with the user's own uid.
                    activity.blockedUserIds = Arrays.asList("" + messageDoc.getString("Blocked_person_id"), MessageTextActivity.userSession.getUid());

                } else if (messageDoc.contains("Muted_person_id")) {

                    activity.otherBlockedUserIds = Arrays.asList(messageDoc.getString("Muted_person_id"));
                }



            } else {
                try {


                    // Documents that are neither block, mute nor message documents are ignored.
                    if (messageDoc.contains("message_array")) {
                        // Every message document overwrites messageArray and messageDocId, so
                        // after the loop they hold the last one read unless the deferred step
                        // restores them.
                        activity.messageArray = new JSONArray(messageDoc.getString("message_array"));
                        activity.messageDocId = messageDoc.getId();

                        // Only a document after the first one and longer than maxSize is merged at
                        // once. For example, if maxSize were 20, a second document with 25 entries
                        // merges here, while a first document, or one with 10 entries, is
                        // deferred.
                        if (activity.messageArray.length() > AppConstants.maxSize && docCount > 0) {
                            for (int i = 0; i < activity.messageArray.length(); i++) {
                                JSONObject messageObj = activity.messageArray.getJSONObject(i);


                                // An id's index in messageIds is used directly in messages, so the
                                // two lists must stay the same length and order.
                                if (activity.messageIds.contains(messageObj.getString("message_id"))) {


                                    int messageIndex = activity.messageIds.indexOf(messageObj.getString("message_id"));
                                    MessageModelClass currentMessage =  activity.messages.get(messageIndex);

                                    Log.e("kdfsdfssfsdf", "in modified updating not seen this is message doc " + messageObj);
                                    // A stored message without a timestamp is replaced at its
                                    // index, and pendingMessageUpdated then stops the adapter
                                    // refresh for this document.
                                    if (currentMessage.getMessageTimeStamp() == null) {
                                        if ( activity.messages.size() > messageIndex) {
                                             activity.messages.remove(messageIndex);
                                        }
                                        // Both branches pass the same fields, so the message type
                                        // changes only the values stored, not how the model is
                                        // built.
                                        if (messageObj.getString("message_type").equalsIgnoreCase("text")) {
                                             activity.messages.add(messageIndex, new MessageModelClass( MessageTextActivity.userSession.getUid(), "" + messageObj.getString("message_id"), messageObj.getString("message_userId"), messageObj.getString("message_type"), messageObj.getString("message_text_content"), messageObj.getString("message_img_url"), messageObj.get("message_time_stamp"), messageObj.getBoolean("message_seen_status"), false,messageObj.getInt("message_type_int_value")));

                                        } else {
                                             activity.messages.add(messageIndex, new MessageModelClass( MessageTextActivity.userSession.getUid(), "" + messageObj.getString("message_id"), messageObj.getString("message_userId"), messageObj.getString("message_type"), messageObj.getString("message_text_content"), messageObj.getString("message_img_url"), messageObj.get("message_time_stamp"), messageObj.getBoolean("message_seen_status"), false,messageObj.getInt("message_type_int_value")));

                                        }

                                         activity.pendingMessageUpdated = true;
                                         // The break leaves the loop over this array, so any
                                         // entries after this one are not merged in this event.
                                         break;

                                    } else if (currentMessage.isMessageSeenStatus() != messageObj.getBoolean("message_seen_status")) {
                                         activity.hasChanges = true;
                                         activity.pendingMessageUpdated = false;



                                        if ( activity.messages.size() > messageIndex) {
                                             activity.messages.remove(messageIndex);
                                        }
                                        if (messageObj.getString("message_type").equalsIgnoreCase("text")) {
                                             activity.messages.add(messageIndex, new MessageModelClass( MessageTextActivity.userSession.getUid(), "" + messageObj.getString("message_id"), messageObj.getString("message_userId"), messageObj.getString("message_type"), messageObj.getString("message_text_content"), messageObj.getString("message_img_url"), messageObj.get("message_time_stamp"), messageObj.getBoolean("message_seen_status"), false,messageObj.getInt("message_type_int_value")));

                                        } else {
                                             activity.messages.add(messageIndex, new MessageModelClass( MessageTextActivity.userSession.getUid(), "" + messageObj.getString("message_id"), messageObj.getString("message_userId"), messageObj.getString("message_type"), messageObj.getString("message_text_content"), messageObj.getString("message_img_url"), messageObj.get("message_time_stamp"), messageObj.getBoolean("message_seen_status"), false,messageObj.getInt("message_type_int_value")));

                                        }

                                        // Unseen messages sent by the other user are queued in
                                        // seenMessageIds for the seen-status call after the loop.
                                        if (messageObj.getString("message_userId").equalsIgnoreCase(MessageTextActivity.otherUserId) && !messageObj.getBoolean("message_seen_status")) {
                                             activity.seenMessageIds.add(messageObj.getString("message_id"));
                                        }
                                    }
                                } else {
                                    Log.e("slkfjsklfsf", "adding item when temp counter is 1");
                                    if (!activity.messageIds.contains(messageObj.getString("message_id"))) {
                                         activity.hasChanges = true;
                                         activity.pendingMessageUpdated = false;
                                         // Each new entry goes to position 0 of both lists, so the
                                         // array order is reversed: entries m1, m2, m3 end up as
                                         // m3, m2, m1.
                                         activity.messageIds.add(0, messageObj.getString("message_id"));
                                        if (messageObj.getString("message_type").equalsIgnoreCase("text")) {
                                             activity.messages.add(0, new MessageModelClass( MessageTextActivity.userSession.getUid(), messageObj.getString("message_id"), messageObj.getString("message_userId"), messageObj.getString("message_type"), messageObj.getString("message_text_content"), messageObj.getString("message_img_url"), messageObj.get("message_time_stamp"), messageObj.getBoolean("message_seen_status"), false,messageObj.getInt("message_type_int_value")));

                                        } else {
                                             activity.messages.add(0, new MessageModelClass( MessageTextActivity.userSession.getUid(), messageObj.getString("message_id"), messageObj.getString("message_userId"), messageObj.getString("message_type"), messageObj.getString("message_text_content"), messageObj.getString("message_img_url"), messageObj.get("message_time_stamp"), messageObj.getBoolean("message_seen_status"), false,messageObj.getInt("message_type_int_value")));

                                        }

                                        if (messageObj.getString("message_userId").equalsIgnoreCase(MessageTextActivity.otherUserId) && !messageObj.getBoolean("message_seen_status")) {
                                             activity.seenMessageIds.add(messageObj.getString("message_id"));
                                        }
                                    }
                                }
                            }
                        } else {
                            // The first or a small message document is applied after all changes are read
                            tempDocId = activity.messageDocId;
                            // tempArray keeps this array object, and later documents assign new
                            // arrays to messageArray; only the last deferred document in the event
                            // is kept.
                            tempArray = activity.messageArray;
                        }


                            // docCount is reached only when the document parsed without an
                            // exception, so after a bad first document the next one is still
                            // treated as the first.
                            docCount = docCount + 1;


                        Log.e("sdjfksfsff", "this  is list size " + activity.messages.size());
                        // The adapter is refreshed here, once per message document; the deferred
                        // merge after the loop triggers no refresh of its own.
                        if (!activity.pendingMessageUpdated && activity.hasChanges)  activity.messageAdapter.notifyDataSetChanged();
                        activity.progressBar.setVisibility(View.GONE);


                    }
                } catch (Exception e) {
                    // A bad entry or missing key ends this document's handling, skipping docCount,
                    // the refresh and the progress bar, but later changes still run.
                    Log.e("ksdhfsfsf", "this is error " + e.getMessage());
                }
            }
        }
        try {
            // This is the deferred merge: the last first-or-small document becomes messageArray
            // again and its entries are merged in the same way.
            if (tempArray.length() > 0) {
                Log.e("ffdfasfsfa", "adding form lastmessage array  " + tempArray);
                activity.messageArray = tempArray;
                // The saved id is restored only when the current messageDocId has more than one
                // character; with an empty id, the last document's id stays.
                if (tempDocId != null && activity.messageDocId.length()>1 ){
                    activity.messageDocId = tempDocId;
                }

                for (int i = 0; i < activity.messageArray.length(); i++) {
                    JSONObject messageObj = activity.messageArray.getJSONObject(i);


                    if (activity.messageIds.contains(messageObj.getString("message_id"))) {


                        int messageIndex = activity.messageIds.indexOf(messageObj.getString("message_id"));
                        MessageModelClass currentMessage =  activity.messages.get(messageIndex);

                        Log.e("kdfsdfssfsdf", "in modified updating not seen this is message doc " + messageObj);
                        if (currentMessage.getMessageTimeStamp() == null) {
                            if ( activity.messages.size() > messageIndex) {
                                 activity.messages.remove(messageIndex);
                            }
                            if (messageObj.getString("message_type").equalsIgnoreCase("text")) {
                                 activity.messages.add(messageIndex, new MessageModelClass( MessageTextActivity.userSession.getUid(), "" + messageObj.getString("message_id"), messageObj.getString("message_userId"), messageObj.getString("message_type"), messageObj.getString("message_text_content"), messageObj.getString("message_img_url"), messageObj.get("message_time_stamp"), messageObj.getBoolean("message_seen_status"), false,messageObj.getInt("message_type_int_value")));

                            } else {
                                 activity.messages.add(messageIndex, new MessageModelClass( MessageTextActivity.userSession.getUid(), "" + messageObj.getString("message_id"), messageObj.getString("message_userId"), messageObj.getString("message_type"), messageObj.getString("message_text_content"), messageObj.getString("message_img_url"), messageObj.get("message_time_stamp"), messageObj.getBoolean("message_seen_status"), false,messageObj.getInt("message_type_int_value")));

                            }

                             activity.pendingMessageUpdated = true;
                             // Here the break ends the whole deferred merge, because this loop is
                             // the last step over the array.
                             break;

                        } else if (currentMessage.isMessageSeenStatus() != messageObj.getBoolean("message_seen_status")) {
                             activity.hasChanges = true;
                             activity.pendingMessageUpdated = false;


                            if ( activity.messages.size() > messageIndex) {
                                 activity.messages.remove(messageIndex);
                            }
                            if (messageObj.getString("message_type").equalsIgnoreCase("text")) {
                                 activity.messages.add(messageIndex, new MessageModelClass( MessageTextActivity.userSession.getUid(), "" + messageObj.getString("message_id"), messageObj.getString("message_userId"), messageObj.getString("message_type"), messageObj.getString("message_text_content"), messageObj.getString("message_img_url"), messageObj.get("message_time_stamp"), messageObj.getBoolean("message_seen_status"), false,messageObj.getInt("message_type_int_value")));

                            } else {
                                 activity.messages.add(messageIndex, new MessageModelClass( MessageTextActivity.userSession.getUid(), "" + messageObj.getString("message_id"), messageObj.getString("message_userId"), messageObj.getString("message_type"), messageObj.getString("message_text_content"), messageObj.getString("message_img_url"), messageObj.get("message_time_stamp"), messageObj.getBoolean("message_seen_status"), false,messageObj.getInt("message_type_int_value")));

                            }

                            if (messageObj.getString("message_userId").equalsIgnoreCase(MessageTextActivity.otherUserId) && !messageObj.getBoolean("message_seen_status")) {
                                 activity.seenMessageIds.add(messageObj.getString("message_id"));
                            }
                        }
                    } else {
                        Log.e("slkfjsklfsf", "adding item when temp counter is 1");
                        if (!activity.messageIds.contains(messageObj.getString("message_id"))) {
                             activity.hasChanges = true;
                             activity.pendingMessageUpdated = false;
                             activity.messageIds.add(0, messageObj.getString("message_id"));
                            if (messageObj.getString("message_type").equalsIgnoreCase("text")) {
                                 activity.messages.add(0, new MessageModelClass( MessageTextActivity.userSession.getUid(), messageObj.getString("message_id"), messageObj.getString("message_userId"), messageObj.getString("message_type"), messageObj.getString("message_text_content"), messageObj.getString("message_img_url"), messageObj.get("message_time_stamp"), messageObj.getBoolean("message_seen_status"), false,messageObj.getInt("message_type_int_value")));

                            } else {
                                 activity.messages.add(0, new MessageModelClass( MessageTextActivity.userSession.getUid(), messageObj.getString("message_id"), messageObj.getString("message_userId"), messageObj.getString("message_type"), messageObj.getString("message_text_content"), messageObj.getString("message_img_url"), messageObj.get("message_time_stamp"), messageObj.getBoolean("message_seen_status"), false,messageObj.getInt("message_type_int_value")));

                            }

                            if (messageObj.getString("message_userId").equalsIgnoreCase(MessageTextActivity.otherUserId) && !messageObj.getBoolean("message_seen_status")) {
                                 activity.seenMessageIds.add(messageObj.getString("message_id"));
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            Log.e("djsfskdfdsf", "this is error " + e.getMessage());

        }


        // seenStatusSent limits this to one call; while it stays true, later events only add to
        // seenMessageIds. A paused screen defers the call.
        if (!activity.seenStatusSent && !activity.isPaused && activity.seenMessageIds.size() > 0) {
            activity.seenStatusSent = true;
            Log.e("sslkdjfsklfjksflsd", "calling set seen status " + activity.seenMessageIds.size());
            activity.setMessagesSeen();
        }


        // initPlaceholder runs once, on the first event without an error, even if that snapshot
        // has no documents.
        if (!activity.initialLoadHandled) {
            activity.initialLoadHandled = true;
            activity.initPlaceholder();
        }


    }
}
