package com.norsafen.android.uncoverme.NetworkConnectivity;

import android.content.Context;
import android.os.Handler;

 /**
  * Background probe: opens a connection to probeUrl with a 1000 ms connect timeout, then posts
  * the result to the handler. Block-status observation therefore starts on the thread that created
  * the handler.
  */
 class ReachabilityCheckTask implements Runnable {
     final NetworkStateMonitor monitor;
     final Handler handler;
     final Context context;

    ReachabilityCheckTask(NetworkStateMonitor monitor, Handler handler, Context context) {
        this.monitor = monitor;
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void run() {
        final boolean reachable = monitor.isUrlReachable(NetworkStateMonitor.probeUrl, 1000);
        handler.post(new ReachabilityResultRunnable(this, reachable));
    }
}
