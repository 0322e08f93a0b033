package jiguang.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the IM chat kit's SharePreferenceManager: the kit's preferences, set up by
 * JGApplication.init, keeping the last logged-in user's name and avatar path.
 */
public final class SharePreferenceManager {

    private static final String KEY_CACHED_USERNAME = "cached_username";
    private static final String KEY_CACHED_AVATAR_PATH = "cached_avatar_path";
    private static SharedPreferences sPreferences;

    private SharePreferenceManager() {
    }

    public static void init(Context context, String name) {
        sPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void setCachedUsername(String username) {
        sPreferences.edit().putString(KEY_CACHED_USERNAME, username).apply();
    }

    public static void setCachedAvatarPath(String path) {
        sPreferences.edit().putString(KEY_CACHED_AVATAR_PATH, path).apply();
    }
}
