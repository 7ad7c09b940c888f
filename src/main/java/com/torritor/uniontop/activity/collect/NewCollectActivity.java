/*
 * Runs the screen for entering a new receipt for a customer, keeping all form state in the collect
 * data held by a CollectPresenter and copying that state into the views. Customer, company,
 * currency, note and bill picks are made in other screens started for a result with request codes
 * 14, 16, 10, 4 and 33, and onActivityResult writes each result back and may call
 * presenter.loadClientMoney. Payments from CollectPayDialog are added as rows in layout_pay, and
 * each one changes both paidMoney and the displayed total. Leaving with unsaved changes can store
 * the collect data as a JSON draft in CacheData.
 */
package com.torritor.uniontop.activity.collect;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.other.EditActivity;
import com.torritor.uniontop.activity.other.SelectSingleActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.collect.ClientMoneyBean;
import com.torritor.uniontop.bean.collect.MyLinkedHashMap;
import com.torritor.uniontop.bean.sale.SalePay;
import com.torritor.uniontop.config.SalesmanFlags;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.table.CacheData;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.collect.CollectPresenter;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.CollectPayDialog;
import com.torritor.uniontop.widget.HintDialog;
import com.torritor.uniontop.widget.SwitchView;

import java.util.LinkedHashMap;

