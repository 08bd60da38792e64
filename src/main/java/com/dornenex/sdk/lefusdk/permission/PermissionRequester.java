/*
 * Use with(), then permissions(), then request(). Permissions not yet held are handed to a
 * RequestFragment through its package fields. The fragment asks in onStart, sorts the answers into
 * granted and denied lists, calls the callback and removes itself.
 */
package com.dornenex.sdk.lefusdk.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and reports the answer: at once when all are held, otherwise after
 * the system dialog, through a headless fragment added to the activity.
 */
public class PermissionRequester {
    private final Activity activity;
    /**
     * Empty by default, so request() without permissions() reports onGranted at once.
     */
    private String[] permissions = new String[0];

    private PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequester with(Activity activity) {
        return new PermissionRequester(activity);
    }

    public PermissionRequester permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request(PermissionCallback callback) {
        // Only permissions not yet held are asked for, so ones already held never appear in the
        // callback's lists.
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.asked = missing.toArray(new String[0]);
        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state.
        activity.getFragmentManager().beginTransaction().add(fragment, "lf-permissions").commitAllowingStateLoss();
    }

    /** Public for the framework, which recreates fragments by name. */
    public static class RequestFragment extends Fragment {
        PermissionCallback callback;
        String[] asked;

        @Override
        public void onStart() {
            super.onStart();
            // asked is cleared after the request so a later onStart does not ask again. A fragment
            // the framework recreates has neither field set, so it asks nothing and reports
            // nothing.
            if (asked != null) {
                requestPermissions(asked, 1);
                asked = null;
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                (results[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
            }
            if (callback != null) {
                // An empty result, as for an interrupted request, goes to onDenied with two empty
                // lists.
                if (denied.isEmpty() && permissions.length > 0) {
                    callback.onGranted();
                } else {
                    callback.onDenied(granted, denied);
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
