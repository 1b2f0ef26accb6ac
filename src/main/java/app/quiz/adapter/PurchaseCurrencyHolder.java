/*
 * Holds the views of one purchasable pack row and fills them through show. This class's bind and
 * NewOfferHolder's bind both call show, each with its own model fields and click listener. show
 * starts the given rotation on the sun-rays image and sets the image, texts and currency icon. It
 * then hides the progress bar and makes the whole row the click target. Each show marks the holder
 * as not recyclable, so the running animation stays with its row.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norsafen.android.uncoverme.ModelClasses.PurchaseCurrencyModel;
import com.norsafen.android.uncoverme.R;

/**
 * Row of the currency-pack list, laid out like GameItemViewHolder's row.
 */
public class PurchaseCurrencyHolder extends RecyclerView.ViewHolder {
    private ImageView itemImage;
    private TextView headingText;
    private ImageView currencyImage;
    private TextView rewardText;
    private TextView priceText;
    private ProgressBar progressBar;
    private ImageView sunRaysImage;

    public PurchaseCurrencyHolder(View itemView) {
        super(itemView);
        itemImage = (ImageView) itemView.findViewById(R.id.item_image);
        headingText = (TextView) itemView.findViewById(R.id.heading_text);
        rewardText = (TextView) itemView.findViewById(R.id.reward_text);
        priceText = (TextView) itemView.findViewById(R.id.price_text);
        currencyImage = (ImageView) itemView.findViewById(R.id.currency_image);
        sunRaysImage = (ImageView) itemView.findViewById(R.id.mysun_rays);
        progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
    }

    public void bind(PurchaseCurrencyHolder holder, Activity activity, PurchaseCurrencyModel model, int position, android.support.v4.app.Fragment fragment, RotateAnimation rotateAnimation) {
        show(model.getImgId(), model.getHeading(), model.getRewardText(), model.getPrice(), model.getRewardType(), rotateAnimation,
                new PurchaseCurrencyClickListener(this, fragment, model, position));
    }

    // Fills the row; currency 1 shows coins, 2 diamonds, any other the ruby icon.
    void show(int imageId, String heading, String reward, String price, int currency, RotateAnimation rotateAnimation, View.OnClickListener onClick) {
        // This is set before the animation starts, and RecyclerView then does not reuse this
        // holder for another position.
        setIsRecyclable(false);
        sunRaysImage.startAnimation(rotateAnimation);
        itemImage.setImageResource(imageId);
        headingText.setText(heading);
        rewardText.setText(reward);
        priceText.setText(price);
        // For example, a pack with currency 3, or 0, falls through to the else and shows the ruby
        // icon.
        if (currency == 1) {
            currencyImage.setImageResource(R.drawable.ic_coins_color);
        } else if (currency == 2) {
            currencyImage.setImageResource(R.drawable.ic_diamond_colored);
        } else {
            currencyImage.setImageResource(R.drawable.ic_ruby_colored);
        }
        progressBar.setVisibility(View.GONE);
        // The listener goes on itemView, so a tap anywhere on the row starts the purchase.
        itemView.setOnClickListener(onClick);
    }
}
