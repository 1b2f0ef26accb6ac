/*
 * Robolectric tests that drive the real activities and service. Each test signs a user in through
 * TestSupport, then changes stored data, sends pushes or broadcasts, and checks the started
 * intents, notifications, toasts and stored profile or session values that result.
 */
package com.norsafen.android.uncoverme;

import static com.norsafen.android.uncoverme.StartTest.assertClearsTask;
import static com.norsafen.android.uncoverme.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.TextView;
import app.core.SessionManager;
import com.google.firebase.messaging.RemoteMessage;
import com.norsafen.android.uncoverme.Activities.BlockUserScreen;
import com.norsafen.android.uncoverme.Activities.MainActivity;
import com.norsafen.android.uncoverme.Activities.WarningPageActivity;
import com.norsafen.android.uncoverme.NetworkConnectivity.NetworkStateMonitor;
import com.norsafen.android.uncoverme.Notification.FirebaseNotificationService;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The block screen, the warning push, token refresh and the connectivity monitor. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Each test starts from TestSupport's reset state, since the session and started intents are
     * app-wide.
     */
    @Before public void setUp() { TestSupport.reset(); }

    /**
     * Writes is_blocked under block_users/<uid>; the tests use it to switch the block the app
     * watches.
     */
    static void setBlocked(String uid, boolean blocked) { rtdbSet("block_users/" + uid, Collections.singletonMap("is_blocked", blocked)); }

    /**
     * Polls up to 1000 times, running pending work and then sleeping 10 ms, so it waits about ten
     * seconds at most; it returns false on timeout.
     */
    static boolean awaitStarted(Class<? extends Activity> c) throws InterruptedException {
        for (int i = 0; i < 1000; i++) { idle(); if (started(c) != null) return true; Thread.sleep(10); }
        return false;
    }

    /**
     * Clicks the support view, then checks that the next started intent is an ACTION_VIEW mailto
     * to the support address with the given subject and every given string in its body.
     */
    static void assertMail(Activity a, String subject, String... inText) {
        a.findViewById(R.id.support).performClick();
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:support@mail.example", mail.getDataString());
        assertEquals(subject, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        for (String s : inText) assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(s));
    }

    /**
     * Blocking while home is open must open the block screen with a cleared task and set the
     * session flag. The block screen must not send the user home while the block holds, and
     * unblocking must return home with a cleared task and clear the flag.
     */
    @Test public void blockedUserWaitsOnTheBlockScreenAndCanAppeal() {
        String uid = TestSupport.signIn("Rita", "Female");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Lets home finish its start-up work before the block flag changes.
        idle();
        setBlocked(uid, true);
        Intent block = started(BlockUserScreen.class);
        assertClearsTask(block);
        // A new SessionManager on the app context reads the same stored session that the app
        // wrote.
        SessionManager s = new SessionManager(app());
        assertTrue(s.isBlockUserStatus());

        BlockUserScreen screen = Robolectric.buildActivity(BlockUserScreen.class, block).setup().get();
        idle();
        assertNull(started(MainActivity.class));
        // The mail body must carry the user name and the uid on consecutive lines.
        assertMail(screen, "Review my blocked account", "Rita\n" + uid);

        setBlocked(uid, false);
        assertClearsTask(started(MainActivity.class));
        assertFalse(s.isBlockUserStatus());
    }

    /**
     * Feeds a block_warning push straight into the service, then opens the page from the
     * notification's saved intent. It checks the body text, the mail appeal, and that back returns
     * home with a cleared task.
     */
    @Test public void warningPushOpensTheWarningPage() {
        String uid = TestSupport.signIn("Ravi", "Male");
        Bundle push = new Bundle();
        push.putString("notification_type", "block_warning");
        push.putString("title", "Warning");
        push.putString("body", "Stop sending spam.");
        Robolectric.setupService(FirebaseNotificationService.class).onMessageReceived(new RemoteMessage(push));
        Notification n = shadowOf((NotificationManager) app().getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("Warning", shadowOf(n).getContentTitle().toString());

        // Builds the page from the exact intent inside the notification's PendingIntent, as a tap
        // would deliver it.
        WarningPageActivity page = Robolectric.buildActivity(WarningPageActivity.class, shadowOf(n.contentIntent).getSavedIntent()).setup().get();
        assertEquals("Stop sending spam.", ((TextView) page.findViewById(R.id.message)).getText().toString());
        assertMail(page, "Review my account", "Ravi\n" + uid);
        page.onBackPressed();
        assertClearsTask(started(MainActivity.class));
    }

    /**
     * Delivers the token through a NEW_TOKEN intent and startCommand, not by calling the callback
     * directly, and expects the profile to gain the token.
     */
    @Test public void refreshedTokenIsWrittenToTheProfile() {
        String uid = TestSupport.signIn("Ravi", "Male");
        Intent refresh = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-2");
        Robolectric.buildService(FirebaseNotificationService.class, refresh).create().startCommand(0, 1);
        idle();
        assertEquals("tok-2", doc("Users/" + uid).get("User_device_token"));
        // Checks that the token write kept the existing profile fields instead of replacing the
        // document.
        assertEquals("Ravi", doc("Users/" + uid).get("User_name"));
    }

    /**
     * When offline, one broadcast must give exactly one toast. Once the network is back and the
     * probe URL points to a local server, the session must record the block and the block screen
     * must start; a later broadcast and a block toggle must leave exactly two block-screen starts.
     */
    @Test public void connectivityMonitorWarnsOfflineAndWatchesTheBlockOnceTheProbeAnswers() throws Exception {
        String uid = TestSupport.signIn("Nia", "Female");
        Robolectric.buildActivity(MainActivity.class).setup(); // home registers the monitor; the manifest declares none
        idle();
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(ConnectivityManager.class);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // A null active network info is how the offline state is simulated.
        shadowOf(cm).setActiveNetworkInfo(null);
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount()); // each change runs it once

        // Port 0 binds any free local port, so the probe gets an answer without reaching the
        // internet.
        HttpServer probe = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        probe.start();
        String given = NetworkStateMonitor.probeUrl;
        // probeUrl is static, so the original value is saved and restored in finally for the other
        // tests.
        NetworkStateMonitor.probeUrl = "http://127.0.0.1:" + probe.getAddress().getPort() + "/";
        try {
            setBlocked(uid, true);
            shadowOf(app()).clearNextStartedActivities(); // home's own block listener opened one
            shadowOf(cm).setActiveNetworkInfo(network);
            app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            SessionManager s = new SessionManager(app());
            // Polls in 10 ms steps, up to 1000 times, idling each time so that work posted back to
            // the main looper is run.
            for (int i = 0; i < 1000 && !s.isBlockUserStatus(); i++) { Thread.sleep(10); idle(); } // the probe runs on its own thread
            assertTrue(s.isBlockUserStatus());
            assertTrue(awaitStarted(BlockUserScreen.class)); // the monitor's listener fires at once
            // A further connectivity change must still lead to a block screen start.
            app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            assertTrue(awaitStarted(BlockUserScreen.class));
            // Switching the block off and on again fires whichever block listeners are registered
            // at that moment.
            setBlocked(uid, false);
            setBlocked(uid, true);
            int opened = 0;
            // Drains every intent started since the clear and counts only those for the block
            // screen.
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) if (i.getComponent().getClassName().equals(BlockUserScreen.class.getName())) opened++;
            assertEquals(2, opened); // home's listener and the monitor's one: a second change replaced it
        } finally {
            NetworkStateMonitor.probeUrl = given;
            probe.stop(0);
        }
    }
}
