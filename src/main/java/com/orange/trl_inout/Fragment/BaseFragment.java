package com.orange.trl_inout.Fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.orange.trl_inout.Activity.BaseActivity;
import com.orange.trl_inout.Permission.MultiplePermissionCallback;
import com.orange.trl_inout.Permission.Permission;
import com.orange.trl_inout.Permission.PermissionUtils;
import com.orange.trl_inout.Permission.SinglePermissionCallback;
import com.orange.trl_inout.Utils.ProgressUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Base for fragments that run permission requests. One request is tracked at a time: the pending
 * list, the callback and the single/multiple flag are shared fields, so a second request before
 * the result arrives mixes its permissions into the first.
 */
public class BaseFragment extends Fragment {

    private static final int PERMISSION_REQUEST_CODE = 20;
    private List<String> permissionsToRequest = new ArrayList<>();
    private List<Permission> grantedPermissions = new ArrayList<>();
    private List<Permission> deniedPermissions = new ArrayList<>();
    private List<Permission> foreverDeniedPermissions = new ArrayList<>();
    private MultiplePermissionCallback multiplePermissionCallback;
    private SinglePermissionCallback singlePermissionCallback;
    private boolean isMultiplePermissionRequested = false;

    ProgressUtils progressUtils;

    public BaseFragment() {
        // Required empty public constructor
    }


    /**
     * Converts a date string from the input pattern to the output pattern.
     *
     * @param inputPattern  The pattern of the input date string.
     * @param outputPattern The desired pattern for the output date string.
     * @param date          The date string to be formatted.
     * @return The formatted date string.
     */
    public static String formateDateFromstring(String inputPattern, String outputPattern, String date) {
        // Create a SimpleDateFormat object with the input pattern
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.getDefault());

        // Create a SimpleDateFormat object with the output pattern
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.getDefault());

        // Initialize the date variable to store the formatted date
        String formattedDate = "";

        // On a parse failure the method returns the empty string, not null, so callers cannot tell
        // a bad input from an empty one.
        try {
            // Parse the input date string into a Date object
            Date parsedDate = inputFormat.parse(date);

            // Format the parsed date according to the output pattern
            formattedDate = outputFormat.format(parsedDate);
        } catch (ParseException e) {
            // Handle the exception when the date string cannot be parsed
            Log.d("TAG", "ParseException - dateFormat");
        }

        // Return the formatted date
        return formattedDate;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressUtils = new ProgressUtils(getActivity());
    }

    /**
     * Gets the parent [BaseActivity] for the current fragment.
     *
     * @return The parent [BaseActivity].
     */
    public BaseActivity getParentActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * Request permissions and manage the result.
     * @param permissions Array of [Permission].
     */
    public void requestPermissions(Permission[] permissions, MultiplePermissionCallback callback){
        // Below API 23 nothing is requested and no callback is ever invoked; the caller gets no
        // answer at all.
        if (PermissionUtils.isMarshmallowOrHigher()){
            isMultiplePermissionRequested = true;
            multiplePermissionCallback = callback;
            for (Permission permission : permissions) {
                // Only permissions not yet granted are queued. If every one is already granted, no
                // request is sent and the callback is answered at once.
                if (!PermissionUtils.isGranted(getActivity(), permission)) permissionsToRequest.add(permission.toString());
            }
            if (!permissionsToRequest.isEmpty()) requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), PERMISSION_REQUEST_CODE);
            else {
                callback.onPermissionGranted(true, Arrays.asList(permissions));
                callback.onPermissionDenied(new ArrayList<Permission>(), new ArrayList<Permission>());
            }
        }
    }

    /**
     * Request a single permission and manage the result.
     * @param permission A [Permission].
     */
    public void requestPermission(Permission permission, SinglePermissionCallback callback) {
        if (PermissionUtils.isMarshmallowOrHigher()) {
            isMultiplePermissionRequested = false;
            singlePermissionCallback = callback;
            // The single permission is added without checking whether it is already granted, so
            // the system is always asked.
            permissionsToRequest.add(permission.toString());
            if (!permissionsToRequest.isEmpty()) requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), PERMISSION_REQUEST_CODE);
        }
    }

    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:

                grantedPermissions.clear();
                deniedPermissions.clear();
                foreverDeniedPermissions.clear();

                // Results whose permission was not in the pending list are ignored. This keeps the
                // lists limited to what this fragment asked for.
                for (int i = 0; i < grantResults.length; i++) {

                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        if(permissionsToRequest.contains(permissions[i])) grantedPermissions.add(Permission.stringToPermission(permissions[i]));
                    } else {
                        // A denial with no rationale to show counts as "forever denied"; it is
                        // also put in the general denied list, so denied is a superset of forever
                        // denied.
                        boolean permissionRationale = PermissionUtils.isMarshmallowOrHigher() && shouldShowRequestPermissionRationale(permissions[i]);

                        if(permissionsToRequest.contains(permissions[i])){
                            if(!permissionRationale) foreverDeniedPermissions.add(Permission.stringToPermission(permissions[i]));
                            deniedPermissions.add(Permission.stringToPermission(permissions[i]));
                        }
                    }
                }

                // False when grantResults is empty, for example when the request was interrupted.
                boolean allPermissionsGranted = grantResults.length > 0 && deniedPermissions.isEmpty();

                if (isMultiplePermissionRequested) {
                    multiplePermissionCallback.onPermissionGranted(allPermissionsGranted, grantedPermissions);
                    multiplePermissionCallback.onPermissionDenied(deniedPermissions, foreverDeniedPermissions);
                }else {

                    // Rationale is checked on the first pending entry. The second callback
                    // argument is true only when denied and a rationale can still be shown; a
                    // grant forces it false.
                    boolean permanentlyDenied = PermissionUtils.isMarshmallowOrHigher() && shouldShowRequestPermissionRationale(permissionsToRequest.get(0));
                    if (allPermissionsGranted) permanentlyDenied = true;
                    singlePermissionCallback.onPermissionResult(allPermissionsGranted, !permanentlyDenied);
                }

                // Clearing the pending list here lets the next request start clean. It runs only
                // for this request code.
                permissionsToRequest.clear();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The base handler runs first; the shared routine then handles only
        // PERMISSION_REQUEST_CODE.
        onPermissionsResult(requestCode, permissions, grantResults);
    }
}
