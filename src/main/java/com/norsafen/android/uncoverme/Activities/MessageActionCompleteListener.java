/*
 * Final step of the conversation-clearing chain, run when the delete of the other user's
 * communication document completes. It reaches two levels up to FetchLastMessageListener for its
 * count and activity. With count 2 it updates the conversation status; with count 1 it resets the
 * chat screen, confirms the menu action with a toast and leaves the screen.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.core.AppConstants;
import app.core.ToastHelper;

class MessageActionCompleteListener implements OnCompleteListener<Void> {

    final DeleteDocumentCompleteListener listener;
    MessageActionCompleteListener(DeleteDocumentCompleteListener listener){
        this.listener = listener;

    }
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if(task.isSuccessful()) {
            // Count 2 calls updateConversationStatus with the other user first and status 1.
            // Counts other than 1 or 2 do nothing.
            if(listener.listener.count == 2)
                listener.listener.activity.updateConversationStatus(MessageTextActivity.otherUserId, MessageTextActivity.userSession.getUserId(),1);
            else if(listener.listener.count == 1) {
                listener.listener.activity.initPlaceholder();
                listener.listener.activity.recyclerView.setVisibility(View.GONE);
                // menuOption values 1 to 4 each set AppConstants.enabledFlag and choose the toast
                // text; any other value shows no toast.
                if(listener.listener.activity.menuOption == 1) {
                    AppConstants.enabledFlag = true;
                    ToastHelper.show(listener.listener.activity, 3, "message is cleared", false);
                }
                else if(listener.listener.activity.menuOption == 2) {
                    AppConstants.enabledFlag = true;
                    ToastHelper.show(listener.listener.activity, 3, "Message is cleared successfully", false);
                }
                else if(listener.listener.activity.menuOption == 3) {
                    AppConstants.enabledFlag = true;
                    ToastHelper.show(listener.listener.activity, 3, "User blocked successfully", false);
                }
                else if(listener.listener.activity.menuOption == 4) {
                    AppConstants.enabledFlag = true;
                    ToastHelper.show(listener.listener.activity, 3, "Your report submitted successfully and user is also blocked.", false);
                }
                // Leaves the screen on every count-1 completion, whatever menuOption is.
                listener.listener.activity.onBackPressed();

            }
        }
    }
}
