/*
 * Runs two seconds after the reward-ad choice in the hint dialog; it sets the hint count back to 1
 * and updates its label.
 */
package com.norsafen.android.uncoverme.Activities;

class ResetCounterRunnable implements Runnable {
    final DelayedResetClickListener listener;
    ResetCounterRunnable(DelayedResetClickListener listener){
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.hintCount = 1;
        listener.activity.hintCountText.setText(""+listener.activity.hintCount);
    }
}
