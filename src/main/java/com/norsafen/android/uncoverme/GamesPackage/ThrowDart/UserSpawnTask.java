package com.norsafen.android.uncoverme.GamesPackage.ThrowDart;

import android.util.Log;

import java.util.TimerTask;

class UserSpawnTask extends TimerTask {
    final ThrowDartView gameView;

    UserSpawnTask(ThrowDartView throwDartView) {
        gameView = throwDartView;
    }

    @Override
    public void run() {
        int chunk = 5;
        if (ThrowDartGameActivity.running) {
            // the index only advances when the current target is kept
            for (int i = 0; i < gameView.targets.size(); ) {
                Log.e("fskfsdfdf", "this is ueser satus at position " + i + ", " + gameView.targets.get(i).isSplattered);
                // A target is kept while it is not splattered, or while its label is still inside
                // the top area and its splat still plays. All others are removed.
                if ((gameView.targets.get(i).labelBottom < gameView.topArea.bottom && gameView.targets.get(i).labelBottom > 0
                        && gameView.targets.get(i).frameIndex < gameView.targets.get(i).splatFrames.length)
                        || !gameView.targets.get(i).isSplattered) {
                    i++;
                    continue;
                } else {
                    gameView.targets.remove(i);
                }
            }
            // nextInt throws when users is empty. max runs from 1 to the users' count, so the last
            // user can be chosen too. With 10 users and max 7, users 2 through 6 are added.
            int max = gameView.random.nextInt(ThrowDartGameActivity.users.size()) + 1;
            int min = max - chunk >= 0 ? max - chunk : 0;
            Log.e("fskfsdsdfdf", "starting is " + min + " ending is " + max);
            // New targets are added only while fewer than 3 remain. The same DartTarget objects
            // are reinitialized and reused; a user that is still a target is left as it is.
            if (gameView.targets.size() < 3) {
                for (int i = min; i < max && i >= 0; i++) {

                    Log.e("fskfsdsdfdf", "adding user to list starting is " + min + " ending is " + max + " current list size " + gameView.targets.size());
                    if (gameView.targets.contains(ThrowDartGameActivity.users.get(i)))
                        continue;
                    ThrowDartGameActivity.users.get(i).initialize(gameView.soundPlayer);
                    gameView.targets.add(ThrowDartGameActivity.users.get(i));
                }
            }

        }
        Log.e("kjdfdsfhfks", "adding the item to list current user size " + gameView.targets.size());
    }
}
