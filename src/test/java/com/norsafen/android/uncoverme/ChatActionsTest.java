/*
 * Robolectric tests that drive the chat screen's drawer menu and its dialogs, reusing ChatTest's
 * static user ids and its open, click and leave helpers, and TestSupport's store accessors. setUp
 * signs in both users, seeds one two-message conversation in both copies and a Communication
 * summary document on each side, then idles so those writes settle before a test opens the screen.
 * Each test opens Asha's chat with Ravi, acts through menu, tap and click, which idle after every
 * click, and then checks toasts, the latest dialog, started intents and stored documents.
 */
package com.norsafen.android.uncoverme;

import static com.norsafen.android.uncoverme.ChatTest.*;
import static com.norsafen.android.uncoverme.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.*;
import app.core.*;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.*;
import com.norsafen.android.uncoverme.Activities.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The chat screen's drawer and dialogs: message packs, uncover, tic-tac-toe, clear, block, report, mute. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.norsafen.android.uncoverme.Activities")
public class ChatActionsTest {
    @Before public void setUp() throws Exception {
        ChatTest.twoUsers();
        // Both seeded messages are already seen, and the conversation has exactly two rows, which
        // the clear and block tests count on.
        seed(asha, ravi, 1_500_000_000_000L, asha, "Hi Ravi", true, ravi, "Hello Asha", true);
        // These summary documents are what clearing, blocking and reporting must delete; merge
        // keeps any fields already present.
        fs("Users/" + asha + "/Communication/" + ravi).set(Map.of("User_name", "Ravi", "last_message", "Hello Asha"), SetOptions.merge());
        fs("Users/" + ravi + "/Communication/" + asha).set(Map.of("User_name", "Asha", "last_message", "Hello Asha"), SetOptions.merge());
        // Flushes the queued writes so the chat opened by a test reads them.
        TestSupport.idle();
    }

    /**
     * Returns the most recently shown dialog even after it is dismissed, so a tap must follow the
     * click that opened the dialog it means.
     */
    static Dialog dialog() { return ShadowDialog.getLatestDialog(); }

    /**
     * Idling after the click lets the dialog's store writes and listeners complete before the test
     * asserts on them.
     */
    static void tap(Dialog d, int id) {
        d.findViewById(id).performClick();
        TestSupport.idle();
    }

    /**
     * The entries live in the more-options drawer, so it is opened first.
     */
    static void menu(MessageTextActivity a, int entry) {
        click(a, R.id.chat_more_options);
        click(a, entry);
    }

    /**
     * getResult is only read after idle, when the fake store has completed the query; the result
     * is every report filed so far in the test.
     */
    static List<Map<String, Object>> reports() {
        Task<QuerySnapshot> t = FirebaseFirestore.getInstance().collection("ReportDataList").get();
        TestSupport.idle();
        List<Map<String, Object>> out = new ArrayList<>();
        t.getResult().getDocuments().forEach(d -> out.add(d.getData()));
        return out;
    }

    /**
     * Opens with 0 messages left at level 2, so each way of buying a pack can be traced: ad, ruby,
     * diamonds, then the shop.
     */
    @Test public void moreMessagesByAdRubyOrDiamondsElseTheShop() {
        MessageTextActivity a = open(ravi, "Ravi", "Male", 0, 2);
        SessionManager session = new SessionManager(a);
        // a rewarded video
        click(a, R.id.message_left_layout);
        assertEquals("Uncover Ravi to increase your message pack size with him.",
                ((TextView) dialog().findViewById(R.id.uncover_user_to_get_more_msg_text)).getText().toString());
        tap(dialog(), R.id.video_ads);
        // A finished rewarded video sets the pack to the ad's reward amount.
        assertEquals("" + RewardedVideoAd.REWARD_AMOUNT, text(a, R.id.numb_message_left));
        // one ruby: 15 + 5 per uncovered level
        session.setUserObtainRuby(1);
        click(a, R.id.get_more_message);
        tap(dialog(), R.id.purchase_item);
        // One ruby gives 15 + 5 × 2 levels = 25 messages and is taken from both the RTDB currency
        // and the session.
        assertEquals("25", text(a, R.id.numb_message_left));
        assertEquals(0L, rtdb("user_owns/" + asha + "/currency/rubies"));
        assertEquals(0, session.getUserObtainRuby());
        // no ruby: twelve diamonds
        session.setUserObtainDiamond(20);
        click(a, R.id.get_more_message);
        tap(dialog(), R.id.purchase_item);
        // With no ruby left, 20 diamonds − 12 = 8.
        assertEquals(8L, rtdb("user_owns/" + asha + "/currency/diamonds"));
        // too few of both: on to the shop
        click(a, R.id.get_more_message);
        tap(dialog(), R.id.purchase_item);
        // 8 diamonds and 0 rubies cover neither price, so the shop opens instead.
        assertEquals("Not enough diamonds and rubies, please add some diamonds and rubies in your vault to continue.", toast());
        next(a, PurchaseScreen.class);
        // the pack is saved when the chat is left
        a.onBackPressed();
        // leave() pauses, stops and destroys the chat; only after that is the pack size expected
        // in RTDB.
        ChatTest.leave();
        assertEquals(25L, rtdb("Users/" + asha + "/Communication/" + ravi + "/current_user_message_left"));
    }

