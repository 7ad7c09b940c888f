/*
 * Loads one product from the local database, fills the fragment's parameter list, then fetches the
 * product's stock from the sale-storage endpoint and builds either a read-only stock view or an
 * editable grid of sale details. attachFragment must run before anything else, and setProductId
 * and setMode must be set before loadProduct is called. The flow is loadProduct, then
 * showProductInfo, then loadStorage; the network callback adjusts promotion pricing and finishes
 * in loadByMode. In add mode, saleDetailGroups is the shared state behind the quantity callbacks,
 * the running totals, reset, applyDetails and saveDetails, which writes the chosen details back
 * into SaleInfoCache.
 */
package com.torritor.uniontop.product.filter;

import android.text.TextUtils;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.appconfig.Config;
import com.torritor.uniontop.bean.product.ProductStorage;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.cache.SaleInfoCache;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.PermissionFlags;
import com.torritor.uniontop.config.ProductFlags;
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
import com.torritor.uniontop.fragment.product.ProductInfoDataFragment;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.SaleDetailUtils;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.widget.NumberInputPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 产品详情与添加产品的数据加载、规则应用、库存加载等业务逻辑。
 */
public class ProductInfoPresenter extends BasePresenter {
    /**
     * Called with the hosting fragment; the cast fails for any other type. It creates empty ID
     * lists here because showProductInfo only fills colorIds and sizeIds when they are non-null
     * and empty.
     */
    @Override
    protected void attachFragment(Object f) {
        this.fragment = (ProductInfoDataFragment) f;
        picUrls = new ArrayList<>();
        colorIds = new ArrayList<>();
        sizeIds = new ArrayList<>();
    }

    /**
     * Receives every row, price text and detail list the presenter produces.
     */
    private ProductInfoDataFragment fragment;

    /**
     * The same id is used for the local product query, the storage request parameter and the
     * filtering of cached sale details.
     */
    private String productId;
    /**
     * Only "view" and "add" are acted on. "add" also changes the storage URL segments, drops
     * zero-stock rows and selects the editable grid.
     */
    private String mode = "view";
    /**
     * Loaded in loadProduct. Its promotion fields are overwritten in the storage callback, and
     * loadAddData can force its promotion rule to "3".
     */
    private Product product;
    /**
     * Property definitions whose To_hide column equals 1. They are walked in three passes that
     * split rows by attribute type around the price block.
     */
    private List<PropertiesBean> properties;
    /**
     * Carousel URLs after wrap-around padding; rebuilt on every showProductInfo call.
     */
    private List<String> picUrls;
    /**
     * Distinct colour and size IDs in ascending order. They are filled once while empty, so later
     * calls keep the first contents.
     */
    private ArrayList<Long> colorIds,sizeIds;

    private boolean isColorLoaded = false, isSizeLoaded = false, isStorageLoaded = false, isDiscountLoaded = false;

    /**
     * Product images with relation type 1. They are attached to every sale detail as its pics.
     */
    private List<Gallery> galleries;
    /**
     * Parsed storage response. It stays null until the network callback succeeds, so the view and
     * add builders must run only after it.
     */
    private ProductStorage storage;

    /**
     * Details already chosen for this product in SaleInfoCache, later replaced by the current
     * selection in applyDetails.
     */
    private List<SaleDetail> checkedDetails;
    /**
     * Storage entries passed through clone() before pricing, so pricing and merging work on these
     * entries rather than the ones inside storage.
     */
    private List<SaleDetail> originalDetails;
    /**
     * Outer list is the grouping, inner list the editable cells; the listener callbacks index it
     * as [groupPos][childPos].
     */
    private List<List<SaleDetail>> saleDetailGroups;
    /**
     * discount is a percentage string such as "10". lastQuantity holds the selection that
     * copyLastQuantity repeats and starts as "0".
     */
    private String discount = "", salePrice, roleType,lastQuantity="0";

    public ProductInfoPresenter(Object f) {
        super(f);
    }

