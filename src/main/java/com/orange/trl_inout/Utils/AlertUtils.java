/*
 * Shows alert dialogs with one button. The short form labels the button with the app's OK string
 * and passes no listener, so pressing it only closes the dialog.
 */
package com.orange.trl_inout.Utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.orange.trl_inout.R;

public class AlertUtils {

    public static void showSimpleAlert(Context context, String title, String message) {
        showSimpleAlert(context, title, message, context.getString(R.string.ok), null);
    }

    /**
     * One-button alert; the listener, when given, runs when the button is pressed.
     */
    public static void showSimpleAlert(Context context, String title, String message, String buttonText, DialogInterface.OnClickListener listener) {
        // show() both builds and displays the dialog, so the context must be able to host a
        // window, such as an Activity.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, listener)
                .show();
    }
}
