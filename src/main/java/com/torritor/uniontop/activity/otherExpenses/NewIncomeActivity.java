/*
 * Drives the new-income and new-expense form. The "title" extra picks which labels and which
 * category list are used, and the presenter holds the form data that is later saved. Each select
 * method starts a picker for result under its own request code, and onActivityResult copies the
 * reply into the form and the matching label. The switch writes "1" or "2" into the form's
 * currency field, and resetForm shows the current form values.
 */
package com.torritor.uniontop.activity.otherExpenses;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.other.EditActivity;
import com.torritor.uniontop.activity.other.SelectSingleActivity;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.sale.SalePay;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.presenter.otherexpense.NewIncomePresenter;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.CollectPayDialog;
import com.torritor.uniontop.widget.HintDialog;
import com.torritor.uniontop.widget.SwitchView;

/**
 * 新收入 / 新支出：标题来自 Home 的 "title"，类别、公司、币种、日期、一笔付款、是否成本、备注，保存到服务器。
 */
public class NewIncomeActivity extends BaseActivity {
    TextView tv_title;
    TextView submit_tv;
    RelativeLayout rl_basic;
    TextView tv_basic;
    RelativeLayout rl_type;
    TextView tv_type;
    RelativeLayout rl_currency;
    TextView tv_currency;
    RelativeLayout rl_date;
    TextView tv_date;
    RelativeLayout rl_add_pay;
    LinearLayout layout_pay;
    SwitchView switch_button;
    LinearLayout ll_comment;
    TextView tv_comment;
    TextView tv_basic_tag;
    TextView tv_type_tag;
    TextView tv_currency_tag;
    TextView tv_date_tag;
    TextView tv_add_pay;
    TextView tv_is_cost;
    TextView tv_comment_tag;

