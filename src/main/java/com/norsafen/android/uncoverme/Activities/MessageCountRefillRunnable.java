/*
 * Posted 500 ms after the text send button runs out of free messages; it restores the session's
 * message count to 15.
 */
package com.norsafen.android.uncoverme.Activities;

class MessageCountRefillRunnable implements Runnable {
    final SendMessageClickListener listener;
    MessageCountRefillRunnable(SendMessageClickListener listener){
        this.listener = listener;
    }
    @Override
    public void run() {
        MessageTextActivity.userSession.setMessageCount(15);
    }
}
