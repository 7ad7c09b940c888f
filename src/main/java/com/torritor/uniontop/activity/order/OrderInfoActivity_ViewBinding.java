/*
 * Binds the views of the order info layout to fields of an OrderInfoActivity and wires its print,
 * share and back clicks, then undoes all of it in unbind. The constructor looks up each id under
 * source, casts it to the field's declared class and stores it on the target. For each of the
 * three clickable views it also keeps a private reference and a listener that calls a target
 * method. unbind must follow construction at most once: it clears the target's fields and detaches
 * the three listeners through those private references.
 */
package com.torritor.uniontop.activity.order;

import com.torritor.uniontop.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.widget.SwipeMenuLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object and calls unbind() to release
 * the views it handed to the activity.
 */
public class OrderInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind(); a null value marks the binding as
     * already released.
     */
    private OrderInfoActivity target;

    /**
     * This and the next two fields exist only so unbind() can reach the clickable views again;
     * they are set once in the constructor and nulled in unbind().
     */
    private View view2131230808;
    private View view2131230809;
    private View view2131230807;

    /**
     * Each lookup throws IllegalStateException naming the quoted field if the id is absent under
     * source or has the wrong class. Fields assigned before a failing lookup stay set on the
     * target, so a failure part-way leaves the activity partly bound.
     */
    @UiThread
    public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Looked up as a plain View first because this one view serves both a field and a click
        // method, which is why the description names both.
        view = Utils.findRequiredView(source, R.id.btn_title_right_print, "field 'btn_title_right_print' and method 'print'");
        target.btn_title_right_print = Utils.castView(view, R.id.btn_title_right_print, "field 'btn_title_right_print'", ImageButton.class);
        // Stored here as well as on the target, so unbind() can remove the listener even after it
        // has nulled the target's field.
        view2131230808 = view;
        // The debounced listener ignores a click that arrives while an earlier debounced click is
        // still waiting to be re-enabled, so a fast double tap calls print() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener holds the final target parameter; while it stays
                // attached, the view keeps the activity reachable.
                target.print();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_right_share, "field 'btn_title_right_share' and method 'share'");
        target.btn_title_right_share = Utils.castView(view, R.id.btn_title_right_share, "field 'btn_title_right_share'", ImageButton.class);
        view2131230809 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share();
            }
        });
        // The plain field lookups below carry no listeners, so unbind() only has to null them on
        // the target.
        target.ll_order_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bottom, "field 'll_order_info_bottom'", LinearLayout.class);
        target.ll_bottom_total_box_num = Utils.findRequiredViewAsType(source, R.id.ll_bottom_total_box_num, "field 'll_bottom_total_box_num'", LinearLayout.class);
        target.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);
        target.tv_bottom_total_box = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box, "field 'tv_bottom_total_box'", TextView.class);
        target.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);
        target.tv_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity, "field 'tv_bottom_total_quantity'", TextView.class);
        target.tv_bottom_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price_tag, "field 'tv_bottom_price_tag'", TextView.class);
        target.tv_bottom_price = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tv_bottom_price'", TextView.class);
        // The field name differs from the layout id here (layout_info_id from rl_info_id); the
        // description string uses the field name, so an error names the field, not the id.
        target.layout_info_id = Utils.findRequiredViewAsType(source, R.id.rl_info_id, "field 'layout_info_id'", RelativeLayout.class);
        target.tv_info_id_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_id_tag, "field 'tv_info_id_tag'", TextView.class);
        target.tv_info_id = Utils.findRequiredViewAsType(source, R.id.tv_info_id, "field 'tv_info_id'", TextView.class);
        target.layout_info_client = Utils.findRequiredViewAsType(source, R.id.rl_info_client, "field 'layout_info_client'", RelativeLayout.class);
        target.tv_info_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_client_tag, "field 'tv_info_client_tag'", TextView.class);
        target.tv_info_client = Utils.findRequiredViewAsType(source, R.id.tv_info_client, "field 'tv_info_client'", TextView.class);
        target.layout_info_date = Utils.findRequiredViewAsType(source, R.id.rl_info_date, "field 'layout_info_date'", RelativeLayout.class);
        target.tv_info_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_date_tag, "field 'tv_info_date_tag'", TextView.class);
        target.tv_info_date = Utils.findRequiredViewAsType(source, R.id.tv_info_date, "field 'tv_info_date'", TextView.class);
        target.currency_layout = Utils.findRequiredViewAsType(source, R.id.rl_currency, "field 'currency_layout'", RelativeLayout.class);
        target.tv_info_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_currency_tag, "field 'tv_info_currency_tag'", TextView.class);
        target.currency_tv = Utils.findRequiredViewAsType(source, R.id.tv_info_currency, "field 'currency_tv'", TextView.class);
        target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
        target.tv_product_info_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_tag, "field 'tv_product_info_tag'", TextView.class);
        target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rl_product_list, "field 'rv_product_list'", RecyclerView.class);
        target.rl_comments = Utils.findRequiredViewAsType(source, R.id.rl_comments, "field 'rl_comments'", RelativeLayout.class);
        target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_comments_tag, "field 'tv_comments_tag'", TextView.class);
        target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
        target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
        target.tv_address_tag = Utils.findRequiredViewAsType(source, R.id.tv_address_tag, "field 'tv_address_tag'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.rl_billing_date = Utils.findRequiredViewAsType(source, R.id.rl_billing_date, "field 'rl_billing_date'", RelativeLayout.class);
        target.tv_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_date_tag, "field 'tv_billing_date_tag'", TextView.class);
        target.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_billing_date, "field 'tv_billing_date'", TextView.class);
        target.rl_billing_person = Utils.findRequiredViewAsType(source, R.id.rl_billing_person, "field 'rl_billing_person'", RelativeLayout.class);
        target.tv_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_person_tag, "field 'tv_billing_person_tag'", TextView.class);
        target.tv_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_billing_person, "field 'tv_billing_person'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_body, "field 'scrollView'", NestedScrollView.class);
        target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
        // The cast follows the field's declared class (FrameLayout here), not the name prefix; the
        // layout's view must be that class or a subclass, or castView throws.
        target.ll_item_product = Utils.findRequiredViewAsType(source, R.id.ll_item_product, "field 'll_item_product'", FrameLayout.class);
        target.sml_item_product = Utils.findRequiredViewAsType(source, R.id.sml_item_product, "field 'sml_item_product'", SwipeMenuLayout.class);
        target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_product_code, "field 'tv_item_product_code'", TextView.class);
        target.ll_item_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_product_num, "field 'll_item_product_num'", LinearLayout.class);
        target.tv_item_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num_tag, "field 'tv_item_product_num_tag'", TextView.class);
        target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num, "field 'tv_item_product_num'", TextView.class);
        target.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_product_price, "field 'll_item_product_price'", LinearLayout.class);
        target.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price_tag, "field 'tv_item_product_price_tag'", TextView.class);
        target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price, "field 'tv_item_product_price'", TextView.class);
        target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.ll_item_product_delete, "field 'tv_item_product_delete'", TextView.class);
        target.web = Utils.findRequiredViewAsType(source, R.id.webView, "field 'web'", WebView.class);
        // Bound only for its click method, with no target field, so view2131230807 is the sole
        // reference to this view that unbind() can use.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        view2131230807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    /**
     * Any code in OrderInfoActivity that reads these fields after this call sees null, so unbind()
     * belongs at the end of the activity's view lifetime.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderInfoActivity target = this.target;
        // A second call finds target already null and throws instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work so that even a partly finished unbind counts as done for
        // the check above.
        this.target = null;

        // Nulling every bound field drops the activity's references to the layout's views.
        target.tv_title = null;
        target.btn_title_right_print = null;
        target.btn_title_right_share = null;
        target.ll_order_info_bottom = null;
        target.ll_bottom_total_box_num = null;
        target.tv_bottom_total_box_tag = null;
        target.tv_bottom_total_box = null;
        target.tv_bottom_total_quantity_tag = null;
        target.tv_bottom_total_quantity = null;
        target.tv_bottom_price_tag = null;
        target.tv_bottom_price = null;
        target.layout_info_id = null;
        target.tv_info_id_tag = null;
        target.tv_info_id = null;
        target.layout_info_client = null;
        target.tv_info_client_tag = null;
        target.tv_info_client = null;
        target.layout_info_date = null;
        target.tv_info_date_tag = null;
        target.tv_info_date = null;
        target.currency_layout = null;
        target.tv_info_currency_tag = null;
        target.currency_tv = null;
        target.ll_product = null;
        target.tv_product_info_tag = null;
        target.rv_product_list = null;
        target.rl_comments = null;
        target.tv_comments_tag = null;
        target.tv_comments = null;
        target.rl_address = null;
        target.tv_address_tag = null;
        target.tv_address = null;
        target.rl_billing_date = null;
        target.tv_billing_date_tag = null;
        target.tv_billing_date = null;
        target.rl_billing_person = null;
        target.tv_billing_person_tag = null;
        target.tv_billing_person = null;
        target.scrollView = null;
        target.ll_item_title = null;
        target.ll_item_product = null;
        target.sml_item_product = null;
        target.tv_item_product_code = null;
        target.ll_item_product_num = null;
        target.tv_item_product_num_tag = null;
        target.tv_item_product_num = null;
        target.ll_item_product_price = null;
        target.tv_item_product_price_tag = null;
        target.tv_item_product_price = null;
        target.tv_item_product_delete = null;
        target.web = null;

        // Removing each listener breaks the view-to-activity link the anonymous listeners held;
        // the private view references are nulled right after because they are no longer needed.
        view2131230808.setOnClickListener(null);
        view2131230808 = null;
        view2131230809.setOnClickListener(null);
        view2131230809 = null;
        view2131230807.setOnClickListener(null);
        view2131230807 = null;
    }
}
