/*
 * Lets the signed-in user change their password. Tapping the update button validates the current
 * password and checks that the new and confirmation fields match. ChangePasswordAPI then sends a
 * ChangePassword SOAP call with the login and company IDs loaded in onCreate. On success it clears
 * the login flag, rewrites the company code and server address preferences, and returns to
 * LoginActivity with the screens above it cleared. On failure a dialog shows the server's message
 * or a parse message.
 */
package com.orange.trl_inout.Activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.GsonBuilder;
import com.orange.trl_inout.API.AppConstant;
import com.orange.trl_inout.API.SoapRequest;
import com.orange.trl_inout.R;
import com.orange.trl_inout.ResponseModel.CommonResponse;
import com.orange.trl_inout.ResponseModel.LoginResp;
import com.orange.trl_inout.Utils.AlertUtils;
import com.orange.trl_inout.Utils.Constant;
import com.orange.trl_inout.Utils.Pref;
import com.orange.trl_inout.Utils.PrefKey;
import com.orange.trl_inout.Utils.ProgressUtils;
import com.orange.trl_inout.Utils.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    TextInputLayout txtInputLayoutCurrentPwd, txtInputLayoutChangePwd, txtInputLayoutConfirmPwd;
    EditText edttxtCurrentPassword, edttxtChangePassword, edttxtConfirmPassword;
    Button btnUpdate;
    ProgressUtils progressUtils;
    /**
     * Loaded once in onCreate and read in onPreExecute for the LoginID and CmpID parameters, so
     * onCreate must finish before a request is built.
     */
    LoginResp.DataBean loginResp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password);



        // Called after setContentView so the toolbar view exists; it also turns on the up arrow
        // handled in onOptionsItemSelected.
        setToolBarActvity("Change Password");
         progressUtils = new ProgressUtils(ChangePasswordActivity.this);
        txtInputLayoutCurrentPwd = findViewById(R.id.input_layout_current_password);
        txtInputLayoutChangePwd = findViewById(R.id.input_layout_changePassword);
        txtInputLayoutConfirmPwd = findViewById(R.id.input_layout_confirmPassword);
        edttxtCurrentPassword = findViewById(R.id.input_current_password);
        edttxtChangePassword = findViewById(R.id.input_changePassword);
        edttxtConfirmPassword = findViewById(R.id.input_confirmPassword);
        btnUpdate = findViewById(R.id.btnUpdate);

        btnUpdate.setOnClickListener(this);

         loginResp = getUSerData();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnUpdate:
                submitChangePassword();
                break;
            default:
        }
    }


    //validating password
    private boolean validateCurrentPassword() {
        // Checks run in a fixed order: empty, rejected by StringUtils.isPasswordInValid, then
        // containing a space. The first check that fails sets its message and stops the rest. The
        // first two use the trimmed text; the space check reads the field itself and does not move
        // focus.
        if (StringUtils.isEmpty(edttxtCurrentPassword.getText().toString().trim())) {
            txtInputLayoutCurrentPwd.setError("");
            txtInputLayoutCurrentPwd.setError(getString(R.string.e_empty_pass));
            requestFocus(edttxtCurrentPassword);
            return false;
        } else if (StringUtils.isPasswordInValid(edttxtCurrentPassword.getText().toString().trim())) {
            txtInputLayoutCurrentPwd.setError("");
            txtInputLayoutCurrentPwd.setError(getString(R.string.e_valid_pass));
            requestFocus(edttxtCurrentPassword);
            return false;
        } else if (StringUtils.isContentSpace(edttxtCurrentPassword)) {
            txtInputLayoutCurrentPwd.setError(getString(R.string.e_msg_password_cont_space));
            return false;
        } else {
            // A pass clears any earlier error shown under the field.
            txtInputLayoutCurrentPwd.setErrorEnabled(false);
        }
        return true;
    }

    //check either two password matches
    private boolean validateBothPassword() {
        // This is an exact comparison of the raw text with no trimming, so a trailing space on one
        // side makes the fields differ, and two empty fields match. The new password gets no other
        // check in this screen.
        if (!edttxtConfirmPassword.getText().toString().equals(edttxtChangePassword.getText().toString())) {
            txtInputLayoutConfirmPwd.setError("");
            txtInputLayoutConfirmPwd.setError("Change password and confirmation password do not match.");
            requestFocus(edttxtConfirmPassword);
            return false;

        } else {
            txtInputLayoutConfirmPwd.setErrorEnabled(false);
        }
        return true;
    }

    //submitting the change password
    private void submitChangePassword() {
            // The && short-circuits, so the match check runs only after the current password
            // passes, and each tap reports at most one new error.
            if (validateCurrentPassword() && validateBothPassword()) {
            new ChangePasswordAPI().execute();
        }
    }


    /**
     * Builds the request in onPreExecute on the main thread, where the text fields can be read. It
     * performs the call in doInBackground and handles the reply back on the main thread in
     * onPostExecute.
     */
    class ChangePasswordAPI extends AsyncTask<String, String, String> {
        SoapObject request;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressUtils.showProgressDialog("Please Wait...");
            // The parameter names below must match the service method's parameter names exactly.
            request = new SoapObject(AppConstant.NAMESPACE, AppConstant.CHANGEPASSWORD_API);

            PropertyInfo Login_Id = new PropertyInfo();
            Login_Id.setName("LoginID");
            Login_Id.setValue(loginResp.getLogin_ID());
            Login_Id.setType(String.class);
            request.addProperty(Login_Id);

            PropertyInfo CompanyId_prop = new PropertyInfo();
            CompanyId_prop.setName("CmpID");
            CompanyId_prop.setValue(loginResp.getCmp_ID());
            CompanyId_prop.setType(String.class);
            request.addProperty(CompanyId_prop);

            PropertyInfo OLD_prop = new PropertyInfo();
            OLD_prop.setName("OldPassword");
            OLD_prop.setValue(edttxtCurrentPassword.getText().toString());
            OLD_prop.setType(String.class);
            request.addProperty(OLD_prop);

            PropertyInfo NEW_prop = new PropertyInfo();
            NEW_prop.setName("NewPassword");
            // The value comes from the confirmation field, which validateBothPassword has already
            // required to equal the new-password field.
            NEW_prop.setValue(edttxtConfirmPassword.getText().toString());
            NEW_prop.setType(String.class);
            request.addProperty(NEW_prop);

            // only the method name is logged, the request holds the passwords
            Log.i("ChangePassword request", "" + request.getName());
        }

        @Override
        protected String doInBackground(String... params) {
            String result = "";
            try {
                // The endpoint is the stored MAINURL preference followed by AppConstant.URL. A
                // failed call gives an empty result, and so does any exception caught here.
                result = new SoapRequest().remotereq(Pref.getString(ChangePasswordActivity.this, PrefKey.MAINURL) + AppConstant.URL, request, AppConstant.SOAP_ACTION_CHANGEPASSWORD);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // The dialog is dismissed first so it closes on every outcome below, including a parse
            // error.
            progressUtils.dismissProgressDialog();
            Log.d("TAG", "ChangePasswordActivity Result***********: " + s);
            try {
                // An empty result from a failed call is not valid JSON, so it falls to the catch
                // below.
                JSONObject jsonObject = new JSONObject(s);
                // A missing status key also throws JSONException and ends in the same error
                // dialog.
                if (jsonObject.getBoolean("status")) {

                    // Status is read again through CommonResponse; if that parsed status is false,
                    // its msg is shown instead.
                    CommonResponse commonResponse = new GsonBuilder().create().fromJson(s, CommonResponse.class);
                    if (commonResponse.isStatus()){

                        // The company code and server address are read and written back around the
                        // clearing of IsLogin, so the login screen still finds them.
                        String otlType = Pref.getString(ChangePasswordActivity.this, PrefKey.OTLCODE);
                        String mainUrldp = Pref.getString(ChangePasswordActivity.this, PrefKey.MAINURL);
                        Pref.setBoolean(ChangePasswordActivity.this, PrefKey.IsLogin, false);
                        Pref.setString(ChangePasswordActivity.this, PrefKey.OTLCODE, otlType);
                        Pref.setString(ChangePasswordActivity.this, PrefKey.MAINURL, mainUrldp);
                        Intent intent = new Intent(activity, LoginActivity.class);
                        // The shared static flag is set before the login screen is launched.
                        Constant.CHANGE_PASSWORD = true;
                        // CLEAR_TOP removes the screens above an existing LoginActivity in the
                        // task, and finish() below removes this one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                        progressUtils.dismissProgressDialog();

                    }
                    else {
                        AlertUtils.showSimpleAlert(activity, getResources().getString(R.string.app_name), commonResponse.getMsg());
                    }

                }  else {
                    // Shows the server's msg; if that key is missing, getString throws and the
                    // generic error below is shown instead.
                    AlertUtils.showSimpleAlert(activity, getResources().getString(R.string.error), jsonObject.getString("msg"));
                }
            }

            catch (JSONException e) {
                e.printStackTrace();
                // Empty, malformed and incomplete replies all end here with one generic message.
                AlertUtils.showSimpleAlert(activity, getResources().getString(R.string.error), getResources().getString(R.string.response_error));

            }
        }
    }





}
