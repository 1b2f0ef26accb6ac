/*
 * Shown to a blocked user. A support button opens an email app with a prefilled unblock request,
 * and a realtime-database listener on the user's block_users entry takes the user to the main
 * screen once that entry reports unblocked. The listener is added in onCreate and removed in
 * onDestroy on the same path.
 */
package com.norsafen.android.uncoverme.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.norsafen.android.uncoverme.R;

import app.core.SessionManager;

public class BlockUserScreen extends android.support.v7.app.AppCompatActivity {
    SessionManager session;
    LinearLayout supportButton;
    /**
     * Kept so onDestroy can detach this exact listener, since addValueEventListener returns the
     * listener it was given.
     */
    ValueEventListener blockStatusListener;

    private void observeBlockStatus() {
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        blockStatusListener = reference.child("block_users").child(session.getUid()).addValueEventListener(new BlockStatusListener(this));
    }

    /**
     * The body carries the session's user name and uid so support can identify the account. If no
     * app handles the mailto view intent, a short toast is shown instead.
     */
    final void sendUnblockEmail() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse( "mailto:support@mail.example"));
            intent.putExtra(Intent.EXTRA_SUBJECT, "Review my blocked account");
            intent.putExtra(Intent.EXTRA_TEXT, "Hi,\nMy account is blocked but I " +
                    "think it was a mistake please review my account and unblock me. \n\n" +
                    session.getUserName() + "\n" + session.getUid());
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(BlockUserScreen.this, "Please install email capability application.",
                    Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_user_screen);
        // The session must exist before observeBlockStatus runs, because that method reads the uid
        // from it.
        session = new SessionManager(this);
        supportButton = findViewById(R.id.support);
        supportButton.setOnClickListener(new SupportClickListener(this));
        observeBlockStatus();
    }

    @Override
    protected void onDestroy() {
        FirebaseDatabase.getInstance().getReference().child("block_users").child(session.getUid()).removeEventListener(blockStatusListener);
        super.onDestroy();
    }
}
