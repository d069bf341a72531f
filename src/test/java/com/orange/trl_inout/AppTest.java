/*
 * Base class for the app's Robolectric tests. Before each test it seeds the device geocoder with
 * one address, starts an HrService and points AppConstant.URL at it; after the test it stops the
 * service. Its static helpers drive screens as a user would (open login, log in, open the activity
 * started last) and control the device's network, location, permissions and Play services. The
 * app's requests run as AsyncTasks on the serial executor, so finishTasks and holdTasks are how
 * tests wait for them or keep them pending.
 */
package com.orange.trl_inout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.EditText;



import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.orange.trl_inout.API.AppConstant;
import com.orange.trl_inout.Activity.LoginActivity;

import hrservice.HrService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runs the app under Robolectric against the HR service stand-in, started for each test and set
 * as AppConstant.URL. The device has Play services.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppTest.ShadowGooglePlayServicesUtil.class, AppTest.ShadowDeviceGeocoder.class})
public abstract class AppTest {

    public static final String USER = "asha.rao@example.com";
    public static final String PASSWORD = "Asha@1234";

    // The address line the geocoder returns by default; tests compare stored and sent addresses
    // against it.
    public static final String ADDRESS_LINE = "12 Park Street, Pune";

    protected HrService service;

    @Before
    public void startService() throws Exception {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, ADDRESS_LINE);
        address.setFeatureName("12");
        // The list is set again for every test, because tests replace it or edit this address, and
        // the static field would otherwise carry that change into the next test.
        ShadowDeviceGeocoder.addresses = Collections.singletonList(address);
        service = HrService.start();
        // The URL is set after the service starts, so the app's requests reach this test's own
        // instance.
        AppConstant.URL = service.url();
    }

    @After
    public void stopService() {
        service.stop();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Lets the AsyncTasks started so far finish and delivers their results on the main thread.
     */
    public static void finishTasks() throws InterruptedException {
        // Each round waits until the serial executor reaches a marker task queued behind
        // everything already queued, then idles the main looper so the results are delivered.
        // Further rounds let work that those results start, such as a follow-up request, finish
        // too, up to three levels deep.
        for (int round = 0; round < 3; round++) {
            final CountDownLatch done = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            // The wait is bounded at 30 seconds, so a stuck task makes the test fail on its
            // asserts instead of hanging.
            done.await(30, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Holds back the AsyncTasks started from now on until the returned latch is counted down.
     */
    public static CountDownLatch holdTasks() {
        final CountDownLatch hold = new CountDownLatch(1);
        // The executor runs one task at a time, so while this task blocks, every task queued after
        // it waits. Tests use this to close a screen before its request answers.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        return hold;
    }

    public static LoginActivity openLogin() {
        // setup() takes the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    public static void logIn(LoginActivity login, String user, String password) throws InterruptedException {
        ((EditText) login.findViewById(R.id.input_email)).setText(user);
        ((EditText) login.findViewById(R.id.input_password)).setText(password);
        login.findViewById(R.id.buttonLogin).performClick();
        // The login request has answered by the time this returns, so the next started activity
        // can be read.
        finishTasks();
    }

    /**
     * The activity the app started last, opened as the system would open it.
     */
    public static <T extends Activity> T nextActivity(Class<T> type) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call
        // consumes one started activity.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built with the same intent, so any extras it carries reach it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Logs the test user in, with the location and phone permissions granted.
     */
    protected static void logInWithPermissions() throws InterruptedException {
        // The permissions are granted before logging in, so the screens that follow find them
        // granted.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        logIn(openLogin(), USER, PASSWORD);
    }

    /**
     * Logs the test user in and opens the main screen that the log in starts.
     */
    protected static MainActivity openMainScreen() throws InterruptedException {
        logInWithPermissions();
        MainActivity main = nextActivity(MainActivity.class);
        // Lets the requests the main screen starts while it is created finish before the test
        // inspects it.
        finishTasks();
        return main;
    }

    public static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online is a connected Wi-Fi network, and offline is no active network at all, which
        // makes InternetUtils.isNetworkConnected return false.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * The device's geocoder: every Geocoder the app makes answers with the test's addresses.
     */
    @Implements(Geocoder.class)
    public static class ShadowDeviceGeocoder {
        /**
         * Public and static so tests can swap or edit the answer while the app keeps its own
         * Geocoder instances.
         */
        public static List<Address> addresses;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // maxResults is respected. With the one default address and maxResults 1, the first
            // address is returned; an empty list gives an empty answer instead of an error.
            return addresses.subList(0, Math.min(maxResults, addresses.size()));
        }
    }

    /**
     * The device's GPS reports a fix to whoever asked for one.
     */
    public static void giveFix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // simulateLocation hands the location to the registered listeners. The single-update
        // listener delivers on the main looper, so idling it runs the app's callback before
        // giveFix returns.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Implements(GooglePlayServicesUtil.class)
    public static class ShadowGooglePlayServicesUtil {
        @Implementation
        protected static int isGooglePlayServicesAvailable(Context context) {
            // Play services always report as available.
            return ConnectionResult.SUCCESS;
        }
    }
}