    /**
     * Rebuilds the whole parameter list in a fixed order: names, barcode, category, colour, size,
     * factory, type "2" properties, prices, box data, remaining properties, then the note. Does
     * nothing until product is loaded.
     */
    private void showProductInfo() {
        if (product == null) return;
        picUrls = new ArrayList<>();
        if (galleries != null && !galleries.isEmpty()) {
            // Reverses the shared galleries list in place, so details that later receive galleries
            // see the same reversed order.
            Collections.reverse(galleries);
            for (Gallery g : galleries) {
                picUrls.add(g.getFile_url());
            }
        } else {
            //占位用
            picUrls.add("");
        }
        // With more than one URL, the last image is copied to the front and the first to the end
        // so the carousel can wrap. Example: [A,B,C] becomes [A,B,C,A], then get(size-2)=C is
        // inserted at 0, giving [C,A,B,C,A]. A single URL, including the empty placeholder, is
        // left as it is.
        if (picUrls.size() != 1) {
            picUrls.add(picUrls.get(0));
            picUrls.add(0, picUrls.get(picUrls.size() - 2));
        }
        fragment.setPicUrls(picUrls);
        // 取出所有颜色和尺码ID
        if(colorIds!=null&&colorIds.isEmpty()){
            for (ProductColor productColor : product.getColorList()) {
                if (!colorIds.contains(productColor.getColor_id())) {
                    colorIds.add(productColor.getColor_id());
                }
            }
            Collections.sort(colorIds, new Comparator<Long>() {
                public int compare(Long o1, Long o2) {
                    return (int) (o1 - o2);
                }
            });
        }
        if(sizeIds!=null&&sizeIds.isEmpty()){
            for (ProductSize productSize : product.getSizeList()) {
                if (!sizeIds.contains(productSize.getSize_id())) {
                    sizeIds.add(productSize.getSize_id());
                }
            }
            Collections.sort(sizeIds, new Comparator<Long>() {
                public int compare(Long o1, Long o2) {
                    return (int) (o1 - o2);
                }
            });
        }

        // 产品名称、产品编号
        fragment.setProductNames(product.getProduct_no(),product.getProduct_name());
        // Clears old rows first, because every addParamRow below appends.
        fragment.clearParams();
        // 编号与名称
        if (ProductFlags.isFabricMode()){
            fragment.addParamRow(DbLookup.translateOrDefault("Product", R.string.Product), product.getProduct_no(),1);
            fragment.addParamRow(DbLookup.translateOrDefault("Product No.", R.string.Product_No), product.getProduct_name(),1);
        }else {
            fragment.addParamRow(DbLookup.translateOrDefault("Product No.", R.string.Product_No), product.getProduct_no(),1);
            fragment.addParamRow(DbLookup.translateOrDefault("Product", R.string.Product), product.getProduct_name(),1);
        }
        //条码
        if (ProductFlags.isBarcodeEnabled()) {
            fragment.addParamRow(DbLookup.translateOrDefault("Barcode", R.string.Barcode), "",1);
        }
        //分类
        if (ProductFlags.hasProductClassLevel()){        //是否有分类列表
            if (product.getProductClass()!=null){
                fragment.addParamRow(DbLookup.translateOrDefault("Product Category", R.string.Product_Category), product.getProductClass().getClass_name(),1);
            }else{
                fragment.addParamRow(DbLookup.translateOrDefault("Product Category", R.string.Product_Category), "",1);
            }

        }
        //颜色
        product.resetColorList();
        if (ProductFlags.isProductColorEnabled()&&!product.getColorList().isEmpty()){
            fragment.addParamRow(DbLookup.translateOrDefault("Colour", R.string.Colour), DbLookup.joinProductColorNames(product.getColorList()),1);
        }


        // 尺码
        product.resetSizeList();
        // Sizes are listed in the numeric order of their sort values, not in list order. Example:
        // sizes with sort values "3" and "1" yield list ["1","3"], and sizeList is rebuilt by
        // matching each sort value back to its size. Sizes whose sort value is empty never match
        // and are left out of the row.
        if (ProductFlags.isProductSizeEnabled()&&!product.getSizeList().isEmpty()){
            List<ProductSize> productSizes = product.getSizeList();
            List<String> list = new ArrayList<>();
            List<ProductSize> sizeList = new ArrayList<>();
            for (ProductSize productSize : productSizes) {
                list.add(DbLookup.getSizeSortOrder(productSize.getSize_id()));
            }
            Collections.sort(list, new Comparator<String>() {
                public int compare(String o1, String o2) {
                    return NumberUtils.parseInt(o1) - NumberUtils.parseInt(o2);
                }
            });
            for (String sort : list) {
                for (int i = 0; i < productSizes.size(); i++) {
                    if (!StringUtils.isEmpty(sort) && sort.equals(DbLookup.getSizeSortOrder(productSizes.get(i).getSize_id()))) {
                        sizeList.add(productSizes.get(i));
                    }
                }
            }
            fragment.addParamRow(DbLookup.translateOrDefault("Size", R.string.size), DbLookup.joinSizeNamesOfProduct(sizeList), 1);
        }

        // 工厂
        if(ProductFlags.isFactoryEnabled()){
            // The label is translated with translateToCn, unlike the other rows, and the name is
            // looked up by the product's factory id.
            fragment.addParamRow(DbLookup.translateToCn("factoryName"), DbLookup.getCompanyName(product.getFactory_id()), 1);
        }


        // First pass: only attribute type "2" goes before prices. Type "3" rows are added inside
        // addPriceRows. The pass after the box rows adds every other property that is not hidden.
        for (PropertiesBean properties : properties) {
            String label = DbLookup.getPropertyName(properties);
            // Role-restricted properties are skipped in this pass, in the type "3" pass inside
            // addPriceRows and in the final pass.
            if (ProductFlags.isRoleRestricted(properties)) {
                continue;
            }
            if ("2".equals(properties.getAttribute_type())) {
                addPropertyRow(label, properties.getId(), properties.getProperties_type(), false);
            }
        }

        // 尺码前的价格部分
        addPriceRows();

        //箱数及体积
        if (!ProductFlags.isFabricMode()){
            if (ProductFlags.isBoxEnabled()) {
                //装箱量
                fragment.addParamRow(DbLookup.translateOrDefault("Quantity per box", R.string.Quantity_per_box), product.getCapability() + "",4);
            }
            if(ProductFlags.isDozenEnabled()){
                //每打件数
                fragment.addParamRow(DbLookup.translateOrDefault("Quantity per pack", R.string.Quantity_per_pack), product.getDozen() + "",4);
                //每箱打数
                fragment.addParamRow(DbLookup.translateOrDefault("Number of bags per package", R.string.Number_of_bags_per_package), (product.getDozen() != 0 ? product.getCapability() / product.getDozen() : 0) + "",4);
            }
            // Volume is the plain product of the three dimensions in metres. Example: 0.5 * 0.4 *
            // 0.3 gives 0.06 M³, shown after the "Length…Width…Height" text.
            float volume = (product.getCube_long() * product.getCube_wide() * product.getCube_high()); //单位M3
            String value = DbLookup.translateOrDefault("Length", R.string.Length) + StringUtils.formatFloat(product.getCube_long()) + "M * " + DbLookup.translateOrDefault("Width", R.string.Width) + StringUtils.formatFloat(product.getCube_wide()) + "M * " + DbLookup.translateOrDefault("Height", R.string.Height) + StringUtils.formatFloat(product.getCube_high()) + "M = " + StringUtils.formatFloat(volume) + "M³";
            fragment.addParamRow(DbLookup.translateOrDefault("Cubic per box", R.string.Cubic_per_box), value,4);
            fragment.addParamRow(DbLookup.translateOrDefault("Weight per carton", R.string.Weight_per_carton), StringUtils.formatWeight(product.getWeight()),4);
        }

        // Final pass: every visible property that was not placed before the prices (type "2") or
        // inside them (type "3").
        for (PropertiesBean properties : properties) {
            String label = DbLookup.getPropertyName(properties);
            if (ProductFlags.isRoleRestricted(properties) || "2".equals(properties.getAttribute_type()) || "3".equals(properties.getAttribute_type())) {
                continue;
            }
            addPropertyRow(label, properties.getId(), properties.getProperties_type(), false);
        }

        //原註
        fragment.addParamRow(DbLookup.translateOrDefault("Note", R.string.Note),product.getComments(),4);



        // Runs after all rows exist, so the fragment can apply price visibility to the rows just
        // added.
        fragment.refreshPriceVisibility();
    }

    /**
     * Cell callbacks from the editable grid back into the presenter; loadAddData installs the only
     * implementation shown.
     */
    public interface CellActionListener {
        void onQuantityChanged(int groupPos, int childPos, float inc);

