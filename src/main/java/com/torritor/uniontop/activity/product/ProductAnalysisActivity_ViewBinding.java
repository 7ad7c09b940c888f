/*
 * Binds ProductAnalysisActivity's title, container and right button to its fields, and routes
 * clicks on right_btn and back through debounced listeners to openProduct and back. unbind nulls
 * the fields, detaches both listeners, and throws if called a second time.
 */
package com.torritor.uniontop.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ProductAnalysisActivity_ViewBinding implements Unbinder {
  private ProductAnalysisActivity target;

  /**
   * Kept only so unbind can detach its listener; the back view is not stored in the activity.
   */
  private View productBtnView;

  private View backView;

  @UiThread
  public ProductAnalysisActivity_ViewBinding(final ProductAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once with the quoted description if the view is missing or of
    // another type.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'product_btn' and method 'openProduct'");
    target.product_btn = Utils.castView(view, R.id.right_btn, "field 'product_btn'", ImageButton.class);
    productBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openProduct();
      }
    });
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAnalysisActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the cleanup makes any repeat call throw at the check above.
    this.target = null;

    target.title_tv = null;
    target.product_btn = null;
    target.frame_layout = null;

    productBtnView.setOnClickListener(null);
    productBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
