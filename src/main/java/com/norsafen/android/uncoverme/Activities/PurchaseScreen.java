/*
 * Store screen with offer, currency and game-item tabs over a fragment container, plus coin,
 * diamond and ruby count views. onCreate binds views and tab listeners, shows the currency
 * fragment with its tab highlighted, and attaches a Realtime Database listener on
 * user_owns/<uid>/currency, handled by PurchaseDataListener until onDestroy removes it. selectTab
 * alone resets and highlights tab visuals, and onActivityResult forwards to a fragment by request
 * code.
 */
package com.norsafen.android.uncoverme.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.norsafen.android.uncoverme.R;

import app.core.SessionManager;
import app.core.fragment.CurrencyFragment;
import app.core.fragment.OfferFragment;

public class PurchaseScreen extends android.support.v7.app.AppCompatActivity{

    private LinearLayout offerGiftsTab,purchaseCurrencyTab,gameItemsTab;
    private TextView offerGiftsText,currencyPurchaseText,gameItemsText;
    /**
     * Fetched at construction; every transaction in showCurrencyFragment begins from it.
     */
    android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * onCreate replaces this and currencyFragment with new instances, and those are the ones shown
     * and sent activity results.
     */
    OfferFragment offerFragment = new OfferFragment();
    android.support.v4.app.FragmentTransaction fragmentTransaction;
    TextView coinCountView,diamondCountView,rubyCountView;
    private FirebaseFirestore firestore;
    CurrencyFragment currencyFragment = new CurrencyFragment();
    SessionManager userSession;
    private ImageView offerLinkImage,currencyLinkImage,gameItemsLinkImage;
    private DatabaseReference currencyRef;
    private ValueEventListener currencyListener;

    private void setClickListeners() {
        offerGiftsTab.setOnClickListener(new PurchaseOffersClickListener(this));
        purchaseCurrencyTab.setOnClickListener(new PurchaseCurrencyTabClickListener(this));
        gameItemsTab.setOnClickListener(new PurchaseGameItemsClickListener(this));
    }

    private void bindViews() {
        coinCountView = (TextView)findViewById(R.id.coin_count);
        diamondCountView = (TextView)findViewById(R.id.diamond_count);
        rubyCountView = (TextView)findViewById(R.id.ruby_count);
        offerGiftsTab = (LinearLayout)findViewById(R.id.offer_gifts_tab);
        offerGiftsText = (TextView)findViewById(R.id.offer_gifts_text);
        purchaseCurrencyTab = (LinearLayout)findViewById(R.id.purchase_currency);
        currencyPurchaseText = (TextView)findViewById(R.id.currency_purchase_text);
        gameItemsTab = (LinearLayout)findViewById(R.id.game_items);
        gameItemsText = (TextView)findViewById(R.id.game_items_text);
        offerLinkImage = (ImageView)findViewById(R.id.offer_link);
        currencyLinkImage = (ImageView)findViewById(R.id.currency_link);
        gameItemsLinkImage = (ImageView)findViewById(R.id.game_items_link);
    }

    private void listenForCurrency(){
        Log.e("skfjsklfs","getting user currency ");
        currencyRef = FirebaseDatabase.getInstance().getReference().child("user_owns")
                .child(userSession.getUid()).child("currency");

        // A value listener fires once with the current value, then on every change under
        // user_owns/<uid>/currency, until onDestroy removes it.
        currencyListener = currencyRef.addValueEventListener(new PurchaseDataListener(this));
    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops callbacks into this destroyed activity; it relies on
        // listenForCurrency having set both fields in onCreate.
        currencyRef.removeEventListener(currencyListener);
        super.onDestroy();
    }

    public void showCurrencyFragment(){
        // The tag lookup finds a fragment already added under purchase_currency; when one exists
        // it is put back into the container instead of the field's instance.
        android.support.v4.app.Fragment currencyFragment = getSupportFragmentManager().findFragmentByTag("purchase_currency");
        // selectTab(2) highlights the currency tab at once, while commit() only schedules the
        // replace on the main thread.
        selectTab(2);

        if (currencyFragment != null){
            Log.e("lksdfjfkl","fragment is avilable");
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container,currencyFragment,"purchase_currency");
            // Each call pushes a back-stack entry, but onBackPressed finishes the activity, so
            // back never pops one.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }else {
            Log.e("lksdfjfkl","fragment is not avilable");
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container,this.currencyFragment,"purchase_currency");
            fragmentTransaction.addToBackStack("purchase_currency");
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("kjdfhskdf","activity on activity result called request code "+requestCode);
        // Request code 1003 goes to the offer fragment and 1001 to the currency fragment; any
        // other code reaches neither.
        if(requestCode == 1003){
            offerFragment.onActivityResult(requestCode,resultCode,data);
        }else if(requestCode == 1001){
            currencyFragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_screen);
        bindViews();
        setClickListeners();
        firestore = FirebaseFirestore.getInstance();
        offerFragment = new OfferFragment();
        userSession = new SessionManager(this);
        currencyFragment = new CurrencyFragment();
        // bindViews must come before this because selectTab touches the tab views, and userSession
        // must exist before listenForCurrency reads the uid.
        showCurrencyFragment();
        listenForCurrency();
    }

    /**
     * Resets all three tabs to the inactive background with link images hidden, then highlights 1
     * offers, 2 currency or 3 game items; any other value leaves all of them inactive.
     */
    public void selectTab(int position){
        offerLinkImage.setVisibility(View.GONE);
        currencyLinkImage.setVisibility(View.GONE);
        gameItemsLinkImage.setVisibility(View.GONE);
        offerGiftsTab.setBackgroundResource(R.drawable.purchase_rectangle);
        purchaseCurrencyTab.setBackgroundResource(R.drawable.purchase_rectangle);
        gameItemsTab.setBackgroundResource(R.drawable.purchase_rectangle);
        if(position==1){
            offerGiftsTab.setBackgroundResource(R.drawable.rectangle_active_purchase_btn);
            offerLinkImage.setVisibility(View.VISIBLE);
        }else if(position==2){
            purchaseCurrencyTab.setBackgroundResource(R.drawable.rectangle_active_purchase_btn);
            currencyLinkImage.setVisibility(View.VISIBLE);
        }else if(position==3){
            gameItemsTab.setBackgroundResource(R.drawable.rectangle_active_purchase_btn);
            gameItemsLinkImage.setVisibility(View.VISIBLE);
        }
    }
}
