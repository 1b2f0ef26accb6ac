/*
 * Makes a dart target for each document a successful user query returns and appends it to the
 * activity's shared static users list. Avatar loading starts only if that list then holds at least
 * one entry. A failed task leaves the list unchanged and starts nothing.
 */
package com.norsafen.android.uncoverme.GamesPackage.ThrowDart;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.norsafen.android.uncoverme.ModelClasses.UserListModel;

class UserListCompleteListener implements OnCompleteListener<QuerySnapshot> {

    final ThrowDartGameActivity activity;
    UserListCompleteListener(ThrowDartGameActivity a)
    {activity = a;}

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        if(task.isSuccessful())
        {
            for (DocumentSnapshot ds : task.getResult())
            {
                // toObject maps document fields by name onto UserListModel; fields absent from a
                // document come back null.
                UserListModel usr = ds.toObject(UserListModel.class);
                ThrowDartGameActivity.users.add(new DartTarget(usr.getUser_id(), usr.getUser_name(), usr.getUser_image(), usr.getUser_gender()));
            }
            if(ThrowDartGameActivity.users.size() > 0)
                activity.loadUserImages();
        }
    }
}
