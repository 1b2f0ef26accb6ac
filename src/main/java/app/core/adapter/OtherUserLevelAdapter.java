/*
 * Lists OtherUserLevelModel entries in a RecyclerView, inflating
 * individual_other_user_level_layout into a LevelViewHolder for each row. That holder's bind fills
 * the row from the activity, the model at the position and the position.
 */
package app.core.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.quiz.adapter.LevelViewHolder;

import com.norsafen.android.uncoverme.ModelClasses.OtherUserLevelModel;
import com.norsafen.android.uncoverme.R;

import java.util.ArrayList;
import java.util.List;

public class OtherUserLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the constructor argument, which remains shared with the caller.
     */
    List<OtherUserLevelModel> items = new ArrayList<OtherUserLevelModel>();
    private Activity activity;

    public OtherUserLevelAdapter(List<OtherUserLevelModel> data, Activity activity) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_other_user_level_layout, parent, false);
        return new LevelViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since the count is its size.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LevelViewHolder levelHolder = (LevelViewHolder) holder;
        // Only LevelViewHolders are created, so this cast always matches.
        levelHolder.bind(levelHolder, activity,items.get(position),position);
    }
}
