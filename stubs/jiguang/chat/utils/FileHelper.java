package jiguang.chat.utils;

import java.io.File;

import jiguang.chat.application.JGApplication;

/**
 * Stand-in for the IM chat kit's FileHelper: where the kit keeps files in the app's own storage.
 */
public final class FileHelper {

    private FileHelper() {
    }

    /** The path of a user's avatar file: avatar/USERNAME.png under the app's files folder. */
    public static String getUserAvatarPath(String userName) {
        File folder = new File(JGApplication.getInstance().getContext().getFilesDir(), "avatar");
        return new File(folder, userName + ".png").getAbsolutePath();
    }
}
