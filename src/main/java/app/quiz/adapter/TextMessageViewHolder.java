/*
 * Binds a text chat message into a list row: it sets the message text and an empty click listener,
 * then builds a time label from the message's timestamp and seen flag. A null timestamp shows the
 * sending text and hides the time view. Otherwise the time is formatted through TimeFormatter. On
 * failure the code tries the message id parsed as milliseconds, then the raw timestamp text.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norsafen.android.uncoverme.ModelClasses.MessageModelClass;
import com.norsafen.android.uncoverme.R;
import com.norsafen.android.uncoverme.Tools.TimeFormatter;

import java.util.Date;

public class TextMessageViewHolder extends RecyclerView.ViewHolder {

    public TextView messageText;
    private LinearLayout messageLayout;
    private RelativeLayout textLayout;
    private TextView timeText;
    private TextView sendingText;


    public TextMessageViewHolder(final View itemView) {
        super(itemView);
        this.messageLayout = (LinearLayout)itemView.findViewById(R.id.My_msg_layout);
        this.messageText = (TextView)itemView.findViewById(R.id.my_message_text);
        this.sendingText = (TextView)itemView.findViewById(R.id.sending_text);
        this.timeText = (TextView)itemView.findViewById(R.id.My_Text_time);
        this.textLayout = (RelativeLayout)itemView.findViewById(R.id.My_message_text_layout);
    }


    /**
     * Static, so callers pass the holder explicitly; each call resets the click listener, text and
     * labels for this recycled row.
     */
    public static void bindTextMessage(final TextMessageViewHolder holder,
                                       final Activity activity,
                                       final MessageModelClass message,
                                       final int position){

        holder.messageLayout.setOnClickListener(new TextMessageClickListener());

        holder.messageText.setText(message.getMessageTextContent());

        // A seen message gets the label "seen" and an unseen one an empty label, which later
        // decides whether the separator is added.
        boolean status = message.getMessageSeenStatus();

        String timeString = "";
        String statusText = "seen";

        if(status){
            statusText = "seen";
        } else {
            statusText = "";
        }

        // A null timestamp leaves timeString empty, so the time label is set to an empty string
        // while the view stays hidden.
        try{
            if(message.getMessageTimeStamp() == null){
                holder.sendingText.setVisibility(View.VISIBLE);
                holder.timeText.setVisibility(View.GONE);

            } else {
                holder.sendingText.setVisibility(View.GONE);
                holder.timeText.setVisibility(View.VISIBLE);
                // A timestamp that is not a Date makes this cast throw, sending control to the
                // id-based fallback.
                Date t = (Date) message.getMessageTimeStamp();

                timeString = TimeFormatter.formatTime(t.getTime(), activity);

            }
        } catch (Exception e){

            // fall back to the message id, which may hold the send time in millis
            try{

                // A non-numeric id throws NumberFormatException, leaving the raw timestamp text as
                // the last resort.
                timeString = TimeFormatter.formatTime(
                        Long.parseLong(message.getMessageid()+""), activity);

            } catch (NumberFormatException ex){

                // String concatenation turns a null timestamp into the text "null".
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

            // For example, a seen message with timeString "5m" reads "5m • seen"; unseen, it reads
            // just "5m".
            if(statusText.trim().length() > 0){
                holder.timeText.setText(timeString +" \u2022 "+statusText);
            } else {
                holder.timeText.setText(timeString);
            }
        } else {
            // With a null timeString, a seen message reads "Just now • seen".
            if(statusText.trim().length() > 0){
                holder.timeText.setText("Just now"
                        +" \u2022 "+statusText);
            } else {
                holder.timeText.setText("Just now");
            }
        }
    }

}
