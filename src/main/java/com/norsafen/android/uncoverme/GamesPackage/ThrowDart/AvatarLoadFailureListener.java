/*
 * When an avatar download fails, puts a bundled gender-based image on the matching entry of the
 * shared static users list instead. If that entry is the last one, it restarts the game. The
 * failure is logged in every case, even when the list is null or empty.
 */
package com.norsafen.android.uncoverme.GamesPackage.ThrowDart;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.norsafen.android.uncoverme.R;

class AvatarLoadFailureListener implements OnFailureListener
{
    final ThrowDartGameActivity activity;
    final int index;
    AvatarLoadFailureListener(ThrowDartGameActivity a, int i)
    {
        activity = a;
        index = i;
    }
    @Override
    public void onFailure(Exception e)
    {
        if((ThrowDartGameActivity.users != null && ThrowDartGameActivity.users.size() > 0))
        {
            Bitmap image = null;
            // Only Female, in any letter case, picks the female image; every other gender value
            // gets the male one.
            if(ThrowDartGameActivity.users.get(index).userGender.equalsIgnoreCase("Female"))
            {
                //load female image
                image = BitmapFactory.decodeResource(activity.getResources(), R.drawable.female_png);

            }
            else
            {
                //load male image
                image = BitmapFactory.decodeResource(activity.getResources(), R.drawable.menpng);

            }
            ThrowDartGameActivity.users.get(index).setAvatar(activity, image);
            // Here the last-entry test uses index itself: with four users, only the failure at
            // index 3 restarts the game.
            if(index >= ThrowDartGameActivity.users.size()-1)
            {
                activity.restartGame();
            }
        }
        Log.e("kdjsfsdf", "image byte is error "+" at "+index+" error "+e.getMessage());
    }
}
