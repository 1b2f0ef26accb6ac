/*
 * Static helpers: toast overloads that all end in show, dp-to-pixel conversions, lookups of a
 * network interface's hardware or IP address, a content-URI-to-path lookup, and a word list held
 * in static lists shared by every caller. loadWordList fills the lists. Five public entry points
 * call it, and it does nothing once badWords has entries.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.norsafen.android.uncoverme.ModelClasses.WordsModel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Toasts (the int is the type: 0 error, 1 success, 3 info; all show a plain toast), dp to px, network info, bad words.
public final class ToastHelper {

    // From the bad_words.txt resource: a word a line; a line starting with ^ is a regex a user name must not match.
    public static List<String> badWords = new ArrayList<>();
    /**
     * This is the same list object as badWords, not a copy, so a word added under either name
     * shows up through both. bannedWordModels and badWordModels are linked the same way.
     */
    public static List<String> bannedWords = badWords;
    public static List<WordsModel> badWordModels = new ArrayList<>();
    public static List<WordsModel> bannedWordModels = badWordModels;
    public static List<String> bannedPatterns = new ArrayList<>();

    private ToastHelper() {
    }

    /**
     * Every other toast method in this class calls this one, passing 3 when the caller gives no
     * type.
     */
    public static void show(Context context, int type, String message, boolean longDuration) {
        Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String message, boolean longDuration) {
        show(context, 3, message, longDuration);
    }

    public static void showToast(Context context, int type, String message, boolean longDuration) {
        show(context, type, message, longDuration);
    }

    public static void showToast(Context context, String message, boolean longDuration) {
        show(context, 3, message, longDuration);
    }

    public static void showToast(Context context, String message) {
        show(context, 3, message, false);
    }

    public static void showMessage(Context context, String message, boolean longDuration) {
        show(context, 3, message, longDuration);
    }

    public static void showTypedToast(Context context, int type, String message, boolean longDuration) {
        show(context, type, message, longDuration);
    }

    public static void showMessageWithDuration(Context context, int type, String message, boolean longDuration) {
        show(context, type, message, longDuration);
    }

    public static float dpToPx(Context context, float dp) {
        // Returns an unrounded float based on the given context's density. For example, 8 dp at
        // density 2.5 gives 20.0.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(int dp) {
        // Uses the system resources instead of a context and rounds to the nearest int. 16 dp at
        // density 2.75 is 44.0, giving 44; 3 dp at 1.5 is 4.5, which rounds up to 5.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }

    // Hardware address of the named interface as AA:BB:..., or "".
    public static String getMacAddress(String interfaceName) {
        try {
            // Only the first interface whose name matches, ignoring case, is examined, because the
            // method returns from inside the loop.
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!intf.getName().equalsIgnoreCase(interfaceName)) continue;
                byte[] mac = intf.getHardwareAddress();
                if (mac == null) return "";
                StringBuilder buf = new StringBuilder();
                // %02X prints a byte unsigned as two upper-case hex digits. The bytes 0x02, 0x1A
                // and -1 build 02:1A:FF: and then lose the trailing colon.
                for (byte b : mac) buf.append(String.format("%02X:", b));
                // The guard covers an empty address array, where there is no colon to remove.
                if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Exception e) {
            Log.e("ToastHelper", "mac address " + e.getMessage());
        }
        return "";
    }

    // First non-loopback IPv4 (useIPv4) or IPv6 address, or "".
    public static String getIpAddress(boolean useIPv4) {
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    if (addr.isLoopbackAddress()) continue;
                    String host = addr.getHostAddress();
                    boolean isIPv4 = addr instanceof Inet4Address;
                    // IPv4 text is returned unchanged. Addresses of the unwanted family are
                    // skipped, and the search goes on through every interface.
                    if (useIPv4 && isIPv4) return host;
                    if (!useIPv4 && !isIPv4) {
                        // Any zone after '%' is cut off before the text is upper-cased, so
                        // fe80::1%wlan0 becomes FE80::1.
                        int zone = host.indexOf('%');
                        return (zone < 0 ? host : host.substring(0, zone)).toUpperCase();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("ToastHelper", "ip address " + e.getMessage());
        }
        return "";
    }

    public static String getPathFromUri(Context context, Uri uri) {
        // A file URI already holds the path, so no query is made.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        // Only the DATA column is requested, so it is column 0 below.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) return uri.getPath();
        try {
            // An empty result gives null. The finally block closes the cursor on every path once
            // it exists.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public static void loadBadWords() {
        // Each of the five loaders only calls loadWordList, so whichever runs first does the
        // reading.
        loadWordList();
    }

    public static void loadBadWordModels() {
        loadWordList();
    }

    public static void initAnalytics() {
        loadWordList();
    }

    public static void initNotifications() {
        loadWordList();
    }

    public static void initLocale() {
        loadWordList();
    }

    private static synchronized void loadWordList() {
        // Because the method is synchronized, a concurrent caller waits and then returns here once
        // plain words are loaded.
        if (!badWords.isEmpty()) return;
        // Reads from the class path root as UTF-8. Any exception, including one from a missing
        // resource, is logged, and the lines added before it are kept.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                ToastHelper.class.getResourceAsStream("/bad_words.txt"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty()) continue;
                // A line such as ^admin.* goes only to bannedPatterns. Every other non-blank
                // trimmed line goes to both badWords and badWordModels.
                if (line.startsWith("^")) {
                    bannedPatterns.add(line);
                } else {
                    badWords.add(line);
                    badWordModels.add(new WordsModel(line));
                }
            }
        } catch (Exception e) {
            Log.e("ToastHelper", "word list " + e.getMessage());
        }
    }
}
