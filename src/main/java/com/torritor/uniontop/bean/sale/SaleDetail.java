/*
 * Holds one line of a sale order or cart as a plain data object, with almost every value kept as
 * text and only a few int and boolean flags. Many getters turn a null field into an empty string,
 * and the colour and size id getters store "0" back into the field when it is empty, so reading
 * can change the object. clone gives a field-by-field copy whose lists are shared with the
 * original. compareTo orders lines by product number, then colour name, then size, then the int
 * mantissa, then capability, so a list of lines can be sorted for display. Which size key is used
 * depends on ProductFlags.isIndustryEnabled().
 */
package com.torritor.uniontop.bean.sale;

import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.database.table.Storage;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.List;

/**
 * Implements Comparable so lists of lines can be sorted with compareTo, and Cloneable so
 * Object.clone can copy it. equals is not overridden, so two different lines can compare as 0
 * while not being equal; a sorted set built on this ordering keeps only one of them.
 */
public class SaleDetail implements Cloneable, Comparable<SaleDetail> {
    private String sale_order_id;  //订单id（购物车id）
    private String detail_comments; //订单备注（购物车备注）
    /**
     * Raw text with no default. Nothing shown links it to the int mantissa field, which is the one
     * compareTo reads.
     */
    private String dd_mantissa; //尾箱模式

    /**
     * Prices, quantities, volumes and money are all held as strings. The only values this class
     * parses as numbers are sort_order and size_id, and only inside compareTo.
     */
    private String id; // 订单明细id
    private String org_pr;//订单详情原单价
    private String price; // 单价
    private String quantity; // 数量
    private String per_quantity; //每箱数量
    private String pack; // 箱数
    private String purchase_fee; // 进货费用
    private String discount; // 折扣
    private String item; // 杂费--备注项
    private String real_dis; //折扣+杂费
    private String parts; // 备注
    private String retail_price; //库存价格
    private String wholesale_price; //批发价格


    private String sale_price; // 销售单价
    private String saled_quantity; //已销数量
    private String saled_volume;   //已销体积
    private String load_quantity;   //装载数量
    private String load_volume;     //装载体积
    private String storage_quantity;    //库存数量
    private String storage_volume;      //库存体积



    private String money;//金额
    private String straight_down;//直降
    private String factory_id;//工厂id
    private String box;//箱号
    private String color_to_hide;//颜色隐藏
    private String product_to_hide;//款号隐藏
    private String size_to_hide;//尺码隐藏
    private String color_id;  //颜色id
    private String color_name;//颜色名称--数值模式不用
    private String color_no;  //颜色英文编号
    private String size_id;   //尺码id
    private String size_name; //尺码名称--数值模式不用
    private String size_no;   //尺码编号

    private String product_id;   //产品id
    private String product_name; //产品名称
    private String product_no;   //产品编号
    private String product_capability;   //产品大单位
    private String promotion_product_rule; //规格促销数量(买二十装二)
    private String promotion_price; //促销价格(0即没促销)
    private String promotion_discount; //促销折扣(0即没折扣)
    private String warehouse_id; //仓库id

    private String w_name;  //仓库名称 - 数值模式不用

    private String sale_storage;      //当前订单仓库总库存


    /**
     * Defaults to false like every boolean field without an initialiser. isColorData() and
     * setColorData() read and write it.
     */
    private boolean isColorData;    //标识用于颜色显示的数据
    private boolean isLoadProduct = false;
    private boolean isOrder;
    private boolean showLoadTitle = false;
    /**
     * compareTo reads this as an integer only when the industry flag is off and both lines have a
     * non-empty value.
     */
    private String sort_order;




    /**
     * capability, dozen and mantissa start at 1 rather than 0. compareTo uses mantissa and
     * capability as its last two keys; dozen takes no part in ordering.
     */
    private int capability = 1;
    private int dozen = 1;
    private int mantissa = 1;

    private boolean show_ditto;   //上下相同

    private String selectVolume;    //当前订单体积

    private String sum_qua;

    /**
     * Holds whatever list is passed to setPics. A clone points at the same list.
     */
    private List<Gallery> pics;

    //订单明细即时库存
    private List<Storage> storageList;

    /**
     * 是否修改过库存
     */
    private boolean resetStorage = true;

