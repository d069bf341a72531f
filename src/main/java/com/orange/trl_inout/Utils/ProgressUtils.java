/*
 * Shows one reusable, non-cancelable indeterminate ProgressDialog and closes it only after a set
 * number of dismiss calls, so several tasks can share one spinner. The dialog is built on first
 * show and reused. A later show replaces the message and resets the pending count.
 */
package com.orange.trl_inout.Utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.orange.trl_inout.R;

public class ProgressUtils {
    /**
     * Dismiss calls still needed before closing. Showing with 3 and dismissing twice leaves 1 with
     * the dialog open; the third dismiss closes it.
     */
    private int processCount;
    private Context context;
    private ProgressDialog progressDialog;

    public ProgressUtils(Context context) {
        this.context = context;
    }

    public void showProgressDialog(String message) {
        showProgressDialog(message, 1);
    }

    public void showProgressDialog(String message, int processCount) {
        this.processCount = processCount;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Before Lollipop the spinner drawable is tinted with colorAccent. mutate keeps
                // the tint from spreading to other ProgressBars that share the drawable.
                Drawable colordrawable = new ProgressBar(context).getIndeterminateDrawable().mutate();
                colordrawable.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
                progressDialog.setIndeterminateDrawable(colordrawable);
            }
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void setMessage(String message) {
        if (progressDialog != null) {
            progressDialog.setMessage(message);
        }
    }

    public void dismissProgressDialog(boolean ignoreProcessCount) {
        // Closes at once regardless of the count, without resetting it. Any exception, including
        // one from a dialog that was never created, is swallowed.
        if (ignoreProcessCount) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {

            }
        } else {
            dismissProgressDialog();
        }
    }

    public void dismissProgressDialog() {
        // A count of 1 or lower, including 0, falls through to the close branch.
        if (processCount > 1) {
            --processCount;
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
