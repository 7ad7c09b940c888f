/*
 * Binds ProductInfoActivity's title, tab, edit and container views to its fields, and routes
 * debounced clicks to its tab, gallery, edit and back methods. The constructor assigns the views
 * to the activity and stores the clickable ones, and unbind() clears both the fields and those
 * stored views. unbind() throws if it is called a second time.
 */
package com.torritor.uniontop.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ProductInfoActivity_ViewBinding implements Unbinder {
  private ProductInfoActivity target;

  private View dataTitleView;

  private View analysisTitleView;

  private View galleyView;

  private View editView;

  private View backView;

  /**
   * Runs on the UI thread. Each id is required, so a missing view fails at bind time with the
   * quoted description string in the exception message.
   */
  @UiThread
  public ProductInfoActivity_ViewBinding(final ProductInfoActivity target, View source) {
    this.target = target;

    View view;
    // The same view becomes both the activity field and the click source for setDataView.
    view = Utils.findRequiredView(source, R.id.tv_title_data, "field 'data_title_tv' and method 'setDataView'");
    target.data_title_tv = Utils.castView(view, R.id.tv_title_data, "field 'data_title_tv'", TextView.class);
    dataTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDataView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_analysis, "field 'analysis_title_tv' and method 'setAnalysisView'");
    target.analysis_title_tv = Utils.castView(view, R.id.tv_title_analysis, "field 'analysis_title_tv'", TextView.class);
    analysisTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAnalysisView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_galley, "field 'tv_title_galley' and method 'selectGalley'");
    target.tv_title_galley = Utils.castView(view, R.id.tv_title_galley, "field 'tv_title_galley'", TextView.class);
    galleyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGalley();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'edit_tv' and method 'openProductEdit'");
    target.edit_tv = Utils.castView(view, R.id.tv_edit, "field 'edit_tv'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openProductEdit();
      }
    });
    // These two views are only assigned to fields; they get no listeners, so unbind() just nulls
    // them.
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
    // tv_back is bound for clicks only, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Clears the target first, so a repeated call throws. It then nulls the activity fields and
   * removes every click listener set in the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.data_title_tv = null;
    target.analysis_title_tv = null;
    target.tv_title_galley = null;
    target.edit_tv = null;
    target.right_layout = null;
    target.frame_layout = null;

    dataTitleView.setOnClickListener(null);
    dataTitleView = null;
    analysisTitleView.setOnClickListener(null);
    analysisTitleView = null;
    galleyView.setOnClickListener(null);
    galleyView = null;
    editView.setOnClickListener(null);
    editView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
