/*
 * Carries one product's sales analysis as a plain data holder, with no logic of its own. It has
 * identity fields, current-period figures, a matching set of pre_ figures for a comparison period,
 * growth-rate fields, per-date sale lists for both periods, and chart tooltip beans. Every getter
 * returns the stored value and every setter overwrites it without checks. So each derived number,
 * such as a growth rate or a dml_ or edml_ string, must be filled in by whoever builds the object.
 * Many metrics are held two or three times (raw float or String, dml_ String, edml_ String), and
 * nothing here keeps these copies in step.
 */
package com.torritor.uniontop.bean.product;

import com.torritor.uniontop.bean.BaseRS;
import com.torritor.uniontop.database.table.Gallery;

import java.util.List;

/**
 * Passes itself as the type argument of BaseRS. All state below is private and reached only
 * through the public accessors, which store and return values unchanged, so null, zero, negative
 * or non-numeric inputs are kept exactly as given.
 */
public class ProductAnalysis extends BaseRS<ProductAnalysis> {

    /**
     * Holds seven strings, one per summary metric. It stays null until setFields is called, so any
     * reader must handle a null bean as well as null strings inside it.
     */
    private FieldsBean fields;
    /**
     * Has the same four string fields as tooltip_fields but is a separate nested type, so a
     * TooltipFieldsBean cannot be assigned here without copying each field across.
     */
    private PreTooltipFieldsBean pre_tooltip_fields;
    /**
     * Null until setTooltip_fields is called. No code here fills it from sale_list, so the tooltip
     * strings and the list rows can disagree if only one is updated.
     */
    private TooltipFieldsBean tooltip_fields;// 折线图

    /**
     * Plain String identity, with no format or non-empty check; it reads null until set.
     */
    private String id;//  汇总
    private String product_no;//  汇总
    private String product_name;//  汇总
    /**
     * Kept as a float even though the name says count. When never set it reads 0.0f, which cannot
     * be told apart from a real zero.
     */
    private float ranking_count;//  汇总
    /**
     * A float keeps about seven significant digits, so a total such as 12345678.9 reads back as
     * 12345679.0. The dml_sale_money and edml_sale_money strings are set separately and are not
     * derived from this value.
     */
    private float sale_money;//  销售总额
    /**
     * Stored exactly as set. Nothing here computes it from sale_money and pre_sale_money, so the
     * three values can contradict each other if a caller updates only some of them.
     */
    private float sale_money_growth_rate;//  销售总额-环比变化%
    /**
     * Kept as a String while its growth-rate partner is a float, so any arithmetic on it must
     * parse it first. A non-numeric value is accepted without complaint.
     */
    private String client_total;// 数据分析-客户总数
    private float client_total_growth_rate;//  -客户总数-环比变化%
    /**
     * A String like client_total, and independent of it: setting one never changes the other.
     */
    private String client_quantity; // 销售记录-销售客户
    /**
     * The field is a float, but its setter takes only an int. Fractional values cannot be stored
     * through setSale_quantity, while the getter still returns a float.
     */
    private float sale_quantity;//  销售记录-	销售数量
    private float sale_quantity_growth_rate;//  销售记录-销售数量-环比变化%
    /**
     * A String even though sale_quantity is a float. Comparing the two needs a parse step, and a
     * null or non-numeric value here would make that parse fail.
     */
    private String real_quantity;//  销售记录-实际出库
    /**
     * A float with no accompanying growth-rate field. It defaults to 0.0f when unset, which cannot
     * be told apart from a real zero average.
     */
    private float avg_sale_money;//  平均销售金额
    private float avg_price; //  平均销售价
    private float avg_price_growth_rate;//  平均销售价-环比变化%
    /**
     * A free-form String, never parsed here. Any date range format the caller supplies is kept
     * verbatim.
     */
    private String period_date_interval;//   统计时间
    /**
     * Rate fields such as this one default to 0.0f. Unlike most metrics, reorder_rate has a dml_
     * string but no edml_ one.
     */
    private float reorder_rate;//  复购率
    private float reorder_rate_growth_rate;//  复购率-环比变化%
    /**
     * Raw String with no parsing. fmd_last_instock_date is a separate field and is not derived
     * from this one.
     */
    private String last_instock_date;//  最后入库日期
    /**
     * A String while most money fields are float. It has dml_ and edml_ string counterparts that
     * are set independently.
     */
    private String inventory_amount; //  库存金额
    /**
     * The pre_ fields each mirror the current-period field of the same name without the prefix and
     * keep the same Java type. For example, pre_client_total is a String like client_total, and
     * pre_sale_quantity is a float like sale_quantity.
     */
    private String pre_client_total;//  对照-对照时间内 客户总数
    /**
     * Has a plain float setter, unlike sale_quantity whose setter takes an int. A comparison
     * quantity of 2.5 can be stored here but 2.5 cannot be passed to setSale_quantity without a
     * cast.
     */
    private float pre_sale_quantity;//  对照-对照时间内 销售数量
    private String pre_client_quantity;//  对照-对照时间内 销售客户
    private float pre_avg_price;//  对照-对照时间内 平均销售价
    /**
     * Free-form String like period_date_interval. The two intervals are not checked for overlap or
     * order.
     */
    private String pre_period_date_interval;//   对照时间
    private float pre_sale_money;//  对照-对照时间内 销售总额
    private float pre_avg_sale_money;//  对照-对照时间内 平均销售总额
    /**
     * Defaults to 0.0f when unset. Its dml_ string form exists but has no edml_ partner, matching
     * reorder_rate.
     */
    private float pre_reorder_rate;//  对照-对照时间内 复购率
    /**
     * The element type is Object, so any value can be stored and readers must check and cast each
     * element themselves. The list reads null until set.
     */
    private List<Object> client_sale_list;
    /**
     * Holds Gallery entries. The getter hands back this same list reference, so adding to the
     * returned list changes this object.
     */
    private List<Gallery> pics;
    /**
     * Rows for the comparison period, with the same row type as sale_list. Nothing here requires
     * the two lists to have equal length or matching dates.
     */
    private List<SaleListBean> pre_sale_list;
    /**
     * Rows for the current period. The getter returns the stored reference, not a copy, so callers
     * that modify it alter this object's state.
     */
    private List<SaleListBean> sale_list;
    /**
     * A float without a pre_ or growth-rate partner. Its dml_ and edml_ strings are separate
     * fields.
     */
    private float gross_margin;


