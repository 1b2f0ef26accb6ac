package com.norsafen.android.uncoverme.Notification;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

class TokenUpdateCompleteListener implements OnCompleteListener<DocumentSnapshot> {
  final FirebaseNotificationService service;

  TokenUpdateCompleteListener(FirebaseNotificationService paramFirebaseNotificationService) {
    this.service = paramFirebaseNotificationService;
  }

  @Override
  public void onComplete(Task<DocumentSnapshot> paramTask) {
    // Logs only a successful read of the user document; failures are reported by
    // TokenUpdateFailureListener.
    if (paramTask.isSuccessful()){
      Log.e("skdjfsdfdf","device token updated successfully");
    }
  }
}
