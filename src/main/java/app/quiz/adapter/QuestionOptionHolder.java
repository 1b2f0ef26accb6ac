/*
 * Binds one answer option. Null or empty text hides the row and leaves it with no tap listener.
 * The background checks the hint first, then the selection, then falls back to grey. A hinted
 * option therefore keeps the correct-styled background even when it is also selected.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norsafen.android.uncoverme.ModelClasses.SolveQuestionOptionModel;
import com.norsafen.android.uncoverme.R;

/** One answer option on the solve screen; the empty separator row of type-4 questions is hidden. */
public class QuestionOptionHolder extends RecyclerView.ViewHolder {
    private TextView optionText;

    public QuestionOptionHolder(View itemView) {
        super(itemView);
        optionText = (TextView) itemView.findViewById(R.id.option_text);
    }

    public void bind(QuestionOptionHolder holder, Activity activity, SolveQuestionOptionModel model, int position) {
        boolean empty = model.getOptionText() == null || model.getOptionText().isEmpty();
        // INVISIBLE rather than GONE keeps the hidden row's space in the list.
        holder.itemView.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        holder.optionText.setText(model.getOptionText());
        if (model.isHintDisplay()) {
            holder.itemView.setBackgroundResource(R.drawable.correct_rectangle_filled_selected);
        } else if (model.isSelected()) {
            holder.itemView.setBackgroundResource(R.drawable.rectangle_filled_selected);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.rectangel_filled_grey);
        }
        // Setting null clears any listener left from an earlier bind of this recycled row, so an
        // empty row cannot be selected.
        holder.itemView.setOnClickListener(empty ? null : new OptionSelectClickListener(activity, position));
    }
}
