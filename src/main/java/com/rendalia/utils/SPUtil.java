package com.rendalia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.rendalia.app.App;
import com.rendalia.constants.Constants;

/**
 * SharedPreferences wrapper for the token, the logged-in member and plain flags. Each call reads
 * the preferences of the given context's application, so nothing stale is kept.
 */
public class SPUtil {
    private static final String IS_LOG = "isLog";
    private final SharedPreferences sp;

    private SPUtil(SharedPreferences sp) {
        this.sp = sp;
    }

    /** A null context (a detached fragment's getActivity()) falls back to the App instance. */
    public static SPUtil getInstance(Context context) {
        Context app = context != null ? context.getApplicationContext() : App.getInstance();
        // A new wrapper per call costs little: Android caches the SharedPreferences object per
        // name.
        return new SPUtil(app.getSharedPreferences("rendalia", Context.MODE_PRIVATE));
    }

    public void saveToken(String token) {
        // apply() writes in the background; a read right after still sees the new value in memory.
        sp.edit().putString(Constants.TOKEN, token).apply();
    }

    public String loadToken() {
        // Null until saveToken has run; HttpUtils then appends nothing to the URL.
        return sp.getString(Constants.TOKEN, null);
    }

    public void saveMemberID(String memberID) {
        sp.edit().putString(Constants.MEMBER_ID, memberID).apply();
    }

    public String loadMemberID() {
        return sp.getString(Constants.MEMBER_ID, null);
    }

    /** The login name; an empty value means nobody is logged in. */
    public void saveUser(String user) {
        sp.edit().putString(Constants.MEMBER, user).apply();
    }

    public String loadUser() {
        return sp.getString(Constants.MEMBER, null);
    }

    public void setIsLog(boolean isLog) {
        sp.edit().putBoolean(IS_LOG, isLog).apply();
    }

    public boolean getIsLog() {
        // False when never set, so a fresh install counts as logged out.
        return sp.getBoolean(IS_LOG, false);
    }

    /** Stores the value's text; loadObj returns "" for a key never stored. */
    public void saveObj(String key, Object value) {
        // String.valueOf stores null as the text "null", not as an absent key.
        sp.edit().putString(key, String.valueOf(value)).apply();
    }

    public Object loadObj(String key) {
        return sp.getString(key, "");
    }

    /** Ends the session: removes the member id, user and login flag; keeps the device token and flags such as isFirstIn. */
    public void clear() {
        // One editor, so all three keys are removed in a single write.
        sp.edit().remove(Constants.MEMBER_ID).remove(Constants.MEMBER).remove(IS_LOG).apply();
    }
}
