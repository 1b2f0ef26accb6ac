/*
 * Starts the app's screens from a calling Activity, with one static method per destination, so
 * callers never build Intents themselves. Each method creates an explicit Intent for a target
 * class and calls startActivity on the given Activity. That Activity serves as both the launch
 * context and the starter, so it must be live. Methods that take a Bundle copy its entries into
 * the Intent's extras for the target to read. Two methods reset the task stack and one starts a
 * screen for a result; the rest push the target on top of the current screen.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norsafen.android.uncoverme.Activities.AddQuestionsActivity;
import com.norsafen.android.uncoverme.Activities.BlockUserScreen;
import com.norsafen.android.uncoverme.Activities.CropImageActivity;
import com.norsafen.android.uncoverme.Activities.GameAskRequestLoadingScreen;
import com.norsafen.android.uncoverme.Activities.GameScreenMenu;
import com.norsafen.android.uncoverme.Activities.LevelSetUpScreen;
import com.norsafen.android.uncoverme.Activities.MainActivity;
import com.norsafen.android.uncoverme.Activities.MeetNewStrangers;
import com.norsafen.android.uncoverme.Activities.MessageTextActivity;
import com.norsafen.android.uncoverme.Activities.OpenSomeOneLevelsActivity;
import com.norsafen.android.uncoverme.Activities.PurchaseScreen;
import com.norsafen.android.uncoverme.Activities.SettingActivity;
import com.norsafen.android.uncoverme.Activities.UserSolveQnAActivity;
import com.norsafen.android.uncoverme.Activities.UserViewLevelList;
import com.norsafen.android.uncoverme.GamesPackage.ThrowDart.ThrowDartGameActivity;
import com.norsafen.android.uncoverme.GamesPackage.TicTacToe.TicTacToeGameActivity;

public class ActivityNavigator {

    /**
     * The Bundle's keys are copied into the Intent's extras, and the target screen receives them
     * through getIntent().getExtras(), so the key names used here must match what that screen
     * reads.
     */
    public static void openAddQuestions(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, AddQuestionsActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void openMessageText(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, MessageTextActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void openCropImage(Activity activity) {
        // The result comes back to this same Activity's onActivityResult with request code 2452,
        // so the caller must check for exactly that number there; no extras are passed in.
        activity.startActivityForResult(new Intent(activity, CropImageActivity.class), 2452);
    }

    public static void openMainCleared(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK with CLEAR_TASK finishes every Activity already in the task before MainActivity
        // starts, so Back from it leaves the app instead of returning to the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void openMeetNewStrangers(Activity activity) {
        Intent intent = new Intent(activity, MeetNewStrangers.class);
        activity.startActivity(intent);
    }

    public static void openPurchaseScreen(Activity activity) {
        Intent intent = new Intent(activity, PurchaseScreen.class);
        activity.startActivity(intent);
    }

    public static void openSettings(Activity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }

    public static void openThrowDartGame(Activity activity) {
        Intent intent = new Intent(activity, ThrowDartGameActivity.class);
        activity.startActivity(intent);
    }

    public static void openLevelSetUp(Activity activity) {
        Intent intent = new Intent(activity, LevelSetUpScreen.class);
        activity.startActivity(intent);
    }

    public static void openUserLevelList(Activity activity) {
        Intent intent = new Intent(activity, UserViewLevelList.class);
        activity.startActivity(intent);
    }

    public static void openGameAskRequestLoading(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, GameAskRequestLoadingScreen.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void openUserSolveQnA(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, UserSolveQnAActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void openTicTacToeGame(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, TicTacToeGameActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void openBlockUser(Activity activity) {
        Intent intent = new Intent(activity, BlockUserScreen.class);
        // Same stack reset as openMainCleared: the blocked-user screen becomes the only Activity
        // in the task, so Back can't reach earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void openGameScreenMenu(Activity activity) {
        Intent intent = new Intent(activity, GameScreenMenu.class);
        activity.startActivity(intent);
    }

    public static void openSomeoneLevels(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, OpenSomeOneLevelsActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
