/*
 * Shows a text passed in the content extra and wires a support area to a click listener that is
 * given this activity. sendReviewEmail builds a mailto view intent with a fixed subject and a body
 * carrying the stored user name and uid. If no app handles the intent, it shows a toast instead.
 * Back press does not close the page and goes to the main screen through the navigator instead.
 */
package com.norsafen.android.uncoverme.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norsafen.android.uncoverme.R;

import app.core.ActivityNavigator;
import app.core.SessionManager;

public class WarningPageActivity extends android.support.v7.app.AppCompatActivity {

    private SessionManager deviceInfo;
    private TextView messageView;
    private String content;
    LinearLayout supportView;

    @Override
    public void onBackPressed() {

        // Without a call to super, the default back handling never runs; only the navigator's
        // main-screen route happens.
        ActivityNavigator.openMainCleared(this);
    }


    final void sendReviewEmail() {

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@mail.example"));
            intent.putExtra(Intent.EXTRA_SUBJECT, "Review my account");
            // deviceInfo is created in onCreate, so this method depends on onCreate having run
            // first.
            intent.putExtra(Intent.EXTRA_TEXT, "Hi,\nI received a notification that i would be blocked from using this app. I think it was a mistake please review my account and resolve the mistake. \n\nRegards\n" + deviceInfo.getUserName() + "\n" + deviceInfo.getUid());

            startActivity(intent);
        } catch (ActivityNotFoundException e) {

            // Reached when no installed app can handle the mailto intent.
            Toast.makeText(this, "Please install email capability application.",
                    Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_page);
         messageView = findViewById(R.id.message);
         // A missing content extra gives null, which setText shows as empty text.
         content = getIntent().getStringExtra("content");
         deviceInfo =new  SessionManager(this);

        messageView.setText(content);

        supportView =findViewById(R.id.support);

        supportView.setOnClickListener(new WarningPageClickListener(this));

    }


}
