/*
 * Tracks the message input. Non-empty text marks the screen ready to send, highlights the send
 * button, hides the extra options and schedules the typing runnable. Clearing the text undoes all
 * of that and, when typingStatus is nonzero, writes is_typing false to the other user's info.
 */
package com.norsafen.android.uncoverme.Activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.norsafen.android.uncoverme.R;

import java.util.HashMap;

class TypingStatusWatcher implements TextWatcher {
    final MessageTextActivity activity;
    TypingStatusWatcher(MessageTextActivity a) { activity = a; }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        /*
            MessageTextActivity does nothing on BEFORE_TEXT_CHANGED event
         */
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        /*
            MessageTextActivity does nothing on ON_TEXT_CHANGED event
         */
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if(editable.toString().length() > 0) {
            activity.isReady = true;
            activity.sendButton.setBackgroundResource(R.drawable.selected_primary_circle);
            activity.hideExtraOptions();
            activity.lastTimestamp = System.currentTimeMillis();
            // Every non-empty edit posts another typingRunnable without removing earlier ones, so
            // several can be pending at once.
            activity.handler.postDelayed(activity.typingRunnable, activity.delayMs);
        } else {
            if(activity.typingStatus != 0) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("is_typing", false);
                activity.updateOtherUserInfo(map, false);
            }
            activity.isReady = false;
            activity.sendButton.setBackgroundResource(R.drawable.circle);
            activity.showExtraOptions();
        }
    }
}
