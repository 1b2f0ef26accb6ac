/*
 * Tests the home screen and the screens it opens under Robolectric: the conversation list built
 * from Firestore rows in the signed-in user's Communication collection, with its paging, search
 * and pull to refresh, plus the side menu, profile picture crop and upload, live balance, welcome
 * bonus, rating and feedback, level reminder, update dialog, device info and settings. setUp signs
 * a user in and fixes the device's Android ID. Tests write data with talk and the TestSupport
 * helpers, then start home and run TestSupport.idle so pending work lands before the checks.
 * later() moves the main looper's clock, which the instrumented package reads, so prompts that
 * wait days can be reached; ShadowDialog.reset between starts leaves dialog() seeing only new
 * dialogs.
 */
package com.norsafen.android.uncoverme;

import static com.norsafen.android.uncoverme.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import app.core.AppConstants;
import app.core.SessionManager;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.storage.FirebaseStorage;
import com.norsafen.android.uncoverme.Activities.*;
import com.norsafen.android.uncoverme.Tools.TouchImageView;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// The home screen's day counts read System.currentTimeMillis: instrumenting its package puts them on Robolectric's clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.norsafen.android.uncoverme.Activities")
public class HomeTest {
    /**
     * Id returned when setUp signs the user in; every path written below hangs under it.
     */
    String uid;
    SessionManager session;

    @Before public void setUp() {
        TestSupport.reset();
        // The test class reads real time while the instrumented screens read Robolectric's clock;
        // setting that clock to now lines the two up, so a row written "5 minutes ago" reads that
        // way.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // The uploaded picture names checked in changeProfilePicture end with this id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev42");
        uid = TestSupport.signIn("Asha", "Female");
        session = new SessionManager(RuntimeEnvironment.getApplication());
    }

