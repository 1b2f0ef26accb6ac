/*
 * Runs one online tic-tac-toe match between the signed-in user and the user named in the launching
 * intent, with both devices sharing one Firebase Realtime Database node. onCreate builds the
 * views, resolves that node, clears it, wires the nine cells and attaches a value listener to it.
 * sendMove writes a chosen position to the node, while switchTurn places the next mark locally,
 * asks WinChecker for a win and opens the result dialog on a win or a draw. The accepter sits in
 * the second slot, plays the cross and moves first. Ads, background music, the listener and the
 * shared node are torn down in onDestroy.
 */
package com.norsafen.android.uncoverme.GamesPackage.TicTacToe;

import android.app.Activity;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.ActivityNavigator;
import app.core.SessionManager;
import app.core.ToastHelper;

import com.bumptech.glide.Glide;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.norsafen.android.uncoverme.Activities.MainActivity;
import com.norsafen.android.uncoverme.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import nl.dionsegijn.konfetti.KonfettiView;

public class TicTacToeGameActivity extends AppCompatActivity {

    /**
     * Cells in row-major order: board[i] is the view block_(i+1), so indexes 0 to 2 form the top
     * row as WinChecker numbers it. Each cell's view id is reused as its state: -1 for empty, 0
     * for circle and 1 for cross.
     */
    private ImageView[] board = new ImageView[9];
    private TextView firstScore;private TextView secondScore;
    private ImageView firstUserTurnImg;
    private ImageView secondUserTurnImg;
    private LinearLayout messageOtherUserLayout;
    private TextView messageActionText;
    private AdView bottomAdView;
    /**
     * Null until the first move, so switchTurn's else branch makes the first mark a cross.
     * resetBoard does not clear it, so the next round keeps alternating from the last mark placed.
     */
    private PlayerTurn currentTurn;
    String otherUserId;
    private boolean isFromGlobal;
    private RelativeLayout userProfileLayout;
    private CircleImageView firstUserProfileServerImage;
    private TextView firstUserName;
    private TextView secondUserName;
    private ImageView firstUserKey;
    private ImageView secondUserKey;
    private CircleImageView secondUserProfileServerImage;
    private MediaPlayer mediaPlayer;
    String otherUserName;
    String otherUserPic;
    String otherUserGender;

    private enum PlayerTurn {
        FIRST_USER, SECOND_USER
    }
    SessionManager currentUser;
    private FirebaseFirestore firestore;
    private int firstUserScore;
    private int secondUserScore;
    private TextView displayBoard;
    InterstitialAd interstitialAd;
    /**
     * Starts equal to isAccepter, so the accepter moves first. switchTurn flips it on every
     * applied move, and the turn images are chosen from it together with isAccepter.
     */
    boolean isMyTurn;
    /**
     * Counts presses handled by handleBackPress. It is never reset, so after the first press any
     * later press exits.
     */
    private int backPressCount = 0;
    private ValueEventListener gameEventListener;
    DatabaseReference gamesRef;

    private int moveCount = 0;
    /**
     * Static, so the count carries over across game screens in the same process and drives the
     * interstitial shown every fifth round.
     */
    private static int roundCount = 0;

    private String firstUserLabel = "First user";
    private String secondUserLabel = "Second user";
    private AdView bannerAd;
    /**
     * True when this device accepted the invitation. It decides the database path, the slot each
     * player is shown in and who is credited with a CROSS win.
     */
    private boolean isAccepter = false;
    /**
     * Holds whichever of the exit or result dialog was created last, so resetBoard can dismiss it.
     */
    AlertDialog myAlertDialog;

    private void loadInterstitialAd() {
        // The listener is set before loading so it receives the load events.
        interstitialAd.setAdListener(new TicTacToeAdListener(this));
        interstitialAd.loadAd();
    }

