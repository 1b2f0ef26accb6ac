/*
 * Handles completion of an image upload for a chat message. On success it builds a JSON message
 * from messageData and the resulting Uri, appends it to the activity's messageArray, and
 * batch-writes the whole array as a string under one document id in both users' communication
 * collections. An unsuccessful task writes nothing, and the commit's outcome goes to
 * ImageMessageSendFailureListener and ImageMessageSentListener.
 */
package com.norsafen.android.uncoverme.Activities;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.WriteBatch;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppConstants;
import app.core.AppUtils;
import app.core.FirestoreHelper;

class ImageMessageUploadListener implements OnCompleteListener<Uri> {
    final MessageTextActivity activity;
    final HashMap messageData;
    ImageMessageUploadListener(MessageTextActivity activity, HashMap messageData) {
        this.activity = activity;
        this.messageData = messageData;
    }
    @Override
    public void onComplete(Task<Uri> task) {
        if (task.isSuccessful()){

            try {
                Uri imageUrl = task.getResult();
                WriteBatch batch = MessageTextActivity.firestore.batch();
                HashMap communiction_map = new HashMap();
                JSONObject json_message_obj = new JSONObject();
                // message_id is required: a missing key makes get() return null and toString()
                // throw.
                json_message_obj.put("message_id", messageData.get("message_id").toString());
                json_message_obj.put("message_type", messageData.get("message_type"));
                json_message_obj.put("message_text_content", messageData.get("message_text_content"));
                json_message_obj.put("message_img_url", imageUrl.toString());
                // This time comes from the device clock when the upload completes.
                json_message_obj.put("message_time_stamp",System.currentTimeMillis());
                json_message_obj.put("message_userId",messageData.get("message_userId"));
                json_message_obj.put("message_seen_status",messageData.get("message_seen_status"));
                json_message_obj.put("message_seen_time",messageData.get("message_seen_time"));
                json_message_obj.put("message_type_int_value", AppConstants.offsetCount);
                //If the message array is null or its size is too big we are creating new document to store the message array
                if(activity.messageArray ==null || activity.messageArray.length()>AppConstants.maxSize){
                    activity.messageArray = new JSONArray();
                    // A document takes new messages until its array length exceeds maxSize, so
                    // with maxSize 50 the 51st entry still goes in and the 52nd starts a new
                    // document, whose id is the current millisecond time plus the upper-cased
                    // random string.
                    activity.messageDocId = System.currentTimeMillis() + AppUtils.randomString(8).toUpperCase();
                }
                activity.messageArray.put(json_message_obj);
                // The whole array is serialized, and batch.set without merge replaces each
                // document, so every write carries all messages so far in that document.
                communiction_map.put("message_array",activity.messageArray.toString());
                // serverTimestamp() is filled in by the server at commit, unlike the device time
                // inside each JSON message.
                communiction_map.put("message_time_stamp", FieldValue.serverTimestamp());

                CollectionReference currentUserCollection = FirestoreHelper.getMessageCommunicationCollection("" + MessageTextActivity.userSession.getUid()
                        ,""+MessageTextActivity.otherUserId);
                CollectionReference sentToUserCollection = FirestoreHelper.getMessageCommunicationCollection("" +
                                MessageTextActivity.otherUserId, ""+ MessageTextActivity.userSession.getUid());
                // Both copies share messageDocId and content and commit together, so neither
                // user's copy is written alone.
                batch.set(sentToUserCollection.document(activity.messageDocId), communiction_map);
                batch.set(currentUserCollection.document(activity.messageDocId), communiction_map);
                batch.commit().addOnFailureListener(new ImageMessageSendFailureListener(this))
                        .addOnCompleteListener(new ImageMessageSentListener(this));

            } catch (JSONException e) {
                Log.e("kjdfskfds","this is error "+e.getMessage());
            }
        }
    }
}
