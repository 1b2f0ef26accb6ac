/*
 * Shows another user's quest levels in a two-column grid and opens a chosen level in the solve
 * screen. onCreate reads other_user_id, binds the adapter over levelList, then fetches the current
 * user's progress document under I_uncover_someone, whose result LevelDocumentListener handles.
 * loadLevels queries that user's quest_levels by ascending level_number, starting after
 * lastLevelSnapshot when it is set, and hands results to UnsolvedLevelsListener. openLevel gates
 * taps by highestClearedLevel.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ProgressBar;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.norsafen.android.uncoverme.ModelClasses.OtherUserLevelModel;
import com.norsafen.android.uncoverme.R;

import java.util.ArrayList;

import app.core.ActivityNavigator;
import app.core.SessionManager;
import app.core.ToastHelper;
import app.core.adapter.OtherUserLevelAdapter;

public class OpenSomeOneLevelsActivity extends android.support.v7.app.AppCompatActivity {

    private RecyclerView recyclerView;
    FirebaseFirestore firestore;
    ArrayList<OtherUserLevelModel> levelList = new ArrayList<>();
    OtherUserLevelAdapter levelAdapter;
    SessionManager userSession;
    /**
     * Paging cursor: null makes loadLevels query from the first level; otherwise it resumes after
     * this document.
     */
    DocumentSnapshot lastLevelSnapshot = null;
    String otherUserId;
    ProgressBar progressBar;
    /**
     * Treated by openLevel as a level number; at 0 only the first grid item opens.
     */
    long highestClearedLevel = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_some_one_levels);
        firestore = FirebaseFirestore.getInstance();
        userSession = new SessionManager(this);
        recyclerView = findViewById(R.id.recycler_view);
        progressBar = findViewById(R.id.progress_bar);
        // This id names both the progress document and the user whose levels are read.
        otherUserId = getIntent().getStringExtra("other_user_id");
        // Fixed size lets adapter updates skip relayout of the list itself, and up to 20
        // off-screen item views are kept ready without rebinding.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        levelAdapter = new OtherUserLevelAdapter(levelList,this);
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        recyclerView.setAdapter(levelAdapter);
        fetchUnlockState();
    }


    private void fetchUnlockState() {
        Log.e("slfskfsfsf","fetching this is level list ");
        /** Fetching the current user's uncover progress on the other user
         * **/
        DocumentReference documentReference = firestore.collection("Users").document(userSession.getUid())
                .collection("I_uncover_someone").document(otherUserId);
        // The read is asynchronous, so onCreate returns before any level data arrives.
        documentReference.get().addOnCompleteListener(new LevelDocumentListener(this));
    }



    final void loadLevels() {
        Log.e("slfskfsfsf","adding locked level to list ");
        Query query;
        /** loading levels data to show in level page
         * **/
        if(lastLevelSnapshot == null){
            Log.e("slfskfsfsf","if part ");
            /** Ifthe user is loading first time this will be call in the first time
             * **/
            query =  firestore.collection("Users").document(otherUserId).collection("quest_levels").orderBy
                    ("level_number", Query.Direction.ASCENDING);
        }else {
            Log.e("slfskfsfsf","else part lastAddedLevelIntoList "+lastLevelSnapshot);
            /** If user has already loaded some level data in UI so we just need to start query from where we left
             * last time so we are taking last load levels snapshot as start point
             * **/
            query = firestore.collection("Users").document(otherUserId).collection("quest_levels").orderBy
                    ("level_number", Query.Direction.ASCENDING).startAfter(lastLevelSnapshot);
        }
        // No limit is set, so each call fetches every level after the cursor in one query.
        query.get().addOnCompleteListener(new UnsolvedLevelsListener(this)).addOnFailureListener(new LevelLoadFailureListener(this));
    }

    /** opening level play game activity
     * **/
    public void openLevel(OtherUserLevelModel someOneLevelsListModel, int position){
        // position is the 0-based grid index; with highestClearedLevel 2, positions 0 to 2 open
        // and position 3 shows "Complete level 3 before solving level 4."
        if(highestClearedLevel+1 >= position+1){
            Bundle data = new Bundle();
            data.putString("current_level", someOneLevelsListModel.getLevelName());
            // The level number is sent as clicked_position, narrowed from long to int.
            data.putInt("clicked_position",Long.valueOf(someOneLevelsListModel.getLevelNo()).intValue());
            // other_user_name carries the other user's id, not a display name.
            data.putString("other_user_name", otherUserId);
            data.putBoolean("is_level_cleared",someOneLevelsListModel.isCleared());
            data.putString("questArray",someOneLevelsListModel.getQuestArray());
            data.putString("solved_questions",someOneLevelsListModel.getSolved_questions_status());
            data.putLong("level_cost", someOneLevelsListModel.getLevelCost());

            /** sending user to the activity where the level is solved
             * **/
            ActivityNavigator.openUserSolveQnA(this,data);
            // finish() removes this screen from the back stack once the solve screen is launched.
            finish();
        }else {
            ToastHelper.showToast(this,"Complete level "+(highestClearedLevel+1)+" before solving level "+(position+1)+".",true);
        }
    }
}
