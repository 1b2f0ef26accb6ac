/*
 * Lists AnsQuestUserModel entries in a RecyclerView. Each row is inflated from
 * individual_solved_qa_layout into a QuestionViewHolder, and its bind fills it with the activity,
 * the model and the position. The adapter keeps the caller's list by reference, and after the
 * caller changes that list, refreshItems redraws every row.
 */
package app.core.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.quiz.adapter.QuestionViewHolder;

import com.norsafen.android.uncoverme.ModelClasses.AnsQuestUserModel;
import com.norsafen.android.uncoverme.R;

import java.util.ArrayList;

public class AnsweredQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This list is shared with the caller, not copied, so edits to it show once refreshItems is
     * called.
     */
    private ArrayList<AnsQuestUserModel> items;

    private Activity activity;

    private final int viewTypeItem = 1;

    public AnsweredQuestionAdapter(Activity activity, ArrayList<AnsQuestUserModel> items)
    {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {

        // Every position returns viewTypeItem, so each row is built as a QuestionViewHolder.
        return viewTypeItem;
    }

    public static class ProgressHolder extends RecyclerView.ViewHolder {
        public ProgressHolder(View v) {
            super(v);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)

    {
        RecyclerView.ViewHolder holder;

        // Any other view type gets a ProgressHolder inflated from progress_item.
        if (viewType == viewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_solved_qa_layout, parent, false);
            holder = new QuestionViewHolder(view);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_item, parent, false);

            holder = new ProgressHolder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof QuestionViewHolder) {
            QuestionViewHolder questionHolder = (QuestionViewHolder) holder;
            questionHolder.bind(questionHolder, activity, items.get(position), position);

        } else if (holder instanceof AddQuestionAdapter.ProgressHolder)

        {
            // progress rows need no binding
        }

    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows.
        return items != null ? items.size() : 0;
    }

    /**
     * notifyDataSetChanged rebinds every visible row and names no position, so it covers any kind
     * of edit to the list.
     */
    public void refreshItems() {
        notifyDataSetChanged();
    }
}
