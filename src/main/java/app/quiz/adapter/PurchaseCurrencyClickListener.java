/*
 * Forwards a tap on a currency-pack row to the hosting fragment's purchaseCurrency, with the pack
 * model and position fixed at bind time.
 */
package app.quiz.adapter;

import android.view.View;

import app.core.fragment.CurrencyFragment;

import com.norsafen.android.uncoverme.ModelClasses.PurchaseCurrencyModel;

/**
 * Purchase tap for a currency-pack row.
 */
class PurchaseCurrencyClickListener implements View.OnClickListener {
    final PurchaseCurrencyHolder outerHolder;
    final android.support.v4.app.Fragment fragment;
    final PurchaseCurrencyModel model;
    final int position;

    PurchaseCurrencyClickListener(PurchaseCurrencyHolder holder, android.support.v4.app.Fragment fragment, PurchaseCurrencyModel model, int position) {
        this.outerHolder = holder;
        this.fragment = fragment;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens when the row is hosted by a fragment other than CurrencyFragment, so
        // this listener starts no purchase anywhere else.
        if (fragment instanceof CurrencyFragment) {
            ((CurrencyFragment) fragment).purchaseCurrency(model, position);
        }
    }
}
