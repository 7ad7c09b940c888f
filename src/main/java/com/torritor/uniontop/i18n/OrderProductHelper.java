/*
 * Turns flat order rows (OrderDetailProduct) into the product, color and size trees the order
 * screens edit, turns them back into flat rows, and totals quantities and amounts with decimal
 * string arithmetic. The shape depends on a sale mode string that getAppSaleType derives from the
 * app sale settings. Nearly every method reads that mode again on each call, so the mode decides
 * the grouping keys, how deep the tree goes and which level carries quantity and price. New rows
 * come from buildDetailProduct and are matched against rows from an edited order and against
 * earlier selections by buildProductKey, then regrouped by groupIntoColors. The cached order
 * detail in OrderInfoCache is the shared state that getTotals, saveProduct and copyCachedProducts
 * read or replace.
 */
package com.torritor.uniontop.i18n;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.bean.appconfig.Config;
import com.torritor.uniontop.bean.order.OrderDetailProduct;
import com.torritor.uniontop.bean.order.OrderStorage;
import com.torritor.uniontop.bean.order.product.OrderColorList;
import com.torritor.uniontop.bean.order.product.OrderProductList;
import com.torritor.uniontop.bean.order.product.OrderSizeList;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.SaleFlags;
import com.torritor.uniontop.cache.AddProductCache;
import com.torritor.uniontop.cache.OrderInfoCache;
import com.torritor.uniontop.cache.SaleInfoCache;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.dao.GalleryDao;
import com.torritor.uniontop.database.table.Color;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.database.table.ProductColor;
import com.torritor.uniontop.database.table.ProductSize;
import com.torritor.uniontop.database.table.Size;
import com.torritor.uniontop.util.LogUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.DecimalUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

public class OrderProductHelper {
    /**
     * Mode names returned by getSaleType and getAppSaleType. Other methods test them by equality,
     * and also with contains("size"), which matches productColorSizeType, sizeFormatType and
     * cartonColorSizeType but not productColorType or cartonColorType.
     */
    public static String productColorSizeType = "product_color_size_type"; // 单品-颜色-尺码订货
    public static String productColorType = "product_color_type"; // 单品-颜色尺码订货
    public static String sizeFormatType = "size_format_type"; // 单品-尺码订货
    public static String formatType = "format_type"; // 单品订货
    public static String cartonColorSizeType = "carton_color_size_type"; // 整箱-颜色-尺码订货
    public static String cartonColorType = "carton_color_type"; // 整箱-颜色尺码订货
    public static String cartonType = "carton_type"; // 整箱订货
    /**
     * Returned for any mix of settings the decision table in getSaleType/getAppSaleType does not
     * match, for example a carton storage format with color above 1 and size equal to 1.
     */
    public static String otherType = "other_type"; // 其他订货方式

    /** Add mode where each product is one row with its own quantity (单品订货). */
    public static String MODE_PRODUCT = formatType;
    /** Add mode whose rows are regrouped by product and quantity per box (整箱订货). */
    public static String MODE_GROUP = cartonType;

    /** The current add mode: the app sale type, compared with MODE_PRODUCT / MODE_GROUP. */
    public static String getMode() {
        return getAppSaleType();
    }

    /**
     * Gives the same value as getMode. Both read the app sale settings again on every call, so a
     * config change shows up at the next call.
     */
    public static String getAddMode() {
        return getAppSaleType();
    }

    /** "box" when the app sale stock is kept in boxes (storage format above 1), else "piece". */
    public static String getQuantityMode() {
        return SaleFlags.hasStorageFormatAbove1() ? getBoxQuantityMode() : "piece";
    }

    /**
     * The fixed unit name that getQuantityMode returns when the app sale storage format is above
     * 1.
     */
    public static String getBoxQuantityMode() {
        return "box";
    }

    /**
     * 销售方式
     *
     * @return
     */
    public static String getSaleType() {
        // Stays empty when the config has no sale block, so comparisons against any mode constant
        // then fail and toProductsByType returns an empty list.
        String saleType = "";
        //针对上否销售尺码情况做不同处理
        Config.SaleBean sale = AppConfigHolder.getConfig().getSale();

        if (sale != null) {
            // Each setting is parsed with Integer.parseInt, so a null or non-numeric value throws
            // NumberFormatException instead of falling through to otherType.
            int isShowSize = Integer.parseInt(sale.getSize());
            int isShowStyleColor = Integer.parseInt(sale.getColor());
            int formatType = Integer.parseInt(sale.getStorage_format());

            // 单品-颜色-尺码订货
            if (formatType == 1 && isShowStyleColor == 1 && isShowSize == 1) {
                saleType = productColorSizeType;
            }

            // 单品-颜色尺码订货
            else if (formatType == 1 && isShowStyleColor == 1 && isShowSize > 1) {
                saleType = productColorType;
            }

            // 单品-尺码订货
            else if (formatType == 1 && isShowStyleColor > 1 && isShowSize == 1) {
                saleType = sizeFormatType;
            }

            // 单品订货
            else if (formatType == 1 && isShowStyleColor > 1 && isShowSize > 1) {
                // Qualified with the class name because the local int formatType hides the static
                // String field of the same name.
                saleType = OrderProductHelper.formatType;
            }

            // 整箱订货
            else if (formatType > 1 && isShowStyleColor > 1 && isShowSize > 1) {
                saleType = cartonType;
            }

            // 整箱-颜色尺码订货
            else if (formatType > 1 && isShowStyleColor == 1 && isShowSize > 1) {
                saleType = cartonColorType;
            }

            //整箱-颜色-尺码
            else if (formatType > 1 && isShowStyleColor == 1 && isShowSize == 1) {
                saleType = cartonColorSizeType;
            } else { // 其他
                saleType = otherType;
            }

        }

        return saleType;
    }

    /**
     * Uses the same decision table as getSaleType but reads the app sale block. buildOrderColors
     * merges rows from an edited order only when the two methods agree.
     */
    public static String getAppSaleType() {
        String saleType = "";
        //针对上否销售尺码情况做不同处理
        Config.SaleBean sale = AppConfigHolder.getConfig().getAppsale();

        if (sale != null) {
            // A null or non-numeric setting throws NumberFormatException here, the same as in
            // getSaleType.
            int isShowSize = Integer.parseInt(sale.getSize());
            int isShowStyleColor = Integer.parseInt(sale.getColor());
            int formatType = Integer.parseInt(sale.getStorage_format());

            // 单品-颜色-尺码订货
            if (formatType == 1 && isShowStyleColor == 1 && isShowSize == 1) {
                saleType = productColorSizeType;
            }

            // 单品-颜色尺码订货
            else if (formatType == 1 && isShowStyleColor == 1 && isShowSize > 1) {
                saleType = productColorType;
            }

            // 单品-尺码订货
            else if (formatType == 1 && isShowStyleColor > 1 && isShowSize == 1) {
                saleType = sizeFormatType;
            }

            // 单品订货
            else if (formatType == 1 && isShowStyleColor > 1 && isShowSize > 1) {
                // Class-qualified for the same reason as in getSaleType: the local int formatType
                // hides the field.
                saleType = OrderProductHelper.formatType;
            }

            // 整箱订货
            else if (formatType > 1 && isShowStyleColor > 1 && isShowSize > 1) {
                saleType = cartonType;
            }

            // 整箱-颜色尺码订货
            else if (formatType > 1 && isShowStyleColor == 1 && isShowSize > 1) {
                saleType = cartonColorType;
            }

            //整箱-颜色-尺码
            else if (formatType > 1 && isShowStyleColor == 1 && isShowSize == 1) {
                saleType = cartonColorSizeType;
            } else { // 其他
                saleType = otherType;
            }

        }

        return saleType;
    }

    /**
     * 获取总计
     *
     * @return
     */
    public static List<String> getTotals() {
        // Returns three strings: the number of distinct product ids, the total quantity and the
        // total amount, taken from the cached order detail.
        List<String> productTotal = new ArrayList<>();
        // The cached detail and its product list must be non-null, or the loop below throws.
        List<OrderProductList> orderProductLists = OrderInfoCache.getInstance().getDetail().getProductList();
        String tempAmount = "0";
        String tempQuantity = "0";
        List<String> typeProduct = new ArrayList<>();
        for (OrderProductList orderProduct : orderProductLists) {
            OrderDetailProduct product = orderProduct.getProduct();
            // Counting uses product_id alone, so the same product id under two factories counts
            // once.
            if (!typeProduct.contains(product.getProduct_id())) {
                typeProduct.add(product.getProduct_id());
            }
            // In format_type each product row carries its own quantity and price. The amount is
            // quantity times price with no capability factor, for example 3 × 12.5 gives 37.5.
            if (getAppSaleType().equals(OrderProductHelper.formatType)) {
                String quantity = StringUtils.toSafeString(product.getDml_quantity());
                String price = StringUtils.toSafeString(product.getDml_price());
                tempQuantity = DecimalUtils.add(quantity, tempQuantity);
                String amount = DecimalUtils.multiply(quantity, price);
                tempAmount = DecimalUtils.add(amount, tempAmount);
            } else {
                // Other modes sum the color and size rows through getProductTotals, which gives
                // quantity at index 0 and amount at index 1.
                List<String> totals = getProductTotals(orderProduct);
                //区分规格的要累加
                tempQuantity = DecimalUtils.add(totals.get(0), tempQuantity);
                tempAmount = DecimalUtils.add(totals.get(1), tempAmount);
            }
        }
        productTotal.add(typeProduct.size() + "");
        productTotal.add(tempQuantity);
        productTotal.add(tempAmount);
        return productTotal;
    }

