/*
 * Fills an offer row through the currency-pack row's show method, mapping the offer's image, name,
 * description, price and currency onto it and wiring the tap to OfferFragment's purchase.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.view.View;
import android.view.animation.RotateAnimation;

import com.norsafen.android.uncoverme.ModelClasses.NewOffersItems;

/**
 * Row of the offers list, laid out like the currency-pack row.
 */
public class NewOfferHolder extends PurchaseCurrencyHolder {

    public NewOfferHolder(View itemView) {
        super(itemView);
    }

    public void bind(NewOfferHolder holder, Activity activity, NewOffersItems model, int position, android.support.v4.app.Fragment fragment, RotateAnimation rotateAnimation) {
        // The holder and activity arguments are not read, because show always fills this holder.
        show(model.getItemResId(), model.getItemName(), model.getItemDescription(), model.getPurchasePrice(), model.getPurchaseCurrency(), rotateAnimation,
                new NewOfferClickListener(this, fragment, model, position));
    }
}
