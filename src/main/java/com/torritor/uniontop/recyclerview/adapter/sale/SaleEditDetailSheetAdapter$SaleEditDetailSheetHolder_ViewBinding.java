/*
 * Fills a SaleEditDetailSheetHolder's view fields with child views of its row, found by numeric
 * id, and clears them again on unbind so the holder no longer points at those views.
 */
package com.torritor.uniontop.recyclerview.adapter.sale;

import android.view.View;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.torritor.uniontop.widget.SwipeMenuLayout;

public class SaleEditDetailSheetAdapter$SaleEditDetailSheetHolder_ViewBinding implements Unbinder {
  private SaleEditDetailSheetAdapter.SaleEditDetailSheetHolder target;
  
  public SaleEditDetailSheetAdapter$SaleEditDetailSheetHolder_ViewBinding(SaleEditDetailSheetAdapter.SaleEditDetailSheetHolder target, View source) {
    this.target = target;
    target.name = ViewFinder.findRequiredViewAsType(source, 2131232572, "field 'name'", TextView.class);
    target.quantity = ViewFinder.findRequiredViewAsType(source, 2131232579, "field 'quantity'", TextView.class);
    // Typed as SwipeMenuLayout so the adapter can enable swiping and close the menu on it.
    target.swipeMenuLayout = ViewFinder.findRequiredViewAsType(source, 2131231982, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    target.delete = ViewFinder.findRequiredViewAsType(source, 2131232577, "field 'delete'", TextView.class);
    // ll_data keeps the plain View type, since it only takes a click listener.
    target.ll_data = ViewFinder.findRequiredView(source, 2131231615, "field 'll_data'");
  }
  
  @Override
  public void unbind() {
    SaleEditDetailSheetAdapter.SaleEditDetailSheetHolder saleEditDetailSheetHolder = this.target;
    // Nulling target before the fields makes a repeated unbind reach the IllegalStateException
    // below instead of clearing twice.
    if (saleEditDetailSheetHolder != null) {
      this.target = null;
      saleEditDetailSheetHolder.name = null;
      saleEditDetailSheetHolder.quantity = null;
      saleEditDetailSheetHolder.swipeMenuLayout = null;
      saleEditDetailSheetHolder.delete = null;
      saleEditDetailSheetHolder.ll_data = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
