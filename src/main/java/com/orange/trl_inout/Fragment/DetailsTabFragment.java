/*
 * Shows the signed-in employee's name, designation, current date and time and last punch, and
 * records In and Out attendance punches with the device location. Each button sets InFLag or
 * OutFlag and calls SubmitInForm, which sends a SOAP request through CheckInOutAction when a
 * network is up, or else stores an AttendanceOfflineModel in Realm and updates labels and
 * preferences itself. When the view is built, checkConnection lets syncOfflineAttendance upload
 * all stored punches as one JSON array through CheckInOutActionOffline. Location comes from a
 * single-shot provider that fills mCurrentLocation and the shared Constant coordinates.
 */
package com.orange.trl_inout.Fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.GsonBuilder;
import com.orange.trl_inout.API.AppConstant;
import com.orange.trl_inout.API.SoapRequest;
import com.orange.trl_inout.MainActivity;
import com.orange.trl_inout.Permission.MultiplePermissionCallback;
import com.orange.trl_inout.Permission.Permission;
import com.orange.trl_inout.R;
import com.orange.trl_inout.RealmModel.AttendanceOfflineModel;
import com.orange.trl_inout.RealmModel.LocationOfflineModel;
import com.orange.trl_inout.Receiver.ConnectivityReceiver;
import com.orange.trl_inout.ResponseModel.AttendanceInsert;
import com.orange.trl_inout.ResponseModel.CommonResponse;
import com.orange.trl_inout.ResponseModel.LoginResp;
import com.orange.trl_inout.Utils.AlertUtils;
import com.orange.trl_inout.Utils.Constant;
import com.orange.trl_inout.Utils.InternetUtils;
import com.orange.trl_inout.Utils.LogM;
import com.orange.trl_inout.Utils.Pref;
import com.orange.trl_inout.Utils.PrefKey;
import com.orange.trl_inout.Utils.SingleShotLocationProvider;

