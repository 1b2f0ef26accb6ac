package com.norsafen.android.uncoverme.Notification;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TokenUpdateCompleteListener implements OnCompleteListener<Void> {
  final FirebaseNotificationService service;

  TokenUpdateCompleteListener(FirebaseNotificationService service) {
    this.service = service;
  }

  @Override
  public void onComplete(Task<Void> task) {
    // Logs only a successful write of the token; failures are reported by
    // TokenUpdateFailureListener.
    if (task.isSuccessful()){
      Log.e("skdjfsdfdf","device token updated successfully");
    }
  }
}
