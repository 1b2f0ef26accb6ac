/*
 * Tests the game screens under Robolectric: the game menu, the copter game, the dart game and the
 * idioms game. Each test builds an activity, moves the main looper's clock with idle, draws a view
 * onto a recording Frame to see what a frame showed, and reads private state by reflection. The
 * copter helpers share the engine field that copter() sets. The dart helpers share music, sensors
 * and accelerometer, which dartGame() sets and tilt() needs. The TextBounds shadow gives text a
 * size, so Frame can record where each text lands.
 */
package com.norsafen.android.uncoverme;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;
import static org.robolectric.util.ReflectionHelpers.getStaticField;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.storage.FirebaseStorage;
import com.norsafen.android.uncoverme.Activities.GameScreenMenu;
import com.norsafen.android.uncoverme.Activities.PurchaseScreen;
import com.norsafen.android.uncoverme.GamesPackage.CopterGame.CopterGameActivity;
import com.norsafen.android.uncoverme.GamesPackage.CopterGame.CopterGameEngine;
import com.norsafen.android.uncoverme.GamesPackage.IdiomsAndProverbs.IdiomPhrasesActivity;
import com.norsafen.android.uncoverme.GamesPackage.ThrowDart.DartMusicService;
import com.norsafen.android.uncoverme.GamesPackage.ThrowDart.DartTarget;
import com.norsafen.android.uncoverme.GamesPackage.ThrowDart.ThrowDartGameActivity;
import com.norsafen.android.uncoverme.GamesPackage.ThrowDart.ThrowDartView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

// Idioms instrumented: its System.currentTimeMillis reads Robolectric's clock. Text bounds: see TextBounds.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.norsafen.android.uncoverme.GamesPackage.IdiomsAndProverbs", shadows = GamesTest.TextBounds.class)
public class GamesTest {
    /**
     * The Robolectric application, used to build intents and to query the package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Content view of the latest copter activity; copter() sets it, and copterRect, obstacles and
     * hover read it.
     */
    private View engine;

    /**
     * Runs before each test; every media source gets a 1000 ms duration and no preparation delay,
     * so a MediaPlayer can prepare and play.
     */
    @Before public void setUp() {
        TestSupport.reset();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Legacy graphics measure no text bounds: a glyph here is half the text size wide, the size high. */
    @Implements(Paint.class)
    public static class TextBounds extends ShadowPaint {
        /**
         * Each character is half the text size wide, and the box rises from the baseline by the
         * text size; e.g. size 20 with 5 characters gives Rect(0, -20, 50, 0).
         */
        @Implementation protected void getTextBounds(String text, int start, int end, Rect bounds) {
            bounds.set(0, (int) -getTextSize(), (int) (getTextSize() * (end - start) / 2), 0);
        }
    }

    /** What one drawn frame shows: texts (bounds on screen), bitmap places, the canvas turn. */
    static class Frame extends Canvas {
        /**
         * Keyed by string, so a text drawn twice keeps its first place in draw order but holds its
         * last bounds.
         */
        final Map<String, Rect> texts = new LinkedHashMap<>();
        /**
         * Text size used by the last draw of each string.
         */
        final Map<String, Float> sizes = new HashMap<>();
        /**
         * Destination rectangles in draw order; only the four-argument overload below is recorded,
         * so other drawBitmap forms go to the plain Canvas.
         */
        final List<Rect> bitmaps = new ArrayList<>();
        /**
         * The last turn passed to rotate and the last pivot passed to translate.
         */
        float angle, pivotX, pivotY;
        /**
         * The checks below rely on this 320 by 470 size: obstacles end by x 320, the copter stays
         * above y 470, and the turn's pivot is 160, 235.
         */
        Frame() { super(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)); }
        /**
         * Measures through Paint, which reaches the TextBounds shadow, then shifts the box to the
         * draw point truncated to int; e.g. "ab" at size 20 drawn at (10, 100) records Rect(10,
         * 80, 30, 100).
         */
        @Override public void drawText(String t, float x, float y, Paint p) {
            Rect b = new Rect();
            p.getTextBounds(t, 0, t.length(), b);
            b.offset((int) x, (int) y);
            texts.put(t, b);
            sizes.put(t, p.getTextSize());
        }
        /**
         * Copied, so a caller that reuses its dst rectangle cannot change what was recorded.
         */
        @Override public void drawBitmap(Bitmap bm, Rect src, Rect dst, Paint p) { bitmaps.add(new Rect(dst)); }
        /**
         * Only records the angle; the canvas is not turned, so the recorded text boxes are
         * unturned.
         */
        @Override public void rotate(float d) { angle = d; }
        /**
         * A translate with x of zero or less leaves the pivot as it was, so moving back after a
         * turn does not erase the turn's centre.
         */
        @Override public void translate(float x, float y) { if (x > 0) { pivotX = x; pivotY = y; } }
    }

