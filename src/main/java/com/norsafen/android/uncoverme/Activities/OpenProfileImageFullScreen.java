package com.norsafen.android.uncoverme.Activities;

import android.os.Bundle;

import b.b.a.i_2;
import b.b.a.d_2;
import b.b.a.d.b.b_2;

import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.norsafen.android.uncoverme.R;
import com.norsafen.android.uncoverme.Tools.TouchImageView;

import app.core.SessionManager;

public class OpenProfileImageFullScreen extends android.support.v7.app.m {

    private StorageReference storageRef;
    private SessionManager userSession;
    TouchImageView profileImageView;


    @Override
    public void onBackPressed() {
        // Finishing after the transition lets a shared-element transition run in reverse instead
        // of closing at once.
        supportFinishAfterTransition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_profile_image_full_screen);
        userSession = new SessionManager(this);
        // Images are looked up under User_profile_images/<value of getUserProfilePic()>.
        storageRef = FirebaseStorage.getInstance().getReference().child("User_profile_images");
        profileImageView = (TouchImageView)findViewById(R.id.user_image);


        /**
         * Loading user profile image according to user gender
         * **/
        if(SessionManager.getSavedGender().equalsIgnoreCase("Female")){
            d_2 requestBuilder20 = i_2.a(this).a(new FirebaseImageLoader()).a(storageRef.child(userSession.getUserProfilePic()));
            requestBuilder20.b_5(R.drawable.women_img);
            requestBuilder20.a_8(R.drawable.women_img);
            requestBuilder20.c_5();
            requestBuilder20.a_9(b_2.NONE);
            requestBuilder20.a(profileImageView);
        }else {
            d_2 requestBuilder20 = i_2.a(this).a(new FirebaseImageLoader()).a(storageRef.child(userSession.getUserProfilePic()));
            requestBuilder20.b_5(R.drawable.ic_male_white);
            requestBuilder20.a_8(R.drawable.ic_male_white);
            requestBuilder20.c_5();
            requestBuilder20.a_9(b_2.NONE);
            requestBuilder20.a(profileImageView);
        }
    }
}
