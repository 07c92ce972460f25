/*
 * ButterKnife binding for AccountFragment. The constructor finds five required views and gives
 * each a debouncing click listener that calls the matching fragment method, keeping the views so
 * unbind can detach them later. unbind clears the target first, then removes every listener and
 * reference, and a second call throws.
 */
package com.torleren.cepatkerja.app.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;

public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  private View akunSayaView;

  private View myIdView;

  private View pelatihanView;

  private View partnerView;

  private View tentangKamiView;

  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the inflated layout. The string names the
    // bound method in that error message.
    view = Utils.findRequiredView(source, R.id.akun_saya, "method 'akun_saya'");
    akunSayaView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not start
    // the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.akun_saya();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_id, "method 'my_id'");
    myIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.my_id();
      }
    });
    view = Utils.findRequiredView(source, R.id.pelatihan, "method 'pelatihan'");
    pelatihanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pelatihan();
      }
    });
    view = Utils.findRequiredView(source, R.id.partner, "method 'partner'");
    partnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.partner();
      }
    });
    view = Utils.findRequiredView(source, R.id.tentang_kami, "method 'tentang_kami'");
    tentangKamiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tentang_kami();
      }
    });
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // Guards against a second unbind, which would otherwise reach the view fields already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener captures target, so removing it stops the view from keeping the fragment
    // reachable after unbind.
    akunSayaView.setOnClickListener(null);
    akunSayaView = null;
    myIdView.setOnClickListener(null);
    myIdView = null;
    pelatihanView.setOnClickListener(null);
    pelatihanView = null;
    partnerView.setOnClickListener(null);
    partnerView = null;
    tentangKamiView.setOnClickListener(null);
    tentangKamiView = null;
  }
}
