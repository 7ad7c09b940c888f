/*
 * Drives the add-or-edit screen for a sales order. It reads the order form and its product tree
 * (product, colour, size) from OrderInfoCache, pushes header fields, product rows and totals to
 * OrderEditActivity, and writes dialog edits and deletions back into the cache. Loading runs
 * fetchOrder, then OrderSaveCallback, then OrderLoader, then loadOrder, which fills the cache
 * before the activity is told to show the order. initOrder reads that cache back into the
 * presenter. Saving validates the form and flattens the cached products into indexed detail
 * parameters. It posts them to the insert or update URL chosen by mode, then offers share, print,
 * list or a new order.
 */
package com.torritor.uniontop.order;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.order.OrderEditActivity;
import com.torritor.uniontop.activity.order.OrderListActivity;
import com.torritor.uniontop.activity.other.SelectSingleActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.order.MessageEvent;
import com.torritor.uniontop.bean.order.OrderDetailProduct;
import com.torritor.uniontop.bean.order.OrderEdit;
import com.torritor.uniontop.bean.order.OrderInfoRs;
import com.torritor.uniontop.bean.order.product.OrderColorList;
import com.torritor.uniontop.bean.order.product.OrderProductList;
import com.torritor.uniontop.bean.order.product.OrderSizeList;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.config.SaleFlags;
import com.torritor.uniontop.config.SalesmanFlags;
import com.torritor.uniontop.cache.OrderInfoCache;
import com.torritor.uniontop.edit.OrderForm;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.OrderProductHelper;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.LogUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.PdfShareHelper;
import com.torritor.uniontop.util.PrintTemplateLoader;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.SyncScheduler;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.DialogBuilder;
import com.torritor.uniontop.widget.HintDialog;
import com.torritor.uniontop.widget.ItemEditDialog;
import com.torritor.uniontop.widget.OnInputConfirmListener;
import com.torritor.uniontop.widget.SaveSuccessDialog;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OrderEditPresenter extends BasePresenter {
    /**
     * Package-private so OrderSaveCallback can hide the loading indicator on a network error;
     * assigned only in attachView.
     */
    OrderEditActivity activity;

    /**
     * Order as last taken from the cache by initOrder; in edit mode isUnchanged rebuilds an
     * OrderForm from it and compares that with the current form.
     */
    private OrderInfoRs originalOrder;
    /**
     * The form being edited, taken from the cache's detail; header setters write into it and
     * buildParams reads its header fields, so it must be loaded before either runs.
     */
    private OrderForm order;
    /**
     * Local reference to the cached product tree; indices handed to dialogs and delete
     * confirmations are positions in this list when the callback runs.
     */
    private List<OrderProductList> products;
    /**
     * Server id of the order, set when a cached order is bound and after a successful save; print,
     * share and the refetch on cancel all build their URLs from it.
     */
    private String orderId;
    /**
     * Expected to be "add" or "edit" through setMode; it chooses the save URL, whether a sale date
     * is required and what isUnchanged compares against. The empty default matches neither branch.
     */
    private String mode = "";
    /**
     * Passed to the edit dialog as its quantity input mode; only startNewOrder assigns it, and
     * only to true.
     */
    private boolean canEditPrice = true;
    private boolean showTotals = true;
    /**
     * True from a successful save until startNewOrder resets it; exposed through isSaved.
     */
    private boolean saved = false;

    public OrderEditPresenter(Object target) {
        super(target);
    }

    @Override
    protected void attachView(Object target) {
        // The cast fails with ClassCastException for any target that is not an OrderEditActivity.
        activity = (OrderEditActivity) target;
    }

    public OrderForm getOrder() {
        return order;
    }

    /**
     * Copies each header field of order into the activity and then refreshes the totals, so order
     * must be non-null. With a single client currency the configured currency replaces whatever
     * the form held, because setCurrency also writes into order.
     */
    private void bindHeader() {
        activity.setOrderId(order.getAppOrderNo());
        activity.setClient(order.getClientId());
        activity.setDate(order.getOrderDate());
        if (SalesmanFlags.hasMultipleClientCurrencies()) {
            setCurrency(order.getCurrencyId());
        } else {
            setCurrency(SalesmanFlags.getClientCurrencyFromConfig());
        }
        activity.setAddress(order.getReceiveAddr());
        activity.setComments(order.getEditComments());
        activity.setBillingDate(order.getCreateTime());
        activity.setBillingPerson(order.getAddRealName());
        bindSettings();
    }

    /**
     * Fetches the order by id and hands the raw response to loadOrder through OrderSaveCallback.
     * The loading indicator shown here is hidden on a network error, a parse failure or a parse
     * result with no rs.
     */
    public void fetchOrder(String id, boolean showInfo) {
        // For id "57" the request goes to the view URL followed by "/id/57".
        String url = ApiUrls.getAppSaleOrderViewUrl() + "/id/" + id;
        activity.showLoading();
        activity.showLoadingText(DbLookup.translateOrDefault("Loading", 2131624394));
        NetManager.get2(url, new OrderSaveCallback(this, showInfo));
    }

    /**
     * Parses the response off the caller's thread and stores rs in OrderInfoCache before the
     * screen is told to show the order. The screen therefore reads the cache, not this result.
     * A parse failure that throws hides the loading indicator.
     */
    final void loadOrder(String result, boolean showInfo) {
        // subscribeOn(io) moves JSON parsing and the cache write off the calling thread; observeOn
        // brings the result back to the main thread so the activity calls below touch views there.
        Observable.just(result)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, OrderInfoRs>() {
                    @Override
                    public OrderInfoRs apply(String s) throws Exception {
                        // Parses the captured result string; the lambda argument s carries the
                        // same value.
                        OrderInfoRs rs = JsonUtils.fromJson(result, OrderInfoRs.class);
                        // The cache is only overwritten for a response with a non-null rs, so a
                        // malformed response leaves the previously cached order in place.
                        if (rs != null && rs.getRs() != null) {
                            OrderInfoCache.getInstance().setOrderInfo(rs.getRs());
                        }
                        return rs;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderInfoRs>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(OrderInfoRs orderInfoRs) {
                        // Repeats the map step's checks, so goToOrderInfo runs only after the
                        // cache holds the new order; showInfo is the flag given to fetchOrder.
                        if (orderInfoRs != null && orderInfoRs.getRs() != null) {
                            activity.goToOrderInfo(showInfo);
                        } else {
                            activity.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Looks up the company with this id in the local database. An unknown id leaves the receive
     * address untouched, while a known company with a null or empty address clears it to "".
     */
    public void loadCompanyAddress(String clientId) {
        Company company = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Id.eq(clientId))
                .unique();
        if (company != null) {
            if (!TextUtils.isEmpty(company.getAddress())) {
                setReceiveAddr(company.getAddress());
            } else {
                setReceiveAddr("");
            }
        }
    }

    public void reloadOrder() {
        initOrder(true);
    }

    /**
     * With showProducts true, both the original order and the form are re-read from the cache and
     * the header and product list are redrawn; orderId is taken from the form only when an
     * original order exists. With false, only the form reference is refreshed and nothing is
     * drawn.
     */
    public void initOrder(boolean showProducts) {
        if (showProducts) {
            originalOrder = OrderInfoCache.getInstance().getOrderInfo();
            order = OrderInfoCache.getInstance().getDetail();
            if (originalOrder != null) {
                orderId = order.getId();
                bindHeader();
                showProducts(true);
            } else {
                bindHeader();
                showProducts(false);
            }
        } else {
            order = OrderInfoCache.getInstance().getDetail();
        }
    }

    /**
     * Replaces the products field with the list currently held by the cache, redraws it, and
     * registers the row listener. That listener maps each row action to a dialog or delete
     * confirmation using the index layout of showEditDialog. The totals are rebound last.
     */
    public void showProducts(boolean showAll) {
        products = OrderInfoCache.getInstance().getDetail().getProductList();
        activity.updateProductList(products, showTotals);
        // Reapplies the activity's currently selected child row after the list is replaced.
        activity.showProductItem(activity.getChildPosition());
        activity.updateProduct(new OrderItemListener() {
            @Override
            public void onDeleteProduct(final int position) {
                confirmDeleteProduct(position);
            }

            @Override
            public void onDeleteSpec(final int groupPosition, final int childPosition) {
                confirmDeleteSpec(groupPosition, childPosition);
            }

            @Override
            public void onDeleteSize(final int parentIndex, final int groupPosition, final int childPosition) {
                confirmDeleteSize(parentIndex, groupPosition, childPosition);
            }

            @Override
            public void onEditColorDetail(int groupPosition, int childPosition) {
                // Colour detail and colour quantity both open the colour-level edit dialog, with
                // size index -1.
                showEditDialog(groupPosition, childPosition, -1);
            }

            @Override
            public void onEditColorPrice(int groupPosition, int childPosition) {
                showColorPriceDialog(groupPosition, childPosition);
            }

            @Override
            public void onEditColorQty(int groupPosition, int childPosition) {
                showEditDialog(groupPosition, childPosition, -1);
            }

            @Override
            public void onEditProduct(int position) {
                // In the format sale type a product row opens the full edit dialog; otherwise it
                // opens the product price dialog, which returns at once unless the product type is
                // single.
                if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.formatType)) {
                    showEditDialog(position, -1, -1);
                } else {
                    showProductPriceDialog(position);
                }
            }

            @Override
            public void onEditSize(int parentIndex, int groupPosition, int childPosition) {
                showEditDialog(parentIndex, groupPosition, childPosition);
            }

            @Override
            public void onCopy(final int groupPosition, final int colorPosition) {
                OrderDetailProduct data;
                // A negative colorPosition copies for the product row itself, otherwise for that
                // colour of the product.
                if (colorPosition < 0) {
                    data = products.get(groupPosition).getProduct();
                } else {
                    OrderProductList group = products.get(groupPosition);
                    data = group.getColors().get(colorPosition).getColor();
                }
                // Copies the image URI returned by OrderProductHelper for this item, as text, to
                // the clipboard.
                String text = OrderProductHelper.getProductImageUri(data, 3).toString();
                ViewUtils.copyText(activity, text);
            }
        });
        bindSettings();
    }

    /**
     * OrderProductHelper.getTotals() is read as [boxes, quantity, price]. A box total of exactly "0"
     * also hides the sticky title.
     */
    private void bindSettings() {
        List<String> totals = OrderProductHelper.getTotals();
        if (totals.get(0).equals("0")) {
            activity.hideStickyTitle();
        }
        activity.setTotalBox(totals.get(0));
        // Quantity and price are passed through StringUtils formatting, while the box total is
        // shown as returned.
        activity.setTotalQuantity(StringUtils.formatQuantity(totals.get(1)));
        activity.setTotalPrice(StringUtils.formatPrice(totals.get(2)));

    }

    /**
     * Only for the single product type. Confirming a non-blank price writes it to the product, to
     * each colour and to each size under it, then stores and redraws the tree. For example, "12.5"
     * on a product with 2 colours of 3 sizes each sets 1 + 2 + 6 = 9 prices.
     */
    public void showProductPriceDialog(final int position) {
        if (!ProductFlags.isProductTypeSingle()) {
            return;
        }
        final OrderProductList product = products.get(position);
        DialogBuilder builder = new DialogBuilder(activity)
                .setLayout(R.layout.dialog_order_product_price)
                .setText(R.id.color_name, DbLookup.translateOrDefault("Product No.", 2131624686))
                .setText(R.id.et_price_title, DbLookup.translateOrDefault("Unit Price", 2131624649))
                .setText(R.id.tv_confirm, DbLookup.translateOrDefault("Confirm", 2131624126))
                .setText(R.id.product_no, product.getProduct().getProduct_no())
                .setMaxValue(R.id.et_input_price, (double) Float.MAX_VALUE)
                .setInputConfirm(R.id.et_input_price,
                        R.id.tv_confirm,
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(View view, String value) {
                                // Blank input leaves every price unchanged.
                                if (StringUtils.isBlank(value)) {
                                    return;
                                }

                                products.get(position).getProduct().setDml_price(value);
                                // The colour and size lists are rebuilt from the same elements in
                                // the same order, so only the prices differ afterwards.
                                List<OrderColorList> colorList = new ArrayList<>();
                                for (OrderColorList color : product.getColors()) {
                                    color.getColor().setDml_price(value);
                                    List<OrderSizeList> sizeLists = new ArrayList<>();
                                    for (OrderSizeList size : color.getSizes()) {
                                        size.getSizes().setDml_price(value);
                                        sizeLists.add(size);

                                    }
                                    color.setSizes(sizeLists);
                                    colorList.add(color);

                                }
                                products.get(position).setColors(colorList);
                                refreshProducts();
                            }
                        })
                .requestFocus(R.id.et_input_price);
        builder.setWidthRatio(0.8f)
                .show();
    }

    /**
     * showProducts reloads products from the cache, so the local list is stored there first;
     * otherwise the redraw would show the cached list instead. The selected child row is then
     * reapplied once more.
     */
    private void refreshProducts() {
        OrderInfoCache.getInstance().getDetail().setProductList(products);
        showProducts(false);
        activity.showProductItem(activity.getChildPosition());
    }

    /**
     * Only for the single product type. A non-blank price is set on one colour and on all of its
     * sizes; the product's own price and the sibling colours keep their values.
     */
    private void showColorPriceDialog(final int groupPosition, final int childPosition) {
        if (!ProductFlags.isProductTypeSingle()) {
            return;
        }
        final OrderColorList color = products.get(groupPosition).getColors().get(childPosition);
        OrderDetailProduct colorInfo = color.getColor();

        DialogBuilder builder = new DialogBuilder(activity)
                .setLayout(R.layout.dialog_order_color_price)
                .setText(R.id.color_name, DbLookup.translateOrDefault("Product No.", 2131624686))
                .setText(R.id.product_no, colorInfo.getProduct_no())
                .setText(R.id.tv_price_color_tag, DbLookup.translateOrDefault("Colour", 2131624111))
                .setText(R.id.tv_price_color_name, colorInfo.getColor_name())
                .setText(R.id.et_price_title, DbLookup.translateOrDefault("Unit Price", 2131624649))
                .setText(R.id.tv_confirm, DbLookup.translateOrDefault("Confirm", 2131624126))
                .setMaxValue(R.id.et_input_price, (double) Float.MAX_VALUE)
                .setInputConfirm(R.id.et_input_price,
                        R.id.tv_confirm,
                        new OnInputConfirmListener() {
                            @Override
                            public void onConfirm(View view, String value) {
                                if (StringUtils.isBlank(value)) {
                                    return;
                                }

                                products.get(groupPosition).getColors().get(childPosition).getColor().setDml_price(value);
                                for (OrderSizeList size : color.getSizes()) {
                                    size.getSizes().setDml_price(value);
                                }
                                refreshProducts();
                            }
                        })
                .setWidthRatio(0.8f)
                .requestFocus(R.id.et_input_price);
        builder.show();
    }

    /**
     * The index triple picks the level: groupPosition -1 means the product at parentIndex,
     * childPosition -1 means a colour, otherwise a size. For example, (2, -1, -1) edits product 2,
     * (2, 0, -1) edits its colour 0, and (2, 0, 3) edits size 3 of that colour.
     */
    private void showEditDialog(final int parentIndex, final int groupPosition, final int childPosition) {
        final OrderDetailProduct data;
        if (groupPosition < 0) {
            data = products.get(parentIndex).getProduct();
        } else if (childPosition < 0) {
            data = products.get(parentIndex).getColors().get(groupPosition).getColor();
        } else {
            data = products.get(parentIndex).getColors().get(groupPosition).getSizes().get(childPosition).getSizes();
        }

        final ItemEditDialog dialog = new ItemEditDialog(activity)
                .setProductNo(data.getProduct_no())
                .setColour(data.getColor_name())
                .setSize(data.getSize_name())
                .setQuantityPerBox(data.getDml_capability())
                .setQuantity(data.getDml_quantity())
                .setShowUnitPrice(ProductFlags.isProductTypeSingle())
                .setQuantityInputMode(canEditPrice)
                .setPrice(data.getDml_price())
                .setConfirmListener(new ItemEditDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(View v, String quantity, String price) {
                        // Only the exact string "0" counts as removal. It routes to the delete
                        // confirmation for the same level instead of storing a zero quantity, so
                        // nothing is removed unless the user confirms there.
                        if (quantity.equals("0")) {
                            if (groupPosition < 0) {
                                confirmDeleteProduct(parentIndex);
                            } else {
                                if (childPosition < 0) {
                                    confirmDeleteSpec(parentIndex, groupPosition);
                                } else {
                                    confirmDeleteSize(parentIndex, groupPosition, childPosition);
                                }
                            }
                        } else {
                            // Price and quantity are written to the selected item only; its parent
                            // and children keep their own values.
                            if (groupPosition < 0) {
                                OrderDetailProduct product = products.get(parentIndex).getProduct();
                                product.setDml_price(price);
                                product.setDml_quantity(quantity);
                            } else {
                                if (childPosition < 0) {
                                    OrderDetailProduct product = products.get(parentIndex).getColors().get(groupPosition).getColor();
                                    product.setDml_price(price);
                                    product.setDml_quantity(quantity);
                                } else {
                                    OrderDetailProduct product = products.get(parentIndex).getColors().get(groupPosition).getSizes().get(childPosition).getSizes();
                                    product.setDml_price(price);
                                    product.setDml_quantity(quantity);
                                }
                            }
                            refreshProducts();
                        }
                    }
                });
        // Colour and size fields first follow the edit level; the sale-type checks below can hide
        // one more. A size row in the carton-colour type shows colour but no size.
        if (groupPosition < 0) {
            dialog.setShowColour(false);
            dialog.setShowSize(false);
        } else if (childPosition < 0) {
            dialog.setShowColour(true);
            dialog.setShowSize(false);
        } else {
            dialog.setShowColour(true);
            dialog.setShowSize(true);
        }
        // Quantity per box is shown only when the storage format is above level 1, matching when
        // buildParams sends capability.
        if (!SaleFlags.hasStorageFormatAbove1()) {
            dialog.setShowQuantityPerBox(false);
        }
        if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.cartonColorType)) {
            dialog.setShowSize(false);
        }
        if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.cartonType)) {
            dialog.setShowColour(false);
        }
        dialog.show();

        // new Handler() binds to the calling thread's looper, so this method must run on a looper
        // thread; the focus request runs 200 ms after show() returns.
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                dialog.focusPriceInput();
            }
        };
        handler.postDelayed(r, 200);
    }

    /**
     * Gathers every failing rule into one newline-separated message instead of stopping at the
     * first, and shows it as a single toast. A client id of "0" counts as no customer, and the
     * sale date is required only in edit mode. With multiple client currencies, a currency id that
     * parses to 0 or less is rejected.
     */
    private boolean validate() {
        String error = "";
        if ("0".equals(order.getClientId())) {
            error += DbLookup.translateOrDefault("The customer name cannot be empty", 2131624916) + "\n";
        }
        if ("".equals(order.getOrderDate()) && mode.equals("edit")) {
            error += DbLookup.translateOrDefault("Sales Date", 2131624790) + " " + DbLookup.translateOrDefault("Can not be empty", 2131624067) + "\n";
        }
        if (SalesmanFlags.hasMultipleClientCurrencies() && NumberUtils.parseInt(order.getCurrencyId()) <= 0) {
            error += DbLookup.translateOrDefault("Currency cannot be empty", 2131624168) + "\n";
        }
        if (products.size() == 0) {
            error += DbLookup.translateOrDefault("Please add product first", 2131624597) + "\n";
        }

        if (TextUtils.isEmpty(error)) {
            return true;
        } else {
            ToastUtils.showToast(error.trim());
            return false;
        }
    }

    /**
     * Nothing is sent when validation fails. In add mode the order date is the current sale time
     * from DateUtils; in edit mode the order's id and its own date are added to the shared
     * parameters.
     */
    public void saveOrder() {
        String url = "";
        if (!validate()) return;
        Map<String, String> params = buildParams();
        if (mode.equals("add")) {
            url = ApiUrls.getAppSaleOrderInsertUrl();
            params.put("order_date", DateUtils.getSaleDateTime());
        } else if (mode.equals("edit")) {
            url = ApiUrls.getAppSaleOrderUpdateUrl();
            params.put("id", order.getId());
            params.put("order_date", order.getOrderDate());
        }
        LogUtils.logDebug("=====getAppsaleorderInsert===" + params);
        activity.showLoading();
        activity.showLoadingText(DbLookup.translateOrDefault("Saving", 2131624815));
        // The request is asynchronous; the loading indicator shown above is hidden in every
        // callback branch.
        NetManager.post(url, params, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                activity.hideLoading();
                LogUtils.logError("===error==" + e.toString());
            }

            @Override
            public void onSuccess(String result) {
                // The refresh event is posted for each successful HTTP response before the body is
                // parsed, so listeners refresh even when the save status is not 1.
                EventBus.getDefault().post(new MessageEvent("event_order_refresh"));
                OrderEdit rs = JsonUtils.fromJson(result, OrderEdit.class);
                // Status 1 is the accepted save. orderId and the form id are updated so that later
                // print, share and the cancel refetch use the saved order. The server's order
                // number replaces the form's only when present and non-blank.
                if (rs != null && rs.getStatus() == 1) {
                    activity.hideLoading();
                    orderId = rs.getId() + "";
                    order.setId(orderId);
                    if (rs.getData() != null && !StringUtils.isBlank(rs.getData().getApp_sale_order_no())) {
                        order.setAppOrderNo(rs.getData().getApp_sale_order_no());
                    }
                    showSaveSuccess(order.getAppOrderNo());
                } else {
                    activity.hideLoading();
                }
            }
        });

    }

    /**
     * Parameters go into a TreeMap keyed by name. Header fields come from the form and detail rows
     * from the cached product tree, flattened by OrderProductHelper. Each row is sent as
     * detail[index][field], and the optional fields depend on the SaleFlags switches.
     */
    private Map<String, String> buildParams() {
        Map<String, String> params = new TreeMap<String, String>();
        params.put("client_id", order.getClientId());
        params.put("currency_id", order.getCurrencyId());
        params.put("comments", StringUtils.nullToEmpty(order.getEditComments()));
        params.put("receive_addr", StringUtils.formatAddress(order.getReceiveAddr()));

        List<OrderDetailProduct> details = OrderProductHelper.flattenToDetails(OrderInfoCache.getInstance().getDetail().getProductList());
        for (int i = 0; i < details.size(); i++) {
            // Offsetting by 10000 gives every index five digits for up to 90000 rows, so the
            // TreeMap's string ordering matches row order; the first row uses detail[10000], the
            // second detail[10001].
            int index = i + 10000;
            OrderDetailProduct detail = details.get(i);
            params.put("detail[" + index + "][product_id]", detail.getProduct_id());
            // A row id is sent only for rows that already have one; rows without an id go without
            // it.
            if (!StringUtils.isBlank(detail.getId())) {
                params.put("detail[" + index + "][id]", detail.getId());

            }
            if (SaleFlags.isColorEnabled()) {
                params.put("detail[" + index + "][color_id]", detail.getColor_id());
            }
            if (SaleFlags.isSizeEnabled()) {
                params.put("detail[" + index + "][size_id]", detail.getSize_id());
            }
            params.put("detail[" + index + "][quantity]", StringUtils.formatQuantity(detail.getDml_quantity()));
            // The price is normalized and then formatted; capability and dozen below are only
            // normalized.
            params.put("detail[" + index + "][price]", StringUtils.formatNumber(StringUtils.normalizeNumber(detail.getDml_price())));
            if (SaleFlags.hasStorageFormatAbove1()) {
                params.put("detail[" + index + "][capability]", StringUtils.normalizeNumber(detail.getDml_capability()));
            }
            if (SaleFlags.hasStorageFormatAbove2()) {
                params.put("detail[" + index + "][dozen]", StringUtils.normalizeNumber(detail.getDml_dozen()));
            }
            if (SaleFlags.isMantissaEnabled()) {
                params.put("detail[" + index + "][mantissa]", detail.getMantissa());
            }
        }
        return params;
    }

    /**
     * Compares JSON serializations. In add mode the form must equal a freshly built OrderForm; in
     * edit mode it must equal an OrderForm rebuilt from originalOrder. Any other mode reports
     * false, that is, changed.
     */
    public boolean isUnchanged() {

        if (mode.equals("add")) {
            String originalOrderStr = JsonUtils.toJson(order);
            String newOrderStr = JsonUtils.toJson(new OrderForm());

            return originalOrderStr.equals(newOrderStr);
        } else if (mode.equals("edit")) {
            String eidtOrderStr = JsonUtils.toJson(order);
            String originalOrderStr = JsonUtils.toJson(new OrderForm(originalOrder));

            return eidtOrderStr.equals(originalOrderStr);

        }
        return false;
    }

    /**
     * Uses the relative view path for orderId. When the template loader reports unauthorized, the
     * order is fetched again with showInfo true through fetchOrder instead of hiding the indicator
     * here.
     */
    public void printOrder() {
        String url = "AppSaleOrder/view/id/" + orderId;
        PrintTemplateLoader.loadPrintInfo(activity, url, "order", new PrintTemplateLoader.PrintCallback() {
            @Override
            public void onStart() {
                activity.showLoading();
                activity.showLoadingText(DbLookup.translateOrDefault("Printing", 2131624658));

            }

            @Override
            public void onFailure() {
                activity.hideLoading();
            }

            @Override
            public void onUnauthorized() {
                fetchOrder(orderId, true);
            }

            @Override
            public void onComplete() {
                activity.hideLoading();
            }
        });
    }

    /**
     * The share name comes from getClientName. Every outcome after onStart hides the loading
     * indicator, including unauthorized.
     */
    public void shareOrder() {
        final String url = "AppSaleOrder/view/id/" + orderId;
        PdfShareHelper.loadPrintPage(getClientName(), activity, url, "sale", new PrintTemplateLoader.PrintCallback() {
            @Override
            public void onStart() {
                activity.showLoading();
            }

            @Override
            public void onFailure() {
                activity.hideLoading();
            }

            @Override
            public void onUnauthorized() {
                activity.hideLoading();
            }

            @Override
            public void onComplete() {
                activity.hideLoading();
            }
        });
    }

    /**
     * The confirmation text depends on the sale type. Confirming removes the colour at childIndex
     * and, if the product is left with no colours, removes the product too. The indices are used
     * at click time, so they must still point at the same rows then.
     */
    public void confirmDeleteSpec(int parentIndex, int childIndex) {
        String messageStr;
        String appSaleType = OrderProductHelper.getAppSaleType();
        if (appSaleType.equals(OrderProductHelper.cartonType)) {
            messageStr = DbLookup.translateOrDefault("Delete this specification?", 2131624215);
        } else if (appSaleType.equals(OrderProductHelper.sizeFormatType)) {
            messageStr = DbLookup.translateOrDefault("Delete this size?", 2131624214);
        } else {
            messageStr = DbLookup.translateOrDefault("Delete the entire colour?", 2131624211);
        }
        new HintDialog(activity).setMessage(messageStr).setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                products.get(parentIndex).getColors().remove(childIndex);
                if (products.get(parentIndex).getColors().size() == 0) {
                    products.remove(parentIndex);
                }
                refreshProducts();
            }
        }).show();
    }

    /**
     * Removes the whole product row only after the user confirms, then stores and redraws the
     * tree.
     */
    public void confirmDeleteProduct(int index) {
        String messageStr;
        messageStr = DbLookup.translateOrDefault("Delete the entire product?", 2131624212);
        new HintDialog(activity).setMessage(messageStr).setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                products.remove(index);
                refreshProducts();
            }
        }).show();
    }

    /**
     * Removal cascades upward. Deleting the only size of the only colour of product 0 removes the
     * size, then the empty colour, then product 0 itself, so no empty group is left in the tree.
     */
    public void confirmDeleteSize(int parentIndex, int groupIndex, int childIndex) {
        String messageStr;
        if (SaleFlags.hasStorageFormatAbove1()) {
            messageStr = DbLookup.translateOrDefault("Delete this specification?", 2131624215);
        } else {
            messageStr = DbLookup.translateOrDefault("Delete this size?", 2131624214);
        }

        new HintDialog(activity).setMessage(messageStr).setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                products.get(parentIndex).getColors().get(groupIndex).getSizes().remove(childIndex);
                if (products.get(parentIndex).getColors().get(groupIndex).getSizes().size() == 0) {
                    products.get(parentIndex).getColors().remove(groupIndex);
                }
                if (products.get(parentIndex).getColors().size() == 0) {
                    products.remove(parentIndex);
                }
                refreshProducts();
            }
        }).show();
    }

    /**
     * Marks the order saved and starts auto sync before showing the dialog. Share and print use
     * orderId from the save. Continue clears the cache and starts a new order. List opens the
     * order list and finishes this screen. Cancel refetches the saved order with showInfo false.
     */
    public void showSaveSuccess(String stockNo) {
        saved = true;
        SyncScheduler.startAutoSync(activity);
        new SaveSuccessDialog(activity)
                .setInstockNo(stockNo)
                .setListener(new SaveSuccessDialog.SaveSuccessDialogListener() {
                    @Override
                    public void onShareClick(View view) {
                        shareOrder();
                    }

                    @Override
                    public void onContinueAddClick(View view) {
                        // Clearing runs first because startNewOrder takes its form from the
                        // cache's detail.
                        OrderInfoCache.getInstance().clear();
                        startNewOrder();
                    }

                    @Override
                    public void onPrintClick(View view) {
                        printOrder();
                    }

                    @Override
                    public void onListClick(View view) {
                        ActivityNavigator.startActivity(activity, OrderListActivity.class);
                        activity.finish();
                    }

                    @Override
                    public void onCancel() {
                        fetchOrder(orderId, false);
                    }
                })
                .show();
    }

    public boolean isSaved() {
        return saved;
    }

    /**
     * Resets the presenter to add mode with an empty local product list and draws that empty list
     * with totals shown. It then opens SelectSingleActivity with type "client" under request code
     * 14, so the activity's result handling for that code receives the chosen client.
     */
    private void startNewOrder() {
        setMode("add");
        saved = false;
        products = new ArrayList<>();
        order = OrderInfoCache.getInstance().getDetail();
        bindHeader();
        activity.initNewOrderMode();
        activity.showProductSection();
        canEditPrice = true;
        showTotals = true;

        activity.updateProductList(products, true);
        Intent intent = new Intent(activity, SelectSingleActivity.class);
        intent.putExtra("type", "client");
        activity.startActivityForResult(intent, 14);
    }

    public String getReceiveAddr() {
        return order.getReceiveAddr();
    }

    public String getComments() {
        return order.getEditComments();
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getOrderDate() {
        return order.getOrderDate();
    }

    /**
     * Returns the form's app order number, or "" when no form is loaded; shareOrder uses it as the
     * share name.
     */
    public String getClientName() {
        if (order != null) return order.getAppOrderNo();

        return "";
    }

    /**
     * Each setter below writes the form first and then mirrors the value into the activity.
     */
    public void setClientId(String id) {
        order.setClientId(id);
        activity.setClient(id);
    }

    public void setOrderDate(String date) {
        order.setOrderDate(date);
        activity.setDate(date);
    }

    public void setReceiveAddr(String addr) {
        order.setReceiveAddr(addr);
        // Shows the value read back from the form instead of the raw argument.
        activity.setAddress(order.getReceiveAddr());
    }

    public void setComments(String comments) {
        order.setEditComments(comments);
        activity.setComments(comments);
    }

    public void setCurrency(String currencyId) {
        order.setCurrencyId(currencyId);
        // The id is parsed as a long and the activity shows the visible currency number DbLookup
        // returns for it.
        activity.setCurrency(DbLookup.getVisibleCurrencyNo(NumberUtils.parseLong(currencyId)));
    }

    /**
     * Row actions from the product list. Where three indices are given they are product, colour
     * and size; where two are given they are product and colour, as in showEditDialog.
     */
    public interface OrderItemListener {
        void onDeleteProduct(int position);

        void onDeleteSpec(int groupPosition, int childPosition);

        void onDeleteSize(int parentIndex, int groupPosition, int childPosition);

        void onEditColorDetail(int groupPosition, int childPosition);

        void onEditColorPrice(int groupPosition, int childPosition);

        void onEditColorQty(int groupPosition, int childPosition);

        void onEditProduct(int position);

        void onEditSize(int parentIndex, int groupPosition, int childPosition);

        void onCopy(int groupPosition, int colorPosition);
    }
}
