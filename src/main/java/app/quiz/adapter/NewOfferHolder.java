package app.quiz.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norsafen.android.uncoverme.ModelClasses.NewOffersItems;
import com.norsafen.android.uncoverme.R;

/**
 * Row of the offers list, laid out like GameItemViewHolder's row.
 */
public class NewOfferHolder extends RecyclerView.ViewHolder {
    private ImageView itemImage;
    private TextView headingText;
    private ImageView currencyImage;
    private TextView rewardText;
    private TextView priceText;
    private ProgressBar progressBar;
    private ImageView sunRaysImage;

    public NewOfferHolder(View itemView) {
        super(itemView);
        itemImage = (ImageView) itemView.findViewById(R.id.item_image);
        headingText = (TextView) itemView.findViewById(R.id.heading_text);
        rewardText = (TextView) itemView.findViewById(R.id.reward_text);
        priceText = (TextView) itemView.findViewById(R.id.price_text);
        currencyImage = (ImageView) itemView.findViewById(R.id.currency_image);
        sunRaysImage = (ImageView) itemView.findViewById(R.id.mysun_rays);
        progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
    }

    public void bind(NewOfferHolder holder, Activity activity, NewOffersItems model, int position, android.support.v4.app.Fragment fragment, RotateAnimation rotateAnimation) {
        holder.setIsRecyclable(false);
        sunRaysImage.startAnimation(rotateAnimation);
        holder.itemImage.setImageResource(model.getItemResId());
        holder.headingText.setText(model.getItemName());
        holder.rewardText.setText(model.getItemDescription());
        holder.priceText.setText(model.getPurchasePrice());
        // Currency 1 shows coins and 2 diamonds; every other value shows the ruby icon.
        if (model.getPurchaseCurrency() == 1) {
            currencyImage.setImageResource(R.drawable.ic_coins_color);
        } else if (model.getPurchaseCurrency() == 2) {
            currencyImage.setImageResource(R.drawable.ic_diamond_colored);
        } else {
            currencyImage.setImageResource(R.drawable.ic_ruby_colored);
        }
        progressBar.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new NewOfferClickListener(this, fragment, model, position));
    }
}
