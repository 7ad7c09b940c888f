/*
 * Binds the filter screen's layout views into fields of CollectFilterActivity and routes their
 * clicks and focus changes to the activity's methods. The constructor looks up every view under
 * the given root, stores it on the activity, and for interactive views also keeps its own
 * reference so the listener can later be removed. unbind reverses both halves: it nulls the
 * activity's fields, then detaches every listener it installed. It must be called at most once per
 * binding, after the constructor has completed.
 */
package com.torritor.uniontop.activity.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

/**
 * Implements ButterKnife's Unbinder, so the activity holds this object and calls unbind when its
 * views should be released.
 */
public class CollectFilterActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, and that null is also how a
     * second unbind call is detected.
     */
    private CollectFilterActivity target;

    /**
     * Views held separately from the activity's fields because unbind must reach them to remove
     * listeners, even after the activity's own fields are nulled.
     */
    private View okView;

    private View statusView;

    private View clientOverView;

    private View toDateView;

    private View fromDateView;

    private View orderNoView;

    private View clientView;

    private View companyView;

    private View productView;

    private View countryView;

    /**
     * The back arrow has no field on the activity, so this reference is the only handle unbind has
     * to detach its click listener.
     */
    private View backView;

    /**
     * Each findRequiredView call throws if the id is absent from source, and the quoted text names
     * the field or method for that error, so a layout missing any of these ids fails here instead
     * of later with a null field.
     */
    @UiThread
    public CollectFilterActivity_ViewBinding(final CollectFilterActivity target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title_tv'", TextView.class);
        // The OK text is both stored as a field and wired to back(), the same method the back
        // arrow calls, so both controls leave the screen the same way.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'OK_tv' and method 'back'");
        target.OK_tv = Utils.castView(view, R.id.tv_ok, "field 'OK_tv'", TextView.class);
        okView = view;
        // DebouncingOnClickListener drops a repeated click that arrives before it re-enables
        // itself, and then hands the click to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        // These three containers are stored as plain View with no cast, so the activity can only
        // change generic properties such as visibility on them.
        target.rl_client_over = Utils.findRequiredView(source, R.id.rl_client_over, "field 'rl_client_over'");
        target.rl_pay_type = Utils.findRequiredView(source, R.id.rl_pay_type, "field 'rl_pay_type'");
        target.company_layout = Utils.findRequiredView(source, R.id.ll_company, "field 'company_layout'");
        // The tag labels are bound as fields only, with no listener, so unbind needs nothing more
        // than nulling them.
        target.tv_sale_filter_order_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_order_no_tag, "field 'tv_sale_filter_order_no_tag'", TextView.class);
        target.tv_sale_filter_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_client_tag, "field 'tv_sale_filter_client_tag'", TextView.class);
        target.tv_sale_filter_company_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_company_tag, "field 'tv_sale_filter_company_tag'", TextView.class);
        target.tv_sale_filter_country_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_country_tag, "field 'tv_sale_filter_country_tag'", TextView.class);
        target.tv_sale_filter_product_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_product_tag, "field 'tv_sale_filter_product_tag'", TextView.class);
        target.tv_sale_filter_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_status_tag, "field 'tv_sale_filter_status_tag'", TextView.class);
        target.tv_client_over_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_over_tag, "field 'tv_client_over_tag'", TextView.class);
        target.tv_sale_filter_from_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_from_date_tag, "field 'tv_sale_filter_from_date_tag'", TextView.class);
        target.tv_sale_filter_to_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_to_date_tag, "field 'tv_sale_filter_to_date_tag'", TextView.class);
        // Status, client-over and both date texts each get a debounced click handler that calls a
        // different activity method.
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'status_tv' and method 'statusClick'");
        target.status_tv = Utils.castView(view, R.id.tv_status, "field 'status_tv'", TextView.class);
        statusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.statusClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_client_over, "field 'tv_client_over' and method 'clinetOverClick'");
        target.tv_client_over = Utils.castView(view, R.id.tv_client_over, "field 'tv_client_over'", TextView.class);
        clientOverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clinetOverClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_date, "field 'to_date_tv' and method 'selectToDate'");
        target.to_date_tv = Utils.castView(view, R.id.tv_to_date, "field 'to_date_tv'", TextView.class);
        toDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectToDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_from_date, "field 'from_date_tv' and method 'selectFromDate'");
        target.from_date_tv = Utils.castView(view, R.id.tv_from_date, "field 'from_date_tv'", TextView.class);
        fromDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectFromDate();
            }
        });
        // The five EditTexts share one handler, filterFocusChange; because the same method serves
        // all of them, it receives the view itself and must tell the fields apart by which
        // EditText is passed.
        view = Utils.findRequiredView(source, R.id.et_order_no, "field 'order_no_et' and method 'filterFocusChange'");
        target.order_no_et = Utils.castView(view, R.id.et_order_no, "field 'order_no_et'", EditText.class);
        orderNoView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // castParam casts the listener's View argument to EditText and, on a mismatch,
                // builds an error naming onFocusChange argument 0 and filterFocusChange parameter
                // 0.
                target.filterFocusChange(Utils.<EditText>castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        // Focus listeners are not debounced; every focus gain and loss reaches filterFocusChange
        // with hasFocus true or false.
        view = Utils.findRequiredView(source, R.id.et_client, "field 'client_et' and method 'filterFocusChange'");
        target.client_et = Utils.castView(view, R.id.et_client, "field 'client_et'", EditText.class);
        clientView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.<EditText>castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_company, "field 'company_et' and method 'filterFocusChange'");
        target.company_et = Utils.castView(view, R.id.et_company, "field 'company_et'", EditText.class);
        companyView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.<EditText>castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_product, "field 'product_et' and method 'filterFocusChange'");
        target.product_et = Utils.castView(view, R.id.et_product, "field 'product_et'", EditText.class);
        productView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.<EditText>castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_country, "field 'country_et' and method 'filterFocusChange'");
        target.country_et = Utils.castView(view, R.id.et_country, "field 'country_et'", EditText.class);
        countryView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.<EditText>castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        // Bound only for its click method; nothing is written to the activity for this id.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    /**
     * CallSuper marks that an override must still call this method, so both the fields and the
     * listeners are released.
     */
    @Override
    @CallSuper
    public void unbind() {
        CollectFilterActivity target = this.target;
        // The target is read into a local and the field cleared before any other work, so a second
        // call fails at once with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets their views be released while the activity object
        // itself is still alive.
        target.title_tv = null;
        target.OK_tv = null;
        target.rl_client_over = null;
        target.rl_pay_type = null;
        target.company_layout = null;
        target.tv_sale_filter_order_no_tag = null;
        target.tv_sale_filter_client_tag = null;
        target.tv_sale_filter_company_tag = null;
        target.tv_sale_filter_country_tag = null;
        target.tv_sale_filter_product_tag = null;
        target.tv_sale_filter_status_tag = null;
        target.tv_client_over_tag = null;
        target.tv_sale_filter_from_date_tag = null;
        target.tv_sale_filter_to_date_tag = null;
        target.status_tv = null;
        target.tv_client_over = null;
        target.to_date_tv = null;
        target.from_date_tv = null;
        target.order_no_et = null;
        target.client_et = null;
        target.company_et = null;
        target.product_et = null;
        target.country_et = null;

        // Each listener is an inner class holding the final target parameter, so it is removed
        // here; otherwise a view that outlives the binding could still call into the activity.
        okView.setOnClickListener(null);
        okView = null;
        statusView.setOnClickListener(null);
        statusView = null;
        clientOverView.setOnClickListener(null);
        clientOverView = null;
        toDateView.setOnClickListener(null);
        toDateView = null;
        fromDateView.setOnClickListener(null);
        fromDateView = null;
        // The five EditTexts had focus listeners, not click listeners, so the matching setter is
        // cleared for each.
        orderNoView.setOnFocusChangeListener(null);
        orderNoView = null;
        clientView.setOnFocusChangeListener(null);
        clientView = null;
        companyView.setOnFocusChangeListener(null);
        companyView = null;
        productView.setOnFocusChangeListener(null);
        productView = null;
        countryView.setOnFocusChangeListener(null);
        countryView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
