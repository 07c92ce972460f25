/*
 * Home tab fragment that shows who is signed in and opens the main features. On attach, the
 * application's component injects retrofit, and onCreateView inflates and binds the views.
 * onViewCreated then reads the session user, fills the header and starts two independent
 * asynchronous calls, one for the home video and one for the promotion list. The video call
 * reveals the button only when a non-blank video URL arrives, and the stored video is what the
 * button later opens. The promotion call shows the loading view until a callback runs, then
 * rebuilds the promotion container from the response.
 */
package com.torleren.cepatkerja.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseFragment;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.activity.AccountActivity;
import com.torleren.cepatkerja.app.activity.BakatMinatActivity;
import com.torleren.cepatkerja.app.activity.LokerActivity;
import com.torleren.cepatkerja.app.activity.PromotionDetailActivity;
import com.torleren.cepatkerja.app.activity.TipsKerjaActivity;
import com.torleren.cepatkerja.app.data.entity.PromotionInfo;
import com.torleren.cepatkerja.app.data.entity.TipsInfo;
import com.torleren.cepatkerja.app.data.entity.UserData;
import com.torleren.cepatkerja.app.data.request.PromotionBody;
import com.torleren.cepatkerja.app.data.response.PromotionResponse;
import com.torleren.cepatkerja.app.data.service.ServiceAPI;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.LoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Home tab: the user's name and photo, entries to job search, work tips, the app guide and the
 * talent test, the home video and the list of promotions.
 */
public class HomeFragment extends BaseFragment {

    /**
     * Filled in onAttach. Both fetches call create on it, so nothing may use it before attach.
     */
    @Inject
    Retrofit retrofit;

    @BindView(R.id.profile)
    CircleImageView profile;

    @BindView(R.id.nama_user)
    TextView nama_user;

    @BindView(R.id.video_home)
    Button video_home;

    @BindView(R.id.container_promotion)
    LinearLayout container_promotion;

    @BindView(R.id.loading_view)
    LoadingView loading_view;

    /**
     * Created in onViewCreated and read again by fetchPromotion, so it must be set before that
     * call, as the order in onViewCreated ensures.
     */
    SessionManager sessionManager;

    /**
     * Set by the videohome callback. It stays null until a successful response, and the button is
     * made visible only when it holds a non-blank video_url.
     */
    TipsInfo video;

    /**
     * Injection runs here, before onCreateView, so retrofit is ready by the time onViewCreated
     * fetches data.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((Application) activity.getApplication()).obtain().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sessionManager = new SessionManager(getContext());
        // A null result means no user is stored in the session, so the screen is shown to a guest.
        UserData userData = sessionManager.getUserData();
        // A guest sees the login prompt; AccountActivity offers the login entry.
        if (userData == null) {
            nama_user.setText("Masuk / Daftar");
        } else {
            nama_user.setText(StringUtils.getName(userData));
            // Only a non-blank foto URL is loaded; otherwise the profile view keeps its layout
            // image. Placeholder and error both fall back to the same account icon.
            if (userData.pekerja_details != null && !StringUtils.isBlank(userData.pekerja_details.foto)) {
                Picasso.get().load(userData.pekerja_details.foto)
                        .placeholder(R.mipmap.baseline_account_circle_black_24)
                        .error(R.mipmap.baseline_account_circle_black_24)
                        .into(profile);
            }
        }
        // The two requests run concurrently and may finish in either order. Each callback updates
        // only its own views.
        fetchVideo();
        fetchPromotion();
    }

    /**
     * The profile photo and the name both open AccountActivity, whether or not a user is signed
     * in.
     */
    @OnClick(R.id.profile)
    public void profile() {
        startActivity(new Intent(getContext(), AccountActivity.class));
    }

    @OnClick(R.id.nama_user)
    public void nama_user() {
        startActivity(new Intent(getContext(), AccountActivity.class));
    }

    @OnClick(R.id.cari_loker)
    public void cari_loker() {
        startActivity(new Intent(getContext(), LokerActivity.class));
    }

