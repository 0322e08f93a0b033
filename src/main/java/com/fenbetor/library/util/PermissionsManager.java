/*
 * Asks, in one batch, for every permission in this app's manifest that is not yet held, and
 * reports the first refused permission by name. It builds on PermissionUtil: getDenied finds the
 * missing ones, and request shows the system dialog and returns the answer.
 */
package com.fenbetor.library.util;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * Asks for the permissions that the manifest declares.
 */
public class PermissionsManager {

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * then, and the JVM's class initialisation makes this thread-safe.
     */
    private static class PermissionsManagerInstance {
        private static final PermissionsManager INSTANCE = new PermissionsManager();
    }

    public static PermissionsManager getInstance() {
        return PermissionsManagerInstance.INSTANCE;
    }

    private PermissionsManager() {
    }

    /**
     * Asks for every manifest permission not yet held. onDenied is called with the first one
     * refused; onGranted when all are held.
     */
    public void requestAllManifestPermissionsIfNecessary(Activity activity, final PermissionsResultAction action) {
        String[] declared;
        try {
            PackageInfo info = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the manifest declares no permissions, so an empty
            // array stands in and leads straight to onGranted.
            declared = info.requestedPermissions != null ? info.requestedPermissions : new String[0];
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be read, nothing is requested and onGranted follows at once.
            declared = new String[0];
        }
        final List<String> missing = PermissionUtil.getDenied(activity, declared);
        if (missing.isEmpty()) {
            action.onGranted();
            return;
        }
        // Below Android 6, request answers with all zeros, which equals PERMISSION_GRANTED, so
        // onGranted follows.
        PermissionUtil.request(activity, missing.toArray(new String[missing.size()]), new PermissionUtil.ResultListener() {
            @Override
            public void onResult(String[] permissions, int[] grantResults) {
                // An interrupted request returns no results, so the first missing permission is
                // reported as refused.
                if (grantResults.length == 0) {
                    action.onDenied(missing.get(0));
                    return;
                }
                // grantResults[i] answers permissions[i], so the name passed to onDenied is the
                // one actually refused.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        action.onDenied(permissions[i]);
                        return;
                    }
                }
                action.onGranted();
            }
        });
    }
}
