/*
 * Fills one row of a chat-partner list from a ChatTextPeopleModel. The static bind method styles
 * the row as read or unread, builds a sent/received preview of the last message, formats the
 * last-message time, and loads the partner's profile picture from Firebase Storage through Glide.
 * The constructor looks up the row's views once. bind runs per position and overwrites all five
 * views, so a recycled row keeps nothing from an earlier model. A tap on the row goes to
 * ChatPersonClickListener with the same position and model.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.SessionManager;

import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.norsafen.android.uncoverme.ModelClasses.ChatTextPeopleModel;
import com.norsafen.android.uncoverme.R;
import com.norsafen.android.uncoverme.Tools.TimeFormatter;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

public class ChatPeopleViewHolder extends RecyclerView.ViewHolder {
   private CircleImageView userImage;
   private TextView userNameText;
   private TextView timeText;
   private TextView lastMessageText;
   private LinearLayout newMessageBubble;
   /**
    * Shared by all holders and reassigned to the default FirebaseStorage instance on every bind.
    */
   private static FirebaseStorage storage;

   public ChatPeopleViewHolder(View view)
    {
        super(view);
        userImage = (CircleImageView) view.findViewById(R.id.user_image);
        userNameText = (TextView) view.findViewById(R.id.user_name);
        timeText = (TextView) view.findViewById(R.id.Text_time);
        lastMessageText = (TextView) view.findViewById(R.id.last_message);
        newMessageBubble = (LinearLayout) view.findViewById(R.id.new_message_bubble);
    }
    /**
     * Called once per displayed position; position and model go unchanged to the click listener,
     * and activity supplies colours, the session and the Glide context.
     */
    public static void bind(ChatPeopleViewHolder viewHolder, final Activity activity, ChatTextPeopleModel model, int position, StorageReference storageRef)
    {
           // Gives access to the signed-in user's id, which is compared below with the last sender
           // to pick the preview prefix.
           SessionManager sessionManager = new SessionManager(activity);
        viewHolder.itemView.setOnClickListener(new ChatPersonClickListener(activity,position,model));
        // Unread conversations show the bubble and tint name, time and preview in the primary
        // colour. Read ones hide the bubble with GONE, so it takes no space, and use grey text
        // with a white name. Both branches set all three colours because a recycled row may still
        // carry the other state.
        if(model.isNewMessage())
            {
                viewHolder.newMessageBubble.setVisibility(View.VISIBLE);
                viewHolder.userNameText.setTextColor(activity.getResources().getColor(R.color.primaryColor_200));
                viewHolder.timeText.setTextColor(activity.getResources().getColor(R.color.primaryColor_200));
                viewHolder.lastMessageText.setTextColor(activity.getResources().getColor(R.color.primaryColor_200));
            }
            else
            {
                viewHolder.newMessageBubble.setVisibility( View.GONE);
                viewHolder.lastMessageText.setTextColor(activity.getResources().getColor(R.color.grey_200));
                viewHolder.timeText.setTextColor(activity.getResources().getColor(R.color.grey_200));
                viewHolder.userNameText.setTextColor(activity.getResources().getColor(R.color.white));
            }
            String lastMessage = null;
            // No recorded sender means an empty preview. Otherwise the sender id is compared
            // case-insensitively with the session uid, so the current user's own message reads
            // like "Sent : hi" and anyone else's like "Received : hi".
            if(model.getLastMsgSentUserId() == null)
            {
                lastMessage = "";
            }
            else
            {
                if (model.getLastMsgSentUserId().equalsIgnoreCase(sessionManager.getUid()))
                {
                    lastMessage = "Sent : "+ model.getLastMessage();
                }
                else
                {
                    lastMessage = "Received : "+ model.getLastMessage();
                }
            }
            viewHolder.lastMessageText.setText(lastMessage);
           // Concatenating with "" turns a null user name into the text "null" rather than passing
           // null to setText.
           viewHolder.userNameText.setText(""+model.getProfileUserName());
        // Visibility is reset on each bind because the time view is always shown here, even when
        // its text ends up empty.
        viewHolder.timeText.setVisibility(View.VISIBLE);
        Log.e("sdlfjslkfs","this is timestamp "+ model.getLastMessageTime());
        Date date = (Date) model.getLastMessageTime();
        Log.e("kjdfkfdjsdafs","this is last message time "+model.getLastMessageTime());
        // The formatted time is shown as is, except when the formatter returns null for a message
        // whose trimmed text is 20 characters or fewer; that case shows "Just now " instead. A
        // 25-character message always gets the formatter's result. A missing timestamp clears the
        // text.
        if(model.getLastMessageTime() != null)
        {
            String time = TimeFormatter.formatTime(date.getTime(), activity);
            if(model.getLastMessage().trim().length() > 20)
            {
                viewHolder.timeText.setText(time);
            }
            else if(time == null)
            {
                viewHolder.timeText.setText("Just now ");
            }
            else
            {
                viewHolder.timeText.setText(time);
            }
        }
        else
        {
            viewHolder.timeText.setText("");
        }
        Log.e("sdfskfdsfssdf","this is user name"+model.getProfileUserName() + " image "+  model.getUserImg());
        storage = FirebaseStorage.getInstance();
        StorageReference profileImageRef;
        // Image names of two or more characters are looked up under User_profile_images. A null,
        // empty or one-character name falls back to empty.jpg in the same folder, so a reference
        // is always built.
        if(model.getUserImg() != null && model.getUserImg().length() > 1)
        {
            profileImageRef = storage.getReference().child("User_profile_images").child(model.getUserImg());
        }
        else
        {
            profileImageRef = storage.getReference().child("User_profile_images").child("empty.jpg");

        }
        // Only a gender equal to "Male", ignoring case, picks the male icon as placeholder and
        // error image; any other value, null included, uses the women image. Both requests skip
        // Glide's memory and disk caches, so the picture is fetched from storage on every bind and
        // a changed profile image is not hidden by a cached copy.
        if(model!=null && model.getUserGender()!=null && model.getUserGender().equalsIgnoreCase("Male")){
            Glide.with(activity).using(new FirebaseImageLoader()).load(profileImageRef).placeholder(R.drawable.ic_male_white).error(R.drawable.ic_male_white).dontAnimate().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true).into(viewHolder.userImage);
        }else {
            Glide.with(activity).using(new FirebaseImageLoader()).load(profileImageRef).placeholder(R.drawable.women_img).error(R.drawable.women_img).dontAnimate().skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(viewHolder.userImage);
        }

        Log.e("ksdfhskdjsd","this is user gender "+model.getUserGender());



    }
}
