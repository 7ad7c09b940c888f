/*
 * Static helpers that group, sort, total and merge a product's sale-detail rows, and that turn
 * payment data into tax records and display text. The merge methods first fold saved rows and
 * stock rows into the caller's detail list, keyed by getDetailKey, and then call
 * groupDetailsByColor. flattenGroups can turn those groups back into one list, and in volume mode
 * it adds a summed header row per color. Behaviour depends on the global ProductFlags switches and
 * on the storage type that getStorageTypeKey derives from AppConfigHolder. Many methods mutate the
 * lists they receive and also return them, so callers share those lists with this code.
 */
package com.torritor.uniontop.i18n;

import android.text.TextUtils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.appconfig.Config;
import com.torritor.uniontop.bean.sale.SaleColorList;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.bean.sale.SalePay;
import com.torritor.uniontop.bean.sale.SaleProductList;
import com.torritor.uniontop.bean.sale.SaleTax;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.GalleryDao;
import com.torritor.uniontop.database.dao.StorageDao;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.database.table.Storage;
import com.torritor.uniontop.edit.SaleEditData;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Apart from the storage-type key fields, every member is a static helper, so the class keeps no
 * per-call state; helpers read flags, config or the database when they need them.
 */
public class SaleDetailUtils {

    /**
     * Keys returned by getStorageTypeKey for each combination of storage format, color and size
     * settings; groupDetailsByColor compares the result only against cartonType and
     * cartonColorType.
     */
    public static String productColorSizeType = "product_color_size_type";
    public static String productColorType     = "product_color_type";
    public static String sizeFormatType       = "size_format_type";
    public static String formatType           = "format_type";
    public static String cartonColorSizeType  = "carton_color_size_type";
    public static String cartonColorType      = "carton_color_type";
    public static String cartonType           = "carton_type";
    public static String otherType            = "other_type";
    /**
     * Replaces every detail of the product of replacements' first element with replacements, mutating and
     * returning details. replacements is taken to hold one product only. insertIndex ends as the index the last
     * removed match had after the earlier removals. For example, [A1,B,A2,C] with A-replacements removes
     * A1 and then A2, leaving insertIndex=1 and [B,C], so the result is [B, A-new..., C]. If no match is
     * found, replacements is appended. An empty or null replacements leaves details untouched.
     */
    public static List<SaleDetail> replaceProductDetails(List<SaleDetail> details, List<SaleDetail> replacements) {
        if (replacements != null && !replacements.isEmpty()) {
            String productId = replacements
                    .get(0)
                    .getProduct_id();
            boolean found = false;
            int insertIndex = 0;
            // After each removal, j-- makes the next pass re-check the element that shifted into
            // slot j, so adjacent matches are not skipped.
            for (int j = 0; j < details.size(); j++) {
                // Every detail must have a non-null product id, because equals is called on it
                // directly.
                if (details
                            .get(j)
                            .getProduct_id()
                            .equals(productId)) {
                    details.remove(j);
                    j--;
                    insertIndex = j + 1;
                    found = true;
                }
            }
            if (found) {
                details.addAll(insertIndex, replacements);
            } else {
                details.addAll(replacements);
            }
        }
        return details;
    }

    /**
     * 根据颜色分组
     *
     * @param detailslist 详情列表
     */
    public static List<List<SaleDetail>> groupDetailsByColor(List<SaleDetail> detailslist) {
        List<List<SaleDetail>> groups = new ArrayList<>();
        // A null list yields an empty group list instead of an exception.
        if(detailslist == null){
            return groups;
        }
        // By Java precedence this reads as (color and size both enabled) or volume mode; volume
        // mode alone is enough to enter the color-grouping branch.
        if (ProductFlags.isSaleColorEnabled() && ProductFlags.isSaleSizeEnabled() || ProductFlags.isVolumeMode()) {
            // For the whole-carton storage types, each detail becomes its own single-element group
            // and the input list is left unchanged.
            if (getStorageTypeKey().equals(cartonType) || getStorageTypeKey().equals(cartonColorType)) {
                //整箱 or 混色整箱 颜色分组
                for (int i = 0; i < detailslist.size(); i++) {
                    List<SaleDetail> tempList = new ArrayList<>();
                    tempList.add(detailslist.get(i));
                    groups.add(tempList);
                }
                return groups;
            } else {
                //尺码颜色 or 混色

                //获取分组列表
                Set<String> colorNamessSet = new LinkedHashSet<>();

                // The LinkedHashSet keeps color names in first-seen order, and nullToEmpty makes
                // rows with no color name share one "" group.
                for (int i = 0; i < detailslist.size(); i++) {
                    colorNamessSet.add(StringUtils.nullToEmpty(detailslist.get(i)
                            .getColor_name()));
                }
                for (String color_name : colorNamessSet) {
                    List<SaleDetail> tempList = new ArrayList<>();
                    for (int i = 0; i < detailslist.size(); i++) {
                        if (StringUtils.nullToEmpty(detailslist.get(i)
                                .getColor_name())
                                .equals(color_name)) {
                            tempList.add(detailslist.get(i));
                            // Each matched detail is removed from detailslist, with i-- to
                            // re-check the shifted slot, so later colors scan fewer rows and the
                            // caller's list ends up empty. For example, [red S, blue S, red M]
                            // gives [[red S, red M], [blue S]].
                            detailslist.remove(i);
                            i--;
                        }
                    }
                    groups.add(tempList);
                }
            }
        } else {
            // With neither color grouping nor volume mode, every detail becomes its own group and
            // the input list is left intact.
            for (SaleDetail detail : detailslist) {
                List<SaleDetail> tempList = new ArrayList<>();
                tempList.add(detail);
                groups.add(tempList);
            }
        }

        return groups;
    }