public class NewCollectActivity extends BaseActivity {
    /**
     * Holds one inflated row per payment; addPayView adds rows and each row's delete button
     * removes its own.
     */
    @BindView(R.id.layout_pay)
    LinearLayout layout_pay;
    @BindView(R.id.et_discount_money)
    EditText et_discount_money;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.lay_date)
    View lay_date;
    /**
     * Holds one row per selected bill item; refreshItems rebuilds it from the four item maps in
     * the collect data.
     */
    @BindView(R.id.ll_add_item)
    LinearLayout ll_add_item;
    /**
     * The "whether to balance" toggle; its state decides closeOut and whether the deadline date
     * row may appear.
     */
    @BindView(R.id.switch_button)
    SwitchView switch_button;
    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.tv_client)
    TextView tv_client;
    @BindView(R.id.tv_currency)
    TextView tv_currency;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_select_bill)
    TextView tv_select_bill;
    @BindView(R.id.tv_add_pay)
    TextView tv_add_pay;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @BindView(R.id.currency_layout)
    RelativeLayout currency_layout;
    @BindView(R.id.company_layout)
    RelativeLayout company_layout;
    @BindView(R.id.tv_client_tag)
    TextView tv_client_tag;
    @BindView(R.id.tv_sale_edit_company_tag)
    TextView tv_sale_edit_company_tag;
    @BindView(R.id.tv_sale_edit_currency_tag)
    TextView tv_sale_edit_currency_tag;
    @BindView(R.id.tv_money_tag)
    TextView tv_money_tag;
    @BindView(R.id.tv_dicount_money_tag)
    TextView tv_dicount_money_tag;
    @BindView(R.id.tv_total_money_tag)
    TextView tv_total_money_tag;
    @BindView(R.id.tv_whether_to_balance_tag)
    TextView tv_whether_to_balance_tag;
    @BindView(R.id.tv_date_tag)
    TextView tv_date_tag;
    @BindView(R.id.tv_describle_tag)
    TextView tv_describle_tag;

    /**
     * Created in initData, so any method that reads it must run after initData; it owns the
     * collect data that every handler here reads and writes.
     */
    private CollectPresenter presenter;

    //判断是否存在单据支付的项目（存在一个则返回true）
    private boolean isItemExist() {
        // True when any of the four item maps has at least one entry; it calls isEmpty on each
        // map, so the maps are expected to be non-null here.
        return !(presenter.getCollectData().getSelectedClients().isEmpty() &&
                presenter.getCollectData().getCheckedClients().isEmpty() &&
                presenter.getCollectData().getUnpaidClients().isEmpty() &&
                presenter.getCollectData().getPendingClients().isEmpty());
    }

    /**
     * Acts only while the switch is open: the date row shows only when no bill items exist,
     * otherwise the row is hidden and the chosen date is cleared in both the view and
     * closeOutDate. When the switch is closed this method changes nothing.
     */
    private void setDateVisibility() {
        if (switch_button.isOpened()) {
            if (!isItemExist()) {
                lay_date.setVisibility(View.VISIBLE);
            } else {
                lay_date.setVisibility(View.GONE);
                tv_date.setText(DbLookup.translateOrDefault("Please select date", R.string.sale_edit_dialog_deadline_date_hint));
                presenter.getCollectData().setCloseOutDate("");
            }
        }
    }

    /**
     * Called from initData before the presenter is created; this works because the callbacks read
     * the presenter only when the switch is toggled, not when the listener is registered.
     */
    private void initListener() {
        //是否结清
        switch_button.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(View view) {
                // Turning off sets closeOut to "1", hides the date row and clears any picked
                // deadline, so no stale date is kept.
                switch_button.setOpened(false);
                lay_date.setVisibility(View.GONE);
                presenter.getCollectData().setCloseOut("1");
                tv_date.setText(DbLookup.translateOrDefault("Please select date", R.string.sale_edit_dialog_deadline_date_hint));
                presenter.getCollectData().setCloseOutDate("");
            }

            @Override
            public void toggleToOn(View view) {
                // Turning on sets closeOut to "2"; the date row is then shown only if no bill
                // items are selected (see setDateVisibility).
                switch_button.setOpened(true);
                presenter.getCollectData().setCloseOut("2");
                setDateVisibility();

            }
        });
    }


    /**
     * The type string selects which map the delete button edits ("ini" selected, "sale" checked,
     * "funds" pending, "other" unpaid), and index is that map's Integer key, not a list position.
     * Any other type removes only the view.
     */
    private void addItemView(ClientMoneyBean bean, String type, int index) {
        if (bean == null) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.item_sale_edit_selected, null);
        TextView item_name_tv = view.findViewById(R.id.item_name_tv);
        TextView item_use_money_tv = view.findViewById(R.id.item_use_money_tv);
        Button delete_button = view.findViewById(R.id.delete_button);
        delete_button.setText(DbLookup.translateOrDefault("delete", R.string.delete));
        delete_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_add_item.removeView(view);
                // remove(index) boxes the int and removes by key; for example a "sale" row built
                // with key 7 removes entry 7 from the checked clients. Afterwards
                // setDateVisibility may show the date row again once the last item is gone.
                switch (type) {
                    case "ini":
                        presenter.getCollectData().getSelectedClients().remove(index);
                        break;
                    case "sale":
                        presenter.getCollectData().getCheckedClients().remove(index);
                        break;
                    case "funds":
                        presenter.getCollectData().getPendingClients().remove(index);
                        break;
                    case "other":
                        presenter.getCollectData().getUnpaidClients().remove(index);
                        break;
                }
                setDateVisibility();
            }
        });
        // The row title falls back to the paid date when the item has no account number.
        if (!TextUtils.isEmpty(bean.getAccount_no())) {
            item_name_tv.setText(bean.getAccount_no());
        } else {
            item_name_tv.setText(bean.getFmd_paid_date());
        }
        item_use_money_tv.setText(bean.getDml_need_paid());
        ll_add_item.addView(view);
    }


    /**
     * Clears all rows and rebuilds them in the fixed order selected, checked, unpaid, pending,
     * skipping any map that is null; each row keeps its own key for deletion.
     */
    public void refreshItems() {
        ll_add_item.removeAllViews();
        if (presenter.getCollectData().getSelectedClients() != null) {
            for (Integer key : presenter.getCollectData().getSelectedClients().keySet()) {
                addItemView(presenter.getCollectData().getSelectedClients().get(key), "ini", key);
            }
        }
        if (presenter.getCollectData().getCheckedClients() != null) {
            for (Integer key : presenter.getCollectData().getCheckedClients().keySet()) {
                addItemView(presenter.getCollectData().getCheckedClients().get(key), "sale", key);
            }
        }
        if (presenter.getCollectData().getUnpaidClients() != null) {
            for (Integer key : presenter.getCollectData().getUnpaidClients().keySet()) {
                addItemView(presenter.getCollectData().getUnpaidClients().get(key), "other", key);
            }
        }
        if (presenter.getCollectData().getPendingClients() != null) {
            for (Integer key : presenter.getCollectData().getPendingClients().keySet()) {
                addItemView(presenter.getCollectData().getPendingClients().get(key), "funds", key);
            }
        }
    }

    /**
     * Changes only the look of the bill checkbox: the checked or normal icon, sized to 19 dp
     * square, plus a matching text colour.
     */
    public void setBillSelected(boolean select) {
        if (select) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_checkbox_checked);
            drawable.setBounds(0, 0, DimensionUtils.dpToPx(19.0F), DimensionUtils.dpToPx(19.0F));
            tv_select_bill.setCompoundDrawables(drawable, null, null, null);
            tv_select_bill.setTextColor(getResources().getColor(R.color.c_truquoise_00C4C9));
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_checkbox_normal);
            drawable.setBounds(0, 0, DimensionUtils.dpToPx(19.0F), DimensionUtils.dpToPx(19.0F));
            tv_select_bill.setCompoundDrawables(drawable, null, null, null);
            tv_select_bill.setTextColor(getResources().getColor(R.color.c_b4b9c0));
        }
    }

    /**
     * Replaces all four item maps with new empty maps and removes their rows; date visibility is
     * not recomputed here.
     */
    public void clearItems() {
        ll_add_item.removeAllViews();
        presenter.getCollectData().setSelectedClients(new LinkedHashMap<Integer, ClientMoneyBean>());
        presenter.getCollectData().setCheckedClients(new LinkedHashMap<Integer, ClientMoneyBean>());
        presenter.getCollectData().setUnpaidClients(new LinkedHashMap<Integer, ClientMoneyBean>());
        presenter.getCollectData().setPendingClients(new LinkedHashMap<Integer, ClientMoneyBean>());


    }

    /**
     * Resets only views: text fields, the labels that return to their translated placeholders, the
     * bill checkbox, the switch, and both row containers. The collect data itself is left
     * unchanged.
     */
    public void resetForm() {
        tv_client.setText("");
        tv_money.setText("");
        et_discount_money.setText("");
        tv_total_money.setText("");
        tv_date.setText(DbLookup.translateOrDefault("Please select date", R.string.sale_edit_dialog_deadline_date_hint));
        tv_comment.setText(DbLookup.translateOrDefault("Description", R.string.collect_dialog_comment));
        tv_currency.setText("");
        tv_company.setText("");
        setBillSelected(false);
        lay_date.setVisibility(View.GONE);
        switch_button.setOpened(false);
        layout_pay.removeAllViews();
        ll_add_item.removeAllViews();
    }

    public void setMoney(String money) {
        tv_money.setText(money);
    }

    public void setClient(String clientName) {
        tv_client.setText(clientName);
    }

    /**
     * Opens the customer picker 500 ms after being called; initData calls it so the picker appears
     * soon after the screen opens.
     */
    public void delayedSelectClient() {
        Handler handler1 = new Handler();
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                selectClient();
            }
        }, 500);
    }


    /**
     * Runs on every edit of the discount field. A value above 0 is stored, formatted, through
     * setBankName, otherwise an empty string is stored. The total is always rebuilt as paidMoney
     * plus the raw discount text, e.g. paid "100" and discount "5" show "105".
     */
    @OnTextChanged(R.id.et_discount_money)
    void addDiscountMoney() {
        if (NumberUtils.parseFloat(et_discount_money.getText().toString()) > 0) {
            presenter.getCollectData().setBankName(StringUtils.formatDecimal(et_discount_money.getText().toString()));
        } else {
            presenter.getCollectData().setBankName("");
        }
        String total_money = DecimalUtils.add(presenter.getCollectData().getPaidMoney(), et_discount_money.getText().toString());
        tv_total_money.setText(StringUtils.formatDecimal(total_money));


    }

    @OnClick(R.id.tv_add_pay)
    void addPay() {
        // An empty amountText means no currency has been chosen yet, so the dialog is not opened.
        if (TextUtils.isEmpty(presenter.getCollectData().getAmountText())) {
            ToastUtils.showToast(DbLookup.translateOrDefault("select a currency", R.string.please_choose_currency));
            return;
        }

        // The client id passed here is the value written by the company pick (request 16).
        CollectPayDialog payDialog = new CollectPayDialog(context,
                presenter.getCollectData().getAmountText(),
                presenter.getCollectData().getClientId(), null, true);
        payDialog.setPayListener(new CollectPayDialog.PayListener() {
            @Override
            public void onPay(SalePay salePay) {
                // Only a payment the presenter accepts is added to the receipt list and shown;
                // needAdd true makes addPayView add its amount to both totals.
                if (presenter.addPayment(salePay)) {
                    presenter.getCollectData().getReceiptList().add(salePay);
                    addPayView(salePay, true);
                }
            }
        }).show();

    }

    @OnClick(R.id.left_btn_lin)
    void back() {
        // In the default state the screen closes at once; otherwise only the confirm path of the
        // dialog saves a draft and finishes.
        if (presenter.isDefaultState()) {
            finish();
        } else {
            HintDialog hintDialog = new HintDialog(context);
            hintDialog.setMessage(DbLookup.translateOrDefault("exit？", R.string.collect_dialog_exit_hint))
                    .setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //存草稿
                            CacheData cacheData = new CacheData();
                            // The draft id is one above the last cached id, and insertOrReplace
                            // overwrites any row that already has that id.
                            cacheData.setId(DbLookup.getLastCacheDataId() + 1);
                            cacheData.setSys_id(NumberUtils.parseLong(AppPreferences.getSysId()));
                            cacheData.setUser_id(NumberUtils.parseLong(AppPreferences.getUserId()));
                            cacheData.setReal_name(AppPreferences.getRealName());
                            cacheData.setSys_url(AppPreferences.getSysUrl());
                            cacheData.setBase_sys_url(AppPreferences.getBaseSysUrl());
                            cacheData.setSession_id(AppPreferences.getSessionId());
                            cacheData.setType("new_collect");
                            // Drafts from this screen are tagged with type "new_collect" and
                            // type_id 5, and the whole collect data is stored as JSON.
                            cacheData.setType_id(5L);
                            cacheData.setCache_json(JsonUtils.toJson(presenter.getCollectData()));
                            DaoUtils.getCacheDataManager().insertOrReplace(cacheData);
                            finish();
                        }
                    })
                    .show();
        }


    }

    @Override
    protected boolean handleBackPress(boolean isLongPress) {
        // Sends the system back press through the same draft check as the on-screen back button.
        back();
        return false;
    }

    @OnClick(R.id.layout_right)
    void dataSubmit() {
        // Validation and sending are done entirely by the presenter.
        presenter.submit();
    }

    @Override
    protected void initData() {
        // initListener runs first, the presenter is created next, and the delayed customer picker
        // is scheduled only after that, so the picker result finds a presenter ready.
        initListener();
        presenter = new CollectPresenter(this);
        delayedSelectClient();
        // With a single client currency, currency2 is preset as the currency id in amountText
        // together with its visible currency number, so addPay can open the dialog without a
        // currency pick.
        if (!SalesmanFlags.hasMultipleClientCurrencies()) {
            presenter.getCollectData().setAmountText(SalesmanFlags.getCurrency2());
            presenter.getCollectData().setCurrency(DbLookup.getVisibleCurrencyNo(NumberUtils.parseLong(SalesmanFlags.getCurrency2())));
        }
    }

    @Override
    protected void initTexts() {
        // Each label uses the translation lookup and falls back to the English text given as the
        // first argument.
        title_tv.setText(DbLookup.translateOrDefault("New receipt", R.string.collect_title));
        tv_client_tag.setText(DbLookup.translateOrDefault("Customer name", R.string.client_name));
        tv_sale_edit_company_tag.setText(DbLookup.translateOrDefault("Corporate name", R.string.company_name));
        tv_sale_edit_currency_tag.setText(DbLookup.translateOrDefault("Currency name", R.string.currency_name));
        tv_money_tag.setText(DbLookup.translateOrDefault("Receivables", R.string.collect_money));//回款金额
        tv_select_bill.setText(DbLookup.translateOrDefault("Select payment details", R.string.collect_select_bill));
        tv_add_pay.setText(DbLookup.translateOrDefault("Payment", R.string.add_pay));
        tv_dicount_money_tag.setText(DbLookup.translateOrDefault("Discount amount", R.string.discount_money));
        tv_total_money_tag.setText(DbLookup.translateOrDefault("total2", R.string.total2));
        tv_whether_to_balance_tag.setText(DbLookup.translateOrDefault("Whether to balance the books", R.string.is_set_post_date));
        tv_date_tag.setText(DbLookup.translateOrDefault("Total balancing the books deadline", R.string.set_post_date));
        tv_date.setText(DbLookup.translateOrDefault("Please select date", R.string.sale_edit_dialog_deadline_date_hint));
        tv_describle_tag.setText(DbLookup.translateOrDefault("Reconciliation statement", R.string.edit_statement_hint));//对账说明
        submit_tv.setText(DbLookup.translateOrDefault("complete", R.string.finish));//完成

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_collect;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

//        对账单的初始化
        setBillSelected(false);
        if (SalesmanFlags.hasMultipleClientCurrencies()) {
            ViewUtils.setVisibleOrGone(currency_layout, true);
        } else {
            ViewUtils.setVisibleOrGone(currency_layout, false);
        }
        if (SalesmanFlags.isShowManyBasic()) {
            ViewUtils.setVisibleOrGone(company_layout, true);
        } else {
            ViewUtils.setVisibleOrGone(company_layout, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results not marked RESULT_OK, such as a cancelled picker, leave the form unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 选择单据返回
        if (requestCode == 33) {
            // Each of the four maps is replaced only when its extra is present, so a missing key
            // keeps the current items; rows and date visibility are refreshed afterwards.
            MyLinkedHashMap my_ini = (MyLinkedHashMap) data.getExtras().getSerializable("ini");
            if (my_ini != null) {
                presenter.getCollectData().setSelectedClients(my_ini.getHashMap());
            }

            MyLinkedHashMap my_sale = (MyLinkedHashMap) data.getExtras().getSerializable("sale");
            if (my_sale != null) {
                presenter.getCollectData().setCheckedClients(my_sale.getHashMap());

            }

            MyLinkedHashMap my_other = (MyLinkedHashMap) data.getExtras().getSerializable("other");
            if (my_other != null) {
                presenter.getCollectData().setUnpaidClients(my_other.getHashMap());
            }

            MyLinkedHashMap funds = (MyLinkedHashMap) data.getExtras().getSerializable("funds");
            if (funds != null) {
                presenter.getCollectData().setPendingClients(funds.getHashMap());
            }


            refreshItems();
            setDateVisibility();

        } else if (requestCode == 14) {
            // The customer id arrives as a long; a missing extra becomes "0", which selects the
            // customer but skips loading money.
            String client_no = data.getLongExtra("data", 0) + "";
            presenter.selectCustomer(client_no);
            if (!StringUtils.isEmpty(client_no) && !"0".equals(client_no)) {
                // With several currencies, money loads only after a non-zero currency id is set;
                // with one currency it loads right away because initData already preset
                // amountText.
                if (SalesmanFlags.hasMultipleClientCurrencies()) {
                    if (!StringUtils.isEmpty(presenter.getCollectData().getAmountText()) && !"0".equals(presenter.getCollectData().getAmountText())) {
                        presenter.loadClientMoney();
                    }
                } else {
                    presenter.loadClientMoney();
                }

            }


        } else if (requestCode == 10) {
            // The picked currency id is stored in amountText, and currency holds its visible
            // number for display.
            presenter.getCollectData().setAmountText(data.getLongExtra("data", 0) + "");
            presenter.getCollectData().setCurrency(DbLookup.getVisibleCurrencyNo(NumberUtils.parseLong(presenter.getCollectData().getAmountText())));
            tv_currency.setText(presenter.getCollectData().getCurrency());
            // Money reloads only when both memo and the currency id parse above 0.
            if (NumberUtils.parseFloat(presenter.getCollectData().getMemo()) > 0 && NumberUtils.parseFloat(presenter.getCollectData().getAmountText()) > 0) {
                presenter.loadClientMoney();
            }
        } else if (requestCode == 4) {
            // The edited note is stored and shown as it came back, including null if the extra is
            // absent.
            presenter.getCollectData().setNote(data.getStringExtra("data"));
            tv_comment.setText(data.getStringExtra("data"));
        } else if (requestCode == 16) {
            // The company id is stored in clientId and its basic name in clientNo, with null
            // turned into empty; money reloads only when both company and currency ids are above
            // 0.
            presenter.getCollectData().setClientId(data.getLongExtra("data", 0) + "");
            presenter.getCollectData().setClientNo(StringUtils.nullToEmpty(DbLookup.getBasicName(presenter.getCollectData().getClientId())));
            tv_company.setText(presenter.getCollectData().getClientNo());
            if (NumberUtils.parseFloat(presenter.getCollectData().getClientId()) > 0 && NumberUtils.parseFloat(presenter.getCollectData().getAmountText()) > 0) {
                presenter.loadClientMoney();
            }
        }
    }

    @OnClick({R.id.tv_show_money_detail})
    void openMoneyDetail() {
        // Opens the detail only once fund data exists. It passes the fund along with all four item
        // maps wrapped in MyLinkedHashMap, and it uses request 33 so edits come back through the
        // same path as a bill pick.
        if (presenter.getCollectData().getFund() != null) {
            Intent intent = new Intent(this, MoneyDetailActivity.class);
            Bundle extras = new Bundle();
            extras.putSerializable("fundBean", presenter.getCollectData().getFund());
            extras.putSerializable("ini", new MyLinkedHashMap(presenter.getCollectData().getSelectedClients()));
            extras.putSerializable("sale", new MyLinkedHashMap(presenter.getCollectData().getCheckedClients()));
            extras.putSerializable("other", new MyLinkedHashMap(presenter.getCollectData().getUnpaidClients()));
            extras.putSerializable("funds", new MyLinkedHashMap(presenter.getCollectData().getPendingClients()));

            intent.putExtras(extras);
            startActivityForResult(intent, 33);

        }
    }

    //选择客户
    @OnClick(R.id.select_client_lin)
    void selectClient() {
        // Request 14; the result is handled in onActivityResult by selecting the customer and
        // possibly loading money.
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "client");
        startActivityForResult(intent, 14);
    }

    //选择对账说明
    @OnClick(R.id.select_comments_lin)
    void selectComments() {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("type", "comments");
        // The current note is passed in so the editor starts from it; the result comes back under
        // request 4.
        intent.putExtra("data", presenter.getCollectData().getNote());
        startActivityForResult(intent, 4);
    }

    //选择公司
    @OnClick(R.id.select_company_lin)
    void selectCompany() {
        // Request 16; the result sets clientId and clientNo.
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "company");
        startActivityForResult(intent, 16);
    }

    @OnClick(R.id.select_currency_lin)
    void selectCurrency() {
        // Request 10; the result sets amountText and currency.
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "currency");
        startActivityForResult(intent, 10);
    }

    //选择日期
    @OnClick(R.id.select_date_lin)
    void selectDate() {
        // The picked date string is used as is for both the label and closeOutDate.
        DateUtils.showDateTimePicker(context, new DateUtils.DateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                tv_date.setText(date);
                presenter.getCollectData().setCloseOutDate(date);

            }
        });
    }

    /**
     * Adds one payment row. With needAdd true the formatted amount is added to both paidMoney and
     * the displayed total, while false adds only the row and leaves both totals unchanged.
     */
    public void addPayView(SalePay salePay, boolean needAdd) {
        // 创建要添加的 View
        View view = LayoutInflater.from(this).inflate(R.layout.item_sale_edit_pay, null);
        LinearLayout bill_lin = view.findViewById(R.id.bill_lin);
        TextView bill_no = view.findViewById(R.id.item_name_tv);
        TextView due_date = view.findViewById(R.id.tv_item_custom1);
        TextView use_money = view.findViewById(R.id.tv_item_use_money);
        Button delete_bt = view.findViewById(R.id.delete_button);
        delete_bt.setText(DbLookup.translateOrDefault("delete", R.string.delete));
        TextView discount = view.findViewById(R.id.tv_item_custom2);
        delete_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting reverses the add. With paid "150" and total "155", deleting a 50
                // payment gives paid "100" and total "105", because both are reduced by the same
                // formatted amount.
                layout_pay.removeView(view);
                //删除支付方式
                presenter.removePayment(salePay);
                //设置支付金额汇总
                presenter.getCollectData().setPaidMoney(DecimalUtils.subtract(presenter.getCollectData().getPaidMoney(), StringUtils.formatMoney(salePay.getEdml_money())));
                //设置总金额
                String money = DecimalUtils.subtract(tv_total_money.getText().toString(), StringUtils.formatMoney(salePay.getEdml_money()));
                tv_total_money.setText(money);
            }
        });

        // A payment counts as a bill if its type contains the Chinese bill label, contains the
        // translated "Bill", or equals "Bill". Bill rows show the cheque number and due date and
        // hide the discount label.
        if (salePay.getDd_paid_type().contains("票据") || salePay.getDd_paid_type().contains(DbLookup.translateOrDefault("Bill", R.string.bill)) || "Bill".equals(salePay.getDd_paid_type())) {//票据
            bill_lin.setVisibility(View.VISIBLE);
            discount.setVisibility(View.GONE);
            bill_no.setText(DbLookup.translateOrDefault("Cheque No.", R.string.sale_edit_item_bill_no) + "：" + salePay.getBank_center().getBill_no());
            due_date.setText(DbLookup.translateOrDefault("Check maturity date", R.string.sale_edit_item_deadline_date) + "：" + salePay.getBank_center().getFmd_due_date());
        } else {
            bill_lin.setVisibility(View.GONE);
            discount.setVisibility(View.VISIBLE);
            // Non-bill types are matched in order cash, bank or transfer, then card. The last two
            // show the bank centre account name, and a type that matches none leaves the label
            // with its layout text.
            if (salePay.getDd_paid_type().contains(DbLookup.translateOrDefault("Cash", R.string.cash))) {
                //现金
                discount.setText(DbLookup.translateOrDefault("Cash", R.string.cash));
            } else if (salePay.getDd_paid_type().contains(DbLookup.translateOrDefault("Bank", R.string.bank_account)) || salePay.getDd_paid_type().contains(DbLookup.translateOrDefault("Transfer", R.string.transfer))) {
                //银行
                discount.setText(DbLookup.translateOrDefault("Transfer", R.string.transfer) + " -" + salePay.getBank_center().getAccount_name());
            } else if (salePay.getDd_paid_type().contains(DbLookup.translateOrDefault("swipe", R.string.card))) {
                discount.setText(DbLookup.translateOrDefault("swipe", R.string.card) + " -" + salePay.getBank_center().getAccount_name());
            }


        }

        // The same formatMoney value is used for display, for adding here and for subtracting on
        // delete, so the totals stay consistent.
        use_money.setText(StringUtils.formatMoney(salePay.getEdml_money()));


        // 将自定义布局添加到 LinearLayout 中
        layout_pay.addView(view);

        // The total is updated from the current label text rather than recomputed, so it keeps any
        // discount already added by addDiscountMoney.
        if (needAdd) {
            //设置支付金额汇总
            presenter.getCollectData().setPaidMoney(DecimalUtils.add(presenter.getCollectData().getPaidMoney(), StringUtils.formatMoney(salePay.getEdml_money())));
            //设置总金额
            String money = DecimalUtils.add(tv_total_money.getText().toString(), StringUtils.formatMoney(salePay.getEdml_money()));
            tv_total_money.setText(money);
        }
    }
}