    /**
     * Advances the main looper's clock by ms and runs every task that falls due in that time.
     */
    private static void idle(int ms) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    /**
     * Draws one frame without moving the clock.
     */
    private static Frame draw(View v) {
        Frame f = new Frame();
        v.draw(f);
        return f;
    }

    /**
     * Each frame is 100 ms after the last, so loops of frames count in tenths of a second.
     */
    private static Frame frame(View v) {
        idle(100);
        return draw(v);
    }

    /**
     * One-pointer event with down and event time 0.
     */
    private static void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * First child of the content frame, which is the view the activity set as its content.
     */
    private static View content(android.app.Activity a) {
        return ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the label, or null;
     * used to find dialog buttons by their label.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    // ---- the game menu
    @Test public void gameMenuPlaysMusicAndOpensCopterShopAndComingSoon() {
        ActivityController<GameScreenMenu> c = Robolectric.buildActivity(GameScreenMenu.class).setup();
        GameScreenMenu menu = c.get();
        MediaPlayer music = getField(menu, "menuMusic");
        assertTrue(music.isPlaying());
        // The menu holds a wake lock while resumed and lets it go on pause.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertNotNull(menu.findViewById(R.id.top_adView));
        assertNotNull(menu.findViewById(R.id.bottom_adView));
        menu.findViewById(R.id.leader_board_score).performClick();
        assertEquals("Coming soon!!!", ShadowToast.getTextOfLatestToast());
        menu.findViewById(R.id.purchase_items).performClick();
        TestSupport.next(menu, PurchaseScreen.class);
        menu.findViewById(R.id.play_game).performClick();
        TestSupport.next(menu, CopterGameActivity.class);
        // Pause stops the menu music and releases the wake lock; resume starts the music again.
        c.pause();
        assertFalse(music.isPlaying());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        c.resume();
        assertTrue(music.isPlaying());
    }

    // ---- the copter game
    private ActivityController<CopterGameActivity> copter(Intent intent) {
        // Runs the copter activity up to resumed and keeps its content view in engine.
        ActivityController<CopterGameActivity> c = Robolectric.buildActivity(CopterGameActivity.class, intent).setup();
        engine = content(c.get());
        return c;
    }

    private Rect copterRect() { return getField(engine, "copter"); }

    /**
     * A copy, so later engine updates do not change a list already taken.
     */
    private List<Object> obstacles() { return new ArrayList<>((List<?>) getField(engine, "obstacles")); }

    /**
     * Score and speed are static fields of the engine class, so they are read from the class and
     * outlive any one activity.
     */
    private static int stat(String name) { return getStaticField(CopterGameEngine.class, name); }

    /** Holds and releases frame by frame to keep the copter's top near y. */
    private void hover(int y, int ms) {
        // Steps of 30 ms round the time up; e.g. 4000 ms makes 134 steps, or 4020 ms.
        for (int t = 0; t < ms; t += 30) {
            touch(engine, copterRect().top > y ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, 100, 100);
            idle(30);
        }
    }

    @Test public void copterRisesFallsDodgesCrashesAndRetries() {
        GameScreenMenu menu = Robolectric.buildActivity(GameScreenMenu.class).setup().get();
        menu.findViewById(R.id.play_game).performClick();
        copter(shadowOf(menu).getNextStartedActivity());
        idle(30);
        // Position after one 30 ms tick, the base for the rise and fall checks.
        int start = copterRect().top;
        touch(engine, MotionEvent.ACTION_DOWN, 100, 100);
        idle(300);
        int high = copterRect().top;
        assertTrue(high < start);
        touch(engine, MotionEvent.ACTION_UP, 100, 100);
        idle(300);
        assertTrue(copterRect().top > high);

        // Kept alive near y 220 for 2.4 s: long enough for two obstacles to show and for the speed
        // to reach 7.
        hover(220, 2400);
        List<Object> obs = obstacles();
        assertEquals(2, obs.size());
        Rect first = getField(obs.get(0), "bounds"), second = getField(obs.get(1), "bounds");
        assertTrue(first.left < second.left && second.right <= 320);
        assertEquals(7, stat("speed"));
        // An obstacle spawned later carries a higher speed than the one before it.
        assertTrue((int) getField(obs.get(1), "speed") > (int) getField(obs.get(0), "speed"));
        int score = stat("score");
        assertTrue(score > 0);
        assertTrue(draw(engine).texts.containsKey("Score : " + score));

        // Released and left for 3 s, the copter falls until the game ends and shows its dialog.
        touch(engine, MotionEvent.ACTION_UP, 100, 100);
        idle(3000);
        AlertDialog over = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(over.isShowing());
        score = stat("score");
        assertEquals("Score : " + score, ((TextView) over.findViewById(android.R.id.message)).getText().toString());
        // After the crash the score no longer grows.
        idle(600);
        assertEquals(score, stat("score"));
        // Back does not close the game-over dialog.
        over.onBackPressed();
        assertTrue(over.isShowing());

        // Retry closes the dialog and starts over at score 0, speed 5 and no obstacles.
        withText(over.getWindow().getDecorView(), "Retry").performClick();
        assertFalse(over.isShowing());
        assertEquals(0, stat("score"));
        assertEquals(5, stat("speed"));
        assertTrue(obstacles().isEmpty());
        hover(220, 600);
        assertTrue(stat("score") > 0);
    }

    @Test public void copterSpeedsUpByTheRulesScoresMoreWhenFasterAndHoldsWhilePaused() {
        ActivityController<CopterGameActivity> c = copter(new Intent(app, CopterGameActivity.class));
        // Times are counted from the end of the first 1500 ms hover, because t starts at 0 after
        // it; e.g. speed 9 is checked after 1500 + 2100 + 2100 ms of play.
        int[] speedAt = {2100, 4200, 8200, 16200};
        int[] speeds = {7, 9, 11, 12};
        int t = 0;
        hover(220, 1500);
        assertEquals(15, stat("score"));
        for (int i = 0; i < speedAt.length; i++) {
            hover(220, speedAt[i] - t);
            t = speedAt[i];
            assertEquals(speeds[i], stat("speed"));
        }
        int before = stat("score");
        hover(220, 300);
        // At speed 12, 300 ms adds 12 / 2 + 1 = 7 points under integer division.
        assertEquals(12 / 2 + 1, stat("score") - before);
        assertNull(ShadowDialog.getLatestDialog());
        // While paused the score stays put; after resume it grows again.
        c.pause();
        int paused = stat("score");
        idle(600);
        assertEquals(paused, stat("score"));
        c.resume();
        hover(220, 300);
        assertTrue(stat("score") > paused);
    }

    @Test public void copterCrashesIntoAnObstacleAwayFromTheEdges() {
        copter(new Intent(app, CopterGameActivity.class));
        // Hovering near y 400 keeps the copter off both edges, in 30 ms steps, until a dialog
        // shows or 4 s pass.
        for (int t = 0; t < 4000 && ShadowDialog.getLatestDialog() == null; t += 30) hover(400, 30);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Rect c = copterRect();
        // The copter ends inside the 470 px height, so the crash came from the obstacle it touches
        // and not from an edge.
        assertTrue(c.top > 0 && c.bottom < 470);
        Rect hit = getField(obstacles().get(0), "bounds");
        assertTrue(Rect.intersects(c, hit));
    }

    // ---- throw-dart
    private ServiceController<DartMusicService> music;
    private SensorManager sensors;
    private Sensor accelerometer;

    /** Users who opened the app in the order named, each with a stored avatar but Hugo; the game set up on them. */
    private ActivityController<ThrowDartGameActivity> dartGame(String... names) {
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> u = new HashMap<>();
            u.put("User_id", "u" + i);
            u.put("User_name", names[i]);
            u.put("User_gender", i % 2 == 0 ? "Female" : "Male");
            u.put("User_image", names[i] + ".jpg");
            u.put("UserLastTimeOpensApp", new Timestamp(new Date(1000L * (i + 1))));
            FirebaseFirestore.getInstance().collection("Users").document("u" + i).set(u, SetOptions.merge());
            if (!names[i].equals("Hugo")) FirebaseStorage.getInstance().getReference().child("User_profile_compressed_images/" + names[i] + ".jpg").putBytes(new byte[] {1, 2, 3});
        }
        // Lets the Firestore and Storage writes finish before the game reads them.
        TestSupport.idle();
        music = Robolectric.buildService(DartMusicService.class).create();
        // Any bindService call for the music service gets this service's binder, so the activity
        // and the test share one service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DartMusicService.class), music.get().onBind(null));
        ActivityController<ThrowDartGameActivity> c = Robolectric.buildActivity(ThrowDartGameActivity.class);
        // The sensor manager is taken before setup, so the accelerometer is already listed when
        // the activity looks for one.
        sensors = (SensorManager) c.get().getSystemService(Context.SENSOR_SERVICE);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        c.setup();
        TestSupport.idle();
        return c;
    }