    /**
     * 展开列表
     */
    public static List<SaleDetail> flattenGroups(List<List<SaleDetail>> colorGroups, Product product) {
        // Volume mode sums each color group so that a header row can carry the totals; product
        // must be non-null in both branches because its product number is copied onto every row.
        if (ProductFlags.isVolumeMode()) {
            List<SaleDetail> list = new ArrayList<>();
            for (List<SaleDetail> group : colorGroups) {
                // Running totals are kept as decimal strings starting from "0" and accumulated
                // through DecimalUtils.add.
                String volumeAll = "0";
                String quantityAll = "0";
                String capabilityAll = "0";

                for (SaleDetail detail : group) {
                    // The color-data flag is cleared on every existing row first, so only the
                    // header built below, or the color-only marking, sets it.
                    detail.setColorData(false);
                    detail.setProduct_no(product.getProduct_no());
                    volumeAll = DecimalUtils.add(volumeAll, detail.getVolume());
                    quantityAll = DecimalUtils.add(quantityAll, detail.getQuantity());
                    // The integer capability is summed as a string and parsed back with parseInt
                    // for the header; for example, capabilities 12 and 6 give "18" and then 18.
                    capabilityAll = DecimalUtils.add(capabilityAll, detail.getCapability() + "");
                }

                //排序
                Collections.sort(group);

                // In size-and-color or color-total mode, a clone of the first sorted row is placed
                // at the front as the color header with the group totals. For example, volumes 2
                // and 3 with quantities 24 and 36 produce a header of 5 and 60.
                if (ProductFlags.isSaleColorEnabled() && (ProductFlags.isSaleSizeEnabled() || ProductFlags.isColorTotalMode())) {
                    //尺码颜色 同色数据提取
                    SaleDetail saleDetail = (SaleDetail) group
                            .get(0)
                            .clone();
                    // The header is the only row in the group flagged as color data; the real rows
                    // stay unflagged from the loop above.
                    saleDetail.setColorData(true);
                    saleDetail.setVolume(volumeAll);
                    saleDetail.setQuantity(quantityAll);
                    saleDetail.setCapability(NumberUtils.parseInt(capabilityAll));
                    group.add(0, saleDetail);

                } else if (ProductFlags.isSaleColorEnabled()) {
                    //颜色款
                    for (SaleDetail detail : group) {
                        // In color-only mode there is no header row; every row in the group is
                        // flagged as color data instead.
                        detail.setColorData(true);
                    }
                }
                list.addAll(group);
            }
            return list;
        } else {
            // Outside volume mode, each group only gets the product number stamped on its rows and
            // is sorted; no totals or header rows are added.
            List<SaleDetail> list = new ArrayList<>();
            for (List<SaleDetail> group : colorGroups) {
                for (SaleDetail detail : group) {
                    detail.setProduct_no(product.getProduct_no());
                }
                Collections.sort(group);
                list.addAll(group);
            }
            return list;
        }
    }

    /**
     * 按详情ID排序, 并把相同产品编号的详情放在一起
     *
     * @param detailslist 详情列表
     */
    public static List<SaleDetail> sortByProductNo(List<SaleDetail> detailslist) {
        // 按ID排序
        Collections.sort(detailslist, new Comparator<SaleDetail>() {
            @Override
            public int compare(SaleDetail o1, SaleDetail o2) {
                // Ids are parsed to ints and subtracted, which gives ascending id order; this
                // order decides which product number leads each block below.
                return NumberUtils.parseInt(o1.getId()) - NumberUtils.parseInt(o2.getId());
            }
        });

        // 把相同产品编号的放在一起
        int start = 0;
        // Each pass takes the product number at start and pulls every later row with the same
        // number forward to insert, keeping relative order. For example, [A, B, A, C] becomes [A,
        // A, B, C], and start jumps to 2.
        while (start < detailslist.size()) {
            String product_news = StringUtils.nullToEmpty(detailslist
                    .get(start)
                    .getProduct_no());
            // A null product number at start becomes "" and is compared against raw values, so it
            // matches nothing, not even itself; this is why start is still forced forward by one.
            int insert = start;
            for (int i = start; i < detailslist.size(); i++) {
                if (product_news.equals(detailslist
                        .get(i)
                        .getProduct_no())) {
                    if (i == insert) {
                        insert++;
                    } else {
                        // remove(i) followed by add(insert) moves the match up to the end of the
                        // block; the rows between shift down by one, so their order is kept.
                        detailslist.add(insert++, detailslist.remove(i));
                    }
                }
            }
            // 没有匹配时也要前进一位
            start = Math.max(insert, start + 1);
        }
        return detailslist;
    }

    /**
     * Reorders detailslist in place so that rows of one product are contiguous in first-seen
     * order, and within each product, rows of one warehouse are contiguous. For example, [P1/W1,
     * P2/W1, P1/W2, P1/W1] becomes [P1/W1, P1/W1, P1/W2, P2/W1].
     */
    public static List<SaleDetail> groupByProductAndWarehouse(List<SaleDetail> detailslist) {
        // 把产品一样的详情放一起
        int start = 0;
        while (start < detailslist.size()) {
            // Appending "#" means a null product id compares as the text "null#", so rows without
            // an id group together instead of causing equals on null.
            String product_id = detailslist
                    .get(start)
                    .getProduct_id() + "#";
            int insert = start;
            for (int i = start; i < detailslist.size(); i++) {
                if (product_id.equals(detailslist
                                            .get(i)
                                            .getProduct_id() + "#")) {
                    if (i == insert) {
                        insert++;
                    } else {
                        detailslist.add(insert++, detailslist.remove(i));
                    }
                }
            }
            // The row at start always matches itself, so insert is at least start + 1 and the loop
            // always advances.
            start = insert;
        }

        // 把产品一样仓库一样的详情放一起
        start = 0;
        // The second pass scans the whole list again. Because rows already sit in product blocks,
        // a product-plus-warehouse match can only lie in the current block, so warehouses are
        // grouped inside each product without breaking the product order.
        while (start < detailslist.size()) {
            String product_ware = detailslist
                                          .get(start)
                                          .getProduct_id() + "#"
                    + detailslist
                              .get(start)
                              .getWarehouse_id() + "#";
            int insert = start;
            for (int i = start; i < detailslist.size(); i++) {
                if (product_ware.equals(detailslist
                                                .get(i)
                                                .getProduct_id() + "#"
                                                + detailslist
                                                        .get(i)
                                                        .getWarehouse_id() + "#")) {
                    if (i == insert) {
                        insert++;
                    } else {
                        detailslist.add(insert++, detailslist.remove(i));
                    }
                }
            }
            start = insert;
        }
        return detailslist;
    }

