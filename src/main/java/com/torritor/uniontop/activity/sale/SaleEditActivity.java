/*
 * Runs a sales-order form that creates a new order or edits an existing one, as chosen by the
 * "mode" extra. The activity binds the views, while SaleEditPresenter holds and computes the order
 * model and calls the public setters here to repaint fields, totals and lists. Pickers and
 * sub-screens start with request codes, and onActivityResult passes their results back into the
 * presenter. Product rows use one of two adapters depending on the industry flag, and dialog edits
 * to rows end with recalculateTotals then recalculateBalance. In add mode, an unsaved order is
 * kept as a CacheData draft when the user backs out and is offered for restore on the next open.
 */
package com.torritor.uniontop.activity.sale;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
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
import com.torritor.uniontop.bean.sale.SaleColorList;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.bean.sale.SalePay;
import com.torritor.uniontop.bean.sale.SaleProductList;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.config.SalesmanFlags;
import com.torritor.uniontop.cache.SaleInfoCache;
import com.torritor.uniontop.edit.SaleEditData;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CacheDataDao;
import com.torritor.uniontop.database.table.CacheData;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.ImagePathUtils;
import com.torritor.uniontop.i18n.SaleDetailUtils;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.presenter.sale.SaleEditPresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.ProductPhotoAdapter;
import com.torritor.uniontop.recyclerview.adapter.sale.SalePayAdapter;
import com.torritor.uniontop.recyclerview.adapter.sale.SaleProductAdapter;
import com.torritor.uniontop.recyclerview.adapter.sale.SaleProductAdapter2;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.InputFilterUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.PermissionHelper;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.ClothProductDialog;
import com.torritor.uniontop.widget.ClothProductSizeDialog;
import com.torritor.uniontop.widget.DialogBuilder;
import com.torritor.uniontop.widget.HintDialog;
import com.torritor.uniontop.widget.PhotoEditDialog;
import com.torritor.uniontop.widget.SalePayDialog;
import com.torritor.uniontop.widget.SaleProductDialog;
import com.torritor.uniontop.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * 销售单编辑/新增Activity
 */
