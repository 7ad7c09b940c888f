/*
 * Connects each annotated field of StorageEditProductHolder to the matching view in a row layout
 * and later detaches them. The constructor resolves all 30 ids against the source view once and
 * writes each result straight into the holder's public fields. unbind reverses that by nulling the
 * same 30 fields. The binding keeps the holder in its target field between the two calls, and
 * unbind may run only once per binding, since a second call throws.
 */
package com.torritor.uniontop.recyclerview.viewholder.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SwipeMenuLayout;

/**
 * Implements Unbinder, so whoever creates the binding can release the holder's view references
 * through the common unbind call.
 */
public class StorageEditProductHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is non-null from construction until unbind and null afterward,
   * which is how a repeated unbind is detected.
   */
  private StorageEditProductHolder target;

  /**
   * Meant to be called on the main thread, since it touches views, and source is the view searched
   * for each id. Each lookup goes through Utils.findRequiredViewAsType, which throws an exception
   * naming the field in the quoted description when the id is absent from source or the view is
   * not of the given class. In that case the constructor stops at that field, and the later fields
   * are never assigned.
   */
  @UiThread
  public StorageEditProductHolder_ViewBinding(StorageEditProductHolder target, View source) {
    this.target = target;

    // Supplier section: the swipe layout, the name, the quantity and price rows with their labels,
    // and the delete action.
    target.sml_item_edit_supplier = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_supplier, "field 'sml_item_edit_supplier'", SwipeMenuLayout.class);
    target.tv_item_edit_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_supplier_name, "field 'tv_item_edit_supplier_name'", TextView.class);
    target.ll_item_edit_supplier_num = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_supplier_num, "field 'll_item_edit_supplier_num'", LinearLayout.class);
    target.tv_item_edit_supplier_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_supplier_num_tag, "field 'tv_item_edit_supplier_num_tag'", TextView.class);
    target.tv_item_edit_supplier_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_supplier_num, "field 'tv_item_edit_supplier_num'", TextView.class);
    target.ll_item_edit_supplier_price = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_supplier_price, "field 'll_item_edit_supplier_price'", LinearLayout.class);
    target.tv_item_edit_supplier_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_supplier_price_tag, "field 'tv_item_edit_supplier_price_tag'", TextView.class);
    target.tv_item_edit_supplier_price = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_supplier_price, "field 'tv_item_edit_supplier_price'", TextView.class);
    target.tv_item_edit_supplier_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_supplier_delete, "field 'tv_item_edit_supplier_delete'", TextView.class);
    // Product section, starting with its own swipe layout and frame.
    target.sml_item_edit_product = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_product, "field 'sml_item_edit_product'", SwipeMenuLayout.class);
    target.fl_item_edit_product = Utils.findRequiredViewAsType(source, R.id.fl_item_edit_product, "field 'fl_item_edit_product'", FrameLayout.class);
    target.tv_item_edit_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_code, "field 'tv_item_edit_product_code'", TextView.class);
    target.ll_item_edit_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_product_num, "field 'll_item_edit_product_num'", LinearLayout.class);
    target.tv_item_edit_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_num_tag, "field 'tv_item_edit_product_num_tag'", TextView.class);
    target.tv_item_edit_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_num, "field 'tv_item_edit_product_num'", TextView.class);
    target.ll_item_edit_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_product_price, "field 'll_item_edit_product_price'", LinearLayout.class);
    target.tv_item_edit_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_price_tag, "field 'tv_item_edit_product_price_tag'", TextView.class);
    target.tv_item_edit_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_price, "field 'tv_item_edit_product_price'", TextView.class);
    target.tv_item_edit_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_product_delete, "field 'tv_item_edit_product_delete'", TextView.class);
    // p_product section, including the picture and box-count views.
    target.sml_item_edit_p_product = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_p_product, "field 'sml_item_edit_p_product'", SwipeMenuLayout.class);
    target.ll_item_edit_p_product = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_p_product, "field 'll_item_edit_p_product'", LinearLayout.class);
    target.iv_item_edit_p_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_p_product_pic, "field 'iv_item_edit_p_product_pic'", ImageView.class);
    target.tv_item_edit_p_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_p_product_code, "field 'tv_item_edit_p_product_code'", TextView.class);
    target.iv_item_edit_p_product_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_p_product_format_tail_box, "field 'iv_item_edit_p_product_format_tail_box'", ImageView.class);
    target.tv_item_edit_p_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_p_product_num, "field 'tv_item_edit_p_product_num'", TextView.class);
    target.tv_item_edit_p_product_amount_box_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_p_product_amount_box_num, "field 'tv_item_edit_p_product_amount_box_num'", TextView.class);
    target.tv_item_edit_p_product_money = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_p_product_money, "field 'tv_item_edit_p_product_money'", TextView.class);
    target.tv_item_edit_p_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_p_product_delete, "field 'tv_item_edit_p_product_delete'", TextView.class);
    // The nested color list is looked up as a RecyclerView, so the layout must use that class or a
    // subclass at this id.
    target.rv_item_edit_color_list = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_color_list, "field 'rv_item_edit_color_list'", RecyclerView.class);
    target.iv_item_edit_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_product_line, "field 'iv_item_edit_product_line'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first so the field can be cleared before the holder's fields
    // are, leaving the binding with no reference to the holder.
    StorageEditProductHolder target = this.target;
    // Example: the first unbind sees a non-null target, clears it and nulls every field. A second
    // call on the same binding finds target null and throws IllegalStateException instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are dropped, while the views, their listeners and the layout
    // are left untouched. Nothing here binds them again, so a holder used after this point reads
    // null from every field.
    target.sml_item_edit_supplier = null;
    target.tv_item_edit_supplier_name = null;
    target.ll_item_edit_supplier_num = null;
    target.tv_item_edit_supplier_num_tag = null;
    target.tv_item_edit_supplier_num = null;
    target.ll_item_edit_supplier_price = null;
    target.tv_item_edit_supplier_price_tag = null;
    target.tv_item_edit_supplier_price = null;
    target.tv_item_edit_supplier_delete = null;
    target.sml_item_edit_product = null;
    target.fl_item_edit_product = null;
    target.tv_item_edit_product_code = null;
    target.ll_item_edit_product_num = null;
    target.tv_item_edit_product_num_tag = null;
    target.tv_item_edit_product_num = null;
    target.ll_item_edit_product_price = null;
    target.tv_item_edit_product_price_tag = null;
    target.tv_item_edit_product_price = null;
    target.tv_item_edit_product_delete = null;
    target.sml_item_edit_p_product = null;
    target.ll_item_edit_p_product = null;
    target.iv_item_edit_p_product_pic = null;
    target.tv_item_edit_p_product_code = null;
    target.iv_item_edit_p_product_format_tail_box = null;
    target.tv_item_edit_p_product_num = null;
    target.tv_item_edit_p_product_amount_box_num = null;
    target.tv_item_edit_p_product_money = null;
    target.tv_item_edit_p_product_delete = null;
    target.rv_item_edit_color_list = null;
    target.iv_item_edit_product_line = null;
  }
}
