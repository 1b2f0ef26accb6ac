/*
 * Stateless helpers: modal loading dialogs that the caller must later dismiss, a random
 * alphanumeric string, and whole-unit gaps between two millisecond timestamps.
 */
package app.core;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.norsafen.android.uncoverme.R;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

public class AppUtils {

    /**
     * The dialog can't be cancelled by Back or an outside tap and is already showing on return, so
     * the caller must keep the returned reference and pass it to dismissDialog. The transparent
     * window background leaves only the inflated layout visible.
     */
    public static AlertDialog showProgressBar(Activity activity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogProgressBarView = inflater.inflate(R.layout.custom_progress_bar, null);
        dialogBuilder.setView(dialogProgressBarView);
        AlertDialog dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Behaves like showProgressBar and differs only in the layout it inflates.
     */
    public static AlertDialog showLoadingBar(Activity activity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogProgressBarView = inflater.inflate(R.layout.custom_progress_loading_bar, null);
        dialogBuilder.setView(dialogProgressBarView);
        AlertDialog dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * The activity argument is not used; only the given dialog is dismissed.
     */
    public static void dismissDialog(Activity activity, AlertDialog progressDialog) {
        progressDialog.dismiss();
    }

    public static String randomString(int len) {
        final String AB = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqrstuvwxyz";
        SecureRandom rnd = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        // Each character is drawn independently and uniformly from the 62-symbol alphabet by
        // SecureRandom; a length of 0 or less skips the loop.
        for (int i = 0; i < len; i++)
            sb.append(AB.charAt(rnd.nextInt(AB.length())));
        return sb.toString();
    }

    public static long minutesBetween(long startDate, long endDate) {
        long diff = endDate - startDate;
        // toMinutes truncates, so a gap of 150000 ms gives 2, and an end before the start gives a
        // negative count.
        return TimeUnit.MILLISECONDS.toMinutes(diff);
    }

    public static long daysBetween(long startDate, long endDate) {
        long diff = endDate - startDate;
        // Also truncates: 86399999 ms, one short of a full day, gives 0.
        return TimeUnit.MILLISECONDS.toDays(diff);
    }
}
