/*
 * Binds the order-editing screen's views from a layout root onto fields of an OrderEditActivity
 * and routes clicks on nine of those views, plus a back control, to the activity's handler
 * methods. The constructor does all lookups in one pass: each required view is found by resource
 * ID, cast to its declared widget type, and assigned to the activity. Clickable views are also
 * kept in this object's own fields. unbind() later uses them to detach the listeners and null
 * every assigned field. The two calls are meant to be paired: construct once after the layout
 * exists, then call unbind() exactly once.
 */
package com.torritor.uniontop.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SwipeMenuLayout;

/**
 * Implements ButterKnife's Unbinder so the activity can hold this object and release all bindings
 * with a single unbind() call.
 */
public class OrderEditActivity_ViewBinding implements Unbinder {
    /**
     * Reference to the bound activity. It is non-null from construction until the first unbind(),
     * and unbind() uses that null state to reject a second call.
     */
    private OrderEditActivity target;

    /**
     * Each of these fields holds a view that received a click listener. They stay on this object
     * rather than only on the activity because unbind() must reach the view to clear its listener
     * after the activity's own fields have been nulled.
     */
    private View saveView;
    private View clientLayoutView;
    private View dateLayoutView;
    private View currencyLayoutView;
    private View addProductView;
    private View productScanView;
    private View commentsLayoutView;
    private View addressLayoutView;
    private View stickyTitleView;
    /**
     * Unlike the other listener views, the back control has no matching activity field. This
     * reference is the only handle unbind() has for clearing its listener.
     */
    private View backView;

