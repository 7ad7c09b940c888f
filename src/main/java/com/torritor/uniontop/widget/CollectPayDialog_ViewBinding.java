/*
 * Connects CollectPayDialog's annotated fields and handlers to the views under a given root. The
 * constructor looks up each required id, casts the view into the dialog's field, and attaches
 * click listeners or text watchers that call the matching dialog method. Each view that gets a
 * listener is also kept in its own field, together with the exact TextWatcher instance where there
 * is one, so unbind can detach those same listeners. unbind sets the dialog's view fields to null,
 * removes every listener it attached, and throws if it runs a second time.
 */
package com.torritor.uniontop.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class CollectPayDialog_ViewBinding implements Unbinder {
    /**
     * Set to null first thing in unbind; a null value means the bindings have already been
     * released.
     */
    private CollectPayDialog target;

    /**
     * Each of these view fields holds a view that received a listener, so that unbind can remove
     * the listener again. The paired TextWatcher fields keep the watcher instance that was added.
     */
    private View view2131232910;

    private View view2131230956;

    private TextWatcher textWatcher2131230956;

    private View view2131232912;

    private View view2131232908;

    private View view2131231420;

    private View view2131231226;

    private View view2131230955;

    private TextWatcher textWatcher2131230955;

    /**
     * Each lookup is passed a description naming the field and/or method its id serves. Ids that
     * have only a handler, with no field, are looked up but never assigned to the dialog.
     */
    @UiThread
    public CollectPayDialog_ViewBinding(final CollectPayDialog target, View source) {
        this.target = target;

        View view;
        target.bank_layout = Utils.findRequiredViewAsType(source, R.id.bank_layout, "field 'bank_layout'", LinearLayout.class);
        target.date_layout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'date_layout'", LinearLayout.class);
        target.check_layout = Utils.findRequiredViewAsType(source, R.id.check_layout, "field 'check_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.date_tv, "field 'date_tv' and method 'selectDate'");
        target.date_tv = Utils.castView(view, R.id.date_tv, "field 'date_tv'", TextView.class);
        view2131232910 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks and forwards an accepted click to
        // doClick, which calls the dialog's selectDate.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.money_et, "field 'money_et' and method 'taxChanged'");
        target.money_et = Utils.castView(view, R.id.money_et, "field 'money_et'", EditText.class);
        view2131230956 = view;
        // Only afterTextChanged forwards anything, which matches the AFTER_TEXT_CHANGED callback
        // declared on taxChanged. TextWatcher requires the other two methods, and they are left
        // empty.
        this.textWatcher2131230956 = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                target.taxChanged(editable);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        };
        ((TextView) view).addTextChangedListener(this.textWatcher2131230956);
        target.tv_payment_method_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_method_tag, "field 'tv_payment_method_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.type_tv, "field 'type_tv' and method 'payTypeClick'");
        target.type_tv = Utils.castView(view, R.id.type_tv, "field 'type_tv'", TextView.class);
        view2131232912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.payTypeClick();
            }
        });
        target.tv_payment_amount_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount_tag, "field 'tv_payment_amount_tag'", TextView.class);
        target.tv_bank_abbreviation_tag = Utils.findRequiredViewAsType(source, R.id.tv_bank_abbreviation_tag, "field 'tv_bank_abbreviation_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bank_tv, "field 'bank_tv' and method 'bankClick'");
        target.bank_tv = Utils.castView(view, R.id.bank_tv, "field 'bank_tv'", TextView.class);
        view2131232908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bankClick();
            }
        });
        target.tv_payment_due_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_due_date_tag, "field 'tv_payment_due_date_tag'", TextView.class);
        target.tv_cheque_number_tag = Utils.findRequiredViewAsType(source, R.id.tv_cheque_number_tag, "field 'tv_cheque_number_tag'", TextView.class);
        // bg_layout has no field on the dialog, so only the listener and the kept view are set up.
        view = Utils.findRequiredView(source, R.id.bg_layout, "method 'bgClick'");
        view2131231420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bgClick();
            }
        });
        // A click on submit_tv runs the dialog's validation and build path in submit.
        view = Utils.findRequiredView(source, R.id.submit_tv, "method 'submit'");
        view2131231226 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        // check_et likewise gets only a watcher; its text reaches the dialog solely through
        // checkChanged.
        view = Utils.findRequiredView(source, R.id.check_et, "method 'checkChanged'");
        view2131230955 = view;
        this.textWatcher2131230955 = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                target.checkChanged(editable);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        };
        ((TextView) view).addTextChangedListener(this.textWatcher2131230955);
    }

    /**
     * Once this has run, the dialog's bound fields are null and none of the views can reach its
     * handlers any longer.
     */
    @Override
    @CallSuper
    public void unbind() {
        CollectPayDialog target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bank_layout = null;
        target.date_layout = null;
        target.check_layout = null;
        target.date_tv = null;
        target.money_et = null;
        target.tv_payment_method_tag = null;
        target.type_tv = null;
        target.tv_payment_amount_tag = null;
        target.tv_bank_abbreviation_tag = null;
        target.bank_tv = null;
        target.tv_payment_due_date_tag = null;
        target.tv_cheque_number_tag = null;

        view2131232910.setOnClickListener(null);
        view2131232910 = null;
        ((TextView) view2131230956).removeTextChangedListener(this.textWatcher2131230956);
        this.textWatcher2131230956 = null;
        view2131230956 = null;
        view2131232912.setOnClickListener(null);
        view2131232912 = null;
        view2131232908.setOnClickListener(null);
        view2131232908 = null;
        view2131231420.setOnClickListener(null);
        view2131231420 = null;
        view2131231226.setOnClickListener(null);
        view2131231226 = null;
        ((TextView) view2131230955).removeTextChangedListener(this.textWatcher2131230955);
        this.textWatcher2131230955 = null;
        view2131230955 = null;
    }
}
