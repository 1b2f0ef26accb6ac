/*
 * Drives the screen for meeting strangers under Robolectric against the test backend, with one or
 * more signed-in users per test. Helpers seed Firestore user documents and the Realtime Database
 * wallet. Each test then taps views on a fresh screen and checks texts, tints, started intents,
 * dialogs, toasts and the wallet. Every write or click is followed by draining the main looper, so
 * backend callbacks land before the assertions run. The expected matches and charges spell out the
 * screen's rules: who is skipped, what a gender choice or a dart game costs, and what happens when
 * the balance is short.
 */
package com.norsafen.android.uncoverme;

import static com.norsafen.android.uncoverme.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import app.core.SessionManager;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.norsafen.android.uncoverme.Activities.GameAskRequestLoadingScreen;
import com.norsafen.android.uncoverme.Activities.MainActivity;
import com.norsafen.android.uncoverme.Activities.MeetNewStrangers;
import com.norsafen.android.uncoverme.Activities.MessageTextActivity;
import com.norsafen.android.uncoverme.Activities.PurchaseScreen;
import com.norsafen.android.uncoverme.GamesPackage.ThrowDart.ThrowDartGameActivity;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StrangersTest {
    /**
     * Each test starts from an empty backend with billing unpaid, so users, wallets and requests
     * from one test never reach the next.
     */
    @Before public void setUp() { TestSupport.reset(); }

    /** What MainActivity leaves on a user's document: online, last opened at the given time. */
    static void online(String uid, long lastOpen, Object... more) {
        Map<String, Object> m = new HashMap<>();
        m.put("is_user_online_set", true);
        m.put("UserLastTimeOpensApp", new Date(lastOpen));
        // Extra fields come as key, value pairs, so more must have an even length;
        // ("BlockedUserList", [me]) adds one field, while an odd count would index past the end of
        // the array.
        for (int i = 0; i < more.length; i += 2) m.put((String) more[i], more[i + 1]);
        // Merging keeps the name, gender and other fields that signIn wrote, and adds only the
        // online flag and the last-open date.
        FirebaseFirestore.getInstance().collection("Users").document(uid).set(m, SetOptions.merge());
        TestSupport.idle();
    }

    /** A user who signs in and opens home. */
    static String home(String name, String gender) {
        String uid = TestSupport.signIn(name, gender);
        // Setting up the home screen lets the app itself mark the user online, instead of seeding
        // those fields with online; the controller is not kept.
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idle();
        return uid;
    }

    static void wallet(String uid, long diamonds, long rubies) {
        Map<String, Object> m = new HashMap<>();
        m.put("diamonds", diamonds);
        m.put("rubies", rubies);
        // Replaces the whole currency node, so both counts are always set together; an open screen
        // is expected to pick up this write, as chooseWhoToMeetAndSeeBalance checks.
        rtdbSet("user_owns/" + uid + "/currency", m);
    }

    /**
     * Drains the main looper after the click, so the screen's backend reads and writes finish
     * before the caller asserts.
     */
    static void tap(Activity a, int id) { a.findViewById(id).performClick(); TestSupport.idle(); }

    private static boolean lit(Activity a, int id) {
        int white = ContextCompat.getColor(a, R.color.white);
        // An image counts as lit only when its filter equals a white SRC_IN filter;
        // PorterDuffColorFilter compares by color and mode, so any other tint, or no filter, reads
        // as unlit.
        return new PorterDuffColorFilter(white, PorterDuff.Mode.SRC_IN).equals(((ImageView) a.findViewById(id)).getColorFilter());
    }

    private static MeetNewStrangers open() {
        // setup runs create, start and resume; the idle that follows lets the wallet and user
        // reads complete.
        MeetNewStrangers a = Robolectric.buildActivity(MeetNewStrangers.class).setup().get();
        TestSupport.idle();
        return a;
    }

    @Test public void chooseWhoToMeetAndSeeBalance() {
        String me = TestSupport.signIn("Arun", "Male");
        wallet(me, 20, 3);
        MeetNewStrangers a = open();
        assertEquals("20", text(a, R.id.diamond_count));
        assertEquals("3", text(a, R.id.ruby_count));
        // With no gender picked, both_male_image starts lit; each gender tap lights its own image
        // and turns the previous one off.
        assertTrue(lit(a, R.id.both_male_image));
        tap(a, R.id.female_selection);
        assertTrue(lit(a, R.id.female_only_image));
        assertFalse(lit(a, R.id.both_male_image));
        tap(a, R.id.male_selection);
        assertTrue(lit(a, R.id.male_only_image));
        assertFalse(lit(a, R.id.female_only_image));
        RadioButton chat = a.findViewById(R.id.normal_chat_radio), dart = a.findViewById(R.id.throw_dart_radio);
        RadioButton game = a.findViewById(R.id.play_tic_tac_toe);
        tap(a, R.id.throw_dart_radio);
        assertEquals("THROW DART", text(a, R.id.chat_btn_text));
        tap(a, R.id.play_tic_tac_toe);
        assertEquals("PLAY ONLINE GAME", text(a, R.id.chat_btn_text));
        assertTrue(game.isChecked());
        // The three radio buttons act as one group: checking the game unchecks the dart and chat
        // buttons, and the button label follows the choice.
        assertFalse(dart.isChecked() || chat.isChecked());
        // Lowering the wallet while the screen is open must update both the shown count and the
        // count kept in the session.
        wallet(me, 12, 3);
        assertEquals("12", text(a, R.id.diamond_count));
        assertEquals(12, new SessionManager(a).getUserObtainDiamond());
    }

    @Test public void randomChatSkipsSelfAndBlockersAndChargesForAGender() {
        String bina = TestSupport.signIn("Bina", "Female");
        String chitra = TestSupport.signIn("Chitra", "Female");
        String dev = TestSupport.signIn("Dev", "Male");
        String me = TestSupport.signIn("Arun", "Male");
        // Arun is skipped as himself and Bina because her BlockedUserList holds him, so with no
        // gender picked Chitra is expected rather than Dev, who opened the app earlier.
        online(me, 4000);
        online(bina, 3000, "BlockedUserList", Arrays.asList(me));
        online(chitra, 2000);
        online(dev, 1000);
        wallet(me, 10, 0);
        MeetNewStrangers a = open();
        tap(a, R.id.start_chat_btn);
        Intent chat = next(a, MessageTextActivity.class);
        assertEquals(chitra, chat.getStringExtra("clicked_userId"));
        assertEquals("Chitra", chat.getStringExtra("clicked_userName"));
        // A new chat with a stranger is expected to open with 15 messages left and a fresh message
        // record.
        assertEquals(15L, chat.getLongExtra("clicked_user_message_left", 0));
        assertTrue(chat.getBooleanExtra("new_message_db", false));
        // Matching with no gender picked is free, so all 10 diamonds remain.
        assertEquals(10L, rtdb("user_owns/" + me + "/currency/diamonds"));
        tap(a, R.id.male_selection);
        tap(a, R.id.start_chat_btn);
        assertEquals(dev, next(a, MessageTextActivity.class).getStringExtra("clicked_userId"));
        // Picking male costs 8 diamonds, 10 - 8 = 2, and the only male left besides Arun is Dev.
        assertEquals(2L, rtdb("user_owns/" + me + "/currency/diamonds"));
        tap(a, R.id.cross_out_marks);
    }

    @Test public void nobodyLeftToMeetSaysTryAgain() {
        String blocked = TestSupport.signIn("Bina", "Female");
        String chitra = TestSupport.signIn("Chitra", "Female");
        String me = TestSupport.signIn("Arun", "Male");
        online(me, 2000);
        // A user flagged is_user_blocked is not offered; with Arun skipped as himself, no
        // candidate remains.
        online(blocked, 1000, "is_user_blocked", true);
        wallet(me, 10, 0);
        MeetNewStrangers a = open();
        tap(a, R.id.start_chat_btn);
        assertEquals("Try again", ShadowToast.getTextOfLatestToast());
        // A search with no match shows the toast and starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        // a newly picked gender searches afresh
        online(chitra, 3000);
        // Picking a gender runs a new search, which now finds Chitra because she came online after
        // the failed attempt.
        tap(a, R.id.female_selection);
        tap(a, R.id.start_chat_btn);
        assertEquals(chitra, next(a, MessageTextActivity.class).getStringExtra("clicked_userId"));
        tap(a, R.id.cross_out_marks);
    }

    @Test public void ticTacToeWithAStrangerSendsARequestAndWaits() {
        String me = TestSupport.signIn("Arun", "Male");
        MeetNewStrangers a = open();
        tap(a, R.id.play_tic_tac_toe);
        // Asking for tic tac toe stores a request under game_request/<uid>/<session> and opens the
        // wait screen with that same session, which is also saved in the session manager.
        tap(a, R.id.start_chat_btn);
        Intent wait = next(a, GameAskRequestLoadingScreen.class);
        assertTrue(wait.getBooleanExtra("is_from_meet_new_stranger", false));
        String session = wait.getStringExtra("game_session");
        assertEquals(session, new SessionManager(a).getCurrentGameSession());
        Map<?, ?> request = (Map<?, ?>) rtdb("game_request/" + me + "/" + session);
        assertEquals("Arun", request.get("user_name"));
        assertEquals("Male", request.get("user_gender"));
        assertEquals(false, request.get("is_start"));
        // A wait screen built from that intent must neither finish nor start another screen while
        // nobody has accepted.
        Activity waiting = Robolectric.buildActivity(GameAskRequestLoadingScreen.class, wait).setup().get();
        TestSupport.idle();
        assertFalse(waiting.isFinishing());
        assertNull(shadowOf(waiting).getNextStartedActivity());
    }

    @Test public void throwDartCostsEightDiamondsAndARuby() {
        String me = TestSupport.signIn("Arun", "Male");
        // 10 diamonds cover the 8 for a dart game but there are no rubies, so a dialog appears
        // instead of the game, and it shows no video ad, unlike the diamond shortfall in
        // shortOfDiamondsWatchAnAdOrGoToTheShop.
        wallet(me, 10, 0);
        MeetNewStrangers a = open();
        tap(a, R.id.throw_dart_radio);
        tap(a, R.id.start_chat_btn);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(View.GONE, d.findViewById(R.id.video_ads).getVisibility());
        assertNull(shadowOf(a).getNextStartedActivity());
        d.findViewById(R.id.Cancel_dialog).performClick();
        assertFalse(d.isShowing());
        // With 2 rubies the same tap starts the game and charges 8 diamonds and one ruby: 10 - 8 =
        // 2 and 2 - 1 = 1.
        wallet(me, 10, 2);
        tap(a, R.id.start_chat_btn);
        next(a, ThrowDartGameActivity.class);
        assertEquals(2L, rtdb("user_owns/" + me + "/currency/diamonds"));
        assertEquals(1L, rtdb("user_owns/" + me + "/currency/rubies"));
    }

    @Test public void shortOfDiamondsWatchAnAdOrGoToTheShop() {
        String chitra = home("Chitra", "Female"); // nothing seeded: opening home is what makes her findable
        String me = home("Arun", "Male");
        // 3 diamonds fall short of the 8 a gender choice costs, so starting opens the shortage
        // dialog with its video-ad option visible.
        wallet(me, 3, 0);
        // The controller is kept so the test can pause and resume the screen later.
        ActivityController<MeetNewStrangers> c = Robolectric.buildActivity(MeetNewStrangers.class).setup();
        MeetNewStrangers a = c.get();
        TestSupport.idle();
        tap(a, R.id.female_selection);
        tap(a, R.id.start_chat_btn);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, d.findViewById(R.id.video_ads).getVisibility());
        d.findViewById(R.id.purchase_item).performClick();
        next(a, PurchaseScreen.class);
        // Tapping the ad closes the dialog but credits nothing yet, so the wallet still reads 3.
        d.findViewById(R.id.video_ads).performClick();
        TestSupport.idle();
        assertFalse(d.isShowing());
        assertEquals(3L, rtdb("user_owns/" + me + "/currency/diamonds"));
        // The reward is expected on resume: the toast confirms it, the pending search opens the
        // chat with Chitra, and the balance ends at 3 + 10 - 8 = 5.
        c.pause().resume();
        TestSupport.idle();
        assertTrue(ShadowToast.showedToast("Diamonds added into your vault."));
        assertEquals(chitra, next(a, MessageTextActivity.class).getStringExtra("clicked_userId"));
        assertEquals(3L + 10 - 8, rtdb("user_owns/" + me + "/currency/diamonds"));
        tap(a, R.id.cross_out_marks);
    }
}
