/*
 * Full-screen viewer that loads the img_link intent extra into a TouchImageView with Glide and
 * derives imageName from the link's last path segment without its extension. While resumed it
 * keeps a background HandlerThread with its Handler and makes sure a DCIM/images folder exists;
 * onPause stops and joins the thread.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.WindowManager;

import com.bumptech.glide.Glide;

import com.norsafen.android.uncoverme.R;
import com.norsafen.android.uncoverme.Tools.TouchImageView;

import java.io.File;

public class OpenImages extends android.support.v7.app.AppCompatActivity {

    private TouchImageView imageView;
    private File imagesDirectory;
    private Handler backgroundHandler;
    private HandlerThread backgroundThread;
    private String imageName;
    private boolean isSaving = false;

    boolean canSave = true;


    private void createImagesDirectory() {
        /**
         * Gets the directory in which public pictures should be placed.
         If the directory does'nt exits we are creating it
         * **/
        File pictureDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        imagesDirectory = new File(pictureDirectory, "images");
        if (!imagesDirectory.exists()) {
            imagesDirectory.mkdirs();
        }
    }

    private void startBackgroundThread() {
        /**
         *Starts a background thread and its {@link Handler}.
         *  */
        if (backgroundThread == null) {
            backgroundThread = new HandlerThread("SavingTempImage");
            backgroundThread.start();
            backgroundHandler = new Handler(backgroundThread.getLooper());
        }
    }

    private void stopBackgroundThread() {

        /**
         * Stops the background thread and its {@link Handler}.
         * */
        if (backgroundThread != null) {
            // quitSafely still runs messages already due; join then blocks the main thread until
            // the thread ends, and only then are both fields cleared for the next start.
            backgroundThread.quitSafely();
            try {
                backgroundThread.join();
                backgroundThread = null;
                backgroundHandler = null;
            } catch (InterruptedException e) {
                // After an interrupt the fields keep the old thread, so the next onResume starts
                // none.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_chat_images);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        imageView = findViewById(R.id.open_image);
        String img_link = getIntent().getStringExtra("img_link");
        String image_transition_name = getIntent().getStringExtra("image_transition_name");
        Log.e("ldjfslfkdsd","image link "+img_link);
        imageName = img_link.substring(img_link.lastIndexOf('/')+1);
        // indexOf above 0 skips names that start with a dot, but the cut is at the last dot, so
        // "a.b.png" becomes "a.b".
        if(imageName.indexOf(".")>0){
            imageName = imageName.substring(0,imageName.lastIndexOf("."));
        }
        Log.e("kjskfsdds","file name is "+ imageName);
        Glide.with(this).load(img_link).into(imageView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopBackgroundThread();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startBackgroundThread();
        createImagesDirectory();
    }
}
