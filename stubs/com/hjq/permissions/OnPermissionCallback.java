// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), which no registry
// serves: the callback the app's PermissionRequester passes (as a lambda) to XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Called with the granted permissions when at least one is granted; all: every one asked for. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the denied ones; never: the system will not ask again for at least one of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
