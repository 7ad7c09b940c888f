/*
 * Wires the collection-entry screen's views into the fields of a NewCollectActivity, and routes
 * their clicks and one text change to the activity's handler methods. The constructor looks up
 * every view by id under the given root and casts it where the field has a narrower type. It keeps
 * each view that got a listener in a field of this binder. unbind() reverses that work: it nulls
 * every view field on the activity and detaches each listener. It must therefore run after the
 * constructor, and a second call throws.
 */
package com.torritor.uniontop.activity.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SwitchView;

public class NewCollectActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set in the constructor and nulled at the start of unbind(),
     * which is how a repeated unbind() is detected.
     */
    private NewCollectActivity target;

    /**
     * Views that received a listener are kept only so unbind() can detach it later. Each listener
     * captures the activity, so a listener left attached keeps the activity reachable from its
     * view.
     */
    private View submitView;
    private View currencyLayoutView;
    private View billView;
    private View dateView;
    /**
     * removeTextChangedListener in unbind() needs this same watcher instance, so it is stored here
     * and not created inline.
     */
    private TextWatcher discountWatcher;
    private View discountView;
    private View companyLayoutView;
    private View backView;
    private View clientView;
    private View addPayView;
    private View commentsView;

    /**
     * Runs on the main thread with the inflated layout as source. Utils.findRequiredView throws
     * when an id is absent from source, and castView throws when the view is not of the requested
     * class. The quoted text names the field and method, so that failure says which binding broke.
     * A layout missing any of these ids therefore fails here, before the activity can use the
     * fields.
     */
    @UiThread
    public NewCollectActivity_ViewBinding(final NewCollectActivity activity, View source) {
        this.target = activity;

        View view;
        // Plain field bindings use findRequiredViewAsType, which looks up and casts in one call.
        // Views that also get a listener are looked up first, so the same View can be cast into
        // the field and also stored for unbind().
        activity.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submit_tv' and method 'dataSubmit'");
        activity.submit_tv = Utils.castView(view, R.id.submit_tv, "field 'submit_tv'", TextView.class);
        submitView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
        // main-thread pass. Taps that arrive before that pass are dropped, so they do not run
        // dataSubmit again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.dataSubmit();
            }
        });
        activity.switch_button = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switch_button'", SwitchView.class);
        activity.tv_client = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tv_client'", TextView.class);
        activity.ll_add_item = Utils.findRequiredViewAsType(source, R.id.ll_add_item, "field 'll_add_item'", LinearLayout.class);
        activity.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
        activity.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.currency_layout, "field 'currency_layout' and method 'selectCurrency'");
        activity.currency_layout = Utils.castView(view, R.id.currency_layout, "field 'currency_layout'", RelativeLayout.class);
        currencyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.selectCurrency();
            }
        });
        activity.tv_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_tag, "field 'tv_client_tag'", TextView.class);
        activity.tv_sale_edit_company_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_company_tag, "field 'tv_sale_edit_company_tag'", TextView.class);
        activity.tv_sale_edit_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_currency_tag, "field 'tv_sale_edit_currency_tag'", TextView.class);
        activity.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_select_bill, "field 'tv_select_bill' and method 'openMoneyDetail'");
        activity.tv_select_bill = Utils.castView(view, R.id.tv_select_bill, "field 'tv_select_bill'", TextView.class);
        billView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.openMoneyDetail();
            }
        });
        activity.tv_add_pay = Utils.findRequiredViewAsType(source, R.id.tv_add_pay, "field 'tv_add_pay'", TextView.class);
        activity.tv_dicount_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_dicount_money_tag, "field 'tv_dicount_money_tag'", TextView.class);
        activity.tv_total_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_total_money_tag, "field 'tv_total_money_tag'", TextView.class);
        activity.tv_whether_to_balance_tag = Utils.findRequiredViewAsType(source, R.id.tv_whether_to_balance_tag, "field 'tv_whether_to_balance_tag'", TextView.class);
        activity.tv_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_date_tag, "field 'tv_date_tag'", TextView.class);
        activity.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        activity.tv_describle_tag = Utils.findRequiredViewAsType(source, R.id.tv_describle_tag, "field 'tv_describle_tag'", TextView.class);
        activity.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_date, "field 'lay_date' and method 'selectDate'");
        // lay_date is stored as a plain View, so unlike the other clickable views it needs no
        // cast.
        activity.lay_date = view;
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.selectDate();
            }
        });
        activity.layout_pay = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'layout_pay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.et_discount_money, "field 'et_discount_money' and method 'addDiscountMoney'");
        activity.et_discount_money = Utils.castView(view, R.id.et_discount_money, "field 'et_discount_money'", EditText.class);
        discountView = view;
        // Only afterTextChanged forwards; the other two callbacks are empty. addDiscountMoney runs
        // after every edit of the discount box, including text set from code. Typing "12" calls it
        // twice, once for "1" and once for "12".
        discountWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                activity.addDiscountMoney();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        ((TextView) view).addTextChangedListener(discountWatcher);
        activity.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tv_currency'", TextView.class);
        activity.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        view = Utils.findRequiredView(source, R.id.company_layout, "field 'company_layout' and method 'selectCompany'");
        activity.company_layout = Utils.castView(view, R.id.company_layout, "field 'company_layout'", RelativeLayout.class);
        companyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.selectCompany();
            }
        });
        // btn_back, client_layout, btn_add_pay and btn_comment have no field on the activity. They
        // are found only to attach a click handler, and this binder's field is the handle used to
        // detach it.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.client_layout, "method 'selectClient'");
        clientView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.selectClient();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_pay, "method 'addPay'");
        addPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.addPay();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_comment, "method 'selectComments'");
        commentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.selectComments();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewCollectActivity target = this.target;
        // target is null only after an earlier unbind(), so a second call fails loudly instead of
        // touching views that were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the views, so the binder no longer refers to the activity; the local
            // copy is still used below.
            this.target = null;
            // Nulling the fields drops the activity's references to the view tree. Any code that
            // reads these fields after unbind() sees null.
            target.title_tv = null;
            target.submit_tv = null;
            target.switch_button = null;
            target.tv_client = null;
            target.ll_add_item = null;
            target.tv_total_money = null;
            target.tv_comment = null;
            target.currency_layout = null;
            target.tv_client_tag = null;
            target.tv_sale_edit_company_tag = null;
            target.tv_sale_edit_currency_tag = null;
            target.tv_money_tag = null;
            target.tv_select_bill = null;
            target.tv_add_pay = null;
            target.tv_dicount_money_tag = null;
            target.tv_total_money_tag = null;
            target.tv_whether_to_balance_tag = null;
            target.tv_date_tag = null;
            target.tv_date = null;
            target.tv_describle_tag = null;
            target.tv_money = null;
            target.lay_date = null;
            target.layout_pay = null;
            target.et_discount_money = null;
            target.tv_currency = null;
            target.tv_company = null;
            target.company_layout = null;
            // Each listener is detached before its field is nulled, because that field is this
            // binder's only handle on the view.
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            this.currencyLayoutView.setOnClickListener(null);
            this.currencyLayoutView = null;
            this.billView.setOnClickListener(null);
            this.billView = null;
            this.dateView.setOnClickListener(null);
            this.dateView = null;
            ((TextView) this.discountView).removeTextChangedListener(this.discountWatcher);
            this.discountWatcher = null;
            this.discountView = null;
            this.companyLayoutView.setOnClickListener(null);
            this.companyLayoutView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.clientView.setOnClickListener(null);
            this.clientView = null;
            this.addPayView.setOnClickListener(null);
            this.addPayView = null;
            this.commentsView.setOnClickListener(null);
            this.commentsView = null;
        }
    }
}
