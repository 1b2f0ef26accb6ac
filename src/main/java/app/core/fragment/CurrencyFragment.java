/*
 * Shows three fixed currency packs in a list. Picking one stores it in pendingPack and starts
 * PaymentActivity; onActivityResult then credits the pack's points to the session balance and to
 * Firebase. The static helpers map a type to a key, read and write the matching session balance,
 * credit an amount and build the spinning animation. GameItemsFragment, GameItemGrantListener and
 * OfferFragment reuse these helpers.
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
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.google.firebase.database.FirebaseDatabase;
import com.norsafen.android.uncoverme.Activities.PaymentActivity;
import com.norsafen.android.uncoverme.ModelClasses.PurchaseCurrencyModel;
import com.norsafen.android.uncoverme.R;

import java.util.ArrayList;
import java.util.List;

import app.core.SessionManager;
import app.core.ToastHelper;
import app.core.adapter.PurchaseCurrencyAdapter;

// Shop tab: currency packs for money, paid through PaymentActivity (1001, routed by PurchaseScreen); credited only when paid.
public class CurrencyFragment extends Fragment {
    /**
     * Holds the pack awaiting a result. It is set before the payment screen opens and cleared on
     * every result, so a later result with no new purchase credits nothing.
     */
    private PurchaseCurrencyModel pendingPack;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<PurchaseCurrencyModel> packs = new ArrayList<>();
        packs.add(pack(R.drawable.ic_coins_color, "1000 Coins", "coins_1000", 1, "1000", "$0.99"));
        packs.add(pack(R.drawable.ic_diamond_colored, "50 Diamonds", "diamonds_50", 2, "50", "$1.99"));
        packs.add(pack(R.drawable.ic_ruby_colored, "10 Rubies", "rubies_10", 3, "10", "$2.99"));
        RecyclerView list = new RecyclerView(getActivity());
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(new PurchaseCurrencyAdapter(packs, getActivity(), this, spin()));
        return list;
    }

    private static PurchaseCurrencyModel pack(int img, String heading, String sku, int type, String points, String price) {
        // The description is built from the heading, for example Get 1000 Coins.
        PurchaseCurrencyModel model = new PurchaseCurrencyModel(img, heading, "Get " + heading, sku, type, points);
        model.setPrice(price);
        return model;
    }

    public void purchaseCurrency(PurchaseCurrencyModel model, int position) {
        pendingPack = model;
        startPayment(getActivity(), model.getSkuDetail(), model.getPrice(), 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked. Only RESULT_OK with a stored pack credits, and the text
        // points value 1000 is parsed to 1000L.
        if (resultCode == Activity.RESULT_OK && pendingPack != null) {
            credit(getActivity(), pendingPack.getRewardType(), Long.parseLong(pendingPack.getRewardPoints()));
        }
        pendingPack = null;
    }

    static void startPayment(Activity activity, String sku, String price, int requestCode) {
        SessionManager session = new SessionManager(activity);
        // The product id and price travel through the session, not the Intent; the Intent carries
        // only the caller tag.
        session.setProductId(sku);
        session.setProductPrice(price);
        activity.startActivityForResult(new Intent(activity, PaymentActivity.class)
                .putExtra("activity_caller", "purchase_screen"), requestCode);
    }

    // 1 = coins, 2 = diamonds, anything else = rubies (as the shop rows' icons).
    static String currencyKey(int type) {
        return type == 1 ? "coins" : type == 2 ? "diamonds" : "rubies";
    }

    static long balance(SessionManager session, int type) {
        // A negative stored value counts as zero.
        long value = type == 1 ? session.getUserObtainCoin() : type == 2 ? session.getUserObtainDiamond() : session.getUserObtainRuby();
        return Math.max(0, value);
    }

    static void setBalance(SessionManager session, int type, long value) {
        if (type == 1) session.setCoins(value);
        else if (type == 2) session.setDiamonds(value);
        else session.setRubies(value);
    }

    static void credit(Activity activity, int type, long amount) {
        SessionManager session = new SessionManager(activity);
        // Example: 250 diamonds stored plus a 50 pack gives 300. That total is written to the
        // session first and then to user_owns/<uid>/currency/diamonds.
        long total = balance(session, type) + amount;
        setBalance(session, type, total);
        FirebaseDatabase.getInstance().getReference().child("user_owns").child(session.getUid())
                .child("currency").child(currencyKey(type)).setValue(total);
        ToastHelper.showToast(activity, 1, amount + " " + currencyKey(type) + " added.", false);
    }

    static RotateAnimation spin() {
        // The pivot is half of the view's own width and height, so the view turns about its
        // centre. One turn takes 5 s, repeats forever and runs at constant speed.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(5000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        return rotate;
    }
}
