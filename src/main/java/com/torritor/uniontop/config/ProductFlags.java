/*
 * Answers product, sale and in-stock display questions from the shared config, purview and a few
 * AppPreferences settings. Most checks return false when no config is loaded, then compare one
 * setting with "1" or parse it with NumberUtils; permission checks look for an action string in a
 * purview list. Many later methods are aliases that delegate to isIndustryEnabled,
 * isStorageFormat2 or a price check, so all aliases of one setting switch together, and a final
 * group returns false unconditionally. PermissionFlags supplies the login user's role for
 * isRoleRestricted.
 */
package com.torritor.uniontop.config;

import android.text.TextUtils;

import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.database.table.PropertiesBean;
import com.torritor.uniontop.util.NumberUtils;

public class ProductFlags {

    /**
     * The opposite default of most checks here: a missing config counts as true, and so does any
     * format other than "1", e.g. "2".
     */
    public static boolean isQuantityFormatNotOne() {
        if (AppConfigHolder.getConfig() == null || !AppConfigHolder.getConfig().getQuantity_format().equals("1")) {
            return true;
        }
        return false;
    }

    /**
     * Needs both a product permission list and the "index" action in it.
     */
    public static boolean canIndexProduct() {
        if (!hasProductPurview()) {
            return false;
        }

        if (AppConfigHolder.getConfig() != null) {
            return AppConfigHolder.getPurview().getProduct().contains("index");
        } else {
            return false;
        }
    }

    /**
     * True when a config is loaded and the purview has a product list; the purview itself is read
     * without a null check, so it must be loaded.
     */
    public static boolean hasProductPurview() {
        if (AppConfigHolder.getConfig() != null && AppConfigHolder.getPurview().getProduct() != null) {
            return true;
        }
        return false;
    }

    /**
     * Manual numbering unless setauto_product_no is "1"; with no config it also reports manual.
     */
    public static boolean isProductNoManual() {
        if (AppConfigHolder.getConfig() != null) {
            return !AppConfigHolder.getConfig().getSetauto_product_no().equals("1");
        }
        return true;
    }

    //产品中是否显示季
    public static boolean hasProductQuarter() {
        // NumberUtils.parseInt turns the quarter setting into a number, so only a value parsing to
        // 1 shows the quarter.
        if (AppConfigHolder.getConfig() != null) {
            return NumberUtils.parseInt(AppConfigHolder.getConfig().getProduct_quarter()) == 1;
        }
        return false;
    }

    //产品中是否显示零售价
    public static boolean showsRetailPrice() {
        // Retail price needs multi-client mode "1" as well as the retail-price field flag 1;
        // without multi-client it stays hidden whatever the field flag says.
        if (AppConfigHolder.getConfig() != null) {
            return AppConfigHolder.getConfig().getMulti_client().equals("1") && AppConfigHolder.getConfig().getProduct_show_field().getRetail_price() == 1;
        }
        return false;
    }

    //产品中是否显示销售价
    public static boolean showsSalePrice() {
        if (AppConfigHolder.getConfig() != null) {
            return AppConfigHolder.getConfig().getProduct_show_field().getSale_price() == 1;
        }
        return false;
    }

    public static boolean showsPriceTitle() {
        if (AppConfigHolder.getConfig() != null) {
            return AppConfigHolder.getConfig().getProduct_show_price_title().equals("1");
        }
        return false;
    }

    /**
     * Comparing from the literal means a null sale colour setting gives false.
     */
    public static boolean isSaleColorEnabled() {
        if (AppConfigHolder.getConfig() == null) return false;
        return "1".equals(AppConfigHolder.getConfig().getSale().getColor()); // 销售状态下颜色
    }

    public static boolean isSaleSizeEnabled() {
        if (AppConfigHolder.getConfig() != null) {
            return "1".equals(AppConfigHolder.getConfig().getSale().getSize()); // 销售状态下尺码
        } else {
            return false;
        }
    }

    public static boolean isProductSizeEnabled() {
        if (AppConfigHolder.getConfig() == null) return false;
        return AppConfigHolder.getConfig().getProduct_size().equals("1"); // 产品中是否启用尺码
    }