        void bindCell(TextView tvQuantity, int groupPos, int childPos);

        void showEditDialog(String quantity, String number,int quantityFlag);

        void copyLastQuantity(int groupPos, int childPos);
    }


    /**
     * Recomputes the summary from every cell: quantity sum, discounted amount and selected volume.
     * Each cell's discount percent becomes a factor (100 - d) / 100, and the value "100" is mapped
     * to factor 1. Example: discount 10 gives 0.9; in box mode sum 2, price 50 and capability 12
     * give 2*50*12 = 1200, times 0.9 = 1080.
     */
    private void refreshTotals() {
        String amount = "0", volume = "0";
        String qty="0";
        // If there are no groups, or the first group is empty, zeros are shown.
        if(saleDetailGroups!=null&&!saleDetailGroups.isEmpty()&&!saleDetailGroups.get(0).isEmpty()){
            for (List<SaleDetail> detailList : saleDetailGroups) {
                for (SaleDetail detail : detailList) {
                    qty = DecimalUtils.add(qty,detail.getSum_qua());
                    String discount="";
                    if ("100".equals(detail.getDiscount())){
                        discount="1";
                    }else{
                        discount=DecimalUtils.divide(DecimalUtils.subtract("100",detail.getDiscount()+""),"100");
                    }

                    amount = DecimalUtils.add(amount,
                    ProductFlags.isBoxEnabled() ?
                            DecimalUtils.multiply(discount,DecimalUtils.multiplyThree(detail.getSum_qua(),detail.getPrice(),detail.getCapability() + ""))
                            : DecimalUtils.multiply(discount,DecimalUtils.multiply(detail.getSum_qua(),detail.getPrice()))
                    );
                    volume = DecimalUtils.add(volume,detail.getSelectVolume());
                }
            }
        }
        // Fabric mode shows both selected volume and metres; other modes show only the quantity
        // sum.
        if(ProductFlags.isFabricMode()){
            fragment.setAddShowText(NumberUtils.trimTrailingZeros(volume) + DbLookup.translateOrDefault("volume", R.string.volume)+"  "+NumberUtils.trimTrailingZeros(qty)+ DbLookup.translateOrDefault("meter", R.string.meter));
        }else{
            fragment.setAddShowText(NumberUtils.trimTrailingZeros(qty));
        }
        // Currency is looked up from the cached detail name parsed as a long id.
        fragment.setAddPriceCount(StringUtils.formatAmount(amount),DbLookup.getVisibleCurrencyNo(NumberUtils.parseLong(SaleInfoCache.getInstance().getDetailName())));
    }


    /**
     * Moves the change in selection between remaining stock and the cell: remaining = remaining +
     * old selection - new. Example: remaining 8, selected 2 and new value 5 gives remaining 5 and
     * selection 5. The "ditto" hint, totals and adapter are then refreshed, in that order.
     */
    private void applyQuantity(String quantity, int groupPosition, int childPosition) {

        SaleDetail detail = saleDetailGroups.get(groupPosition).get(childPosition);
        detail.setQuantity(DecimalUtils.subtract(
                DecimalUtils.add(detail.getQuantity()+"",detail.getSum_qua()+""),""+quantity)
        );
        detail.setSum_qua(quantity);
        updateDitto(groupPosition,childPosition);
        refreshTotals();
        fragment.refreshAdapter();
    }

    /**
     * Fills one property row from the product's ProductDetail for that property. No stored value
     * gives an empty row, and a property type outside 1–5 gives a row with an empty value.
     * roleType is read once from the login config and then kept.
     */
    private void addPropertyRow(String label, long propertyId, int propertyType, boolean outbound) {
        if (TextUtils.isEmpty(roleType)) {
            if (AppConfigHolder.getLoginUserConfig() != null) {
                roleType = AppConfigHolder.getLoginUserConfig().getRole_type();
            }
        }
        // unique() expects at most one detail per product and property pair.
        ProductDetail detail = DaoUtils.getProductDetailManager().getQueryBuilder()
                .where(ProductDetailDao.Properties.Product_id.eq(product.getId()), ProductDetailDao.Properties.Properties_id.eq(propertyId))
                .unique();
        String value="";
        if (detail == null) {
            fragment.addParamRow(label, "",4);
            return;
        } else if (propertyType == 1) {
            //文本
            value = detail.getValue();
        } else if (propertyType == 2) {
            //单选
            value = DbLookup.getPropertyValueNameById(detail.getValue());
        } else if (propertyType == 3) {
            //多选
            value = DbLookup.joinPropertyValueNames(StringUtils.formatIdList(detail.getValue()).split(","));
        } else if (propertyType == 4) {
            //数值
            value = detail.getValue();
        } else if (propertyType == 5) {
            //日期
            if(PermissionFlags.isZhDigitalFormat()){
                value=detail.getValue();
            }else{
                value = DateUtils.formatDate(detail.getValue(),null);
            }
        }
        // Every caller here passes false, so property rows use the same row kind as the box rows.
        if (outbound) {
            fragment.addParamRow(label, value,3);
        } else {
            fragment.addParamRow(label, value,4);
        }
    }

