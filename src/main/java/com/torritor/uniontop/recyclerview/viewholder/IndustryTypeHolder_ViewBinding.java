/*
 * Binds the four view fields of an IndustryTypeHolder from a row view and releases them again. The
 * constructor looks up each id under source and casts it to the field's type. unbind clears the
 * stored holder before nulling the fields, so it can run only once per binding.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class IndustryTypeHolder_ViewBinding implements Unbinder {
  private IndustryTypeHolder target;

  @UiThread
  public IndustryTypeHolder_ViewBinding(IndustryTypeHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the row layout must
    // contain all four views.
    target.rl_industry_type = Utils.findRequiredViewAsType(source, R.id.rl_industry_type, "field 'rl_industry_type'", RelativeLayout.class);
    target.iv_industry_pic = Utils.findRequiredViewAsType(source, R.id.iv_industry_pic, "field 'iv_industry_pic'", ImageView.class);
    target.tv_industry_name = Utils.findRequiredViewAsType(source, R.id.tv_industry_name, "field 'tv_industry_name'", TextView.class);
    target.iv_right_line = Utils.findRequiredViewAsType(source, R.id.iv_right_line, "field 'iv_right_line'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryTypeHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_industry_type = null;
    target.iv_industry_pic = null;
    target.tv_industry_name = null;
    target.iv_right_line = null;
  }
}
