/*
 * Connects an OrderAddProductCCAddColorHolder to the views of its row. The constructor looks up
 * each of the thirteen ids under the given source view and stores the typed result in the matching
 * public field, and unbind releases the views by setting those fields to null. The holder is kept
 * in target between the two calls, and unbind may run only once per binding, since a second call
 * finds target null and throws.
 */
package com.torritor.uniontop.recyclerview.viewholder.Order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class OrderAddProductCCAddColorHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses its null state to detect a
     * repeated call.
     */
    private OrderAddProductCCAddColorHolder target;

    /**
     * Must run on the UI thread as annotated. Each lookup throws IllegalStateException, naming the
     * field from its description string, if the id is absent under source or the view found is not
     * of the expected class. A layout missing any one id therefore stops construction partway,
     * with the earlier fields already set.
     */
    @UiThread
    public OrderAddProductCCAddColorHolder_ViewBinding(OrderAddProductCCAddColorHolder target, View source) {
        this.target = target;

        target.ll_item_add_cc_add_color = Utils.findRequiredViewAsType(source, R.id.ll_item_add_cc_add_color, "field 'll_item_add_cc_add_color'", LinearLayout.class);
        target.rl_item_add_cc_add_color = Utils.findRequiredViewAsType(source, R.id.rl_item_add_cc_add_color, "field 'rl_item_add_cc_add_color'", RelativeLayout.class);
        target.iv_item_add_cc_add_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_cc_add_line, "field 'iv_item_add_cc_add_line'", ImageView.class);
        target.tv_item_add_cc_add_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_cc_add_color_name, "field 'tv_item_add_cc_add_color_name'", TextView.class);
        target.ll_item_add_cc_add_format = Utils.findRequiredViewAsType(source, R.id.ll_item_add_cc_add_format, "field 'll_item_add_cc_add_format'", LinearLayout.class);
        target.tv_item_add_cc_add_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_cc_add_format_num, "field 'tv_item_add_cc_add_format_num'", TextView.class);
        target.iv_item_add_cc_add_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_add_cc_add_format_tail_box, "field 'iv_item_add_cc_add_format_tail_box'", ImageView.class);
        target.tv_item_add_cc_add_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_cc_add_ditto, "field 'tv_item_add_cc_add_ditto'", TextView.class);
        target.ll_item_add_cc_add_select_num = Utils.findRequiredViewAsType(source, R.id.ll_item_add_cc_add_select_num, "field 'll_item_add_cc_add_select_num'", LinearLayout.class);
        target.iv_item_add_cc_add_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_cc_add_sub, "field 'iv_item_add_cc_add_sub'", ImageView.class);
        target.tv_item_add_cc_add_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_cc_add_select_num, "field 'tv_item_add_cc_add_select_num'", TextView.class);
        target.iv_item_add_cc_add_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_cc_add_add, "field 'iv_item_add_cc_add_add'", ImageView.class);
        target.tv_item_add_pc_add_quantity = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_add_quantity, "field 'tv_item_add_pc_add_quantity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before clearing the field, so the nulling below still reaches
        // the holder after this.target is null.
        OrderAddProductCCAddColorHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops each view reference in the same set the constructor filled, so the holder no
        // longer keeps the row's views after unbinding.
        target.ll_item_add_cc_add_color = null;
        target.rl_item_add_cc_add_color = null;
        target.iv_item_add_cc_add_line = null;
        target.tv_item_add_cc_add_color_name = null;
        target.ll_item_add_cc_add_format = null;
        target.tv_item_add_cc_add_format_num = null;
        target.iv_item_add_cc_add_format_tail_box = null;
        target.tv_item_add_cc_add_ditto = null;
        target.ll_item_add_cc_add_select_num = null;
        target.iv_item_add_cc_add_sub = null;
        target.tv_item_add_cc_add_select_num = null;
        target.iv_item_add_cc_add_add = null;
        target.tv_item_add_pc_add_quantity = null;
    }
}
