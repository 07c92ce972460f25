/*
 * Connects one job-history row holder to its views. The constructor looks up each of the eight
 * views by id in the row's root view and stores it in the matching holder field. unbind clears
 * those fields again. The stored target acts as a one-time guard, so unbind may run only once for
 * each binding.
 */
package com.torleren.cepatkerja.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;

public class JobHitoryAdapter$HolderListCell_ViewBinding implements Unbinder {
  private JobHitoryAdapter.HolderListCell target;

  public JobHitoryAdapter$HolderListCell_ViewBinding(JobHitoryAdapter.HolderListCell target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from the layout, or the view is not of the
    // named class, the library throws, and the quoted string names the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.nama_pt = Utils.findRequiredViewAsType(source, R.id.nama_pt, "field 'nama_pt'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
    target.daearh = Utils.findRequiredViewAsType(source, R.id.daearh, "field 'daearh'", TextView.class);
    target.tgl = Utils.findRequiredViewAsType(source, R.id.tgl, "field 'tgl'", TextView.class);
    target.sallary = Utils.findRequiredViewAsType(source, R.id.sallary, "field 'sallary'", TextView.class);
    target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", ImageView.class);
    target.jenis = Utils.findRequiredViewAsType(source, R.id.jenis, "field 'jenis'", TextView.class);
  }

  @Override
  public void unbind() {
    JobHitoryAdapter.HolderListCell target = this.target;
    // The target is read into a local and set to null before the fields are cleared. A second call
    // therefore finds null and throws, instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.nama_pt = null;
    target.department = null;
    target.daearh = null;
    target.tgl = null;
    target.sallary = null;
    target.favorite = null;
    target.jenis = null;
  }
}
