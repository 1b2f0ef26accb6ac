/*
 * Runs tic tac toe requests and matches with two or three users sharing one Robolectric device.
 * switchUser hands the device from one account to the next, while activities built earlier keep
 * running for their own user. Pushes are fed straight into the notification service and
 * notifications are read from the shadow notification manager; tapping one means building the
 * activity from its saved content intent. Every screen a test starts lands in the application's
 * started-activity record, which gameAgainst drains and matches by opponent. The tests check who
 * may accept a request, how wait screens react to is_start, move order, scoring, exiting, and when
 * request notifications are suppressed.
 */
package com.norsafen.android.uncoverme;

import static com.norsafen.android.uncoverme.StrangersTest.tap;
import static com.norsafen.android.uncoverme.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.google.firebase.messaging.RemoteMessage;
import com.norsafen.android.uncoverme.Activities.AcceptGameRequest;
import com.norsafen.android.uncoverme.Activities.GameAskRequestLoadingScreen;
import com.norsafen.android.uncoverme.Activities.MainActivity;
import com.norsafen.android.uncoverme.Activities.MeetNewStrangers;
import com.norsafen.android.uncoverme.Activities.MessageTextActivity;
import com.norsafen.android.uncoverme.GamesPackage.TicTacToe.TicTacToeGameActivity;
import com.norsafen.android.uncoverme.Notification.FirebaseNotificationService;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TicTacToeTest {
    /**
     * The shadow started-activity record and the notification manager that the tests read both
     * belong to this application context.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Both uids are set once in setUp and reused, since signIn finds the existing account again on
     * later switches.
     */
    private String asha, bina;
    /**
     * The wait screen from the latest askStranger, kept so a test can check that it finishes once
     * the request is accepted.
     */
    private Activity waiting;
    /**
     * Started intents drained from the application but not yet claimed by gameAgainst, so a second
     * lookup can still find the other player's game.
     */
    private final List<Intent> seen = new ArrayList<>();

    @Before public void setUp() {
        TestSupport.reset();
        // Any media source is reported as 1000 ms long with no preparation delay, so the game's
        // music can be prepared without a real file.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Bina is signed in first and Asha last, so every test starts on Asha with both accounts
        // already created.
        bina = switchUser("Bina", "Male");
        asha = switchUser("Asha", "Female");
    }

    /** The game screen started (by either device) against the given opponent. */
    private Intent gameAgainst(String otherId) {
        // Moves every started intent into seen first, since the game screens for both users are
        // started on the same application.
        for (Intent i; (i = shadowOf((Application) app).getNextStartedActivity()) != null; ) seen.add(i);
        for (Intent i : seen) {
            // Matches on the game class and the other_user_id extra: finding Bina's game means
            // asking with Asha's id, and the reverse.
            if (i.getComponent().getClassName().equals(TicTacToeGameActivity.class.getName()) && otherId.equals(i.getStringExtra("other_user_id"))) {
                // Removing the match lets a later call find the other player's game; the method
                // returns at once, so the list is not walked again after the change.
                seen.remove(i);
                return i;
            }
        }
        throw new AssertionError("no game against " + otherId);
    }

    /** Asha asks a stranger for a game and waits; returns the request's session. */
    private String askStranger() {
        // Switching to Asha again clears the session and any recorded starts, even when she is
        // already signed in.
        switchUser("Asha", "Female");
        MeetNewStrangers m = Robolectric.buildActivity(MeetNewStrangers.class).setup().get();
        TestSupport.idle();
        tap(m, R.id.play_tic_tac_toe);
        tap(m, R.id.start_chat_btn);
        // The wait intent carries the session; building the wait screen from it is what makes that
        // screen watch the request.
        Intent wait = shadowOf(m).getNextStartedActivity();
        waiting = Robolectric.buildActivity(GameAskRequestLoadingScreen.class, wait).setup().get();
        TestSupport.idle();
        return wait.getStringExtra("game_session");
    }

    /** A push from Asha reaches this device. */
    private void push(String type, String session) {
        Bundle b = new Bundle();
        b.putString("notification_type", type);
        b.putString("from_user_id", asha);
        b.putString("title", "Asha");
        b.putString("body", "Asking to play tic tac toe game with you.");
        b.putString("user_image", "Asha_profile_pic.jpg");
        b.putString("user_gender", "Female");
        // from_user_id is always Asha's uid; the session is added only when one is given, and the
        // friend request passes null.
        if (session != null) b.putString("gameSession", session);
        // onMessageReceived is called directly on a created service, as if the push reached
        // whichever user is signed in on the device now.
        Robolectric.buildService(FirebaseNotificationService.class).create().get().onMessageReceived(new RemoteMessage(b));
        TestSupport.idle();
    }

    private List<Notification> shown() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private Intent tapNotification() {
        List<Notification> all = shown();
        // Returns the intent saved in the newest notification's content PendingIntent, which is
        // what tapping it would launch.
        return shadowOf(all.get(all.size() - 1).contentIntent).getSavedIntent();
    }

    private AcceptGameRequest openAccept(Intent i) {
        AcceptGameRequest a = Robolectric.buildActivity(AcceptGameRequest.class, i).setup().get();
        TestSupport.idle();
        return a;
    }

    /**
     * Builds a game intent like the one the accept flow starts; is_accepter decides which side
     * moves first, as playAMatchBetweenTwoUsers shows.
     */
    private static Intent game(String otherId, String otherName, String otherGender, boolean accepter) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TicTacToeGameActivity.class);
        i.putExtra("other_user_id", otherId);
        i.putExtra("other_user_name", otherName);
        i.putExtra("other_user_pic", otherName + "_profile_pic.jpg");
        i.putExtra("other_user_gender", otherGender);
        i.putExtra("is_accepter", accepter);
        return i;
    }

    private static ActivityController<TicTacToeGameActivity> play(Intent i) {
        ActivityController<TicTacToeGameActivity> c = Robolectric.buildActivity(TicTacToeGameActivity.class, i).setup();
        TestSupport.idle();
        return c;
    }

    private static View[] cells(Activity a) {
        View[] v = new View[9];
        // Cells are block_1 to block_9, looked up by name, so index 0 is block_1 and index 8 is
        // block_9.
        for (int i = 0; i < 9; i++) v[i] = a.findViewById(a.getResources().getIdentifier("block_" + (i + 1), "id", a.getPackageName()));
        return v;
    }

    private static Dialog dialogOn(Activity a) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c instanceof ContextWrapper && c != a) c = ((ContextWrapper) c).getBaseContext();
            if (c == a && d.isShowing()) found = d;
        }
        return found;
    }

    private static void moves(View[] first, View[] second, int... cells) {
        for (int i = 0; i < cells.length; i++) {
            (i % 2 == 0 ? first : second)[cells[i]].performClick();
            TestSupport.idle();
        }
    }

    @Test public void globalRequestPushAcceptedOnceStartsBoth() {
        String session = askStranger();
        // Asha's wait screen must start nothing until someone accepts.
        assertNull(shadowOf(waiting).getNextStartedActivity());
        // The device now belongs to Bina, who receives Asha's global request.
        switchUser("Bina", "Male");
        push("global_game_request", session);
        assertEquals(1, shown().size());
        Notification n = shown().get(0);
        assertEquals("Asha", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Play", n.actions[0].title.toString());
        Intent request = tapNotification();
        assertTrue(request.getBooleanExtra("is_request_form_global", false));
        assertEquals(session, request.getStringExtra("game_session"));
        AcceptGameRequest accept = openAccept(request);
        assertEquals("Asha wants to play Tic Tac Toe with you.", text(accept, R.id.request_message));
        // Accepting starts Bina's game as accepter against Asha, finishes the accept screen and
        // deletes the request node; Asha's side is expected to start her game and finish her wait
        // screen as well.
        tap(accept, R.id.accept_game_request);
        Intent mine = gameAgainst(asha);
        assertTrue(mine.getBooleanExtra("is_accepter", false));
        assertEquals("Female", mine.getStringExtra("other_user_gender"));
        assertTrue(accept.isFinishing());
        assertNull(rtdb("game_request/" + asha + "/" + session));
        Intent hers = gameAgainst(bina);
        assertEquals("Bina", hers.getStringExtra("other_user_name"));
        assertTrue(hers.getBooleanExtra("is_form_global", false));
        assertFalse(hers.getBooleanExtra("is_accepter", false));
        assertTrue(waiting.isFinishing());

        // A third user who opens the same request after acceptance finds it taken: accept is
        // hidden and the reject button only leads back.
        switchUser("Chitra", "Female");
        AcceptGameRequest late = openAccept(request);
        assertEquals(View.GONE, late.findViewById(R.id.accept_game_request).getVisibility());
        assertEquals("Go Back", text(late, R.id.reject));
        assertEquals("Some other accepted the request, go back.", text(late, R.id.request_message));
        tap(late, R.id.reject);
        assertTrue(late.isFinishing());
    }

    @Test public void waitForAFriendAndStartWhenAccepted() {
        // A friend's request: Asha asked Bina from their chat and waits on game/<asha>/tic_tac_toe/<bina>.
        switchUser("Asha", "Female");
        // Seeding is_start false before the wait screen opens gives it a pending friend request to
        // watch, with no session extra.
        rtdbSet("game/" + asha + "/tic_tac_toe/" + bina, Collections.singletonMap("is_start", false));
        Intent wait = new Intent(app, GameAskRequestLoadingScreen.class).putExtra("other_user_id", bina)
                .putExtra("other_user_name", "Bina").putExtra("other_user_pic", "p").putExtra("other_user_gender", "Male");
        Activity friendWait = Robolectric.buildActivity(GameAskRequestLoadingScreen.class, wait).setup().get();
        TestSupport.idle();
        assertNull(shadowOf(friendWait).getNextStartedActivity());
        switchUser("Bina", "Male");
        // A game_tic_tac_toe push carries no session; accepting it starts both games, just as the
        // global request did.
        push("game_tic_tac_toe", null);
        AcceptGameRequest accept = openAccept(tapNotification());
        tap(accept, R.id.accept_game_request);
        assertTrue(gameAgainst(asha).getBooleanExtra("is_accepter", false));
        assertEquals("Bina", gameAgainst(bina).getStringExtra("other_user_name"));
    }

    @Test public void leftWaitScreenStartsNoGame() {
        switchUser("Asha", "Female");
        rtdbSet("game/" + asha + "/tic_tac_toe/" + bina, Collections.singletonMap("is_start", false));
        Intent wait = new Intent(app, GameAskRequestLoadingScreen.class).putExtra("other_user_id", bina)
                .putExtra("other_user_name", "Bina").putExtra("other_user_pic", "p").putExtra("other_user_gender", "Male");
        // The wait screen is fully destroyed before is_start turns true, so no game may start;
        // started drains everything recorded since the last switch.
        Robolectric.buildActivity(GameAskRequestLoadingScreen.class, wait).setup().pause().stop().destroy();
        rtdbSet("game/" + asha + "/tic_tac_toe/" + bina + "/is_start", true);
        assertNull(started(TicTacToeGameActivity.class));
    }

    @Test public void playAMatchBetweenTwoUsers() {
        switchUser("Asha", "Female");
        // Asha's game is built before the switch and Bina's after it; both activities stay alive
        // on the one device and share the database.
        TicTacToeGameActivity her = play(game(bina, "Bina", "Male", false)).get();
        switchUser("Bina", "Male");
        TicTacToeGameActivity him = play(game(asha, "Asha", "Female", true)).get();
        View[] h = cells(her), b = cells(him);
        // Asha is not the accepter, so her first tap is refused with a toast and nothing is
        // written.
        h[4].performClick();
        TestSupport.idle();
        assertEquals("Bina's turn", ShadowToast.getTextOfLatestToast());
        assertNull(rtdb("game/" + asha + "/tic_tac_toe/" + bina));
        // After Bina takes cell 0 it is disabled on Asha's board, and the last move, cell 4, is
        // stored under Asha's node as next_move.
        moves(b, h, 0, 3, 1, 4);
        assertFalse(h[0].isEnabled());
        assertEquals(4L, rtdb("game/" + asha + "/tic_tac_toe/" + bina + "/next_move"));
        // Bina's cell 2 completes the top row 0, 1, 2, so both boards show the CROSS win, and
        // Asha's board credits it to her opponent: second score 1, first score 0.
        moves(b, h, 2);
        assertEquals("CROSS won", text(her, R.id.display_board));
        assertEquals("CROSS won", text(him, R.id.display_board));
        assertEquals("Score : 1", text(her, R.id.second_score));
        assertEquals("Score : 0", text(her, R.id.first_score));
        // The most recently shown dialog carries the result; play again closes it and enables
        // every cell on both boards.
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("WON", ((TextView) result.findViewById(R.id.result_text)).getText().toString());
        result.findViewById(R.id.play_again).performClick();
        TestSupport.idle();
        assertFalse(result.isShowing());
        assertTrue(h[0].isEnabled() && b[2].isEnabled());

        // Asha opens the second round: she takes 0, 8, 7, 2, 3 and Bina takes 4, 1, 6, 5, which
        // gives neither a row, column or diagonal, so the full board is a draw.
        moves(h, b, 0, 4, 8, 1, 7, 6, 2, 5, 3);
        assertEquals("DRAW. Try again", text(her, R.id.display_board));
        assertEquals("DRAW. Try again", text(him, R.id.display_board));
        // Bina's earlier win still shows on his board after the draw.
        assertEquals("Score : 1", text(him, R.id.second_score));
        assertEquals("DRAW!!", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.result_text)).getText().toString());
        // replay on either board clears both boards for the next round.
        tap(him, R.id.replay);
        assertTrue(h[5].isEnabled() && b[5].isEnabled());

        // Back does nothing here; leaving takes two taps on exit, and the first only warns with a
        // toast.
        her.onBackPressed();
        assertFalse(her.isFinishing());
        tap(her, R.id.exit);
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(her).getNextStartedActivity());
        tap(her, R.id.exit);
        // The second tap returns home with the task cleared and removes is_start from the game
        // node.
        Intent home = next(her, MainActivity.class);
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(rtdb("game/" + asha + "/tic_tac_toe/" + bina + "/is_start"));
        // Bina's board then shows a dialog whose exit_game button also takes him home.
        Dialog left = dialogOn(him);
        left.findViewById(R.id.exit_game).performClick();
        next(him, MainActivity.class);
    }

    @Test public void textTheOpponentFromTheGame() {
        switchUser("Bina", "Male");
        // With a Female opponent the label reads Text her; the chat opens with 10 messages left
        // and no new message record, unlike a fresh stranger match.
        TicTacToeGameActivity g = play(game(asha, "Asha", "Female", true)).get();
        assertEquals("Text her", text(g, R.id.message_action_text));
        tap(g, R.id.message_other_user);
        Intent chat = next(g, MessageTextActivity.class);
        assertEquals(asha, chat.getStringExtra("clicked_userId"));
        assertEquals("Asha", chat.getStringExtra("clicked_userName"));
        assertEquals(10L, chat.getLongExtra("clicked_user_message_left", 0));
        assertFalse(chat.getBooleanExtra("new_message_db", true));
    }

    @Test public void noGameRequestNotificationForOnesOwnRequestOrWhilePlaying() {
        String session = askStranger();
        // Asha is still signed in when her own request arrives, so nothing is shown.
        push("global_game_request", session);
        assertEquals(0, shown().size());
        switchUser("Bina", "Male");
        // While Bina's game screen is open, neither a global request nor a friend's tic tac toe
        // push shows a notification.
        ActivityController<TicTacToeGameActivity> g = play(game("someone", "Dev", "Male", true));
        // The private mediaPlayer field is read by reflection so its state can be checked after
        // destroy.
        MediaPlayer music = getField(g.get(), "mediaPlayer");
        push("global_game_request", session);
        push("game_tic_tac_toe", null);
        assertEquals(0, shown().size());
        // Destroying the game releases its player to END and lifts the suppression, so the next
        // push shows exactly one notification.
        g.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        push("game_tic_tac_toe", null);
        assertEquals(1, shown().size());
    }
}
