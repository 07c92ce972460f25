/*
 * Binds PromotionDetailActivity's toolbar, text, image and button fields from a root view and
 * routes clicks on play_video to the activity method of the same name. The clicked view is also
 * held in its own field so unbind can remove the listener after the activity's fields are cleared.
 * unbind may run only once.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

public class PromotionDetailActivity_ViewBinding implements Unbinder {
  private PromotionDetailActivity target;

  private View view7f090416;

  public PromotionDetailActivity_ViewBinding(PromotionDetailActivity target) {
    // Searches from the window's decor view, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PromotionDetailActivity_ViewBinding(final PromotionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.deskrispsi = Utils.findRequiredViewAsType(source, R.id.deskrispsi, "field 'deskrispsi'", TextView.class);
    // play_video is both a field and a click target, so it is looked up once with a description
    // naming both uses.
    view = Utils.findRequiredView(source, R.id.play_video, "field 'play_video' and method 'play_video'");
    // castView checks the class separately and throws if the view is not a Button.
    target.play_video = Utils.castView(view, R.id.play_video, "field 'play_video'", Button.class);
    // Needed because unbind nulls target.play_video before detaching the listener, so the field is
    // the only reference left at that point.
    view7f090416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play_video();
      }
    });
  }

  @Override
  public void unbind() {
    PromotionDetailActivity target = this.target;
    // Reading into a local before nulling the field lets a second unbind fail fast while the first
    // still clears everything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.date = null;
    target.image = null;
    target.deskrispsi = null;
    target.play_video = null;

    // The listener captures the activity, so it is removed to let the activity be freed.
    view7f090416.setOnClickListener(null);
    view7f090416 = null;
  }
}
