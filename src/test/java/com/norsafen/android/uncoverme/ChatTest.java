/*
 * Robolectric tests of the chat screen between two signed-in users, plus the static helpers
 * ChatActionsTest reuses. twoUsers resets TestSupport's fake stores and signs in Ravi with a
 * device token, then Asha, so Asha is the current user when each test starts. open builds the
 * screen through an ActivityController kept in OPEN, and leave pauses, stops and destroys every
 * one of them before switchTo signs in the other user. Each owner's copy of a conversation is a
 * set of documents under messages/<owner>/Communication_<other>, each holding a JSON array string;
 * seed writes one array to both copies and messages joins them back.
 */
package com.norsafen.android.uncoverme;

import static com.norsafen.android.uncoverme.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.*;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;
import app.core.SessionManager;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.*;
import com.google.firebase.firestore.*;
import com.google.firebase.messaging.RemoteMessage;
import com.norsafen.android.uncoverme.Activities.*;
import com.norsafen.android.uncoverme.Notification.FirebaseNotificationService;
import java.io.*;
import java.time.Duration;
import java.util.*;
import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.*;

/** The chat screen (MessageTextActivity) between two users, Asha and Ravi. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.norsafen.android.uncoverme.Activities") // its System.currentTimeMillis follows Robolectric's clock
public class ChatTest {
    /**
     * Set fresh by twoUsers before every test; static so ChatActionsTest can import them.
     */
    static String asha, ravi;

    @Before public void setUp() { twoUsers(); }

    /**
     * Order matters: Ravi signs in first and Asha last, leaving Asha as the signed-in user.
     */
    static void twoUsers() {
        TestSupport.reset();
        // Controllers left from an earlier test are dropped rather than destroyed again.
        OPEN.clear();
        ravi = TestSupport.signIn("Ravi", "Male");
        // This token is what later shows up as friend_device_token in Asha's notification
        // documents.
        fs("Users/" + ravi).set(Map.of("User_device_token", "token-ravi", "is_user_enabled_message_notification", true), SetOptions.merge());
        asha = TestSupport.signIn("Asha", "Female");
    }

    // ---- helpers shared with ChatActionsTest ----

    static void idleFor(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    /** The messages of one copy of a conversation, oldest first. */
    static JSONArray messages(String owner, String other) throws Exception {
        // Reads every document of the owner's copy; getResult is valid only after the idle
        // completes the query.
        Task<QuerySnapshot> t = fs("messages/" + owner).collection("Communication_" + other).get();
        TestSupport.idle();
        JSONArray all = new JSONArray();
        for (DocumentSnapshot d : t.getResult().getDocuments()) {
            // A document without message_array adds nothing instead of failing the parse.
            JSONArray a = new JSONArray(d.contains("message_array") ? d.getString("message_array") : "[]");
            for (int i = 0; i < a.length(); i++) all.put(a.get(i));
        }
        return all;
    }

    /** One message document in both copies; each message is sender, text, seen. */
    static void seed(String a, String b, long millis, Object... msgs) throws Exception {
        // msgs is read in triples of sender, text, seen; a length that is not a multiple of 3
        // fails on the missing entries.
        JSONArray arr = new JSONArray();
        for (int i = 0; i < msgs.length; i += 3) {
            // i steps by 3, so ids and timestamps are millis, millis + 3, millis + 6 and so on:
            // distinct and ascending in argument order.
            arr.put(new JSONObject().put("message_id", "" + (millis + i)).put("message_type", "text").put("message_text_content", msgs[i + 1])
                    .put("message_img_url", "default").put("message_time_stamp", millis + i).put("message_userId", msgs[i])
                    .put("message_seen_status", msgs[i + 2]).put("message_type_int_value", 0));
        }
        // Both copies get the same array, so seen flags start equal on both sides.
        seedDoc(a, b, millis, arr);
        seedDoc(b, a, millis, arr);
    }

    static void seedDoc(String a, String b, long millis, JSONArray arr) {
        // The document id is the millis followed by a fixed suffix; message_time_stamp is stored
        // as a Date.
        fs("messages/" + a + "/Communication_" + b + "/" + millis + "SEEDDOCS")
                .set(Map.of("message_array", arr.toString(), "message_time_stamp", new Date(millis)), SetOptions.merge());
        TestSupport.idle();
    }

    /**
     * Every chat opened through open(Intent), so leave can take each one down.
     */
    static final List<ActivityController<MessageTextActivity>> OPEN = new ArrayList<>();

    /** Opens the chat as MainActivity's chat row does. */
    static MessageTextActivity open(String otherId, String name, String gender, long left, long level) {
        // left and level go into the extras as the starting pack and level; stored RTDB values can
        // replace them, as the first test shows 7 left though 15 was passed.
        return open(new Intent(RuntimeEnvironment.getApplication(), MessageTextActivity.class).putExtra("clicked_userId", otherId)
                .putExtra("clicked_user_pic", name + "_profile_pic.jpg").putExtra("clicked_userName", name).putExtra("clicked_user_gender", gender)
                .putExtra("max_level_uncovered", level).putExtra("clicked_user_message_left", left).putExtra("new_message_db", true)
                .putExtra("image_message_url", (String) null).putExtra("text_message", ""));
    }

    static MessageTextActivity open(Intent i) {
        // setup runs create, start and resume; the idle and 20 ms then deliver store listeners and
        // short posted delays before the test looks.
        ActivityController<MessageTextActivity> c = Robolectric.buildActivity(MessageTextActivity.class, i);
        OPEN.add(c);
        c.setup();
        TestSupport.idle();
        idleFor(20);
        return c.get();
    }

    /** The other user's phone: whoever had the chat open leaves it, then the other one signs in. */
    static String switchTo(String name, String gender) {
        // The open chats are closed first so their listeners stop before the other user's session
        // starts.
        leave();
        return TestSupport.switchUser(name, gender);
    }

    /** The open chats go to the background and close, as Android does when the user leaves. */
    static void leave() {
        // Follows Android's teardown order, pause then stop then destroy, for each chat, then
        // forgets them.
        for (ActivityController<MessageTextActivity> c : OPEN) c.pause().stop().destroy();
        OPEN.clear();
        // Gives delayed work posted during teardown time to run.
        idleFor(100);
    }

    static <T extends View> T view(MessageTextActivity a, int id) { return a.findViewById(id); }

    /** Chat row i (0 = newest, at the bottom). */
    static View item(MessageTextActivity a, int i) {
        // Looks up the view holder at adapter position i in the list.
        return TestSupport.row((RecyclerView) view(a, R.id.recycler_view), i);
    }

    /**
     * Counts the adapter's items, not laid-out views, so it also works on a chat already
     * destroyed.
     */
    static int rows(MessageTextActivity a) { return ((RecyclerView) view(a, R.id.recycler_view)).getAdapter().getItemCount(); }

    /** The text and time of chat row i. */
    static String[] row(MessageTextActivity a, int i) {
        View v = item(a, i);
        // Sent and received rows use different layouts; for an image row there is no text view and
        // the text comes back null.
        TextView t = v.findViewById(R.id.my_message_text) != null ? v.findViewById(R.id.my_message_text) : v.findViewById(R.id.other_message_text);
        TextView time = v.findViewById(R.id.My_Text_time) != null ? v.findViewById(R.id.My_Text_time) : v.findViewById(R.id.Other_Text_time);
        return new String[]{t == null ? null : t.getText().toString(), time.getText().toString()};
    }

    static void type(MessageTextActivity a, String s) {
        ((EditText) view(a, R.id.chat_text)).setText(s);
        // Lets the text watcher's posted work run, such as hiding the options bar.
        idleFor(10);
    }

    static void click(MessageTextActivity a, int id) {
        view(a, id).performClick();
        TestSupport.idle();
    }

    /**
     * If no new toast was shown, this still returns the last one.
     */
    static String toast() { return ShadowToast.getTextOfLatestToast(); }

    // ---- tests ----

    @Test public void openedConversationShowsMessagesAndMarksThemSeen() throws Exception {
        long t0 = 1_500_000_000_000L;
        // Asha's message is seen; Ravi's two are not yet.
        seed(asha, ravi, t0, asha, "Hi Ravi", true, ravi, "Hello Asha", false, ravi, "How are you?", false);
        // These RTDB values win over the extras: 7 left and level 2, shown below as "7" and
        // "Covered".
        rtdbSet("Users/" + asha + "/Communication/" + ravi, Map.of("current_user_message_left", 7, "max_uncovered_level", 2));

        MessageTextActivity a = open(ravi, "Ravi", "Male", 15, 1);
        assertEquals("Ravi", text(a, R.id.Title));
        assertEquals("Ravi", text(a, R.id.user_name));
        assertEquals("Covered", text(a, R.id.cover_status));
        assertEquals("7", text(a, R.id.numb_message_left));
        assertEquals(3, rows(a));
        // Row 0 is the newest message and row 2 the oldest.
        assertEquals("How are you?", row(a, 0)[0]);
        assertEquals("Hi Ravi", row(a, 2)[0]);
        assertTrue(row(a, 2)[1].endsWith("\u2022 seen"));
        // Asha is now in this chat: Ravi's side can see it
        assertEquals(ravi, rtdb("Users/" + asha + "/current_chat_user_id"));
        // Ravi's copy now shows his two messages as seen
        JSONArray his = messages(ravi, asha);
        assertTrue(his.getJSONObject(1).getBoolean("message_seen_status"));
        assertTrue(his.getJSONObject(2).getBoolean("message_seen_status"));

        // Ravi reads the other side: his own message now carries the seen receipt
        switchTo("Ravi", "Male");
        MessageTextActivity r = open(asha, "Asha", "Female", 15, 1);
        assertEquals("Asha", text(r, R.id.Title));
        assertEquals("How are you?", row(r, 0)[0]);
        assertTrue(row(r, 0)[1].endsWith("\u2022 seen"));
    }

    @Test public void sendTextMessages() throws Exception {
        // The session's free-send count starts at 0 here, which the first send below runs into.
        MessageTextActivity a = open(ravi, "Ravi", "Male", 10, 1);
        SessionManager session = new SessionManager(a);
        // the harmless mistake: an empty message
        click(a, R.id.sent_message);
        assertEquals("Message is empty", toast());
        // no free sends left: an interstitial, nothing sent, the counter refills to 15 after 500 ms
        type(a, "Hello Ravi");
        click(a, R.id.sent_message);
        assertEquals(0, messages(asha, ravi).length());
        idleFor(500);
        // After the interstitial, the counter refills to 15 once 500 ms have passed.
        assertEquals(15, session.getMessageCount());

        // The field still holds "Hello Ravi", so this click sends it; the next sends the second
        // message.
        click(a, R.id.sent_message);
        type(a, "How are you doing today?");
        click(a, R.id.sent_message);
        idleFor(20);
        // Two sends take the free count from 15 to 13 and the pack with Ravi from 10 to 8.
        assertEquals(13, session.getMessageCount());
        assertEquals("8", text(a, R.id.numb_message_left));
        // on the phone's screen the list lays the sent message out with a height
        screen(a.getWindow().getDecorView());
        View sent = ((RecyclerView) view(a, R.id.recycler_view)).getLayoutManager().findViewByPosition(0);
        assertTrue(sent != null && sent.getHeight() > 0);
        assertEquals("How are you doing today?", row(a, 0)[0]);
        for (JSONArray copy : new JSONArray[]{messages(asha, ravi), messages(ravi, asha)}) {
            assertEquals(2, copy.length());
            assertEquals("Hello Ravi", copy.getJSONObject(0).getString("message_text_content"));
            assertEquals(asha, copy.getJSONObject(1).getString("message_userId"));
        }
        assertEquals(List.of(asha), doc("Users/" + ravi).get("communication_started_list"));
        Map<String, Object> mine = doc("Users/" + asha + "/Communication/" + ravi);
        // The summary keeps only the first 20 characters: "How are you doing today?" becomes "How
        // are you doing to".
        assertEquals("How are you doing to", mine.get("last_message"));
        assertEquals("Ravi", mine.get("User_name"));
        assertEquals(8L, mine.get("current_user_message_left"));
        Map<String, Object> his = doc("Users/" + ravi + "/Communication/" + asha);
        assertEquals("Asha", his.get("User_name"));
        // The receiver's summary marks a new message.
        assertEquals(true, his.get("new_message"));
        Map<String, Object> note = doc("Message_notification/" + asha + "/Notification_list/" + ravi);
        assertEquals("Asha", note.get("my_name"));
        assertEquals("How are you doing today?", note.get("message_content"));
        assertEquals("token-ravi", note.get("friend_device_token"));
        assertEquals("chat_message", note.get("notification_type"));
    }

    @Test public void sendChecks_badWordsPresenceAndNoMessagesLeft() throws Exception {
        MessageTextActivity a = open(ravi, "Ravi", "Male", 10, 1);
        // A full free-send count keeps these sends off the interstitial path.
        new SessionManager(a).setMessageCount(15);
        // below level 3 a bad word stops the message
        type(a, "you are sexy");
        click(a, R.id.sent_message);
        // At level 1 the bad-word check blocks the send and names level 3 as the gate.
        assertEquals("Message contains adult content, You can send these messages after clearing 3rd level of Ravi", toast());
        assertEquals(0, messages(asha, ravi).length());
        // Ravi has this chat open: the message is seen at once and no notification is written
        rtdbSet("Users/" + ravi + "/current_chat_user_id", asha);
        type(a, "Are you there?");
        click(a, R.id.sent_message);
        // Index 0 because the blocked message was never stored.
        assertTrue(messages(ravi, asha).getJSONObject(0).getBoolean("message_seen_status"));
        assertNull(doc("Message_notification/" + asha + "/Notification_list/" + ravi));
        // no messages left with him: the message-pack dialog instead
        rtdbSet("Users/" + asha + "/Communication/" + ravi + "/current_user_message_left", 0);
        assertEquals("0", text(a, R.id.numb_message_left));
        type(a, "Hello?");
        click(a, R.id.sent_message);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Only the earlier message is stored; the pack dialog took the place of the send.
        assertEquals(1, messages(asha, ravi).length());
    }

    @Test public void sendImageFromTheGalleryOnceAllowed() throws Exception {
        // A real JPEG file gives the upload actual bytes to copy.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_0001.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A31");
        // The cursor resolves the picked content URI to the file path through its _data column.
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(List.of("_data"));
        cursor.setResults(new Object[][]{{photo.getAbsolutePath()}});

        // Level 4 is the lowest level that allows gallery images.
        MessageTextActivity a = open(ravi, "Ravi", "Male", 10, 4);
        shadowOf(a.getContentResolver()).setCursor(picked, cursor);
        new SessionManager(a).setMessageCount(15);
        // a picture screen closed without a result changes nothing
        shadowOf(a).callOnActivityResult(2342, Activity.RESULT_CANCELED, null);
        // Ravi's current chat id has not come in yet
        org.robolectric.util.ReflectionHelpers.setStaticField(MessageTextActivity.class, "chatUserId", null);
        // the first tap asks for storage access; once granted, the gallery opens
        click(a, R.id.gallery_img_msg);
        assertEquals("android.permission.READ_EXTERNAL_STORAGE", shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // A grant result of 0 is PERMISSION_GRANTED, which lets the chat open the picker.
        a.onRequestPermissionsResult(2231, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new int[]{0});
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        // Delivers the picked URI as the chooser's result, which starts the upload and send.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        TestSupport.idle();
        idleFor(20);

        for (JSONArray copy : new JSONArray[]{messages(asha, ravi), messages(ravi, asha)}) {
            JSONObject m = copy.getJSONObject(0);
            assertEquals("image", m.getString("message_type"));
            assertEquals(1, m.getInt("message_type_int_value"));
            // The upload path holds the sender's id under chat_images_India.
            assertTrue(m.getString("message_img_url").contains("chat_images_India/" + asha + "/"));
        }
        String url = messages(asha, ravi).getJSONObject(0).getString("message_img_url");
        // The URL points at a non-empty file in the fake storage.
        assertTrue(new File(Uri.parse(url).getPath()).length() > 0);
        assertEquals("multimedia message", doc("Users/" + ravi + "/Communication/" + asha).get("last_message"));
        // An image message uses one message from the pack: 10 becomes 9.
        assertEquals("9", text(a, R.id.numb_message_left));
        assertTrue(item(a, 0).findViewById(R.id.my_message_image) != null);

        // below level 4 the gallery only tells what is needed
        rtdbSet("Users/" + asha + "/Communication/" + ravi + "/max_uncovered_level", 3);
        click(a, R.id.gallery_img_msg);
        assertEquals("You can send these messages after clearing level 4 of Ravi", toast());
    }

    @Test public void partnerAccountGone() {
        // With Ravi's user document deleted, the chat still opens and takes its title from the
        // intent.
        fs("Users/" + ravi).delete();
        TestSupport.idle();
        MessageTextActivity a = open(ravi, "Ravi", "Male", 10, 1);
        assertEquals("Ravi", text(a, R.id.Title));
    }

    @Test public void blockedUserGoesToTheBlockScreen() {
        // A blocked session sends the chat straight to the block screen from onCreate.
        new SessionManager(RuntimeEnvironment.getApplication()).setBlockUserStatus(true);
        ActivityController<MessageTextActivity> c = Robolectric.buildActivity(MessageTextActivity.class).create();
        next(c.get(), BlockUserScreen.class);
        // a screen finished in onCreate is destroyed without being started
        assertTrue(c.get().isFinishing());
        c.destroy();
    }

    @Test public void cameraAndLocationNeedLevelsAndTypingHidesTheOptionsBar() {
        MessageTextActivity a = open(ravi, "Ravi", "Male", 10, 1);
        View bar = view(a, R.id.extra_option_layout);
        assertEquals(View.VISIBLE, bar.getVisibility());
        click(a, R.id.camera_img_msg);
        // At level 1 the camera needs level 6 and location needs level 10.
        assertEquals("You can send these messages after clearing level 6 of Ravi", toast());
        click(a, R.id.my_location_msg);
        assertEquals("You can send these messages after clearing level 10 of Ravi", toast());
        rtdbSet("Users/" + asha + "/Communication/" + ravi + "/max_uncovered_level", 6);
        click(a, R.id.camera_img_msg);
        // Reaching the exact level is enough to pass each gate.
        assertEquals("This feature coming soon", toast());
        rtdbSet("Users/" + asha + "/Communication/" + ravi + "/max_uncovered_level", 10);
        click(a, R.id.my_location_msg);
        assertEquals("This feature coming soon", toast());
        // typing slides the bar away; an empty field brings it back
        type(a, "Hi");
        // Hiding the bar runs an animation that needs 200 ms of time.
        idleFor(200);
        assertEquals(View.GONE, bar.getVisibility());
        type(a, "");
        // Emptying the field shows the bar again without waiting.
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test public void typingIndicatorBothWays() {
        MessageTextActivity a = open(ravi, "Ravi", "Male", 10, 1);
        // Signs in Ravi without leave(), so Asha's chat stays open and both screens listen at
        // once.
        TestSupport.signIn("Ravi", "Male"); // Ravi's phone; Asha keeps her chat open
        MessageTextActivity r = open(asha, "Asha", "Female", 10, 1);
        // Asha keeps typing: after a pause Ravi sees her typing, a second after she stops it goes
        type(a, "H");
        // A keystroke, a one-second pause, another keystroke and 600 ms more make the typing flag
        // true in RTDB.
        idleFor(1000);
        type(a, "He");
        idleFor(600);
        // The flag lives under the typist's own copy, so only the other screen shows the
        // indicator.
        assertEquals(true, rtdb("messages/" + asha + "/Communication_" + ravi + "/mOtherUserExtraInfo/is_typing"));
        assertEquals(View.VISIBLE, view(r, R.id.typing_layout).getVisibility());
        assertEquals(View.GONE, view(a, R.id.typing_layout).getVisibility());
        // A further second with no typing clears the indicator.
        idleFor(1000);
        assertEquals(View.GONE, view(r, R.id.typing_layout).getVisibility());
        // Ravi types back, then empties the field
        type(r, "O");
        idleFor(1000);
        type(r, "Ok");
        idleFor(600);
        assertEquals(View.VISIBLE, view(a, R.id.typing_layout).getVisibility());
        // An empty field clears the indicator at once.
        type(r, "");
        assertEquals(View.GONE, view(a, R.id.typing_layout).getVisibility());
    }

    @Test public void tappedImageOpensFullScreen() throws Exception {
        // One image message from Ravi, seeded only in Asha's copy, so it shows as a received image
        // row.
        seedDoc(asha, ravi, 1500000000000L, new JSONArray().put(new JSONObject().put("message_id", "1500000000000").put("message_type", "image")
                .put("message_text_content", "multimedia message").put("message_img_url", "file:///tmp/chat_images/photo.jpg")
                .put("message_time_stamp", 1500000000000L).put("message_userId", ravi).put("message_seen_status", false).put("message_type_int_value", 1)));
        MessageTextActivity a = open(ravi, "Ravi", "Male", 10, 1);
        item(a, 0).findViewById(R.id.other_message_image).performClick();
        Intent next = next(a, OpenImages.class);
        assertEquals("file:///tmp/chat_images/photo.jpg", next.getStringExtra("img_link"));
        OpenImages full = Robolectric.buildActivity(OpenImages.class, next).setup().get();
        assertEquals(View.VISIBLE, full.findViewById(R.id.open_image).getVisibility());
    }

    @Test public void emojiPopupInsertsEmojiAndSwitchesToTheKeyboard() {
        MessageTextActivity a = open(ravi, "Ravi", "Male", 10, 1);
        EditText input = view(a, R.id.chat_text);
        type(a, "Hi ");
        // With the cursor at the end of "Hi ", the emoji is appended after the space.
        input.setSelection(3);
        click(a, R.id.emoji_icon);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        GridView grid = (GridView) ((ViewGroup) popup.getContentView()).getChildAt(0);
        grid.performItemClick(null, 0, 0);
        // The first grid item inserts one emoji, stored as a surrogate pair.
        assertEquals("Hi \uD83D\uDE00", input.getText().toString());
        // A second tap on the emoji icon closes the popup.
        click(a, R.id.emoji_icon);
        assertFalse(popup.isShowing());
        // switch to the system's emoji and keyboard
        click(a, R.id.First_time_open);
        assertEquals(View.GONE, view(a, R.id.First_time_open).getVisibility());
        // Switching to the system keyboard also changes the emoji icon to the keyboard drawable.
        assertEquals(R.drawable.ic_keyboard, shadowOf(((ImageView) view(a, R.id.emoji_icon)).getDrawable()).getCreatedFromResId());
    }

    @Test public void chatPushOpensTheChat() throws Exception {
        MessageTextActivity a = open(ravi, "Ravi", "Male", 10, 1);
        new SessionManager(a).setMessageCount(15);
        type(a, "Are you free tonight?");
        click(a, R.id.sent_message);
        Map<String, Object> note = doc("Message_notification/" + asha + "/Notification_list/" + ravi);

        // on Ravi's phone the push carries what Asha's notification document holds
        switchTo("Ravi", "Male");
        Bundle data = new Bundle();
        data.putString("from_user_id", asha);
        // Each pair maps a push data key to the notification document field it is filled from.
        String[][] keys = {{"notification_type", "notification_type"}, {"title", "my_name"}, {"body", "message_content"}, {"user_image", "my_profile_pic"}, {"user_gender", "my_gender"}};
        for (String[] k : keys) data.putString(k[0], (String) note.get(k[1]));
        // The service builds a system notification from the push data alone.
        Robolectric.setupService(FirebaseNotificationService.class).onMessageReceived(new RemoteMessage(data));
        TestSupport.idle();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Asha", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Are you free tonight?", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // tapping it opens this chat
        MessageTextActivity r = open(shadowOf(shown.get(0).contentIntent).getSavedIntent());
        assertEquals("Asha", text(r, R.id.Title));
        assertEquals("Are you free tonight?", row(r, 0)[0]);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
        r.onBackPressed();
        // A chat opened from a push goes back to MainActivity instead of just finishing.
        next(r, MainActivity.class);
    }
}
