/*
 * Logs the exception message when writing the refreshed device token to Firestore fails; the write
 * is not retried.
 */
package com.norsafen.android.uncoverme.Notification;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class TokenUpdateFailureListener implements OnFailureListener {
  final FirebaseNotificationService service;

  TokenUpdateFailureListener(FirebaseNotificationService service) {
    this.service = service;
  }

  @Override
  public void onFailure(Exception e) {
    Log.e("sfsfsfssdf","this is error "+ e.getMessage());
  }
}
