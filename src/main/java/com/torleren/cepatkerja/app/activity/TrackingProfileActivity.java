/*
 * Shows the logged-in user's job application history, built from one server call, getHistory(user
 * id, type, offset). onCreate binds the views, injects retrofit and builds the list in fetchData,
 * then requests with type "ALL", whose list fills the summary panel. Tapping a status card sets
 * type to that card's string, hides the card header and loads the paged list instead. Every
 * response with a body also refreshes the badge counts on all cards through populateHeader. The
 * type and offset fields are shared state: card taps, pull-to-refresh, load-more and onResume set
 * them before calling requestGetData.
 */
package com.torleren.cepatkerja.app.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.adapter.AdapterJobSearchListener;
import com.torleren.cepatkerja.app.adapter.JobHitoryAdapter;
import com.torleren.cepatkerja.app.data.entity.JobDetailInfo;
import com.torleren.cepatkerja.app.data.entity.TrackingHeaderInfo;
import com.torleren.cepatkerja.app.data.response.TrackingResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

import java.util.List;

import javax.inject.Inject;

import org.litepal.LitePalApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import ru.nikartm.support.ImageBadgeView;

public class TrackingProfileActivity extends BaseActivityWithToolbar implements HasBasicToolbar, AdapterJobSearchListener {

    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;


    /**
     * Holds the three horizontal rows of status cards; hiding it gives the list the screen, and
     * showing it brings the cards back.
     */
    @BindView(R.id.con_header)
    ScrollView con_header;
    @BindView(R.id.hs1)
    HorizontalScrollView hs1;
    @BindView(R.id.hs2)
    HorizontalScrollView hs2;
    @BindView(R.id.hs3)
    HorizontalScrollView hs3;
    @BindColor(R.color.green_100)
    int green_100;
    @BindColor(R.color.gray)
    int gray;
    @BindColor(R.color.light_gray)
    int light_gray;

    /**
     * One card per status; onClick maps each card id to the matching TYPE_ string.
     */
    @BindView(R.id.kirim_lamaran)
    CardView kirim_lamaran;
    @BindView(R.id.gagal_test_khusus)
    CardView gagal_test_khusus;
    @BindView(R.id.test_lanjutan)
    CardView test_lanjutan;
    @BindView(R.id.gagal_test_lanjutan)
    CardView gagal_test_lanjutan;
    @BindView(R.id.interview_1)
    CardView interview_1;
    @BindView(R.id.agenda_interview_1)
    CardView agenda_interview_1;
    @BindView(R.id.gagal_interview_1)
    CardView gagal_interview_1;
    @BindView(R.id.seleksi_cv)
    CardView seleksi_cv;
    @BindView(R.id.gagal_seleksi_cv)
    CardView gagal_seleksi_cv;
    @BindView(R.id.interview_2)
    CardView interview_2;
    @BindView(R.id.pending_interview_2)
    CardView pending_interview_2;
    @BindView(R.id.gagal_interview_2)
    CardView gagal_interview_2;
    @BindView(R.id.lulus)
    CardView lulus;
    @BindView(R.id.kuota_penuh)
    CardView kuota_penuh;

    /**
     * Badges on the cards, one for each count field of the tracking header.
     */
    @BindView(R.id.kirim_lamaran_text)
    ImageBadgeView kirim_lamaran_text;
    @BindView(R.id.gagal_test_khusus_text)
    ImageBadgeView gagal_test_khusus_text;
    @BindView(R.id.test_lanjutan_text)
    ImageBadgeView test_lanjutan_text;
    @BindView(R.id.gagal_test_lanjutan_text)
    ImageBadgeView gagal_test_lanjutan_text;
    @BindView(R.id.interview_1_text)
    ImageBadgeView interview_1_text;
    @BindView(R.id.agenda_interview_1_text)
    ImageBadgeView agenda_interview_1_text;
    @BindView(R.id.gagal_interview_1_text)
    ImageBadgeView gagal_interview_1_text;
    @BindView(R.id.seleksi_cv_text)
    ImageBadgeView seleksi_cv_text;
    @BindView(R.id.gagal_seleksi_cv_text)
    ImageBadgeView gagal_seleksi_cv_text;
    @BindView(R.id.interview_2_text)
    ImageBadgeView interview_2_text;
    @BindView(R.id.pending_interview_2_text)
    ImageBadgeView pending_interview_2_text;
    @BindView(R.id.gagal_interview_2_text)
    ImageBadgeView gagal_interview_2_text;
    @BindView(R.id.lulus_text)
    ImageBadgeView lulus_text;
    @BindView(R.id.kuota_penuh_text)
    ImageBadgeView kuota_penuh_text;

