/*
 * Looks up a reference row's four text views by id in the inflated row and stores them in the
 * holder's fields, and on unbind nulls them again. findRequiredViewAsType throws if the layout
 * lacks one of these ids or the view is not a TextView, so the layout and the holder must change
 * together.
 */
package com.torleren.cepatkerja.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;

public class ReferalAdapter$HolderListCell_ViewBinding implements Unbinder {
  private ReferalAdapter.HolderListCell target;

  public ReferalAdapter$HolderListCell_ViewBinding(ReferalAdapter.HolderListCell target,
      View source) {
    this.target = target;

    target.nama_lengkap = Utils.findRequiredViewAsType(source, R.id.nama_lengkap, "field 'nama_lengkap'", TextView.class);
    target.perusahaan = Utils.findRequiredViewAsType(source, R.id.perusahaan, "field 'perusahaan'", TextView.class);
    target.no_hp = Utils.findRequiredViewAsType(source, R.id.no_hp, "field 'no_hp'", TextView.class);
    target.tahun = Utils.findRequiredViewAsType(source, R.id.tahun, "field 'tahun'", TextView.class);
  }

  @Override
  public void unbind() {
    ReferalAdapter.HolderListCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind fail at the check above instead of
    // nulling fields twice.
    this.target = null;

    target.nama_lengkap = null;
    target.perusahaan = null;
    target.no_hp = null;
    target.tahun = null;
  }
}