    /**
     * 创建税信息
     */
    public static SaleTax buildTax(SalePay pay) {
        // Pay types are compared against labels translated through DbLookup, each with a string
        // resource as fallback, so the mapping follows the current translation.
        String Cash = DbLookup.translateOrDefault("Cash", R.string.Cash);
        String Bill = DbLookup.translateOrDefault("Bill", R.string.Bill);
        String Transfer = DbLookup.translateOrDefault("Transfer", R.string.Transfer);
        String swipe = DbLookup.translateOrDefault("swipe", R.string.swipe);

        SaleTax tax = new SaleTax();
        // The paid type must be non-null because equals is called on it; for bill, transfer and
        // swipe, bank_center must also be non-null.
        if (pay
                .getDd_paid_type()
                .equals(Cash)) {
            // Cash maps to tax type "1" and copies no bank data.
            tax.setTax_type("1");
        } else if (pay
                           .getDd_paid_type()
                           .equals(Bill) || "票据".equals(pay.getDd_paid_type())
                           || "Bill".equals(pay.getDd_paid_type())) {
            // Bill maps to type "2". Besides the translated label, it also matches the fixed texts
            // "票据" and "Bill", so these values match whatever the current translation is. It
            // copies the bill number and due date.
            tax.setTax_type("2");
            tax.setTax_bill_bill_no(pay
                                            .getBank_center()
                                            .getBill_no());
            tax.setFmd_tax_bill_bill_date(pay
                                                  .getBank_center()
                                                  .getFmd_due_date());
        } else if (pay
                           .getDd_paid_type()
                           .equals(Transfer) || DbLookup.translateOrDefault("Bank", R.string.Bank).equals(pay.getDd_paid_type())) {
            // Transfer maps to type "3" and also matches the translated Bank label; only the bank
            // id is copied.
            tax.setTax_type("3");
            tax.setTax_transfer_bank_id(pay
                                                .getBank_center()
                                                .getBank_id());
        } else if (pay
                           .getDd_paid_type()
                           .equals(swipe)) {
            // Swipe maps to type "4" and records the card bank id.
            tax.setTax_type("4");
            tax.setTax_card_bank_id(pay
                                            .getBank_center()
                                            .getBank_id());
        }
        // A pay type that matches none of the labels yields a SaleTax whose type is left unset.
        return tax;
    }

    //填充detail Storage 和 Quantity
    public static void fillStorageQuantity(SaleDetail detail) {
        // Order rows take a separate path, because there the amount already selected is subtracted
        // from stock.
        if (detail.isOrder()) {
            fillOrderStorageQuantity(detail);
            return;
        }
        // The Storage table is queried only when the detail has no storage list, so an existing
        // list is never refreshed here.
        if (detail.getStorageList() == null || detail.getStorageList().isEmpty()){
            // Stock rows are looked up by product, color, size and dozen; capability and mantissa
            // are then matched in memory.
            List<Storage> mStorages = DaoUtils.getStorageManager().getQueryBuilder().where(StorageDao.Properties.Product_id.eq(detail.getProduct_id()),
                    StorageDao.Properties.Color_id.eq(detail.getColor_id()),
                    StorageDao.Properties.Size_id.eq(detail.getSize_id()),
                    StorageDao.Properties.Dozen.eq(detail.getDozen())).list();

            if (mStorages != null) {
                detail.setStorageList(mStorages);

                boolean has = false;
                // The loop does not break, so if several stock rows share the capability and
                // mantissa, the last one decides quantity and volume.
                for (Storage storage: mStorages) {
                    if (storage.getCapability() == detail.getCapability() && storage.getMantissa() == detail.getMantissa()) {
                        has = true;
                        detail.setQuantity(storage.getQuantity() + "");
                        detail.setVolume(storage.getVolume() + "");
                    }
                }
                // With no matching stock row, quantity becomes "0" while volume keeps its earlier
                // value.
                if (! has) {
                    detail.setQuantity("0");
                }
            }
            if (mStorages.size() == 0) {
                detail.setQuantity("0");
            }
        }
    }

    //填充detail Storage 和 Quantity
    public static void fillOrderStorageQuantity(SaleDetail detail) {
        // Same lookup as fillStorageQuantity, and likewise skipped when the detail already has a
        // storage list.
        if (detail.getStorageList() == null || detail.getStorageList().isEmpty()) {
            List<Storage> mStorages = DaoUtils.getStorageManager().getQueryBuilder().where(StorageDao.Properties.Product_id.eq(detail.getProduct_id()),
                    StorageDao.Properties.Color_id.eq(detail.getColor_id()),
                    StorageDao.Properties.Size_id.eq(detail.getSize_id()),
                    StorageDao.Properties.Dozen.eq(detail.getDozen())).list();
            if (mStorages != null) {
                detail.setStorageList(mStorages);
                int count = 0;
                // Unlike the non-order path, this stops at the first stock row whose capability
                // and mantissa match.
                for (Storage storage : mStorages) {
                    if (storage.getCapability() == detail.getCapability() && storage.getMantissa() == detail.getMantissa()) {
                        // Available quantity is stock minus the amount already selected; for
                        // example, stock 10 with sum_qua 3 gives "7".
                        if (NumberUtils.parseFloat(detail.getSum_qua()) > 0) {
                            detail.setQuantity(DecimalUtils.subtract(storage.getQuantity() + "", detail.getSum_qua()));
                        } else {
                            detail.setQuantity(storage.getQuantity() + "");
                        }
                        break;
                    }

                    // count reaches the list size only when the last row also failed to match, so
                    // this sets the no-match result once. For example, sum_qua 3 gives "-3".
                    count++;
                    if (count >= mStorages.size()) {
                        if (NumberUtils.parseFloat(detail.getSum_qua()) > 0) {
                            detail.setQuantity("-" + detail.getSum_qua());
                        } else {
                            detail.setQuantity("0");
                        }
                    }
                }
            }
            // An empty query result follows the same rule: the negated selected amount, or "0" if
            // nothing is selected.
            if (mStorages.size() == 0) {
                if (NumberUtils.parseFloat(detail.getSum_qua()) > 0) {
                    detail.setQuantity("-" + detail.getSum_qua());
                } else {
                    detail.setQuantity("0");
                }
            }

        }
    }

    //初始化加入详情
    public static List<SaleDetail> collectSelectedDetails(List<List<SaleDetail>> listListDetail) {
        // Collects every detail with a positive selected quantity across all groups, then gives
        // each one a storage list built from its siblings.
        List<SaleDetail> selectedList = new ArrayList<>();
        for (List<SaleDetail> saleDetailList : listListDetail) {
            for (SaleDetail saleDetail : saleDetailList) {
                // sum_qua is parsed as a float, so blank or zero values are left out.
                if (NumberUtils.parseFloat(saleDetail.getSum_qua()) > 0) {
                    selectedList.add(saleDetail);
                }
            }
        }
        selectedList = attachStorageLists(selectedList, listListDetail);
        return selectedList;
    }

    /**
     * Returns four strings in a fixed order: "volume/quantity", the formatted money total, volume
     * alone and quantity alone.
     */
    public static List<String> buildTotalsSummary(List<SaleDetail> list) {
        List<String> totals = new ArrayList<>();
        String volume = "0";
        String qua = "0";
        String money = "0";
        for (SaleDetail detail : list) {
            volume = DecimalUtils.add(volume, detail.getSelectVolume());
            qua = DecimalUtils.add(qua, detail.getSum_qua());
            // Each row adds price × (100 − discount) / 100 × quantity; for example, price 50,
            // discount 20 and quantity 3 add 120.
            money = DecimalUtils.add(money, DecimalUtils.multiplyThree(detail.getPrice(), DecimalUtils.divide(DecimalUtils.subtract("100", detail.getDiscount()), "100"), detail.getSum_qua()));
        }
        totals.add(NumberUtils.trimTrailingZeros(StringUtils.toNumberString(volume)) + "/" + NumberUtils.trimTrailingZeros(StringUtils.toNumberString(qua)));
        totals.add(StringUtils.formatMoney(money));
        totals.add(NumberUtils.trimTrailingZeros(StringUtils.toNumberString(volume)));
        totals.add(NumberUtils.trimTrailingZeros(StringUtils.toNumberString(qua)));
        return totals;
    }

