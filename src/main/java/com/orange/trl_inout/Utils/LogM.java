/*
 * Thin wrappers over android.util.Log that write at error, warn, info or verbose level under one
 * fixed tag, so callers pass only the message text.
 */
package com.orange.trl_inout.Utils;

import android.util.Log;

public class LogM {

    public static void e(String s) {
        String TAG = "log_tag";
        Log.e(TAG, s);
    }

    public static void w(String s) {
        String TAG = "log_tag";
        Log.w(TAG, s);
    }

    public static void i(String s) {
        String TAG = "log_tag";
        Log.i(TAG, s);
    }

    public static void v(String s) {
        String TAG = "log_tag";
        Log.v(TAG, s);
    }
}
