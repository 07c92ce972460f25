/*
 * Shows the session user's notifications in a paged, pull-to-refresh list that can be filtered by
 * a job from the user's history, and lets the user open, select and delete them. onViewCreated
 * sets up the list in fetchData, then fetcDataHistory loads the jobs that fill the filter. Every
 * list load goes through requestGetData, which sends the shared offset field and the filter's
 * chosen id. Offset zero replaces the list and any other value appends to it. A long press shows
 * the delete bar, and cancel hides it again, which also happens after either delete succeeds.
 */
package com.torleren.cepatkerja.app.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseFragment;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.activity.AccountActivity;
import com.torleren.cepatkerja.app.activity.NotificationDetailActivity;
import com.torleren.cepatkerja.app.adapter.AdapterActionWithLongListener;
import com.torleren.cepatkerja.app.adapter.ListNotifAdapter;
import com.torleren.cepatkerja.app.data.entity.JobDetailInfo;
import com.torleren.cepatkerja.app.data.entity.NotifictionInfo;
import com.torleren.cepatkerja.app.data.response.SuccesResponse;
import com.torleren.cepatkerja.app.data.response.TrackingResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.FormInputSpinnerView;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class NotificationFragment extends BaseFragment implements AdapterActionWithLongListener {





    /**
     * Set in onAttach through the application's injector. Every request in this class builds its
     * ServiceAPI from it, so it must be set before onViewCreated runs.
     */
    @Inject
    Retrofit retrofit;



    @BindView(R.id.filter_by_job)
    FormInputSpinnerView filter_by_job;



    @BindView(R.id.ultimate_recycler_view)
    UltimateRecyclerView ultimateRecyclerView;

    @BindView(R.id.loading_view)
    LoadingView loading_view;

    @BindView(R.id.profile)
    CircleImageView profile;


    @BindView(R.id.selected_text)
    TextView selected_text;


    @BindView(R.id.con_delete)
    LinearLayout con_delete;



    /**
     * Created in onViewCreated. requestGetData, fetcDataHistory and delete_all read the user from
     * it.
     */
    SessionManager sessionManager;
    /**
     * Paging position shared by all load paths. It is 0 on refresh, resume, filter change and
     * after a delete, and otherwise the first argument of the load-more callback.
     */
    int offset = 0;
    /**
     * Built in fetchData, so cancel, delete and the load callbacks need onViewCreated to have run
     * first.
     */
    ListNotifAdapter adapter;


    /**
     * Injection happens on attach, before onCreateView and onViewCreated, so retrofit is ready
     * when the first request is sent.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((Application) activity.getApplication()).obtain().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notif, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The session manager must exist before fetchData and fetcDataHistory run, because both
        // read the user data. The profile photo loads only when profile details exist.
        sessionManager = new SessionManager(getContext());
        if (sessionManager.getUserData() != null && sessionManager.getUserData().pekerja_details != null) {
            Picasso.get().load(sessionManager.getUserData().pekerja_details.foto)
                    .error(R.mipmap.baseline_account_circle_black_24)
                    .placeholder(R.mipmap.baseline_account_circle_black_24).into(profile);
        }

        // fetchData must come first. It creates the adapter that later responses fill, and it sets
        // the refresh and load-more listeners that call requestGetData.
        fetchData();
        fetcDataHistory();

    }


    @OnClick(R.id.profile)
    public void profile() {
        startActivity(new Intent(getContext(), AccountActivity.class));
    }

    /**
     * Hands a plain-text message to whichever app the user picks from the system chooser. The
     * subject and the text are fixed strings.
     */
    @OnClick(R.id.share_app)
    public void share_app(){
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "KERJA +");
        share.putExtra(Intent.EXTRA_TEXT, "Hai aplikasi ini cocok untuk kamu yang mencari kerja yang sesuai, silahkan download aplikasi ini : https://play.google.com/store/apps/details?id=com.torleren.cepatkerja.app");
        startActivity(Intent.createChooser(share, "Share Menggunakan"));
    }





    /**
     * Only configures the list; no request is sent here. Loads come from onResume,
     * pull-to-refresh, load more, the filter listener and the deletes.
     */
    private void fetchData() {
        ultimateRecyclerView.setHasFixedSize(false);

        // render the list with a software layer
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ultimateRecyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        adapter = new ListNotifAdapter(getContext());
        adapter.setAdapterActionListener(this);
        ultimateRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        ultimateRecyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from the first page, so the response clears the adapter
                // before adding.
                offset = 0;
                requestGetData(offset);
            }
        });

        ultimateRecyclerView.reenableLoadmore();
        ultimateRecyclerView.setOnLoadMoreListener(new UltimateRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore(int i, int i1) {
                // Load more stays off until a response arrives. A non-empty page turns it back on,
                // and an empty page leaves it off, which ends paging.
                ultimateRecyclerView.disableLoadmore();
                // The first argument of loadMore becomes the offset sent to the server.
                offset = i;
                requestGetData(offset);
            }
        });


        // Hidden at start. Only an empty first page in requestGetData shows it again.
        ultimateRecyclerView.hideEmptyView();
        ultimateRecyclerView.setAdapter(adapter);
    }



    /**
     * Loads the user's job history with "ALL" and offset 0 to fill the filter, taking the user id
     * from pekerja_header in the session data. The filter shows loading until either callback
     * runs.
     */
    private void fetcDataHistory(){
        filter_by_job.showLoading();

        retrofit.create(ServiceAPI.class)
                .getHistory(sessionManager.getUserData().pekerja_header.id,
                        "ALL",
                        0)
                .enqueue(new Callback<TrackingResponse>() {
                    @Override
                    public void onResponse(Call<TrackingResponse> call, Response<TrackingResponse> response) {
                        filter_by_job.hideLoading();
                        if (response.isSuccessful()) {
                            // The returned jobs become the filter choices through populateDataJob.
                            populateDataJob(response.body().list);
                        } else {
                            handleErrorzResponse(response.errorBody());

                        }
                    }

                    @Override
                    public void onFailure(Call<TrackingResponse> call, Throwable t) {
                        filter_by_job.hideLoading();
                        handleFailureAPI(t);
                    }
                });
    }






    /**
     * Builds parallel text and id lists for the filter, with "SEMUA" first as both text and id.
     * For example, jobs titled A with id 4 and B with id 9 give texts [SEMUA, A, B] and ids
     * [SEMUA, 4, 9]. The chosen id is what requestGetData later sends.
     */
    private void populateDataJob(List<JobDetailInfo> list){
        filter_by_job.hideLoading();

        List<String> ids = new ArrayList<>();
        List<String> txts = new ArrayList<>();

        ids.add("SEMUA");
        txts.add("SEMUA");

        for (JobDetailInfo info : list) {
            ids.add(info.id);
            txts.add(info.title);
        }

        filter_by_job.setAutoCompleteAllValue(txts, ids);

        // Any new filter choice reloads from offset 0, so the list is replaced rather than
        // appended to.
        filter_by_job.setListener(new FormInputSpinnerView.SpinnerListener() {
            @Override
            public void onSpinnerSelected(String tagId) {
                offset =0;
                requestGetData(offset);
            }
        });

    }





    /**
     * Reloads the first page each time the fragment resumes, for example on return from the detail
     * or account screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        offset = 0;
        requestGetData(offset);
    }





    /**
     * Sends one page request for the given offset and filter id. Inside the callback, offset is
     * this parameter, not the field, so a reply is handled by the offset it was requested with,
     * even if the field changed in the meantime.
     */
    private void requestGetData(int offset) {
        // While the filter's isShowing() is true, the call does nothing and the refresh spinner is
        // not started.
        if (filter_by_job.isShowing()) return;
        ultimateRecyclerView.setRefreshing(true);

        retrofit.create(ServiceAPI.class)
                .notificationGrup(StringUtils.getIdUser(sessionManager.getUserData()),
                        "yes",
                        offset,
                        "user",
                        filter_by_job.getInputId()).enqueue(new Callback<List<NotifictionInfo>>() {
            @Override
            public void onResponse(Call<List<NotifictionInfo>> call, Response<List<NotifictionInfo>> response) {
                // Refreshing is stopped on both success and error replies, and also in onFailure.
                ultimateRecyclerView.setRefreshing(false);
                if (response.isSuccessful()) {
                    if (response.body().size() > 0) {
                        // Worked case: offset 0 with three items hides the empty view, clears the
                        // old list, re-enables load more and adds the three. A later offset with
                        // items only appends them.
                        if (offset == 0) {
                            ultimateRecyclerView.hideEmptyView();
                            adapter.clear();
                        }
                        if (!ultimateRecyclerView.isLoadMoreEnabled()) {
                            ultimateRecyclerView.reenableLoadmore();
                        }
                        adapter.add(response.body());
                    } else {
                        // With an empty page, paging stops. An empty first page clears the list and
                        // shows the empty view; an empty later page keeps the items already shown.
                        if (ultimateRecyclerView.isLoadMoreEnabled()) {
                            ultimateRecyclerView.disableLoadmore();
                        }
                        if (offset == 0) {
                            adapter.clear();
                            ultimateRecyclerView.showEmptyView();
                        }
                    }
                } else {
                    // A non-success reply leaves the list items as they were.
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<List<NotifictionInfo>> call, Throwable t) {
                ultimateRecyclerView.setRefreshing(false);
                handleFailureAPI(t);
            }
        });
    }

    /**
     * The clicked item is cast to NotifictionInfo. Only its id is passed on, under the "id" extra.
     */
    @Override
    public void onItemClickListener(int position, Object item) {
        NotifictionInfo info = (NotifictionInfo) item;

        Intent intent = new Intent(getContext(), NotificationDetailActivity.class);
        intent.putExtra("id", info.id);
        startActivity(intent);
    }

    /**
     * After confirmation, deletes every item the adapter reports as checked. Their ids are sent as
     * one comma-joined string, so ids 3 and 7 become "3,7".
     */
    @OnClick(R.id.delete)
    public void delete() {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setMessage("Hapus Notifikasi Ini ?")
                .setPositiveButton("DELETE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        List<String> ids = new ArrayList<>();
                        for (NotifictionInfo info : adapter.checkedItems()) ids.add(info.id);
                        retrofit.create(ServiceAPI.class).deleteNotification(TextUtils.join(",", ids))
                                .enqueue(new ReloadOnDelete());
                    }
                }).setNegativeButton("BATAL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        alertDialog.show();
    }

    /**
     * After confirmation, asks the server to delete every notification of the session user, then
     * reloads through ReloadOnDelete.
     */
    @OnClick(R.id.delete_all)
    public void delete_all(){
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setMessage("Hapus Semua Notifikasi ?")
                .setPositiveButton("DELETE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        retrofit.create(ServiceAPI.class).deleteAllNotification(StringUtils.getIdUser(sessionManager.getUserData()))
                                .enqueue(new ReloadOnDelete());
                    }
                }).setNegativeButton("BATAL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        alertDialog.show();
    }


    /**
     * Shared by both deletes: leaves selection mode and reloads the list from the first page.
     */
    class ReloadOnDelete implements Callback<SuccesResponse> {
        @Override
        public void onResponse(Call<SuccesResponse> call, Response<SuccesResponse> response) {
            // Only a successful delete leaves selection mode. On an error reply or a failure the
            // delete bar stays visible.
            if (response.isSuccessful()) {
                cancel();
                offset = 0;
                requestGetData(offset);
            } else {
                handleErrorzResponse(response.errorBody());
            }
        }

        @Override
        public void onFailure(Call<SuccesResponse> call, Throwable t) {
            handleFailureAPI(t);
        }
    }

    /**
     * Also called by ReloadOnDelete after a successful delete. It hides the bar and turns check
     * mode off in the adapter.
     */
    @OnClick(R.id.cancel)
    public void cancel(){
        con_delete.setVisibility(View.GONE);
        adapter.setCK(false);


    }

    /**
     * A long press on any item shows the delete bar. The position and item are not used.
     */
    @Override
    public void onItemLongClickListener(int position, Object item) {
        con_delete.setVisibility(View.VISIBLE);
    }

    /**
     * The text is the position value the adapter passes, followed by " Selected".
     */
    @Override
    public void onCKChange(int position, Object item) {
        selected_text.setText(String.valueOf(position +" Selected"));
    }
}
