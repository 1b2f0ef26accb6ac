/*
 * Click handler for one chat-list row that forwards its fixed position and ChatTextPeopleModel to
 * the hosting MainActivity's openChat.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.view.View;

import com.norsafen.android.uncoverme.Activities.MainActivity;
import com.norsafen.android.uncoverme.ModelClasses.ChatTextPeopleModel;

final class ChatPersonClickListener implements View.OnClickListener{
    final Activity activity;
    final int position;
    final ChatTextPeopleModel model;

    ChatPersonClickListener(Activity mainActivity, int position, ChatTextPeopleModel model) {
        this.activity = mainActivity;
        this.position = position;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // With a null activity, or a host other than MainActivity, the tap does nothing.
        if(activity != null)
        {
            if(activity instanceof MainActivity)
            {
                ((MainActivity) activity).openChat(position,model );
            }
        }
    }
}
