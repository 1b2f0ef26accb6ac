/*
 * Lists SolveQuestionOptionModel entries in a RecyclerView, with each row inflated from
 * individual_quest_option_layout. QuestionOptionHolder.bind fills each row with the activity, the
 * model and the position. The caller keeps the list, and after changing it calls refreshItems to
 * redraw all rows.
 */
package app.core.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.quiz.adapter.QuestionOptionHolder;

import com.norsafen.android.uncoverme.ModelClasses.SolveQuestionOptionModel;
import com.norsafen.android.uncoverme.R;

import java.util.ArrayList;
import java.util.List;

public class SolveOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Swapped for the caller's list in the constructor, not copied.
     */
    List<SolveQuestionOptionModel> items = new ArrayList<SolveQuestionOptionModel>();
    private Activity activity;

    private int selectedPosition = -1;

    public SolveOptionAdapter(List<SolveQuestionOptionModel> data, Activity activity) {
        Log.e("sjfsklf","adapter is set");
        this.items = data;
        this.activity = activity;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_quest_option_layout, parent, false);
        return new QuestionOptionHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so the list must be non-null.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionOptionHolder checkHolder = (QuestionOptionHolder) holder;
        // The cast matches because onCreateViewHolder builds only QuestionOptionHolders.
        checkHolder.bind(checkHolder, activity, items.get(position), position);

    }

    /**
     * notifyDataSetChanged rebinds every visible row, so any edit to the shared list shows.
     */
    public void refreshItems() {
        notifyDataSetChanged();
    }
}
