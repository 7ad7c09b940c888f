/*
 * Drives the product-entry screen of an order: it reads a product, its gallery and its hidden
 * properties from the local database, fills the info fragment, then posts to the sale-storage
 * endpoint and turns the reply into colour rows (with size sub-rows when the sale type contains
 * "size") that carry quantity and price. `setProductId` and `setPriceUnit` must be called before
 * `loadProduct`, because both the queries and `buildRows` read those fields. Quantity edits, batch
 * entry, added colours or sizes and price changes all mutate the shared `orderColors` list, then
 * refresh totals, the first-visible-row summary and the adapter. `submitOrder` copies only rows
 * with a positive quantity into the order cache. `submitProductChanges` posts merged colour and
 * size ids to the product update endpoint.
 */
package com.torritor.uniontop.order;

import android.text.TextUtils;
import android.widget.TextView;

import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.order.AddProduct;
import com.torritor.uniontop.bean.order.OrderDetailProduct;
import com.torritor.uniontop.bean.order.OrderStorage;
import com.torritor.uniontop.bean.order.product.OrderColorList;
import com.torritor.uniontop.bean.order.product.OrderProductList;
import com.torritor.uniontop.bean.order.product.OrderSizeList;
import com.torritor.uniontop.bean.product.ProductEditData;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.PermissionFlags;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.config.SaleFlags;
import com.torritor.uniontop.cache.AddProductCache;
import com.torritor.uniontop.cache.OrderInfoCache;
import com.torritor.uniontop.edit.ProductEditData2;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.GalleryDao;
import com.torritor.uniontop.database.dao.ProductDao;
import com.torritor.uniontop.database.dao.ProductDetailDao;
import com.torritor.uniontop.database.dao.PropertiesBeanDao;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.database.table.ProductColor;
import com.torritor.uniontop.database.table.ProductDetail;
import com.torritor.uniontop.database.table.ProductSize;
import com.torritor.uniontop.database.table.PropertiesBean;
import com.torritor.uniontop.fragment.order.OrderProductInfoFragment;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.OrderProductHelper;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.NumberInputPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OrderProductPresenter extends BasePresenter {
    /**
     * Loaded in `loadProduct`; `fetchOrderStorage` copies promotion fields into it and
     * `buildSubmitMap` serialises it.
     */
    private Product product;
    private List<Gallery> galleries;
    /**
     * Image list handed to the pager, padded at both ends by `bindProductInfo` when it holds more
     * than one entry.
     */
    private List<String> imageUrls;
    /**
     * Properties whose `To_hide` column equals 1; they feed both the detail rows and the
     * `product_detail[...]` submit keys.
     */
    private List<PropertiesBean> properties;
    private String roleType;
    private OrderProductInfoFragment productInfoFragment;
    /**
     * Colour ids shown as rows. They are seeded once from the product and the local add-cache,
     * then grown by `addColors` and `submitProductChanges`.
     */
    private ArrayList<Long> colorIds = new ArrayList<>();
    private ArrayList<Long> sizeIds = new ArrayList<>();
    private String price;
    private String priceUnit;
    private String productId;
    /**
     * Quantity last committed on a colour row; the ditto button on the next row copies it.
     */
    private String lastColorQuantity;
    private String lastSizeQuantity;
    /**
     * Parsed sale-storage reply. `buildRows` reads its sale price and detail products, so the
     * reply must arrive before rows are first built.
     */
    private OrderStorage storage;

    private String retailPrice = "0";
    /**
     * Row model shared with the fragment's adapter; most methods below edit these beans in place.
     */
    private List<OrderColorList> orderColors;
    /**
     * One key per editable cell in the form "color#size#capability#mantissa", rebuilt on every
     * `buildRows`.
     */
    private List<String> specKeys = new ArrayList<>();
    /**
     * Colours of this product already present in the order detail, used to seed quantities and the
     * default price.
     */
    private List<OrderColorList> colorSelection;
    private String factoryId;

    /**
     * The three "added" flags tell `buildRows` that `orderColors` was already updated by the
     * caller, so it must not be rebuilt from storage. `skipRefresh` suppresses both that rebuild
     * and the height and flag reset.
     */
    private boolean skipRefresh = false;
    private boolean batchAdded = false;
    private boolean colorsAdded = false;
    private boolean sizesAdded = false;

    public OrderProductPresenter(Object fragment) {
        super(fragment);
    }

    // region Data Loading

    public void loadProduct(boolean showToast) {
        // Looks the product up by `productId`; `unique()` yields null when no row matches.
        product = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Id.eq(productId))
                .unique();

        if (product == null) {
            // Without the toast flag a missing product only starts a manual sync, and nothing else
            // is loaded.
            if (!showToast) {
                productInfoFragment.startManualSync();
            } else {
                ToastUtils.showToast(DbLookup.translateOrDefault("Failure to obtain product information", 2131624304));
            }
        } else {
            // Only properties whose `To_hide` column equals 1 are kept; all later property rows
            // and submit keys iterate this list.
            properties = DaoUtils.getPropertiesManager().getQueryBuilder()
                    .where(PropertiesBeanDao.Properties.To_hide.eq(1))
                    .list();

            // Gallery images with relation type 1 belonging to this product; `bindProductInfo`
            // reverses them in place.
            galleries = DaoUtils.getGalleryManager().getQueryBuilder()
                    .where(GalleryDao.Properties.Relation_id.eq(product.getId()),
                            GalleryDao.Properties.Relation_type.eq(1))
                    .list();

            // Binding runs first so the name, images and detail rows appear before the network
            // reply. That reply then builds the quantity rows.
            bindProductInfo();
            fetchOrderStorage();
        }
    }

    public void fetchOrderStorage() {
        // Currency and client both come from the current order detail, so the stock and prices
        // returned are those for this order's client and currency.
        String currencyTrans = OrderInfoCache.getInstance().getDetail().getCurrencyId();
        String clientId = OrderInfoCache.getInstance().getDetail().getClientId();
        String url = ApiUrls.getSaleStorageUrl() + "/currency_id/" + currencyTrans + "/client_id/" + clientId;
        Map<String, String> param = new HashMap<>();
        param.put("query[a.product_id]", productId);
        NetManager.post(url, param, new ResponseCallback() {
            @Override
            public void onSuccess(String info) {
                // An unparseable reply or one without a list ends here, and no rows are built.
                storage = JsonUtils.fromJson(info, OrderStorage.class);
                if (storage == null || storage.getList() == null) return;
                OrderStorage.ProductData.ProductBean storageProduct = storage.getList().getProduct();
                String promotionPrice = storageProduct.getPromotion_price();
                // Promotion fields are copied only when the promotion price parses above zero. A
                // price of "0" or unparseable text leaves the product's own discounts untouched.
                if (NumberUtils.parseFloat(promotionPrice) > 0) {
                    product.setPromotion_product_rule(storageProduct.getPromotion_product_rule());
                    product.setStraight_down(StringUtils.normalizeNumber(storageProduct.getDml_straight_down()));
                    product.setPromotion_discount(StringUtils.normalizeNumber(storageProduct.getPromotion_discount()));
                    product.setPromotion_price(StringUtils.formatPriceValue(storageProduct.getPromotion_price()));
                    // For promotion rule "3" the promotion discount becomes the default discount.
                    // Other rules zero the discount and instead overwrite the storage sale price
                    // with the promotion price. The fallback price in `buildRows` then picks up
                    // the promotional value, e.g. sale 20 with promotion 15 gives 15.
                    if ("3".equals(product.getPromotion_product_rule())) {
                        product.setDefault_discount(product.getPromotion_discount());
                    } else {
                        product.setDefault_discount("0");
                        String fixed = promotionPrice;
                        storageProduct.setEdml_sale_price(fixed);
                    }
                }
                // A NullPointerException raised while building rows is printed rather than
                // propagated out of the callback.
                try {
                    buildRows();
                } catch (NullPointerException npe) {
                    npe.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex) {

            }
        });
    }

    // endregion

    // region Row Building

    private void buildRows() {
        // The colour ids are seeded only while the list is empty, so later calls keep ids already
        // added. Ids come from the product's colours plus any colours cached locally for this
        // product id, without duplicates.
        if (colorIds != null && colorIds.isEmpty()) {
            for (ProductColor pc : product.getColorList()) {
                if (!colorIds.contains(pc.getColor_id())) {
                    colorIds.add(pc.getColor_id());
                }
            }
            if (AddProductCache.getInstance().getProducts().size() > 0) {
                for (AddProduct ap : AddProductCache.getInstance().getProducts()) {
                    if (ap.getId().equals(productId)) {
                        for (long colorId : ap.getAddColorList()) {
                            if (!colorIds.contains(colorId)) {
                                colorIds.add(colorId);
                            }
                        }
                    }
                }
            }

            // Ascending id order fixes the row order shown in the list.
            Collections.sort(colorIds, new Comparator<Long>() {
                @Override
                public int compare(Long o1, Long o2) {
                    return (int) (o1 - o2);
                }
            });
        }

        // Size ids are seeded the same way as colours: from the product's size list plus locally
        // cached sizes for this product id, deduplicated and sorted ascending.
        if (sizeIds != null && sizeIds.isEmpty()) {
            for (ProductSize ps : product.getSizeList()) {
                if (!sizeIds.contains(ps.getSize_id())) {
                    sizeIds.add(ps.getSize_id());
                }
            }
            if (AddProductCache.getInstance().getProducts().size() > 0) {
                for (AddProduct ap : AddProductCache.getInstance().getProducts()) {
                    if (ap.getId().equals(productId)) {
                        for (long sizeId : ap.getAddSizeList()) {
                            if (!sizeIds.contains(sizeId)) {
                                sizeIds.add(sizeId);
                            }
                        }
                    }
                }
            }

            Collections.sort(sizeIds, new Comparator<Long>() {
                @Override
                public int compare(Long o1, Long o2) {
                    return (int) (o1 - o2);
                }
            });
        }

        // A full rebuild happens only on a plain refresh. After `addColors`, `addSizes` or
        // `applyBatchQuantity` the caller has already replaced `orderColors`, and rebuilding would
        // discard those rows and their quantities.
        if (!colorsAdded && !sizesAdded && !batchAdded && !skipRefresh) {
            colorSelection = OrderProductHelper.getColorsByProductId(
                    OrderInfoCache.getInstance().getDetail().getProductList(),
                    priceUnit, productId);

            // An explicit price wins. Otherwise the most common price among colours already in the
            // order is used, or, when the order has none, the storage sale price.
            if (StringUtils.isBlank(price)) {
                if (colorSelection.size() > 0) {
                    price = OrderProductHelper.getMostCommonPrice(colorSelection);
                } else {
                    price = storage.getList().getProduct().getEdml_sale_price();
                }
            }
            price = StringUtils.normalizeNumber(price);

            // Rows are the cross of colour and size ids, priced at `price`. They are pre-filled
            // from the order's existing selection and the storage detail products.
            orderColors = OrderProductHelper.buildOrderColors(
                    product, colorIds, sizeIds, priceUnit, price, colorSelection,
                    OrderProductHelper.getStorageDetailProducts(storage.getList()));

            productInfoFragment.setProductPrice(price);
        }

        productInfoFragment.setColorList(orderColors);
        // After colours are added the list jumps back to the top.
        if (colorsAdded) {
            productInfoFragment.scrollToPosition(0);
        }

        // This clears all three "added" flags so the next plain call rebuilds from storage again;
        // with `skipRefresh` set they stay as they are.
        if (!skipRefresh) {
            productInfoFragment.updateListHeight(orderColors);
            colorsAdded = sizesAdded = batchAdded = false;
        }

        rebuildSpecKeys();
        refreshTotals();
        refreshSummary(0);

        // A new listener is installed on every build; each callback indexes `orderColors` by the
        // row position and size position the fragment reports.
        productInfoFragment.setFormatData(new QuantityListener() {
            @Override
            public void onSizeQuantityChanged(int rowPos, int srcPos, String value) {
                // Typed size quantities are added to the cell's current value (`accumulate` true),
                // while the popup and ditto paths replace it.
                setSizeQuantity(rowPos, srcPos, value, true);
            }

            @Override
            public void onColorQuantityClick(TextView view, int rowPos) {
                // The popup's maximum is derived from the configured quantity length.
                double maxValues = NumberUtils.parseDouble(
                        StringUtils.getQuantityFormat(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showNumberPopup(
                        productInfoFragment.getActivity(), view, false, maxValues,
                        new NumberInputPopup.QuantityListener() {
                            @Override
                            public void onConfirm(String unit, String boxes, String qtyPerBox,
                                                  String bagsPerCarton, String totalQty, String cubic,
                                                  int unitPos, int currentPos) {

                            }

                            @Override
                            public void onValueChanged(float value) {
                                // Each picked value is checked against the per-box capability. For
                                // example, capability 12 and quantity 0.5 give 6, which is
                                // accepted, while capability 5 and quantity 0.5 give 2.5, whose
                                // decimal point triggers the toast.
                                String qty = StringUtils.formatDecimal("" + value);
                                OrderDetailProduct cp = orderColors.get(rowPos).getColor();
                                String totalAmount = StringUtils.normalizeNumber(
                                        DecimalUtils.multiply(cp.getDml_capability(), qty));

                                // Boxed sales only accept a whole number of pieces
                                if (SaleFlags.hasStorageFormatAbove1() && totalAmount.contains(".")) {
                                    ToastUtils.showToast(
                                            DbLookup.translateOrDefault("Box Amount Specs Error",
                                                    2131624051));
                                    // On the error the row keeps its current quantity, so the call
                                    // below rewrites the same value.
                                    qty = cp.getDml_quantity();
                                }
                                setColorQuantity(rowPos, qty, false);
                            }
                        });
            }

            @Override
            public void onColorQuantityChanged(int rowPos, String value) {
                setColorQuantity(rowPos, value, true);
            }

            @Override
            public void onColorDittoClick(int rowPos) {
                // Copies the quantity remembered by the previous colour edit into this row.
                setColorQuantity(rowPos, lastColorQuantity, false);
            }

            @Override
            public void onSizeDittoClick(int rowPos, int srcPos) {
                // Copies the quantity remembered by the previous size edit into this cell.
                setSizeQuantity(rowPos, srcPos, lastSizeQuantity, false);
            }

            @Override
            public void onSizeQuantityClick(TextView view, int rowPos, int srcPos) {
                double maxValues = NumberUtils.parseDouble(
                        StringUtils.getQuantityFormat(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showNumberPopup(
                        productInfoFragment.getActivity(), view, false, maxValues,
                        new NumberInputPopup.QuantityListener() {
                            @Override
                            public void onConfirm(String unit, String boxes, String qtyPerBox,
                                                  String bagsPerCarton, String totalQty, String cubic,
                                                  int unitPos, int currentPos) {

                            }

                            @Override
                            public void onValueChanged(float value) {
                                // Same capability check as the colour popup, applied to one size
                                // cell.
                                String qty = StringUtils.formatDecimal("" + value);
                                OrderDetailProduct sizeBean = orderColors.get(rowPos).getSizes().get(srcPos).getSizes();
                                String amount = StringUtils.normalizeNumber(
                                        DecimalUtils.multiply(sizeBean.getDml_capability(), qty));

                                if (SaleFlags.hasStorageFormatAbove1() && amount.contains(".")) {
                                    ToastUtils.showToast(
                                            DbLookup.translateOrDefault("Box Amount Specs Error",
                                                    2131624051));
                                    qty = sizeBean.getDml_quantity();
                                }
                                setSizeQuantity(rowPos, srcPos, qty, false);
                            }
                        });
            }
        });
    }

    /**
     * Rows without sizes contribute one key from the colour bean; rows with sizes contribute one
     * key per size bean. The list therefore matches the editable cells in display order.
     */
    public void rebuildSpecKeys() {
        specKeys.clear();
        for (OrderColorList colorRow : orderColors) {
            List<OrderSizeList> sizeList = colorRow.getSizes();
            if (sizeList == null || sizeList.isEmpty()) {
                addSpecKey(colorRow.getColor());
            } else {
                for (OrderSizeList sizeRow : colorRow.getSizes()) {
                    addSpecKey(sizeRow.getSizes());
                }
            }
        }
    }

    private void addSpecKey(OrderDetailProduct bean) {
        // For example colour 3, size 7, capability 12 and mantissa 0 give "3#7#12#0".
        String key = bean.getColor_id() + "#" + bean.getSize_id()
                + "#" + bean.getDml_capability() + "#" + bean.getMantissa();
        specKeys.add(key);
    }

    // endregion

    // region Quantity Operations

    private void updateSizeDitto(int colorPos, int sizePos) {
        // The edited cell's value is remembered for the size ditto button, and all other ditto
        // marks are cleared first, so at most one is shown.
        clearDittoFlags();
        List<OrderSizeList> sizes = orderColors.get(colorPos).getSizes();
        lastSizeQuantity = sizes.get(sizePos).getSizes().getDml_quantity();

        // The ditto mark moves to the next size cell, wrapping to the next colour row
        if (colorPos == orderColors.size() - 1 && sizePos == sizes.size() - 1) {
            orderColors.get(colorPos).getSizes().get(sizePos).getSizes().setShow_ditto(false);
        } else {
            int nextColor = sizePos == sizes.size() - 1 ? colorPos + 1 : colorPos;
            int nextSize = sizePos == sizes.size() - 1 ? 0 : sizePos + 1;
            orderColors.get(nextColor).getSizes().get(nextSize).getSizes().setShow_ditto(true);
        }
    }

    /**
     * Size beans are only touched when the sale type contains "size", since rows of other sale
     * types need not carry sizes.
     */
    private void clearDittoFlags() {
        for (OrderColorList colorRow : orderColors) {
            colorRow.getColor().setShow_ditto(false);
            if (OrderProductHelper.getAppSaleType().contains("size")) {
                for (OrderSizeList sizeRow : colorRow.getSizes()) {
                    sizeRow.getSizes().setShow_ditto(false);
                }
            }
        }
    }

    private void updateColorDitto(int colorPos) {
        clearDittoFlags();
        // The next colour row gets the ditto mark; editing the last row leaves none.
        lastColorQuantity = orderColors.get(colorPos).getColor().getDml_quantity();

        if (colorPos == orderColors.size() - 1) {
            orderColors.get(colorPos).getColor().setShow_ditto(false);
        } else {
            orderColors.get(colorPos + 1).getColor().setShow_ditto(true);
        }
    }

    /**
     * With `accumulate` true the input is added to the stored quantity, e.g. typing 3 on a row
     * holding 5 stores 8; otherwise the input replaces it.
     */
    private void setColorQuantity(int rowPos, String value, boolean accumulate) {
        OrderDetailProduct cp = orderColors.get(rowPos).getColor();
        if (accumulate) {
            value = DecimalUtils.add(value, cp.getDml_quantity());
        }

        // Negative results become 0, and results of 100000 or more are passed through
        // `DecimalUtils.truncateDecimal` with "1".
        double num = NumberUtils.parseDouble(StringUtils.normalizeNumber(value));
        if (num < 0) {
            value = "0";
        } else if (num >= 100000) {
            value = DecimalUtils.truncateDecimal(value, "1");
        }

        cp.setDml_quantity(StringUtils.normalizeNumber(value));
        // The order of steps matters: the quantity is stored first, so the ditto memory, totals
        // and summary all read the new value.
        updateColorDitto(rowPos);
        refreshTotals();
        refreshSummary(rowPos);
        productInfoFragment.notifyColorAdapter();
    }

    private void setSizeQuantity(int rowPos, int srcPos, String value, boolean accumulate) {
        // Mirrors `setColorQuantity` for one size cell of a colour row.
        OrderDetailProduct sizeBean = orderColors.get(rowPos).getSizes().get(srcPos).getSizes();
        if (accumulate) {
            value = DecimalUtils.add(value, sizeBean.getDml_quantity());
        }

        double num = NumberUtils.parseDouble(StringUtils.normalizeNumber(value));
        if (num < 0) {
            value = "0";
        } else if (num >= 100000) {
            value = DecimalUtils.truncateDecimal(value, "1");
        }

        sizeBean.setDml_quantity(StringUtils.normalizeNumber(value));
        updateSizeDitto(rowPos, srcPos);
        refreshTotals();
        refreshSummary(rowPos);
        productInfoFragment.notifyColorAdapter();
    }

    /**
     * Sums quantity and amount over size cells when the sale type contains "size", else over
     * colour rows. Boxed sales pass quantity, price and capability to `multiplyThree`; other sales
     * multiply quantity by price. Empty or null rows show "0" for both.
     */
    private void refreshTotals() {
        String totalQty = "0";
        String totalAmount = "0";

        if (orderColors != null && !orderColors.isEmpty()) {
            for (OrderColorList colorRow : orderColors) {
                if (OrderProductHelper.getAppSaleType().contains("size")) {
                    for (OrderSizeList sizeRow : colorRow.getSizes()) {
                        OrderDetailProduct sizeBean = sizeRow.getSizes();
                        totalQty = DecimalUtils.add(totalQty, sizeBean.getDml_quantity());
                        String rowTotal = SaleFlags.hasStorageFormatAbove1()
                                ? DecimalUtils.multiplyThree(sizeBean.getDml_quantity(), sizeBean.getDml_price(), sizeBean.getDml_capability())
                                : DecimalUtils.multiply(sizeBean.getDml_quantity(), sizeBean.getDml_price());
                        totalAmount = DecimalUtils.add(rowTotal, totalAmount);
                    }
                } else {
                    OrderDetailProduct colorBean = colorRow.getColor();
                    totalQty = DecimalUtils.add(totalQty, colorBean.getDml_quantity());
                    String rowTotal = SaleFlags.hasStorageFormatAbove1()
                            ? DecimalUtils.multiplyThree(colorBean.getDml_quantity(), colorBean.getDml_price(), colorBean.getDml_capability())
                            : DecimalUtils.multiply(colorBean.getDml_quantity(), colorBean.getDml_price());
                    totalAmount = DecimalUtils.add(rowTotal, totalAmount);
                }
            }
        }

        productInfoFragment.setAddShowTotal(totalQty);
        productInfoFragment.setAddPriceCount(totalAmount);
    }

    // endregion

    // region Submission / API

    public boolean submitOrder() {
        // Keeps only cells with a positive quantity. The row objects themselves are added, and
        // their size list is replaced in place with the filtered one, so `orderColors` also loses
        // the zero-quantity sizes.
        List<OrderColorList> orderList = new ArrayList<>();
        if (orderColors != null && !orderColors.isEmpty()) {
            for (OrderColorList colorRow : orderColors) {
                colorRow.getColor().setShow_ditto(false);
                List<OrderSizeList> sizeList = colorRow.getSizes();
                List<OrderSizeList> orderSizeList = new ArrayList<>();
                if (OrderProductHelper.getAppSaleType().contains("size")) {
                    for (OrderSizeList sizeRow : sizeList) {
                        if (NumberUtils.parseFloat(StringUtils.normalizeNumber(sizeRow.getSizes().getDml_quantity())) > 0) {
                            sizeRow.getSizes().setShow_ditto(false);
                            orderSizeList.add(sizeRow);
                        }
                    }
                    // A size-based colour row with no positive size is left out entirely.
                    if (!orderSizeList.isEmpty()) {
                        colorRow.setSizes(orderSizeList);
                        orderList.add(colorRow);
                    }
                } else {
                    if (NumberUtils.parseFloat(StringUtils.normalizeNumber(colorRow.getColor().getDml_quantity())) > 0) {
                        orderList.add(colorRow);
                    }
                }
            }
        }

        // Returns false with a toast when nothing has a quantity, leaving the order cache
        // untouched.
        if (orderList.isEmpty()) {
            ToastUtils.showToast(DbLookup.translateOrDefault("Please add product first", 2131624597));
            return false;
        }

        // The first kept row's colour bean stands for the product and supplies the factory id.
        OrderProductList resultList = new OrderProductList();
        resultList.setProduct(orderList.get(0).getColor());
        resultList.setColors(orderList);
        factoryId = orderList.get(0).getColor().getFactory_id();

        OrderProductHelper.saveProduct(OrderInfoCache.getInstance().getDetail().getProductList(), resultList);
        return true;
    }

    /**
     * The parameters shadow the fields, so `this.` is needed when merging. Nothing is posted when
     * both incoming lists are empty.
     */
    public void submitProductChanges(final boolean showToast, final ArrayList<Long> colorIds, final ArrayList<Long> sizeIds) {
        if (!colorIds.isEmpty() || !sizeIds.isEmpty()) {
            if (!colorIds.isEmpty()) {
                // Appending then rebuilding keeps each id once in first-seen order, e.g. [4,2]
                // plus [2,9] gives [4,2,9].
                this.colorIds.addAll(colorIds);
                ArrayList<Long> clean = new ArrayList<>();
                for (Long id : this.colorIds) {
                    if (!clean.contains(id)) {
                        clean.add(id);
                    }
                }
                this.colorIds = clean;
            }

            if (!sizeIds.isEmpty()) {
                this.sizeIds.addAll(sizeIds);
                ArrayList<Long> clean = new ArrayList<>();
                for (Long id : this.sizeIds) {
                    if (!clean.contains(id)) {
                        clean.add(id);
                    }
                }
                this.sizeIds = clean;
            }

            // The map is built from the merged fields, so it already contains the new ids.
            Map<String, String> params = buildSubmitMap();
            String url = ApiUrls.getProductUpdateUrl();
            params.put("id", product.getId() + "");

            if (showToast) {
                productInfoFragment.showLoading();
                productInfoFragment.showLoadingMessage(DbLookup.translateOrDefault("Please wait", 2131624633));
            }

            NetManager.postWithoutErrorToast(url, params, true, new ResponseCallback() {
                @Override
                public void onSuccess(String info) {
                    // Success and failure both reset the image list and start a manual sync, so
                    // the local product is refreshed whatever the reply.
                    imageUrls = new ArrayList<>();
                    productInfoFragment.startManualSync();
                    ProductEditData res = JsonUtils.fromJson(info, ProductEditData.class);
                    // Replies that are not parseable, do not have status 0, or carry an empty info
                    // are ignored, apart from starting the manual sync.
                    if (res == null || res.getStatus() != 0
                            || DbLookup.translateOrDefault("No permissions", 2131624501).isEmpty()
                            || res.getInfo().isEmpty()) {
                        return;
                    }
                    // Without edit permission the added colours and sizes are kept locally
                    if (DbLookup.translateOrDefault("No permissions", 2131624501).toUpperCase().contains(res.getInfo().toUpperCase())) {
                        AddProduct product2 = new AddProduct();
                        product2.setId(product.getId() + "");
                        if (!colorIds.isEmpty()) {
                            product2.setAddColorList(colorIds);
                        }
                        if (!sizeIds.isEmpty()) {
                            product2.setAddSizeList(sizeIds);
                        }
                        AddProductCache.getInstance().getProducts().add(product2);
                    } else {
                        // Any other non-empty info is shown as a toast.
                        ToastUtils.showToast(res.getInfo());
                    }
                }

                @Override
                public void onError(Throwable ex) {
                    imageUrls = new ArrayList<>();
                    productInfoFragment.startManualSync();
                }
            });
        }
    }

    private Map<String, String> buildSubmitMap() {
        // Starts from the loaded product, or from empty edit data when no product is loaded, and
        // overrides the ids and retail price with this presenter's values.
        ProductEditData2 productEditData2 = product != null ? new ProductEditData2(product) : new ProductEditData2();
        productEditData2.setColorIds(colorIds);
        productEditData2.setSizeIds(sizeIds);
        productEditData2.setRetailPrice(StringUtils.normalizeNumber(retailPrice));

        // A TreeMap sends the parameters in sorted key order. Each key is written only when its
        // configuration flag is on.
        TreeMap<String, String> data = new TreeMap<>();
        if (ProductFlags.isProductNoManual()) {
            data.put("product_no", productEditData2.getProductNo());
        }
        data.put("product_name", productEditData2.getProductName());

        if (ProductFlags.isBarcodeSource3()) {
            data.put("auto_create", "1");
        }

        if (ProductFlags.isBarcodeRuleNot2()) {
            data.put("product_barcode", "1");
        }

        if (ProductFlags.hasProductClassLevel()) {
            data.put("product_class_id", productEditData2.getClassId() + "");
        }

        if (ProductFlags.canIndexProductFactory()) {
            data.put("factory_id", productEditData2.getFactoryId() + "");
        }

        if (ProductFlags.isProductColorEnabled()) {
            // Ids become indexed keys in list order, e.g. ids [4,9] give "color[0]"=4 and
            // "color[1]"=9.
            for (int i = 0; i < productEditData2.getColorIds().size(); i++) {
                data.put("color[" + i + "]", productEditData2.getColorIds().get(i) + "");
            }
        }

        if (ProductFlags.isProductSizeEnabled()) {
            for (int i = 0; i < productEditData2.getSizeIds().size(); i++) {
                data.put("size[" + i + "]", productEditData2.getSizeIds().get(i) + "");
            }
        }

        if (ProductFlags.showsPriceTitle()) {
            if (ProductFlags.showsInstockPrice()) {
                data.put("instock_price", productEditData2.getInstockPrice());
            }
            if (ProductFlags.showsWholesalePrice()) {
                data.put("wholesale_price", productEditData2.getWholesalePrice());
            }
            if (ProductFlags.showsRetailPrice()) {
                data.put("retail_price", productEditData2.getRetailPrice());
            }
            if (ProductFlags.showsSalePrice()) {
                data.put("sale_price", productEditData2.getSalePrice());
            }
        }

        if (SaleFlags.hasStorageFormatAbove1()) {
            data.put("capability", productEditData2.getCapability() + "");
        }

        if (ProductFlags.isInstockFormat3()) {
            data.put("dozen", productEditData2.getDozen() + "");
            // Bags per pack divides capability by dozen, the same value shown in the detail rows.
            data.put("p_s_3", productEditData2.getCapability() / productEditData2.getDozen() + "");
        }

        data.put("cube_long", productEditData2.getCubeLong() + "");
        data.put("cube_wide", productEditData2.getCubeWide() + "");
        data.put("cube_high", productEditData2.getCubeHigh() + "");
        data.put("weight", productEditData2.getWeight());
        data.put("comments", productEditData2.getComments());

        // The property's position in `properties` becomes the `product_detail` index, so indexes
        // of properties without a value are skipped. Types 1, 2, 4 and 5 send one value; type 3
        // sends indexed values `[value][j]`.
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).getProperties_type() == 1) {
                String s = productEditData2.getTextProperties().get(properties.get(i).getId());
                if (s != null) {
                    data.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    data.put("product_detail[" + i + "][value]", s);
                }
            } else if (properties.get(i).getProperties_type() == 2) {
                String s = productEditData2.getLongTextProperties().get(properties.get(i).getId());
                if (s != null) {
                    data.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    data.put("product_detail[" + i + "][value]", s);
                }
            } else if (properties.get(i).getProperties_type() == 3) {
                String[] array = productEditData2.getListProperties().get(properties.get(i).getId());
                if (array != null) {
                    data.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    for (int j = 0; j < array.length; j++) {
                        data.put("product_detail[" + i + "][value][" + j + "]", array[j]);
                    }
                }
            } else if (properties.get(i).getProperties_type() == 4) {
                String s = productEditData2.getChoiceProperties().get(properties.get(i).getId());
                if (s != null) {
                    data.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    data.put("product_detail[" + i + "][value]", s);
                }
            } else if (properties.get(i).getProperties_type() == 5) {
                String s = productEditData2.getDateProperties().get(properties.get(i).getId());
                if (s != null) {
                    data.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    data.put("product_detail[" + i + "][value]", s);
                }
            }
        }

        return data;
    }

    // endregion

    // region Product Info Binding

    private void bindProductInfo() {
        // With no images the list holds a single empty URL, which the pager still receives.
        imageUrls = new ArrayList<>();
        if (galleries == null || galleries.isEmpty()) {
            imageUrls.add("");
        } else {
            // Reversing mutates the loaded `galleries` list itself.
            Collections.reverse(galleries);
            for (Gallery gallery : galleries) {
                imageUrls.add(gallery.getFile_url());
            }
        }

        // Pad both ends so the image pager can wrap around
        if (imageUrls.size() != 1) {
            // For [A,B,C] the first step gives [A,B,C,A], then index size-2 (C) is inserted at the
            // front, giving [C,A,B,C,A]. Each real image thus has its neighbour on both sides.
            imageUrls.add(imageUrls.get(0));
            imageUrls.add(0, imageUrls.get(imageUrls.size() - 2));
        }
        productInfoFragment.setPics(imageUrls);
        productInfoFragment.setNameAndCode(product.getProduct_no(), product.getProduct_name());

        // The retail price is kept for `buildSubmitMap` as well as shown in the header.
        retailPrice = product.getRetail_price();
        productInfoFragment.setInstockPrice(StringUtils.formatPriceValue(retailPrice));

        bindDetailRows();
    }

    /**
     * Rows appear in this order: identity, barcode, category, colours, sizes, properties of
     * attribute type "2", prices with type "3" properties, packing, cube, weight, remaining
     * properties, note. `maskPrices` runs last, once every row exists.
     */
    private void bindDetailRows() {
        productInfoFragment.clearParams();

        productInfoFragment.addParamView(DbLookup.translateOrDefault("Product No.", 2131624686), product.getProduct_no(), 1);
        productInfoFragment.addParamView(DbLookup.translateOrDefault("Product", 2131624677), product.getProduct_name(), 1);

        if (ProductFlags.isBarcodeRuleNot2()) {
            productInfoFragment.addParamView(DbLookup.translateOrDefault("Bar code", 2131624039), "", 1);
        }

        if (ProductFlags.hasProductClassLevel()) {
            if (product.getProductClass() != null) {
                productInfoFragment.addParamView(DbLookup.translateOrDefault("Product Category", 2131624681), product.getProductClass().getClass_name(), 1);
            } else {
                productInfoFragment.addParamView(DbLookup.translateOrDefault("Product Category", 2131624681), "", 1);
            }
        }

        // The lists are reset before they are read here, so the names reflect the current database
        // rows.
        product.resetColorList();
        if (ProductFlags.isProductColorEnabled() && !product.getColorList().isEmpty()) {
            productInfoFragment.addParamView(DbLookup.translateOrDefault("Colour", 2131624111), DbLookup.joinProductColorNames(product.getColorList()), 1);
        }

        product.resetSizeList();
        if (ProductFlags.isProductSizeEnabled() && !product.getSizeList().isEmpty()) {
            productInfoFragment.addParamView(DbLookup.translateOrDefault("Size", 2131624866), DbLookup.joinSizeNamesOfProduct(product.getSizeList()), 1);
        }

        for (PropertiesBean pb : properties) {
            String name = DbLookup.getPropertyName(pb);
            if (!ProductFlags.isRoleRestricted(pb) && "2".equals(pb.getAttribute_type())) {
                addPropertyRow(name, pb.getId(), pb.getProperties_type(), false);
            }
        }

        addPriceRows();

        if (SaleFlags.hasStorageFormatAbove1()) {
            productInfoFragment.addParamView(DbLookup.translateOrDefault("Quantity per box", 2131624725), product.getCapability() + "", 4);
        }

        if (ProductFlags.isInstockFormat3()) {
            productInfoFragment.addParamView(DbLookup.translateOrDefault("Quantity per pack", 2131624726), product.getDozen() + "", 4);
            // Bags per package is capability divided by dozen, e.g. 24 and 6 give 4.
            productInfoFragment.addParamView(DbLookup.translateOrDefault("Number of bags per package", 2131624515), product.getCapability() / product.getDozen() + "", 4);
        }

        // Cubic volume is the product of the three dimensions, e.g. 0.5 × 0.4 × 0.3 gives 0.06 M³.
        float cube = product.getCube_long() * product.getCube_wide() * product.getCube_high();
        String cubeInfo = DbLookup.translateOrDefault("Length", 2131624388)
                + StringUtils.formatCubeValue(product.getCube_long()) + "M * "
                + DbLookup.translateOrDefault("Width", 2131625068)
                + StringUtils.formatCubeValue(product.getCube_wide()) + "M * "
                + DbLookup.translateOrDefault("Height", 2131624338)
                + StringUtils.formatCubeValue(product.getCube_high()) + "M = "
                + StringUtils.formatCubeValue(cube) + "M³";
        productInfoFragment.addParamView(DbLookup.translateOrDefault("Cubic per box", 2131624166), cubeInfo, 4);
        productInfoFragment.addParamView(DbLookup.translateOrDefault("Weight per carton", 2131625055), StringUtils.formatWeight(product.getWeight()), 4);

        // This loop adds a row for each remaining property that is not role restricted and not of
        // attribute type "2" or "3", which are shown above.
        for (PropertiesBean pb : properties) {
            String name = DbLookup.getPropertyName(pb);
            if (!ProductFlags.isRoleRestricted(pb) && !"2".equals(pb.getAttribute_type())
                    && !"3".equals(pb.getAttribute_type())) {
                addPropertyRow(name, pb.getId(), pb.getProperties_type(), false);
            }
        }

        productInfoFragment.addParamView(DbLookup.translateOrDefault("Note", 2131624513), product.getComments(), 4);

        productInfoFragment.maskPrices();
    }

    /**
     * Property values are read from the product's detail row for that property id. When no detail
     * row exists, the label is still added with an empty value. View type 3 is used when
     * `forcePrice` is set, 4 otherwise.
     */
    private void addPropertyRow(String label, long id, int type, boolean forcePrice) {
        if (TextUtils.isEmpty(roleType)) {
            // The role type is filled once from the login configuration and kept in the field for
            // later calls.
            roleType = AppConfigHolder.getLoginUserConfig().getRole_type();
        }

        ProductDetail pd = DaoUtils.getProductDetailManager().getQueryBuilder()
                .where(ProductDetailDao.Properties.Product_id.eq(product.getId()),
                        ProductDetailDao.Properties.Properties_id.eq(id))
                .unique();

        String value = "";
        if (pd == null) {
            if (forcePrice) {
                productInfoFragment.addParamView(label, "", 3);
            } else {
                productInfoFragment.addParamView(label, "", 4);
            }
            return;
        }

        // Types 1 and 4 show the stored text. Type 2 shows the name looked up by id, and type 3
        // splits a comma list into joined names (a null value is treated as empty). Type 5 shows
        // the raw date when the Chinese digital format flag is on, else a formatted date. Other
        // types show an empty value.
        if (type == 1) {
            value = pd.getValue();
        } else if (type == 2) {
            value = DbLookup.getPropertyValueNameById(pd.getValue());
        } else if (type == 3) {
            value = DbLookup.joinPropertyValueNames(StringUtils.nullToEmpty(pd.getValue()).split(","));
        } else if (type == 4) {
            value = pd.getValue();
        } else if (type == 5) {
            if (PermissionFlags.isZhDigitalFormat()) {
                value = pd.getValue();
            } else {
                value = DateUtils.formatDisplayDate(pd.getValue(), null);
            }
        }

        if (forcePrice) {
            productInfoFragment.addParamView(label, value, 3);
        } else {
            productInfoFragment.addParamView(label, value, 4);
        }
    }

    /**
     * Adds nothing unless the price title is enabled. Instock uses the configured "in" currency
     * symbol, while the other prices use the "out" symbol. Properties of attribute type "3" follow
     * the price rows, so they are refreshed together with them.
     */
    private void addPriceRows() {
        if (!ProductFlags.showsPriceTitle()) return;

        if (ProductFlags.showsInstockPrice()) {
            productInfoFragment.addParamView(
                    DbLookup.translateOrDefault("Purchase unit price", 2131624721),
                    StringUtils.formatMoney(product.getInstock_price()) + " "
                            + StringUtils.getCurrencySymbolOf(AppConfigHolder.getConfig().getProduct_cur().getIn()),
                    2);
        }

        if (ProductFlags.showsWholesalePrice()) {
            productInfoFragment.addParamView(
                    DbLookup.translateOrDefault("Wholesale unit price", 2131625067),
                    StringUtils.formatMoney(product.getWholesale_price()) + " "
                            + StringUtils.getCurrencySymbolOf(AppConfigHolder.getConfig().getProduct_cur().getOut()),
                    2);
        }

        if (ProductFlags.showsRetailPrice()) {
            productInfoFragment.addParamView(
                    DbLookup.translateOrDefault("Retail unit price", 2131624766),
                    StringUtils.formatMoney(product.getRetail_price()) + " "
                            + StringUtils.getCurrencySymbolOf(AppConfigHolder.getConfig().getProduct_cur().getOut()),
                    2);
        }

        if (ProductFlags.showsSalePrice()) {
            // With multiple clients the sale price is labelled as another unit price.
            if (ProductFlags.hasMultiClient()) {
                productInfoFragment.addParamView(
                        DbLookup.translateOrDefault("Other unit price", 2131624546),
                        StringUtils.formatMoney(product.getSale_price()) + " "
                                + StringUtils.getCurrencySymbolOf(AppConfigHolder.getConfig().getProduct_cur().getOut()),
                        2);
            } else {
                productInfoFragment.addParamView(
                        DbLookup.translateOrDefault("unit price", 2131625011),
                        StringUtils.formatMoney(product.getSale_price()) + " "
                                + StringUtils.getCurrencySymbolOf(AppConfigHolder.getConfig().getProduct_cur().getOut()),
                        2);
            }
        }

        for (PropertiesBean pb : properties) {
            String name = DbLookup.getPropertyName(pb);
            if (!ProductFlags.isRoleRestricted(pb) && "3".equals(pb.getAttribute_type())) {
                addPropertyRow(name, pb.getId(), pb.getProperties_type(), false);
            }
        }
    }

    // endregion

    // region Color/Attribute Operations

    public void addColors(ArrayList<Long> colorList) {
        // A null or empty list changes nothing. Otherwise the helper extends the rows, and the
        // flags make the next `buildRows` keep this list instead of rebuilding it.
        if (colorList != null && colorList.size() > 0) {
            colorsAdded = true;
            skipRefresh = false;
            orderColors = OrderProductHelper.buildColorSizeList(
                    priceUnit, price, product, colorList, orderColors);
            // Ids are appended without a duplicate check; `submitProductChanges` deduplicates when
            // it merges.
            this.colorIds.addAll(colorList);
        }
    }

    /**
     * Mirrors `addColors` for sizes, filling the new sizes into the existing rows.
     */
    public void addSizes(ArrayList<Long> sizeList) {
        if (sizeList != null && sizeList.size() > 0) {
            sizesAdded = true;
            skipRefresh = false;
            orderColors = OrderProductHelper.fillSizes(
                    priceUnit, price, product, sizeList, orderColors);
            this.sizeIds.addAll(sizeList);
        }
    }

    public void applyBatchQuantity(Long colorId, Long sizeId, String colorName,
                                   String value, String sizeName) {
        // The helper places the value into the matching colour or size cell. The value is also
        // remembered for the ditto button of the current sale type.
        orderColors = OrderProductHelper.addProductToColors(
                priceUnit, price, colorId, sizeId, colorName, value, sizeName, product, orderColors);

        if (OrderProductHelper.getAppSaleType().contains("size")) {
            lastSizeQuantity = value;
        } else {
            lastColorQuantity = value;
        }
        batchAdded = true;
        skipRefresh = false;
        productInfoFragment.setListExpanded(true);
        // Rebuilds immediately with `batchAdded` set, so the helper's rows are kept and only
        // totals, keys and the listener are refreshed.
        buildRows();
    }

    public void setAllPrices(String newPrice) {
        // Every colour bean, and every size bean when sizes apply, gets the same price. Totals are
        // recomputed from the new prices before the header price is updated.
        for (OrderColorList colorRow : orderColors) {
            colorRow.getColor().setDml_price(newPrice);
            if (OrderProductHelper.getAppSaleType().contains("size")) {
                for (OrderSizeList sizeRow : colorRow.getSizes()) {
                    sizeRow.getSizes().setDml_price(newPrice);
                }
            }
        }
        refreshTotals();
        price = StringUtils.normalizeNumber(newPrice);
        productInfoFragment.setProductPrice(price);
        productInfoFragment.setColorList(orderColors);
    }

    /**
     * Zeroes every quantity and clears the ditto marks. The totals and current-row count are set
     * to "0" directly rather than recomputed.
     */
    public void resetQuantities() {
        for (OrderColorList colorRow : orderColors) {
            OrderDetailProduct cp = colorRow.getColor();
            cp.setShow_ditto(false);
            cp.setDml_quantity("0");
            if (OrderProductHelper.getAppSaleType().contains("size")) {
                for (OrderSizeList sizeRow : colorRow.getSizes()) {
                    OrderDetailProduct sizeBean = sizeRow.getSizes();
                    sizeBean.setShow_ditto(false);
                    sizeBean.setDml_quantity("0");
                }
            }
        }
        productInfoFragment.setAddShowTotal("0");
        productInfoFragment.setColorNum("0");
        productInfoFragment.setAddPriceCount("0");
        productInfoFragment.notifyColorAdapter();
    }

    // endregion

    // region Utility / Accessors

    public void refreshPriceRows() {
        // Only the price rows are rebuilt, then masked again.
        productInfoFragment.clearPriceParams();
        addPriceRows();
        productInfoFragment.maskPrices();
    }

    /**
     * Updates the summary only when `rowPos` is the first visible row. It sums that row's size
     * quantities, or uses the colour quantity when the row has no sizes.
     */
    public void refreshSummary(int rowPos) {
        if (orderColors == null || orderColors.isEmpty()) return;
        if (productInfoFragment.getFirstVisiblePosition() != rowPos) return;

        String qtySum = "0";
        String colorName = orderColors.get(rowPos).getColor().getColor_name();
        List<OrderSizeList> sizes = orderColors.get(rowPos).getSizes();

        if (sizes != null && !sizes.isEmpty()) {
            for (OrderSizeList sizeRow : sizes) {
                qtySum = DecimalUtils.add(qtySum, sizeRow.getSizes().getDml_quantity());
            }
        } else {
            qtySum = DecimalUtils.add("0", orderColors.get(rowPos).getColor().getDml_quantity());
        }

        productInfoFragment.setColorName(colorName);
        productInfoFragment.setColorNum(qtySum);
    }

    // endregion

    // region Getters / Setters / Listener

    public ArrayList<Long> getColorIds() {
        // The null fallbacks in these getters are new empty lists that are not stored back into
        // the fields.
        return colorIds == null ? new ArrayList<>() : colorIds;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public List<OrderColorList> getOrderColors() {
        return orderColors == null ? new ArrayList<>() : orderColors;
    }

    public List<String> getSpecKeys() {
        return specKeys == null ? new ArrayList<>() : specKeys;
    }

    public String getPrice() {
        return price == null ? "0" : price;
    }

    public ArrayList<Long> getSizeIds() {
        return sizeIds == null ? new ArrayList<>() : sizeIds;
    }

    @Override
    protected void attachFragment(Object fragment) {
        // The object passed in must be an OrderProductInfoFragment, otherwise the cast throws
        // ClassCastException.
        productInfoFragment = (OrderProductInfoFragment) fragment;
    }

    /**
     * Callbacks the fragment fires for quantity entry, popups and ditto buttons on colour rows and
     * size cells. The first int is the colour row and the second the size index within it.
     */
    public interface QuantityListener {
        void onSizeQuantityChanged(int position, int pos, String value);

        void onColorQuantityClick(TextView tv, int position);

        void onColorQuantityChanged(int position, String value);

        void onColorDittoClick(int position);

        void onSizeDittoClick(int position, int pos);

        void onSizeQuantityClick(TextView tv, int position, int pos);
    }

    // endregion
}
