/*
 * Shows the details of one promotion. onCreate binds the views and sets the toolbar title, then
 * reads a JSON string from the "data" intent extra, parses it with Gson into a PromotionInfo and
 * fills the title, date, description and image from it. The play button is made visible only when
 * the promotion carries a video URL. Its click handler opens that URL through an ACTION_VIEW
 * intent, using the PromotionInfo stored in val.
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
import com.torleren.cepatkerja.app.data.entity.PromotionInfo;
import com.torleren.cepatkerja.app.utils.StringUtils;
import com.torleren.cepatkerja.app.wiget.HasBasicToolbar;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;
import com.squareup.picasso.Picasso;

public class PromotionDetailActivity extends BaseActivityWithToolbar implements HasBasicToolbar {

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
     * Set only by populateData and read by play_video; it stays unset when the intent carries no
     * data.
     */
    PromotionInfo val;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promotion_details);
        ButterKnife.bind(this);
        setupToolbar();
        toolbar.setHasToolbarCallback(this);
        toolbar.setTitleLabel(getPageTitle());

        // A missing or blank extra skips parsing, and the views keep whatever the layout shows.
        String data = getIntent().getStringExtra("data");
        if (!StringUtils.isBlank(data)) {
            PromotionInfo info = new Gson().fromJson(data, PromotionInfo.class);
            populateData(info);
        }

    }

    private void populateData(PromotionInfo val) {
        this.val = val;
        title.setText(val.title);
        date.setText(val.doc);
        deskrispsi.setText(val.deskripsi);
        // Picasso loads the image asynchronously into the ImageView; for a blank URL no request is
        // made and the layout's own image stays.
        if (!StringUtils.isBlank(val.image)) {
            Picasso.get().load(val.image).into(image);
        }

        // The button is only ever switched to VISIBLE here, so its state when there is no video
        // comes from the layout.
        if (!StringUtils.isBlank(val.video_url))
            play_video.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.play_video)
    public void play_video()
    {
        String url = val.video_url;
        // An implicit ACTION_VIEW intent lets whichever app handles the URI scheme open it, for
        // example a browser for an http link.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        startActivity(browserIntent);
    }

    @Override
    public String getPageTitle() {
        return "Promotion Details";
    }
}
