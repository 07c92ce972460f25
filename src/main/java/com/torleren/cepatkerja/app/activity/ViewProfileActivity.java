/*
 * Profile screen with a bottom navigation bar that swaps fragments in one container. onCreate
 * injects Retrofit and wires the toolbar and navigation listener, then fetches master data. Only
 * after the master data is saved to the session does populateData choose the first fragment: the
 * CV fragment when the launching intent's "activity" extra equals "upload_cv" ignoring case,
 * otherwise the detail fragment. Navigation taps replace the container with a new detail, minat or
 * school fragment each time.
 */
package com.torleren.cepatkerja.app.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.response.MasterDataReponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.fragment.ProfilCvtFragment;
import com.torleren.cepatkerja.app.fragment.ProfileDetailFragment;
import com.torleren.cepatkerja.app.fragment.ProfileMinatFragment;
import com.torleren.cepatkerja.app.fragment.ProfileShoolFragment;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ViewProfileActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    @BindView(R.id.nav_view)
    BottomNavigationView navView;
    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;
    SessionManager sessionManager;
    @Inject
    Retrofit retrofit;
    @BindView(R.id.loading_view)
    LoadingView loading_view;

    /**
     * Each tap builds a fresh fragment instead of reusing the previous one.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_profile_detail:
                    ProfileDetailFragment profileDetailFragment = new ProfileDetailFragment();
                    loadFragment(profileDetailFragment);
                    return true;
                case R.id.navigation_profile_minat:
                    ProfileMinatFragment profileMinatFragment = new ProfileMinatFragment();
                    loadFragment(profileMinatFragment);
                    return true;
                case R.id.navigation_profile_shool:
                    ProfileShoolFragment profileShoolFragment = new ProfileShoolFragment();
                    loadFragment(profileShoolFragment);
                    return true;
            }
            // Returning false for an unknown item id leaves that item unselected; the three
            // handled ids return true, so they show as selected.
            return false;
        }
    };

    /**
     * Every fragment switch goes through here and replaces whatever the container holds.
     */
    private void loadFragment(Fragment fragment) {
        // The master data reply may land after the screen has stopped or gone, where a plain
        // commit throws; onCreate asks for the data again whenever the screen is rebuilt.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_proile);
        ButterKnife.bind(this);
        ((Application)getApplication()).obtain().inject(this);
        sessionManager = new SessionManager(this);
        // The listener is attached before any fragment loads, but no fragment appears until
        // fetchMasterData succeeds.
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        setupToolbar();
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        fetchMasterData();
    }
    /**
     * On an error status or failure no fragment is loaded, and the screen keeps only the toolbar
     * and navigation.
     */
    private void fetchMasterData(){
        loading_view.show();
        ServiceAPI service = retrofit.create(ServiceAPI.class);
        Call<MasterDataReponse> request = service.getMasterData();
        request.enqueue(new Callback<MasterDataReponse>() {
            @Override
            public void onResponse(Call<MasterDataReponse> call, Response<MasterDataReponse> response) {
                loading_view.hide();
                if(response.isSuccessful()){
                    // Master data is stored in the session before populateData, so the first
                    // fragment finds it there.
                    sessionManager.setMasterData(response.body());
                    populateData();
                }else{
                    handleErrorzResponse(response.errorBody());
                }
            }
            @Override
            public void onFailure(Call<MasterDataReponse> call, Throwable t) {
                loading_view.hide();
                handleFailureAPI(t);
            }
        });
    }

    private void populateData(){
        // With no extras at all, the detail fragment is shown.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            loadFragment(new ProfileDetailFragment());
        }else{
            // Example: an extra "activity" of "UPLOAD_CV" opens the CV fragment; any other value
            // opens the detail fragment.
            if(extras.getString("activity").equalsIgnoreCase("upload_cv")){
                loadFragment(new ProfilCvtFragment());
            }else{
                loadFragment(new ProfileDetailFragment());
            }
        }
    }

    @Override
    public String getPageTitle() {
        return "Profile Saya";
    }
}