    /**
     * Returns [volume, quantity], the sums of saled volume and saled quantity over every old row
     * that shares saleDetail's variant key.
     */
    private static ArrayList<String> sumSavedQuantities(SaleDetail saleDetail, List<SaleDetail> mOldDetailList) {
        String volume = "0";
        String qua = "0";
        for (SaleDetail oldDetail : mOldDetailList) {
            if (getDetailKey(saleDetail).equals(getDetailKey(oldDetail))) {
                volume = DecimalUtils.add(volume, oldDetail.getSaled_volume());
                qua = DecimalUtils.add(qua, oldDetail.getSaled_quantity());
            }
        }
        ArrayList<String> volumeAndQuantity = new ArrayList<>();
        volumeAndQuantity.add(volume);
        volumeAndQuantity.add(qua);
        return volumeAndQuantity;
    }

    /**
     * Local image paths come first, followed by URLs built from the saved gallery entries; a null
     * editData gives an empty list.
     */
    public static List<String> buildGalleryPaths(SaleEditData editData) {
        List<String> photos = new ArrayList<>();
        if (editData != null) {
            photos.addAll(editData.getImagePaths());
            if (editData.getPictures() != null && !editData.getPictures().isEmpty()) {
                for (Gallery gallery : editData.getPictures()) {
                    photos.add(UrlBuilder.buildSaleOrderUrl(gallery.getFile_url(), 1));
                }
            }
        }
        return photos;
    }

    /**
     * Builds display text for a payment using the same label matching as buildTax; unmatched types
     * give "".
     */
    public static String getPayDescription(SalePay pay) {
        String Cash = DbLookup.translateOrDefault("Cash", R.string.Cash);
        String Bill = DbLookup.translateOrDefault("Bill", R.string.Bill);
        String Cheque_No = DbLookup.translateOrDefault("Cheque No.", R.string.Cheque_No);
        String Check_maturity_date = DbLookup.translateOrDefault("Check maturity date", R.string.Check_maturity_date);
        String Transfer = DbLookup.translateOrDefault("Transfer", R.string.Transfer);
        String swipe = DbLookup.translateOrDefault("swipe", R.string.swipe);

        // Cash returns the raw pay type. Unlike buildTax, the bill and bank branches below use
        // contains, so a type that merely includes "票据" or the translated Bank label also matches.
        if (pay.getDd_paid_type().equals(Cash)) {
            //现金
            return pay.getDd_paid_type();
        } else if (pay.getDd_paid_type().equals(Bill) ||
                pay.getDd_paid_type().equals(Bill) || pay.getDd_paid_type().contains("票据") || "Bill".equals(pay.getDd_paid_type())) {
            //票据
            return Cheque_No + ": " + pay.getBank_center().getBill_no() + "\n" + Check_maturity_date + ": " + pay.getBank_center().getFmd_due_date();
        } else if (pay.getDd_paid_type().equals(Transfer) || pay.getDd_paid_type().contains(DbLookup.translateOrDefault("Bank", R.string.Bank))) {
            //银行转帐
            return Transfer + "-" + pay.getBank_center().getAccount_name();
        } else if (pay.getDd_paid_type().equals(swipe)) {
            // A card swipe shows the translated swipe label and the bank account name; bank_center
            // must be non-null in every non-cash branch.
            return swipe + "-" + pay.getBank_center().getAccount_name();
        }

        return "";
    }

    /**
     * Quantity sums sum_qua and volume sums the selected volume; trailing zeros are trimmed, so
     * for example 12.50 becomes 12.5.
     */
    public static String formatQuantitySummary(List<SaleDetail> list) {
        String qua = "0";
        String volume = "0";
        for (SaleDetail detail : list) {
            qua = DecimalUtils.add(qua, detail.getSum_qua());
            volume = DecimalUtils.add(volume, detail.getSelectVolume());
        }

        // Volume mode shows "volume/quantity", for example "3/36"; otherwise only the quantity is
        // shown.
        if (ProductFlags.isVolumeMode()) {
            return NumberUtils.trimTrailingZeros(StringUtils.toNumberString(volume)) + "/" + NumberUtils.trimTrailingZeros(StringUtils.toNumberString(qua));

        } else {
            return NumberUtils.trimTrailingZeros(StringUtils.toNumberString(qua));
        }
    }

    /**
     * Applies the discount as a percentage off; for example, price 80 with discount 25 gives 60.
     */
    public static String getDiscountedPrice(SaleDetail detail) {
        return DecimalUtils.multiply(detail.getPrice(), DecimalUtils.divide(DecimalUtils.subtract("100", detail.getDiscount()), "100"));
    }

    /**
     * Identity of one stock variant: color, size, capability, dozen and mantissa joined with "!".
     * Every merge and storage match in this class compares rows by this key.
     */
    public static String getDetailKey(SaleDetail saleDetail) {
        return saleDetail.getColor_id() + "!" + saleDetail.getSize_id() + "!" + saleDetail.getCapability() + "!" + saleDetail.getDozen() + "!" + saleDetail.getMantissa();
    }

    /**
     * When capability is multiplied, each row counts sum_qua × capability; for example, 2 at
     * capability 12 adds 24.
     */
    public static String sumQuantity(List<SaleDetail> list) {
        String qua = "0";
        for (SaleDetail detail : list) {
            if (ProductFlags.isCapabilityMultiplied()) {
                qua = DecimalUtils.add(qua, DecimalUtils.multiply(detail.getSum_qua(), "" + detail.getCapability()));
            } else {
                qua = DecimalUtils.add(qua, detail.getSum_qua());
            }
        }
        return qua;
    }

    /**
     * Uses the discounted price per row and, in capability-multiplied mode, also multiplies by
     * capability; for example, 2 × 60 × 12 adds 1440.
     */
    public static String sumAmount(List<SaleDetail> list) {
        String money = "0";
        for (SaleDetail detail : list) {
            if (ProductFlags.isCapabilityMultiplied()) {
                money = DecimalUtils.add(money, DecimalUtils.multiplyThree(detail.getSum_qua(), getDiscountedPrice(detail), "" + detail.getCapability()));
            } else {
                money = DecimalUtils.add(money, DecimalUtils.multiply(detail.getSum_qua(), getDiscountedPrice(detail)));
            }
        }
        return money;
    }

