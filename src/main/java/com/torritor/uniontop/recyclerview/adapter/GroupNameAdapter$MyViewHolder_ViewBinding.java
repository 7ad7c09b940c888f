/*
 * ButterKnife binding that fills the group-name holder's text view when constructed and clears it
 * on unbind.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class GroupNameAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupNameAdapter.MyViewHolder target;

  @UiThread
  public GroupNameAdapter$MyViewHolder_ViewBinding(GroupNameAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or if that view is not a TextView; the
    // description string names the field in the error.
    target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupNameAdapter.MyViewHolder target = this.target;
    // unbind works only once, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_group_name = null;
  }
}
