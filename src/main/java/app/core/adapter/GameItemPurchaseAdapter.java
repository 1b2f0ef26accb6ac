/*
 * Shows purchasable game items in a RecyclerView. Each row inflates
 * individual_purchase_game_items_layout, and GameItemViewHolder.bind fills it from the model at
 * that position. The constructor receives the activity, the fragment and one RotateAnimation, and
 * passes them unchanged to every bind.
 */
package app.core.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;

import app.quiz.adapter.GameItemViewHolder;

import com.norsafen.android.uncoverme.ModelClasses.GameItemPurchaseModel;
import com.norsafen.android.uncoverme.R;

import java.util.ArrayList;
import java.util.List;

/**
 * There is one view type: every row is a GameItemViewHolder, which also gets the fragment
 * and the shared spin animation.
 */
public class GameItemPurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The empty starting list is replaced by the constructor's data, which stays shared with the
     * caller.
     */
    List<GameItemPurchaseModel> items = new ArrayList<GameItemPurchaseModel>();
    private Activity activity;

    private android.support.v4.app.Fragment fragment;

    /**
     * A single animation object serves every row, so all holders receive the same instance.
     */
    private RotateAnimation spinAnimation;

    public GameItemPurchaseAdapter(List<GameItemPurchaseModel> data, Activity activity,
                                   android.support.v4.app.Fragment fragment, RotateAnimation spinAnimation) {
        Log.e("sjfsklf","adapter is set");
        this.items = data;
        this.activity = activity;
        this.fragment = fragment;
        this.spinAnimation = spinAnimation;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // This only defers to the base class and adds no setup.
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_purchase_game_items_layout, parent, false);
        return new GameItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the caller's list, which must be non-null.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GameItemViewHolder gameItemHolder = (GameItemViewHolder) holder;
        // The cast relies on onCreateViewHolder creating only GameItemViewHolders.
        gameItemHolder.bind(gameItemHolder, activity, items.get(position),position,fragment,spinAnimation);

    }
}
