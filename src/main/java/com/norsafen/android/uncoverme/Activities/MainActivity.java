/*
 * Runs the home screen of a chat app: a swipe-refreshable list of chat partners fed by a Firestore
 * snapshot listener, a slide-in profile menu with balance texts, and dialogs for the welcome
 * bonus, rating, feedback, level setup and forced update. onCreate does all the wiring unless the
 * session is marked blocked; in that case it only opens the block screen and subscribes to the
 * game-request topic. The Realtime Database listeners (coin balance, blocked users) and the
 * Firestore chat registrations are kept in fields so onDestroy can detach them. Callbacks are
 * separate listener classes built with this activity, and several methods here are package-private
 * or public, so the activity's state is shared with them. A picked profile photo goes from
 * onActivityResult into two Firebase Storage uploads, a full JPEG and a shrunk copy.
 */
package com.norsafen.android.uncoverme.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.ActivityNavigator;
import app.core.AppConstants;
import app.core.AppUtils;
import app.core.CircularRevealAnimator;
import app.core.FirestoreHelper;
import app.core.SessionManager;
import app.core.ToastHelper;
import app.core.adapter.ChatTextPeopleAdapter;
import app.core.interfaces.ChatRefreshListener;

import com.bumptech.glide.Glide;

import com.facebook.ads.AudienceNetworkAds;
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
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.norsafen.android.uncoverme.ModelClasses.ChatTextPeopleModel;
import com.norsafen.android.uncoverme.NetworkConnectivity.NetworkStateMonitor;
import com.norsafen.android.uncoverme.R;
import com.norsafen.android.uncoverme.Services.GameRequestNotification;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends android.support.v7.app.AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, ChatRefreshListener,IUnityAdsListener, RewardedVideoAdListener {
    /**
     * Static, so it is shared by every instance and readable without an activity reference.
     * onCreate writes it from the window's display metrics, and initScreenMetrics writes it again
     * from the resources' metrics.
     */
    public static float screenDensity;

    private FirebaseAuth firebaseAuth;
    SessionManager session;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    ChatTextPeopleAdapter chatAdapter;

    // True if we are still waiting for the last set of data to load.
    boolean loading;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Rows of the chat list. The adapter is built on this very list, so it is only changed in
     * place (cleared on refresh, trimmed in onResume) and never replaced.
     */
    ArrayList<ChatTextPeopleModel> chatUsers = new ArrayList<>();
    /**
     * Partner ids held at the same indexes as chatUsers, so both lists must be cleared and trimmed
     * together.
     */
    ArrayList<String> userIds = new ArrayList<>();
    // Chat query
    Query chatQuery;
    // Every chat listener observeChats attached, removed at destroy
    private final List<ListenerRegistration> chatListeners = new ArrayList<>();
    Query nextQuery;
    boolean hasMoreData;
    RelativeLayout emptyView;
    ProgressBar progressBar;
    boolean firstLoad = true;
    private int pageSize = 10;
    private final String TAG = MainActivity.class.getSimpleName();
    private StorageReference profileImagesRef;
    private BroadcastReceiver connectivityReceiver;
    private ArrayList<String> blockedUserIds = new ArrayList<>();
    private FirebaseFirestore firestore;
    ImageView firstStar;
    ImageView secondStar;
    ImageView thirdStar;
    ImageView fourthStar;
    ImageView fifthStar;
    /**
     * Star count chosen in the rate-us dialog, 0 until a star is tapped. showRateUsDialog resets
     * it, and showFeedbackDialog and submitFeedback read it.
     */
    int rating = 0;
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Unity Ads placement id used by both the readiness check and the show call in showAd.
     */
    private String unityPlacement = "video";
    CircleImageView userProfileImage;
    private View customMenu;
    private ImageView menuIcon;
    private TextView userNameText;
    private TextView userProfileView;
    private TextView newStrangersView;
    private TextView playGamesView;
    private TextView settingView;
    private ImageView cameraImage;
    private ImageView closeMenuIcon;
    private RelativeLayout cameraLayout;
    private TextView questLevelsText;
    private TextView earnCoinsText;
    private ImageView settingIcon;
    ByteArrayInputStream imageStream;
    /**
     * Last encoded upload payload. uploadCompressedProfileImage and then uploadProfileImage each
     * replace it with a new array just before passing it to putBytes.
     */
    private byte[] imageBytes;
    /**
     * Full-size photo decoded in onActivityResult. uploadProfileImage re-encodes it and assumes it
     * is already set.
     */
    private Bitmap profileBitmap;
    /**
     * File path returned by the picker activity. uploadCompressedProfileImage uses it as its
     * compression source.
     */
    private String imagePath;
    private LinearLayout incomeLayout;
    TextView coinsText;
    TextView diamondText;
    TextView rubyText;
    private TextView shareText;
    private TextView rateUsText;
    /**
     * True while the slide-in menu is shown. openUserProfile ignores repeated opens, and
     * onBackPressed closes the menu instead of leaving the screen.
     */
    private boolean menuOpen;
    private LinearLayout meetStrangersLayout;
    // The continuous balance and block listeners, removed at destroy (null for a blocked session)
    private DatabaseReference coinBalanceRef;
    /**
     * Handle returned by addValueEventListener. onDestroy needs it together with coinBalanceRef to
     * detach the listener.
     */
    private ValueEventListener coinBalanceListener;
    private DatabaseReference blockedUsersRef;
    /**
     * Handle for the block_users listener, used with blockedUsersRef to detach it in onDestroy.
     */
    private ValueEventListener blockedUsersListener;

    /**
     * Starts the GameRequestNotification service with an explicit intent on every non-blocked
     * onCreate. Starting a service that is already running does not create a second instance.
     */
    private void startNotificationService() {
        startService(new Intent(this, GameRequestNotification.class));
    }

    private void subscribeGameRequests(){
        Log.e("fsdkfjsf"," calling to subscribe global_game_request");
        // Subscribes this device to the messaging topic global_game_request. Both the complete and
        // failure listeners receive this activity. This runs from onCreate in both the blocked and
        // the normal branch.
        FirebaseMessaging.getInstance().subscribeToTopic("global_game_request").addOnCompleteListener(new MainActivityNoOpListener(this)).
                addOnFailureListener(new TopicSubscribeFailureListener(this));
    }

    /**
     * Shrinks the picked photo and uploads it. Compressor writes a WEBP file of at most 80 by 80
     * pixels at quality 40 into the public Pictures directory. That file is decoded again and
     * re-encoded as JPEG at quality 100, so the stored object holds JPEG bytes under a .jpg name.
     * Any exception during compression, decoding or setup is only logged, and the upload is
     * skipped.
     */
    private void uploadCompressedProfileImage() {
        try {
            id.zelory.compressor.Compressor comp = new id.zelory.compressor.Compressor(this);
            comp.setMaxWidth(80);
            comp.setMaxHeight(80);
            comp.setQuality(40);
            comp.setCompressFormat(Bitmap.CompressFormat.WEBP);
            comp.setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).getAbsolutePath());
            // The source is the path set in onActivityResult. The compressed copy's path is used
            // only to read that copy back as a bitmap.
            String compressedImagePath = comp.compressToFile(new File(imagePath)).getAbsolutePath();
            Uri fileUri = Uri.fromFile(new File(compressedImagePath));
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), fileUri);
            Log.e("kjdhfsjdfsdf", "compressed image file " + compressedImagePath);

            // Encode the compressed image as JPEG bytes
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

            imageBytes = baos.toByteArray();
            if (imageBytes == null) {
                return;
            }


            // Create a storage reference from our app
            StorageReference storageRef = FirebaseStorage.getInstance().getReference();

            String android_id = Settings.Secure.getString(this.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            // The object name joins the trimmed user name and ANDROID_ID: a user name " sam "
            // gives User_profile_compressed_images/sam_profile_pic_<id>.jpg. The same name is
            // reused on every upload from this user and device, so a new photo replaces the stored
            // object.
            StorageReference imagesRef = storageRef.child("User_profile_compressed_images/" + session.getUserName().trim() + "_profile_pic_" + android_id.trim() + ".jpg");

            UploadTask uploadTask = imagesRef.putBytes(imageBytes);
            // Only success is observed. A failed upload task produces no log or callback from this
            // method.
            uploadTask.addOnSuccessListener(new CompressedImageUploadListener(this));

        } catch (Exception ex) {
            Log.e("skdfhsdkfsdfsd", "this is error " + ex.getMessage());
        }

    }

    /**
     * One-shot read of user_owns/<uid>/currency, handed to CurrencyInitListener.
     * observeCoinBalance, by contrast, keeps a listener on the same node until onDestroy.
     */
    final void fetchCoinBalance() {
        FirebaseDatabase.getInstance().getReference().child("user_owns").child(session.getUid()).child("currency").addListenerForSingleValueEvent(new CurrencyInitListener(this));
    }

    /**
     * Registers the receiver for CONNECTIVITY_ACTION on API 23 and later; below API 23 nothing is
     * registered. unregisterConnectivityReceiver tolerates that case through its
     * IllegalArgumentException catch.
     */
    private void registerConnectivityReceiver() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            registerReceiver(connectivityReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            registerReceiver(connectivityReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
    /**
     * Writes user_action/<uid> as action_type u_img plus a server-filled action_time, not the
     * device clock. setValue replaces the whole node, so only the latest action is kept there.
     */
    final void notifyImageUpdated() {
        Log.e("kjdhfskfsdf", "calling send notification ");
        Map<String, Object> notificationObject = new HashMap<>();
        notificationObject.put("action_type", "u_img");
        notificationObject.put("action_time", ServerValue.TIMESTAMP);

        FirebaseDatabase.getInstance().getReference().child("user_action").child(session.getUid()).setValue(notificationObject).
                addOnFailureListener(new UserActionFailureListener(this)).
                addOnCompleteListener(new DataWriteListener(this));
    }
    /**
     * Stores the display's pixel width and height plus the density in the session. openUserProfile
     * and closeUserProfile later read the device size from the session to size the reveal circle.
     */
    private void initScreenMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        // The density here comes from the resources and overwrites the value onCreate took from
        // the window's metrics.
        screenDensity = getResources().getDisplayMetrics().density;
        session.saveDeviceMetrics(width,height,screenDensity);
    }

    /**
     * Points profileImagesRef at User_profile_images and loads the session's picture name under it
     * into the menu avatar through FirebaseImageLoader. Disk caching is off, so a photo replaced
     * under the same name is fetched again.
     */
    private void loadProfilePicture(){
        profileImagesRef = FirebaseStorage.getInstance().getReference().child("User_profile_images");
        Log.e("sdjfklsfsfs", "this is session pic " + session.getUserProfilePic());
        Log.e("kdsfsffs", "this is image name " + session.getUserProfilePic());
        try {
            // A case-insensitive match of Female uses women_img as placeholder and error image;
            // any other value uses ic_male_white. An exception here, for example from a null saved
            // gender, is only logged. The user name below is still set because it sits outside the
            // try.
            if (SessionManager.getSavedGender().equalsIgnoreCase("Female")) {
                com.bumptech.glide.DrawableRequestBuilder glideRequest = Glide.with(this).using(new FirebaseImageLoader()).load(profileImagesRef.child(session.getUserProfilePic()));
                glideRequest.placeholder(R.drawable.women_img);
                glideRequest.error(R.drawable.women_img);
                glideRequest.dontAnimate();
                glideRequest.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                glideRequest.into(userProfileImage);

            } else {
                com.bumptech.glide.DrawableRequestBuilder glideRequest = Glide.with(this).using(new FirebaseImageLoader()).load(profileImagesRef.child(session.getUserProfilePic()));
                glideRequest.placeholder(R.drawable.ic_male_white);
                glideRequest.error(R.drawable.ic_male_white);
                glideRequest.dontAnimate();
                glideRequest.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                glideRequest.into(userProfileImage);
            }
        } catch (Exception ex) {
            Log.e("sdjfsfsf", "this is error " + ex.getMessage());
        }

        userNameText.setText(session.getUserName());
    }

    /**
     * Marks the session online and merges device and network details into Users/<uid>.
     * SetOptions.merge keeps the document's other fields, and the last-open time is a server
     * timestamp.
     */
    final void saveDeviceInfo() {
        session.setUserOnline(true);
        Map<String, Object> deviceInfo = new HashMap<String, Object>();
        deviceInfo.put("dev_manufacturer", Build.MANUFACTURER);
        deviceInfo.put("dev_brand", Build.BRAND);
        deviceInfo.put("dev_board", Build.BOARD);
        deviceInfo.put("dev_hardware", Build.HARDWARE);
        deviceInfo.put("dev_serial", Build.SERIAL);
        deviceInfo.put("dev_bootloader", Build.BOOTLOADER);
        deviceInfo.put("dev_user", Build.USER);
        deviceInfo.put("dev_host", Build.HOST);
        deviceInfo.put("dev_version", Build.VERSION.RELEASE);
        deviceInfo.put("dev_sdk_int", Build.VERSION.SDK_INT);
        deviceInfo.put("dev_build_id", Build.ID);
        deviceInfo.put("dev_build_time", Build.TIME);
        deviceInfo.put("dev_build_fingerprint", Build.FINGERPRINT);
        deviceInfo.put("dev_mac_lan", ToastHelper.getMacAddress("wlan0"));
        deviceInfo.put("dev_mac_eth", ToastHelper.getMacAddress("eth0"));
        deviceInfo.put("dev_ip_v4", ToastHelper.getIpAddress(true));
        deviceInfo.put("dev_ip_v6", ToastHelper.getIpAddress(false));
        deviceInfo.put("user_current_ip_v4", ToastHelper.getIpAddress(true));
        deviceInfo.put("user_current_ip_v6", ToastHelper.getIpAddress(false));
        deviceInfo.put("is_user_online_set", session.isSettingOnlineSet());
        deviceInfo.put("is_user_enabled_message_notification", session.isMessageNotificationEnabled());
        deviceInfo.put("UserLastTimeOpensApp", FieldValue.serverTimestamp());

        firestore.collection("Users").document(session.getUid()).set(deviceInfo, SetOptions.merge());
    }

    /**
     * Shares, through a chooser, a text/plain message whose last line is the Play Store details
     * URL built from this package name.
     */
    final void shareApp(){
        String appUrl = "";
        try {
            appUrl += Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName());
        } catch (android.content.ActivityNotFoundException anfe) {
            appUrl += Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName());
        }

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Uncover me Join most interesting strangers network group");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Uncover new strangers and answer secret and funny questions about them, chat and play games with your loved ones.\nAnd found your soulmate.\nHit the below link to start exciting journey." + "\n" + appUrl);
        startActivity(Intent.createChooser(sharingIntent, "Select app..."));
    }


    /**
     * Prefers the rewarded video when one is loaded and falls back to the Unity placement only if
     * it is ready; if neither is ready, nothing is shown. rewardedVideoAd is created in onCreate
     * only while the welcome bonus is unclaimed, so callers depend on that state.
     */
    final void showAd(){
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
            Log.e("dfjsdfsdf", "google ad showing ads");
        } else {
            Log.e("dfjsdfsdf", "prepare for unity ad showing ads");
            if (UnityAds.isReady(unityPlacement)) {
                Log.e("dfjsdfsdf", "showing unity ad showing ads");
                UnityAds.show(this, unityPlacement);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request code 2452 with RESULT_OK; any other result is ignored.
        if (requestCode == 2452) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // A null intent or a missing extra throws inside this try and is only logged,
                    // leaving the avatar unchanged.
                    imagePath = data.getStringExtra("user_profile_img");

                    // A path of three characters or fewer after trimming is treated as no
                    // selection.
                    if (imagePath.trim().length() > 3) {
                        Uri fileUri = Uri.fromFile(new File(imagePath));
                        profileBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), fileUri);
                        Log.e("kdjfklsfsf", "this is image file " + imagePath);
                        Log.e("kdjfklsfsf", "image uri" + fileUri);

                        // Shows the local file at once, before any upload. Disk caching is off, so
                        // a new file at the same path is not served from the cache.
                        com.bumptech.glide.DrawableRequestBuilder glideRequest = Glide.with(this).load(fileUri);
                        glideRequest.dontAnimate();
                        glideRequest.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                        glideRequest.into(userProfileImage);

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        profileBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                        imageStream = new ByteArrayInputStream(baos.toByteArray());
                        // The compressed upload runs first. uploadProfileImage then re-encodes
                        // profileBitmap itself and needs it set above. It has no try of its own,
                        // so its exceptions land in the catch below.
                        uploadCompressedProfileImage();
                        uploadProfileImage();
                    }
                } catch (Exception ex) {
                    Log.e("kdjfklsfsf", "this is error " + ex.getMessage());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open menu; only a closed menu lets the activity finish.
        if (menuOpen) {
            closeUserProfile();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The order of steps matters. Views are bound before loadProfilePicture and the click setup
     * use them, the adapter is attached before observeChats is called, and the chat query is built
     * only after the communication collection proves non-null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        session = new SessionManager(this);
        firestore = FirebaseFirestore.getInstance();
        // A blocked session only opens the block screen. Everything else stays unset, including
        // the listeners that onDestroy removes, which is why onDestroy null-checks them.
        if (session.isBlockUserStatus()) {
            ActivityNavigator.openBlockUser(this);
        } else {
            this.connectivityReceiver = new NetworkStateMonitor(this);
            registerConnectivityReceiver();
            MobileAds.initialize(this, getResources().getString(R.string.google_app_ads_id));
            // Rewarded ads and Unity Ads are set up only while the welcome bonus is unclaimed;
            // later sessions leave rewardedVideoAd null.
            if (!session.isWelcomeBonusGiven()) {
                rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
                rewardedVideoAd.setRewardedVideoAdListener(this);
                UnityAds.initialize(this, getResources().getString(R.string.unity_ad_app_id), this, Boolean.valueOf(getResources().getString(R.string.is_test_mode)));
                loadRewardedAd();
            }
            settingIcon = findViewById(R.id.setting_icon);
            settingIcon.setOnClickListener(new OpenSettingsClickListener(this));
            AppConstants.populateAmountOptions();
            startNotificationService();
            io.fabric.sdk.android.Fabric.with(this, new com.crashlytics.android.Crashlytics());
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            screenDensity = metrics.density;
            AudienceNetworkAds.initialize(MainActivity.this);
            //Prepare Ad
            MobileAds.initialize(this, getResources().getString(R.string.google_app_ads_id));
            initScreenMetrics();
            // The adapter receives this storage root. loadProfilePicture later repoints the field
            // at User_profile_images, which does not change the reference the adapter already
            // holds.
            profileImagesRef = FirebaseStorage.getInstance().getReference();
            // Get an instance of Firebase Auth
            firebaseAuth = FirebaseAuth.getInstance();
            Log.e("sfsfsdfsf", "this is user current gender " + SessionManager.getSavedGender());
            // SwipeRefreshLayout
            swipeRefresh = findViewById(R.id.swipe_container);
            swipeRefresh.setOnRefreshListener(this);
            swipeRefresh.setColorSchemeResources(R.color.colorPrimary,
                    android.R.color.holo_green_dark,
                    android.R.color.holo_orange_dark,
                    android.R.color.holo_blue_dark);
            progressBar = findViewById(R.id.progress_bar);
            // Starts with the spinner shown and the empty view hidden.
            progressBar.setVisibility(View.VISIBLE);
            emptyView = findViewById(R.id.empty_view);
            emptyView.setVisibility(View.GONE);
            recyclerView = findViewById(R.id.recycler_view);
            // Fixed size lets RecyclerView skip re-measuring itself when items change. Up to 15
            // off-screen row views are kept ready for reuse.
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(15);
            chatAdapter = new ChatTextPeopleAdapter(this, chatUsers, this.profileImagesRef);
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(chatAdapter);
            recyclerView.addOnScrollListener(new ChatListScrollListener(this));
            bindViews();
            loadProfilePicture();
            this.setupClickListeners();
            this.setupMenuClicks();
            // On null the activity finishes and returns before any chat or database listener is
            // attached. The connectivity receiver registered above is the only thing onDestroy
            // then has to clean up.
            com.google.firebase.firestore.CollectionReference chats = FirestoreHelper.getUserCommunicationCollection(this, session.getUid());
            // null: not logged in, and ensureLoggedIn has already opened the login screen.
            if (chats == null) { finish(); return; }
            // Newest conversations come first, at most 30 per query.
            chatQuery = chats.orderBy("last_message_timestamp", Query.Direction.DESCENDING).limit(30);
            // Set before the listener is attached, so the flag is already true when the first
            // snapshot arrives.
            loading = true;
            //This would populate every single user that logged in user has a communication history with.
            observeChats(chatQuery);
            // ADD LIVE DATABASE EVENTS FOR CHECKING LOGGED IN USER COIN BALANCE AND DATA CHANGES
            observeCoinBalance();
            // Listen for blocked user
            listenBlockedUsers(this);
            checkWelcomeBonus();
            // Each non-blocked onCreate adds one to the open count. From the 50th create on, the
            // rate-us dialog appears every time; for example, a stored 49 becomes 50 and shows it.
            session.setUserNoOfTimeOpenApp(session.getUserNoOfTimeOpenApp() + 1);
            if (session.getUserNoOfTimeOpenApp() >= 50) {
                showRateUsDialog(this);
            }
            // 0 means the time was never stored. The first run stamps both the first-open time and
            // the level-dialog base time with now.
            if (session.getFirstDayAppOpenTime() == 0) {
                session.setFirstDayAppOpenTime(System.currentTimeMillis());
                session.setLevelSetUpDialog(System.currentTimeMillis());
            }
            // Days since the level-dialog base time, minus 3. The dialog shows once at least 3
            // whole days have passed (4 days gives 1) and the saved max level is below 15.
            long daysDifference = AppUtils.daysBetween(session.getLevelSetUpDialog(), System.currentTimeMillis()) - 3;
            Log.e("kjdfhskfssdf", "this is difference " + daysDifference);
            if (daysDifference >= 0 && session.getMaxLevelNoSetUp() < 15) {
                showLevelSetupDialog(this);
            }

        }
        // This sits outside the else, so blocked sessions subscribe too.
        subscribeGameRequests();
    }

    /**
     * The cleanups run before super.onDestroy. The first two catch their own exceptions, so a
     * failure in one does not skip the others.
     */
    @Override
    public void onDestroy() {
        stopChatListener();
        unregisterConnectivityReceiver();
        // Detaching needs the same reference and the same handle that addValueEventListener
        // returned.
        if (coinBalanceRef != null) coinBalanceRef.removeEventListener(coinBalanceListener);
        if (blockedUsersRef != null) blockedUsersRef.removeEventListener(blockedUsersListener);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Reads VersionCheck/LiveAppVersion once on every resume, before the base class resumes.
        checkAppVersion();
        super.onResume();

        // Removes the chat row that openChat recorded in AppConstants.counter when enabledFlag is
        // set. The size check keeps the index in range, and -1 marks no row. For example, counter
        // 2 with 5 rows removes the third row from both lists, then the flag and counter are reset
        // so the removal happens once. With an empty list nothing runs, which also leaves the null
        // adapter of the blocked path untouched.
        if (AppConstants.enabledFlag) {
            if (chatUsers != null && chatUsers.size() > 0) {
                if (chatUsers.size() > AppConstants.counter && AppConstants.counter != -1) {
                    chatUsers.remove(AppConstants.counter);
                    userIds.remove(AppConstants.counter); // ChatListListener finds rows by their id's index
                    chatAdapter.notifyItemRemoved(AppConstants.counter);
                    chatAdapter.notifyItemRangeChanged(AppConstants.counter, chatUsers.size());
                    AppConstants.enabledFlag = false;
                    AppConstants.counter = -1;
                }
            }
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    /**
     * Loads the next rewarded video as soon as one closes, so showAd finds a loaded ad the next
     * time.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    public void onUnityAdsReady(String ad) {
        // The Unity callbacks only log; showAd checks readiness directly.
        Log.e("sdfjsdkgdgdglf", "unity ad is ready " + ad);
    }

    @Override
    public void onUnityAdsStart(String ad) {
        Log.e("sdfjsljkklddkdfs", "unity ad is start " + ad);
    }

    @Override
    public void onUnityAdsFinish(String ad, com.unity3d.ads.UnityAds.FinishState finishState) {
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        Log.e("sdfjsljkklddkdfs", "unity ad onUnityAdsError " + s + " error " + unityAdsError);
    }


    /**
     * Non-cancelable dialog built from welcome_bonus_dialog, so back and outside taps do not close
     * it. Only the claim and close listeners, which receive the dialog, can dismiss it.
     */
    final void showWelcomeBonusDialog(Activity activity) {

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);

        View view = activity.getLayoutInflater().inflate(R.layout.welcome_bonus_dialog, null);

        ImageView closeIcon = view.findViewById(R.id.close);
        LinearLayout claimButton = view.findViewById(R.id.claim_welcome_offer);

        builder.setView(view);
        final android.support.v7.app.AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        claimButton.setOnClickListener(new WelcomeOfferClaimClickListener(this, dialog));
        closeIcon.setOnClickListener(new WelcomeOfferCloseClickListener(this, dialog));
        dialog.show();

    }

    /**
     * Hides the menu with a 500 ms circular animation that shrinks from the screen diagonal to
     * zero, centred on the same point openUserProfile uses; before API 21 it just hides the view.
     * It does not check menuOpen, so a second call replays the hide.
     */
    final void closeUserProfile() {
        Log.e("dkfsjfsfd", "closing user profile ");
        this.menuOpen = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int deviceWidth = this.session.getDeviceWidth();
            int deviceHeight = this.session.getDeviceHeight();
            // The centre is the icon's size minus its position; for example, a width of 48 and an
            // x of 16 give cx 32.
            int cx = Math.round(menuIcon.getWidth() - menuIcon.getX());
            int cy = Math.round(menuIcon.getHeight() - menuIcon.getY());
            // A radius equal to the screen diagonal covers the whole screen from any centre on it;
            // 1080 by 1920 gives about 2203.
            float finalRadius = (float) Math.hypot(deviceWidth, deviceHeight);
            CircularRevealAnimator.hide(customMenu, cx, cy, 500, finalRadius, 0f);
        } else {
            this.customMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Reveals the menu from radius 0 to the screen diagonal over 500 ms, or makes it visible
     * directly before API 21. The menuOpen guard turns repeated taps into no-ops.
     */
    final void openUserProfile() {
        if (menuOpen) return;

        menuOpen = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int cx = Math.round(menuIcon.getWidth() - menuIcon.getX());
            int cy = Math.round(menuIcon.getHeight() - menuIcon.getY());
            float finalRadius = (float) Math.hypot(session.getDeviceWidth(), session.getDeviceHeight());
            Log.e("sdfsdkfdsf", "cx " + cx + " cy " + cy + " initial radius " + 0f + " final radius " + finalRadius);
            CircularRevealAnimator.reveal(this.customMenu, cx, cy, 500, 0f, finalRadius);
        } else {
            this.customMenu.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Non-cancelable update prompt: back and outside touches do not close it, and the update
     * listener receives only the activity, not the dialog.
     */
    final void showUpdateAppDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);

        View view = getLayoutInflater().inflate(R.layout.update_app_dialog, null);

        TextView update = view.findViewById(R.id.update_app);

        builder.setView(view);
        final Dialog dialog = builder.create();
        dialog.setCancelable(false);
        update.setOnClickListener(new UpdateAppClickListener(this));
        dialog.show();

    }

    /**
     * Removes every registration observeChats added, including one per refresh. The catch keeps a
     * failing remove from stopping onDestroy.
     */
    private void stopChatListener() {
        try {
            Log.e("lskdjfsklfjsls", "Data is unsubscribed ");
            // Unregister the requests if we have any
            for (ListenerRegistration mChatListener : chatListeners) {
                mChatListener.remove();
            }
        } catch (Exception ex) {
            Log.e("lskdjfsklfjsls", "this is error  " + ex.getMessage());
        }
    }

    private void checkAppVersion() {
        FirebaseDatabase.getInstance().getReference().child("VersionCheck").child("LiveAppVersion").addListenerForSingleValueEvent(new VersionCheckListener(this));

    }

    /**
     * When the bonus is unclaimed, it posts ShowUserProfileRunnable to run 500 ms later on the
     * main thread. It then reads welcome_bonus/<uid> once, but only when at least one whole day
     * separates the saved cancel time from now.
     */
    private void checkWelcomeBonus() {
        if (this.session.isWelcomeBonusGiven())
            Log.e("kjdfhsfsfd", "Offer collected");
        else {
            new Handler().postDelayed(new ShowUserProfileRunnable(this), 500);
            long cancelledOneDay = AppUtils.daysBetween(session.getWelcomeOfferCancelTime(), System.currentTimeMillis());

            if (cancelledOneDay > 0) {
                FirebaseDatabase.getInstance().getReference().child("welcome_bonus").child(session.getUid()).addListenerForSingleValueEvent(new UserExistsListener(this));

            }
        }
    }

    private void setupMenuClicks() {
        userProfileImage.setOnClickListener(new OpenProfileImageClickListener(this));
        meetStrangersLayout.setOnClickListener(new MeetStrangersClickListener(this));
        menuIcon.setOnClickListener(new ShowUserProfileClickListener(this));
        closeMenuIcon.setOnClickListener(new CloseUserProfileClickListener(this));
    }

    /**
     * Looks up the menu and balance views. It must run before loadProfilePicture,
     * setupClickListeners and setupMenuClicks, which use these fields.
     */
    private void bindViews() {
        this.incomeLayout = findViewById(R.id.income_layout);
        coinsText = findViewById(R.id.no_of_coins);
        diamondText = findViewById(R.id.no_of_diamond);
        rubyText = findViewById(R.id.no_of_ruby);
        questLevelsText = findViewById(R.id.user_quest_levels);
        earnCoinsText = findViewById(R.id.earn_coins);
        shareText = findViewById(R.id.share);
        rateUsText = findViewById(R.id.rate_us);
        cameraLayout = findViewById(R.id.camera_layout);
        closeMenuIcon = findViewById(R.id.close_menu_options);
        userProfileImage = findViewById(R.id.user_profile_server_img);
        userNameText = findViewById(R.id.user_name);
        userProfileView = findViewById(R.id.user_profile);
        newStrangersView = findViewById(R.id.new_strangers);
        playGamesView = findViewById(R.id.play_games);
        settingView = findViewById(R.id.setting);
        cameraImage = findViewById(R.id.camera_image);
        customMenu = findViewById(R.id.custom_menu);
        menuIcon = findViewById(R.id.menu_icon);
        this.meetStrangersLayout = findViewById(R.id.meet_new_strangers);
    }

    /**
     * Continuous listener on user_owns/<uid>/currency. The handle is kept so onDestroy can detach
     * it.
     */
    private void observeCoinBalance() {
        coinBalanceRef = FirebaseDatabase.getInstance().getReference().child("user_owns").child(session.getUid()).child("currency");
        coinBalanceListener = coinBalanceRef.addValueEventListener(new CoinsValueListener(this));

    }

    /**
     * Requests a rewarded video for the configured ad unit. It assumes onCreate created
     * rewardedVideoAd.
     */
    private void loadRewardedAd() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.google_copter_reward_video_ad),
                new AdRequest.Builder().build());

    }

    private void setupClickListeners() {
        // Giving the menu a click listener makes it clickable, so taps on the open menu are
        // consumed instead of reaching the list underneath.
        customMenu.setOnClickListener(new NoOpClickListener(this));
        findViewById(R.id.solve_user_quest_levels).setOnClickListener(new SolveUserLevelsClickListener(this));
        userProfileView.setOnClickListener(new MainActivityEmptyClickListener(this));
        questLevelsText.setOnClickListener(new QuestLevelsClickListener(this));
        newStrangersView.setOnClickListener(new NewStrangersClickListener(this));
        playGamesView.setOnClickListener(new PlayGamesClickListener(this));
        earnCoinsText.setOnClickListener(new EarnCoinsClickListener(this));
        shareText.setOnClickListener(new ShareAppClickListener(this));
        rateUsText.setOnClickListener(new RateUsClickListener(this));
        cameraLayout.setOnClickListener(new OpenCropImageClickListener(this));
    }

    /**
     * Uploads profileBitmap as a quality-100 JPEG to User_profile_images/<trimmed user
     * name>_profile_pic_<ANDROID_ID>.jpg, the same name every time for this user and device. The
     * success listener receives the ANDROID_ID, and failures go to ImageUploadFailureListener.
     * There is no try here, so a null profileBitmap or user name throws to the caller.
     */
    public void uploadProfileImage() {

            Log.e("kjdhfskfsdf", "image upload called");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            profileBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            imageBytes = baos.toByteArray();
            if (imageBytes == null) {
                return;
            }
            Log.e("kjdhfskfsdf", "crossed user byte is not null ");

            // Create a storage reference from our app
            StorageReference storageRef = FirebaseStorage.getInstance().getReference();

            String android_id = Settings.Secure.getString(this.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            StorageReference imagesRef = storageRef.child("User_profile_images/" + session.getUserName().trim() + "_profile_pic_" + android_id.trim() + ".jpg");

            UploadTask uploadTask = imagesRef.putBytes(imageBytes);
            uploadTask.addOnSuccessListener(new ProfileImageUploadSuccessListener(this, android_id)).
                    addOnFailureListener(new ImageUploadFailureListener(this));

    }

    // Unregisters Broadcast Receivers
    protected void unregisterConnectivityReceiver() {
        // The cast relies on onCreate having stored a NetworkStateMonitor, whose block-status
        // observing is stopped before the receiver is unregistered.
        if (connectivityReceiver != null)
            ((NetworkStateMonitor) connectivityReceiver).stopObservingBlockStatus();
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered, as happens below API 23; that exception is only printed.
            unregisterReceiver(this.connectivityReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds its own SessionManager from the given context, both for the uid and for
     * BlockedUserListener. It keeps a continuous listener on block_users/<uid> until onDestroy.
     */
    private void listenBlockedUsers(Context context) {
        SessionManager session = new SessionManager(context);
        blockedUsersRef = FirebaseDatabase.getInstance().getReference().child("block_users").child(session.getUid());
        blockedUsersListener = blockedUsersRef.addValueEventListener(new BlockedUserListener(this, session));

    }

    /**
     * Resets rating to 0 and rebinds the five star fields to this dialog's views, so
     * updateRatingStars acts on the latest dialog. The submit listener gets the activity and the
     * dialog; the dismiss listener gets only the dialog.
     */
    final void showRateUsDialog(Activity activity) {
        rating = 0;

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);

        View view = activity.getLayoutInflater().inflate(R.layout.rate_us_dialog, null);

        LinearLayout ratingLayout = view.findViewById(R.id.rating_layout);
        firstStar = view.findViewById(R.id.first_star);
        secondStar = view.findViewById(R.id.second_star);
        thirdStar = view.findViewById(R.id.third_star);
        fourthStar = view.findViewById(R.id.fourth_star);
        fifthStar = view.findViewById(R.id.fifth_star);

        RelativeLayout dismissDialog = view.findViewById(R.id.dismiss_rating);
        RelativeLayout submitRating = view.findViewById(R.id.submit_rating);

        builder.setView(view);
        final android.support.v7.app.AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        firstStar.setOnClickListener(new OneStarClickListener(this));
        secondStar.setOnClickListener(new TwoStarClickListener(this));
        thirdStar.setOnClickListener(new ThreeStarClickListener(this));
        fourthStar.setOnClickListener(new FourStarClickListener(this));
        fifthStar.setOnClickListener(new FiveStarClickListener(this));
        submitRating.setOnClickListener(new RatingSubmitClickListener(this, activity, dialog));
        dismissDialog.setOnClickListener(new RateUsDismissClickListener(this, dialog));
        dialog.show();
    }

    // Swipe-to-refresh: reload the chat list from the start
    @Override
    public void onRefresh() {
        // Each refresh adds another snapshot listener to chatListeners instead of replacing the
        // earlier one; all of them are removed only in onDestroy. The refreshed query takes at
        // most 20 rows, against 30 on first load.
        chatUsers.clear();
        loading = true;
        userIds.clear();
        chatQuery = FirestoreHelper.getUserCommunicationCollection(this, session.getUid()).orderBy("last_message_timestamp", Query.Direction.DESCENDING).limit(20);
        observeChats(chatQuery);
    }

    /**
     * Records the tapped position in AppConstants.counter, which onResume later uses to remove
     * that row. It then opens the message screen with the partner's id, picture, name, gender,
     * uncovered level, remaining messages and the new_message_db flag, a null image URL and empty
     * draft text.
     */
    public void openChat(int position, ChatTextPeopleModel model) {
        AppConstants.counter = position;
        Bundle bundle = new Bundle();
        bundle.putString("clicked_userId", model.getUserId());
        bundle.putString("clicked_user_pic", model.getUserImg());
        bundle.putString("clicked_userName", model.getProfileUserName());
        bundle.putString("clicked_user_gender", model.getUserGender());
        bundle.putLong("max_level_uncovered", model.getMax_uncovered_level());
        bundle.putLong("clicked_user_message_left", model.getCurrent_user_message_left());
        bundle.putBoolean("new_message_db", model.isNew_message_db());
        bundle.putString("image_message_url", null);
        bundle.putString("text_message", "");
        ActivityNavigator.openMessageText(this, bundle);
    }

    private void showLevelSetupDialog(Activity activity) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);

        View view = activity.getLayoutInflater().inflate(R.layout.level_set_up_dialog, null);

        ImageView sunRays = view.findViewById(R.id.sun_rays);
        RelativeLayout dismissDialog = view.findViewById(R.id.dismiss_rating);
        RelativeLayout grabOffer = view.findViewById(R.id.grab_offer);

        // Spins the sun-rays image one full turn every 5 seconds around its centre, forever, at
        // constant speed.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(5000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        sunRays.startAnimation(rotate);
        builder.setView(view);
        final android.support.v7.app.AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        grabOffer.setOnClickListener(new LevelSetupAcceptClickListener(this, dialog));
        dismissDialog.setOnClickListener(new LevelSetupDismissClickListener(this, dialog));
        dialog.show();
    }

    void observeChats(Query query) {
        Log.e("slkdjfslkfss", "inside CallPeopleOnStrangersChat");
        // Attaches ChatListListener to the query and keeps its registration. Every call adds one,
        // so repeated calls stack listeners until stopChatListener runs.
        chatListeners.add(query.addSnapshotListener(new ChatListListener(this)));
    }
    public static void openPlayStore(Context context) {

        final String appPackageName = context.getPackageName();
        final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + appPackageName));

        // Attempt to retrieve the ResolveInfo corresponding to the Google Play Store
        final PackageManager packageMgr = context.getPackageManager();
        final List<ResolveInfo> list = packageMgr.queryIntentActivities(intent, 0);

        boolean foundGooglePlay = false;
        for (final ResolveInfo resolveInfo : list) {
            if (resolveInfo.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                final ActivityInfo activity = resolveInfo.activityInfo;
                final ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);

                // We found the activity (Google Play), now build the intent to kick off the Store activity
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(name);
                context.startActivity(intent);

                foundGooglePlay = true;
                break;
            }
        }

        if (!foundGooglePlay) // Didn't find Google Play app. Open the link
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
    }
    /**
     * The hint depends on rating: 4 asks for improvements, 5 asks what the user likes, and any
     * other rating keeps the layout's hint. The submit listener gets the EditText, the activity
     * and the dialog.
     */
    void showFeedbackDialog(Activity activity) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);

        View view = activity.getLayoutInflater().inflate(R.layout.feedback_dialog, null);

        final EditText feedbackText = view.findViewById(R.id.user_feedback);
        RelativeLayout dismissDialog = view.findViewById(R.id.dismiss_feedback);
        RelativeLayout submitFeedback = view.findViewById(R.id.submit_feedback);
        if (rating == 4) {
            feedbackText.setHint("Suggest what we need to improve we'll work on it.");
        }
        if (rating == 5) {
            feedbackText.setHint("Share what you like most in application, we try to bring more such features.");
        }

        builder.setView(view);
        final android.support.v7.app.AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        submitFeedback.setOnClickListener(new SuggestionSubmitClickListener(this, feedbackText, activity, dialog));
        dismissDialog.setOnClickListener(new FeedbackDialogDismissListener(this, dialog));
        dialog.show();
    }

    /**
     * Writes one feedback document per user at Users_feedback/<uid>. With merge, a later
     * submission overwrites these fields and keeps any others. rating is read from the field, so
     * it must already hold the chosen star count.
     */
    void submitFeedback(String feedback) {
        Map<String, Object> rateApp = new HashMap<String, Object>();
        // Set the Different Top Level values
        rateApp.put("rating_star", rating);
        rateApp.put("feed_back", feedback);
        rateApp.put("user_name", session.getUserName());
        rateApp.put("user_image", session.getUserProfilePic());
        rateApp.put("user_gender", session.getUserGender());
        rateApp.put("feedback_submitted_time", FieldValue.serverTimestamp());
        rateApp.put("user_id", session.getUid());
        firestore.collection("Users_feedback").document(session.getUid()).set(rateApp, SetOptions.merge()).
                addOnCompleteListener(new FeedbackSubmitListener(this));
    }

    /**
     * Clears all five stars, then fills the first ratingStars of them; 3 fills the first to third.
     * A value outside 1 to 5 leaves every star empty, though rating still stores it. It needs the
     * star fields that showRateUsDialog binds.
     */
    void updateRatingStars(int ratingStars) {
        rating = ratingStars;
        firstStar.setImageResource(R.drawable.empty_star);
        secondStar.setImageResource(R.drawable.empty_star);
        thirdStar.setImageResource(R.drawable.empty_star);
        fourthStar.setImageResource(R.drawable.empty_star);
        fifthStar.setImageResource(R.drawable.empty_star);
        if (ratingStars == 1) {
            firstStar.setImageResource(R.drawable.filled_star);
        } else if (ratingStars == 2) {
            firstStar.setImageResource(R.drawable.filled_star);
            secondStar.setImageResource(R.drawable.filled_star);
        } else if (ratingStars == 3) {
            firstStar.setImageResource(R.drawable.filled_star);
            secondStar.setImageResource(R.drawable.filled_star);
            thirdStar.setImageResource(R.drawable.filled_star);
        } else if (ratingStars == 4) {
            firstStar.setImageResource(R.drawable.filled_star);
            secondStar.setImageResource(R.drawable.filled_star);
            thirdStar.setImageResource(R.drawable.filled_star);
            fourthStar.setImageResource(R.drawable.filled_star);
        } else if (ratingStars == 5) {
            firstStar.setImageResource(R.drawable.filled_star);
            secondStar.setImageResource(R.drawable.filled_star);
            thirdStar.setImageResource(R.drawable.filled_star);
            fourthStar.setImageResource(R.drawable.filled_star);
            fifthStar.setImageResource(R.drawable.filled_star);
        }
    }

}
