package com.norsafen.android.uncoverme.Activities;

/**
 * Same 15-message refill as MessageCountRefillRunnable, posted by the image send button.
 */
class ImageMessageCountRefillRunnable implements Runnable {
    final SendImageClickListener listener;
    ImageMessageCountRefillRunnable(SendImageClickListener listener){
        this.listener = listener;
    }
    @Override
    public void run() {
        MessageTextActivity.userSession.setMessageCount(15);
    }
}
