/*
 * Activity for the dart game. onCreate queries Firestore for the ten users who opened the app most
 * recently and shows a progress dialog. firstRun is true on creation, so the game itself is built
 * only when restartGame calls setupGame. setupGame creates the ThrowDartView, a Timer that redraws
 * every 100 ms, and an accelerometer listener whose x reading moves the view left or right. Until
 * restartGame has run, onPause and onResume leave the view and music alone. Music comes from
 * DartMusicService, which is bound in onStart and started in onResume.
 */
package com.norsafen.android.uncoverme.GamesPackage.ThrowDart;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import app.core.AppUtils;
import app.core.SessionManager;

import java.util.ArrayList;
import java.util.Timer;

public class ThrowDartGameActivity extends android.support.v7.app.AppCompatActivity implements SensorEventListener {

    /**
     * Static so code outside this instance can read the display size set in onCreate.
     */
    static int screenWidth;
    static int screenHeight;
    static int difficulty = 2;
    /**
     * Static and shared: UserSpawnTask picks targets from it by index, and onDestroy clears it.
     */
    static ArrayList<DartTarget> users = new ArrayList<DartTarget>();
    /**
     * Milliseconds between ticks of redrawTimer.
     */
    private static long redrawPeriod = 100;
    private static StorageReference storageRef;
    DartMusicService boundService;
    Handler handler = new Handler();
    ThrowDartView gameView;
    private SensorManager sensorManager;
    /**
     * True while playback is left running, so onPause pauses only once and onResume resumes only
     * after such a pause.
     */
    private boolean musicActive = true;
    /**
     * Built directly rather than by the system. Its pause and resume still reach the static player
     * of the running service.
     */
    DartMusicService backgroundMusic = new DartMusicService();
    private Query userQuery;
    private FirebaseFirestore firestore;
    private SessionManager sessionManager;
    private
    android.support.v7.app.AlertDialog dialog;
    /**
     * True until restartGame runs; while true the game view does not exist yet.
     */
    private boolean firstRun = true;
    /**
     * onStop unbinds only while this is true.
     */
    boolean bound = false;
    private ServiceConnection musicConnection = new MusicServiceConnection(this);
    private ServiceConnection spareConnection = new DartServiceConnection(this);
    /**
     * Static flag read by the game's timer tasks. onPause clears it, and setupGame, onResume and
     * onStart set it.
     */
    public static boolean running;
    public static long startTime;
    private Timer redrawTimer;


    /**
     * Requests each user's compressed profile picture from Storage, capped at 256 KB (262144
     * bytes); a larger file fails and goes to the failure listener. Each listener receives the
     * user's index, so results land on the right entry whatever order the downloads finish in.
     */
    final void loadUserImages() {
        for (int i = 0; i < users.size(); i++) {

            String userPic = users.get(i).userImage;
            Log.e("kdjsfsdf", "this is user image name " + userPic);
            String imageName = "User_profile_compressed_images/" + userPic;
            StorageReference userImage = storageRef.child(imageName);
            userImage.getBytes(256 * 1024).addOnSuccessListener(new AvatarBytesSuccessListener(this, i, i)).addOnFailureListener(new AvatarLoadFailureListener(this, i));
        }
    }

    private void loadUsers() {
        // Newest openers first, at most 10. The listeners run later on the main thread, after this
        // method has returned.
        userQuery = firestore.collection("Users").orderBy("UserLastTimeOpensApp", Query.Direction.DESCENDING).limit(10);
        userQuery.get().addOnCompleteListener(new UserListCompleteListener(this)).addOnFailureListener(new UserListFailureListener(this));
    }

    /**
     * The view is created before the timer and the sensor listener start, because onSensorChanged
     * calls into gameView as soon as readings arrive.
     */
    private void setupGame() {
        gameView = new ThrowDartView(this);
        setContentView(gameView);
        running = true;
        startTime = System.currentTimeMillis();
        redrawTimer = new Timer();
        redrawTimer.schedule(new RedrawTimerTask(this), 0, redrawPeriod);
        sensorManager = ((SensorManager) getSystemService(Context.SENSOR_SERVICE));
        // Takes the first accelerometer; get(0) throws on a device that has none.
        Sensor accelerometer = this.sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER).get(0);
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
    }

    public void restartGame() {
        // Cleared before the calls below, so the explicit onResume resumes the view, sets running
        // and starts the music service instead of skipping its branch.
        firstRun = false;
        setupGame();
        onResume();
        // The progress dialog from onCreate goes away only once the game is running.
        AppUtils.dismissDialog(this, dialog);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen, with the display kept on for the whole game.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        firestore = FirebaseFirestore.getInstance();
        sessionManager = new SessionManager(this);
        FirebaseStorage storage = FirebaseStorage.getInstance();
        // Static root reference that loadUserImages resolves picture paths against.
        storageRef = storage.getReference();
        loadUsers();

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;

        // Always false on creation, so the else branch runs and the game waits for restartGame.
        if (!firstRun) {
            setupGame();
        } else {
            dialog = AppUtils.showProgressBar(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the sensor, the redraw timer and the view exist only once the game has been set up
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            redrawTimer.cancel();
            gameView.onDestroy();
        }
        // Clears the static list so targets do not carry over into the next instance of this
        // activity.
        users.clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Until restartGame has run gameView is null, so this branch is skipped.
        if (!firstRun) {
            gameView.onPause();
            running = false;
            if (musicActive) {
                // Saves the position in backgroundMusic, which onResume later reads back.
                backgroundMusic.pausePlayback();
                musicActive = false;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!firstRun) {
            gameView.onResume();
            running = true;
            Intent intent = new Intent();
            intent.setClass(this, DartMusicService.class);
            // Runs on every resume; the service's onStartCommand calls start on the player each
            // time.
            startService(intent);
            // False only after onPause paused the music, so the first resume does not seek.
            if (!musicActive) {
                backgroundMusic.resumePlayback();
                musicActive = true;
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] is the x-axis acceleration in m/s², and readings within 1 of zero count as
        // level. Example: 3.2 moves left, -2.5 moves right and 0.4 stops.
        if (event.values[0] > 1.0f) {
            gameView.moveLeft(event.values[0]);
        } else if (event.values[0] < -1.0f) {
            gameView.moveRight(event.values[0]);
        } else {
            gameView.stopMoving();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        running = true;
        Intent intent = new Intent(this, DartMusicService.class);
        // BIND_AUTO_CREATE creates the service if it is not running yet. musicConnection receives
        // the binder.
        bindService(intent, musicConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Skips the call when no connection was recorded, because unbindService throws for a
        // connection that is not registered.
        if (bound) {
            unbindService(musicConnection);
            bound = false;
        }
    }


    /**
     * Draws the whole bitmap, stretched to 55 by 55 if it is not that size, into an ARGB output
     * clipped to a circle, so the corners stay transparent. The center is (55 - 1) / 2 = 27 and
     * the radius 27.5, so the circle spans from -0.5 to 54.5 and touches every edge.
     */
    public Bitmap circleCrop(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(55, 55, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        Canvas canvas = new Canvas(output);

        Path path = new Path();
        float centerX = (55 - 1) / 2f;
        float centerY = centerX;
        float radius = Math.min(55, 55) / 2f;
        path.addCircle(centerX, centerY, radius, Path.Direction.CCW);
        canvas.clipPath(path);

        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new Rect(0, 0, 55, 55), paint);
        return output;
    }

}