    /**
     * Must run on the main thread, and source must already contain every ID used below. One
     * missing view or wrong widget type aborts the constructor partway, leaving some activity
     * fields set and others null.
     */
    @UiThread
    public OrderEditActivity_ViewBinding(final OrderEditActivity target, View source) {
        // Stored before any lookup so the listeners and unbind() share the same activity instance.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the ID is absent. The quoted
        // description, such as field 'tv_title', is what appears in that error message.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Views that also take a click are looked up untyped first. The raw View can then be kept
        // for the listener, and castView separately checks the widget type for the activity field.
        View view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'submit'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        // The uncast view is saved here so unbind() can later call setOnClickListener(null) on
        // exactly the view that got the listener.
        saveView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a fast double tap on save
        // should not submit the order twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the final target parameter, not this.target. It
                // keeps calling this activity until unbind() removes it, even after the field is
                // cleared.
                target.submit();
            }
        });
        // The bottom summary row's box count, quantity and price views, with their label views,
        // are bound for display only, with no listeners.
        target.ll_order_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bottom, "field 'll_order_info_bottom'", LinearLayout.class);
        target.ll_bottom_total_box_num = Utils.findRequiredViewAsType(source, R.id.ll_bottom_total_box_num, "field 'll_bottom_total_box_num'", LinearLayout.class);
        target.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);
        target.tv_bottom_total_box = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_box, "field 'tv_bottom_total_box'", TextView.class);
        target.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);
        target.tv_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.tv_bottom_total_quantity, "field 'tv_bottom_total_quantity'", TextView.class);
        target.tv_bottom_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price_tag, "field 'tv_bottom_price_tag'", TextView.class);
        target.tv_bottom_price = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tv_bottom_price'", TextView.class);
        // The order ID row is bound but, unlike the client and date rows below, gets no click
        // handler.
        target.layout_edit_id = Utils.findRequiredViewAsType(source, R.id.layout_edit_id, "field 'layout_edit_id'", RelativeLayout.class);
        target.tv_edit_id_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_id_tag, "field 'tv_edit_id_tag'", TextView.class);
        target.tv_edit_id = Utils.findRequiredViewAsType(source, R.id.tv_edit_id, "field 'tv_edit_id'", TextView.class);
        // The whole client row is the tap target, not just its text, so a tap anywhere on the row
        // reaches selectClient().
        view = Utils.findRequiredView(source, R.id.layout_edit_client, "field 'layout_edit_client' and method 'selectClient'");
        target.layout_edit_client = Utils.castView(view, R.id.layout_edit_client, "field 'layout_edit_client'", RelativeLayout.class);
        clientLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectClient();
            }
        });
        target.tv_edit_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_client_tag, "field 'tv_edit_client_tag'", TextView.class);
        target.tv_edit_client = Utils.findRequiredViewAsType(source, R.id.tv_edit_client, "field 'tv_edit_client'", TextView.class);
        // Same find, cast, store and listen sequence as the client row. Here a tap routes to
        // selectDate().
        view = Utils.findRequiredView(source, R.id.layout_edit_date, "field 'layout_edit_date' and method 'selectDate'");
        target.layout_edit_date = Utils.castView(view, R.id.layout_edit_date, "field 'layout_edit_date'", RelativeLayout.class);
        dateLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectDate();
            }
        });
        target.tv_edit_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_date_tag, "field 'tv_edit_date_tag'", TextView.class);
        target.tv_edit_date = Utils.findRequiredViewAsType(source, R.id.tv_edit_date, "field 'tv_edit_date'", TextView.class);
        // The resource IDs here, currency_layout and currency_tv, break the layout_edit_ and
        // tv_edit_ naming of the neighbouring rows. Renaming one in the layout means updating the
        // ID here as well.
        view = Utils.findRequiredView(source, R.id.currency_layout, "field 'currency_layout' and method 'selectCurrency'");
        target.currency_layout = Utils.castView(view, R.id.currency_layout, "field 'currency_layout'", RelativeLayout.class);
        currencyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectCurrency();
            }
        });
        target.tv_edit_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_currency_tag, "field 'tv_edit_currency_tag'", TextView.class);
        target.currency_tv = Utils.findRequiredViewAsType(source, R.id.currency_tv, "field 'currency_tv'", TextView.class);
        // Both product containers are bound for the activity to show or hide. Only the add and
        // scan text views inside them react to taps.
        target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
        target.rl_product = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rl_product'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add_product, "field 'tv_add_product' and method 'addProduct'");
        target.tv_add_product = Utils.castView(view, R.id.tv_add_product, "field 'tv_add_product'", TextView.class);
        addProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addProduct();
            }
        });
        // A tap on the scan text view goes to scanProduct(), separate from the manual add path
        // above.
        view = Utils.findRequiredView(source, R.id.tv_product_scan, "field 'tv_product_scan' and method 'scanProduct'");
        target.tv_product_scan = Utils.castView(view, R.id.tv_product_scan, "field 'tv_product_scan'", TextView.class);
        productScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scanProduct();
            }
        });
        // The product list RecyclerView is only bound here. Adapter and layout manager setup are
        // left to the activity.
        target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rv_product_list'", RecyclerView.class);
        // The comments row forwards taps to selectComments(). The comment text view below is a
        // plain display field.
        view = Utils.findRequiredView(source, R.id.rl_comments, "field 'rl_comments' and method 'selectComments'");
        target.rl_comments = Utils.castView(view, R.id.rl_comments, "field 'rl_comments'", RelativeLayout.class);
        commentsLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectComments();
            }
        });
        target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_comments_tag, "field 'tv_comments_tag'", TextView.class);
        target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
        // The address row follows the same pattern, with taps on the row reaching selectAddress().
        view = Utils.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'selectAddress'");
        target.rl_address = Utils.castView(view, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
        addressLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectAddress();
            }
        });
        target.tv_address_tag = Utils.findRequiredViewAsType(source, R.id.tv_address_tag, "field 'tv_address_tag'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        // The billing date and billing person rows are bound for display only, so tapping them
        // does nothing through this binding.
        target.rl_billing_date = Utils.findRequiredViewAsType(source, R.id.rl_billing_date, "field 'rl_billing_date'", RelativeLayout.class);
        target.tv_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_date_tag, "field 'tv_billing_date_tag'", TextView.class);
        target.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_billing_date, "field 'tv_billing_date'", TextView.class);
        target.rl_billing_person = Utils.findRequiredViewAsType(source, R.id.rl_billing_person, "field 'rl_billing_person'", RelativeLayout.class);
        target.tv_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_billing_person_tag, "field 'tv_billing_person_tag'", TextView.class);
        target.tv_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_billing_person, "field 'tv_billing_person'", TextView.class);
        // The field name web differs from its resource ID webView. The description string uses the
        // field name, so errors name the field, not the ID.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.web = Utils.findRequiredViewAsType(source, R.id.webView, "field 'web'", WebView.class);
        // Tapping the sticky title frame calls addClearLayout(). The sticky add and scan text
        // views bound just after it get no listeners of their own here.
        view = Utils.findRequiredView(source, R.id.fl_sticky_title, "field 'fl_sticky_title' and method 'addClearLayout'");
        target.fl_sticky_title = Utils.castView(view, R.id.fl_sticky_title, "field 'fl_sticky_title'", FrameLayout.class);
        stickyTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addClearLayout();
            }
        });
        // Sticky copies of the product header. They are bound separately from rl_product and
        // ll_product so the activity can toggle between the two.
        target.rl_sticky_product = Utils.findRequiredViewAsType(source, R.id.rl_sticky_product, "field 'rl_sticky_product'", RelativeLayout.class);
        target.ll_sticky_product = Utils.findRequiredViewAsType(source, R.id.ll_sticky_product, "field 'll_sticky_product'", LinearLayout.class);
        target.tv_sticky_add_product = Utils.findRequiredViewAsType(source, R.id.tv_sticky_add_product, "field 'tv_sticky_add_product'", TextView.class);
        target.tv_sticky_scan = Utils.findRequiredViewAsType(source, R.id.tv_sticky_scan, "field 'tv_sticky_scan'", TextView.class);
        // Single product-row views looked up from the activity layout itself, including the
        // SwipeMenuLayout and its delete text. They must exist in this layout, or the constructor
        // fails here.
        target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
        target.ll_item_product = Utils.findRequiredViewAsType(source, R.id.ll_item_product, "field 'll_item_product'", FrameLayout.class);
        target.sml_item_product = Utils.findRequiredViewAsType(source, R.id.sml_item_product, "field 'sml_item_product'", SwipeMenuLayout.class);
        target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_product_code, "field 'tv_item_product_code'", TextView.class);
        target.ll_item_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_product_num, "field 'll_item_product_num'", LinearLayout.class);
        target.tv_item_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num_tag, "field 'tv_item_product_num_tag'", TextView.class);
        target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num, "field 'tv_item_product_num'", TextView.class);
        target.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_product_price, "field 'll_item_product_price'", LinearLayout.class);
        target.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price_tag, "field 'tv_item_product_price_tag'", TextView.class);
        target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price, "field 'tv_item_product_price'", TextView.class);
        target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_product_delete, "field 'tv_item_product_delete'", TextView.class);
        // The description names only the method 'back', because no field receives this view. A
        // missing back ID still throws like every other required lookup.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity is read into a local first, so the null check and the clearing below act on
        // one consistent reference.
        OrderEditActivity target = this.target;
        // A second unbind() finds the field already null and throws, instead of repeating work on
        // stale views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the activity's fields, so the instance counts as unbound as
        // soon as the check passes.
        this.target = null;

        // Nulls every activity field the constructor assigned, 57 in all. A new binding added
        // above needs a matching line here, or the activity keeps a reference to the detached
        // view.
        target.tv_title = null;
        target.tv_save = null;
        target.ll_order_info_bottom = null;
        target.ll_bottom_total_box_num = null;
        target.tv_bottom_total_box_tag = null;
        target.tv_bottom_total_box = null;
        target.tv_bottom_total_quantity_tag = null;
        target.tv_bottom_total_quantity = null;
        target.tv_bottom_price_tag = null;
        target.tv_bottom_price = null;
        target.layout_edit_id = null;
        target.tv_edit_id_tag = null;
        target.tv_edit_id = null;
        target.layout_edit_client = null;
        target.tv_edit_client_tag = null;
        target.tv_edit_client = null;
        target.layout_edit_date = null;
        target.tv_edit_date_tag = null;
        target.tv_edit_date = null;
        target.currency_layout = null;
        target.tv_edit_currency_tag = null;
        target.currency_tv = null;
        target.ll_product = null;
        target.rl_product = null;
        target.tv_add_product = null;
        target.tv_product_scan = null;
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
        target.web = null;
        target.fl_sticky_title = null;
        target.rl_sticky_product = null;
        target.ll_sticky_product = null;
        target.tv_sticky_add_product = null;
        target.tv_sticky_scan = null;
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

        // Removing each listener drops the anonymous listener that holds the activity. Without it
        // a detached view could still call into the activity and keep it alive.
        saveView.setOnClickListener(null);
        saveView = null;
        clientLayoutView.setOnClickListener(null);
        clientLayoutView = null;
        dateLayoutView.setOnClickListener(null);
        dateLayoutView = null;
        currencyLayoutView.setOnClickListener(null);
        currencyLayoutView = null;
        addProductView.setOnClickListener(null);
        addProductView = null;
        productScanView.setOnClickListener(null);
        productScanView = null;
        commentsLayoutView.setOnClickListener(null);
        commentsLayoutView = null;
        addressLayoutView.setOnClickListener(null);
        addressLayoutView = null;
        stickyTitleView.setOnClickListener(null);
        stickyTitleView = null;
        // The back listener is cleared last, through backView, since no activity field was ever
        // set for it.
        backView.setOnClickListener(null);
        backView = null;
    }
}
