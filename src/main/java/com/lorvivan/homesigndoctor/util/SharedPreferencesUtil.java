/*
 * A single lazily built instance wraps one private SharedPreferences file. getInstance creates it
 * on the first call, under the class lock, and every later call returns the same object. Each put
 * or remove writes with apply, so a following get sees the change at once while the disk write
 * finishes in the background.
 */
package com.lorvivan.homesigndoctor.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenbetor.library.application.BaseApplication;

/**
 * The app's one preference file, reached from anywhere through getInstance. The file is opened
 * through the application object, so getInstance needs the application to have been created.
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "home_sign_doctor";
    private static SharedPreferencesUtil instance;
    private final SharedPreferences mPreferences;

    private SharedPreferencesUtil(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        mPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtil getInstance() {
        if (instance == null) {
            // The context fixed on this first call serves the instance for the life of the
            // process.
            instance = new SharedPreferencesUtil(BaseApplication.getInstance());
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).apply();
    }
}
