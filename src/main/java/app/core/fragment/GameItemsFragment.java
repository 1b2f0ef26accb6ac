/*
 * Shows three fixed game items bought with in-app currency. purchaseItem checks the session
 * balance in the item's currency and lowers it locally. It then reads the owned count once and
 * hands off to GameItemGrantListener, which stores the new count and balance in Firebase.
 */
package app.core.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.database.FirebaseDatabase;
import com.norsafen.android.uncoverme.ModelClasses.GameItemPurchaseModel;
import com.norsafen.android.uncoverme.R;

import java.util.ArrayList;
import java.util.List;

import app.core.SessionManager;
import app.core.ToastHelper;
import app.core.adapter.GameItemPurchaseAdapter;

// Shop tab: game items for in-app currency; a bought item adds rewardPoints to user_owns/<uid>/game_items/<itemId>.
public class GameItemsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The catalogue is fixed in code. Each model's currency type, price and reward are read
        // back through its getters in purchaseItem.
        List<GameItemPurchaseModel> items = new ArrayList<>();
        items.add(new GameItemPurchaseModel("dart_pack", R.drawable.dart, "Dart pack", "5 darts", 1, 500, 1, false, false, 5));
        items.add(new GameItemPurchaseModel("rematch_tokens", R.drawable.ic_tic_tac_toe, "Rematch tokens", "3 tokens", 2, 10, 1, false, false, 3));
        items.add(new GameItemPurchaseModel("hint_pack", R.drawable.filled_star, "Hint pack", "2 hints", 3, 1, 1, false, false, 2));
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new GameItemPurchaseAdapter(items, getActivity(), this, CurrencyFragment.spin()));
        return list;
    }

    public void purchaseItem(GameItemPurchaseModel model, int position) {
        SessionManager session = new SessionManager(getActivity());
        int type = model.getPurchaseCurrency();
        long balance = CurrencyFragment.balance(session, type);
        // The check is strict less-than, so a balance equal to the price is enough. 600 coins for
        // a 500 price leaves 100; 400 coins is refused with a type 0 toast, and nothing is stored.
        if (balance < model.getPurchasePrice()) {
            ToastHelper.showToast(getActivity(), 0, "Not enough " + CurrencyFragment.currencyKey(type) + " for " + model.getItemName() + ".", false);
            return;
        }
        // The same difference is handed to the listener, so Firebase receives exactly the value
        // just stored locally.
        CurrencyFragment.setBalance(session, type, balance - model.getPurchasePrice());
        // A single-value read fires once with the current count and does not stay attached.
        FirebaseDatabase.getInstance().getReference().child("user_owns").child(session.getUid()).child("game_items")
                .child(model.getItemId()).addListenerForSingleValueEvent(new GameItemGrantListener(this, model, balance - model.getPurchasePrice()));
    }
}