    /**
     * The dml_ strings below are set one by one and never computed from the float or String fields
     * above. For example, changing sale_money leaves dml_sale_money untouched.
     */
    private String dml_sale_money_growth_rate;
    private String dml_sale_money;
    /**
     * dml_sale_quan and dml_sale_quantity are two separate fields with their own accessors.
     * Writing one leaves the other as it was.
     */
    private String dml_sale_quan;
    /**
     * Likewise separate from dml_real_quantity, so the two can hold different strings for what
     * reads as the same metric.
     */
    private String dml_real_quan;
    private String dml_avg_sale_money;

    /**
     * Only dml_reorder_rate and dml_pre_reorder_rate lack an edml_ counterpart. Every other dml_
     * metric field has one.
     */
    private String dml_reorder_rate;
    private String dml_pre_reorder_rate;
    private String dml_client_total_growth_rate;
    private String dml_client_quantity;
    private String dml_sale_quantity;
    private String dml_real_quantity;

    private String dml_pre_client_total;
    private String dml_pre_client_quantity;
    private String dml_pre_sale_quantity;
    private String dml_pre_sale_money;
    private String dml_pre_avg_price;

    /**
     * Sits beside the float sale_quantity_growth_rate and is not derived from it.
     */
    private String dml_sale_quantity_growth_rate;
    private String dml_inventory_amount;
    /**
     * Uses the fmd_ prefix rather than dml_ and has no edml_ partner. It is independent of
     * last_instock_date.
     */
    private String fmd_last_instock_date;

    private String dml_gross_margin;

    /**
     * There is no raw load_quantity field in this class, so this string can only come from
     * whatever calls the setter.
     */
    private String dml_load_quantity;

    private String dml_avg_price;
    private String dml_client_total;
    /**
     * There is no raw quantity field in this class. This value, like dml_load_quantity and
     * dml_sun_quantity, has no numeric source here.
     */
    private String dml_quantity;

    private String dml_pre_avg_sale_money;


    /**
     * The edml_ strings parallel the dml_ ones name for name, except for the two reorder-rate
     * fields, and are set independently of both the dml_ strings and the raw values.
     */
    private String edml_sale_money_growth_rate;
    private String edml_sale_money;
    /**
     * Separate from edml_sale_quantity, mirroring the dml_sale_quan and dml_sale_quantity pair.
     */
    private String edml_sale_quan;
    /**
     * Separate from edml_real_quantity, mirroring the dml_ pair of the same names.
     */
    private String edml_real_quan;
    private String edml_avg_sale_money;