    // 产品详情 - 尺码上边的价格
    private void addPriceRows() {
        //入库单价
        if (ProductFlags.isPriceVisible()) {
            if (ProductFlags.showsInstockPrice()) {
                if (!ProductFlags.isFabricMode()) {
                    fragment.addParamRow(DbLookup.translateOrDefault("Purchase price", R.string.Purchase_price),StringUtils.formatPrice(product.getInstock_price())+ " "+ StringUtils.getCurrencySymbol(AppConfigHolder.getConfig().getProduct_cur().getIn()),2);

                } else {
                    // In fabric mode the purchase price field depends on the in currency, given
                    // either as a code or as its numeric string. Any other value leaves the price
                    // empty before formatting.
                    String cur_in = AppConfigHolder.getConfig().getProduct_cur().getIn();
                    String price = "";
                    if ("RMB".equals(cur_in) || "1".equals(cur_in)) {
                        price = product.getInstock_price_rmb();
                    } else if ("EUR".equals(cur_in) || "2".equals(cur_in)) {
                        price = product.getInstock_price_eur();
                    } else if ("USD".equals(cur_in) || "3".equals(cur_in)) {
                        price = product.getInstock_price();
                    }
                    fragment.addParamRow(DbLookup.translateOrDefault("Purchase price", R.string.Purchase_price),StringUtils.formatPrice(price)+ " "+ StringUtils.getCurrencySymbol(AppConfigHolder.getConfig().getProduct_cur().getIn()),2);
                }
            }


            //批发单价
            if (ProductFlags.showsWholesalePrice()) {
                fragment.addParamRow(DbLookup.translateOrDefault("Wholesale unit price", R.string.Wholesale_unit_price),StringUtils.formatPrice(product.getWholesale_price())+ " "+ StringUtils.getCurrencySymbol(AppConfigHolder.getConfig().getProduct_cur().getOut()),2);
            }


            //零售单价
            if (ProductFlags.showsRetailPrice()) {
                fragment.addParamRow(DbLookup.translateOrDefault("Retail unit price", R.string.Retail_unit_price),StringUtils.formatPrice(product.getRetail_price())+ " "+ StringUtils.getCurrencySymbol(AppConfigHolder.getConfig().getProduct_cur().getOut()),2);
            }


            //其他单价
            if (ProductFlags.showsSalePrice()) {
                // The same sale price is labelled either "Other unit price" or "unit price",
                // depending on showsPriceTitle.
                if (ProductFlags.showsPriceTitle()) {
                    fragment.addParamRow(DbLookup.translateOrDefault("Other unit price", R.string.Other_unit_price),StringUtils.formatPrice(product.getSale_price())+ " "+ StringUtils.getCurrencySymbol(AppConfigHolder.getConfig().getProduct_cur().getOut()),2);
                } else {
                    fragment.addParamRow(DbLookup.translateOrDefault("unit price", R.string.unit_price),StringUtils.formatPrice(product.getSale_price())+ " "+ StringUtils.getCurrencySymbol(AppConfigHolder.getConfig().getProduct_cur().getOut()),2);
                }
            }

            // Type "3" properties are placed at the end of the price block, so they vanish
            // together with the prices.
            for (PropertiesBean properties : properties) {
                String label = DbLookup.getPropertyName(properties);
                if (ProductFlags.isRoleRestricted(properties)) {
                    continue;
                }
                if ("3".equals(properties.getAttribute_type())) {
                    addPropertyRow(label, properties.getId(), properties.getProperties_type(), false);
                }
            }

        }




    }


    /**
     * 设置指定位置的数量，超过库存或小于0时自动修正，校验不通过时返回false。
     */
    private boolean trySetQuantity(String newQuantity, int groupPosition, int childPosition) {
        SaleDetail detail = saleDetailGroups.get(groupPosition).get(childPosition);
        if (!checkQuantity(newQuantity,detail, groupPosition, childPosition)) {
            return false;
        }
        applyQuantity(newQuantity, groupPosition, childPosition);
        return true;
    }

