package app.quiz.adapter;

import android.app.Activity;
import android.view.View;

import com.norsafen.android.uncoverme.ModelClasses.MessageModelClass;
import com.norsafen.android.uncoverme.R;

/** The current user's newly sent text message: a text row whose layout the adapter animates in. */
public class MyMessageHolder extends TextMessageViewHolder {

    public View itemLayout;

    public MyMessageHolder(View itemView) {
        super(itemView);
        itemLayout = itemView.findViewById(R.id.My_msg_layout);
    }

    public static void bind(MyMessageHolder holder, Activity activity, MessageModelClass message, int position) {
        bindTextMessage(holder, activity, message, position);
    }
}