    /**
     * Returns five strings: the same four as buildTotalsSummary plus a comment. The comment is the
     * last non-empty detail comment found when walking the color lists in order.
     */
    public static ArrayList<String> buildColorListSummary(List<SaleColorList> list) {
        ArrayList<String> sumList = new ArrayList<>();
        String volume = "0", qua = "0", money = "0", comment = "";
        for (SaleColorList colorList : list) {
            for (SaleDetail detail : colorList.getDetails()) {
                volume = DecimalUtils.add(volume, detail.getSelectVolume());
                qua = DecimalUtils.add(qua, detail.getSum_qua());
                money = DecimalUtils.add(money, DecimalUtils.multiplyThree(detail.getPrice(), DecimalUtils.divide(DecimalUtils.subtract("100", detail.getDiscount()), "100"), detail.getSum_qua()));
                if (!TextUtils.isEmpty(detail.getDetail_comments())) {
                    comment = detail.getDetail_comments();
                }
            }
        }

        sumList.add(NumberUtils.trimTrailingZeros(StringUtils.toNumberString(volume)) + "/" + NumberUtils.trimTrailingZeros(StringUtils.toNumberString(qua)));
        sumList.add(StringUtils.formatMoney(money));
        sumList.add(NumberUtils.trimTrailingZeros(StringUtils.toNumberString(volume)));
        sumList.add(NumberUtils.trimTrailingZeros(StringUtils.toNumberString(qua)));
        sumList.add(comment);
        return sumList;
    }

    /**
     * A coarser key than getDetailKey that ignores capability and mantissa, so rows of one color,
     * size and dozen with different packings share it.
     */
    public static String getColorSizeDozenKey(SaleDetail saleDetail) {
        return saleDetail.getColor_id() + "!" + saleDetail.getSize_id() + "!" + saleDetail.getDozen();
    }

    /**
     * Builds a product → color → details hierarchy for display. The two LinkedHashMaps keep
     * products and colors in the order they first appear. A null or empty input gives an empty
     * list.
     */
    public static List<SaleProductList> groupToProductList(List<SaleDetail> selectedDetails, String type) {
        List<SaleProductList> productLists = new ArrayList<>();
        if (selectedDetails == null || selectedDetails.isEmpty()) {
            return productLists;
        }
        Map<String, ArrayList<String>> products = new LinkedHashMap<>();
        Map<String, List<SaleDetail>> colors = new LinkedHashMap<>();

        for (SaleDetail detail : selectedDetails) {
            String detailKey;
            // In the "view" type with single multi-storage mode and warehouses not merged, one
            // product in two warehouses becomes two product entries.
            if ("view".equals(type)) {
                if (ProductFlags.isMultiStorageSingle() &&
                        !ProductFlags.isWarehouseMerged()) {
                    detailKey = detail.getProduct_id() + "#" + detail.getWarehouse_id(); //查看界面根据仓库设置区分产品
                } else {
                    detailKey = detail.getProduct_id();
                }
            } else {
                detailKey = detail.getProduct_id();
            }

            // Color ids are kept without repeats, in first-seen order, and the color lists below
            // follow this order.
            if (products.containsKey(detailKey)) {
                if (!products.get(detailKey).contains(detail.getColor_id())) {
                    products.get(detailKey).add(detail.getColor_id());
                }
            } else {
                ArrayList<String> colorIds = new ArrayList<>();
                colorIds.add(detail.getColor_id());
                products.put(detailKey, colorIds);
            }

            String colorDetailKey;
            if ("view".equals(type)) {
                if (ProductFlags.isMultiStorageSingle() &&
                        !ProductFlags.isWarehouseMerged()) {
                    // This key is the product key plus "#color", which is exactly what the lookup
                    // below rebuilds from productKey.
                    colorDetailKey = detail.getProduct_id() + "#" + detail.getWarehouse_id() + "#" + detail.getColor_id(); //查看界面根据仓库设置区分产品
                } else {
                    colorDetailKey = detail.getProduct_id() + "#" + detail.getColor_id();
                }
            } else {
                colorDetailKey = detail.getProduct_id() + "#" + detail.getColor_id();
            }
            if (colors.containsKey(colorDetailKey)) {
                colors
                        .get(colorDetailKey)
                        .add(detail);
            } else {
                List<SaleDetail> details = new ArrayList<>();
                details.add(detail);
                colors.put(colorDetailKey, details);
            }
        }

        for (String productKey : products.keySet()) {
            SaleProductList productList = new SaleProductList();
            List<SaleColorList> colorLists = new ArrayList<>();
            for (String color : products.get(productKey)) {
                // productKey + "#" + color reproduces colorDetailKey in both key modes, so every
                // recorded color finds its details.
                if (colors.containsKey(productKey + "#" + color)) {
                    SaleColorList colorList = new SaleColorList();
                    // Each color list's name comes from its first detail; the list is the same
                    // instance held in the colors map.
                    colorList.setDetails(colors.get(productKey + "#" + color));
                    colorList.setColorName(colors
                                                   .get(productKey + "#" + color)
                                                   .get(0)
                                                   .getColor_name());
                    colorLists.add(colorList);
                }
            }
            productList.setDetails(colorLists);
            String product_id = productKey;
            // The warehouse suffix is cut off so that only the product id is parsed to a long for
            // the product-number lookup.
            if (product_id.contains("#")) {
                product_id = product_id.substring(0, product_id.indexOf("#"));
            }
            productList.setProductNo(DbLookup.getProductNo(NumberUtils.parseLong(product_id)));
            productLists.add(productList);
        }
        return productLists;
    }

    /**
     * Returns the most frequent normalized price; among tied prices the highest wins. A null or
     * empty list gives null.
     */
    public static String getMostCommonPrice(List<SaleDetail> details) {
        if (details == null || details.isEmpty()) {
            return null;
        }
        String[] arrValue = new String[details.size()];
        for (int i = 0; i < details.size(); i++) {
            arrValue[i] = StringUtils.normalizeNumber(details
                                                              .get(i)
                                                              .getPrice());
        }

        String temp;
        HashMap<String, Integer> map = new HashMap<>();

        for (int i = 0; i < arrValue.length; i++) {
            temp = arrValue[i];

            if (map.containsKey(temp)) {
                Integer count = map.get(temp);
                map.put(temp, ++count);
            } else {
                map.put(temp, 1);
            }
        }

        @SuppressWarnings("unchecked")
        int max = Collections.max(map.values());

        Iterator<Entry<String, Integer>> it = map
                .entrySet()
                .iterator();

        // The search starts from "0", so a winning price that is not above zero never replaces it;
        // for example, [10, 10, 12, 12, 5] has a top count of 2 and returns 12.
        String price = "0";

        while (it.hasNext()) {
            Entry<String, Integer> entry = it.next();
            int value = entry.getValue();

            if (max == value) {
                // Prices are compared as floats, so HashMap iteration order does not change which
                // tied price wins.
                if (NumberUtils.parseFloat(price) < NumberUtils.parseFloat(entry.getKey())) {
                    price = entry.getKey();
                }
            }
        }
        return StringUtils.formatPrice(price);
    }

