/*
 * Shows a login form and signs the user in through a SOAP call whose reply is JSON. On create, the
 * form is filled from the "loginPrefs" store when a saved-login flag is set there, unless the
 * static change-password flag asks for a blank form. Tapping the button stores remember-me values
 * through Pref, checks the network, copies the trimmed inputs into fields and starts LoginAPI.
 * LoginAPI builds the request from those fields before running, sends it on a background thread,
 * then parses the reply on the UI thread. On success it saves the user data, updates or clears the
 * remembered login and opens MainActivity; on failure it shows an alert.
 */
package com.orange.trl_inout.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orange.trl_inout.API.AppConstant;
import com.orange.trl_inout.API.SoapRequest;
import com.orange.trl_inout.MainActivity;
import com.orange.trl_inout.R;
import com.orange.trl_inout.ResponseModel.LoginResp;
import com.orange.trl_inout.Utils.AlertUtils;
import com.orange.trl_inout.Utils.Constant;
import com.orange.trl_inout.Utils.InternetUtils;
import com.orange.trl_inout.Utils.Pref;
import com.orange.trl_inout.Utils.PrefKey;
import com.orange.trl_inout.Utils.ProgressUtils;
import com.orange.trl_inout.Utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    Button buttonLogin;
    TextInputLayout textInputLayoutEmail, textInputLayoutPass;
    EditText editTextEmail, editTextPass;
    ProgressUtils progressUtils;
    String strUsername, strPassword, strIMEI;
    private Context mContext;
    private String fcm_id;
    private CheckBox cbRemember;
    SharedPreferences loginPreferences;
    SharedPreferences.Editor loginPrefsEditor;
    Boolean saveLogin;
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        mContext = getApplicationContext();
        initView();
    }

    public void initView() {
        buttonLogin = findViewById(R.id.buttonLogin);
        progressUtils = new ProgressUtils(LoginActivity.this);
        textInputLayoutEmail = findViewById(R.id.input_layout_email);
        textInputLayoutPass = findViewById(R.id.input_layout_password);
        editTextEmail = findViewById(R.id.input_email);
        editTextPass = findViewById(R.id.input_password);
        cbRemember = findViewById(R.id.checkBoxRememberMe);
        buttonLogin.setOnClickListener(this);
        buttonLogin.setEnabled(true);
        loginPreferences = getSharedPreferences("loginPrefs", MODE_PRIVATE);
        loginPrefsEditor = loginPreferences.edit();
        // The flag is true only after a successful login with the box ticked; clearing the editor
        // after a login without the box removes it, so the default false applies.
        saveLogin = loginPreferences.getBoolean("saveLogin", false);
        if (saveLogin == true) {
            editTextEmail.setText(loginPreferences.getString("username", ""));
            editTextPass.setText(loginPreferences.getString("password", ""));
            cbRemember.setChecked(true);
        }
        // When the static flag is set, the form is blanked even if it was just prefilled, and the
        // flag is reset so that only this one creation is affected.
        if (Constant.CHANGE_PASSWORD) {
            editTextEmail.setText("");
            editTextPass.setText("");
            cbRemember.setChecked(false);
            Constant.CHANGE_PASSWORD = false;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the login button registers this listener.
        switch (view.getId()) {

            case R.id.buttonLogin:
                submitForm();
                break;
        }
    }

    /**
     * Writes the remember-me values under EmailRemember and PswRemember, or blank strings when
     * unticked. This store is separate from "loginPrefs", which is only written after a successful
     * login.
     */
    private void submitForm() {
        Boolean valid = true;
        if (cbRemember.isChecked()) {
            Pref.setStringNoteRemove(activity, PrefKey.EmailRemember, editTextEmail.getText().toString());
            Pref.setStringNoteRemove(activity, PrefKey.PswRemember, editTextPass.getText().toString());
        } else {
            Pref.setStringNoteRemove(activity, PrefKey.EmailRemember, "");
            Pref.setStringNoteRemove(activity, PrefKey.PswRemember, "");
        }
        if (valid = true) {
            if (InternetUtils.isNetworkConnected(LoginActivity.this)) {
                // These fields must be set before execute(), because onPreExecute reads them to
                // build the request. They are trimmed, while the remembered copies keep the raw
                // text.
                strUsername = editTextEmail.getText().toString().trim();
                strPassword = editTextPass.getText().toString().trim();
                new LoginAPI().execute();
            } else {
                InternetUtils.showInternetAlert(LoginActivity.this, false);
            }

        }

    }

    // validate the email field
    private boolean validateEmail() {
        if (StringUtils.isEmpty(editTextEmail.getText().toString().trim())) {
            textInputLayoutEmail.setError(getString(R.string.e_empty_email));
            requestFocus(textInputLayoutEmail);
            return false;
        } else if (StringUtils.isEmailInValid(editTextEmail.getText().toString())) {
            textInputLayoutEmail.setError(getString(R.string.e_valid_email));
            requestFocus(editTextEmail);
            return false;
        } else {
            textInputLayoutEmail.setErrorEnabled(false);
        }
        return true;
    }

    // validate the password field
    private boolean validatePassword() {
        // Same first-failure-wins order as the email check: empty, then format, then the space
        // check, and each failure leaves its message on the layout.
        if (StringUtils.isEmpty(editTextPass.getText().toString().trim())) {
            textInputLayoutPass.setError("");
            textInputLayoutPass.setError(getString(R.string.e_empty_pass));
            requestFocus(editTextPass);
            return false;
        } else if (StringUtils.isPasswordInValid(editTextPass.getText().toString().trim())) {
            textInputLayoutPass.setError("");
            textInputLayoutPass.setError(getString(R.string.e_valid_pass));
            requestFocus(editTextPass);
            return false;
        } else if (StringUtils.isContentSpace(editTextPass)) {
            textInputLayoutPass.setError(getString(R.string.e_msg_password_cont_space));
            return false;
        } else {
            textInputLayoutPass.setErrorEnabled(false);
        }
        return true;
    }


    /**
     * Runs without arguments; the request built in onPreExecute on the UI thread is held in a
     * field for doInBackground.
     */
    class LoginAPI extends AsyncTask<String, String, String> {

        SoapObject request;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressUtils.showProgressDialog("Please Wait...");
            // Properties are added in the order UserName, Password, IMEINo, DeviceID, which fixes
            // their order in the SOAP body; the last two are sent as empty strings.
            request = new SoapObject(AppConstant.NAMESPACE, AppConstant.LOGIN_API);
            PropertyInfo usernameProp = new PropertyInfo();
            usernameProp.setName("UserName");
            usernameProp.setValue(strUsername);
            usernameProp.setType(String.class);
            request.addProperty(usernameProp);

            PropertyInfo passwordprop = new PropertyInfo();
            passwordprop.setName("Password");
            passwordprop.setValue(strPassword);
            passwordprop.setType(String.class);
            request.addProperty(passwordprop);

            PropertyInfo imeiPro = new PropertyInfo();
            imeiPro.setName("IMEINo");
            imeiPro.setValue("");
            imeiPro.setType(String.class);
            request.addProperty(imeiPro);

            PropertyInfo deviceIDProp = new PropertyInfo();
            deviceIDProp.setName("DeviceID");
            deviceIDProp.setValue("");
            deviceIDProp.setType(String.class);
            request.addProperty(deviceIDProp);

        }

        @Override
        protected String doInBackground(String... strings) {
            String res = "";
            try {

                SoapRequest soapRequest = new SoapRequest();
                // The endpoint is the stored MAINURL value with AppConstant.URL appended. If the
                // call throws, the empty initial string is returned, and parsing it in
                // onPostExecute raises JSONException, which leads to the generic response-error
                // alert.
                res = soapRequest.remotereq(Pref.getString(LoginActivity.this, PrefKey.MAINURL) + AppConstant.URL, request, AppConstant.SOAP_ACTION_LOGIN);

                return res;
            } catch (Exception e) {
                e.printStackTrace();
                return res;
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressUtils.dismissProgressDialog();
            Log.d("TAG", "loginResult***********: " + s);
            try {
                JSONObject jsonObject = new JSONObject(s);
                // getBoolean throws JSONException when "status" is missing or not a boolean, which
                // also ends in the generic error alert.
                Boolean status = jsonObject.getBoolean("status");
                if (status) {
                    Gson gson = new GsonBuilder().create();
                    // The reply is mapped to LoginResp only after the raw status is true; the
                    // model's own status is then checked again before anything is saved.
                    LoginResp LoginResponse = gson.fromJson(s, LoginResp.class);
                    if (LoginResponse.isStatus()) {
                        // Saves the data object under UserData and marks the user logged in.
                        Pref.setCustomObject(LoginActivity.this.activity, PrefKey.UserData, LoginResponse.getData());
                        Pref.setBoolean(LoginActivity.this.activity, PrefKey.IsLogin, true);
                        if (cbRemember.isChecked()) {
                            loginPrefsEditor.putBoolean("saveLogin", true);
                            loginPrefsEditor.putString("username", editTextEmail.getText().toString());
                            loginPrefsEditor.putString("password", editTextPass.getText().toString());
                            // commit() writes synchronously, so the saved values are in place
                            // before MainActivity starts.
                            loginPrefsEditor.commit();
                        } else {
                            // clear() drops saveLogin, username and password together, so the next
                            // launch shows an empty form.
                            loginPrefsEditor.clear();
                            loginPrefsEditor.commit();
                        }
                        progressUtils.dismissProgressDialog();

                        // Finishing after the start removes the login screen from the back stack,
                        // so Back from MainActivity does not return here.
                        startActivity(new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                    } else {

                        AlertUtils.showSimpleAlert(LoginActivity.this.activity, LoginActivity.this.getResources().getString(R.string.app_name), LoginResponse.getMsg());
                    }
                } else {
                    // A false status takes its message from "msg"; if that key is missing,
                    // getString throws and the generic error alert is shown instead.
                    AlertUtils.showSimpleAlert(LoginActivity.this.activity, LoginActivity.this.getResources().getString(R.string.error), jsonObject.getString("msg"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
                AlertUtils.showSimpleAlert(LoginActivity.this.activity, LoginActivity.this.getResources().getString(R.string.error), LoginActivity.this.getResources().getString(R.string.response_error));
            }

        }
    }

}
