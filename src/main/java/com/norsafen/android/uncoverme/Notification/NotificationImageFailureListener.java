/*
 * Posts a message or game notification when the sender's profile picture could not be downloaded,
 * using a bundled avatar as the large icon. showMessageNotification creates it with the builder,
 * intent, sound and id it has already prepared, and registers it on the same download task as
 * NotificationImageSuccessListener, so only one of the two posts for a given download. The
 * notification goes out through the service's notificationManager field under the id chosen by the
 * service.
 */
package com.norsafen.android.uncoverme.Notification;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.tasks.OnFailureListener;
import com.norsafen.android.uncoverme.R;

class NotificationImageFailureListener implements OnFailureListener {
  final boolean isGlobalGame;
  /**
   * Shared one-element slot from the service; this listener fills index 0 with the avatar.
   */
  final Bitmap[] bitmaps;
  final NotificationCompat.Builder builder;
  final int smallIcon;
  final String userId;
  final Uri sound;
  final PendingIntent pendingIntent;
  final String body;
  final int notificationId;
  final String title;
  final String userGender;
  final FirebaseNotificationService service;

  NotificationImageFailureListener(FirebaseNotificationService service,
                                   String userGender, Bitmap[] bitmaps,
                                   boolean isGlobalGame, NotificationCompat.Builder builder, int smallIcon,
                                   String userId, Uri sound,
                                   PendingIntent pendingIntent, String title,
                                   String body, int notificationId) {
    this.service = service;
    this.userGender = userGender;
    this.bitmaps = bitmaps;
    this.isGlobalGame = isGlobalGame;
    this.builder = builder;
    this.smallIcon = smallIcon;
    this.userId = userId;
    this.sound = sound;
    this.pendingIntent = pendingIntent;
    this.title = title;
    this.body = body;
    this.notificationId = notificationId;
  }

  @Override
  public void onFailure(Exception e) {
    // Gender is compared without regard to case: only "Female" picks the female avatar, and any
    // other value, including an empty one, gets the dark male avatar.
    if (this.userGender.equalsIgnoreCase("Female")){
      this.bitmaps[0] = BitmapFactory.decodeResource(this.service.getResources(), R.drawable.female_png);
    }else{
      this.bitmaps[0] = BitmapFactory.decodeResource(this.service.getResources(), R.drawable.men_dark_png);

    }
    // Game requests add a Play action that fires the same PendingIntent as tapping the
    // notification. setGroup with the sender id groups the notifications from one sender together.
    if (this.isGlobalGame) {
      this.builder.setSmallIcon(this.smallIcon)
              .setWhen(0L)
              .setAutoCancel(true)
              .setGroup(this.userId)
              .setSound(this.sound)
              .setContentIntent(this.pendingIntent)
              .setLargeIcon(this.bitmaps[0])
              .setContentTitle(this.title)
              .setContentText(this.body)
              .addAction(R.drawable.ic_tic_tac_toe, "Play", this.pendingIntent)
              .setPriority(NotificationCompat.PRIORITY_HIGH).build();
    }else{
      this.builder.setSmallIcon(this.smallIcon)
              .setWhen(0L)
              .setAutoCancel(true)
              .setGroup(this.userId)
              .setSound(this.sound)
              .setContentIntent(this.pendingIntent)
              .setLargeIcon(this.bitmaps[0])
              .setContentTitle(this.title)
              .setContentText(this.body)
              .setPriority(NotificationCompat.PRIORITY_HIGH).build();
    }
    if (Build.VERSION.SDK_INT
            >= Build.VERSION_CODES.O)
    {
      this.builder.setChannelId(this.service.getResources().getString(R.string.default_notification_channel_id));

    }
    // Because the service's id is used, a new message from the same sender replaces that sender's
    // earlier notification.
    this.service.notificationManager.notify(this.notificationId, this.builder.build());
  }
}