    /**
     * Same counting as getMostCommonPrice, but among tied discounts the smallest wins; for
     * example, [5, 5, 10, 10] returns 5.
     */
    public static String getMostCommonDiscount(List<SaleDetail> details) {
        if (details == null || details.isEmpty()) {
            return null;
        }
        String[] arrValue = new String[details.size()];
        for (int i = 0; i < details.size(); i++) {
            arrValue[i] = StringUtils.normalizeNumber(details
                                                              .get(i)
                                                              .getDiscount());
        }

        String temp;
        HashMap<String, Integer> map = new HashMap<>();

        for (int i = 0; i < arrValue.length; i++) {
            temp = arrValue[i];

            if (map.containsKey(temp)) {
                Integer count = map.get(temp);
                map.put(temp, ++count);
            } else {
                map.put(temp, 1);
            }
        }

        @SuppressWarnings("unchecked")
        int max = Collections.max(map.values());

        Iterator<Entry<String, Integer>> it = map
                .entrySet()
                .iterator();

        // The search starts blank, so the first tied entry is taken as is and later ties replace
        // it only when smaller.
        String price = "";

        while (it.hasNext()) {
            Entry<String, Integer> entry = it.next();
            int value = entry.getValue();

            if (max == value) {
                if (StringUtils.isBlank(price)) {
                    //如果price为空，则直接价格赋值
                    price = entry.getKey();
                } else {
                    //找最小折扣赋值
                    if (NumberUtils.parseFloat(price) > NumberUtils.parseFloat(entry.getKey())) {
                        price = entry.getKey();
                    }
                }
            }
        }
        return StringUtils.normalizeNumber(price);
    }

    /**
     * Returns clones of every detail for productId, so edits to the copies do not touch the
     * originals; the product id of each detail must be non-null.
     */
    public static List<SaleDetail> copyDetailsForProduct(List<SaleDetail> detailslist, String productId) {
        List<SaleDetail> details = new ArrayList<>();
        for (SaleDetail saleDetail : detailslist) {
            if (saleDetail
                    .getProduct_id()
                    .equals(productId)) {
                // Non-order rows flagged for a storage reset have their originals refreshed from
                // the Storage table before they are cloned, so the copies carry fresh quantities.
                if (!saleDetail.isOrder() && saleDetail.isResetStorage()) {
                    fillStorageQuantity(saleDetail);
                }
                details.add((SaleDetail) saleDetail.clone());
            }
        }

        return details;
    }

    /**
     * Maps the sale settings for size, color and storage format to one of the type keys; it
     * returns "" when there is no sale config.
     */
    public static String getStorageTypeKey() {
        String storageType = "";
        //判断出现哪种类型，根据不同类型处理不同逻辑
        Config.SaleBean saleConfig = AppConfigHolder.getConfig().getSale();

        if (saleConfig != null) {
            // Integer.parseInt throws NumberFormatException if any of the three settings is blank
            // or not numeric.
            int size = Integer.parseInt(saleConfig.getSize());
            int color = Integer.parseInt(saleConfig.getColor());
            int format = Integer.parseInt(saleConfig.getStorage_format());

            if (format == 1 && color == 1 && size == 1) {
                storageType = productColorSizeType;
            } else if (format == 1 && color == 1 && size > 1) {
                storageType = productColorType;
            } else if (format == 1 && color > 1 && size == 1) {
                storageType = sizeFormatType;
            } else if (format == 1 && color > 1 && size > 1) {
                storageType = formatType;
            } else if (format > 1 && color > 1 && size > 1) {
                storageType = cartonType;
            } else if (format > 1 && color == 1 && size > 1) {
                storageType = cartonColorType;
            } else if (format > 1 && color == 1 && size == 1) {
                storageType = cartonColorSizeType;
            } else {
                // Combinations not listed above fall through to otherType; for example, format 2,
                // color 2 and size 1.
                storageType = otherType;
            }
        }
        return storageType;
    }

    /**
     * The list must be non-empty because it is seeded from element 0. Returns [minimum volume,
     * minimum quantity]; each minimum is found on its own and may come from different rows.
     */
    public static ArrayList<String> getMinQuantityAndVolume(List<SaleDetail> details) {
        String minQ = details
                .get(0)
                .getQuantity();
        String minV = details
                .get(0)
                .getVolume();
        for (int i = 0; i < details.size(); i++) {
            String volume = details
                    .get(i)
                    .getVolume();
            String quantity = details
                    .get(i)
                    .getQuantity();
            if (NumberUtils.parseDouble(minQ) > NumberUtils.parseDouble(quantity)) {
                minQ = quantity;
            }
            if (NumberUtils.parseDouble(minV) > NumberUtils.parseDouble(volume)) {
                minV = volume;
            }
        }
        ArrayList<String> volAndQuan = new ArrayList<>();
        volAndQuan.add(minV);
        volAndQuan.add(minQ);
        return volAndQuan;
    }

    /**
     * Turns a tax record back into display text using type codes "1" to "4"; any other code gives
     * "".
     */
    public static String getTaxDescription(SaleTax tax) {
        String Cash = DbLookup.translateOrDefault("Cash", R.string.Cash);
        String Cheque_No = DbLookup.translateOrDefault("Cheque No.", R.string.Cheque_No);
        String Check_maturity_date = DbLookup.translateOrDefault("Check maturity date", R.string.Check_maturity_date);
        String Transfer = DbLookup.translateOrDefault("Transfer", R.string.Transfer);
        String swipe = DbLookup.translateOrDefault("swipe", R.string.swipe);


        // The tax type must be non-null because equals is called on it.
        if (tax
                .getTax_type()
                .equals("1")) {
            return Cash;
        } else if (tax
                           .getTax_type()
                           .equals("2")) {
            return Cheque_No + ": " + tax.getTax_bill_bill_no() + "\n" + Check_maturity_date + ": " + tax.getFmd_tax_bill_bill_date();
        } else if (tax
                           .getTax_type()
                           .equals("3")) {
            // Transfer and swipe read the account-name fields of the tax, not the bank-id fields
            // that buildTax fills.
            return Transfer + "-" + tax.getTax_transfer_account_name();
        } else if (tax
                           .getTax_type()
                           .equals("4")) {
            return swipe + "-" + tax.getTax_card_account_name();
        }
        return "";
    }

