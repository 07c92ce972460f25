/*
 * Connects RefensiAddActivity's views and click handlers through ButterKnife and later disconnects
 * them. The one-argument constructor uses the window's decor view as the root. The other looks up
 * every view by id, failing if one is absent or of the wrong type, and wires delete and simpan to
 * the activity's methods.
 */
package com.torleren.cepatkerja.app.activity.referensi;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.FormInputView;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class RefensiAddActivity_ViewBinding implements Unbinder {
  private RefensiAddActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's own field has been set to null.
   */
  private View deleteView;

  private View simpanView;

  public RefensiAddActivity_ViewBinding(RefensiAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefensiAddActivity_ViewBinding(final RefensiAddActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    target.nama_lengkap = Utils.findRequiredViewAsType(source, R.id.nama_lengkap, "field 'nama_lengkap'", FormInputView.class);
    target.no_hp = Utils.findRequiredViewAsType(source, R.id.no_hp, "field 'no_hp'", FormInputView.class);
    target.perusahaan = Utils.findRequiredViewAsType(source, R.id.perusahaan, "field 'perusahaan'", FormInputView.class);
    target.jabatan = Utils.findRequiredViewAsType(source, R.id.jabatan, "field 'jabatan'", FormInputView.class);
    target.tahun = Utils.findRequiredViewAsType(source, R.id.tahun, "field 'tahun'", FormInputView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", FormInputView.class);
    // delete is both a field and a click target, so it is found as a plain View first and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'delete'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", Button.class);
    deleteView = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a fast double
    // tap calls delete once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    // simpan has no field, only a click handler, so this view is kept only in simpanView.
    view = Utils.findRequiredView(source, R.id.simpan, "method 'simpan'");
    simpanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.simpan();
      }
    });
  }

  @Override
  public void unbind() {
    RefensiAddActivity target = this.target;
    // target is set to null by the first unbind, so a second call fails this check instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loading_view = null;
    target.nama_lengkap = null;
    target.no_hp = null;
    target.perusahaan = null;
    target.jabatan = null;
    target.tahun = null;
    target.note = null;
    target.delete = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
    simpanView.setOnClickListener(null);
    simpanView = null;
  }
}
