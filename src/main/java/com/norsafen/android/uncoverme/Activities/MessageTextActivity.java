/*
 * Runs a one-to-one chat screen between the signed-in user and another user whose id, name,
 * picture and gender arrive as launch extras. Messages are kept in Firestore under
 * messages/{user}/Communication_{other}, where each document holds a JSON array serialized to a
 * string; a send updates the local newest-first list first, then writes the same document into
 * both users' collections in one batch. Realtime Database nodes hold the per-chat message
 * allowance, typing and last-online info, the open-chat marker and the block list, each watched by
 * listeners that onCreate attaches and onDestroy mostly detaches. Sending lowers a message
 * allowance, which rewarded video ads or a currency purchase can raise again. onPause and onResume
 * toggle the network receiver and send seen flags, while onBackPressed and onDestroy write a
 * last-online timestamp and clear the typing flag.
 */
package com.norsafen.android.uncoverme.Activities;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.core.ActivityNavigator;
import app.core.AppConstants;
import app.core.AppUtils;
import app.core.FirestoreHelper;
import app.core.SessionManager;
import app.core.ToastHelper;
import app.core.adapter.MessageAdapter;
import app.core.listener.ChatUpdateListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.WriteBatch;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.norsafen.android.uncoverme.ModelClasses.MessageModelClass;
import com.norsafen.android.uncoverme.ModelClasses.WordsModel;
import com.norsafen.android.uncoverme.NetworkConnectivity.NetworkStateMonitor;
import com.norsafen.android.uncoverme.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is its own adapter callback, chat update listener and listener for both ad SDKs, so
 * reward events land in onRewarded and onUnityAdsFinish, which raise messageLeft and refresh the
 * counter text.
 */
