package com.norsafen.android.uncoverme.Notification;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TokenUpdateCompleteListener implements OnCompleteListener<Void> {
  final FirebaseNotificationService service;

  TokenUpdateCompleteListener(FirebaseNotificationService paramFirebaseNotificationService) {
    this.service = paramFirebaseNotificationService;
  }

  @Override
  public void onComplete(Task<Void> paramTask) {
    // Logs only a successful write of the token; failures are reported by
    // TokenUpdateFailureListener.
    if (paramTask.isSuccessful()){
      Log.e("skdjfsdfdf","device token updated successfully");
    }
  }
}
