// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: only what the app's
// PermissionRequester calls, with(activity).permission(...).request(callback). Permissions already
// held are reported at once; for the missing ones a headless fragment asks the system (the
// fragment's requestPermissions goes through ActivityCompat.requestPermissions) and reports its
// onRequestPermissionsResult to the callback.
package com.hjq.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects the permissions from permission(...), where a later call replaces the earlier list, and
 * request checks each against the activity. With none missing, or an empty list, onGranted gets
 * the full list with all true. Otherwise the fragment splits the list into granted (held before or
 * granted now) and denied, calling onGranted and then onDenied for whichever list is non-empty.
 */
public final class XXPermissions {
    private final FragmentActivity activity;
    private String[] permissions = {};

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(Arrays.asList(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.missing = missing.toArray(new String[0]);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    /** Headless fragment that holds one request; it removes itself once answered. */
    public static final class RequestFragment extends Fragment {
        String[] permissions;
        String[] missing;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Recreated by the system without its request: nothing to answer.
                removeSelf();
                return;
            }
            requestPermissions(missing, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] asked, @NonNull int[] results) {
            FragmentActivity activity = requireActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            List<String> answered = new ArrayList<>();
            for (int i = 0; i < asked.length && i < results.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    answered.add(asked[i]);
                }
            }
            for (String permission : permissions) {
                if (answered.contains(permission) || !Arrays.asList(missing).contains(permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                }
            }
            OnPermissionCallback answer = callback;
            callback = null;
            removeSelf();
            if (!granted.isEmpty()) {
                answer.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                answer.onDenied(denied, never);
            }
        }

        private void removeSelf() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
