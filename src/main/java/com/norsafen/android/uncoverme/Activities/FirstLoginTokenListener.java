/*
 * Waits for the device's instance-ID token and, on success, asks the login screen to create a user
 * whose credentials come from the device ID, handing the token along.
 */
package com.norsafen.android.uncoverme.Activities;

import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

class FirstLoginTokenListener implements OnCompleteListener<InstanceIdResult> {
    final FirstLoginScreen loginScreen;

    FirstLoginTokenListener(FirstLoginScreen screen) {
        this.loginScreen = screen;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        if (task.isSuccessful()) {
            // The sign-up e-mail is built from the device's Android ID
            String development = Settings.Secure.getString(this.loginScreen.getContentResolver(), "android_id");
            String user = "mail_to_" + development + "@mail.example";
            String pass = "YOUR_ACCOUNT_PASSWORD";
            // This copy of the ID is used only in the log line below.
            String device = "" + development;
            Log.e("sdfjdkslff", "task_success this is dev id " + device);
            // When the token request fails nothing happens, so no account is created on that path.
            this.loginScreen.createFirebaseUser(user, pass, task.getResult().getToken());
        }
    }
}
