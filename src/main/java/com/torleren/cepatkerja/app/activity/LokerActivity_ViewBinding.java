/*
 * Wires a LokerActivity to its layout. The constructor looks up each required view under the given
 * source view, casts it to the field's type and stores it on the target. It also attaches
 * debounced click listeners that forward to the activity's sort_klik, filter, simpan_filter and
 * sort methods, and reads two colours. Each view that gets a listener is also kept in a field here
 * so unbind can detach it later. unbind clears every view field it set on the activity and removes
 * each listener; a second call throws IllegalStateException.
 */
package com.torleren.cepatkerja.app.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.FormInputSpinnerSearchView;
import com.torleren.cepatkerja.app.wiget.FormInputSpinnerView;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.ToolbarSearchView;

public class LokerActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null here means the bindings were already cleared.
   */
  private LokerActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the five view fields below
   * serve the same purpose.
   */
  private View view7f0a0314;

  private View view7f0a032d;

  private View view7f0a014a;

  private View view7f0a017d;

  private View view7f0a0384;

  private View view7f0a0393;

  public LokerActivity_ViewBinding(LokerActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public LokerActivity_ViewBinding(final LokerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup fail with an error, and the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarSearchView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
    target.ultimateRecyclerView = Utils.findRequiredViewAsType(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'", UltimateRecyclerView.class);
    target.con_filter = Utils.findRequiredView(source, R.id.con_filter, "field 'con_filter'");
    target.con_sort = Utils.findRequiredView(source, R.id.con_sort, "field 'con_sort'");
    // The three sort options share one handler, sort_klik, which is passed the clicked view so one
    // method serves all three.
    view = Utils.findRequiredView(source, R.id.postingan_terbaru, "field 'postingan_terbaru' and method 'sort_klik'");
    target.postingan_terbaru = Utils.castView(view, R.id.postingan_terbaru, "field 'postingan_terbaru'", TextView.class);
    view7f0a0314 = view;
    // The debouncing listener drops a tap that follows another too quickly, so a fast double tap
    // runs sort_klik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sort_klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quota_terbanyak, "field 'quota_terbanyak' and method 'sort_klik'");
    target.quota_terbanyak = Utils.castView(view, R.id.quota_terbanyak, "field 'quota_terbanyak'", TextView.class);
    view7f0a032d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sort_klik(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diminati, "field 'diminati' and method 'sort_klik'");
    target.diminati = Utils.castView(view, R.id.diminati, "field 'diminati'", TextView.class);
    view7f0a014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sort_klik(p0);
      }
    });
    target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", FormInputSpinnerSearchView.class);
    target.sub_department = Utils.findRequiredViewAsType(source, R.id.sub_department, "field 'sub_department'", FormInputSpinnerSearchView.class);
    target.gaji = Utils.findRequiredViewAsType(source, R.id.gaji, "field 'gaji'", FormInputSpinnerView.class);
    target.pengalaman = Utils.findRequiredViewAsType(source, R.id.pengalaman, "field 'pengalaman'", FormInputSpinnerView.class);
    target.provinsi = Utils.findRequiredViewAsType(source, R.id.provinsi, "field 'provinsi'", FormInputSpinnerSearchView.class);
    target.usia = Utils.findRequiredViewAsType(source, R.id.usia, "field 'usia'", FormInputSpinnerView.class);
    target.pendidikan = Utils.findRequiredViewAsType(source, R.id.pendidikan, "field 'pendidikan'", FormInputSpinnerView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", FormInputSpinnerSearchView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    // This view is looked up only for its click listener; no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.filter, "method 'filter'");
    view7f0a017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.simpan_filter, "method 'simpan_filter'");
    view7f0a0384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.simpan_filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.sort, "method 'sort'");
    view7f0a0393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sort();
      }
    });

    // Colours are resolved through the source view's context with ContextCompat, which works the
    // same on old and new API levels.
    Context context = source.getContext();
    target.accent = ContextCompat.getColor(context, R.color.accent);
    target.gray = ContextCompat.getColor(context, R.color.gray);
  }

  @Override
  public void unbind() {
    LokerActivity target = this.target;
    // Clearing target first makes any later unbind call fail here rather than touch views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchView = null;
    target.ultimateRecyclerView = null;
    target.con_filter = null;
    target.con_sort = null;
    target.postingan_terbaru = null;
    target.quota_terbanyak = null;
    target.diminati = null;
    target.department = null;
    target.sub_department = null;
    target.gaji = null;
    target.pengalaman = null;
    target.provinsi = null;
    target.usia = null;
    target.pendidikan = null;
    target.area = null;
    target.loading_view = null;

    // Each listener holds the activity through its captured target, so removing the listeners
    // drops the views' references back to it.
    view7f0a0314.setOnClickListener(null);
    view7f0a0314 = null;
    view7f0a032d.setOnClickListener(null);
    view7f0a032d = null;
    view7f0a014a.setOnClickListener(null);
    view7f0a014a = null;
    view7f0a017d.setOnClickListener(null);
    view7f0a017d = null;
    view7f0a0384.setOnClickListener(null);
    view7f0a0384 = null;
    view7f0a0393.setOnClickListener(null);
    view7f0a0393 = null;
  }
}
