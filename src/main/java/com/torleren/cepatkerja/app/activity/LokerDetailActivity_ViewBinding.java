/*
 * Connects LokerDetailActivity to its layout. The constructor finds each required view by id and
 * stores it in the activity's fields, then wires three click listeners to back(), share_button()
 * and submit(). unbind() undoes the fields and listeners, and a binding supports only one
 * unbind(). The one-argument constructor searches the window's decor view, so the activity's
 * content view has to be set before binding or the first lookup throws.
 */
package com.torleren.cepatkerja.app.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.TextBasicView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds LokerDetailActivity's views and its back, share and submit handlers, and reads the
 * custom_radio_button drawable, which unbind() does not clear.
 */
public class LokerDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind() sets it to null, and that null is how a second unbind() is
   * detected.
   */
  private LokerDetailActivity target;

  /**
   * This field and the next two hold the views that have only click handlers and no activity
   * field. They are the only references unbind() has for detaching those listeners.
   */
  private View viewBack;

  private View viewShareButton;

  private View viewSubmit;

  @UiThread
  public LokerDetailActivity_ViewBinding(LokerDetailActivity target) {
    // The decor view is the root of the whole window, so an id anywhere in the window's hierarchy
    // can match.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LokerDetailActivity_ViewBinding(final LokerDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view is not the given
    // class, and the message includes the quoted field description. A layout that lacks any of
    // these views therefore fails here, inside the constructor.
    target.jenis_pekerjaan = Utils.findRequiredViewAsType(source, R.id.jenis_pekerjaan, "field 'jenis_pekerjaan'", TextBasicView.class);
    target.penempatan = Utils.findRequiredViewAsType(source, R.id.penempatan, "field 'penempatan'", TextBasicView.class);
    target.job_desc = Utils.findRequiredViewAsType(source, R.id.job_desc, "field 'job_desc'", TextBasicView.class);
    target.tanggal = Utils.findRequiredViewAsType(source, R.id.tanggal, "field 'tanggal'", TextBasicView.class);
    target.posisi = Utils.findRequiredViewAsType(source, R.id.posisi, "field 'posisi'", TextView.class);
    target.jenis_kelamin = Utils.findRequiredViewAsType(source, R.id.jenis_kelamin, "field 'jenis_kelamin'", TextBasicView.class);
    target.pendidikan = Utils.findRequiredViewAsType(source, R.id.pendidikan, "field 'pendidikan'", TextBasicView.class);
    target.usia = Utils.findRequiredViewAsType(source, R.id.usia, "field 'usia'", TextBasicView.class);
    target.gaji = Utils.findRequiredViewAsType(source, R.id.gaji, "field 'gaji'", TextBasicView.class);
    target.pengalaman_kerja = Utils.findRequiredViewAsType(source, R.id.pengalaman_kerja, "field 'pengalaman_kerja'", TextBasicView.class);
    target.tunjangan = Utils.findRequiredViewAsType(source, R.id.tunjangan, "field 'tunjangan'", TextBasicView.class);
    target.nama_perusahaan = Utils.findRequiredViewAsType(source, R.id.nama_perusahaan, "field 'nama_perusahaan'", TextBasicView.class);
    target.desc_perusahaan = Utils.findRequiredViewAsType(source, R.id.desc_perusahaan, "field 'desc_perusahaan'", TextBasicView.class);
    target.jenis_industri = Utils.findRequiredViewAsType(source, R.id.jenis_industri, "field 'jenis_industri'", TextBasicView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    target.radio_group_kota = Utils.findRequiredViewAsType(source, R.id.radio_group_kota, "field 'radio_group_kota'", RadioGroup.class);
    target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", ImageView.class);
    target.image_profile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'image_profile'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    // All DebouncingOnClickListener instances share one enabled flag, which is turned back on in a
    // later main-thread pass. Two quick taps on back therefore call back() once, and a tap on
    // share or submit in that same moment is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_button, "method 'share_button'");
    viewShareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share_button();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });

    // The drawable is resolved from the same context as the layout and assigned once, after all
    // the views are bound.
    Context context = source.getContext();
    target.custom_radio_button = ContextCompat.getDrawable(context, R.drawable.custom_radio_button);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field first means a second call stops at the null
    // check and throws.
    LokerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the activity's references to the bound view tree.
    target.jenis_pekerjaan = null;
    target.penempatan = null;
    target.job_desc = null;
    target.tanggal = null;
    target.posisi = null;
    target.jenis_kelamin = null;
    target.pendidikan = null;
    target.usia = null;
    target.gaji = null;
    target.pengalaman_kerja = null;
    target.tunjangan = null;
    target.nama_perusahaan = null;
    target.desc_perusahaan = null;
    target.jenis_industri = null;
    target.loading_view = null;
    target.radio_group_kota = null;
    target.favorite = null;
    target.image_profile = null;

    // Each anonymous listener holds the final target, so detaching the listeners stops the views
    // from keeping the activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShareButton.setOnClickListener(null);
    viewShareButton = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
