package app.quiz.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norsafen.android.uncoverme.ModelClasses.MessageModelClass;
import com.norsafen.android.uncoverme.R;
import com.norsafen.android.uncoverme.Tools.TimeFormatter;

import java.util.Date;

/** The other user's text message: its text and time (no sending or seen state). */
public class OtherMessageHolder extends RecyclerView.ViewHolder {

    public TextView messageText;
    private TextView timeText;

    public OtherMessageHolder(View itemView) {
        super(itemView);
        messageText = (TextView) itemView.findViewById(R.id.other_message_text);
        timeText = (TextView) itemView.findViewById(R.id.Other_Text_time);
    }

    public static void bind(OtherMessageHolder holder, Activity activity, MessageModelClass message, int position) {
        holder.messageText.setText(message.getMessageTextContent());
        holder.timeText.setText(timeText(message, activity));
    }

    // The stored time is a Date or, from the message array, millis; the id holds the send millis too.
    static String timeText(MessageModelClass message, Activity activity) {
        Object t = message.getMessageTimeStamp();
        String time = null;
        try {
            time = TimeFormatter.formatTime(t instanceof Date ? ((Date) t).getTime()
                    : t instanceof Number ? ((Number) t).longValue() : Long.parseLong(message.getMessageid()), activity);
        } catch (NumberFormatException e) {
        }
        return time == null ? "Just now" : time;
    }
}