    @BindView(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;
    /**
     * Used only in "ALL" mode, where populateDataSummary rebuilds its children from each
     * response's list.
     */
    @BindView(R.id.con_summary)
    LinearLayout con_summary;

    @BindView(R.id.con_state_text)
    TextView con_state_text;


    SessionManager sessionManager;

    /**
     * Paged list for a single status type; it is filled only when type is not "ALL".
     */
    JobHitoryAdapter adapter;

    /**
     * Values sent as the type parameter of getHistory, one for each status card.
     */
    public final String TYPE_APPLY = "apply";
    public final String TYPE_GAGAL_PRATEST = "gagal_pratest";
    public final String TYPE_TEST_LANJUT = "test_lanjutan";
    public final String TYPE_GAGAL_TEST_LANJUT = "gagal_tes_lanjutan";
    public final String TYPE_INTERVIEW1 = "interview_1";
    public final String TYPE_AGENDA_INTERVIEW1 = "agenda_interview_1";
    public final String TYPE_GAGAL_INTERVIEW1 = "gagal_interview_1";
    public final String TYPE_SELEKSI_CV = "seleksi_cv";
    public final String TYPE_GAGAL_SELEKSI_CV = "gagal_seleksi_cv";
    public final String TYPE_INTERVIEW2 = "interview_2";
    public final String TYPE_PENDING_INTERVIEW2 = "pending_interview_2";
    public final String TYPE_GAGAL_INTERVIEW2 = "galga_interview_2";
    public final String TYPE_LULUS = "lulus";
    public final String TYPE_KUOTA_PENUH = "kuota_penuh";
    /**
     * onCreate replaces this with "ALL" before the first request, so this start value is not the
     * one first sent.
     */
    String type = TYPE_APPLY;


    /**
     * Each arrow scrolls its own row to the far right end; the scroll is posted to run 100 ms
     * later on the view's queue rather than inside the click.
     */
    @OnClick({R.id.forward1, R.id.forward2, R.id.forward3})
    public void forward(View v){
        switch (v.getId()) {
            case R.id.forward1:
                hs1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hs1.fullScroll(View.FOCUS_RIGHT);
                    }
                }, 100);
                break;
            case R.id.forward2:
                hs2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hs2.fullScroll(View.FOCUS_RIGHT);
                    }
                }, 100);
                break;
            case R.id.forward3:
                hs3.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hs3.fullScroll(View.FOCUS_RIGHT);
                    }
                }, 100);
                break;
        }
    }

    /**
     * Toggles the card header only between GONE and VISIBLE.
     */
    @OnClick(R.id.con_state_text)
    public void con_state_text() {

        if (con_header.getVisibility() == View.GONE) {
            con_header.setVisibility(View.VISIBLE);
        } else {
            con_header.setVisibility(View.GONE);
        }
    }

    /**
     * With the header hidden, the first Back brings the cards back and a second Back leaves the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (con_header.getVisibility() == View.VISIBLE) { // Its visible
            super.onBackPressed();
        } else { // Either gone or invisible
            con_header.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking);
        // The views must be bound and retrofit injected before fetchData and requestGetData use
        // them below.
        ButterKnife.bind(this);
        ((Application) getApplication()).obtain().inject(this);
        sessionManager = new SessionManager(this);

        setupToolbar();
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        // No request is made here; it only wires the layout manager, adapter, refresh and
        // load-more to requestGetData.
        fetchData();

        // Set after setup and before the first request, so the first response fills the summary
        // panel instead of the list.
        type = "ALL";


        requestGetData(offset);

        sessionManager.getDataKey("total_lamar").equalsIgnoreCase("-");

    }

    /**
     * Reloads the first page for the current type each time the screen comes back, for example
     * after returning from HistoryDetailActivity; onResume also runs right after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        offset = 0;
        requestGetData(offset);
    }

    /**
     * After mapping the card to its type, the header is hidden and offset is reset, so the first
     * page of the chosen status replaces whatever rows were shown.
     */
    @OnClick({R.id.lulus, R.id.kuota_penuh, R.id.gagal_seleksi_cv, R.id.gagal_interview_1, R.id.pending_interview_2, R.id.gagal_interview_2, R.id.agenda_interview_1, R.id.gagal_test_khusus, R.id.kirim_lamaran, R.id.interview_1, R.id.seleksi_cv, R.id.interview_2, R.id.gagal_test_lanjutan, R.id.test_lanjutan})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.kirim_lamaran:
                type = TYPE_APPLY;
                break;
            case R.id.gagal_test_khusus:
                type = TYPE_GAGAL_PRATEST;
                break;
            case R.id.test_lanjutan:
                type = TYPE_TEST_LANJUT;
                break;
            case R.id.gagal_test_lanjutan:
                type = TYPE_GAGAL_TEST_LANJUT;
                break;
            case R.id.interview_1:
                type = TYPE_INTERVIEW1;
                break;
            case R.id.agenda_interview_1:
                type = TYPE_AGENDA_INTERVIEW1;
                break;
            case R.id.gagal_interview_1:
                type = TYPE_GAGAL_INTERVIEW1;
                break;
            case R.id.seleksi_cv:
                type = TYPE_SELEKSI_CV;
                break;
            case R.id.gagal_seleksi_cv:
                type = TYPE_GAGAL_SELEKSI_CV;
                break;
            case R.id.interview_2:
                type = TYPE_INTERVIEW2;
                break;
            case R.id.pending_interview_2:
                type = TYPE_PENDING_INTERVIEW2;
                break;
            case R.id.gagal_interview_2:
                type = TYPE_GAGAL_INTERVIEW2;
                break;
            case R.id.lulus:
                type = TYPE_LULUS;
                break;
            case R.id.kuota_penuh:
                type = TYPE_KUOTA_PENUH;
                break;
        }

        con_header.setVisibility(View.GONE);

        offset = 0;
        requestGetData(offset);
    }


    /**
     * Start position of the next request. 0 asks for the first page, which replaces the contents;
     * load-more sets it to the current item count, so 20 shown rows give offset 20.
     */
    int offset = 0;

    private void fetchData() {
        ultimateRecyclerView.setHasFixedSize(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        adapter = new JobHitoryAdapter(this);
        adapter.setAdapterActionListener(this);
        // The adapter is told whether the session holds a user.
        adapter.setIsLogin(sessionManager.getUserData() != null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LitePalApplication.getContext());

        ultimateRecyclerView.setLayoutManager(linearLayoutManager);


        // Pull-to-refresh restarts from offset 0, so its response replaces the rows.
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
            public void loadMore(int itemsCount, final int maxLastVisiblePosition) {
                // Load-more is switched off before the request so that further scrolling can't ask
                // for another page while this one is pending. The response or a failure switches
                // it back on, except an empty page, which leaves it off.
                ultimateRecyclerView.disableLoadmore();
                offset = itemsCount;
                requestGetData(offset);
            }
        });

        ultimateRecyclerView.setLoadMoreView(R.layout.custom_bottom_progressbar);

        ultimateRecyclerView.setAdapter(adapter);
    }

    /**
     * The offset parameter and the type local shadow the fields. The callback captures these
     * values, so each response is judged by the offset and type it was requested with, even if
     * the fields have changed since.
     */
    private void requestGetData(final int offset) {
        final String type = this.type;
        // Any caller asking for offset 0 shows the pull spinner, not only pull-to-refresh.
        if (offset == 0)
            ultimateRecyclerView.setRefreshing(true);

        // Needs session user data, whose pekerja_header.id picks whose history is read. Retrofit
        // runs the call in the background and delivers the callbacks on Android's main thread, so
        // they can touch views directly.
        Call<TrackingResponse> call = retrofit.create(ServiceAPI.class).getHistory(sessionManager.getUserData().pekerja_header.id, type, offset);
        call.enqueue(new Callback<TrackingResponse>() {
            @Override
            public void onResponse(Call<TrackingResponse> call, Response<TrackingResponse> response) {
                // error responses carry no body, so the header is only filled from a body
                if (response.body() != null)
                    populateHeader(response.body().header);

                // Only a first-page request turned the spinner on, so only it turns it off.
                if (offset == 0)
                    ultimateRecyclerView.setRefreshing(false);

                // In "ALL" mode the list fills the summary panel and not the adapter.
                if (type.equalsIgnoreCase("ALL")) {
                    if (response.isSuccessful()) {
                        // An empty list in "ALL" mode leaves the previous summary rows in place.
                        if (response.body().list.size() > 0) {
                            populateDataSummary(response.body().list);
                        }
                    } else {
                        handleErrorzResponse(response.errorBody());
                    }
                } else {
                    if (response.isSuccessful()) {
                        if (response.body().list.size() > 0) {
                            // The first page of a type drops older rows before adding its own;
                            // later pages append.
                            if (offset == 0) {
                                ultimateRecyclerView.hideEmptyView();
                                adapter.clear();
                            }

                            // Load-more was turned off when this page was asked for, so a
                            // non-empty page turns it back on for the next one.
                            if (!ultimateRecyclerView.isLoadMoreEnabled())
                                ultimateRecyclerView.reenableLoadmore();

                            adapter.add(response.body().list);
                        } else {
                            // An empty page means there is nothing more to load, so load-more
                            // stays off until a page with rows turns it back on.
                            if (ultimateRecyclerView.isLoadMoreEnabled())
                                ultimateRecyclerView.disableLoadmore();

                            // The rows are cleared and the empty view shown only when the first
                            // page is empty, not when a later page is.
                            if (offset == 0) {
                                adapter.clear();
                                ultimateRecyclerView.showEmptyView();
                            }
                        }
                    } else {
                        // A failed later page turns load-more back on, so it can be asked again.
                        if (offset > 0)
                            ultimateRecyclerView.reenableLoadmore();
                        handleErrorzResponse(response.errorBody());
                    }
                }
            }

            @Override
            public void onFailure(Call<TrackingResponse> call, Throwable t) {
                // Mirrors onResponse: a first page stops the spinner, and a later page turns
                // load-more back on so that scrolling retries it.
                if (offset == 0)
                    ultimateRecyclerView.setRefreshing(false);
                else
                    ultimateRecyclerView.reenableLoadmore();

                handleFailureAPI(t);
            }
        });

    }

    /**
     * Rebuilds the summary panel from scratch, with one inflated row per job showing its title and
     * status_apply_text. Tapping a row opens HistoryDetailActivity with the job's id_job_header
     * under "id", the same extra the adapter's item click sends.
     */
    private void populateDataSummary(List<JobDetailInfo> list) {
        con_summary.removeAllViews();
        for(final JobDetailInfo model : list) {
            View itemView = getLayoutInflater().inflate(R.layout.view_item_summary_job, null);
            TextView title = itemView.findViewById(R.id.title);
            TextView keterangan = itemView.findViewById(R.id.keterangan);

            title.setText(model.title);
            keterangan.setText(model.status_apply_text);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TrackingProfileActivity.this, HistoryDetailActivity.class);
                    intent.putExtra("id", model.id_job_header);
                    startActivity(intent);
                }
            });

            con_summary.addView(itemView);
        }
    }

    /**
     * Each count arrives as a string and is parsed into a badge number, so "3" gives a badge of 3.
     * A value that is not a whole number makes Integer.parseInt throw NumberFormatException, and
     * the badges after it are not set.
     */
    private void populateHeader(TrackingHeaderInfo header) {
        kirim_lamaran_text.setBadgeValue(Integer.parseInt(header.apply));
        gagal_test_khusus_text.setBadgeValue(Integer.parseInt(header.gagal_pratest));
        test_lanjutan_text.setBadgeValue(Integer.parseInt(header.test_lanjutan));
        gagal_test_lanjutan_text.setBadgeValue(Integer.parseInt(header.gagal_tes_lanjutan));
        interview_1_text.setBadgeValue(Integer.parseInt(header.interview_1));
        gagal_interview_1_text.setBadgeValue(Integer.parseInt(header.gagal_interview_1));
        seleksi_cv_text.setBadgeValue(Integer.parseInt(header.seleksi_cv));
        gagal_seleksi_cv_text.setBadgeValue(Integer.parseInt(header.gagal_seleksi_cv));
        interview_2_text.setBadgeValue(Integer.parseInt(header.interview_2));
        gagal_interview_2_text.setBadgeValue(Integer.parseInt(header.galga_interview_2));
        lulus_text.setBadgeValue(Integer.parseInt(header.lulus));
        agenda_interview_1_text.setBadgeValue(Integer.parseInt(header.agenda_interview_1));
        pending_interview_2_text.setBadgeValue(Integer.parseInt(header.pending_interview_2));
        kuota_penuh_text.setBadgeValue(Integer.parseInt(header.kuota_penuh));

    }

    @Override
    public String getPageTitle() {
        return "Riwayat Lamaran";
    }

    /**
     * The action code is ignored; the object must be a JobDetailInfo, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onItemClickListener(int action, Object object) {
        JobDetailInfo item = (JobDetailInfo) object;

        Intent intent = new Intent(this, HistoryDetailActivity.class);
        intent.putExtra("id", item.id_job_header);
        startActivity(intent);
    }

    @Override
    public void onFavorite(String column, boolean save, int position) {
    }


    /**
     * Filled by the inject call in onCreate; requestGetData builds ServiceAPI from it on every
     * request.
     */
    @Inject
    Retrofit retrofit;
}