public class MessageTextActivity extends android.support.v7.app.AppCompatActivity
        implements
        MessageAdapter.MessageCallback,
        ChatUpdateListener,
        IUnityAdsListener,
        RewardedVideoAdListener {
    /**
     * Static, so one value is shared by every instance of this activity; onCreate and
     * removeMessageListener each replace it with a fresh SessionManager.
     */
    static SessionManager userSession;
    /**
     * Its getUid() names the per-user folder that uploadChatImage stores chat images in.
     */
    private static FirebaseAuth auth;
    private static StorageReference storageRef;
    /**
     * Static, so opening another chat overwrites it for any instance still alive; it is used as a
     * path segment in every Communication_ collection and Realtime Database node this screen
     * touches.
     */
    static String otherUserId;
    static String otherUserPic;
    static String otherUserGender;
    static String otherUserName;
    /**
     * Set in onCreate and used only by sendNotification to write notification request documents.
     */
    private static FirebaseFirestore notificationFirestore;
    static FirebaseFirestore firestore;
    /**
     * Newest AppConstants.maxCount message documents of this chat, ordered by message_time_stamp
     * descending.
     */
    private static Query messageQuery;
    /**
     * Set by listenForMessages and removed in onDestroy; while null, nothing is detached.
     */
    private ListenerRegistration messageRegistration;
    /**
     * Compared case-insensitively with the signed-in user's id when sending: on a match, new
     * messages are written as already seen and no notification is sent.
     */
    static String chatUserId;
    EmojiconEditText messageInput;
    private ImageView addExtraOptionButton;
    /**
     * Holds the compressed JPEG from uploadChatImage; it is reset to null before each compression,
     * so null afterwards means compression failed.
     */
    public byte[] imageBytes;
    LinearLayout extraOptionLayout;
    private ImageView cameraImgButton;
    private ImageView galleryImgButton;
    RelativeLayout sendButton;
    private ImageView myLocationButton;
    private boolean newMessageDb;
    private String currentChatId;
    private AdView bannerAdView;
    InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;
    /**
     * A NetworkStateMonitor registered in onCreate and again in onResume after a pause, and
     * unregistered in onPause and on the notification back path.
     */
    private BroadcastReceiver networkReceiver;
    /**
     * messages/{me}/Communication_{other}/mOtherUserExtraInfo; updateOtherUserInfo writes
     * last-online and typing fields here.
     */
    private DatabaseReference myOtherUserInfoRef;
    /**
     * messages/{other}/Communication_{me}/mOtherUserExtraInfo, the mirror of the node above,
     * watched by listenForOtherUserInfo.
     */
    private DatabaseReference otherUserInfoRef;
    private ValueEventListener otherUserInfoListener;
    /**
     * Users/{me}/Communication/{other}, watched by a MessageLeftListener and written by
     * updateMessageLeft.
     */
    private DatabaseReference communicationStatusRef;
    private ValueEventListener communicationStatusListener;
    DatabaseReference databaseRef;
    private ImageView chatMoreOptions;
    private RelativeLayout rootView;
    ImageView emojiIcon;
    /**
     * Set together with hasPendingImage when a result for request code 2342 carries an image_uri
     * extra.
     */
    private String imageUri;
    ProgressBar progressBar;
    EmojIconActions emojiPopup;
    View firstTimeOpenView;
    String imageMessageUrl;
    View otherUserInfoView;
    private View marginView;
    private ImageView closeMenuButton;
    private RelativeLayout optionsScreen;
    private CircleImageView userProfileImage;
    private TextView userNameText;
    private TextView coverStatusText;
    private TextView solveQuestionsText;
    private ImageView goBackButton;
    private TextView uncoverUserText;
    private TextView titleText;
    private TextView playTicTacToeText;
    MessageAdapter messageAdapter;
    private TextView getMoreMessageText;
    private TextView clearConversationText;
    private TextView blockUserText;
    private TextView reportBlockText;
    private TextView muteNotificationText;
    private LinearLayout messageLeftLayout;
    TextView numMessagesLeftText;
    RecyclerView recyclerView;
    private LinearLayout typingLayout;
    private LinearLayoutManager layoutManager;
    private AVLoadingIndicatorView typingProgress;
    /**
     * Newest first: index 0 is the latest message, which the reversed layout draws at the bottom;
     * messageIds stays parallel to it.
     */
    ArrayList<MessageModelClass> messages;
    ArrayList<String> messageIds;
    /**
     * JSON array of the message document currently being appended to; null means the next send
     * starts a new document.
     */
    JSONArray messageArray;
    /**
     * Id of the document that messageArray is written to in both users' collections; it is
     * regenerated whenever a new array is started.
     */
    String messageDocId;
    private boolean hasFlag;
    boolean isFirstLoad;
    private int pageSize;
    boolean isReady;
    private long delaySeconds;
    /**
     * Ids of received messages that setMessagesSeen flips to seen inside messageArray.
     */
    ArrayList<String> seenMessageIds;
    /**
     * Guards onResume so that setMessagesSeen runs at most once per activity instance.
     */
    boolean seenStatusSent;
    boolean isPaused;
    /**
     * Push token of the other user; sendNotification needs more than one non-blank character here
     * and otherwise refetches the other user's details instead of sending.
     */
    String friendDeviceToken;
    /**
     * When it holds the signed-in user's id, sending text or images is refused and the
     * conversation is marked blocked.
     */
    List<String> blockedUserIds;
    /**
     * When it holds the signed-in user's id, messages are still written but no notification is
     * requested.
     */
    List<String> otherBlockedUserIds;
    String myName;
    /**
     * True when opened from a notification; back then starts MainActivity, and the allowance and
     * level start at 10 and 1 instead of coming from the extras.
     */
    private boolean fromNotification;
    private boolean messagesFetched;
    private boolean isNewConversation;
    private boolean hasUpdate;
    /**
     * Set by showViewWithAnimation; while true, back only slides the info panel away instead of
     * leaving.
     */
    boolean optionsMenuShown;
    byte[] imageData;
    /**
     * Selects the dialog that onMenuOptionClicked opens: 1 to 5 map to five dialogs, and -1 or any
     * other value opens none.
     */
    int menuOption;
    boolean hasStarted;
    /**
     * Remaining messages in this chat; sendLastMessageInfo lowers it by one per send, and rewards
     * add to it.
     */
    long messageLeft;
    /**
     * Below 15, the info panel shows the other user as "Covered", otherwise as "Un Covered".
     */
    long maxUncoveredLevel;
    /**
     * Left at the Java default false unless set elsewhere; only text sends check it before
     * requesting a notification.
     */
    boolean notificationsEnabled;
    /**
     * Unity Ads placement shown by showRewardAd when no AdMob rewarded video is loaded.
     */
    private String rewardPlacementId;
    /**
     * Tracks whether the extra options strip (camera, gallery, location) is shown, so each show
     * and hide animation runs only from the opposite state.
     */
    boolean optionsMenuVisible;
    long delayMs;
    long lastTimestamp;
    /**
     * -1 before any update, then 1 or 0 depending on the flag passed to updateOtherUserInfo.
     */
    int typingStatus;
    /**
     * Created in the constructor, so it posts to the thread that builds the activity, which is the
     * main thread.
     */
    Handler handler;
    Runnable typingRunnable;
    boolean hasSent;
    /**
     * Text of the last message sent, captured before the input is cleared; sendLastMessageInfo
     * uses it as the chat list preview.
     */
    String lastMessageText;
    boolean hasPendingImage;
    private ImageView sentMessageButton;
    boolean hasLoaded;
    boolean hasScrolled;
    boolean hasShown;
    private boolean hasChecked;
    boolean isOtherUserInChat, pendingMessageUpdated, hasChanges, initialLoadHandled, menuOptionSelected;

    /**
     * Only assigns defaults; views, Firebase handles and the chat partner are set up later in
     * onCreate.
     */
    public MessageTextActivity() {
        messages = new ArrayList();
        messageIds = new ArrayList();
        messageArray = null;
        messageDocId = "";
        hasFlag = false;
        isFirstLoad = true;
        pageSize = 10;
        isReady = false;
        // Twelve is only stored here; nothing in this activity reads delaySeconds.
        delaySeconds = 12L;
        seenMessageIds = new ArrayList();
        seenStatusSent = false;
        isPaused = false;
        friendDeviceToken = "";
        blockedUserIds = null;
        otherBlockedUserIds = null;
        myName = "";
        fromNotification = false;
        messagesFetched = false;
        isNewConversation = false;
        hasUpdate = false;
        optionsMenuShown = false;
        imageData = null;
        menuOption = -1;
        hasStarted = false;
        // Ten messages and level 1 are the starting values until onCreate copies the real ones
        // from the launch extras.
        messageLeft = 10L;
        maxUncoveredLevel = 1L;
        rewardPlacementId = "MessageCountRewardAds";
        optionsMenuVisible = false;
        delayMs = 1500L;
        lastTimestamp = 0L;
        typingStatus = -1;
        handler = new Handler();
        typingRunnable = new TypingStatusRunnable(this);
        hasSent = false;
        lastMessageText = "";
        hasPendingImage = false;
        hasLoaded = false;
        hasScrolled = false;
        hasShown = false;
        hasChecked = false;
    }

    /**
     * Inflates the block confirmation layout; the confirm and cancel views each get a listener
     * that holds the created dialog. The passed activity supplies the inflater, while the
     * listeners are bound to this instance.
     */
    private void showBlockUserDialog(final MessageTextActivity activity) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(
                activity);
        final View dialogView = activity.getLayoutInflater()
                .inflate(R.layout.block_user_alert_dialog, null);
        final TextView clearText = (TextView) dialogView
                .findViewById(R.id.clear_conversation_text);
        ImageView cancelDialog = (ImageView) dialogView
                .findViewById(R.id.Cancel_dialog);
        TextView clearConversation = (TextView) dialogView
                .findViewById(R.id.block_user);
        // The message text is set in code, overriding whatever text the layout defines for that
        // view.
        clearText
                .setText("Are you sure to block this user, after blocking him you can not unblock him and all messages and history also would removed.");
        builder.setView(dialogView);
        final android.support.v7.app.AlertDialog alertDialog = builder.create();
        clearConversation.setOnClickListener(new BlockConfirmClickListener(this, alertDialog));
        cancelDialog.setOnClickListener(new BlockDialogDismissClickListener(this, alertDialog));
        alertDialog.show();
    }

    /**
     * Every reason button and the free-text field are handed to the confirm listener, so it can
     * read which reason is checked at click time; the group listener gets only the free-text
     * button and the text field.
     */
    private void showReportUserDialog(final MessageTextActivity activity) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(
                activity);
        final View dialogView = activity.getLayoutInflater()
                .inflate(R.layout.report_user_alert_dialog, null);
        final RadioGroup radioGroup = (RadioGroup) dialogView
                .findViewById(R.id.radio_group);
        final EditText inputEditText = (EditText) dialogView
                .findViewById(R.id.user_input_reason);
        final RadioButton radioButtonAd = (RadioButton) dialogView
                .findViewById(R.id.advertisement);
        final RadioButton radioButtonSexMsg = (RadioButton) dialogView
                .findViewById(R.id.sexual_messaging);
        final RadioButton radioButtonFake = (RadioButton) dialogView
                .findViewById(R.id.fake_gender);
        final RadioButton radioButtonAnnoy = (RadioButton) dialogView
                .findViewById(R.id.annoying_person);
        final RadioButton radioButtonNoReason = (RadioButton) dialogView
                .findViewById(R.id.no_reason);
        final RadioButton radioButtonInput = (RadioButton) dialogView
                .findViewById(R.id.input_reason);
        ImageView cancelDialog = (ImageView) dialogView
                .findViewById(R.id.Cancel_dialog);
        TextView clearConversation = (TextView) dialogView
                .findViewById(R.id.report_user);
        builder.setView(dialogView);
        final android.support.v7.app.AlertDialog alertDialog = builder.create();
        radioGroup
                .setOnCheckedChangeListener(new RadioTextToggleListener(this, radioButtonInput,
                        inputEditText));
        clearConversation.setOnClickListener(new ReportReasonClickListener(this, radioGroup,
                radioButtonAd, radioButtonSexMsg, radioButtonFake,
                radioButtonAnnoy, radioButtonNoReason, radioButtonInput,
                alertDialog, inputEditText));
        cancelDialog.setOnClickListener(new ReportDialogDismissListener(this, alertDialog));
        alertDialog.show();
    }

    /**
     * Handles two request codes: 2342 stores an image uri string for later use, and 2344 is the
     * gallery pick started by openImagePicker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2342) {
            // A null intent yields a null uri, so a cancelled result for this code changes
            // nothing.
            String image_uri = data != null ? data.getStringExtra("image_uri") : null;
            if (image_uri != null) {
                try {
                    imageUri = data.getStringExtra("image_uri");
                    hasPendingImage = true;
                } catch (Exception e) {
                    Log.e("sdjhsjfksf",
                            "this is image saving exception " + e.getMessage());
                }

                Log.e("kjksfsfsf", "this is image " + data.getStringExtra("image_uri"));
            }
        } else if (requestCode == 2344) {
            // send image message
            try {

                // If the picker returns no intent or the path cannot be resolved, the exception is
                // caught below and nothing is sent.
                Log.e("sdfklsfs", "this is intent content uri data " + data.getData());
                // The content uri is turned into a file path because sendImageMessage and
                // uploadChatImage later open it as a File.
                String realPath = ToastHelper.getPathFromUri(this, data.getData());
                Log.e("sdfklsfs", "this is intent actual path data " + realPath);
                // The suffix test is case-sensitive, so a path ending in ".JPG" reaches the toast
                // branch.
                if (realPath.endsWith(".jpg") || realPath.endsWith(".jpeg") || realPath.endsWith(".png") || realPath.endsWith(".gif")) {
                    sendImageMessage(realPath);
                } else {
                    ToastHelper.showToast(this, 3, "Choose only image file", false);
                }
            } catch (Exception e) {
                Log.e("sdfsklfsdf", "this is exception " + e.getMessage());
            }
        }
    }

    /**
     * The chosen branch only decides where the screen goes; the steps after it run in every case,
     * including when back merely closes the info panel.
     */
    @Override
    public void onBackPressed() {
        if (optionsMenuShown) {
            hideViewWithAnimation(otherUserInfoView);
        } else if (fromNotification) {
            // Unregistered here because this path leaves straight away; onPause later tries again
            // and its IllegalArgumentException is caught.
            unregisterNetworkReceiver();
            Intent intent = new Intent(this, MainActivity.class);
            finish();
            startActivity(intent);
        } else {
            finish();
        }
        isPaused = true;
        removeMessageListener();
        final HashMap<String, Object> map = new HashMap<>();
        // ServerValue.TIMESTAMP is filled in by the Realtime Database server, so the last-online
        // time does not depend on the device clock.
        map.put("last_time_online_with_me", ServerValue.TIMESTAMP);
        map.put("is_typing", false);
        updateOtherUserInfo(map, false);

    }

    /**
     * A blocked account is redirected and the activity finished before any receiver, ad or
     * listener is created. Otherwise setup follows a fixed order: views and listeners, Firebase
     * handles, the adapter, the chat partner from the extras, then the queries and listeners that
     * need the partner's id.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_text);
        userSession = new SessionManager(getBaseContext());
        if (userSession.isBlockUserStatus()) {
            ActivityNavigator.openBlockUser(MessageTextActivity.this);
            finish();
        } else {
            // Registered before any Firebase work so connectivity changes are seen during the
            // initial load.
            networkReceiver = new NetworkStateMonitor(this);
            registerNetworkReceiver();
            bannerAdView = new AdView(this,
                    getString(R.string.facebook_message_banner_ad),
                    AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(bannerAdView);
            bannerAdView.loadAd();


            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
            rewardedVideoAd.setRewardedVideoAdListener(this);
            UnityAds.initialize(this,
                    this.getResources().getString(R.string.unity_ad_app_id), this,
                    Boolean.valueOf(this.getResources()
                            .getString(R.string.is_test_mode)));
            MobileAds.initialize(this,
                    getResources().getString(R.string.google_app_ads_id));

            io.fabric.sdk.android.Fabric.with(this, new com.crashlytics.android.Crashlytics());
            // bindViews must run first: setClickListeners and the emoji popup both use the views
            // it looks up.
            bindViews();
            setClickListeners();
            interstitialAd = new InterstitialAd(this,
                    getResources().getString(
                            R.string.facebook_ads_between_question));
            auth = FirebaseAuth.getInstance();
            storageRef = FirebaseStorage.getInstance().getReference();
            databaseRef = FirebaseDatabase.getInstance().getReference();
            emojiPopup = new EmojIconActions(this, rootView, messageInput, emojiIcon,
                    "#212121", "#F5F5F5", "#FAFAFA");
            emojiPopup.ShowEmojIcon();
            // The word lists are reloaded only when missing or holding at most one entry, so a
            // single loaded list is shared by later chat screens.
            if (ToastHelper.badWords == null
                    || ToastHelper.badWords.size() <= 1) {
                ToastHelper.loadBadWords();
                ToastHelper.loadBadWordModels();
            }
            firstTimeOpenView.setOnClickListener(new KeyboardToggleClickListener(this));
            firestore = FirebaseFirestore.getInstance();
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setDrawingCacheEnabled(true);
            messageAdapter = new MessageAdapter(this, messages);
            layoutManager = new LinearLayoutManager(getBaseContext(),
                    LinearLayoutManager.VERTICAL, false);
            // Reverse layout draws adapter position 0 at the bottom, which matches the
            // newest-first order of messages.
            layoutManager.setReverseLayout(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(messageAdapter);
            Bundle userNameBundle = getIntent().getExtras();
            // A launch without extras, or without clicked_userName, is closed through
            // onBackPressed.
            if (userNameBundle != null && !userNameBundle.isEmpty()) {
                if (userNameBundle.containsKey("clicked_userName")) {
                    otherUserName = userNameBundle.getString("clicked_userName");
                    otherUserId = userNameBundle.getString("clicked_userId");
                    otherUserPic = userNameBundle.getString("clicked_user_pic");
                    otherUserGender = userNameBundle.getString("clicked_user_gender");
                    fromNotification = userNameBundle
                            .getBoolean("from_notification");
                    newMessageDb = this.getIntent().getBooleanExtra(
                            "new_message_db", false);
                    Log.e("kdjfsfkjf", "this is other user id " + otherUserId);

                    if (fromNotification) {
                        messageLeft = 10L;
                        maxUncoveredLevel = 1L;
                    } else {
                        // Missing extras read as 0 through getLong, so a launch without these keys
                        // starts with no messages left.
                        messageLeft = userNameBundle
                                .getLong("clicked_user_message_left");
                        maxUncoveredLevel = userNameBundle
                                .getLong("max_level_uncovered");
                    }
                    // Only this launch form prefills the input; the runnable posted one second
                    // later receives the activity and can use the stored image URL and text.
                    if (userNameBundle.containsKey("image_message_url")) {
                        imageMessageUrl = userNameBundle
                                .getString("image_message_url");
                        messageInput.setText(userNameBundle
                                .getString("text_message"));
                        Log.e("kjshfskfsf", "this is image msg url "
                                + imageMessageUrl);
                    }
                    // The chat partner's id is known only after the extras are read, so profile
                    // loading and every path below depend on it.
                    currentChatId = otherUserId;
                    loadOtherUserProfile();
                } else {
                    onBackPressed();
                }
            } else {
                onBackPressed();
            }
            observeCommunicationStatus();
            // cancel notification
            try {
                // Every non-digit is stripped from the partner's id and the rest is parsed as the
                // notification id; for example "ab12c3" becomes 123. An id with no digits throws
                // NumberFormatException, which is caught, and only the low 32 bits are passed to
                // cancel.
                Long notificationId = Long.parseLong(otherUserId.replaceAll(
                        "[\\D]", ""));
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(notificationId.intValue());
            } catch (Exception e) {
                Log.e("kjdfsffs", "this is error " + e.getMessage());
            }
            markNewMessageRead();
            // The two mirror nodes differ only in which user id comes first, so each side writes
            // its own node and watches the other.
            otherUserInfoRef = FirebaseDatabase
                    .getInstance()
                    .getReference()
                    .child("messages")
                    .child(otherUserId)
                    .child("Communication_" + userSession.getUid())
                    .child("mOtherUserExtraInfo");
            myOtherUserInfoRef = FirebaseDatabase
                    .getInstance()
                    .getReference()
                    .child("messages")
                    .child(userSession.getUid())
                    .child("Communication_" + otherUserId)
                    .child("mOtherUserExtraInfo");
            isNewConversation = true;

            Log.e("kdfjskfsfs", "document not exist ");

            // limit(maxCount) with descending order returns the newest maxCount messages; the
            // listener therefore sees them newest first.
            messageQuery = firestore
                    .collection("messages")
                    .document(userSession.getUid())
                    .collection("Communication_" + otherUserId)
                    .limit(AppConstants.maxCount)
                    .orderBy("message_time_stamp",
                            Query.Direction.DESCENDING);

            // messagesFetched keeps the first fetch from running twice, and ensureLoggedIn must
            // pass before any Firestore settings are applied.
            if (!messagesFetched && userSession.ensureLoggedIn(this)) {
                Log.e("sdfksfjls",
                        "else Fetching after document exist ");

                configureAndFetchMessages(messageQuery);
                messagesFetched = true;
            }
            Log.e("lkjsflksfsdf", "this is user name " + otherUserName
                    + " user id " + otherUserId);
            titleText.setText(otherUserName);
            notificationFirestore = FirebaseFirestore.getInstance();
            titleText.setOnClickListener(new ShowUserInfoClickListener(this));
            goBackButton.setOnClickListener(new MessageBackClickListener(this));

            messageInput.addTextChangedListener(new TypingStatusWatcher(this));
            // The posted runnable gets this activity after a one-second delay, once the views and
            // listeners above exist.
            new Handler().postDelayed(new ImageMessageRunnable(this), 1000);
            loadRewardedVideo();
            loadOtherUserInfo();
            listenForOtherUserInfo();
            initOptionalViews();
            showExtraOptions();
            listenForBlockedUsers(this);
        }
    }

    /**
     * Writes the final last-online entry and detaches what was attached; each Realtime Database
     * listener is removed only if it was created, so an activity finished early does not touch
     * null references.
     */
    @Override
    protected void onDestroy() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(this);
        }
        final HashMap<String, Object> map = new HashMap<>();
        map.put("last_time_online_with_me", ServerValue.TIMESTAMP);
        map.put("is_typing", false);
        updateOtherUserInfo(map, false);
        isPaused = true;
        removeMessageListener();
        // The receiver object outlives its registration, so its block-status observation is
        // stopped here even after onPause has unregistered it.
        if (networkReceiver != null)
            ((NetworkStateMonitor) networkReceiver).stopObservingBlockStatus();
        if (messageRegistration != null) {
            messageRegistration.remove();
        }
        if (communicationStatusListener != null) {
            communicationStatusRef.removeEventListener(communicationStatusListener);
        }
        if (otherUserInfoListener != null) {
            otherUserInfoRef.removeEventListener(otherUserInfoListener);
        }
        super.onDestroy();
    }

    /**
     * Unregisters the network receiver and sets isPaused, which tells onResume to register it
     * again. The reset runnable is posted 50 ms later, after this method has returned.
     */
    @Override
    protected void onPause() {
        unregisterNetworkReceiver();
        rewardedVideoAd.pause(this);
        isPaused = true;
        Log.e("fsfsfsfsfs", "on puause is called");
        new Handler().postDelayed(new MessageTextResetRunnable(this), 50);
        super.onPause();

    }

    /**
     * Request 2231 lists the read permission first, so results[0] is the read-storage grant; only
     * when it is granted does the gallery picker open.
     */
    @Override
    public void onRequestPermissionsResult(int requestcode, String[] permissions, int[] results) {
        if (requestcode == 2231 && results.length > 0
                && (results[0] == PackageManager.PERMISSION_GRANTED)) {
            openImagePicker();
        }
    }

    /**
     * onCreate has already registered the receiver, and isPaused is still false on the first
     * resume, so the receiver is registered only once.
     */
    @Override
    protected void onResume() {
        rewardedVideoAd.resume(this);
        super.onResume();
        if (isPaused) {
            // onPause unregistered the receiver
            registerNetworkReceiver();
        }
        isPaused = false;
        // Publishes this chat partner as the open chat under Users/{me}/current_chat_user_id.
        updateCurrentChatUser(otherUserId);
        // The isPaused check always passes here because it was cleared just above; the real guards
        // are seenStatusSent and a non-empty seenMessageIds.
        if (!seenStatusSent && !isPaused && seenMessageIds.size() > 0) {
            seenStatusSent = true;
            Log.e("sslkdjfsklfjksflsd",
                    "calling set seen status " + seenMessageIds.size());
            setMessagesSeen();
        }
    }

    /**
     * The amount comes from the AdMob reward item and is added to the local counter only; this
     * method writes nothing to the server.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        messageLeft += rewardItem.getAmount();
        numMessagesLeftText.setText(messageLeft + "");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // A new video is requested as soon as one closes, so showRewardAd can play another right
        // away.
        loadRewardedVideo();
    }

    /**
     * The finish state is not checked, so every Unity finish adds AppConstants.thresholdCount,
     * whether the video was watched or skipped.
     */
    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        messageLeft += AppConstants.thresholdCount;
        numMessagesLeftText.setText(messageLeft + "");
    }

    @Override
    public void onUnityAdsReady(String s) {
        Log.e("sdfjslkdfs", "unity ad is ready " + s);
    }

    /**
     * Steps in order: block check, empty-text check, first-message setup, local insert, then a
     * batched write of the current message document to both users' collections. The message
     * appears locally before the write completes, and any exception is logged and swallowed.
     */
    final void sendTextMessage() {
        if (blockedUserIds != null
                && blockedUserIds.contains(userSession.getUid())) {
            markConversationBlocked();
            ToastHelper.showToast(this,
                    "Sorry!! Conversation with " + otherUserName
                            + " is blocked.");
        } else {
            Log.e("jksfjslfdsdsf", "this is chat text " + messageInput.getText());
            // Input that is empty after trimming, such as only spaces, is ignored with no write.
            if (messageInput.getText().toString().trim().length() < 1) {
                return;
            }
            Log.e("jksfjslfdsdsf", "before try bolock " + messageInput.getText());
            try {
                // An empty local list means this is the first message, so the conversation entry
                // is created through a Firestore transaction.
                if (messages.size() == 0) {
                    addToCommunicationList();
                }
                HashMap<String, Object> messageDataMap = new HashMap<>();
                // message_id and message_time_stamp come from two separate currentTimeMillis
                // calls, so they can differ by a millisecond.
                messageDataMap.put("message_id", System.currentTimeMillis());
                messageDataMap.put("message_type", "text");
                messageDataMap.put("message_text_content", messageInput.getText().toString().trim());
                messageDataMap.put("message_img_url", "default");
                messageDataMap.put("message_time_stamp", System.currentTimeMillis());
                boolean seenStatus = false;
                Log.e("djfksfsfddsf", "current chat user id " + chatUserId);
                Log.e("djfksfsfddsf", "my user id " + userSession.getUid());
                // When chatUserId equals the signed-in user's id, the message is stored as seen
                // with a seen time and no notification is sent.
                if (chatUserId != null && chatUserId.equalsIgnoreCase(userSession.getUid())) {
                    seenStatus = true;
                    messageDataMap.put("message_seen_status", seenStatus);
                    messageDataMap.put("message_seen_time", System.currentTimeMillis());
                } else {
                    if (otherBlockedUserIds == null
                            || !otherBlockedUserIds.contains(userSession.getUid())) {
                        if (notificationsEnabled) {
                            sendNotification(messageInput.getText().toString().trim(),
                                    "chat_message");
                        }
                    }
                    messageDataMap.put("message_seen_status", seenStatus);
                    messageDataMap.put("message_seen_time", null);
                }
                messageDataMap.put("message_userId", userSession.getUid());
                Log.e("jksfjslfdsdsf", "before unique id contain" + messageInput.getText());
                // Each field is converted with toString, so the numeric message_id becomes its
                // decimal string and matches the string stored in messageIds.
                MessageModelClass mmc = new MessageModelClass(userSession.getUid(), messageDataMap.get("message_id").toString(),
                        messageDataMap.get("message_userId").toString(),
                        messageDataMap.get("message_type").toString(),
                        messageDataMap.get("message_text_content").toString(),
                        messageDataMap.get("message_img_url").toString(),
                        null, seenStatus, false,
                        AppConstants.TYPE_SELF_TEXT_MESSAGE);
                mmc.setNeedToanimate(true);
                // Both lists are prepended at index 0 so they stay parallel and newest first.
                messageIds.add(0, messageDataMap.get("message_id").toString());
                messages.add(0, mmc);
                // With the item animator removed, the insert below shows without the default
                // RecyclerView animation.
                recyclerView.setItemAnimator(null);

                messageAdapter.notifyItemInserted(0);

                // Every position shifts by one after an insert at the head, so the whole range is
                // rebound.
                messageAdapter.notifyItemRangeChanged(0, messages.size());

                recyclerView.scrollToPosition(0);

                // Captured before the input is cleared; sendLastMessageInfo reads this as the chat
                // preview.
                lastMessageText = messageInput.getText().toString();
                // The first message hides the loading spinner and redraws the whole list.
                if (messages.size() == 1) {
                    progressBar.setVisibility(View.GONE);
                    messageAdapter.notifyDataSetChanged();
                }
                messageInput.setText("");
                Log.e("jksfjslfdsdsf", "after unique id contain" + messageInput.getText());
                WriteBatch batch = firestore.batch();
                CollectionReference communicationListReference = FirestoreHelper.getMessageCommunicationCollection("" + userSession.getUid(), "" + otherUserId);
                CollectionReference otherUserCommunicationReference = FirestoreHelper.getMessageCommunicationCollection("" + otherUserId, "" + userSession.getUid());
                HashMap<String, Object> conversationData = new HashMap<>();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("message_id", messageDataMap.get("message_id"));
                jsonObject.put("message_type", messageDataMap.get("message_type"));
                jsonObject.put("message_text_content", messageDataMap.get("message_text_content"));
                jsonObject.put("message_img_url", messageDataMap.get("message_img_url"));
                jsonObject.put("message_time_stamp", messageDataMap.get("message_time_stamp"));
                jsonObject.put("message_userId", messageDataMap.get("message_userId"));
                jsonObject.put("message_seen_status", messageDataMap.get("message_seen_status"));
                jsonObject.put("message_seen_time", messageDataMap.get("message_seen_time"));
                jsonObject.put("message_type_int_value", AppConstants.TYPE_SELF_TEXT_MESSAGE);
                // messages are stored as JSON arrays; a full array starts a new document
                if (messageArray == null || messageArray.length() > AppConstants.maxSize) {
                    messageArray = new JSONArray();
                    messageDocId = System.currentTimeMillis() + AppUtils.randomString(8).toUpperCase();
                }
                messageArray.put(jsonObject);
                // The whole array is written again on each send, and batch.set replaces the
                // document in both collections with identical content.
                conversationData.put("message_array", messageArray.toString());
                // The document timestamp is set by the server, so documents sort by server time
                // rather than device time.
                conversationData.put("message_time_stamp", FieldValue.serverTimestamp());
                batch.set(otherUserCommunicationReference.document(messageDocId), conversationData);
                batch.set(communicationListReference.document(messageDocId), conversationData);
                batch.commit()
                        .addOnFailureListener(new MessageCommitFailureListener(this))
                        .addOnCompleteListener(new MessageSentListener(this));
            } catch (Exception e) {
                Log.e("fsfssjdfsdigs", "this is error " + e.getMessage());
            }
        }
    }

    /**
     * Marks seen entries only inside the current messageArray, then merges it into the other
     * user's copy of the same document, messages/{other}/Communication_{me}/{messageDocId}. A null
     * messageArray throws, and the exception is logged.
     */
    final void setMessagesSeen() {
        try {
            for (int i = 0; i < messageArray.length(); i++) {
                JSONObject jsonObject = messageArray.getJSONObject(i);
                // getString turns the stored long message_id into its decimal string, so ids can
                // be compared with the strings in seenMessageIds.
                if (seenMessageIds.contains(jsonObject.getString("message_id"))) {
                    jsonObject.put("message_seen_status", true);
                    jsonObject.put("message_seen_time",
                            System.currentTimeMillis());
                    messageArray.put(i, jsonObject);
                }
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("message_array",
                    messageArray.toString());
            firestore
                    .collection("messages")
                    .document(otherUserId)
                    .collection("Communication_" + userSession.getUid())
                    .document(messageDocId)
                    .set(map,
                            SetOptions.merge())
                    .addOnCompleteListener(new ClearMessagesCompleteListener(this));
        } catch (Exception e) {
            Log.e("kjdhfsfdsf", "this is error " + e.getMessage());
        }
    }

    /**
     * Rebuilds userSession from the application context before using it, and acts only when the
     * Firestore handle and the partner id are both set.
     */
    private void removeMessageListener() {
        userSession = new SessionManager(this.getApplicationContext());
        if (userSession != null && firestore != null && otherUserId != null) {
            // attaches a listener to the latest message and removes it right away
            firestore
                    .collection("messages")
                    .document(userSession.getUid())
                    .collection("Communication_" + otherUserId)
                    .limit(1)
                    .orderBy("message_time_stamp",
                            Query.Direction.DESCENDING)
                    .addSnapshotListener(new NoOpMessageListener(this)).remove();
        }
    }

    /**
     * checkSelfPermission returns 0 for granted and -1 for denied, so the sum is 0 only when both
     * storage permissions are granted; below Android M the result is always true.
     */
    final boolean hasStoragePermission() {
        return !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && android.support.v4.content.ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE")
                + android.support.v4.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0);
    }

    /**
     * Lookups run before initLayoutViews; the ids must exist in activity_message_text or these
     * fields stay null.
     */
    private void bindViews() {
        extraOptionLayout = findViewById(R.id.extra_option_layout);
        cameraImgButton = findViewById(R.id.camera_img_msg);
        galleryImgButton = findViewById(R.id.gallery_img_msg);
        myLocationButton = findViewById(R.id.my_location_msg);
        addExtraOptionButton = findViewById(R.id.add_extra_option);
        typingLayout = findViewById(R.id.typing_layout);
        typingProgress = findViewById(R.id.typing_progress);
        messageLeftLayout = findViewById(R.id.message_left_layout);
        numMessagesLeftText = findViewById(R.id.numb_message_left);
        otherUserInfoView = findViewById(R.id.other_user_info_view);
        optionsScreen = findViewById(R.id.options_screen);
        marginView = findViewById(R.id.margin_view);
        closeMenuButton = findViewById(R.id.close_menu_options);
        userProfileImage = findViewById(R.id.user_profile_server_img);
        userNameText = findViewById(R.id.user_name);
        coverStatusText = findViewById(R.id.cover_status);
        solveQuestionsText = findViewById(R.id.solve_questions);
        uncoverUserText = findViewById(R.id.uncover_user);
        playTicTacToeText = findViewById(R.id.play_tic_tac_toe);
        getMoreMessageText = findViewById(R.id.get_more_message);
        clearConversationText = findViewById(R.id.clear_conversation);
        blockUserText = findViewById(R.id.block_this_user);
        reportBlockText = findViewById(R.id.report_and_block_user);
        muteNotificationText = findViewById(R.id.mute_notification);
        progressBar = findViewById(R.id.progress_bar);
        initLayoutViews();
        firstTimeOpenView = findViewById(R.id.First_time_open);
        emojiIcon = findViewById(R.id.emoji_icon);
        rootView = findViewById(R.id.root_view);
        chatMoreOptions = findViewById(R.id.chat_more_options);
        messageInput = findViewById(R.id.chat_text);
        sentMessageButton = findViewById(R.id.sent_message);
        sendButton = findViewById(R.id.send_btn);
        goBackButton = findViewById(R.id.Go_back);
        titleText = findViewById(R.id.Title);
        recyclerView = findViewById(R.id.recycler_view);

    }

    /**
     * Path Users/{me}/Communication/{other}, which updateMessageLeft writes and a
     * MessageLeftListener watches.
     */
    private void observeCommunicationStatus() {
        communicationStatusRef = databaseRef.child("Users").child("" + userSession.getUid())
                .child("Communication").child(otherUserId);
        communicationStatusListener = communicationStatusRef
                .addValueEventListener(new MessageLeftListener(this));
    }

    /**
     * Acts only while the strip is visible; the slide-out starts now and the follow-up runnable is
     * posted 198 ms later.
     */
    final void hideExtraOptions() {
        if (optionsMenuVisible) {
            Animation bottomDown = AnimationUtils.loadAnimation(this,
                    R.anim.slide_out);
            bottomDown.reset();
            extraOptionLayout.clearAnimation();
            extraOptionLayout.startAnimation(bottomDown);
            new Handler().postDelayed(new HideExtraOptionsRunnable(this), 198);
        }
    }

    /**
     * The listener is set before loadAd so that its callbacks cover this load.
     */
    final void loadInterstitialAd() {
        interstitialAd.setAdListener(new MessageInterstitialAdListener(this));
        interstitialAd.loadAd();
    }

    private void loadRewardedVideo() {
        rewardedVideoAd.loadAd(
                getResources().getString(R.string.google_message_video_ad),
                new AdRequest.Builder().build());
    }

    /**
     * Both branches register the same connectivity filter, and below Android M nothing is
     * registered, which is why unregisterNetworkReceiver tolerates an unregistered receiver.
     */
    private void registerNetworkReceiver() {
        // check connectivity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            IntentFilter filter = new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkReceiver, filter);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            IntentFilter filter = new IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkReceiver, filter);
        }
    }

    /**
     * Runs as a transaction whose completion and failure each go to their own listener;
     * sendTextMessage calls it only when the local list is empty.
     */
    private void addToCommunicationList() {
        Log.e("ksdfsdfsf", "set to communication list called");
        firestore
                .runTransaction(new CommunicationStartedTransaction(this))
                .addOnCompleteListener(new CommunicationAddListener(this))
                .addOnFailureListener(new CommunityDocFailureListener(this));
    }

    /**
     * Writes the current allowance to Users/{me}/Communication/{other}/current_user_message_left;
     * updateChildren leaves sibling fields untouched.
     */
    final void updateMessageLeft() {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("current_user_message_left", messageLeft);
        databaseRef
                .child("Users")
                .child("" + userSession.getUid())
                .child("Communication")
                .child(otherUserId)
                .updateChildren(map)
                .addOnCompleteListener(new MessageUpdateListener(this));
    }

    /**
     * Loads the partner's picture from User_profile_images with the gender choosing the
     * placeholder, then fills the name and cover status. Any exception, such as a null gender,
     * skips the remaining steps and is logged.
     */
    private void loadOtherUserProfile() {
        try {
            StorageReference mImageStorageRef = FirebaseStorage
                    .getInstance().getReference()
                    .child("User_profile_images");
            userProfileImage.setVisibility(View.VISIBLE);
            String imageName = "empty.jpg";
            // A missing picture name, or one shorter than two characters, falls back to empty.jpg,
            // which then fails into the placeholder if absent.
            if (otherUserPic != null && otherUserPic.length() >= 2) {
                imageName = otherUserPic;
            }
            Log.e("kdsfsffs", "thisi s user image " + otherUserPic);
            Log.e("kdsfsffs", "this is image download url "
                    + mImageStorageRef.child(imageName));
            Log.e("kdsfsffs",
                    "this is image name " + userSession.getUserProfilePic());
            if (otherUserGender.equalsIgnoreCase("Female")) {
                com.bumptech.glide.DrawableRequestBuilder requestBuilder = Glide
                        .with(this)
                        .using(new FirebaseImageLoader())
                        .load(
                                mImageStorageRef.child(imageName));
                requestBuilder.placeholder(R.drawable.women_img);
                requestBuilder.error(R.drawable.women_img);
                requestBuilder.dontAnimate();
                // With memory and disk caching off, the picture is downloaded again on every load,
                // so a changed picture shows at once.
                requestBuilder.skipMemoryCache(true);
                requestBuilder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                requestBuilder.into(userProfileImage);
            } else {

                com.bumptech.glide.DrawableRequestBuilder requestBuilder = Glide
                        .with(this)
                        .using(new FirebaseImageLoader())
                        .load(
                                mImageStorageRef.child(imageName));
                requestBuilder.placeholder(R.drawable.ic_male_white);
                requestBuilder.error(R.drawable.ic_male_white);
                requestBuilder.dontAnimate();
                requestBuilder.skipMemoryCache(true);
                requestBuilder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                requestBuilder.into(userProfileImage);
            }
            userNameText.setText(otherUserName);
            if (maxUncoveredLevel < 15) {
                coverStatusText.setText("Covered");
            } else {
                coverStatusText.setText("Un Covered");
            }
        } catch (Exception e) {
            Log.e("dsfjskfsdf", "this is error " + e.getMessage());
        }
    }

    /**
     * Merges new_message false into the signed-in user's chat-list entry for this partner, keeping
     * the entry's other fields.
     */
    private void markNewMessageRead() {
        final HashMap<String, Object> messagesMap = new HashMap<>();
        messagesMap.put("new_message", false);
        FirestoreHelper
                .getUserCommunicationCollection(getApplication(),
                        userSession.getUid())
                .document(otherUserId)
                .set(messagesMap,
                        SetOptions.merge())
                .addOnCompleteListener(new NoOpCompleteListener(this));
    }

    /**
     * The layout is made visible before the slide-in starts so the animation has something to
     * draw.
     */
    final void showExtraOptions() {
        if (!optionsMenuVisible) {
            Animation bottomUp = AnimationUtils.loadAnimation(this,
                    R.anim.slide_in);
            bottomUp.reset();
            extraOptionLayout.setVisibility(View.VISIBLE);
            extraOptionLayout.clearAnimation();
            extraOptionLayout.startAnimation(bottomUp);
            optionsMenuVisible = true;
        }
    }

    /**
     * An AdMob video is preferred; Unity is tried only when none is loaded, and when neither is
     * ready nothing happens.
     */
    final void showRewardAd() {
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        } else if (UnityAds.isReady(rewardPlacementId)) {
            UnityAds.show(this, rewardPlacementId);
        }
    }

    /**
     * Writes the block record through blockOrMuteUser first, then reads the signed-in user's Users
     * document for the block-list listeners.
     */
    final void blockUser() {
        blockOrMuteUser(false);
        firestore.collection("Users").document(userSession.getUid()).get()

                .addOnFailureListener(new BlockedListFetchFailureListener(this))
                .addOnCompleteListener(new BlockedListUpdateListener(this));

    }

    /**
     * Status 1 and status 2 are the only codes these two helpers pass to updateConversationStatus.
     */
    final void markConversationBlocked() {
        updateConversationStatus(userSession.getUid(), otherUserId, 1);
    }

    final void markConversationCleared() {
        updateConversationStatus(userSession.getUid(), otherUserId, 2);
    }

    /**
     * Requires bindViews to have run; the margin view and the close button each get their own
     * HideUserInfoClickListener.
     */
    private void setClickListeners() {
        cameraImgButton.setOnClickListener(new FeatureComingSoonClickListener(this));
        sentMessageButton.setOnClickListener(new SendMessageClickListener(this));
        galleryImgButton.setOnClickListener(new SendImageClickListener(this));
        myLocationButton.setOnClickListener(new ClearLevelLockClickListener(this));
        addExtraOptionButton.setOnClickListener(new MessageTextEmptyClickListener(this));
        messageLeftLayout.setOnClickListener(new MessagesLeftClickListener(this));
        chatMoreOptions.setOnClickListener(new MoreOptionsClickListener(this));
        marginView.setOnClickListener(new HideUserInfoClickListener(this));
        optionsScreen.setOnClickListener(new MessageEmptyClickListener(this));
        closeMenuButton.setOnClickListener(new HideUserInfoClickListener(this));
        solveQuestionsText.setOnClickListener(new SolveQuestionsClickListener(this));
        getMoreMessageText.setOnClickListener(new GetMoreMessagesClickListener(this));
        uncoverUserText.setOnClickListener(new OpenUserProfileListener(this));
        playTicTacToeText.setOnClickListener(new TicTacToeClickListener(this));
        clearConversationText.setOnClickListener(new ClearConversationClickListener(this));
        blockUserText.setOnClickListener(new BlockUserClickListener(this));
        reportBlockText.setOnClickListener(new ReportBlockClickListener(this));
        muteNotificationText.setOnClickListener(new MuteNotificationClickListener(this));

    }

    /**
     * The listener is kept in a field so onDestroy can remove it from otherUserInfoRef.
     */
    private void listenForOtherUserInfo() {
        TypingStatusListener messageUserListener = new TypingStatusListener(this);
        otherUserInfoListener = otherUserInfoRef.addValueEventListener(messageUserListener);
    }

    /**
     * Reads Users/{other}; sendNotification calls this again whenever the partner's push token is
     * not yet known.
     */
    private void loadOtherUserInfo() {
        firestore.collection("Users").document(otherUserId).get()
                .addOnCompleteListener(new MessageUserDetailsListener(this))
                .addOnFailureListener(new MessageTextErrorListener(this));
    }

    /**
     * Dispatches on menuOption; values outside 1 to 5, including the initial -1, do nothing.
     */
    final void onMenuOptionClicked() {
        Log.e("kjdsfsfss", "menu clicked listeners " + menuOption);
        if (menuOption == 1) {
            // confirm clear dialog
            showConfirmClearDialog(this);
        } else if (menuOption == 2) {
            // show clear dialog
            showClearConversationDialog(this);
        } else if (menuOption == 3) {
            // show block dialog
            showBlockUserDialog(this);
        } else if (menuOption == 4) {
            // show report dialog
            showReportUserDialog(this);

        } else if (menuOption == 5) {
            // show mute dialog
            showMuteConversationDialog(this);
        }

    }

    /**
     * Same two steps as blockUser with the mute flag, but the follow-up read of the Users document
     * has no failure listener.
     */
    final void muteUser() {
        blockOrMuteUser(true);

        firestore.collection("Users")
                .document(userSession.getUid()).get()
                .addOnCompleteListener(new MuteListUpdateListener(this));


    }

    final void openImagePicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(
                Intent.createChooser(intent, "Select Picture"), 2344);
    }

    /**
     * Only acts when a permission is missing on Android M or later. A direct request goes out when
     * no rationale is due, which includes the first ask; otherwise a snackbar with an ENABLE
     * action is shown.
     */
    public void requestStoragePermissions() {

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && android.support.v4.content.ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE")
                + android.support.v4.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {

            if (!android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE") &&
                    !android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {

                requestPermissions(new String[]
                        {
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE"
                        }, 2231);

            } else {
                Snackbar snack = Snackbar.make(findViewById(android.R.id.content),
                        R.string.PERMISSION_SNACK_BAR_MESSAGE, Snackbar.LENGTH_INDEFINITE);
                snack.setAction("ENABLE", new MessagePermissionClickListener(this));
                snack.show();

            }
        }
    }

    /**
     * The layout is shown before the spinner so the animation is visible at once.
     */
    void showTypingIndicator() {

        typingLayout.setVisibility(View.VISIBLE);
        typingProgress.show();
    }

    void hideTypingIndicator() {

        typingProgress.hide();
        typingLayout.setVisibility(View.GONE);
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, which
     * happens after the notification back path or below Android M; it is caught and printed.
     */
    protected void unregisterNetworkReceiver() {
        try {
            if (networkReceiver != null) {
                unregisterReceiver(networkReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks for a whole-message match in badWordModels first, which relies on WordsModel
     * equality, then scans badWords for any substring hit. The scan is case-sensitive and stops at
     * the first hit: with "abc" in the list, "xabcx" is flagged but "xABCx" is not.
     */
    boolean containsBadWord(String userMessage) {
        if (ToastHelper.badWordModels.contains(new WordsModel(userMessage))) {
            Log.e("dkfsfksffs", "if true user message " + userMessage
                    + " filter result isBad = true");
            return true;
        }
        boolean isBadWord = false;
        for (int i = 0; i < ToastHelper.badWords.size(); i++) {
            if (userMessage.contains(ToastHelper.badWords.get(i))) {
                Log.e("dkfsfksffs", "if true user message " + userMessage
                        + " contain bad word = " + ToastHelper.badWords.get(i));
                Log.e("dkfsfksffs", "if true user message " + userMessage
                        + " filter result isBad = true");
                isBadWord = true;
                break;
            } else {
                Log.e("dkfsfksffs", "else true user message " + userMessage
                        + " filter result isBad = false");
            }
        }

        return isBadWord;

    }

    /**
     * Offers a rewarded video or a purchase for more messages; each option and the cancel view get
     * a listener holding the dialog.
     */
    void showPurchaseMessageDialog(Activity activity) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(
                activity);
        final View dialogView = activity.getLayoutInflater().inflate(R.layout.purchase_message_counter_dialog, null);
        final ImageView cancelDialog = dialogView.findViewById(R.id.Cancel_dialog);
        final RelativeLayout view_ad = dialogView.findViewById(R.id.video_ads);
        final RelativeLayout purchase_item = dialogView.findViewById(R.id.purchase_item);
        final TextView extraMessageUncovered = dialogView.findViewById(R.id.uncover_user_to_get_more_msg_text);
        extraMessageUncovered.setText("Uncover " + otherUserName + " to increase your message pack size with him.");
        builder.setView(dialogView);
        final android.support.v7.app.AlertDialog alertDialog = builder.create();
        view_ad.setOnClickListener(new RewardAdClickListener(this, alertDialog));
        purchase_item.setOnClickListener(new MessageTextPurchaseDialogListener(this, alertDialog));
        cancelDialog.setOnClickListener(new MessageTextDialogDismissListener(this, alertDialog));
        alertDialog.show();
    }

    /**
     * Rubies cost AppConstants.startCount and diamonds cost AppConstants.defaultCount. The lowered
     * balance is saved to the session before the remote write is sent; for example a balance of 30
     * and a cost of 10 store 20 in both. The written map is passed to the completion listener.
     */
    void purchaseMessagePack(final boolean isCurrencyRuby) {
        Log.e("jkhdfjkfs", "insiede purchae message is ruby " + isCurrencyRuby);
        final HashMap<String, Object> postValues = new HashMap<>();
        if (isCurrencyRuby) {
            postValues.put("rubies", userSession.getUserObtainRuby()
                    - AppConstants.startCount);
            userSession.setUserObtainRuby(userSession.getUserObtainRuby()
                    - AppConstants.startCount);
        } else {

            postValues.put("diamonds", userSession.getUserObtainDiamond()
                    - AppConstants.defaultCount);
            userSession.setUserObtainDiamond(userSession.getUserObtainDiamond()
                    - AppConstants.defaultCount);
        }
        Log.e("jkhdfjkfs", "this we set " + postValues);
        FirebaseDatabase
                .getInstance()
                .getReference().child("user_owns")
                .child(userSession.getUid()).child("currency")
                .updateChildren(postValues)
                .addOnCompleteListener(new MessagePurchaseCompleteListener(this, postValues));
    }

    /**
     * Reuses the clear-conversation layout and only changes its prompt and button text.
     */
    private void showMuteConversationDialog(final Activity activity) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(
                activity);
        final View dialogView = activity.getLayoutInflater().inflate(R.layout.clear_conversation_alert_dialog, null);
        final TextView clearText = dialogView.findViewById(R.id.clear_conversation_text);
        ImageView cancelDialog = dialogView.findViewById(R.id.Cancel_dialog);
        TextView clearConversation = dialogView.findViewById(R.id.Clear_conversation);
        clearText.setText("Are you sure want to mute notification form "
                + otherUserName + "? ");
        clearConversation.setText("Yes, Mute");
        builder.setView(dialogView);
        final android.support.v7.app.AlertDialog alertDialog = builder.create();
        clearConversation.setOnClickListener(new MuteConfirmClickListener(this, alertDialog));
        cancelDialog.setOnClickListener(new MuteDialogDismissClickListener(this, alertDialog));
        alertDialog.show();
    }

    /**
     * Watches block_users/{uid} for the signed-in user, using a separate SessionManager built from
     * the given context.
     */
    private void listenForBlockedUsers(Context context) {
        final SessionManager sessionManager = new SessionManager(context);
        FirebaseDatabase.getInstance().getReference().child("block_users")
                .child(sessionManager.getUid())
                .addValueEventListener(new ChatBlockStatusListener(this, sessionManager));
    }

    /**
     * Sets optionsMenuShown before the slide-in so that back hides the view again instead of
     * leaving.
     */
    void showViewWithAnimation(View view) {
        optionsMenuShown = true;
        Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.slide_in);
        bottomUp.reset();
        view.setVisibility(View.VISIBLE);
        view.clearAnimation();
        view.startAnimation(bottomUp);
    }

    /**
     * Gets a local file path from onActivityResult, not a download URL, and shows the image
     * locally at once before the upload. The ads counter drops by 3 before the block check runs.
     */
    void sendImageMessage(String downloadUrl) {
        try {
            userSession.setUserAdsCount(userSession.getUserAdsCount()
                    - 3);
            if (blockedUserIds != null
                    && blockedUserIds.contains(userSession.getUid())) {
                markConversationBlocked();
                ToastHelper.showToast(this,
                        "Sorry!! Conversation with " + otherUserName
                                + " is blocked.");
            } else {
                Log.e("kjshfskfsf", "inside send image message img url "
                        + downloadUrl);
                HashMap<String, Object> messageDataMap = new HashMap<>();
                messageDataMap.put("message_id", System.currentTimeMillis());
                messageDataMap.put("message_type", "image");
                messageDataMap
                        .put("message_text_content", "multimedia message");
                messageDataMap.put("message_img_url", downloadUrl);
                messageDataMap.put("message_time_stamp",
                        System.currentTimeMillis());
                boolean seenStatus = false;
                Log.e("djfksfsfddsf", "current chat user id " + chatUserId);
                Log.e("djfksfsfddsf", "my user id " + userSession.getUid());
                if (chatUserId != null && chatUserId.equalsIgnoreCase(userSession.getUid())) {
                    seenStatus = true;
                    messageDataMap.put("message_seen_status", seenStatus);
                    messageDataMap.put("message_seen_time",
                            System.currentTimeMillis());
                } else {
                    // Unlike text sends, notificationsEnabled is not checked, so a notification is
                    // requested whenever the partner has not blocked the sender.
                    if (otherBlockedUserIds == null
                            || !otherBlockedUserIds.contains(userSession
                            .getUid())) {
                        sendNotification("multimedia message", "chat_message");
                    }
                    messageDataMap.put("message_seen_status", seenStatus);
                    messageDataMap.put("message_seen_time", null);
                }
                messageDataMap.put("message_userId", userSession.getUid());
                Log.e("jksfjslfdsdsf", "before unique id contain" + messageInput.getText());
                MessageModelClass mmc = new MessageModelClass(userSession.getUid(), messageDataMap.get("message_id").toString(),
                        messageDataMap.get("message_userId").toString(),
                        messageDataMap.get("message_type").toString(),
                        messageDataMap.get("message_text_content").toString(),
                        messageDataMap.get("message_img_url").toString(),
                        null, seenStatus, false,
                        AppConstants.TYPE_SELF_IMAGE_MESSAGE);
                mmc.setNeedToanimate(true);
                messageIds.add(0, messageDataMap.get("message_id").toString());
                messages.add(0, mmc);
                recyclerView.setItemAnimator(null);
                messageAdapter.notifyItemInserted(0);
                messageAdapter.notifyItemRangeChanged(0, messages.size());
                recyclerView.scrollToPosition(0);
                // The typed text is kept and the input cleared, though sendLastMessageInfo
                // replaces the preview with "multimedia message" for images.
                lastMessageText = messageInput.getText().toString();
                messageInput.setText("");
                // The map passed on already carries the local path as message_img_url; the upload
                // chain gets the same map.
                uploadChatImage(Uri.parse(downloadUrl), messageDataMap);
            }
        } catch (Exception e) {
            Log.e("fsfssjdfsdigs", "this is error " + e.getMessage());
        }
    }

    /**
     * The slide-out starts at once, and the view is handed to a runnable posted 198 ms later.
     */
    void hideViewWithAnimation(View view) {
        Animation bottomDown = AnimationUtils.loadAnimation(this,
                R.anim.slide_out);
        bottomDown.reset();
        view.clearAnimation();
        view.startAnimation(bottomDown);
        new Handler().postDelayed(new HideViewRunnable(this, view), 198);
    }

    /**
     * The dialog keeps the layout's own texts, since nothing is overridden here.
     */
    private void showClearConversationDialog(Activity activity) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(
                activity);
        final View dialogView = activity.getLayoutInflater().inflate(R.layout.clear_conversation_alert_dialog, null);
        final TextView clearText = dialogView.findViewById(R.id.clear_conversation_text);
        ImageView cancelDialog = dialogView.findViewById(R.id.Cancel_dialog);
        TextView clearConversation = dialogView.findViewById(R.id.Clear_conversation);
        builder.setView(dialogView);
        final android.support.v7.app.AlertDialog alertDialog = builder.create();
        clearConversation.setOnClickListener(new ClearConversationConfirmClickListener(this, alertDialog));
        cancelDialog.setOnClickListener(new ClearConversationDialogDismissListener(this, alertDialog));
        alertDialog.show();
    }

    /**
     * The block or mute record is stored as an extra document, keyed by the current millis, inside
     * both users' message collections, next to the message documents. Only the field name of the
     * partner id differs between the two cases.
     */
    private void blockOrMuteUser(final boolean isMute) {
        final WriteBatch batch = firestore.batch();
        String docId = "" + System.currentTimeMillis();
        HashMap<String, Object> statusObject = new HashMap<>();
        statusObject.put("message_userId", userSession.getUid());
        if (isMute) {
            statusObject.put("Muted_person_id", otherUserId);
        } else {
            statusObject.put("Blocked_person_id", otherUserId);
        }
        statusObject.put("message_time_stamp", FieldValue.serverTimestamp());
        CollectionReference communicationListReference = FirestoreHelper
                .getMessageCommunicationCollection("" + userSession.getUid(),
                        "" + otherUserId);
        batch.set(FirestoreHelper
                        .getMessageCommunicationCollection("" + otherUserId,
                                "" + userSession.getUid()).document(docId),
                statusObject);
        batch.set(communicationListReference.document(docId),
                statusObject);
        batch.commit()
                .addOnFailureListener(new DocumentErrorListener(this))
                .addOnCompleteListener(new ConditionalRefreshListener(this, isMute));
    }

    /**
     * Uses the same layout as the clear dialog but binds its confirm view to a
     * MarkBlockedClickListener.
     */
    private void showConfirmClearDialog(Activity activity) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(
                activity);
        final View dialogView = activity.getLayoutInflater().inflate(R.layout.clear_conversation_alert_dialog, null);
        final TextView clearText = dialogView.findViewById(R.id.clear_conversation_text);
        ImageView cancelDialog = dialogView.findViewById(R.id.Cancel_dialog);
        TextView clearConversation = dialogView.findViewById(R.id.Clear_conversation);
        builder.setView(dialogView);
        final android.support.v7.app.AlertDialog alertDialog = builder.create();
        clearConversation.setOnClickListener(new MarkBlockedClickListener(this, alertDialog));
        cancelDialog.setOnClickListener(new ConfirmClearDialogDismissListener(this, alertDialog));
        alertDialog.show();
    }

    /**
     * The record is built from the session user and otherUserId; senderId and receiverId are only
     * passed to the completion listener.
     */
    void reportAndBlockUser(final String senderId,
                                    final String receiverId) {
        final WriteBatch batch = firestore.batch();
        String docId = System.currentTimeMillis() + "";
        HashMap<String, Object> resultObject = new HashMap<>();
        resultObject.put("message_userId", userSession.getUid());
        resultObject.put("Blocked_person_id", otherUserId);
        resultObject.put("Report_person_id", otherUserId);
        resultObject.put("message_time_stamp", FieldValue.serverTimestamp());
        CollectionReference communicationListReference = FirestoreHelper
                .getMessageCommunicationCollection("" + userSession.getUid(),
                        "" + otherUserId);
        CollectionReference otherUserCommunicationReference = FirestoreHelper
                .getMessageCommunicationCollection("" + otherUserId,
                        "" + userSession.getUid());
        batch.set(otherUserCommunicationReference.document(docId),
                resultObject);
        batch.set(communicationListReference.document(docId),
                resultObject);
        batch.commit()
                .addOnFailureListener(new MessageCauseFailureListener(this))
                .addOnCompleteListener(
                        new MessageBlockCompleteListener(this, senderId, receiverId));
    }

    /**
     * Also replaces databaseRef with a fresh root reference; the write is skipped while
     * userSession is null.
     */
    void updateCurrentChatUser(String currentChatUser) {
        HashMap<String, Object> chatUserMap = new HashMap<>();
        chatUserMap.put("current_chat_user_id", currentChatUser);
        databaseRef = FirebaseDatabase.getInstance().getReference();
        if (userSession != null) {
            databaseRef
                    .child("Users")
                    .child("" + userSession.getUid())
                    .updateChildren(chatUserMap)
                    .addOnCompleteListener(
                            new ChatUserSetListener(this, currentChatUser))
                    .addOnFailureListener(new ExceptionListener(this));
        }
    }

    /**
     * The registration is kept so onDestroy can detach this listener.
     */
    void listenForMessages(Query messageQuery) {
        messageRegistration = messageQuery.addSnapshotListener(new MessageQueryListener(this));
    }

    /**
     * Writes a request document at Message_notification/{me}/Notification_list/{other} with merge,
     * so each partner has one document that is overwritten on every send. The content is cut to 32
     * characters: a 40-character message keeps its first 32.
     */
    final void sendNotification(String message, final String title) {
        HashMap<String, Object> notificationMap = new HashMap<>();
        if (friendDeviceToken != null && friendDeviceToken.trim().length() > 1) {
            Log.e("fdskljslkfjsd", "other person id " + otherUserId + " my id "
                    + userSession.getUid());
            Log.e("fdskljslkfjsd", "this is user name we are getting "
                    + userSession.getUserName());
            notificationMap.put("my_name", myName);
            notificationMap.put("my_profile_pic",
                    userSession.getUserProfilePic());
            notificationMap
                    .put("message_content",
                            message.length() > 32 ? message.substring(0, 32)
                                    : message);
            notificationMap.put("friend_device_token", friendDeviceToken);
            notificationMap.put("my_gender", userSession.getUserGender());
            notificationMap.put("notification_type", title);
            notificationMap.put("last_notification_time",
                    System.currentTimeMillis());
            notificationFirestore
                    .collection("Message_notification")
                    .document(userSession.getUid())
                    .collection("Notification_list")
                    .document(otherUserId)
                    .set(notificationMap,
                            SetOptions.merge())
                    .addOnCompleteListener(new NotificationSentListener(this))
                    .addOnFailureListener(new MessageFailureListener(this));

        } else {
            // Without a token nothing is written for this message; the refetch only prepares later
            // sends.
            loadOtherUserInfo();
        }

    }

    /**
     * Reads only the newest message document of senderId's copy of the chat and hands it and the
     * status value to FetchLastMessageListener.
     */
    public void updateConversationStatus(final String senderId,
                                         final String receiverId, final int value) {
        firestore
                .collection("messages")
                .document(senderId)
                .collection("Communication_" + receiverId)
                .limit(1)
                .orderBy("message_time_stamp",
                        Query.Direction.DESCENDING).get()
                .addOnCompleteListener(
                        new FetchLastMessageListener(this, senderId, receiverId, value));
    }

    /**
     * typingStatus is recorded even when the node reference is still null and nothing is written.
     */
    void updateOtherUserInfo(HashMap<String, Object> otherUserInfo, boolean typingStatusSat) {
        if (typingStatusSat) {
            typingStatus = 1;
        } else {
            typingStatus = 0;
        }
        if (myOtherUserInfoRef != null) {
            myOtherUserInfoRef.updateChildren(otherUserInfo);
        }
    }

    /**
     * Scales the image to at most 200 by 200 pixels at quality 50, then encodes that bitmap as a
     * JPEG at quality 100 into imageBytes. An IOException leaves imageBytes null and shows a
     * toast. The upload path is chat_images_{country}/{authUid}/{millis}_chat_image.jpg.
     */
    public void uploadChatImage(Uri uri, final HashMap<String, Object> messageDataMap) {

        // Uri.parse on a plain path returns that path from getPath, so the file picked in
        // onActivityResult is opened here.
        File imagefile = new File(uri.getPath());
        imageBytes = null;

        try {
            id.zelory.compressor.Compressor compressedImageFile = new id.zelory.compressor.Compressor(this);
            compressedImageFile.setMaxWidth(200);
            compressedImageFile.setMaxHeight(200);
            compressedImageFile.setQuality(50);

            Bitmap imageBitmap = compressedImageFile.compressToBitmap(imagefile);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            imageBytes = baos.toByteArray();
        } catch (IOException e) {
        }

        if (imageBytes == null) {
            ToastHelper.showToast(this, 0, "Something went wrong", false);
        } else {
            StorageReference stream = storageRef.child("chat_images_" + userSession.getUserCountry()).child(auth.getUid()).child(System.currentTimeMillis() + "_" + "chat_image.jpg");

            Log.e("sdfdskfdsf", "Uploading image file ");

            // The continuation gets the same storage reference after the upload, and the last
            // listener receives messageDataMap to finish sending.
            stream.putBytes(imageBytes)
                    .addOnFailureListener(new ChatImageUploadFailureListener(this))
                    .addOnCompleteListener(new UploadCompleteListener(this))
                    .continueWithTask(new ImageUploadContinuation(this, stream))
                    .addOnCompleteListener(new ImageMessageUploadListener(this, messageDataMap));

        }
    }

    private void fetchMessages(Query queryOfMessages) {
        // a cleared chat shows only what came after it (message_extra_info.fetch_document_after)
        CollectionReference chat = firestore.collection("messages").document(userSession.getUid()).collection("Communication_" + otherUserId);
        chat.document("message_extra_info").get().addOnCompleteListener(new ClearedChatListener(this, chat, queryOfMessages));
    }

    /**
     * Firestore accepts settings only before the instance is first used, so persistence with an
     * unlimited cache is set here, before the first fetch.
     */
    private void configureAndFetchMessages(Query queryOfMessages) {
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().setCacheSizeBytes(FirebaseFirestoreSettings.CACHE_SIZE_UNLIMITED).setPersistenceEnabled(true).build();
        firestore.setFirestoreSettings(settings);
        Log.e("sdfksfjls", "inside FetchMessageData");
        fetchMessages(queryOfMessages);
    }

    /**
     * Builds one chat-list summary and writes it twice in a batch: first to my entry for the
     * partner, then, edited, to the partner's entry for me. Both writes merge, so fields left out
     * stay as they are.
     */
    void sendLastMessageInfo(boolean isTextMessage) {
        HashMap<String, Object> mapLast = new HashMap<>();
        mapLast.put("last_message_timestamp", FieldValue.serverTimestamp());
        Log.e("skldjskldjfs", "this last message we are sending " + messageInput.getText().toString().trim());
        // Previews longer than 20 characters are cut: a 25-character message keeps its first 20.
        if (lastMessageText.length() > 20) {
            mapLast.put("last_message", lastMessageText.substring(0, 20));
        } else {
            mapLast.put("last_message", lastMessageText);
        }
        mapLast.put("is_conversation_started", true);
        if (isTextMessage) {
            mapLast.put("last_message_type", "text");
        } else {
            mapLast.put("last_message_type", "image");
            mapLast.put("last_message", "multimedia message");
        }
        mapLast.put("last_message_sent_by_user_id", userSession.getUid());
        WriteBatch batch = firestore.batch();
        mapLast.put("User_image", otherUserPic);
        // Pre-decrement: with messageLeft at 10 the stored value and the field both become 9.
        mapLast.put("current_user_message_left", --messageLeft);
        mapLast.put("max_uncovered_level", maxUncoveredLevel);
        mapLast.put("new_message_db", true);
        mapLast.put("User_name", otherUserName);
        mapLast.put("User_gender", otherUserGender);
        batch.set(FirestoreHelper.getUserCommunicationCollection(getApplication(), userSession.getUid()).document(otherUserId), mapLast, SetOptions.merge());
        // The partner's own allowance is left alone after the first message; on the first message
        // it is set to 15.
        if (messages.size() > 1) {
            mapLast.remove("current_user_message_left");
        } else {
            mapLast.put("current_user_message_left",
                    15);
        }
        mapLast.remove("max_uncovered_level");
        mapLast.remove("User_name");
        mapLast.remove("User_gender");
        // With chatUserId equal to my id, name and gender stay removed and new_message is false;
        // otherwise my own gender and name are written with new_message true.
        if (chatUserId != null && chatUserId.equalsIgnoreCase(userSession.getUid())) {
            mapLast.put("new_message", false);
        } else {
            mapLast.put("User_gender", SessionManager.getSavedGender());
            mapLast.put("User_name", myName);
            mapLast.put("new_message", true);
        }
        // The partner's entry shows my picture, replacing the partner's picture copied into the
        // map for my entry.
        mapLast.put("User_image", userSession.getUserProfilePic());
        batch.set(FirestoreHelper.getUserCommunicationCollection(getApplication(), otherUserId).document(userSession.getUid()), mapLast, SetOptions.merge());

        batch.commit()
                .addOnFailureListener(new MessageTextFailureListener(this))
                .addOnCompleteListener(new ClearInputCompleteListener(this));

    }

    private void initOptionalViews() {
    }

    final void initLayoutViews() {

    }

    /**
     * Only close and reward events are acted on; this and the other rewarded-video callbacks below
     * are required by the listener interface and do nothing.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    /**
     * Unity errors and start events are ignored here, so a failed Unity video adds nothing to the
     * allowance.
     */
    @Override
    public void onUnityAdsError(
            UnityAds.UnityAdsError unityAdsError, String s) {
    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    final void initPlaceholder() {

    }
}
