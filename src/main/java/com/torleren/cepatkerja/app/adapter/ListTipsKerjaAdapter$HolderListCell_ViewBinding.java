/*
 * Looks up a tips row's three views by id in the inflated row and stores them in the holder's
 * fields, and on unbind nulls those fields again. findRequiredViewAsType throws if the layout
 * lacks one of the ids or the view has another type, so the layout and the holder must change
 * together.
 */
package com.torleren.cepatkerja.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;

public class ListTipsKerjaAdapter$HolderListCell_ViewBinding implements Unbinder {
  private ListTipsKerjaAdapter.HolderListCell target;

  public ListTipsKerjaAdapter$HolderListCell_ViewBinding(ListTipsKerjaAdapter.HolderListCell target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.deskripsi = Utils.findRequiredViewAsType(source, R.id.deskripsi, "field 'deskripsi'", TextView.class);
  }

  @Override
  public void unbind() {
    ListTipsKerjaAdapter.HolderListCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind fail at the check above instead of
    // nulling fields twice.
    this.target = null;

    target.image = null;
    target.title = null;
    target.deskripsi = null;
  }
}
