/*
 * Shows two fixed offers and sells them through CurrencyFragment.startPayment with request code
 * 1003. The chosen offer waits in pendingOffer until onActivityResult. On RESULT_OK, that method
 * credits the offer's reward points in the currency given by getPurchaseCurrency.
 */
package app.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norsafen.android.uncoverme.ModelClasses.NewOffersItems;
import com.norsafen.android.uncoverme.R;

import java.util.ArrayList;
import java.util.List;

import app.core.adapter.NewOffersAdapter;

// Shop tab: offers and gifts for money (request code 1003); credited only when paid.
public class OfferFragment extends Fragment {
    private NewOffersItems pendingOffer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<NewOffersItems> offers = new ArrayList<>();
        offers.add(offer("starter_offer", R.drawable.ic_coins_color, "Starter offer", "2500 coins at a low price", 1, "$1.49", "2500"));
        offers.add(offer("diamond_gift", R.drawable.ic_diamond_colored, "Diamond gift", "150 diamonds", 2, "$3.99", "150"));
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new NewOffersAdapter(offers, getActivity(), this, CurrencyFragment.spin()));
        return list;
    }

    private static NewOffersItems offer(String id, int img, String name, String description, int currency, String price, String points) {
        NewOffersItems item = new NewOffersItems(id, img, name, description, currency, price, 1, false, false, points);
        // The SKU is the offer's id, so startPayment stores, for example, starter_offer as the
        // product id.
        item.setSkuDetails(id);
        return item;
    }

    public void purchaseOffer(NewOffersItems model, int position) {
        pendingOffer = model;
        CurrencyFragment.startPayment(getActivity(), model.getSkuDetails(), model.getPurchasePrice(), 1003);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, and the offer is cleared whether or not payment succeeded.
        // Example: the diamond gift parses 150 and adds 150 to type 2, diamonds.
        if (resultCode == Activity.RESULT_OK && pendingOffer != null) {
            CurrencyFragment.credit(getActivity(), pendingOffer.getPurchaseCurrency(), Long.parseLong(pendingOffer.getRewardPoints()));
        }
        pendingOffer = null;
    }
}
