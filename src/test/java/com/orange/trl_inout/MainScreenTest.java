package com.orange.trl_inout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.Collections;
import java.util.Locale;

public class MainScreenTest extends AppTest {

    @Test
    public void mainScreenShowsTheTabsAndTheAddressOfOneFix() throws Exception {
        MainActivity main = openMainScreen();
        assertEquals("Attendance", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Home", tabs.getTabAt(0).getText().toString());
        assertEquals("Attendance", tabs.getTabAt(1).getText().toString());

        giveFix(18.52, 73.85);
        assertEquals(ADDRESS_LINE, ((TextView) main.findViewById(R.id.txtvwAddress)).getText().toString());
        assertEquals(18.52, com.orange.trl_inout.Utils.Constant.CURRENT_LATITUDE, 0);
    }
}
