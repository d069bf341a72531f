/*
 * Checks whether the device has a connected active network. When it has none, it tells the user
 * with an alert whose OK button can also close the calling screen. The alert is built through
 * AlertUtils with the app name as its title.
 */
package com.orange.trl_inout.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.orange.trl_inout.R;

public class InternetUtils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which is how
        // AppTest.setOnline(false) models being offline; the null check turns that case into
        // false.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Tells the user there is no connection; with finishActivity the OK button also closes the
     * screen.
     */
    public static void showInternetAlert(final Context context, final boolean finishActivity) {
        AlertUtils.showSimpleAlert(context, context.getString(R.string.app_name), context.getString(R.string.no_internet),
                context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The screen is closed only when finishActivity is set and the context
                        // really is an Activity. With any other context, the button just dismisses
                        // the dialog.
                        if (finishActivity && context instanceof Activity) {
                            ((Activity) context).finish();
                        }
                    }
                });
    }
}
