/*
 * Shows the signed-in worker's identity card from session data stored on the device; retrofit is
 * injected but never used here. onCreate sets the layout, binds the views, injects, and sets up
 * the toolbar with this activity as its callback and getPageTitle() as its title. It then fills
 * the name, member id and phone from the session's UserData.
 */
package com.torleren.cepatkerja.app.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.torleren.cepatkerja.app.Application;
import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.SessionManager;
import com.torleren.cepatkerja.app.data.entity.UserData;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * The logged-in member's ID card, read from the session: photo, name, member id and phone.
 */
public class MyIDActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

    @Inject
    Retrofit retrofit;

    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;

    @BindView(R.id.foto)
    CircleImageView foto;

    @BindView(R.id.nama)
    TextView nama;

    @BindView(R.id.id_member)
    TextView id_member;

    @BindView(R.id.phone)
    TextView phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_id);
        ButterKnife.bind(this);
        ((Application) getApplication()).obtain().inject(this);
        setupToolbar();
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        // The header fields are read without a null check, so the session must already hold user
        // data with a pekerja_header.
        UserData userData = new SessionManager(this).getUserData();
        nama.setText(StringUtils.getName(userData));
        id_member.setText(userData.pekerja_header.id);
        phone.setText(userData.pekerja_header.phone_number);
        // The photo loads only when details exist and the URL is not blank; otherwise the view
        // keeps what the layout gives it. Picasso shows the account icon while the photo loads and
        // again if loading fails.
        if (userData.pekerja_details != null && !StringUtils.isBlank(userData.pekerja_details.foto)) {
            Picasso.get().load(userData.pekerja_details.foto)
                    .placeholder(R.mipmap.baseline_account_circle_black_24)
                    .error(R.mipmap.baseline_account_circle_black_24)
                    .into(foto);
        }
    }

    @Override
    public String getPageTitle() {
        return "ID Saya";
    }
}
