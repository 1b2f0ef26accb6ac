/*
 * Binds one level tile. A cleared level shows the unlocked card with stars, score and bonus text,
 * and an uncleared level shows the locked card with only the level name. Tile size comes from the
 * device width stored in SessionManager. Each bind attaches a LevelClickListener, so tapping the
 * tile opens the level through the host activity.
 */
package app.quiz.adapter;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.SessionManager;
import app.core.ToastHelper;
import com.norsafen.android.uncoverme.ModelClasses.OtherUserLevelModel;
import com.norsafen.android.uncoverme.R;

public class LevelViewHolder extends RecyclerView.ViewHolder{
    private RelativeLayout unlockState;
    private RelativeLayout starLayout;
    private ImageView thirdStar;
    private ImageView firstStar;
    private ImageView secondStar;
    private ImageView gemBonus;
    private TextView userScore;
    private TextView gotBonusMessage;
    private RelativeLayout lockState;
    private TextView levelName;

    public LevelViewHolder(View itemView) {
        super(itemView);
        unlockState = (RelativeLayout) itemView.findViewById(R.id.unlock_state);
        starLayout = (RelativeLayout) itemView.findViewById(R.id.star_layout);
        thirdStar = (ImageView) itemView.findViewById(R.id.third_star);
        firstStar = (ImageView) itemView.findViewById(R.id.first_star);
        secondStar = (ImageView) itemView.findViewById(R.id.second_star);
        gemBonus = (ImageView) itemView.findViewById(R.id.gem_bonus);
        userScore = (TextView) itemView.findViewById(R.id.user_score);
        gotBonusMessage = (TextView) itemView.findViewById(R.id.got_bonus_msg_pack);
        lockState = (RelativeLayout) itemView.findViewById(R.id.lock_state);
        levelName = (TextView) itemView.findViewById(R.id.level_name);
    }

    public void bind(LevelViewHolder holder, Activity activity, final OtherUserLevelModel levelModel, final int position) {
        SessionManager sessionManager = new SessionManager(activity);
        // Half the stored device width less 15 px; a width of 1080 gives 540 − 15 = 525.
        int width = sessionManager.getDeviceWidth()/2-15;
        if(levelModel.isCleared()){
            // Layout params are changed on the passed holder's views, while visibility and text go
            // through this object's own fields, so the two match only when holder is this.
            holder.unlockState.getLayoutParams().width = width;
            // The unlocked card is dpToPx(30) taller than it is wide; the locked card below is
            // square.
            holder.unlockState.getLayoutParams().height = width+ ToastHelper.dpToPx(30);
            unlockState.setVisibility(View.VISIBLE);
            lockState.setVisibility(View.GONE);
            // A star count of 1 to 3 colours that many stars yellow and the rest grey; any other
            // count, such as 0, leaves the colour filters set by an earlier bind of this recycled
            // view.
            if(levelModel.getStarsObtain()==1){
                firstStar.setColorFilter(ContextCompat.getColor(activity,R.color.yellow_500),PorterDuff.Mode.SRC_IN);
                secondStar.setColorFilter(ContextCompat.getColor(activity,R.color.grey_500),PorterDuff.Mode.SRC_IN);
                thirdStar.setColorFilter(ContextCompat.getColor(activity,R.color.grey_500),PorterDuff.Mode.SRC_IN);
            }
            else if(levelModel.getStarsObtain()==2){
                firstStar.setColorFilter(ContextCompat.getColor(activity,R.color.yellow_500),PorterDuff.Mode.SRC_IN);
                secondStar.setColorFilter(ContextCompat.getColor(activity,R.color.yellow_500),PorterDuff.Mode.SRC_IN);
                thirdStar.setColorFilter(ContextCompat.getColor(activity,R.color.grey_500),PorterDuff.Mode.SRC_IN);
            }
            else if(levelModel.getStarsObtain()==3){
                firstStar.setColorFilter(ContextCompat.getColor(activity,R.color.yellow_500),PorterDuff.Mode.SRC_IN);
                secondStar.setColorFilter(ContextCompat.getColor(activity,R.color.yellow_500),PorterDuff.Mode.SRC_IN);
                thirdStar.setColorFilter(ContextCompat.getColor(activity,R.color.yellow_500),PorterDuff.Mode.SRC_IN);
            }
            // Concatenating with the empty string turns the numeric score into text for setText.
            userScore.setText(""+levelModel.getScoreObtain());
            // The bonus is the level number times 5, done in long arithmetic: level 3 shows "Got
            // 15".
            gotBonusMessage.setText("Got "+levelModel.getLevelNo()*5L);
        }
        else{
            // The locked card is width by width, with no extra height.
            holder.lockState.getLayoutParams().width = width;
            holder.lockState.getLayoutParams().height = width;
            unlockState.setVisibility(View.GONE);
            lockState.setVisibility(View.VISIBLE);
            levelName.setText(levelModel.getLevelName());
        }
        // Replaces any listener from an earlier bind, so the tap uses this bind's model and
        // position.
        holder.itemView.setOnClickListener(new LevelClickListener(this,activity, levelModel, position));
    }
}
