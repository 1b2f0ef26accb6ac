/*
 * Shows a vertical list of fixed level labels through LevelCardAdapter; onCreate builds the label
 * list before the adapter receives it.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.core.adapter.LevelCardAdapter;

import com.norsafen.android.uncoverme.R;

import java.util.ArrayList;
import java.util.List;

public class LevelSetUpScreen extends AppCompatActivity {
    private RecyclerView recyclerView;
    private LevelCardAdapter adapter;
    private List<String> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_set_up);

        // Fills the labels "Level 1" through "Level 15", fifteen entries in all; i starts at 1 so
        // the shown numbers match the count.
        for (int i=1;i<=15;i++) {
            items.add("Level "+i);
        }

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // The cache of 20 views is larger than the 15 items, so every item view can stay cached
        // once it is created.
        recyclerView.setItemViewCacheSize(20);
        adapter = new LevelCardAdapter(items, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        recyclerView.setAdapter(adapter);
    }
}
