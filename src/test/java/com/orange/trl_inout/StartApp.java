package com.orange.trl_inout;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.orange.trl_inout.Activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start (see README): starts the HR service stand-in, points the app at it, opens the
 * launcher activity under Robolectric and prints what the login screen shows. With
 * -Dlogin.user=... -Dlogin.password=... it types them, presses Login and prints what follows.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("HR service stand-in at " + service.url());
        LoginActivity login = openLogin();
        print(login);
        String user = System.getProperty("login.user");
        if (user == null) {
            return;
        }
        logIn(login, user, System.getProperty("login.password", ""));
        Dialog alert = ShadowDialog.getLatestDialog();
        if (alert != null && alert.isShowing()) {
            System.out.println("Alert: " + ((TextView) alert.findViewById(android.R.id.message)).getText());
            return;
        }
        MainActivity main = nextActivity(MainActivity.class);
        finishTasks();
        print(main);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text instanceof EditText && text.length() == 0 ? "(" + text.getHint() + ")" : text.getText().toString();
            String checked = view instanceof CheckBox ? (((CheckBox) view).isChecked() ? "[x] " : "[ ] ") : "";
            if (shown.length() > 0) {
                System.out.println(view.getClass().getSimpleName() + ": " + checked + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
