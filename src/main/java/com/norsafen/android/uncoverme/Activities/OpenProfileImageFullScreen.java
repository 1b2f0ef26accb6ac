/*
 * Shows the session user's profile picture full screen, loaded by Glide through
 * FirebaseImageLoader from the path SessionManager keeps under User_profile_images in Firebase
 * Storage. The saved gender picks the placeholder and error drawable, and back press finishes with
 * the return transition.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.norsafen.android.uncoverme.R;
import com.norsafen.android.uncoverme.Tools.TouchImageView;

import app.core.SessionManager;

public class OpenProfileImageFullScreen extends android.support.v7.app.AppCompatActivity {

    private StorageReference storageRef;
    private SessionManager userSession;
    TouchImageView profileImageView;


    @Override
    public void onBackPressed() {
        // supportFinishAfterTransition runs the reverse shared-element transition when the screen
        // was opened with one; otherwise it just finishes.
        supportFinishAfterTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_profile_image_full_screen);
        userSession = new SessionManager(this);
        storageRef = FirebaseStorage.getInstance().getReference().child("User_profile_images");
        profileImageView = findViewById(R.id.user_image);


        /**
         * Loading user profile image according to user gender
         * **/
        if(SessionManager.getSavedGender().equalsIgnoreCase("Female")){
            DrawableRequestBuilder requestBuilder20 = Glide.with(this).using(new FirebaseImageLoader()).load(storageRef.child(userSession.getUserProfilePic()));
            requestBuilder20.placeholder(R.drawable.women_img);
            requestBuilder20.error(R.drawable.women_img);
            requestBuilder20.dontAnimate();
            // NONE skips Glide's disk cache, so each opening fetches the image again; dontAnimate
            // drops the fade from placeholder to image.
            requestBuilder20.diskCacheStrategy(DiskCacheStrategy.NONE);
            requestBuilder20.into(profileImageView);
        }else {
            DrawableRequestBuilder requestBuilder20 = Glide.with(this).using(new FirebaseImageLoader()).load(storageRef.child(userSession.getUserProfilePic()));
            requestBuilder20.placeholder(R.drawable.ic_male_white);
            requestBuilder20.error(R.drawable.ic_male_white);
            requestBuilder20.dontAnimate();
            requestBuilder20.diskCacheStrategy(DiskCacheStrategy.NONE);
            requestBuilder20.into(profileImageView);
        }
    }
}
