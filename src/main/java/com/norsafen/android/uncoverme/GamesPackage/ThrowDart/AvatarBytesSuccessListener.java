/*
 * Turns downloaded avatar bytes into a circular, cropped bitmap and stores it on one entry of the
 * activity's shared static users list. When this load is the final position, it restarts the game.
 * The caller supplies both numbers: index picks the entry to update, and position decides whether
 * this load counts as the last.
 */
package com.norsafen.android.uncoverme.GamesPackage.ThrowDart;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

class AvatarBytesSuccessListener implements OnSuccessListener<byte[]>
{
    final ThrowDartGameActivity activity;
    final int index;
    final int position;
    AvatarBytesSuccessListener(ThrowDartGameActivity a, int i, int p)
    {
        activity = a;
        index = i;
        position = p;
    }
    @Override
    public void onSuccess(byte[] bytes)
    {
        Log.e("kdjsfsdf", "image byte is obtained at position "+index);
        // A callback that arrives while the list is null or empty does nothing beyond the log line
        // above.
        if(ThrowDartGameActivity.users != null && ThrowDartGameActivity.users.size() > 0)
        {
            Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            //crop the bitmap
            Bitmap avatar = activity.circleCrop(image);
            ThrowDartGameActivity.users.get(index).setAvatar(activity, avatar);
            // With three users, only a listener built with position 2 or higher calls restartGame;
            // the others just store their avatar.
            if(position >= ThrowDartGameActivity.users.size()-1)
            {
                activity.restartGame();
            }
        }
    }
}
