/*
 * Tests the change-password screen, opened from the main screen's menu, against the HR service
 * that AppTest starts. One test shows that a mismatched confirmation or a wrong current password
 * leaves the old password working. The other shows that a good change returns to a login screen
 * with empty fields, where only the new password logs in. submit fills the three fields, presses
 * Update and waits through finishTasks for the request to answer.
 */
package com.orange.trl_inout.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.orange.trl_inout.AppTest;
import com.orange.trl_inout.MainActivity;
import com.orange.trl_inout.R;
import com.orange.trl_inout.Utils.Pref;
import com.orange.trl_inout.Utils.PrefKey;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ChangePasswordActivityTest extends AppTest {

    private static final String NEW_PASSWORD = "Sunrise42";

    private static ChangePasswordActivity openFromMenu(MainActivity main) {
        // The click goes through the shadow activity. nextActivity then fails the test unless the
        // started activity is ChangePasswordActivity.
        shadowOf(main).clickMenuItem(R.id.action_change_password);
        return nextActivity(ChangePasswordActivity.class);
    }

    private static void submit(ChangePasswordActivity screen, String current, String changed, String confirmed) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.input_current_password)).setText(current);
        ((EditText) screen.findViewById(R.id.input_changePassword)).setText(changed);
        ((EditText) screen.findViewById(R.id.input_confirmPassword)).setText(confirmed);
        screen.findViewById(R.id.btnUpdate).performClick();
        // Without this wait the asserts would run before the request's answer reached the screen.
        finishTasks();
    }

    @Test
    public void mismatchOrWrongCurrentPasswordChangesNothing() throws Exception {
        ChangePasswordActivity screen = openFromMenu(openMainScreen());
        // The confirmation differs by one character, so the mismatch is reported on the confirm
        // field and no AlertDialog appears.
        submit(screen, PASSWORD, NEW_PASSWORD, "Sunrise43");
        assertEquals("Change password and confirmation password do not match.",
                ((TextInputLayout) screen.findViewById(R.id.input_layout_confirmPassword)).getError().toString());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // A matching pair with a wrong current password is refused by the service: the refusal
        // shows up as an alert, and no activity is started.
        submit(screen, "Wrong123", NEW_PASSWORD, NEW_PASSWORD);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Old password is incorrect.", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(app()).getNextStartedActivity());
        // The old password still logs in, which the IsLogin preference records.
        logIn(openLogin(), USER, PASSWORD);
        assertTrue(Pref.getBoolean(app(), PrefKey.IsLogin));
    }

    @Test
    public void goodChangeReturnsToAnEmptyLoginAndTheNewPasswordLogsIn() throws Exception {
        LoginActivity login = openLogin();
        ((CheckBox) login.findViewById(R.id.checkBoxRememberMe)).setChecked(true);
        logInWithPermissions();
        submit(openFromMenu(nextActivity(MainActivity.class)), PASSWORD, NEW_PASSWORD, NEW_PASSWORD);

        LoginActivity back = nextActivity(LoginActivity.class);
        assertEquals("", ((EditText) back.findViewById(R.id.input_email)).getText().toString());
        assertEquals("", ((EditText) back.findViewById(R.id.input_password)).getText().toString());
        // The old password now starts no activity, while the new one opens MainActivity.
        logIn(back, USER, PASSWORD);
        assertNull(shadowOf(app()).getNextStartedActivity());
        logIn(back, USER, NEW_PASSWORD);
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}
