/*
 * Text send button of the chat screen. It rejects an empty message and blocks text flagged by
 * containsBadWord below level AppConstants.batchCount. It sends only when the user has messages
 * left and a free message to spend; otherwise it shows an ad or the purchase dialog.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.core.AppConstants;
import app.core.ToastHelper;

class SendMessageClickListener implements View.OnClickListener {

    final MessageTextActivity activity;
    SendMessageClickListener(MessageTextActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // The empty check applies only while isReady is false; when isReady is true, even a blank
        // message goes on.
        if (!activity.isReady && activity.messageInput.getText().toString().trim().length() <= 0) {
            ToastHelper.show(activity, 0, "Message is empty", false);
        }
        else {
            Log.e("djfkjsfsf", "this is current ad counter from msg activity "+MessageTextActivity.userSession.getAdCounter());
            if(activity.maxUncoveredLevel < AppConstants.batchCount && activity.containsBadWord(activity.messageInput.getText().toString().trim().toLowerCase()))
                ToastHelper.show(activity, "Message contains adult content, You can send these messages after clearing 3rd level of "+MessageTextActivity.otherUserName, true);
            else {
                Log.e("kdshfsdfsf", "this is message count "+MessageTextActivity.userSession.getMessageCount());
                if(activity.messageLeft > 0){
                    // Example: a free count of 3 becomes 2 and the text is sent. At 0 an ad loads,
                    // the count refills to 15 after 500 ms, and this text is not sent.
                    if(MessageTextActivity.userSession.getMessageCount() > 0) {
                        MessageTextActivity.userSession.setMessageCount(MessageTextActivity.userSession.getMessageCount() - 1);
                        activity.sendTextMessage();
                    } else{
                        activity.loadInterstitialAd();
                        new Handler().postDelayed(new MessageCountRefillRunnable(this), 500);
                    }
                }
                else {
                    activity.showPurchaseMessageDialog(activity);
                }
            }
        }
    }
}
