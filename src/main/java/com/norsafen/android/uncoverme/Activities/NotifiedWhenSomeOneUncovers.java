/*
 * Activity that only inflates its layout in onCreate; the code adds no listeners, data loading or
 * other behaviour.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.norsafen.android.uncoverme.R;

public class NotifiedWhenSomeOneUncovers extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notified_when_some_one_uncovers);
    }
}