    /**
     * Each missing level, whether config, purview or the unmarketable list, gives false before the
     * "index" lookup.
     */
    public static boolean canViewUnmarketable() {
        if (AppConfigHolder.getConfig() != null) {
            if (AppConfigHolder.getPurview() == null) {
                return false;
            }
            if (AppConfigHolder.getPurview().getProductUnmarketable() == null) {
                return false;
            }
            return AppConfigHolder.getPurview().getProductUnmarketable().contains("index");
        }
        return false;
    }

    /**
     * True only when multi_storage parses to exactly 1; e.g. "2" gives false.
     */
    public static boolean isMultiStorageSingle() {
        if (AppConfigHolder.getConfig() != null) {
            return NumberUtils.parseInt(AppConfigHolder.getConfig().getMulti_storage()) == 1;
        }
        return false;
    }

    /**
     * Same rule as showsRetailPrice, applied to the wholesale-price field flag.
     */
    public static boolean showsWholesalePrice() {
        if (AppConfigHolder.getConfig() != null) {
            return AppConfigHolder.getConfig().getMulti_client().equals("1") && AppConfigHolder.getConfig().getProduct_show_field().getWholesale_price() == 1;
        }
        return false;
    }

    /**
     * Reads the edit-sale-price preference rather than the config: empty or "1" means single, and
     * any other value, e.g. "2", does not.
     */
    public static boolean isProductTypeSingle() {
        String pway = AppPreferences.getEditSalePriceApp();
        if (TextUtils.isEmpty(pway) || "1".equals(pway)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isSaleClientCountMoney() {
        if (AppConfigHolder.getConfig() != null) {
            return "1".equals(AppConfigHolder.getConfig().getSale().getSale_client_count_money());
        }
        return false;
    }

    /**
     * Returns 0 when no config is loaded, which hasProductClassLevel treats as having no class
     * levels.
     */
    public static int getProductClassLevel() {
        if (AppConfigHolder.getConfig() != null) {
            return NumberUtils.parseInt(AppConfigHolder.getConfig().getProduct_class_level());
        }
        return 0;
    }

    public static boolean isIndustryWithSalesRatio() {
        if (AppConfigHolder.getConfig() != null) {
            return "1".equals(AppConfigHolder.getConfig().getIndustry()) && "1".equals(AppConfigHolder.getConfig().getShow_sales_ratio());
        }
        return false;
    }

    public static boolean hasMultiClient() {
        if (AppConfigHolder.getConfig() != null) {
            return AppConfigHolder.getConfig().getMulti_client().equals("1");
        }
        return false;
    }

    /**
     * Restricted when the property's role is not 1, the user's role is not "1" and the two roles
     * differ; e.g. property role 3 with user role "2" gives true, while user role "3" or "1" gives
     * false. The user role comes from the login-user config, which must already be loaded.
     */
    public static boolean isRoleRestricted(PropertiesBean db) {
        if (AppConfigHolder.getConfig() != null) {
            return db.getRole_type() != 1 && !PermissionFlags.getRoleType().equals("1") && !PermissionFlags.getRoleType().equals("" + db.getRole_type());
        }
        return false;
    }

    /**
     * Needs barcodes on ("1") and a non-empty barcode source other than "2"; e.g. source "3" gives
     * true, and an empty source gives false.
     */
    public static boolean isBarcodeRuleNot2() {
        if (AppConfigHolder.getConfig() != null) {
            return !TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode()) &&
                    AppConfigHolder.getConfig().getBarcode().equals("1") && !TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode_rules().getBarcode_source()) && !AppConfigHolder.getConfig().getBarcode_rules().getBarcode_source().equals("2");
        }
        return false;
    }

