/*
 * Wraps two private SharedPreferences files named from the app_name string. clearPrf wipes the
 * main one, while the one with the _NotRemove suffix survives it. Every write uses commit, which
 * writes synchronously on the calling thread. Objects are saved as Gson JSON strings and read back
 * as LoginResp or EmployeeDetailResponseModel DataBean.
 */
package com.orange.trl_inout.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.orange.trl_inout.R;
import com.orange.trl_inout.ResponseModel.EmployeeDetailResponseModel;
import com.orange.trl_inout.ResponseModel.LoginResp;

public class Pref {


    public static SharedPreferences getPrefNoteRemove(Context context) {
        return context.getSharedPreferences(context.getString(R.string.app_name) + "_NotRemove", Context.MODE_PRIVATE);
    }

    public static String getStringNoteRemove(Context context, String key) {
        // A missing key reads as the empty string, never null.
        return getPrefNoteRemove(context).getString(key, "");
    }

    public static void setStringNoteRemove(Context context, String key, String value) {
        // commit blocks until the write finishes; its boolean success result is not used here.
        getPrefNoteRemove(context).edit().putString(key, value).commit();
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    public static void setString(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).commit();
    }

    public static void setInt(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defValue) {
        // Falls back to the caller's defValue when the key is missing.
        return getPrefs(context).getInt(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return getPrefs(context).getBoolean(key, false);
    }

    public static void setCustomObject(Context context, String key, Object object) {
        SharedPreferences mPrefs = getPrefs(context);
        SharedPreferences.Editor prefsEditor = mPrefs.edit();
        Gson gson = new Gson();
        // The whole object becomes one JSON string under a single key, so a later call with the
        // same key replaces it entirely.
        String json = gson.toJson(object);
        prefsEditor.putString(key, json);
        prefsEditor.commit();
    }

    public static LoginResp.DataBean getCustomObject(Context context, String key, Class<LoginResp.DataBean> object) {
        SharedPreferences mPrefs = getPrefs(context);
        Gson gson = new Gson();
        String json = mPrefs.getString(key, "");
        // When the key is missing, the empty string goes to Gson, which yields null for empty
        // input, so callers get null rather than an exception.
        return gson.fromJson(json, object);
    }

    /**
     * Same steps as getCustomObject, but typed to the employee DataBean.
     */
    public static EmployeeDetailResponseModel.DataBean getCustomObjectEmployee(Context context, String key, Class<EmployeeDetailResponseModel.DataBean> object) {
        SharedPreferences mPrefs = getPrefs(context);
        Gson gson = new Gson();
        String json = mPrefs.getString(key, "");
        return gson.fromJson(json, object);
    }


    public static void clearPrf(Context context) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        // Clears only the main file, so values written with setStringNoteRemove remain.
        editor.clear().commit();
    }

}
