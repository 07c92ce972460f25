/*
 * Attaches one notification row holder to its text views, container and check box. It also
 * resolves two colour resources through the row's context into int fields, which the adapter uses
 * as read and unread backgrounds. unbind drops the view references once, and a second call throws.
 */
package com.torleren.cepatkerja.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;

public class ListNotifAdapter$HolderListCell_ViewBinding implements Unbinder {
  private ListNotifAdapter.HolderListCell target;

  public ListNotifAdapter$HolderListCell_ViewBinding(ListNotifAdapter.HolderListCell target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.ck = Utils.findRequiredViewAsType(source, R.id.ck, "field 'ck'", CheckBox.class);
    // Colours are resolved once per holder through ContextCompat, which works on platform levels
    // that lack Context.getColor.
    Context context = source.getContext();
    target.gray_divider = ContextCompat.getColor(context, R.color.gray_divider);
    target.white = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  public void unbind() {
    ListNotifAdapter.HolderListCell target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The two colour ints are left as they are, since they hold no view.
    target.title = null;
    target.content = null;
    target.date = null;
    target.container = null;
    target.ck = null;
  }
}
