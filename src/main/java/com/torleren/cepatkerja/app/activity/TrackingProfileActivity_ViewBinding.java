/*
 * Wires TrackingProfileActivity to its layout in one pass. It binds the toolbar and scroll
 * containers, then fourteen status cards that are stored in fields and made clickable, then their
 * badge views, the list and summary views, the con_state_text label with its own handler, three
 * forward buttons with no fields, and finally three colors. unbind() nulls every view field and
 * detaches all eighteen listeners, but the color ints keep their values. The one-argument
 * constructor searches the window's decor view, so the content view must be set before binding.
 */
package com.torleren.cepatkerja.app.activity;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

import ru.nikartm.support.ImageBadgeView;

/**
 * Binds TrackingProfileActivity's views, its three colors and its click handlers: the forward
 * buttons call forward(View), every status card calls onClick(View) with itself.
 */
public class TrackingProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); the check at the start of unbind() relies on this.
   */
  private TrackingProfileActivity target;

  /**
   * This field and the card fields after it keep the exact views the listeners were set on.
   * unbind() can still reach them after the activity's own card fields have been nulled.
   */
  private View viewKirimLamaran;

  private View viewGagalTestKhusus;

  private View viewTestLanjutan;

  private View viewGagalTestLanjutan;

  private View viewInterview1;

  private View viewAgendaInterview1;

  private View viewGagalInterview1;

  private View viewSeleksiCv;

  private View viewGagalSeleksiCv;

  private View viewInterview2;

  private View viewPendingInterview2;

  private View viewGagalInterview2;

  private View viewLulus;

  private View viewKuotaPenuh;

  /**
   * Kept apart from the cards because con_state_text calls a handler with no argument instead of
   * onClick(View).
   */
  private View viewConStateText;

  /**
   * The three forward buttons exist only here, since the activity has no fields for them. These
   * are the only references unbind() can use to detach forward(View).
   */
  private View viewForward1;

  private View viewForward2;

  private View viewForward3;

  @UiThread
  public TrackingProfileActivity_ViewBinding(TrackingProfileActivity target) {
    // Binding before setContentView would leave the decor view without these ids, and the first
    // required lookup would throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackingProfileActivity_ViewBinding(final TrackingProfileActivity target, View source) {
    this.target = target;

    View view;
    // These five lookups set plain fields with no handlers. Each throws IllegalStateException,
    // with the quoted description in its message, if the id is missing or the view is not the
    // named class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
    target.con_header = Utils.findRequiredViewAsType(source, R.id.con_header, "field 'con_header'", ScrollView.class);
    target.hs1 = Utils.findRequiredViewAsType(source, R.id.hs1, "field 'hs1'", HorizontalScrollView.class);
    target.hs2 = Utils.findRequiredViewAsType(source, R.id.hs2, "field 'hs2'", HorizontalScrollView.class);
    target.hs3 = Utils.findRequiredViewAsType(source, R.id.hs3, "field 'hs3'", HorizontalScrollView.class);
    // Each card takes two steps. findRequiredView gets the View for the listener, then castView
    // checks that it is a CardView for the field. A card of another type fails here, and the
    // message names the field.
    view = Utils.findRequiredView(source, R.id.kirim_lamaran, "field 'kirim_lamaran' and method 'onClick'");
    target.kirim_lamaran = Utils.castView(view, R.id.kirim_lamaran, "field 'kirim_lamaran'", CardView.class);
    viewKirimLamaran = view;
    // All fourteen cards call the same onClick(View) and pass the tapped view, so the view passed
    // in is the only thing that tells one card from another. Adding a card means adding a field, a
    // lookup and a listener here, plus nulling and detaching it in unbind().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debouncing is shared by every DebouncingOnClickListener. A tap on one card blocks taps
        // on every other bound view until the main thread runs its re-enable step, so two quick
        // taps give one onClick.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gagal_test_khusus, "field 'gagal_test_khusus' and method 'onClick'");
    target.gagal_test_khusus = Utils.castView(view, R.id.gagal_test_khusus, "field 'gagal_test_khusus'", CardView.class);
    viewGagalTestKhusus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The card blocks do not depend on each other, so their order changes nothing except which
    // field the exception names when several ids are missing. The first one looked up is the one
    // reported.
    view = Utils.findRequiredView(source, R.id.test_lanjutan, "field 'test_lanjutan' and method 'onClick'");
    target.test_lanjutan = Utils.castView(view, R.id.test_lanjutan, "field 'test_lanjutan'", CardView.class);
    viewTestLanjutan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gagal_test_lanjutan, "field 'gagal_test_lanjutan' and method 'onClick'");
    target.gagal_test_lanjutan = Utils.castView(view, R.id.gagal_test_lanjutan, "field 'gagal_test_lanjutan'", CardView.class);
    viewGagalTestLanjutan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.interview_1, "field 'interview_1' and method 'onClick'");
    target.interview_1 = Utils.castView(view, R.id.interview_1, "field 'interview_1'", CardView.class);
    viewInterview1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agenda_interview_1, "field 'agenda_interview_1' and method 'onClick'");
    target.agenda_interview_1 = Utils.castView(view, R.id.agenda_interview_1, "field 'agenda_interview_1'", CardView.class);
    viewAgendaInterview1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gagal_interview_1, "field 'gagal_interview_1' and method 'onClick'");
    target.gagal_interview_1 = Utils.castView(view, R.id.gagal_interview_1, "field 'gagal_interview_1'", CardView.class);
    viewGagalInterview1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seleksi_cv, "field 'seleksi_cv' and method 'onClick'");
    target.seleksi_cv = Utils.castView(view, R.id.seleksi_cv, "field 'seleksi_cv'", CardView.class);
    viewSeleksiCv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gagal_seleksi_cv, "field 'gagal_seleksi_cv' and method 'onClick'");
    target.gagal_seleksi_cv = Utils.castView(view, R.id.gagal_seleksi_cv, "field 'gagal_seleksi_cv'", CardView.class);
    viewGagalSeleksiCv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.interview_2, "field 'interview_2' and method 'onClick'");
    target.interview_2 = Utils.castView(view, R.id.interview_2, "field 'interview_2'", CardView.class);
    viewInterview2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pending_interview_2, "field 'pending_interview_2' and method 'onClick'");
    target.pending_interview_2 = Utils.castView(view, R.id.pending_interview_2, "field 'pending_interview_2'", CardView.class);
    viewPendingInterview2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gagal_interview_2, "field 'gagal_interview_2' and method 'onClick'");
    target.gagal_interview_2 = Utils.castView(view, R.id.gagal_interview_2, "field 'gagal_interview_2'", CardView.class);
    viewGagalInterview2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lulus, "field 'lulus' and method 'onClick'");
    target.lulus = Utils.castView(view, R.id.lulus, "field 'lulus'", CardView.class);
    viewLulus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kuota_penuh, "field 'kuota_penuh' and method 'onClick'");
    target.kuota_penuh = Utils.castView(view, R.id.kuota_penuh, "field 'kuota_penuh'", CardView.class);
    viewKuotaPenuh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The badge views are looked up by id only and have no handler. Each card id and its *_text id
    // are both required, so a layout with the card but not its badge still throws.
    target.kirim_lamaran_text = Utils.findRequiredViewAsType(source, R.id.kirim_lamaran_text, "field 'kirim_lamaran_text'", ImageBadgeView.class);
    target.gagal_test_khusus_text = Utils.findRequiredViewAsType(source, R.id.gagal_test_khusus_text, "field 'gagal_test_khusus_text'", ImageBadgeView.class);
    target.test_lanjutan_text = Utils.findRequiredViewAsType(source, R.id.test_lanjutan_text, "field 'test_lanjutan_text'", ImageBadgeView.class);
    target.gagal_test_lanjutan_text = Utils.findRequiredViewAsType(source, R.id.gagal_test_lanjutan_text, "field 'gagal_test_lanjutan_text'", ImageBadgeView.class);
    target.interview_1_text = Utils.findRequiredViewAsType(source, R.id.interview_1_text, "field 'interview_1_text'", ImageBadgeView.class);
    target.agenda_interview_1_text = Utils.findRequiredViewAsType(source, R.id.agenda_interview_1_text, "field 'agenda_interview_1_text'", ImageBadgeView.class);
    target.gagal_interview_1_text = Utils.findRequiredViewAsType(source, R.id.gagal_interview_1_text, "field 'gagal_interview_1_text'", ImageBadgeView.class);
    target.seleksi_cv_text = Utils.findRequiredViewAsType(source, R.id.seleksi_cv_text, "field 'seleksi_cv_text'", ImageBadgeView.class);
    target.gagal_seleksi_cv_text = Utils.findRequiredViewAsType(source, R.id.gagal_seleksi_cv_text, "field 'gagal_seleksi_cv_text'", ImageBadgeView.class);
    target.interview_2_text = Utils.findRequiredViewAsType(source, R.id.interview_2_text, "field 'interview_2_text'", ImageBadgeView.class);
    target.pending_interview_2_text = Utils.findRequiredViewAsType(source, R.id.pending_interview_2_text, "field 'pending_interview_2_text'", ImageBadgeView.class);
    target.gagal_interview_2_text = Utils.findRequiredViewAsType(source, R.id.gagal_interview_2_text, "field 'gagal_interview_2_text'", ImageBadgeView.class);
    target.lulus_text = Utils.findRequiredViewAsType(source, R.id.lulus_text, "field 'lulus_text'", ImageBadgeView.class);
    target.kuota_penuh_text = Utils.findRequiredViewAsType(source, R.id.kuota_penuh_text, "field 'kuota_penuh_text'", ImageBadgeView.class);
    // The field name differs from its id ultimate_recycler_view. The description string uses the
    // field name, so an error message names the field, not the id.
    target.ultimateRecyclerView = Utils.findRequiredViewAsType(source, R.id.ultimate_recycler_view, "field 'ultimateRecyclerView'", UltimateRecyclerView.class);
    target.con_summary = Utils.findRequiredViewAsType(source, R.id.con_summary, "field 'con_summary'", LinearLayout.class);
    // con_state_text is both a field, cast to TextView, and a click target. Its handler takes no
    // argument, unlike the cards' onClick(View).
    view = Utils.findRequiredView(source, R.id.con_state_text, "field 'con_state_text' and method 'con_state_text'");
    target.con_state_text = Utils.castView(view, R.id.con_state_text, "field 'con_state_text'", TextView.class);
    viewConStateText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.con_state_text();
      }
    });
    // The description says only method 'forward' because no field is set. forward(View) receives
    // the tapped button, and that view is the only thing telling forward1, forward2 and forward3
    // apart.
    view = Utils.findRequiredView(source, R.id.forward1, "method 'forward'");
    viewForward1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forward(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forward2, "method 'forward'");
    viewForward2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forward(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forward3, "method 'forward'");
    viewForward3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forward(p0);
      }
    });

    // Colors are resolved from the source view's context after every view is bound. They are
    // stored as plain ints, so unbind() has nothing to clear for them.
    Context context = source.getContext();
    // ContextCompat.getColor turns each color id into an ARGB int and throws
    // Resources.NotFoundException if the resource is missing.
    target.green_100 = ContextCompat.getColor(context, R.color.green_100);
    target.gray = ContextCompat.getColor(context, R.color.gray);
    target.light_gray = ContextCompat.getColor(context, R.color.light_gray);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and clearing the field first makes a second call throw at the
    // check. The listener views below stay reachable through this binding's own fields.
    TrackingProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field has to be nulled here, or the activity keeps a reference to part of the
    // view tree after unbind(). The order does not matter.
    target.toolbar = null;
    target.con_header = null;
    target.hs1 = null;
    target.hs2 = null;
    target.hs3 = null;
    target.kirim_lamaran = null;
    target.gagal_test_khusus = null;
    target.test_lanjutan = null;
    target.gagal_test_lanjutan = null;
    target.interview_1 = null;
    target.agenda_interview_1 = null;
    target.gagal_interview_1 = null;
    target.seleksi_cv = null;
    target.gagal_seleksi_cv = null;
    target.interview_2 = null;
    target.pending_interview_2 = null;
    target.gagal_interview_2 = null;
    target.lulus = null;
    target.kuota_penuh = null;
    // The badge fields never had listeners, so nulling them is all they need.
    target.kirim_lamaran_text = null;
    target.gagal_test_khusus_text = null;
    target.test_lanjutan_text = null;
    target.gagal_test_lanjutan_text = null;
    target.interview_1_text = null;
    target.agenda_interview_1_text = null;
    target.gagal_interview_1_text = null;
    target.seleksi_cv_text = null;
    target.gagal_seleksi_cv_text = null;
    target.interview_2_text = null;
    target.pending_interview_2_text = null;
    target.gagal_interview_2_text = null;
    target.lulus_text = null;
    target.kuota_penuh_text = null;
    target.ultimateRecyclerView = null;
    target.con_summary = null;
    target.con_state_text = null;

    // Listeners are removed through this binding's own view fields because the activity's card
    // fields were already nulled above. Each anonymous listener holds the final target, so a
    // listener left attached would keep the activity reachable from its view.
    viewKirimLamaran.setOnClickListener(null);
    viewKirimLamaran = null;
    viewGagalTestKhusus.setOnClickListener(null);
    viewGagalTestKhusus = null;
    viewTestLanjutan.setOnClickListener(null);
    viewTestLanjutan = null;
    viewGagalTestLanjutan.setOnClickListener(null);
    viewGagalTestLanjutan = null;
    viewInterview1.setOnClickListener(null);
    viewInterview1 = null;
    viewAgendaInterview1.setOnClickListener(null);
    viewAgendaInterview1 = null;
    viewGagalInterview1.setOnClickListener(null);
    viewGagalInterview1 = null;
    viewSeleksiCv.setOnClickListener(null);
    viewSeleksiCv = null;
    viewGagalSeleksiCv.setOnClickListener(null);
    viewGagalSeleksiCv = null;
    viewInterview2.setOnClickListener(null);
    viewInterview2 = null;
    viewPendingInterview2.setOnClickListener(null);
    viewPendingInterview2 = null;
    viewGagalInterview2.setOnClickListener(null);
    viewGagalInterview2 = null;
    viewLulus.setOnClickListener(null);
    viewLulus = null;
    viewKuotaPenuh.setOnClickListener(null);
    viewKuotaPenuh = null;
    // con_state_text and the three forward buttons follow the same rule. forward1 to forward3 can
    // be reached only through these fields.
    viewConStateText.setOnClickListener(null);
    viewConStateText = null;
    viewForward1.setOnClickListener(null);
    viewForward1 = null;
    viewForward2.setOnClickListener(null);
    viewForward2 = null;
    viewForward3.setOnClickListener(null);
    viewForward3 = null;
  }
}
