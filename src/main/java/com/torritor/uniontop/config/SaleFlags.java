/*
 * Answers app-sale questions from the config's appsale section and from the purview's app sale
 * order and product lists. These read config and purview without null checks, so both must be
 * loaded first; canInsertSaleOrder builds on canIndexSaleOrder.
 */
package com.torritor.uniontop.config;

import com.torritor.uniontop.i18n.OrderProductHelper;
import com.torritor.uniontop.util.NumberUtils;

import java.util.List;

public class SaleFlags {
    /**
     * A null or empty product list gives false before the list is searched for "insert".
     */
    public static boolean canInsertProduct() {
        List<String> products = AppConfigHolder.getPurview().getProduct();
        if (products == null || products.isEmpty()) {
            return false;
        }
        return products.contains("insert");
    }

    //mantissa(是否支持小数点)
    public static boolean isMantissaEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getAppsale().getMantissa());
    }

    /**
     * After the "index" permission, the app sale type decides: size-format, other and any unlisted
     * type give false, while the colour/size, colour, format and carton types give true.
     */
    public static boolean canIndexSaleOrder() {
        List<String> saleOrders = AppConfigHolder.getPurview().getAppSaleOrder();
        if (saleOrders == null || saleOrders.isEmpty()) {
            return false;
        }
        if (!saleOrders.contains("index")) {
            return false;
        }

        String saleType = OrderProductHelper.getAppSaleType();
        if (saleType.equals(OrderProductHelper.productColorSizeType)) {
            return true;
        } else if (saleType.equals(OrderProductHelper.productColorType)) {
            return true;
        } else if (saleType.equals(OrderProductHelper.sizeFormatType)) {
            return false;
        } else if (saleType.equals(OrderProductHelper.formatType)) {
            return true;
        } else if (saleType.equals(OrderProductHelper.cartonColorSizeType)) {
            return true;
        } else if (saleType.equals(OrderProductHelper.cartonColorType)) {
            return true;
        } else if (saleType.equals(OrderProductHelper.cartonType)) {
            return true;
        } else if (saleType.equals(OrderProductHelper.otherType)) {
            return false;
        }

        return false;
    }

    public static boolean isSizeEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getAppsale().getSize());
    }

    /**
     * canIndexSaleOrder has already rejected a null list, so the list can be searched for "insert"
     * directly.
     */
    public static boolean canInsertSaleOrder() {
        if (!canIndexSaleOrder()) {
            return false;
        }

        List<String> saleOrder = AppConfigHolder.getPurview().getAppSaleOrder();
        return saleOrder.contains("insert");
    }

    /**
     * Parsed storage format strictly above 2; hasStorageFormatAbove1 uses the same setting with a
     * lower bound, e.g. 2 passes only that one.
     */
    public static boolean hasStorageFormatAbove2() {
        return NumberUtils.parseInt(AppConfigHolder.getConfig().getAppsale().getStorage_format()) > 2;
    }

    public static boolean isColorEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getAppsale().getColor());
    }

    public static boolean hasStorageFormatAbove1() {
        return NumberUtils.parseInt(AppConfigHolder.getConfig().getAppsale().getStorage_format()) > 1;
    }
}