    /**
     * The first call only warns with a toast. The second removes is_start from the shared node and
     * opens the main screen with the back stack cleared.
     */
    final void handleBackPress() {
        if (backPressCount == 1) {
            gamesRef.child("is_start").removeValue();
            ActivityNavigator.openMainCleared(this);
        } else {
            backPressCount++;
            ToastHelper.showToast(this, "Press again to exit", false);
        }
    }

    final void resetBoard() {
        // Every fifth round triggers an interstitial. For example, the step from roundCount 4 to 5
        // gives 5 % 5 == 0, so an ad is loaded.
        roundCount += 1;
        if (roundCount % 5 == 0) {
            loadInterstitialAd();
        }
        for (int i = 0; i < 9; i++) {
            board[i].setEnabled(true);
            // Marks the cell empty with id -1 so WinChecker treats it as unplayed.
            board[i].setId(-1);
            // Hides the previous winning line. Before any win, winningLineId is 0, which falls to
            // the default case and hides the top row line.
            setWinningLineVisible(WinChecker.winningLineId, false);
            board[i].setImageResource(R.drawable.empty_background);
        }
        // Closes a result or exit dialog that is still on screen.
        if (myAlertDialog!=null) {
            myAlertDialog.dismiss();
        }
        // Must restart at zero, or the draw check at nine moves would fire partway through the new
        // round.
        moveCount = 0;
        // The accepter is shown in the second slot, so its own turn lights the second indicator.
        // The inviter's own turn lights the first.
        if (isAccepter) {
            if (isMyTurn) {
                secondUserTurnImg.setVisibility(View.VISIBLE);
                firstUserTurnImg.setVisibility(View.GONE);
            } else {
                firstUserTurnImg.setVisibility(View.VISIBLE);
                secondUserTurnImg.setVisibility(View.GONE);
            }

        } else {
            if (isMyTurn) {
                firstUserTurnImg.setVisibility(View.VISIBLE);
                secondUserTurnImg.setVisibility(View.GONE);
            } else {
                secondUserTurnImg.setVisibility(View.VISIBLE);
                firstUserTurnImg.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Fills both player slots. The first slot shows the circle and the second the cross; the
     * inviter goes first and the accepter second. Each avatar gets a placeholder chosen by the
     * stored gender. otherUserName, otherUserPic, otherUserGender and currentUser must already be
     * set, as onCreate does before calling this.
     */
    private void refreshPlayerViews() {

        firstUserKey.setImageResource(R.drawable.tic_tac_toe_ic_circle);
        secondUserKey.setImageResource(R.drawable.tic_tac_toe_ic_cross);
        if (isAccepter) {
            if (isMyTurn) {
                secondUserTurnImg.setVisibility(View.VISIBLE);
                firstUserTurnImg.setVisibility(View.GONE);
            } else {
                firstUserTurnImg.setVisibility(View.VISIBLE);
                secondUserTurnImg.setVisibility(View.GONE);
            }

        } else {
            if (isMyTurn) {
                firstUserTurnImg.setVisibility(View.VISIBLE);
                secondUserTurnImg.setVisibility(View.GONE);
            } else {
                secondUserTurnImg.setVisibility(View.VISIBLE);
                firstUserTurnImg.setVisibility(View.GONE);
            }
        }
        if (isAccepter) {
            firstUserName.setText(otherUserName);
            if (otherUserGender.equalsIgnoreCase("Female")) {
                loadAvatar(true, otherUserPic, firstUserProfileServerImage);
            } else {
                loadAvatar(false, otherUserPic, firstUserProfileServerImage);
            }
            secondUserName.setText(currentUser.getName());
            if (currentUser.getGender().equalsIgnoreCase("Female")) {
                loadAvatar(true, currentUser.getProfilePic(), secondUserProfileServerImage);
            } else {
                loadAvatar(false, currentUser.getProfilePic(), secondUserProfileServerImage);
            }
        } else {
            firstUserName.setText(currentUser.getName());
            if (currentUser.getGender().equalsIgnoreCase("Female")) {
                loadAvatar(true, currentUser.getProfilePic(), firstUserProfileServerImage);
            } else {
                loadAvatar(false, currentUser.getProfilePic(), firstUserProfileServerImage);
            }
            secondUserName.setText(otherUserName);
            if (otherUserGender.equalsIgnoreCase("Female")) {
                loadAvatar(true, otherUserPic, secondUserProfileServerImage);
            } else {
                loadAvatar(false, otherUserPic, secondUserProfileServerImage);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tic_tac_toe_game);
        // Must run before any of the fields it assigns are used below.
        findViews();
        bannerAd = new AdView(this, getString(R.string.facebook_tic_toc_toe_banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        bannerContainer.addView(bannerAd);
        bannerAd.loadAd();
        gamesRef = FirebaseDatabase.getInstance().getReference();
        currentUser = new SessionManager(this);
        // Flags the session as in a game until onDestroy clears the flag.
        currentUser.setUserPlayingGame(true);
        firestore = FirebaseFirestore.getInstance();
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_ads_between_question));
        mediaPlayer = MediaPlayer.create(this, R.raw.tic_tac_toe_bacground);
        mediaPlayer.setLooping(true);
        otherUserId = getIntent().getStringExtra("other_user_id");
        isFromGlobal = getIntent().getBooleanExtra("is_form_global", false);
        isAccepter = getIntent().getBooleanExtra("is_accepter", false);
        // The accepter takes the first move.
        isMyTurn = isAccepter;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        MainActivity.screenDensity = metrics.density;
        AudienceNetworkAds.initialize(this);
        // The name, picture and gender extras are expected here. otherUserGender is dereferenced
        // right away, so the other_user_gender extra must be present.
        Bundle bundle = getIntent().getExtras();
        otherUserName = bundle.getString("other_user_name");
        otherUserPic = bundle.getString("other_user_pic");
        otherUserGender = bundle.getString("other_user_gender");

        if (otherUserGender.equalsIgnoreCase("Female")) {
            messageActionText.setText("Text her");
        } else {
            messageActionText.setText("Text him");
        }
        messageOtherUserLayout.setOnClickListener(new MessageOtherUserClickListener(this));
        refreshPlayerViews();

        // Both devices resolve the same node, game/<inviter id>/tic_tac_toe/<accepter id>. The
        // accepter puts the other user's id first, while the inviter puts its own id first.
        if (isAccepter) {
            gamesRef = gamesRef.child("game").child(otherUserId + "").child("tic_tac_toe").child(currentUser.getUserId());
        } else {
            gamesRef = gamesRef.child("game").child(currentUser.getUserId() + "").child("tic_tac_toe").child(otherUserId);
        }

        // Clears leftover match data at this node before the listener is attached, so the listener
        // starts from an empty node.
        gamesRef.removeValue();
        setupBoard();
        listenToGame();
        Log.e("jdfjsdkfdf", "Game activity is called");
    }

    /**
     * The system back key does nothing, so the screen is left only through the in-screen controls.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        // Deletes the shared node, then detaches the listener so this activity stops receiving
        // updates after it is gone.
        gamesRef.removeValue();
        gamesRef.removeEventListener(gameEventListener);
        currentUser.setUserPlayingGame(false);
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        Log.e("jdfjsdkfdf", "Game activity onDestroy is called");
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pauses the music only while it is playing, so a later onResume can continue from the
        // same point.
        if(mediaPlayer != null) {
            if(mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } else {
            mediaPlayer = null;
        }

        super.onPause();
    }

    @Override
    protected void onResume() {
        // Restarts the existing track. If there is no player, it creates and loops the
        // game_menu_back track instead of the track used in onCreate.
        if(mediaPlayer != null) {
            if(!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
        }  else {
            mediaPlayer = MediaPlayer.create(this, R.raw.game_menu_back);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
        super.onResume();
    }

    /**
     * Blocks further taps after a win; resetBoard enables the cells again.
     */
    private void disableBoard() {
        for (int i = 0; i < 9; i++) {
            board[i].setEnabled(false);
        }
    }

    private void findViews() {
        firstScore = findViewById(R.id.first_score);
        secondScore = findViewById(R.id.second_score);
        messageOtherUserLayout = findViewById(R.id.message_other_user);
        messageActionText = findViewById(R.id.message_action_text);
        bottomAdView = findViewById(R.id.bottom_adView);
        userProfileLayout = findViewById(R.id.user_profile_img_layout);
        firstUserProfileServerImage = findViewById(R.id.first_user_profile_server_img);
        firstUserName = findViewById(R.id.first_user_name);
        firstUserKey = findViewById(R.id.first_user_player_img);
        firstUserTurnImg = findViewById(R.id.first_user_chance);
        secondUserProfileServerImage = findViewById(R.id.second_user_profile_server_img);
        secondUserName = findViewById(R.id.second_user_name);
        secondUserKey = findViewById(R.id.second_user_player_img);
        secondUserTurnImg = findViewById(R.id.second_user_chance);
    }

    private void listenToGame() {
        gameEventListener = new TicTacToeMoveListener(this);
        gamesRef.addValueEventListener(gameEventListener);
    }

    private void setupBoard() {
        ImageView exitBtn = findViewById(R.id.exit);
        exitBtn.setOnClickListener(new BackPressClickListener(this));
        displayBoard = findViewById(R.id.display_board);
        ImageView replayBtn = findViewById(R.id.replay);
        replayBtn.setOnClickListener(new ReplayClickListener(this));
        for (int i = 0; i < 9; i++) {
            // Resolves block_1 to block_9 by name, so the layout must define all nine ids or
            // findViewById returns null and the next line throws.
            int id = getResources().getIdentifier("block_" + (i + 1), "id", getPackageName());
            board[i] = findViewById(id);
            board[i].setImageResource(R.drawable.empty_background);
            // Each listener is given its cell's 0-based index.
            board[i].setOnClickListener(new TicTacToeCellClickListener(this, i));
        }
    }

    /**
     * Publishes a 0-based cell index as next_move, together with is_start true, in one
     * updateChildren call so both fields change together. It does not touch the local board.
     */
    void sendMove(int position) {
        Log.e("ksdfsfsj", "makeMoveUpdateBoard position is " + position);
        HashMap<String, Object> map = new HashMap<>();
        map.put("next_move", position);
        map.put("is_start", true);
        gamesRef.updateChildren(map);
    }

    /**
     * Applies a move at a 0-based position; -1 is ignored. The mark comes from currentTurn, not
     * from whose device made the move.
     */
    void switchTurn(int position) {
        Log.e("ksdfsfsj", "switchTurn position is " + position);
        if (position != -1) {
            isMyTurn = !isMyTurn;
            if (currentTurn == PlayerTurn.FIRST_USER) {
                board[position].setImageResource(R.drawable.tic_tac_toe_ic_circle);
                board[position].setId(0);
                currentTurn = PlayerTurn.SECOND_USER;
                displayBoard.setText(secondUserLabel + "'s turn");
            } else {
                board[position].setImageResource(R.drawable.tic_tac_toe_ic_cross);
                board[position].setId(1);
                currentTurn = PlayerTurn.FIRST_USER;
                displayBoard.setText(firstUserLabel + "'s turn");
            }
            // Disabling the cell keeps it from being played twice in the same round.
            board[position].setEnabled(false);
            moveCount++;
            // WinChecker numbers cells from 1, hence position + 1. A win on the ninth move is
            // reported as a win because it is checked before the draw. For example, with moveCount
            // 9 and row 7-8-9 complete, the first branch runs.
            if (WinChecker.checkWin(position + 1, board)) {
                displayBoard.setText(WinChecker.winnerSymbol + " won");
                setWinningLineVisible(WinChecker.winningLineId, true);
                disableBoard();
                showResultDialog(this, false, WinChecker.winnerSymbol);
            } else if (moveCount == 9) {
                displayBoard.setText("DRAW. Try again");
                showResultDialog(this, true, "");
            }
            // Same indicator rule as in resetBoard, applied after isMyTurn has flipped.
            if (isAccepter) {
                if (isMyTurn) {
                    secondUserTurnImg.setVisibility(View.VISIBLE);
                    firstUserTurnImg.setVisibility(View.GONE);
                } else {
                    firstUserTurnImg.setVisibility(View.VISIBLE);
                    secondUserTurnImg.setVisibility(View.GONE);
                }

            } else {
                if (isMyTurn) {
                    firstUserTurnImg.setVisibility(View.VISIBLE);
                    secondUserTurnImg.setVisibility(View.GONE);
                } else {
                    secondUserTurnImg.setVisibility(View.VISIBLE);
                    firstUserTurnImg.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Maps WinChecker's line ids to the strike-through views: 1 to 3 are the rows from top to
     * bottom, 4 to 6 the columns from left to right, 7 the 1-5-9 diagonal and 8 the 3-5-7
     * diagonal. Any other id, including the initial 0, falls back to the top row.
     */
    private void setWinningLineVisible(int winningLineId, boolean isVisible) {
        View line;
        switch (winningLineId) {
            case 1:
                line = findViewById(R.id.top_horizontal);
                break;
            case 2:
                line = findViewById(R.id.center_horizontal);
                break;
            case 3:
                line = findViewById(R.id.bottom_horizontal);
                break;
            case 4:
                line = findViewById(R.id.left_vertical);
                break;
            case 5:
                line = findViewById(R.id.center_vertical);
                break;
            case 6:
                line = findViewById(R.id.right_vertical);
                break;
            case 7:
                line = findViewById(R.id.left_right_diagonal);
                break;
            case 8:
                line = findViewById(R.id.right_left_diagonal);
                break;
            default:
                line = findViewById(R.id.top_horizontal);
        }
        if (isVisible) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }
    }
    /**
     * Loads User_profile_images/<photoName> from Firebase Storage through Glide's
     * FirebaseImageLoader with memory and disk caching turned off, so each call fetches the
     * current picture. The gender flag only picks the placeholder and error image.
     */
    private void loadAvatar(boolean isFemale, String photoName, CircleImageView imageView) {
        StorageReference userImageRef = FirebaseStorage.getInstance().getReference().child("User_profile_images");

        if (isFemale) {
            com.bumptech.glide.DrawableRequestBuilder request = Glide.with(this).using(new FirebaseImageLoader()).load(userImageRef.child(photoName));
            request.placeholder(R.drawable.women_img);
            request.error(R.drawable.women_img);
            request.dontAnimate();
            request.skipMemoryCache(true);
            request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
            request.into(imageView);

        } else {
            com.bumptech.glide.DrawableRequestBuilder request = Glide.with(this).using(new FirebaseImageLoader()).load(userImageRef.child(photoName));
            request.placeholder(R.drawable.ic_male_white);
            request.error(R.drawable.ic_male_white);
            request.dontAnimate();
            request.skipMemoryCache(true);
            request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
            request.into(imageView);
        }
    }
    /**
     * Keeps the created dialog in myAlertDialog so resetBoard can close it later.
     */
    void showExitDialog(final Activity activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.game_exit_dialog, null);
        final RelativeLayout exitLayout = dialogView.findViewById(R.id.exit_game);
        builder.setView(dialogView);
        myAlertDialog = builder.create();
        exitLayout.setOnClickListener(new ExitGameClickListener(this , activity));
        myAlertDialog.show();
    }

    /**
     * Builds and shows the round result, then updates the score labels. letter is the winning
     * symbol from WinChecker and is ignored when isDraw is true.
     */
    private void showResultDialog(final Activity activity, boolean isDraw, String letter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.game_result_dialog, null);
        final LinearLayout contentLayout = dialogView.findViewById(R.id.content_layout);
        final KonfettiView konfettiView = dialogView.findViewById(R.id.sparkel_bash);
        final LinearLayout drawLayout = dialogView.findViewById(R.id.draw_layout);
        final RelativeLayout userPicLayout = dialogView.findViewById(R.id.user_profile_img_layout);
        final CircleImageView firstUserImg = dialogView.findViewById(R.id.first_user_profile_server_img);
        final TextView firstUserName = dialogView.findViewById(R.id.first_user_name);
        final ImageView firstUserKey = dialogView.findViewById(R.id.first_user_player_img);
        final CircleImageView secondUserImg = dialogView.findViewById(R.id.second_user_profile_server_img);
        final TextView secondUserName = dialogView.findViewById(R.id.second_user_name);
        final ImageView secondUserKey = dialogView.findViewById(R.id.second_user_player_img);
        final RelativeLayout wonLayout = dialogView.findViewById(R.id.won_user_profile_img_layout);
        final CircleImageView wonUserImg = dialogView.findViewById(R.id.won_user_profile_server_img);
        final TextView wonUserName = dialogView.findViewById(R.id.won_user_name);
        final TextView resultText = dialogView.findViewById(R.id.result_text);
        final RelativeLayout playAgainBtn = dialogView.findViewById(R.id.play_again);
        final LinearLayout firstWonLayout = dialogView.findViewById(R.id.won_layout);
        // A draw shows both players in the same slot order as the main screen.
        if (isDraw) {
            drawLayout.setVisibility(View.VISIBLE);
            firstWonLayout.setVisibility(View.GONE);
            if (isAccepter) {
                firstUserName.setText(otherUserName);
                if (otherUserGender.equalsIgnoreCase("Female")) {
                    loadAvatar(true, otherUserPic, firstUserImg);
                } else {
                    loadAvatar(false, otherUserPic, firstUserImg);
                }
                secondUserName.setText(currentUser.getName());
                if (currentUser.getGender().equalsIgnoreCase("Female")) {
                    loadAvatar(true, currentUser.getProfilePic(), secondUserImg);
                } else {
                    loadAvatar(false, currentUser.getProfilePic(), secondUserImg);
                }
            } else {
                firstUserName.setText(currentUser.getName());
                if (currentUser.getGender().equalsIgnoreCase("Female")) {
                    loadAvatar(true, currentUser.getProfilePic(), firstUserImg);
                } else {
                    loadAvatar(false, currentUser.getProfilePic(), firstUserImg);
                }
                secondUserName.setText(otherUserName);
                if (otherUserGender.equalsIgnoreCase("Female")) {
                    loadAvatar(true, otherUserPic, secondUserImg);
                } else {
                    loadAvatar(false, otherUserPic, secondUserImg);
                }
            }
        } else {
            firstWonLayout.setVisibility(View.VISIBLE);
            drawLayout.setVisibility(View.GONE);
            // A CROSS win belongs to the second slot: this device's user when it is the accepter,
            // otherwise the other user. For example, an inviter seeing CROSS shows the opponent as
            // the winner.
            if (letter.equalsIgnoreCase("CROSS")) {
                if (isAccepter) {
                    wonUserName.setText(currentUser.getName());
                    if (currentUser.getGender().equalsIgnoreCase("Female")) {
                        loadAvatar(true, currentUser.getProfilePic(), wonUserImg);
                    } else {
                        loadAvatar(false, currentUser.getProfilePic(), wonUserImg);
                    }

                } else {
                    wonUserName.setText(otherUserName);
                    if (otherUserGender.equalsIgnoreCase("Female")) {
                        loadAvatar(true, otherUserPic, wonUserImg);
                    } else {
                        loadAvatar(false, otherUserPic, wonUserImg);
                    }
                }
            } else {
                if (isAccepter) {
                    wonUserName.setText(otherUserName);
                    if (otherUserGender.equalsIgnoreCase("Female")) {
                        loadAvatar(true, otherUserPic, wonUserImg);
                    } else {
                        loadAvatar(false, otherUserPic, wonUserImg);
                    }
                } else {
                    wonUserName.setText(currentUser.getName());
                    if (currentUser.getGender().equalsIgnoreCase("Female")) {
                        loadAvatar(true, currentUser.getProfilePic(), wonUserImg);
                    } else {
                        loadAvatar(false, currentUser.getProfilePic(), wonUserImg);
                    }
                }

            }
        }
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/game_menu_heading.ttf");
        resultText.setTypeface(typeface);
        // Draws stream 10 particles per second and wins 300, both for 5000 ms. Particles live for
        // 1000 ms on a draw and 1500 ms on a win.
        if (isDraw) {
            resultText.setText("DRAW!!");
            nl.dionsegijn.konfetti.ParticleSystem cannon = konfettiView.build();
            cannon.addColors(new int[]{-370392966, -10044566, -12939});
            cannon.setDirection(0.0, 359.0);
            cannon.setSpeed(1f, 5f);
            cannon.setFadeOutEnabled(true);
            cannon.setTimeToLive(1000L);
            cannon.addShapes(new nl.dionsegijn.konfetti.models.Shape[] {nl.dionsegijn.konfetti.models.Shape.RECT, nl.dionsegijn.konfetti.models.Shape.CIRCLE});
            cannon.addSizes(new nl.dionsegijn.konfetti.models.Size[] {new nl.dionsegijn.konfetti.models.Size(12, 20f)});
            // Emits along a strip from 5 dp left of the edge to 300 dp across, between y -50 and
            // 0, just above the top edge.
            cannon.setPosition(-ToastHelper.dpToPx(5) , Float.valueOf(ToastHelper.dpToPx(300)) , -50f , 0f);
            cannon.streamFor(10, 5000L);
        } else {
            resultText.setText("WON");
            nl.dionsegijn.konfetti.ParticleSystem cannon = konfettiView.build();
            cannon.addColors(new int[]{-370392966, -10044566, -12939});
            cannon.setDirection(0.0, 359.0);
            cannon.setSpeed(1f, 5f);
            cannon.setFadeOutEnabled(true);
            cannon.setTimeToLive(1500L);
            cannon.addShapes(new nl.dionsegijn.konfetti.models.Shape[] {nl.dionsegijn.konfetti.models.Shape.RECT, nl.dionsegijn.konfetti.models.Shape.CIRCLE});
            cannon.addSizes(new nl.dionsegijn.konfetti.models.Size[] {new nl.dionsegijn.konfetti.models.Size(12, 20f)});
            cannon.setPosition(-ToastHelper.dpToPx(5) , Float.valueOf(ToastHelper.dpToPx(300)) , -50f , 0f);
            cannon.streamFor(300, 5000L);
        }

        // A CROSS win credits the second slot and any other win the first; a draw changes neither
        // score.
        if (!isDraw) {
            if (letter.equalsIgnoreCase("CROSS")) {
                secondUserScore++;
            } else {
                firstUserScore++;
            }
        }
        firstScore.setText("Score : " + firstUserScore);
        secondScore.setText("Score : " + secondUserScore);
        builder.setView(dialogView);
        myAlertDialog = builder.create();
        Log.e("dksjfskfs" , "this is width " + contentLayout.getWidth());
        // Play again uses the same ReplayClickListener as the on-screen replay button.
        playAgainBtn.setOnClickListener(new ReplayClickListener(this));
        myAlertDialog.show();
    }
}
