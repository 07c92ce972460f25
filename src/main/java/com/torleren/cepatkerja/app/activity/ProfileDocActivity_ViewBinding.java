/*
 * Connects a ProfileDocActivity to its layout. The constructor looks up the toolbar and ten
 * ImageView fields, then attaches click listeners to one download view and ten upload views, each
 * calling the activity method of the same name. Every clickable view is kept in its own field so
 * that unbind can later detach its listener. All lookups are required, so binding has to happen
 * after the activity's content view is set, and unbind may run only once, after which the target
 * and every stored view are null.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class ProfileDocActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there, so a second unbind call can be detected.
   */
  private ProfileDocActivity target;

  /**
   * These eleven fields hold the views that received click listeners, one per bound handler,
   * because unbind must reach the same view objects to remove those listeners.
   */
  private View view7f0902f4;

  private View view7f090439;

  private View view7f090428;

  private View view7f090425;

  private View view7f090433;

  private View view7f09042a;

  private View view7f090438;

  private View view7f090434;

  private View view7f090436;

  private View view7f090429;

  private View view7f090427;

  public ProfileDocActivity_ViewBinding(ProfileDocActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window,
    // including the content view set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns each annotated field and wires each click handler; a missing or wrongly typed view
   * throws here, not later with a null field.
   */
  public ProfileDocActivity_ViewBinding(final ProfileDocActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view is another class, so a layout that drops any of these ids fails as soon as
    // binding runs.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
    target.img_cv = Utils.findRequiredViewAsType(source, R.id.img_cv, "field 'img_cv'", ImageView.class);
    target.img_upload_kk = Utils.findRequiredViewAsType(source, R.id.img_upload_kk, "field 'img_upload_kk'", ImageView.class);
    target.img_ktp = Utils.findRequiredViewAsType(source, R.id.img_ktp, "field 'img_ktp'", ImageView.class);
    target.img_npwp = Utils.findRequiredViewAsType(source, R.id.img_npwp, "field 'img_npwp'", ImageView.class);
    target.img_ijazah = Utils.findRequiredViewAsType(source, R.id.img_ijazah, "field 'img_ijazah'", ImageView.class);
    target.img_vaksin = Utils.findRequiredViewAsType(source, R.id.img_vaksin, "field 'img_vaksin'", ImageView.class);
    target.img_sim = Utils.findRequiredViewAsType(source, R.id.img_sim, "field 'img_sim'", ImageView.class);
    target.img_stnk = Utils.findRequiredViewAsType(source, R.id.img_stnk, "field 'img_stnk'", ImageView.class);
    target.img_lainnya = Utils.findRequiredViewAsType(source, R.id.img_lainnya, "field 'img_lainnya'", ImageView.class);
    target.img_lainnya2 = Utils.findRequiredViewAsType(source, R.id.img_lainnya2, "field 'img_lainnya2'", ImageView.class);
    // The description string names the handler method and appears in the exception message if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.download_button, "method 'download_button'");
    // The local view variable is reused for the next lookup, so without this field the reference
    // needed by unbind would be lost.
    view7f0902f4 = view;
    // A debouncing listener collapses quick repeat taps into a single call, so one burst of taps
    // does not start the download twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.download_button();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_cv, "method 'upload_cv'");
    view7f090439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload_cv();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_kk, "method 'upload_kk'");
    view7f090428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload_kk();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_ktp, "method 'upload_ktp'");
    view7f090425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload_ktp();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_npwp, "method 'upload_npwp'");
    view7f090433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload_npwp();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_izajah, "method 'upload_izajah'");
    view7f09042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload_izajah();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_vaksin, "method 'upload_vaksin'");
    view7f090438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload_vaksin();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_sim, "method 'upload_sim'");
    view7f090434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload_sim();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_stnk, "method 'upload_stnk'");
    view7f090436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload_stnk();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_lainnya, "method 'upload_lainnya'");
    view7f090429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload_lainnya();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_lainnya2, "method 'upload_lainnya2'");
    view7f090427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload_lainnya2();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileDocActivity target = this.target;
    // The target is copied to a local first so the field can be nulled straight away while the old
    // activity is still reachable for clearing; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references means nothing bound here keeps pointing at the
    // layout after unbind.
    target.toolbar = null;
    target.img_cv = null;
    target.img_upload_kk = null;
    target.img_ktp = null;
    target.img_npwp = null;
    target.img_ijazah = null;
    target.img_vaksin = null;
    target.img_sim = null;
    target.img_stnk = null;
    target.img_lainnya = null;
    target.img_lainnya2 = null;

    // Each anonymous listener captures the final target parameter, so removing the listeners is
    // what lets the activity be freed even if these views stay alive.
    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
    view7f090439.setOnClickListener(null);
    view7f090439 = null;
    view7f090428.setOnClickListener(null);
    view7f090428 = null;
    view7f090425.setOnClickListener(null);
    view7f090425 = null;
    view7f090433.setOnClickListener(null);
    view7f090433 = null;
    view7f09042a.setOnClickListener(null);
    view7f09042a = null;
    view7f090438.setOnClickListener(null);
    view7f090438 = null;
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f090436.setOnClickListener(null);
    view7f090436 = null;
    view7f090429.setOnClickListener(null);
    view7f090429 = null;
    view7f090427.setOnClickListener(null);
    view7f090427 = null;
  }
}
