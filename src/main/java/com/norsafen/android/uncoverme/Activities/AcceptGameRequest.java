/*
 * Shows an incoming game invitation. It reads the sender and game details from the launching
 * intent, cancels the matching notification, and reads the request once from Firebase Realtime
 * Database. A global request is read from game_request/<sender>/<gameSession>. An individual
 * request is read from game/<sender>/tic_tac_toe/<own uid>. listenForGameUpdates watches the same
 * two paths with a persistent listener instead of a one-shot read. The accept layout and the
 * reject text are handed to their own click-listener classes.
 */
package com.norsafen.android.uncoverme.Activities;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.norsafen.android.uncoverme.R;

import app.core.AppConstants;
import app.core.SessionManager;

public class AcceptGameRequest extends AppCompatActivity {
    TextView requestMessageView;
    RelativeLayout acceptGameLayout;
    TextView rejectButton;
    String clickedUserName;
    String clickedUserId;
    String clickedUserPic;
    String clickedUserGender;
    private int gameType;
    DatabaseReference databaseReference;
    SessionManager userHelper;
    String gameSession;
    int notificationId;
    boolean requestPending;
    private boolean isGlobalRequest = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_game_request);
        bindViews();
        setClickListeners();
        this.userHelper = new SessionManager(this);
        this.databaseReference = FirebaseDatabase.getInstance().getReference();
        this.gameType = getIntent().getIntExtra("game_type", 0);
        // The extra defaults to false, so only an explicit global flag selects the game_request
        // path. gameSession is read only in that case and stays null otherwise; only the global
        // branches below use it.
        this.isGlobalRequest = getIntent().getBooleanExtra("is_request_form_global", false);
        if (this.isGlobalRequest) {
            this.gameSession = getIntent().getStringExtra("game_session");
        }
        this.clickedUserId = getIntent().getStringExtra("clicked_userId");
        this.clickedUserName = getIntent().getStringExtra("clicked_userName");
        this.clickedUserPic = getIntent().getStringExtra("clicked_user_pic");
        this.clickedUserGender = getIntent().getStringExtra("clicked_user_gender");
        this.notificationId = getIntent().getIntExtra("notification_id", 0);
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(this.notificationId);
        // Must stay after the intent reads and the userHelper and databaseReference setup, because
        // fetchGameRequest builds its path from all of them.
        fetchGameRequest();
        // The request text is set only when gameType equals AppConstants.baseCount; for any other
        // type the layout's own text is left in place.
        if (this.gameType == AppConstants.baseCount) {
            this.requestMessageView.setText(this.clickedUserName + " wants to play Tic Tac Toe with you.");
        }
    }

    /**
     * Builds the same paths as fetchGameRequest, but addValueEventListener keeps firing on every
     * change to the node. This class never removes those listeners.
     */
    final void listenForGameUpdates() {
        Log.e("dkfskfssdf", "is from global " + this.isGlobalRequest);
        if (this.isGlobalRequest) {
            // String concatenation makes the child key from clickedUserId; a null id becomes the
            // key "null" instead of throwing.
            this.databaseReference.child("game_request").child("" + this.clickedUserId).child(this.gameSession).addValueEventListener(new GameRequestDataListener(this));
            return;
        }
        Log.e("dkfskfssdf", "is from individual " + this.isGlobalRequest);
        this.databaseReference.child("game").child("" + this.clickedUserId).child("tic_tac_toe").child(this.userHelper.getUid()).addValueEventListener(new IndividualGameDataListener(this));
    }

    private void fetchGameRequest() {
        Log.e("dkfskfssdf", "is from global " + this.isGlobalRequest);
        if (this.isGlobalRequest) {
            // A single-value read: the listener is called once with the current data and then
            // detached.
            this.databaseReference.child("game_request").child("" + this.clickedUserId).child(this.gameSession).addListenerForSingleValueEvent(new GlobalGameStatusListener(this));
            return;
        }
        Log.e("dkfskfssdf", "is from individual " + this.isGlobalRequest);
        this.databaseReference.child("game").child("" + this.clickedUserId).child("tic_tac_toe").child(this.userHelper.getUid()).addListenerForSingleValueEvent(new IndividualGameStatusListener(this));
    }

    private void bindViews() {
        this.requestMessageView = findViewById(R.id.request_message);
        this.acceptGameLayout = findViewById(R.id.accept_game_request);
        this.rejectButton = findViewById(R.id.reject);
    }

    /**
     * Depends on bindViews having run first, because both views it uses are bound there; onCreate
     * keeps that order.
     */
    private void setClickListeners() {
        this.acceptGameLayout.setOnClickListener(new AcceptGameRequestClickListener(this));
        this.rejectButton.setOnClickListener(new CloseRequestClickListener(this));
    }
}