    private String edml_client_total_growth_rate;
    private String edml_client_quantity;
    private String edml_sale_quantity;
    private String edml_real_quantity;

    private String edml_pre_client_total;
    private String edml_pre_client_quantity;
    private String edml_pre_sale_quantity;
    private String edml_pre_sale_money;
    private String edml_pre_avg_price;

    private String edml_sale_quantity_growth_rate;
    private String edml_inventory_amount;

    private String edml_gross_margin;

    private String edml_load_quantity;

    private String edml_avg_price;
    private String edml_client_total;
    private String edml_quantity;

    private String edml_pre_avg_sale_money;


    /**
     * Returns the raw float, which is 0.0f if setAvg_price was never called.
     */
    public float getAvg_price() {
        return avg_price;
    }

    public float getAvg_price_growth_rate() {
        return avg_price_growth_rate;
    }

    public float getAvg_sale_money() {
        return avg_sale_money;
    }

    public String getClient_quantity() {
        return client_quantity;
    }

    /**
     * Returns the stored reference, which may be null. Elements are typed Object, so a caller
     * needs instanceof checks before casting.
     */
    public List<Object> getClient_sale_list() {
        return client_sale_list;
    }

    public String getClient_total() {
        return client_total;
    }

    public float getClient_total_growth_rate() {
        return client_total_growth_rate;
    }

    public float getGross_margin() {
        return gross_margin;
    }

    public FieldsBean getFields() {
        return fields;
    }

    public String getId() {
        return id;
    }

    public String getInventory_amount() {
        return inventory_amount;
    }

    public String getLast_instock_date() {
        return last_instock_date;
    }

    public String getPeriod_date_interval() {
        return period_date_interval;
    }

    public List<Gallery> getPics() {
        return pics;
    }

    public float getPre_avg_price() {
        return pre_avg_price;
    }

    public float getPre_avg_sale_money() {
        return pre_avg_sale_money;
    }

    public String getPre_client_quantity() {
        return pre_client_quantity;
    }

    public String getPre_client_total() {
        return pre_client_total;
    }

    public String getPre_period_date_interval() {
        return pre_period_date_interval;
    }

    public PreTooltipFieldsBean getPre_tooltip_fields() {
        return pre_tooltip_fields;
    }

