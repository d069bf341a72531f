/*
 * Callback pair for a multiple-permission request: granted results come first, then the denied and
 * permanently denied results.
 */
package com.orange.trl_inout.Permission;

import java.util.List;

public interface MultiplePermissionCallback {
    void onPermissionGranted(boolean grantedAll, List<Permission> grantedpermissionList);
    void onPermissionDenied(List<Permission> deniedPermissionList, List<Permission> forverDeniedPermissionList);
}
