/*
 * Fills the ten view fields of a FragmentMultipleHolder from a row view and later clears them. The
 * constructor looks up each id under the given source view and casts the result to the field's
 * type. unbind drops the holder reference and nulls every field. The two calls pair up: bind once,
 * unbind once, and a second unbind fails.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class FragmentMultipleHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private FragmentMultipleHolder target;

  @UiThread
  public FragmentMultipleHolder_ViewBinding(FragmentMultipleHolder target, View source) {
    this.target = target;

    // Butter Knife's lookup throws if the id is absent from source or the view has another type.
    // The quoted field name appears only in that error message. All ten views must therefore exist
    // in the row layout.
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", RelativeLayout.class);
    target.select_cb = Utils.findRequiredViewAsType(source, R.id.select_cb, "field 'select_cb'", CheckBox.class);
    target.data_tv = Utils.findRequiredViewAsType(source, R.id.data_tv, "field 'data_tv'", TextView.class);
    target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
    target.ic_sort = Utils.findRequiredViewAsType(source, R.id.ic_sort, "field 'ic_sort'", ImageView.class);
    target.select_multiple_layout = Utils.findRequiredViewAsType(source, R.id.select_multiple_layout, "field 'select_multiple_layout'", LinearLayout.class);
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.tv_already_in_the_end = Utils.findRequiredViewAsType(source, R.id.tv_already_in_the_end, "field 'tv_already_in_the_end'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMultipleHolder target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from referencing the row's views.
    target.data_layout = null;
    target.select_cb = null;
    target.data_tv = null;
    target.tv_default = null;
    target.ic_sort = null;
    target.select_multiple_layout = null;
    target.swipe_layout = null;
    target.tv_edit = null;
    target.tv_delete = null;
    target.tv_already_in_the_end = null;
  }
}