    /**
     * The ceiling is remaining stock plus the current selection. Example: remaining 3 and selected
     * 2 give a maximum of 5; a request for 7 shows "max. 5", applies 5 and returns false. A
     * negative request applies 0 and returns false. With the box-spec check on, a value whose
     * product with capability fails isNumeric is rejected with a toast and nothing is applied.
     */
    private boolean checkQuantity(String newQuantity,SaleDetail detail, int groupPosition, int childPosition) {
        if(NumberUtils.parseFloat(DecimalUtils.add(detail.getQuantity(),detail.getSum_qua()))
                <NumberUtils.parseFloat(newQuantity)){     //超出库存范围
            // The same total as the check above, with trailing zeros trimmed for the toast and the
            // clamped value.
            String quantity = NumberUtils.trimTrailingZeros(DecimalUtils.add(detail.getSum_qua()+"",detail.getQuantity()+""));
            if(ProductFlags.isBoxEnabled()){
                ToastUtils.showToast(DbLookup.translateOrDefault("max.", R.string.max) + quantity + DbLookup.translateOrDefault("boxs", R.string.boxes));
            }else{
                ToastUtils.showToast(DbLookup.translateOrDefault("max.", R.string.max) + quantity + DbLookup.translateOrDefault("pice", R.string.pice));
            }

            applyQuantity(quantity, groupPosition, childPosition);
            return false;
        }else if(NumberUtils.parseFloat(newQuantity)<0){    //小于0
            applyQuantity("0", groupPosition, childPosition);
            return false;
        }else{      //通过正常范围校验
            if (ProductFlags.isBoxSpecCheckEnabled()){ //开启箱数规格
                if(!NumberUtils.isNumeric(DecimalUtils.multiply(newQuantity+"",detail.getCapability()+""))){  //箱数小式点
                    ToastUtils.showToast(DbLookup.translateOrDefault("Box Amount Specs Error", R.string.Box_Amount_Specs_Error));
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Confirms a fabric selection from the popup, where saledVolume and saledQuantity are the
     * limits passed in as totalVolume and totalQuantity. With volume calculation on, the metres
     * are selectQuantity times selectVolume. Example: 3 pieces of 20 metres gives 60. Going over a
     * limit clears the selection when volume calculation is on; otherwise it clamps to the limit.
     * The remaining amounts are then written back and totals refreshed.
     */
    private void updateDetail(String per_volume, String per_quantity, SaleDetail detail, String selectVolume, String selectQuantity, String saledVolume, String saledQuantity, TextView tvQuantity, int groupNo, int groupPosition) {
        String sumQuantity;
        if (ProductFlags.isVolumeCalcEnabled()) {  //开启体积小代计算
            sumQuantity = DecimalUtils.multiply(selectQuantity, selectVolume);
        } else {
            sumQuantity = selectQuantity;
        }
        // Checked in order: both limits exceeded, then quantity only, then volume only, so the
        // combined message wins.
        if (NumberUtils.parseDouble(saledQuantity) < NumberUtils.parseDouble(sumQuantity)
                && NumberUtils.parseDouble(saledVolume) < NumberUtils.parseDouble(selectVolume)) {
            ToastUtils.showToast(DbLookup.translateOrDefault("max.", R.string.max) + saledVolume + DbLookup.translateOrDefault("volume", R.string.volume)
            + "\n" + DbLookup.translateOrDefault("max.", R.string.max) + saledQuantity + DbLookup.translateOrDefault("meter", R.string.meter));
            if (ProductFlags.isVolumeCalcEnabled()) {
                selectVolume = "";
                selectQuantity = "";
                sumQuantity = "";
            } else {
                selectVolume = saledVolume;
                sumQuantity = saledQuantity;
            }
        } else if (NumberUtils.parseDouble(saledQuantity) < NumberUtils.parseDouble(sumQuantity)) {   //超过库存数量
            ToastUtils.showToast(DbLookup.translateOrDefault("max.", R.string.max) + saledQuantity + DbLookup.translateOrDefault("meter", R.string.meter));
            if (ProductFlags.isVolumeCalcEnabled()) {
                selectVolume = "";
                selectQuantity = "";
                sumQuantity = "";
            } else {
                sumQuantity = saledQuantity;
            }
        } else if (NumberUtils.parseDouble(saledVolume) < NumberUtils.parseDouble(selectVolume)) {   //超过库存体积
            ToastUtils.showToast(DbLookup.translateOrDefault("max.", R.string.max) + saledVolume + DbLookup.translateOrDefault("volume", R.string.volume));
            if (ProductFlags.isVolumeCalcEnabled()) {
                selectVolume = "";
                selectQuantity = "";
                sumQuantity = "";
            } else {
                selectVolume = saledVolume;
            }
        }

        String remainQuantity = DecimalUtils.subtract(saledQuantity, sumQuantity + "");
        detail.setSum_qua(sumQuantity);
        String remainVolume = DecimalUtils.subtract(saledVolume, selectVolume + "");
        detail.setSelectVolume(selectVolume);
        // With volume calculation on, the change is spread across the group instead of just this
        // cell. addVol = per_volume - selectVolume and addQty = per_volume*per_quantity -
        // selectVolume*selectQuantity. Example: going from 2 × 10 to 3 × 10 gives -1 volume and
        // -10 metres. These are added to every cell from index from onward, where from is 0 if the
        // new selection exceeds this cell's saled volume or quantity.
        if (ProductFlags.isVolumeCalcEnabled()){   //开启体积小代计算
            detail.setPer_quantity(selectQuantity);
            int from = NumberUtils.parseFloat(DecimalUtils.subtract(selectVolume, detail.getSaled_volume())) < 0
                    || NumberUtils.parseFloat(DecimalUtils.subtract(
                            DecimalUtils.multiply(selectVolume, selectQuantity), detail.getSaled_quantity())) < 0
                    ? 0 : groupPosition;
            for (int i = 0; i < saleDetailGroups.get(groupNo).size(); i++) {
                if (i >= from){
                    SaleDetail listBean = saleDetailGroups.get(groupNo).get(i);
                    String addVol = DecimalUtils.subtract(per_volume, selectVolume);
                    String addQty = DecimalUtils.subtract(DecimalUtils.multiply(per_volume, per_quantity), DecimalUtils.multiply(selectVolume, selectQuantity));
                    listBean.setVolume(DecimalUtils.add(listBean.getVolume(),addVol));
                    listBean.setQuantity(DecimalUtils.add(listBean.getQuantity(),addQty));
                }
            }
        }else{
            detail.setVolume(remainVolume);
            detail.setQuantity(remainQuantity);
        }


        refreshTotals();
        fragment.refreshAdapter();
    }

    /**
     * Clears every ditto flag, then sets it on the cell after the edited one, wrapping to child 0
     * of the next group. Example: editing the last child of group 0 marks group 1, child 0.
     * Editing the very last cell sets no flag and leaves lastQuantity unchanged.
     */
    private void updateDitto(int groupPosition, int childPosition) {
        for (List<SaleDetail> details : saleDetailGroups) {
            for (SaleDetail detail : details) {
                detail.setShow_ditto(false);
            }
        }
        if (groupPosition == saleDetailGroups.size() - 1 && childPosition == saleDetailGroups.get(groupPosition).size() - 1) {
            saleDetailGroups.get(groupPosition).get(childPosition).setShow_ditto(false);
        } else {
            String newPer_quantity = saleDetailGroups.get(groupPosition).get(childPosition).getSum_qua();
            // The edited cell's selection becomes the value that copyLastQuantity applies.
            lastQuantity = newPer_quantity;
            //下一项显示同上
            int newgroupPositon = childPosition == saleDetailGroups.get(groupPosition).size() - 1 ? groupPosition + 1 : groupPosition;
            int newChildPositon = childPosition == saleDetailGroups.get(groupPosition).size() - 1 ? 0 : childPosition + 1;
            saleDetailGroups.get(newgroupPositon).get(newChildPositon).setShow_ditto(true);


        }
    }


    /**
     * Collects the selected cells through SaleDetailUtils and attaches the product images to each,
     * so saved details carry pics.
     */
    private List<SaleDetail> flattenDetails() {
        List<SaleDetail> result=SaleDetailUtils.collectSelectedDetails(this.saleDetailGroups);
        for (SaleDetail detail:result) {
            detail.setPics(galleries);
        }
        return result;
    }


    /**
     * Builds the editable grid for add mode. It chooses price and discount, clones and prices the
     * storage rows, merges in earlier choices, then installs the cell callbacks. It needs storage
     * from the network callback. When the first merged group is empty, no price text, totals or
     * listener are set.
     */
    private void loadAddData() {
        checkedDetails = SaleDetailUtils.copyDetailsForProduct(SaleInfoCache.getInstance().getSaleDetails(), productId);
        //单价 默认用缓存的，除非缓存是空的，就用云端返回的
        if (!checkedDetails.isEmpty()){
            salePrice = SaleDetailUtils.getMostCommonPrice(checkedDetails);
            discount = SaleDetailUtils.getMostCommonDiscount(checkedDetails);
        }else{
            salePrice = storage.getList().getProduct().getDml_sale_price();
            if ("3".equals(storage.getList().getProduct().getPromotion_product_rule())) {
                discount = StringUtils.formatDiscount(storage.getList().getProduct().getPromotion_discount());
            }
        }
        // An "all_discount" argument overrides both sources and forces promotion rule "3" on the
        // product before pricing.
        if (fragment.getArguments()!=null){
            String all_dis = fragment.getArguments().getString("all_discount");
            if(!StringUtils.isEmpty(all_dis)){
                discount=StringUtils.formatDiscount(all_dis);
                product.setPromotion_product_rule("3");
            }
        }

        originalDetails = new ArrayList<>();
        if(storage!=null&&storage.getList()!=null&&storage.getList().getList()!=null){
            for (SaleDetail detail:storage.getList().getList()) {
                originalDetails.add((SaleDetail) detail.clone());
            }
        }

        List<SaleDetail> merged = SaleDetailUtils.applyProductPricing(originalDetails, product, salePrice, discount);
        saleDetailGroups = SaleDetailUtils.mergeProductDetails(product, merged, checkedDetails);


        // Every cell gets the product number and images, starts without a ditto flag, and each
        // group is sorted by SaleDetail's own ordering.
        for (List<SaleDetail> details : saleDetailGroups) {
            for (SaleDetail detail : details) {
                detail.setProduct_no(product.getProduct_no());
                detail.setPics(galleries);
                detail.setShow_ditto(false);
            }
            Collections.sort(details);
        }
        //刷新页面
        fragment.setAddDetails(saleDetailGroups);
        if (!saleDetailGroups.isEmpty() && !saleDetailGroups.get(0).isEmpty()) {
            String currencyName = DbLookup.getVisibleCurrencyNo(NumberUtils.parseLong(SaleInfoCache.getInstance().getDetailName()));
            fragment.setSalePriceText(salePrice,currencyName);
            fragment.setAddPriceText(salePrice,currencyName);
            // Only a positive discount is shown, as " -10%" for "10"; zero or unparsable shows
            // nothing.
            if(NumberUtils.parseFloat(discount)>0){
                fragment.setDiscountText(" -"+discount+"%");
            }else{
                fragment.setDiscountText("");
            }
            refreshTotals();
            fragment.setCellActionListener(new CellActionListener() {
                @Override
                public void bindCell(TextView tvQuantity, int groupPos, int childPos) {
                    // Opens the quantity popup with the limits for this cell. With volume
                    // calculation on, the limits are the group's minimum volume and quantity from
                    // getMinQuantityAndVolume plus this cell's selection; otherwise they are the
                    // cell's remaining amounts plus its selection.
                    SaleDetail detail = saleDetailGroups.get(groupPos).get(childPos);
                    String totalVolume ="";
                    String totalQuantity ="";
                    if(ProductFlags.isVolumeCalcEnabled()){
                        ArrayList<String> list = SaleDetailUtils.getMinQuantityAndVolume(saleDetailGroups.get(groupPos));
                        totalVolume = DecimalUtils.add(list.get(0),detail.getSelectVolume());
                        totalQuantity = DecimalUtils.add(list.get(1),detail.getSum_qua());
                    }else{
                        totalVolume = DecimalUtils.add(detail.getVolume(),detail.getSelectVolume());
                        totalQuantity = DecimalUtils.add(detail.getSum_qua(),detail.getQuantity());
                    }

                    fragment.showQuantityPopup(tvQuantity,detail.getSelectVolume(),detail.getSum_qua(),detail.getPer_quantity(),totalVolume,totalQuantity, groupPos, childPos,9999, new NumberInputPopup.QuantityListener() {
                        @Override
                        public void onValueChanged(float quantity) {
                            // When rejected or clamped, the field is reset from the stored
                            // selection, which shows any clamped value.
                            if (!trySetQuantity(quantity+"", groupPos, childPos)) {
                                tvQuantity.setText(saleDetailGroups.get(groupPos).get(childPos).getSum_qua());
                            }
                        }

                        @Override
                        public void onConfirm(String per_volume, String per_quantity, String selectVolume, String selectQuantity, String totalVolume, String totalQuantity, int groupNo, int groupPosition) {
                            SaleDetail detail1 = saleDetailGroups.get(groupNo).get(groupPosition);
                            updateDetail(per_volume, per_quantity, detail1, selectVolume, selectQuantity, totalVolume, totalQuantity, tvQuantity, groupNo, groupPosition);


                        }
                    });
                }

                @Override
                public void onQuantityChanged(int groupPos, int childPos, float v) {
                    String next = DecimalUtils.add(saleDetailGroups.get(groupPos).get(childPos).getSum_qua()+"",v+"");
                    trySetQuantity(next, groupPos, childPos);
                }

                @Override
                public void showEditDialog(String quantity, String preQuantity,int childPos) {
                    fragment.openClothSpec(quantity, preQuantity);
                }

                @Override
                public void copyLastQuantity(int groupPos, int childPos) {
                    trySetQuantity(lastQuantity, groupPos, childPos);
                }
            });

        }

    }

    /**
     * Dispatches on mode after storage has loaded; any other mode builds nothing.
     */
    private void loadByMode() {
        try{
            if ("view".equals(mode)) {
                showViewData();
            } else if ("add".equals(mode)) {
                loadAddData();
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Read-only stock view: storage rows grouped by colour, followed by load-list rows when the
     * load-container sale_storage setting is "1" and that list is non-empty. The first load row is
     * flagged to show its title. Both sets are flattened together with the product for the
     * fragment.
     */
    private void showViewData() {
        saleDetailGroups = SaleDetailUtils.groupDetailsByColor(storage.getList().getList());

        List<List<SaleDetail>> loadDetails = new ArrayList<>();
        Config.LoadcontainerBean loadcontainer = AppConfigHolder.getConfig().getLoadcontainer();
        boolean hasLoad;
        List<SaleDetail> loadList;
        if(loadcontainer != null && "1".equals(AppConfigHolder.getConfig().getLoadcontainer().getSale_storage())
                && (loadList = storage.getList().getLoad_list()) != null && loadList.size()>0){
            hasLoad=true;
            loadDetails = SaleDetailUtils.groupDetailsByColor(loadList);
            if (loadDetails.get(0) != null && loadDetails.get(0).get(0) != null) {
                loadDetails.get(0).get(0).setShowLoadTitle(true);
            }
        }else{
            hasLoad=false;
        }
        List<List<SaleDetail>> sum = new ArrayList<>();
        sum.addAll(saleDetailGroups);
        sum.addAll(loadDetails);


        fragment.setStorageDetails(SaleDetailUtils.flattenGroups(sum, product),hasLoad,storage);

    }

    /**
     * Redraws only the price block, for example after price visibility changes. It relies on
     * product and properties from loadProduct.
     */
    public void refresh() {
        fragment.clearPricePanel();
        addPriceRows();
        fragment.refreshPriceVisibility();
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Returns false with a toast when nothing is selected. Otherwise it replaces this product's
     * entries in the cached sale details with the current selection.
     */
    public boolean saveDetails(){
        List<SaleDetail> flat = flattenDetails();
        if (flat.isEmpty()) {
            ToastUtils.showToast(DbLookup.translateOrDefault("Please add product first", R.string.Please_first_add_product));
            return false;
        }
        SaleDetailUtils.replaceProductDetails(SaleInfoCache.getInstance().getSaleDetails(),flat);
        return true;
    }


    /**
     * Rebuilds the grid after a selection change. Cached details for this product that report
     * isSaled are kept aside as otherSale and passed to the merge. Reset mode returns selections
     * to stock and clears them, and skips the totals refresh; append mode prices the new items at
     * salePrice and adds them sorted.
     */
    public void applyDetails(ArrayList<SaleDetail> addList, boolean isResetAll){
        ArrayList<SaleDetail> otherSale = new ArrayList<>();
        List<SaleDetail> tmpList = SaleDetailUtils.copyDetailsForProduct(SaleInfoCache.getInstance().getSaleDetails(), productId);
        for (SaleDetail detail : tmpList) {
            if(detail.isSaled()){
                otherSale.add(detail);
            }
        }
        if(isResetAll)    {      //重置全部
            checkedDetails=flattenDetails();
            // Reset pass: saled cells with zero quantity and zero volume are added to
            // checkedDetails, every other cell is removed from it.
            for (List<SaleDetail> list : saleDetailGroups) {
                for (SaleDetail detail : list){
                    if(detail.isSaled()&&NumberUtils.parseFloat(detail.getSum_qua())==0
                    &&NumberUtils.parseFloat(detail.getSelectVolume())==0){
                        checkedDetails.add(detail);
                    }else{
                        checkedDetails.remove(detail);
                    }
                }
            }
            //剩余项的已选数量退回库存并清空
            for (SaleDetail detail : checkedDetails){
                detail.setQuantity(DecimalUtils.add(DecimalUtils.add(detail.getQuantity(),detail.getSum_qua()),"0"));
                detail.setVolume(DecimalUtils.add(DecimalUtils.add(detail.getVolume(),detail.getSelectVolume()),"0"));
                detail.setSelectVolume("");
                detail.setPer_quantity("");
                detail.setSum_qua("");
                detail.setShow_ditto(false);
            }
        }else{              //追加新增项
            // Append mode keeps the current selection and adds the new items after setting both
            // price fields to salePrice.
            checkedDetails=flattenDetails();
            for (SaleDetail detail :addList) {
                detail.setPrice(salePrice);
                detail.setPromotion_price(salePrice);
            }
            checkedDetails.addAll(addList);
            Collections.sort(checkedDetails);
        }

        // Storage rows are cloned and priced again, the same way as in loadAddData, so the merge
        // starts from fresh stock.
        originalDetails = new ArrayList<>();
        if(storage!=null&&storage.getList()!=null&&storage.getList().getList()!=null){
            for (SaleDetail detail:storage.getList().getList()) {
                originalDetails.add((SaleDetail) detail.clone());
            }
        }

        List<SaleDetail> merged = SaleDetailUtils.applyProductPricing(originalDetails, product, salePrice, discount);
        saleDetailGroups = SaleDetailUtils.mergeSavedDetails(product, merged, checkedDetails, otherSale, isResetAll);

        for (List<SaleDetail> details : saleDetailGroups) {
            for (SaleDetail detail : details) {
                detail.setProduct_no(product.getProduct_no());
                detail.setPics(galleries);
                detail.setShow_ditto(false);
            }
            Collections.sort(details);
        }
        fragment.updateAddList(saleDetailGroups);
        if(!isResetAll){
            refreshTotals();
        }


    }

    /**
     * Applies a new unit price to both price fields of every cell, skipping null groups, then
     * recomputes totals. It needs saleDetailGroups from add mode.
     */
    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;

        for (List<SaleDetail> group : saleDetailGroups) {
            if (group != null) {
                for (SaleDetail d : group) {
                    d.setPrice(this.salePrice);
                    d.setPromotion_price(this.salePrice);
                }
            }
        }
        refreshTotals();
        fragment.refreshAdapter();
    }

    /**
     * Clears the selection. Fabric mode reuses applyDetails in reset mode; other modes return each
     * selection to stock and zero it. The summary is then set to zero directly instead of through
     * refreshTotals.
     */
    public void reset() {
        if(ProductFlags.isFabricMode()){
            applyDetails(new ArrayList<>(), true);
        }else{
            for (List<SaleDetail> details : saleDetailGroups) {
                for (SaleDetail detail : details) {
                    detail.setQuantity(DecimalUtils.add(detail.getQuantity(),detail.getSum_qua()));
                    detail.setVolume(DecimalUtils.add(detail.getVolume(),detail.getSelectVolume()));
                    detail.setSelectVolume("0");
                    detail.setSum_qua("0");
                    detail.setShow_ditto(false);
                }
            }
        }


        if(ProductFlags.isFabricMode()){
            fragment.setAddShowText("0" + DbLookup.translateOrDefault("volume", R.string.volume)+"  "+"0"+ DbLookup.translateOrDefault("meter", R.string.meter));
        }else{
            fragment.setAddShowText("0");
        }
        fragment.setAddPriceCount(StringUtils.formatFloatAmount(0.0f),DbLookup.getVisibleCurrencyNo(NumberUtils.parseLong(SaleInfoCache.getInstance().getDetailName())));
    }


    /**
     * Starts the whole load. If the local product is missing, isShowError false calls the
     * fragment's not-found handler and true shows a toast. If the property query throws, an empty
     * property list is used so the rows still build.
     */
    public void loadProduct(boolean isShowError) {
        product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();
        if (product != null) {
            try {
                properties = DaoUtils.getPropertiesManager().getQueryBuilder().where(PropertiesBeanDao.Properties.To_hide.eq(1)).list();
            } catch (Exception e) {
                properties = new ArrayList<PropertiesBean>();
            }

            galleries = DaoUtils.getGalleryManager().getQueryBuilder()
                    .where(GalleryDao.Properties.Relation_id.eq(product.getId()), GalleryDao.Properties.Relation_type.eq(1))
                    .list();

            // The parameter rows are drawn before the storage request, so they appear whether or
            // not the request succeeds.
            showProductInfo();
            loadStorage();
        } else {
            if(!isShowError){
                fragment.onProductNotFound();
            }else{
                ToastUtils.showToast(DbLookup.translateOrDefault("Failure to obtain product information", R.string.Failure_to_obtain_product_information));
            }

        }
    }

    /**
     * Requests stock for this product. In add mode the URL carries the cached detail name as
     * currency_id and the detail code as client_id; otherwise both are "0". A warehouse filter is
     * added only when the "warehouse_id" argument parses to more than 0.
     */
    public void loadStorage() {
        String content_signed = "0";
        String contect_id = "0";
        if ("add".equals(mode)) {
            contect_id = SaleInfoCache.getInstance().getDetailName();
        }
        if ("add".equals(mode)) {
            content_signed = SaleInfoCache.getInstance().getDetailCode();
        }
        String url2 = ApiUrls.getSaleStorageUrl() + "/currency_id/" + contect_id + "/client_id/" + content_signed;
        Map<String, String> params = new HashMap<>();

        params.put("query[a.product_id]", this.productId);

        String warehouseId = fragment.getArguments().getString("warehouse_id");
        if(NumberUtils.parseInt(warehouseId)>0){

            params.put("query[a.warehouse_id]", warehouseId);
        }


        // Final copies for the callback. Both are "0" outside add mode, which turns off the
        // promotion step below.
        final String finalContent_signed = content_signed;
        final String finalContect_id = contect_id;
        NetManager.post(url2, params, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // If parsing gives no storage or no list, the callback stops here and no view or
                // grid is built.
                storage = JsonUtils.fromJson(response, ProductStorage.class);
                if(storage!=null&&storage.getList()!=null){

                    // In add mode, rows with quantity of 0 or less are removed; i is stepped back
                    // after each removal so the next row is not skipped.
                    if(ProductFlags.isFabricMode()){
                        if("add".equals(mode)){
                            List<SaleDetail> storage_list = storage.getList().getList();
                            if(storage_list!=null&&storage_list.size()>0){
                                for (int i = 0; i < storage_list.size(); i++) {
                                    if(NumberUtils.parseFloat(storage_list.get(i).getQuantity())<=0){
                                        storage_list.remove(i);
                                        i--;
                                    }
                                }
                            }
                        }else if(AppConfigHolder.getConfig().getLoadcontainer() != null && "1".equals(AppConfigHolder.getConfig().getLoadcontainer().getSale_storage())
                                && "1".equals(AppConfigHolder.getConfig().getSale().getRelation_sale_follow_up())){
                            List<SaleDetail> storage_list = storage.getList().getList();
                            if(storage_list!=null&&storage_list.size()>0){
                                for (int i = 0; i < storage_list.size(); i++) {
                                    SaleDetail storage2= storage_list.get(i);
                                    storage2.setVolume(storage2.getStorage_volume());
                                    storage2.setQuantity(StringUtils.formatQuantity(storage2.getStorage_quantity()));
                                    storage2.setDml_quantity(storage2.getQuantity());
                                    storage2.setEdml_quantity(storage2.getQuantity());
                                }
                            }
                            List<SaleDetail> storage_load = storage.getList().getLoad_list();
                            if(storage_load!=null&&storage_load.size()>0){
                                for (int i = 0; i < storage_load.size(); i++) {
                                    SaleDetail storage2= storage_load.get(i);
                                    storage2.setVolume(storage2.getLoad_volume());
                                    storage2.setQuantity(StringUtils.formatQuantity(storage2.getLoad_quantity()));
                                    storage2.setDml_quantity(storage2.getQuantity());
                                    storage2.setEdml_quantity(storage2.getQuantity());
                                }
                            }
                        }

                    }else{
                        if("add".equals(mode)){
                            List<SaleDetail> storage_list = storage.getList().getList();
                            if(storage_list!=null&&storage_list.size()>0){
                                for (int i = 0; i < storage_list.size(); i++) {
                                    if(NumberUtils.parseFloat(storage_list.get(i).getQuantity())<=0){
                                        storage_list.remove(i);
                                        i--;
                                    }
                                }
                            }
                        }

                    }


                    ProductStorage.ProductData.ProductBean data = storage.getList().getProduct();
                    String promotion_price = data.getPromotion_price();
                    // Promotion data is applied only for a positive promotion price with both
                    // client and currency chosen. Rule "3" turns the promotion discount into the
                    // default discount. Any other rule zeroes the discount and replaces
                    // dml_sale_price with the promotion price, which loadAddData uses as salePrice
                    // when nothing is cached.
                    if (NumberUtils.parseFloat(promotion_price) > 0 && !"0".equals(finalContent_signed) && !"0".equals(finalContect_id)) { //产品有促销价且选了客户及币种等信息

                        product.setPromotion_product_rule(data.getPromotion_product_rule());
                        product.setStraight_down(StringUtils.formatDiscount(data.getDml_straight_down()));
                        product.setPromotion_discount(data.getPromotion_discount());
                        product.setPromotion_price(StringUtils.toPriceValue(promotion_price));
                        if ("3".equals(product.getPromotion_product_rule())) {
                            product.setDefault_discount(product.getPromotion_discount());
                        } else {
                            product.setDefault_discount("0");
                            data.setDml_sale_price(product.getPromotion_price());
                        }

                    }

                    // With multi_client "1" the regular price is the retail price, otherwise the
                    // sale price. A positive promotion price is shown first with the regular price
                    // beside it.
                    if ("1".equals(AppConfigHolder.getConfig().getMulti_client())){
                        if(NumberUtils.parseFloat(product.getPromotion_price())>0){
                            fragment.setRetailPrice(StringUtils.formatPrice(product.getPromotion_price()),StringUtils.formatPrice(product.getRetail_price()));
                        }else{
                            fragment.setRetailPrice(StringUtils.formatPrice(product.getRetail_price()),"");
                        }
                    }else{
                        if(NumberUtils.parseFloat(product.getPromotion_price())>0){
                            fragment.setRetailPrice(StringUtils.formatPrice(product.getPromotion_price()),StringUtils.formatPrice(product.getSale_price()));
                        }else{
                            fragment.setRetailPrice(StringUtils.formatPrice(product.getSale_price()),"");
                        }
                    }

                    // Runs only after the rows and prices above are adjusted, so the view or grid
                    // uses the final values.
                    loadByMode();

                }



            }

            @Override
            public void onError(Throwable ex) {

            }
        });
    }



}
