/*
 * Receives one permission's outcome: whether it was granted, and whether it was permanently
 * denied.
 */
package com.orange.trl_inout.Permission;

public interface SinglePermissionCallback {
    void onPermissionResult(boolean isAllPermissionGranted, boolean forverDeny);
}
