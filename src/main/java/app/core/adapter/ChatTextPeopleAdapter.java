/*
 * Shows chat contacts in a RecyclerView and narrows them by name through the Filterable hook. The
 * adapter holds two lists: allItems, the full set, and items, the one drawn on screen. The
 * constructor points both at the caller's list, and the ChatTextFilter from getFilter reads
 * allItems and swaps in a new items list. A null entry in items marks a loading row:
 * getItemViewType maps it to viewTypeProgress, which builds a ChatLoadingHolder whose spinner
 * follows hideProgress.
 */
package app.core.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import app.quiz.adapter.ChatLoadingHolder;
import app.quiz.adapter.ChatPeopleViewHolder;

import com.google.firebase.storage.StorageReference;
import com.norsafen.android.uncoverme.ModelClasses.ChatTextPeopleModel;
import com.norsafen.android.uncoverme.R;

import java.util.ArrayList;

public class ChatTextPeopleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable{

    private Activity activity;
    private StorageReference storageRef;
    /**
     * Package-private so that ChatTextFilter can replace it; positions, counts and bindings all
     * read this list.
     */
    ArrayList<ChatTextPeopleModel> items;
    /**
     * The full unfiltered list, which the filter restores when the pattern is empty.
     */
    ArrayList<ChatTextPeopleModel> allItems;

    private  final int viewTypeText  = 0;
    private  final int viewTypeProgress = 1;

    /**
     * Defaults to false, so loading rows show their progress bar.
     */
    private boolean hideProgress;

    public ChatTextPeopleAdapter(Activity activity,ArrayList<ChatTextPeopleModel> chatModelList,StorageReference storageRef)
    {
        this.items = chatModelList;
        this.allItems = chatModelList;
        this.activity = activity;
        this.storageRef = storageRef;
        Log.e("lsfjskf","adapter is called");
    }

    @Override
    public Filter getFilter() {
        // Builds a fresh filter on each call, and that filter works directly on this adapter's
        // fields.
        return new ChatTextFilter(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        Log.e("lsfjskf","oncreate view is called");

     // If inflation throws, the message is logged and holder stays null.
     try {
         if (viewType == viewTypeText) {

             View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_chat_text_layout, parent, false);
             holder = new ChatPeopleViewHolder(view);
         } else {
             View v = LayoutInflater.from(parent.getContext())
                     .inflate(R.layout.progress_item, parent, false);

             holder = new ChatLoadingHolder(v);
         }
     }
     catch (Exception exception)
     {
         Log.e("dfjdskfsd","this is error " + exception.getMessage());
     }

        return holder;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.e("lsfjskf","onBindViewholder is called");
        if (holder instanceof ChatPeopleViewHolder) {

            // Contact rows also receive storageRef, which is passed straight to the static bind.
            ChatPeopleViewHolder.bind((ChatPeopleViewHolder) holder, activity,items.get(position) , position,storageRef);

        } else if (holder instanceof ChatLoadingHolder)

        {
            if (hideProgress == false)

           ((ChatLoadingHolder)holder).progressBar.setVisibility(View.VISIBLE);

            else
               ((ChatLoadingHolder)holder).progressBar.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemViewType(int position) {

        // For example, items [a, null] gives viewTypeText for position 0 and viewTypeProgress for
        // position 1.
        return items.get(position) != null ? viewTypeText : viewTypeProgress;
    }

}