    /**
     * 是否更换仓库
     */
    private boolean changeStock = false;

    //是否使用过
    private boolean isSaled;

    /**
     * super.clone copies each field as it is. Strings are immutable, so each copy can change its
     * own string fields independently. pics and storageList still refer to the same list objects,
     * so adding to or removing from one copy's list shows in the other.
     */
    @Override
    public Object clone() {
        SaleDetail saleDetail = null;
        try {
            // The class implements Cloneable, so Object.clone does not throw here. The catch
            // branch, which would return null, is not reached in practice.
            saleDetail = (SaleDetail) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return saleDetail;
    }

    /**
     * Returns "" for a null box. Many getters below do the same. Others, such as getPrice,
     * getQuantity, getMoney, getDiscount, getColor_name and getProduct_no, return null unchanged,
     * so callers need a null check before using those.
     */
    public String getBox() {
        return box == null ? "" : box;
    }

    public int getCapability() {
        return capability;
    }

    public String getColor_id() {
        // This getter writes the default back into the field. After the first call an empty or
        // null color_id holds "0", and later clones carry "0" as well.
        if (StringUtils.isEmpty(color_id)) color_id = "0";
        return color_id;
    }

    public String getColor_name() {
        return color_name;
    }

    public String getColor_no() {
        return color_no == null ? "" : color_no;
    }

    public String getColor_to_hide() {
        return color_to_hide == null ? "" : color_to_hide;
    }

    public String getDd_mantissa() {
        return dd_mantissa;
    }

    public String getDetail_comments() {
        // Like getColor_id, this getter stores its default. A null comment becomes "" in the field
        // itself, not only in the returned value.
        if(detail_comments==null)detail_comments="";
        return detail_comments;
    }

    public String getDiscount() {
        return discount;
    }

    public int getDozen() {
        return dozen;
    }

    public String getId() {
        return id;
    }

    public String getItem() {
        return item;
    }

    public int getMantissa() {
        return mantissa;
    }

    public String getMoney() {
        return money;
    }

    public String getOrg_pr() {
        return org_pr == null ? "" : org_pr;
    }

    public String getPack() {
        return pack == null ? "" : pack;
    }

    public String getParts() {
        return parts;
    }

    public String getPer_quantity() {
        return per_quantity;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_capability() {
        return product_capability == null ? "" : product_capability;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    /**
     * Returns the raw field, which may be null. compareTo calls toUpperCase on this value for both
     * lines, so every line being sorted needs a product number.
     */
    public String getProduct_no() {
        return product_no;
    }


    public String getProduct_to_hide() {
        return product_to_hide == null ? "" : product_to_hide;
    }

    public String getPromotion_price() {
        return promotion_price == null ? "" : promotion_price;
    }

    public String getPromotion_product_rule() {
        return promotion_product_rule == null ? "" : promotion_product_rule;
    }


    public String getPurchase_fee() {
        return purchase_fee;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getReal_dis() {
        return real_dis == null ? "" : real_dis;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public String getSale_order_id() {
        return sale_order_id == null ? "" : sale_order_id;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSale_storage() {
        return sale_storage == null ? "" : sale_storage;
    }

    public String getSaled_quantity() {
        return saled_quantity;
    }

    public String getSaled_volume() {
        return saled_volume;
    }

    public String getSelectVolume() {
        return selectVolume;
    }

    public String getSize_id() {
        // Same write-back as getColor_id. compareTo calls this getter on both lines, so sorting
        // can turn their empty size ids into "0".
        if (StringUtils.isEmpty(size_id)) size_id = "0";
        return size_id;

    }

    public String getSize_name() {
        return size_name;
    }

    public String getSize_no() {
        return size_no == null ? "" : size_no;
    }

    public String getSize_to_hide() {
        return size_to_hide == null ? "" : size_to_hide;
    }

    public String getSort_order() {
        return sort_order == null ? "" : sort_order;
    }

    public String getStraight_down() {
        return straight_down == null ? "" : straight_down;
    }

    public String getSum_qua() {
        return sum_qua;
    }

    /**
     * Reads the volume field declared further down, next to the edml fields. It returns null
     * unchanged.
     */
    public String getVolume() {
        return volume;
    }

    public String getW_name() {
        return w_name == null ? "" : w_name;
    }

    public String getWarehouse_id() {
        return warehouse_id == null ? "" : warehouse_id;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public boolean isChangeStock() {
        return changeStock;
    }

    public boolean isColorData() {
        return isColorData;
    }

    public boolean isLoadProduct() {
        return isLoadProduct;
    }

    public boolean isOrder() {
        return isOrder;
    }

    public boolean isResetStorage() {
        return resetStorage;
    }

    public boolean isSaled() {
        return isSaled;
    }

    public boolean isShowLoadTitle() {
        return showLoadTitle;
    }

    public boolean isShow_ditto() {
        return show_ditto;
    }

    public void setBox(String box) {
        this.box = box;
    }

    /**
     * No range check is made. The value feeds the last key of compareTo, where a larger capability
     * sorts first.
     */
    public void setCapability(int capability) {
        this.capability = capability;
    }

    public void setChangeStock(boolean changeStock) {
        this.changeStock = changeStock;
    }

    public void setColorData(boolean colorData) {
        isColorData = colorData;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public void setColor_no(String color_no) {
        this.color_no = color_no;
    }

    public void setColor_to_hide(String color_to_hide) {
        this.color_to_hide = color_to_hide;
    }

    public void setDd_mantissa(String dd_mantissa) {
        this.dd_mantissa = dd_mantissa;
    }

    public void setDetail_comments(String detail_comments) {
        this.detail_comments = detail_comments;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDozen(int dozen) {
        this.dozen = dozen;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setLoadProduct(boolean loadProduct) {
        isLoadProduct = loadProduct;
    }

    /**
     * No range check is made. compareTo sorts by this value in ascending order after the size key.
     */
    public void setMantissa(int mantissa) {
        this.mantissa = mantissa;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrder(boolean order) {
        isOrder = order;
    }

    public void setOrg_pr(String org_pr) {
        this.org_pr = org_pr;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public void setPer_quantity(String per_quantity) {
        this.per_quantity = per_quantity;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_capability(String product_capability) {
        this.product_capability = product_capability;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setProduct_to_hide(String product_to_hide) {
        this.product_to_hide = product_to_hide;
    }

    public void setPromotion_price(String promotion_price) {
        this.promotion_price = promotion_price;
    }

    public void setPromotion_product_rule(String promotion_product_rule) {
        this.promotion_product_rule = promotion_product_rule;
    }

    public void setPurchase_fee(String purchase_fee) {
        this.purchase_fee = purchase_fee;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReal_dis(String real_dis) {
        this.real_dis = real_dis;
    }

    public void setResetStorage(boolean resetStorage) {
        this.resetStorage = resetStorage;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_order_id(String sale_order_id) {
        this.sale_order_id = sale_order_id;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSale_storage(String sale_storage) {
        this.sale_storage = sale_storage;
    }

    public void setSaled(boolean saled) {
        isSaled = saled;
    }

    public void setSaled_quantity(String saled_quantity) {
        this.saled_quantity = saled_quantity;
    }

    public void setSaled_volume(String saled_volume) {
        this.saled_volume = saled_volume;
    }

    public void setSelectVolume(String selectVolume) {
        this.selectVolume = selectVolume;
    }

    public void setShowLoadTitle(boolean showLoadTitle) {
        this.showLoadTitle = showLoadTitle;
    }

    public void setShow_ditto(boolean show_ditto) {
        this.show_ditto = show_ditto;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    public void setSize_no(String size_no) {
        this.size_no = size_no;
    }

    public void setSize_to_hide(String size_to_hide) {
        this.size_to_hide = size_to_hide;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }

    public void setStraight_down(String straight_down) {
        this.straight_down = straight_down;
    }

    public void setSum_qua(String sum_qua) {
        this.sum_qua = sum_qua;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setW_name(String w_name) {
        this.w_name = w_name;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    public String getEdml_sale_storage() {
        return edml_sale_storage == null ? "" : edml_sale_storage;
    }

    public void setEdml_sale_storage(String edml_sale_storage) {
        this.edml_sale_storage = edml_sale_storage;
    }

    /**
     * Backing field for getVolume and setVolume. It has no null-to-empty default.
     */
    private String volume;

    public String getEdml_box() {
        return edml_box == null ? "" : edml_box;
    }

    public String getEdml_capability() {
        return edml_capability == null ? "" : edml_capability;
    }

    public String getEdml_dozen() {
        return edml_dozen == null ? "" : edml_dozen;
    }

    /**
     * Each edml field is stored and read on its own. No shown code links it to the field of the
     * same name without the prefix.
     */
    private String edml_box;
    private String edml_capability;
    private String edml_dozen;
    private String edml_item;
    private String edml_sale_storage;
    private String edml_quantity;

    public String getEdml_item() {
        return edml_item == null ? "" : edml_item;
    }

    /**
     * Unlike the other edml getters, this one returns null unchanged instead of "".
     */
    public String getEdml_money() {
        return edml_money;
    }

    public String getEdml_pack() {
        return edml_pack == null ? "" : edml_pack;
    }

    public String getEdml_parts() {
        return edml_parts == null ? "" : edml_parts;
    }

    public String getEdml_quantity() {
        return edml_quantity == null ? "" : edml_quantity;
    }

    public void setEdml_box(String edml_box) {
        this.edml_box = edml_box;
    }

    public void setEdml_capability(String edml_capability) {
        this.edml_capability = edml_capability;
    }

    public void setEdml_dozen(String edml_dozen) {
        this.edml_dozen = edml_dozen;
    }

    public void setEdml_item(String edml_item) {
        this.edml_item = edml_item;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public void setEdml_pack(String edml_pack) {
        this.edml_pack = edml_pack;
    }

    public void setEdml_parts(String edml_parts) {
        this.edml_parts = edml_parts;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    private String edml_money;
    private String edml_pack;
    private String edml_parts;

    /**
     * getDml_quantity, getDml_capability, getDml_discount_money, getDml_money and getDml_price
     * return their fields as stored, null included. The other dml getters give "" for null.
     */
    private String dml_quantity;


    public String getDml_quantity() {
        return dml_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public String getDml_item() {
        return dml_item == null ? "" : dml_item;
    }

    public void setDml_item(String dml_item) {
        this.dml_item = dml_item;
    }

    public String getDml_capability() {
        return dml_capability;
    }

    public String getDml_dozen() {
        return dml_dozen == null ? "" : dml_dozen;
    }

    public String getDml_sum_quantity() {
        return dml_sum_quantity == null ? "" : dml_sum_quantity;
    }

    public String getDml_sum_qua() {
        return dml_sum_qua == null ? "" : dml_sum_qua;
    }

    public String getDml_box() {
        return dml_box == null ? "" : dml_box;
    }

    public String getDml_discount_money() {
        return dml_discount_money;
    }

    public String getDml_money() {
        return dml_money;
    }

    public String getDml_pack() {
        return dml_pack == null ? "" : dml_pack;
    }

    public String getDml_parts() {
        return dml_parts == null ? "" : dml_parts;
    }

    public String getDml_price() {
        return dml_price;
    }

    public String getDml_sale_storage() {
        return dml_sale_storage == null ? "" : dml_sale_storage;
    }

    public void setDml_capability(String dml_capability) {
        this.dml_capability = dml_capability;
    }

    public void setDml_dozen(String dml_dozen) {
        this.dml_dozen = dml_dozen;
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public void setDml_sum_qua(String dml_sum_qua) {
        this.dml_sum_qua = dml_sum_qua;
    }

    public void setDml_box(String dml_box) {
        this.dml_box = dml_box;
    }

    public void setDml_discount_money(String dml_discount_money) {
        this.dml_discount_money = dml_discount_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    public void setDml_pack(String dml_pack) {
        this.dml_pack = dml_pack;
    }

    public void setDml_parts(String dml_parts) {
        this.dml_parts = dml_parts;
    }

    public void setDml_price(String dml_price) {
        this.dml_price = dml_price;
    }

    public void setDml_sale_storage(String dml_sale_storage) {
        this.dml_sale_storage = dml_sale_storage;
    }

    private String dml_capability;
    private String dml_item;
    private String dml_dozen;
    private String dml_sum_quantity;
    private String dml_sum_qua;
    private String dml_box;
    private String dml_discount_money;
    private String dml_money;
    private String dml_pack;
    private String dml_parts;
    private String dml_price;
    private String dml_sale_storage;
    private String dml_discount;

    public String getDml_discount() {
        return dml_discount == null ? "" : dml_discount;
    }

    public void setDml_discount(String dml_discount) {
        this.dml_discount = dml_discount;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it affect this line and any
     * clone that shares the list.
     */
    public List<Gallery> getPics() {
        return pics;
    }

    public void setPics(List<Gallery> pics) {
        this.pics = pics;
    }

    /**
     * Returns the stored list itself. Callers that change it change this line's data, and that of
     * its clones.
     */
    public List<Storage> getStorageList() {
        return storageList;
    }

    public void setStorageList(List<Storage> storageList) {
        this.storageList = storageList;
    }

    public String getStorage_quantity() {
        return storage_quantity == null ? "" : storage_quantity;
    }

    public void setStorage_quantity(String storage_quantity) {
        this.storage_quantity = storage_quantity;
    }

    public String getStorage_volume() {
        return storage_volume == null ? "" : storage_volume;
    }

    public void setStorage_volume(String storage_volume) {
        this.storage_volume = storage_volume;
    }

    public String getFactory_id() {
        return factory_id == null ? "" : factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getPromotion_discount() {
        return promotion_discount == null ? "" : promotion_discount;
    }

    public void setPromotion_discount(String promotion_discount) {
        this.promotion_discount = promotion_discount;
    }

    public String getLoad_quantity() {
        return load_quantity == null ? "" : load_quantity;
    }

    public String getLoad_volume() {
        return load_volume == null ? "" : load_volume;
    }

    public void setLoad_quantity(String load_quantity) {
        this.load_quantity = load_quantity;
    }

    public void setLoad_volume(String load_volume) {
        this.load_volume = load_volume;
    }

    /**
     * Returns a negative value when this line sorts before another, a positive value when it sorts
     * after, and 0 when every key ties. Each key is only looked at when all earlier keys are
     * equal.
     */
    @Override
    public int compareTo(SaleDetail another) {
        // Both product numbers are upper-cased before comparing, so "ab1" and "AB1" tie on this
        // key and the next key decides. Upper-casing uses the default locale.
        String no1 = getProduct_no().toUpperCase();
        String no2 = another.getProduct_no().toUpperCase();
        int i = no1.compareTo(no2);
        if (i != 0) return i;

        // Colour names are compared as text with String.compareTo, which is case-sensitive, unlike
        // the product number above.
        String color1 = StringUtils.nullToEmpty(getColor_name());
        String color2 = StringUtils.nullToEmpty(another.getColor_name());
        i = color1.compareTo(color2);
        if (i != 0) return i;

        // With the flag on, size names are compared as text and that result is returned directly,
        // so mantissa and capability are never read. Because this is text order, a size named "10"
        // sorts before "9", since '1' comes before '9'.
        if (ProductFlags.isIndustryEnabled()) {
            String size1 = StringUtils.nullToEmpty(getSize_name());
            String size2 = StringUtils.nullToEmpty(another.getSize_name());
            return size1.compareTo(size2);
        } else {
            // With the flag off, sizes are compared as parsed integers, with mantissa and
            // capability as later tie-breakers.
            int size1;
            int size2;

            // sort_order is used only when both sides have one, otherwise size_id is used.
            // The same source is then read from both objects so their numbers are compared like
            // for like.
            if (!StringUtils.isEmpty(getSort_order()) && !StringUtils.isEmpty(another.getSort_order())) {
                size1 = NumberUtils.parseInt(getSort_order());
                size2 = NumberUtils.parseInt(another.getSort_order());
            } else {
                // Falls back to size ids when either line lacks a sort_order. For example,
                // sort_order "2" against "" uses the size ids instead. getSize_id also stores "0"
                // into an empty size_id on both objects during the sort.
                size1 = NumberUtils.parseInt(getSize_id());
                size2 = NumberUtils.parseInt(another.getSize_id());
            }
            // The difference of the two numbers gives the order. For example, size 5 against size
            // 2 gives 3, so this line sorts after the other.
            i = size1 - size2;
            if (i != 0) return i;
        }

        // Mantissa ascending: 1 against 2 gives -1, so this line sorts first. Both fields default
        // to 1.
        i = this.getMantissa() - another.getMantissa();
        if (i != 0) return i;

        i = this.getCapability() - another.getCapability();
        if (i != 0) return -i;


        // All keys tie. A stable sort, such as Collections.sort, keeps these lines in their input
        // order.
        return 0;
    }
}
