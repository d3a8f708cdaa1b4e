/*
 * Runs an action only after a set of runtime permissions is held. If every permission is already
 * granted, the action runs at once. Otherwise a dialog shows the reason, and only 同意 makes
 * XXPermissions ask for them; the action then runs only when every one is granted.
 */
package com.veldato.idphoto.app.permission;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.XXPermissions;
import com.veldato.idphoto.app.utils.ToastUtils;

/**
 * Asks for permissions after telling the user why, and goes on only when all are granted.
 */
public class PermissionRequester {
    /** What the camera screen needs. */
    public static String[] permissions = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static void request(FragmentActivity activity, String[] permissions, String rationale, Runnable onGranted) {
        // Starts true and is ANDed once per permission, so one missing permission leads to the
        // dialog; an empty array counts as granted.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onGranted.run();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(rationale)
                .setNegativeButton("拒绝", null)
                .setPositiveButton("同意", (dialog, which) -> XXPermissions.with(activity).permission(permissions)
                        .request((list, all) -> {
                            // A partial grant shows a toast and skips the action; 拒绝 only closes
                            // the dialog.
                            if (all) onGranted.run();
                            else ToastUtils.show("未获得所需权限");
                        }))
                .show();
    }
}
