/*
 * Binds one level row in the setup list: the level name, a 1-based number and a status text. The
 * status text is visible only for positions below the session's set-up level count. bindLevel
 * creates a SessionManager, stores it on the holder and attaches a SetUpLevelClickListener. That
 * listener later reads the stored manager, so it works only after bindLevel has run for this
 * holder.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.SessionManager;

import com.norsafen.android.uncoverme.R;

public class LevelCardViewHolder extends RecyclerView.ViewHolder {

    /**
     * Package-visible so SetUpLevelClickListener can read it; null until bindLevel runs, then
     * replaced on every bind.
     */
    SessionManager sessionManager;
    public TextView levelNameText;
    public TextView levelCountText;
    public ImageView moreOptionButton;
    public RelativeLayout itemLayout;
    private TextView levelStatusText;

    public LevelCardViewHolder(final View itemView) {
        super(itemView);
        this.levelNameText = (TextView)itemView.findViewById(R.id.level_name);
        this.levelCountText = (TextView)itemView.findViewById(R.id.count_row);
        this.moreOptionButton = (ImageView)itemView.findViewById(R.id.more_option_btn);
        this.itemLayout = (RelativeLayout)itemView.findViewById(R.id.item_layout);

        this.levelStatusText = (TextView)itemView.findViewById(R.id.level_status);
    }

    /**
     * With 3 levels set up, positions 0 to 2 show the status text and position 3 onward hide it.
     */
    public void bindLevel(final LevelCardViewHolder holder, final Activity activity, final String levelName, final int position) {

        sessionManager = new SessionManager(activity);

        if(position < sessionManager.getMaxLevelNoSetUp()){
            levelStatusText.setVisibility(View.VISIBLE);
        } else {
            levelStatusText.setVisibility(View.GONE);
        }

        Log.e("sdnflskfsd", "click activity position "+position+" level "+levelName);

        holder.levelNameText.setText(levelName);
        // Positions are 0-based, so position 0 displays "1".
        holder.levelCountText.setText((position+1)+"");

        holder.itemLayout.setOnClickListener(new SetUpLevelClickListener(this, position, levelName, activity));
    }
}
