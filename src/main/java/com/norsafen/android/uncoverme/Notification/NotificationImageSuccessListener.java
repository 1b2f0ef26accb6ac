/*
 * Posts a message or game notification once the sender's profile picture has been downloaded,
 * using that picture cropped to a circle as the large icon. showMessageNotification builds it with
 * the prepared builder, intent, sound and id, and attaches it to the Firebase Storage download
 * together with NotificationImageFailureListener. The notification content matches the failure
 * path; only the source of the icon differs.
 */
package com.norsafen.android.uncoverme.Notification;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.tasks.OnSuccessListener;
import com.norsafen.android.uncoverme.R;

class NotificationImageSuccessListener implements OnSuccessListener<byte[]> {
  final boolean isGlobalGame;
  final Bitmap[] bitmaps;
  final NotificationCompat.Builder builder;
  final int smallIcon;
  final String userId;
  final Uri sound;
  final PendingIntent pendingIntent;
  final String body;
  final int notificationId;
  final String title;
  final FirebaseNotificationService service;

  NotificationImageSuccessListener(FirebaseNotificationService service,
                                   Bitmap[] bitmaps,
                                   boolean isGlobalGame, NotificationCompat.Builder builder,
                                   int smallIcon,
                                   String userId,Uri sound,
                                   PendingIntent pendingIntent,
                                   String title, String body,
                                   int notificationId) {
    this.service = service;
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
  public void onSuccess(byte[] bytes) {
    // The decoded bitmap is replaced in the slot by its circular crop, and toCircleBitmap recycles
    // the decoded one, so only the cropped bitmap stays in use.
    this.bitmaps[0] = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    this.bitmaps[0] = this.service.toCircleBitmap(this.bitmaps[0]);
    // Game requests add the Play action, which opens the same screen as tapping the notification
    // body.
    if (this.isGlobalGame) {
      this.builder.setSmallIcon(this.smallIcon)
              .setWhen(0L).setAutoCancel(true)
              .setGroup(this.userId)
              .setSound(this.sound)
              .setContentIntent(this.pendingIntent)
              .setLargeIcon(this.bitmaps[0])
              .setContentTitle(this.title)
              .setContentText(this.body)
              .setPriority(NotificationCompat.PRIORITY_HIGH).addAction(R.drawable.ic_tic_tac_toe, "Play", this.pendingIntent)
              .build();
    }else{
      this.builder.setSmallIcon(this.smallIcon)
              .setWhen(0L).setAutoCancel(true)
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
    // Uses the service's cached manager, which onMessageReceived sets before the download starts.
    this.service.notificationManager.notify(this.notificationId, this.builder.build());
  }
}