    /**
     * 根据颜色计算 客户端
     *
     * @param orderColorList
     * @return
     */
    public static List<String> getColorTotals(OrderColorList orderColorList) {
        // Returns the quantity, the amount and the color name for one color row, all as strings.
        OrderDetailProduct color = orderColorList.getColor();

        List<String> ret = new ArrayList<>();
        String quantity = "0";
        String amount = "0";
        // Sized modes and the carton color mode add up the size rows when there are any; the other
        // modes and rows without sizes use only the color row's own quantity and price.
        List<OrderSizeList> sizes = orderColorList.getSizes();
        // For example, in productColorSizeType a color with sizes S=2 and M=3 at price 10 gives
        // quantity 5 and amount 50, while in productColorType only the color row's own quantity
        // and price are used.
        if ((getAppSaleType().contains("size") || getAppSaleType().equals(cartonColorType)) && sizes != null && !sizes.isEmpty()) {
            for (OrderSizeList sizeListBean : sizes) {
                OrderDetailProduct detailProduct = sizeListBean.getSizes();
                String dmlQuantity = StringUtils.toSafeString(detailProduct.getDml_quantity());
                String dmlPrice = StringUtils.toSafeString(detailProduct.getDml_price());
                String dmlCapability = StringUtils.toSafeString(detailProduct.getDml_capability());
                quantity = DecimalUtils.add(dmlQuantity, quantity);
                // When stock is kept in boxes the amount is quantity × capability × price. For
                // example, 2 boxes of 6 at 10 gives 120. In piece mode the same row gives 2 × 10 =
                // 20.
                amount = DecimalUtils.add(SaleFlags.hasStorageFormatAbove1() ? DecimalUtils.multiplyThree(dmlQuantity, dmlCapability, dmlPrice)
                        : DecimalUtils.multiply(dmlQuantity, dmlPrice), amount);
            }
        } else {
            String dmlQuantity = StringUtils.toSafeString(color.getDml_quantity());
            String dmlPrice = StringUtils.toSafeString(color.getDml_price());
            String dmlCapability = StringUtils.toSafeString(color.getDml_capability());
            quantity = DecimalUtils.add(dmlQuantity, quantity);
            // The running quantity used here equals the color row's own quantity, because it
            // started from "0" and was added once.
            amount = DecimalUtils.add(SaleFlags.hasStorageFormatAbove1() ? DecimalUtils.multiplyThree(quantity, dmlCapability, dmlPrice)
                    : DecimalUtils.multiply(quantity, dmlPrice), amount);
        }

        ret.add(StringUtils.toSafeString(quantity));
        ret.add(StringUtils.toSafeString(amount));
        // The color name is read from the head row even when the totals came from its size rows.
        ret.add(color.getColor_name());
        return ret;
    }