    /**
     * Runs home up to resumed, then lets pending Firebase work finish.
     */
    MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        return a;
    }

    /**
     * Advances the main looper's clock, running tasks and delayed posts that fall due.
     */
    static void later(Duration d) { shadowOf(Looper.getMainLooper()).idleFor(d); }

    /** Another device's chat writes my row of a conversation (as the chat screen does). */
    void talk(String other, String name, String gender, String msg, String sender, Boolean unread, long ago) {
        Map<String, Object> row = new HashMap<>();
        row.put("User_name", name);
        row.put("User_image", name + "_profile_pic.jpg");
        row.put("User_gender", gender);
        row.put("last_message", msg);
        row.put("last_message_type", "text");
        row.put("last_message_sent_by_user_id", sender);
        // ago is taken off the test's real clock, which setUp aligned with the screen's clock.
        row.put("last_message_timestamp", new Date(System.currentTimeMillis() - ago));
        row.put("current_user_message_left", 12);
        row.put("max_uncovered_level", 2);
        row.put("new_message_db", true);
        if (unread != null) row.put("new_message", unread);
        FirebaseFirestore.getInstance().collection("Users").document(uid).collection("Communication").document(other).set(row, SetOptions.merge());
        TestSupport.idle();
    }

    static RecyclerView list(MainActivity a) {
        return lay(a.findViewById(R.id.recycler_view));
    }

    static Dialog dialog() { return ShadowDialog.getLatestDialog(); }

    /**
     * Pairs of key then value; an odd count throws ArrayIndexOutOfBoundsException, a non-String
     * key throws ClassCastException, and null values are kept.
     */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @Test public void conversationListShowsNewestFirstAndOpensChat() {
        // Two rows: an older unread one from the other side, two hours old, and a newer read one
        // sent by this user, five minutes old.
        talk("u_ravi", "Ravi", "Male", "hi there", "u_ravi", true, 2 * 3600_000L);
        talk("u_meena", "Meena", "Female", "see you", uid, false, 5 * 60_000L);
        MainActivity a = start();
        RecyclerView rv = list(a);
        assertEquals(2, rv.getChildCount());
        View first = rv.getChildAt(0), second = rv.getChildAt(1);
        // Newest first; the message prefix is "Sent" when this user sent it and "Received"
        // otherwise.
        assertEquals("Meena", text(first, R.id.user_name));
        assertEquals("Sent : see you", text(first, R.id.last_message));
        assertEquals("5 minutes ago", text(first, R.id.Text_time));
        // The new-message bubble follows the row's new_message flag.
        assertEquals(View.GONE, first.findViewById(R.id.new_message_bubble).getVisibility());
        assertEquals("Received : hi there", text(second, R.id.last_message));
        assertEquals("2 hours ago", text(second, R.id.Text_time));
        assertEquals(View.VISIBLE, second.findViewById(R.id.new_message_bubble).getVisibility());
        // With no picture loaded, the gender picks the placeholder: the male and female drawables
        // shown here.
        assertEquals(R.drawable.ic_male_white, shadowOf(((ImageView) second.findViewById(R.id.user_image)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.women_img, shadowOf(((ImageView) first.findViewById(R.id.user_image)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, a.findViewById(R.id.empty_view).getVisibility());

        // The chat intent carries the row's values; max_uncovered_level 2 and
        // current_user_message_left 12 come back as long extras.
        second.performClick();
        Intent chat = next(a, MessageTextActivity.class);
        assertEquals("u_ravi", chat.getStringExtra("clicked_userId"));
        assertEquals("Ravi", chat.getStringExtra("clicked_userName"));
        assertEquals("Ravi_profile_pic.jpg", chat.getStringExtra("clicked_user_pic"));
        assertEquals("Male", chat.getStringExtra("clicked_user_gender"));
        assertEquals(2L, chat.getLongExtra("max_level_uncovered", -1));
        assertEquals(12L, chat.getLongExtra("clicked_user_message_left", -1));
        assertTrue(chat.getBooleanExtra("new_message_db", false));
    }

    // a chat cleared or blocked from its screen leaves home's list; the rows below it still take their changes
    @Test public void clearedChatLeavesListAndLaterRowsStillUpdate() {
        talk("u_ravi", "Ravi", "Male", "hi there", "u_ravi", true, 2 * 3600_000L);
        talk("u_meena", "Meena", "Female", "see you", uid, false, 5 * 60_000L);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idle();
        // Opens the newest row's chat before that row is deleted.
        list(c.get()).getChildAt(0).performClick();
        fs("Users/" + uid + "/Communication/u_meena").delete(); // as the chat screen's clear does
        AppConstants.enabledFlag = true;
        // Going back to home; the later update still reaches the remaining row.
        c.pause().resume();
        talk("u_ravi", "Ravi", "Male", "still here", "u_ravi", true, 0);
        RecyclerView rv = list(c.get());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Received : still here", text(row(rv, 0), R.id.last_message));
    }

    @Test public void emptyListShowsEmptyView() {
        MainActivity a = start();
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.progress_bar).getVisibility());
        talk("u_ravi", "Ravi", "Male", "hello", "u_ravi", true, 60_000L);
        assertEquals(1, list(a).getChildCount());
        assertEquals(View.GONE, a.findViewById(R.id.empty_view).getVisibility());
    }

    // more than 30: the older ones load once the list is scrolled to its end
    @Test public void olderConversationsLoadAtListEnd() {
        // Row i is i + 1 minutes old, so u0 is newest and u30, the 31st, is oldest.
        for (int i = 0; i < 31; i++) talk("u" + i, "P" + i, "Male", "hi", "u" + i, true, (i + 1) * 60_000L);
        MainActivity a = start();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // Only the first page of 30 is loaded.
        assertEquals(30, rv.getAdapter().getItemCount());
        // Laid out at 1080 by 1920, so the list has children and can scroll.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // a shown conversation changes: its page comes again with no new rows, and paging goes on
        talk("u3", "P3", "Male", "hi again", "u3", true, 4 * 60_000L);
        // Scrolls far past the end to reach the last row and ask for the next page.
        rv.scrollBy(0, 100000);
        assertEquals(1, rv.getAdapter().getItemViewType(30)); // the loading row
        TestSupport.idle();
        // The loading row gives way to the 31st, oldest conversation.
        assertEquals(31, rv.getAdapter().getItemCount());
        assertEquals("P30", text(row(rv, 30), R.id.user_name));
    }

    // the search box's filter runs on a worker thread, here while a next page's loading row shows
    @Test public void searchFiltersByNameOnceItsResultIsPublished() throws InterruptedException {
        // 20 rows fill less than a page, yet scrolling to the end still adds the loading row,
        // making 21 items.
        for (int i = 0; i < 20; i++) talk("u" + i, "P" + i, "Male", "hi", "u" + i, true, (i + 1) * 60_000L);
        MainActivity a = start();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.scrollBy(0, 100000);
        assertEquals(21, rv.getAdapter().getItemCount());
        android.widget.Filter f = ((android.widget.Filterable) rv.getAdapter()).getFilter();
        // the worker's part alone leaves the shown rows as they are
        ReflectionHelpers.callInstanceMethod(f, "performFiltering", ReflectionHelpers.ClassParameter.from(CharSequence.class, "p1"));
        assertEquals(21, rv.getAdapter().getItemCount());
        boolean[] done = {false};
        // filter runs performFiltering on a worker thread and publishes on the main thread; the
        // listener marks when that is done.
        f.filter("p1", n -> done[0] = true);
        // Polls up to 1000 times at 5 ms, about 5 s of real time, running main-looper work between
        // sleeps.
        for (int i = 0; !done[0] && i < 1000; i++) { Thread.sleep(5); TestSupport.idle(); }
        // "p1" matches "P1" and the ten names that start with it, so matching ignores case; the
        // loading row is gone too.
        assertEquals(11, rv.getAdapter().getItemCount()); // P1, P10 to P19
        assertEquals("P1", text(row(rv, 0), R.id.user_name));
    }

    // my own new row, its server time still pending (read as null): that snapshot's rows cannot be built yet
    @Test public void snapshotWithUnbuildableRowEndsLoadAndShowsRowsLater() {
        talk("u_ravi", "Ravi", "Male", "hi", "u_ravi", true, 60_000L);
        // A null timestamp, like a server time not yet set, makes the row impossible to build.
        fs("Users/" + uid + "/Communication/u_zoya").set(map("User_name", "Zoya", "User_gender", "Female", "last_message", "hey",
                "last_message_type", "text", "last_message_sent_by_user_id", uid, "last_message_timestamp", null), SetOptions.merge());
        MainActivity a = start();
        // The snapshot that holds that row still ends the loading spinner.
        assertEquals(View.GONE, a.findViewById(R.id.progress_bar).getVisibility());
        // Once the row gets a real time, both rows show, newest first.
        talk("u_zoya", "Zoya", "Female", "hey", uid, null, 0);
        RecyclerView rv = list(a);
        assertEquals(2, rv.getChildCount());
        assertEquals("Zoya", text(rv.getChildAt(0), R.id.user_name));
        assertEquals("Ravi", text(rv.getChildAt(1), R.id.user_name));
    }

    // my own copy of a row carries no new_message, so its change shows only after a pull.
    @Test public void pullToRefreshReloadsList() {
        // Rows sent by this user with no new_message field; the second write does not reach the
        // shown list.
        talk("u_ravi", "Ravi", "Male", "first", uid, null, 3600_000L);
        talk("u_meena", "Meena", "Female", "hey", "u_meena", true, 7200_000L);
        MainActivity a = start();
        talk("u_ravi", "Ravi", "Male", "second", uid, null, 0);
        assertEquals("Sent : first", text(list(a).getChildAt(0), R.id.last_message));

        View swipe = a.findViewById(R.id.swipe_container);
        // Drags from y 50 down to 900 in 100 px steps, then lifts: a pull long enough to refresh.
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 100; y <= 900; y += 100) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 900, 0));
        // the spinner's settle animation ends on a drawn frame, which Robolectric does not draw
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(swipe, "mCircleView"), "onAnimationEnd");
        TestSupport.idle();
        RecyclerView rv = list(a);
        assertEquals(2, rv.getChildCount());
        // After the refresh the row shows its latest message and the spinner is off.
        assertEquals("Sent : second", text(rv.getChildAt(0), R.id.last_message));
        assertFalse(((android.support.v4.widget.SwipeRefreshLayout) swipe).isRefreshing());
    }

    // closed, home hears no more of its chats, balance or block
    @Test public void closedHomeStopsListening() {
        // Marks the bonus as given, so its dialog does not open over the screen.
        session.setWelcomeBonus(true);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idle();
        MainActivity a = c.get();
        String coins = text(a, R.id.no_of_coins);
        // After destroy, chats, balance and block status are all written.
        c.pause().stop().destroy();
        talk("u_ravi", "Ravi", "Male", "hi", "u_ravi", true, 60_000L);
        rtdbSet("user_owns/" + uid + "/currency", map("coins", 120));
        rtdbSet("block_users/" + uid, map("is_blocked", true));
        // The list, the coin count and the stored block status stay as they were.
        assertEquals(0, list(a).getAdapter().getItemCount());
        assertEquals(coins, text(a, R.id.no_of_coins));
        assertFalse(session.isBlockUserStatus());
    }

    @Test public void sideMenuOpensAndClosesBackClosesItFirst() {
        session.setWelcomeBonus(true);
        MainActivity a = start();
        View menu = a.findViewById(R.id.custom_menu);
        assertEquals(View.GONE, menu.getVisibility());
        a.findViewById(R.id.menu_icon).performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertEquals("Asha", text(menu, R.id.user_name));
        a.findViewById(R.id.close_menu_options).performClick();
        // The menu hides after a 600 ms wait for its closing.
        later(Duration.ofMillis(600));
        assertEquals(View.GONE, menu.getVisibility());

        a.findViewById(R.id.menu_icon).performClick();
        later(Duration.ofMillis(600));
        // With the menu open, the first back closes it and keeps home; the second back finishes
        // home.
        a.onBackPressed();
        later(Duration.ofMillis(600));
        assertEquals(View.GONE, menu.getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test public void changeProfilePicture() throws Exception {
        session.setWelcomeBonus(true);
        // Storage permissions granted, so picking a picture is not blocked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers a gallery for image picks, so the pick intent resolves to an activity.
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        android.content.pm.ResolveInfo ri = new android.content.pm.ResolveInfo();
        ri.activityInfo = new android.content.pm.ActivityInfo();
        ri.activityInfo.packageName = "com.example.gallery";
        ri.activityInfo.name = "com.example.gallery.Pick";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(gallery, ri);
        MainActivity a = start();
        a.findViewById(R.id.camera_layout).performClick();
        // Tapping the camera area starts the crop screen for a result.
        Intent toCrop = shadowOf(a).getNextStartedActivityForResult().intent;

        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, toCrop).setup().get();
        // The crop screen opens a chooser as soon as it starts.
        Intent chooser = shadowOf(crop).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 300 by 200 PNG is served when the picked Uri is read.
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // a gallery pick returns just its Uri
        shadowOf(crop).receiveResult(chooser, Activity.RESULT_OK, new Intent(Intent.ACTION_GET_CONTENT, picked));
        crop.findViewById(R.id.crop_image).performClick();
        assertTrue(crop.isFinishing());
        Intent back = shadowOf(crop).getResultIntent();
        String path = back.getStringExtra("user_profile_img");
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The saved crop is 500 by 500 whatever the 300 by 200 source.
        assertEquals(500, saved.getWidth());
        assertEquals(500, saved.getHeight());
        // a camera shot returns no data: the picture is the file the camera wrote
        CropImageActivity cam = Robolectric.buildActivity(CropImageActivity.class, toCrop).setup().get();
        // The camera path reads pickImageResult.jpeg from the external cache, so the test writes
        // the PNG bytes there first.
        java.nio.file.Files.write(new java.io.File(cam.getExternalCacheDir(), "pickImageResult.jpeg").toPath(), png.toByteArray());
        shadowOf(cam).receiveResult(shadowOf(cam).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        cam.findViewById(R.id.crop_image).performClick();
        assertEquals(500, BitmapFactory.decodeFile(shadowOf(cam).getResultIntent().getStringExtra("user_profile_img")).getWidth());

        // Hands the crop result to home, which uploads the picture.
        shadowOf(a).receiveResult(toCrop, Activity.RESULT_OK, back);
        TestSupport.idle();
        // Reads at most 1 << 24 bytes, 16 MiB; both a full and a compressed copy must exist.
        Task<byte[]> full = FirebaseStorage.getInstance().getReference().child("User_profile_images/Asha_profile_pic_dev42.jpg").getBytes(1 << 24);
        Task<byte[]> small = FirebaseStorage.getInstance().getReference().child("User_profile_compressed_images/Asha_profile_pic_dev42.jpg").getBytes(1 << 24);
        TestSupport.idle();
        assertTrue(full.isSuccessful());
        assertTrue(small.isSuccessful());
        assertEquals("Asha_profile_pic_dev42.jpg", session.getUserProfilePic());
        // The upload also writes an action record of type u_img, with its time as a Long.
        Map<?, ?> action = (Map<?, ?>) rtdb("user_action/" + uid);
        assertEquals("u_img", action.get("action_type"));
        assertTrue(action.get("action_time") instanceof Long);
    }

    @Test public void ownPictureFullScreenPinchZoom() {
        session.setWelcomeBonus(true);
        MainActivity a = start();
        a.findViewById(R.id.user_profile_server_img).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        OpenProfileImageFullScreen full = Robolectric.buildActivity(OpenProfileImageFullScreen.class, i).setup().get();
        TouchImageView img = full.findViewById(R.id.user_image);
        // The user's own female placeholder is shown full screen.
        assertEquals(R.drawable.women_img, shadowOf(img.getDrawable()).getCreatedFromResId());
        // Laid out at 1000 by 1000, so pinch's centre at 500, 500 falls in the middle.
        img.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        img.layout(0, 0, 1000, 1000);
        // Spreading the fingers from 100 to 400 px zooms past 1.5 times.
        pinch(img, 100, 400);
        assertEquals(ImageView.ScaleType.MATRIX, img.getScaleType());
        float[] v = new float[9];
        img.getImageMatrix().getValues(v);
        assertTrue(v[Matrix.MSCALE_X] > 1.5f);
        full.onBackPressed();
        assertTrue(full.isFinishing());
    }

    /**
     * Two pointers on y 500 move apart around x 500 in 10 steps of 10 ms; e.g. from 100 to 400,
     * step 1 gives a gap of 130, with pointers at 435 and 565.
     */
    static void pinch(View v, float fromGap, float toGap) {
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] pp = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        pp[0].id = 0; pp[1].id = 1;
        float c = 500;
        MotionEvent.PointerCoords[] pc = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        pc[0].x = c - fromGap / 2; pc[0].y = c; pc[1].x = c + fromGap / 2; pc[1].y = c;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
        // Pointer index 1 is put into the action's index bits, so the second finger goes down.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
        for (int s = 1; s <= 10; s++) {
            float gap = fromGap + (toGap - fromGap) * s / 10;
            pc[0].x = c - gap / 2; pc[1].x = c + gap / 2;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + s * 10, MotionEvent.ACTION_MOVE, 2, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 210, MotionEvent.ACTION_UP, 1, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test public void liveBalance() {
        session.setWelcomeBonus(true);
        rtdbSet("user_owns/" + uid + "/currency", map("coins", 120, "diamonds", 7, "rubies", 3));
        MainActivity a = start();
        assertEquals("120", text(a, R.id.no_of_coins));
        assertEquals("7", text(a, R.id.no_of_diamond));
        assertEquals("3", text(a, R.id.no_of_ruby));
        // Changing one child updates the shown count and the session's stored count.
        rtdbSet("user_owns/" + uid + "/currency/diamonds", 4);
        assertEquals("4", text(a, R.id.no_of_diamond));
        assertEquals(4, session.getUserObtainDiamond());
        assertEquals(120, session.getUserObtainCoin());
    }

    @Test public void welcomeBonusOncePerAccount() {
        // Starts at 5 coins; claiming adds 1000, giving 1005, and sets 50 diamonds and 10 rubies.
        rtdbSet("user_owns/" + uid + "/currency", map("coins", 5));
        MainActivity a = start();
        Dialog d = dialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.claim_welcome_offer).performClick();
        TestSupport.idle();
        assertFalse(d.isShowing());
        assertEquals("1005", text(a, R.id.no_of_coins));
        assertEquals("50", text(a, R.id.no_of_diamond));
        assertEquals("10", text(a, R.id.no_of_ruby));
        assertEquals(1005, session.getUserObtainCoin());
        // The claim is stored per account in the realtime database.
        assertEquals(Boolean.TRUE, ((Map<?, ?>) rtdb("welcome_bonus/" + uid)).get("got"));
        assertTrue(session.isWelcomeBonusGiven());
        // same account on a fresh install: the stored claim keeps the dialog away
        a.finish();
        // Clearing these preferences and signing in again acts as a fresh install on the same
        // account.
        RuntimeEnvironment.getApplication().getSharedPreferences("3un45con3v#ee443r^4*sd43ch62a9T", 0).edit().clear().commit();
        TestSupport.signIn("Asha", "Female");
        ShadowDialog.reset();
        start();
        assertNull(dialog());
        assertTrue(session.isWelcomeBonusGiven());
    }

    @Test public void cancelledWelcomeBonusComesBackNextDay() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idle();
        // Closes the bonus dialog without claiming.
        dialog().findViewById(R.id.close).performClick();
        assertFalse(dialog().isShowing());
        // home left before the menu's reveal, posted for 500 ms after start
        c.pause().stop().destroy();
        // 600 ms lets the 500 ms post fall due after destroy.
        later(Duration.ofMillis(600));
        ShadowDialog.reset();
        // The same day, the closed bonus does not ask again.
        start();
        assertNull(dialog());
        // 25 hours later it does.
        later(Duration.ofHours(25));
        start();
        assertTrue(dialog().isShowing());
    }

    @Test public void rateWithStarsThenFeedback() {
        session.setWelcomeBonus(true);
        // Each start adds one to the open count, so one start moves 49 to 50 and opens the rating
        // dialog.
        session.setUserNoOfTimeOpenApp(49);
        MainActivity a = start();
        Dialog rate = dialog();
        assertTrue(rate.isShowing());
        screen(rate.getWindow().getDecorView()); // both buttons share the bottom row
        assertTrue(rate.findViewById(R.id.dismiss_rating).getWidth() > 0 && rate.findViewById(R.id.submit_rating).getWidth() > 0);
        // Submitting with no star chosen keeps the dialog and shows a toast.
        rate.findViewById(R.id.submit_rating).performClick();
        assertEquals("Select stars before submit", ShadowToast.getTextOfLatestToast());
        assertTrue(rate.isShowing());
        // Choosing the fourth star fills up to it and leaves the fifth empty.
        rate.findViewById(R.id.fourth_star).performClick();
        assertEquals(R.drawable.filled_star, shadowOf(((ImageView) rate.findViewById(R.id.fourth_star)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.empty_star, shadowOf(((ImageView) rate.findViewById(R.id.fifth_star)).getDrawable()).getCreatedFromResId());
        rate.findViewById(R.id.submit_rating).performClick();
        assertFalse(rate.isShowing());
        Dialog fb = dialog();
        EditText box = fb.findViewById(R.id.user_feedback);
        assertEquals("Suggest what we need to improve we'll work on it.", box.getHint().toString());
        box.setText(" ok ");
        fb.findViewById(R.id.submit_feedback).performClick();
        assertEquals("Please provide your suggestion before submit.", ShadowToast.getTextOfLatestToast());
        // The refused answer saves nothing.
        assertNull(doc("Users_feedback/" + uid));
        box.setText("More games please");
        fb.findViewById(R.id.submit_feedback).performClick();
        TestSupport.idle();
        assertFalse(fb.isShowing());
        Map<String, Object> saved = doc("Users_feedback/" + uid);
        // The star count is stored as a Long.
        assertEquals(4L, saved.get("rating_star"));
        assertEquals("More games please", saved.get("feed_back"));
        assertEquals("Asha", saved.get("user_name"));
        assertEquals(uid, saved.get("user_id"));
        // Four stars with feedback opens the app's store page.
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("details?id=" + a.getPackageName()));
        ShadowDialog.reset();
        // After a rating the dialog does not come back.
        start();
        assertNull(dialog());
    }

    @Test public void dismissedOrLowRatingSetsOpenCounterBack() {
        session.setWelcomeBonus(true);
        session.setUserNoOfTimeOpenApp(49);
        start();
        dialog().findViewById(R.id.dismiss_rating).performClick();
        // Dismissing sets the count to -50, 100 opens short of the next prompt.
        assertEquals(-50, session.getUserNoOfTimeOpenApp());
        ShadowDialog.reset();
        MainActivity a = start();
        assertNull(dialog());
        // The next start adds one, to -49, and shows no dialog.
        assertEquals(-49, session.getUserNoOfTimeOpenApp());
        // a low rating sends no one to the store and asks again after 250 more opens
        a.findViewById(R.id.rate_us).performClick();
        dialog().findViewById(R.id.second_star).performClick();
        dialog().findViewById(R.id.submit_rating).performClick();
        ((EditText) dialog().findViewById(R.id.user_feedback)).setText("Too slow for me");
        dialog().findViewById(R.id.submit_feedback).performClick();
        TestSupport.idle();
        assertEquals(2L, doc("Users_feedback/" + uid).get("rating_star"));
        // Two stars sets the count to -200, which is 250 opens short of 50.
        assertEquals(-200, session.getUserNoOfTimeOpenApp());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test public void shareApp() {
        session.setWelcomeBonus(true);
        MainActivity a = start();
        a.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text ends with the app's store link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + a.getPackageName()));
    }

    @Test public void levelSetUpReminderAfterThreeDays() {
        session.setWelcomeBonus(true);
        start();
        // Two days on, no reminder yet.
        later(Duration.ofDays(2));
        ShadowDialog.reset();
        start();
        assertNull(dialog());
        // A third day brings the reminder; its button opens the level setup screen.
        later(Duration.ofDays(1));
        MainActivity a = start();
        Dialog d = dialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.grab_offer).performClick();
        assertFalse(d.isShowing());
        next(a, LevelSetUpScreen.class);
        ShadowDialog.reset();
        start();
        assertNull(dialog());
        // three days on again, but all 15 levels are set up by now
        later(Duration.ofDays(3));
        session.setMaxLevelNoSetUp(15);
        start();
        assertNull(dialog());
    }

    @Test public void mandatoryUpdateLocksAppBehindDialog() {
        session.setWelcomeBonus(true);
        // A live version code of 46 marked as mandatory.
        rtdbSet("VersionCheck/LiveAppVersion", map("current_version_code", 46, "UpdateMandatory", true));
        MainActivity a = start();
        Dialog d = dialog();
        assertTrue(d.isShowing());
        // Back does not close the update dialog.
        d.onBackPressed();
        assertTrue(d.isShowing());
        d.findViewById(R.id.update_app).performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("details?id=" + a.getPackageName()));
        // While locked, the last-open time is not written.
        assertFalse(doc("Users/" + uid).containsKey("UserLastTimeOpensApp"));
    }

    @Test public void currentVersionSavesDeviceInfo() {
        session.setWelcomeBonus(true);
        start();
        assertNull(dialog());
        Map<String, Object> user = doc("Users/" + uid);
        assertEquals(android.os.Build.MANUFACTURER, user.get("dev_manufacturer"));
        // The SDK level the Robolectric run reports; Firestore gives numbers back as Long.
        assertEquals(35L, user.get("dev_sdk_int"));
        assertEquals(true, user.get("is_user_online_set"));
        assertEquals(true, user.get("is_user_enabled_message_notification"));
        assertNotNull(user.get("UserLastTimeOpensApp"));
        assertEquals("Asha", user.get("User_name"));
    }

    @Test public void settingsSaveOnlineVisibilityAndNotifications() {
        session.setWelcomeBonus(true);
        MainActivity a = start();
        a.findViewById(R.id.setting_icon).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class, i).setup();
        SwitchCompat online = c.get().findViewById(R.id.set_online_status), notes = c.get().findViewById(R.id.enable_disable_notification);
        assertTrue(online.isChecked());
        assertTrue(notes.isChecked());
        // Both switches are turned off; the labels follow at once.
        online.performClick();
        notes.performClick();
        assertEquals("Offline", text(c.get(), R.id.user_status_set));
        assertEquals("Disabled", text(c.get(), R.id.notification_status));
        // The choices are written on pause.
        c.pause();
        TestSupport.idle();
        Map<String, Object> user = doc("Users/" + uid);
        assertEquals(false, user.get("is_user_online_set"));
        assertEquals(false, user.get("is_user_enabled_message_notification"));
        // A new settings screen starts from the saved values.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class, i).setup().get();
        assertFalse(((SwitchCompat) again.findViewById(R.id.set_online_status)).isChecked());
        assertFalse(((SwitchCompat) again.findViewById(R.id.enable_disable_notification)).isChecked());
        ((SwitchCompat) again.findViewById(R.id.set_online_status)).performClick();
        assertEquals("Online", text(again, R.id.user_status_set));
        assertTrue(session.isSettingOnlineSet());
        assertFalse(session.isMessageNotificationEnabled());
    }
}