    @OnClick(R.id.tips_kerja)
    public void tips_kerja() {
        startActivity(new Intent(getContext(), TipsKerjaActivity.class));
    }

    /**
     * Opens the same screen as tips_kerja, differing only by the extra type set to panduan.
     */
    @OnClick(R.id.panduan)
    public void panduan() {
        Intent intent = new Intent(getContext(), TipsKerjaActivity.class);
        intent.putExtra("type", "panduan");
        startActivity(intent);
    }

    @OnClick(R.id.bakat_minat)
    public void bakat_minat() {
        startActivity(new Intent(getContext(), BakatMinatActivity.class));
    }

    /**
     * Visible only once videohome returned a video URL.
     */
    @OnClick(R.id.video_home)
    public void video_home() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.video_url)));
    }

    private void fetchVideo() {
        // A new ServiceAPI proxy is built per call. On Android, Retrofit delivers enqueue
        // callbacks on the main thread, so views can be changed directly inside them.
        retrofit.create(ServiceAPI.class).videohome().enqueue(new Callback<TipsInfo>() {
            @Override
            public void onResponse(Call<TipsInfo> call, Response<TipsInfo> response) {
                if (response.isSuccessful()) {
                    video = response.body();
                    // A body whose video_url is blank is still stored in video, but the button
                    // keeps its layout visibility.
                    if (video != null && !StringUtils.isBlank(video.video_url)) {
                        video_home.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Non-2xx responses go to the BaseFragment error handler with the raw error
                    // body.
                    handleErrorzResponse(response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<TipsInfo> call, Throwable t) {
                handleFailureAPI(t);
            }
        });
    }

    private void fetchPromotion() {
        // Shown before the request and hidden in both callbacks, so it comes down whichever way
        // the call ends.
        loading_view.show();
        // The id comes from the session user, which is null for a guest; StringUtils.getIdUser
        // decides what is sent in that case.
        retrofit.create(ServiceAPI.class).promotion(new PromotionBody(StringUtils.getIdUser(sessionManager.getUserData())))
                .enqueue(new Callback<PromotionResponse>() {
                    @Override
                    public void onResponse(Call<PromotionResponse> call, Response<PromotionResponse> response) {
                        loading_view.hide();
                        if (response.isSuccessful()) {
                            populatePromotion(response.body());
                        } else {
                            handleErrorzResponse(response.errorBody());
                        }
                    }

                    @Override
                    public void onFailure(Call<PromotionResponse> call, Throwable t) {
                        loading_view.hide();
                        handleFailureAPI(t);
                    }
                });
    }

    /**
     * One view_item_promotion row per promotion. A tap opens PromotionDetailActivity with the
     * promotion as JSON under "data".
     */
    private void populatePromotion(PromotionResponse body) {
        // Clearing first makes a repeated load replace rows instead of appending them. For
        // example, a second response with 3 promotions leaves exactly 3 rows, not the earlier
        // count plus 3.
        container_promotion.removeAllViews();
        // info is final so the click listener can capture it, and each row opens its own
        // promotion.
        for (final PromotionInfo info : body.value) {
            // Inflated with attachToRoot false, so the row gets the container's layout params but
            // is added explicitly by addView below.
            View row = LayoutInflater.from(container_promotion.getContext()).inflate(R.layout.view_item_promotion, container_promotion, false);
            ((TextView) row.findViewById(R.id.title)).setText(info.title);
            // Rows without an image keep the layout's default ImageView content.
            if (!StringUtils.isBlank(info.image)) {
                Picasso.get().load(info.image).into((ImageView) row.findViewById(R.id.image));
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), PromotionDetailActivity.class);
                    // The whole PromotionInfo travels as a Gson JSON string under "data", so
                    // PromotionDetailActivity must parse it back into the same shape.
                    intent.putExtra("data", new Gson().toJson(info));
                    startActivity(intent);
                }
            });
            container_promotion.addView(row);
        }
    }
}
