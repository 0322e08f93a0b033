package com.fenbetor.library.util;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests. The answer comes back through a fragment without a view that is
 * added to the activity for the request, so the activities need no onRequestPermissionsResult.
 */
public class PermissionUtil {
    private static final String FRAGMENT_TAG = "permission_request";
    private static final int REQUEST_CODE = 0x70;

    public interface PermissionAction {
        void onGranted();

        void onDenied();
    }

    /**
     * Receives the answer of the system dialog.
     */
    interface ResultListener {
        void onResult(String[] permissions, int[] grantResults);
    }

    /**
     * Calls onGranted at once when all permissions are held; otherwise asks for the missing
     * ones and calls onGranted when all are given, onDenied when any is refused.
     */
    public static void requestPermission(Activity activity, String[] permissions, final PermissionAction action) {
        List<String> missing = getDenied(activity, permissions);
        if (missing.isEmpty()) {
            action.onGranted();
            return;
        }
        request(activity, missing.toArray(new String[missing.size()]), new ResultListener() {
            @Override
            public void onResult(String[] permissions, int[] grantResults) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        action.onDenied();
                        return;
                    }
                }
                // An interrupted request comes back with no results; it counts as refused.
                if (grantResults.length == 0) {
                    action.onDenied();
                } else {
                    action.onGranted();
                }
            }
        });
    }

    static List<String> getDenied(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * Before Android 6 permissions are granted at install, so the answer is "granted" for all.
     */
    static void request(Activity activity, String[] permissions, ResultListener listener) {
        if (Build.VERSION.SDK_INT < 23) {
            int[] results = new int[permissions.length];
            listener.onResult(permissions, results);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.listener = listener;
        FragmentManager fm = activity.getFragmentManager();
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * Asks once it is attached, passes the answer on and removes itself. One that the system
     * recreated has lost its listener and only removes itself.
     */
    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private ResultListener listener;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else if (savedInstanceState == null) {
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            ResultListener l = listener;
            listener = null;
            if (isAdded()) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (l != null) {
                l.onResult(permissions, grantResults);
            }
        }
    }
}