    /**
     * Created in initData, so it must exist before resetForm or any select method runs.
     */
    private NewIncomePresenter presenter;
    /**
     * Read in initTexts, which fills it before initData passes it to the presenter.
     */
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_income;
    }

    @Override
    protected void initTexts() {
        title = getIntent().getStringExtra("title");
        tv_title.setText("新收入".equals(title) ? DbLookup.translateOrDefault("New income", R.string.other_income) : DbLookup.translateOrDefault("New expense", R.string.other_expenses));
        submit_tv.setText(DbLookup.translateOrDefault("complete", R.string.finish));
        tv_basic_tag.setText(DbLookup.translateOrDefault("Corporate name", R.string.company_name));
        tv_type_tag.setText("新收入".equals(title) ? DbLookup.translateOrDefault("Please select a revenue category", R.string.add_income_type) : DbLookup.translateOrDefault("select an expense category", R.string.add_expense_type));
        tv_currency_tag.setText(DbLookup.translateOrDefault("Currency name", R.string.currency_name));
        tv_date_tag.setText(DbLookup.translateOrDefault("Please select date", R.string.sale_edit_dialog_deadline_date_hint));
        tv_add_pay.setText(DbLookup.translateOrDefault("Payment", R.string.add_pay));
        tv_is_cost.setText(DbLookup.translateOrDefault("Cost", R.string.is_cost));
        tv_comment_tag.setText(DbLookup.translateOrDefault("Remarks", R.string.beizhu));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The company row appears only when DbLookup reports that several companies are in use.
        ViewUtils.setVisibleOrGone(rl_basic, DbLookup.isShowManyBasic());
    }

    @Override
    protected void initData() {
        presenter = new NewIncomePresenter(this);
        // Same title value as the labels use, so the presenter and the screen agree on whether
        // this is income or expense.
        presenter.setType(title);
        // resetForm needs the presenter, so it runs only after the presenter has been created.
        resetForm();
        switch_button.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                switch_button.setOpened(true);
                // Switching on writes "2" into the form's currency field, and switching off writes
                // "1"; resetForm reads this same field back to set the switch.
                presenter.getForm().setCurrency("2");
            }

            @Override
            public void toggleToOff(View view) {
                switch_button.setOpened(false);
                presenter.getForm().setCurrency("1");
            }
        });
    }

    /**
     * Shows the presenter's (new) form: default company currency, today's date, the cost flag.
     */
    public void resetForm() {
        // Runs first, so a single company currency is in the form before the rest of the form is
        // shown.
        refreshCurrency();
        presenter.getForm().setOrderDate(DateUtils.getCurrentDate());
        // A value already in the form is kept. Only an empty field takes "2" when the config
        // default is "2", and "1" for any other default.
        if (presenter.getForm().getCurrency() == null) {
            presenter.getForm().setCurrency("2".equals(AppConfigHolder.getConfig().getHow_cost_default()) ? "2" : "1");
        }
        // The switch shows on exactly when the field holds "2".
        switch_button.setOpened("2".equals(presenter.getForm().getCurrency()));
        tv_date.setText(presenter.getForm().getOrderDate());
        tv_basic.setText("");
        tv_type.setText("");
        tv_comment.setText("");
        // Payment rows are removed so that no earlier payment appears on a fresh form.
        layout_pay.removeAllViews();
    }

    public void refreshCurrency() {
        String currency = AppConfigHolder.getConfig().getCompany_currency();
        // A config value with a comma lists several currencies, so none is chosen and the user
        // must pick one. A single value such as "3" is stored as the bank number, and its currency
        // number is looked up from it.
        if (currency != null && !currency.contains(",")) {
            presenter.getForm().setBankNo(currency);
            presenter.getForm().setPayNo(DbLookup.getCurrencyNo(NumberUtils.parseLong(currency)));
        }
        // nullToEmpty keeps the label blank rather than showing "null" when no currency has been
        // set.
        tv_currency.setText(StringUtils.nullToEmpty(presenter.getForm().getPayNo()));
    }

    void submitData() {
        presenter.save();
    }

    void selectBasic() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "company");
        // Every picker call uses its own request code (16 company, 14 category, 10 currency, 4
        // comments); onActivityResult branches on these same codes.
        startActivityForResult(intent, 16);
    }

    void selectClient() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        // Any title other than the income one opens the expense category list.
        intent.putExtra("type", "新收入".equals(title) ? "income" : "pay");
        startActivityForResult(intent, 14);
    }

    void selectCurrency() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "company_currency");
        startActivityForResult(intent, 10);
    }

    void selectDate() {
        // The picked date goes to both the label and the form, so they stay the same.
        DateUtils.showDateTimePicker(context, new DateUtils.DateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                tv_date.setText(date);
                presenter.getForm().setOrderDate(date);
            }
        });
    }

    /**
     * One payment per record: a new one replaces the last.
     */
    void addPay() {
        // A payment needs a currency, so the dialog stays closed until one has been picked.
        if (StringUtils.isEmpty(presenter.getForm().getBankNo())) {
            ToastUtils.showToast(DbLookup.translateOrDefault("select a currency", R.string.please_choose_currency));
            return;
        }
        // The dialog receives the form's bank number and the value held in payTime, which is set
        // from the company picker.
        new CollectPayDialog(context, presenter.getForm().getBankNo(), presenter.getForm().getPayTime(), null, true)
                .setPayListener(new CollectPayDialog.PayListener() {
                    @Override
                    public void onPay(SalePay salePay) {
                        // payType turns the dialog's label into the type name the presenter
                        // expects.
                        presenter.fillPayment(salePay, payType(salePay.getDd_paid_type()), true);
                        // Old rows are cleared before the new row is added, so the list never
                        // shows more than one payment.
                        layout_pay.removeAllViews();
                        TextView row = new TextView(context);
                        row.setText(salePay.getDd_paid_type() + "  " + StringUtils.formatMoney(salePay.getEdml_money()));
                        layout_pay.addView(row);
                    }
                }).show();
    }

    /**
     * The dialog labels a payment by its translated type name; the presenter wants cash, bill,
     * transfer or swipe.
     */
    private String payType(String label) {
        // Bill is checked first, by the Chinese word and by its translated label, so a label that
        // also contains another type's word still counts as a bill.
        if (label.contains("票据") || label.contains(DbLookup.translateOrDefault("Bill", R.string.bill))) {
            return "bill";
        } else if (label.contains(DbLookup.translateOrDefault("Cash", R.string.cash))) {
            return "cash";
        } else if (label.contains(DbLookup.translateOrDefault("swipe", R.string.card))) {
            return "swipe";
        }
        // Any label that matches none of bill, cash or swipe is treated as a transfer.
        return "transfer";
    }

    void selectComments() {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("type", "comments");
        intent.putExtra("data", presenter.getForm().getMemo());
        // The current memo is passed so that EditActivity opens with it already filled in.
        startActivityForResult(intent, 4);
    }

    void back() {
        // With no changes the screen closes straight away; otherwise a dialog asks before
        // discarding input.
        if (presenter.isFormUnchanged()) {
            finish();
            return;
        }
        HintDialog hintDialog = new HintDialog(context);
        hintDialog.setMessage(DbLookup.translateOrDefault("exit？", R.string.collect_dialog_exit_hint))
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        hintDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty reply leaves the form unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 16) {
            // The company id comes back as a long and is stored as a string; a missing extra
            // becomes "0".
            presenter.getForm().setPayTime(data.getLongExtra("data", 0) + "");
            // The label shows the company name looked up from that stored id.
            tv_basic.setText(StringUtils.nullToEmpty(DbLookup.getBasicName(presenter.getForm().getPayTime())));
        } else if (requestCode == 14) {
            // The category id is stored, while the label uses the picker's display text from
            // "value".
            presenter.getForm().setFundCode(data.getLongExtra("data", 0) + "");
            tv_type.setText(StringUtils.nullToEmpty(data.getStringExtra("value")));
        } else if (requestCode == 10) {
            // Both the bank number and the looked-up currency number come from the same returned
            // id.
            presenter.getForm().setBankNo(data.getLongExtra("data", 0) + "");
            presenter.getForm().setPayNo(DbLookup.getCurrencyNo(data.getLongExtra("data", 0)));
            tv_currency.setText(presenter.getForm().getPayNo());
        } else if (requestCode == 4) {
            // The memo and its label take the same returned text, so they show the same value.
            presenter.getForm().setMemo(data.getStringExtra("data"));
            tv_comment.setText(data.getStringExtra("data"));
        }
    }
}
