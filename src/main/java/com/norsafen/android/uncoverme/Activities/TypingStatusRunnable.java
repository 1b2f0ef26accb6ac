/*
 * Decides whether the local user is still typing by comparing the current time with the activity's
 * lastTimestamp and delayMs. It sends an is_typing update through updateOtherUserInfo only when
 * typingStatus shows a different state, so repeated runs do not resend the same value.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import java.util.HashMap;

class TypingStatusRunnable implements Runnable
{

    final MessageTextActivity activity;

    TypingStatusRunnable(MessageTextActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void run() {

        // The cutoff is 500 ms earlier than lastTimestamp plus delayMs; with lastTimestamp 10000
        // and delayMs 1000, a run at 10600 reports not typing and one at 10400 reports typing.
        if (System.currentTimeMillis() > (activity.lastTimestamp + activity.delayMs - 500L))
        {
            Log.e("ksljfsfsf","if condition system millis");

            if(activity.typingStatus != 0)
            {
                HashMap<String, Object> update_status = new HashMap<>();
                update_status.put("is_typing", false);
                activity.updateOtherUserInfo(update_status,false);

            }

        } else
            {
            Log.e("ksljfsfsf","else condition system millis");

            if(activity.typingStatus != 1)
            {
                HashMap<String, Object> update_status = new HashMap<>();
                update_status.put("is_typing", true);
                activity.updateOtherUserInfo(update_status,true);




            }



        }


    }
}
