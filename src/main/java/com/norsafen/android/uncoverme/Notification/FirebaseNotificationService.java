/*
 * Receives Firebase Cloud Messaging data messages, turns them into system notifications, and
 * stores refreshed device tokens in Firestore. onMessageReceived reads notification_type from the
 * data map: block warnings go to showWarningNotification, and every other type goes to
 * showMessageNotification, which picks the target activity and notification id by type. Message
 * notifications finish asynchronously: the sender's picture is downloaded from Firebase Storage,
 * then NotificationImageSuccessListener or NotificationImageFailureListener builds and posts the
 * notification through the shared notificationManager field. That field must be set before a
 * listener runs, and onMessageReceived sets it on every message. onNewToken saves the new token to
 * the signed-in user's Users document through updateDeviceToken.
 */
package com.norsafen.android.uncoverme.Notification;

import android.support.v4.content.LocalBroadcastManager;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import app.core.AppConstants;
import app.core.SessionManager;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.storage.FirebaseStorage;
import com.norsafen.android.uncoverme.Activities.AcceptGameRequest;
import com.norsafen.android.uncoverme.Activities.MainActivity;
import com.norsafen.android.uncoverme.Activities.MessageTextActivity;
import com.norsafen.android.uncoverme.Activities.WarningPageActivity;
import com.norsafen.android.uncoverme.R;

import java.util.HashMap;
import java.util.Random;

public class FirebaseNotificationService extends FirebaseMessagingService {
  /**
   * Channel name that users see in the system settings; the channel id itself comes from the
   * default_notification_channel_id string resource.
   */
  private static String notificationChannelName = "StrangersChat.enable_sound_notification";

  /**
   * Package-private because both image listeners post through it directly, so it must be filled by
   * getNotificationManager before any of them calls notify.
   */
  NotificationManager notificationManager;
  private LocalBroadcastManager broadcastManager;

  /**
   * Registers the high-importance channel that every notification here is posted to, since API 26
   * and above require a registered channel. Registering again with the same id does not create a
   * second channel, so calling this on each message only repeats the registration.
   */
  private void createNotificationChannel() {
    if (android.os.Build.VERSION.SDK_INT
        >= android.os.Build.VERSION_CODES.O)
    {
      @SuppressLint("WrongConstant") NotificationChannel notificationChannel = new NotificationChannel(getString(R.string.default_notification_channel_id),
            notificationChannelName, NotificationManager.IMPORTANCE_HIGH);

      // Setup Notification Channel
      notificationChannel.enableLights(true);
      notificationChannel.setLightColor(Color.RED);
      notificationChannel.setShowBadge(true);
      getNotificationManager().createNotificationChannel(
         notificationChannel);
    }
  }

  /**
   * Fetches the system service on the first call and returns the cached instance after that.
   */
  private NotificationManager getNotificationManager() {
    if (this.notificationManager == null) {
      this.notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }
    return this.notificationManager;
  }

  @Override
  public void onCreate() {
    this.broadcastManager = LocalBroadcastManager.getInstance(this);
  }

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    Log.e("sdfsfsjkfsfslsd", "firebase service is called ");

