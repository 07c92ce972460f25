/*
 * Shows the logged-in worker's saved job vacancies as a pull-to-refresh list that loads more pages
 * on scroll, lets the user drop a vacancy from the list, and opens a vacancy's detail screen on
 * tap. onCreate binds views, injects Retrofit and creates the session manager before fetchData
 * sets up the list and asks for the first page. Every page request goes through requestGetData,
 * and its offset tells it whether the response starts a fresh list (0) or is appended. The adapter
 * calls back into this activity for both the favorite toggle and item taps.
 */
package com.torleren.cepatkerja.app.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.adapter.AdapterJobSearchListener;
import com.torleren.cepatkerja.app.adapter.JobSearchAdapter;
import com.torleren.cepatkerja.app.data.entity.JobDetailInfo;
import com.torleren.cepatkerja.app.data.request.FavoriteBody;
import com.torleren.cepatkerja.app.data.response.SuccesResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

import java.util.List;

import javax.inject.Inject;

import org.litepal.LitePalApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FavoriteActivity extends BaseActivityWithToolbar implements HasBasicToolbar, AdapterJobSearchListener {
    /**
     * Set by the application's injection component in onCreate, and used by every request made
     * from this screen.
     */
    @Inject
    Retrofit retrofit;

    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;

    @BindView(R.id.loading_view)
    LoadingView loading_view;

    @BindView(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    JobSearchAdapter adapter;
    SessionManager sessionManager;

    /**
     * Start index of the page last requested: 0 for the first page or a refresh, otherwise the
     * number of rows already loaded.
     */
    int offset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        // Views must be bound, and retrofit injected on the next line, before fetchData runs,
        // since it touches the recycler view and builds a service from retrofit.
        ButterKnife.bind(this);
        ((Application) getApplication()).obtain().inject(this);
        // Created before fetchData because the adapter's login flag and every request read the
        // stored user data.
        sessionManager = new SessionManager(this);
        setupToolbar();
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        fetchData();
    }

    private void fetchData() {
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        adapter = new JobSearchAdapter(this);
        adapter.setAdapterActionListener(this);
        adapter.setIsLogin(sessionManager.getUserData() != null);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(LitePalApplication.getContext());

        ultimateRecyclerView.setLayoutManager(mLayoutManager);

        // A pull to refresh goes back to offset 0, so the response replaces the list instead of
        // appending to it.
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                offset = 0;
                requestGetData(offset);
            }
        });

        ultimateRecyclerView.reenableLoadmore();

        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                // the number of loaded items is the offset of the next page
                ultimateRecyclerView.disableLoadmore();
                // With 10 rows shown, itemsCount is 10 and the next request asks from offset 10;
                // load more was switched off just above so scrolling cannot fire a second request
                // while this one is pending.
                offset = itemsCount;
                requestGetData(offset);
            }
        });

        ultimateRecyclerView.setLoadMoreView(R.layout.custom_bottom_progressbar);

        ultimateRecyclerView.setAdapter(adapter);
        requestGetData(offset);
    }

    /**
     * The parameter shadows the field and the callbacks read this captured value, so a later
     * refresh or load more that changes the field does not change how this response is handled.
     */
    private void requestGetData(final int offset) {
        // Only a first-page request shows the pull-to-refresh spinner; later pages use the
        // load-more footer set in fetchData.
        if (offset == 0) {
            ultimateRecyclerView.setRefreshing(true);
        }
        ServiceAPI service = retrofit.create(ServiceAPI.class);
        // Sends the stored worker id, the fixed "yes" argument and the offset; the server answers
        // with one page of vacancies.
        Call<List<JobDetailInfo>> call = service.getfavorite(sessionManager.getUserData().pekerja_header.id, "yes", offset);
        call.enqueue(new Callback<List<JobDetailInfo>>() {
            @Override
            public void onResponse(final Call<List<JobDetailInfo>> call, Response<List<JobDetailInfo>> response) {
                if (offset == 0) {
                    ultimateRecyclerView.setRefreshing(false);
                }
                if (response.isSuccessful()) {
                    // An empty page means no more data, so load more stays off. Only the first
                    // page clears the rows and shows the empty view.
                    if (response.body().size() > 0) {
                        if (offset == 0) {
                            ultimateRecyclerView.hideEmptyView();
                            adapter.clear();
                        }
                        // Switches load more back on when an earlier empty page had switched it
                        // off, for example after a refresh brings rows back.
                        if (!ultimateRecyclerView.isLoadMoreEnabled()) {
                            ultimateRecyclerView.reenableLoadmore();
                        }
                        // Rows are appended after any first-page clear, so a refresh shows only
                        // the new page.
                        adapter.add(response.body());
                    } else {
                        if (ultimateRecyclerView.isLoadMoreEnabled()) {
                            ultimateRecyclerView.disableLoadmore();
                        }
                        if (offset == 0) {
                            adapter.clear();
                            ultimateRecyclerView.showEmptyView();
                        }
                    }
                } else {
                    // A failed later page turns load more back on, so it can be asked again.
                    if (offset > 0) ultimateRecyclerView.reenableLoadmore();
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(final Call<List<JobDetailInfo>> call, Throwable t) {
                if (offset == 0) {
                    ultimateRecyclerView.setRefreshing(false);
                }
                // Same as the error path: a failed later page can be asked for again by scrolling,
                // while a failed first page only stops the spinner.
                if (offset > 0) ultimateRecyclerView.reenableLoadmore();
                handleFailureAPI(t);
            }
        });
    }

    /**
     * Sends the vacancy id and the new favorite flag for the stored worker; on success the row at
     * index is removed, so with 5 rows and index 2 the adapter is set back with 4.
     */
    @Override
    public void onFavorite(String idlowongan, boolean isFavorite, int index) {
        loading_view.show();
        ServiceAPI service = retrofit.create(ServiceAPI.class);
        Call<SuccesResponse> call = service.favorite(new FavoriteBody(sessionManager.getUserData().pekerja_header.id, idlowongan, isFavorite));
        call.enqueue(new Callback<SuccesResponse>() {
            @Override
            public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
                loading_view.hide();
                if (response.isSuccessful()) {
                    // The adapter's own list is edited and handed back through set so the view
                    // redraws; index is the position the adapter passed when the toggle was
                    // tapped.
                    List<JobDetailInfo> tmpJob = adapter.getValues();
                    tmpJob.remove(index);
                    adapter.set(tmpJob);
                } else {
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(final Call<SuccesResponse> call, Throwable t) {
                loading_view.hide();
                handleFailureAPI(t);
            }
        });
    }

    /**
     * The adapter passes the row's JobDetailInfo, which goes to LokerDetailActivity as a JSON
     * string under the "data" extra.
     */
    @Override
    public void onItemClickListener(int position, Object data) {
        JobDetailInfo item = (JobDetailInfo) data;
        Intent intent = new Intent(FavoriteActivity.this, LokerDetailActivity.class);
        intent.putExtra("data", new Gson().toJson(item));
        startActivity(intent);
    }

    @Override
    public String getPageTitle() {
        return "Lowongan Tersimpan";
    }
}
