/*
 * Connects TipsKerjaDetailsActivity's six view fields to the layout and routes taps on the image
 * and the play button to the activity's image() and play_video() methods; unbind undoes both. The
 * two clickable views are also kept in fields of their own, because unbind must remove their
 * listeners after the activity's fields have been nulled.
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

public class TipsKerjaDetailsActivity_ViewBinding implements Unbinder {
  private TipsKerjaDetailsActivity target;

  private View imageClickView;
  private View playVideoClickView;

  public TipsKerjaDetailsActivity_ViewBinding(TipsKerjaDetailsActivity target) {
    // Takes the decor view as root, so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public TipsKerjaDetailsActivity_ViewBinding(final TipsKerjaDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // The image view is looked up once and used both as the field and as the click source; the
    // description names both uses, so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'image'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageClickView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps before it forwards the click to
    // image().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.image();
      }
    });
    target.deskrispsi = Utils.findRequiredViewAsType(source, R.id.deskrispsi, "field 'deskrispsi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_video, "field 'play_video' and method 'play_video'");
    target.play_video = Utils.castView(view, R.id.play_video, "field 'play_video'", Button.class);
    playVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play_video();
      }
    });
  }

  @Override
  public void unbind() {
    TipsKerjaDetailsActivity target = this.target;
    // A second call fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.date = null;
    target.image = null;
    target.deskrispsi = null;
    target.play_video = null;

    // The listeners are removed so these views no longer call into an activity whose bindings are
    // gone.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    playVideoClickView.setOnClickListener(null);
    playVideoClickView = null;
  }
}
