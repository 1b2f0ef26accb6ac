/*
 * Shows one purchasable game item: its picture, name, description, price and currency icon, with a
 * rotating rays image behind it. The constructor caches the row's views, and bind fills them from
 * a GameItemPurchaseModel, starts the rotation and wires the row to GameItemPurchaseClickListener
 * for buying.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norsafen.android.uncoverme.ModelClasses.GameItemPurchaseModel;
import com.norsafen.android.uncoverme.R;

public class GameItemViewHolder extends RecyclerView.ViewHolder {
    private ImageView itemImage;
    private TextView headingText;
    private ImageView currencyImage;
    private TextView rewardText;
    private TextView priceText;
    private RelativeLayout purchaseButton;
    private ProgressBar progressBar;
    private ImageView sunRaysImage;

    public GameItemViewHolder(View itemView) {
        super(itemView);
        itemImage = (ImageView) itemView.findViewById(R.id.item_image);
        headingText = (TextView) itemView.findViewById(R.id.heading_text);
        rewardText = (TextView) itemView.findViewById(R.id.reward_text);
        purchaseButton = (RelativeLayout) itemView.findViewById(R.id.purchase_btn);
        priceText = (TextView) itemView.findViewById(R.id.price_text);
        currencyImage = (ImageView) itemView.findViewById(R.id.currency_image);
        sunRaysImage = (ImageView) itemView.findViewById(R.id.mysun_rays);
        progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
    }
    /**
     * The animation object comes from the caller, so several rows may share one RotateAnimation.
     * bind writes the image and texts through holder but the rays, currency icon and progress bar
     * through this, so both must refer to the same row.
     */
    public void bind(GameItemViewHolder holder, Activity activity, GameItemPurchaseModel model, int position, android.support.v4.app.Fragment fragment, RotateAnimation rotateAnimation)
    {
        // A non-recyclable holder keeps RecyclerView from giving this view to another position
        // while the rays animation started below is running.
        holder.setIsRecyclable(false);
        sunRaysImage.startAnimation(rotateAnimation);
        holder.itemImage.setImageResource(model.getItemResId());
        holder.headingText.setText(model.getItemName());
        holder.rewardText.setText(model.getItemDescription());
        // Concatenating with "" turns the price into its string form, so setText receives text and
        // not a number.
        holder.priceText.setText(""+model.getPurchasePrice());
        // Currency code 1 shows the coins icon and 2 the diamond icon. Every other value,
        // including 0 or a negative number, shows the ruby icon.
        if(model.getPurchaseCurrency() == 1)
        {
            currencyImage.setImageResource(R.drawable.ic_coins_color);
        }
        else if(model.getPurchaseCurrency() == 2)
        {
            currencyImage.setImageResource(R.drawable.ic_diamond_colored);

        }
        else
        {
            currencyImage.setImageResource(R.drawable.ic_ruby_colored);
        }
        // The progress bar is hidden on every bind, whatever state the view had before.
        progressBar.setVisibility(View.GONE);
        // The whole row takes the tap, not only purchaseButton. The listener captures this holder,
        // the fragment, the model and the position.
        holder.itemView.setOnClickListener(new GameItemPurchaseClickListener(this, fragment,model,position));
    }
}
