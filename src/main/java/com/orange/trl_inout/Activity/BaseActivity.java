/*
 * Shared base for the app's screens. onCreate stores the activity reference and a
 * PermissionActivity helper, and later permission results are forwarded to that helper. The
 * toolbar, focus, stored-user and date helpers build on those fields. Subclasses must call
 * super.onCreate before using activity, permissionActivity or getUSerData, because all three
 * depend on what it sets. The date helpers create new formatters on each call.
 */
package com.orange.trl_inout.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.orange.trl_inout.Permission.PermissionActivity;
import com.orange.trl_inout.R;
import com.orange.trl_inout.ResponseModel.LoginResp;
import com.orange.trl_inout.Utils.Pref;
import com.orange.trl_inout.Utils.PrefKey;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static java.util.Calendar.DATE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

public class BaseActivity extends AppCompatActivity {

    protected AppCompatActivity activity;
    public Toolbar toolbar;
    public PermissionActivity permissionActivity;
    SharedPreferences loginPreferences;
    SharedPreferences.Editor loginPrefsEditor;
    Boolean saveLogin;
    /**
     * Counts whole years from first to last: it takes the difference in calendar years and
     * subtracts one when last's month and day fall before first's. For 15 March of one year to 14
     * March ten years later, the difference is 10, the months match and 15 > 14, so 9 is returned.
     */
    public static int getDiffYears(Date first, Date last) {
        Calendar a = getCalendar(first);
        Calendar b = getCalendar(last);
        int diff = b.get(YEAR) - a.get(YEAR);
        if (a.get(MONTH) > b.get(MONTH) ||
                (a.get(MONTH) == b.get(MONTH) && a.get(DATE) > b.get(DATE))) {
            diff--;
        }
        return diff;
    }

    public static Calendar getCalendar(Date date) {
        // The locale only affects week conventions, which the year, month and date fields read
        // above do not use; the default time zone still applies.
        Calendar cal = Calendar.getInstance(Locale.US);
        cal.setTime(date);
        return cal;
    }

    /**
     * Reparses a date string from one pattern into another, for example dd/MM/yyyy into
     * yyyy-MM-dd. On a ParseException it writes only a debug log and returns an empty string.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {

        String outputDate = "";

        SimpleDateFormat dfInput = new SimpleDateFormat(inputFormat, Locale.getDefault());
        SimpleDateFormat dfOutput = new SimpleDateFormat(outputFormat, Locale.getDefault());

        try {
            outputDate = dfOutput.format(dfInput.parse(inputDate));

        } catch (ParseException e) {
            Log.d("TAG", "ParseException - dateFormat");
        }

        return outputDate;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Subclasses and getUSerData read this field, so it is valid only once this method has
        // run.
        activity = this;
        permissionActivity = new PermissionActivity(BaseActivity.this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the results on to the helper so it can act on the requests it made.
        permissionActivity.onPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Must be called after setContentView with a layout that contains R.id.toolbar. The toolbar it
     * finds is kept in a local variable, so the public toolbar field is not set here.
     */
    public void setToolBar(String title)
    {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar  actionBar = getSupportActionBar();
        actionBar.setTitle(title);
        if (toolbar != null) {
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        }
        actionBar.setDisplayShowCustomEnabled(true);
    }

    /**
     * Works like setToolBar but also shows the up arrow; taps on it arrive in
     * onOptionsItemSelected as android.R.id.home.
     */
    public void setToolBarActvity(String title)
    {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar  actionBar = getSupportActionBar();
        actionBar.setTitle(title);
        if (toolbar != null) {
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
    }

    public void requestFocus(View view) {

        // The keyboard is requested only when the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Reads the logged-in user's record saved under PrefKey.UserData. It goes through the activity
     * field, so it works only after onCreate.
     */
    public LoginResp.DataBean getUSerData() {
        return Pref.getCustomObject(activity, PrefKey.UserData, LoginResp.DataBean.class);
    }

    public String getIMEI(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TELEPHONY_SERVICE);

        return telephonyManager.getDeviceId();
    }

    /**
     * Returns true when date1, read as a day at midnight, is at or before date2, which carries a
     * time. If either string fails to parse, it returns false. A date1 on the same day as date2 is
     * therefore always true.
     */
    public boolean compareDates(String date1,String date2) {
        boolean b = false;
        try {
            SimpleDateFormat s = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            SimpleDateFormat s1 = new SimpleDateFormat("dd/MM/yyyy");
            Date da = s1.parse(date1);
            Date dep = s.parse(date2);

            int i = da.compareTo(dep);
            Log.i("difference:", ""+i);
            if (i <= 0)
                b=true;
            else
                b=false;
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * Produces the pattern that compareDates expects for date2, using the default time zone.
     */
    public String CurrentDateAndTime()
    {
        SimpleDateFormat s = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        return s.format(new Date());
    }



}
