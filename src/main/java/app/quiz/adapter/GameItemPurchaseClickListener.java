/*
 * Row click handler for the game-item shop that passes the captured model and position to
 * GameItemsFragment.purchaseItem.
 */
package app.quiz.adapter;

import android.view.View;

import app.core.fragment.GameItemsFragment;

import com.norsafen.android.uncoverme.ModelClasses.GameItemPurchaseModel;

class GameItemPurchaseClickListener implements View.OnClickListener {
    final GameItemPurchaseModel model;
    final android.support.v4.app.Fragment fragment;
    final int position;
    final GameItemViewHolder outerHolder;

    GameItemPurchaseClickListener(GameItemViewHolder gameItemViewHolder, android.support.v4.app.Fragment fragment, GameItemPurchaseModel model, int position)
    {
        this.outerHolder = gameItemViewHolder;
        this.fragment = fragment;
        this.model = model;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        // The host is typed as a plain support Fragment, so this check makes taps inside any other
        // fragment do nothing instead of failing on the cast.
        if(fragment instanceof GameItemsFragment)
        {
            ((GameItemsFragment) fragment).purchaseItem(model,position);
        }
    }
}