public class SaleEditActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_sale_edit_client)
    TextView client_tv;
    @BindView(R.id.tv_sale_edit_date)
    TextView date_tv;
    @BindView(R.id.tv_sale_edit_shipping_date)
    TextView shipping_date_tv;
    @BindView(R.id.tv_sale_edit_product_price)
    TextView product_price_tv;
    /**
     * Although it is named like a label, this is an editable field for the whole-order discount
     * amount; setPrMoney writes presenter values into it.
     */
    @BindView(R.id.et_sale_edit_pr_money)
    EditText pr_money_tv;
    @BindView(R.id.tv_sale_edit_real_money)
    TextView real_money_tv;
    @BindView(R.id.tv_sale_edit_need_paid)
    TextView need_paid_tv;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    /**
     * Shows the same price text as product_price_tv, because setProductPrice writes both views
     * together.
     */
    @BindView(R.id.tv_sale_edit_bottom_price)
    TextView bottom_price_tv;
    @BindView(R.id.tv_sale_edit_bottom_count)
    TextView bottom_count_tv;
    @BindView(R.id.tv_sale_edit_bottom_paid)
    TextView bottom_paid_tv;
    /**
     * Its label is written from several places: initLabels when the industry flag is off,
     * applyPermissions for storage format 2, and setBottomCount in industry mode. Whichever runs
     * last decides the text.
     */
    @BindView(R.id.tv_sale_edit_bottom_count_tag)
    TextView bottom_count_tag_tv;
    @BindView(R.id.tv_sale_edit_comments)
    TextView comments_tv;
    @BindView(R.id.tv_sale_edit_order)
    TextView order_tv;
    @BindView(R.id.rv_add_pic)
    RecyclerView rv_add_pic;

    @BindView(R.id.tv_sale_edit_currency)
    TextView currency_tv;
    @BindView(R.id.tv_sale_edit_address)
    TextView address_tv;
    /**
     * Visible only in add mode when the sale config's manual_generate_no is "1"; inputOrder writes
     * whatever is typed here straight into the model's sale order number.
     */
    @BindView(R.id.et_sale_edit_input_order)
    EditText input_order_et;
    @BindView(R.id.rl_sale_edit_input_order)
    RelativeLayout input_order_layout;
    @BindView(R.id.rl_sale_edit_company)
    RelativeLayout company_layout;
    @BindView(R.id.rl_sale_edit_client)
    RelativeLayout client_layout;
    @BindView(R.id.rl_sale_edit_currency)
    RelativeLayout currency_layout;
    @BindView(R.id.rl_sale_edit_date)
    RelativeLayout date_layout;
    @BindView(R.id.rl_sale_edit_shipping_date)
    RelativeLayout shipping_date_layout;
    @BindView(R.id.rl_sale_edit_order)
    RelativeLayout order_layout;
    @BindView(R.id.rv_sale_edit_product)
    RecyclerView product_list_rv;
    @BindView(R.id.rv_sale_edit_pay)
    RecyclerView pay_list_rv;
    @BindView(R.id.tv_sale_edit_company)
    TextView company_tv;
    @BindView(R.id.tv_royalty_rate_tag)
    TextView tv_royalty_rate_tag;
    @BindView(R.id.tv_sale_edit_product_count)
    TextView product_count_tv;
    @BindView(R.id.et_royalty_rate)
    EditText et_royalty_rate;
    /**
     * Swipe row that shows the chosen tax payment; showTaxType makes it visible, and hideTaxType
     * and delPayTax hide it again.
     */
    @BindView(R.id.tsml_tax_type)
    SwipeMenuLayout tax_type_layout;
    @BindView(R.id.tv_tax_type_del)
    TextView tv_tax_type_del;

    @BindView(R.id.rl_sale_edit_employee)
    RelativeLayout employee_layout;
    @BindView(R.id.tv_sale_edit_employee)
    TextView employee_tv;

    @BindView(R.id.sv_contents)
    NestedScrollView scrollView;

    @BindView(R.id.rl_sale_edit_add_pic)
    RelativeLayout add_pics_layout;

    /**
     * Hidden in industry mode by applyPermissions, where the grouped cloth adapter shows its own
     * quantities.
     */
    @BindView(R.id.ll_product_total)
    View ll_product_total;

    @BindView(R.id.ll_sale_edit_royalty_rate)
    RelativeLayout ll_sale_edit_royalty_rate;

    @BindView(R.id.ll_sale_edit_tax)
    LinearLayout tax_layout;
    @BindView(R.id.et_sale_edit_tax)
    EditText tax_et;
    @BindView(R.id.tv_sale_edit_tax_owed)
    TextView tax_owed_tv;
    @BindView(R.id.tv_sale_edit_order_tag)
    TextView tv_sale_edit_order_tag;
    @BindView(R.id.tv_sale_edit_input_order_tag)
    TextView tv_sale_edit_input_order_tag;
    @BindView(R.id.tv_sale_edit_client_tag)
    TextView tv_sale_edit_client_tag;
    @BindView(R.id.tv_sale_edit_company_tag)
    TextView tv_sale_edit_company_tag;
    @BindView(R.id.tv_sale_edit_currency_tag)
    TextView tv_sale_edit_currency_tag;
    @BindView(R.id.tv_sale_edit_date_tag)
    TextView tv_sale_edit_date_tag;
    @BindView(R.id.tv_sale_edit_shipping_date_tag)
    TextView tv_sale_edit_shipping_date_tag;
    @BindView(R.id.tv_sale_edit_employee_tag)
    TextView tv_sale_edit_employee_tag;
    @BindView(R.id.tv_sale_edit_add_product)
    TextView tv_sale_edit_add_product;
    @BindView(R.id.tv_sale_edit_scan)
    TextView tv_sale_edit_scan;
    @BindView(R.id.tv_sale_edit_add_payment)
    TextView tv_sale_edit_add_pay;
    @BindView(R.id.tv_sale_edit_pr_money_tag)
    TextView tv_sale_edit_pr_money_tag;
    @BindView(R.id.tv_sale_edit_real_money_tag)
    TextView tv_sale_edit_real_money_tag;
    @BindView(R.id.tv_sale_edit_need_paid_tag)
    TextView tv_sale_edit_need_paid_tag;
    @BindView(R.id.tv_sale_edit_tax_tag)
    TextView tv_sale_edit_tax_tag;
    @BindView(R.id.tv_sale_edit_tax_paid_tag)
    TextView tv_sale_edit_tax_paid_tag;
    @BindView(R.id.tv_sale_edit_tax_type_tag)
    TextView tax_type_tag_tv;
    @BindView(R.id.tv_sale_edit_tax_type)
    TextView tax_type_tv;
    @BindView(R.id.tv_sale_edit_tax_owed_tag)
    TextView tv_sale_edit_tax_owed_tag;
    @BindView(R.id.tv_sale_edit_address_tag)
    TextView tv_sale_edit_address_tag;
    @BindView(R.id.tv_sale_edit_comments_tag)
    TextView tv_sale_edit_comments_tag;
    @BindView(R.id.tv_add_pictures_tag)
    TextView tv_add_pictures_tag;
    @BindView(R.id.tv_sale_edit_amount_after_discount_tag)
    TextView tv_amount_after_discount_tag;
    @BindView(R.id.tv_sale_edit_already_paid_tag)
    TextView tv_already_paid_tag;

    private ProductPhotoAdapter picAdapter;
    /**
     * initProductList creates exactly one of productAdapter and clothAdapter, depending on
     * ProductFlags.isIndustryEnabled(), and leaves the other null. Any code that touches either
     * adapter has to branch on the same flag.
     */
    private SaleProductAdapter productAdapter;
    private SaleProductAdapter2 clothAdapter;
    private SalePayAdapter payAdapter;

    /**
     * Created in initData; the click listeners set up in initViews only read it when they fire,
     * not when they are built.
     */
    private SaleEditPresenter presenter;
    /**
     * Set only by the company picker result (request 16) and passed into both payment dialogs; it
     * stays null until a company has been picked.
     */
    private String companyId;

    /**
     * Snapshot of a roll detail's volume and quantity taken before the size dialog edits that
     * detail in place. The submit callback can then pass both the old and the new values to
     * adjustDetailVolumes.
     */
    private String savedVolume;
    private String savedQuantity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_add;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Applies visibility and input filters first, then builds the three adapters.
        // setProductList, setPayList and refreshPicList need these adapters to exist before the
        // presenter pushes data to them.
        applyPermissions();
        initProductList();
        initPayList();
        initPicList();
    }


    @Override
    protected void initData() {
        // The launching intent must carry an extras bundle with "mode" ("add" or "edit") and
        // "orderType"; getExtras() returns null when the intent has no extras. Any other mode
        // value sets up neither screen layout.
        Bundle extras = getIntent().getExtras();
        presenter = new SaleEditPresenter(this);
        presenter.setMode(extras.getString("mode"));
        presenter.setSource(extras.getString("orderType"));

        // Add mode looks up the single "new_sale" draft row for the current sys id and user id.
        // unique() expects at most one match.
        if (presenter.getMode().equals("add")) {
            setupAddMode();
            CacheData cacheData = DaoUtils.getCacheDataManager().getQueryBuilder()
                    .where(CacheDataDao.Properties.Sys_id.eq(AppPreferences.getSysId()))
                    .where(CacheDataDao.Properties.User_id.eq(AppPreferences.getUserId()))
                    .where(CacheDataDao.Properties.Type.eq("new_sale"))
                    .unique();

            // A draft is offered only when the row exists, its JSON is non-empty, and the order is
            // not a conversion ("turnSale"). The row is deleted before parsing, so a draft is
            // offered only once, even when parsing fails or the user cancels. Without a draft,
            // restoreDraft runs and the client picker opens; for "turnSale", selectClient itself
            // does nothing.
            if (cacheData != null && !StringUtils.isEmpty(cacheData.getCache_json()) && !"turnSale".equals(presenter.getSource())) {
                DaoUtils.getCacheDataManager().delete(cacheData);
                final SaleEditData oldData = JsonUtils.fromJson(cacheData.getCache_json(), SaleEditData.class);
                if (oldData != null) {
                    // The dialog cannot be cancelled. Restore copies the parsed draft into a new
                    // SaleEditData, puts it in the shared SaleInfoCache, then calls restoreDraft
                    // and refreshView(false). Cancel instead starts a fresh model with
                    // restoreModel and opens the client picker.
                    new DialogBuilder(context).setLayout(R.layout.dialog_reset).setText(R.id.dialog_message,
                                    DbLookup.translateToCn("last_unsaved_data") + " ?").setText(R.id.dialog_cancel,
                                    DbLookup.translateOrDefault("Cancel", R.string.Cancel)).setText(R.id.dialog_reset,
                                    DbLookup.translateToCn("restore")).setCancelable(false).setOnClickListener(R.id.dialog_reset,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            SaleEditData newData = new SaleEditData(oldData);
                                            SaleInfoCache.getInstance().setDetail(newData);
                                            presenter.restoreDraft();
                                            presenter.refreshView(false);
                                        }
                                    }).setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.restoreModel();
                            selectClient();
                        }
                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Runs on any dismissal and only acts when no model exists yet. A
                            // model already set up by one of the buttons is therefore not replaced
                            // by a second restoreModel and picker launch.
                            if (presenter.getModel() == null) {
                                presenter.restoreModel();
                                selectClient();
                            }
                        }
                    }).show();
                } else {
                    // The JSON could not be turned into SaleEditData, so the form starts with a
                    // fresh model and goes straight to client selection.
                    presenter.restoreModel();
                    selectClient();
                }
            } else {
                presenter.restoreDraft();
                selectClient();
            }
        } else if (presenter.getMode().equals("edit")) {
            setupEditMode();
        }
    }

    @Override
    protected void initLabels() {
        // Each label uses the lookup key first and the string resource as fallback. Several labels
        // get ": " appended because a value follows on the same line.
        tv_sale_edit_order_tag.setText(DbLookup.translateOrDefault("Sales order No.", R.string.Sales_order_No));
        tv_sale_edit_input_order_tag.setText(DbLookup.translateOrDefault("Sales order No.", R.string.Sales_order_No));
        tv_sale_edit_client_tag.setText(DbLookup.translateOrDefault("Customer name", R.string.Customer_name));
        tv_sale_edit_company_tag.setText(DbLookup.translateOrDefault("Corporate name", R.string.Corporate_name));
        tv_sale_edit_currency_tag.setText(DbLookup.translateOrDefault("Currency name", R.string.Currency_name));
        tv_sale_edit_date_tag.setText(DbLookup.translateOrDefault("Sales Date", R.string.Sales_Date));
        tv_sale_edit_shipping_date_tag.setText(
                DbLookup.translateOrDefault("Estimated delivery date", R.string.Estimated_delivery_date));
        tv_sale_edit_employee_tag.setText(DbLookup.translateOrDefault("seller", R.string.seller));
        tv_royalty_rate_tag.setText(DbLookup.translateOrDefault("commission_rate", R.string.commission_rate));
        tv_sale_edit_add_product.setText(DbLookup.translateOrDefault("Add product", R.string.Add_product));
        tv_sale_edit_scan.setText(DbLookup.translateOrDefault("Click directly into the scan", R.string.Click_directly_into_the_scan));
        product_count_tv.setText(DbLookup.translateOrDefault("total_qty", R.string.total_qty));
        tv_sale_edit_add_pay.setText(DbLookup.translateOrDefault("Payment", R.string.Payment));
        tv_sale_edit_pr_money_tag.setText(DbLookup.translateOrDefault("Discount amount2", R.string.Discount_amount2) + ": ");
        tv_sale_edit_real_money_tag.setText(DbLookup.translateOrDefault("Actual payable", R.string.Actual_payable) + ": ");
        tv_sale_edit_need_paid_tag.setText(DbLookup.translateOrDefault("Arrears", R.string.Arrears));
        tv_sale_edit_tax_tag.setText(DbLookup.translateOrDefault("Tax payable", R.string.Tax_payable) + ": ");
        tv_sale_edit_tax_paid_tag.setText(DbLookup.translateOrDefault("Paying tax", R.string.Paying_tax) + ": ");
        tax_type_tag_tv.setText(DbLookup.translateOrDefault("Payment", R.string.Payment) + ": ");
        tv_tax_type_del.setText(DbLookup.translateOrDefault("delete", R.string.delete));
        tv_sale_edit_tax_owed_tag.setText(DbLookup.translateOrDefault("Outstanding tax payments", R.string.Outstanding_tax_payments) + ": ");
        tv_sale_edit_address_tag.setText(DbLookup.translateOrDefault("Shipping address", R.string.Shipping_address));
        tv_sale_edit_comments_tag.setText(DbLookup.translateOrDefault("Note", R.string.Note));
        tv_add_pictures_tag.setText(DbLookup.translateOrDefault("add image", R.string.add_image));
        // In industry mode this label is left for setBottomCount, which writes the roll count into
        // it.
        if (!ProductFlags.isIndustryEnabled()) {
            bottom_count_tag_tv.setText(DbLookup.translateOrDefault("total_qty", R.string.total_qty));
        }
        tv_amount_after_discount_tag.setText(DbLookup.translateOrDefault("Amount after deduction", R.string.Amount_after_deduction));
        tv_already_paid_tag.setText(DbLookup.translateOrDefault("Paid", R.string.Paid));
    }

    @OnClick
    void back() {
        // Throttled so that a double tap cannot write the draft twice or call finish twice.
        if (ClickThrottle.isFastClick()) return;

        // Only new orders that are not conversions are saved as drafts. Edited and converted
        // orders go through confirmExit, which asks before leaving when something has changed.
        if (presenter.getMode().equals("add") && !"turnSale".equals(presenter.getSource())) {
            SaleEditData currentData = presenter.getModel();
            // keep an unsaved new order as a draft so it can be restored next time
            if (presenter.isChanged() && currentData != null && !presenter.isSaved()) {
                // The new row id is one above the last cache id that DbLookup reports.
                // insertOrReplace below then overwrites a row if that id already exists.
                CacheData cacheData = new CacheData();
                cacheData.setId(DbLookup.getLastCacheDataId() + 1L);
                cacheData.setSys_id(NumberUtils.parseLong(AppPreferences.getSysId()));
                cacheData.setUser_id(NumberUtils.parseLong(AppPreferences.getUserId()));
                cacheData.setReal_name(AppPreferences.getRealName());
                cacheData.setSys_url(AppPreferences.getSysUrl());
                cacheData.setBase_sys_url(AppPreferences.getBaseSysUrl());
                cacheData.setSession_id(AppPreferences.getSessionId());
                cacheData.setType("new_sale");
                cacheData.setType_id(2L);
                // Pictures and galleries are emptied on the live model before serializing, so
                // drafts never carry images. The screen finishes right after, so the emptied lists
                // are never shown.
                currentData.setPictures(new ArrayList<>());
                currentData.setGalleries(new ArrayList<>());
                cacheData.setCache_json(JsonUtils.toJson(currentData));
                DaoUtils.getCacheDataManager().insertOrReplace(cacheData);
            }
            // Finishes without asking in every case on this path, whether or not a draft was
            // written.
            finish();
        } else {
            confirmExit();
        }
    }

    @Override
    protected boolean handleBackPress(boolean isHardwareBack) {
        // Hardware back and the on-screen back control share the same draft-or-confirm logic in
        // back(); the isHardwareBack argument is not used.
        back();
        return false;
    }

    @OnClick
    void submit() {
        presenter.saveOrder();
    }

    @OnClick
    public void selectClient() {
        // The client is fixed in edit mode and for conversions. Only a new, non-converted order
        // opens the picker, and its result returns under request code 14.
        if (presenter.getMode().equals("add") && !"turnSale".equals(presenter.getSource())) {
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "client");
            startActivityForResult(intent, 14);
        }
    }

    @OnClick
    void selectCompany() {
        // The picked company id comes back under request code 16 and is kept in companyId for the
        // payment dialogs.
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "company");
        startActivityForResult(intent, 16);
    }

    @OnClick
    void selectDate() {
        // The picker opens on the presenter's current order date, and the chosen date goes
        // straight back to the presenter.
        DateUtils.showDatePicker(context, new DateUtils.DateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                presenter.setOrderDate(date);
            }
        }, presenter.getOrderDate(), true);
    }

    @OnClick
    void selectShippingDate() {
        DateUtils.showDateTimePicker(context, new DateUtils.DateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                presenter.setExpectShippingDate(date);
            }
        }, presenter.getExpectShippingDate());
    }

    @OnClick
    void selectCurrency() {
        // In industry mode the currency of an existing order is locked, so taps are ignored while
        // editing.
        if (ProductFlags.isIndustryEnabled() && presenter.getMode().equals("edit")) {
            return;
        }
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "currency");
        startActivityForResult(intent, 10);
    }

    @OnClick
    void selectEmployee() {
        // Opening the picker depends on isSalesmanAssignable, while the row's visibility depends
        // on isSalesmanConfigEnabled. The row can therefore be shown yet ignore taps.
        if (SalesmanFlags.isSalesmanAssignable()) {
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "employee");
            startActivityForResult(intent, 17);
        }
    }

    @OnClick
    void selectAddress() {
        // Passes the current address (null becomes empty) to the text editor; the edited text
        // returns under request code 19.
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("type", "address");
        intent.putExtra("data", StringUtils.nullToEmpty(presenter.getReceiveAddr()));
        startActivityForResult(intent, 19);
    }


    @OnClick
    void selectComments() {
        // Comments are normalized before editing and again in onActivityResult (request 4), so the
        // stored and edited forms match.
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("type", "comments");
        intent.putExtra("data", StringUtils.normalizeText(presenter.getComments()));
        startActivityForResult(intent, 4);
    }

    @OnClick
    void addPay() {
        // The dialog is seeded with the arrears exactly as displayed, meaning the text already
        // formatted by setNeedPaid. companyId is null if no company has been picked.
        String needPaid = need_paid_tv.getText().toString();
        new SalePayDialog(context, presenter.getCurrencyId(), companyId, needPaid, false).setPayListener(
                new SalePayDialog.PayListener() {
                    @Override
                    public void onPay(SalePay dbData) {
                        presenter.addPayment(dbData);
                    }
                }).show();
    }

    @OnClick
    void addTaxPay() {
        // Seeded with the displayed outstanding tax. The result goes to updatePayment rather than
        // addPayment, unlike the normal payment path.
        String needPaid = tax_owed_tv.getText().toString();
        new SalePayDialog(context, presenter.getCurrencyId(), companyId, needPaid, false).setPayListener(
                new SalePayDialog.PayListener() {
                    @Override
                    public void onPay(SalePay salePay) {
                        presenter.updatePayment(salePay);
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed sub-screens change nothing. Every case below reads the returned
        // intent.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case 10:
                // Picker ids come back as a long extra and are turned into strings by
                // concatenation. For example, 37L becomes "37", and a missing extra becomes "0".
                presenter.setCurrencyId("" + data.getLongExtra("data", 0L));
                break;
            case 14: {
                // After a client is chosen, the presenter loads its company, stores the client,
                // and takes the seller from DbLookup.getCompanyEmployeeId. "0" means no id came
                // back, so the product picker is only opened for a real client.
                String clientId = "" + data.getLongExtra("data", 0L);
                presenter.loadCompany(clientId);
                presenter.setClientId(clientId);
                presenter.setEmployeeId(DbLookup.getCompanyEmployeeId(clientId));
                if (!clientId.equals("0")) {
                    selectAddProduct();
                }
                break;
            }
            case 16:
                companyId = "" + data.getLongExtra("data", 0L);
                presenter.setBasicId(companyId);
                break;
            case 19:
                presenter.setAddress(StringUtils.normalizeText(data.getStringExtra("data")));
                break;
            case 4:
                presenter.setComments(StringUtils.normalizeText(data.getStringExtra("data")));
                break;
            case 17:
                presenter.setEmployeeId("" + data.getLongExtra("data", 0L));
                break;
            // Both the manual product picker and the scanner return under code 18. Their intent
            // data is not read here; the presenter applies the discount to what was added.
            case 18:
                presenter.applyDiscount();
                break;
            case 26:
                // Result of the image selector: a list of chosen paths under "selector_results"
                // that replaces the presenter's pictures.
                presenter.setPictures(data.getStringArrayListExtra("selector_results"));
                break;
            case 21:
                // A photo taken with the camera is found through the last stored image URI rather
                // than through the result intent.
                presenter.addPicture(ImagePathUtils.getImagePathFromLastUri());
                break;
            case 23:
                // When the presenter reports no pictures left, the add-picture row is expanded
                // again to full height.
                if (presenter.getItemCount() == 0) {
                    setAddPicsVisible(true);
                }
                break;
        }
    }

    @OnClick
    void addPic() {
        // Only the album option does anything. The cast requires getPictures to return an
        // ArrayList at runtime, and 100 is passed to selectPictures unchanged.
        if (!ClickThrottle.isFastClick()) {
            new PhotoEditDialog(context, 2).setListener(new PhotoEditDialog.PhotoEditListener() {
                @Override
                public void onTakePhoto() {
                }

                @Override
                public void onSelectAlbum() {
                    selectPictures((ArrayList<String>) presenter.getPictures(), 100);
                }

                @Override
                public void onCancel() {
                }
            }).show();
        }
    }

    @OnClick
    void scanAddProduct() {
        startScan();
    }

    @OnClick
    void selectAddProduct() {
        // A whole-order discount already set is passed as "all_discount", so newly added products
        // can start with it; the result returns under code 18.
        if (!ClickThrottle.isFastClick()) {
            Intent intent = new Intent(context, SaleAddProductActivity.class);
            if (!StringUtils.isEmpty(presenter.getDiscount2())) {
                intent.putExtra("all_discount", presenter.getDiscount2());
            }
            startActivityForResult(intent, 18);
        }
    }

    @OnClick
    public void delPayTax() {
        // The swipe menu is closed as well as hidden so it does not reopen in the swiped state,
        // and the presenter drops the tax payment.
        tax_type_layout.setVisibility(View.GONE);
        tax_type_layout.close();
        presenter.clearTax();
    }

    // --- Presenter view-update methods ---

    public void setOrderNo(String orderNo) {
        // The read-only label always shows the number. The editable field is cleared when manual
        // numbering is on and the order is a conversion, so a new number must be typed instead of
        // reusing the source's.
        order_tv.setText(orderNo);
        if ("1".equals(AppConfigHolder.getConfig().getSale().getManual_generate_no()) && "turnSale".equals(presenter.getSource())) {
            input_order_et.setText("");
        } else {
            input_order_et.setText(orderNo);
        }
    }

    public void setClient(String name) {
        client_tv.setText(name);
    }

    public void setDate(String date) {
        date_tv.setText(date);
    }

    public void setShippingDate(String date) {
        shipping_date_tv.setText(date);
    }

    public void setCurrency(String currency) {
        currency_tv.setText(currency);
    }

    public void setProductPrice(String price) {
        product_price_tv.setText(price);
        bottom_price_tv.setText(price);
    }

    public void setPrMoney(String money) {
        pr_money_tv.setText(money);
    }

    public void setRealMoney(String money) {
        real_money_tv.setText(money);
    }

    public void setNeedPaid(String money) {
        // A negative value that rounds to zero would show a stray minus sign, so it is stripped.
        // For example, if zero formats as "0.00", then "-0.00" becomes "0.00".
        String res = StringUtils.formatAmount(money);
        if (res.equals("-" + StringUtils.formatNumber(0.00f))) {
            res = res.replace("-", "");
        }
        need_paid_tv.setText(res);
    }

    public void setEmployee(String name) {
        employee_tv.setText(name);
    }

    public void setRoyaltyRate(String rate) {
        // Moves the cursor to the end so further typing appends rather than inserting at the
        // start.
        et_royalty_rate.setText(rate);
        if (!TextUtils.isEmpty(rate)) {
            et_royalty_rate.setSelection(rate.length());
        }
    }

    public void setAddress(String address) {
        address_tv.setText(StringUtils.nullToEmpty(address));
    }

    public void setCompany(String name) {
        company_tv.setText(name);
    }

    public void setComments(String comments) {
        comments_tv.setText(StringUtils.nullToEmpty(comments));
    }

    public void setProductList(List<SaleDetail> products) {
        // Comments are spread across details of the same product before display. Industry mode
        // then groups the flat list into product, colour and detail levels with
        // groupToProductList(products, "edit"), and the listener is replaced on every call. Other
        // modes hand the flat list to the simple adapter.
        syncDetailComments(products);
        if (ProductFlags.isIndustryEnabled()) {
            clothAdapter.setData(SaleDetailUtils.groupToProductList(products, "edit"), true);
            clothAdapter.setListener(new SaleProductAdapter2.ProductListener() {
                @Override
                public void onColorChanged(int productPos, int colorPos) {
                    // Previews the first picture of the colour's first detail as a sale-order URL;
                    // with no pictures, it shows a fixed drawable resource instead.
                    List<Gallery> pics = clothAdapter.getProducts().get(productPos).getDetails().get(colorPos).getDetails().get(0).getPics();
                    if (pics != null && !pics.isEmpty()) {
                        String url = UrlBuilder.buildSaleOrderUrl(pics.get(0).getFile_url(), 1);
                        ViewUtils.previewImage(context, url);
                    } else {
                        ViewUtils.showImage(context, 2131165378);
                    }
                }

                @Override
                public void onProductClick(final int productPos) {
                    SaleProductList product = clothAdapter.getProducts().get(productPos);
                    // The comment shown for the whole product comes from its first colour's first
                    // detail, or is empty when there is no such detail.
                    String detailComments = (product.getDetails() != null && product.getDetails().size() > 0
                            && product.getDetails().get(0).getDetails().size() > 0)
                            ? product.getDetails().get(0).getDetails().get(0).getDetail_comments() : "";
                    // Colour position -1 with the true flag opens the dialog for the whole
                    // product. The submit handler below then applies the result to every colour of
                    // that product.
                    ClothProductDialog dialog = new ClothProductDialog(context, productPos, -1, true,
                            product.getProductNo(), "", StringUtils.nullToEmpty(detailComments),
                            !StringUtils.isEmpty(presenter.getDiscount2()));
                    dialog.show();
                    dialog.setSubmitListener(new ClothProductDialog.SubmitListener() {
                        @Override
                        public void onSubmit(int productPos, int colorPos, String discount, String price,
                                             String comments, boolean setAll) {
                            // A non-empty price sets both price and promotion price, with trailing
                            // zeros trimmed (for example "12.500" to "12.5"). A non-empty discount
                            // is trimmed the same way. Comments are always overwritten, even with
                            // an empty value.
                            for (SaleColorList colorList : clothAdapter.getProducts().get(productPos).getDetails()) {
                                for (SaleDetail detail : colorList.getDetails()) {
                                    if (!TextUtils.isEmpty(price)) {
                                        detail.setPrice(NumberUtils.trimTrailingZeros(price));
                                        detail.setPromotion_price(NumberUtils.trimTrailingZeros(price));
                                    }
                                    if (!TextUtils.isEmpty(discount)) {
                                        detail.setDiscount(NumberUtils.trimTrailingZeros(discount));
                                    }
                                    detail.setDetail_comments(comments);
                                }
                            }
                            // With setAll and a discount, the discount becomes the order-wide
                            // value and is written untrimmed to every detail of every product, so
                            // the whole list redraws. Otherwise the order-wide discount is cleared
                            // and only this product row redraws.
                            if (setAll && !StringUtils.isEmpty(discount)) {
                                presenter.setDiscount(discount);
                                for (SaleProductList productList : clothAdapter.getProducts()) {
                                    for (SaleColorList colorList : productList.getDetails()) {
                                        for (SaleDetail detail : colorList.getDetails()) {
                                            detail.setDiscount(discount);
                                        }
                                    }
                                }
                                clothAdapter.notifyDataSetChanged();
                            } else {
                                presenter.setDiscount("");
                                clothAdapter.notifyItemChanged(productPos);
                            }
                            // Totals are recalculated before the balance, because the balance is
                            // the amount still owed on the new totals.
                            presenter.recalculateTotals();
                            presenter.recalculateBalance();
                        }
                    });
                }

                @Override
                public void onPriceChanged(final int productPos, final int sizeCount) {
                    showClothProductDialog(productPos, sizeCount);
                }

                @Override
                public void onNumChanged(final int productPos, final int specCount) {
                    // With product sizes or sales ratio enabled, quantity edits go through the
                    // colour-level price dialog. Otherwise the size dialog edits the colour's
                    // first detail.
                    if (ProductFlags.isProductSizeEnabled() || ProductFlags.isIndustryWithSalesRatio()) {
                        showClothProductDialog(productPos, specCount);
                    } else {
                        // The submit callback carries only a discount and setAll, so any quantity
                        // change has to be made by the dialog on this detail object itself.
                        SaleDetail detail = clothAdapter.getProducts().get(productPos).getDetails().get(specCount).getDetails().get(0);
                        ClothProductSizeDialog dialog = new ClothProductSizeDialog(context, detail,
                                !StringUtils.isEmpty(presenter.getDiscount2()));
                        dialog.show();
                        dialog.setSubmitListener(new ClothProductSizeDialog.SubmitListener() {
                            @Override
                            public void onSubmit(String discount, boolean setAll) {
                                if (setAll && !StringUtils.isEmpty(discount)) {
                                    presenter.setDiscount(discount);
                                    for (SaleProductList productList : clothAdapter.getProducts()) {
                                        for (SaleColorList colorList : productList.getDetails()) {
                                            for (SaleDetail detail : colorList.getDetails()) {
                                                detail.setDiscount(discount);
                                            }
                                        }
                                    }
                                } else {
                                    presenter.setDiscount("");
                                }
                                clothAdapter.notifyDataSetChanged();
                                presenter.recalculateTotals();
                                presenter.recalculateBalance();
                            }
                        });
                    }
                }

                @Override
                public void onProductDelete(final int productPos) {
                    // Each detail is removed from the presenter's model and the grouped product is
                    // removed from the adapter's list. Both steps are needed because the adapter
                    // holds its own grouped structure.
                    new HintDialog(context).setMessage(
                                    DbLookup.translateOrDefault("Delete the entire product?", R.string.Delete_the_entire_product))
                            .setConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    for (SaleColorList colorList : clothAdapter.getProducts().get(productPos).getDetails()) {
                                        for (SaleDetail detail : colorList.getDetails()) {
                                            presenter.removeDetail(detail);
                                        }
                                    }
                                    clothAdapter.getProducts().remove(productPos);
                                    clothAdapter.notifyDataSetChanged();
                                    presenter.recalculateTotals();
                                    presenter.recalculateBalance();
                                }
                            }).show();
                }

                @Override
                public void onDetailChanged(final int productPos, final int colorPos) {
                    String message = DbLookup.translateOrDefault("Delete the entire colour?", R.string.Delete_the_entire_colour);
                    new HintDialog(context).setMessage(message).setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removing the last colour removes the whole product, so no empty
                            // product group is left in the list.
                            List<SaleColorList> colorList = clothAdapter.getProducts().get(productPos).getDetails();
                            for (SaleDetail detail : colorList.get(colorPos).getDetails()) {
                                presenter.removeDetail(detail);
                            }
                            if (colorList.size() == 1) {
                                clothAdapter.getProducts().remove(productPos);
                            } else {
                                colorList.remove(colorPos);
                            }
                            clothAdapter.notifyDataSetChanged();
                            presenter.recalculateTotals();
                            presenter.recalculateBalance();
                        }
                    }).show();
                }

                @Override
                public void onPieceChanged(final int productPos, final int detailPos, final int pieceCount) {
                    String message = DbLookup.translateOrDefault("Delete this specification?", R.string.Delete_this_specification);
                    new HintDialog(context).setMessage(message).setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            removeSpec(productPos, detailPos, pieceCount);
                        }
                    }).show();
                }

                @Override
                public void onRollsChanged(final int productPos, final int detailPos, final int rollsCount) {
                    // Snapshots are taken before the dialog opens, because the dialog edits this
                    // detail in place.
                    final SaleDetail detail = clothAdapter.getProducts().get(productPos).getDetails().get(detailPos).getDetails().get(rollsCount);
                    savedVolume = detail.getSelectVolume();
                    savedQuantity = detail.getSum_qua();
                    ClothProductSizeDialog dialog = new ClothProductSizeDialog(context, detail,
                            !StringUtils.isEmpty(presenter.getDiscount2()));
                    dialog.show();
                    // With sales ratio enabled, the dialog's upper limits are the sibling values
                    // from getMinQuantityAndVolume plus this detail's current values. For example,
                    // res [3, 10] with volume 2 and quantity 5 gives limits of 5 and 15.
                    if (ProductFlags.isIndustryWithSalesRatio()) {
                        ArrayList<String> res = SaleDetailUtils.getMinQuantityAndVolume(clothAdapter.getProducts().get(productPos).getDetails().get(detailPos).getDetails());
                        dialog.setMaxLimits(DecimalUtils.add(res.get(0), detail.getSelectVolume()),
                                DecimalUtils.add(res.get(1), detail.getSum_qua()));
                    }

                    dialog.setSubmitListener(new ClothProductSizeDialog.SubmitListener() {
                        @Override
                        public void onSubmit(String discount, boolean setAll) {
                            if (setAll && !StringUtils.isEmpty(discount)) {
                                presenter.setDiscount(discount);
                                for (SaleProductList productList : clothAdapter.getProducts()) {
                                    for (SaleColorList colorList : productList.getDetails()) {
                                        for (SaleDetail d : colorList.getDetails()) {
                                            d.setDiscount(discount);
                                        }
                                    }
                                }
                            } else {
                                presenter.setDiscount("");
                            }
                            List<SaleDetail> detailList = clothAdapter.getProducts().get(productPos).getDetails().get(detailPos).getDetails();
                            // Zero volume or quantity after the edit removes the spec altogether.
                            // Otherwise the siblings are adjusted using the spec's position, the
                            // saved old values, and the new volume and per-quantity.
                            if (ProductFlags.isIndustryWithSalesRatio()) {
                                if (NumberUtils.parseFloat(detail.getSelectVolume()) == 0f
                                        || NumberUtils.parseFloat(detail.getSum_qua()) == 0f) {
                                    removeSpec(productPos, detailPos, rollsCount);
                                } else {
                                    presenter.adjustDetailVolumes(rollsCount, detailList,
                                            savedVolume, savedQuantity, detail.getSelectVolume(), detail.getPer_quantity());
                                }
                            }
                            clothAdapter.notifyDataSetChanged();
                            presenter.recalculateTotals();
                            presenter.recalculateBalance();
                        }
                    });
                }
            });
        } else {
            productAdapter.setItems(products);
        }
    }

    /** Sync per-detail comments to sibling details with the same product. */
    private void syncDetailComments(List<SaleDetail> products) {
        // Maps each product id to its last non-empty comment, then gives that comment to every
        // detail with the same id. For example, comments "red", "" and "blue" on one product all
        // become "blue". Product ids must not be null, because a TreeMap with natural ordering
        // throws NullPointerException for a null key, even in containsKey.
        if (!SalesmanFlags.showsDetailComments()) return;
        TreeMap<String, String> map = new TreeMap<>();
        for (SaleDetail detail : products) {
            if (!TextUtils.isEmpty(detail.getDetail_comments())) {
                map.put(detail.getProduct_id(), detail.getDetail_comments());
            }
        }
        for (SaleDetail detail : products) {
            if (map.containsKey(detail.getProduct_id())) {
                detail.setDetail_comments(map.get(detail.getProduct_id()));
            }
        }
    }

    public void refreshPicList(boolean scrollToBottom) {
        // The scroll is posted so it runs after the new thumbnails are laid out; scrolling
        // immediately would stop short of the new bottom.
        picAdapter.setItems(SaleDetailUtils.buildGalleryPaths(presenter.getModel()));
        if (scrollToBottom) {
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    public void setPayList(List<SalePay> pays) {
        payAdapter.setItems(pays);
    }

    public void setProductCount(String countText) {
        // Uses a full-width colon between the translated label and the count.
        product_count_tv.setText(DbLookup.translateOrDefault("total_qty", R.string.total_qty) + "：" + countText);
    }

    public void openSaleInfo(long saleId, boolean openSmallTicket) {
        // On a successful save, opens the order's detail screen with its id and the print flag,
        // reports RESULT_OK to the caller, and closes this form.
        Bundle bundle = new Bundle();
        bundle.putLong("id", saleId);
        bundle.putBoolean("isPrint", openSmallTicket);
        ActivityNavigator.startActivityWithExtras(context, SaleInfoActivity.class, bundle);
        setResult(Activity.RESULT_OK);
        finish();
    }

    public void setAddPicsVisible(boolean expand) {
        // Toggles the picture row between full height (dp77) and a thin strip (dp10) instead of
        // hiding it.
        if (expand) {
            ViewUtils.setLayoutHeight(add_pics_layout, R.dimen.dp77);
        } else {
            ViewUtils.setLayoutHeight(add_pics_layout, R.dimen.dp10);
        }
    }

    public void setBottomCount(String text) {
        // Text shaped "rolls/meters" is split in industry mode. For example, "3/120.5" shows "3
        // volume" in the tag and "120.5 meter" as the count, using translated words. Any other
        // text is shown unchanged.
        if (text.contains("/")) {
            if (ProductFlags.isIndustryEnabled()) {
                bottom_count_tag_tv.setText(text.substring(0, text.indexOf("/")) + " " + DbLookup.translateOrDefault("volume", R.string.volume));
                bottom_count_tv.setText(text.substring(text.indexOf("/") + 1) + " " + DbLookup.translateOrDefault("meter", R.string.meter));
            } else {
                bottom_count_tv.setText(text);
            }
        } else {
            bottom_count_tv.setText(text);
        }
    }

    public void setBottomPaid(String paidText) {
        bottom_paid_tv.setText(paidText);
    }

    public void hideTaxType() {
        tax_type_layout.setVisibility(View.GONE);
    }

    public void showTaxType(String taxPaidText, String taxCodeText) {
        // The tag gets the paid-tax text and the value gets the tax code text before the row
        // becomes visible.
        tax_type_tag_tv.setText(taxPaidText);
        tax_type_tv.setText(taxCodeText);
        tax_type_layout.setVisibility(View.VISIBLE);
    }

    public void setTax(String text) {
        tax_et.setText(text);
        if (!TextUtils.isEmpty(text)) {
            tax_et.setSelection(text.length());
        }
    }

    public void setTaxOwed(String text) {
        tax_owed_tv.setText(text);
    }

    // --- Setup helpers ---

    private void confirmExit() {
        // An unchanged form closes at once; a changed one needs confirmation.
        if (!presenter.isChanged()) {
            finish();
        } else {
            new HintDialog(context).setMessage(DbLookup.translateToCn("exit？")).setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();
        }
    }

    private void applyPermissions() {
        // Each optional row follows its own salesman flag. The commission rate input is limited to
        // 0 to 100 with two decimals.
        ViewUtils.setVisibleOrGone(company_layout, SalesmanFlags.isShowManyBasic());
        ViewUtils.setVisibleOrGone(currency_layout, SalesmanFlags.hasMultipleClientCurrencies());
        ViewUtils.setVisibleOrGone(shipping_date_layout, SalesmanFlags.isRelationSaleFollowUpOn());
        ViewUtils.setVisibleOrGone(employee_layout, SalesmanFlags.isSalesmanConfigEnabled());
        ViewUtils.setVisibleOrGone(ll_sale_edit_royalty_rate, SalesmanFlags.hasSalesmanCommissionType());
        ViewUtils.setVisibleOrGone(tax_layout, SalesmanFlags.showsSaleTax());
        if (ProductFlags.isStorageFormat2()) {
            bottom_count_tag_tv.setText(DbLookup.translateOrDefault("Total box quantity", R.string.Total_box_quantity));
        }
        if (ProductFlags.isIndustryEnabled()) {
            ll_product_total.setVisibility(View.GONE);
        }
        InputFilterUtils.setRangeFilter(et_royalty_rate, 0.0, 100.0, 2);
    }

    private void initProductList() {
        // The simple adapter gets its listener here, while the cloth adapter gets its listener in
        // setProductList each time data arrives.
        product_list_rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        if (ProductFlags.isIndustryEnabled()) {
            clothAdapter = new SaleProductAdapter2(context, true);
            product_list_rv.setAdapter(clothAdapter);
        } else {
            productAdapter = new SaleProductAdapter(context);
            productAdapter.setListener(new SaleProductAdapter.SaleProductActionListener() {
                @Override
                public void onItemClick(int position) {
                    // The dialog edits the presenter's detail at this position in place; the
                    // source is passed so the dialog can act on conversions.
                    SaleProductDialog dialog = new SaleProductDialog(context, presenter.getDetail(position),
                            !StringUtils.isEmpty(presenter.getDiscount2()));
                    dialog.setSource(presenter.getSource());
                    dialog.setSubmitListener(new SaleProductDialog.OnSubmitListener() {
                        @Override
                        public void onSubmit(String discount, boolean setAll) {
                            // After the dialog, comments are re-spread and each item is checked.
                            // With setAll and a discount, every item gets that discount; items
                            // whose quantity parses as zero are removed, and i-- keeps the next
                            // item from being skipped. For example, with quantities [2, 0, 1], b
                            // is removed at i=1 and c, shifted to i=1, is still checked.
                            syncDetailComments(productAdapter.getItems());
                            if (productAdapter.getItems() != null) {
                                for (int i = 0; i < productAdapter.getItems().size(); i++) {
                                    SaleDetail d = productAdapter.getItems().get(i);
                                    if (setAll && !StringUtils.isEmpty(discount)) {
                                        presenter.setDiscount(discount);
                                        d.setDiscount(discount);
                                    } else {
                                        presenter.setDiscount("");
                                    }
                                    if (NumberUtils.parseFloat(d.getSum_qua()) == 0f) {
                                        productAdapter.getItems().remove(productAdapter.getItems().get(i));
                                        i--;
                                    }
                                }
                            }
                            productAdapter.notifyDataSetChanged();
                            presenter.recalculateTotals();
                            presenter.recalculateBalance();
                        }
                    });
                    dialog.show();
                }

                @Override
                public void onDeleteClick(int position) {
                    // The presenter removes the row from its model, then the adapter redraws.
                    presenter.removeProduct(position);
                    productAdapter.notifyDataSetChanged();
                }
            });
            product_list_rv.setAdapter(productAdapter);
        }
    }

    private void initPayList() {
        pay_list_rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        payAdapter = new SalePayAdapter(context);
        pay_list_rv.setAdapter(payAdapter);
        payAdapter.setListener(new SalePayAdapter.SalePayActionListener() {
            @Override
            public void onDeleteClick(int position) {
                // The presenter removes the payment, then the list redraws.
                presenter.removePayment(position);
                payAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initPicList() {
        rv_add_pic.setLayoutManager(LayoutManagers.createHorizontalLayoutManager(context));
        picAdapter = new ProductPhotoAdapter(context);
        rv_add_pic.setAdapter(picAdapter);
        picAdapter.setDeleteListener(new ProductPhotoAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                // Deletion goes through the presenter, which confirms with the user and updates
                // the model.
                presenter.confirmDeleteImage(position);
            }
        });
    }

    public void setupAddMode() {
        // New orders hide the generated number and sale date rows, and show the number input only
        // when manual numbering is "1". The arrow marks the client as tappable; setBounds is
        // required because setCompoundDrawables uses the drawable's own bounds. Conversions drop
        // the arrow because selectClient ignores them.
        title_tv.setText(DbLookup.translateOrDefault("new_sale_order", R.string.new_sale_order));
        submit_tv.setText(DbLookup.translateOrDefault("Preservation", R.string.Preservation));
        order_layout.setVisibility(View.GONE);
        date_layout.setVisibility(View.GONE);
        ViewUtils.setVisibleOrGone(input_order_layout, "1".equals(AppConfigHolder.getConfig().getSale().getManual_generate_no()));
        Drawable right = getResources().getDrawable(R.mipmap.main_gotox);
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        client_tv.setCompoundDrawables(null, null, right, null);
        if ("turnSale".equals(presenter.getSource())) {
            client_tv.setCompoundDrawables(null, null, null, null);
        }
    }

    public void setupEditMode() {
        // Existing orders show their number and date, hide the number input, and drop the client
        // arrow because the client cannot change. The presenter then fills the form with
        // loadFromCache.
        title_tv.setText(DbLookup.translateOrDefault("Edit sales order", R.string.Edit_sales_order));
        submit_tv.setText(DbLookup.translateOrDefault("Preservation", R.string.Preservation));
        order_layout.setVisibility(View.VISIBLE);
        date_layout.setVisibility(View.VISIBLE);
        input_order_layout.setVisibility(View.GONE);
        client_tv.setCompoundDrawables(null, null, null, null);
        presenter.loadFromCache();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sale cache is a singleton shared with other screens, so it is emptied when this
        // screen goes away to keep one sale's form from leaking into the next.
        SaleInfoCache.getInstance().clear();
    }

    @Override
    protected void startScan() {
        // Scanning needs camera permission. The scanner returns under request code 18, the same as
        // manual adding, so both paths end in applyDiscount. Refusal only shows a toast.
        PermissionHelper.requestCameraPermission(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent(context, SaleAddScanActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("scanMode", 256);
                intent.putExtras(bundle);
                startActivityForResult(intent, 18);
            }

            @Override
            public void onDenied() {
                ToastUtils.showToast(DbLookup.translateOrDefault("No permissions", R.string.No_permissions));
            }
        });
    }

    @OnTextChanged
    void royaltyRate(Editable s) {
        // Forwards the raw text on every change; the input filter from applyPermissions has
        // already limited its range.
        presenter.setRoyaltyRate(s.toString());
    }

    @OnTextChanged
    void inputOrder(Editable s) {
        // Writes directly into the model, so the presenter's model must be non-null whenever this
        // fires.
        presenter.getModel().setSaleOrderNo(s.toString());
    }

    @OnTextChanged
    void prMoneyChanged(Editable s) {
        // Forwards the whole-order discount text unparsed; the presenter turns it into a number.
        presenter.setWholeDiscount(s.toString());
    }

    @OnTextChanged
    void taxMoneyChanged(Editable s) {
        // Forwards the tax amount text unparsed to the presenter.
        presenter.setTaxAmount(s.toString());
    }

    // --- Cloth product dialog helper ---

    private void showClothProductDialog(final int productPos, int colorPos) {
        // Product number, colour name and comments for the dialog come from the colour's first
        // detail. The false flag with a real colour position limits the dialog to that single
        // colour.
        String productNo = clothAdapter.getProducts().get(productPos).getProductNo();
        String colorName = clothAdapter.getProducts().get(productPos).getDetails().get(colorPos).getDetails().get(0).getColor_name();
        clothAdapter.getProducts().get(productPos).getDetails().get(colorPos).getDetails().get(0).getSum_qua();
        clothAdapter.getProducts().get(productPos).getDetails().get(colorPos).getDetails().get(0).getSelectVolume();
        String detailComments = clothAdapter.getProducts().get(productPos).getDetails().get(colorPos).getDetails().get(0).getDetail_comments();

        ClothProductDialog dialog = new ClothProductDialog(context, productPos, colorPos, false, productNo, colorName, detailComments,
                !StringUtils.isEmpty(presenter.getDiscount2()));
        dialog.show();
        dialog.setSubmitListener(new ClothProductDialog.SubmitListener() {
            @Override
            public void onSubmit(int productPos, int colorPos, String discount, String price, String comments, boolean setAll) {
                // Only this colour's details receive the price and trimmed discount. Unlike the
                // whole-product path, comments are not written here.
                for (SaleDetail detail : clothAdapter.getProducts().get(productPos).getDetails().get(colorPos).getDetails()) {
                    if (!TextUtils.isEmpty(price)) {
                        detail.setPrice(NumberUtils.trimTrailingZeros(price));
                        detail.setPromotion_price(NumberUtils.trimTrailingZeros(price));
                    }
                    if (!TextUtils.isEmpty(discount)) {
                        detail.setDiscount(NumberUtils.trimTrailingZeros(discount));
                    }
                }
                // setAll spreads the untrimmed discount to every detail of every product and
                // redraws the whole list; otherwise the order-wide discount is cleared and one row
                // redraws.
                if (setAll && !StringUtils.isEmpty(discount)) {
                    presenter.setDiscount(discount);
                    for (SaleProductList productList : clothAdapter.getProducts()) {
                        for (SaleColorList colorList : productList.getDetails()) {
                            for (SaleDetail detail : colorList.getDetails()) {
                                detail.setDiscount(discount);
                            }
                        }
                    }
                    clothAdapter.notifyDataSetChanged();
                } else {
                    presenter.setDiscount("");
                    clothAdapter.notifyItemChanged(productPos);
                }
                presenter.recalculateTotals();
                presenter.recalculateBalance();
            }
        });
    }

    /**
     * If the spec is the only one in its colour, the colour is removed from the grouped list, or
     * the whole product if it is also the only colour. For example, a product with one colour and
     * one spec disappears entirely.
     */
    private void removeSpec(int productPos, int detailPos, int pieceCount) {
        List<SaleColorList> colorList = clothAdapter.getProducts().get(productPos).getDetails();
        List<SaleDetail> detailList = colorList.get(detailPos).getDetails();
        SaleDetail detail = detailList.get(pieceCount);
        if (detailList.size() == 1) {
            if (colorList.size() == 1) {
                clothAdapter.getProducts().remove(productPos);
            } else {
                colorList.remove(detailPos);
            }
        }
        // The detail is always removed from the presenter's model, whichever grouped level was
        // dropped above.
        presenter.removeDetail(detailList.get(pieceCount));
        // Only when sibling specs remain is this spec removed from its colour list. In sales ratio
        // mode, its position, volume and quantity are then passed to adjustVolumes with the
        // remaining list.
        if (detailList.size() > 1) {
            detailList.remove(pieceCount);
            if (ProductFlags.isIndustryWithSalesRatio()) {
                presenter.adjustVolumes(pieceCount, detailList, detail.getSelectVolume(), detail.getSum_qua());
            }
        }
        clothAdapter.notifyDataSetChanged();
        presenter.recalculateTotals();
        presenter.recalculateBalance();
    }

}
