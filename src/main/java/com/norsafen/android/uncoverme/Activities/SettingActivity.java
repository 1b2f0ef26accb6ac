/*
 * Settings screen whose online-status and message-notification switches are initialized from
 * SessionManager. Their toggle listeners are attached only after that, and onPause writes both
 * session values into the user's Users document with a merge.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.norsafen.android.uncoverme.R;

import java.util.HashMap;
import java.util.Map;

import app.core.SessionManager;

public class SettingActivity extends android.support.v7.app.AppCompatActivity {

    private FirebaseFirestore firestore;
    SessionManager userSession;
    private TextView titleText;
    TextView userStatusText,notificationStatusText;
    private SwitchCompat onlineStatusSwitch,notificationSwitch;
    private ImageView backButton;

    private void bindViews() {
        backButton = findViewById(R.id.go_back);
        titleText = findViewById(R.id.Title);
        onlineStatusSwitch = findViewById(R.id.set_online_status);
        userStatusText = findViewById(R.id.user_status_set);
        notificationSwitch = findViewById(R.id.enable_disable_notification);
        notificationStatusText = findViewById(R.id.notification_status);
    }

    private void setupListeners(){
        // The switches take their saved state before the listeners are attached, so these
        // setChecked calls do not fire the toggle listeners; the labels are set here instead.
        notificationSwitch.setChecked(userSession.isMessageNotificationEnabled());
        onlineStatusSwitch.setChecked(userSession.isSettingOnlineSet());
        notificationStatusText.setText(notificationSwitch.isChecked() ? "Enabled" : "Disabled");
        userStatusText.setText(onlineStatusSwitch.isChecked() ? "Online" : "Offline");
        notificationSwitch.setOnCheckedChangeListener(new SettingsNotificationToggleListener(this));
        onlineStatusSwitch.setOnCheckedChangeListener(new SettingsOnlineToggleListener(this));
    }

    private void saveOnlineStatus(){
        Map<String,Object> updateMap = new HashMap<>();
        // Values are read from the session, not the switches, so a toggle reaches Firestore only
        // if its listener stored it in SessionManager.
        updateMap.put("is_user_online_set",userSession.isSettingOnlineSet());
        updateMap.put("is_user_enabled_message_notification",userSession.isMessageNotificationEnabled());
        // merge() updates only these two fields and creates the document if absent; the call does
        // not wait for the write.
        firestore.collection("Users").document(userSession.getUid()).set(updateMap, SetOptions.merge());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        firestore = FirebaseFirestore.getInstance();
        userSession = new SessionManager(this);
        bindViews();
        // bindViews must run first because setupListeners uses the switch and label fields.
        setupListeners();
    }

    @Override
    protected void onPause() {
        // Saving on every pause covers leaving by home or another app, not just by back.
        saveOnlineStatus();
        super.onPause();
    }
}
