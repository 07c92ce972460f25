/*
 * Looks up MyIDActivity's toolbar, photo and three text views in the window's decor view and
 * assigns them to the activity's fields. A missing id or a view of the wrong class throws
 * IllegalStateException naming the field. unbind() sets the five fields back to null.
 */
package com.torleren.cepatkerja.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torleren.cepatkerja.app.R;
import com.torleren.cepatkerja.app.wiget.ToolbarBasicView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyIDActivity_ViewBinding implements Unbinder {
  private MyIDActivity target;

  public MyIDActivity_ViewBinding(MyIDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIDActivity_ViewBinding(MyIDActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarBasicView.class);
    target.foto = Utils.findRequiredViewAsType(source, R.id.foto, "field 'foto'", CircleImageView.class);
    target.nama = Utils.findRequiredViewAsType(source, R.id.nama, "field 'nama'", TextView.class);
    target.id_member = Utils.findRequiredViewAsType(source, R.id.id_member, "field 'id_member'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
  }

  @Override
  public void unbind() {
    // this.target is cleared before the fields, so a second unbind() hits the check and throws.
    MyIDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.foto = null;
    target.nama = null;
    target.id_member = null;
    target.phone = null;
  }
}
