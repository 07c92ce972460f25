/*
 * Lists the logged-in user's references fetched from the server, and opens RefensiAddActivity to
 * add a new one or to open a tapped one. onCreate binds the views, injects Retrofit, sets up the
 * toolbar and calls fetchData, which only configures the recycler view and adapter. The first
 * request comes from onResume, which also reloads the list each time the screen returns to the
 * foreground, for example after the add screen closes. Pull to refresh resets offset and reloads,
 * and each successful response replaces the adapter's rows rather than appending to them.
 */
package com.torleren.cepatkerja.app.activity.referensi;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.adapter.AdapterJobSearchListener;
import com.torleren.cepatkerja.app.adapter.ReferalAdapter;
import com.torleren.cepatkerja.app.data.entity.ReferalInfo;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ListReferensiActivity extends BaseActivityWithToolbar implements HasBasicToolbar, AdapterJobSearchListener {

    /**
     * Filled by the injection call in onCreate and used to create the ServiceAPI for each request.
     */
    @Inject
    Retrofit retrofit;

    SessionManager sessionManager;

    @BindView(R.id.loading_view)
    LoadingView loading_view;

    @BindView(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    /**
     * Reset to zero on pull to refresh before each reload.
     */
    int offset = 0;

    ReferalAdapter adapter;

    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refensi);
        // Binding and then Retrofit injection must both finish before onResume's request uses the
        // views and retrofit.
        ButterKnife.bind(this);
        ((Application) getApplication()).obtain().inject(this);

        sessionManager = new SessionManager(this);

        setupToolbar();

        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        // Builds the adapter here so it exists before onResume fills it.
        fetchData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestGetData(offset);
    }

    private void fetchData() {
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        adapter = new ReferalAdapter(this);
        adapter.setAdapterActionListener(this);
        // The login state is read once here, so the adapter does not see a later login or logout
        // until the activity is recreated.
        adapter.setIsLogin(sessionManager.getUserData() != null);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);

        ultimateRecyclerView.setLayoutManager(mLayoutManager);
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the whole list, and a successful response clears the old rows first.
                offset = 0;
                requestGetData(offset);
            }
        });
        ultimateRecyclerView.setAdapter(adapter);
    }

    private void requestGetData(int offset) {
        // A guest has no references to load.
        if (sessionManager.getUserData() == null) {
            ultimateRecyclerView.setRefreshing(false);
            return;
        }
        // The spinner stays on until onResponse or onFailure turns it off.
        ultimateRecyclerView.setRefreshing(true);

        ServiceAPI serviceAPI = retrofit.create(ServiceAPI.class);
        // The request is keyed by the logged-in user's pekerja_header id.
        serviceAPI.getReferelPerusahaan(sessionManager.getUserData().pekerja_header.id)
                .enqueue(new Callback<List<ReferalInfo>>() {
                    @Override
                    public void onResponse(Call<List<ReferalInfo>> call, Response<List<ReferalInfo>> response) {
                        ultimateRecyclerView.setRefreshing(false);

                        if (response.isSuccessful()) {
                            // A non-empty body hides the empty view and replaces all rows. An
                            // empty body clears the rows and shows the empty view.
                            if (response.body().size() > 0) {
                                ultimateRecyclerView.hideEmptyView();
                                adapter.clear();
                                adapter.add(response.body());
                            } else {
                                adapter.clear();
                                ultimateRecyclerView.showEmptyView();
                            }
                        } else {
                            // A non-2xx response goes to the shared error handler, and the rows
                            // already shown are kept.
                            handleErrorzResponse(response.errorBody());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ReferalInfo>> call, Throwable t) {
                        ultimateRecyclerView.setRefreshing(false);
                        // A network or parse failure leaves the current rows in place and goes to
                        // the shared failure handler.
                        handleFailureAPI(t);
                    }
                });

    }

    @Override
    public void onFavorite(String id, boolean is_favorite, int position) {

    }

    @Override
    public void onItemClickListener(int position, Object obj) {
        // The tapped object must be a ReferalInfo. It is passed to the add screen as JSON under
        // the "data" extra so that screen receives the existing entry.
        ReferalInfo info = (ReferalInfo) obj;
        Intent intent = new Intent(ListReferensiActivity.this, RefensiAddActivity.class);
        intent.putExtra("data", new Gson().toJson(info));

        startActivity(intent);
    }

    @OnClick(R.id.add)
    public void add() {
        // Opens the same screen as onItemClickListener but without the "data" extra.
        startActivity(new Intent(ListReferensiActivity.this, RefensiAddActivity.class));
    }

    @Override
    public String getPageTitle() {
        return "List Referensi";
    }
}
