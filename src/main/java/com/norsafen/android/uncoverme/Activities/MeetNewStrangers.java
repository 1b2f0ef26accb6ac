/*
 * Lets the user pick who to meet (male, anyone or female) and how (normal chat, tic tac toe or
 * throwing darts), then starts that mode. A normal chat with anyone runs a Firestore query at once
 * for the most recently active online user, and tic tac toe writes a game request. Dart and
 * gender-filtered chat first spend currency, both in the session cache and in the realtime
 * database, whose balance is watched under user_owns/<uid>/currency from onCreate until onDestroy.
 * Rewarded videos, from Google first and Unity as fallback, set rewardAmount, which the next
 * onResume turns into extra diamonds. The query and the last result are static, shared with the
 * helper listener classes and cleared on back press.
 */
package com.norsafen.android.uncoverme.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.norsafen.android.uncoverme.ModelClasses.UserListModel;
import com.norsafen.android.uncoverme.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.core.ActivityNavigator;
import app.core.AppConstants;
import app.core.FirestoreHelper;
import app.core.SessionManager;
import app.core.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class MeetNewStrangers extends AppCompatActivity implements IUnityAdsListener, RewardedVideoAdListener {

    private ImageView crossOutButton;
    private RelativeLayout maleSelection;
    private LinearLayout maleOnly;
    private ImageView maleOnlyImage;
    private TextView maleText;
    private RelativeLayout anyoneSelection;
    private LinearLayout anyoneView;
    private ImageView bothMaleImage;
    private ImageView bothFemaleImage;
    private RelativeLayout femaleSelection;
    private LinearLayout femaleOnly;
    private ImageView femaleOnlyImage;
    private TextView femaleText;
    private RelativeLayout startChatButton;
    /**
     * Both lists are emptied on every onResume.
     */
    private ArrayList<String> userIds = new ArrayList<>();
    private ArrayList<UserListModel> users = new ArrayList<>();
    private ProgressBar progressBar;
    private FirebaseFirestore firestore;
    private int fetchedCount=0;
    /**
     * Built only in updateSelection and run by fetchChatUsers; it is static so the helper
     * listeners can reach it, and it is set to null on back press.
     */
    static Query userQuery;
    /**
     * When set, its id is compared with lastUserId so the same user is not offered twice in a row;
     * it is reset to null on back press.
     */
    static DocumentSnapshot lastSnapshot;
    /**
     * 1 means male only, 2 anyone and 3 female only; the value picks both the highlighted ring and
     * the query, and the default 2 is the free search.
     */
    int selectedGender=2;
    TextView chatBtnText;
    SessionManager currentUser;
    RadioButton throwDartRadio,ticTacToeRadio,normalChatRadio;
    TextView rubyCount,diamondCount;
    boolean purchasePending=false;
    /**
     * -1 means no reward; onRewarded or onUnityAdsFinish store an amount, and onResume credits it
     * as diamonds.
     */
    int rewardAmount=-1;
    boolean adLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_new_strangers);
        bindViews();
        setClickListeners();
        setSelectionListeners();
        // firestore must be set before updateSelection builds the query, and currentUser before
        // observeCurrency reads the uid.
        firestore=FirebaseFirestore.getInstance();
        currentUser = new SessionManager(MeetNewStrangers.this);
        updateSelection();
        observeCurrency();
    }

    private void observeCurrency()
    {
        // The registration is kept in fields so onDestroy can remove it; without that the listener
        // would keep calling into a destroyed activity.
        String uid2 = currentUser.getUid();
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference().child("user_owns").child(uid2);
        currencyRef = reference.child("currency");
        balanceListener = currencyRef.addValueEventListener(new UserBalanceListener(this));
    }
    private DatabaseReference currencyRef;
    private ValueEventListener balanceListener;
    /**
     * Reset to 0 before each free search started from onStartChatClicked.
     */
    int searchRound = 0;
    @Override
    protected void onResume() {
        // The ad setup runs on every resume, so both ad networks report to this activity and a
        // Google video is being loaded.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(MeetNewStrangers.this);
        // The test-mode flag is read as text: Boolean.valueOf gives true only for "true", ignoring
        // case.
        UnityAds.initialize (this, getResources().getString(R.string.unity_ad_app_id), this, Boolean.valueOf(getResources().getString(R.string.is_test_mode)));
        loadRewardedAd();
        Log.e("sdfjsklfsdf", "calling onresume "+rewardAmount);
        // A reward stored while the video covered the screen is credited here when the user comes
        // back; for example, a finished Unity video leaves 5, which passes the check.
        if (rewardAmount>1) {
            addDiamondsToCurrency();
        }
        super.onResume();
        userIds.clear();
        users.clear();
    }

    /**
     * Id of the result seen at the previous fetch; it starts empty, so the first comparison in
     * fetchChatUsers never matches.
     */
    private String lastUserId="";

    private void loadRewardedAd(){
        rewardedVideoAd.loadAd(getResources().getString(R.string.google_meet_with_people_video_ad),
                new AdRequest.Builder().build());
    }

    private void setSelectionListeners()
    {
        normalChatRadio.setOnCheckedChangeListener(new StartChatCheckedListener(this));
        ticTacToeRadio.setOnCheckedChangeListener(new OnlineGameCheckedListener(this));
        throwDartRadio.setOnCheckedChangeListener(new DartModeCheckedListener(this));
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Only records the amount; the diamonds are written on the next onResume.
        rewardAmount = rewardItem.getAmount();
        Log.e("sdfjsklfsdf", "google reward success "+rewardAmount);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Loading the next video right away lets a later showAd find it ready.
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
        Log.e("sdfjsklfsdf", "onRewardedVideoStarted success "+rewardAmount);
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.e("sdfjsklfsdf", "google reward video completed "+rewardAmount);
    }

    @Override
    public void onUnityAdsReady(String s) {
        Log.e("sdfjslkdfs", "unity ad is ready "+s);
    }

    @Override
    public void onUnityAdsStart(String s) {
        Log.e("sdfjsklfsdf", "onUnityAdsStart success "+rewardAmount);
    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        // Unity gives a fixed reward of 5, whatever finishState holds.
        rewardAmount = 5;
        Log.e("sdfjsklfsdf", "unity reward success "+rewardAmount);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

    }


    @Override
    public void onBackPressed() {
        // Clearing the statics makes the next visit start with a fresh query and no remembered
        // result.
        lastSnapshot = null;
        userQuery = null;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Detaches the balance listener added in observeCurrency.
        currencyRef.removeEventListener(balanceListener);
        super.onDestroy();
    }

    /**
     * Google rewarded video ad
     */
    private RewardedVideoAd rewardedVideoAd;

    /**
     * Writes the cached diamond count plus rewardAmount as the new diamond total; with 40 cached
     * and a reward of 5, the stored value becomes 45. The result depends on the session cache
     * being current, and DiamondsAddedListener handles completion.
     */
    private void addDiamondsToCurrency()
    {
        String tempUserId = currentUser.getUid();
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        if (rewardAmount>0) {
            HashMap<String, Object> update = new HashMap<>();
            update.put("diamonds", (rewardAmount + currentUser.getUserObtainDiamond()));
            firebaseDatabase.getReference().child("user_owns").child(tempUserId).child("currency").updateChildren(update).addOnCompleteListener(new DiamondsAddedListener(this));
        }
    }

    private DatabaseReference gameRequestRef;

    /**
     * Stores the user's name, image and gender, with is_start false, under
     * game_request/<uid>/<time in milliseconds>. The time key makes each request a new child and
     * is passed, along with the activity, to MeetStrangersCompleteListener.
     */
    private void sendGameRequest() {
        HashMap<String, Object> gameRequest = new HashMap<>();
        gameRequest.put("user_name", currentUser.getUserName());
        gameRequest.put("user_image", currentUser.getUserProfilePic());
        gameRequest.put("user_gender", currentUser.getUserGender());
        gameRequest.put("is_start", false);
        gameRequestRef = FirebaseDatabase.getInstance().getReference();
        String key = ""+System.currentTimeMillis();
        gameRequestRef.child("game_request").child(""+currentUser.getUid()).child(key).setValue(gameRequest).addOnCompleteListener(new MeetStrangersCompleteListener(this, key));
    }

    /**
     * function will sho video ads
     */
    final void showAd()
    {
        // Google's video is preferred; Unity is used only when Google has none loaded, and if
        // neither is ready nothing is shown.
        if (rewardedVideoAd.isLoaded()){
            rewardedVideoAd.show();
        }
        else if (UnityAds.isReady()) {
            UnityAds.show(MeetNewStrangers.this);
        }
    }

    /**
     * Starts the mode picked by the radio buttons:
     * dart, tic tac toe or a normal chat
     */
    final void onStartChatClicked()
    {
        // The radio buttons are checked before the gender, so dart and tic tac toe ignore it. Dart
        // spends rubies and diamonds and tic tac toe is free. A normal chat with anyone is free
        // and starts the search at once, while a gender-filtered normal chat spends diamonds.
        if (throwDartRadio.isChecked()) {
            deductCurrency(true);
        }
        else if (ticTacToeRadio.isChecked()){
            sendGameRequest();
        }
        else if (selectedGender==2) {
            searchRound = 0;
            fetchChatUsers();
        }
        else {
            deductCurrency(false);
        }
    }

    /**
     * Greys out all three choices first, so only the selected one ends up white with a ring.
     */
    final void updateSelection()
    {
        Log.e("dsfjksff","update selection is called "+MeetNewStrangers.lastSnapshot);
        maleOnly.setBackgroundResource(R.drawable.ic_not_selected_ring);
        maleOnlyImage.setColorFilter(ContextCompat.getColor(this, (R.color.grey_500)), android.graphics.PorterDuff.Mode.SRC_IN);
        anyoneView.setBackgroundResource(R.drawable.ic_not_selected_ring);
        bothMaleImage.setColorFilter(ContextCompat.getColor(this, (R.color.grey_500)), android.graphics.PorterDuff.Mode.SRC_IN);
        bothFemaleImage.setColorFilter(ContextCompat.getColor(this, (R.color.grey_500)), android.graphics.PorterDuff.Mode.SRC_IN);
        femaleOnly.setBackgroundResource(R.drawable.ic_not_selected_ring);
        femaleOnlyImage.setColorFilter(ContextCompat.getColor(this, (R.color.grey_500)), android.graphics.PorterDuff.Mode.SRC_IN);
        if (selectedGender==1) {
            maleOnly.setBackgroundResource(R.drawable.ic_circle_border);
            maleOnlyImage.setColorFilter(ContextCompat.getColor(this, (R.color.white)), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        else if (selectedGender==2) {
            anyoneView.setBackgroundResource(R.drawable.ic_circle_border);
            bothMaleImage.setColorFilter(ContextCompat.getColor(this, (R.color.white)), android.graphics.PorterDuff.Mode.SRC_IN);
            bothFemaleImage.setColorFilter(ContextCompat.getColor(this, (R.color.white)), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        else if (selectedGender==3) {
            femaleOnly.setBackgroundResource(R.drawable.ic_circle_border);
            femaleOnlyImage.setColorFilter(ContextCompat.getColor(this, (R.color.white)), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        // Every query keeps online users only, sorted by UserLastTimeOpensApp newest first and
        // limited to one, so a fetch returns at most the single most recently active match. A
        // selectedGender outside 1 to 3 leaves the previous query in place.
        if (selectedGender==1) {
            userQuery=firestore.collection("Users").whereEqualTo("User_gender","Male")
                    .whereEqualTo("is_user_online_set", true)
                    .orderBy("UserLastTimeOpensApp", Query.Direction.DESCENDING).limit(1);
        }
        else if (selectedGender==2) {
            userQuery=firestore.collection("Users")
                    .whereEqualTo("is_user_online_set", true)
                    .orderBy("UserLastTimeOpensApp", Query.Direction.DESCENDING).limit(1);
        }
        else if (selectedGender==3) {
            userQuery=firestore.collection("Users").whereEqualTo("User_gender","Female")
                    .whereEqualTo("is_user_online_set", true)
                    .orderBy("UserLastTimeOpensApp", Query.Direction.DESCENDING).limit(1);
        }
    }

    /**
     * Shows the progress bar, then runs userQuery; StrangerQueryCompleteListener handles the
     * result and StrangerSearchFailureListener a failure.
     */
    final void fetchChatUsers()
    {
        Log.e("ksdfskfdsf","FetchChatUsers reset  "+MeetNewStrangers.lastSnapshot);
        progressBar.setVisibility(View.VISIBLE);
        // If the remembered result is the same user as at the previous fetch, the search stops
        // with a toast instead. For example, a lastUserId of "abc" and a lastSnapshot id of "ABC"
        // count as equal, since the comparison ignores case.
        if (MeetNewStrangers.lastSnapshot!=null && MeetNewStrangers.lastSnapshot.getId()
                .equalsIgnoreCase(lastUserId)) {
            progressBar.setVisibility(View.GONE);
            ToastHelper.showToast(this, "Try again", false);
            return;
        }
        // Remembering the id before the query runs lets the next call detect an unchanged result.
        if (MeetNewStrangers.lastSnapshot!=null)
            lastUserId = MeetNewStrangers.lastSnapshot.getId();
        // The catch covers only exceptions thrown while starting the query; errors reported later
        // go to the failure listener.
        try {
            userQuery.get().addOnCompleteListener(new StrangerQueryCompleteListener(this))
                    .addOnFailureListener(new StrangerSearchFailureListener(this));
        } catch (Exception e) {
            Log.e("ksfsdfsf","this is error "+e.getMessage());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setClickListeners() {
        crossOutButton.setOnClickListener(new BackPressClickListener(this));
        startChatButton.setOnClickListener(new StartChatClickListener(this));
        anyoneSelection.setOnClickListener(new MeetStrangersAnyoneClickListener(this));
        maleSelection.setOnClickListener(new MeetStrangersMaleClickListener(this));
        femaleSelection.setOnClickListener(new MeetStrangersFemaleClickListener(this));
    }

    /**
     * Must run after setContentView and before the listener setup methods, which use these views.
     */
    private void bindViews() {
        crossOutButton = findViewById(R.id.cross_out_marks);
        maleSelection = findViewById(R.id.male_selection);
        maleOnly = findViewById(R.id.male_only);
        maleOnlyImage = findViewById(R.id.male_only_image);
        maleText = findViewById(R.id.male_text);
        anyoneSelection = findViewById(R.id.anyone_selection);
        anyoneView = findViewById(R.id.anyone_view);
        bothMaleImage = findViewById(R.id.both_male_image);
        bothFemaleImage = findViewById(R.id.both_female_image);
        femaleSelection = findViewById(R.id.female_selection);
        femaleOnly = findViewById(R.id.female_only);
        femaleOnlyImage = findViewById(R.id.female_only_image);
        femaleText = findViewById(R.id.female_text);
        startChatButton = findViewById(R.id.start_chat_btn);
        progressBar = findViewById(R.id.progress_bar);
        chatBtnText = findViewById(R.id.chat_btn_text);
        rubyCount = findViewById(R.id.ruby_count);
        diamondCount = findViewById(R.id.diamond_count);
        normalChatRadio = findViewById(R.id.normal_chat_radio);
        throwDartRadio = findViewById(R.id.throw_dart_radio);
        ticTacToeRadio = findViewById(R.id.play_tic_tac_toe);
    }

    /**
     * Checks the cached balance, not the database: dart needs at least cacheCount diamonds and
     * stepCount rubies, while other modes need only cacheCount diamonds. The session is lowered
     * first and the same totals are written; for example, 12 cached diamonds with a cacheCount of
     * 10 stores 2. A shortfall opens the purchase dialog and writes nothing.
     */
    private void deductCurrency(boolean isRuby)
    {
        Log.e("jkhdfjkfs","inside purchase meet is ruby "+isRuby);
        HashMap<String, Object> update = new HashMap<>();
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        if (isRuby) {
            if (currentUser.getUserObtainDiamond()>=AppConstants.cacheCount
            && currentUser.getUserObtainRuby()>=AppConstants.stepCount) {
                update.put("rubies", (currentUser.getUserObtainRuby() - AppConstants.stepCount));
                currentUser.setUserObtainRuby((currentUser.getUserObtainRuby() - AppConstants.stepCount));
                update.put("diamonds", (currentUser.getUserObtainDiamond() - AppConstants.cacheCount));
                currentUser.setUserObtainDiamond((currentUser.getUserObtainDiamond() - AppConstants.cacheCount));
            }
            else{
                showPurchaseDialog(this, isRuby);
                return;
            }
        }
        else {
            Log.e("sdfjsklfsdf", "this is current diamond no "+currentUser.getUserObtainDiamond());
            if (currentUser.getUserObtainDiamond()>=AppConstants.cacheCount) {
                update.put("diamonds", (currentUser.getUserObtainDiamond() - AppConstants.cacheCount));
                currentUser.setUserObtainDiamond((currentUser.getUserObtainDiamond() - AppConstants.cacheCount));
            }
            else{
                showPurchaseDialog(this, isRuby);
                return;
            }
        }
        DatabaseReference databaseReference = firebaseDatabase.getReference().child("user_owns").child(currentUser.getUid()).child("currency");
        Log.e("jkhdfjkfs","this we set "+update);
        // The completion listener receives isRuby as well as the activity.
        databaseReference.updateChildren(update).addOnCompleteListener(new StrangersCurrencySpentListener(this,isRuby));
    }

    /**
     * Builds the dialog offering a video ad or a purchase; any exception while inflating or
     * showing it is logged, and no dialog appears.
     */
    private void showPurchaseDialog(Activity activity,boolean isRuby){
        if (activity != null) {
            try {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                View layout = activity.getLayoutInflater().inflate(R.layout.purchase_meet_currency_dialog, null);
                ImageView cancelDialog = layout.findViewById(R.id.Cancel_dialog);
                RelativeLayout videoAds = layout.findViewById(R.id.video_ads);
                RelativeLayout purchaseItem = layout.findViewById(R.id.purchase_item);
                // Ads credit only diamonds, so when dart mode has enough diamonds and lacks only
                // rubies, the video option is hidden.
                if (isRuby && currentUser.getUserObtainDiamond()>=AppConstants.cacheCount)
                    videoAds.setVisibility(View.GONE);
                dialogBuilder.setView(layout);
                AlertDialog purchaseDialog = dialogBuilder.create();
                videoAds.setOnClickListener(new StrangersVideoAdClickListener(this,purchaseDialog));
                purchaseItem.setOnClickListener(new StrangersPurchaseClickListener(this));
                cancelDialog.setOnClickListener(new DismissStrangersDialogListener(this,purchaseDialog));
                purchaseDialog.show();
            }
            catch (Exception e)
            {
                Log.e("sdkfsfds","this is error "+e.getMessage());
            }
        }
    }

    /**
     * Sets new_message_db to true before opening the chat with messageLeft 15 and messageLimit 0.
     */
    void openChat(UserListModel userListModel)
    {
        FirestoreHelper.getUserCommunicationCollection(this, currentUser.getUid());
        userListModel.setNew_message_db(true);
        launchChatScreen(userListModel, false, 15, 0);
    }

    /**
     * Hides the progress bar shown by fetchChatUsers, then passes the chosen user's id, picture,
     * name and gender to the chat screen through the bundle.
     */
    private void launchChatScreen(UserListModel userListModel,boolean isOpenFromList,
                                  long messageLeft,long messageLimit)
    {
        progressBar.setVisibility(View.GONE);
        Bundle bundle = new Bundle();
        bundle.putString("clicked_userId", userListModel.getUser_id());
        bundle.putString("clicked_user_pic", userListModel.getUser_image());
        bundle.putString("clicked_userName", userListModel.getUser_name());
        bundle.putString("clicked_user_gender", userListModel.getUser_gender());
        bundle.putLong("max_level_uncovered", messageLimit);
        bundle.putBoolean("new_message_db",userListModel.isNew_message_db());
        bundle.putLong("clicked_user_message_left",15L);
        ActivityNavigator.openMessageText(MeetNewStrangers.this,bundle);
    }

}
