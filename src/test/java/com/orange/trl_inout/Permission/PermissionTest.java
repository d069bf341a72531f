package com.orange.trl_inout.Permission;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.orange.trl_inout.AppTest;
import com.orange.trl_inout.Fragment.BaseFragment;
import com.orange.trl_inout.MainActivity;
import com.orange.trl_inout.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.util.Arrays;
import java.util.List;

public class PermissionTest extends AppTest {

    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;
    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final Permission[] LOCATION = {Permission.FINE_LOCATION, Permission.COARSE_LOCATION};

    /** What the helpers reported, as text. */
    private static class Answers implements MultiplePermissionCallback, SinglePermissionCallback {
        String answer;

        @Override
        public void onPermissionGranted(boolean grantedAll, List<Permission> granted) {
            answer = grantedAll + " granted " + granted;
        }

        @Override
        public void onPermissionDenied(List<Permission> denied, List<Permission> foreverDenied) {
            answer += " denied " + denied + " forever " + foreverDenied;
        }

        @Override
        public void onPermissionResult(boolean granted, boolean foreverDenied) {
            answer = granted + " " + foreverDenied;
        }
    }

    /**
     * The system hands the user's answer to the activity's last request, as the platform does.
     */
    private static void answer(MainActivity main, String[] permissions, int... results) {
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(main).internalCallDispatchActivityResult("@android:requestPermissions:",
                shadowOf(main).getLastRequestedPermission().requestCode, Activity.RESULT_OK, answer);
    }

    @Test
    public void activityHelperAsksForLocationAndReportsTheAnswer() throws Exception {
        logIn(openLogin(), USER, PASSWORD);
        MainActivity main = nextActivity(MainActivity.class);
        PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(20, asked.requestCode);
        assertEquals(Arrays.asList(FINE, COARSE), Arrays.asList(asked.requestedPermissions).subList(0, 2));
        answer(main, new String[]{FINE, COARSE}, PERMISSION_DENIED, PERMISSION_DENIED);

        Answers answers = new Answers();
        main.permissionActivity.requestPermissions(LOCATION, answers);
        answer(main, new String[]{FINE, COARSE, CAMERA}, PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED);
        assertEquals("true granted [" + FINE + ", " + COARSE + "] denied [] forever []", answers.answer);

        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(COARSE, true);
        main.permissionActivity.requestPermissions(LOCATION, answers);
        answer(main, new String[]{FINE, COARSE}, PERMISSION_DENIED, PERMISSION_DENIED);
        assertEquals("false granted [] denied [" + FINE + ", " + COARSE + "] forever [" + FINE + "]", answers.answer);

        main.permissionActivity.requestPermissions(LOCATION, answers);
        answer(main, new String[0]);
        assertEquals("false granted [] denied [] forever []", answers.answer);

        shadowOf(app()).grantPermissions(FINE, COARSE);
        main.permissionActivity.requestPermissions(LOCATION, answers);
        assertEquals("true granted [" + FINE + ", " + COARSE + "] denied [] forever []", answers.answer);
    }

    @Test
    public void fragmentHelperReportsGrantedDeniedAndForeverDenied() throws Exception {
        MainActivity main = openMainScreen();
        BaseFragment fragment = (BaseFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        Answers answers = new Answers();

        fragment.requestPermissions(new Permission[]{Permission.FINE_LOCATION, Permission.CAMERA}, answers);
        assertArrayEquals(new String[]{CAMERA}, shadowOf(main).getLastRequestedPermission().requestedPermissions);
        answer(main, new String[]{CAMERA}, PERMISSION_GRANTED);
        assertEquals("true granted [" + CAMERA + "] denied [] forever []", answers.answer);

        fragment.requestPermission(Permission.CAMERA, answers);
        answer(main, new String[]{CAMERA}, PERMISSION_DENIED);
        assertEquals("false true", answers.answer);

        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        fragment.requestPermission(Permission.CAMERA, answers);
        answer(main, new String[]{CAMERA}, PERMISSION_DENIED);
        assertEquals("false false", answers.answer);

        fragment.requestPermissions(new Permission[]{Permission.CAMERA}, answers);
        answer(main, new String[0]);
        assertEquals("false granted [] denied [] forever []", answers.answer);

        shadowOf(app()).grantPermissions(CAMERA);
        fragment.requestPermissions(new Permission[]{Permission.FINE_LOCATION, Permission.CAMERA}, answers);
        assertEquals("true granted [" + FINE + ", " + CAMERA + "] denied [] forever []", answers.answer);
    }
}
