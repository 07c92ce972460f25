/*
 * Shows one fragment at a time in fragment_container and replaces it on each bottom-navigation
 * pick; it also forwards resume, activity results and destroy to InAppUpdate. Every tab pick
 * builds a fresh fragment, so a tab's state is not kept when the user switches away and back.
 */
package com.torleren.cepatkerja.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torleren.cepatkerja.app.activity.InAppUpdate;
import com.torleren.cepatkerja.app.fragment.AccountFragment;
import com.torleren.cepatkerja.app.fragment.HomeFragment;
import com.torleren.cepatkerja.app.fragment.NotificationFragment;

/**
 * Home screen with three tabs: Home, Notifikasi and Akun. Home shows first. Notifikasi needs a
 * logged-in user, so a guest who picks it is sent to LoginActivity instead.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.nav_view)
    BottomNavigationView navView;

    /**
     * Created at the end of onCreate; onResume, onActivityResult and onDestroy all dereference it.
     */
    InAppUpdate inAppUpdate;

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // Returning true marks the picked item as selected. For example, a guest tapping
            // Notifikasi gets null from getUserData(), LoginActivity opens, and Home stays
            // highlighted.
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    loadFragment(new HomeFragment());
                    return true;
                case R.id.navigation_notification:
                    // Returning false keeps the current tab selected.
                    if (new SessionManager(MainActivity.this).getUserData() == null) {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        return false;
                    }
                    loadFragment(new NotificationFragment());
                    return true;
                case R.id.navigation_account:
                    loadFragment(new AccountFragment());
                    return true;
            }
            // Any other item id leaves the selection unchanged.
            return false;
        }
    };

    private void loadFragment(Fragment fragment) {
        // replace drops whichever tab fragment was shown, and nothing is added to the back stack,
        // so Back leaves the activity instead of stepping through tabs. commit() is asynchronous,
        // so the fragment attaches on a later main-thread pass.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // After a recreation the fragment manager restores the shown tab itself.
        if (savedInstanceState == null) {
            loadFragment(new HomeFragment());
        }
        inAppUpdate = new InAppUpdate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // InAppUpdate gets the resume after this activity's own onResume has run.
        inAppUpdate.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed on to InAppUpdate.
        inAppUpdate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // InAppUpdate is notified before this activity runs its own teardown in super.onDestroy.
        inAppUpdate.onDestroy();
        super.onDestroy();
    }
}
