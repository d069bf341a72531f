package com.orange.trl_inout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.orange.trl_inout.Activity.LoginActivity;
import com.orange.trl_inout.Utils.Pref;
import com.orange.trl_inout.Utils.PrefKey;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LoginActivityTest extends AppTest {

    @Test
    public void launcherOpensTheLoginScreen() {
        LoginActivity login = openLogin();
        assertNotNull(login.findViewById(R.id.input_email));
        assertNotNull(login.findViewById(R.id.input_password));
        assertNotNull(login.findViewById(R.id.checkBoxRememberMe));
        assertEquals("Login", ((Button) login.findViewById(R.id.buttonLogin)).getText().toString());
    }

    @Test
    public void goodCredentialsStoreTheUserAndOpenTheMainScreen() throws Exception {
        logIn(openLogin(), USER, PASSWORD);
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Pref.getBoolean(app(), PrefKey.IsLogin));
        assertEquals("Asha Rao", Pref.getCustomObject(app(), PrefKey.UserData, com.orange.trl_inout.ResponseModel.LoginResp.DataBean.class).getEmp_Full_Name());
    }

    @Test
    public void wrongPasswordShowsTheServiceMessage() throws Exception {
        LoginActivity login = openLogin();
        logIn(login, USER, "wrong");
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("Invalid password.", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void rememberMeRefillsTheFieldsOnTheNextStart() throws Exception {
        LoginActivity login = openLogin();
        ((CheckBox) login.findViewById(R.id.checkBoxRememberMe)).setChecked(true);
        logIn(login, USER, PASSWORD);
        LoginActivity next = openLogin();
        assertEquals(USER, ((EditText) next.findViewById(R.id.input_email)).getText().toString());
        assertEquals(PASSWORD, ((EditText) next.findViewById(R.id.input_password)).getText().toString());

        ((CheckBox) next.findViewById(R.id.checkBoxRememberMe)).setChecked(false);
        logIn(next, USER, PASSWORD);
        assertEquals("", ((EditText) openLogin().findViewById(R.id.input_email)).getText().toString());
    }
}
