/*
 * Binds the profile-completion screen to CompleteProfileActiivty. It fills its view fields
 * (personal details, schooling, interests and special skills sections), wires eight clickable
 * views to the activity's handler methods, and copies string arrays and two colors from resources
 * into the activity. Every lookup is required, so a layout missing any listed id, or holding a
 * view of another type, throws here rather than leaving a null field. unbind nulls every view
 * field and detaches every listener, but it leaves the resource arrays and colors in place. It may
 * be called only once.
 */
package com.torleren.cepatkerja.app.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.FormInputSpinnerView;
import com.torleren.cepatkerja.app.wiget.FormInputView;
import com.torleren.cepatkerja.app.wiget.LoadingView;
import com.torleren.cepatkerja.app.wiget.MultipleSelectionSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

public class CompleteProfileActiivty_ViewBinding implements Unbinder {
  private CompleteProfileActiivty target;

  /**
   * Each of the eight View fields below keeps one view that got a click listener, so unbind can
   * remove exactly those listeners.
   */
  private View view2131362126;

  private View view2131361983;

  private View view2131362121;

  private View view2131361990;

  private View view2131362136;

  private View view2131361878;

  private View view2131361876;

  private View view2131362196;

  public CompleteProfileActiivty_ViewBinding(CompleteProfileActiivty target) {
    // Looks views up from the decor view, which holds them only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order matters only within each clickable view: the view is found, cast into its field
   * where there is one, stored, and then given its listener.
   */
  public CompleteProfileActiivty_ViewBinding(final CompleteProfileActiivty target, View source) {
    this.target = target;

    View view;
    target.tv_data_detail = Utils.findRequiredViewAsType(source, R.id.tv_data_detail, "field 'tv_data_detail'", TextView.class);
    target.tv_data_sekolah = Utils.findRequiredViewAsType(source, R.id.tv_data_sekolah, "field 'tv_data_sekolah'", TextView.class);
    target.tv_data_minat = Utils.findRequiredViewAsType(source, R.id.tv_data_minat, "field 'tv_data_minat'", TextView.class);
    target.v_pekerja_detail = Utils.findRequiredView(source, R.id.v_pekerja_detail, "field 'v_pekerja_detail'");
    target.v_pekerja_sekolah = Utils.findRequiredView(source, R.id.v_pekerja_sekolah, "field 'v_pekerja_sekolah'");
    target.v_pekerja_minat = Utils.findRequiredView(source, R.id.v_pekerja_minat, "field 'v_pekerja_minat'");
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    // profile is needed both as a field and as a click target, so the view is found once and then
    // cast with castView.
    view = Utils.findRequiredView(source, R.id.profile, "field 'profile' and method 'profile'");
    target.profile = Utils.castView(view, R.id.profile, "field 'profile'", CircleImageView.class);
    view2131362126 = view;
    // Clicks go through DebouncingOnClickListener, so a quick second tap on the same or another
    // debounced view is dropped until it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profile();
      }
    });
    target.jenis_kelamin = Utils.findRequiredViewAsType(source, R.id.jenis_kelamin, "field 'jenis_kelamin'", FormInputSpinnerView.class);
    target.tempat_lahir = Utils.findRequiredViewAsType(source, R.id.tempat_lahir, "field 'tempat_lahir'", FormInputView.class);
    target.no_ktp = Utils.findRequiredViewAsType(source, R.id.no_ktp, "field 'no_ktp'", FormInputView.class);
    // tgl_lahir is also bound as a TextView field. Its handler differs from the others because it
    // receives the clicked view.
    view = Utils.findRequiredView(source, R.id.tgl_lahir, "field 'tgl_lahir' and method 'tgl_lahir'");
    target.tgl_lahir = Utils.castView(view, R.id.tgl_lahir, "field 'tgl_lahir'", TextView.class);
    view2131362121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tgl_lahir view itself, passed on to the activity's handler.
        target.tgl_lahir(p0);
      }
    });
    target.provinsi = Utils.findRequiredViewAsType(source, R.id.provinsi, "field 'provinsi'", FormInputSpinnerView.class);
    target.kota = Utils.findRequiredViewAsType(source, R.id.kota, "field 'kota'", FormInputSpinnerView.class);
    target.alamat = Utils.findRequiredViewAsType(source, R.id.alamat, "field 'alamat'", FormInputView.class);
    target.sallary = Utils.findRequiredViewAsType(source, R.id.sallary, "field 'sallary'", FormInputSpinnerView.class);
    target.linkedin = Utils.findRequiredViewAsType(source, R.id.linkedin, "field 'linkedin'", FormInputView.class);
    target.kenapa_req_saya = Utils.findRequiredViewAsType(source, R.id.kenapa_req_saya, "field 'kenapa_req_saya'", FormInputView.class);
    target.tinggi_badan = Utils.findRequiredViewAsType(source, R.id.tinggi_badan, "field 'tinggi_badan'", FormInputView.class);
    target.berat_badan = Utils.findRequiredViewAsType(source, R.id.berat_badan, "field 'berat_badan'", FormInputView.class);
    target.kendaraan = Utils.findRequiredViewAsType(source, R.id.kendaraan, "field 'kendaraan'", FormInputSpinnerView.class);
    target.sim = Utils.findRequiredViewAsType(source, R.id.sim, "field 'sim'", MultipleSelectionSpinner.class);
    target.ck_detail = Utils.findRequiredViewAsType(source, R.id.ck_detail, "field 'ck_detail'", CheckBox.class);
    target.pendidikan_terakhir = Utils.findRequiredViewAsType(source, R.id.pendidikan_terakhir, "field 'pendidikan_terakhir'", FormInputSpinnerView.class);
    target.nama_institusi = Utils.findRequiredViewAsType(source, R.id.nama_institusi, "field 'nama_institusi'", FormInputView.class);
    target.jurusan = Utils.findRequiredViewAsType(source, R.id.jurusan, "field 'jurusan'", FormInputView.class);
    target.ipk = Utils.findRequiredViewAsType(source, R.id.ipk, "field 'ipk'", FormInputView.class);
    target.freshgraduate = Utils.findRequiredViewAsType(source, R.id.freshgraduate, "field 'freshgraduate'", FormInputSpinnerView.class);
    // The con_* fields are typed as LinearLayout, so the layout must use that class or a subclass
    // for these ids, or the required cast throws.
    target.con_pengalaman = Utils.findRequiredViewAsType(source, R.id.con_pengalaman, "field 'con_pengalaman'", LinearLayout.class);
    target.con_karir = Utils.findRequiredViewAsType(source, R.id.con_karir, "field 'con_karir'", LinearLayout.class);
    target.ck_shool = Utils.findRequiredViewAsType(source, R.id.ck_shool, "field 'ck_shool'", CheckBox.class);
    target.con_minat = Utils.findRequiredViewAsType(source, R.id.con_minat, "field 'con_minat'", LinearLayout.class);
    target.con_keterampilan_khusus = Utils.findRequiredViewAsType(source, R.id.con_keterampilan_khusus, "field 'con_keterampilan_khusus'", LinearLayout.class);
    target.ck_minat = Utils.findRequiredViewAsType(source, R.id.ck_minat, "field 'ck_minat'", CheckBox.class);
    // The next six views are bound only for their clicks and get no field in the activity, so they
    // appear only in the listener cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.simpan_pekerja_details, "method 'simpan_pekerja_details'");
    view2131361983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.simpan_pekerja_details();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_karir, "method 'add_karir'");
    view2131361990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_karir();
      }
    });
    view = Utils.findRequiredView(source, R.id.simpan_pekerja_sholl, "method 'simpan_pekerja_sholl'");
    view2131362136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.simpan_pekerja_sholl();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_minat, "method 'add_minat'");
    view2131361878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_minat();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_keterampilan_khusus, "method 'add_keterampilan_khusus'");
    view2131361876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_keterampilan_khusus();
      }
    });
    view = Utils.findRequiredView(source, R.id.simpan_keterampilan_khusus, "method 'simpan_keterampilan_khusus'");
    view2131362196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.simpan_keterampilan_khusus();
      }
    });
    // The resources come from the source view's context, which for the single-argument constructor
    // is the activity's own context.
    Context context = source.getContext();
    Resources res = context.getResources();
    // These arrays are read once at bind time. Changing a resource array later does not update the
    // fields until the activity is bound again.
    target.KENDARAAN = res.getStringArray(R.array.kendaraan);
    target.SIM = res.getStringArray(R.array.sim);
    target.JENIS_KELAMIN = res.getStringArray(R.array.jenis_kelamin);
    target.FRESH_GRADUATE = res.getStringArray(R.array.fres_graduate);
    target.PENDIDIKAN_TERAKHIR = res.getStringArray(R.array.pendidikan_terakhir);
    target.BULAN = res.getStringArray(R.array.bulan);
    // ContextCompat.getColor resolves the color as an int, using the context's theme on newer
    // platforms, which works across API levels.
    target.grey_90 = ContextCompat.getColor(context, R.color.grey_90);
    target.grey_20 = ContextCompat.getColor(context, R.color.grey_20);
  }

  @Override
  public void unbind() {
    CompleteProfileActiivty target = this.target;
    // A second unbind call throws here, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared. The string arrays and the grey_90 and grey_20 colors keep
    // their values after unbinding.
    target.tv_data_detail = null;
    target.tv_data_sekolah = null;
    target.tv_data_minat = null;
    target.v_pekerja_detail = null;
    target.v_pekerja_sekolah = null;
    target.v_pekerja_minat = null;
    target.loading_view = null;
    target.profile = null;
    target.jenis_kelamin = null;
    target.tempat_lahir = null;
    target.no_ktp = null;
    target.tgl_lahir = null;
    target.provinsi = null;
    target.kota = null;
    target.alamat = null;
    target.sallary = null;
    target.linkedin = null;
    target.kenapa_req_saya = null;
    target.tinggi_badan = null;
    target.berat_badan = null;
    target.kendaraan = null;
    target.sim = null;
    target.ck_detail = null;
    target.pendidikan_terakhir = null;
    target.nama_institusi = null;
    target.jurusan = null;
    target.ipk = null;
    target.freshgraduate = null;
    target.con_pengalaman = null;
    target.con_karir = null;
    target.ck_shool = null;
    target.con_minat = null;
    target.con_keterampilan_khusus = null;
    target.ck_minat = null;

    // Each listener is removed before its field is nulled, since the view may outlive this binding
    // and would otherwise keep holding the activity through the listener.
    view2131362126.setOnClickListener(null);
    view2131362126 = null;
    view2131362121.setOnClickListener(null);
    view2131362121 = null;
    view2131361983.setOnClickListener(null);
    view2131361983 = null;
    view2131361990.setOnClickListener(null);
    view2131361990 = null;
    view2131362136.setOnClickListener(null);
    view2131362136 = null;
    view2131361878.setOnClickListener(null);
    view2131361878 = null;
    view2131361876.setOnClickListener(null);
    view2131361876 = null;
    view2131362196.setOnClickListener(null);
    view2131362196 = null;
  }
}
