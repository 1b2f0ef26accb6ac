/*
 * Finishes a game item purchase after GameItemsFragment has started a one-time read of the item's
 * current count. It adds the item's rewardPoints to that count, stores the count together with the
 * balance computed before the read, and then shows a success toast.
 */
package app.core.fragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.norsafen.android.uncoverme.ModelClasses.GameItemPurchaseModel;

import java.util.HashMap;

import app.core.SessionManager;
import app.core.ToastHelper;

// Writes the paid balance and the item's new count under user_owns/<uid> in one update.
class GameItemGrantListener implements ValueEventListener {
    final GameItemsFragment fragment;
    final GameItemPurchaseModel model;
    final long newBalance;

    GameItemGrantListener(GameItemsFragment fragment, GameItemPurchaseModel model, long newBalance) {
        this.fragment = fragment;
        this.model = model;
        this.newBalance = newBalance;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A missing node counts as 0 owned. An existing value is unboxed as a Long, so it must be
        // a whole number. Example: 4 owned plus rewardPoints 5 stores 9.
        long owned = dataSnapshot.exists() ? (long) dataSnapshot.getValue() : 0;
        HashMap<String, Object> update = new HashMap<>();
        update.put("currency/" + CurrencyFragment.currencyKey(model.getPurchaseCurrency()), newBalance);
        update.put("game_items/" + model.getItemId(), owned + model.getRewardPoints());
        SessionManager session = new SessionManager(fragment.getActivity());
        FirebaseDatabase.getInstance().getReference().child("user_owns").child(session.getUid()).updateChildren(update);
        ToastHelper.showToast(fragment.getActivity(), 1, model.getItemName() + " purchased.", false);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
