/*
 * Attaches AddColorSizeFragment's text and container views and sends clicks on tv_cloth,
 * tv_accessory, tv_cancle and tv_sure to its single onClick. onClick then switches on the view id.
 * The four clickable views are kept in fields so unbind can remove their listeners. A missing view
 * id fails at bind time inside findRequiredView.
 */
package com.torritor.uniontop.fragment.color;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class AddColorSizeFragment_ViewBinding implements Unbinder {
  private AddColorSizeFragment target;

  private View clothView;

  private View accessoryView;

  private View cancelView;

  private View sureView;

  @UiThread
  public AddColorSizeFragment_ViewBinding(final AddColorSizeFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener. DebouncingOnClickListener drops
    // repeated clicks posted in the same frame, so a double tap on confirm runs onClick once.
    view = Utils.findRequiredView(source, R.id.tv_cloth, "field 'tv_cloth' and method 'onClick'");
    target.tv_cloth = Utils.castView(view, R.id.tv_cloth, "field 'tv_cloth'", TextView.class);
    clothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accessory, "field 'tv_accessory' and method 'onClick'");
    target.tv_accessory = Utils.castView(view, R.id.tv_accessory, "field 'tv_accessory'", TextView.class);
    accessoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClick'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The title and the two containers are only assigned, with no listener, so they need no extra
    // field for unbind.
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_tab = Utils.findRequiredView(source, R.id.ll_tab, "field 'll_tab'");
    target.rl_title_card = Utils.findRequiredView(source, R.id.rl_title_card, "field 'rl_title_card'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddColorSizeFragment target = this.target;
    // Bindings can be cleared only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cloth = null;
    target.tv_accessory = null;
    target.tv_cancle = null;
    target.tv_title_tag = null;
    target.tv_sure = null;
    target.ll_tab = null;
    target.rl_title_card = null;

    // Listeners are removed so views that outlive the binding no longer call into a fragment whose
    // fields are now null.
    clothView.setOnClickListener(null);
    clothView = null;
    accessoryView.setOnClickListener(null);
    accessoryView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
