/*
 * Shows a paged list of TipsKerjaInfo items of one type in an UltimateRecyclerView, loaded by
 * offset through ServiceAPI.getTipsData. The first page loads on create. Pull-to-refresh reloads
 * from offset 0, and load-more asks for the page that starts at the number of items already shown,
 * keeping load-more off until that page answers. Each response decides whether to replace or
 * extend the adapter's list and whether load-more stays on. Tapping an item opens
 * TipsKerjaDetailsActivity with that item as JSON.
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
import com.torleren.cepatkerja.app.adapter.AdapterActionListener;
import com.torleren.cepatkerja.app.adapter.ListTipsKerjaAdapter;
import com.torleren.cepatkerja.app.data.entity.TipsKerjaInfo;
import com.torleren.cepatkerja.app.data.response.TipsKerjaResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TipsKerjaActivity extends BaseActivityWithToolbar implements HasBasicToolbar,AdapterActionListener {

    @Inject
    Retrofit retrofit;

    @BindView(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    @BindView(R.id.loading_view)
    LoadingView loading_view;

    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;

    /**
     * The offset of the latest page asked for; 0 means the first page.
     */
    int offset = 0;

    ListTipsKerjaAdapter adapter;

    /**
     * The default type, replaced by a non-blank "type" extra.
     */
    String type = "tips_kerja";

    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tips_kerja_activity);
        ButterKnife.bind(this);
        ((Application)getApplication()).obtain().inject(this);
        setupToolbar();

        toolbar.setHasToolbarCallback(this);

        toolbar.setTitleLabel(getPageTitle());

        if(getIntent()!=null) {
            type = getIntent().getStringExtra("type");
            // A type that StringUtils.isBlank accepts falls back to "tips_kerja" and keeps the
            // page title; any other type also swaps the title for a fixed label.
            if(StringUtils.isBlank(type)){
                type="tips_kerja";
            }else {
                toolbar.setTitleLabel("Penggunaan Aplikasi");
            }

        }

        sessionManager = new SessionManager(this);

        fetchData();

    }

    private void fetchData(){
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        adapter = new ListTipsKerjaAdapter(this);
        adapter.setAdapterActionListener(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        ultimateRecyclerView.setLayoutManager(mLayoutManager);

        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 0 makes the response replace the list rather than append to it.
                offset = 0;
                requestGetData(offset);
            }
        });
        ultimateRecyclerView.reenableLoadmore();
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                // Turning load-more off first keeps further scrolling from asking for the same
                // page while this one is in flight; the response turns it back on.
                ultimateRecyclerView.disableLoadmore();
                // With 20 items shown, for example, the next request uses offset 20.
                offset = itemsCount;
                requestGetData(offset);
            }
        });
        ultimateRecyclerView.hideEmptyView();
        ultimateRecyclerView.setAdapter(adapter);


        requestGetData(offset);


    }

    /**
     * The parameter hides the field, so the callback sees the offset of its own request even if
     * the field changes meanwhile.
     */
    private void requestGetData(int offset){
        ultimateRecyclerView.setRefreshing(true);
        retrofit.create(ServiceAPI.class).getTipsData(offset,type).enqueue(new Callback<TipsKerjaResponse>() {
            @Override
            public void onResponse(Call<TipsKerjaResponse> call, Response<TipsKerjaResponse> response) {
                ultimateRecyclerView.setRefreshing(false);
                if(response.isSuccessful()){
                    // A successful response is expected to have a body; its value list is read
                    // without a null check.
                    if(response.body().value.size()>0){
                        // A non-empty first page replaces the list; any later page is appended.
                        if(offset == 0){
                            ultimateRecyclerView.hideEmptyView();
                            adapter.clear();
                        }
                        // A non-empty page may be followed by more, so load-more is turned on
                        // again.
                        if(!ultimateRecyclerView.isLoadMoreEnabled()) {
                            ultimateRecyclerView.reenableLoadmore();
                        }
                        adapter.add(response.body().value);
                    }else{
                        // An empty page means there is nothing further, so load-more stays off.
                        if(ultimateRecyclerView.isLoadMoreEnabled()) {
                            ultimateRecyclerView.disableLoadmore();
                        }
                        // An empty first page clears the list and shows the empty view.
                        if(offset == 0){
                            adapter.clear();
                            ultimateRecyclerView.showEmptyView();
                        }
                    }
                }else{
                    // A failed later page turns load-more back on, so it can be asked again.
                    if(offset > 0) ultimateRecyclerView.reenableLoadmore();
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<TipsKerjaResponse> call, Throwable t) {
                ultimateRecyclerView.setRefreshing(false);
                if(offset > 0) ultimateRecyclerView.reenableLoadmore();
                handleFailureAPI(t);
            }
        });
    }

    @Override
    public String getPageTitle() {
        return "Tips Kerja";
    }

    @Override
    public void onItemClickListener(int position, Object object) {
        // The cast relies on the adapter passing a TipsKerjaInfo as the clicked object.
        TipsKerjaInfo tipsKerjaInfo = (TipsKerjaInfo) object;
        Intent intent = new Intent(this,TipsKerjaDetailsActivity.class);
        intent.putExtra("data",new Gson().toJson(tipsKerjaInfo));
        startActivity(intent);
    }
}
