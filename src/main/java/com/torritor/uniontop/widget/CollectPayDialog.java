/*
 * Collects one payment in a dialog and returns it as a SalePay through PayListener. onCreate
 * inflates the layout, binds the views, sets the labels and calls initViews, which makes cash the
 * default type. As the user edits, click handlers and text watchers keep amount, billNo, dueDate,
 * payType and selectedBank current, and the type and bank pickers refill one shared popup list.
 * submit() checks the fields the current type requires, builds the matching SalePay, hands it to
 * the listener and closes the dialog. The listener is called without a null check, so
 * setPayListener has to run before a successful submit.
 */
package com.torritor.uniontop.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.ListPopupWindow;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.sale.SaleBankCenter;
import com.torritor.uniontop.bean.sale.SalePay;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.BankDao;
import com.torritor.uniontop.database.table.Bank;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.InputFilterUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectPayDialog extends Dialog {
    @BindView(R.id.bank_tv)
    TextView bank_tv;
    @BindView(R.id.date_tv)
    TextView date_tv;
    @BindView(R.id.money_et)
    EditText money_et;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.bank_layout)
    LinearLayout bank_layout;
    @BindView(R.id.date_layout)
    LinearLayout date_layout;
    @BindView(R.id.check_layout)
    LinearLayout check_layout;
    /**
     * Receives the finished SalePay from submit.
     */
    private PayListener listener;
    private Context context;
    /**
     * A new ListPopupWindow replaces this on every type or bank click, so dismissPopup acts on the
     * list shown most recently.
     */
    private ListPopupWindow popup;
    /**
     * The popup's row list, shared by both pickers. payTypeClick and bankClick clear and refill
     * it, so a clicked position means a pay type in one case and an index into banks in the other.
     */
    private List<String> items;
    /**
     * Holds the translated label of the chosen type, not a position. submit compares it against
     * freshly translated labels to decide which SalePay to build.
     */
    private String payType = "";
    /**
     * Mirrors the money_et text through taxChanged. An empty string means no amount has been
     * entered.
     */
    private String amount = "";
    private String dueDate = "";
    private String billNo = "";
    /**
     * Prefill for money_et. selectPayType shows it only when it is non-empty and has no '-', and
     * clears it to empty when it parses to zero.
     */
    private String initialMoney = "";
    /**
     * When true, show() switches money_et to signed decimal number input.
     */
    private boolean passwordInput = false;
    /**
     * Stays null until a bank row is picked. Transfer and swipe submissions are refused while it
     * is null.
     */
    private Bank selectedBank;
    /**
     * Row for row the same order as items while the bank popup is open, so a clicked position
     * indexes straight into this list.
     */
    private List<Bank> banks;
    /**
     * "0" loads every bank; any other value keeps only banks whose Currency_id equals it.
     */
    private String currencyId;
    private ArrayAdapter<String> adapter;
    private Unbinder unbinder;
    private String extraInfo;
    @BindView(R.id.tv_payment_method_tag)
    TextView tv_payment_method_tag;
    @BindView(R.id.tv_payment_amount_tag)
    TextView tv_payment_amount_tag;
    @BindView(R.id.tv_bank_abbreviation_tag)
    TextView tv_bank_abbreviation_tag;
    @BindView(R.id.tv_payment_due_date_tag)
    TextView tv_payment_due_date_tag;
    @BindView(R.id.tv_cheque_number_tag)
    TextView tv_cheque_number_tag;

    /**
     * Only stores the arguments. The bound views do not exist until onCreate runs, so nothing here
     * touches them.
     */
    public CollectPayDialog(@NonNull Context context, String currency, String extraInfo, String money, boolean passwordInput) {
        super(context, R.style.dialog);
        this.context = context;
        this.currencyId = currency;
        this.extraInfo = extraInfo;
        this.initialMoney = money;
        this.passwordInput = passwordInput;
    }

    private void dismissPopup() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * Bill payments carry the due date and cheque number in a SaleBankCenter. submit has checked
     * that both are non-empty before calling this.
     */
    private SalePay buildBillPay() {
        SalePay pay = new SalePay();
        pay.setDd_paid_type(DbLookup.translateOrDefault("Bill", 2131624045));
        SaleBankCenter center = new SaleBankCenter();
        center.setFmd_due_date(dueDate);
        center.setBill_no(billNo);
        pay.setBank_center(center);
        // NumberUtils.parseDouble converts the text; submit() has already rejected an empty amount.
        pay.setEdml_money(NumberUtils.parseDouble(amount));
        return pay;
    }

    /**
     * Cash carries only the type label and the amount, with no bank center.
     */
    private SalePay buildCashPay() {
        SalePay pay = new SalePay();
        pay.setDd_paid_type(DbLookup.translateOrDefault("Cash", 2131624074));
        pay.setEdml_money(NumberUtils.parseDouble(amount));
        return pay;
    }

    /**
     * Needs selectedBank to be non-null, which submit checks before calling this.
     */
    private SalePay buildSwipePay() {
        SalePay pay = new SalePay();
        pay.setDd_paid_type(DbLookup.translateOrDefault("swipe", 2131624900));
        SaleBankCenter center = new SaleBankCenter();
        center.setAccount_name(selectedBank.getAccount_name());
        // Concatenating with an empty string turns the id into text, e.g. 7 becomes "7".
        center.setBank_id(selectedBank.getId() + "");
        pay.setBank_center(center);
        pay.setEdml_money(NumberUtils.parseDouble(amount));
        return pay;
    }

    /**
     * Same shape as buildSwipePay; only the type label differs.
     */
    private SalePay buildTransferPay() {
        SalePay pay = new SalePay();
        pay.setDd_paid_type(DbLookup.translateOrDefault("Transfer", 2131624994));
        SaleBankCenter center = new SaleBankCenter();
        center.setAccount_name(selectedBank.getAccount_name());
        center.setBank_id(selectedBank.getId() + "");
        pay.setBank_center(center);
        pay.setEdml_money(NumberUtils.parseDouble(amount));
        return pay;
    }

    /**
     * Each label gets its text from DbLookup.translateOrDefault with an English default. type_tv
     * and bank_tv start with placeholder text that a type or bank pick later overwrites.
     */
    private void setLabels() {
        tv_payment_method_tag.setText(DbLookup.translateOrDefault("Payment method", 2131624582));
        type_tv.setText(DbLookup.translateOrDefault("Cash", 2131624074));
        tv_payment_amount_tag.setText(DbLookup.translateOrDefault("Payment amount", 2131624577));
        tv_bank_abbreviation_tag.setText(DbLookup.translateOrDefault("Abbreviation of the bank", 2131623937));
        bank_tv.setText(DbLookup.translateOrDefault("Abbreviation of the bank", 2131623937));
        tv_payment_due_date_tag.setText(DbLookup.translateOrDefault("Check maturity date", 2131624084));
        tv_cheque_number_tag.setText(DbLookup.translateOrDefault("Cheque No.", 2131624091));
    }

    /**
     * Must run after binding, because selectPayType changes the visibility of bound layouts.
     */
    private void initViews() {
        popup = new ListPopupWindow(context);
        items = new ArrayList<>();
        popup.setWidth(ListPopupWindow.WRAP_CONTENT);
        popup.setHeight(ListPopupWindow.WRAP_CONTENT);
        // Position 0 selects cash, which hides the bank, date and cheque rows.
        selectPayType(0);
        // Limits money_et to values from 0 to Float.MAX_VALUE, with the last argument taken from
        // the configured money length parsed to an int.
        InputFilterUtils.setRangeFilter(money_et, 0, Float.MAX_VALUE, NumberUtils.parseInt(AppConfigHolder.getConfig().getMoney_length()));
    }

    /**
     * Builds a new adapter over items on every call, so the popup shows whatever the caller has
     * just put into the list.
     */
    private void showPopup(View anchorView, AdapterView.OnItemClickListener listener) {
        adapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_list_item_1, items);
        popup.setAdapter(adapter);
        popup.setOnItemClickListener(listener);
        popup.setAnchorView(anchorView);
        popup.setDropDownGravity(Gravity.BOTTOM);
        popup.show();
    }

    /**
     * Positions follow the order in which payTypeClick adds rows: 0 cash, 1 bill, 2 transfer, 3
     * swipe. Any other position leaves payType and the row visibility unchanged, but still
     * rewrites the label and the amount.
     */
    private void selectPayType(int position) {
        String cash = DbLookup.translateOrDefault("Cash", 2131624074);
        String bill = DbLookup.translateOrDefault("Bill", 2131624045);
        String transfer = DbLookup.translateOrDefault("Transfer", 2131624994);
        String swipe = DbLookup.translateOrDefault("swipe", 2131624900);
        if (position == 0) {
            payType = cash;
            bank_layout.setVisibility(View.GONE);
            date_layout.setVisibility(View.GONE);
            check_layout.setVisibility(View.GONE);
        } else if (position == 1) {
            payType = bill;
            bank_layout.setVisibility(View.GONE);
            date_layout.setVisibility(View.VISIBLE);
            check_layout.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            payType = transfer;
            bank_layout.setVisibility(View.VISIBLE);
            date_layout.setVisibility(View.GONE);
            check_layout.setVisibility(View.GONE);
        } else if (position == 3) {
            payType = swipe;
            bank_layout.setVisibility(View.VISIBLE);
            date_layout.setVisibility(View.GONE);
            check_layout.setVisibility(View.GONE);
        }
        type_tv.setText(payType);

        // Runs on every type change, so a non-empty initial amount replaces what is in money_et.
        // For example, "0.00" parses to 0 and clears both the field and initialMoney, so later
        // calls skip this block. "12.5" is shown with the cursor placed after its 4 characters.
        if (!TextUtils.isEmpty(initialMoney) && !initialMoney.contains("-")) {
            if (Float.parseFloat(initialMoney) == 0) {
                initialMoney = "";
            }
            money_et.setText(initialMoney);
            money_et.setSelection(initialMoney.length());
        }

    }

    /**
     * Queries the banks for currencyId on each click and copies their account names into items in
     * the same order.
     */
    @OnClick(R.id.bank_tv)
    void bankClick() {
        popup = new ListPopupWindow(context);
        if (currencyId.equals("0")) {
            banks = DaoUtils.getBankManager().loadAll();
        } else {
            banks = DaoUtils.getBankManager()
                    .getQueryBuilder()
                    .where(BankDao.Properties.Currency_id.eq(currencyId))
                    .list();
        }
        items.clear();
        for (Bank bank : banks) {
            items.add(bank.getAccount_name());
        }
        showPopup(bank_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                selectedBank = banks.get(position);
                bank_tv.setText(selectedBank.getAccount_name());
                dismissPopup();
            }
        });
    }

    @OnClick(R.id.bg_layout)
    void bgClick() {
        dismissDialog();
    }

    /**
     * Keeps billNo equal to the cheque-number text. submit reads billNo, not the view.
     */
    @OnTextChanged(value = R.id.check_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void checkChanged(Editable editable) {
        billNo = editable.toString();
    }

    /**
     * The order matters: money_et is still bound when the keyboard is hidden, and unbind clears it
     * afterwards, before cancel closes the dialog.
     */
    public void dismissDialog() {
        ViewUtils.hideKeyboard(context, money_et);
        unbinder.unbind();
        cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_collect_pay);
        // Binding must come before setLabels and initViews, which both use bound views.
        unbinder = ButterKnife.bind(this);
        this.setCancelable(true);
        this.setLabels();
        initViews();
    }

    /**
     * Swipe is offered only when cards_wiping_config is "1", so the list has three or four rows,
     * and their positions are what selectPayType switches on.
     */
    @OnClick(R.id.type_tv)
    void payTypeClick() {
        popup = new ListPopupWindow(context);
        String cash = DbLookup.translateOrDefault("Cash", 2131624074);
        String bill = DbLookup.translateOrDefault("Bill", 2131624045);
        String transfer = DbLookup.translateOrDefault("Transfer", 2131624994);
        String swipe = DbLookup.translateOrDefault("swipe", 2131624900);
        items.clear();
        items.add(cash);
        items.add(bill);
        items.add(transfer);
        if ("1".equals(AppConfigHolder.getConfig().getCards_wiping_config())) {
            items.add(swipe);
        }
        showPopup(type_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                selectPayType(position);
                dismissPopup();
            }
        });
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public CollectPayDialog setPayListener(PayListener listener) {
        this.listener = listener;
        return this;
    }

    @OnClick(R.id.date_tv)
    void selectDate() {
        // The picked date string is stored in dueDate and shown in date_tv. submit requires it
        // only for bill payments.
        DateUtils.showDateTimePicker(context, new DateUtils.DateSelectListener() {
            @Override
            public void onDateSelected(String dateStr) {
                dueDate = dateStr;
                date_tv.setText(dueDate);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // The Handler uses the calling thread's looper. The keyboard request and the input-type
        // change run 100 ms after super.show().
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtils.showKeyboard(context, money_et);
                if (passwordInput) {
                    money_et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }

            }
        }, 100);
    }

    /**
     * Checks run in order: the amount first, then the fields the current type needs. The first
     * failing check shows a toast and returns, so the dialog stays open.
     */
    @OnClick(R.id.submit_tv)
    void submit() {
        SalePay pay = null;
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showToast(DbLookup.translateOrDefault("Payment amount cannot be empty", 2131624578));
            return;
        }
        // Matching is by translated label, so payType must come from the same DbLookup strings
        // that are used here.
        if (payType.equals(DbLookup.translateOrDefault("Bill", 2131624045))) {
            if (TextUtils.isEmpty(dueDate)) {
                ToastUtils.showToast(DbLookup.translateOrDefault("Expiration date cannot be empty", 2131624297));
                return;
            }
            if (TextUtils.isEmpty(billNo)) {
                ToastUtils.showToast(DbLookup.translateOrDefault("The check number cannot be empty", 2131624914));
                return;
            }
            pay = buildBillPay();
        } else if (payType.equals(DbLookup.translateOrDefault("Cash", 2131624074))) {
            pay = buildCashPay();
        } else if (payType.equals(DbLookup.translateOrDefault("Transfer", 2131624994))) {
            if (selectedBank == null) {
                ToastUtils.showToast(DbLookup.translateOrDefault("Please select bank", 2131624622));
                return;
            }
            pay = buildTransferPay();
        } else if (payType.equals(DbLookup.translateOrDefault("swipe", 2131624900))) {
            if (selectedBank == null) {
                ToastUtils.showToast(DbLookup.translateOrDefault("Please select bank", 2131624622));
                return;
            }
            pay = buildSwipePay();
        }
        // pay stays null only when payType matches none of the four labels. In that case nothing
        // is sent and the dialog stays open.
        if (pay != null) {
            listener.onPay(pay);
            dismissDialog();
        }
    }

    /**
     * Mirrors money_et into amount. submit checks amount for emptiness rather than reading the
     * view.
     */
    @OnTextChanged(value = R.id.money_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void taxChanged(Editable editable) {
        amount = editable.toString();
    }

    public static interface PayListener {
        void onPay(SalePay pay);
    }
}