    public float getPre_sale_money() {
        return pre_sale_money;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_no() {
        return product_no;
    }

    public float getRanking_count() {
        return ranking_count;
    }

    public String getReal_quantity() {
        return real_quantity;
    }

    public float getReorder_rate() {
        return reorder_rate;
    }

    public float getReorder_rate_growth_rate() {
        return reorder_rate_growth_rate;
    }

    public float getPre_reorder_rate() {
        return pre_reorder_rate;
    }

    /**
     * Returns the live list or null. No defensive copy is made, so sorting the result sorts this
     * object's list too.
     */
    public List<SaleListBean> getSale_list() {
        return sale_list;
    }

    /**
     * Same contract as getSale_list: the stored comparison-period list itself, or null if unset.
     */
    public List<SaleListBean> getPre_sale_list() {
        return pre_sale_list;
    }

    public float getSale_money() {
        return sale_money;
    }

    public float getSale_money_growth_rate() {
        return sale_money_growth_rate;
    }

    public float getSale_quantity() {
        return sale_quantity;
    }

    public float getSale_quantity_growth_rate() {
        return sale_quantity_growth_rate;
    }

    public float getPre_sale_quantity() {
        return pre_sale_quantity;
    }

    public TooltipFieldsBean getTooltip_fields() {
        return tooltip_fields;
    }

    /**
     * Stores the value as given. No growth rate or dml_ string is recomputed, so callers must
     * update dml_avg_price and edml_avg_price themselves if they need to stay in step.
     */
    public void setAvg_price(float avg_price) {
        this.avg_price = avg_price;
    }

    public void setAvg_price_growth_rate(float avg_price_growth_rate) {
        this.avg_price_growth_rate = avg_price_growth_rate;
    }

    public void setAvg_sale_money(float avg_sale_money) {
        this.avg_sale_money = avg_sale_money;
    }

    public void setClient_quantity(String client_quantity) {
        this.client_quantity = client_quantity;
    }

    /**
     * Keeps the caller's list object rather than copying it, so later changes the caller makes to
     * that list show up here.
     */
    public void setClient_sale_list(List<Object> client_sale_list) {
        this.client_sale_list = client_sale_list;
    }

    public void setClient_total(String client_total) {
        this.client_total = client_total;
    }

    public void setClient_total_growth_rate(float client_total_growth_rate) {
        this.client_total_growth_rate = client_total_growth_rate;
    }


    public void setGross_margin(float gross_margin) {
        this.gross_margin = gross_margin;
    }

    public void setFields(FieldsBean fields) {
        this.fields = fields;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInventory_amount(String inventory_amount) {
        this.inventory_amount = inventory_amount;
    }

    public void setLast_instock_date(String last_instock_date) {
        this.last_instock_date = last_instock_date;
    }

    public void setPeriod_date_interval(String period_date_interval) {
        this.period_date_interval = period_date_interval;
    }

    public void setPics(List<Gallery> pics) {
        this.pics = pics;
    }

    public void setPre_avg_price(float pre_avg_price) {
        this.pre_avg_price = pre_avg_price;
    }

    public void setPre_avg_sale_money(float pre_avg_sale_money) {
        this.pre_avg_sale_money = pre_avg_sale_money;
    }

    public void setPre_client_quantity(String pre_client_quantity) {
        this.pre_client_quantity = pre_client_quantity;
    }

    public void setPre_client_total(String pre_client_total) {
        this.pre_client_total = pre_client_total;
    }

    public void setPre_period_date_interval(String pre_period_date_interval) {
        this.pre_period_date_interval = pre_period_date_interval;
    }

    public void setPre_reorder_rate(float pre_reorder_rate) {
        this.pre_reorder_rate = pre_reorder_rate;
    }

    public void setPre_tooltip_fields(PreTooltipFieldsBean pre_tooltip_fields) {
        this.pre_tooltip_fields = pre_tooltip_fields;
    }

    public void setPre_sale_money(float pre_sale_money) {
        this.pre_sale_money = pre_sale_money;
    }

    public void setPre_sale_quantity(float pre_sale_quantity) {
        this.pre_sale_quantity = pre_sale_quantity;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setRanking_count(float ranking_count) {
        this.ranking_count = ranking_count;
    }

    public void setReal_quantity(String real_quantity) {
        this.real_quantity = real_quantity;
    }

    public void setReorder_rate(float reorder_rate) {
        this.reorder_rate = reorder_rate;
    }

    public void setPre_sale_list(List<SaleListBean> pre_sale_list) {
        this.pre_sale_list = pre_sale_list;
    }

    /**
     * Stores the caller's list reference. Passing null clears it, and getSale_list then returns
     * null.
     */
    public void setSale_list(List<SaleListBean> sale_list) {
        this.sale_list = sale_list;
    }

    public void setReorder_rate_growth_rate(float reorder_rate_growth_rate) {
        this.reorder_rate_growth_rate = reorder_rate_growth_rate;
    }

    public void setSale_money(float sale_money) {
        this.sale_money = sale_money;
    }

    /**
     * Overwrites the rate only. sale_money and pre_sale_money are not consulted, so an
     * inconsistent rate is accepted.
     */
    public void setSale_money_growth_rate(float sale_money_growth_rate) {
        this.sale_money_growth_rate = sale_money_growth_rate;
    }

    /**
     * The int parameter is widened to the float field. For example, passing 7 stores 7.0f, while a
     * float such as 7.5f needs a cast and becomes 7.
     */
    public void setSale_quantity(int sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    public void setSale_quantity_growth_rate(float sale_quantity_growth_rate) {
        this.sale_quantity_growth_rate = sale_quantity_growth_rate;
    }

    public void setTooltip_fields(TooltipFieldsBean tooltip_fields) {
        this.tooltip_fields = tooltip_fields;
    }

    /**
     * Returns the string form only. The raw avg_price float is untouched by setDml_avg_price, and
     * the two are read separately.
     */
    public String getDml_avg_price() {
        return dml_avg_price;
    }

    public String getDml_avg_sale_money() {
        return dml_avg_sale_money;
    }

    public String getDml_client_quantity() {
        return dml_client_quantity;
    }

    public String getDml_client_total() {
        return dml_client_total;
    }

    public String getDml_client_total_growth_rate() {
        return dml_client_total_growth_rate;
    }

    public String getDml_gross_margin() {
        return dml_gross_margin;
    }

    public String getDml_inventory_amount() {
        return dml_inventory_amount;
    }

    public String getDml_load_quantity() {
        return dml_load_quantity;
    }

    public String getDml_pre_avg_price() {
        return dml_pre_avg_price;
    }

    public String getDml_pre_client_quantity() {
        return dml_pre_client_quantity;
    }

    public String getDml_pre_client_total() {
        return dml_pre_client_total;
    }

    public String getDml_pre_reorder_rate() {
        return dml_pre_reorder_rate;
    }

    public String getDml_pre_sale_money() {
        return dml_pre_sale_money;
    }

    public String getDml_pre_sale_quantity() {
        return dml_pre_sale_quantity;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    /**
     * Reads dml_real_quan, which is a different field from the one getDml_real_quantity returns.
     */
    public String getDml_real_quan() {
        return dml_real_quan;
    }

    public String getDml_real_quantity() {
        return dml_real_quantity;
    }

    public String getDml_reorder_rate() {
        return dml_reorder_rate;
    }

    public String getDml_sale_money() {
        return dml_sale_money;
    }

    public String getDml_sale_money_growth_rate() {
        return dml_sale_money_growth_rate;
    }

    /**
     * Reads dml_sale_quan, not dml_sale_quantity. The two getters can return different strings.
     */
    public String getDml_sale_quan() {
        return dml_sale_quan;
    }

    public String getDml_sale_quantity() {
        return dml_sale_quantity;
    }

    public String getDml_sale_quantity_growth_rate() {
        return dml_sale_quantity_growth_rate;
    }

    public String getDml_pre_avg_sale_money() {
        return dml_pre_avg_sale_money;
    }

    public String getFmd_last_instock_date() {
        return fmd_last_instock_date;
    }

    public void setDml_avg_price(String dml_avg_price) {
        this.dml_avg_price = dml_avg_price;
    }

    public void setDml_avg_sale_money(String dml_avg_sale_money) {
        this.dml_avg_sale_money = dml_avg_sale_money;
    }

    public void setDml_client_quantity(String dml_client_quantity) {
        this.dml_client_quantity = dml_client_quantity;
    }

    public void setDml_client_total(String dml_client_total) {
        this.dml_client_total = dml_client_total;
    }

    public void setDml_client_total_growth_rate(String dml_client_total_growth_rate) {
        this.dml_client_total_growth_rate = dml_client_total_growth_rate;
    }

    public void setDml_gross_margin(String dml_gross_margin) {
        this.dml_gross_margin = dml_gross_margin;
    }

    public void setDml_inventory_amount(String dml_inventory_amount) {
        this.dml_inventory_amount = dml_inventory_amount;
    }

    public void setDml_load_quantity(String dml_load_quantity) {
        this.dml_load_quantity = dml_load_quantity;
    }

    public void setDml_pre_avg_price(String dml_pre_avg_price) {
        this.dml_pre_avg_price = dml_pre_avg_price;
    }

    public void setDml_pre_avg_sale_money(String dml_pre_avg_sale_money) {
        this.dml_pre_avg_sale_money = dml_pre_avg_sale_money;
    }

    public void setDml_pre_client_quantity(String dml_pre_client_quantity) {
        this.dml_pre_client_quantity = dml_pre_client_quantity;
    }

    public void setDml_pre_client_total(String dml_pre_client_total) {
        this.dml_pre_client_total = dml_pre_client_total;
    }

    public void setDml_pre_reorder_rate(String dml_pre_reorder_rate) {
        this.dml_pre_reorder_rate = dml_pre_reorder_rate;
    }

    public void setDml_pre_sale_money(String dml_pre_sale_money) {
        this.dml_pre_sale_money = dml_pre_sale_money;
    }

    public void setDml_pre_sale_quantity(String dml_pre_sale_quantity) {
        this.dml_pre_sale_quantity = dml_pre_sale_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setDml_real_quan(String dml_real_quan) {
        this.dml_real_quan = dml_real_quan;
    }

    public void setDml_real_quantity(String dml_real_quantity) {
        this.dml_real_quantity = dml_real_quantity;
    }

    public void setDml_reorder_rate(String dml_reorder_rate) {
        this.dml_reorder_rate = dml_reorder_rate;
    }

    public void setDml_sale_money(String dml_sale_money) {
        this.dml_sale_money = dml_sale_money;
    }

    public void setDml_sale_money_growth_rate(String dml_sale_money_growth_rate) {
        this.dml_sale_money_growth_rate = dml_sale_money_growth_rate;
    }

    public void setDml_sale_quan(String dml_sale_quan) {
        this.dml_sale_quan = dml_sale_quan;
    }

    public void setDml_sale_quantity(String dml_sale_quantity) {
        this.dml_sale_quantity = dml_sale_quantity;
    }

    public void setDml_sale_quantity_growth_rate(String dml_sale_quantity_growth_rate) {
        this.dml_sale_quantity_growth_rate = dml_sale_quantity_growth_rate;
    }

    /**
     * Sets only the fmd_ string. last_instock_date keeps its own value.
     */
    public void setFmd_last_instock_date(String fmd_last_instock_date) {
        this.fmd_last_instock_date = fmd_last_instock_date;
    }

    /**
     * Groups seven String values, one per summary metric, all separate from the outer class's
     * float and String figures. Being static, it holds no link to a ProductAnalysis and can be
     * built and filled on its own.
     */
    public static class FieldsBean {

        /**
         * Every field in this bean is a String, including metrics the outer class keeps as float,
         * such as sale_quantity and avg_price.
         */
        private String client_total;// 客户总数
        private String sale_quantity;// 销售数量
        private String real_quantity;//实际出库
        private String avg_price;// 平均销售价
        private String inventory_amount;//库存金额
        private String reorder_rate;//复购率
        private String sale_money;// 销售总额

        public String getAvg_price() {
            return avg_price;
        }

        public String getClient_total() {
            return client_total;
        }

        public String getInventory_amount() {
            return inventory_amount;
        }

        public String getReal_quantity() {
            return real_quantity;
        }

        public String getReorder_rate() {
            return reorder_rate;
        }

        public String getSale_money() {
            return sale_money;
        }

        public String getSale_quantity() {
            return sale_quantity;
        }

        public void setAvg_price(String avg_price) {
            this.avg_price = avg_price;
        }

        public void setClient_total(String client_total) {
            this.client_total = client_total;
        }

        public void setInventory_amount(String inventory_amount) {
            this.inventory_amount = inventory_amount;
        }

        public void setReal_quantity(String real_quantity) {
            this.real_quantity = real_quantity;
        }

        public void setReorder_rate(String reorder_rate) {
            this.reorder_rate = reorder_rate;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        public void setSale_quantity(String sale_quantity) {
            this.sale_quantity = sale_quantity;
        }
    }

    /**
     * Has the same four String fields as TooltipFieldsBean, declared in a different order. The two
     * types are unrelated, so code that fills both must set each one separately.
     */
    public static class PreTooltipFieldsBean {

        /**
         * Sits beside the three dml_ values of one tooltip entry. No parsing or formatting is done
         * here.
         */
        private String fmd_sale_date;
        private String dml_sale_money;
        private String dml_avg_price;
        private String dml_sale_quantity;


        public String getDml_avg_price() {
            return dml_avg_price;
        }

        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public String getFmd_sale_date() {
            return fmd_sale_date;
        }

        public void setDml_avg_price(String dml_avg_price) {
            this.dml_avg_price = dml_avg_price;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        public void setFmd_sale_date(String fmd_sale_date) {
            this.fmd_sale_date = fmd_sale_date;
        }
    }

    /**
     * A tooltip bean for the current period, shaped like PreTooltipFieldsBean. All four fields are
     * plain Strings that start as null.
     */
    public static class TooltipFieldsBean {

        private String dml_sale_money;
        private String fmd_sale_date;
        private String dml_avg_price;
        private String dml_sale_quantity;


        public String getDml_avg_price() {
            return dml_avg_price;
        }

        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public String getFmd_sale_date() {
            return fmd_sale_date;
        }

        public void setDml_avg_price(String dml_avg_price) {
            this.dml_avg_price = dml_avg_price;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        public void setFmd_sale_date(String fmd_sale_date) {
            this.fmd_sale_date = fmd_sale_date;
        }
    }

    /**
     * Describes one dated sales row. It keeps raw strings such as sale_money and avg_price next to
     * separately set dml_ and edml_ strings, and none is derived from another inside this class.
     */
    public static class SaleListBean {

        /**
         * This row class holds every amount as a String, unlike the outer class's float totals, so
         * summing rows needs parsing each value.
         */
        private String dml_sale_money;// 销售总额
        private String fmd_sale_date;// 解析的时间
        private String avg_price;// 平均销售价
        /**
         * A raw String with dml_quantity and edml_quantity as separate counterparts. sale_quantity
         * is a different field again.
         */
        private String quantity;// 订单数量
        /**
         * sale_date and fmd_sale_date are stored separately, and neither is derived from the other
         * here.
         */
        private String sale_date;// 销售日期
        private String dml_avg_price;// 解析的平均销售价
        private String dml_sale_quantity;// 解析的销售数量
        /**
         * The only dml_ field in this row without its own trailing comment. It pairs with quantity
         * and edml_quantity.
         */
        private String dml_quantity;
        private String sale_quantity;// 销售数量
        private String sale_money;// 销售总额

        public String getAvg_price() {
            return avg_price;
        }

        public String getDml_avg_price() {
            return dml_avg_price;
        }

        public String getDml_quantity() {
            return dml_quantity;
        }

        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public String getFmd_sale_date() {
            return fmd_sale_date;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getSale_date() {
            return sale_date;
        }

        public String getSale_money() {
            return sale_money;
        }

        public String getSale_quantity() {
            return sale_quantity;
        }

        public void setAvg_price(String avg_price) {
            this.avg_price = avg_price;
        }

        public void setDml_avg_price(String dml_avg_price) {
            this.dml_avg_price = dml_avg_price;
        }

        public void setDml_quantity(String dml_quantity) {
            this.dml_quantity = dml_quantity;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        public void setFmd_sale_date(String fmd_sale_date) {
            this.fmd_sale_date = fmd_sale_date;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setSale_date(String sale_date) {
            this.sale_date = sale_date;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        public void setSale_quantity(String sale_quantity) {
            this.sale_quantity = sale_quantity;
        }


        /**
         * The edml_ fields are declared after the accessor methods. This is legal in Java, and
         * with no initializers their position has no effect on behaviour.
         */
        private String edml_sale_money;// 解析的销售总额
        private String edml_quantity;// 解析的订单数量
        private String edml_sale_quantity;// 解析的销售数量
        private String edml_avg_price;// 解析的平均销售价


        /**
         * Returns edml_avg_price, which is independent of both avg_price and dml_avg_price in this
         * row.
         */
        public String getEdml_avg_price() {
            return edml_avg_price;
        }

        public void setEdml_avg_price(String edml_avg_price) {
            this.edml_avg_price = edml_avg_price;
        }

        public String getEdml_quantity() {
            return edml_quantity;
        }

        public void setEdml_quantity(String edml_quantity) {
            this.edml_quantity = edml_quantity;
        }

        public String getEdml_sale_quantity() {
            return edml_sale_quantity;
        }

        public void setEdml_sale_quantity(String edml_sale_quantity) {
            this.edml_sale_quantity = edml_sale_quantity;
        }

        public String getEdml_sale_money() {
            return edml_sale_money;
        }

        public void setEdml_sale_money(String edml_sale_money) {
            this.edml_sale_money = edml_sale_money;
        }
    }


    /**
     * Returns the outer class's edml_avg_price, not the field of the same name inside
     * SaleListBean.
     */
    public String getEdml_avg_price() {
        return edml_avg_price;
    }

    public void setEdml_avg_price(String edml_avg_price) {
        this.edml_avg_price = edml_avg_price;
    }

    public String getEdml_avg_sale_money() {
        return edml_avg_sale_money;
    }

    public void setEdml_avg_sale_money(String edml_avg_sale_money) {
        this.edml_avg_sale_money = edml_avg_sale_money;
    }

    public String getEdml_client_quantity() {
        return edml_client_quantity;
    }

    public void setEdml_client_quantity(String edml_client_quantity) {
        this.edml_client_quantity = edml_client_quantity;
    }

    public String getEdml_client_total() {
        return edml_client_total;
    }

    public void setEdml_client_total(String edml_client_total) {
        this.edml_client_total = edml_client_total;
    }

    public String getEdml_client_total_growth_rate() {
        return edml_client_total_growth_rate;
    }

    public void setEdml_client_total_growth_rate(String edml_client_total_growth_rate) {
        this.edml_client_total_growth_rate = edml_client_total_growth_rate;
    }

    public String getEdml_gross_margin() {
        return edml_gross_margin;
    }

    public void setEdml_gross_margin(String edml_gross_margin) {
        this.edml_gross_margin = edml_gross_margin;
    }

    public String getEdml_inventory_amount() {
        return edml_inventory_amount;
    }

    public void setEdml_inventory_amount(String edml_inventory_amount) {
        this.edml_inventory_amount = edml_inventory_amount;
    }

    public String getEdml_load_quantity() {
        return edml_load_quantity;
    }

    public void setEdml_load_quantity(String edml_load_quantity) {
        this.edml_load_quantity = edml_load_quantity;
    }

    public String getEdml_pre_avg_price() {
        return edml_pre_avg_price;
    }

    public void setEdml_pre_avg_price(String edml_pre_avg_price) {
        this.edml_pre_avg_price = edml_pre_avg_price;
    }

    public String getEdml_pre_avg_sale_money() {
        return edml_pre_avg_sale_money;
    }

    public void setEdml_pre_avg_sale_money(String edml_pre_avg_sale_money) {
        this.edml_pre_avg_sale_money = edml_pre_avg_sale_money;
    }

    public String getEdml_pre_client_quantity() {
        return edml_pre_client_quantity;
    }

    public void setEdml_pre_client_quantity(String edml_pre_client_quantity) {
        this.edml_pre_client_quantity = edml_pre_client_quantity;
    }

    public String getEdml_pre_client_total() {
        return edml_pre_client_total;
    }

    public void setEdml_pre_client_total(String edml_pre_client_total) {
        this.edml_pre_client_total = edml_pre_client_total;
    }

    public String getEdml_pre_sale_money() {
        return edml_pre_sale_money;
    }

    public void setEdml_pre_sale_money(String edml_pre_sale_money) {
        this.edml_pre_sale_money = edml_pre_sale_money;
    }

    public String getEdml_pre_sale_quantity() {
        return edml_pre_sale_quantity;
    }

    public void setEdml_pre_sale_quantity(String edml_pre_sale_quantity) {
        this.edml_pre_sale_quantity = edml_pre_sale_quantity;
    }

    public String getEdml_quantity() {
        return edml_quantity;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    /**
     * Reads edml_real_quan, a different field from the one getEdml_real_quantity returns.
     */
    public String getEdml_real_quan() {
        return edml_real_quan;
    }

    public void setEdml_real_quan(String edml_real_quan) {
        this.edml_real_quan = edml_real_quan;
    }

    public String getEdml_real_quantity() {
        return edml_real_quantity;
    }

    public void setEdml_real_quantity(String edml_real_quantity) {
        this.edml_real_quantity = edml_real_quantity;
    }

    public String getEdml_sale_money() {
        return edml_sale_money;
    }

    public void setEdml_sale_money(String edml_sale_money) {
        this.edml_sale_money = edml_sale_money;
    }

    public String getEdml_sale_money_growth_rate() {
        return edml_sale_money_growth_rate;
    }

    public void setEdml_sale_money_growth_rate(String edml_sale_money_growth_rate) {
        this.edml_sale_money_growth_rate = edml_sale_money_growth_rate;
    }

    /**
     * Reads edml_sale_quan, a different field from the one getEdml_sale_quantity returns.
     */
    public String getEdml_sale_quan() {
        return edml_sale_quan;
    }

    public void setEdml_sale_quan(String edml_sale_quan) {
        this.edml_sale_quan = edml_sale_quan;
    }

    public String getEdml_sale_quantity() {
        return edml_sale_quantity;
    }

    public void setEdml_sale_quantity(String edml_sale_quantity) {
        this.edml_sale_quantity = edml_sale_quantity;
    }

    public String getEdml_sale_quantity_growth_rate() {
        return edml_sale_quantity_growth_rate;
    }

    public void setEdml_sale_quantity_growth_rate(String edml_sale_quantity_growth_rate) {
        this.edml_sale_quantity_growth_rate = edml_sale_quantity_growth_rate;
    }

    /**
     * Reads a field declared at the end of the class. Methods may use fields declared anywhere in
     * the body.
     */
    public String getEdml_sun_quantity() {
        return edml_sun_quantity;
    }

    public void setEdml_sun_quantity(String edml_sun_quantity) {
        this.edml_sun_quantity = edml_sun_quantity;
    }

    /**
     * There is no raw sun_quantity field here, so this string has no numeric source within the
     * class.
     */
    public String getDml_sun_quantity() {
        return dml_sun_quantity;
    }

    public void setDml_sun_quantity(String dml_sun_quantity) {
        this.dml_sun_quantity = dml_sun_quantity;
    }

    /**
     * Declared after its accessors, which Java allows. It defaults to null until
     * setDml_sun_quantity is called.
     */
    private String dml_sun_quantity;//解析 出库数量

    /**
     * Pairs with dml_sun_quantity but is stored and set separately from it.
     */
    private String edml_sun_quantity;//解析 出库数量
}
