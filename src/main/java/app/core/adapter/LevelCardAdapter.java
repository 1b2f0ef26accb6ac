/*
 * Lists level names given as strings, with each row an individual_level_layout view filled by
 * LevelCardViewHolder.bindLevel. On every bind, the row's more-options button gets a new click
 * listener. That listener opens a PopupMenu built from level_card_menu, anchored to the button,
 * and uses a LevelCardMenuListener that holds the row's position.
 */
package app.core.adapter;

import android.app.Activity;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.quiz.adapter.LevelCardViewHolder;

import com.norsafen.android.uncoverme.R;

import java.util.ArrayList;
import java.util.List;

public class LevelCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The empty starting list is replaced by the caller's list in the constructor.
     */
    List<String> items = new ArrayList<String>();
    private Activity activity;

    public LevelCardAdapter(List<String> data, Activity activity) {
        Log.e("sjfsklf","adapter is set");
        this.items = data;
        this.activity = activity;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_level_layout, parent, false);
        return new LevelCardViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // There is one row per string in the list.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LevelCardViewHolder viewHolder = (LevelCardViewHolder) holder;
        viewHolder.bindLevel(viewHolder, activity,items.get(position),position);
        // The listener is set again on every bind, so a recycled holder's button always refers to
        // the position it was last bound to.
        viewHolder.moreOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position used here is the value passed to this bind call.
                showLevelMenu(viewHolder.moreOptionButton, position);
            }
        });
    }

    private void showLevelMenu(View moreImage, final int currentPosition) {

        // The popup is anchored to the tapped button, so the menu opens beside that row.
        PopupMenu popup = new PopupMenu(moreImage.getContext(), moreImage);
        popup.getMenuInflater().inflate(R.menu.level_card_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new LevelCardMenuListener(currentPosition));
        popup.show();
    }

    /**
     * Carries the position of the row whose menu was opened.
     */
    class LevelCardMenuListener implements PopupMenu.OnMenuItemClickListener {

        private int menuPosition;
        public LevelCardMenuListener(int position) {
            menuPosition = position;
        }

        // menu items have no action yet
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            item.getItemId();
            // Returning false reports the click to PopupMenu as not handled.
            return false;
        }
    }

}
