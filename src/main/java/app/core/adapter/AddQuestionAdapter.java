/*
 * Fills a RecyclerView with AddQuestionModel entries. onCreateViewHolder inflates
 * individual_add_questions_layout into an AddQuestionViewHolder, and onBindViewHolder passes that
 * holder the activity, the model at the row's position and the position itself. The constructor
 * stores the list and the activity once and never replaces them, so the caller's list is the
 * adapter's data.
 */
package app.core.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.quiz.adapter.AddQuestionViewHolder;

import com.norsafen.android.uncoverme.ModelClasses.AddQuestionModel;
import com.norsafen.android.uncoverme.R;

import java.util.ArrayList;

public class AddQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the same list object the caller passed in, not a copy, and the row count and the
     * bound models are read from it on every call.
     */
    private ArrayList<AddQuestionModel> items;

    private Activity activity;

    private final int viewTypeItem = 1;

    public AddQuestionAdapter(Activity activity, ArrayList<AddQuestionModel> items)
    {
        this.items = items;
        this.activity = activity;
    }

    /**
     * Every position reports viewTypeItem, so each row is built as a AddQuestionViewHolder.
     */
    @Override
    public int getItemViewType(int position) {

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

        // Any view type other than viewTypeItem gets a ProgressHolder built from progress_item.
        if (viewType == viewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_add_questions_layout, parent, false);
            holder = new AddQuestionViewHolder(view);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_item, parent, false);

            holder = new ProgressHolder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof AddQuestionViewHolder) {
            AddQuestionViewHolder questionHolder = (AddQuestionViewHolder) holder;
            // The position indexes items directly, so the list must still hold that many entries
            // when RecyclerView binds the row.
            questionHolder.bind(questionHolder, activity, items.get(position), position);

        } else if (holder instanceof ProgressHolder)

        {
            // progress rows need no binding
        }

    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows instead of throwing.
        return items != null ? items.size() : 0;
    }
}
