/*
 * Wraps an AppCompatActivity to request runtime permissions and route the system's answer to
 * either a single-permission or a multiple-permission callback. A request method records which
 * callback is active and queues the permission strings it asks for. The host activity must forward
 * its permission result to onPermissionsResult, which sorts each answer into granted, denied and
 * forever-denied lists, reports them, and then clears the queue. The queue, mode flag and
 * callbacks are shared fields, so a second request made before the first result arrives changes
 * the state that result is judged against.
 */
package com.orange.trl_inout.Permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionActivity {

    /**
     * Request code passed to the system; onPermissionsResult ignores results carrying any other
     * code.
     */
    private static final int PERMISSION_REQUEST_CODE = 20;
    AppCompatActivity activity;
    /**
     * Manifest strings in the current request. Results for strings not in it are skipped, and the
     * list is cleared only after a matching result has been handled.
     */
    private List<String> permissionsToRequest;
    private List<Permission> grantedPermissions;
    private List<Permission> deniedPermissions;
    private List<Permission> foreverDeniedPermissions;
    private SinglePermissionCallback singlePermissionCallback;
    private MultiplePermissionCallback multiplePermissionCallback;
    /**
     * Decides which callback onPermissionsResult answers; each request method sets it.
     */
    private boolean isMultiplePermissionRequested;

    public PermissionActivity(AppCompatActivity activity) {
        permissionsToRequest = new ArrayList<>();
        grantedPermissions = new ArrayList<>();
        deniedPermissions = new ArrayList<>();
        foreverDeniedPermissions = new ArrayList<>();
        isMultiplePermissionRequested = false;
        this.activity = activity;
    }

    /**
     * Does nothing below Marshmallow, and the callback is never called there. When every permission
     * is already granted, no request is sent and the callback is answered at once.
     */
    public void requestPermissions(Permission[] permissions, MultiplePermissionCallback callback) {
        if (PermissionUtils.isMarshmallowOrHigher()) {
            isMultiplePermissionRequested = true;
            this.multiplePermissionCallback = callback;

            // Only permissions not yet granted are queued, so the system prompt covers just those.
            for (Permission permission : permissions) {
                if (!PermissionUtils.isGranted(activity, permission))
                    permissionsToRequest.add(permission.toString());
            }

            if (!permissionsToRequest.isEmpty()) {
                activity.requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), PERMISSION_REQUEST_CODE);
            } else {
                // With nothing to ask, every given permission is reported as granted and both
                // denial lists are empty, in the same granted-then-denied order as the result
                // path.
                callback.onPermissionGranted(true, Arrays.asList(permissions));
                callback.onPermissionDenied(new ArrayList<Permission>(), new ArrayList<Permission>());
            }
        }
    }

    public void requestPermission(Permission permission, SinglePermissionCallback callback) {
        if (PermissionUtils.isMarshmallowOrHigher()) {
            isMultiplePermissionRequested = false;
            this.singlePermissionCallback = callback;
            // There is no granted check here: the request is sent regardless, and the answer
            // arrives through onPermissionsResult.
            permissionsToRequest.add(permission.toString());

            if (!permissionsToRequest.isEmpty()) {
                activity.requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * The host activity's permission result handler must call this with the system's arrays, where
     * permissions[i] pairs with grantResults[i].
     */
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // These lists are reused across requests, so they are emptied before this result is
            // sorted.
            grantedPermissions.clear();
            deniedPermissions.clear();
            foreverDeniedPermissions.clear();
            // An empty result, as from an interrupted request, grants nothing.
            boolean isAllPermissionGranted = grantResults.length > 0;

            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    boolean shouldShowRequestPermissionRationale = false;
                    if (PermissionUtils.isMarshmallowOrHigher()) {
                        shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(permissions[i]);
                    }

                    // Results for strings outside the queued request are ignored entirely and
                    // leave isAllPermissionGranted unchanged.
                    if (permissionsToRequest.contains(permissions[i])) {
                        // A denial with no rationale to show goes into both lists, so denied
                        // always contains every forever-denied entry. For example, if CAMERA is
                        // granted and RECORD_AUDIO is denied with rationale false, granted is
                        // [CAMERA], denied and forever-denied are both [RECORD_AUDIO], and
                        // all-granted is false.
                        if (!shouldShowRequestPermissionRationale) {
                            foreverDeniedPermissions.add(Permission.stringToPermission(permissions[i]));
                        }

                        deniedPermissions.add(Permission.stringToPermission(permissions[i]));
                        isAllPermissionGranted = false;
                    }
                } else if (permissionsToRequest.contains(permissions[i])) {
                    grantedPermissions.add(Permission.stringToPermission(permissions[i]));
                }
            }

            // Both callbacks are called, granted first, even when a list is empty.
            if (isMultiplePermissionRequested) {
                multiplePermissionCallback.onPermissionGranted(isAllPermissionGranted, grantedPermissions);
                multiplePermissionCallback.onPermissionDenied(deniedPermissions, foreverDeniedPermissions);
            } else {
                boolean shouldShowRequestPermissionRationale = false;
                if (PermissionUtils.isMarshmallowOrHigher()) {
                    // Single mode reads the rationale for the first queued string, which is the
                    // requested permission when the queue was empty beforehand.
                    shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(permissionsToRequest.get(0));
                }

                // Denied without a rationale to show means the user chose "don't ask again"
                boolean isPermissionForeverDenied = !isAllPermissionGranted && !shouldShowRequestPermissionRationale;

                singlePermissionCallback.onPermissionResult(isAllPermissionGranted, isPermissionForeverDenied);
            }

            // Clearing here lets the next request start from an empty queue; otherwise the old
            // strings would be sent again.
            permissionsToRequest.clear();
        }
    }
}
