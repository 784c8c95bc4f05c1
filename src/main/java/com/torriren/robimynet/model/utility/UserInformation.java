/*
 * Keeps the signed-in state in one private SharedPreferences file. Every read and write opens that
 * file through getPreferences, so the singleton holds no data of its own and any Context reaches
 * the same values. Writes use apply(), which updates the in-memory copy at once and saves to disk
 * later, so a read right after a write already sees the new value. The JSON caches are stored as
 * raw strings and parsed with a new Gson on each get.
 */
package com.torriren.robimynet.model.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.torriren.robimynet.model.response.CurrentStatusModel;
import com.torriren.robimynet.model.response.SummaryModel;
import com.torriren.robimynet.model.response.UserInfoModel;

/**
 * The signed-in state, kept in SharedPreferences: number, session, connection type, language,
 * launch flags, and the last summary, profile and usage from the server as Gson JSON.
 */
public class UserInformation {
    private static final String PREFERENCE_NAME = "user_information";
    private static final String MOBILE_NUMBER = "mobile_number";
    private static final String SESSION = "session";
    private static final String SIM_TYPE = "sim_type";
    private static final String LANG = "lang";
    private static final String APP_FIRST_LAUNCH = "app_first_launch";
    private static final String FIRST_TIME_BUNDLE = "first_time_bundle";
    private static final String USER_INFORMATION = "summary";
    private static final String USER_PROFILE_INFORMATION = "user_profile_information";
    private static final String USER_ACTIVATED_PACK = "user_activated_pack";
    private static final String LAST_UPDATE_DATE = "last_update_date";
    /**
     * Created lazily by getInstance; since it has no fields, it only gives one shared entry point
     * to the file.
     */
    private static UserInformation instance;

    private UserInformation() {
    }

    public static UserInformation getInstance() {
        if (instance == null) {
            instance = new UserInformation();
        }
        return instance;
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    private void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * A missing key comes back as null, and every String getter built on this passes that null
     * through.
     */
    private String getString(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }

    public void insertMobileNumber(Context context, String mobileNumber) {
        putString(context, MOBILE_NUMBER, mobileNumber);
    }

    /**
     * Null when nobody is signed in.
     */
    public String getMobileNumber(Context context) {
        return getString(context, MOBILE_NUMBER);
    }

    public void insertSession(Context context, String session) {
        putString(context, SESSION, session);
    }

    public String getSession(Context context) {
        return getString(context, SESSION);
    }

    /**
     * The connection type the server gives at sign-in: "prepaid" or "postpaid".
     */
    public void insertSimType(Context context, String simType) {
        putString(context, SIM_TYPE, simType);
    }

    public boolean isPrepaid(Context context) {
        // Compared ignoring case, so "Prepaid" also counts. With no stored type the value is null
        // and the result is false, because equalsIgnoreCase returns false for null.
        return "prepaid".equalsIgnoreCase(getString(context, SIM_TYPE));
    }

    public void setLang(Context context, String lang) {
        putString(context, LANG, lang);
    }

    /**
     * "en" or "bn"; "en" until the user picks a language.
     */
    public String getLang(Context context) {
        return getPreferences(context).getString(LANG, "en");
    }

    /**
     * True until the first sign-in has passed the walkthrough (see makeAppFirstLaunch).
     */
    public boolean getAppFirstLaunch(Context context) {
        // The default is true, so a fresh install, or one whose file was wiped, reads as a first
        // launch.
        return getPreferences(context).getBoolean(APP_FIRST_LAUNCH, true);
    }

    /**
     * Marks the first launch as done.
     */
    public void makeAppFirstLaunch(Context context) {
        // Stores false instead of removing the key, because a removed key would read back as the
        // default true.
        getPreferences(context).edit().putBoolean(APP_FIRST_LAUNCH, false).apply();
    }

    public void setFirstTimeBundle(Context context, String value) {
        putString(context, FIRST_TIME_BUNDLE, value);
    }

    public String getFirstTimeBundle(Context context) {
        return getString(context, FIRST_TIME_BUNDLE);
    }

    public void insertUserInformation(Context context, String summaryJson) {
        putString(context, USER_INFORMATION, summaryJson);
    }

    /**
     * The last summary from the server, or null.
     */
    public SummaryModel getUserInformation(Context context) {
        // fromJson gives null for null input, so a missing summary yields null instead of an
        // exception. The stored text must match SummaryModel's fields.
        return new Gson().fromJson(getString(context, USER_INFORMATION), SummaryModel.class);
    }

    public void insertUserProfileInformation(Context context, String profileJson) {
        putString(context, USER_PROFILE_INFORMATION, profileJson);
    }

    public UserInfoModel getUserProfileInformation(Context context) {
        // Parsed fresh on each call, so changes made to the returned object are not saved. Null
        // when nothing is stored.
        return new Gson().fromJson(getString(context, USER_PROFILE_INFORMATION), UserInfoModel.class);
    }

    public void insertUserActivatedPack(Context context, String usageJson) {
        putString(context, USER_ACTIVATED_PACK, usageJson);
    }

    public CurrentStatusModel getUserActivatedPack(Context context) {
        return new Gson().fromJson(getString(context, USER_ACTIVATED_PACK), CurrentStatusModel.class);
    }

    /**
     * Stored as the caller passes it; no format is checked or parsed here.
     */
    public void setLastUpdateDate(Context context, String date) {
        putString(context, LAST_UPDATE_DATE, date);
    }

    public String getLastUpdateDate(Context context) {
        return getString(context, LAST_UPDATE_DATE);
    }

    /**
     * Forgets the signed-in user and the cached data; language and launch flags stay.
     */
    public void clearSession(Context context) {
        // One editor batches all removals into a single apply, so the in-memory values change
        // together. FIRST_TIME_BUNDLE is not removed either and survives a logout.
        getPreferences(context).edit()
                .remove(MOBILE_NUMBER)
                .remove(SESSION)
                .remove(SIM_TYPE)
                .remove(USER_INFORMATION)
                .remove(USER_PROFILE_INFORMATION)
                .remove(USER_ACTIVATED_PACK)
                .remove(LAST_UPDATE_DATE)
                .apply();
    }
}
