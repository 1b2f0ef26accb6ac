/*
 * An activity that only inflates its layout, activity_empty_screen, and adds no behaviour of its
 * own.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Bundle;

import com.norsafen.android.uncoverme.R;

public class EmptyScreen extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_screen);
    }
}
