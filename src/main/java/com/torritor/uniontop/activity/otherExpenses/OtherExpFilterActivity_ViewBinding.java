/*
 * Binds the views of OtherExpFilterActivity's layout onto its fields, wires their click and focus
 * listeners, and undoes all of it in unbind. The constructor looks up each view under the given
 * source by id. If a required id is missing or the view has the wrong type, ButterKnife throws
 * with the quoted field description. Views that carry a listener are also kept in the private
 * fields below, so unbind can detach the listeners after the activity's fields have been cleared.
 * The constructor runs on the UI thread, and unbind may be called at most once afterwards.
 */
package com.torritor.uniontop.activity.otherExpenses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class OtherExpFilterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call detects this and throws.
     */
    private OtherExpFilterActivity target;

    /**
     * Each view that got a listener is kept here, so unbind can remove the listener even after the
     * matching activity field has been nulled; backView has no activity field at all.
     */
    private View basicView;
    private View incomeTypeView;
    private View statusView;
    private View backView;
    private View dateView;
    private View payTypeView;
    private View okView;

    @UiThread
    public OtherExpFilterActivity_ViewBinding(final OtherExpFilterActivity target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // The right_tv view fills OK_tv, yet its click handler calls back(), the same method that
        // back_btn triggers.
        view = Utils.findRequiredView(source, R.id.right_tv, "field 'OK_tv' and method 'back'");
        target.OK_tv = Utils.castView(view, R.id.right_tv, "field 'OK_tv'", TextView.class);
        okView = view;
        // Clicks on any debounced view are ignored until ButterKnife's posted re-enable step runs
        // on the main thread, so a rapid double tap reaches back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.rl_basic = Utils.findRequiredViewAsType(source, R.id.rl_basic, "field 'rl_basic'", RelativeLayout.class);
        target.tv_basic_tag = Utils.findRequiredViewAsType(source, R.id.tv_basic_tag, "field 'tv_basic_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_basic, "field 'et_basic' and method 'focusChange'");
        target.et_basic = Utils.castView(view, R.id.et_basic, "field 'et_basic'", EditText.class);
        basicView = view;
        // Both EditTexts report to the same focusChange method, passing the view itself and
        // whether it now has focus. castParam throws IllegalStateException if the view is not an
        // EditText.
        basicView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.focusChange(Utils.castParam(p0, "onFocusChange", 0, "focusChange", 0, EditText.class), p1);
            }
        });
        target.rl_income = Utils.findRequiredViewAsType(source, R.id.rl_income, "field 'rl_income'", RelativeLayout.class);
        target.tv_income_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_income_type_tag, "field 'tv_income_type_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_income_type, "field 'et_income_type' and method 'focusChange'");
        target.et_income_type = Utils.castView(view, R.id.et_income_type, "field 'et_income_type'", EditText.class);
        incomeTypeView = view;
        incomeTypeView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.focusChange(Utils.castParam(p0, "onFocusChange", 0, "focusChange", 0, EditText.class), p1);
            }
        });
        target.tv_pay_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_tag, "field 'tv_pay_type_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tv_pay_type' and method 'payType'");
        target.tv_pay_type = Utils.castView(view, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
        payTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.payType();
            }
        });
        target.tv_cost_tag = Utils.findRequiredViewAsType(source, R.id.tv_cost_tag, "field 'tv_cost_tag'", TextView.class);
        // Clicks on status_tv go to clinetOverClick.
        view = Utils.findRequiredView(source, R.id.status_tv, "field 'status_tv' and method 'clinetOverClick'");
        target.status_tv = Utils.castView(view, R.id.status_tv, "field 'status_tv'", TextView.class);
        statusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clinetOverClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'selectToDate'");
        target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectToDate();
            }
        });
        target.tv_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_date_tag, "field 'tv_date_tag'", TextView.class);
        // back_btn has no field in the activity, so only its listener is bound and the view is
        // held solely in backView.
        backView = view = Utils.findRequiredView(source, R.id.back_btn, "method 'back'");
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

        // Copying target to a local and nulling the field first makes a repeated unbind throw
        // instead of clearing twice.
        OtherExpFilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields drops its references to the layout's views.
        target.title_tv = null;
        target.OK_tv = null;
        target.rl_basic = null;
        target.tv_basic_tag = null;
        target.et_basic = null;
        target.rl_income = null;
        target.tv_income_type_tag = null;
        target.et_income_type = null;
        target.tv_pay_type_tag = null;
        target.tv_pay_type = null;
        target.tv_cost_tag = null;
        target.status_tv = null;
        target.tv_date = null;
        target.tv_date_tag = null;

        // Listeners are detached through the saved views, not the activity fields, because those
        // fields were just set to null.
        okView.setOnClickListener(null);

        okView = null;
        basicView.setOnFocusChangeListener(null);
        basicView = null;
        incomeTypeView.setOnFocusChangeListener(null);

        incomeTypeView = null;
        payTypeView.setOnClickListener(null);

        payTypeView = null;
        statusView.setOnClickListener(null);

        statusView = null;
        dateView.setOnClickListener(null);

        dateView = null;
        backView.setOnClickListener(null);

        backView = null;
    }
}
