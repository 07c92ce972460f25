/*
 * Finds the views of an AccountActivity layout, stores them in the activity's fields, and sends
 * clicks on fourteen views to the activity methods with the same names. The constructor does all
 * lookups and listener wiring in one pass. unbind reverses this by nulling the activity's view
 * fields and detaching every listener, and it can run only once, because a second call throws. The
 * numbered View fields hold the clickable views so unbind can still reach views that have no field
 * on the activity.
 */
package com.torleren.cepatkerja.app.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.LoadingView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared to null by unbind; a null value here means the bindings
   * were already released.
   */
  private AccountActivity target;

  /**
   * Each numbered View field holds one clickable view, kept only so unbind can remove its click
   * listener later.
   */
  private View view2131362614;

  private View view2131362689;

  private View view2131362822;

  private View view2131362684;

  private View view2131362331;

  private View view2131361941;

  private View view2131361938;

  private View view2131362091;

  private View view2131362145;

  private View view2131362644;

  private View view2131362409;

  private View view2131362890;

  private View view2131362869;

  private View view2131362680;

  /**
   * Searches the window's decor view, so the activity must have called setContentView first;
   * otherwise the required lookups below fail.
   */
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; target is final because the anonymous click
   * listeners capture it.
   */
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is absent under source or the view is
    // not the given class; the quoted string only names the binding in that error message.
    target.image_user = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'image_user'", CircleImageView.class);
    target.nama_user = Utils.findRequiredViewAsType(source, R.id.nama_user, "field 'nama_user'", TextView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    target.con_login = Utils.findRequiredViewAsType(source, R.id.con_login, "field 'con_login'", ScrollView.class);
    target.con_not_login = Utils.findRequiredViewAsType(source, R.id.con_not_login, "field 'con_not_login'", LinearLayout.class);
    target.mencari_kerja = Utils.findRequiredViewAsType(source, R.id.mencari_kerja, "field 'mencari_kerja'", SwitchCompat.class);
    target.mencari_kerja_text = Utils.findRequiredViewAsType(source, R.id.mencari_kerja_text, "field 'mencari_kerja_text'", TextView.class);
    target.email_user = Utils.findRequiredViewAsType(source, R.id.email_user, "field 'email_user'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast, so the field
    // and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.verifikasi_email, "field 'verifikasi_email' and method 'verifikasi_email'");
    target.verifikasi_email = Utils.castView(view, R.id.verifikasi_email, "field 'verifikasi_email'", TextView.class);
    view2131362890 = view;
    // DebouncingOnClickListener forwards clicks to doClick but drops rapid repeats, so a double
    // tap does not run verifikasi_email twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifikasi_email();
      }
    });
    target.image_detail = Utils.findRequiredViewAsType(source, R.id.image_detail, "field 'image_detail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edit_profile, "field 'edit_profile' and method 'edit_profile'");
    target.edit_profile = Utils.castView(view, R.id.edit_profile, "field 'edit_profile'", TextView.class);
    view2131362145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit_profile();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_cv, "field 'upload_cv' and method 'upload_cv'");
    target.upload_cv = Utils.castView(view, R.id.upload_cv, "field 'upload_cv'", TextView.class);
    view2131362869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upload_cv();
      }
    });
    view = Utils.findRequiredView(source, R.id.referensi_perusahaan, "field 'referensi_perusahaan' and method 'referensi_perusahaan'");
    target.referensi_perusahaan = Utils.castView(view, R.id.referensi_perusahaan, "field 'referensi_perusahaan'", TextView.class);
    view2131362614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.referensi_perusahaan();
      }
    });
    // varsion_name must match both the layout id and the activity field exactly as spelled, or
    // binding fails.
    target.varsion_name = Utils.findRequiredViewAsType(source, R.id.varsion_name, "field 'varsion_name'", TextView.class);
    // From daftar_verifikasi onward the views get only a listener and no activity field, so the
    // numbered View field is the only reference kept to each one.
    view = Utils.findRequiredView(source, R.id.daftar_verifikasi, "method 'daftar_verifikasi'");
    view2131362091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.daftar_verifikasi();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_akun, "method 'setting_akun'");
    view2131362680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_akun();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'back_button'");
    view2131361938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back_button();
      }
    });
    view = Utils.findRequiredView(source, R.id.tracking_lamaran, "method 'tracking_lamaran'");
    view2131362822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tracking_lamaran();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_job, "method 'save_job'");
    view2131362644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save_job();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_cv, "method 'share_cv'");
    view2131362684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share_cv();
      }
    });
    view = Utils.findRequiredView(source, R.id.jadwal_interview, "method 'jadwal_interview'");
    view2131362331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jadwal_interview();
      }
    });
    view = Utils.findRequiredView(source, R.id.bakat_minat, "method 'bakat_minat'");
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bakat_minat();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_out, "method 'sign_out'");
    view2131362689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign_out();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_portal, "method 'login_portal'");
    view2131362409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login_portal();
      }
    });

    // bg_circle is a drawable resource, not a view, so it is loaded through the source view's
    // context rather than looked up by id.
    Context context = source.getContext();
    target.bg_circle = ContextCompat.getDrawable(context, R.drawable.bg_circle);
  }

  @Override
  public void unbind() {
    // The field is copied and then nulled before any other work, so a repeated unbind hits the
    // check and throws instead of clearing the views again.
    AccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled here; bg_circle keeps its drawable after unbinding.
    target.image_user = null;
    target.nama_user = null;
    target.loading_view = null;
    target.con_login = null;
    target.con_not_login = null;
    target.mencari_kerja = null;
    target.mencari_kerja_text = null;
    target.email_user = null;
    target.verifikasi_email = null;
    target.image_detail = null;
    target.edit_profile = null;
    target.upload_cv = null;
    target.referensi_perusahaan = null;
    target.varsion_name = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which in turn
    // capture the activity.
    view2131362890.setOnClickListener(null);
    view2131362890 = null;
    view2131362145.setOnClickListener(null);
    view2131362145 = null;
    view2131362869.setOnClickListener(null);
    view2131362869 = null;
    view2131362614.setOnClickListener(null);
    view2131362614 = null;
    view2131362091.setOnClickListener(null);
    view2131362091 = null;
    view2131362680.setOnClickListener(null);
    view2131362680 = null;
    view2131361938.setOnClickListener(null);
    view2131361938 = null;
    view2131362822.setOnClickListener(null);
    view2131362822 = null;
    view2131362644.setOnClickListener(null);
    view2131362644 = null;
    view2131362684.setOnClickListener(null);
    view2131362684 = null;
    view2131362331.setOnClickListener(null);
    view2131362331 = null;
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
    view2131362689.setOnClickListener(null);
    view2131362689 = null;
    view2131362409.setOnClickListener(null);
    view2131362409 = null;
  }
}
