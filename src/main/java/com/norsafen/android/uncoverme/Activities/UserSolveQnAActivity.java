/*
 * Runs a timed-free quiz in which the current user answers another user's questions, parsed from
 * intent JSON, or reviews an already graded set when the level is cleared. onCreate reads the
 * extras and wires two option lists that alternate for even and odd questions, both backed by the
 * single optionList; loadQuestions then fills questionList and starts showQuestion. Each option
 * tap goes through selectOption, each next tap through checkAnswerAndNext, which grades, writes
 * the user's choice back into questionList and advances until showLevelResult scores the round and
 * passes the result on to Firestore listeners. Rewarded video callbacks from Google Mobile Ads and
 * Unity Ads leave their payout in the shared rewardAmount field, which the hint dialog and
 * listenCommunication later read and reset to -1.
 */
package com.norsafen.android.uncoverme.Activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.norsafen.android.uncoverme.ModelClasses.AnsQuestUserModel;
import com.norsafen.android.uncoverme.ModelClasses.SolveQuestionOptionModel;
import com.norsafen.android.uncoverme.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.android.billing.StoreBilling;

import app.core.AppConstants;
import app.core.CircularRevealAnimator;
import app.core.SessionManager;
import app.core.ToastHelper;
import app.core.adapter.AnsweredQuestionAdapter;
import app.core.adapter.SolveOptionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the listener for both rewarded video SDKs, so every reward callback lands in this
 * instance's fields rather than in separate objects.
 */
public class UserSolveQnAActivity extends AppCompatActivity implements IUnityAdsListener, RewardedVideoAdListener {

