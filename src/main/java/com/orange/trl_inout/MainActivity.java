/*
 * Hosts the screen shown after log in. onCreate sets the layout and a toolbar titled with the app
 * name, then puts a FragmentProfile into the container. The options menu is inflated from
 * menu_main, and its change-password item opens ChangePasswordActivity. Any other item goes to
 * BaseActivity's handling.
 */
package com.orange.trl_inout;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.orange.trl_inout.Activity.BaseActivity;
import com.orange.trl_inout.Activity.ChangePasswordActivity;
import com.orange.trl_inout.Fragment.FragmentProfile;

/**
 * Main screen after log in: the toolbar and the profile with its Home and Attendance tabs.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setToolBar(getString(R.string.app_name));
        // The fragment is added only on a fresh start. After a recreation the fragment manager
        // restores the existing FragmentProfile, and replacing it again would throw away that
        // restored fragment and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new FragmentProfile())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the click as handled, so it is not passed on.
        if (item.getItemId() == R.id.action_change_password) {
            startActivity(new Intent(activity, ChangePasswordActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