    /**
     * Same barcode preconditions as isBarcodeRuleNot2 but requires the source to be exactly "3",
     * so any true here is also true there.
     */
    public static boolean isBarcodeSource3() {
        if (AppConfigHolder.getConfig() != null) {
            return !TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode()) &&
                    AppConfigHolder.getConfig().getBarcode().equals("1") && !TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode_rules().getBarcode_source()) && AppConfigHolder.getConfig().getBarcode_rules().getBarcode_source().equals("3");
        }
        return false;
    }

    /**
     * Reads the sale section's storage format; 2 is the boxed mode that the carton aliases below
     * rely on.
     */
    public static boolean isStorageFormat2() {
        if (AppConfigHolder.getConfig() != null) {
            return NumberUtils.parseInt(AppConfigHolder.getConfig().getSale().getStorage_format()) == 2;
        }
        return false;
    }

    /**
     * Boxed mode where showSpec parses to 0 or less, that is, no specification shown.
     */
    public static boolean isStorageFormat2NoSpec() {
        if (AppConfigHolder.getConfig() != null) {
            return NumberUtils.parseInt(AppConfigHolder.getConfig().getSale().getStorage_format()) == 2
                    && NumberUtils.parseInt(AppConfigHolder.getConfig().getSale().getShowSpec()) <= 0;
        }
        return false;
    }

    public static boolean hasProductClassLevel() {
        if (AppConfigHolder.getConfig() != null) {
            return NumberUtils.parseInt(AppConfigHolder.getConfig().getProduct_class_level()) > 0;
        }
        return false;
    }

    public static boolean isIndustryEnabled() {
        if (AppConfigHolder.getConfig() != null) {
            return "1".equals(AppConfigHolder.getConfig().getIndustry());
        }
        return false;
    }

    public static boolean isProductColorEnabled() {
        if (AppConfigHolder.getConfig() != null) {
            return AppConfigHolder.getConfig().getProduct_color().equals("1");
        }
        return false;
    }

    /**
     * Industry "1" combined with the sale size setting; isClothSpecMode delegates here.
     */
    public static boolean isIndustryWithSize() {
        return AppConfigHolder.getConfig() != null && "1".equals(AppConfigHolder.getConfig().getIndustry()) && isSaleSizeEnabled();
    }

    /**
     * Compares the in-stock storage format as text, requiring exactly "3".
     */
    public static boolean isInstockFormat3() {
        if (AppConfigHolder.getConfig() != null) {
            return AppConfigHolder.getConfig().getInstock().getStorage_format().equals("3");
        }
        return false;
    }

    /**
     * Factory permission counts only when products use factories (product_factory "1"); then the
     * factory list must contain "index".
     */
    public static boolean canIndexProductFactory() {
        if (AppConfigHolder.getConfig() != null && AppConfigHolder.getConfig().getProduct_factory().equals("1")) {
            if (AppConfigHolder.getPurview().getFactory() == null) {
                return false;
            }
            return AppConfigHolder.getPurview().getFactory().contains("index");
        }
        return false;
    }

    /**
     * Identical rule to canIndexProductFactory.
     */
    public static boolean canIndexProductFactoryAlt() {
        if (AppConfigHolder.getConfig() != null && AppConfigHolder.getConfig().getProduct_factory().equals("1")) {
            if (AppConfigHolder.getPurview().getFactory() == null) {
                return false;
            }
            return AppConfigHolder.getPurview().getFactory().contains("index");
        }
        return false;
    }

    /**
     * Returns false when no config is loaded.
     */
    public static boolean isRelationSaleFollowUp() {
        // Only "1" switches follow-up on; SalesmanFlags.isRelationSaleFollowUpOn tests the same
        // setting without the config guard.
        return AppConfigHolder.getConfig() != null && AppConfigHolder.getConfig().getSale().getRelation_sale_follow_up().equals("1");
    }

    public static boolean showsInstockPrice() {
        if (AppConfigHolder.getConfig() != null) {
            return AppConfigHolder.getConfig().getProduct_show_field().getInstock_price() == 1;
        }
        return false;
    }

    public static boolean isSaleMantissaEnabled() {
        if (AppConfigHolder.getConfig() != null) {
            return AppConfigHolder.getConfig().getSale().getMantissa().equals("1");
        }
        return false;
    }

    public static boolean isSaleStorageFormat1() {
        if (AppConfigHolder.getConfig() != null) {
            return NumberUtils.parseInt(AppConfigHolder.getConfig().getSale().getStorage_format()) == 1;
        }
        return false;
    }

    /**
     * The product sales list must contain "productSaleStat", not "index".
     */
    public static boolean canViewProductSalesAnalysis() {
        if (AppConfigHolder.getConfig() != null) {
            if (AppConfigHolder.getPurview() == null) {
                return false;
            }
            if (AppConfigHolder.getPurview().getProductSalesAnalysis() == null) {
                return false;
            }
            return AppConfigHolder.getPurview().getProductSalesAnalysis().contains("productSaleStat");
        }
        return false;
    }

    /**
     * For a loaded config this gives the same answer as
     * InstockFlags.hasInstockStorageFormatAbove1, since both compare a parsed integer; here a
     * missing config gives false.
     */
    public static boolean isInstockStorageFormatAtLeast2() {
        if (AppConfigHolder.getConfig() != null) {
            return NumberUtils.parseInt(AppConfigHolder.getConfig().getInstock().getStorage_format()) >= 2;
        }
        return false;
    }

    /**
     * Same guards as canIndexProduct, but looks for "insert".
     */
    public static boolean canInsertProductList() {
        if (!hasProductPurview()) {
            return false;
        }

        if (AppConfigHolder.getConfig() != null) {
            return AppConfigHolder.getPurview().getProduct().contains("insert");
        } else {
            return false;
        }
    }

    /** Colours shown grouped (the user's colour-group tab setting). */
    public static boolean isColorGrouped() {
        // Boolean.TRUE.equals makes a null preference count as not grouped.
        return Boolean.TRUE.equals(AppPreferences.getGroupColorTab());
    }

    /** Sizes shown grouped (the user's size-group tab setting). */
    public static boolean isSizeGrouped() {
        return Boolean.TRUE.equals(AppPreferences.getGroupSizeTab());
    }

    public static boolean isFactoryEnabled() {
        // Comparing from the literal makes a null product_factory value give false.
        return AppConfigHolder.getConfig() != null && "1".equals(AppConfigHolder.getConfig().getProduct_factory());
    }

    public static boolean isBarcodeEnabled() {
        return AppConfigHolder.getConfig() != null && "1".equals(AppConfigHolder.getConfig().getBarcode());
    }

    /*
     * Cloth industry (industry "1", 布匹): goods are counted in rolls (volume) and metres
     * (quantity), so every roll/volume mode follows the industry setting.
     */
    public static boolean isFabricMode() {
        return isIndustryEnabled();
    }

    public static boolean isClothMode() {
        return isIndustryEnabled();
    }

    public static boolean isRollMode() {
        return isIndustryEnabled();
    }

    public static boolean isVolumeMode() {
        return isIndustryEnabled();
    }

    public static boolean isVolumeEnabled() {
        return isIndustryEnabled();
    }

    public static boolean isVolumeCalcEnabled() {
        return isIndustryEnabled();
    }

    /**
     * Cloth colour mode needs industry "1" and the sale colour setting "1".
     */
    public static boolean isFabricColorMode() {
        return isIndustryEnabled() && isSaleColorEnabled();
    }

    public static boolean isClothSpecMode() {
        return isIndustryWithSize();
    }

    /*
     * Boxed stock (sale storage format 2): quantities are boxes times the quantity per box
     * (capability).
     */
    public static boolean isCartonMode() {
        return isStorageFormat2();
    }

    /**
     * Like isCartonMode, every boxed alias returns isStorageFormat2, so none can be switched apart
     * from the others.
     */
    public static boolean isShowBox() {
        return isStorageFormat2();
    }

    public static boolean isPieceBoxMode() {
        return isStorageFormat2();
    }

    public static boolean isBoxEnabled() {
        return isStorageFormat2();
    }

    public static boolean isCartonQuantity() {
        return isStorageFormat2();
    }

    public static boolean isCapabilityMultiplied() {
        return isStorageFormat2();
    }

    public static boolean isBoxSpecCheckEnabled() {
        return isStorageFormat2();
    }

    /** The in-stock unit price row (入库单价). */
    public static boolean isPriceVisible() {
        return showsInstockPrice();
    }

    /**
     * Follows the sale-price field flag, while isPriceVisible follows the in-stock price flag.
     */
    public static boolean isProductPriceVisible() {
        return showsSalePrice();
    }

    /*
     * No setting of the config holds these; they stay off.
     */
    public static boolean useSaleQuan() {
        return false;
    }

    public static boolean isQuantityOnly() {
        return false;
    }

    public static boolean isAmountHidden() {
        return false;
    }

    public static boolean isDozenEnabled() {
        return false;
    }

    public static boolean isDuplicateDetailAllowed() {
        return false;
    }

    public static boolean isWarehouseMerged() {
        return false;
    }

    public static boolean isColorTotalMode() {
        return false;
    }
}
