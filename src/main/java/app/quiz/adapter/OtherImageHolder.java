/*
 * Binds an incoming image message. The tap listener is set before Glide starts loading the image
 * URL. The time label reuses OtherMessageHolder's formatting, which falls back to "Just now".
 */
package app.quiz.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norsafen.android.uncoverme.ModelClasses.MessageModelClass;
import com.norsafen.android.uncoverme.R;

/** The other user's image message: the image (a tap opens it full screen) and its time. */
public class OtherImageHolder extends RecyclerView.ViewHolder {

    private ImageView messageImage;
    private TextView timeText;

    public OtherImageHolder(View itemView) {
        super(itemView);
        messageImage = (ImageView) itemView.findViewById(R.id.other_message_image);
        timeText = (TextView) itemView.findViewById(R.id.Other_Text_time);
    }

    public static void bind(OtherImageHolder holder, Activity activity, MessageModelClass message, int position) {
        // The listener is made again on each bind, so a recycled row opens the image of the
        // message it now shows.
        holder.messageImage.setOnClickListener(new ImageClickListener(activity, message));
        Glide.with(activity).load(message.getMessageImageUrl()).into(holder.messageImage);
        holder.timeText.setText(OtherMessageHolder.timeText(message, activity));
    }
}
