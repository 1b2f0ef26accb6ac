/*
 * Builds fifteen level labels and shows them as a vertical list in a RecyclerView backed by the
 * level card adapter.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.norsafen.android.uncoverme.R;
import app.core.adapter.LevelCardListAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserViewLevelList extends AppCompatActivity {
    private LevelCardListAdapter levelAdapter;
    private List<String> levels = new ArrayList<>();
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_view_level_list);
        // Labels run from "Level 1" to "Level 15" inclusive, so the adapter gets exactly 15 items.
        for (int i = 1; i <= 15; i++) {
            this.levels.add("Level " + i);
        }
        this.recyclerView = findViewById(R.id.recycler_view);
        this.recyclerView.setHasFixedSize(true);
        // A cache of 20 is more than the 15 items, so all item views can stay cached off-screen
        // instead of being rebound as they scroll back in.
        this.recyclerView.setItemViewCacheSize(20);
        this.levelAdapter = new LevelCardListAdapter(this.levels, this);
        // The 1 selects vertical orientation and false keeps the normal top-to-bottom order.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.recyclerView.setAdapter(this.levelAdapter);
    }
}
