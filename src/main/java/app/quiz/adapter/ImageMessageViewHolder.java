/*
 * Binds an image chat message into a list row: it sizes a margin view, tags the image with a
 * transition name and attaches click listeners. It loads the image URL with Glide, then builds a
 * time label from the message's timestamp and seen flag. A null timestamp shows the sending text
 * in place of the time. If formatting throws, the code falls back to the message id and then to
 * the raw timestamp text.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.ToastHelper;
import com.bumptech.glide.Glide;

import com.norsafen.android.uncoverme.ModelClasses.MessageModelClass;
import com.norsafen.android.uncoverme.R;
import com.norsafen.android.uncoverme.Tools.TimeFormatter;

import java.util.Date;

public class ImageMessageViewHolder extends RecyclerView.ViewHolder {

    private ImageView messageImage;
    private LinearLayout messageLayout;
    private RelativeLayout textLayout;
    private TextView timeText;
    private TextView sendingText;
    private View messageMargin;


    public ImageMessageViewHolder(final View itemView) {
        super(itemView);
        this.messageLayout = (LinearLayout)itemView.findViewById(R.id.My_msg_layout);
        this.messageImage = (ImageView)itemView.findViewById(R.id.my_message_image);
        this.sendingText = (TextView)itemView.findViewById(R.id.sending_text);
        this.timeText = (TextView)itemView.findViewById(R.id.My_Text_time);
        this.messageMargin = itemView.findViewById(R.id.my_message_margin);
        this.textLayout = (RelativeLayout)itemView.findViewById(R.id.My_message_text_layout);
    }

    /**
     * Static, so callers pass the holder explicitly; each call replaces the listeners from any
     * earlier bind of the same recycled row.
     */
    public static void bindImageMessage(final ImageMessageViewHolder holder,
                                        final Activity activity,
                                        final MessageModelClass message,
                                        final int position){

        // 42 dp becomes pixels for this screen's density and is rounded; at density 2.0 the margin
        // is 84 px wide.
        int widthToSet = Math.round(ToastHelper.dpToPx(activity, 42.0f));
        holder.messageMargin.getLayoutParams().width = widthToSet;

        // The name includes the adapter position, so row 3 gets "image_transition_pos_3" and no
        // two rows share a name.
        ViewCompat.setTransitionName(holder.messageImage, "image_transition_pos_"+position);

        // The listener captures this message, so a tap opens the image of the row as last bound.
        holder.messageImage.setOnClickListener(new ImageClickListener(activity, message));
        holder.messageLayout.setOnClickListener(new ImageMessageClickListener());

        Glide.with(activity)
                .load(message.getMessageImageUrl())
                .into(holder.messageImage);

        // A seen message gets the label "seen"; otherwise the label is empty, and later checks use
        // that emptiness to drop the separator.
        boolean status = message.getMessageSeenStatus();

        String statusText = "seen";

        if(status){
            statusText = "seen";
        } else {
            statusText = "";
        }

        String timeString = "";

        // If the timestamp is not a Date, the cast throws ClassCastException, and the catch below
        // takes over.
        try{
            if(message.getMessageTimeStamp() == null){
                holder.sendingText.setVisibility(View.VISIBLE);
                holder.timeText.setVisibility(View.GONE);

            } else {
                holder.sendingText.setVisibility(View.GONE);
                holder.timeText.setVisibility(View.VISIBLE);
                Date t = (Date) message.getMessageTimeStamp();

                timeString = TimeFormatter.formatTime(t.getTime(), activity);

            }
        } catch (Exception e){

            // fall back to the message id, which may hold the send time in millis
            try{

                // If the id is not numeric text, parsing throws NumberFormatException and the raw
                // timestamp text is used as is.
                timeString = TimeFormatter.formatTime(
                        Long.parseLong(message.getMessageid()+""), activity);

            } catch (NumberFormatException ex){

                timeString = message.getMessageTimeStamp()+"";
            }
        }

        // Only a null timeString reaches the "Just now" branch.
        if(timeString != null){
            try{
                // Any exception from the cast or formatting here is only logged, and the label
                // below is still set.
                Date t = (Date) message.getMessageTimeStamp();
                final String format = "hh:mm a \u2022 dd MMM";

                final CharSequence timeStamp = DateFormat.format(format, new Date(t.getTime()));
                timeStamp.toString();

            }catch (Exception e){
                Log.e("kdsfjkslfjsklf", "this is error  "+e.getMessage());
            }

            // For example, with timeString "5m" and a seen message, the label reads "5m • seen";
            // an unseen one reads "5m".
            if(statusText.trim().length() > 0){
                holder.timeText.setText(timeString +" \u2022 "+statusText);
            } else {
                holder.timeText.setText(timeString);
            }
        } else {
            if(statusText.trim().length() > 0){
                holder.timeText.setText("Just now"
                        +" \u2022 "+statusText);
            } else {
                holder.timeText.setText("Just now");
            }
        }
    }
}
