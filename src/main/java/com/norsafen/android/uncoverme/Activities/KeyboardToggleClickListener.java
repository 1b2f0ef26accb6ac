/*
 * On click, switches both the emoji popup and the message input to the system emoji set, disables
 * and hides the first-time view, and shows the keyboard icon in the emoji button.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import com.norsafen.android.uncoverme.R;

class KeyboardToggleClickListener implements View.OnClickListener {
    final MessageTextActivity activity;

    KeyboardToggleClickListener(MessageTextActivity ref) {
        activity = ref;
    }

    @Override
    public void onClick(View v) {
        activity.emojiPopup.setUseSystemEmoji(true);
        activity.messageInput.setUseSystemDefault(true);
        activity.firstTimeOpenView.setEnabled(false);
        activity.firstTimeOpenView.setVisibility(View.GONE);
        activity.emojiIcon.setImageResource(R.drawable.ic_keyboard);
    }
}