    /**
     * 获取货品图片地址，优先取该颜色的图片
     *
     * @param product
     * @param imageSize
     * @return
     */
    public static Uri getProductImageUri(OrderDetailProduct product, int imageSize) {
        // Both gallery queries always run. Each is sorted by descending id, so element 0 is the
        // row with the highest id.
        QueryBuilder<Gallery> queryBuilder = DaoUtils.getGalleryManager().getQueryBuilder();
        List<Gallery> colorGalleries = queryBuilder.where(GalleryDao.Properties.Relation_id.eq(product.getProduct_id()),
                GalleryDao.Properties.Target_id.eq(product.getColor_id()),
                GalleryDao.Properties.Relation_type.eq(1)).orderDesc(GalleryDao.Properties.Id).list();
        List<Gallery> productGalleries = DaoUtils.getGalleryManager().getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(product.getProduct_id()), GalleryDao.Properties.Relation_type.eq(1))
                .orderDesc(GalleryDao.Properties.Id).list();
        if (colorGalleries != null && !colorGalleries.isEmpty()) {
            // An image tied to this color wins over any image of the product as a whole. The URL
            // is built by UrlBuilder with the requested size.
            return Uri.parse(UrlBuilder.buildProductUrl(colorGalleries.get(0).getFile_url(), imageSize));
        }
        if (!productGalleries.isEmpty()) {
            return Uri.parse(UrlBuilder.buildProductUrl(productGalleries.get(0).getFile_url(), imageSize));
        }
        // With no gallery rows the result is a Uri parsed from an empty string, not null.
        return Uri.parse("");
    }

    /**
     * 填充颜色尺码列表
     *
     * @param factory_id
     * @param product
     * @param selectSizeId
     * @param colorLists
     * @return
     */
    public static List<OrderColorList> fillSizes(String factory_id, String price, Product product, List<Long> selectSizeId, List<OrderColorList> colorLists) {
        // For every color row, appends one size row per selected size id, built with the product
        // capability, quantity "0" and mantissa "1". The list passed in is changed in place and
        // returned.
        String fId = factory_id;
        for (int i = 0; i < colorLists.size(); i++) {
            OrderDetailProduct color = colorLists.get(i).getColor();
            List<OrderSizeList> sizes = colorLists.get(i).getSizes();
            // An empty factory id takes the first color's factory id. Because fId is never reset,
            // every later color uses that same value.
            if (StringUtils.isEmpty(fId)) {
                fId = color.getFactory_id();
            }
            Long colorId = NumberUtils.parseLong(color.getColor_id());
            List<OrderSizeList> temps = new ArrayList<>();
            for (int j = 0; j < selectSizeId.size(); j++) {
                Long sizeId = selectSizeId.get(j);
                // The color id comes from the row's string id, and the price argument is copied
                // onto every new size row.
                OrderDetailProduct orderDetailProduct = buildDetailProduct(fId, price, colorId, sizeId, product.getCapability() + "", "0", "1", product);

                OrderSizeList sizeItem = new OrderSizeList(orderDetailProduct);
                temps.add(sizeItem);
            }

            // Existing size rows are kept and the new ones go after them. No check is made against
            // sizes already present, so a size id passed again gets a second row.
            if (sizes != null && !sizes.isEmpty()) {
                sizes.addAll(temps);
            } else {
                colorLists.get(i).setSizes(temps);
            }

        }
        return colorLists;
    }

    /**
     * 组合成颜色列表
     *
     * @param detailProducts
     * @return
     */
    public static List<OrderColorList> groupIntoColors(List<OrderDetailProduct> detailProducts) {
        // Groups flat rows into color heads. The key depends on the mode, and in size modes a size
        // list is added under each head.
        Map<String, List<OrderDetailProduct>> productListById = new LinkedHashMap<>();
        List<OrderColorList> orderLists = new ArrayList<>();
        for (OrderDetailProduct detail : detailProducts) {
            String productId = "";
            // For example, product 7 and color 3 give the key "7#3" in the color-size modes.
            if (getAppSaleType().equals(productColorSizeType) || getAppSaleType().equals(cartonColorSizeType)) {
                productId = detail.getProduct_id() + "#" + detail.getColor_id();
            } else if (getAppSaleType().equals(productColorType) || getAppSaleType().equals(sizeFormatType) || getAppSaleType().equals(cartonColorType)) {
                // These modes also split by capability and mantissa, so product 7, color 3, 6 per
                // box and mantissa 1 give "7#3#6#1".
                productId = detail.getProduct_id() + "#" + detail.getColor_id() + "#" + detail.getDml_capability() + "#" + detail.getMantissa();
            } else if (getAppSaleType().equals(formatType) || getAppSaleType().equals(cartonType)) {
                // In otherType no branch runs and the key stays empty, so every row falls into one
                // group.
                productId = detail.getProduct_id() + "#" + detail.getDml_capability() + "#" + detail.getMantissa();
            }

            // The first row of each key becomes the head of an OrderColorList. Later rows with the
            // same key are kept only in the map.
            if (productListById.containsKey(productId)) {
                productListById.get(productId).add(detail);
            } else {
                List<OrderDetailProduct> lists = new ArrayList<>();
                lists.add(detail);
                productListById.put(productId, lists);
                // orderLists is filled in the same order as the LinkedHashMap, which the index i
                // in the size pass relies on to pair each map entry with its head.
                orderLists.add(new OrderColorList(detail));
            }
        }

        if (getAppSaleType().contains("size")) {
            Map<String, Map<String, List<OrderDetailProduct>>> productListById2 = new LinkedHashMap<>();

            int i = 0;
            for (Map.Entry<String, List<OrderDetailProduct>> entry : productListById.entrySet()) {
                OrderColorList orderColorList = orderLists.get(i++);
                //尺码分组
                List<OrderSizeList> orderSizeColorLists = new ArrayList<>();
                Map<String, List<OrderDetailProduct>> productListById3 = new LinkedHashMap<>();
                for (OrderDetailProduct detail : entry.getValue()) {
                    //跳过没有尺码的货品
                    if (StringUtils.isEmpty(detail.getSize_id()) || detail.getSize_id().equals("0")) {
                        continue;
                    }
                    // Within one color, rows that share size, capability and mantissa merge into
                    // one size row headed by the first of them.
                    String productId = detail.getColor_id() + "#" + detail.getSize_id() + "#" + detail.getDml_capability() + "#" + detail.getMantissa();
                    if (productListById3.containsKey(productId)) {
                        productListById3.get(productId).add(detail);
                    } else {
                        List<OrderDetailProduct> lists = new ArrayList<>();
                        lists.add(detail);
                        productListById3.put(productId, lists);
                        orderSizeColorLists.add(new OrderSizeList(detail));

                    }
                }
                productListById2.put(entry.getKey(), productListById3);
                orderColorList.setSizes(orderSizeColorLists);
            }
        }

        // Sorting comes after the index pairing above. Sorting earlier would break the match
        // between orderLists and the map entries.
        Collections.sort(orderLists);
        for (int j = 0; j < orderLists.size(); j++) {
            List<OrderSizeList> infos = orderLists.get(j).getSizes();
            Collections.sort(infos);
        }
        return orderLists;
    }

    /**
     * 更新缓存中的货品信息
     *
     * @param productLists
     * @param cacheProduct
     */
    public static void saveProduct(List<OrderProductList> productLists, OrderProductList cacheProduct) {
        // Puts cacheProduct into the list, matching on factory id plus product id, and then stores
        // the list as the cached order's product list.
        OrderDetailProduct cacheDetail = cacheProduct.getProduct();
        String cacheId = cacheDetail.getFactory_id() + "#" + cacheDetail.getProduct_id();
        boolean hasCache = false;
        for (int i = 0; i < productLists.size(); i++) {
            OrderDetailProduct detail = productLists.get(i).getProduct();
            String id = detail.getFactory_id() + "#" + detail.getProduct_id();
            // Because of the hasCache flag, only the first matching entry is replaced. Any later
            // entry with the same key stays as it is.
            if (cacheId.equals(id) && !hasCache) {
                productLists.set(i, cacheProduct);
                hasCache = true;
            }
        }
        // A product with no match is appended at the end.
        if (!hasCache) {
            productLists.add(cacheProduct);
        }

        OrderInfoCache.getInstance().getDetail().setProductList(productLists);
    }

    /**
     * 根据销售方式类型转为对应的规格类型
     */
    public static List<OrderProductList> toProductsByType(List<OrderDetailProduct> detailProducts) {
        // Chooses the grouping for the current mode. productColorSizeType and cartonColorSizeType
        // share groupBySize.
        List<OrderProductList> productLists = null;
        if (getAppSaleType().equals(productColorSizeType)
                || getAppSaleType().equals(cartonColorSizeType)) {
            productLists = groupBySize(detailProducts);
        } else if (getAppSaleType().equals(productColorType)) {
            productLists = groupByColor(detailProducts);
        } else if (getAppSaleType().equals(sizeFormatType)) {
            productLists = groupBySizeId(detailProducts);
        } else if (getAppSaleType().equals(formatType)) {
            productLists = groupByProduct(detailProducts);
        } else if (getAppSaleType().equals(cartonColorType)) {
            productLists = groupByProductColorSize(detailProducts);
        } else if (getAppSaleType().equals(cartonType)) {
            productLists = groupByProductCapability(detailProducts);
        } else if (getAppSaleType().equals(otherType)) {
            // In otherType the result is null, while an unrecognised mode, such as the empty
            // string from a missing config, gives an empty list. Callers meet both cases.
            productLists = emptyProductList(detailProducts);
        } else {
            productLists = new ArrayList<>();
        }
        return productLists;
    }
    /**
     * Returns null whatever list is passed in.
     */
    private static List<OrderProductList> emptyProductList(List<OrderDetailProduct> detailProducts) {
        return null;
    }
    /**
     * 扁平化颜色列表
     *
     * @param colorLists
     * @return
     */
    public static List<OrderDetailProduct> flattenToDetails(List<OrderProductList> colorLists) {
        // Flattens a product tree back to detail rows and is the reverse of toProductsByType for
        // the current mode.
        List<OrderDetailProduct> detailProducts = new ArrayList<>();
        for (OrderProductList orderProductList : colorLists) {
            // In format_type the product head row is the only row that carries quantity.
            if (getAppSaleType().equals(formatType)) {
                detailProducts.add(orderProductList.getProduct());
            } else {
                List<OrderColorList> orderDetailProducts = orderProductList.getColors();
                if (orderDetailProducts != null && !orderDetailProducts.isEmpty()) {
                    for (OrderColorList orderDetailProduct : orderDetailProducts) {
                        // Size modes emit every size row. A size-mode color with no sizes falls
                        // through to the last branch and emits its own color row.
                        if (getAppSaleType().contains("size") && orderDetailProduct.getSizes() != null && !orderDetailProduct.getSizes().isEmpty()) {
                            for (OrderSizeList bean : orderDetailProduct.getSizes()) {
                                detailProducts.add(bean.getSizes());
                            }
                        } else if (getAppSaleType().equals(cartonColorType)) {
                            if (orderDetailProduct.getSizes() == null || orderDetailProduct.getSizes().isEmpty()) {
                                detailProducts.add(orderDetailProduct.getColor());
                            } else {
                                for (OrderSizeList bean : orderDetailProduct.getSizes()) {
                                    detailProducts.add(bean.getSizes());
                                }
                            }
                        } else {
                            detailProducts.add(orderDetailProduct.getColor());
                        }
                    }
                } else {
                    // A product with no color list contributes its head row, so no product is
                    // dropped.
                    detailProducts.add(orderProductList.getProduct());
                }

            }
        }
        return detailProducts;
    }

    /**
     * Flattens a list of color heads into the rows that carry quantity, using the same mode rules
     * as flattenToDetails.
     */
    public static List<OrderDetailProduct> flattenColors(List<OrderColorList> colorLists) {
        List<OrderDetailProduct> detailProducts = new ArrayList<>();
        for (OrderColorList colorInfo : colorLists) {
            // Rows grouped by groupBySizeId in the size-format mode have no size list and stand
            // for themselves.
            if (getAppSaleType().equals(sizeFormatType) && colorInfo.getSizes().isEmpty()) {
                detailProducts.add(colorInfo.getColor());
            } else if (getAppSaleType().contains("size")) {
                for (OrderSizeList bean : colorInfo.getSizes()) {
                    OrderDetailProduct sizes = bean.getSizes();
                    detailProducts.add(sizes);
                }
            } else if (getAppSaleType().equals(cartonColorType)) {
                if (colorInfo.getSizes() == null || colorInfo.getSizes().isEmpty()) {
                    detailProducts.add(colorInfo.getColor());
                } else {
                    for (OrderSizeList sizeInfo : colorInfo.getSizes()) {
                        OrderDetailProduct sizes = sizeInfo.getSizes();
                        detailProducts.add(sizes);
                    }
                }
            } else {
                detailProducts.add(colorInfo.getColor());
            }
        }
        return detailProducts;
    }

    /**
     * 取出最多数的销售价格
     *
     * @return
     */
    public static String getMostCommonPrice(List<OrderColorList> colorLists) {
        // Collects prices from size rows in the size modes and in cartonColorType, and from color
        // rows otherwise, then returns the most frequent one.
        List<String> dmlPrices = new ArrayList<>();
        for (OrderColorList colorInfo : colorLists) {
            if (getAppSaleType ().contains ("size") || getAppSaleType ().equals (OrderProductHelper.cartonColorType)) {
                if (colorInfo.getSizes ().size () > 0) {
                    for (OrderSizeList bean : colorInfo.getSizes ()) {
                        OrderDetailProduct sizes = bean.getSizes ();
                            dmlPrices.add (StringUtils.toSafeString (sizes.getDml_price ()));
                    }
                } else {
                    OrderDetailProduct color = colorInfo.getColor ();
                        dmlPrices.add (StringUtils.toSafeString (color.getDml_price ()));
                }
            } else {
                OrderDetailProduct color = colorInfo.getColor ();
                    dmlPrices.add (StringUtils.toSafeString (color.getDml_price ()));
            }
        }

        // 使用Map统计对象及其出现的次数
        Map<String, Integer> countMap = new LinkedHashMap<>();
        // The first time a price is seen it is stored with count 0, so every stored count is its
        // number of occurrences minus one. Only the relative order of counts matters, so the
        // result is the same.
        for (int i = 0; i < dmlPrices.size(); i++) {
            if (countMap.containsKey(dmlPrices.get(i))) {
                countMap.put(dmlPrices.get(i), countMap.get(dmlPrices.get(i)) + 1);
            } else {
                countMap.put(dmlPrices.get(i), 0);
            }
        }

        // 找到出现次数最多的价格，当次数相同时，找到价格最高的
        String maxPrice = "0";
        float temp;
        int maxCount = -1;
        for (Map.Entry<String, Integer> entry : countMap.entrySet()) {
            // The difference is taken against the current best before it changes, so a tie is won
            // only by a strictly higher price.
            temp = NumberUtils.parseFloat(entry.getKey()) - NumberUtils.parseFloat(maxPrice);
            if (entry.getValue() > maxCount) {
                maxCount = entry.getValue();
                maxPrice = entry.getKey();
            } else if (entry.getValue() == maxCount && temp > 0) {
                maxCount = entry.getValue();
                maxPrice = entry.getKey();
            }
        }
        return maxPrice;
    }

    /**
     * 复制货品列表，取出指定货品的颜色列表并清除ditto状态
     *
     * @param productLists
     * @param factoryId
     * @param productId
     * @return
     */
    public static List<OrderColorList> getColorsByProductId(List<OrderProductList> productLists, String factoryId, String productId) {
        // Returns the color rows of every product whose product id matches, from clone() results
        // of the entries, with all show_ditto flags cleared.
        List<OrderColorList> colorLists = new ArrayList<>();
        List<OrderProductList> copies = new ArrayList<>();
        for (OrderProductList productList : productLists) {
            copies.add((OrderProductList) productList.clone());
        }
        for (OrderProductList productList : copies) {
            OrderDetailProduct product = productList.getProduct();
            // The flag is cleared on every product head, including those that do not match.
            product.setShow_ditto(false);
            // Matching uses the product id alone.
            if (product.getProduct_id().equals(productId)) {
                // In format_type the product head row is wrapped as a single color row, because
                // that mode has no color level.
                if (getAppSaleType().equals(formatType)) {
                    colorLists.add(new OrderColorList(product));
                } else {
                    for (OrderColorList colorList : productList.getColors()) {
                        colorList.getColor().setShow_ditto(false);
                        // Size-row flags are cleared only in size modes. In cartonColorType size
                        // rows keep their flags.
                        if (getAppSaleType().contains("size")) {
                            for (OrderSizeList sizeList : colorList.getSizes()) {
                                sizeList.getSizes().setShow_ditto(false);
                            }
                        }
                        colorLists.add(colorList);
                    }
                }
            }
        }
        return colorLists;
    }

    /**
     * 取出库存货品列表，并设置为货品的销售价格
     *
     * @param data
     * @return
     */
    public static List<OrderDetailProduct> getStorageDetailProducts(OrderStorage.ProductData data) {
        // Returns the same list that data holds, after overwriting each row's price with the
        // product's sale price. A null list gives a new empty list.
        List<OrderDetailProduct> detailProducts = data.getList();
        if (detailProducts == null) {
            return new ArrayList<>();
        }
        for (int i = 0; i < detailProducts.size(); i++) {
            detailProducts.get(i).setDml_price(data.getProduct().getEdml_sale_price());
        }
        return detailProducts;
    }

    /**
     * order
     * 构建订单货品数据；
     *
     * @param product
     * @param selectColorIds
     * @param selectSizeIds
     * @param factoryId
     * @param price
     * @param selectedColor
     * @param lastProductLists 编辑订单时原有的货品列表
     * @return
     */
    public static List<OrderColorList> buildOrderColors(Product product, ArrayList<Long> selectColorIds, ArrayList<Long> selectSizeIds,
                                                   String factoryId, String price, List<OrderColorList> selectedColor, List<OrderDetailProduct> lastProductLists) {
            /**
             * 根据销售方式构建货品数据
             */
        List<OrderDetailProduct> detailProducts = new ArrayList<>();
            // In format_type and cartonType a single row with color and size id 0 stands for the
            // whole product.
            if (getAppSaleType().equals(formatType) || getAppSaleType().equals(cartonType)) {
                detailProducts.add(buildDetailProduct(factoryId, price, 0l, 0l, "", "0", "", product));
            } else {
                /**
                 * 缓存中有货品时，按选中的颜色尺码生成数据
                 */
                if (AddProductCache.getInstance().getProducts().size() > 0) {
                    // When AddProductCache already holds products, rows come from the selected
                    // color ids and size ids. Otherwise every color and size of the product is
                    // used.
                    for (Long colorId : selectColorIds) {
                        if (getAppSaleType().contains("size")) {
                            if (selectSizeIds == null || selectSizeIds.isEmpty()) {
                                // A size mode with no selected sizes still gets one row per color,
                                // with size id 0.
                                detailProducts.add(buildDetailProduct(factoryId, price, colorId, 0l, "", "0", "", product));
                            } else {
                                for (Long sizeId : selectSizeIds) {
                                    detailProducts.add(buildDetailProduct(factoryId, price, colorId, sizeId, "", "0", "", product));
                                }
                            }
                        } else {
                            detailProducts.add(buildDetailProduct(factoryId, price, colorId, 0l, "", "0", "", product));
                        }
                    }
                }
                /**
                 * 其他情况
                 */
                else {
                    // The product's color list must be non-null here, as it is read without a
                    // check.
                    for (ProductColor productColor : product.getColorList()) {
                        if (getAppSaleType().contains("size")) {
                            List<ProductSize> sizeList = product.getSizeList();
                            if (sizeList == null || sizeList.isEmpty()) {
                                // A product with no sizes gets one row per color with size id 0,
                                // the same as when no sizes are selected.
                                detailProducts.add(buildDetailProduct(factoryId, price, productColor.getColor_id(), 0l, "", "0", "", product));
                            } else {
                                for (ProductSize productSize : sizeList) {
                                    detailProducts.add(buildDetailProduct(factoryId, price, productColor.getColor_id(), productSize.getSize_id(), "", "0", "", product));
                                }
                            }
                        } else {
                            detailProducts.add(buildDetailProduct(factoryId, price, productColor.getColor_id(), 0l, "", "0", "", product));
                        }
                    }
                }
            }

            /**
             * 合并当前数据与编辑订单时的原有数据；
             */
            if (lastProductLists != null && lastProductLists.size() > 0 && getAppSaleType().equals(OrderProductHelper.getSaleType())) {
                for (int i = 0; i < lastProductLists.size(); i++) {
                    // The caller's rows are changed in place: the id is cleared, the quantity is
                    // reset to "0", the price is set to the new price and dml_capability takes
                    // edml_capability.
                    lastProductLists.get(i).setId("");
                    lastProductLists.get(i).setDml_quantity("0");
                    lastProductLists.get(i).setDml_price(price);
                    lastProductLists.get(i).setDml_capability(lastProductLists.get(i).getEdml_capability());
                }

                for (int i = 0; i < detailProducts.size(); i++) {
                    for (int j = 0; j < lastProductLists.size(); j++) {
                        // Keys cover factory, product, color, size, capability, dozen and
                        // mantissa, so a row matches only when all seven agree.
                        if (OrderProductHelper.buildProductKey(detailProducts.get(i)).equals(OrderProductHelper.buildProductKey(lastProductLists.get(j)))) {
                            // The old row takes the place of the freshly built one. Removing it
                            // and stepping j back keeps the loop on the element that moved into
                            // slot j.
                            detailProducts.set(i, lastProductLists.get(j));
                            lastProductLists.remove(j);
                            j--;
                        }
                    }
                }

                if (!lastProductLists.isEmpty()) { //没有重复的拼接到详情页
                    // Old rows with no counterpart among the new rows are appended rather than
                    // lost.
                    detailProducts.addAll(lastProductLists);
                }
                }

                /**
                 * 合并已选颜色，尺码，以及相对应的数量；
                 */
            if (selectedColor != null && selectedColor.size() > 0) {
                // Earlier selections are flattened to the rows that carry quantity, using the
                // flattenColors rules for the current mode.
                List<OrderDetailProduct> lists = flattenColors(selectedColor);

                for (int i = 0; i < detailProducts.size(); i++) {
                    for (int j = 0; j < lists.size(); j++) {
                        if (OrderProductHelper.buildProductKey(detailProducts.get(i)).equals(OrderProductHelper.buildProductKey(lists.get(j)))) {
                            // A matching selected row takes the quantity field of the row it
                            // replaces and then takes its slot. Removal and stepping j back work
                            // as in the merge above.
                            lists.get(j).setQuantity(detailProducts.get(i).getQuantity());
                            detailProducts.set(i, lists.get(j));
                            lists.remove(j);
                            j--;
                        } else {
                            // Every selected row that fails to match the current row has its
                            // quantity field set to "0", and this happens again on each outer
                            // pass.
                            lists.get(j).setQuantity("0");
                        }
                    }
                }

                if (lists != null && !lists.isEmpty()) {
                    // Selected rows that matched nothing are appended, so earlier choices stay in
                    // the result.
                    detailProducts.addAll(lists);
                }
            }

        // Regrouping sorts the merged rows into color heads with size lists for the current mode.
        return groupIntoColors(detailProducts);
        }

    public static String buildProductKey(OrderDetailProduct product) {
        // An empty size id or color id is written back as "0" on the row passed in, so a row
        // missing these ids matches a row that holds "0".
        if (StringUtils.isEmpty(product.getSize_id())) {
            product.setSize_id("0");
        }

        if (StringUtils.isEmpty(product.getColor_id())) {
            product.setColor_id("0");
        }

        // For example, factory F1, product 7, color 3, no size, capability 6, dozen 1 and mantissa
        // 1 give "F1!7!3!0!6!1!1".
        return product.getFactory_id() + "!" +
                product.getProduct_id() + "!" +
                product.getColor_id() + "!" +
                product.getSize_id() + "!" +
                product.getDml_capability() + "!" +
                product.getDml_dozen() + "!" +
                product.getMantissa();
    }

    /**
     * @param detailProduct
     * @return [0]=数量 [1]=金额
     */
    public static List<String> getProductTotals(OrderProductList detailProduct) {
        // In non-format modes the product's color list must be non-null, as the loop reads it
        // without a check.
        List<String> ret = new ArrayList<>();
        List<OrderColorList> colorLists = detailProduct.getColors();
        String quantity = "0";
        String amount = "0";
        // Unlike getTotals and getTotalsForList, format_type here multiplies by capability when
        // stock is kept in boxes.
        if (getAppSaleType().equals(formatType)) {
            OrderDetailProduct product = detailProduct.getProduct();
            String num = StringUtils.toSafeString(product.getDml_quantity());
            String price = StringUtils.toSafeString(product.getDml_price());
            String capability = StringUtils.toSafeString(product.getDml_capability());
            quantity = DecimalUtils.add(num, quantity);
            amount = DecimalUtils.add(SaleFlags.hasStorageFormatAbove1() ? DecimalUtils.multiplyThree(num, capability, price) : DecimalUtils.multiply(num, price), amount);
        } else {
            for (OrderColorList colorList : colorLists) {
                List<String> colorTotals = getColorTotals(colorList);
                // Adds each color's quantity and amount from getColorTotals, which already
                // includes any size rows.
                quantity = DecimalUtils.add("" + colorTotals.get(0), quantity);
                amount = DecimalUtils.add("" + colorTotals.get(1), amount);

            }
        }

        ret.add(quantity);
        ret.add(amount);
        return ret;
    }

    /**
     * Returns the price and its price field name as a two-element list. The client comes from the
     * order cache or the sale cache, chosen by from.
     */
    public static List<String> getPriceAndTypeClient(Product product, String from) {
        List<String> priceList = new ArrayList<>();
        String priceType = "";
        String price = "";
        String companyId = "";
        // Any from value other than "order" or "sale" leaves companyId empty.
        if ("order".equals(from)) {// 订单
            companyId = OrderInfoCache.getInstance().getDetail().getClientId();
        } else if ("sale".equals(from)) {
            companyId = SaleInfoCache.getInstance().getDetail().getClientId();
        }
        // With the multi-client setting "1" and a positive client id, the client's company record
        // picks the price.
        if ("1".equals(AppConfigHolder.getConfig().getMulti_client()) && NumberUtils.parseInt(companyId) > 0) {
            Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(companyId)).unique();
            if (null != company) {
                // Detail type 1 gives the wholesale price, 2 the retail price, and 3 or any other
                // value the sale price.
                switch (company.getDetail_type()) {
                    case 1:
                        price = product.getWholesale_price();
                        priceType = "wholesale_price";
                        break;
                    case 2:
                        price = product.getRetail_price();
                        priceType = "retail_price";
                        break;
                    case 3:
                        price = product.getSale_price();
                        price = product.getSale_price();
                        priceType = "sale_price";
                        break;
                    default:
                        price = product.getSale_price();
                        priceType = "sale_price";
                        break;
                }
            } else {
                // With no company row for the id, both the price and the type stay empty strings.
                priceType = "";
            }
        } else {
            // With no positive client id the sale price is used, labelled "other_price".
            if (NumberUtils.parseInt(companyId) <= 0) {

                price = product.getSale_price();
                priceType = "other_price";
            } else {
                // A super admin gets the wholesale price whatever the role type.
                if ("1".equals(AppPreferences.getSuperAdmin())) {
                    price = product.getWholesale_price();
                    priceType = "wholesale_price";
                } else {
                    String roleType = AppPreferences.getRoleType();

                    if ("1".equals(roleType) || "3".equals(roleType)) {
                        if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {
                            price = product.getWholesale_price();
                            priceType = "wholesale_price";
                        } else {
                            price = product.getSale_price();
                            priceType = "sale_price";
                        }
                    } else {
                        price = product.getSale_price();
                        priceType = "sale_price";
                    }
                }
            }
        }
        priceList.add(price);
        priceList.add(priceType);

        return priceList;
    }

    /**
     * 构建商品购物车数据结构
     *
     * @param detailProducts
     * @return
     */
    public static List<OrderProductList> groupByProductCapability(List<OrderDetailProduct> detailProducts) {
        // Groups cartonType rows by factory and product. Under each product, rows that share
        // capability and mantissa form one OrderColorList with no size level.
        List<OrderProductList> productLists = new ArrayList<>();

        //将商品分组存入List
        Map<String, List<OrderDetailProduct>> productListById = new LinkedHashMap<>();
        for (OrderDetailProduct detail : detailProducts) {
            // For example, factory F1 and product 7 give the key "F1#7". The first row of each key
            // becomes the product head.
            String productId = detail.getFactory_id() + "#" + detail.getProduct_id();
            if (productListById.containsKey(productId)) {
                productListById.get(productId).add(detail);
            } else {
                List<OrderDetailProduct> lists = new ArrayList<>();
                lists.add(detail);
                productListById.put(productId, lists);
                productLists.add(new OrderProductList(detail));
            }
        }

        //颜色分组
        Map<String, Map<String, List<OrderDetailProduct>>> productListById2 = new LinkedHashMap<>();
        int i = 0;
        for (Map.Entry<String, List<OrderDetailProduct>> entry : productListById.entrySet()) {
            // Heads were added in the same order as the LinkedHashMap entries, so index i pairs
            // each entry with its head.
            OrderProductList product = productLists.get(i++);

            Map<String, List<OrderDetailProduct>> productListById3 = new LinkedHashMap<>();
            List<OrderDetailProduct> values = entry.getValue();
            List<OrderColorList> colorLists = new ArrayList<>();
            for (OrderDetailProduct detail : values) {
                // For example, two rows of product 7 with 6 per box and mantissa 1 merge into one
                // entry headed by the first of them.
                String productId = detail.getProduct_id() + "#" + detail.getDml_capability() + "#" + detail.getMantissa();
                if (productListById3.containsKey(productId)) {
                    productListById3.get(productId).add(detail);
                } else {
                    List<OrderDetailProduct> lists = new ArrayList<>();
                    lists.add(detail);
                    productListById3.put(productId, lists);
                    colorLists.add(new OrderColorList(detail));
                }
            }

            product.setColors(colorLists);
            productListById2.put(entry.getKey(), productListById3);
        }

        return productLists;
    }

    /**
     * 构建商品购物车数据结构
     *
     * @param detailProducts
     * @return
     */
    public static List<OrderProductList> groupByProductColorSize(List<OrderDetailProduct> detailProducts) {
        // Groups cartonColorType rows into three levels: product, color, and within each color one
        // entry per capability and mantissa.
        List<OrderProductList> productLists = new ArrayList<>();

        //将商品分组存入List
        Map<String, List<OrderDetailProduct>> productListById = new LinkedHashMap<>();
        for (OrderDetailProduct detail : detailProducts) {
            String productId = detail.getFactory_id() + "#" + detail.getProduct_id();
            if (productListById.containsKey(productId)) {
                productListById.get(productId).add(detail);
            } else {
                List<OrderDetailProduct> lists = new ArrayList<>();
                lists.add(detail);
                productListById.put(productId, lists);
                productLists.add(new OrderProductList(detail));
            }
        }

        //颜色分组
        Map<String, Map<String, List<OrderDetailProduct>>> productListById2 = new LinkedHashMap<>();
        int i = 0;
        for (Map.Entry<String, List<OrderDetailProduct>> entry : productListById.entrySet()) {
            OrderProductList product = productLists.get(i++);

            Map<String, List<OrderDetailProduct>> productListById3 = new LinkedHashMap<>();
            List<OrderDetailProduct> values = entry.getValue();
            List<OrderColorList> colorLists = new ArrayList<>();
            for (OrderDetailProduct detail : values) {
                // Colors are keyed by product and color only, so rows of one color that differ in
                // capability share a color head.
                String productId = detail.getProduct_id() + "#" + detail.getColor_id();
                if (productListById3.containsKey(productId)) {
                    productListById3.get(productId).add(detail);
                } else {
                    List<OrderDetailProduct> lists = new ArrayList<>();
                    lists.add(detail);
                    productListById3.put(productId, lists);
                    colorLists.add(new OrderColorList(detail));
                }
            }

            product.setColors(colorLists);
            productListById2.put(entry.getKey(), productListById3);
        }

        //尺寸分组
        Map<String, Map<String, Map<String, List<OrderDetailProduct>>>> productListById3 = new LinkedHashMap<>();
        i = 0;
        // This pass walks the color maps in insertion order and pairs each map with the product at
        // the same index, as the earlier passes did.
        for (Map.Entry<String, Map<String, List<OrderDetailProduct>>> entry : productListById2.entrySet()) {
            OrderProductList product = productLists.get(i++);

            Map<String, Map<String, List<OrderDetailProduct>>> productListById4 = new LinkedHashMap<>();
            Map<String, List<OrderDetailProduct>> values = entry.getValue();

            int j = 0;
            for (Map.Entry<String, List<OrderDetailProduct>> entry2 : values.entrySet()) {
                // Stops if a product has fewer color heads than map entries, so get(j) below
                // cannot go past the list.
                if (!(j < product.getColors().size())) {
                    break;
                }

                OrderColorList color = product.getColors().get(j++);

                Map<String, List<OrderDetailProduct>> productListById5 = new LinkedHashMap<>();
                List<OrderDetailProduct> values2 = entry2.getValue();
                List<OrderSizeList> sizeLists = new ArrayList<>();
                for (OrderDetailProduct detail : values2) {
                    // Size rows inside a color are split only by capability and mantissa, so rows
                    // of one color that differ only in size id share one entry headed by the
                    // first.
                    String productId = detail.getProduct_id() + "#" + detail.getColor_id() + "#" + detail.getDml_capability() + "#" + detail.getMantissa();
                    if (productListById5.containsKey(productId)) {
                        productListById5.get(productId).add(detail);
                    } else {
                        List<OrderDetailProduct> lists = new ArrayList<>();
                        lists.add(detail);
                        productListById5.put(productId, lists);
                        sizeLists.add(new OrderSizeList(detail));
                    }
                }

                color.setSizes(sizeLists);
                productListById4.put(entry2.getKey(), productListById5);
            }

            productListById3.put(entry.getKey(), productListById4);
        }
        return productLists;
    }

    /**
     * 构建商品购物车数据结构
     *
     * @param detailProducts
     * @return
     */
    public static List<OrderProductList> groupBySize(List<OrderDetailProduct> detailProducts) {
        // Groups rows for productColorSizeType and cartonColorSizeType into three levels, product,
        // color and size, and then sorts the colors and sizes.
        List<OrderProductList> productLists = new ArrayList<>();

        //将商品分组存入List
        Map<String, List<OrderDetailProduct>> productListById = new LinkedHashMap<>();
        for (OrderDetailProduct detail : detailProducts) {
            String productId = detail.getFactory_id() + "#" + detail.getProduct_id();
            if (productListById.containsKey(productId)) {
                productListById.get(productId).add(detail);
            } else {
                List<OrderDetailProduct> lists = new ArrayList<>();
                lists.add(detail);
                productListById.put(productId, lists);
                productLists.add(new OrderProductList(detail));
            }
        }

        //颜色分组
        Map<String, Map<String, List<OrderDetailProduct>>> productListById2 = new LinkedHashMap<>();
        int i = 0;
        for (Map.Entry<String, List<OrderDetailProduct>> entry : productListById.entrySet()) {
            OrderProductList product = productLists.get(i++);

            Map<String, List<OrderDetailProduct>> productListById3 = new LinkedHashMap<>();
            List<OrderDetailProduct> values = entry.getValue();
            List<OrderColorList> colorLists = new ArrayList<>();
            for (OrderDetailProduct detail : values) {
                // Colors are keyed by product and color, so every row of one color lands under one
                // head whatever its size.
                String productId = detail.getProduct_id() + "#" + detail.getColor_id();
                if (productListById3.containsKey(productId)) {
                    productListById3.get(productId).add(detail);
                } else {
                    List<OrderDetailProduct> lists = new ArrayList<>();
                    lists.add(detail);
                    productListById3.put(productId, lists);
                    colorLists.add(new OrderColorList(detail));
                }
            }

            product.setColors(colorLists);
            productListById2.put(entry.getKey(), productListById3);
        }

        //尺寸分组
        Map<String, Map<String, Map<String, List<OrderDetailProduct>>>> productListById3 = new LinkedHashMap<>();
        i = 0;
        for (Map.Entry<String, Map<String, List<OrderDetailProduct>>> entry : productListById2.entrySet()) {
            OrderProductList product = productLists.get(i++);

            Map<String, Map<String, List<OrderDetailProduct>>> productListById4 = new LinkedHashMap<>();
            Map<String, List<OrderDetailProduct>> values = entry.getValue();

            int j = 0;
            // Color maps and color heads are paired by position j, which holds because both were
            // filled in the same order.
            for (Map.Entry<String, List<OrderDetailProduct>> entry2 : values.entrySet()) {
                if (!(j < product.getColors().size())) {
                    break;
                }

                OrderColorList color = product.getColors().get(j++);

                Map<String, List<OrderDetailProduct>> productListById5 = new LinkedHashMap<>();
                List<OrderDetailProduct> values2 = entry2.getValue();
                List<OrderSizeList> sizeLists = new ArrayList<>();
                for (OrderDetailProduct detail : values2) {
                    // For example, size 4 with 6 per box and mantissa 1 gives "4#6#1". Rows of one
                    // color with that key merge into one size row.
                    String productId = detail.getSize_id() + "#" + detail.getDml_capability() + "#" + detail.getMantissa();
                    if (productListById5.containsKey(productId)) {
                        productListById5.get(productId).add(detail);
                    } else {
                        List<OrderDetailProduct> lists = new ArrayList<>();
                        lists.add(detail);
                        productListById5.put(productId, lists);
                        sizeLists.add(new OrderSizeList(detail));
                    }
                }

                color.setSizes(sizeLists);
                productListById4.put(entry2.getKey(), productListById5);
            }

            productListById3.put(entry.getKey(), productListById4);
        }

        // Sorting runs only after every index-based pairing is done, since the pairing needs
        // insertion order.
        for (i = 0; i < productLists.size(); i++) {
            List<OrderColorList> infos = productLists.get(i).getColors();
            Collections.sort(infos);
            for (int j = 0; j < infos.size(); j++) {
                List<OrderSizeList> suinfos = infos.get(j).getSizes();
                Collections.sort(suinfos);
            }
        }

        return productLists;
    }

    /**
     * 构建商品购物车数据结构
     *
     * @param detailProducts
     * @return
     */
    public static List<OrderProductList> groupByColor(List<OrderDetailProduct> detailProducts) {
        // Groups productColorType rows into products and colors, with no size level, so each color
        // row carries its own quantity.
        List<OrderProductList> productLists = new ArrayList<>();
        Map<String, List<OrderDetailProduct>> productListById = new LinkedHashMap<>();
        for (OrderDetailProduct detail : detailProducts) {
            String productId = detail.getFactory_id() + "#" + detail.getProduct_id();
            if (productListById.containsKey(productId)) {
                productListById.get(productId).add(detail);
            } else {
                List<OrderDetailProduct> lists = new ArrayList<>();
                lists.add(detail);
                productListById.put(productId, lists);
                productLists.add(new OrderProductList(detail));
            }
        }

        Map<String, Map<String, List<OrderDetailProduct>>> productListById2 = new LinkedHashMap<>();
        int i = 0;
        for (Map.Entry<String, List<OrderDetailProduct>> entry : productListById.entrySet()) {
            OrderProductList product = productLists.get(i++);

            Map<String, List<OrderDetailProduct>> productListById3 = new LinkedHashMap<>();
            List<OrderDetailProduct> values = entry.getValue();
            List<OrderColorList> colorLists = new ArrayList<>();
            for (OrderDetailProduct detail : values) {
                // The key adds factory and product to the color id, although the rows under one
                // product already share them.
                String productId = detail.getFactory_id() + "#" + detail.getProduct_id() + "#" + detail.getColor_id();
                if (productListById3.containsKey(productId)) {
                    productListById3.get(productId).add(detail);
                } else {
                    List<OrderDetailProduct> lists = new ArrayList<>();
                    lists.add(detail);
                    productListById3.put(productId, lists);
                    colorLists.add(new OrderColorList(detail));
                }
            }

            product.setColors(colorLists);
            productListById2.put(entry.getKey(), productListById3);
        }

        return productLists;
    }

    /**
     * 构建商品购物车数据结构
     *
     * @param detailProducts
     * @return
     */
    public static List<OrderProductList> groupBySizeId(List<OrderDetailProduct> detailProducts) {
        // Groups sizeFormatType rows into products, and then one OrderColorList per size id with
        // no size list. flattenColors reads these heads back directly.
        List<OrderProductList> productLists = new ArrayList<>();

        //将商品分组存入List
        Map<String, List<OrderDetailProduct>> productListById = new LinkedHashMap<>();
        for (OrderDetailProduct detail : detailProducts) {
            String productId = detail.getFactory_id() + "#" + detail.getProduct_id();
            if (productListById.containsKey(productId)) {
                productListById.get(productId).add(detail);
            } else {
                List<OrderDetailProduct> lists = new ArrayList<>();
                lists.add(detail);
                productListById.put(productId, lists);
                productLists.add(new OrderProductList(detail));
            }
        }

        //尺码分组
        Map<String, Map<String, List<OrderDetailProduct>>> productListById2 = new LinkedHashMap<>();
        int i = 0;
        for (Map.Entry<String, List<OrderDetailProduct>> entry : productListById.entrySet()) {
            OrderProductList product = productLists.get(i++);

            Map<String, List<OrderDetailProduct>> productListById3 = new LinkedHashMap<>();
            List<OrderDetailProduct> values = entry.getValue();
            List<OrderColorList> colorLists = new ArrayList<>();
            for (OrderDetailProduct detail : values) {
                // For example, F1#7#4 collects every row of product 7 with size 4, whatever its
                // color.
                String productId = detail.getFactory_id() + "#" + detail.getProduct_id() + "#" + detail.getSize_id();
                if (productListById3.containsKey(productId)) {
                    productListById3.get(productId).add(detail);
                } else {
                    List<OrderDetailProduct> lists = new ArrayList<>();
                    lists.add(detail);
                    productListById3.put(productId, lists);
                    colorLists.add(new OrderColorList(detail));
                }
            }

            product.setColors(colorLists);
            productListById2.put(entry.getKey(), productListById3);
        }

        return productLists;
    }

    /**
     * 构建商品购物车数据结构
     *
     * @param detailProducts
     * @return
     */
    public static List<OrderProductList> groupByProduct(List<OrderDetailProduct> detailProducts) {
        // Gives one entry per factory and product, headed by its first row. Later rows with the
        // same key do not appear in the result.
        List<OrderProductList> productLists = new ArrayList<>();

        //将商品分组存入List
        Map<String, List<OrderDetailProduct>> productListById = new LinkedHashMap<>();
        for (OrderDetailProduct detail : detailProducts) {
            String productId = detail.getFactory_id() + "#" + detail.getProduct_id();
            if (productListById.containsKey(productId)) {
                productListById.get(productId).add(detail);
            } else {
                List<OrderDetailProduct> lists = new ArrayList<>();
                lists.add(detail);
                productListById.put(productId, lists);
                productLists.add(new OrderProductList(detail));
            }
        }

        return productLists;
    }

    /**
     * 深度复制缓存中的货品列表
     *
     * @return
     */
    public static List<OrderProductList> copyCachedProducts() {
        // The returned list is new and holds the clone() result of each cached entry. The cached
        // detail must be non-null.
        List<OrderProductList> temp = OrderInfoCache.getInstance().getDetail().getProductList();
        List<OrderProductList> productListArrayList = new ArrayList<>();
        for (OrderProductList product : temp) {
            productListArrayList.add((OrderProductList) product.clone());
        }
        return productListArrayList;
    }

    /**
     * 根据货品计算数量和总价
     *
     * @param productList
     * @return
     */
    public static List<String> getTotalsForList(List<OrderProductList> productList, String optionType) {
        // Returns the total quantity and total amount for the given products. In format_type the
        // amount is quantity × price with no capability factor.
        List<String> totals = new ArrayList<>();
        String quantity = "0";
        String amount = "0";
        for (OrderProductList orderProductList : productList) {
            List<OrderColorList> colorList = orderProductList.getColors();
            if (getAppSaleType().equals(formatType)) {
                OrderDetailProduct product = orderProductList.getProduct();
                String num = StringUtils.toSafeString(product.getDml_quantity());
                String price = StringUtils.toSafeString(product.getDml_price());
                quantity = DecimalUtils.add(num, quantity);
                amount = DecimalUtils.add(DecimalUtils.multiply(num, price), amount);
                LogUtils.log("PRODUCT_TYPEif" + "====" + quantity + "===" + amount);
            } else {
                for (OrderColorList color : colorList) {
                    // Other modes sum each color through getColorTotals, which counts size rows
                    // where the mode has them.
                    List<String> colorTotals = getColorTotals(color);
                    quantity = DecimalUtils.add("" + colorTotals.get(0), quantity);
                    amount = DecimalUtils.add("" + colorTotals.get(1), amount);
                }
            }
        }
        LogUtils.log("PRODUCT_TYPEelse" + "====" + quantity + "===" + amount);

        totals.add(quantity);
        totals.add(amount);
        return totals;
    }


    /**
     * 构建货品实体对象；
     *
     * @param fId       工厂id
     * @param price     销售价格
     * @param colorId   颜色id
     * @param sizeId    尺码id
     * @param product_c 货品售卖单位
     * @param quantity  货品下单数量
     * @param mantissa  尾数
     * @param product   货品
     * @return 货品实体对象
     */
    @NonNull
    private static OrderDetailProduct buildDetailProduct(String fId, String price, Long colorId, Long sizeId, String product_c, String quantity, String mantissa, Product product) {
        // Builds one fresh row from the product, with the given price and quantity, and the color
        // and size looked up by id.
        OrderDetailProduct orderDetailProduct = new OrderDetailProduct();
        // An empty factory id falls back to the product's own factory id.
        if (StringUtils.isEmpty(fId)) {
            orderDetailProduct.setFactory_id(product.getFactory_id() + "");
        } else {
            orderDetailProduct.setFactory_id(fId);
        }
        orderDetailProduct.setProduct_id(product.getId() + "");
        orderDetailProduct.setProduct_no(product.getProduct_no()); //货号；
        orderDetailProduct.setProduct_name(product.getProduct_name()); //货品名称；

        Color color = DbLookup.findAnyColorById(colorId);
        // Color fields are set only when the lookup finds a color. Otherwise the color id stays
        // unset, and buildProductKey later reads it as "0".
        if (color != null) {
            orderDetailProduct.setColor_id(color.getId() + "");
            orderDetailProduct.setColor_name(color.getColor_name());
            orderDetailProduct.setColor_no(color.getColor_no());
        }

        Size sizeBean = DbLookup.findAnySizeById(sizeId);
        // The size fields follow the same rule, so a size id of 0 with no matching record leaves
        // the row without a size.
        if (sizeBean != null) {
            orderDetailProduct.setSize_id(sizeBean.getId() + "");
            orderDetailProduct.setSize_name(sizeBean.getSize_name());
            orderDetailProduct.setSize_no(sizeBean.getSize_no());
        }

        orderDetailProduct.setDml_price(price); //价格
        orderDetailProduct.setDml_quantity(quantity);
        //设置售卖单位
        if (SaleFlags.hasStorageFormatAbove1()) {
            orderDetailProduct.setDml_capability(StringUtils.isEmpty(product_c) ? product.getCapability() + "" : product_c);
            orderDetailProduct.setMantissa(StringUtils.isEmpty(mantissa) ? "1" : mantissa);
        } else { //整=1
            // In piece mode capability and mantissa are always "1", so rows never differ by them
            // in keys or totals.
            orderDetailProduct.setDml_capability("1");
            orderDetailProduct.setMantissa("1");
        }
        // Dozen is always "1", so this part of buildProductKey is the same for every row built
        // here.
        orderDetailProduct.setDml_dozen("1");
        return orderDetailProduct;
    }

    /**
     * 构建货品信息，货品添加到颜色列表界面;
     *
     * @param fId
     * @param price
     * @param colorId
     * @param sizeId
     * @param product_c
     * @param quantity
     * @param mantissa
     * @param product
     * @param colors
     * @return 新的颜色列表
     */
    public static List<OrderColorList> addProductToColors(String fId, String price, Long colorId,
                                                          Long sizeId, String product_c, String quantity,
                                                          String mantissa, Product product, List<OrderColorList> colors) {
        // Adds one new row by flattening the current colors, appending the row and regrouping
        // everything, so the returned list is a new grouping, not the one passed in.
        OrderDetailProduct orderDetailProduct = buildDetailProduct(fId, price, colorId, sizeId, product_c, quantity, mantissa, product);
        /**
         * 将货品添加到颜色列表中，并重新分拣
         */
        List<OrderDetailProduct> detailProducts = flattenColors(colors);
        detailProducts.add(orderDetailProduct);
        List<OrderColorList> groupIntoColors = groupIntoColors(detailProducts);
        /**
         * 如果有数量，更新各货品的ditto显示状态，按是否有尺码区分处理；
         */
        if (NumberUtils.parseFloat(quantity) > 0) {
            if (OrderProductHelper.getAppSaleType().contains("size")) {
                updateSizeDitto(orderDetailProduct, groupIntoColors);
            } else {
                updateColorDitto(orderDetailProduct, groupIntoColors);
            }
        }
        return groupIntoColors;
    }

    /**
     * 添加货品到颜色列表中，更新ditto状态；
     *
     * @param orderDetailProduct
     * @param groupIntoColors
     */
    private static void updateColorDitto(OrderDetailProduct orderDetailProduct, List<OrderColorList> groupIntoColors) {
        //设置ditto值；
        int index = 0;
        // Clears every color row's flag and remembers the last index whose key matches the new
        // row. With no match the index stays 0.
        for (int i = 0; i < groupIntoColors.size(); i++) {
            OrderDetailProduct product1 = groupIntoColors.get(i).getColor();
            product1.setShow_ditto(false);
            String productKey1 = buildProductKey(orderDetailProduct);
            String productKey2 = buildProductKey(product1);
            if (productKey1.equals(productKey2)) {
                index = i;
            }
        }
        //如果最后一个不可以设置为true；
        if (index == groupIntoColors.size() - 1) {
            groupIntoColors.get(index).getColor().setShow_ditto(false);
        } else {
            groupIntoColors.get(index + 1).getColor().setShow_ditto(true);
        }
    }

    /**
     * 添加货品到颜色列表中，更新ditto状态；
     *
     * @param product
     * @param groupIntoColors
     */
    private static void updateSizeDitto(OrderDetailProduct product, List<OrderColorList> groupIntoColors) {
        //设置ditto值；
        int colorIndex = 0;
        // Clears the flag on every color and size row and remembers the last color and size
        // position whose key matches. With no match both stay 0.
        int sizeIndex = 0;
        for (int i = 0; i < groupIntoColors.size(); i++) {
            OrderColorList orderColorList = groupIntoColors.get(i);
            orderColorList.getColor().setShow_ditto(false);
            List<OrderSizeList> sizes = orderColorList.getSizes();
            for (int j = 0; j < sizes.size(); j++) {
                OrderSizeList orderSizeList = sizes.get(j);
                OrderDetailProduct detailProduct = orderSizeList.getSizes();
                detailProduct.setShow_ditto(false);
                String productKey1 = buildProductKey(product);
                String productKey2 = buildProductKey(detailProduct);
                if (productKey1.equals(productKey2)) {
                    colorIndex = i;
                    sizeIndex = j;
                }
            }
        }
        List<OrderSizeList> orderSizeLists = groupIntoColors.get(colorIndex).getSizes();
        OrderSizeList sizeList = orderSizeLists.get(sizeIndex);
        OrderDetailProduct detailProduct = sizeList.getSizes();

        //如果最后一个不可以设置为true；
        if (colorIndex == groupIntoColors.size() - 1 && sizeIndex == orderSizeLists.size() - 1) {
            detailProduct.setShow_ditto(false);
        } else {
            // The mark moves to the next size row. After the last size of a color it moves to the
            // first size of the next color, for example from color 1, last size, to color 2, size
            // 0.
            if (sizeIndex == orderSizeLists.size() - 1) {
                colorIndex = colorIndex + 1;
                sizeIndex = 0;
            } else {
                sizeIndex = sizeIndex + 1;
            }
            groupIntoColors.get(colorIndex).getSizes().get(sizeIndex).getSizes().setShow_ditto(true);
        }
    }

    /**
     * 根据货品及已选的颜色尺码构建尺码列表数据
     *
     * @param fId          /工厂id
     * @param price        /销售价格
     * @param product      /货品
     * @param selectColors /选中的颜色id
     * @param currentSizes /当前的颜色列表
     * @return 尺码列表
     */
    public static List<OrderColorList> buildColorSizeList(String fId, String price, Product product, List<Long> selectColors,
                                                          List<OrderColorList> currentSizes) {
        // Builds new color heads for the selected colors, each with one size row per size id in
        // use, and puts them in front of the current list.
        List<Long> selectSizes = new ArrayList<>();
        List<OrderColorList> colorInfos = new ArrayList<>();
        List<ProductSize> sizeList = product.getSizeList(); //货品尺码列表
        /**
         * 如果当前销售有尺码，则需要获取分拣；
         */
        if (OrderProductHelper.getAppSaleType().contains("size")) {
            /**
             * 如果当前颜色列表为空，则根据货品尺码列表生成
             */
            if (currentSizes == null || currentSizes.isEmpty()) {
                // A null current list is replaced so the final addAll has a list to insert into.
                // Its size ids come from the product, without duplicates.
                currentSizes = new ArrayList<>();
                if (sizeList != null && !sizeList.isEmpty()) {

                    for (int i = 0; i < sizeList.size(); i++) {
                        Long size_id = sizeList.get(i).getSize_id();
                        if (!selectSizes.contains(size_id)) {
                            selectSizes.add(size_id);
                        }
                    }
                }
            }
            /**
             * 如果有尺码，则需要根据已选的颜色尺码列表填充
             * 获取选中的尺码并去重；
             */
            else if (!currentSizes.get(0).getSizes().isEmpty()) {
                // When the first current color has sizes, size ids are taken from the flattened
                // current rows, skipping empty ids and keeping first-seen order without
                // duplicates.
                List<OrderDetailProduct> orderDetailProductList = flattenColors(currentSizes);
                for (OrderDetailProduct bean : orderDetailProductList) {
                    String size_id = bean.getSize_id();
                    if (StringUtils.isEmpty(size_id)) {
                        continue;
                    }
                    Long aLong = NumberUtils.parseLong(size_id);
                    if (!selectSizes.contains(aLong)) {
                        selectSizes.add(aLong);
                    }
                }
            }
        }

        /**
         * 根据尺码列表获取该颜色对应的尺码列表；
         */
        String fID = fId;
        // An empty factory id falls back to the product's factory id for every row built below.
        if (StringUtils.isEmpty(fID)) {
            fID = product.getFactory_id() + "";
        }
        for (int i = 0; i < selectColors.size(); i++) {
            Long colorId = selectColors.get(i);
            List<OrderSizeList> sizeInfos = new ArrayList<>();
            //如果售卖有尺码，则添加尺码到颜色；
            Long sizeId = 0L;

            if (!selectSizes.isEmpty()) {
                for (int j = 0; j < selectSizes.size(); j++) {
                    sizeId = 0L;
                    if (!StringUtils.isEmpty(selectSizes.get(j) + "")) {
                        sizeId = selectSizes.get(j);
                    }
                    // Each size row starts with quantity "0", mantissa "1" and the product
                    // capability.
                    OrderDetailProduct orderDetailProduct = buildDetailProduct(fID, price, colorId, sizeId, product.getCapability() + "", "0", "1", product);
                    OrderSizeList sizeItem = new OrderSizeList(orderDetailProduct);
                    sizeInfos.add(sizeItem);
                }
            }

            // The color head uses the last size id from the loop, for example size 5 when the
            // sizes are 4 and 5, and size 0 when there are none.
            OrderDetailProduct orderDetailProduct = buildDetailProduct(fID, price, colorId, sizeId, product.getCapability() + "", "0", "1", product);
            OrderColorList colorInfo = new OrderColorList(orderDetailProduct);
            colorInfo.setSizes(sizeInfos);

            colorInfos.add(colorInfo);
        }

        // New colors are inserted at the front, ahead of any existing rows, and the same list
        // object is returned.
        currentSizes.addAll(0, colorInfos);
        return currentSizes;
    }
}
