/*
 * Loads and shows one employee's attendance for a chosen month and year by calling a SOAP service.
 * The view is built with month and year spinners that default to the current month and year. Every
 * load, whether from the view being built, the page becoming visible, resume or the Change button,
 * goes through a fresh AttendanceApI task. That task reads the spinners and the signed-in user's
 * data on the UI thread, sends the request in the background, and then either fills the
 * RecyclerView or shows the no-data text.
 */
package com.orange.trl_inout.Fragment;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orange.trl_inout.API.AppConstant;
import com.orange.trl_inout.API.SoapRequest;
import com.orange.trl_inout.Adpter.RecycleViewAdpter;
import com.orange.trl_inout.R;
import com.orange.trl_inout.ResponseModel.AttendanceRespnseModel;
import com.orange.trl_inout.ResponseModel.LoginResp;
import com.orange.trl_inout.Utils.AlertUtils;
import com.orange.trl_inout.Utils.InternetUtils;
import com.orange.trl_inout.Utils.Pref;
import com.orange.trl_inout.Utils.PrefKey;
import com.orange.trl_inout.Utils.ProgressUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class FragmentAttendance extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private View rootView;
    Spinner spinYear, spinMonth;
    TextView textViewDateRange, textViewNodata;
    Button buttonChange;
    LinearLayout linearLayoutAttendance;
    RecyclerView mRecyclerView;
    RecycleViewAdpter mAdapter;

    /**
     * This class's own progress helper, separate from the field BaseFragment sets in its onCreate;
     * the AttendanceApI task shows and dismisses only this one.
     */
    ProgressUtils progressUtils;
    /**
     * User record from the parent activity, read once in onCreate; its employee and company ids go
     * into every attendance request.
     */
    LoginResp.DataBean loDataBean;

    DateFormat ToDateFormat;
    private String mParam1;
    private String mParam2;

    int flagDate = 0;

    /**
     * A single list reused across loads: a successful response clears it and refills it, and a new
     * adapter is then built over it.
     */
    ArrayList<AttendanceRespnseModel.DataBean> attendanceRespnseModelArrayList = new ArrayList<>();

    public static FragmentAttendance newInstance(String param1, String param2) {
        FragmentAttendance fragment = new FragmentAttendance();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads only once rootView exists, so a visibility change that comes before onCreateView sends
     * no request.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("doc user visible", isVisibleToUser + "");
        if (isVisibleToUser && rootView != null) {
            if (InternetUtils.isNetworkConnected(getParentActivity())) {
                new AttendanceApI().execute();
            } else {
                InternetUtils.showInternetAlert(getParentActivity(), false);
            }
        }
    }

    /**
     * Reloads on every resume, so returning to this screen fetches the current spinner selection
     * again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (InternetUtils.isNetworkConnected(getParentActivity())) {
            new AttendanceApI().execute();
        } else {
            InternetUtils.showInternetAlert(getParentActivity(), false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Uses the parent activity's context, so onCreate needs that activity to be a
        // BaseActivity, because getParentActivity casts to it.
        progressUtils = new ProgressUtils(getParentActivity());
        loDataBean = getParentActivity().getUSerData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_attendance, container, false);
        initView();
        return rootView;
    }

    /**
     * All view lookups must finish before the spinners are filled, because FromDate, ToDate and
     * the request task read spinMonth and spinYear.
     */
    public void initView() {
        spinYear = rootView.findViewById(R.id.yearspin);
        spinMonth = rootView.findViewById(R.id.spinnerMonth);
        textViewDateRange = rootView.findViewById(R.id.textViewDateRange);
        textViewNodata = rootView.findViewById(R.id.textViewNodata);
        buttonChange = rootView.findViewById(R.id.buttonChange);
        linearLayoutAttendance = rootView.findViewById(R.id.linearLayoutAttendance);

        mRecyclerView = rootView.findViewById(R.id.recycleViewAttendance);
        mRecyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getParentActivity());

        mRecyclerView.setLayoutManager(layoutManager);

        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);

        @SuppressLint("SimpleDateFormat") DateFormat monthDate = new SimpleDateFormat("MMMM");
        Date date = new Date();

        // The spinners are preselected by matching text: the current month's full name with the
        // pattern MMMM and the current year as a string.
        FromDate(monthDate.format(date));
        ToDate(String.valueOf(year));

        textViewDateRange.setText(monthDate.format(date) + " " + String.valueOf(year));

        buttonChange.setOnClickListener(this);

        if (InternetUtils.isNetworkConnected(getParentActivity())) {
            new AttendanceApI().execute();
        } else {
            InternetUtils.showInternetAlert(getParentActivity(), false);
        }
        // performClick goes through onClick, which copies the spinner selection into the range
        // label and starts another request.
        buttonChange.performClick();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonChange:
                // Reads the items currently selected in both spinners; the request task reads them
                // again in onPreExecute, so the label and the request use the same selection.
                textViewDateRange.setText(spinMonth.getSelectedItem().toString() + " " + spinYear.getSelectedItem().toString());
                new AttendanceApI().execute();
                break;
        }
    }

    //------------------------From Date-------------------------
    public void FromDate(String date) {
        int index = 0;
        // Twelve months. Each name is produced by setting MONTH on today's calendar moved to the
        // first day, so a short month never rolls over into the next one.
        int monthCount = 12;

        ArrayList<String> monthNames = new ArrayList<String>();
        for (int i = 0; i < monthCount; i++) {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.set(Calendar.MONTH, i);
            String month_name = month_date.format(cal.getTime());
            // The match uses the same MMMM pattern and default locale as initView, so the month it
            // passes is found; if nothing matches, index stays 0 and the first month is selected.
            if (date.equals(month_name)) {
                index = i;
            }
            monthNames.add(month_name);
        }
        spinMonth.setOnItemSelectedListener(this);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getParentActivity(), R.layout.spinner_item, monthNames);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinMonth.setAdapter(dataAdapter);
        spinMonth.setSelection(index);
    }

    //------------------------To Date-------------------------
    public void ToDate(String toDate) {
        // Lists the years from 2010 up to the current year in ascending order, so 2010 is position
        // 0 and the current year is the last item.
        int pos = 0;
        ArrayList<String> years = new ArrayList<String>();
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int FirstYear = 2010;
        for (int i = FirstYear; i <= year; i++) {
            years.add(Integer.toString(i));
        }
        spinYear.setOnItemSelectedListener(this);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getParentActivity(), R.layout.spinner_item, years);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinYear.setAdapter(dataAdapter);

        // The search scans all years and keeps the last match; when toDate is not among them, pos
        // stays 0 and 2010 is selected.
        for (int i = 0; i < years.size(); i++) {
            if (toDate.equals(years.get(i))) {
                pos = i;
            }
        }
        spinYear.setSelection(pos);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    //------------------------------------Check From Date and To Date for Status-------------------------
    public boolean CheckDates(String d1, String d2) {
        boolean chk = false;
        try {
            // ToDateFormat is never assigned, so this method depends on it being set first. A parse
            // failure returns false.
            if (ToDateFormat.parse(d1).before(ToDateFormat.parse(d2))) {
                chk = true;//If start date is before end date
            } else if (ToDateFormat.parse(d1).equals(ToDateFormat.parse(d2))) {
                chk = true;//If two dates are equal
            } else {
                chk = false; //If start date is after the end date
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return chk;
    }


    /**
     * Each run builds one attendance request from the current selection, sends it off the UI
     * thread, and updates the list or the no-data view. A new instance is needed for every load,
     * because an AsyncTask runs only once.
     */
    class AttendanceApI extends AsyncTask<String, String, String>{

        SoapObject request;

        /**
         * Runs on the UI thread, so it can read the spinners and show the dialog before the
         * background call starts.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressUtils.showProgressDialog("Please Wait...");
            // The request carries four properties in this order: EmpID, CmpID, Month and Year.
            request = new SoapObject(AppConstant.NAMESPACE, AppConstant.ATTENDANSERECORD);
            PropertyInfo paramemp = new PropertyInfo();
            paramemp.setName("EmpID");
            paramemp.setValue(loDataBean.getEmp_ID());
            paramemp.setType(String.class);
            request.addProperty(paramemp);

            PropertyInfo paramdept = new PropertyInfo();
            paramdept.setName("CmpID");
            paramdept.setValue(loDataBean.getCmp_ID());
            paramdept.setType(String.class);
            request.addProperty(paramdept);

            final Calendar calendar = Calendar.getInstance();
            int month = 0;
            try {
                // Parsing only the month name yields a date inside that month, and only its MONTH
                // field is used; for example, March gives MONTH 2, which is sent as 3. If parsing
                // fails, month stays 0.
                calendar.setTime(new SimpleDateFormat("MMMM").parse(spinMonth.getSelectedItem().toString()));
                month = calendar.get(Calendar.MONTH) + 1; // +1 because January is zero
            } catch (ParseException e) {
                e.printStackTrace();
            }

            PropertyInfo parammonth = new PropertyInfo();
            parammonth.setName("Month");
            parammonth.setValue(month);
            parammonth.setType(String.class);
            request.addProperty(parammonth);

            PropertyInfo paramyear = new PropertyInfo();
            paramyear.setName("Year");
            // Sends the selected spinner item itself, a year string such as 2010.
            paramyear.setValue(spinYear.getSelectedItem());
            paramyear.setType(String.class);
            request.addProperty(paramyear);

            Log.i("attendance request", "********" + request.toString());

        }

        @Override
        protected String doInBackground(String... args) {

            try {
                // The endpoint is the base URL stored in preferences under MAINURL followed by
                // AppConstant.URL.
                return new SoapRequest().remotereq(Pref.getString(getParentActivity(), PrefKey.MAINURL) +
                        AppConstant.URL, request, AppConstant.SOAP_ACTION_ATTENDANCERECOD);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An empty string stands for a failed call; onPostExecute then fails to parse it as
            // JSON and shows the error alert.
            return "";
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            // The dialog is dismissed before the isAdded check, so it is closed even when the
            // fragment is no longer attached.
            progressUtils.dismissProgressDialog();
            Log.d("TAG", "attendance result: " + response);
            // The user may have left the screen while the request ran.
            if (!isAdded()) return;

            try {
                JSONObject jsonObject = new JSONObject(response);
                // getBoolean throws JSONException when status is missing or not a boolean, so that
                // case also ends in the error alert.
                boolean Responce = jsonObject.getBoolean("status");
                if (Responce) {
                    Gson gson = new GsonBuilder().create();
                    AttendanceRespnseModel RespModel = gson.fromJson(response, AttendanceRespnseModel.class);
                    boolean status = RespModel.isStatus();
                    // The data is shown only when both the raw JSON status and the Gson model's
                    // status are true; either false hides the list and shows the no-data text.
                    if (status) {
                        attendanceRespnseModelArrayList.clear();
                        attendanceRespnseModelArrayList.addAll(RespModel.getData());
                        textViewNodata.setVisibility(View.GONE);
                        linearLayoutAttendance.setVisibility(View.VISIBLE);
                        mAdapter = new RecycleViewAdpter(attendanceRespnseModelArrayList, getParentActivity());
                        mRecyclerView.setAdapter(mAdapter);
                    } else {
                        textViewNodata.setVisibility(View.VISIBLE);
                        linearLayoutAttendance.setVisibility(View.GONE);
                    }
                } else {
                    textViewNodata.setVisibility(View.VISIBLE);
                    linearLayoutAttendance.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Any JSONException, including one from an empty response, shows a generic error
                // alert and leaves the current list visibility unchanged.
                AlertUtils.showSimpleAlert(getParentActivity(),
                        getResources().getString(R.string.error),
                        getResources().getString(R.string.response_error));
            }

        }
    }
}
