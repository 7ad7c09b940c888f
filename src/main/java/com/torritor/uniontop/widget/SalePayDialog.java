/*
 * Collects one sale payment in a dialog: the user picks a method from a popup (cash, bill,
 * transfer, and swipe when the config flag is "1"), enters an amount, and fills method-specific
 * fields. Text-change callbacks copy the amount and cheque number into string fields. submit()
 * reads those fields, checks them against the current payType label, builds a SalePay and hands it
 * to the PayListener before closing. The pay-type picker and the bank picker share one
 * ListPopupWindow field and one bankNames list, and each picker refills them before showing. The
 * constructor only stores arguments; views exist only after onCreate has bound them, and a
 * listener must be set before a valid submit, because onPay is called on it directly.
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
import android.view.ViewGroup;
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

public class SalePayDialog extends Dialog
{
    /**
     * paymentMethodTag
     */
    @BindView(R.id.tv_payment_method_tag)
    TextView                         tv_payment_method_tag;
    /**
     * Label above the amount field, filled by initLabels().
     */
    @BindView(R.id.tv_payment_amount_tag)
    TextView                         tv_payment_amount_tag;
    /**
     * bank abbreviation
     */
    @BindView(R.id.tv_bank_abbreviation_tag)
    TextView                         tv_bank_abbreviation_tag;
    /**
     * payment due date
     */
    @BindView(R.id.tv_payment_due_date_tag)
    TextView						tv_payment_due_date_tag;
    /**
     * cheque number
     */
    @BindView(R.id.tv_cheque_number_tag)
    TextView                         tv_cheque_number_tag;

    /**
     * payment amount
     */
    @BindView(R.id.money_et)
    EditText    money_et;
    /**
     * bank layout, shown if pay method is transfer or swipe
     */
    @BindView(R.id.bank_layout)
    LinearLayout bank_layout;
    /**
     * bank name
     */
    @BindView(R.id.bank_tv)
    TextView     bank_tv;
    /**
     * payment due date
     */
    @BindView(R.id.date_layout)
    LinearLayout date_layout;
    /**
     * Shows the due date last picked in selectDate().
     */
    @BindView(R.id.date_tv)
    TextView     date_tv;
    /**
     * check layout, if pay method is cheque, it will be show
     */
    @BindView(R.id.check_layout)
    LinearLayout check_layout;
    /**
     * pay method
     */
    @BindView(R.id.type_tv)
    TextView     type_tv;

    /**
     * translated label of the selected payment method
     */
    private String payType = "";
    /**
     * Latest text of the amount field, kept current by taxChanged(); submit() reads this rather
     * than the view.
     */
    private String amount  = "";
    /**
     * payment due date
     */
    private String dueDate = "";
    /**
     * cheque number
     */
    private String checkNumber = "";
    /**
     * Used to build popups and adapters and to show or hide the keyboard.
     */
    private Context          context;
    private PayListener      payListener;
    /**
     * Replaced by a new instance on each pay-type or bank click, so dismissPopup() always acts on
     * the newest popup.
     */
    private ListPopupWindow  popupWindow;
    /**
     * Null until a bank is picked. It is not reset when the pay type changes, so a bank chosen
     * under transfer still counts after switching to swipe.
     */
    private Bank             selectedBank;
    /**
     * Filled by bankClick(); its indexes match bankNames while the bank popup is open.
     */
    private List<Bank>       banks;
    /**
     * Shared backing list for both popups. It holds method labels or bank account names, depending
     * on which picker last ran.
     */
    private List<String>     bankNames;
    private ArrayAdapter<String> adapter;
    /**
     * "0" makes bankClick() load every bank; any other value filters banks by this currency id. It
     * must be non-null because equals() is called on it.
     */
    private String currencyId;
    private String currencyName;
    /**
     * Prefilled amount. It is written to the field on each pay-type selection, and it is cleared
     * once it parses to zero.
     */
    private String initialMoney = "";

    /**
     * when set, the amount field accepts signed decimal numbers
     */
    private boolean passwordInput = false;

    /**
     * Released in closeDialog(); after that the bound view fields can no longer be used.
     */
    private Unbinder unbinder;

    /**
     * Only stores the arguments; nothing touches views until onCreate() binds them.
     */
    public SalePayDialog(@NonNull Context context, String currencyId, String currencyName, String money,
                         boolean passwordInput)
    {
        super(context, R.style.MyDialog);
        this.context = context;
        this.currencyId = currencyId;
        this.currencyName = currencyName;
        initialMoney = money;
        this.passwordInput = passwordInput;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_pay);
        // Binding must come before initLabels() and initViews(), because both dereference the
        // bound view fields.
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        initLabels();
        initViews();
    }

    private void initLabels()
    {
        // Each label uses DbLookup's translation for the English key, with the given string
        // resource as fallback.
        tv_payment_method_tag.setText(DbLookup.translateOrDefault("Payment method", R.string.db_pos_payment_method_default));
        type_tv.setText(DbLookup.translateOrDefault("Cash", R.string.db_cash));
        tv_payment_amount_tag.setText(DbLookup.translateOrDefault("Payment amount", R.string.db_Pos_edml_money_default));
        tv_bank_abbreviation_tag.setText(DbLookup.translateOrDefault("Abbreviation of the bank", R.string.db_Abbreviation_of_the_bank_default));
        bank_tv.setText(DbLookup.translateOrDefault("Abbreviation of the bank", R.string.db_Abbreviation_of_the_bank_default));
        tv_payment_due_date_tag.setText(DbLookup.translateOrDefault("Check maturity date", R.string.db_Check_maturity_date_default));
        tv_cheque_number_tag.setText(DbLookup.translateOrDefault("Cheque No.", R.string.db_Cheque_No_default));
    }

    private void initViews()
    {
        popupWindow = new ListPopupWindow(context);
        bankNames = new ArrayList<>();
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Defaults to cash, hides the bank, date and cheque rows, and writes the initial amount
        // into the field before the range filter below is installed.
        selectPayType(0);
        // Limits the amount from 0.0 to Float.MAX_VALUE; the last argument is the config's
        // money_length parsed as an int.
        InputFilterUtils.setRangeFilter(money_et, 0.0, Float.MAX_VALUE, NumberUtils.parseInt(AppConfigHolder.getConfig().getMoney_length()));
    }

    @Override
    public void show()
    {
        super.show();
        // The keyboard and the optional signed-decimal input type are applied 100 ms after the
        // dialog is shown, not inside show() itself.
        new Handler().postDelayed(new Runnable()
        {
            public void run()
            {
                ViewUtils.showKeyboard(context, money_et);
                // With passwordInput set, the amount field also accepts a minus sign and a decimal
                // point.
                if(passwordInput)
                {
                    money_et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                }
            }
        }, 100L);
    }

    private void showPopup(View v, AdapterView.OnItemClickListener onItemClickListener)
    {
        // Builds a fresh adapter over the current contents of bankNames, so the popup shows
        // whatever the last picker put there.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, bankNames);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(onItemClickListener);
        popupWindow.setAnchorView(v);
        popupWindow.setDropDownGravity(Gravity.BOTTOM);
        popupWindow.show();
    }

    private void dismissPopup()
    {
        // Guarded so a call while the popup is closed does nothing.
        if (popupWindow.isShowing())
        {
            popupWindow.dismiss();
        }
    }

    /**
     * Returns this so the listener can be chained onto construction.
     */
    public SalePayDialog setPayListener(PayListener payListener)
    {
        this.payListener = payListener;
        return this;
    }

    @OnClick(R.id.view_dialog_pay_bg)
    void bgClick()
    {
        closeDialog();
    }

    public void closeDialog()
    {
        // The order is keyboard, then unbind, then cancel; the keyboard call needs money_et, which
        // is still bound at that point.
        ViewUtils.hideKeyboard(context, money_et);
        unbinder.unbind();
        cancel();
    }

    @OnClick(R.id.tv_dialog_pay_submit)
    void submit()
    {
        // Only emptiness is checked here; text such as "0" passes and is parsed later by
        // NumberUtils.parseDouble.
        if (TextUtils.isEmpty(amount))
        {
            ToastUtils.showToast(DbLookup.translateOrDefault("Payment amount cannot be empty", R.string.db_Payment_amount_cannot_be_empty));
            return;
        }
        SalePay payBean = null;
        // Methods are told apart by comparing payType with freshly translated labels, so both
        // sides must come from the same DbLookup key.
        if (payType.equals(DbLookup.translateOrDefault("Bill", R.string.db_check)))
        {
            if (TextUtils.isEmpty(dueDate))
            {
                ToastUtils.showToast(DbLookup.translateOrDefault("Expiration date cannot be empty", R.string.db_Expiration_date_cannot_be_empty));
                return;
            }
            if (TextUtils.isEmpty(checkNumber))
            {
                ToastUtils.showToast(DbLookup.translateOrDefault("The check number cannot be empty", R.string.db_Solid_the_number_for_the_elderly_so_this_is_not_to_this_moment));
                return;
            }
            payBean = buildBillPay();
        }
        else if (payType.equals(DbLookup.translateOrDefault("Cash", R.string.db_cash)))
        {
            payBean = buildCashPay();
        }
        else if (payType.equals(DbLookup.translateOrDefault("Transfer", R.string.db_remittance)))
        {
            // Transfer and swipe both need a bank chosen through bankClick().
            if (selectedBank == null)
            {
                ToastUtils.showToast(DbLookup.translateOrDefault("Please select bank", R.string.db_Mg_Template_Bank_Hint));
                return;
            }
            payBean = buildTransferPay();
        }
        else if (payType.equals(DbLookup.translateOrDefault("swipe", R.string.db_brush)))
        {
            if (selectedBank == null)
            {
                ToastUtils.showToast(DbLookup.translateOrDefault("Please select bank", R.string.db_Mg_Template_Bank_Hint));
                return;
            }
            payBean = buildSwipePay();
        }
        // payBean stays null if payType matched no label or a check returned early; in that case
        // nothing is sent and the dialog stays open.
        if (payBean != null)
        {
            // The listener gets the payment before closeDialog() unbinds views and cancels the
            // dialog.
            payListener.onPay(payBean);
            closeDialog();
        }
    }

    @OnClick(R.id.tv_sale_pay_type)
    void payTypeClick()
    {
        // A new popup is created on each click, so one built earlier for the bank list is not
        // reused.
        popupWindow = new ListPopupWindow(context);
        String cash = DbLookup.translateOrDefault("Cash", R.string.db_cash);
        String check = DbLookup.translateOrDefault("Bill", R.string.db_check);
        String transfer = DbLookup.translateOrDefault("Transfer", R.string.db_remittance);
        String swipe = DbLookup.translateOrDefault("swipe", R.string.db_brush);
        bankNames.clear();
        bankNames.add(cash);
        bankNames.add(check);
        bankNames.add(transfer);
        // Swipe is appended last, and only when cards_wiping_config is "1". The list order cash,
        // bill, transfer, swipe matches the ids 0 to 3 that selectPayType() expects.
        if ("1".equals(AppConfigHolder.getConfig().getCards_wiping_config()))
        {
            bankNames.add(swipe);
        }
        showPopup(type_tv, new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Position is passed straight through as the pay-type id; for example, tapping the
                // third row (position 2) selects transfer.
                selectPayType(position);
                dismissPopup();
            }
        });
    }

    @OnClick(R.id.tv_sale_pay_date)
    void selectDate()
    {
        // dueDate receives the string exactly as DateUtils reports it, and submit() checks it only
        // for emptiness.
        DateUtils.showDateTimePicker(context, new DateUtils.DateSelectListener()
            {
                @Override
                public void onDateSelected(String date)
                {
                    dueDate = date;
                    date_tv.setText(dueDate);
                }
            });
    }

    @OnClick(R.id.tv_bank_name)
    void bankClick()
    {
        popupWindow = new ListPopupWindow(context);
        // Currency id "0" lists every stored bank; otherwise the query keeps banks whose
        // Currency_id equals currencyId.
        if (currencyId.equals("0")) { banks = DaoUtils.getBankManager().loadAll(); }
        else
        {
            banks = DaoUtils.getBankManager().getQueryBuilder().where(BankDao.Properties.Currency_id.eq(currencyId)).list();
        }
        bankNames.clear();
        // Names are added in the same order as banks, so a popup position indexes both lists.
        for (Bank b : banks)
        {
            bankNames.add(b.getAccount_name());
        }
        showPopup(bank_tv, new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The label shows the account name, and the whole Bank is kept for the builders.
                selectedBank = banks.get(position);
                bank_tv.setText(selectedBank.getAccount_name());
                dismissPopup();
            }
        });
    }

    /**
     * if payType equals 0 then it will show cash layout
     * if payType equals 1 then it will show cheque layout
     * if payType equals 2 then it will show transfer layout
     * if payType equals 3 then it will show swipe layout
     */
    private void selectPayType(int id)
    {
        // An id outside 0 to 3 changes no layout and leaves payType as it was, but the label and
        // amount steps below still run.
        if (id == 0)
        {
            payType = DbLookup.translateOrDefault("Cash", R.string.db_cash);
            bank_layout.setVisibility(View.GONE);
            date_layout.setVisibility(View.GONE);
            check_layout.setVisibility(View.GONE);
        }
        else if (id == 1)
        {
            payType = DbLookup.translateOrDefault("Bill", R.string.db_check);
            bank_layout.setVisibility(View.GONE);
            date_layout.setVisibility(View.VISIBLE);
            check_layout.setVisibility(View.VISIBLE);
        }
        else if (id == 2)
        {
            payType = DbLookup.translateOrDefault("Transfer", R.string.db_remittance);
            bank_layout.setVisibility(View.VISIBLE);
            date_layout.setVisibility(View.GONE);
            check_layout.setVisibility(View.GONE);
        }
        else if (id == 3)
        {
            payType = DbLookup.translateOrDefault("swipe", R.string.db_brush);
            bank_layout.setVisibility(View.VISIBLE);
            date_layout.setVisibility(View.GONE);
            check_layout.setVisibility(View.GONE);
        }
        type_tv.setText(payType);
        // Runs on every selection. Negative text (containing "-") is never written. "0.00" parses
        // to 0, so initialMoney becomes "" and the field is cleared; "12.5" is written with the
        // cursor placed after its four characters.
        if (!TextUtils.isEmpty(initialMoney) && !initialMoney.contains("-"))
        {
            // Float.parseFloat needs initialMoney to be numeric text here.
            if (Float.parseFloat(initialMoney) == 0)
            {
                initialMoney = "";
            }
            money_et.setText(initialMoney);
            money_et.setSelection(initialMoney.length());
        }
    }

    /**
     * build a cash payment
     * @return SalePay
     */
    private SalePay buildCashPay()
    {
        // The cash payment carries only the label and the parsed amount; no bank center is
        // attached.
        SalePay payBean = new SalePay();
        payBean.setDd_paid_type(DbLookup.translateOrDefault("Cash", R.string.db_cash));
        payBean.setEdml_money(NumberUtils.parseDouble(amount));
        return payBean;
    }

    /**
     * add pay method set SaleBankCenter
     * @return SalePay
     */
    private SalePay buildBillPay()
    {
        // A bill stores the due date and cheque number in a SaleBankCenter with no bank set;
        // submit() has already checked that both are non-empty.
        SalePay payBean = new SalePay();
        payBean.setDd_paid_type(DbLookup.translateOrDefault("Bill", R.string.db_check));
        SaleBankCenter bankCenter = new SaleBankCenter();
        bankCenter.setFmd_due_date(dueDate);
        bankCenter.setBill_no(checkNumber);
        payBean.setBank_center(bankCenter);
        payBean.setEdml_money(NumberUtils.parseDouble(amount));
        return payBean;
    }

    /**
     * add pay method set SaleBankCenter
     * @return SalePay
     */
    private SalePay buildTransferPay()
    {
        // Bank id is turned into text by string concatenation. selectedBank is non-null here
        // because submit() checks it first.
        SalePay payBean = new SalePay();
        payBean.setDd_paid_type(DbLookup.translateOrDefault("Transfer", R.string.db_remittance));
        SaleBankCenter bankCenter = new SaleBankCenter();
        bankCenter.setAccount_name(selectedBank.getAccount_name());
        bankCenter.setBank_id(selectedBank.getId() + "");
        payBean.setBank_center(bankCenter);
        payBean.setEdml_money(NumberUtils.parseDouble(amount));
        return payBean;
    }

    /**
     * add pay method set SaleBankCenter
     * @return SalePay
     */
    private SalePay buildSwipePay()
    {
        // Same shape as a transfer; only the paid-type label differs.
        SalePay payBean = new SalePay();
        payBean.setDd_paid_type(DbLookup.translateOrDefault("swipe", R.string.db_brush));
        SaleBankCenter bankCenter = new SaleBankCenter();
        bankCenter.setAccount_name(selectedBank.getAccount_name());
        bankCenter.setBank_id(selectedBank.getId() + "");
        payBean.setBank_center(bankCenter);
        payBean.setEdml_money(NumberUtils.parseDouble(amount));
        return payBean;
    }

    /**
     * Keeps checkNumber in step with the cheque-number field for submit().
     */
    @OnTextChanged(R.id.et_sale_check_num)
    void checkChanged(Editable e)
    {
        checkNumber = e.toString();
    }

    /**
     * Despite its name, this is the only place amount is updated, from the et_sale_pay_amount
     * field.
     */
    @OnTextChanged(R.id.et_sale_pay_amount)
    void taxChanged(Editable e)
    {
        amount = e.toString();
    }

    /**
     * Called at most once per dialog, on a submit that passes validation.
     */
    public interface PayListener
    {
        public void onPay(SalePay pay);
    }
}
