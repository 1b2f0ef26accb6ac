package com.norsafen.android.uncoverme.Activities;

/**
 * Same 15-message refill as DelayedAdCounterRunnable, posted by the image send button.
 */
class DelayedAdCounterResetRunnable implements Runnable {
    final SendImageClickListener listener;
    DelayedAdCounterResetRunnable(SendImageClickListener listener){
        this.listener = listener;
    }
    @Override
    public void run() {
        MessageTextActivity.userSession.setMessageCount(15);
    }
}
