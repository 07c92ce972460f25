/*
 * Runs the job search screen. onCreate binds views and injects Retrofit, then masterData fetches
 * lookup lists, and poulateDataMaster fills every filter spinner and calls fetchData. fetchData
 * builds the paged list and asks for the first page through requestGetData. The fields querys,
 * sort_by and offset, along with the spinner selections, are shared state that getSerachBody reads
 * at the moment of each request. The search box, the filter and sort panels, pull-to-refresh and
 * load-more all end in requestGetData. Favorite taps are posted to the server and then flipped in
 * the adapter rows.
 */
package com.torleren.cepatkerja.app.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.adapter.AdapterJobSearchListener;
import com.torleren.cepatkerja.app.adapter.JobSearchAdapter;
import com.torleren.cepatkerja.app.data.entity.JobDetailInfo;
import com.torleren.cepatkerja.app.data.entity.MasterGaji;
import com.torleren.cepatkerja.app.data.entity.MasterJobSpesialisasiHeader;
import com.torleren.cepatkerja.app.data.entity.MasterJobSpesialisasiSub;
import com.torleren.cepatkerja.app.data.entity.MasterKota;
import com.torleren.cepatkerja.app.data.entity.MasterKualifikasi;
import com.torleren.cepatkerja.app.data.entity.MasterPendidikan;
import com.torleren.cepatkerja.app.data.entity.MasterProvinsi;
import com.torleren.cepatkerja.app.data.entity.MasterUsia;
import com.torleren.cepatkerja.app.data.request.FavoriteBody;
import com.torleren.cepatkerja.app.data.request.SearchJobBody;
import com.torleren.cepatkerja.app.data.request.SearchJobFilterBody;
import com.torleren.cepatkerja.app.data.response.JobSearchResponse;
import com.torleren.cepatkerja.app.data.response.MasterDataJobReponse;
import com.torleren.cepatkerja.app.data.response.SuccesResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.wiget.FormInputSpinnerSearchView;
import com.torleren.cepatkerja.app.wiget.FormInputSpinnerView;
import com.torleren.cepatkerja.app.wiget.HasSearchToolbar;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarSearchView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.litepal.LitePalApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LokerActivity extends BaseActivityWithToolbar implements HasSearchToolbar, AdapterJobSearchListener {
    @BindView(R.id.toolbar)
    ToolbarSearchView toolbar;
    @BindView(R.id.search_view)
    MaterialSearchView searchView;
    @BindView(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    @Inject
    Retrofit retrofit;
    JobSearchAdapter adapter;
    @BindView(R.id.provinsi)
    FormInputSpinnerSearchView provinsi;
    @BindView(R.id.area)
    FormInputSpinnerSearchView area;
    @BindView(R.id.department)
    FormInputSpinnerSearchView department;
    @BindView(R.id.sub_department)
    FormInputSpinnerSearchView sub_department;
    @BindView(R.id.gaji)
    FormInputSpinnerView gaji;
    @BindView(R.id.pengalaman)
    FormInputSpinnerView pengalaman;
    @BindView(R.id.pendidikan)
    FormInputSpinnerView pendidikan;
    @BindView(R.id.usia)
    FormInputSpinnerView usia;
    /**
     * Master lookup response, stored by poulateDataMaster once it arrives.
     */
    MasterDataJobReponse body;
    /**
     * Last submitted search text. It stays empty until the first submit and is sent with every
     * search request.
     */
    String querys = "";
    /**
     * Parallel id and label lists for the area spinner, where index 0 is "SEMUA". They are fields
     * reused on every province selection, so they are cleared before being rebuilt.
     */
    List<String> idKota = new ArrayList<>();
    List<String> namaKota = new ArrayList<>();
    /**
     * Start index of the page to request. Zero means the first page, whose rows replace the list;
     * load-more sets it to the current item count.
     */
    int offset = 0;
    @BindView(R.id.loading_view)
    LoadingView loading_view;
    /**
     * Display text of the chosen sort option, sent as-is. It stays empty until a sort option is
     * tapped.
     */
    String sort_by = "";
    @BindView(R.id.postingan_terbaru)
    TextView postingan_terbaru;
    @BindView(R.id.quota_terbanyak)
    TextView quota_terbanyak;
    @BindView(R.id.diminati)
    TextView diminati;
    /**
     * The chosen sort option is coloured accent and the other two gray.
     */
    @BindColor(R.color.gray)
    int gray;
    @BindColor(R.color.accent)
    int accent;
    SessionManager sessionManager;
    /**
     * Filter and sort panels. filter() and sort() each show one and hide the other; saving or
     * picking a sort hides both.
     */
    @BindView(R.id.con_filter)
    View con_filter;
    @BindView(R.id.con_sort)
    View con_sort;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loker);
        // Views must be bound and retrofit injected before the calls below, because masterData at
        // the end of onCreate uses retrofit.
        ButterKnife.bind(this);
        ((Application) getApplication()).obtain().inject(this);
        sessionManager = new SessionManager(this);
        setupToolbar();
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submit stores the query, shows it as the title and restarts from the first
                // page. getSerachBody reads the offset field, so offset is reset before the
                // request.
                querys = query;
                toolbar.setTitleLabel(querys);
                offset = 0;
                requestGetData(offset);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        // The search view starts hidden and is opened only through onSerachButton.
        searchView.closeSearch();
        masterData();

    }

    /**
     * Fetches the lookup lists with the loading view showing. Only a successful response reaches
     * poulateDataMaster, so on an error or failure fetchData never runs and the job list is not
     * set up.
     */
    private void masterData() {
        loading_view.show();
        retrofit.create(ServiceAPI.class).getMasterDataJob().enqueue(new Callback<MasterDataJobReponse>() {
            @Override
            public void onResponse(Call<MasterDataJobReponse> call, Response<MasterDataJobReponse> response) {
                loading_view.hide();
                if (response.isSuccessful()) {
                    poulateDataMaster(response.body());
                } else {
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<MasterDataJobReponse> call, Throwable t) {
                loading_view.hide();
                handleFailureAPI(t);
            }
        });
    }

    /**
     * Each spinner gets a label list and a value list of the same length, with "SEMUA" at index 0
     * in both as the no-filter choice. For example, two provinces give three entries, and index 2
     * pairs the second province's name with its id. Province and department get listeners that
     * rebuild the area and sub-department spinners. The last step starts the job list.
     */
    private void poulateDataMaster(MasterDataJobReponse body) {
        this.body = body;
        List<String> usiaValue = new ArrayList<>();
        List<String> usiaLabel = new ArrayList<>();
        usiaValue.add("SEMUA");
        usiaLabel.add("SEMUA");
        for (MasterUsia usia : body.master_usia) {
            usiaValue.add(usia.id);
            usiaLabel.add(usia.range);
        }
        this.usia.setAutoCompleteAllValue(usiaLabel, usiaValue);

        List<String> pendidikanValue = new ArrayList<>();
        List<String> pendidikanLabel = new ArrayList<>();
        pendidikanValue.add("SEMUA");
        pendidikanLabel.add("SEMUA");
        for (MasterPendidikan pendidikan : body.master_pendidikan) {
            pendidikanValue.add(pendidikan.id);
            pendidikanLabel.add(pendidikan.nama);
        }
        this.pendidikan.setAutoCompleteAllValue(pendidikanLabel, pendidikanValue);

        List<String> provinsiValue = new ArrayList<>();
        List<String> provinsiLabel = new ArrayList<>();
        provinsiValue.add("SEMUA");
        provinsiLabel.add("SEMUA");
        for (MasterProvinsi provinsi : body.master_provinsi) {
            provinsiValue.add(provinsi.id);
            provinsiLabel.add(provinsi.nama);
        }
        this.provinsi.setAutoCompleteAllValue(provinsiLabel, provinsiValue);
        this.provinsi.setListener(new FormInputSpinnerView.SpinnerListener() {
            @Override
            public void onSpinnerSelected(String selected) {
                // Rebuilds the area choices from master_kota, keeping cities whose id_provinsi
                // matches the chosen province id, ignoring case. If no city matches, as when
                // "SEMUA" is chosen, area offers only "SEMUA".
                String value = LokerActivity.this.provinsi.getInputId();
                idKota.clear();
                namaKota.clear();
                idKota.add("SEMUA");
                namaKota.add("SEMUA");
                for (MasterKota kota : body.master_kota) {
                    if (kota.id_provinsi.equalsIgnoreCase(value)) {
                        idKota.add(kota.id);
                        namaKota.add(kota.nama);
                    }
                }
                area.setAutoCompleteAllValue(namaKota, idKota);
            }
        });
        List<String> departmentValue = new ArrayList<>();
        List<String> departmentLabel = new ArrayList<>();
        departmentValue.add("SEMUA");
        departmentLabel.add("SEMUA");
        for (MasterJobSpesialisasiHeader header : body.master_job_spesialisasi_header) {
            departmentValue.add(header.id);
            departmentLabel.add(header.nama);
        }
        department.setAutoCompleteAllValue(departmentLabel, departmentValue);
        department.setListener(new FormInputSpinnerView.SpinnerListener() {
            @Override
            public void onSpinnerSelected(String selected) {
                // Same pattern for sub-departments, matched on id_header. Here the lists are new
                // on every selection, so they need no clearing.
                String value = LokerActivity.this.department.getInputId();
                List<String> sub_departmentValue = new ArrayList<>();
                List<String> sub_departmentLabel = new ArrayList<>();
                sub_departmentValue.add("SEMUA");
                sub_departmentLabel.add("SEMUA");
                for (MasterJobSpesialisasiSub sub : body.master_job_spesialisasi_sub) {
                    if (value.equalsIgnoreCase(sub.id_header)) {
                        sub_departmentValue.add(sub.id);
                        sub_departmentLabel.add(sub.nama);
                    }
                }
                sub_department.setAutoCompleteAllValue(sub_departmentLabel, sub_departmentValue);
            }
        });

        List<String> gajiValue = new ArrayList<>();
        List<String> gajiLabel = new ArrayList<>();
        gajiValue.add("SEMUA");
        gajiLabel.add("SEMUA");
        for (MasterGaji gaji : body.master_gaji) {
            gajiValue.add(gaji.id);
            gajiLabel.add(gaji.range);
        }
        this.gaji.setAutoCompleteAllValue(gajiLabel, gajiValue);


        List<String> pengalamanValue = new ArrayList<>();
        List<String> pengalamanLabel = new ArrayList<>();
        pengalamanValue.add("SEMUA");
        pengalamanLabel.add("SEMUA");
        for (MasterKualifikasi kualifikasi : body.master_kualifikasi) {
            pengalamanValue.add(kualifikasi.id);
            pengalamanLabel.add(kualifikasi.nama);
        }
        pengalaman.setAutoCompleteAllValue(pengalamanLabel, pengalamanValue);
        // The first search runs only after every spinner is filled, so its filter ids come from
        // populated spinners.
        fetchData();
    }

    /**
     * Creates the adapter and wires pull-to-refresh to reload from offset 0, and load-more to
     * request from the current item count. It then asks for the first page.
     */
    private void fetchData() {
        ultimateRecyclerView.setHasFixedSize(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        adapter = new JobSearchAdapter(this);
        adapter.setAdapterActionListener(this);
        // Rows are told whether a user is logged in, judged by whether the session holds user
        // data.
        adapter.setIsLogin(sessionManager.getUserData() != null);
        //set layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LitePalApplication.getContext());
        ultimateRecyclerView.setLayoutManager(linearLayoutManager);
        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //Refresh data
                LokerActivity.this.offset = 0;
                requestGetData(LokerActivity.this.offset);
            }
        });
        ultimateRecyclerView.reenableLoadmore();
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int itemsCount, int maxLastVisiblePosition) {
                // Load-more is switched off while a page loads, so further scrolling cannot fire
                // the same request twice; requestGetData turns it back on. For example, 20 rows
                // shown gives offset 20 for the next page.
                ultimateRecyclerView.disableLoadmore();
                LokerActivity.this.offset = itemsCount;
                requestGetData(LokerActivity.this.offset);
            }
        });
        ultimateRecyclerView.setLoadMoreView(R.layout.custom_bottom_progressbar);
        ultimateRecyclerView.setAdapter(adapter);
        requestGetData(offset);
    }

    /**
     * An off of 0 drives the refresh spinner, and its results replace the rows; a larger off
     * appends. The request body comes from getSerachBody, which sends the offset field rather than
     * off, so every caller sets offset to the same value first.
     */
    private void requestGetData(final int off) {
        if (off == 0) {
            ultimateRecyclerView.setRefreshing(true);
        }
        SearchJobBody serachBody=getSerachBody();
        retrofit.create(ServiceAPI.class).searchJob(serachBody).enqueue(new Callback<JobSearchResponse>() {
            @Override
            public void onResponse(Call<JobSearchResponse> call, Response<JobSearchResponse> response) {
                if (off == 0) {
                    ultimateRecyclerView.setRefreshing(false);
                }
                if (response.isSuccessful()) {
                    // A non-empty first page hides the empty view and drops the old rows before
                    // adding. Any non-empty page re-enables load-more, which the loadMore listener
                    // had switched off.
                    if (response.body().value.size() > 0) {
                        if (off == 0) {
                            ultimateRecyclerView.hideEmptyView();
                            adapter.clear();
                        }
                        if (!ultimateRecyclerView.isLoadMoreEnabled()) {
                            ultimateRecyclerView.reenableLoadmore();
                        }
                        adapter.add(response.body().value);
                    } else {
                        // An empty page means no more results, so load-more stays off until a
                        // later non-empty page. An empty first page also clears the old rows.
                        if (ultimateRecyclerView.isLoadMoreEnabled()) {
                            ultimateRecyclerView.disableLoadmore();
                        }
                        if (off == 0) {
                            adapter.clear();
                            ultimateRecyclerView.showEmptyView();
                        }

                    }
                } else {
                    // A failed later page turns load-more back on, so it can be asked again.
                    if (off > 0) ultimateRecyclerView.reenableLoadmore();
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<JobSearchResponse> call, Throwable t) {
                if (off == 0) {
                    ultimateRecyclerView.setRefreshing(false);
                }
                // A failed later page re-enables load-more so the same page can be requested
                // again; a failed first page only stops the spinner.
                if (off > 0) ultimateRecyclerView.reenableLoadmore();
                handleFailureAPI(t);
            }
        });
    }

    /**
     * Packs the selected id of every spinner into the filter in the constructor's order, together
     * with the query, the sort text and the offset field. A guest, meaning no session user data,
     * is sent an empty user id.
     */
    private SearchJobBody getSerachBody() {
        List<String> lokasi_kerja_id = new ArrayList<>();
        lokasi_kerja_id.add(area.getInputId());
        // The list holds one area id, so the join yields that id with no comma.
        String kota = TextUtils.join(",", lokasi_kerja_id);
        SearchJobFilterBody filter = new SearchJobFilterBody(department.getInputId(), sub_department.getInputId(), gaji.getInputId(), pengalaman.getInputId(), provinsi.getInputId(), kota, pendidikan.getInputId(), usia.getInputId());
        return new SearchJobBody(sessionManager.getUserData() == null ? "" : sessionManager.getUserData().pekerja_header.id, querys, filter, sort_by, offset);
    }

    @OnClick(R.id.filter)
    public void filter() {
        con_sort.setVisibility(View.GONE);
        con_filter.setVisibility(View.VISIBLE);
    }

    /**
     * Saving closes both panels and reloads from the first page. Filter values are read from the
     * spinners at request time, so nothing else needs storing.
     */
    @OnClick(R.id.simpan_filter)
    public void simpan_filter() {
        con_sort.setVisibility(View.GONE);
        con_filter.setVisibility(View.GONE);
        offset = 0;
        requestGetData(offset);

    }

    @OnClick(R.id.sort)
    public void sort() {
        con_sort.setVisibility(View.VISIBLE);
        con_filter.setVisibility(View.GONE);
    }

    /**
     * Colours the tapped option accent and the others gray. It then sends the view's visible text
     * as sort_by and reloads from offset 0.
     */
    @OnClick({R.id.postingan_terbaru, R.id.quota_terbanyak, R.id.diminati})
    public void sort_klik(View v) {
        switch (v.getId()) {
            case R.id.postingan_terbaru:
                postingan_terbaru.setTextColor(accent);
                quota_terbanyak.setTextColor(gray);
                diminati.setTextColor(gray);
                break;
            case R.id.quota_terbanyak:
                postingan_terbaru.setTextColor(gray);
                quota_terbanyak.setTextColor(accent);
                diminati.setTextColor(gray);
                break;
            case R.id.diminati:
                postingan_terbaru.setTextColor(gray);
                quota_terbanyak.setTextColor(gray);
                diminati.setTextColor(accent);
                break;
        }
        TextView textView = (TextView) v;
        // The sort key is the label text itself, so changing a label's text changes what the
        // server receives.
        sort_by = textView.getText().toString();
        con_sort.setVisibility(View.GONE);
        con_filter.setVisibility(View.GONE);
        offset = 0;
        requestGetData(offset);
    }

    @Override
    public void onSerachButton() {
        searchView.showSearch();
        searchView.setQuery(querys, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For a successful voice result, the first non-empty recognised phrase goes into the
        // search box with false as the submit flag. The user still has to submit it. All other
        // results go to the superclass.
        if ((requestCode == MaterialSearchView.REQUEST_VOICE) && (resultCode == RESULT_OK)) {
            ArrayList<String> words = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if ((words != null) && (words.size() > 0)) {
                String message = words.get(0);
                if (!TextUtils.isEmpty(message)) {
                    searchView.setQuery(message, false);
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public String getPageTitle() {
        return "Loker (Cari Kerja)";
    }

    @Override
    public void onItemClickListener(int pos, Object data) {
        // The tapped row's data is cast to JobDetailInfo and passed to the detail screen as JSON
        // under the "data" key.
        JobDetailInfo detail = (JobDetailInfo) data;
        Intent detailIntent = new Intent(this, LokerDetailActivity.class);
        detailIntent.putExtra("data", new Gson().toJson(detail));
        startActivity(detailIntent);
    }

    @Override
    public void onFavorite(String id_lowongan, final boolean current, final int pos) {
        if (sessionManager.getUserData() == null) {
            showAlert("Anda Harus Login Terlebih Dahulu");
            return;
        }
        loading_view.show();
        FavoriteBody body = new FavoriteBody(sessionManager.getUserData().pekerja_header.id, id_lowongan, current);
        retrofit.create(ServiceAPI.class).favorite(body).enqueue(new Callback<SuccesResponse>() {
            @Override
            public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
                loading_view.hide();
                if (response.isSuccessful()) {
                    List<JobDetailInfo> list_adp = adapter.getValues();
                    // The row is found by its id, since the list may have been replaced since the
                    // tap.
                    for (JobDetailInfo jobDetailInfo : list_adp)
                        if (jobDetailInfo.id.equals(id_lowongan)) jobDetailInfo.favorite = !current;
                    // Setting the list again makes the adapter redraw the changed flags.
                    adapter.set(list_adp);
                } else {
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<SuccesResponse> call, Throwable t) {
                loading_view.hide();
                handleFailureAPI(t);
            }
        });
    }
}
