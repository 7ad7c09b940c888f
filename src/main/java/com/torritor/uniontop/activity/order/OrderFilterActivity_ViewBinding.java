/*
 * Connects OrderFilterActivity to its layout. The constructor looks up each required view in
 * source, stores it in the matching activity field and attaches listeners that call the activity's
 * handlers; unbind() reverses this. Clicks on OK_tv and iv_back both go to back(), the date and
 * status views go to their handlers, and focus changes on the three text fields go to
 * filterFocusChange. Each view given a listener is also kept in its own field so unbind() can
 * remove that listener, and unbind() may run only once.
 */
package com.torritor.uniontop.activity.order;

import com.torritor.uniontop.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderFilterActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views; set to null by unbind(), which is how a second unbind() is
     * detected.
     */
    private OrderFilterActivity target;

    /**
     * This field and the seven below each hold one view that was given a listener, kept only so
     * unbind() can detach it.
     */
    private View view2131233007;

    private View view2131230931;

    private View view2131230930;

    private View view2131230932;

    private View view2131232621;

    private View view2131232627;

    private View view2131232625;

    private View view2131230807;

    /**
     * Must run on the UI thread; the findRequired lookups throw if a view is missing from source,
     * naming the field or method in the message.
     */
    @UiThread
    public OrderFilterActivity_ViewBinding(final OrderFilterActivity target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv,"field 'title_tv'", TextView.class);
        // OK_tv is both a field and a click target, so it is found once as a View, cast for the
        // field, then given a listener that calls back().
        view = Utils.findRequiredView(source, R.id.OK_tv,"field 'OK_tv' and method 'back'");
        target.OK_tv = Utils.castView(view, R.id.OK_tv,"field 'OK_tv'", TextView.class);
        view2131233007 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run back()
        // twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_order_filter_order_no,"field 'order_no_et' and method 'filterFocusChange'");
        target.order_no_et = Utils.castView(view, R.id.et_order_filter_order_no,"field 'order_no_et'", EditText.class);
        view2131230931 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                // castParam checks that the view is an EditText before passing it, so
                // filterFocusChange receives the field whose focus changed.
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_order_filter_client,"field 'client_et' and method 'filterFocusChange'");
        target.client_et = Utils.castView(view, R.id.et_order_filter_client,"field 'client_et'", EditText.class);
        view2131230930 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_order_filter_product,"field 'product_et' and method 'filterFocusChange'");
        target.product_et = Utils.castView(view, R.id.et_order_filter_product,"field 'product_et'", EditText.class);
        view2131230932 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.from_date_tv,"field 'from_date_tv' and method 'selectFromDate'");
        target.from_date_tv = Utils.castView(view, R.id.from_date_tv,"field 'from_date_tv'", TextView.class);
        view2131232621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectFromDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.to_date_tv,"field 'to_date_tv' and method 'selectToDate'");
        target.to_date_tv = Utils.castView(view, R.id.to_date_tv,"field 'to_date_tv'", TextView.class);
        view2131232627 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectToDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.status_tv,"field 'status_tv' and method 'statusClick'");
        target.status_tv = Utils.castView(view, R.id.status_tv,"field 'status_tv'", TextView.class);
        view2131232625 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.statusClick();
            }
        });
        // Label views are only looked up; they get no listener and so need no extra field.
        target.tv_order_filter_order_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_order_no_tag,"field 'tv_order_filter_order_no_tag'", TextView.class);
        target.tv_order_filter_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_client_tag,"field 'tv_order_filter_client_tag'", TextView.class);
        target.tv_order_filter_product_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_product_tag,"field 'tv_order_filter_product_tag'", TextView.class);
        target.tv_order_filter_from_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_from_date_tag,"field 'tv_order_filter_from_date_tag'", TextView.class);
        target.tv_order_filter_to_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_to_date_tag,"field 'tv_order_filter_to_date_tag'", TextView.class);
        target.tv_order_filter_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_status_tag,"field 'tv_order_filter_status_tag'", TextView.class);
        // iv_back is not stored on the activity, only given a second click route into back().
        view = Utils.findRequiredView(source, R.id.iv_back,"method 'back'");
        view2131230807 = view;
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
        OrderFilterActivity target = this.target;
        // A repeated unbind() finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the activity's view fields are nulled, so the activity stops holding this
        // layout's views.
        this.target = null;

        target.title_tv = null;
        target.OK_tv = null;
        target.order_no_et = null;
        target.client_et = null;
        target.product_et = null;
        target.from_date_tv = null;
        target.to_date_tv = null;
        target.status_tv = null;
        target.tv_order_filter_order_no_tag = null;
        target.tv_order_filter_client_tag = null;
        target.tv_order_filter_product_tag = null;
        target.tv_order_filter_from_date_tag = null;
        target.tv_order_filter_to_date_tag = null;
        target.tv_order_filter_status_tag = null;

        // Each listener is removed before its stored view reference is dropped, so the views no
        // longer call into the activity.
        view2131233007.setOnClickListener(null);
        view2131233007 = null;
        view2131230931.setOnFocusChangeListener(null);
        view2131230931 = null;
        view2131230930.setOnFocusChangeListener(null);
        view2131230930 = null;
        view2131230932.setOnFocusChangeListener(null);
        view2131230932 = null;
        view2131232621.setOnClickListener(null);
        view2131232621 = null;
        view2131232627.setOnClickListener(null);
        view2131232627 = null;
        view2131232625.setOnClickListener(null);
        view2131232625 = null;
        view2131230807.setOnClickListener(null);
        view2131230807 = null;
    }
}
