/*
 * Shows PurchaseCurrencyModel entries in a RecyclerView, one individual_purchase_currency_layout
 * row each, filled by PurchaseCurrencyHolder.bind. The activity, the fragment and a single
 * RotateAnimation given to the constructor go unchanged to each bind, so every row works with the
 * same fragment and the same animation object.
 */
package app.core.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;

import app.quiz.adapter.PurchaseCurrencyHolder;

import com.norsafen.android.uncoverme.ModelClasses.PurchaseCurrencyModel;
import com.norsafen.android.uncoverme.R;

import java.util.ArrayList;
import java.util.List;

/**
 * There is one view type: every row is a PurchaseCurrencyHolder, which also receives the fragment
 * and the shared spin animation.
 */
public class PurchaseCurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Swapped for the caller's list in the constructor, not copied.
     */
    List<PurchaseCurrencyModel> items = new ArrayList<PurchaseCurrencyModel>();
    private Activity activity;

    private android.support.v4.app.Fragment fragment;

    /**
     * One animation object shared by all rows.
     */
    private RotateAnimation spinAnimation;

    public PurchaseCurrencyAdapter(List<PurchaseCurrencyModel> data, Activity activity,
                                   android.support.v4.app.Fragment fragment, RotateAnimation spinAnimation) {
        Log.e("sjfsklf","adapter is set");
        this.items = data;
        this.activity = activity;
        this.fragment = fragment;
        this.spinAnimation = spinAnimation;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only calls the base class and does no setup of its own.
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_purchase_currency_layout, parent, false);
        return new PurchaseCurrencyHolder(view);
    }

    @Override
    public int getItemCount() {
        // Rows match the list size, so the list must be non-null.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PurchaseCurrencyHolder currencyHolder = (PurchaseCurrencyHolder) holder;
        // The cast relies on onCreateViewHolder creating only PurchaseCurrencyHolders.
        currencyHolder.bind(currencyHolder, activity, items.get(position),position,fragment,spinAnimation);

    }
}
