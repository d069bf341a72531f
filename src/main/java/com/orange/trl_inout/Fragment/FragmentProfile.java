/*
 * Hosts a two-tab ViewPager with the details page and the attendance page. It also asks for
 * location access and records one location fix. While the view is built, the tabs are attached to
 * the pager. When fine and coarse location are not both granted, the request goes through the
 * parent activity's permissionActivity. A single location update is then requested, which stores
 * the coordinates both in mCurrentLocation and in Constant's static latitude and longitude.
 */
package com.orange.trl_inout.Fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.orange.trl_inout.Permission.MultiplePermissionCallback;
import com.orange.trl_inout.Permission.Permission;
import com.orange.trl_inout.R;
import com.orange.trl_inout.Utils.Constant;
import com.orange.trl_inout.Utils.LogM;
import com.orange.trl_inout.Utils.SingleShotLocationProvider;

import java.util.ArrayList;
import java.util.List;

public class FragmentProfile extends BaseFragment {
    Context mContext;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    DetailsTabFragment tab1;

    FragmentAttendance tab2;

    private String mParam1;
    private String mParam2;
    private ViewPager viewPager;

    private View rootView;
    Location mCurrentLocation;

    public static FragmentProfile newInstance(String param1, String param2) {
        FragmentProfile fragment = new FragmentProfile();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentProfile() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        initView();
        return rootView;
    }


    /**
     * The coordinates arrive asynchronously in the callback, so mCurrentLocation and
     * Constant.CURRENT_LATITUDE and CURRENT_LONGITUDE stay unset until the provider answers.
     */
    public void setmCurrentLocation(Activity activity) {

        SingleShotLocationProvider.requestSingleUpdate(getActivity(),
                new SingleShotLocationProvider.LocationCallback() {
                    @Override
                    public void onNewLocationAvailable(SingleShotLocationProvider.GPSCoordinates location) {
                        mCurrentLocation=new Location("gps");
                        mCurrentLocation.setLatitude(location.latitude);
                        mCurrentLocation.setLongitude(location.longitude);
                        Constant.CURRENT_LATITUDE= location.latitude;
                        Constant.CURRENT_LONGITUDE = location.longitude;
                    }
                });

    }
    private void initView(){
        viewPager = rootView.findViewById(R.id.viewpager);
        if (viewPager != null) {
            setupViewPager(viewPager);
        }
        TabLayout tabLayout = rootView.findViewById(R.id.tabs);
        // The tab labels come from the adapter's getPageTitle, which gives Home and Attendance in
        // insertion order.
        tabLayout.setupWithViewPager(viewPager);

        Permission PERMISSIONS[] = {Permission.FINE_LOCATION,Permission.COARSE_LOCATION};
        // PERMISSION_GRANTED is 0 and a denied check returns -1, so the sum is 0 only when both
        // are granted; for example, fine denied and coarse granted gives -1, which triggers the
        // request.
        if (ContextCompat.checkSelfPermission(getParentActivity(), Manifest.permission.ACCESS_FINE_LOCATION) +
                ContextCompat.checkSelfPermission(getParentActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                getParentActivity().permissionActivity.requestPermissions(PERMISSIONS, new MultiplePermissionCallback() {
                    @Override
                    public void onPermissionGranted(boolean allPermissionGranted, List<Permission> grantedPermissions) {
                        LogM.v("Test");
                    }

                    @Override
                    public void onPermissionDenied(List<Permission> deniedPermissions, List<Permission> foreverDeniedPermissions) {

                    }
                });
        }
        // Runs right after the permission request is issued, without waiting for its result.
        setmCurrentLocation(getActivity());
    }


    private void setupViewPager(ViewPager viewPager) {
        tab1 = new DetailsTabFragment();
        tab2 = new FragmentAttendance();
        // Uses the child fragment manager because the pages are nested inside this fragment.
        Adapter adapter = new Adapter(getChildFragmentManager());
        adapter.addFragment(tab1, "Home");
        adapter.addFragment(tab2, "Attendance");
        viewPager.setAdapter(adapter);
    }
    /**
     * Keeps fragments and titles in two parallel lists filled by addFragment, so a title's index
     * matches its page's index.
     */
    class Adapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();
        public Adapter(FragmentManager fm) {
            super(fm);
        }
        public void addFragment(Fragment fragment, String title) {
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }
        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    return tab1;
                case 1:
                    return tab2;
                default:
                    return mFragments.get(i);
            }
        }
        @Override
        public int getCount() { return mFragments.size(); }
        @Override
        public CharSequence getPageTitle(int position) { return mFragmentTitles.get(position); }
    }
}