    // Both branches leave notificationManager set: createNotificationChannel fills it through
    // getNotificationManager, and older versions fetch it directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      createNotificationChannel();
    } else {
      this.notificationManager = getNotificationManager();
    }

    Log.d("FirebaseMessagingSlfad", "From: " + remoteMessage.getFrom());
    if (remoteMessage.getData().size() > 0) {
      Log.d("sdfkjskfjs", "Message data payload: " + remoteMessage.getData());
    }
    // The type picks the branch: block_warning, in any letter case, opens the warning screen, and
    // any other value is handled as a chat message or game request.
    String notificationType = remoteMessage.getData().get("notification_type");
    if (notificationType.equalsIgnoreCase("block_warning")) {
      String title = remoteMessage.getData().get("title");
      String body = remoteMessage.getData().get("body");
      showWarningNotification(notificationType,title,body);
    }
    else{
      String fromUserId = remoteMessage.getData().get("from_user_id");
      String title = remoteMessage.getData().get("title");
      String body = remoteMessage.getData().get("body");
      String userImage = remoteMessage.getData().get("user_image");
      String userGender = remoteMessage.getData().get("user_gender");
      // A missing gameSession becomes an empty string, so the intent extra and the later
      // comparison with the stored session get an empty value rather than null.
      String gameSession ="";

      if (remoteMessage.getData().get("gameSession") == null) {
        gameSession = "";
      }else{
        gameSession = remoteMessage.getData().get("gameSession");

      }

      Log.e("djslkfsjfds","user gender "+ userGender);

      showMessageNotification(notificationType,fromUserId,title,body,userImage,userGender,gameSession);
    }
  }

  @Override
  public void onNewToken(String newToken)
  {

    // Keeps the user's Firestore record pointing at the current token; updateDeviceToken writes
    // nothing when no user id is stored.
    updateDeviceToken(newToken);
    super.onNewToken(newToken);
    Log.e("dsadasdasdasdas", "device token refreshed");
  }


  // Crops the bitmap to a circle; the source bitmap is recycled.
   Bitmap toCircleBitmap(Bitmap bitmap) {


    // The output keeps the source size. An opaque oval is drawn first, then the source is drawn
    // with SRC_IN, so only pixels inside the oval remain and the corners stay transparent; a
    // non-square source gives an ellipse.
    Bitmap output = Bitmap.createBitmap(
            bitmap.getWidth(), bitmap.getHeight(),
            Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(output);

    // This colour never appears in the result, because SRC_IN uses only the oval's alpha as the
    // mask.
    final int color = Color.RED;
    final Paint paint = new Paint();
    final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    final RectF rectF = new RectF(rect);

    paint.setAntiAlias(true);
    canvas.drawARGB(0, 0, 0, 0);
    paint.setColor(color);
    canvas.drawOval(rectF, paint);

    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(bitmap, rect, rect, paint);
    bitmap.recycle();

    return output;
  }

  private void showWarningNotification(String notification_type, String title, String body) {

    Intent intent = new Intent(this, WarningPageActivity.class);

    SessionManager sessionManager = new SessionManager(this);

    // This random id is used only as the PendingIntent request code; the notification itself is
    // posted with the fixed id 0, so each new warning replaces the previous one.
    int notificationId = generateNotificationId();

    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // A unique action keeps this intent from matching earlier ones under Intent.filterEquals, so
    // FLAG_UPDATE_CURRENT does not overwrite the extras of a notification that is still showing.
    intent.setAction( Long.toString(System.currentTimeMillis()) );
    intent.putExtra("title",title);
    intent.putExtra("content",body);

    @SuppressLint("WrongConstant") PendingIntent pendingIntent = PendingIntent.getActivity(this,
            notificationId, intent,
           PendingIntent.FLAG_UPDATE_CURRENT);
    Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    Log.e("gfdsgdgdsgsdgds", "setting notification sound " );


    @SuppressLint("WrongConstant") NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getResources().getString(R.string.default_notification_channel_id));

    Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.uncover_me_png);

      builder.setSmallIcon(R.drawable.uncover_me_png);
      builder.setWhen(0L);
      builder.setAutoCancel(true);
      builder.setSound(sound);
      builder.setContentIntent(pendingIntent);
      builder.setLargeIcon(largeIcon);
      builder.setContentTitle(title);
      builder.setContentText(body);
    builder.setPriority(NotificationCompat.PRIORITY_HIGH);
      builder.build();

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
      {
        builder.setChannelId(getResources().getString(R.string.default_notification_channel_id));

      }
      notificationManager.notify(0, builder.build());

  }

  /**
   * Picks the target activity and notification id from the type, then starts the profile picture
   * download; the notification is posted later by one of the listeners, not by this method.
   */
  private void showMessageNotification(String notification_type, String user_id, String title,
                                       String body, String user_pic,String user_gender ,
                                       String gameSession) {
    Intent intent = new Intent(this, MainActivity.class);

    SessionManager sessionManager = new SessionManager(this);
    // The id 0 and MainActivity stay in use when the sender id below has no digits that can be
    // parsed.
    int notificationId = 0;
    boolean isGlobalGame = false;

    // Global game requests get a random id and open AcceptGameRequest with the session. They are
    // dropped, and nothing is shown, while a game is being played or when the request's session
    // equals the current one.
    if (notification_type.equalsIgnoreCase("global_game_request")) {
        isGlobalGame = true;
      notificationId = generateNotificationId();
      intent = new Intent(this, AcceptGameRequest.class);
      intent.putExtra("game_type", AppConstants.baseCount);
      intent.putExtra("is_request_form_global",true);
      intent.putExtra("game_session",gameSession);
      intent.putExtra("notification_id", notificationId);
      if (sessionManager.isPlayingGame()) {
        return;
      }
      if (sessionManager.getCurrentGameSession().equalsIgnoreCase(gameSession)) {
        return;
      }

    }
    else if (notification_type.equalsIgnoreCase("game_tic_tac_toe")) {
      // Direct tic-tac-toe requests follow the same path without a session and are dropped only
      // while a game is in progress.
      isGlobalGame = true;

      notificationId = generateNotificationId();
      intent = new Intent(this, AcceptGameRequest.class);
      intent.putExtra("game_type", AppConstants.baseCount);
      intent.putExtra("notification_id", notificationId);
      if (sessionManager.isPlayingGame()) {
        return;
      }
    }else {
      // Chat messages take their id from the digits of the sender id, so each sender reuses one
      // notification slot. Example: "ab12c34" becomes "1234" and id 1234. A value past the int
      // range keeps only its low 32 bits, and digits beyond the long range throw, which leaves
      // MainActivity and id 0.
      try {
        String userIdDigits = user_id.replaceAll("[\\D]", "");
        long id = Long.parseLong(userIdDigits);
        notificationId = Long.valueOf(id).intValue();
        intent = new Intent(this, MessageTextActivity.class);
      } catch (Exception e) {
        Log.e("kjdfsffs","this is error "+ e.getMessage());
      }
    }

    // Together these flags start the target as the root of a fresh task and clear any activities
    // already in that task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.setAction( Long.toString(System.currentTimeMillis()) );
    // These extras are added for every message type, on top of the game-specific extras set above.
    intent.putExtra("clicked_userId", user_id);
    intent.putExtra("clicked_userName", title);

    intent.putExtra("from_notification", true);
    intent.putExtra("clicked_user_pic", user_pic);
    intent.putExtra("clicked_user_gender", user_gender);

    intent.putExtra("notificationId", notificationId);

    @SuppressLint("WrongConstant") PendingIntent pendingIntent = PendingIntent.getActivity(this,
            notificationId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT);
    Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    Log.e("gfdsgdgdsgsdgds", "setting notification sound " );


    @SuppressLint("WrongConstant") NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getResources().getString(R.string.default_notification_channel_id));


    // getBytes caps the download at 262144 bytes (256 KiB). A larger file, a missing path or a
    // network error goes to the failure listener, so exactly one of the two listeners posts the
    // notification.
    FirebaseStorage storage = FirebaseStorage.getInstance();

    // One-element array used as a shared mutable slot; whichever listener runs stores its icon in
    // it.
    final Bitmap[] largeIcon = new Bitmap[1];

    // Use the sender's profile picture as large icon, falling back to a gender avatar
    storage.getReference().child("User_profile_compressed_images/" + user_pic).getBytes(1024*256)
            .addOnSuccessListener(new NotificationImageSuccessListener(this,
                    largeIcon, isGlobalGame, builder, R.drawable.uncover_me_png,
                    user_id, sound, pendingIntent, title, body, notificationId))
            .addOnFailureListener(new NotificationImageFailureListener(this,
                    user_gender, largeIcon, isGlobalGame, builder, R.drawable.uncover_me_png,
                    user_id, sound, pendingIntent, title, body, notificationId));




  }

  /**
   * Returns a value from 1000 to 9998: nextInt(8999) gives 0 to 8998, and 1000 is added. Ids can
   * repeat, and two game requests with the same id replace each other.
   */
  public int generateNotificationId() {
    Random rand = new Random();
    return rand.nextInt(9999 - 1000) + 1000;
  }

  /**
   * Writes only the User_device_token field of Users/{userId} with merge, so the document's other
   * fields are kept. Nothing is written when SessionManager has no user id, and the two listeners
   * only log the result.
   */
  private void updateDeviceToken(String token) {
    SessionManager sessionManager = new SessionManager(getBaseContext());
    if (sessionManager.getUserId() != null){
      HashMap<String, Object> hashMap = new HashMap<>();
      hashMap.put("User_device_token", token);
      FirebaseFirestore.getInstance().collection("Users")
              .document(sessionManager.getUserId())
              .set(hashMap, SetOptions.merge())
              .addOnCompleteListener(new TokenUpdateCompleteListener(this))
              .addOnFailureListener(new TokenUpdateFailureListener(this));
    }

  }

}
