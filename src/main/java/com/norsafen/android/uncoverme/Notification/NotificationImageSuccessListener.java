package com.norsafen.android.uncoverme.Notification;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.tasks.OnSuccessListener;
import com.norsafen.android.uncoverme.R;

/**
 * Posts the notification with the sender's downloaded profile picture, cropped to a circle, as the
 * large icon.
 */
class NotificationImageSuccessListener implements OnSuccessListener<byte[]> {
  final boolean isGlobalGame;
  final Bitmap[] bitmaps;
  final NotificationCompat.Builder builder;
  final int smallIcon;
  final String userId;
  final Uri sound;
  final PendingIntent pendingIntent;
  final String body;
  final int finalNotificationId;
  final String title;
  final FirebaseNotificationService service;

  NotificationImageSuccessListener(FirebaseNotificationService paramFirebaseNotificationService,
                                   Bitmap[] paramArrayOfBitmap,
                                   boolean paramBoolean, NotificationCompat.Builder paramb,
                                   int paramInt,
                                   String paramString,Uri paramUri,
                                   PendingIntent paramPendingIntent,
                                   String paramString2, String paramString3,
                                   int paramInt1) {
    this.service = paramFirebaseNotificationService;
    this.bitmaps = paramArrayOfBitmap;
    this.isGlobalGame = paramBoolean;
    this.builder = paramb;
    this.smallIcon = paramInt;
    this.userId = paramString;
    this.sound = paramUri;
    this.pendingIntent = paramPendingIntent;
    this.title = paramString2;
    this.body = paramString3;
    this.finalNotificationId = paramInt1;
  }




  @Override
  public void onSuccess(byte[] bytes) {
    this.bitmaps[0] = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    // toCircleBitmap recycles the decoded bitmap, so only the returned copy is kept in bitmaps[0].
    this.bitmaps[0] = this.service.toCircleBitmap(this.bitmaps[0]);
    // As in the failure path, game requests add a "Play" action bound to the tap PendingIntent.
    if (this.isGlobalGame) {
      this.builder.setSmallIcon(this.smallIcon)
              .setWhen(0L).setAutoCancel(true)
              .setGroup(this.userId)
              .setSound(this.sound)
              .setContentIntent(this.pendingIntent)
              .setLargeIcon(this.bitmaps[0])
              .setContentTitle(this.title)
              .setContentText((CharSequence) this.body)
              .setPriority(1).addAction(R.drawable.ic_tic_tac_toe, "Play", this.pendingIntent)
              .build();
    }else{
      this.builder.setSmallIcon(this.smallIcon)
              .setWhen(0L).setAutoCancel(true)
              .setGroup(this.userId)
              .setSound(this.sound)
              .setContentIntent(this.pendingIntent)
              .setLargeIcon(this.bitmaps[0])
              .setContentTitle(this.title)
              .setContentText((CharSequence) this.body)
              .setPriority(1).build();
    }
    if (Build.VERSION.SDK_INT
            >= Build.VERSION_CODES.O)
    {
      this.builder.setChannelId(this.service.getResources().getString(R.string.default_notification_channel_id));

    }
    // Reads the service's cached manager field, which onMessageReceived assigns before the
    // download starts.
    this.service.notificationManager.notify(this.finalNotificationId, this.builder.build());
  }
}
