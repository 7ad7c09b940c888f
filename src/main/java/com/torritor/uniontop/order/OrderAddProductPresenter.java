/*
 * Edits the product lines of the order being built and finds products to add to it. The order is a
 * tree of products, their colors and each color's sizes, held in orderProducts. Every quantity,
 * price, ditto-flag or delete edit changes that tree and then calls saveAndRefresh, which writes
 * it to OrderInfoCache and rebuilds it through refreshView. The activity shows the tree and
 * reports user actions through ProductActionListener. A barcode is looked up over the network, and
 * keyword search reads the local database 20 rows at a time.
 */
package com.torritor.uniontop.order;

import android.database.Cursor;
import android.text.TextUtils;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.order.OrderAddProductActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseRS;
import com.torritor.uniontop.bean.appconfig.FixedRequest;
import com.torritor.uniontop.bean.order.OrderDetailProduct;
import com.torritor.uniontop.bean.order.product.OrderColorList;
import com.torritor.uniontop.bean.order.product.OrderProductList;
import com.torritor.uniontop.bean.order.product.OrderSizeList;
import com.torritor.uniontop.bean.other.Barcode;
import com.torritor.uniontop.bean.other.Barcode2;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.SaleFlags;
import com.torritor.uniontop.cache.OrderInfoCache;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.OrderProductHelper;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.NumberInputPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderAddProductPresenter extends BasePresenter {
    /**
     * Editable order tree shown by the activity; refreshView replaces it with a fresh copy from
     * the cache on every save, so listener positions always index into the latest list.
     */
    private List<OrderProductList> orderProducts;

    private OrderAddProductActivity activity;
    /**
     * Number of the next search page. It is post-incremented while the SQL is built, so after the
     * first page has been fetched it equals 1.
     */
    private int page = 0;
    /**
     * False while searchProducts runs its query and true once rows are back; exposed through
     * isFinish().
     */
    private boolean isFinish = false;
    /**
     * Set when the last page returned fewer than 20 rows; searchProducts does nothing until
     * resetSearch clears it.
     */
    private boolean isOver = false;
    /**
     * Search results gathered over all pages; the same list instance is handed to the activity.
     */
    private List<Product> productList;
    /**
     * Quantity last written at product level, reapplied to another product by productDitto;
     * colorQuantity and sizeQuantity do the same for colors and sizes.
     */
    private String productQuantity;
    private String colorQuantity;
    private String sizeQuantity;

    public OrderAddProductPresenter(Object activity) {
        super(activity);
    }

    @Override
    protected void bindView(Object activity) {
        // The activity must be set before refreshView runs, because refreshView pushes the list
        // and counters into it.
        this.activity = (OrderAddProductActivity) activity;
        productList = new ArrayList<>();
        //获取全局订单颜色尺码信息
        refreshView();
    }

    /**
     * 设置产品所有价格
     *
     * @param position 产品位置
     * @param price    价格
     */
    public void updatePrice(int position, String price) {
        // Writes the price on the product and on every color and size under it, so all three
        // levels agree before the save.
        orderProducts.get(position).getProduct().setDml_price(price);

        for (OrderColorList orderColorList : orderProducts.get(position).getColors()) {
            orderColorList.getColor().setDml_price(price);
            for (OrderSizeList orderSizeList : orderColorList.getSizes()) {
                orderSizeList.getSizes().setDml_price(price);
            }
        }
        saveAndRefresh();
    }

    /**
     * 设置数量
     *
     * @param position      产品位置
     * @param colorPosition 颜色位置
     * @param sizePosition  尺码位置
     */
    private void updateSizeQuantity(int position, int colorPosition, int sizePosition, String dml_quantity, boolean isMore) {
        // Size entry at products[position].colors[colorPosition].sizes[sizePosition]; positions
        // must be valid for the current orderProducts.
        OrderDetailProduct orderDetailProduct = orderProducts.get(position).getColors().get(colorPosition).getSizes().get(sizePosition).getSizes();

        // Normalises the typed text before any arithmetic or comparison on it.
        dml_quantity = StringUtils.formatNumber(dml_quantity);
        if (isMore) {
            // In add mode the input is a step added to the stored quantity, e.g. "-1" on a stored
            // "3" gives "2"; otherwise the input replaces it.
            dml_quantity = DecimalUtils.add(dml_quantity, orderDetailProduct.getDml_quantity());
        }
        // A negative result becomes "0", and a value at or above 100000 is lowered by one, so
        // 100000 becomes 99999.
        if (Float.parseFloat(dml_quantity) < 0)
            dml_quantity = "0";
        else if (Float.parseFloat(dml_quantity) >= 100000) {
            dml_quantity = DecimalUtils.subtract(dml_quantity, "1");
        }

        // A quantity of exactly "0" removes the size, and possibly its color and product, instead
        // of being stored.
        if (dml_quantity.equals("0")) {
            removeSize(position, colorPosition, sizePosition);
            return;
        }

        // Stores the quantity, then updateSizeDitto records it and flags the next size in order so
        // it can be copied.
        orderDetailProduct.setDml_quantity(dml_quantity);
        updateSizeDitto(position, colorPosition, sizePosition);
    }

    private void updateColorQuantity(int position, int colorPosition, String dml_quantity, boolean isMore) {
        // Same steps as updateSizeQuantity at color level; a zero result removes the whole color.
        OrderDetailProduct orderDetailProduct = orderProducts.get(position).getColors().get(colorPosition).getColor();

        dml_quantity = StringUtils.formatNumber(dml_quantity);
        if (isMore) {
            dml_quantity = DecimalUtils.add(dml_quantity, orderDetailProduct.getDml_quantity());
        }
        if (Float.parseFloat(dml_quantity) < 0)
            dml_quantity = "0";
        else if (Float.parseFloat(dml_quantity) >= 100000) {
            dml_quantity = DecimalUtils.subtract(dml_quantity, "1");
        }

        if (dml_quantity.equals("0")) {
            removeColor(position, colorPosition);
            return;
        }

        orderDetailProduct.setDml_quantity(dml_quantity);

        updateColorDitto(position, colorPosition);
    }

    private void updateProductQuantity(int position, String dml_quantity, boolean isMore) {
        // Same steps at product level; a zero result removes the product.
        OrderDetailProduct orderDetailProduct = orderProducts.get(position).getProduct();

        dml_quantity = StringUtils.formatNumber(dml_quantity);
        if (isMore) {
            dml_quantity = DecimalUtils.add(dml_quantity, orderDetailProduct.getDml_quantity());
        }
        if (Float.parseFloat(dml_quantity) < 0)
            dml_quantity = "0";
        else if (Float.parseFloat(dml_quantity) >= 100000) {
            dml_quantity = DecimalUtils.subtract(dml_quantity, "1");
        }

        if (dml_quantity.equals("0")) {
            removeProduct(position);
            return;
        }

        orderDetailProduct.setDml_quantity(dml_quantity);

        updateProductDitto(position);
    }

    /**
     * 设置尺码同款
     *
     * @param position      产品位置
     * @param colorPosition 颜色位置
     * @param sizePosition  尺码位置
     */
    private void updateSizeDitto(int position, int colorPosition, int sizePosition) {
        // Flags the entry that follows the edited size, walking sizes, then colors, then products,
        // so the user can copy the value just set with sizeDitto.
        List<OrderSizeList> orderSizeLists = orderProducts.get(position).getColors().get(colorPosition).getSizes();
        List<OrderColorList> orderColorLists = orderProducts.get(position).getColors();
        // Clears every flag first so at most one ditto marker is shown; no save yet, since
        // saveAndRefresh runs at the end.
        clearDitto(false);

        sizeQuantity = orderSizeLists.get(sizePosition).getSizes().getDml_quantity();
        // Last size of the last color of the last product: there is no next entry, so nothing is
        // flagged.
        if (position == orderProducts.size() - 1
                && colorPosition == orderColorLists.size() - 1
                && sizePosition == orderSizeLists.size() - 1) {
            orderProducts.get(position).getColors().get(colorPosition).getSizes().get(sizePosition).getSizes().setShow_ditto(false);
        } else if (colorPosition == orderColorLists.size() - 1
                && sizePosition == orderSizeLists.size() - 1) {
            // Last size of a product's last color: the flag moves to the first size of the first
            // color of the next product.
            orderProducts.get(position + 1).getColors().get(0).getSizes().get(0).getSizes().setShow_ditto(true);
        } else if (sizePosition == orderSizeLists.size() - 1) {
            // Last size of a color that is not the last: the flag moves to the first size of the
            // next color.
            orderProducts.get(position).getColors().get(colorPosition + 1).getSizes().get(0).getSizes().setShow_ditto(true);
        } else {
            // Otherwise the very next size in the same color is flagged, e.g. editing size 0 flags
            // size 1.
            orderProducts.get(position).getColors().get(colorPosition).getSizes().get(sizePosition + 1).getSizes().setShow_ditto(true);
        }
        saveAndRefresh();
    }

    /**
     * 设置颜色同款
     *
     * @param position      产品位置
     * @param colorPosition 颜色位置
     */
    private void updateColorDitto(int position, int colorPosition) {
        List<OrderColorList> orderColorLists = orderProducts.get(position).getColors();
        clearDitto(false);

        // Remembers the color quantity for colorDitto, then flags the next color in order: the
        // next color in this product, or the first color of the next product.
        colorQuantity = orderColorLists.get(colorPosition).getColor().getDml_quantity();
        if (position == orderProducts.size() - 1
                && colorPosition == orderColorLists.size() - 1) {
            orderProducts.get(position).getColors().get(colorPosition).getColor().setShow_ditto(false);
        } else if (colorPosition == orderColorLists.size() - 1) {
            orderProducts.get(position + 1).getColors().get(0).getColor().setShow_ditto(true);
        } else {
            orderProducts.get(position).getColors().get(colorPosition + 1).getColor().setShow_ditto(true);
        }

        saveAndRefresh();
    }

    private void updateProductDitto(int position) {
        OrderDetailProduct detailProduct = orderProducts.get(position).getProduct();

        clearDitto(false);

        // Remembers the product quantity for productDitto and flags the next product, if there is
        // one.
        productQuantity = detailProduct.getDml_quantity();

        if (position == orderProducts.size() - 1) {
            detailProduct.setShow_ditto(false);
        } else {
            orderProducts.get(position + 1).getProduct().setShow_ditto(true);
        }
        saveAndRefresh();
    }

    /**
     * 清除所有同款标志
     */
    public void clearDitto(boolean isNotice) {
        // Resets the ditto flag at all three levels. With isNotice false the caller saves and
        // refreshes itself; with true this method does it.
        if (orderProducts.size() > 0) {
            for (OrderProductList orderProductList : orderProducts) {
                orderProductList.getProduct().setShow_ditto(false);
                for (OrderColorList orderColorList : orderProductList.getColors()) {
                    orderColorList.getColor().setShow_ditto(false);
                    for (OrderSizeList orderSizeList : orderColorList.getSizes()) {
                        orderSizeList.getSizes().setShow_ditto(false);
                    }
                }
            }
        }
        if (isNotice)
            saveAndRefresh();
    }

    /**
     * 删除一个尺码
     *
     * @param position      商品位置
     * @param colorPosition 颜色位置
     * @param sizePosition  尺码位置
     */
    private void removeSize(int position, int colorPosition, int sizePosition) {
        List<OrderColorList> orderColorLists = orderProducts.get(position).getColors();
        List<OrderSizeList> orderSizeLists = orderColorLists.get(colorPosition).getSizes();

        clearDitto(false);

        // Removal cascades upward: a color left with no sizes is removed, and a product left with
        // no colors is removed.
        orderSizeLists.remove(sizePosition);
        if (orderSizeLists.size() == 0) {
            orderColorLists.remove(colorPosition);
        }
        // Checked even when no color was removed; it is only true once the product really has no
        // colors left.
        if (orderColorLists.size() == 0) {
            orderProducts.remove(position);
        }
        saveAndRefresh();
    }

    /**
     * 删除颜色
     *
     * @param position      商品部位位置
     * @param colorPosition 颜色位置
     */
    private void removeColor(int position, int colorPosition) {
        List<OrderColorList> orderColorLists = orderProducts.get(position).getColors();

        clearDitto(false);

        // Removing a product's last color also removes the product.
        orderColorLists.remove(colorPosition);
        if (orderColorLists.size() == 0) {
            orderProducts.remove(position);
        }
        saveAndRefresh();
    }

    /**
     * 删除商品
     *
     * @param position 商品位置
     */
    public void removeProduct(int position) {
        clearDitto(false);

        // Drops the product with all its colors and sizes; ditto flags were cleared first so no
        // marker points at a shifted position.
        orderProducts.remove(position);

        saveAndRefresh();
    }

    /**
     * @param bar_code 条形码
     */
    public void searchByBarcode(final String bar_code) {
        Map<String, String> params = new HashMap<>();
        // Sends the scanned code to the barcode info endpoint; the loading view stays up until
        // either callback dismisses it.
        params.put("barcode", bar_code);
        String url = ApiUrls.getBarcodeInfoUrl();
        activity.showLoading();
        NetManager.request(url, params, new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                activity.dismissLoading();
                FixedRequest fixedRequest = JsonUtils.fromJson(data, FixedRequest.class);
                // A response with status 999 ends the lookup with no message.
                if (fixedRequest != null && fixedRequest.getStatus() == 999) {
                    return;
                }
                // The response is parsed as Barcode first and as Barcode2 when that gives no
                // payload.
                BaseRS rs = JsonUtils.fromJson(data, Barcode.class);
                if (rs != null && rs.getRs() != null) {
                    // A non-empty sale storage opens the product's details; an empty one shows the
                    // out-of-stock message.
                    if (!TextUtils.isEmpty(((Barcode) rs.getRs()).getSale_storage())) {

                        activity.showProductInfo(((Barcode) rs.getRs()).getProduct_id());
                    } else {
                        ToastUtils.showToast(DbLookup.translateOrDefault("Out of stock", R.string.Out_stock));
                    }
                } else {
                    // Barcode2 path: same stock check as the Barcode path, done with an explicit
                    // null and empty test.
                    BaseRS barcode2Rs = JsonUtils.fromJson(data, Barcode2.class);

                    if (barcode2Rs != null && barcode2Rs.getRs() != null) {
                        if (((Barcode2) barcode2Rs.getRs()).getSale_storage() != null && !((Barcode2) barcode2Rs.getRs()).getSale_storage().isEmpty()) {

                            activity.showProductInfo(((Barcode2) barcode2Rs.getRs()).getProduct_id());
                        } else {
                            ToastUtils.showToast(DbLookup.translateOrDefault("Out of stock", R.string.Out_stock));
                        }
                    } else {
                        // Neither format parsed into a payload, so the code is reported as wrong.
                        ToastUtils.showToast(DbLookup.translateOrDefault("Bar code error", R.string.code_error2));
                    }
                }

            }

            @Override
            public void onError(Throwable throwable) {
                // On a network error only the loading view is dismissed; the user sees no message
                // here.
                activity.dismissLoading();
            }
        });
    }

    /**
     * 刷新页面
     */
    public void refreshView() {
        // Rebuilds the tree from a copy of the cached products, so earlier edits only show up here
        // if saveAndRefresh has written them to the cache.
        orderProducts = OrderProductHelper.copyCachedProducts();

        // In group mode the products are flattened into detail rows and regrouped by type before
        // display.
        if (OrderProductHelper.getMode().equals(OrderProductHelper.MODE_GROUP)) {
            orderProducts = OrderProductHelper.toProductsByType(OrderProductHelper.flattenToDetails(orderProducts));
        }
        activity.setAddList(orderProducts);

        // Running total of quantities as a decimal string, starting at "0".
        String totalNumQuantity = "0";
        // Product mode adds each product's own quantity; other modes add the first value of
        // OrderProductHelper.getProductTotals for each product.
        if (OrderProductHelper.getMode().equals(OrderProductHelper.MODE_PRODUCT)) {
            for (OrderProductList orderProductList : orderProducts) {
                totalNumQuantity = DecimalUtils.add(orderProductList.getProduct().getDml_quantity(), totalNumQuantity);
            }
        } else {
            for (OrderProductList orderProductList : orderProducts) {
                totalNumQuantity = DecimalUtils.add(OrderProductHelper.getProductTotals(orderProductList).get(0), totalNumQuantity);
            }
        }

        // A zero total hides the add sticky; any other total shows the bottom bar; the total is
        // then shown either way.
        if (totalNumQuantity.equals("0")) {
            activity.hideAddSticky();
        } else {
            activity.showBottomBar();
        }
        activity.setAddNum(totalNumQuantity);
        // A new listener is installed on each refresh. Its callbacks map list actions to the
        // update, ditto and remove methods above.
        activity.updateAddItem(new ProductActionListener() {
            @Override
            public void editPrice(int position) {
                activity.showUnitPriceDialog(position);
            }

            @Override
            public void addColorQuantity(int position, int colorPosition, String dml_quantity) {
                updateColorQuantity(position, colorPosition, dml_quantity, true);
            }

            @Override
            public void addProductQuantity(int position, String dml_quantity) {
                updateProductQuantity(position, dml_quantity, true);
            }

            @Override
            public void colorDitto(int position, int colorPosition) {
                // Ditto passes the remembered quantity in replace mode, so the flagged color gets
                // the same value as the last edited one.
                updateColorQuantity(position, colorPosition, colorQuantity, false);
            }

            @Override
            public void productDitto(int position) {
                updateProductQuantity(position, productQuantity, false);
            }

            @Override
            public void inputSizeQuantity(TextView v, int position, int colorPosition, int sizePosition) {
                final int finalSizePosition = sizePosition;
                final int finalColorPosition = colorPosition;
                // Upper bound of the number popup comes from the configured quantity length
                // through StringUtils.getMaxNumber.
                float maxMun = Float.parseFloat(StringUtils.getMaxNumber(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showNumberPopup(activity, v, false, maxMun,
                        new NumberInputPopup.QuantityListener() {
                            @Override
                            public void onValueChanged(float quantity) {
                                // Float text such as "3.0" is cleaned with removeZero before use.
                                String quantityString = StringUtils.removeZero(quantity + "");
                                OrderDetailProduct orderDetailProduct = orderProducts.get(position).getColors().get(finalColorPosition).getSizes().get(finalSizePosition).getSizes();

                                // Capability times the new quantity; with the storage-format flag
                                // set, a result that keeps a decimal point, e.g. 0.5 × 3 = 1.5, is
                                // refused.
                                String capability = StringUtils.formatNumber(DecimalUtils.multiply(orderDetailProduct.getDml_capability(), quantityString));
                                if (SaleFlags.hasStorageFormatAbove1()
                                        && capability.contains(".")) {
                                    ToastUtils.showToast(DbLookup.translateOrDefault("Box Amount Specs Error", R.string.Box_amount_error));
                                    // On refusal the stored quantity is sent back through
                                    // updateSizeQuantity, so nothing changes except the ditto
                                    // marker.
                                    quantityString = orderDetailProduct.getDml_quantity();
                                }

                                updateSizeQuantity(position, finalColorPosition, finalSizePosition,
                                        quantityString, false);
                            }

                            @Override
                            public void onConfirm(String originalVolume, String originalMeter, String volumeValue, String meterValue, String maxVolume, String maxMeter, int pieceCount, int pieceLength) {

                            }
                        });
            }

            @Override
            public void inputColorQuantity(TextView v, int position, int colorPosition) {
                float maxMun = Float.parseFloat(StringUtils.getMaxNumber(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showNumberPopup(activity, v, false, maxMun,
                        new NumberInputPopup.QuantityListener() {
                            @Override
                            public void onValueChanged(float quantity) {
                                String quantityString = StringUtils.removeZero(quantity + "");
                                OrderDetailProduct orderDetailProduct = orderProducts.get(position).getColors().get(colorPosition).getColor();

                                String capability = StringUtils.formatNumber(DecimalUtils.multiply(orderDetailProduct.getDml_capability(), quantityString));
                                if (SaleFlags.hasStorageFormatAbove1()
                                        && capability.contains(".")) {
                                    ToastUtils.showToast(DbLookup.translateOrDefault("Box Amount Specs Error", R.string.Box_amount_error));
                                    quantityString = orderDetailProduct.getDml_quantity();
                                }
                                updateColorQuantity(position, colorPosition,
                                        quantityString, false);
                            }

                            @Override
                            public void onConfirm(String originalVolume, String originalMeter, String volumeValue, String meterValue, String maxVolume, String maxMeter, int pieceCount, int pieceLength) {

                            }
                        });
            }

            @Override
            public void inputProductQuantity(TextView v, int position) {
                float maxMun = Float.parseFloat(StringUtils.getMaxNumber(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showNumberPopup(activity, v, false, maxMun,
                        new NumberInputPopup.QuantityListener() {
                            @Override
                            public void onValueChanged(float quantity) {
                                // Product-level input skips the capability check and passes the
                                // float text, which updateProductQuantity normalises with
                                // formatNumber.
                                updateProductQuantity(position, quantity + "", false);
                            }

                            @Override
                            public void onConfirm(String originalVolume, String originalMeter, String volumeValue, String meterValue, String maxVolume, String maxMeter, int pieceCount, int pieceLength) {

                            }
                        });
            }

            @Override
            public void deleteColor(int position, int colorPosition) {
                removeColor(position, colorPosition);
            }

            @Override
            public void deleteSize(int position, int colorPosition, int sizePosition) {
                removeSize(position, colorPosition, sizePosition);
            }

            @Override
            public void deleteProduct(int position) {
                removeProduct(position);
            }

            @Override
            public void addSizeQuantity(int position, int colorPosition, int sizePosition, String dml_quantity) {
                updateSizeQuantity(position, colorPosition, sizePosition, dml_quantity, true);
            }

            @Override
            public void sizeDitto(int position, int colorPosition, int sizePosition) {
                updateSizeQuantity(position, colorPosition, sizePosition, sizeQuantity, false);
            }

            @Override
            public void previewPicture(int position, int colorPosition) {
                OrderDetailProduct detailProduct;
                // A negative color position asks for the product's own picture instead of a
                // color's picture.
                if (colorPosition < 0) {
                    detailProduct = orderProducts.get(position).getProduct();
                } else {
                    detailProduct = orderProducts.get(position)
                            .getColors().get(colorPosition).getColor();
                }
                String url = OrderProductHelper.getProductImageUri(detailProduct, 3).toString();
                ViewUtils.previewImage(activity, url);
            }
        });
    }

    /**
     * Callbacks the activity's list raises for user actions. Positions index product, color and
     * size in the list last passed to setAddList.
     */
    public interface ProductActionListener {

        void editPrice(int position);

        void addColorQuantity(int position, int colorPosition, String dml_quantity);

        void addProductQuantity(int position, String dml_quantity);

        void colorDitto(int position, int colorPosition);

        void productDitto(int position);

        void inputSizeQuantity(TextView v, int position, int colorPosition, int sizePosition);

        void inputColorQuantity(TextView v, int position, int colorPosition);

        void inputProductQuantity(TextView v, int position);

        void deleteColor(int position, int colorPosition);

        void deleteSize(int position, int colorPosition, int sizePosition);

        void deleteProduct(int position);

        void addSizeQuantity(int position, int colorPosition, int sizePosition, String dml_quantity);

        void sizeDitto(int position, int colorPosition, int sizePosition);

        void previewPicture(int position, int colorPosition);
    }

    /**
     * 重置搜索参数
     */
    public void resetSearch() {
        // Starts searching again from page 0 and gives the activity a new empty list, so the next
        // searchProducts loads the first page.
        page = 0;
        isOver = false;
        productList = new ArrayList<>();
        activity.setProductList((ArrayList<Product>) productList);
        activity.resetSearchView();
    }

    public boolean isFinish() {
        return isFinish;
    }

    /**
     * 搜索产品
     *
     * @param keyword 关键字
     */
    public void searchProducts(String keyword) {
        // Once a short page has been seen, later calls do nothing until resetSearch.
        if (isOver) {
            return;
        }
        isFinish = false;

        // Sums stock quantity per product, keeps rows with to_hide = 1 whose number or name
        // matches, sorts by product number ignoring case, and reads 20 rows from offset page × 20,
        // e.g. page 2 reads rows 40 to 59.
        String sql = "select p.id, p.product_no, retail_price,sale_price,wholesale_price, " +
                "ifnull(cast(sum(cast(ss.quantity as decimal)) as decimal),0) as sumQuantity " +
                "from product as p " +
                "left join product_class_info as pci on p.id=pci.product_id " +
                "left join product_class as b on p.product_class_id=b.id " +
                "left join product_sales as s on p.id=s.product_id " +
                "left join storage ss on p.id=ss.product_id  " +
                "WHERE (p.product_no like ? or p.product_name like ?) " +
                "and p.to_hide=1 " +
                "group by p.id order by p.product_no COLLATE NOCASE ASC " +
                "limit " + page++ * 20 + ",20";
        // The keyword is bound as a parameter wrapped in % wildcards, so it matches anywhere in
        // the number or name.
        String likeKeyword = "%" + keyword + "%";
        List<Product> productPageList = queryProducts(sql, new String[]{likeKeyword, likeKeyword});

        isFinish = true;

        // A page of fewer than 20 rows is taken as the last one, so paging stops; a full page lets
        // the activity load more.
        if (productPageList.size() < 20) {
            isOver = true;
            activity.finishRefresh(false);
        } else {
            isOver = false;
            activity.finishRefresh(true);
        }

        // An empty first page clears earlier results and shows the no-records message; an empty
        // later page just stops loading.
        if (productPageList.isEmpty()) {
            if (page == 1) {
                productList.clear();
                activity.setProductList((ArrayList<Product>) productList);
                ToastUtils.showToast(DbLookup.translateOrDefault("No record exists", R.string.No_Records));
            }
            activity.finishRefresh(false);
            return;
        }
        // The first page replaces old results; later pages are appended to them.
        if (page == 1) {
            productList.clear();
        }

        productList.addAll(productPageList);
        activity.setProductList((ArrayList<Product>) productList);
    }

    /**
     * 保存并刷新页面
     */
    public void saveAndRefresh() {
        // Writes the edited tree back to the order cache before refreshView reloads a copy from
        // it, so the edit is neither lost nor shown twice.
        OrderInfoCache.getInstance().getDetail().setProductList(orderProducts);
        refreshView();
    }

    /**
     * 查询产品
     *
     * @param sql sql语句
     * @return list
     */
    public List<Product> queryProducts(String sql) {
        // Runs the query with no bound arguments.
        return queryProducts(sql, new String[]{});
    }

    private List<Product> queryProducts(String sql, String[] selectionArgs) {
        List<Product> productList = new ArrayList<>();
        // Reads rows through the raw SQLite database of the DAO session.
        Cursor c = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, selectionArgs);
        try {
            if (c != null && c.moveToFirst()) {
                do {
                    Product product = new Product();
                    // Columns are read by index, so they must stay in this order in the SELECT:
                    // id, number, retail, sale and wholesale price, then summed quantity.
                    product.setId(Long.parseLong(c.getString(0)));
                    product.setProduct_no(c.getString(1));
                    product.setRetail_price(c.getString(2));
                    product.setSale_price(c.getString(3));
                    product.setWholesale_price(c.getString(4));
                    // The summed stock is read as a double and passed as text through removeZero
                    // before it is stored.
                    product.setQuantity(StringUtils.removeZero(BigDecimal.valueOf(c.getDouble(5)) + ""));
                    productList.add(product);
                } while (c.moveToNext());
            }
        } catch (Throwable e) {
            // On any failure while reading, the cursor is closed and the rows read so far are
            // returned.
            c.close();
            return productList;
        }
        if (c != null) c.close();
        return productList;
    }
}
