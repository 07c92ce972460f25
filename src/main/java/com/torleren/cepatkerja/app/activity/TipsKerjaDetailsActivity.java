/*
 * Shows one work tip passed in as JSON. onCreate binds the views and sets the toolbar, then parses
 * the "data" extra with Gson and hands the result to populateData. populateData fills the text
 * views, loads the image with Picasso and reveals the video button. The two click handlers read
 * the stored val to open the tip's link or video in another app through ACTION_VIEW, so they
 * depend on populateData having run.
 */
package com.torleren.cepatkerja.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torleren.cepatkerja.app.BaseActivityWithToolbar;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.data.entity.TipsKerjaInfo;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;
import com.squareup.picasso.Picasso;

public class TipsKerjaDetailsActivity extends BaseActivityWithToolbar implements HasBasicToolbar {
    @BindView(R.id.toolbar)
    ToolbarBasicView toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.deskrispsi)
    TextView deskrispsi;

    @BindView(R.id.play_video)
    Button play_video;

    /**
     * Set only in populateData; it stays null when the intent's "data" extra is blank or missing.
     */
    TipsKerjaInfo val;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promotion_details);
        ButterKnife.bind(this);

        setupToolbar();
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        // The extra holds a TipsKerjaInfo as JSON; when it is blank, the screen keeps only what
        // the layout defines.
        String data = getIntent().getStringExtra("data");
        if (!StringUtils.isBlank(data)){
            populateData(new Gson().fromJson(data, TipsKerjaInfo.class));
        }
    }

    private void populateData(TipsKerjaInfo val) {
        this.val = val;
        title.setText(val.title);
        date.setText(val.doc);
        deskrispsi.setText(val.deskripsi);

        // Picasso fetches and sets the image asynchronously; a blank URL leaves the ImageView as
        // the layout defines it.
        if (!StringUtils.isBlank(val.image_url)) {
            Picasso
                    .get()
                    .load(val.image_url)
                    .into(image);
        }

        // The button is made visible only when the tip has a video URL, which is the only way
        // play_video can be reached with one.
        if (!StringUtils.isBlank(val.video_url)) {
            play_video.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getPageTitle() {
        return "Tips Kerja";
    }


    /**
     * A blank link makes the tap do nothing; otherwise any installed app that handles the URI is
     * started.
     */
    @OnClick(R.id.image)
    public void image() {
        if (!StringUtils.isBlank(val.link)) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(val.link));
            startActivity(i);
        }
    }

    @OnClick(R.id.play_video)
    public void play_video() {
        String url = val.video_url;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }
}
