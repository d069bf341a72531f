package com.orange.trl_inout.Permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    /**
     * Runtime permissions exist from Marshmallow (API 23) on; below it they are granted at install.
     */
    public static boolean isMarshmallowOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Works on every API level through ContextCompat, unlike the platform request and rationale
     * calls used with it.
     */
    public static boolean isGranted(Context context, Permission permission) {
        return ContextCompat.checkSelfPermission(context, permission.toString()) == PackageManager.PERMISSION_GRANTED;
    }
}
