/*
 * Activity that only inflates the activity_all_game_list layout and adds no behaviour of its own.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.norsafen.android.uncoverme.R;

public class AllGameList extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_game_list);
    }
}
