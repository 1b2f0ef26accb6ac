/*
 * Calls the activity's updateMessageLeft, then updateCurrentChatUser with "none", when run.
 */
package com.norsafen.android.uncoverme.Activities;

class MessageTextResetRunnable implements Runnable {
    final MessageTextActivity activity;
    MessageTextResetRunnable(MessageTextActivity activity) {this.activity = activity;}
    @Override
    public void run() {
        activity.updateMessageLeft();
        activity.updateCurrentChatUser("none");
    }
}