    /**
     * questionRecyclerView serves even-numbered questions and recyclerViewSecond serves odd ones;
     * solveQuestionList shows the graded questions after the round or for a cleared level.
     */
    private RecyclerView questionRecyclerView, recyclerViewSecond,solveQuestionList;
   private RewardedVideoAd rewardedVideoAd;
    /**
     * Level position from the intent, 1 when the extra is absent; showLevelResult lowers it by one
     * on a failed round, multiplies it by 15 for the bonus text, and updateCommunication stores it
     * as max_uncovered_level.
     */
    int clickedPosition;
    private ProgressBar progressBar, questionProgress;
    FirebaseFirestore firestore;
    String otherUserName,currentLevel;
    SessionManager userPrefs;
    private TextView questionTextSecond;
    private TextView descriptiveAnsText, descriptiveAnsSecondText;
    TextView hintCountText;
    private RelativeLayout firstLayout, nextQuestButton,secondLayout,
            nextQuestButtonSecond,solvedQuestionAnsLayout,questionViewLayout,rewardViewLayout;
    private ImageView cancelButton,answerHintButton,trophyImage;
    private TextView questionText,looseText,userScoreText,gemsNoText,coinNoText,text2xText,
            bonusMessageText;
    private View marginView;
    private DatabaseReference communicationRef;
    /**
     * Two JSON arrays with different key sets: questArrayJson holds unanswered questions,
     * solvedQuestionsJson holds graded ones with the user's and the correct answers.
     */
    private String questArrayJson,solvedQuestionsJson;
    /**
     * Also the round's answer sheet, since grading writes userAnsSelected, answeredCorrectly and,
     * for type 3, ansSelected into these same models.
     */
    ArrayList<AnsQuestUserModel> questionList = new ArrayList<>();
    /**
     * Rebuilt by showQuestion for each question and read by both option adapters, so the adapter
     * whose list is visible must be refreshed after every change.
     */
    ArrayList<SolveQuestionOptionModel> optionList =new ArrayList<>();
    SolveOptionAdapter optionAdapterA, optionAdapterB;
    private boolean isLevelCleared;
    private String gender="";
    /**
     * currentQuestion is the 0-based index into questionList and reaches questionList.size() when
     * the round ends; score counts correct answers.
     */
    int currentQuestion = 0, score = 0;
    /**
     * Stays null when the level is already cleared, because the option lists are only set up in
     * the not-cleared branch of onCreate.
     */
    LayoutAnimationController layoutAnimation = null;
    /**
     * Free hints per round; showHint spends one, and a rewarded video or a purchase adds more.
     */
    int hintCount = 2;
    /**
     * selectedOption is the tapped position plus one; yesNoSelection is 1 for Yes, 2 for No and -1
     * while no yes/no choice exists for the current question.
     */
    private int selectedOption,yesNoSelection;
    /**
     * -1 means no reward is pending; ad callbacks set it, and each consumer adds it only when
     * positive and then puts it back to -1.
     */
    int rewardAmount = -1, bonusCounter = 0;
    Random random= new Random();
    private ImageView gemBonusImage;
    private long levelCost;
    long rubyReward = 0,gemReward = 0,roundScore = 0;
    boolean hasBonus = false;
    InterstitialAd interstitialAd;
    private RelativeLayout starLayout;
    private ImageView firstStar,secondStar,thirdStar;
    private LinearLayout textLayout,continueButton,watchAdsLayout;
    private AnsweredQuestionAdapter questionListAdapter;
   /**
    * True once an option has been tapped for the shown question; it starts true so the very first
    * showQuestion call passes, and showQuestion sets it false for every new question.
    */
   boolean canSelectOption = true;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_user_solve_qn_a);
        firestore = FirebaseFirestore.getInstance();
        userPrefs = new SessionManager(UserSolveQnAActivity.this);
        // Cached so showHintPurchaseDialog can later read the first product's sku and price from
        // the session.
        userPrefs.setProductsDetails(StoreBilling.getSkuDetails());
        communicationRef = FirebaseDatabase.getInstance().getReference();
        currentLevel = getIntent().getStringExtra("current_level");
        // Falls back to 1, which makes the bonus text read "Got 15" on a passed round.
        clickedPosition = getIntent().getIntExtra("clicked_position", 1);
        otherUserName = getIntent().getStringExtra("other_user_name");
        isLevelCleared = getIntent().getBooleanExtra("is_level_cleared",false);
        questArrayJson = getIntent().getStringExtra("questArray");
        solvedQuestionsJson = getIntent().getStringExtra("solved_questions");
        levelCost = getIntent().getLongExtra("level_cost",0);
        Log.e("dskfsfsfsfd", "this is my user id " + userPrefs.getUid() + " this is other user id " + otherUserName + " current level "+ currentLevel);
        bindViews();
        setClickListeners();
        // Sets the spacer's height to the stored device height divided by 4.5 and rounded, for
        // example 1920 gives 426.67 and so 427.
        ViewGroup.LayoutParams params = marginView.getLayoutParams();
        params.height = Long.valueOf(Math.round((double)userPrefs.getDeviceHeight()/(double)4.5)).intValue();
        solveQuestionList.setHasFixedSize(true);
        solveQuestionList.setItemViewCacheSize(20);
        questionListAdapter = new AnsweredQuestionAdapter(UserSolveQnAActivity.this, questionList);
        solveQuestionList.setLayoutManager(new LinearLayoutManager(UserSolveQnAActivity.this,LinearLayoutManager.VERTICAL,false));
        solveQuestionList.setAdapter(questionListAdapter);
        // A cleared level only shows the solved list, so the option adapters and the slide-in
        // animation are created only for a round that is still to be played.
        if(!isLevelCleared){
            layoutAnimation =
                    AnimationUtils.loadLayoutAnimation(
                            UserSolveQnAActivity.this,
                            R.anim.layout_slid_form_bottom);
        questionRecyclerView.setHasFixedSize(true);
        questionRecyclerView.setItemViewCacheSize(20);
        // Both adapters receive the same optionList object, which is why showQuestion can fill one
        // list and refresh whichever adapter the question's parity selects.
        optionAdapterA = new SolveOptionAdapter(optionList,UserSolveQnAActivity.this);
        questionRecyclerView.setLayoutManager(new LinearLayoutManager(UserSolveQnAActivity.this,LinearLayoutManager.VERTICAL,false));
        questionRecyclerView.setAdapter(optionAdapterA);
        questionRecyclerView.setLayoutAnimation(layoutAnimation);

        recyclerViewSecond.setHasFixedSize(true);
        recyclerViewSecond.setItemViewCacheSize(20);
        optionAdapterB = new SolveOptionAdapter(optionList,UserSolveQnAActivity.this);
        recyclerViewSecond.setLayoutManager(new LinearLayoutManager(UserSolveQnAActivity.this,LinearLayoutManager.VERTICAL,false));
        recyclerViewSecond.setAdapter(optionAdapterB);
        recyclerViewSecond.setLayoutAnimation(layoutAnimation);
            Log.e("flsdfjlsfsf","in user solve activity current level "+currentLevel);
        // Restarts the round at the first question before loadQuestions shows it.
        currentQuestion = 0;}
        // Runs after bindViews and the adapter setup because loadQuestions calls showQuestion or
        // showSolvedQuestions, which touch those views and adapters.
        loadInterstitialAd();
        loadQuestions();
    }

    @Override
    protected void onResume(){
        // The rewarded video instance and listener are set up on each resume, and this must
        // precede loadRewardedVideo, which uses the field.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(UserSolveQnAActivity.this);
        rewardedVideoAd.setRewardedVideoAdListener(UserSolveQnAActivity.this);
        // Test mode comes from a string resource parsed with Boolean.valueOf, so any text other
        // than "true" in any letter case gives false.
        UnityAds.initialize(UserSolveQnAActivity.this, getResources().getString(R.string.unity_ad_app_id), this, Boolean.valueOf(getResources().getString(R.string.is_test_mode)).booleanValue());
        loadRewardedVideo();
        super.onResume();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Only records the payout; the hint dialog or listenCommunication applies it later.
        rewardAmount = rewardItem.getAmount();
        Log.e("sdfjsklfsdf", "google reward success " + rewardAmount);
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {
        Log.e("sdfjsklfsdf", "onRewardedVideoStarted success " + rewardAmount);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Requests the next video at once so showRewardAd and the hint dialog find a loaded ad on
        // their next tap.
        loadRewardedVideo();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.e("sdfjsklfsdf", "google reward video completed " + rewardAmount);
    }

    @Override
    public void onUnityAdsReady(String s) {
        Log.e("sdfjslkdfs", "unity ad is ready " + s);

    }

    @Override
    public void onUnityAdsStart(String s) {
        Log.e("sdfjsklfsdf", "onUnityAdsStart success " + rewardAmount);
    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        // A skipped or errored Unity video leaves rewardAmount untouched; only a completed one
        // grants a single unit.
        if (finishState == UnityAds.FinishState.COMPLETED) {
            rewardAmount = 1;
        }
        Log.e("sdfjsklfsdf", "unity reward success " + rewardAmount);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

    }

    /**
     * Grades the shown question, then moves one question on and lets showQuestion display it or,
     * past the last one, the result.
     */
    final void checkAnswerAndNext() {
        if (!canSelectOption) { // nothing chosen yet: showQuestion asks for a choice and stays
            showQuestion();
            return;
        }
        if (currentQuestion < questionList.size()) {
            AnsQuestUserModel model = questionList.get(currentQuestion);
            boolean isAnsCorrect = false;
            // Type 1 answers are 1-based option numbers, so the stored answer is compared with
            // selectedOption directly, for example 3 means the third option.
            if (model.getQuestType() == 1) {
                questionList.get(currentQuestion).setUserAnsSelected(selectedOption);
                if (model.getAnsSelected() == selectedOption) {
                    isAnsCorrect = true;
                    score++;
                }
            } else if (model.getQuestType() == 2) {
                questionList.get(currentQuestion).setUserAnsSelected(selectedOption+4);
                if ((model.getAnsSelected()-4) == selectedOption) {
                    isAnsCorrect = true;
                    score++;
                }
            }else if (model.getQuestType() == 3) {
                questionList.get(currentQuestion).setUserAnsSelected(selectedOption);
                if (model.getDescriptiveAnsLength() <= 30) {
                    questionList.get(currentQuestion).setAnsSelected(1);
                    if (selectedOption == 1) {
                        isAnsCorrect = true;
                        score++;
                    }
                } else if (model.getDescriptiveAnsLength() <= 50) {
                    questionList.get(currentQuestion).setAnsSelected(2);
                    if (selectedOption == 2) {
                        isAnsCorrect = true;
                        score++;
                    }
                } else if (model.getDescriptiveAnsLength() <= 100) {
                    questionList.get(currentQuestion).setAnsSelected(3);
                    if (selectedOption == 3) {
                        isAnsCorrect = true;
                        score++;
                    }
                } else if (model.getDescriptiveAnsLength() > 100) {
                    questionList.get(currentQuestion).setAnsSelected(4);
                    if (selectedOption == 4) {
                        isAnsCorrect = true;
                        score++;
                    }
                }
            } else if (model.getQuestType() == 4) {
                questionList.get(currentQuestion).setUserAnsSelected(yesNoSelection+4);
                if (yesNoSelection > 0 &&
                        model.getAnsSelected() - 4 == yesNoSelection) {
                    isAnsCorrect = true;
                    score++;
                }
            }
            // The model is the same object as the list entry, so the flag is already set; removing
            // and re-adding at the same index keeps the question order unchanged.
            if(isAnsCorrect){
                model.setAnsweredCorrectly(true);
                questionList.remove(currentQuestion);
                questionList.add(currentQuestion,model);
            }

        }
        // Lets currentQuestion step to questionList.size(), which is the value that makes
        // showQuestion switch to the result, for example 5 after grading index 4 of five
        // questions.
        if (currentQuestion <= questionList.size()) {
            currentQuestion++;
            showQuestion();
        }
    }

    private void setClickListeners() {
// Leaves the reward screen, hides the question view and reloads the user's gender, which ends in
// loadQuestions.
continueButton.setOnClickListener(v -> {
    rewardViewLayout.setVisibility(View.GONE);
    CircularRevealAnimator.hideViewReveal(this,questionViewLayout);
    fetchUserData();

});
// Shows a rewarded video and checks ten seconds later whether a reward arrived; with one it is
// credited as extra messages through listenCommunication, without one another video is attempted
// and the button comes back.
watchAdsLayout.setOnClickListener(v -> {
    watchAdsLayout.setVisibility(View.GONE);
    textLayout.setVisibility(View.GONE);
    showRewardAd();
    new Handler().postDelayed(() -> {
if(rewardAmount>0){
    watchAdsLayout.setVisibility(View.VISIBLE);
    textLayout.setVisibility(View.VISIBLE);
listenCommunication();
}else {
    showRewardAd();
watchAdsLayout.setVisibility(View.VISIBLE);
    textLayout.setVisibility(View.VISIBLE);
}
    },10000);
});
        // With free hints left a hint is shown, otherwise the dialog offers a rewarded video or a
        // purchase.
        answerHintButton.setOnClickListener(v -> {
            if (hintCount > 0) {
                showHint();
            } else {
                showHintPurchaseDialog(UserSolveQnAActivity.this);
            }
        });
        nextQuestButton.setOnClickListener(v -> checkAnswerAndNext());

        nextQuestButtonSecond.setOnClickListener(v -> checkAnswerAndNext());
    }

    /**
     * Highlights the correct option for 500 ms and spends one hint when the highlight is cleared.
     */
    final void showHint() {
        AnsQuestUserModel quest = questionList.get(currentQuestion);
        int correctAns = quest.getAnsSelected();
        // Maps the stored answer to a 1-based option number: types 2 and 4 drop the offset of
        // four, for example 6 becomes 2 (No), and type 3 uses the same word-count ranges as
        // grading.
        if (quest.getQuestType() == 2 || quest.getQuestType() == 4) {
            correctAns -= 4;
        } else if (quest.getQuestType() == 3) {
            int length = quest.getDescriptiveAnsLength();
            correctAns = length <= 30 ? 1 : length <= 50 ? 2 : length <= 100 ? 3 : 4;
        }
        Log.e("djfskfssf", "this is current quest no " + currentQuestion + " correct ans " + correctAns);
        // Clamps the option number to the list, marking the first option for zero or less and the
        // last option when the number exceeds the list size.
        if (correctAns <= 0) {
            correctAns = 0;
            optionList.get(0).setHintDisplay(true);
        } else if (optionList.size() >= correctAns) {
            optionList.get(correctAns - 1).setHintDisplay(true);
        } else {
            correctAns = optionList.size();
            optionList.get(correctAns - 1).setHintDisplay(true);
        }
        // Refreshes the adapter of the layout that shows this question, chosen by parity as in
        // showQuestion.
        if (currentQuestion % 2 == 0) {
            optionAdapterA.refreshItems();
        } else {
            optionAdapterB.refreshItems();
        }
        final int hintedAns = correctAns;
        // The delayed task reads currentQuestion when it runs, so it refreshes the adapter of
        // whatever question is shown then.
        new Handler().postDelayed(() -> {
            // Hide the highlighted answer again and use up one hint
            int hintPosition = hintedAns > 0 ? hintedAns - 1 : 0;
            optionList.get(hintPosition).setHintDisplay(false);
            if (currentQuestion % 2 == 0) {
                optionAdapterA.refreshItems();
            } else {
                optionAdapterB.refreshItems();
            }
            if (hintCount > 0) {
                hintCount -= 1;
                hintCountText.setText("" + hintCount);
            }
        }, 500L);

    }

    /**
     * Must run before any view is used; it also shows the starting hint count of 2.
     */
    private void bindViews() {
        hintCountText = findViewById(R.id.hint_count);
        // The empty string turns the int into text, since setText with a bare int would be read as
        // a resource id.
        hintCountText.setText("" + hintCount);
        marginView = findViewById(R.id.margin_view);
        questionProgress = findViewById(R.id.question_progress_bar);
        descriptiveAnsText = findViewById(R.id.ans_for_descriptive);
        descriptiveAnsSecondText = findViewById(R.id.ans_for_descriptive_second);
        progressBar = findViewById(R.id.progress_bar);
        firstLayout = findViewById(R.id.first_layout);
        cancelButton = findViewById(R.id.cancel);
        questionText = findViewById(R.id.question_text);
        questionRecyclerView = findViewById(R.id.recycler_view);
        nextQuestButton = findViewById(R.id.next_quest_btn);
        secondLayout = findViewById(R.id.second_layout);
        questionTextSecond = findViewById(R.id.question_text_second);
        recyclerViewSecond = findViewById(R.id.recycler_view_second);
        nextQuestButtonSecond = findViewById(R.id.next_quest_btn_second);
        solvedQuestionAnsLayout = findViewById(R.id.solved_question_ans);
        solveQuestionList = findViewById(R.id.solve_question_list);
        questionViewLayout = findViewById(R.id.question_view);
        rewardViewLayout = findViewById(R.id.reward_view);
        answerHintButton = findViewById(R.id.answer_hint);
        looseText = findViewById(R.id.loose_text);
        trophyImage = findViewById(R.id.trophy);
        starLayout = findViewById(R.id.star_layout);
        thirdStar = findViewById(R.id.third_star);
        firstStar = findViewById(R.id.first_star);
        secondStar = findViewById(R.id.second_star);
        userScoreText = findViewById(R.id.user_score);
        bonusMessageText = findViewById(R.id.got_bonus_msg_pack);
        gemBonusImage = findViewById(R.id.gem_bonus);
        gemsNoText = findViewById(R.id.gems_no);
        watchAdsLayout = findViewById(R.id.watch_ads);
        textLayout = findViewById(R.id.text_l);
        coinNoText = findViewById(R.id.coin_no);
        text2xText = findViewById(R.id.text_2x);
        continueButton = findViewById(R.id.continue_btn);
    }

    /**
     * Fills questionList from one of two JSON layouts and shows either the graded list or the
     * first question; a JSONException is logged, and objects parsed before the bad one stay in the
     * list.
     */
    private void loadQuestions() {
        try {
            // A solved JSON string of length 0 or 1 is treated as absent, so a cleared level
            // without it falls through to the fresh-question branch.
            if (isLevelCleared&&solvedQuestionsJson.length()>1) {
                JSONArray questArray = new JSONArray(solvedQuestionsJson);
                JSONObject innerObject = new JSONObject();
                Log.e("sdjfklfsd", "this is complete array " + questArray);
                for (int i = 0; i < questArray.length(); i++) {
                    innerObject = questArray.getJSONObject(i);
                    Log.e("sdjfklfsd", "this is current object " + innerObject);
                    AnsQuestUserModel quest = new AnsQuestUserModel();
                    quest.setQuestion(innerObject.getString("question"));
                    quest.setQuestion_hint("");
                    quest.setQuestType(innerObject.getInt("question_type"));
                    quest.setOptionAText(innerObject.getString("option_a"));
                    quest.setOptionBText(innerObject.getString("option_b"));
                    quest.setOptionCText(innerObject.getString("option_c"));
                    quest.setOptionDText(innerObject.getString("option_d"));
                    // The solved layout already carries the user's choice, the correct answer and
                    // the correct flag, so no grading runs for it.
                    quest.setUserAnsSelected(innerObject.getInt("user_selected_ans"));
                    quest.setAnsSelected(innerObject.getInt("correct_ans"));
                    quest.setDescriptiveAns(innerObject.getString("descriptiveAns"));
                    quest.setDescriptiveAnsLength(innerObject.getInt("descriptiveAnsLength"));
                    quest.setAnsweredCorrectly(innerObject.getBoolean("isAnsweredCorrectly"));
                    questionList.add(quest);
                }
                showSolvedQuestions();
                questionListAdapter.refreshItems();
            } else if (questionList.isEmpty()) { // once: later calls (after the result) keep the answered list
                JSONArray mainArray = new JSONArray(questArrayJson);
                Log.e("flsdfjlsfsf","in user solve question activity quest array"+ mainArray);
                JSONObject innerObject = new JSONObject();
                for (int i = 0; i < mainArray.length(); i++) {
                    innerObject = mainArray.getJSONObject(i);
                    // Fresh questions get their descriptive answer length from countWords, which
                    // type 3 grading and hints then turn into a range.
                    AnsQuestUserModel quest = new AnsQuestUserModel(
                            innerObject.getString("question"),
                            innerObject.getInt("quest_type"),
                            innerObject.getString("question_option_A"),
                            innerObject.getString("question_option_B"),
                            innerObject.getString("question_option_C"),
                            innerObject.getString("question_option_D"),
                            innerObject.getString("question_des_answer"),
                            innerObject.getInt("question_answer_selected"),
                            countWords(innerObject.getString("question_des_answer"))
                    );
                    questionList.add(quest);

                }
            // A cleared level that reached this branch shows the freshly parsed questions in the
            // solved list instead of playing them.
            if(!isLevelCleared){
                showQuestion();}
                else{
                showSolvedQuestions();
            }
                // Sized by the question count so showQuestion can set progress to the current
                // index.
                questionProgress.setMax(questionList.size());
                questionProgress.setProgress(1);
            }
        } catch (JSONException e) {
            Log.e("sdjflksdf", "this is erorr " + e.getMessage());
        }
    }

    /**
     * Creates and loads an interstitial with the placement id from a string resource; the listener
     * only logs load errors, loads and clicks.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(UserSolveQnAActivity.this, getResources().getString(R.string.facebook_ads_between_question));
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("djfsdkljf", "error on loading facebook ad " + adError.getErrorCode() + " error message " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("djfsdkljf", "Ad loaded ");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e("djfsdkljf", "Ad on click");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        interstitialAd.setAdListener(adListener);
        interstitialAd.loadAd();
    }

    /**
     * Needs rewardedVideoAd, which onResume assigns before calling this.
     */
    private void loadRewardedVideo() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.google_meet_with_people_video_ad),
                new AdRequest.Builder().build());
    }

    /**
     * Subtracts AppConstants.retryCount from the cached diamond count and writes the same value to
     * currency/diamonds in the Realtime Database; the session is updated without waiting for the
     * write, and its completion is not checked.
     */
    final void deductDiamonds() {
        HashMap<String, Object> currency = new HashMap<>();
        Log.e("sdfjsklfsdf", "this is current diamond no " + userPrefs.getUserObtainDiamond());
        currency.put("diamonds", userPrefs.getUserObtainDiamond() - AppConstants.retryCount);
        userPrefs.setUserObtainDiamond(userPrefs.getUserObtainDiamond() - AppConstants.retryCount);
        FirebaseDatabase.getInstance().getReference().child("user_owns").child(userPrefs.getUid()).child("currency").updateChildren(currency).addOnCompleteListener(task -> {

        });
    }

    /**
     * Posts doNothing to run on this thread's looper after 60 000 ms.
     */
    final void scheduleTimeout() {
        new Handler().postDelayed(this::doNothing, 60000L);
    }

    /**
     * Builds the options for the current question and reveals its layout, or shows the result once
     * currentQuestion has passed the last index.
     */
    private void showQuestion() {
        Log.e("shfksjfsf", "this is curernt quest numb " + currentQuestion);
        if (currentQuestion < questionList.size()) {
            // With no option tapped for the shown question it only shows a toast, so the same
            // question stays on screen.
            if (!canSelectOption) {
                ToastHelper.showToast(UserSolveQnAActivity.this, "You need to choose any one of the option", false);
            }
            else {
                // Clears the tap state before the new options exist, so the next tap in
                // selectOption is what re-enables moving on.
                canSelectOption = false;
                yesNoSelection = -1;
                optionList.clear();
                descriptiveAnsText.setVisibility(View.GONE);
                descriptiveAnsSecondText.setVisibility(View.GONE);
                questionProgress.setProgress(currentQuestion);
                progressBar.setVisibility(View.GONE);
                AnsQuestUserModel currentQuest = questionList.get(currentQuestion);
                if (currentQuest.getQuestType() == 1) {
                    optionList.add(new SolveQuestionOptionModel(currentQuest.getOptionAText(),false));
                    optionList.add(new SolveQuestionOptionModel(currentQuest.getOptionBText(),false));
                    optionList.add(new SolveQuestionOptionModel(currentQuest.getOptionCText(),false));
                    optionList.add(new SolveQuestionOptionModel( currentQuest.getOptionDText(),false));
                } else if (currentQuest.getQuestType() == 2) {
                    optionList.add(new SolveQuestionOptionModel("Yes",false));
                    optionList.add(new SolveQuestionOptionModel("No",false));
                }else if (currentQuest.getQuestType() == 3) {
                    optionList.add(new SolveQuestionOptionModel("10 words to 30 words",false));
                    optionList.add(new SolveQuestionOptionModel("30 words to 50 words",false));
                    optionList.add(new SolveQuestionOptionModel("50 words to 100 words",false));
                    optionList.add(new SolveQuestionOptionModel("More then 100 words",false));
                }else if (currentQuest.getQuestType() == 4) {
                    optionList.add(new SolveQuestionOptionModel("Yes",false));
                    optionList.add(new SolveQuestionOptionModel("No",false));
                    optionList.add(new SolveQuestionOptionModel("",false));
                    optionList.add(new SolveQuestionOptionModel("10 words to 30 words",false));
                    optionList.add(new SolveQuestionOptionModel("30 words to 50 words",false));
                    optionList.add(new SolveQuestionOptionModel("50 words to 100 words",false));
                    optionList.add(new SolveQuestionOptionModel("More then 100 words",false));
                }
                // Even and odd questions alternate between the two question layouts
                if (currentQuestion % 2 == 0) {
                    optionAdapterA.refreshItems();
                    questionRecyclerView.scheduleLayoutAnimation();
                    secondLayout.setVisibility(View.GONE);
                    CircularRevealAnimator.reveal(UserSolveQnAActivity.this, firstLayout);
                    questionText.setText(currentQuest.getQuestion());

                    if (currentQuest.getQuestType() == 3) {
                        descriptiveAnsText.setVisibility(View.VISIBLE);
                        // gender is only set by fetchUserData; while it is still the empty string
                        // the male wording is used.
                        if(gender.equalsIgnoreCase("Female")){
                            descriptiveAnsText.setText("Tell how big this ans can she write in range?");
                        }else {
                            descriptiveAnsText.setText("Tell how big this ans can he write in range?");
                        }
                    }
                    else if (currentQuest.getQuestType() == 4) {
                        descriptiveAnsText.setVisibility(View.VISIBLE);
                        if(gender.equalsIgnoreCase("Female")){
                            descriptiveAnsText.setText("Select yes or no and Tell how big this ans can she write in range?");
                        }else {
                            descriptiveAnsText.setText("Select yes or no and Tell how big this ans can he write in range?");
                        }
                    }
                } else {
                    optionAdapterB.refreshItems();
                    recyclerViewSecond.scheduleLayoutAnimation();
                    firstLayout.setVisibility(View.GONE);
                    CircularRevealAnimator.reveal(UserSolveQnAActivity.this, secondLayout);
                    questionTextSecond.setText(currentQuest.getQuestion());
                    if (currentQuest.getQuestType() == 3) {
                        descriptiveAnsSecondText.setVisibility(View.VISIBLE);
                        if(gender.equalsIgnoreCase("Female")){
                            descriptiveAnsSecondText.setText("Tell how big this ans can she write in given range?");
                        }else {
                            descriptiveAnsSecondText.setText("Tell how big this ans can he write in given range?");
                        }
                    }
                    else if (currentQuest.getQuestType() == 4) {
                        descriptiveAnsSecondText.setVisibility(View.VISIBLE);
                        if(gender.equalsIgnoreCase("Female")){
                            descriptiveAnsSecondText.setText("Select yes or no and Tell how big this ans can she write in given range?");
                        }else {
                            descriptiveAnsSecondText.setText("Select yes or no and Tell how big this ans can he write in given range?");
                        }
                    }
                }
            }
        } else {
            // Reached when currentQuestion equals or passes questionList.size().
            showResultLayout();
            showLevelResult();
            Log.e("kjsfsklfssf", "level finished score " + score);
        }
    }
    /**
     * Shows the graded list together with the reward panel.
     */
    private void showResultLayout(){
        solvedQuestionAnsLayout.setVisibility(View.VISIBLE);
        questionViewLayout.setVisibility(View.GONE);
        rewardViewLayout.setVisibility(View.VISIBLE);
    }
    /**
     * Shows only the graded list, with the reward panel hidden.
     */
    final void showSolvedQuestions() {
        questionListAdapter.refreshItems();
        solvedQuestionAnsLayout.setVisibility(View.VISIBLE);
        questionViewLayout.setVisibility(View.GONE);
        rewardViewLayout.setVisibility(View.GONE);
    }

    /**
     * Prefers a loaded Google rewarded video and falls back to Unity; when neither is ready
     * nothing is shown and rewardAmount stays as it was.
     */
    final void showRewardAd() {
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        } else if (UnityAds.isReady()) {
            UnityAds.show(UserSolveQnAActivity.this);
        }
    }

    /**
     * Reads the current user's Firestore document for User_gender and calls loadQuestions whether
     * the read succeeds or fails; on failure gender keeps its old value.
     */
    final void fetchUserData() {
        firestore.collection("Users").document(userPrefs.getUid()).get().addOnFailureListener(e -> loadQuestions()).addOnSuccessListener(snapshot -> {
            gender = snapshot.getString("User_gender");
            loadQuestions();
        });
    }

    /**
     * Reads the Communication entry for the other user once, adds any positive pending reward to
     * current_user_message_left and writes it back; without that field nothing is written and
     * rewardAmount stays pending.
     */
    final void listenCommunication() {
        communicationRef.child("Users").child("" + userPrefs.getUid()).child("Communication").child(otherUserName).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() != null) {
                    HashMap<String, Object> currentMap = (HashMap<String, Object>) dataSnapshot.getValue();
                    Log.e("ljksadklflsd", "this is map from firebase " + currentMap);
                    long currentMessageLeft = 0;
                    if (currentMap.get("current_user_message_left") != null) {
                        currentMessageLeft = (long) currentMap.get("current_user_message_left");
                        Log.e("djfkdsfsdf", "this is currentMessageLeft " + currentMessageLeft);
                        currentMessageLeft += rewardAmount > 0 ? rewardAmount : 0;
                        updateCommunication(currentMessageLeft);
                        rewardAmount = -1;
                    }

                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Turns the score into a percentage and a star band; questionList must be non-empty, because
     * the percentage divides by its size.
     */
    private void showLevelResult() {
        if(isLevelCleared){
            showSolvedQuestions();
            return;
        }
        // Integer division truncates, for example 2 of 3 gives 66 and 9 of 10 gives 90, which
        // still falls in the two-star band since three stars need more than 90.
        int userResultPercentage = score * 100 / questionList.size();
        int starObtained = 0;
        long earnedCoins;
        looseText.setVisibility(View.GONE);
        gemsNoText.setVisibility(View.GONE);
        Log.e("sfdsklfjsflk","this is no of correct ans "+score+" this is level cost "+ levelCost);
        // 50 to 75 percent gives one star, one gem and levelCost times 1.2 in coins, for example
        // 100 gives 120.
        if (userResultPercentage >= 50 && userResultPercentage <= 75) {
            gemBonusImage.setImageResource(R.drawable.ic_diamond_colored);
            firstStar.setColorFilter(ContextCompat.getColor(UserSolveQnAActivity.this, R.color.yellow_500), PorterDuff.Mode.SRC_IN);
            secondStar.setColorFilter(ContextCompat.getColor(UserSolveQnAActivity.this, R.color.grey_700), PorterDuff.Mode.SRC_IN);
            thirdStar.setColorFilter(ContextCompat.getColor(UserSolveQnAActivity.this, R.color.grey_700), PorterDuff.Mode.SRC_IN);
            starObtained = 1;
            hasBonus = true;
            gemReward = 1;
            gemsNoText.setVisibility(View.VISIBLE);
            gemsNoText.setText(""+gemReward);
            earnedCoins = Math.round(levelCost*1.2);

        } else if (userResultPercentage > 75 && userResultPercentage <= 90) {
            gemBonusImage.setImageResource(R.drawable.ic_diamond_colored);
            firstStar.setColorFilter(ContextCompat.getColor(UserSolveQnAActivity.this, R.color.yellow_500), PorterDuff.Mode.SRC_IN);
            secondStar.setColorFilter(ContextCompat.getColor(UserSolveQnAActivity.this, R.color.yellow_500), PorterDuff.Mode.SRC_IN);
            thirdStar.setColorFilter(ContextCompat.getColor(UserSolveQnAActivity.this, R.color.grey_700), PorterDuff.Mode.SRC_IN);
            starObtained = 2;
            hasBonus = true;
            gemReward = 5;
            gemsNoText.setVisibility(View.VISIBLE);
            gemsNoText.setText(""+gemReward);
            earnedCoins = Math.round(levelCost*1.5);
        } else if (userResultPercentage > 90 && userResultPercentage <= 100) {

            gemBonusImage.setImageResource(R.drawable.ic_ruby_colored);
            firstStar.setColorFilter(ContextCompat.getColor(UserSolveQnAActivity.this, R.color.yellow_500), PorterDuff.Mode.SRC_IN);
            secondStar.setColorFilter(ContextCompat.getColor(UserSolveQnAActivity.this, R.color.yellow_500), PorterDuff.Mode.SRC_IN);
            thirdStar.setColorFilter(ContextCompat.getColor(UserSolveQnAActivity.this, R.color.yellow_500), PorterDuff.Mode.SRC_IN);
            starObtained = 3;
            hasBonus = true;
            rubyReward = 1;
            gemsNoText.setVisibility(View.VISIBLE);
            gemsNoText.setText(""+rubyReward);
            earnedCoins = Math.round(levelCost * 2L);
        } else {
            gemBonusImage.setColorFilter(ContextCompat.getColor(UserSolveQnAActivity.this, R.color.overlay_dark_40), PorterDuff.Mode.SRC_IN);
            trophyImage.setColorFilter(ContextCompat.getColor(UserSolveQnAActivity.this, R.color.overlay_dark_40), PorterDuff.Mode.SRC_IN);
            firstStar.setColorFilter(ContextCompat.getColor(UserSolveQnAActivity.this, R.color.grey_700), PorterDuff.Mode.SRC_IN);
            secondStar.setColorFilter(ContextCompat.getColor(UserSolveQnAActivity.this, R.color.grey_700), PorterDuff.Mode.SRC_IN);
            thirdStar.setColorFilter(ContextCompat.getColor(UserSolveQnAActivity.this, R.color.grey_700), PorterDuff.Mode.SRC_IN);
            starObtained = 0;
            hasBonus = false;
            earnedCoins = score*2;
            clickedPosition -= 1;
            looseText.setVisibility(View.VISIBLE);
        }
        coinNoText.setText("" + earnedCoins);
        userScoreText.setText("" + userResultPercentage);
        // The bonus is 15 per level position, for example clickedPosition 3 shows "Got 45".
        if(hasBonus){
        bonusMessageText.setText("Got "+(clickedPosition*15));}
        else {
            bonusMessageText.setText("Got 0");
        }
        roundScore = earnedCoins;
        // The results go to two completion listeners, one on the other user's document with stars,
        // percentage and coins, and one on the current user's document.
        firestore.collection("Users").document(otherUserName).get().addOnCompleteListener(
                new UserSnapshotListener(this, starObtained, userResultPercentage, earnedCoins));
        firestore.collection("Users").document(userPrefs.getUid()).get().addOnCompleteListener(new RewardUpdateCompleteListener(this));
    }

    final void doNothing() {

    }
    /**
     * Opens the description dialog for the question at the given index of questionList.
     */
    public void showDescription(int position){
        showDescriptionDialog(UserSolveQnAActivity.this, questionList.get(position),position);
    }
    /**
     * Writes the message count and the current clickedPosition as max_uncovered_level, then calls
     * loadQuestions once the write completes, whether or not it succeeded.
     */
    void updateCommunication(long leftMessage) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("current_user_message_left", leftMessage);
        map.put("max_uncovered_level", clickedPosition);
        communicationRef.child("Users").child("" + userPrefs.getUid()).child("Communication").child(otherUserName).updateChildren(map).addOnCompleteListener(task -> {
            loadQuestions();
        });
    }

    /**
     * Marks the tapped option as the only selected one, except that in type 4 a chosen Yes/No
     * stays marked beside a range; any exception, such as a position outside the list, is logged
     * and ignored.
     */
    public void selectOption(int position) {
        Log.e("hfksfsfdf", "selecting option position " + position+" option list size "+optionList.size());
        Log.e("hfksfsfdf", "currentQuestionNumb " + currentQuestion+" quest List size "+questionList.size());
        try {
// Set before anything else, so even a tap that later throws lets the next button move on.
canSelectOption = true;
            int currentQuestionNumb = 0;
            if (currentQuestion > 0) {
                currentQuestionNumb = currentQuestion;
            }
            if (currentQuestionNumb < questionList.size()) {
                AnsQuestUserModel currentQuest = questionList.get(currentQuestionNumb);
            // Clears every selection first; for type 4 a tap on Yes or No records it as 1 or 2,
            // while a tap on a range keeps the earlier yes/no value.
            for (int i = 0; i < optionList.size(); i++) {
                SolveQuestionOptionModel model = optionList.get(i);
                model.setSelected(false);
                optionList.remove(i);
                optionList.add(i, model);
                                    if (currentQuest.getQuestType() == 4) {
                                        // The tapped Yes/No (1/2); a range tap keeps it.
                                        if (position < 2) {
                                            this.yesNoSelection = position + 1;
                                        }
                                    }else {
                                        this.yesNoSelection = -1;
                                    }
            }
                selectedOption = position + 1;
                if (currentQuest.getQuestType() == 4) {
                    Log.e("hfksfsfdf","question is des yes no "+position+" CurrentQuestOptionSelected "+selectedOption+" OptionList.size() "+optionList.size());
                    // For a type 4 tap past Yes/No with a yes/no already chosen, that entry is
                    // marked again so both choices show, for example No then the 50 to 100 words
                    // range leaves positions 1 and 5 selected.
                    if (selectedOption > 2 && yesNoSelection > 0) {
                        SolveQuestionOptionModel yesNoModel = optionList.get(yesNoSelection - 1);
                        yesNoModel.setSelected(true);
                        // yesNoSelection is 1 or 2 here, so the entry put back is index 0 or 1 of
                        // the seven-item list.
                        if(optionList.size()<=yesNoSelection - 1){
                            optionList.remove(optionList.size()-1);
                            optionList.add(optionList.size()-1,yesNoModel);
                        }else if (yesNoSelection - 1<=0){
                            optionList.remove(0);
                            optionList.add(0,yesNoModel);
                        }
                        else {
                            optionList.remove(yesNoSelection - 1);
                            optionList.add(yesNoSelection - 1, yesNoModel);
                        }
                        if(currentQuestionNumb%2==0){
                            optionAdapterA.refreshItems();
                        }
                        else {
                            optionAdapterB.refreshItems();
                        }
                    }
                }
                // Marks the tapped option; the remove and re-add keep it at the same index.
                SolveQuestionOptionModel model = optionList.get(position);
                model.setSelected(true);
                optionList.remove(position);
                optionList.add(position, model);
                if(currentQuestionNumb%2==0){
                    optionAdapterA.refreshItems();
                }
                else {
                    optionAdapterB.refreshItems();
                }
            }
        }
        catch (Exception e){
            Log.e("sfsdkffsd","this is error "+e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A paid hint purchase (PaymentActivity) resets the hints to one, as CounterResetCompleteListener does.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            // The purchase dialog only opens when hintCount is 0, so setting it to 1 leaves
            // exactly one hint.
            hintCount = 1;
            hintCountText.setText("" + hintCount);
        }
    }

    /**
     * Counts runs of non-whitespace by splitting on whitespace, so "one two  three" gives 3, null
     * or empty gives 0, and leading whitespace adds one empty token.
     */
    public static int countWords(String str) {
        if(str != null && !str.isEmpty()) {
            return str.split("\\s+").length;
        }
        return 0;
    }
    /**
     * Offers more hints either from a rewarded video or from a paid product handled by
     * PaymentActivity.
     */
    void showHintPurchaseDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = activity.getLayoutInflater().inflate(R.layout.purchase_hint_dialog, null);
        ImageView cancelDialog = layout.findViewById(R.id.Cancel_dialog);
        RelativeLayout freeHints = layout.findViewById(R.id.video_ads);
        RelativeLayout purchaseHint = layout.findViewById(R.id.purchase_item);
        builder.setView(layout);
        AlertDialog alertDialog = builder.create();
        freeHints.setOnClickListener(v -> {
            // Only a loaded Google rewarded video is used; six seconds later any positive reward
            // is added to the hints and reset, and the dialog closes.
            if(rewardedVideoAd.isLoaded()){
                rewardedVideoAd.show();
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    hintCount += rewardAmount > 0 ? rewardAmount : 0;
                    rewardAmount = -1;
                    alertDialog.dismiss();
                    hintCountText.setText(""+ hintCount);
                }, 6000);}
        });
        purchaseHint.setOnClickListener(v -> {
            alertDialog.dismiss();
            try {
                // Uses the first entry of the product list cached in onCreate, storing its sku and
                // micro-unit price before PaymentActivity starts with request code 1002.
                JSONArray jsonArray = new JSONArray(userPrefs.getProductsDetails());
                JSONObject productDetails = jsonArray.getJSONObject(0);
                userPrefs.setProductId(productDetails.getString("sku"));
                userPrefs.setProductPrice(productDetails.getString("price_amount_micros"));
                Intent i = new Intent(UserSolveQnAActivity.this, PaymentActivity.class);
                i.putExtra("activity_caller", "user_solve_activity");
                startActivityForResult(i, 1002);
            } catch (JSONException e) {
                Log.e("sdjflksdf", "this is erorr " + e.getMessage());
            }
        });
        cancelDialog.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }
    /**
     * Shows a question with its hint and descriptive answer; questions loaded from the solved JSON
     * carry an empty hint.
     */
    private void showDescriptionDialog(Activity activity, AnsQuestUserModel userQuest,int position){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View layout = activity.getLayoutInflater().inflate(R.layout.view_description_dialog, null);
        TextView descAnsText = layout.findViewById(R.id.descriptive_answer);
        TextView questionText = layout.findViewById(R.id.question);
        TextView hintText = layout.findViewById(R.id.question_response);
        TextView cancelDialog = layout.findViewById(R.id.cancel);
        questionText.setText(userQuest.getQuestion());
        hintText.setText(userQuest.getQuestion_hint());
        descAnsText.setText(userQuest.getDescriptiveAns());
        builder.setView(layout);
        AlertDialog alertDialog = builder.create();
        cancelDialog.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        alertDialog.show();
    }
}
