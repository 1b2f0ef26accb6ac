/*
 * A Runnable that calls MainActivity.openUserProfile whenever it is run or posted.
 */
package com.norsafen.android.uncoverme.Activities;

class ShowUserProfileRunnable implements Runnable{
    final MainActivity activity;
    ShowUserProfileRunnable(MainActivity activity){this.activity = activity;}
    @Override
    public void run() {
        activity.openUserProfile();
    }

}
