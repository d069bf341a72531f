/*
 * Maps a fixed set of Android runtime permissions to their manifest strings. toString returns the
 * string, and stringToPermission maps a string back to its constant.
 */
package com.orange.trl_inout.Permission;

import android.Manifest;

import androidx.annotation.NonNull;

public enum Permission {
    CAMERA(Manifest.permission.CAMERA),
    SEND_SMS(Manifest.permission.SEND_SMS),
    READ_SMS(Manifest.permission.READ_SMS),
    CALL_PHONE(Manifest.permission.CALL_PHONE),
    RECEIVE_SMS(Manifest.permission.RECEIVE_SMS),
    RECEIVE_MMS(Manifest.permission.RECEIVE_MMS),
    BODY_SENSORS(Manifest.permission.BODY_SENSORS),
    RECORD_AUDIO(Manifest.permission.RECORD_AUDIO),
    GET_ACCOUNTS(Manifest.permission.GET_ACCOUNTS),
    READ_CALENDAR(Manifest.permission.READ_CALENDAR),
    READ_CONTACTS(Manifest.permission.READ_CONTACTS),
    READ_CALL_LOG(Manifest.permission.READ_CALL_LOG),
    WRITE_CALENDAR(Manifest.permission.WRITE_CALENDAR),
    WRITE_CONTACTS(Manifest.permission.WRITE_CONTACTS),
    WRITE_CALL_LOG(Manifest.permission.WRITE_CALL_LOG),
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE),
    FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION),
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
    WRITE_EXTERNAL_STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE);

    /**
     * Manifest string sent to the system. Requests and lookups use this value, never the
     * constant's name.
     */
    String permission;
    Permission(String permission) {
        this.permission = permission;
    }

    /**
     * Linear scan that compares, ignoring case, against each constant's manifest string rather
     * than its enum name. For example, Manifest.permission.ACCESS_FINE_LOCATION returns
     * FINE_LOCATION, while "FINE_LOCATION" matches nothing and returns null. A null argument
     * throws NullPointerException at equalsIgnoreCase.
     */
    public static Permission stringToPermission(String permission) {
        for (Permission p : Permission.values()) {
            if (permission.equalsIgnoreCase(p.toString())){
                return p;
            }
            }
        return null;
    }

    /**
     * Replaces the enum's name-based toString, so callers that print or pass a constant get the
     * manifest string.
     */
    @NonNull
    public String toString() {
        return permission;
    }

}