import io.nlopez.smartlocation.OnActivityUpdatedListener;
import io.nlopez.smartlocation.OnGeofencingTransitionListener;
import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.geofencing.utils.TransitionGeofence;
import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider;
import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class DetailsTabFragment extends BaseFragment implements View.OnClickListener, OnLocationUpdatedListener, OnActivityUpdatedListener, OnGeofencingTransitionListener, ConnectivityReceiver.ConnectivityReceiverListener, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private DrawerLayout drawerLayout;
    /**
     * Built in initView and rebuilt by onStartLocation. onStart connects whichever instance is
     * current, and onStop disconnects it. Its connection callbacks are the empty methods of this
     * class.
     */
    GoogleApiClient mGoogleApiClient;
    private String mParam1;
    private String mParam2;
    Calendar calendar;
    TextView textViewEmpName, textViewCheckinTime, textViewEmpID, textViewChekinDate, textViewEmpPosition, textViewCheckIn, textViewDesignation, textViewCity, textViewEmail, textViewsuperior, textViewPersonalEmail, textViewDepartment, textViewMobileNo, textViewJoiningDate, textViewLandLine, textViewAdd, textViewState, textViewPincode, textViewName, currentDate, currentTime;
    Button buttonIn, buttonMap;
    Button buttonOut;
    /**
     * Each single-shot location replaces this with a new object. The offline punch reads and
     * geocodes its coordinates, while the online punch reads the Constant copies instead.
     */
    Location mCurrentLocation = new Location("gps");
    LoginResp.DataBean loginResp;
    Realm realm;
    String mLastUpdateTime;
    SimpleDateFormat simpledateformat;
    private ActionBarDrawerToggle mDrawerToggle;
    String IOFlag;

    ImageButton ImgButtonEditContact;
    private double lat = 0, lng = 0;
    private FrameLayout container;
    private NavigationView navigationView;
    /**
     * Guards the offline upload: 0 lets syncOfflineAttendance start CheckInOutActionOffline, and 1
     * blocks it. Both sync methods can set it to 1 and nothing here sets it back, so one fragment
     * instance starts at most one offline attendance upload.
     */
    int Sync = 0;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private View rootView;
    private LocationGooglePlayServicesProvider provider;
    private LocationManager locationManager;
    ImageButton imageButtonEditAdd;
    Geocoder geocoder;
    List<Address> addresses;
    double latitude = 0.0;
    LocationRequest mLocationRequest;
    double longitude = 0.0;
    /**
     * Comma-joined address from the most recent successful geocoder match in any method of this
     * class, or empty after a geocoder IOException. The offline record and the upload JSON take
     * the first address line instead of this value.
     */
    String stringAddress = "";
    private static final String TAG = MainActivity.class.getSimpleName();

    // Location update intervals in milliseconds
    private static final long INTERVAL = 1000 * 30;
    /**
     * Both values are 1000 * 30 = 30,000 ms, so createLocationRequest asks for a 30 s interval and
     * does not accept updates any faster than that.
     */
    private static final long FASTEST_INTERVAL = 1000 * 30;
    String address = null;
    /**
     * Each button sets one of these true and the other false before calling SubmitInForm. Both
     * submit paths turn them into the punch flag by testing InFLag and then OutFlag, so In gives
     * "I" and Out gives "O"; with both false, as before any press, the flag stays empty.
     */
    boolean InFLag = false, OutFlag = false;
    String inOutFlag = "In";
    TextView txtvwAddress;
    private String imageFileBase;
    private Uri mImageCaptureUri;
    private final int REQUEST_PICK_GALLERY = 100;
    private final int REQUEST_TAKE_CAMERA = 200;
    private final int RC_EXTERNAL_STORAGE_PERMISSION = 1;
    private String imagePath, newFilePath;
    private boolean updateFLag = false;

    public DetailsTabFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both strings in the fragment's argument bundle; onCreate copies them back into mParam1
     * and mParam2.
     */
    public static DetailsTabFragment newInstance(String param1, String param2) {
        DetailsTabFragment fragment = new DetailsTabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests a single location fix. It stores the fix in mCurrentLocation and in the shared
     * Constant coordinates, then reverse-geocodes the first match. The callback runs
     * asynchronously, so mCurrentLocation stays at 0.0, 0.0 until the first fix arrives.
     */
    public void setmCurrentLocation(Activity activity) {
        SingleShotLocationProvider.requestSingleUpdate(getActivity(),
                new SingleShotLocationProvider.LocationCallback() {
                    @Override
                    public void onNewLocationAvailable(SingleShotLocationProvider.GPSCoordinates location) {
                        // A new Location object is made for each result, so any earlier reference
                        // to mCurrentLocation keeps the old coordinates.
                        mCurrentLocation = new Location("gps");
                        mCurrentLocation.setLatitude(location.latitude);
                        mCurrentLocation.setLongitude(location.longitude);
                        // CheckInOutAction sends these shared values, so an online punch carries
                        // the most recent location stored by any caller.
                        Constant.CURRENT_LATITUDE = location.latitude;
                        Constant.CURRENT_LONGITUDE = location.longitude;
                        // Geocoder.isPresent is a static check for a platform geocoder. When it is
                        // false, no address lookup happens and the address label keeps its old
                        // text.
                        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                        String address = "";
                        if (geocoder.isPresent()) {
                            try {
                                // The string form of a double always has characters, for example
                                // "0.0", so this test passes for every result and the lookup runs
                                // with the shared coordinates just stored.
                                if (String.valueOf(Constant.CURRENT_LATITUDE).length() > 0 && String.valueOf(Constant.CURRENT_LONGITUDE).length() > 0) {

                                    List<Address> addresses = geocoder.getFromLocation(Constant.CURRENT_LATITUDE, Constant.CURRENT_LONGITUDE, 1);

                                    if (addresses != null && addresses.size() > 0) {

                                        address = addresses.get(0).getAddressLine(0);

                                        String city = addresses.get(0).getLocality();
                                        String state = addresses.get(0).getAdminArea();
                                        String country = addresses.get(0).getCountryName();
                                        String postalCode = addresses.get(0).getPostalCode();
                                        String featureName = addresses.get(0).getFeatureName();
                                        // Builds the joined address from the only match requested.
                                        // Without a feature name the order is address, city,
                                        // state, country, an empty field, then postal code, as in
                                        // "1 Road,Town,State,Land,,100". With a feature name, that
                                        // name leads and the empty field is dropped. Any missing
                                        // part prints as "null".
                                        if (TextUtils.isEmpty(featureName)) {
                                            stringAddress = address + "," + city + "," + state + "," + country + ",," + postalCode;
                                        } else {
                                            stringAddress = featureName + "," + address + "," + city + "," + state + "," + country + "," + postalCode;
                                        }

                                        // Only the first address line is shown, with each double
                                        // quote swapped for a space. An empty line leaves the
                                        // label unchanged.
                                        if (address.length() > 0) {
                                            String addressString = address.replace("\"", " ");
                                            txtvwAddress.setText(addressString);
                                        }
                                    }

                                }
                            } catch (IOException e) {
                                // A failed lookup clears the joined address but leaves
                                // mCurrentLocation, the shared coordinates and the label as
                                // already set.
                                stringAddress = "";
                            }
                        }
                        Log.d("Location", "my location is **********" + location.longitude + "," + location.latitude + "------" + address);
                    }
                });
    }

    @Override
    public void onResume() {
        // Runs on every return to the screen. It asks for a new location, asks the user to turn on
        // location settings if needed, and then requests location permission.
        super.onResume();
        setmCurrentLocation(getActivity());
        displayLocationSettingsRequest(getParentActivity());

        // PERMISSION_GRANTED is 0 and a denied check is -1, so the sum is 0 only when both fine
        // and coarse are granted. One missing gives -1 and both missing give -2, and either result
        // triggers the request.
        if (ContextCompat.checkSelfPermission(getParentActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                + ContextCompat.checkSelfPermission(getParentActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Granting only logs and denial does nothing. No new location is requested from here,
            // so the next onResume fetches it.
            getParentActivity().permissionActivity.requestPermissions(new Permission[]{Permission.FINE_LOCATION, Permission.COARSE_LOCATION}, new MultiplePermissionCallback() {
                @Override
                public void onPermissionGranted(boolean areAllPermissionsGranted, @Nullable List<Permission> grantedPermissions) {
                    LogM.v("Test");
                }

                @Override
                public void onPermissionDenied(@NonNull List<Permission> grantedPermissions, @NonNull List<Permission> deniedPermissions) {

                }
            });
        }

    }

    private void startLocation() {

        // Starts a SmartLocation request through the Play services provider, which checks location
        // settings first, for one high-accuracy location. The result goes to onLocationUpdated,
        // which only logs it, so mCurrentLocation and the shared Constant coordinates do not
        // change from here.
        provider = new LocationGooglePlayServicesProvider();
        provider.setCheckLocationSettings(true);

        LocationAccuracy locationAccuracy = LocationAccuracy.HIGH;
        // The interval of 5,000,000 ms is about 83 minutes and the distance is 10000, but oneFix
        // ends the request after the first location it delivers.
        LocationParams.Builder builder = new LocationParams.Builder().setAccuracy(locationAccuracy).setDistance(10000).setInterval(5000000);

        SmartLocation.with(getParentActivity())
                .location(provider)
                .oneFix()
                .config(builder.build())
                .start(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the values that newInstance stored. Both stay null when the fragment was
        // created without arguments.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.nav_header_main, container, false);
        displayLocationSettingsRequest(getParentActivity());
        // initView must run before checkConnection. It sets realm, which syncOfflineAttendance
        // queries, and loginResp, which the disconnected branch and the offline upload read. The
        // settings check here runs again in each onResume.
        initView();
        checkConnection();
        return rootView;

    }

    public void initView() {
        // Formats the clock once, when the view is built. The date shows weekday, two-digit day,
        // full month name and four-digit year, and the time is 12-hour, such as "03:07 PM".
        // Nothing here refreshes these two labels afterwards.
        Calendar calandar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("EEEE, dd MMMM yyyy");
        SimpleDateFormat format1 = new SimpleDateFormat("hh:mm a");
        String date = format.format(calandar.getTime());
        System.out.println("formated date: " + date);
        String time = format1.format(calandar.getTime());

        // Realm must be initialised before getDefaultInstance. The instance kept in realm serves
        // the offline punch, the upload of stored punches and their deletion after a successful
        // sync.
        Realm.init(getParentActivity());
        realm = Realm.getDefaultInstance();


        // Built here but not connected. onStart, which runs after onCreateView, calls connect.
        mGoogleApiClient = new GoogleApiClient.Builder(getParentActivity())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        // The stored flag is "InPunch" after an In press and "OutPunch" after an Out press, so
        // this block runs only when the last press was In.
        if (Pref.getString(getParentActivity(), PrefKey.LOCATION_START_FLAG).equals("InPunch")) {
            // finish only asks the activity to close. This method keeps running, so
            // createLocationRequest and the rest of initView still execute.
            if (!isGooglePlayServicesAvailable()) {
                getParentActivity().finish();
            }
            // Only rebuilds mLocationRequest. The client itself is connected later by onStart.
            createLocationRequest();
        }

        // Used here for the name and designation labels, and later for the employee and company
        // ids and the login date in both submit paths.
        loginResp = getParentActivity().getUSerData();
        textViewEmpName = rootView.findViewById(R.id.textViewName);
        textViewCheckinTime = rootView.findViewById(R.id.textViewTime);
        textViewChekinDate = rootView.findViewById(R.id.textViewDate);
        textViewEmpPosition = rootView.findViewById(R.id.textViewPosition);
        textViewCheckIn = rootView.findViewById(R.id.textViewCheckIn);
        buttonIn = rootView.findViewById(R.id.button_IN);
        buttonOut = rootView.findViewById(R.id.buttonOut);
        currentDate = rootView.findViewById(R.id.currentDate);
        currentTime = rootView.findViewById(R.id.currentTime);
        txtvwAddress = rootView.findViewById(R.id.txtvwAddress);
        currentTime.setText(time);
        currentDate.setText(date);
        textViewEmpName.setText(loginResp.getEmp_Full_Name());
        textViewEmpPosition.setText(loginResp.getDesig_Name());
        // Both labels are restored from the preferences that either submit path writes after a
        // punch.
        textViewCheckinTime.setText(Pref.getString(getParentActivity(), PrefKey.INOUTTIME));
        textViewCheckIn.setText(Pref.getString(getParentActivity(), PrefKey.CHECKIN));

        setmCurrentLocation(getActivity());
        // Checks Play services, builds and connects a fresh client through onStartLocation, stores
        // "InPunch", and only then sets the flags. SubmitInForm must come last because both of its
        // paths read InFLag and OutFlag.
        buttonIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Log.i("In Punch", "In Punch clicked");
                if (!isGooglePlayServicesAvailable()) {
                    getParentActivity().finish();
                }
                createLocationRequest();
                onStartLocation();
                Pref.setString(getParentActivity(), PrefKey.LOCATION_START_FLAG, "InPunch");
                InFLag = true;
                OutFlag = false;


                SubmitInForm();

            }
        });

        // Sets the flags first, then stores "OutPunch" and removes fused location updates for this
        // listener before the punch is submitted.
        buttonOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InFLag = false;
                OutFlag = true;
                Pref.setString(getParentActivity(), PrefKey.LOCATION_START_FLAG, "OutPunch");
                onStopLocation();
                SubmitInForm();

            }
        });
    }

    //display alert to enable location sharing
    private void displayLocationSettingsRequest(Context context) {
        // Checks whether device settings allow a high-accuracy request at 10 s, with 5 s as the
        // fastest rate. It uses a client made for this call alone. setAlwaysShow(true) asks Play
        // services to show the resolution dialog.
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                // The temporary client is disconnected as soon as the answer arrives. Only the
                // resolution case acts: it shows the system dialog on the parent activity with
                // request code 20001. Success, unavailable and any other code only log or do
                // nothing.
                googleApiClient.disconnect();
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        Log.i(TAG, "All location settings are satisfied.");
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        Log.i(TAG, "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");
                        try {
                            status.startResolutionForResult(getParentActivity(), 20001);
                        } catch (IntentSender.SendIntentException e) {
                            Log.i(TAG, "PendingIntent unable to execute request.");
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.i(TAG, "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        break;
                }
            }
        });
    }

    public void SubmitInForm() {
        boolean Validation = true;
        if (Validation == true) {

            // With a network, the punch goes to the server through CheckInOutAction, which updates
            // the labels and preferences from the reply. Without one, the punch is stored in Realm
            // and the labels and preferences are updated here.
            if (InternetUtils.isNetworkConnected(getParentActivity())) {
                new CheckInOutAction().execute();
            } else {
                // Everything below, including the geocoder lookups and the label updates, runs
                // inside one write transaction on the calling thread. When compareDates returns
                // false, the transaction writes nothing and only the alert is shown.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Log.i("loginresp login date :", "" + loginResp.getLoginDate());
                        Log.i("CurrentDateAndTime :", "========" + CurrentDateAndTime());
                        // Punches are stored offline only when the saved login date is not later
                        // than now. That date parses to midnight of its day, so a login date of
                        // today or earlier gives true and one after today gives false. An
                        // unparsable date also gives false.
                        boolean p = compareDates(loginResp.getLoginDate(), CurrentDateAndTime());
                        if (p) {

                            Calendar c = Calendar.getInstance();
                            System.out.println("Current time => " + c.getTime());

                            SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
                            String formattedDate = df.format(c.getTime());

                            Pref.setString(getParentActivity(), PrefKey.LAST_LAUNCH_DATE, formattedDate);

                            // createObject adds a managed row in this transaction. The setters
                            // below write straight into it, and all values commit when the
                            // transaction ends.
                            AttendanceOfflineModel attendanceOffline = realm.createObject(AttendanceOfflineModel.class);

                            attendanceOffline.setEmpID(loginResp.getEmp_ID());
                            attendanceOffline.setCmpID(loginResp.getCmp_ID());
                            // ForDate holds the full "dd/MM/yyyy HH:mm:ss" stamp, while the online
                            // request carries only the time of day.
                            attendanceOffline.setForDate(CurrentDateAndTime());
                            attendanceOffline.setImageName("");
                            // The device id comes from getIMEINumber, which uses ANDROID_ID on
                            // newer versions and the telephony id before them.
                            attendanceOffline.setIMEINO(getIMEINumber());

                            String ioFlag = "";
                            if (InFLag) {
                                ioFlag = "I";
                            }
                            if (OutFlag) {
                                ioFlag = "O";
                            }


                            // The flag follows the InFLag/OutFlag rule above: "I", "O", or empty
                            // when neither is set.
                            attendanceOffline.setIOFlage(ioFlag);
                            // mCurrentLocation holds the last fix from the single-shot callback, or
                            // 0.0, 0.0 before the first one, as the online path sends.
                            attendanceOffline.setLatitude(String.valueOf(mCurrentLocation.getLatitude()));
                            attendanceOffline.setLongitude(String.valueOf(mCurrentLocation.getLongitude()));
                            // Looks up the first address for the stored coordinates. address keeps
                            // only that match's first line, and that is what the record stores.
                            // The joined form goes to stringAddress. No match or a failed lookup
                            // leaves address empty.
                            Geocoder geocoder = new Geocoder(getParentActivity(), Locale.getDefault());

                            String address = "";

                            try {
                                List<Address> addresses = geocoder.getFromLocation(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), 1);
                                if (addresses != null && addresses.size() > 0) {
                                    address = addresses.get(0).getAddressLine(0);
                                    String city = addresses.get(0).getLocality();
                                    String state = addresses.get(0).getAdminArea();
                                    String country = addresses.get(0).getCountryName();
                                    String postalCode = addresses.get(0).getPostalCode();
                                    String featureName = addresses.get(0).getFeatureName();

                                    if (TextUtils.isEmpty(featureName)) {
                                        stringAddress = address + "," + city + "," + state + "," + country + ",," + postalCode;
                                    } else {
                                        stringAddress = featureName + "," + address + "," + city + "," + state + "," + country + "," + postalCode;
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                stringAddress = "";
                            }

                            if (stringAddress.length() < 0) {
                                Geocoder geocoder1 = new Geocoder(getParentActivity(), Locale.getDefault());
                                try {
                                    List<Address> addresses = geocoder1.getFromLocation(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), 1);
                                    address = addresses.get(0).getAddressLine(0);
                                    String city = addresses.get(0).getLocality();
                                    String state = addresses.get(0).getAdminArea();
                                    String country = addresses.get(0).getCountryName();
                                    String postalCode = addresses.get(0).getPostalCode();
                                    String featureName = addresses.get(0).getFeatureName();
                                    if (featureName.equals("")) {
                                        stringAddress = address + "," + city + "," + state + "," + country + ",," + postalCode;
                                    } else {
                                        stringAddress = featureName + "," + address + "," + city + "," + state + "," + country + "," + postalCode;
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    stringAddress = "";
                                }
                            }
                            attendanceOffline.setAddress(address);

                            attendanceOffline.setReason("");
                            Log.i("Offline Punch Data:", "" + attendanceOffline.toString());

                            // Moves the saved login date to now and reloads the user data, so the
                            // next offline punch compares against this punch's day.
                            loginResp.setLoginDate(CurrentDateAndTime());
                            Pref.setCustomObject(getParentActivity(), PrefKey.UserData, loginResp);
                            loginResp = getParentActivity().getUSerData();

                            String startingDate = CurrentDateAndTime();

                            // CurrentDateAndTime uses this same pattern, so the parse succeeds.
                            // newDate then holds the punch time, which is shown as a 24-hour time
                            // such as "14:05:09".
                            SimpleDateFormat spf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                            Date newDate = null;
                            try {
                                newDate = spf.parse(startingDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            spf = new SimpleDateFormat("HH:mm:ss");
                            String myTime = spf.format(newDate);

                            spf = new SimpleDateFormat("MMM dd, yyyy");
                            String myDate = spf.format(newDate);


                            // An "I" flag shows the check-in text. Any other value, including an
                            // empty flag, shows the check-out text.
                            String Status = "";
                            if (ioFlag.equals("I")) {
                                Status = getResources().getString(R.string.checkin);
                            } else {
                                Status = getResources().getString(R.string.check_out);
                            }

                            Calendar c1 = Calendar.getInstance();
                            System.out.println("Current time => " + c1.getTime());

                            SimpleDateFormat df1 = new SimpleDateFormat("dd MMM yyyy");
                            // Both date strings come from c with the same pattern, so the date
                            // label ends up showing the same day either way.
                            String formattedDate1 = df1.format(c.getTime());


                            textViewChekinDate.setText(formattedDate);
                            textViewCheckIn.setText(Status);
                            textViewCheckinTime.setText(myTime);
                            textViewChekinDate.setText(formattedDate1);
                            // INOUT stores "In" or "Out", as the online path stores the server's
                            // first part.
                            Pref.setString(getParentActivity(), PrefKey.INOUT, ioFlag.equals("I") ? "In" : "Out");
                            // INOUTTIME and CHECKIN are the values initView reads back into the
                            // labels on the next start.
                            Pref.setString(getParentActivity(), PrefKey.INOUTTIME, myTime);
                            Pref.setString(getParentActivity(), PrefKey.INOUTDATE, formattedDate1);
                            Pref.setString(getParentActivity(), PrefKey.CHECKIN, Status);

                        } else {

                            // Reached when the saved login date is after today. Nothing is stored
                            // and the labels stay as they were.
                            AlertUtils.showSimpleAlert(getParentActivity(),
                                    getResources().getString(R.string.app_name),
                                    getResources().getString(R.string.select_date_time)
                            );
                        }
                    }
                });
            }

        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Listener for the fused updates that onStopLocation removes. It only logs the latitude
        // and changes no stored location.
        Log.i("currentLocation:", "*********" + location.getLatitude());
    }


    //get IMEI number of phone
    public String getIMEINumber() {
        // On API 29 and later, the secure ANDROID_ID setting is used. Earlier versions read the
        // telephony device id, from slot 0 on API 23 and later. They fall back to ANDROID_ID when
        // the telephony service is missing or the id is null or empty.
        String IMEINumber = null;
        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            IMEINumber = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            if (telephonyManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    IMEINumber = telephonyManager.getDeviceId(0);
                } else {
                    IMEINumber = telephonyManager.getDeviceId();
                }

            }
            if (IMEINumber == null || IMEINumber.length() == 0) {
                IMEINumber = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
            }

        }

        return IMEINumber;

    }

    /**
     * Reads the telephony device id directly with no version check or fallback. The offline record
     * uses getIMEINumber instead.
     */
    public String getIMEI(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

    @Override
    public void onLocationUpdated(Location location) {
        // Receives the SmartLocation result started by startLocation and only logs its latitude.
        Log.i("Location updated:", "*******" + location.getLatitude());
    }

    @Override
    public void onActivityUpdated(DetectedActivity detectedActivity) {

    }

    @Override
    public void onGeofenceTransition(TransitionGeofence transitionGeofence) {

    }

    public void syncOfflineAttendance(boolean isConnected) {
        // When connected, reads every stored attendance punch, gives each a reverse-geocoded
        // address, serializes them into one JSON array and starts the upload if the Sync guard
        // allows. When not connected, moves the saved login date to now if that date is not after
        // today.
        if (isConnected) {

            // realm is the instance that initView opened, so this method must not run before
            // initView.
            RealmResults<AttendanceOfflineModel> results = realm.where(AttendanceOfflineModel.class).findAll();
            Log.i("results realm:", "" + realm.toString());
            if (results.size() > 0) {
                List<AttendanceOfflineModel> attendanceOffline = new ArrayList<>();
                // copyFromRealm with depth 0 returns detached copies, so later changes to them do
                // not touch the stored rows.
                List<AttendanceOfflineModel> offlineModels = realm.copyFromRealm(results, 0);
                for (int i = 0; i < offlineModels.size(); i++) {
                    final AttendanceOfflineModel offlineModel = offlineModels.get(i);
                    Geocoder geocoder = new Geocoder(getParentActivity(), Locale.getDefault());
                    String address = "";
                    try {
                        // The stored coordinates are string forms of doubles, so parseDouble reads
                        // them back. A record saved before any location arrived geocodes 0.0, 0.0.
                        List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(offlineModel.getLatitude()), Double.parseDouble(offlineModel.getLongitude()), 1);
                        if (addresses != null) {
                            if (addresses.size() > 0) {
                                address = addresses.get(0).getAddressLine(0);
                                String city = addresses.get(0).getLocality();
                                String state = addresses.get(0).getAdminArea();
                                String country = addresses.get(0).getCountryName();
                                String postalCode = addresses.get(0).getPostalCode();
                                String featureName = addresses.get(0).getFeatureName();
                                if (TextUtils.isEmpty(featureName)) {
                                    stringAddress = address + "," + city + "," + state + "," + country + ",," + postalCode;
                                } else {
                                    stringAddress = featureName + "," + address + "," + city + "," + state + "," + country + "," + postalCode;
                                }
                            }
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        stringAddress = "";
                    }
                    final String finalAddress = address;
                    // offlineModel is a detached copy, so this sets the address only on the copy
                    // that goes into the JSON. The stored Realm row keeps the value it was saved
                    // with. The address is the match's first line, or empty on no match or
                    // failure.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            offlineModel.setAddress(finalAddress);
                        }
                    });
                    attendanceOffline.add(offlineModel);
                }

                String json = "";
                try {
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < attendanceOffline.size(); i++) {

                        // Each record becomes one object with these keys, plus Flag 1 and
                        // IsOffline 1. A JSONException on one field leaves a partly filled object,
                        // which is still added to the array.
                        JSONObject jsonResponse = new JSONObject();
                        try {
                            jsonResponse.put("EmpID", attendanceOffline.get(i).getEmpID());
                            jsonResponse.put("CmpID", attendanceOffline.get(i).getCmpID());
                            jsonResponse.put("ForDate", attendanceOffline.get(i).getForDate());
                            jsonResponse.put("IOFlage", attendanceOffline.get(i).getIOFlage());
                            jsonResponse.put("IMEINo", attendanceOffline.get(i).getIMEINO());
                            jsonResponse.put("Latitude", attendanceOffline.get(i).getLatitude());
                            jsonResponse.put("Logitude", attendanceOffline.get(i).getLongitude());
                            jsonResponse.put("Address", attendanceOffline.get(i).getAddress());
                            jsonResponse.put("Reason", attendanceOffline.get(i).getReason());
                            jsonResponse.put("ImageName", attendanceOffline.get(i).getImageName());
                            jsonResponse.put("Flag", 1);
                            jsonResponse.put("IsOffline", 1);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        jsonArray.put(jsonResponse);
                    }
                    json = jsonArray.toString();
                    Log.d("Jaon", json);
                } catch (Exception mm) {
                    mm.printStackTrace();
                }


                // Starts at most one upload per instance, because the first pass sets Sync to 1.
                // With at least one record, the array text is not empty, for example "[{...}]".
                if (Sync == 0) {
                    if (!json.equals("")) {
                        Sync = 1;
                        new CheckInOutActionOffline(json).execute();
                    }
                }
            }

        } else {
            // A null loginResp is first loaded from the activity. As in the offline punch, a login
            // date of today or earlier is then moved to now and saved.
            if (loginResp == null) {
                loginResp = getParentActivity().getUSerData();
            }
            boolean p = compareDates(loginResp.getLoginDate(), CurrentDateAndTime());
            if (p) {
                loginResp.setLoginDate(CurrentDateAndTime());
                Pref.setCustomObject(getParentActivity(), PrefKey.UserData, loginResp);
                loginResp = getParentActivity().getUSerData();
            }
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
    }

    public void syncOfflineLocations(boolean isConnected) {
        if (isConnected) {
            // Opens its own default instance instead of using the realm field, so this method does
            // not depend on initView. It reads stored location rows and fills each detached copy's
            // address the way syncOfflineAttendance does.
            Realm realm = Realm.getDefaultInstance();

            RealmResults<LocationOfflineModel> results = realm.where(LocationOfflineModel.class).findAll();
            Log.i("realm results size", "******" + results.size());
            if (results.size() > 0) {
                List<LocationOfflineModel> locationOffline = new ArrayList<>();
                List<LocationOfflineModel> offlineModels = realm.copyFromRealm(results, 0);
                Log.i("locationOffline size:", "" + locationOffline.size());
                for (int i = 0; i < offlineModels.size(); i++) {
                    final LocationOfflineModel offlineModel = offlineModels.get(i);
                    Geocoder geocoder = new Geocoder(getParentActivity(), Locale.getDefault());
                    String address = "";
                    try {
                        List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(offlineModel.getLatitude()), Double.parseDouble(offlineModel.getLongitude()), 1);
                        if (addresses != null && addresses.size() > 0) {
                            address = addresses.get(0).getAddressLine(0);
                            String city = addresses.get(0).getLocality();
                            String state = addresses.get(0).getAdminArea();
                            String country = addresses.get(0).getCountryName();
                            String postalCode = addresses.get(0).getPostalCode();
                            String featureName = addresses.get(0).getFeatureName();
                            if (TextUtils.isEmpty(featureName)) {
                                stringAddress = address + "," + city + "," + state + "," + country + ",," + postalCode;
                            } else {
                                stringAddress = featureName + "," + address + "," + city + "," + state + "," + country + "," + postalCode;
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        stringAddress = "";
                    }
                    final String finalAddress = address;
                    // As in the attendance sync, the address is set only on the detached copy, not
                    // on the stored row.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {

                            offlineModel.setAddress(finalAddress);
                        }
                    });
                    locationOffline.add(offlineModel);
                }

                String json = "";
                try {
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < locationOffline.size(); i++) {

                        JSONObject jsonResponse = new JSONObject();
                        try {
                            jsonResponse.put("EmpID", locationOffline.get(i).getEmpID());
                            jsonResponse.put("CmpID", locationOffline.get(i).getCmpID());
                            jsonResponse.put("ForDate", locationOffline.get(i).getForDate());
                            jsonResponse.put("IOFlage", locationOffline.get(i).getIOFlage());
                            jsonResponse.put("IMEINo", locationOffline.get(i).getIMEINO());
                            jsonResponse.put("Latitude", locationOffline.get(i).getLatitude());
                            jsonResponse.put("Logitude", locationOffline.get(i).getLongitude());
                            jsonResponse.put("Address", locationOffline.get(i).getAddress());
                            jsonResponse.put("Reason", locationOffline.get(i).getReason());
                            jsonResponse.put("ImageName", locationOffline.get(i).getImageName());
                            // Flag 0 and the absence of an IsOffline key set these objects apart
                            // from the attendance ones, which carry Flag 1 and IsOffline 1.
                            jsonResponse.put("Flag", 0);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        jsonArray.put(jsonResponse);
                    }
                    json = jsonArray.toString();
                    Log.d("Jaon", json);
                } catch (Exception mm) {
                    mm.printStackTrace();
                }


                if (Sync == 0) {
                    if (!json.equals("")) {
                        // This sets the same Sync guard that syncOfflineAttendance checks. Once
                        // this runs, syncOfflineAttendance will not start an attendance upload in
                        // this instance.
                        Sync = 1;
                    }
                }
            }
        }
    }

    /**
     * Handles the online punch. onPreExecute builds the SOAP request on the main thread from
     * loginResp, the In/Out flags and the shared Constant coordinates. doInBackground sends it,
     * and onPostExecute updates labels and preferences from the reply.
     */
    class CheckInOutAction extends AsyncTask<String, String, String> {

        SoapObject request;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            request = new SoapObject(AppConstant.NAMESPACE, AppConstant.ATTENDANSEINSERT_API);

            PropertyInfo info = new PropertyInfo();
            info.setName("EmpID");
            info.setValue(loginResp.getEmp_ID());
            info.setType(String.class);
            request.addProperty(info);

            PropertyInfo info1 = new PropertyInfo();
            info1.setName("CmpID");
            info1.setValue(loginResp.getCmp_ID());
            info1.setType(String.class);
            request.addProperty(info1);

            // ForDate here is only the time of day in "HH:mm:ss", such as "09:05:30". This request
            // carries no date part, unlike the offline ForDate.
            Calendar c = Calendar.getInstance();
            Date currentTime = c.getTime();
            SimpleDateFormat spf = new SimpleDateFormat("HH:mm:ss");
            String myTime = spf.format(currentTime);

            PropertyInfo info2 = new PropertyInfo();
            info2.setName("ForDate");
            info2.setValue(myTime);
            info2.setType(String.class);
            request.addProperty(info2);
            String ioFlag = "";
            if (InFLag) {
                ioFlag = "I";
            }
            if (OutFlag) {
                ioFlag = "O";
            }


            PropertyInfo info4 = new PropertyInfo();
            info4.setName("IOFlage");
            info4.setValue(ioFlag);
            info4.setType(String.class);
            request.addProperty(info4);

            // Reason is a fixed text for every online punch, while an offline record stores an
            // empty Reason.
            PropertyInfo info5 = new PropertyInfo();
            info5.setName("Reason");
            info5.setValue("Dashboad");
            info5.setType(String.class);
            request.addProperty(info5);

            // IMEINO, Address, ImageName and SubVerticalName are sent empty. The ids, time, flag,
            // reason, coordinates and the two vertical ids of 0 carry the values.
            PropertyInfo info6 = new PropertyInfo();
            info6.setName("IMEINO");
            info6.setValue("");
            info6.setType(String.class);
            request.addProperty(info6);

            PropertyInfo info7 = new PropertyInfo();
            info7.setName("Latitude");
            // String.valueOf on a double is never null or empty, so Latitude is always the text of
            // Constant.CURRENT_LATITUDE, as stored by the most recent single-shot location.
            // Longitude below works the same way.
            if (String.valueOf(Constant.CURRENT_LATITUDE) != null) {
                if (String.valueOf(Constant.CURRENT_LATITUDE).length() > 0) {
                    info7.setValue(String.valueOf(Constant.CURRENT_LATITUDE));
                }
            } else {
                info7.setValue("");
            }

            info7.setType(String.class);
            request.addProperty(info7);

            PropertyInfo info8 = new PropertyInfo();
            info8.setName("Longitude");
            if (String.valueOf(Constant.CURRENT_LONGITUDE) != null) {
                if (String.valueOf(Constant.CURRENT_LONGITUDE).length() > 0) {
                    info8.setValue(String.valueOf(Constant.CURRENT_LONGITUDE));
                }
            }
            info8.setType(String.class);
            request.addProperty(info8);

            PropertyInfo info9 = new PropertyInfo();
            info9.setName("Address");
            info9.setValue("");
            info9.setType(String.class);
            request.addProperty(info9);


            PropertyInfo info12 = new PropertyInfo();
            info12.setName("ImageName");
            info12.setValue("");
            info12.setType(String.class);
            request.addProperty(info12);

            PropertyInfo info13 = new PropertyInfo();
            info13.setName("VerticalID");
            info13.setValue(0);
            info13.setType(String.class);
            request.addProperty(info13);

            PropertyInfo info14 = new PropertyInfo();
            info14.setName("SubVerticalID");
            info14.setValue(0);
            info14.setType(String.class);
            request.addProperty(info14);

            PropertyInfo info15 = new PropertyInfo();
            info15.setName("SubVerticalName");
            info15.setValue("");
            info15.setType(String.class);
            request.addProperty(info15);

            Log.i("Login request params:", "" + request.toString());
        }

        @Override
        protected String doInBackground(String... f_url) {
            String result = "";
            try {
                // The endpoint is the base address saved under MAINURL followed by
                // AppConstant.URL. Any exception leaves the result empty, which onPostExecute
                // cannot parse as JSON and reports as a response error.
                String url = Pref.getString(getParentActivity(), PrefKey.MAINURL) + AppConstant.URL;
                result = new SoapRequest().remotereq(url, request, AppConstant.SOAP_ACTION_ATTENDANSEINSERT);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(final String result) {
            super.onPostExecute(result);
            Log.d("TAG", "loginResult: " + result);
            // The user may have left the screen while the request ran.
            if (!isAdded()) return;
            try {

                // The reply must be a JSON object with a "status" field. Text that is not JSON, or
                // a missing status, throws JSONException and shows the generic error. A true
                // status is then parsed again with Gson into AttendanceInsert.
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.getBoolean("status")) {
                    AttendanceInsert commonResponse = new GsonBuilder().create().fromJson(result, AttendanceInsert.class);
                    if (commonResponse.isStatus()) {
                        if (commonResponse.isStatus()) {
                            // The data text is split on "-". For "In-09:30", the first part
                            // selects the check-in label and the second becomes the time. A first
                            // part other than "In" shows check-out, and data without a "-" changes
                            // nothing.
                            String[] s1 = commonResponse.getData().split("-");
                            if (s1.length > 1) {
                                if (s1[0].equals("In")) {
                                    textViewCheckIn.setText(getResources().getString(R.string.checkin));
                                } else {
                                    textViewCheckIn.setText(getResources().getString(R.string.check_out));
                                }
                                textViewCheckinTime.setText(s1[1]);
                                // The date label takes the device's current day in "dd MMM yyyy",
                                // since only the status and time are read from the reply.
                                Calendar c = Calendar.getInstance();
                                System.out.println("Current time => " + c.getTime());

                                SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy");
                                String formattedDate = df.format(c.getTime());
                                textViewChekinDate.setText(formattedDate);
                                // Stores the server's first part and the labels' text under the
                                // same keys the offline path writes.
                                Pref.setString(getParentActivity(), PrefKey.INOUT, s1[0]);
                                Pref.setString(getParentActivity(), PrefKey.INOUTTIME, textViewCheckinTime.getText().toString());
                                Pref.setString(getParentActivity(), PrefKey.INOUTDATE, textViewChekinDate.getText().toString());
                                Pref.setString(getParentActivity(), PrefKey.CHECKIN, textViewCheckIn.getText().toString());
                            }
                        } else {
                            AlertUtils.showSimpleAlert(getParentActivity(), getResources().getString(R.string.app_name), commonResponse.getMsg());
                        }
                    } else {
                        AlertUtils.showSimpleAlert(getParentActivity(),
                                getResources().getString(R.string.error),
                                getResources().getString(R.string.response_error)
                        );
                    }
                } else {
                    AlertUtils.showSimpleAlert(getParentActivity(),
                            getResources().getString(R.string.error),
                            getResources().getString(R.string.response_error)
                    );

                }
            } catch (JSONException e) {
                e.printStackTrace();
                AlertUtils.showSimpleAlert(
                        getParentActivity(), getResources().getString(R.string.error),
                        getResources().getString(R.string.response_error)
                );
            }
        }
    }

    /**
     * Returns true when the day in d1str, read as midnight, is not after the moment in d2str.
     * d1str uses "dd/MM/yyyy" and d2str uses "dd/MM/yyyy HH:mm:ss". Date.compareTo gives -1, 0 or
     * 1, so today's midnight against any time today gives -1 and true, while tomorrow gives 1 and
     * false. A ParseException returns false.
     */
    public boolean compareDates(String d1str, String d2str) {

        int difference= 0;
        boolean P=false;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        try {
            SimpleDateFormat dfDate = new SimpleDateFormat("dd/MM/yyyy");
            Date date = dfDate.parse(d1str);
            Date d2 = sdf.parse(d2str);
            difference = date.compareTo(d2);
            Log.i("difference:", "" + difference);
            if (difference <= 0) {
                P = true;
            }else{
                P = false;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return P;
    }

    public String CurrentDateAndTime() {
        // Local device time on a 24-hour clock in the pattern that compareDates and the offline
        // punch parse.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        return dateFormat.format(new Date());
    }

    /**
     * Method to verify google play services on the device
     */
    private boolean isGooglePlayServicesAvailable() {
        // Any result other than SUCCESS shows Play services' own error dialog on the parent
        // activity, with request code 0, before returning false.
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getParentActivity());
        if (status == ConnectionResult.SUCCESS) {
            return true;
        } else {
            GooglePlayServicesUtil.getErrorDialog(status, getParentActivity(), 0).show();
            return false;
        }
    }

    protected void createLocationRequest() {
        // Each call replaces mLocationRequest with a new object carrying the 30 s intervals and
        // high accuracy.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Replaces the existing client with a new one and calls onStart directly so it connects
     * straight away. The previous client is disconnected first.
     */
    public void onStartLocation() {


        // As in initView, a failed Play services check calls finish, but the client is still
        // rebuilt and connected below.
        if (!isGooglePlayServicesAvailable()) {
            getParentActivity().finish();
        }
        createLocationRequest();
        mGoogleApiClient.disconnect();
        mGoogleApiClient = new GoogleApiClient.Builder(getParentActivity())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        onStart();
    }

    public void onStopLocation() {

        // Removes fused updates for this listener only while the client is connected. On a
        // disconnected client it does nothing.
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi
                    .removeLocationUpdates(mGoogleApiClient, this);
        }
    }

    @Override
    public void onConnected(Bundle arg0) {

    }

    @Override
    public void onStart() {
        // Connects the current client when the fragment starts, and also when onStartLocation
        // calls this directly after replacing the client.
        super.onStart();
        Log.d(TAG, "onStart fired ..............");
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop fired ..............");
        // Disconnects only a connected client. The log line after it then reports false.
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        Log.d(TAG, "isConnected ...............: " + mGoogleApiClient.isConnected());
    }

    @Override
    public void onConnectionSuspended(int arg0) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult arg0) {

    }


    // Method to check the internet connection
    public void checkConnection() {
        // ConnectivityReceiver.isConnected decides which branch of syncOfflineAttendance runs:
        // upload the stored punches, or refresh the saved login date.
        boolean isConnected = ConnectivityReceiver.isConnected();
        syncOfflineAttendance(isConnected);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Handles the offline upload. It carries the JSON array from syncOfflineAttendance and sends
     * it with EmpID and CmpID as strAttendance. On success, it deletes the stored punches once the
     * user confirms the sync dialog.
     */
    class CheckInOutActionOffline extends AsyncTask<String, String, String> {

        SoapObject request;
        String Json;

        public CheckInOutActionOffline(String json) {
            Json = json;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The user data is reloaded when syncOfflineAttendance ran before loginResp was set.
            if (loginResp == null) {
                loginResp = getParentActivity().getUSerData();
            }

            // Uses the offline insert method and its own SOAP action, with three properties:
            // EmpID, CmpID and the JSON text.
            request = new SoapObject(AppConstant.NAMESPACE, AppConstant.ATTENDANSEINSERTOFFLINE_API);

            PropertyInfo info = new PropertyInfo();
            info.setName("EmpID");
            info.setValue(loginResp.getEmp_ID());
            info.setType(String.class);
            request.addProperty(info);

            PropertyInfo info1 = new PropertyInfo();
            info1.setName("CmpID");
            info1.setValue(loginResp.getCmp_ID());
            info1.setType(String.class);
            request.addProperty(info1);

            // JSONArray.toString escapes every "/" as "\/", so the slashes in ForDate arrive as
            // "\/" without this step. Only those escapes are undone; the others keep the JSON valid.
            Json = Json.replace("\\/", "/");
            PropertyInfo info2 = new PropertyInfo();
            info2.setName("strAttendance");
            info2.setValue(Json);
            info2.setType(String.class);
            request.addProperty(info2);
            Log.d("TAG", "punch realm: " + request.toString());
        }

        @Override
        protected String doInBackground(String... f_url) {
            String result = "";
            try {
                // Same endpoint as the online punch. A failure yields an empty result, which ends
                // in the error alert.
                String url = Pref.getString(getParentActivity(), PrefKey.MAINURL) + AppConstant.URL;
                result = new SoapRequest().remotereq(url, request, AppConstant.SOAP_ACTION_ATTENDANSEINSERTOFFLINE);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(final String result) {
            super.onPostExecute(result);

            Log.d("TAG", "punch realm: " + result);
            // The dialogs need an attached fragment for getResources and the parent activity, so a
            // result that arrives after the user has left is ignored.
            if (!isAdded()) return;
            try {

                JSONObject jsonObject = new JSONObject(result);
                // A true status shows the sync-completed dialog. The Realm rows are deleted only
                // when OK is tapped and the Gson-parsed status is also true. The delete removes
                // every attendance row present at that moment, including any stored after the JSON
                // was built.
                if (jsonObject.getBoolean("status")) {
                    final CommonResponse commonResponse = new GsonBuilder().create().fromJson(result, CommonResponse.class);

                    AlertUtils.showSimpleAlert(getParentActivity(),
                            getResources().getString(R.string.app_name),
                            getResources().getString(R.string.syn_completed),
                            getResources().getString(R.string.ok),

                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (commonResponse.isStatus()) {
                                        realm.executeTransaction(new Realm.Transaction() {
                                            @Override
                                            public void execute(Realm realm) {
                                                RealmResults<AttendanceOfflineModel> results = realm.where(AttendanceOfflineModel.class).findAll();

                                                if (results.size() > 0) {
                                                    results.deleteAllFromRealm();
                                                }
                                            }
                                        });
                                    } else {
                                        AlertUtils.showSimpleAlert(getParentActivity(), getResources().getString(R.string.app_name), commonResponse.getMsg());
                                    }
                                }

                            });

                } else {
                    // On failure the rows stay stored, and because Sync remains 1, this instance
                    // does not start the upload again.
                    AlertUtils.showSimpleAlert(getParentActivity(),
                            getResources().getString(R.string.error),
                            getResources().getString(R.string.response_error)
                    );

                }
            } catch (JSONException e) {
                e.printStackTrace();
                AlertUtils.showSimpleAlert(
                        getParentActivity(), getResources().getString(R.string.error),
                        getResources().getString(R.string.response_error)
                );
            }
        }
    }



}
