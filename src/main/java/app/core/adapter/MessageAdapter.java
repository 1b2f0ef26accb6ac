/*
 * Draws a chat thread in a RecyclerView and picks a row layout for each message by its sender and
 * kind. getItemViewType compares each message's sender id with the signed-in id from
 * SessionManager and checks the message's type value and animation flag. onCreateViewHolder maps
 * the resulting code to a layout and a holder class, and onBindViewHolder calls the matching
 * static bind. Null entries become loading rows whose progress bar follows hideProgress. Rows
 * bound through MyMessageHolder also pass through animateItem, which keeps one flag across binds
 * to decide when the row at position 0 slides in.
 */
package app.core.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import app.core.SessionManager;
import app.quiz.adapter.ImageMessageViewHolder;
import app.quiz.adapter.MyMessageHolder;
import app.quiz.adapter.OtherImageHolder;
import app.quiz.adapter.OtherMessageHolder;
import app.quiz.adapter.TextMessageViewHolder;

import com.norsafen.android.uncoverme.ModelClasses.MessageModelClass;
import com.norsafen.android.uncoverme.R;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Built from the activity in the constructor; its getUid is read on every view type lookup.
     */
    SessionManager session;

    /**
     * The caller's list, kept by reference, in which a null entry stands for a loading row.
     */
    private ArrayList<MessageModelClass> messages;
    private Activity activity;

    /**
     * These view type codes are returned by getItemViewType and checked in onCreateViewHolder to
     * pick a layout and holder.
     */
    private final int typeMyText = 1;
    private final int typeOtherText = 2;
    private final int typeMyImage = 3;
    private final int typeOtherImage = 4;
    private final  int typeSpace = 6;

    /**
     * Null messages map to this code, and onCreateViewHolder's final else builds a LoadingHolder
     * for it.
     */
    private final  int typeEmpty = 0;
    private final  int typeMyAnimated = 9;

    private int lastAnimatedPosition = -1;
    /**
     * Starts true, so the first bind at position 0 only clears the flag instead of animating.
     */
    private boolean animationPending = true;

    /**
     * Defaults to false, so loading rows show their spinner.
     */
    private boolean hideProgress;

    public MessageAdapter(Activity activity, ArrayList<MessageModelClass> messageList)
    {
        this.messages = messageList;
        this.activity = activity;
        session = new SessionManager(activity);
    }


    /**
     * Reads the same list entry several times, and any non-null message needs a non-null sender id
     * for the comparison.
     */
    @Override
    public int getItemViewType(int position) {

        // Examples: null gives typeEmpty. An own message (sender id equals session.getUid(), case
        // ignored) with type value 1 gives typeMyImage, whether or not it needs animating. An own
        // message that is not 1 and needs animating gives typeMyAnimated, otherwise typeMyText.
        // Another user's message gives typeOtherImage for 1, else typeOtherText.
        return messages.get(position) == null ? typeEmpty : messages.get(position).getMessageUserId().equalsIgnoreCase(session.getUid()) ? messages.get(position).isNeedToanimate() ? messages.get(position).getMessageTypeIntValue() == 1 ? typeMyImage : typeMyAnimated : messages.get(position).getMessageTypeIntValue() == 1 ?  typeMyImage : typeMyText : messages.get(position).getMessageTypeIntValue() == 1 ? typeOtherImage : typeOtherText;
    }

    /**
     * A row inflated from individual_space_item_view whose space_view is made visible on creation
     * and again on each bind.
     */
    public static class SpaceHolder extends RecyclerView.ViewHolder {

        public View spaceView;

        public SpaceHolder(View itemView) {
            super(itemView);
            spaceView = itemView.findViewById(R.id.space_view);
            spaceView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A loading row whose progress bar starts visible; onBindViewHolder then applies hideProgress.
     */
    public static class LoadingHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public LoadingHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.loading_progress_bar);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    // animates the item at position 0 once; any other case re-arms the animation
    private void animateItem(View itemView, int position) {

        // Traced from the start, the first bind at position 0 finds the flag true and only clears
        // it. The next bind at position 0 plays push_up_anim and sets the flag again. A bind at
        // any other position clears the flag, so the following bind at position 0 animates.
        if (position == 0 && !animationPending) {

                animationPending = true;

                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.push_up_anim);
                itemView.startAnimation(animation);
                itemView.setVisibility(View.VISIBLE);

        } else {

            animationPending = false;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holderView;



        // typeMyAnimated and typeMyText share individual_my_message_layout but use different
        // holders, so only animated own messages reach animateItem.
        if (viewType ==  typeMyAnimated) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_my_message_layout, parent, false);
            holderView = new MyMessageHolder(view);

        }

        else if (viewType == typeMyText) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_my_message_layout, parent, false);

            holderView =  new TextMessageViewHolder(view);

        }

        else if (viewType ==  typeOtherText) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_other_message_layout, parent, false);
            holderView = new OtherMessageHolder(view);

        }

        else if (viewType == typeMyImage) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_my_img_message_layout, parent, false);
            holderView =  new ImageMessageViewHolder(view);

        }

        else if (viewType ==  typeOtherImage) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_other_img_message_layout, parent, false);
            holderView =  new OtherImageHolder(view);

        }
        else if (viewType == typeSpace) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_space_item_view, parent, false);
            holderView = new SpaceHolder(view);

        }
        else {
            // typeEmpty and any code not matched above end up here as a LoadingHolder.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_item, parent, false);

            holderView = new LoadingHolder(v);
        }

        return holderView;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return messages != null ? messages.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyMessageHolder) {

            MyMessageHolder.bind((MyMessageHolder) holder, activity,messages.get(position) , position);


            // The animation starts after bind, so it plays on the already filled layout.
            MyMessageHolder holderAnimated = (MyMessageHolder) holder;
            animateItem(holderAnimated.itemLayout,position);

        }

        else if (holder instanceof OtherImageHolder) {
            OtherImageHolder.bind((OtherImageHolder) holder, activity,messages.get(position) , position);
        }
        else if (holder instanceof ImageMessageViewHolder) {
            ImageMessageViewHolder.bindImageMessage((ImageMessageViewHolder) holder, activity,messages.get(position) , position);
        }
        else if (holder instanceof TextMessageViewHolder) {
            TextMessageViewHolder.bindTextMessage((TextMessageViewHolder) holder, activity,messages.get(position) , position);
        }
        else if (holder instanceof OtherMessageHolder) {
            OtherMessageHolder.bind((OtherMessageHolder) holder, activity,messages.get(position) , position);
        }

        else if (holder instanceof MessageAdapter.SpaceHolder) {

            ((SpaceHolder)holder).spaceView.setVisibility(View.VISIBLE);

        }

        else if (holder instanceof LoadingHolder) {
            // Visibility is set on every bind because a recycled loading row may still carry the
            // other state.
            if (hideProgress == false)

                ((LoadingHolder)holder).progressBar.setVisibility(View.VISIBLE);

            else
                ((LoadingHolder)holder).progressBar.setVisibility(View.GONE);

        }

    }

    public interface MessageCallback
    {

    }

}
