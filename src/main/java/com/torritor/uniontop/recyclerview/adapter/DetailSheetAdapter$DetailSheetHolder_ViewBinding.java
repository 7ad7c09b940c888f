/*
 * Fills a DetailSheetHolder's view fields with child views of its row, found by numeric id, and
 * clears those fields again on unbind.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

public class DetailSheetAdapter$DetailSheetHolder_ViewBinding implements Unbinder {
  private DetailSheetAdapter.DetailSheetHolder target;
  
  public DetailSheetAdapter$DetailSheetHolder_ViewBinding(DetailSheetAdapter.DetailSheetHolder target, View source) {
    this.target = target;
    // Each lookup also gets the field's name as text, so a failing lookup can say which field it
    // was for. The first three views are typed as TextView and rb_select as CheckBox.
    target.tv_crock = ViewFinder.findRequiredViewAsType(source, 2131232258, "field 'tv_crock'", TextView.class);
    target.tv_volume = ViewFinder.findRequiredViewAsType(source, 2131233143, "field 'tv_volume'", TextView.class);
    target.tv_quantity = ViewFinder.findRequiredViewAsType(source, 2131232893, "field 'tv_quantity'", TextView.class);
    target.rb_select = ViewFinder.findRequiredViewAsType(source, 2131231791, "field 'rb_select'", CheckBox.class);
    // ll_data is found without a type and stays a plain View, since only click listeners are set
    // on it.
    target.ll_data = ViewFinder.findRequiredView(source, 2131231546, "field 'll_data'");
  }
  
  @Override
  public void unbind() {
    DetailSheetAdapter.DetailSheetHolder detailSheetHolder = this.target;
    // target is cleared first, so a second unbind finds null and throws IllegalStateException.
    // Nulling the fields drops the holder's references to the row views.
    if (detailSheetHolder != null) {
      this.target = null;
      detailSheetHolder.tv_crock = null;
      detailSheetHolder.tv_volume = null;
      detailSheetHolder.tv_quantity = null;
      detailSheetHolder.rb_select = null;
      detailSheetHolder.ll_data = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
