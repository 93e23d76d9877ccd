/*
 * Wraps one private SharedPreferences file that holds string and boolean settings and the
 * logged-in user, which is stored as JSON text.
 */
package com.lorsalin.cashgame;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lorsalin.cashgame.models.UserRoot;
import com.lorsalin.cashgame.retrofit.Const;

/**
 * The app's settings and logged-in user, kept in the SharedPreferences named Const.PREF_NAME.
 */
public class SessionManager {
    private final SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(Const.PREF_NAME, Context.MODE_PRIVATE);
    }

    public void saveStringValue(String key, String value) {
        // apply writes to disk in the background, while later reads from the same preferences
        // already see the new value.
        pref.edit().putString(key, value).apply();
    }

    public String getStringValue(String key) {
        // Missing keys come back as an empty string rather than null.
        return pref.getString(key, "");
    }

    public void saveBooleanValue(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanValue(String key) {
        // Missing keys read as false, so IS_LOGIN stays false until a login stores it.
        return pref.getBoolean(key, false);
    }

    public void saveUser(UserRoot.User user) {
        saveStringValue(Const.USER, new Gson().toJson(user));
    }

    /**
     * The user saved at login, or null before any login.
     */
    public UserRoot.User getUser() {
        return new Gson().fromJson(pref.getString(Const.USER, null), UserRoot.User.class);
    }
}
