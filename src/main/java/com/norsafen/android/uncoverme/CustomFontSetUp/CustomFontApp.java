/*
 * Application subclass whose onCreate runs at process start. It registers font assets for the
 * DEFAULT, MONOSPACE and SERIF typeface names and initializes Audience Network ads. When the
 * session has a user id, it writes is_online true under online_status/{uid} in Firebase Realtime
 * Database. The offline map prepared here is handed to OnlineStatusConnectListener, which uses it
 * after that write completes.
 */
package com.norsafen.android.uncoverme.CustomFontSetUp;

import android.app.Application;
import android.util.Log;

import app.core.SessionManager;

import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

public class CustomFontApp extends Application
{

    @Override
    public void onCreate()
    {
        super.onCreate();

        FontSetUp.setFont(this,"DEFAULT","fonts/NexaLight.otf");
        FontSetUp.setFont(this,"MONOSPACE","fonts/NexaLight.otf");
        FontSetUp.setFont(this,"SERIF","fonts/game_font_2.ttf");

        AudienceNetworkAds.initialize(this);

        FirebaseDatabase mDatabase;


        final SessionManager userHelper;

        userHelper = new SessionManager(this);

        final HashMap<String, Object> offline_status = new HashMap<>();
        offline_status.put("is_online", false);

        HashMap<String, Object> online_status = new HashMap<>();
        online_status.put("is_online", true);

        mDatabase = FirebaseDatabase.getInstance();

        Log.e("kjdffdsfs","this user id "+userHelper.getUid());

        // Without a stored uid, no presence write is made and no listener is attached.
        if (userHelper.getUid() != null)
        mDatabase.getReference().child("online_status").child(userHelper.getUid()).setValue(online_status).addOnCompleteListener(new OnlineStatusConnectListener(this,userHelper,offline_status));



    }
}
