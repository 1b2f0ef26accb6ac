/*
 * Stores the signed-in user's profile, balances, settings and timestamps in one private
 * SharedPreferences file and reads them back with fixed defaults. Every instance and both static
 * methods share the same static pref and editor, which each constructor rebinds. At least one
 * SessionManager must therefore be built with a non-null Context before logout or getSavedGender
 * is called. saveLoginDetails sets the logged-in flag that isLoggedIn and ensureLoggedIn read, and
 * logout clears every key. Each setter commits at once, synchronously on the calling thread.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.norsafen.android.uncoverme.Activities.FirstLoginScreen;
import com.norsafen.android.uncoverme.R;

public class SessionManager {
    /**
     * Name of the preferences file; changing it makes all previously saved values unreachable.
     */
    private static final String PREFER_NAME = "3un45con3v#ee443r^4*sd43ch62a9T";
    private static final String KEY_IS_LOGGED_IN = "IsLoggedIn";
    private static final String KEY_UID = "uid";
    private static final String KEY_USERNAME = "userName";
    private static final String KEY_USER_GENDER = "user_gender";
    private static final String KEY_MAX_LEVEL_NO_SET_UP = "max_level_no_set_up";
    private static final String KEY_LEVEL_SET_UP_DIALOG = "level_set_up_dialog";
    private static final String KEY_WELCOME_BONUS = "welcome_bonus";
    private static final String KEY_WELCOME_OFFER_CANCEL_TIME = "welcome_offer_cancel_time";
    private static final String KEY_FIRST_DAY_APP_OPEN_TIME = "first_day_app_open_time";
    private static final String KEY_USER_OBTAIN_COIN = "user_obtain_coin";
    private static final String KEY_USER_OBTAIN_DIAMOND = "user_obtain_diamond";
    private static final String KEY_USER_NO_OF_TIME_OPEN_APP = "user_no_of_time_open_app";
    private static final String KEY_CURRENT_GAME_SESSION = "current_game_session";
    private static final String KEY_MESSAGES_SENT_BY_USER = "messages_sent_by_user";

    private static final String KEY_USER_PROFILE_PIC = "user_profile_pic";

    private static final String KEY_ADS_COUNT = "user_ads_count";
    private static final String KEY_USER_OBTAIN_RUBY = "user_obtain_ruby";
    private static final String KEY_USER_COUNTRY = "user_country";
    private static final String KEY_USER_AGE = "user_age";
    private static final String KEY_ADS_BULLETS_COLLECTED_TIME = "ads_bullets_collected_time";
    private static final String KEY_ADS_RUBY_COLLECTED_TIME = "ads_ruby_collected_time";

    private static final String KEY_MESSAGE_NOTIFICATION_ENABLED = "is_message_notification_enabled";
    private static final String KEY_SETTING_ONLINE_SET = "is_setting_online_set";
    private static final String KEY_IS_USER_ONLINE = "is_user_online";
    private static final String KEY_IS_USER_PLAYING_GAME = "is_user_playing_game";
    private static final String KEY_DEVICE_WIDTH = "device_width";
    private static final String KEY_DEVICE_HEIGHT = "device_height";
    private static final String KEY_BLOCK_USER_STATUS = "block_user_status";
    private static final String KEY_USER_COPTER_BEST_SCORE = "user_copter_best_score";
    private static final String KEY_PRODUCTS_DETAILS = "products_details";
    private static final String KEY_PRODUCT_ID = "product_id";
    private static final String KEY_PRODUCT_PRICE = "product_price";

    /**
     * These are static, so writes made through any instance are visible to all. The editor is one
     * shared object, so a commit from one caller also writes values another caller has put but not
     * yet committed.
     */
    static SharedPreferences pref;
    static SharedPreferences.Editor editor;
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    public SessionManager(Context context) {

        // A null Context leaves pref and editor as an earlier instance set them, so the object
        // works only if one was built before.
        if (context == null)
            return;

        pref = context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        editor = pref.edit();

    }

    public static void logout(Context context) {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

        // Firebase sign-out happens only when a user is signed in, while the local wipe below runs
        // in both cases.
        if (firebaseAuth.getUid() != null) {
            FirebaseAuth.getInstance().signOut();
        }
        // Clearing all data from Shared Preferences
        editor.clear();
        // clear followed by commit removes every key in the file, including balances, settings and
        // stored product details, not just the login data.
        editor.commit();

        Log.e("versionCheckrthrh", "launch FistPage_Enter_mobile_no session manager erase data ");

        Intent i = new Intent(context, FirstLoginScreen.class);
        // Closing all the Activities
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        // The fade transition is applied only when an Activity was passed, because
        // overridePendingTransition exists only on Activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.nothing);
        }
    }

    /**
     * Static twin of getUserGender that reads the same key; it depends on an instance having set
     * pref first.
     */
    public static String getSavedGender() {
        return pref.getString(KEY_USER_GENDER, null);
    }

    public boolean isWelcomeBonusGiven() {
        return pref.getBoolean(KEY_WELCOME_BONUS, false);
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(KEY_IS_LOGGED_IN, false);
    }

    public boolean isBlockUserStatus() {
        return pref.getBoolean(KEY_BLOCK_USER_STATUS, false);
    }

    public void setSettingOnlineSet(boolean val) {
        editor.putBoolean(KEY_SETTING_ONLINE_SET, val);
        // commit changes
        editor.commit();
    }

    public void setUserOnline(boolean val) {
        editor.putBoolean(KEY_IS_USER_ONLINE, val);
        // commit changes
        editor.commit();
    }

    public void setMessageNotificationEnabled(boolean val) {
        editor.putBoolean(KEY_MESSAGE_NOTIFICATION_ENABLED, val);
        // commit changes
        editor.commit();
    }

    public String getCurrentGameSession() {
        return pref.getString(KEY_CURRENT_GAME_SESSION, "");
    }

    public long getFirstDayAppOpenTime() {
        return pref.getLong(KEY_FIRST_DAY_APP_OPEN_TIME, 0);
    }

    public boolean isMessageNotificationEnabled() {
        // Defaults to true, so notifications count as enabled until a value is saved;
        // isSettingOnlineSet below defaults the same way.
        return pref.getBoolean(KEY_MESSAGE_NOTIFICATION_ENABLED, true);
    }

    public boolean isSettingOnlineSet() {
        return pref.getBoolean(KEY_SETTING_ONLINE_SET, true);
    }

    public boolean isUserPlayingGame() {
        return pref.getBoolean(KEY_IS_USER_PLAYING_GAME, false);
    }

    public void setUserPlayingGame(boolean val) { editor.putBoolean(KEY_IS_USER_PLAYING_GAME, val); editor.commit(); }

    public long getLevelSetUpDialog() {
        // -1 means no time has been saved yet. The coin, diamond and ruby getters use -1 the same
        // way, which keeps a balance that was never stored apart from a real 0.
        return pref.getLong(KEY_LEVEL_SET_UP_DIALOG, -1);
    }

    public int getMaxLevelNoSetUp() {
        // Defaults to 0; the setLevelSetUpNo alias writes this same key.
        return pref.getInt(KEY_MAX_LEVEL_NO_SET_UP, 0);
    }

    public long getUserObtainCoin() {
        return pref.getLong(KEY_USER_OBTAIN_COIN, -1);
    }

    public long getUserObtainDiamond() {
        return pref.getLong(KEY_USER_OBTAIN_DIAMOND, -1);
    }

    public long getUserObtainRuby() {
        return pref.getLong(KEY_USER_OBTAIN_RUBY, -1);
    }

    public int getMessagesSentByUser() {
        return pref.getInt(KEY_MESSAGES_SENT_BY_USER, 0);
    }

    public int getUserAdsCount() {
        return pref.getInt(KEY_ADS_COUNT, 0);
    }

    public int getUserAge() {
        return pref.getInt(KEY_USER_AGE, 0);
    }

    public String getUserCountry() {
        // Country, age, gender, uid and name are written in this class only by saveLoginDetails,
        // so they hold their defaults until that runs.
        return pref.getString(KEY_USER_COUNTRY, null);
    }

    public int getDeviceHeight() {
        return pref.getInt(KEY_DEVICE_HEIGHT, 0);
    }

    public int getDeviceWidth() {
        return pref.getInt(KEY_DEVICE_WIDTH, 0);
    }

    public String getUserGender() {
        return pref.getString(KEY_USER_GENDER, null);
    }

    public String getUid() {
        return pref.getString(KEY_UID, null);
    }

    public String getUserName() {
        return pref.getString(KEY_USERNAME, null);
    }

    public int getUserNoOfTimeOpenApp() {
        return pref.getInt(KEY_USER_NO_OF_TIME_OPEN_APP, 0);
    }

    public String getUserProfilePic() {
        return pref.getString(KEY_USER_PROFILE_PIC, "");
    }

    public long getWelcomeOfferCancelTime() {
        return pref.getLong(KEY_WELCOME_OFFER_CANCEL_TIME, 0);
    }

    public void setLevelSetUpDialog(long val) {
        editor.putLong(KEY_LEVEL_SET_UP_DIALOG, val);
        // commit changes
        editor.commit();
    }

    public void setWelcomeBonus(boolean val) {
        editor.putBoolean(KEY_WELCOME_BONUS, val);
        // commit changes
        editor.commit();
    }

    public void setUserObtainDiamond(long val) {
        editor.putLong(KEY_USER_OBTAIN_DIAMOND, val);
        // commit changes
        editor.commit();
    }

    public void setUserObtainRuby(long val) {
        editor.putLong(KEY_USER_OBTAIN_RUBY, val);
        // commit changes
        editor.commit();
    }

    public void setWelcomeOfferCancelTime(long val) {
        editor.putLong(KEY_WELCOME_OFFER_CANCEL_TIME, val);
        // commit changes
        editor.commit();
    }

    public void setCurrentGameSession(String val) {
        editor.putString(KEY_CURRENT_GAME_SESSION, val);
        // commit changes
        editor.commit();
    }

    public void setMessagesSentByUser(int val) {
        editor.putInt(KEY_MESSAGES_SENT_BY_USER, val);
        // commit changes
        editor.commit();
    }

    public void setFirstDayAppOpenTime(long val) {
        editor.putLong(KEY_FIRST_DAY_APP_OPEN_TIME, val);
        // commit changes
        editor.commit();
    }

    public void setUserNoOfTimeOpenApp(int val) {
        editor.putInt(KEY_USER_NO_OF_TIME_OPEN_APP, val);
        // commit changes
        editor.commit();
    }

    public void setUserObtainCoin(long val) {
        editor.putLong(KEY_USER_OBTAIN_COIN, val);
        // commit changes
        editor.commit();
    }

    public void setMaxLevelNoSetUp(int val) {
        editor.putInt(KEY_MAX_LEVEL_NO_SET_UP, val);
        // commit changes
        editor.commit();
    }

    public void setAdsRubyCollectedTime(long val) {
        editor.putLong(KEY_ADS_RUBY_COLLECTED_TIME, val);
        // commit changes
        editor.commit();
    }

    public String getUserCopterBestScore() {
        // The best score is kept as a String with default "0", so numeric comparisons need it
        // parsed first.
        return pref.getString(KEY_USER_COPTER_BEST_SCORE, "0");
    }

    /**
     * Returns true regardless of the commit's own result.
     */
    public boolean setUserAdsCount(int val) {
        editor.putInt(KEY_ADS_COUNT, val);
        // commit changes
        editor.commit();
        return true;
    }

    public void setBlockUserStatus(boolean val) {
        editor.putBoolean(KEY_BLOCK_USER_STATUS, val);
        // commit changes
        editor.commit();
    }

    public void setAdsBulletsCollectedTime(long val) {
        editor.putLong(KEY_ADS_BULLETS_COLLECTED_TIME, val);
        // commit changes
        editor.commit();
    }

    public long getAdsRubyCollectedTime() {
        return pref.getLong(KEY_ADS_RUBY_COLLECTED_TIME, 0);
    }

    public void setUserProfilePic(String val) {
        editor.putString(KEY_USER_PROFILE_PIC, val);
        // commit changes
        editor.commit();
    }

    public long getAdsBulletsCollectedTime() {
        return pref.getLong(KEY_ADS_BULLETS_COLLECTED_TIME, 0);
    }

    public boolean saveDeviceMetrics(int width, int height, float densityDpi) {

        editor.putInt(KEY_DEVICE_HEIGHT, height);
        editor.putInt(KEY_DEVICE_WIDTH, width);
        // Density is saved under an inline key that no getter here reads, and it goes into the
        // same commit as width and height.
        editor.putFloat("user_device_density", densityDpi);

        editor.commit();

        return true;
    }

    public boolean ensureLoggedIn(Context context) {
        // When the flag is unset, logout runs before false is returned, so by the time a caller
        // sees false the preferences are already cleared and the login screen launched.
        if (!isLoggedIn()) {
            logout(context);
            return false;
        }
        return true;
    }

    public boolean saveLoginDetails(String uid, String userName, String userProfilePic, int age, String gender, String country) {
        //  Create login session
        editor.putBoolean(KEY_IS_LOGGED_IN, true);

        editor.putString(KEY_USER_GENDER, gender);
        editor.putString(KEY_USER_COUNTRY, country);
        editor.putInt(KEY_USER_AGE, age);
        editor.putString(KEY_USER_PROFILE_PIC, userProfilePic);

        editor.putString(KEY_UID, uid);
        editor.putString(KEY_USERNAME, userName);

        // commit changes
        editor.commit();
        return true;
    }

    // Callers' other names for the accessors above (same keys).
    public String getUserId() { return getUid(); }
    public String getName() { return getUserName(); }
    public String getGender() { return getUserGender(); }
    public String getProfilePic() { return getUserProfilePic(); }
    public boolean isPlayingGame() { return isUserPlayingGame(); }
    public void setGameSession(String val) { setCurrentGameSession(val); }
    /**
     * setLastPromptTime writes the level_set_up_dialog long that getLevelSetUpDialog reads.
     */
    public void setLastPromptTime(long val) { setLevelSetUpDialog(val); }
    public void setLevelSetUpNo(int val) { setMaxLevelNoSetUp(val); }
    public void setNotificationEnabled(boolean val) { setMessageNotificationEnabled(val); }
    public void setOnlineStatus(boolean val) { setSettingOnlineSet(val); }
    public void setCoins(long val) { setUserObtainCoin(val); }
    public void setDiamonds(long val) { setUserObtainDiamond(val); }
    public void setRubies(long val) { setUserObtainRuby(val); }
    /**
     * getDiamondCount and getSecondaryBalance both read the diamond key, while getPrimaryBalance
     * reads the ruby key.
     */
    public long getDiamondCount() { return getUserObtainDiamond(); }
    public long getPrimaryBalance() { return getUserObtainRuby(); }
    public long getSecondaryBalance() { return getUserObtainDiamond(); }
    public int getAdCounter() { return getUserAdsCount(); }
    /**
     * getMessageCount and setMessageCount use the ads-count key, the same value as getAdCounter,
     * not the messages_sent_by_user key behind getMessagesSentByUser.
     */
    public int getMessageCount() { return getUserAdsCount(); }
    public void setMessageCount(int val) { setUserAdsCount(val); }

    public String getProductsDetails() {
        // A JSON array of the store's products; "[]" until the billing code stores one.
        return pref.getString(KEY_PRODUCTS_DETAILS, "[]");
    }

    public void setProductId(String val) {
        editor.putString(KEY_PRODUCT_ID, val);
        // commit changes
        editor.commit();
    }

    public void setProductPrice(String val) {
        editor.putString(KEY_PRODUCT_PRICE, val);
        // commit changes
        editor.commit();
    }

    public void setProductsDetails(String val) {
        // Stored exactly as given with no format check, and getProductsDetails returns it
        // unchanged.
        editor.putString(KEY_PRODUCTS_DETAILS, val);
        editor.commit();
    }

    /**
     * Both return null until setProductId and setProductPrice have stored a value.
     */
    public String getProductId() { return pref.getString(KEY_PRODUCT_ID, null); }
    public String getProductPrice() { return pref.getString(KEY_PRODUCT_PRICE, null); }
}
