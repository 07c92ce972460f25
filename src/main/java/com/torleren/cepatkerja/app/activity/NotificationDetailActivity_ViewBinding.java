/*
 * Wires NotificationDetailActivity's fields and click handlers for ButterKnife.bind. The
 * constructor looks up each view by id, failing through Utils if one is missing or has the wrong
 * type. For the four buttons it also keeps the view and attaches a listener that calls the
 * activity method of the same name. unbind reverses all of this and can run only once.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class NotificationDetailActivity_ViewBinding implements Unbinder {
  private NotificationDetailActivity target;

  /**
   * Each button view is held here so that unbind can detach its listener even after the activity
   * fields are nulled.
   */
  private View trakingJobView;

  private View mulaiInterviewView;

  private View kirimPilihanView;

  private View jobDetailsView;

  public NotificationDetailActivity_ViewBinding(NotificationDetailActivity target) {
    // The decor view is the window's root, so ids from both the toolbar and the content layout are
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationDetailActivity_ViewBinding(final NotificationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // The view is fetched untyped first because it is needed both for the typed field and for
    // attaching the click listener; the description string appears in the error thrown when the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.traking_job, "field 'traking_job' and method 'traking_job'");
    target.traking_job = Utils.castView(view, R.id.traking_job, "field 'traking_job'", Button.class);
    trakingJobView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to doClick, which
    // limits duplicate navigation or duplicate submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.traking_job();
      }
    });
    view = Utils.findRequiredView(source, R.id.mulai_interview, "field 'mulai_interview' and method 'mulai_interview'");
    target.mulai_interview = Utils.castView(view, R.id.mulai_interview, "field 'mulai_interview'", Button.class);
    mulaiInterviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mulai_interview();
      }
    });
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    target.rg_pilihan = Utils.findRequiredViewAsType(source, R.id.rg_pilihan, "field 'rg_pilihan'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.kirim_pilihan, "field 'kirim_pilihan' and method 'kirim_pilihan'");
    target.kirim_pilihan = Utils.castView(view, R.id.kirim_pilihan, "field 'kirim_pilihan'", Button.class);
    kirimPilihanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kirim_pilihan();
      }
    });
    view = Utils.findRequiredView(source, R.id.job_details, "field 'job_details' and method 'job_details'");
    target.job_details = Utils.castView(view, R.id.job_details, "field 'job_details'", Button.class);
    jobDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.job_details();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what marks the bindings as cleared for any later call.
    this.target = null;

    target.toolbar = null;
    target.image = null;
    target.title = null;
    target.content = null;
    target.traking_job = null;
    target.mulai_interview = null;
    target.loading_view = null;
    target.rg_pilihan = null;
    target.kirim_pilihan = null;
    target.job_details = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    trakingJobView.setOnClickListener(null);
    trakingJobView = null;
    mulaiInterviewView.setOnClickListener(null);
    mulaiInterviewView = null;
    kirimPilihanView.setOnClickListener(null);
    kirimPilihanView = null;
    jobDetailsView.setOnClickListener(null);
    jobDetailsView = null;
  }
}
