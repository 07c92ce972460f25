/*
 * Connects ProfileCvActivity's annotated fields to its layout. The constructor looks up each view
 * by id, attaches click listeners that call download_cv and upload_pdf, and loads both status
 * drawables. unbind can run once: it clears the view fields and detaches both listeners.
 */
package com.torleren.cepatkerja.app.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class ProfileCvActivity_ViewBinding implements Unbinder {
    private ProfileCvActivity target;

    private View view;

    private View view2;

    @UiThread
    public ProfileCvActivity_ViewBinding(ProfileCvActivity target) {
        // Searches the activity's window decor view, so the ids are found only after
        // setContentView has installed the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfileCvActivity_ViewBinding(final ProfileCvActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws through Utils if the id is missing or the view has another
        // type, so layout and field types must agree.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
        view = Utils.findRequiredView(source, R.id.download_cv, "field 'download_cv' and method 'download_cv'");
        target.download_cv = Utils.castView(view, R.id.download_cv, "field 'download_cv'", Button.class);
        // Both clickable views are kept in fields so unbind can detach their listeners.
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.download_cv();
            }
        });
        target.image_is_exist = Utils.findRequiredViewAsType(source, R.id.image_is_exist, "field 'image_is_exist'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.upload_pdf, "field 'upload_pdf' and method 'upload_pdf'");
        target.upload_pdf = Utils.castView(view, R.id.upload_pdf, "field 'upload_pdf'", ImageView.class);
        this.view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.upload_pdf();
            }
        });
        target.ceklist = Utils.findRequiredViewAsType(source, R.id.ceklist, "field 'ceklist'", CheckBox.class);
        Context context = source.getContext();
        // Both drawables are resolved through ContextCompat using the source view's context.
        target.done_outline_img = ContextCompat.getDrawable(context, R.drawable.baseline_done_outline_24);
        target.close_img = ContextCompat.getDrawable(context, R.drawable.baseline_close_24);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileCvActivity target = this.target;
        // A second unbind throws, because the first one clears target; the view fields are nulled
        // so the activity no longer holds these views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.loadingView = null;
        target.download_cv = null;
        target.image_is_exist = null;
        target.upload_pdf = null;
        target.ceklist = null;

        view.setOnClickListener(null);
        view = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
