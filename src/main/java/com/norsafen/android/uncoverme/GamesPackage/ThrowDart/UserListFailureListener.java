/*
 * Logs the message of a failed user-list query and does nothing else, so the users list is left
 * unchanged.
 */
package com.norsafen.android.uncoverme.GamesPackage.ThrowDart;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class UserListFailureListener implements OnFailureListener
{
    final ThrowDartGameActivity activity;
    UserListFailureListener(ThrowDartGameActivity a)
    {
        activity = a;
    }
    @Override

    public void onFailure(Exception e)
    {
        Log.e("djfskfsdf", "this is error "+e.getMessage());
    }
}
