/*
 * ButterKnife binding that fills the sort-row holder's edit box, label, delete icon and container,
 * and clears all four on unbind.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class SortListAdapter$SortListHolder_ViewBinding implements Unbinder {
  private SortListAdapter.SortListHolder target;

  @UiThread
  public SortListAdapter$SortListHolder_ViewBinding(SortListAdapter.SortListHolder target,
      View source) {
    this.target = target;

    target.et_sort_list = Utils.findRequiredViewAsType(source, R.id.et_sort_list, "field 'et_sort_list'", EditText.class);
    target.tv_sort_list = Utils.findRequiredViewAsType(source, R.id.tv_sort_list, "field 'tv_sort_list'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    // rl_data is looked up as a plain View, so only its presence is checked, not its type.
    target.rl_data = Utils.findRequiredView(source, R.id.rl_data, "field 'rl_data'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SortListAdapter.SortListHolder target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_sort_list = null;
    target.tv_sort_list = null;
    target.iv_delete = null;
    target.rl_data = null;
  }
}
