/*
 * Covers the path from app start to a signed-in user: CustomFontApp's font swap and presence
 * write, the launcher routing to FirstLoginScreen, the sign-up form's checks, and the Users
 * document and session it creates. It also covers the block screen for a blocked returning account
 * and the location permission steps that set User_geo_point. setUp resets the shared store and
 * fixes ANDROID_ID. launch, touch and submit drive the form; started(), from TestSupport, gives
 * the intent started for a class, which the routing tests pass to assertClearsTask.
 */
package com.norsafen.android.uncoverme;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;
import static com.norsafen.android.uncoverme.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import app.core.SessionManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.norsafen.android.uncoverme.Activities.BlockUserScreen;
import com.norsafen.android.uncoverme.Activities.FirstLoginScreen;
import com.norsafen.android.uncoverme.Activities.MainActivity;
import com.norsafen.android.uncoverme.CustomFontSetUp.CustomFontApp;
import com.norsafen.android.uncoverme.Services.GameRequestNotification;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;

/** The app's start, launch routing, sign-up / sign-in through the form, location for the country. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Email of this device's Auth account. When a test creates an account with it, the form signs
     * into that account instead of making a new one, as the blocked-account test shows by the
     * unchanged uid.
     */
    static final String DEVICE_MAIL = "mail_to_d3v1c3@mail.example";

    @Before public void setUp() {
        TestSupport.reset();
        // A phone always has an ANDROID_ID; the device account and image name are built from it.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "d3v1c3");
    }

    /**
     * Masks the flags so only NEW_TASK and CLEAR_TASK are checked. Both must be set, other flags
     * may vary, and a null intent fails first.
     */
    static void assertClearsTask(Intent i) {
        assertNotNull(i);
        assertEquals(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, i.getFlags() & (FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK));
    }

    static FirstLoginScreen launch() {
        FirstLoginScreen a = Robolectric.buildActivity(FirstLoginScreen.class).setup().get();
        idle();
        return a;
    }

    /**
     * Sends one ACTION_DOWN at (1, 1) and no ACTION_UP; the gender views respond to that down
     * event, as the female_image check shows.
     */
    static void touch(View v) { v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)); }

    /**
     * Both fields are overwritten on each call. Continue is then pressed, and idle() lets the
     * sign-up or sign-in calls and their writes finish.
     */
    static void submit(Activity a, String name, String age) {
        ((EditText) a.findViewById(R.id.user_name)).setText(name);
        ((EditText) a.findViewById(R.id.user_age)).setText(age);
        a.findViewById(R.id.continue_btn).performClick();
        idle();
    }

    /**
     * Family name recorded by Robolectric's legacy typeface shadow, here the asset path the font
     * was created from.
     */
    static String font(Typeface t) { return ((ShadowLegacyTypeface) Shadow.extract(t)).getFontDescription().getFamilyName(); }

    /**
     * The app replaces the default typefaces with its own fonts. The launcher opens
     * FirstLoginScreen, which shows the form, writes no presence, does not go home and asks for
     * fine location with request code 2231.
     */
    @Test public void newUserStartsOnTheSignUpForm() {
        assertTrue(app() instanceof CustomFontApp);
        ((CustomFontApp) app()).onCreate(); // again after the reset: with nobody signed in it writes no presence
        assertEquals("fonts/NexaLight.otf", font(Typeface.DEFAULT));
        assertEquals("fonts/NexaLight.otf", font(Typeface.MONOSPACE));
        assertEquals("fonts/game_font_2.ttf", font(Typeface.SERIF));
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(FirstLoginScreen.class.getName(), launcher.getComponent().getClassName());
        FirstLoginScreen a = Robolectric.buildActivity(FirstLoginScreen.class, launcher).setup().get();
        idle();
        assertNull(rtdb("online_status"));
        for (int id : new int[]{R.id.user_name, R.id.user_age, R.id.male_gender, R.id.female_gender, R.id.continue_btn})
            assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
        assertNull(started(MainActivity.class));
        ShadowActivity.PermissionsRequest ask = shadowOf(a).getLastRequestedPermission();
        assertEquals(2231, ask.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, ask.requestedPermissions);
    }

    /**
     * Age 17 is refused and no account is made. Age 25 creates the account and fills the Users
     * document with the name, gender, age, an image name built from the name and ANDROID_ID, the
     * uid and the messaging token. It also opens a session and starts home with the task cleared.
     * Home then starts the GameRequestNotification service and subscribes to the
     * global_game_request topic, and the app's next start marks the user online.
     */
    @Test public void signUpOpensHomeWhichStartsGameRequestsAndNextStartMarksOnline() throws Exception {
        FirstLoginScreen a = launch();
        touch(a.findViewById(R.id.female_gender));
        assertEquals(View.VISIBLE, a.findViewById(R.id.female_image).getVisibility());
        submit(a, "Maya", "17");
        assertEquals("This community is for more then 18 year old people", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        submit(a, "Maya", "25");
        String uid = FirebaseAuth.getInstance().getUid();
        String[] token = new String[1];
        // The instance id token is read through the same API so it can be compared with
        // User_device_token.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(r -> token[0] = r.getToken());
        idle();
        Map<String, Object> u = doc("Users/" + uid);
        assertEquals("Maya", u.get("User_name"));
        assertEquals("Female", u.get("User_gender"));
        assertEquals(25, ((Number) u.get("User_age")).intValue());
        assertEquals("Maya_profile_pic_d3v1c3.jpg", u.get("User_image"));
        assertEquals(uid, u.get("User_id"));
        assertEquals(token[0], u.get("User_device_token"));
        SessionManager s = new SessionManager(app());
        assertTrue(s.isLoggedIn());
        assertEquals(uid, s.getUid());
        assertEquals("Maya", s.getUserName());
        Intent home = started(MainActivity.class);
        assertClearsTask(home);

        Robolectric.buildActivity(MainActivity.class, home).setup();
        idle();
        rtdbSet("user_level_set/" + uid, Collections.singletonMap("level_set_up_no", 1));
        assertNull(started(MainActivity.class)); // a later level save does not re-run the login
        assertEquals(GameRequestNotification.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        // FirebaseMessaging keeps the subscribed topics in a static TOPICS set, read here through
        // reflection.
        java.lang.reflect.Field topics = FirebaseMessaging.class.getDeclaredField("TOPICS");
        topics.setAccessible(true);
        assertTrue(((Set<?>) topics.get(null)).contains("global_game_request"));

        ((CustomFontApp) app()).onCreate(); // the app's next start, now with a user
        idle();
        assertEquals(true, rtdb("online_status/" + uid + "/is_online"));
        // the offline hook is only registered: the user is still online on this device too
        assertTrue(app().getSharedPreferences("3un45con3v#ee443r^4*sd43ch62a9T", 0).getBoolean("is_user_online", false));
    }

    /**
     * Without a gender, the gender message comes first. With male chosen, each bad name or age
     * gets its own message, and none creates an account or leaves the progress bar showing. Sammy,
     * with two m's, and age 19 then pass, so a letter twice in a row is allowed, 18 is refused and
     * 19 accepted.
     */
    @Test public void formRejectsEachBadInputWithItsMessage() {
        FirstLoginScreen a = launch();
        submit(a, "Maya", "25");
        assertEquals("Please Choose your gender", ShadowToast.getTextOfLatestToast());
        touch(a.findViewById(R.id.male_gender));
        String[][] cases = {
                {" ", "25", "Enter name"},
                {"Sammmy", "25", "Choose different user name"},        // a letter 3 times in a row
                {"12345", "25", "Choose different user name"},         // banned pattern: digits only
                {"Sexyboy", "25", "Choose different user name"},       // banned word
                {"A", "25", "Choose different user name"},             // too short
                {"Abcdefghijklmnopqrst", "25", "Choose different user name"}, // 20 characters
                {"Sam", "18", "This community is for more then 18 year old people"},
                {"Sam", "", "This community is for more then 18 year old people"}};
        for (String[] c : cases) {
            // The reset stops a case that shows no toast from passing on the previous case's text;
            // the assert message names the input pair.
            ShadowToast.reset();
            submit(a, c[0], c[1]);
            assertEquals(c[0] + "/" + c[1], c[2], ShadowToast.getTextOfLatestToast());
        }
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(View.GONE, a.findViewById(R.id.progress_bar).getVisibility());
        submit(a, "Sammy", "19");
        assertEquals("Sammy", doc("Users/" + FirebaseAuth.getInstance().getUid()).get("User_name"));
    }

    /**
     * An Auth account for this device is created and signed out, and its Users document gets
     * user_block_type 10. Submitting the form signs back into the same uid and goes to
     * BlockUserScreen without saving the name; clearing the block entry then sends the block
     * screen home. With user_block_type 0, Continue signs in again, saves the name and goes home.
     */
    @Test public void returningDeviceSignsInAndABlockedAccountGoesToTheBlockScreen() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword(DEVICE_MAIL, "YOUR_ACCOUNT_PASSWORD");
        idle();
        String uid = auth.getUid();
        auth.signOut();
        FirebaseFirestore.getInstance().collection("Users").document(uid).set(Collections.singletonMap("user_block_type", 10), SetOptions.merge());
        idle();

        FirstLoginScreen a = launch();
        touch(a.findViewById(R.id.male_gender));
        submit(a, "Omar", "30");
        assertEquals(uid, auth.getUid());
        Intent block = started(BlockUserScreen.class);
        assertClearsTask(block);
        assertNull(doc("Users/" + uid).get("User_name"));
        BlockUserScreen screen = Robolectric.buildActivity(BlockUserScreen.class, block).setup().get();
        idle();
        // AccountTest.assertMail is given the expected subject and a body of the name and the uid.
        AccountTest.assertMail(screen, "Review my blocked account", "Omar\n" + uid);
        AccountTest.setBlocked(uid, false); // the screen watches this account's block entry
        assertClearsTask(started(MainActivity.class));

        FirebaseFirestore.getInstance().collection("Users").document(uid).set(Collections.singletonMap("user_block_type", 0), SetOptions.merge());
        idle();
        a.findViewById(R.id.continue_btn).performClick();
        idle();
        assertEquals(uid, auth.getUid());
        assertEquals("Omar", doc("Users/" + uid).get("User_name"));
        assertClearsTask(started(MainActivity.class));
    }

    /**
     * Home finishes itself, starts sign-up with the task cleared and signs the Auth user out. Once
     * TestSupport.signIn has made a full session, the launch screen goes straight home.
     */
    @Test public void launchRoutesBySession() {
        // An Auth account whose sign-up never finished (no session) reaching home is sent back to sign-up.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(DEVICE_MAIL, "YOUR_ACCOUNT_PASSWORD");
        idle();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(home.isFinishing());
        assertClearsTask(started(FirstLoginScreen.class));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        TestSupport.signIn("Lena", "Female");
        launch();
        assertClearsTask(started(MainActivity.class));
    }

    /**
     * GPS is on with a last known location of 48.85, 2.35. With the permission denied, the account
     * is made without User_geo_point. After a reset, with the permission granted but GPS off, the
     * screen first asks for location to be turned on; after that result, the location is saved as
     * User_geo_point.
     */
    @Test public void locationGivesTheGeoPointOnlyWithPermission() {
        LocationManager lm = (LocationManager) app().getSystemService(Application.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.85);
        fix.setLongitude(2.35);
        fix.setTime(1000);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        String[] fine = {Manifest.permission.ACCESS_FINE_LOCATION};

        FirstLoginScreen denied = launch();
        // Robolectric does not deliver permission results by itself, so the callback is called
        // directly with the screen's request code 2231.
        denied.onRequestPermissionsResult(2231, fine, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        touch(denied.findViewById(R.id.male_gender));
        submit(denied, "Omar", "30");
        Map<String, Object> u = doc("Users/" + FirebaseAuth.getInstance().getUid());
        assertEquals("Omar", u.get("User_name"));
        assertNull(u.get("User_geo_point"));

        TestSupport.reset();
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        FirstLoginScreen granted = launch();
        // The grant is also recorded on the shadow app, so the permission checks made when reading
        // the location pass, not only the callback.
        shadowOf(app()).grantPermissions(fine);
        granted.onRequestPermissionsResult(2231, fine, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        // GPS off: the enable-location screen opens for 2473; once turned on, the location is read
        ShadowActivity.IntentForResult settings = shadowOf(granted).getNextStartedActivityForResult();
        assertEquals(2473, settings.requestCode);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // RESULT_OK is handed back after GPS is enabled, so the screen can read the last known
        // location.
        shadowOf(granted).receiveResult(settings.intent, Activity.RESULT_OK, null);
        idle();
        touch(granted.findViewById(R.id.female_gender));
        submit(granted, "Maya", "25");
        u = doc("Users/" + FirebaseAuth.getInstance().getUid());
        assertEquals(new GeoPoint(48.85, 2.35), u.get("User_geo_point"));
        assertEquals("", u.get("User_country")); // Robolectric's Geocoder finds no address: the country stays empty
    }
}
