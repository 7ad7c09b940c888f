/*
 * Binds the four views that ProductAnalysisFragment declares with @BindView. Each view is looked
 * up by id under source and assigned to the fragment's field, with a cast where a type is given.
 * No click listeners are attached, so unbind only nulls the fields. A second unbind call throws
 * IllegalStateException because target was cleared by the first.
 */
package com.torritor.uniontop.fragment.analysis.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.widget.RefreshLayout;

public class ProductAnalysisFragment_ViewBinding implements Unbinder
{
  private ProductAnalysisFragment target;

  @UiThread
  public ProductAnalysisFragment_ViewBinding( ProductAnalysisFragment target , View source )
  {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType( source , 2131231729 , "field 'recycler'" , RecyclerView.class );
    target.refresh_layout = Utils.findRequiredViewAsType( source , 2131231743 , "field 'refresh_layout'" , RefreshLayout.class );
    target.tv_no_data = Utils.findRequiredViewAsType( source , 2131232596 , "field 'tv_no_data'" , TextView.class );
    // Bound without a cast because the field is a plain View.
    target.iv_bottom = Utils.findRequiredView( source , 2131231071 , "field 'iv_bottom'" );
  }

  @Override
  @CallSuper
  public void unbind()
  {
    ProductAnalysisFragment target = this.target;
    if ( target == null )
    {
      throw new IllegalStateException( "Bindings already cleared." );
    }
    // Cleared before the fields so that a repeated unbind fails at the check above.
    this.target = null;

    target.recycler = null;
    target.refresh_layout = null;
    target.tv_no_data = null;
    target.iv_bottom = null;
  }
}
