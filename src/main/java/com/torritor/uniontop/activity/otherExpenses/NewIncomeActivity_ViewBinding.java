/*
 * Binds a NewIncomeActivity's fields to views found under a given root view, and wires eight
 * clickable views to the activity's handler methods; unbind undoes all of it. The constructor
 * looks up each required view by id and casts it to the field's declared type. It keeps every
 * clickable view in a private field so its listener can be detached later. It attaches a
 * DebouncingOnClickListener that forwards each tap to a method such as submitData or selectDate.
 * unbind nulls every bound activity field and removes every listener. It may run only once per
 * binding, because a null target is what marks the bindings as cleared.
 */
package com.torritor.uniontop.activity.otherExpenses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.widget.SwitchView;

public class NewIncomeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; setting it to null is the single signal that the
     * bindings are gone.
     */
    private NewIncomeActivity target;
    /**
     * Each view* field keeps a view that received a click listener, only so unbind can detach it
     * later; viewBack is kept even though the activity has no field for the back view.
     */
    private View viewBack;
    private View viewComment;
    private View viewAddPay;
    private View viewBasic;
    private View viewCurrency;
    private View viewDate;
    private View viewType;
    private View viewSubmit;

    /**
     * Must run on the UI thread. Utils.findRequiredView raises an exception whose message includes
     * the description string when an id is not found under view, so every id used here must exist
     * in the layout the activity inflated.
     */
    @UiThread
    public NewIncomeActivity_ViewBinding(final NewIncomeActivity newIncomeActivity, View view) {
        this.target = newIncomeActivity;
        newIncomeActivity.tv_title = Utils.findRequiredViewAsType(view, 2131233009, "field 'tv_title'", TextView.class);
        // Clickable views are looked up once and then cast separately, so the same View object is
        // both the activity's field value and the view that holds the listener.
        View submitView = Utils.findRequiredView(view, 2131233010, "field 'submit_tv' and method 'submitData'");
        newIncomeActivity.submit_tv = Utils.castView(submitView, 2131233010, "field 'submit_tv'", TextView.class);
        this.viewSubmit = submitView;
        // DebouncingOnClickListener ignores further taps until it re-enables itself on a later
        // main-thread pass, so a quick double tap calls submitData once.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                newIncomeActivity.submitData();
            }
        });
        View basicView = Utils.findRequiredView(view, 2131231756, "field 'rl_basic' and method 'selectBasic'");
        newIncomeActivity.rl_basic = Utils.castView(basicView, 2131231756, "field 'rl_basic'", RelativeLayout.class);
        this.viewBasic = basicView;
        basicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                newIncomeActivity.selectBasic();
            }
        });
        newIncomeActivity.tv_basic = Utils.findRequiredViewAsType(view, 2131232081, "field 'tv_basic'", TextView.class);
        // Taps on rl_type are forwarded to selectClient.
        View typeView = Utils.findRequiredView(view, 2131231817, "field 'rl_type' and method 'selectClient'");
        newIncomeActivity.rl_type = Utils.castView(typeView, 2131231817, "field 'rl_type'", RelativeLayout.class);
        this.viewType = typeView;
        typeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                newIncomeActivity.selectClient();
            }
        });
        newIncomeActivity.tv_type = Utils.findRequiredViewAsType(view, 2131233032, "field 'tv_type'", TextView.class);
        View currencyView = Utils.findRequiredView(view, 2131231763, "field 'rl_currency' and method 'selectCurrency'");
        newIncomeActivity.rl_currency = Utils.castView(currencyView, 2131231763, "field 'rl_currency'", RelativeLayout.class);
        this.viewCurrency = currencyView;
        currencyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                newIncomeActivity.selectCurrency();
            }
        });
        newIncomeActivity.tv_currency = Utils.findRequiredViewAsType(view, 2131232178, "field 'tv_currency'", TextView.class);
        View dateView = Utils.findRequiredView(view, 2131231765, "field 'rl_date' and method 'selectDate'");
        newIncomeActivity.rl_date = Utils.castView(dateView, 2131231765, "field 'rl_date'", RelativeLayout.class);
        this.viewDate = dateView;
        dateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                newIncomeActivity.selectDate();
            }
        });
        newIncomeActivity.tv_date = Utils.findRequiredViewAsType(view, 2131232184, "field 'tv_date'", TextView.class);
        View addPayView = Utils.findRequiredView(view, 2131231753, "field 'rl_add_pay' and method 'addPay'");
        newIncomeActivity.rl_add_pay = Utils.castView(addPayView, 2131231753, "field 'rl_add_pay'", RelativeLayout.class);
        this.viewAddPay = addPayView;
        addPayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                newIncomeActivity.addPay();
            }
        });
        // layout_pay and switch_button are bound for the activity's own use only and get no
        // listener here.
        newIncomeActivity.layout_pay = Utils.findRequiredViewAsType(view, 2131231341, "field 'layout_pay'", LinearLayout.class);
        newIncomeActivity.switch_button = Utils.findRequiredViewAsType(view, 2131231937, "field 'switch_button'", SwitchView.class);
        View commentView = Utils.findRequiredView(view, 2131231491, "field 'll_comment' and method 'selectComments'");
        newIncomeActivity.ll_comment = Utils.castView(commentView, 2131231491, "field 'll_comment'", LinearLayout.class);
        this.viewComment = commentView;
        commentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                newIncomeActivity.selectComments();
            }
        });
        newIncomeActivity.tv_comment = Utils.findRequiredViewAsType(view, 2131232156, "field 'tv_comment'", TextView.class);
        newIncomeActivity.tv_basic_tag = Utils.findRequiredViewAsType(view, 2131232084, "field 'tv_basic_tag'", TextView.class);
        newIncomeActivity.tv_type_tag = Utils.findRequiredViewAsType(view, 2131233033, "field 'tv_type_tag'", TextView.class);
        newIncomeActivity.tv_currency_tag = Utils.findRequiredViewAsType(view, 2131232179, "field 'tv_currency_tag'", TextView.class);
        newIncomeActivity.tv_date_tag = Utils.findRequiredViewAsType(view, 2131232186, "field 'tv_date_tag'", TextView.class);
        newIncomeActivity.tv_add_pay = Utils.findRequiredViewAsType(view, 2131231987, "field 'tv_add_pay'", TextView.class);
        newIncomeActivity.tv_is_cost = Utils.findRequiredViewAsType(view, 2131232387, "field 'tv_is_cost'", TextView.class);
        newIncomeActivity.tv_comment_tag = Utils.findRequiredViewAsType(view, 2131232157, "field 'tv_comment_tag'", TextView.class);
        // The back control has no activity field; only its view is stored, so that its listener
        // can be removed in unbind.
        View backView = Utils.findRequiredView(view, 2131230807, "method 'back'");
        this.viewBack = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                newIncomeActivity.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewIncomeActivity newIncomeActivity = this.target;
        if (newIncomeActivity != null) {
            // target is cleared before anything else, so the null check above makes any later call
            // fail at once.
            this.target = null;
            newIncomeActivity.tv_title = null;
            newIncomeActivity.submit_tv = null;
            newIncomeActivity.rl_basic = null;
            newIncomeActivity.tv_basic = null;
            newIncomeActivity.rl_type = null;
            newIncomeActivity.tv_type = null;
            newIncomeActivity.rl_currency = null;
            newIncomeActivity.tv_currency = null;
            newIncomeActivity.rl_date = null;
            newIncomeActivity.tv_date = null;
            newIncomeActivity.rl_add_pay = null;
            newIncomeActivity.layout_pay = null;
            newIncomeActivity.switch_button = null;
            newIncomeActivity.ll_comment = null;
            newIncomeActivity.tv_comment = null;
            newIncomeActivity.tv_basic_tag = null;
            newIncomeActivity.tv_type_tag = null;
            newIncomeActivity.tv_currency_tag = null;
            newIncomeActivity.tv_date_tag = null;
            newIncomeActivity.tv_add_pay = null;
            newIncomeActivity.tv_is_cost = null;
            newIncomeActivity.tv_comment_tag = null;
            // Each anonymous listener captures the activity, so detaching it stops a view that is
            // still referenced elsewhere from keeping the activity reachable; only after that are
            // the stored references dropped.
            this.viewSubmit.setOnClickListener(null);
            this.viewSubmit = null;
            this.viewBasic.setOnClickListener(null);
            this.viewBasic = null;
            this.viewType.setOnClickListener(null);
            this.viewType = null;
            this.viewCurrency.setOnClickListener(null);
            this.viewCurrency = null;
            this.viewDate.setOnClickListener(null);
            this.viewDate = null;
            this.viewAddPay.setOnClickListener(null);
            this.viewAddPay = null;
            this.viewComment.setOnClickListener(null);
            this.viewComment = null;
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