    @Test public void otherUserInfoDrawerOpensAndBackClosesItFirst() {
        MessageTextActivity a = open(ravi, "Ravi", "Male", 10, 15);
        View panel = view(a, R.id.other_user_info_view);
        assertEquals(View.GONE, panel.getVisibility());
        click(a, R.id.Title);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("Ravi", text(a, R.id.user_name));
        // At level 15 the status reads "Un Covered"; ChatTest shows "Covered" at level 2.
        assertEquals("Un Covered", text(a, R.id.cover_status));
        click(a, R.id.options_screen);
        // Time lets the drawer animation run; tapping the options area inside the panel leaves it
        // open.
        idleFor(300);
        assertEquals(View.VISIBLE, panel.getVisibility());
        click(a, R.id.margin_view);
        idleFor(200);
        assertEquals(View.GONE, panel.getVisibility());
        click(a, R.id.chat_more_options);
        click(a, R.id.close_menu_options);
        idleFor(200);
        assertEquals(View.GONE, panel.getVisibility());
        // back closes an open drawer first, then the chat
        click(a, R.id.chat_more_options);
        a.onBackPressed();
        idleFor(200);
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(a.isFinishing());
        // menu() leaves the drawer open, so the first back below closes it and only the second
        // finishes the chat.
        menu(a, R.id.uncover_user);
        Intent profile = next(a, UserProfileActivity.class);
        assertEquals(ravi, profile.getStringExtra("user_id"));
        a.onBackPressed();
        idleFor(200);
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test public void uncoverThisPersonOpensTheirLevels() {
        MessageTextActivity a = open(ravi, "Ravi", "Male", 10, 1);
        menu(a, R.id.solve_questions);
        Intent next = next(a, OpenSomeOneLevelsActivity.class);
        assertEquals(ravi, next.getStringExtra("other_user_id"));
        // Building the started screen with the captured intent checks that it sets up from these
        // extras.
        Robolectric.buildActivity(OpenSomeOneLevelsActivity.class, next).setup();
    }

    @Test public void inviteToTicTacToeSendsARequestAndWaits() {
        MessageTextActivity a = open(ravi, "Ravi", "Male", 10, 1);
        menu(a, R.id.play_tic_tac_toe);
        // The invite writes is_start false under the inviter's id before the loading screen opens.
        assertEquals(false, rtdb("game/" + asha + "/tic_tac_toe/" + ravi + "/is_start"));
        Map<String, Object> note = doc("Message_notification/" + asha + "/Notification_list/" + ravi);
        assertEquals("game_tic_tac_toe", note.get("notification_type"));
        // The trailing space is part of the stored text and is matched exactly.
        assertEquals("Asking to play tic tac toe game ", note.get("message_content"));
        Intent next = next(a, GameAskRequestLoadingScreen.class);
        assertEquals(ravi, next.getStringExtra("other_user_id"));
        assertEquals("Ravi", next.getStringExtra("other_user_name"));
        assertEquals("Male", next.getStringExtra("other_user_gender"));
        Robolectric.buildActivity(GameAskRequestLoadingScreen.class, next).setup();
    }

    @Test public void clearConversationEmptiesBothSides() throws Exception {
        MessageTextActivity a = open(ravi, "Ravi", "Male", 10, 1);
        assertEquals(2, rows(a));
        menu(a, R.id.clear_conversation);
        tap(dialog(), R.id.Clear_conversation);
        assertEquals("Message is cleared successfully", toast());
        assertEquals(View.GONE, view(a, R.id.recycler_view).getVisibility());
        // The clear step sets this shared static flag to true.
        assertTrue(AppConstants.enabledFlag);
        assertNull(doc("Users/" + asha + "/Communication/" + ravi));
        assertNull(doc("Users/" + ravi + "/Communication/" + asha));
        idleFor(200);
        assertEquals(View.GONE, view(a, R.id.other_user_info_view).getVisibility());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // reopened on either side, the chat is empty
        assertEquals(0, rows(open(ravi, "Ravi", "Male", 10, 1)));
        switchTo("Ravi", "Male");
        assertEquals(0, rows(open(asha, "Asha", "Female", 10, 1)));
    }

    @Test public void blockedUserCanNoLongerWrite() throws Exception {
        MessageTextActivity a = open(ravi, "Ravi", "Male", 10, 1);
        menu(a, R.id.block_this_user);
        tap(dialog(), R.id.block_user);
        assertEquals("User blocked successfully", toast());
        // Blocking is written both ways: each user lists the other, and Ravi's block and
        // bad-response counters rise by one.
        assertEquals(List.of(ravi), doc("Users/" + asha).get("BlockedUserList"));
        Map<String, Object> him = doc("Users/" + ravi);
        assertEquals(List.of(asha), him.get("BlockedUserList"));
        assertEquals(1L, him.get("no_of_people_block_me"));
        assertEquals(1L, him.get("no_of_bad_response_on_me"));
        assertNull(doc("Users/" + ravi + "/Communication/" + asha));
        // Ravi can no longer write to her
        switchTo("Ravi", "Male");
        MessageTextActivity r = open(asha, "Asha", "Female", 10, 1);
        // A full free-send count keeps the send from taking the interstitial path that a count of
        // 0 takes in ChatTest.
        new SessionManager(r).setMessageCount(15);
        type(r, "Why?");
        click(r, R.id.sent_message);
        assertEquals("Sorry!! Conversation with Asha is blocked.", toast());
        // Still only the two seeded messages: the blocked send wrote nothing, and the chat
        // finishes.
        assertEquals(2, messages(ravi, asha).length());
        assertTrue(r.isFinishing());
    }

    @Test public void reportAndBlockEachReason() {
        MessageTextActivity a = open(ravi, "Ravi", "Male", 10, 1);
        int[] reasons = {R.id.advertisement, R.id.sexual_messaging, R.id.fake_gender, R.id.annoying_person, R.id.no_reason, R.id.input_reason};
        String[] labels = {"Advertisement", "Sexual Messaging", "Fake Gender", "Annoying Person", "No Reason", "Input Reason"};
        for (int i = 0; i < reasons.length; i++) {
            // Lets the previous report's dialog and drawer animation settle before the menu is
            // opened again.
            idleFor(200);
            menu(a, R.id.report_and_block_user);
            Dialog d = dialog();
            EditText why = d.findViewById(R.id.user_input_reason);
            ((RadioButton) d.findViewById(reasons[i])).setChecked(true);
            // Only the sixth reason, Input Reason, shows the free-text field.
            assertEquals(i == 5 ? View.VISIBLE : View.GONE, why.getVisibility());
            if (i == 5) why.setText("Keeps asking for money");
            tap(d, R.id.report_user);
            assertEquals("Your report submitted successfully and user is also blocked.", toast());
            String label = labels[i];
            // Reports pile up across iterations, so each one is found by its unique label rather
            // than by position.
            Map<String, Object> r = reports().stream().filter(x -> label.equals(x.get("report_type"))).findFirst().get();
            assertEquals(labels[i], r.get("report_type"));
            assertEquals(i == 5 ? "Keeps asking for money" : "", r.get("report_reason"));
            assertEquals(asha, r.get("reporter_user_id"));
            assertEquals(ravi, r.get("reported_user_id"));
            // The count of reports against Ravi grows by one per report, so the i-th iteration
            // expects i + 1.
            assertEquals((long) i + 1, r.get("no_of_people_reported_to_reported"));
        }
        Map<String, Object> him = doc("Users/" + ravi);
        assertEquals(6L, him.get("no_of_people_report_to_me"));
        assertTrue(((List<?>) him.get("BlockedUserList")).contains(asha));
        assertNull(doc("Users/" + asha + "/Communication/" + ravi));
    }

    @Test public void mutedUserWritesWithoutANotification() throws Exception {
        // Asha gets a token and notifications on, so a missing notification later can only come
        // from the mute.
        fs("Users/" + asha).set(Map.of("User_device_token", "token-asha", "is_user_enabled_message_notification", true), SetOptions.merge());
        MessageTextActivity a = open(ravi, "Ravi", "Male", 10, 1);
        menu(a, R.id.mute_notification);
        // The typo and trailing space are part of the dialog text and are matched exactly.
        assertEquals("Are you sure want to mute notification form Ravi? ",
                ((TextView) dialog().findViewById(R.id.clear_conversation_text)).getText().toString());
        tap(dialog(), R.id.Cancel_dialog);
        // dialog() still returns the cancelled dialog, since no newer one was shown.
        assertFalse(dialog().isShowing());
        assertNull(doc("Users/" + asha).get("MuteNotificationUsersList"));
        // The mute entry is clicked directly, without reopening the drawer through menu().
        click(a, R.id.mute_notification);
        tap(dialog(), R.id.Clear_conversation);
        assertEquals("Notification muted for Ravi", toast());
        assertEquals(List.of(ravi), doc("Users/" + asha).get("MuteNotificationUsersList"));
        assertFalse(a.isFinishing());
        // Ravi's next message reaches her chat, with no notification for her
        switchTo("Ravi", "Male");
        MessageTextActivity r = open(asha, "Asha", "Female", 10, 1);
        new SessionManager(r).setMessageCount(15);
        type(r, "Still there?");
        click(r, R.id.sent_message);
        // Index 2 follows the two seeded messages in Asha's copy.
        assertEquals("Still there?", messages(asha, ravi).getJSONObject(2).getString("message_text_content"));
        assertNull(doc("Message_notification/" + ravi + "/Notification_list/" + asha));
        // her closed chat no longer listens for messages
        assertEquals(2, rows(a));
    }
}
