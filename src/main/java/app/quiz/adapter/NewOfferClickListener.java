/*
 * Forwards a tap on an offer row to the hosting fragment's purchaseOffer, passing the offer model
 * and row position captured when the row was bound.
 */
package app.quiz.adapter;

import android.view.View;

import app.core.fragment.OfferFragment;

import com.norsafen.android.uncoverme.ModelClasses.NewOffersItems;

/**
 * Purchase tap for an offer row.
 */
class NewOfferClickListener implements View.OnClickListener {
    final NewOfferHolder outerHolder;
    final android.support.v4.app.Fragment fragment;
    final NewOffersItems model;
    final int position;

    NewOfferClickListener(NewOfferHolder holder, android.support.v4.app.Fragment fragment, NewOffersItems model, int position) {
        this.outerHolder = holder;
        this.fragment = fragment;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored when the row is hosted by any fragment other than OfferFragment.
        if (fragment instanceof OfferFragment) {
            ((OfferFragment) fragment).purchaseOffer(model, position);
        }
    }
}
