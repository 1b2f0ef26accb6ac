/*
 * Runs on the handler's thread after the probe finishes and starts block-status observation only
 * when the probe host was reachable.
 */
package com.norsafen.android.uncoverme.NetworkConnectivity;

 class ReachabilityResultRunnable implements Runnable {
     final ReachabilityCheckTask task;
     final boolean reachable;

    ReachabilityResultRunnable(ReachabilityCheckTask task, boolean reachable) {
        this.task = task;
        this.reachable = reachable;
    }

    @Override
    public void run() {
        if (reachable) {
            task.monitor.observeBlockStatus(task.context);
        }
    }
}
