package com.norsafen.android.uncoverme.NetworkConnectivity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import app.core.SessionManager;
import app.core.ToastHelper;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.net.URL;
import java.net.URLConnection;

/**
 * Connectivity receiver. When a network is up and a real host answers, it starts watching this
 * user's block_users entry.
 */
public class NetworkStateMonitor extends BroadcastReceiver {

    /** Probe address: system property "uncoverme.probe.url", else the given host; tests may set it. */
    public static String probeUrl = System.getProperty("uncoverme.probe.url", "http://www.google.com");

    /**
     * Null when built with the no-arg constructor. A block is then still saved to the session, but
     * no block screen opens.
     */
    Activity activity;

    public NetworkStateMonitor(Activity activity)
    {
        this.activity = activity;
    }

    public NetworkStateMonitor()
    {
    }


    /** The one listener on this user's block_users node, and that node; null until observed. */
    private DatabaseReference blockStatusReference;
    private BlockStatusListener blockStatusListener;

    /**
     * Each call replaces the attached listener with a new one, which fires at once and again on
     * later changes.
     */
    final void observeBlockStatus(Context context)
    {
        SessionManager session = new SessionManager(context);
        stopObservingBlockStatus();
        blockStatusReference = FirebaseDatabase.getInstance().getReference().child("block_users")
                .child(session.getUid());

        blockStatusListener = new BlockStatusListener(this, session);
        blockStatusReference.addValueEventListener(blockStatusListener);
    }

    /** Detaches the block_users listener; the screen that owns this receiver calls it at destroy. */
    public void stopObservingBlockStatus()
    {
        if (blockStatusListener != null)
            blockStatusReference.removeEventListener(blockStatusListener);
    }

    /**
     * Also true while still connecting. It shows only that an interface is up, not that the
     * internet answers, hence the host probe.
     */
    private boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }


    @Override
    public void onReceive(Context context, Intent intent)
    {

        // Only the connectivity-change action starts a check; any other action is ignored.
        if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE"))
        {
            checkInternetReachability(context);
        }
    }

    private void checkInternetReachability(Context context) {
        if (isNetworkConnected(context)) {
            // Probe a real host off the main thread; the result is posted back to this thread
            Handler handler = new Handler();
            new Thread(new ReachabilityCheckTask(this, handler, context)).start();
        } else {
            // Handle the case where there is no network connection.
            ToastHelper.showToast(context, "Check your internet connection", true);
        }
    }





    /**
     * Blocking: must not run on the main thread. Returns true once a connection opens within
     * timeout milliseconds; any exception, including a timeout or bad URL, gives false.
     */
    final boolean isUrlReachable(String urlString, int timeout) {
        try {
            URL url = new URL(urlString);
            URLConnection connection = url.openConnection();
            connection.setConnectTimeout(timeout);
            connection.connect();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
