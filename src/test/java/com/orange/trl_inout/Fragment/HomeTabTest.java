/*
 * Tests the home tab, which is tab1 of the profile fragment. It covers the employee header, In and
 * Out punches made online, and punches stored in Realm while offline. It also covers refusing a
 * punch when the saved login date is later than now, uploading stored punches when the tab is
 * created online, the fallbacks with no location or address, ignoring failed answers after the
 * screen closes, the compareDates rule, and how a punch answer updates the screen. Each punch runs
 * as the button's AsyncTask; after finishTasks the test reads the service's recorded punches, the
 * preferences or the AttendanceOfflineModel rows.
 */
package com.orange.trl_inout.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.orange.trl_inout.AppTest;
import com.orange.trl_inout.MainActivity;
import com.orange.trl_inout.R;
import com.orange.trl_inout.RealmModel.AttendanceOfflineModel;
import com.orange.trl_inout.ResponseModel.LoginResp;
import com.orange.trl_inout.Utils.Pref;
import com.orange.trl_inout.Utils.PrefKey;

import hrservice.Punch;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class HomeTabTest extends AppTest {

    private static DetailsTabFragment home(MainActivity main) {
        return ((FragmentProfile) main.getSupportFragmentManager().findFragmentById(R.id.container)).tab1;
    }

    private static String text(DetailsTabFragment home, int id) {
        return ((TextView) home.getView().findViewById(id)).getText().toString();
    }

    private static void punch(DetailsTabFragment home, int button) throws InterruptedException {
        home.getView().findViewById(button).performClick();
        // Waits for the punch request and any follow-up, so its result is on screen and stored.
        finishTasks();
    }

    /**
     * The device has a fix and no connection when the user presses In.
     */
    private static void punchInOffline(DetailsTabFragment home) throws InterruptedException {
        // The location comes first so the offline punch carries its coordinates; the network goes
        // off just before the press.
        giveFix(18.52, 73.85);
        setOnline(false);
        punch(home, R.id.button_IN);
    }

    private static String today(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private static List<AttendanceOfflineModel> storedPunches() {
        // Reads the rows from the default Realm of the calling thread, which in these tests is the
        // main thread.
        return Realm.getDefaultInstance().where(AttendanceOfflineModel.class).findAll();
    }

    @Test
    public void homeTabShowsTheEmployeeTodayAndTheLastPunch() throws Exception {
        // The last punch is saved before the screen opens, so the tab has to read it from the
        // preferences when it is created.
        Pref.setString(app(), PrefKey.CHECKIN, "Check Out");
        Pref.setString(app(), PrefKey.INOUTTIME, "17:30:00");
        DetailsTabFragment home = home(openMainScreen());
        assertEquals("Asha Rao", text(home, R.id.textViewName));
        assertEquals("Field Executive", text(home, R.id.textViewPosition));
        assertEquals(today("EEEE, dd MMMM yyyy"), text(home, R.id.currentDate));
        assertEquals("Check Out", text(home, R.id.textViewCheckIn));
        assertEquals("17:30:00", text(home, R.id.textViewTime));
    }

    @Test
    public void punchInThenOutOnline() throws Exception {
        DetailsTabFragment home = home(openMainScreen());
        giveFix(18.52, 73.85);
        punch(home, R.id.button_IN);
        Punch in = service.punches().get(0);
        assertEquals("I", in.flag);
        assertEquals("18.52", in.latitude);
        assertEquals("Check In", text(home, R.id.textViewCheckIn));
        assertEquals(in.time, text(home, R.id.textViewTime));
        assertEquals(today("dd MMM yyyy"), text(home, R.id.textViewDate));
        assertEquals("In", Pref.getString(app(), PrefKey.INOUT));

        punch(home, R.id.buttonOut);
        Punch out = service.punches().get(1);
        assertEquals("O", out.flag);
        // offline is false for a punch sent at once rather than by sync.
        assertFalse(out.offline);
        assertEquals("Check Out", Pref.getString(app(), PrefKey.CHECKIN));
        assertEquals(out.time, Pref.getString(app(), PrefKey.INOUTTIME));
    }

    @Test
    public void punchOfflineIsKeptInRealm() throws Exception {
        // As on Android 10 and up, the device does not let the app read its device id.
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        DetailsTabFragment home = home(openMainScreen());
        punchInOffline(home);
        // The stored row keeps the location, the geocoded address line and the time of the punch.
        AttendanceOfflineModel stored = storedPunches().get(0);
        assertEquals(1001, stored.getEmpID());
        assertEquals("I", stored.getIOFlage());
        assertEquals("18.52", stored.getLatitude());
        assertEquals("73.85", stored.getLongitude());
        assertEquals(ADDRESS_LINE, stored.getAddress());
        assertEquals("Check In", text(home, R.id.textViewCheckIn));
        // ForDate is a date, a space and a time (see the sync test), so substring(11) skips the
        // ten date characters and the space, leaving the time the tab shows.
        assertEquals(stored.getForDate().substring(11), text(home, R.id.textViewTime));
        // Nothing reached the service while offline.
        assertTrue(service.punches().isEmpty());
    }

    @Test
    public void loginDateLaterThanNowAsksToCheckTheClock() throws Exception {
        logInWithPermissions();
        LoginResp.DataBean user = Pref.getCustomObject(app(), PrefKey.UserData, LoginResp.DataBean.class);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // The saved login date is moved one day ahead, in the dd/MM/yyyy HH:mm:ss form it is read
        // in, and saved back before the main screen opens.
        user.setLoginDate(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(tomorrow.getTime()));
        Pref.setCustomObject(app(), PrefKey.UserData, user);
        DetailsTabFragment home = home(nextActivity(MainActivity.class));
        punchInOffline(home);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.select_date_time), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The punch is refused with the select-date-time alert, and nothing is stored.
        assertTrue(storedPunches().isEmpty());
    }

    @Test
    public void storedPunchesAreUploadedWhenTheHomeTabIsCreatedOnline() throws Exception {
        DetailsTabFragment home = home(openMainScreen());
        punchInOffline(home);
        punch(home, R.id.buttonOut);
        // Depth 0 makes detached copies, so the expected values survive the rows being deleted
        // later.
        List<AttendanceOfflineModel> offline = Realm.getDefaultInstance().copyFromRealm(storedPunches(), 0);
        String quoted = "12 \"Park\" Street, Pune";
        // The address is changed after the punches were stored. The sent address must be this new
        // line, not the one stored with the punch, and its quotes must arrive unchanged.
        ShadowDeviceGeocoder.addresses.get(0).setAddressLine(0, quoted);

        setOnline(true);
        // Creating a main screen while online starts the upload of the stored punches.
        Robolectric.buildActivity(MainActivity.class).setup();
        finishTasks();
        List<Punch> sent = service.punches();
        assertEquals(2, sent.size());
        for (int i = 0; i < 2; i++) {
            assertTrue(sent.get(i).offline);
            assertEquals(offline.get(i).getIOFlage(), sent.get(i).flag);
            assertEquals(offline.get(i).getForDate(), sent.get(i).date + " " + sent.get(i).time);
            assertEquals("73.85", sent.get(i).longitude);
            assertEquals(quoted, sent.get(i).address);
        }
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.syn_completed), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The rows stay until the sync alert's OK is pressed; pressing it deletes them.
        assertEquals(2, storedPunches().size());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        finishTasks();
        assertTrue(storedPunches().isEmpty());
    }

    @Test
    public void offlinePunchWithoutFixOrAddressAndAnAddressWithoutFeatureName() throws Exception {
        Address unnamed = ShadowDeviceGeocoder.addresses.get(0);
        // The default address loses its feature name and is kept aside for the second half of the
        // test.
        unnamed.setFeatureName(null);
        DetailsTabFragment home = home(openMainScreen());
        setOnline(false);
        // With no location and no address, the stored punch gets latitude 0.0 and an empty
        // address.
        ShadowDeviceGeocoder.addresses = Collections.emptyList();
        punch(home, R.id.button_IN);
        AttendanceOfflineModel stored = storedPunches().get(0);
        assertEquals("0.0", stored.getLatitude());
        assertEquals("", stored.getAddress());

        // Once the geocoder answers again and a location arrives, the address line is used even
        // without a feature name, both on screen and in the sync.
        ShadowDeviceGeocoder.addresses = Collections.singletonList(unnamed);
        giveFix(18.52, 73.85);
        assertEquals(ADDRESS_LINE, text(home, R.id.txtvwAddress));
        setOnline(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        finishTasks();
        assertEquals(ADDRESS_LINE, service.punches().get(0).address);
    }

    @Test
    public void aClosedHomeTabIgnoresTheFailedAnswersOfItsRequests() throws Exception {
        punchInOffline(home(openMainScreen()));
        service.stop();
        setOnline(true);
        CountDownLatch hold = holdTasks();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Both the upload started on create and this In press fail against the stopped service
        // after the activity is gone. The single stored row shows the failures neither added nor
        // removed rows.
        home(main.get()).getView().findViewById(R.id.button_IN).performClick();
        main.pause().stop().destroy();
        hold.countDown();
        finishTasks();
        assertEquals(1, storedPunches().size());
    }

    @Test
    public void compareDatesTakesTheLoginDayAgainstNow() {
        DetailsTabFragment home = new DetailsTabFragment();
        // If both dates fall on the same calendar day and the first is later, the result is true.
        // A first date one day later, even by a second, gives false. An empty first date gives
        // false instead of throwing.
        assertTrue(home.compareDates("12/12/2026 23:59:59", "12/12/2026 08:00:00"));
        assertFalse(home.compareDates("13/12/2026 00:00:00", "12/12/2026 23:59:59"));
        assertFalse(home.compareDates("", "12/12/2026 08:00:00"));
    }

    @Test
    public void punchAnswerUpdatesTheScreenOnlyWithFlagAndTime() throws Exception {
        DetailsTabFragment home = home(openMainScreen());
        // onPostExecute is called directly with a JSON answer. "Out-10:20:30" is split at the dash
        // into the flag, shown as Check Out, and the time.
        home.new CheckInOutAction().onPostExecute("{\"status\":true,\"msg\":\"\",\"data\":\"Out-10:20:30\"}");
        assertEquals("Check Out", text(home, R.id.textViewCheckIn));
        assertEquals("10:20:30", text(home, R.id.textViewTime));
        // Data with no dash, "In 11:00:00", changes neither the screen nor the saved time.
        home.new CheckInOutAction().onPostExecute("{\"status\":true,\"msg\":\"\",\"data\":\"In 11:00:00\"}");
        assertEquals("Check Out", text(home, R.id.textViewCheckIn));
        assertEquals("10:20:30", Pref.getString(app(), PrefKey.INOUTTIME));
    }
}