    @Test public void dartTargetsFallAimByTiltHitSplatsAndMusicFollowsTheScreen() {
        ActivityController<ThrowDartGameActivity> c = dartGame("Abby", "Bart", "Cleo", "Dana", "Egon", "Fern", "Gabe", "Hugo", "Iris", "Jade", "Kyle");
        ThrowDartGameActivity game = c.get();
        View view = content(game);
        ((Timer) getField(view, "refreshTimer")).cancel(); // wall-clock refill timer; frames come from the test
        assertEquals(10, ((List<?>) getStaticField(ThrowDartGameActivity.class, "users")).size());
        List<DartTarget> targets = getField(view, "targets");
        assertEquals(5, targets.size());
        Frame f = frame(view);
        // The first frame names five users, newest last-open first.
        assertEquals(Arrays.asList("Kyle", "Jade", "Iris", "Hugo", "Gabe"), new ArrayList<>(f.texts.keySet()));

        // Starts the service with the intent the activity started it with, which makes the player
        // play.
        music.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        MediaPlayer player = getStaticField(DartMusicService.class, "player");
        assertTrue(player.isPlaying());

        Rect aim = f.bitmaps.get(0); // the thrower
        // A tilt of 0.5 leaves the thrower where it was.
        tilt(sensors, accelerometer, 0.5f); // held level: the aim stays
        assertEquals(aim, draw(view).bitmaps.get(0));
        // Each tilt of 2 moves the thrower 7 px, and negative x moves it right; e.g. goal 200 with
        // aim at 130 gives 10 tilts of -2.
        int goal = targets.get(0).getBounds().centerX(), steps = Math.round((goal - aim.centerX()) / 7f);
        for (int i = 0; i < Math.abs(steps); i++) tilt(sensors, accelerometer, steps > 0 ? -2f : 2f); // 7 px each
        aim = draw(view).bitmaps.get(0);
        // 4 px of slack covers the half step that rounding to whole 7 px steps can leave.
        assertEquals(goal, aim.centerX(), 4);

        touch(view, MotionEvent.ACTION_DOWN, aim.centerX(), 100); // above the thrower: no throw
        assertFalse(dartShown(frame(view)));
        touch(view, MotionEvent.ACTION_DOWN, aim.centerX(), 460);
        assertTrue(dartShown(frame(view)));
        DartTarget hit = null;
        // Up to 40 frames, or 4 s, for the dart to reach a target; a target counts as hit once it
        // has a hit box.
        for (int i = 0; i < 40 && hit == null; i++) {
            frame(view);
            for (DartTarget d : targets) if (d.getHitBox() != null) hit = d;
        }
        assertNotNull(hit);
        // A hit target's bounds move to top -100.
        assertEquals(-100, hit.getBounds().top);
        SoundPool sounds = getField(getField(view, "soundPlayer"), "soundPool");
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.hurt));
        int splats = 0;
        // Of the next 10 frames, 8 draw the splat at the hit box.
        for (int i = 0; i < 10; i++) if (frame(view).bitmaps.contains(hit.getHitBox())) splats++;
        assertEquals(8, splats);

        // The service's music pauses and resumes with the game screen.
        c.pause();
        assertFalse(player.isPlaying());
        c.resume();
        assertTrue(player.isPlaying());
        shadowOf(player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0); // reaches the service once
        assertEquals("music player failed", ShadowToast.getTextOfLatestToast());
        // After the error the service's static player is null.
        assertNull(getStaticField(DartMusicService.class, "player"));
    }

    @Test public void dartRefillSpawnsTheOnlyUserOnceFallenNeverTwiceAndTimersStopWhenLeft() throws Exception {
        ActivityController<ThrowDartGameActivity> c = dartGame("Abby");
        View view = content(c.get());
        ((Timer) getField(view, "refreshTimer")).cancel(); // the test runs the refill task itself
        // A TimerTask class in the view's package, looked up by name and built with the view as
        // its only constructor argument.
        TimerTask refill = ReflectionHelpers.callConstructor(Class.forName(ThrowDartView.class.getPackage().getName() + ".UserSpawnTask")
                .asSubclass(TimerTask.class), ClassParameter.from(ThrowDartView.class, view));
        List<DartTarget> targets = getField(view, "targets");
        DartTarget abby = targets.get(0);
        refill.run(); // still falling: left as it is
        assertEquals(Arrays.asList(abby), targets);
        // Up to 200 frames, or 20 s, for the only target to fall and be marked splattered.
        for (int i = 0; i < 200 && !(Boolean) getField(abby, "isSplattered"); i++) frame(view);
        refill.run(); // fell past: dropped and spawned again
        assertEquals(Arrays.asList(abby), targets);
        assertFalse((Boolean) getField(abby, "isSplattered"));
        Rect aim = draw(view).bitmaps.get(0);
        int goal = abby.getBounds().centerX(), steps = Math.round((goal - aim.centerX()) / 7f);
        for (int i = 0; i < Math.abs(steps); i++) tilt(sensors, accelerometer, steps > 0 ? -2f : 2f);
        // Throws from the thrower's position after the tilts.
        touch(view, MotionEvent.ACTION_DOWN, draw(view).bitmaps.get(0).centerX(), 460);
        for (int i = 0; i < 40 && abby.getHitBox() == null; i++) frame(view);
        assertNotNull(abby.getHitBox());
        for (int i = 0; i < 10; i++) frame(view); // the splat plays
        refill.run(); // hit and splatted: dropped and spawned again
        assertEquals(Arrays.asList(abby), targets);
        assertFalse((Boolean) getField(abby, "isSplattered"));

        // Destroying the activity must cancel its redraw timer.
        Timer redraw = getField(c.get(), "redrawTimer");
        c.pause().stop().destroy();
        assertTrue(stopped(redraw));
        // A game with no stored users, left at once, must still cancel its spawn timer.
        c = Robolectric.buildActivity(ThrowDartGameActivity.class).setup(); // a game left at once
        TestSupport.idle();
        Timer spawn = getField(content(c.get()), "refreshTimer");
        c.pause().stop().destroy();
        assertTrue(stopped(spawn));
    }

    /**
     * A cancelled Timer throws IllegalStateException on schedule; a live timer instead gets an
     * empty task and the method returns false.
     */
    private static boolean stopped(Timer t) {
        try {
            t.schedule(new TimerTask() { @Override public void run() {} }, 0);
            return false;
        } catch (IllegalStateException cancelled) {
            return true;
        }
    }

    private static void tilt(SensorManager sensors, Sensor s, float x) {
        // Sends x acceleration with gravity on z, as for a phone held flat and tipped sideways.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(s).setValues(new float[] {x, 0, 9.8f}).build());
    }

    private static boolean dartShown(Frame f) {
        // The flying dart is the only bitmap the checks expect at 6 by 22 px.
        for (Rect r : f.bitmaps) if (r.width() == 6 && r.height() == 22) return true;
        return false;
    }

    // ---- idioms
    @Test public void idiomWordsGrowShrinkRespawnTurnAndHideWhenTapped() {
        Intent start = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<String> launchers = new ArrayList<>(); // the phone's launcher lists the game as it lists the app
        for (ResolveInfo r : app.getPackageManager().queryIntentActivities(start, 0)) launchers.add(r.activityInfo.name);
        // The idioms activity answers the launcher query as its own entry.
        assertTrue(launchers.contains(IdiomPhrasesActivity.class.getName()));
        start.setClassName(app, IdiomPhrasesActivity.class.getName());
        ActivityController<IdiomPhrasesActivity> c = Robolectric.buildActivity(IdiomPhrasesActivity.class, start).setup();
        View view = c.get().findViewById(R.id.idiom_game_view);
        Frame first = frame(view), next = frame(view);
        // Nine words are drawn in the first frame.
        assertEquals(9, first.texts.size());
        for (String w : first.texts.keySet()) {
            float grew = next.sizes.get(w) - first.sizes.get(w);
            // Between two frames each word either changes size by exactly 2 or is drawn elsewhere,
            // meaning it respawned.
            assertTrue(w, Math.abs(grew) == 2 || !next.texts.get(w).equals(first.texts.get(w)));
        }
        // The turn grows 3.6 degrees per 100 ms frame; adding 360 before the modulo handles a
        // wrap, e.g. 358.2 then 1.8 gives 3.6.
        assertEquals(3.6f, (next.angle - first.angle + 360) % 360, 0.01f);
        assertEquals(160f, next.pivotX, 0f);
        assertEquals(235f, next.pivotY, 0f);

        Frame last = next;
        // After 110 more frames, or 11 s, every word is drawn at a new left edge.
        for (int i = 0; i < 110; i++) last = frame(view);
        for (String w : first.texts.keySet()) assertTrue(w, last.texts.get(w).left != first.texts.get(w).left);

        touch(view, MotionEvent.ACTION_DOWN, 0, 200); // beside every word
        assertEquals(9, frame(view).texts.size());
        Frame before = frame(view);
        String big = null; // the widest word of the frame: a word that has just respawned may be too small to hit
        // On a tie in width the word drawn first is kept.
        for (String w : before.texts.keySet()) if (big == null || before.texts.get(w).width() > before.texts.get(big).width()) big = w;
        Rect hit = before.texts.get(big);
        touch(view, MotionEvent.ACTION_DOWN, hit.exactCenterX(), hit.exactCenterY());
        Frame after = frame(view);
        assertFalse(after.texts.containsKey(big));
        assertTrue(after.texts.size() < 9);
        // The activity's timer must be cancelled once it is destroyed.
        Timer redraw = getField(c.get(), "timer");
        c.pause().stop().destroy();
        assertTrue(stopped(redraw));
    }
}