    /**
     * Merges the saved rows mDetails into the stock rows details by variant key, then regroups the
     * result by color. mDetails is trimmed to this product in place.
     */
    public static List<List<SaleDetail>> mergeProductDetails(Product mProduct, List<SaleDetail> details, List<SaleDetail> mDetails) {
        for (int i = 0; i < mDetails.size(); i++) {
            if (!mDetails
                    .get(i)
                    .getProduct_id()
                    .equals(mProduct.getId() + "")) {
                mDetails.remove(i);
                i--;
            }
        }
        // If no saved rows belong to this product, the stock rows are grouped as they are, with no
        // product number or pictures attached.
        if (mDetails.isEmpty()) {
            return groupDetailsByColor(details);
        } else {
            for (int i = 0; i < details.size(); i++) {
                for (int j = 0; j < mDetails.size(); j++) {
                    if (getDetailKey(details.get(i))
                            .equals(getDetailKey(mDetails.get(j)))) {
                        // A saved row with nothing selected takes its price and promotion price
                        // from the current stock row.
                        if (NumberUtils.parseFloat(mDetails
                                                           .get(j)
                                                           .getSum_qua()) == 0) {
                            mDetails
                                    .get(j)
                                    .setPrice(details
                                                      .get(i)
                                                      .getPrice());
                            mDetails
                                    .get(j)
                                    .setPromotion_price(details
                                                                .get(i)
                                                                .getPrice());
                        }
                        // In capability-multiplied mode the saved row's quantity becomes stock +
                        // saled − selected. For example, 10 + 4 − 6 = 8. It is updated only when
                        // the result is positive.
                        if (ProductFlags.isCapabilityMultiplied()) {
                            String mDQua = mDetails
                                    .get(j)
                                    .getSum_qua() + "";
                            String mDsaveQua = mDetails
                                    .get(j)
                                    .getSaled_quantity();
                            String realQua = DecimalUtils.add(details
                                                                      .get(i)
                                                                      .getQuantity() + "", mDsaveQua);
                            realQua = DecimalUtils.subtract(realQua, mDQua);
                            if (NumberUtils.parseFloat(realQua) > 0) {
                                mDetails
                                        .get(j)
                                        .setQuantity(realQua);
                            }
                        }
                        // If duplicates are allowed, a stock row with a selected volume is kept
                        // and the saved row stays in mDetails, to be appended later as a separate
                        // row.
                        if (ProductFlags.isDuplicateDetailAllowed()) {
                            if (TextUtils.isEmpty(details
                                                          .get(i)
                                                          .getSelectVolume())) {  //为空 使用库存对应 数据
                                // Otherwise the saved row takes the stock row's place and is
                                // removed from mDetails; break means each stock row takes at most
                                // one saved row.
                                details.set(i, mDetails.get(j));
                                mDetails.remove(j);
                            }
                        } else {
                            details.set(i, mDetails.get(j));
                            mDetails.remove(j);
                        }
                        break;
                    }
                }
            }
        }
        // Saved rows that matched no stock row are appended after the stock rows.
        details.addAll(mDetails);

        // Gallery rows are loaded for this product with relation type 1, and every detail gets the
        // same list along with the product number.
        List<Gallery> mGalleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(mProduct.getId()), GalleryDao.Properties.Relation_type.eq(1)).list();
        for (SaleDetail detail : details) {
            detail.setProduct_no(mProduct.getProduct_no());
            detail.setPics(mGalleries);
        }
        return groupDetailsByColor(details);
    }

    /**
     * Like mergeProductDetails, but it first adds the amounts the earlier saved sale used
     * (mOldDetail) back into stock, and adds old variants that are missing from stock as empty
     * rows.
     */
    public static List<List<SaleDetail>> mergeSavedDetails(Product mProduct, List<SaleDetail> details, List<SaleDetail> mDetails, List<SaleDetail> mOldDetail, boolean isOrder) {
        Set<String> mOldDetailSet = new HashSet<>();
        Set<String> detailSet = new HashSet<>();
        // Only the first old row per variant key is kept here; the set's iteration order, and so
        // the order in which rows are appended later, follows SaleDetail hashing.
        Set<SaleDetail> mOldDetailListDistinct = new HashSet<>();

        // 构建 mOldDetail 中不重复的详情集合
        for (SaleDetail oldDetail : mOldDetail) {
            if (!mOldDetailSet.contains(getDetailKey(oldDetail))) {
                mOldDetailSet.add(getDetailKey(oldDetail));
                mOldDetailListDistinct.add(oldDetail);
            }
        }

        // 对比 details 和 mOldDetail 的交集
        for (SaleDetail detail : details) {
            // detailSet records which old keys also exist in stock, so that only old-only keys are
            // left for appending.
            if (mOldDetailSet.contains(getDetailKey(detail))) {
                detailSet.add(getDetailKey(detail));
            }

            // 更新数量
            for (SaleDetail existingDetail : mOldDetailListDistinct) {
                if (getDetailKey(detail).equals(getDetailKey(existingDetail))) {
                    if (!ProductFlags.isDuplicateDetailAllowed()) {
                        // Without duplicates, one old row's saled amounts are added back; for
                        // example, stock 5 with saled 2 becomes 7.
                        detail.setQuantity(DecimalUtils.add(detail.getQuantity(), existingDetail.getSaled_quantity()));
                        detail.setVolume(DecimalUtils.add(detail.getVolume(), existingDetail.getSaled_volume()));
                    } else {
                        // With duplicates allowed, saled amounts from every old row with this key
                        // are summed and added back.
                        ArrayList<String> savedData = sumSavedQuantities(detail, mOldDetail);
                        detail.setVolume(DecimalUtils.add(detail.getVolume(), savedData.get(0)));
                        detail.setQuantity(DecimalUtils.add(detail.getQuantity(), savedData.get(1)));
                    }
                }
            }
        }

        // 从 mOldDetailSet 中删除交集部分
        mOldDetailSet.removeAll(detailSet);

        // 添加仅在 mOldDetail 中存在的详情
        for (SaleDetail oldDetail : mOldDetailListDistinct) {
            // Only old variants that are missing from stock reach here, and they are appended to
            // details.
            if (mOldDetailSet.contains(getDetailKey(oldDetail))) {
                // If an old row has no saled amounts, its selected quantity and volume are added
                // to stock instead; for example, quantity 0 with sum_qua 3 becomes 3.
                if (NumberUtils.parseFloat(oldDetail.getSaled_quantity()) == 0 && NumberUtils.parseFloat(oldDetail.getSaled_volume()) == 0) {
                    oldDetail.setQuantity(DecimalUtils.add(oldDetail.getQuantity(), oldDetail.getSum_qua()));
                    oldDetail.setVolume(DecimalUtils.add(oldDetail.getVolume(), oldDetail.getSelectVolume()));
                }
                if (!ProductFlags.isDuplicateDetailAllowed()) {
                    oldDetail.setQuantity(DecimalUtils.add(oldDetail.getQuantity(), oldDetail.getSaled_quantity()));
                    oldDetail.setVolume(DecimalUtils.add(oldDetail.getVolume(), oldDetail.getSaled_volume()));
                } else {
                    ArrayList<String> savedData = sumSavedQuantities(oldDetail, mOldDetail);
                    oldDetail.setVolume(DecimalUtils.add(oldDetail.getVolume(), savedData.get(0)));
                    oldDetail.setQuantity(DecimalUtils.add(oldDetail.getQuantity(), savedData.get(1)));
                }

                // The selection and saled fields are cleared, so the appended row appears
                // unselected and is not counted again.
                oldDetail.setSelectVolume("");
                oldDetail.setPer_quantity("");
                oldDetail.setSum_qua("0");
                oldDetail.setSaled_quantity("0");
                oldDetail.setSaled_volume("0");
                details.add(oldDetail);
            }
        }
        // From here on the steps match mergeProductDetails: trim mDetails to this product, overlay
        // it by key and attach pictures.
        for (int i = 0; i < mDetails.size(); i++) {
            if (!mDetails
                    .get(i)
                    .getProduct_id()
                    .equals(mProduct.getId() + "")) {
                mDetails.remove(i);
                i--;
            }
        }
        if (mDetails.isEmpty()) {
            return groupDetailsByColor(details);
        } else {
            for (int i = 0; i < details.size(); i++) {
                for (int j = 0; j < mDetails.size(); j++) {
                    if (getDetailKey(details.get(i))
                            .equals(getDetailKey(mDetails.get(j)))) {
                        if (NumberUtils.parseFloat(mDetails
                                                           .get(j)
                                                           .getSum_qua()) == 0) {
                            mDetails
                                    .get(j)
                                    .setPrice(details
                                                      .get(i)
                                                      .getPrice());
                            mDetails
                                    .get(j)
                                    .setPromotion_price(details
                                                                .get(i)
                                                                .getPrice());
                        }
                        if (ProductFlags.isCapabilityMultiplied()) {
                            String mDQua = mDetails
                                    .get(j)
                                    .getSum_qua() + "";
                            String mDsaveQua = mDetails
                                    .get(j)
                                    .getSaled_quantity();
                            String realQua = DecimalUtils.add(details
                                                                      .get(i)
                                                                      .getQuantity() + "", mDsaveQua);
                            realQua = DecimalUtils.subtract(realQua, mDQua);
                            if (NumberUtils.parseFloat(realQua) > 0) {
                                mDetails
                                        .get(j)
                                        .setQuantity(realQua);
                            }
                        }

                        if (ProductFlags.isDuplicateDetailAllowed()) {
                            if (TextUtils.isEmpty(details
                                                          .get(i)
                                                          .getSelectVolume())) {    //为空 使用库存对应 数据
                                details.set(i, mDetails.get(j));
                                mDetails.remove(j);
                            }
                        } else {
                            details.set(i, mDetails.get(j));
                            mDetails.remove(j);
                        }
                        break;
                    }
                }
            }
            // Unmatched saved rows are appended only in this branch; with no saved rows, details
            // are returned as grouped above.
            details.addAll(mDetails);
        }
        // Pictures and the product number are attached here only when saved rows exist; the empty
        // case returned earlier without them.
        List<Gallery> mGalleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(mProduct.getId()), GalleryDao.Properties.Relation_type.eq(1)).list();
        for (SaleDetail detail : details) {
            detail.setProduct_no(mProduct.getProduct_no());
            detail.setPics(mGalleries);
        }
        return groupDetailsByColor(details);
    }

    /**
     * Writes one price and the product's promotion fields onto every row in place; a null list
     * gives a new empty list.
     */
    public static List<SaleDetail> applyProductPricing(List<SaleDetail> detailList, Product product, String productPrice, String productDisscount) {
        if (detailList == null) {
            return new ArrayList<>();
        } else {
            for (int i = 0; i < detailList.size(); i++) {
                detailList
                        .get(i)
                        .setPrice(productPrice);
                // The discount and promotion discount are overwritten only when the promotion rule
                // is "3"; other rules keep each row's own discount.
                if ("3".equals(product.getPromotion_product_rule())) {
                    detailList
                            .get(i)
                            .setDiscount(productDisscount);
                    detailList
                            .get(i)
                            .setPromotion_discount(productDisscount);
                }
                // The rule, straight-down value and promotion price are copied whatever the rule
                // is.
                detailList
                        .get(i)
                        .setPromotion_product_rule(product.getPromotion_product_rule());
                detailList
                        .get(i)
                        .setStraight_down(product.getStraight_down());
                detailList
                        .get(i)
                        .setPromotion_price(product.getPromotion_price());
            }
        }
        return detailList;
    }

    /**
     * For each selected row, it builds fresh Storage objects from every grouped row that shares
     * its color, size and dozen, giving one entry per capability and mantissa. This makes a
     * storage list without querying the database.
     */
    public static List<SaleDetail> attachStorageLists(List<SaleDetail> selectedList, List<List<SaleDetail>> listListDetail) {
        if (selectedList != null && !selectedList.isEmpty()) {
            for (SaleDetail saleDetail : selectedList) {

                List<Storage> storages = new ArrayList<>();
                for (List<SaleDetail> saleDetailList : listListDetail) {
                    for (SaleDetail thisDetail : saleDetailList) {
                        // The coarser key collects every packing of this color, size and dozen,
                        // not just the selected variant.
                        if (getColorSizeDozenKey(saleDetail)
                                .equals(getColorSizeDozenKey(thisDetail))) {
                            Storage storage = new Storage();
                            if (getDetailKey(saleDetail)
                                    .equals(getDetailKey(thisDetail))) {
                                // For the selected variant itself, the selected amount is added
                                // back; for example, remaining 7 with sum_qua 3 gives stock 10.
                                storage.setQuantity(DecimalUtils.add(thisDetail.getQuantity(), thisDetail.getSum_qua()));
                            } else {
                                storage.setQuantity(thisDetail.getQuantity());
                            }
                            storage.setCapability(thisDetail.getCapability());
                            storage.setMantissa(thisDetail.getMantissa());
                            storages.add(storage);
                        }
                    }
                }
                // Any earlier storage list on the row is replaced; the returned list is the same
                // instance that was passed in.
                saleDetail.setStorageList(storages);
            }
        }
        return selectedList;
    }
}
