/*
 * Tests the attendance tab, which is tab2 of the profile fragment. Its month and year spinners and
 * its header default to the current month, and the month list stays complete on the 31st. A month
 * with punches lists each day, with times that came from an offline sync marked by a star; a month
 * without punches shows the no-data view. A closed tab shows no dialog when its request fails. The
 * helpers reach the tab through the FragmentProfile in MainActivity's container and read views or
 * list rows from it.
 */
package com.orange.trl_inout.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mockStatic;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.trl_inout.AppTest;
import com.orange.trl_inout.MainActivity;
import com.orange.trl_inout.R;

import hrservice.Punch;

import org.junit.Test;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class AttendanceTabTest extends AppTest {

    private static FragmentProfile profile(MainActivity main) {
        return (FragmentProfile) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static View view(FragmentAttendance attendance, int id) {
        return attendance.getView().findViewById(id);
    }

    private static String row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives a holder only for a row that has been laid out.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void spinnersAndHeaderShowTheCurrentMonth() throws Exception {
        FragmentAttendance attendance = profile(openMainScreen()).tab2;
        Date now = new Date();
        // Formatted in the default locale, so the expected month name matches what the spinner
        // shows.
        String month = new SimpleDateFormat("MMMM").format(now);
        String year = new SimpleDateFormat("yyyy").format(now);
        assertEquals(month, ((Spinner) view(attendance, R.id.spinnerMonth)).getSelectedItem());
        assertEquals(year, ((Spinner) view(attendance, R.id.yearspin)).getSelectedItem());
        assertEquals(month + " " + year, ((TextView) view(attendance, R.id.textViewDateRange)).getText().toString());
    }

    @Test
    public void monthSpinnerListsEveryMonthOnTheThirtyFirst() throws Exception {
        FragmentAttendance attendance = profile(openMainScreen()).tab2;
        Calendar thirtyFirst = Calendar.getInstance();
        // The 31st is a day that many later months do not have, which is the case this test
        // covers.
        thirtyFirst.set(2027, Calendar.JANUARY, 31);
        try (MockedStatic<Calendar> today = mockStatic(Calendar.class, CALLS_REAL_METHODS)) {
            // Only Calendar.getInstance is replaced, and only for this call. CALLS_REAL_METHODS
            // keeps the other static methods real, and every call gets its own clone, so a change
            // made by FromDate does not affect the next call.
            today.when(Calendar::getInstance).thenAnswer(call -> thirtyFirst.clone());
            attendance.FromDate("January");
        }
        Spinner months = (Spinner) view(attendance, R.id.spinnerMonth);
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < months.getCount(); i++) {
            shown.add(months.getItemAtPosition(i));
        }
        // getMonths has a thirteenth entry for calendars with thirteen months, so only the first
        // twelve are compared.
        assertEquals(Arrays.asList(new DateFormatSymbols().getMonths()).subList(0, 12), shown);
    }

    @Test
    public void monthWithPunchesListsEachDayWithOfflineTimesStarred() throws Exception {
        DetailsTabFragment home = profile(openMainScreen()).tab1;
        // The In punch is sent online. The Out punch is made with no network, so it is stored
        // offline. A new MainActivity created online then uploads it, and the OK of the sync alert
        // is pressed.
        giveFix(18.52, 73.85);
        home.getView().findViewById(R.id.button_IN).performClick();
        finishTasks();
        setOnline(false);
        home.getView().findViewById(R.id.buttonOut).performClick();
        setOnline(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        finishTasks();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        FragmentAttendance attendance = profile(main).tab2;
        view(attendance, R.id.buttonChange).performClick();
        finishTasks();
        // The service kept both punches in order: In first, then the uploaded Out.
        Punch in = service.punches().get(0);
        Punch out = service.punches().get(1);
        RecyclerView list = (RecyclerView) view(attendance, R.id.recycleViewAttendance);
        assertEquals(View.VISIBLE, view(attendance, R.id.linearLayoutAttendance).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(in.date, row(list, 0, R.id.textViewDate));
        assertEquals(in.time, row(list, 0, R.id.textViewInTime));
        // The star marks the Out time that arrived through the offline sync.
        assertEquals(out.time + " *", row(list, 0, R.id.textViewOutTime));
        // Both punches are made moments apart in the test, so the total is 00:00.
        assertEquals("00:00", row(list, 0, R.id.textViewTotal));
    }

    @Test
    public void aClosedAttendanceTabIgnoresAFailedAnswer() throws Exception {
        logInWithPermissions();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        finishTasks();
        // Stopping the service makes the request fail. holdTasks keeps the request queued until
        // the activity has been destroyed, and the assert checks that the failure left no dialog
        // showing.
        service.stop();
        CountDownLatch hold = holdTasks();
        view(profile(main.get()).tab2, R.id.buttonChange).performClick();
        main.pause().stop().destroy();
        hold.countDown();
        finishTasks();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void monthWithoutPunchesShowsNoData() throws Exception {
        FragmentAttendance attendance = profile(openMainScreen()).tab2;
        ((Spinner) view(attendance, R.id.yearspin)).setSelection(0);
        view(attendance, R.id.buttonChange).performClick();
        finishTasks();
        assertEquals(View.VISIBLE, view(attendance, R.id.textViewNodata).getVisibility());
        assertEquals(View.GONE, view(attendance, R.id.linearLayoutAttendance).getVisibility());
    }
}
