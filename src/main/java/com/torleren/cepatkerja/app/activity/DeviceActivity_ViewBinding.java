/*
 * Connects DeviceActivity's layout to its two device lists, its two title views and its scan
 * handler. The two-argument constructor does all lookups under a root view, and the one-argument
 * form uses the window's decor view. The scan button is kept in a field only so unbind can remove
 * its listener.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;

/**
 * Binds DeviceActivity's device lists and titles, and wires the scan button to scan(View); unbind()
 * clears the fields and detaches the listener.
 */
public class DeviceActivity_ViewBinding implements Unbinder {
  private DeviceActivity target;

  private View viewButtonScan;

  @UiThread
  public DeviceActivity_ViewBinding(DeviceActivity target) {
    // setContentView must already have run, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceActivity_ViewBinding(final DeviceActivity target, View source) {
    this.target = target;

    View view;
    target.tvPairedDevice = Utils.findRequiredViewAsType(source, R.id.title_paired_devices, "field 'tvPairedDevice'", TextView.class);
    target.lvNewDevice = Utils.findRequiredViewAsType(source, R.id.new_devices, "field 'lvNewDevice'", ListView.class);
    target.lvPairedDevice = Utils.findRequiredViewAsType(source, R.id.paired_devices, "field 'lvPairedDevice'", ListView.class);
    target.tvNewDevice = Utils.findRequiredViewAsType(source, R.id.title_new_devices, "field 'tvNewDevice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_scan, "method 'scan'");
    viewButtonScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so scan receives the scan button itself.
        target.scan(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceActivity target = this.target;
    // Throws on a second unbind instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPairedDevice = null;
    target.lvNewDevice = null;
    target.lvPairedDevice = null;
    target.tvNewDevice = null;

    // Removing the listener drops its reference to target, which the anonymous listener holds
    // through the captured final parameter.
    viewButtonScan.setOnClickListener(null);
    viewButtonScan = null;
  }
}
