/*
 * Holds one application configuration as a tree of beans: a top-level object of strings, booleans,
 * lists and maps, plus static nested beans for per-module groups such as stock-in, sale, delivery,
 * container loading, barcode rules and invoices. The Gson @SerializedName annotations show the
 * shape is bound from JSON, where each field name is the key it reads, so renaming a field changes
 * which key fills it. Values are stored as received, with no parsing or validation. A few getters
 * turn null into "" and getSale_print_lang turns an empty value into "system"; other getters can
 * return null, false or 0.
 */
package com.torritor.uniontop.bean.appconfig;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Config declares no constructor, so only the implicit no-argument one exists and every field
 * starts as null, or false for the five booleans, until a setter or a JSON binder fills it. No
 * method is synchronized, and each setter stores the reference it is given, so a list, map or
 * nested bean passed in stays shared with the caller and later changes on either side are visible
 * to both.
 */
public class Config {

    /**
     * Kept as the raw string; nothing here checks that it holds one of the two modes named beside
     * it, so an unexpected value reaches callers unchanged.
     */
    private String  access_type;    //访问方式 path 路径；query（?）查询
    /**
     * Nine var_* settings follow, each a plain string bound to the JSON key of the same name; none
     * has a default, so each getter returns null when its key was missing.
     */
    private String  var_pathinfo;
    private String  var_module;
    private String  var_action;
    private String  var_language;
    private String  var_page;
    private String  var_filters;
    private String  var_template;
    private String  var_ajax_submit;
    private String  var_group;
    /**
     * Row and column limits are strings, not numbers: a caller must parse them itself, e.g.
     * Integer.parseInt("50") gives 50, and must handle null and non-numeric text, since the
     * getters return the field unchanged.
     */
    private String  add_max_row;//新增最大条目数
    private String  fit_max_row;//匹配最大条目数
    private String  fit_max_cols;
    private String  client_stat_sent_email;

    /**
     * The length and precision settings below also arrive as text. Only getQuantity_length maps
     * null to an empty string; the others can return null, and an empty string still fails
     * Integer.parseInt, so callers check both cases before turning a value such as "2" into a
     * decimal scale.
     */
    private String  cube_length;//箱数长度
    private String  line_number;//业务明细行显示数量
    private String  money_length;//金额的小数长度
    private String  price_length;
    private String  price_default;
    private String  quantity_length;//数量的小数长度
    private String  quantity_format;

    /**
     * Two separate keys; the getters return each as stored, and nothing in this class chooses
     * between them based on any debug state.
     */
    private String  product_fit;//匹配模式
    private String  product_fit_valid;//debug模式下，匹配模式

    /**
     * Each currency setting is an independent string with its own key; nothing in this class keeps
     * it consistent with the matching *_count field declared further down.
     */
    private String  logistics_currency;//物流费用金额
    private String  factory_currency;//应付（工厂）金额
    private String  client_currency;//应收（客户）金额
    private String  advance_object_type_in;//预收款款象类型

    /**
     * Three levels deep: map.get(outer) gives a map, and .get(inner) on that gives a list of
     * strings. Any level may be missing when the JSON omits it, so a lookup must null-check the
     * outer map, the inner map and the list in turn.
     */
    private Map<String, Map<String, List<String>>>  cfg_user_type_filter_purview;

    /**
     * One of only five primitive booleans in Config, with lang_auto_detect, output_encode,
     * show_analytics and show_error_msg; every other flag is a string. A primitive cannot be null,
     * so a missing key leaves it false and absent cannot be told apart from an explicit false.
     */
    private boolean lang_switch_on;//多语言
    private boolean lang_auto_detect;//多语言自动切换
    private String  lang_list;

    private String  submit_type;    //提交类型：json;     xml
    private String  referer;    //referer	（提交） 名字/Referer 验证
    private boolean output_encode;    //（输出）字符编码 输出编码
    /**
     * String-to-string map from a JSON object; the getter hands back this same map, so edits made
     * through it change this Config.
     */
    private Map<String,String> basic_id;    //基础客户
    private Map<String,String> cfg_user_type;
    /**
     * List of strings from a JSON array; it is null rather than an empty list when the key is
     * missing, so iterate only after a null check.
     */
    private List<String> sale_timezone_module;    //系统自动延时模块

    private boolean show_analytics;    //是否展示分析

    private boolean show_error_msg;    //是否显示错误信息
    private String  show_data_right;
    private String  error_page;    //错误页面
    /**
     * Read through getCards_wiping_config, which never returns null.
     */
    private String  cards_wiping_config;

    private String  default_lang;   //（输出）默认语言
    private String  default_charset;    //（输出）默认输出 字符集
    private String  default_timezone;   //（输出）默认输出 时区
    private String  default_warehouse_id;   //默认仓库id
    private String  default_detail_type;   //（系统）默认业务版本
    private String  default_sales_royalty_rate;   //（系统）业务提成
    private String  default_basic_id;   //（系统）默认客户
    private String  main_basic_id;   //（系统）主客户
    private String  is_parent_basic;   //（系统）允许操作父级客户
    /**
     * A map from a JSON object of string values; looking up a key that was not sent returns null.
     */
    private Map<String,String>  flow_rate_object_type;   //（产品）流动汇率设定项
    private String  bank_cash;   //（产品）财务中的现金
    private String  bank_log_pay_class_id;   //（产品）其他物流费用类型ID
    private String  bank_money_object_type_in;   //（产品）其他收入类型ID

    /**
     * Nested object with two string fields; it is null when the key is missing, so callers must
     * check it before reading through it.
     */
    private SystemLangBean  system_lang;   //（产品）系统语言设定
    private Map<String,String>  dml_config;   //（产品）输出参数
    private String  company_currency;   //（产品）公司货币
    private String  company_currency_count;   //（产品）公司货币(数量)
    private String  factory_currency_count;
    private String  client_currency_count;
    private String  logistics_currency_count;
    private String  product_instock_currency;   //（产品）公司货币（入库）
    private String  adjust_currency;   //（产品）公司货币（库存调整）
    private String  init_storage_currency;   //（产品）公司货币（初期库存）
    private String  currency;   //（产品）币种
    private String  orders_timezone;   //（订单、入库、出库、发货）延时
    private String  sale_timezone;   //（订单、入库、出库、发货）延时
    private String  industry;   //（版本）行业
    private String  setauto_client_no;   //（版本）设定自动录入编号-客户
    private String  setauto_product_no;   //（版本）设定自动录入编号-产品
    private String  setauto_employee_no;   //（版本）设定自动录入编号-员工
    private String  setauto_factory_no;   //（版本）设定自动录入编号-工厂
    private String  setauto_quarter_no;   //（版本）设定自动录入编号-季节
    private String  setauto_color_no;   //（版本）设定自动录入编号-颜色
    private String  setauto_size_no;   //（版本）设定自动录入编号-尺码
    private String  setauto_logistics_no;   //（版本）设定自动录入编号-物流 物流公司
    private String  setauto_position_no;   //（版本）设定自动录入编号-职位
    private String  setauto_department_no;   //（版本）设定自动录入编号-部门
    private String  setauto_warehouse_no;   //（版本）设定自动录入编号-仓库
    private String  setauto_productclass_no;   //（版本）设定自动录入编号-产品类别
    private String  setauto_othercompany_no;   //（版本）设定自动录入编号-其他公司
    private String  paid_detail_pay_class_id;   //（版本）向工厂付款明细，项目分类id
    private String  paid_object_type_in;   //（版本）向工厂付款，项目(类型)
    private String  storage_size;   //（版本）尺码需要
    private String  storage_color;   //（版本）颜色是否开启关联
    private String  storage_format;   //（版本）仓库格式
    /**
     * When absent or empty this reads as "system" through its getter, which also writes that value
     * back into the field.
     */
    private String  sale_print_lang;   //（版本）模齐语言选择

    private String  sale_storage_show_type;
    /**
     * The four sync lists are independent: each is filled only from its own key and stays null,
     * not empty, when that key is missing.
     */
    private List<String>  sync_module_app_seller;   //（数据同步）同步表单APP卖家
    private List<String>  sync_module_app;   //（数据同步）同步表单APP
    private List<String>  sync_del_module_app_seller;   //（数据同步）同步删除表单APP卖家
    private List<String>  sync_del_module_app;   //（数据同步）同步删除表单APP
    /**
     * A string, not a list, unlike the four fields above it, so it is compared as text.
     */
    private String sync_del_app;   //（数据同步）是否启用APP

    /**
     * Read through getUser_type, which maps null to an empty string; user_type_app below has no
     * such mapping.
     */
    private String  user_type;   //默认启用的APP
    private String  user_type_app;   //默认启用的APP(app调用判别)

    private String  show_guide;   //是否显示引导页

    private String  multi_client;   //（版本）是否启用多客户功能
    private String  multi_storage;
    private String  show_sales_ratio;   //（版本）是否显示销售占比
    private String  rights_level;   //（版本）软件权限等级（1查看，2本人，3不做处理）（审核权限）
    private String  landing_restrictions;   //（版本）登录限制：1条相同账号禁止重复登录，2允许重复登录（默认）
    private String  how_cost_default;   //（版本）采购物价来源：1：取商品的采购物价；2：商品从未操作入库，取商品的采购物价。
    private String  remove_update_cache;   //（版本）跳过缓存： 0 开启，1 禁用（开发模式方便调试，非开发建议禁用提高效率）
    private String  barcode;   //（版本）商品 条型码，尺码条型码等 0不启用 1启用
    private String  show_sale_price_profit;   //（版本）订单显示利润
    private String  all_arrearage_detail;   //（版本）工厂期末余额，是否包含往年期末值
    private String  show_sale_closing_unit;   //（版本）销售单收发货 结清：1按照单次结清，2按照累计结清（输出3个 定金 尾款 费用的结清明细和总结清对应项）
    /**
     * Nested object with two strings; null when its key is missing.
     */
    private ProductCurBean  product_cur;   //（版本）产品单位货币设定
    private String  analysis_cycle_one_week;
    private String  storage_zero;   //（版本）0为不需要仓库，1为需要仓库管理 0不显示库存列 1显示库存列和仓库选择。
    private String  real_storage_show_type;   //（版本）业务里剩余库存，选择查看： 0系统剩余可操作库存，1实际是否有库存
    private String  real_storage_show_price;   //（版本）业务里库存结余展示 ：1展示库存结余在业务单助手的新的产品里，2展示库存结余在业务单助手的选择产品单侧边弹框里。
    private String  remind_value_storage;

    private List<String>  orders_timezone_module;    // 系统自动延时模块
    private String  unpaid_arrearage_details;
    private String  dd_split_limit;
    private String  http_cache_control;
    private String  show_many_basic;
    private String  how_assign_info;

    private String  edit_sale_price_app;
    private String  product_class_level;
    private String  seller_unique_login;
    private List<String>  credited_into_status;
    private String  arrearage_details_afcloseout;
    private String  data_path_level;
    /**
     * Its nested keys are capitalized (Client, Factory and so on), and the binding is
     * case-sensitive, so a lowercase key would leave the matching field null.
     */
    private ImportModuleNameBean import_module_name;
    private Map<String, String> upload_dir;
    private String set_rate_type;
    private String product_color;
    private String product_size;
    private String product_factory;
    private String product_quarter;
    private String setauto_properties_no;
    private String setauto_propertiesvalue_no;
    /**
     * The module beans below are separate objects, one per key; each is null when its key is
     * missing, so a caller reaching into getSale().getColor() or similar must check the outer bean
     * first.
     */
    private InstockBean instock;
    private SaleBean sale;
    private DeliveryBean delivery;
    private LoadcontainerBean loadcontainer;
    private BarcodeRulesBean barcode_rules;
    /**
     * invoice_in, invoice_out and invoice_return read different keys from invoicein, invoiceout
     * and invoicereturn further down; the two sets share the InvoiceInOutBean type but are never
     * copied or merged, so each getter returns only what its own key held.
     */
    private InvoiceInOutBean invoice_in;
    private InvoiceInOutBean invoice_out;
    private InvoiceInOutBean invoice_return;
    private InvoiceBean invoice;
    /**
     * The three salesman_config strings are separate keys with no default and no link between them
     * in this class.
     */
    private String salesman_config;
    private String salesman_config_required;
    private String salesman_config_default_salesman;
    /**
     * These eight fields reuse SaleBean, as does sale above, so any of SaleBean's seventeen keys
     * may appear under each module; keys a module does not send stay null in its instance, and the
     * two null-safe SaleBean getters still return "" there.
     */
    private SaleBean adjust;
    private SaleBean predelivery;
    private SaleBean order;
    private SaleBean moveware;
    private SaleBean stocktake;
    private SaleBean initstorage;
    private SaleBean appsale;
    private SaleBean transfer;
    private InvoiceInOutBean invoicein;
    private InvoiceInOutBean invoiceout;
    private InvoiceInOutBean invoicereturn;
    /**
     * Holds int values rather than strings; a missing key under it leaves 0.
     */
    private ProductShowFieldBean product_show_field;
    private String product_show_price_title;
    /**
     * Nested object of five strings whose field names start with capital letters to match its
     * keys.
     */
    private BarcodeNoModuleFieldBean barcode_no_module_field;
    private String salesman_commission_type;


    /**
     * Thirteen string settings from one nested object. Only getManual_generate_no guards against
     * null, returning ""; every other getter returns the field as stored.
     */
    public static class InstockBean {
        private String add;
        private String delivery;
        private String color;
        private String size;
        private String multi_instock;
        private String storage_format;
        private String instock_logistics_funds;
        private String instock_price_show;
        private String show_invoice;
        private String email_instock;
        private String edit_instock_rate;
        private String manual_generate_no;
        private String mantissa;

        public String getMantissa () {
            return mantissa;
        }

        public void setMantissa (String mantissa) {
            this.mantissa = mantissa;
        }

        /**
         * Returns "" when the key was absent, so callers can use equals or isEmpty on the result
         * without a null check; the field itself still holds null.
         */
        public String getManual_generate_no () {
            return manual_generate_no == null ? "" : manual_generate_no;
        }

        public void setManual_generate_no (String manual_generate_no) {
            this.manual_generate_no = manual_generate_no;
        }

        public String getEdit_instock_rate () {
            return edit_instock_rate;
        }

        public void setEdit_instock_rate (String edit_instock_rate) {
            this.edit_instock_rate = edit_instock_rate;
        }

        public String getAdd () {
            return add;
        }

        public void setAdd (String add) {
            this.add = add;
        }

        public String getDelivery () {
            return delivery;
        }

        public void setDelivery (String delivery) {
            this.delivery = delivery;
        }

        public String getColor () {
            return color;
        }

        public void setColor (String color) {
            this.color = color;
        }

        public String getSize () {
            return size;
        }

        public void setSize (String size) {
            this.size = size;
        }

        public String getMulti_instock () {
            return multi_instock;
        }

        public void setMulti_instock (String multi_instock) {
            this.multi_instock = multi_instock;
        }

        public String getStorage_format () {
            return storage_format;
        }

        public void setStorage_format (String storage_format) {
            this.storage_format = storage_format;
        }

        public String getInstock_logistics_funds () {
            return instock_logistics_funds;
        }

        public void setInstock_logistics_funds (String instock_logistics_funds) {
            this.instock_logistics_funds = instock_logistics_funds;
        }

        public String getInstock_price_show () {
            return instock_price_show;
        }

        public void setInstock_price_show (String instock_price_show) {
            this.instock_price_show = instock_price_show;
        }

        public String getShow_invoice () {
            return show_invoice;
        }

        public void setShow_invoice (String show_invoice) {
            this.show_invoice = show_invoice;
        }

        public String getEmail_instock () {
            return email_instock;
        }

        public void setEmail_instock (String email_instock) {
            this.email_instock = email_instock;
        }
    }

    /**
     * Seventeen string settings shared by nine Config fields, sale plus the eight module fields
     * declared together. Two getters, getManual_generate_no and getSale_client_count_money, map
     * null to ""; the rest may return null.
     */
    public static class SaleBean {
        private String color;
        private String size;
        private String storage_format;
        private String lock;
        private String show_sale_tax;
        private String show_invoice;
        private String edit_sale_rate;
        private String email_sale;
        private String sale_client_count_money;
        private String need_pay;
        private String relation_sale_follow_up;
        private String manual_generate_no;
        private String mantissa;
        private String show_sale_advance;
        /**
         * Unlike its snake_case neighbours this name is camelCase; the JSON key must be spelled
         * showSpec exactly, or the field stays null.
         */
        private String showSpec;
        private String show_detail_comments;
        private String after_preferential_money;

        public String getAfter_preferential_money () {
            return after_preferential_money;
        }

        public void setAfter_preferential_money (String after_preferential_money) {
            this.after_preferential_money = after_preferential_money;
        }

        public String getShow_detail_comments () {
            return show_detail_comments;
        }

        public void setShow_detail_comments (String show_detail_comments) {
            this.show_detail_comments = show_detail_comments;
        }

        public String getShowSpec () {
            return showSpec;
        }

        public void setShowSpec (String showSpec) {
            this.showSpec = showSpec;
        }

        public String getShow_sale_advance () {
            return show_sale_advance;
        }

        public void setShow_sale_advance (String show_sale_advance) {
            this.show_sale_advance = show_sale_advance;
        }

        /**
         * Same null-to-empty rule as InstockBean's getManual_generate_no: the result is never
         * null, but the field can be.
         */
        public String getManual_generate_no () {
            return manual_generate_no == null ? "" : manual_generate_no;
        }

        public void setManual_generate_no (String manual_generate_no) {
            this.manual_generate_no = manual_generate_no;
        }

        public String getMantissa () {
            return mantissa;
        }

        public void setMantissa (String mantissa) {
            this.mantissa = mantissa;
        }

        public String getRelation_sale_follow_up () {
            return relation_sale_follow_up;
        }

        public void setRelation_sale_follow_up (String relation_sale_follow_up) {
            this.relation_sale_follow_up = relation_sale_follow_up;
        }

        public String getNeed_pay () {
            return need_pay;
        }

        public void setNeed_pay (String need_pay) {
            this.need_pay = need_pay;
        }

        /**
         * Returns "" for a missing value; a caller parsing it as an amount, e.g. new
         * BigDecimal(""), gets NumberFormatException, so it must test for empty before parsing.
         */
        public String getSale_client_count_money () {
            return sale_client_count_money == null ? "" : sale_client_count_money;
        }

        public void setSale_client_count_money (String sale_client_count_money) {
            this.sale_client_count_money = sale_client_count_money;
        }

        public String getEdit_sale_rate () {
            return edit_sale_rate;
        }

        public void setEdit_sale_rate (String edit_sale_rate) {
            this.edit_sale_rate = edit_sale_rate;
        }

        public String getEmail_sale () {
            return email_sale;
        }

        public void setEmail_sale (String email_sale) {
            this.email_sale = email_sale;
        }

        public String getColor () {
            return color;
        }

        public void setColor (String color) {
            this.color = color;
        }

        public String getSize () {
            return size;
        }

        public void setSize (String size) {
            this.size = size;
        }

        public String getStorage_format () {
            return storage_format;
        }

        public void setStorage_format (String storage_format) {
            this.storage_format = storage_format;
        }

        public String getLock () {
            return lock;
        }

        public void setLock (String lock) {
            this.lock = lock;
        }

        public String getShow_sale_tax () {
            return show_sale_tax;
        }

        public void setShow_sale_tax (String show_sale_tax) {
            this.show_sale_tax = show_sale_tax;
        }

        public String getShow_invoice () {
            return show_invoice;
        }

        public void setShow_invoice (String show_invoice) {
            this.show_invoice = show_invoice;
        }
    }

    /**
     * Ten string settings from a nested object; unlike InstockBean and LoadcontainerBean it has no
     * manual_generate_no, and none of its getters replaces null.
     */
    public static class DeliveryBean {
        private String color;
        private String size;
        private String storage_format;
        private String relation_predelivery;//(预发货是否关联销售)
        private String multi_delivery;
        private String show_delivery_status;
        private String email_delivery;
        private String delivery_price_show;
        private String mantissa;
        private String showSpec;

        /**
         * Bound to the camelCase key showSpec, the same spelling SaleBean uses.
         */
        public String getShowSpec () {
            return showSpec;
        }

        public void setShowSpec (String showSpec) {
            this.showSpec = showSpec;
        }

        public String getMantissa () {
            return mantissa;
        }

        public void setMantissa (String mantissa) {
            this.mantissa = mantissa;
        }

        public String getColor () {
            return color;
        }

        public void setColor (String color) {
            this.color = color;
        }

        public String getSize () {
            return size;
        }

        public void setSize (String size) {
            this.size = size;
        }

        public String getStorage_format () {
            return storage_format;
        }

        public void setStorage_format (String storage_format) {
            this.storage_format = storage_format;
        }

        public String getRelation_predelivery () {
            return relation_predelivery;
        }

        public void setRelation_predelivery (String relation_predelivery) {
            this.relation_predelivery = relation_predelivery;
        }

        public String getMulti_delivery () {
            return multi_delivery;
        }

        public void setMulti_delivery (String multi_delivery) {
            this.multi_delivery = multi_delivery;
        }

        public String getShow_delivery_status () {
            return show_delivery_status;
        }

        public void setShow_delivery_status (String show_delivery_status) {
            this.show_delivery_status = show_delivery_status;
        }

        public String getEmail_delivery () {
            return email_delivery;
        }

        public void setEmail_delivery (String email_delivery) {
            this.email_delivery = email_delivery;
        }

        public String getDelivery_price_show () {
            return delivery_price_show;
        }

        public void setDelivery_price_show (String delivery_price_show) {
            this.delivery_price_show = delivery_price_show;
        }
    }

    /**
     * Seven string settings from a nested object; getManual_generate_no is its only getter that
     * returns "" instead of null.
     */
    public static class LoadcontainerBean {
        private String color;
        private String size;
        private String storage_format;
        private String sale_storage;
        private String email_loadcontainer;
        private String manual_generate_no;
        private String mantissa;

        public String getMantissa () {
            return mantissa;
        }

        public void setMantissa (String mantissa) {
            this.mantissa = mantissa;
        }

        /**
         * Same null-to-empty rule as the other two getManual_generate_no getters.
         */
        public String getManual_generate_no () {
            return manual_generate_no == null ? "" : manual_generate_no;
        }

        public void setManual_generate_no (String manual_generate_no) {
            this.manual_generate_no = manual_generate_no;
        }

        public String getColor () {
            return color;
        }

        public void setColor (String color) {
            this.color = color;
        }

        public String getSize () {
            return size;
        }

        public void setSize (String size) {
            this.size = size;
        }

        public String getStorage_format () {
            return storage_format;
        }

        public void setStorage_format (String storage_format) {
            this.storage_format = storage_format;
        }

        public String getSale_storage () {
            return sale_storage;
        }

        public void setSale_storage (String sale_storage) {
            this.sale_storage = sale_storage;
        }

        public String getEmail_loadcontainer () {
            return email_loadcontainer;
        }

        public void setEmail_loadcontainer (String email_loadcontainer) {
            this.email_loadcontainer = email_loadcontainer;
        }
    }

    /**
     * Bundles two small nested objects and three strings; either nested object may be null on its
     * own when its key is missing, even if this bean is present.
     */
    public static class BarcodeRulesBean {
        /**
         * product_no : prefix
         */

        private BarcodeBean barcode;
        /**
         * product_no : n_pre_barcode
         */

        private BarcodeExchangeBean barcode_exchange;
        /**
         * A length kept as a string; callers parse it and handle null themselves.
         */
        private String barcode_length;
        private String barcode_source;
        private String is_comma;

        /**
         * BarcodeBean and BarcodeExchangeBean have the same single field but are distinct types,
         * so one cannot be stored where the other is expected, and each is filled only from its
         * own key.
         */
        public static class BarcodeBean {
            private String product_no;

            public String getProduct_no () {
                return product_no;
            }

            public void setProduct_no (String product_no) {
                this.product_no = product_no;
            }
        }

        public static class BarcodeExchangeBean {
            private String product_no;

            public String getProduct_no () {
                return product_no;
            }

            public void setProduct_no (String product_no) {
                this.product_no = product_no;
            }
        }

        /**
         * Returns the nested bean, not a string; null when the barcode key is missing, so check it
         * before calling getProduct_no.
         */
        public BarcodeBean getBarcode () {
            return barcode;
        }

        public void setBarcode (BarcodeBean barcode) {
            this.barcode = barcode;
        }

        public BarcodeExchangeBean getBarcode_exchange () {
            return barcode_exchange;
        }

        public void setBarcode_exchange (BarcodeExchangeBean barcode_exchange) {
            this.barcode_exchange = barcode_exchange;
        }

        public String getBarcode_length () {
            return barcode_length;
        }

        public void setBarcode_length (String barcode_length) {
            this.barcode_length = barcode_length;
        }

        public String getBarcode_source () {
            return barcode_source;
        }

        public void setBarcode_source (String barcode_source) {
            this.barcode_source = barcode_source;
        }

        public String getIs_comma () {
            return is_comma;
        }

        public void setIs_comma (String is_comma) {
            this.is_comma = is_comma;
        }
    }

    /**
     * Four plain strings; six Config fields share this type, each filled from its own key with no
     * fallback between them.
     */
    public static class InvoiceInOutBean {
        private String prefix;
        private String serial;
        private String invoice_no;
        private String create_method;

        public String getPrefix () {
            return prefix;
        }

        public void setPrefix (String prefix) {
            this.prefix = prefix;
        }

        public String getSerial () {
            return serial;
        }

        public void setSerial (String serial) {
            this.serial = serial;
        }

        public String getInvoice_no () {
            return invoice_no;
        }

        public void setInvoice_no (String invoice_no) {
            this.invoice_no = invoice_no;
        }

        public String getCreate_method () {
            return create_method;
        }

        public void setCreate_method (String create_method) {
            this.create_method = create_method;
        }
    }

    /**
     * Twenty string settings from the invoice object; none of its getters supplies a default.
     */
    public static class InvoiceBean {
        private String storage_check;
        /**
         * import is a Java keyword, so the field is named importX and this annotation maps it back
         * to the key "import"; without it the binder would look for "importX" and the field would
         * stay null.
         */
        @SerializedName("import")
        private String importX;
        private String client_from;
        private String factory_from;
        private String product_from;
        private String set_relateproduct;
        private String set_relateclient;
        private String product_unique;
        private String out_comments;
        private String in_comments;
        private String set_clientcountry;
        private String email_invoice;
        private String print_type;
        private String ingredient;
        private String product;
        private String weekend;
        private String storage_format;
        private String invoice_return_show;
        private String company_from;
        private String discount_money;

        public String getDiscount_money () {
            return discount_money;
        }

        public void setDiscount_money (String discount_money) {
            this.discount_money = discount_money;
        }

        public String getCompany_from () {
            return company_from;
        }

        public void setCompany_from (String company_from) {
            this.company_from = company_from;
        }

        public String getInvoice_return_show () {
            return invoice_return_show;
        }

        public void setInvoice_return_show (String invoice_return_show) {
            this.invoice_return_show = invoice_return_show;
        }

        public String getStorage_format () {
            return storage_format;
        }

        public void setStorage_format (String storage_format) {
            this.storage_format = storage_format;
        }

        public String getStorage_check () {
            return storage_check;
        }

        public void setStorage_check (String storage_check) {
            this.storage_check = storage_check;
        }

        /**
         * getImportX and setImportX follow the Java field name, not the JSON key, so callers
         * looking for the import setting use these names.
         */
        public String getImportX () {
            return importX;
        }

        public void setImportX (String importX) {
            this.importX = importX;
        }

        public String getClient_from () {
            return client_from;
        }

        public void setClient_from (String client_from) {
            this.client_from = client_from;
        }

        public String getFactory_from () {
            return factory_from;
        }

        public void setFactory_from (String factory_from) {
            this.factory_from = factory_from;
        }

        public String getProduct_from () {
            return product_from;
        }

        public void setProduct_from (String product_from) {
            this.product_from = product_from;
        }

        public String getSet_relateproduct () {
            return set_relateproduct;
        }

        public void setSet_relateproduct (String set_relateproduct) {
            this.set_relateproduct = set_relateproduct;
        }

        public String getSet_relateclient () {
            return set_relateclient;
        }

        public void setSet_relateclient (String set_relateclient) {
            this.set_relateclient = set_relateclient;
        }

        public String getProduct_unique () {
            return product_unique;
        }

        public void setProduct_unique (String product_unique) {
            this.product_unique = product_unique;
        }

        public String getOut_comments () {
            return out_comments;
        }

        public void setOut_comments (String out_comments) {
            this.out_comments = out_comments;
        }

        public String getIn_comments () {
            return in_comments;
        }

        public void setIn_comments (String in_comments) {
            this.in_comments = in_comments;
        }

        public String getSet_clientcountry () {
            return set_clientcountry;
        }

        public void setSet_clientcountry (String set_clientcountry) {
            this.set_clientcountry = set_clientcountry;
        }

        public String getEmail_invoice () {
            return email_invoice;
        }

        public void setEmail_invoice (String email_invoice) {
            this.email_invoice = email_invoice;
        }

        public String getPrint_type () {
            return print_type;
        }

        public void setPrint_type (String print_type) {
            this.print_type = print_type;
        }

        public String getIngredient () {
            return ingredient;
        }

        public void setIngredient (String ingredient) {
            this.ingredient = ingredient;
        }

        public String getProduct () {
            return product;
        }

        public void setProduct (String product) {
            this.product = product;
        }

        public String getWeekend () {
            return weekend;
        }

        public void setWeekend (String weekend) {
            this.weekend = weekend;
        }
    }

    /**
     * Field names start with capital letters because the binding matches JSON keys
     * case-sensitively; the accessors still use the usual bean form, so getSize reads the field
     * Size.
     */
    public static class BarcodeNoModuleFieldBean {
        /**
         * Size : 1
         * Factory : 1
         * Color : 1
         * Product : 1
         * ProductClass : 1
         */

        private String Size;
        private String Factory;
        private String Color;
        private String Product;
        private String ProductClass;

        public String getSize () {
            return Size;
        }

        public void setSize (String Size) {
            this.Size = Size;
        }

        public String getFactory () {
            return Factory;
        }

        public void setFactory (String Factory) {
            this.Factory = Factory;
        }

        public String getColor () {
            return Color;
        }

        public void setColor (String Color) {
            this.Color = Color;
        }

        public String getProduct () {
            return Product;
        }

        public void setProduct (String Product) {
            this.Product = Product;
        }

        public String getProductClass () {
            return ProductClass;
        }

        public void setProductClass (String ProductClass) {
            this.ProductClass = ProductClass;
        }
    }

    /**
     * Nine int settings. A missing key leaves 0, which cannot be told apart from a sent 0, and a
     * value that is not a number makes Gson throw during parsing rather than leaving the field
     * unset.
     */
    public static class ProductShowFieldBean {
        /**
         * factory_name : 5
         * retail_price : 7
         * wholesale_price : 8
         * instock_price : 6
         * new_factory : 9
         * new_class : 14
         * new_color : 2
         * new_size : 3
         * sale_price : 10
         */

        private int factory_name;
        private int retail_price;
        private int wholesale_price;
        private int instock_price;
        private int new_factory;
        private int new_class;
        private int new_color;
        private int new_size;
        private int sale_price;

        /**
         * The int getters return the stored value directly; there is no null case to guard.
         */
        public int getFactory_name () {
            return factory_name;
        }

        public void setFactory_name (int factory_name) {
            this.factory_name = factory_name;
        }

        public int getRetail_price () {
            return retail_price;
        }

        public void setRetail_price (int retail_price) {
            this.retail_price = retail_price;
        }

        public int getWholesale_price () {
            return wholesale_price;
        }

        public void setWholesale_price (int wholesale_price) {
            this.wholesale_price = wholesale_price;
        }

        public int getInstock_price () {
            return instock_price;
        }

        public void setInstock_price (int instock_price) {
            this.instock_price = instock_price;
        }

        public int getNew_factory () {
            return new_factory;
        }

        public void setNew_factory (int new_factory) {
            this.new_factory = new_factory;
        }

        public int getNew_class () {
            return new_class;
        }

        public void setNew_class (int new_class) {
            this.new_class = new_class;
        }

        public int getNew_color () {
            return new_color;
        }

        public void setNew_color (int new_color) {
            this.new_color = new_color;
        }

        public int getNew_size () {
            return new_size;
        }

        public void setNew_size (int new_size) {
            this.new_size = new_size;
        }

        public int getSale_price () {
            return sale_price;
        }

        public void setSale_price (int sale_price) {
            this.sale_price = sale_price;
        }
    }

    /**
     * Two strings bound to the keys in and out; both are null when missing.
     */
    public static class ProductCurBean {
        private String in;
        private String out;

        public String getIn () {
            return in;
        }

        public void setIn (String in) {
            this.in = in;
        }

        public String getOut () {
            return out;
        }

        public void setOut (String out) {
            this.out = out;
        }
    }

    /**
     * Only the keys cn and fr are read from this object; any other key in it is ignored by the
     * binder.
     */
    public static class SystemLangBean {
        private String cn;
        private String fr;

        public String getCn () {
            return cn;
        }

        public void setCn (String cn) {
            this.cn = cn;
        }

        public String getFr () {
            return fr;
        }

        public void setFr (String fr) {
            this.fr = fr;
        }
    }

    public static class CfgUserTypeBean {
        @SerializedName("1")
        private String _$1;
        @SerializedName("2")
        private String _$2;
        @SerializedName("3")
        private String _$3;

        /**
         * Accessor names keep the field names as they are, so callers write get_$1() and set_$1().
         */
        public String get_$1 () {
            return _$1;
        }

        public void set_$1 (String _$1) {
            this._$1 = _$1;
        }

        public String get_$2 () {
            return _$2;
        }

        public void set_$2 (String _$2) {
            this._$2 = _$2;
        }

        public String get_$3 () {
            return _$3;
        }

        public void set_$3 (String _$3) {
            this._$3 = _$3;
        }
    }

    /**
     * The top-level accessors that follow mostly return their field unchanged; the ones to watch
     * are those that substitute "" for null, and getSale_print_lang, which substitutes a default
     * and stores it.
     */
    public String getPaid_detail_pay_class_id () {
        return paid_detail_pay_class_id;
    }

    public void setPaid_detail_pay_class_id (String paid_detail_pay_class_id) {
        this.paid_detail_pay_class_id = paid_detail_pay_class_id;
    }

    public String getPaid_object_type_in () {
        return paid_object_type_in;
    }

    public void setPaid_object_type_in (String paid_object_type_in) {
        this.paid_object_type_in = paid_object_type_in;
    }

    public String getBank_money_object_type_in () {
        return bank_money_object_type_in;
    }

    public void setBank_money_object_type_in (String bank_money_object_type_in) {
        this.bank_money_object_type_in = bank_money_object_type_in;
    }

    public String getStorage_size () {
        return storage_size;
    }

    /**
     * Stores the string as given; an empty or null value is kept as is, since only
     * getSale_print_lang applies a default.
     */
    public void setStorage_size (String storage_size) {
        this.storage_size = storage_size;
    }

    public String getStorage_color () {
        return storage_color;
    }

    public void setStorage_color (String storage_color) {
        this.storage_color = storage_color;
    }

    public String getStorage_format () {
        return storage_format;
    }

    public void setStorage_format (String storage_format) {
        this.storage_format = storage_format;
    }

    public String getSale_print_lang () {
        // TextUtils.isEmpty is true for null and for "", so both cases take the default. The
        // assignment writes "system" into the field, so the first call changes state and a later
        // setSale_print_lang(null) is undone by the next read. Example: no key sent gives "system"
        // on the first call and on every call after; a sent value of "en" is returned as is.
        if(TextUtils.isEmpty(sale_print_lang)){
            sale_print_lang = "system";
        }
        return sale_print_lang;
    }

    /**
     * Setting null or "" is allowed; the next getSale_print_lang call replaces it with "system".
     */
    public void setSale_print_lang (String sale_print_lang) {
        this.sale_print_lang = sale_print_lang;
    }

    /**
     * Unlike some getters further down, none of the *_count getters supplies a default, so each
     * may return null.
     */
    public String getLogistics_currency_count () {
        return logistics_currency_count;
    }

    public void setLogistics_currency_count (String logistics_currency_count) {
        this.logistics_currency_count = logistics_currency_count;
    }

    public String getFactory_currency_count () {
        return factory_currency_count;
    }

    public void setFactory_currency_count (String factory_currency_count) {
        this.factory_currency_count = factory_currency_count;
    }

    public String getClient_currency_count () {
        return client_currency_count;
    }

    public void setClient_currency_count (String client_currency_count) {
        this.client_currency_count = client_currency_count;
    }

    /**
     * orders_timezone and sale_timezone are separate keys; each getter returns only its own value.
     */
    public String getOrders_timezone () {
        return orders_timezone;
    }

    public void setOrders_timezone (String orders_timezone) {
        this.orders_timezone = orders_timezone;
    }

    public String getSale_timezone () {
        return sale_timezone;
    }

    public void setSale_timezone (String sale_timezone) {
        this.sale_timezone = sale_timezone;
    }

    public String getCompany_currency_count () {
        return company_currency_count;
    }

    public void setCompany_currency_count (String company_currency_count) {
        this.company_currency_count = company_currency_count;
    }

    public String getCompany_currency () {
        return company_currency;
    }

    public void setCompany_currency (String company_currency) {
        this.company_currency = company_currency;
    }

    public Map<String, String> getFlow_rate_object_type () {
        // Returns the stored map itself, not a copy, so a caller that edits it changes this
        // Config.
        return flow_rate_object_type;
    }

    public void setFlow_rate_object_type (Map<String, String> flow_rate_object_type) {
        this.flow_rate_object_type = flow_rate_object_type;
    }

    public String getIs_parent_basic () {
        // Returns "" when the key was missing, so equals checks such as "1".equals(...) and
        // isEmpty both work without a null test.
        return is_parent_basic == null ? "" : is_parent_basic;
    }

    public void setIs_parent_basic (String is_parent_basic) {
        this.is_parent_basic = is_parent_basic;
    }

    public String getMain_basic_id () {
        return main_basic_id;
    }

    public void setMain_basic_id (String main_basic_id) {
        this.main_basic_id = main_basic_id;
    }

    public String getDefault_sales_royalty_rate () {
        // Returns "" for a missing rate; Double.parseDouble("") throws NumberFormatException, so a
        // caller must check for empty before parsing.
        return default_sales_royalty_rate == null ? "" : default_sales_royalty_rate;
    }

    public void setDefault_sales_royalty_rate (String default_sales_royalty_rate) {
        this.default_sales_royalty_rate = default_sales_royalty_rate;
    }

    public String getAdvance_object_type_in () {
        return advance_object_type_in;
    }

    public void setAdvance_object_type_in (String advance_object_type_in) {
        this.advance_object_type_in = advance_object_type_in;
    }


    public List<String> getCredited_into_status () {
        // Returns the stored list itself; null when the key was missing.
        return credited_into_status;
    }

    public void setCredited_into_status (List<String> credited_into_status) {
        this.credited_into_status = credited_into_status;
    }

    public Map<String, String> getDml_config () {
        return dml_config;
    }

    public void setDml_config (Map<String, String> dml_config) {
        this.dml_config = dml_config;
    }

    /**
     * Null when the key was missing; getCn and getFr are only reachable after a null check.
     */
    public SystemLangBean getSystem_lang () {
        return system_lang;
    }

    public void setSystem_lang (SystemLangBean system_lang) {
        this.system_lang = system_lang;
    }

    /**
     * Returned as text; a caller needing the number parses it and handles null.
     */
    public String getCube_length () {
        return cube_length;
    }

    public void setCube_length (String cube_length) {
        this.cube_length = cube_length;
    }

    public String getLine_number () {
        return line_number;
    }

    /**
     * Stores the count as a string; no range is checked, so "0" or a negative value is kept as
     * given.
     */
    public void setLine_number (String line_number) {
        this.line_number = line_number;
    }

    public String getDefault_basic_id () {
        return default_basic_id;
    }

    public void setDefault_basic_id (String default_basic_id) {
        this.default_basic_id = default_basic_id;
    }

    public String getMoney_length () {
        return money_length;
    }

    public void setMoney_length (String money_length) {
        this.money_length = money_length;
    }

    public String getPrice_length () {
        return price_length;
    }

    public void setPrice_length (String price_length) {
        this.price_length = price_length;
    }

    /**
     * Returned unchanged, null when absent; nothing here applies it as a fallback for other price
     * settings.
     */
    public String getPrice_default () {
        return price_default;
    }

    public void setPrice_default (String price_default) {
        this.price_default = price_default;
    }

    public String getQuantity_length () {
        // The only length getter here that maps null to "", so its result is never null but may
        // still be empty and unparseable.
        return quantity_length == null ? "" : quantity_length;
    }

    public void setQuantity_length (String quantity_length) {
        this.quantity_length = quantity_length;
    }

    public String getSale_storage_show_type () {
        return sale_storage_show_type;
    }

    public void setSale_storage_show_type (String sale_storage_show_type) {
        this.sale_storage_show_type = sale_storage_show_type;
    }

    /**
     * Returned as the raw string; nothing in this class interprets it as a flag.
     */
    public String getClient_stat_sent_email () {
        return client_stat_sent_email;
    }

    public void setClient_stat_sent_email (String client_stat_sent_email) {
        this.client_stat_sent_email = client_stat_sent_email;
    }

    /**
     * Returned as the raw string; a caller comparing row counts must parse it first.
     */
    public String getAdd_max_row () {
        return add_max_row;
    }

    public void setAdd_max_row (String add_max_row) {
        this.add_max_row = add_max_row;
    }

    public String getFit_max_row () {
        return fit_max_row;
    }

    public void setFit_max_row (String fit_max_row) {
        this.fit_max_row = fit_max_row;
    }

    public String getFit_max_cols () {
        return fit_max_cols;
    }

    public void setFit_max_cols (String fit_max_cols) {
        this.fit_max_cols = fit_max_cols;
    }

    /**
     * Returned as stored; the debug-mode counterpart is a separate getter and neither consults the
     * other.
     */
    public String getProduct_fit () {
        return product_fit;
    }

    public void setProduct_fit (String product_fit) {
        this.product_fit = product_fit;
    }

    public String getProduct_fit_valid () {
        return product_fit_valid;
    }

    public void setProduct_fit_valid (String product_fit_valid) {
        this.product_fit_valid = product_fit_valid;
    }

    public String getLogistics_currency () {
        return logistics_currency;
    }

    public void setLogistics_currency (String logistics_currency) {
        this.logistics_currency = logistics_currency;
    }

    public String getFactory_currency () {
        return factory_currency;
    }

    public void setFactory_currency (String factory_currency) {
        this.factory_currency = factory_currency;
    }

    public String getClient_currency () {
        return client_currency;
    }

    public void setClient_currency (String client_currency) {
        this.client_currency = client_currency;
    }

    /**
     * Returns the nested map itself; callers walk outer key, inner key, then list, checking each
     * for null.
     */
    public Map<String, Map<String, List<String>>> getCfg_user_type_filter_purview () {
        return cfg_user_type_filter_purview;
    }

    public void setCfg_user_type_filter_purview (Map<String, Map<String, List<String>>> cfg_user_type_filter_purview) {
        this.cfg_user_type_filter_purview = cfg_user_type_filter_purview;
    }

    public String getBank_cash () {
        return bank_cash;
    }

    public void setBank_cash (String bank_cash) {
        this.bank_cash = bank_cash;
    }

    public String getBank_log_pay_class_id () {
        return bank_log_pay_class_id;
    }

    public void setBank_log_pay_class_id (String bank_log_pay_class_id) {
        this.bank_log_pay_class_id = bank_log_pay_class_id;
    }

    /**
     * Uses the is prefix as bean convention for a primitive boolean; returns false when the key
     * was missing.
     */
    public boolean isLang_switch_on () {
        return lang_switch_on;
    }

    public void setLang_switch_on (boolean lang_switch_on) {
        this.lang_switch_on = lang_switch_on;
    }

    /**
     * Independent of lang_switch_on; both are read separately and neither getter checks the other.
     */
    public boolean isLang_auto_detect () {
        return lang_auto_detect;
    }

    public void setLang_auto_detect (boolean lang_auto_detect) {
        this.lang_auto_detect = lang_auto_detect;
    }

    public String getLang_list () {
        return lang_list;
    }

    public void setLang_list (String lang_list) {
        this.lang_list = lang_list;
    }

    /**
     * Returns null when missing, so comparing with a literal first, e.g.
     * "path".equals(getAccess_type()), avoids a NullPointerException.
     */
    public String getAccess_type () {
        return access_type;
    }

    public void setAccess_type (String access_type) {
        this.access_type = access_type;
    }

    /**
     * The var_* getters return each value unchanged with no default.
     */
    public String getVar_pathinfo () {
        return var_pathinfo;
    }

    public void setVar_pathinfo (String var_pathinfo) {
        this.var_pathinfo = var_pathinfo;
    }

    public String getVar_module () {
        return var_module;
    }

    public void setVar_module (String var_module) {
        this.var_module = var_module;
    }

    public String getVar_action () {
        return var_action;
    }

    public void setVar_action (String var_action) {
        this.var_action = var_action;
    }

    public String getVar_language () {
        return var_language;
    }

    public void setVar_language (String var_language) {
        this.var_language = var_language;
    }

    public String getVar_page () {
        return var_page;
    }

    public void setVar_page (String var_page) {
        this.var_page = var_page;
    }

    public String getVar_filters () {
        return var_filters;
    }

    public void setVar_filters (String var_filters) {
        this.var_filters = var_filters;
    }

    public String getVar_template () {
        return var_template;
    }

    public void setVar_template (String var_template) {
        this.var_template = var_template;
    }

    public String getVar_ajax_submit () {
        return var_ajax_submit;
    }

    public void setVar_ajax_submit (String var_ajax_submit) {
        this.var_ajax_submit = var_ajax_submit;
    }

    public String getVar_group () {
        return var_group;
    }

    public void setVar_group (String var_group) {
        this.var_group = var_group;
    }

    public String getSubmit_type () {
        return submit_type;
    }

    public void setSubmit_type (String submit_type) {
        this.submit_type = submit_type;
    }

    public String getReferer () {
        return referer;
    }

    public void setReferer (String referer) {
        this.referer = referer;
    }

    /**
     * Primitive boolean: false both when the key was sent as false and when it was missing.
     */
    public boolean isOutput_encode () {
        return output_encode;
    }

    public void setOutput_encode (boolean output_encode) {
        this.output_encode = output_encode;
    }

    /**
     * Returns the live map; edits through it are visible to every holder of this Config.
     */
    public Map<String, String> getBasic_id () {
        return basic_id;
    }

    public void setBasic_id (Map<String, String> basic_id) {
        this.basic_id = basic_id;
    }

    public Map<String, String> getCfg_user_type () {
        return cfg_user_type;
    }

    public void setCfg_user_type (Map<String, String> cfg_user_type) {
        this.cfg_user_type = cfg_user_type;
    }

    /**
     * Returns the stored list or null; no empty list is substituted.
     */
    public List<String> getSale_timezone_module () {
        return sale_timezone_module;
    }

    public void setSale_timezone_module (List<String> sale_timezone_module) {
        this.sale_timezone_module = sale_timezone_module;
    }

    /**
     * false when missing, as with the other primitive booleans.
     */
    public boolean isShow_analytics () {
        return show_analytics;
    }

    public void setShow_analytics (boolean show_analytics) {
        this.show_analytics = show_analytics;
    }

    public boolean isShow_error_msg () {
        return show_error_msg;
    }

    public void setShow_error_msg (boolean show_error_msg) {
        this.show_error_msg = show_error_msg;
    }

    public String getError_page () {
        return error_page;
    }

    public void setError_page (String error_page) {
        this.error_page = error_page;
    }

    /**
     * Returns "" instead of null for a missing value.
     */
    public String getCards_wiping_config () {
        return cards_wiping_config == null ? "" : cards_wiping_config;
    }

    public void setCards_wiping_config (String cards_wiping_config) {
        this.cards_wiping_config = cards_wiping_config;
    }

    public String getDefault_lang () {
        return default_lang;
    }

    public void setDefault_lang (String default_lang) {
        this.default_lang = default_lang;
    }

    public String getDefault_charset () {
        return default_charset;
    }

    public void setDefault_charset (String default_charset) {
        this.default_charset = default_charset;
    }

    public String getDefault_timezone () {
        return default_timezone;
    }

    public void setDefault_timezone (String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public String getDefault_detail_type () {
        return default_detail_type;
    }

    public void setDefault_detail_type (String default_detail_type) {
        this.default_detail_type = default_detail_type;
    }

    /**
     * Each of the four sync list getters returns its own stored list or null; none falls back to
     * another.
     */
    public List<String> getSync_module_app_seller () {
        return sync_module_app_seller;
    }

    public void setSync_module_app_seller (List<String> sync_module_app_seller) {
        this.sync_module_app_seller = sync_module_app_seller;
    }

    public List<String> getSync_module_app () {
        return sync_module_app;
    }

    public void setSync_module_app (List<String> sync_module_app) {
        this.sync_module_app = sync_module_app;
    }

    public List<String> getSync_del_module_app_seller () {
        return sync_del_module_app_seller;
    }

    public void setSync_del_module_app_seller (List<String> sync_del_module_app_seller) {
        this.sync_del_module_app_seller = sync_del_module_app_seller;
    }

    public List<String> getSync_del_module_app () {
        return sync_del_module_app;
    }

    public void setSync_del_module_app (List<String> sync_del_module_app) {
        this.sync_del_module_app = sync_del_module_app;
    }

    public String getShow_data_right () {
        return show_data_right;
    }

    public void setShow_data_right (String show_data_right) {
        this.show_data_right = show_data_right;
    }

    public String getCurrency () {
        return currency;
    }

    public void setCurrency (String currency) {
        this.currency = currency;
    }

    public String getIndustry () {
        return industry;
    }

    public void setIndustry (String industry) {
        this.industry = industry;
    }

    /**
     * A string flag, compared as text; null when missing.
     */
    public String getSync_del_app () {
        return sync_del_app;
    }

    public void setSync_del_app (String sync_del_app) {
        this.sync_del_app = sync_del_app;
    }

    /**
     * Returns "" for a missing value; getUser_type_app has no such fallback and may return null.
     */
    public String getUser_type () {
        return user_type == null ? "" : user_type;
    }

    public void setUser_type (String user_type) {
        this.user_type = user_type;
    }

    public String getShow_guide () {
        return show_guide;
    }

    public void setShow_guide (String show_guide) {
        this.show_guide = show_guide;
    }

    public String getMulti_client () {
        return multi_client;
    }

    public void setMulti_client (String multi_client) {
        this.multi_client = multi_client;
    }

    public String getMulti_storage () {
        return multi_storage;
    }

    public void setMulti_storage (String multi_storage) {
        this.multi_storage = multi_storage;
    }

    public String getShow_sales_ratio () {
        return show_sales_ratio;
    }

    public void setShow_sales_ratio (String show_sales_ratio) {
        this.show_sales_ratio = show_sales_ratio;
    }

    /**
     * rights_level and landing_restrictions are returned as raw strings, so a caller matching the
     * codes listed beside their fields compares text, e.g. "1".equals(getRights_level()).
     */
    public String getRights_level () {
        return rights_level;
    }

    public void setRights_level (String rights_level) {
        this.rights_level = rights_level;
    }

    public String getLanding_restrictions () {
        return landing_restrictions;
    }

    public void setLanding_restrictions (String landing_restrictions) {
        this.landing_restrictions = landing_restrictions;
    }

    /**
     * The setauto_*_no getters each return their own string unchanged; none has a default.
     */
    public String getSetauto_client_no () {
        return setauto_client_no;
    }

    public void setSetauto_client_no (String setauto_client_no) {
        this.setauto_client_no = setauto_client_no;
    }

    public String getSetauto_product_no () {
        return setauto_product_no;
    }

    public void setSetauto_product_no (String setauto_product_no) {
        this.setauto_product_no = setauto_product_no;
    }

    public String getSetauto_employee_no () {
        return setauto_employee_no;
    }

    public void setSetauto_employee_no (String setauto_employee_no) {
        this.setauto_employee_no = setauto_employee_no;
    }

    public String getSetauto_factory_no () {
        return setauto_factory_no;
    }

    public void setSetauto_factory_no (String setauto_factory_no) {
        this.setauto_factory_no = setauto_factory_no;
    }

    public String getSetauto_quarter_no () {
        return setauto_quarter_no;
    }

    public void setSetauto_quarter_no (String setauto_quarter_no) {
        this.setauto_quarter_no = setauto_quarter_no;
    }

    public String getSetauto_color_no () {
        return setauto_color_no;
    }

    public void setSetauto_color_no (String setauto_color_no) {
        this.setauto_color_no = setauto_color_no;
    }

    public String getSetauto_size_no () {
        return setauto_size_no;
    }

    public void setSetauto_size_no (String setauto_size_no) {
        this.setauto_size_no = setauto_size_no;
    }

    public String getSetauto_logistics_no () {
        return setauto_logistics_no;
    }

    public void setSetauto_logistics_no (String setauto_logistics_no) {
        this.setauto_logistics_no = setauto_logistics_no;
    }

    public String getSetauto_position_no () {
        return setauto_position_no;
    }

    public void setSetauto_position_no (String setauto_position_no) {
        this.setauto_position_no = setauto_position_no;
    }

    public String getSetauto_department_no () {
        return setauto_department_no;
    }

    public void setSetauto_department_no (String setauto_department_no) {
        this.setauto_department_no = setauto_department_no;
    }

    public String getSetauto_warehouse_no () {
        return setauto_warehouse_no;
    }

    public void setSetauto_warehouse_no (String setauto_warehouse_no) {
        this.setauto_warehouse_no = setauto_warehouse_no;
    }

    public String getSetauto_productclass_no () {
        return setauto_productclass_no;
    }

    public void setSetauto_productclass_no (String setauto_productclass_no) {
        this.setauto_productclass_no = setauto_productclass_no;
    }

    public String getSetauto_othercompany_no () {
        return setauto_othercompany_no;
    }

    public void setSetauto_othercompany_no (String setauto_othercompany_no) {
        this.setauto_othercompany_no = setauto_othercompany_no;
    }

    public String getUnpaid_arrearage_details () {
        return unpaid_arrearage_details;
    }

    public void setUnpaid_arrearage_details (String unpaid_arrearage_details) {
        this.unpaid_arrearage_details = unpaid_arrearage_details;
    }

    public String getHow_assign_info () {
        return how_assign_info;
    }

    public void setHow_assign_info (String how_assign_info) {
        this.how_assign_info = how_assign_info;
    }

    public String getEdit_sale_price_app () {
        return edit_sale_price_app;
    }

    public void setEdit_sale_price_app (String edit_sale_price_app) {
        this.edit_sale_price_app = edit_sale_price_app;
    }

    public String getProduct_class_level () {
        return product_class_level;
    }

    public void setProduct_class_level (String product_class_level) {
        this.product_class_level = product_class_level;
    }

    /**
     * Returns "" when missing, so a caller can compare it without a null test.
     */
    public String getSeller_unique_login () {
        return seller_unique_login == null ? "" : seller_unique_login;
    }

    public void setSeller_unique_login (String seller_unique_login) {
        this.seller_unique_login = seller_unique_login;
    }

    public String getDefault_warehouse_id () {
        return default_warehouse_id;
    }

    public void setDefault_warehouse_id (String default_warehouse_id) {
        this.default_warehouse_id = default_warehouse_id;
    }

    public String getArrearage_details_afcloseout () {
        return arrearage_details_afcloseout;
    }

    public void setArrearage_details_afcloseout (String arrearage_details_afcloseout) {
        this.arrearage_details_afcloseout = arrearage_details_afcloseout;
    }

    public String getData_path_level () {
        return data_path_level;
    }

    public void setData_path_level (String data_path_level) {
        this.data_path_level = data_path_level;
    }

    /**
     * Returns "" for a missing value, which matches neither code listed beside the field, so
     * callers need an explicit branch for empty.
     */
    public String getHow_cost_default () {
        return how_cost_default == null ? "" : how_cost_default;
    }

    public void setHow_cost_default (String how_cost_default) {
        this.how_cost_default = how_cost_default;
    }

    /**
     * Returned raw; the codes beside the field are strings, so "0" and "1" are compared as text.
     */
    public String getRemove_update_cache () {
        return remove_update_cache;
    }

    public void setRemove_update_cache (String remove_update_cache) {
        this.remove_update_cache = remove_update_cache;
    }

    public String getBarcode () {
        return barcode;
    }

    public void setBarcode (String barcode) {
        this.barcode = barcode;
    }

    public String getShow_sale_price_profit () {
        return show_sale_price_profit;
    }

    public void setShow_sale_price_profit (String show_sale_price_profit) {
        this.show_sale_price_profit = show_sale_price_profit;
    }

    public String getAll_arrearage_detail () {
        return all_arrearage_detail;
    }

    public void setAll_arrearage_detail (String all_arrearage_detail) {
        this.all_arrearage_detail = all_arrearage_detail;
    }

    /**
     * Returns "" when missing, which matches neither settlement code listed beside the field.
     */
    public String getShow_sale_closing_unit () {
        return show_sale_closing_unit == null ? "" : show_sale_closing_unit;
    }

    public void setShow_sale_closing_unit (String show_sale_closing_unit) {
        this.show_sale_closing_unit = show_sale_closing_unit;
    }

    /**
     * Nested bean; null when missing.
     */
    public ProductCurBean getProduct_cur () {
        return product_cur;
    }

    public void setProduct_cur (ProductCurBean product_cur) {
        this.product_cur = product_cur;
    }

    public String getAnalysis_cycle_one_week () {
        return analysis_cycle_one_week;
    }

    public void setAnalysis_cycle_one_week (String analysis_cycle_one_week) {
        this.analysis_cycle_one_week = analysis_cycle_one_week;
    }

    /**
     * Returned as the raw string; "0" and "1" from the field comment are compared as text.
     */
    public String getStorage_zero () {
        return storage_zero;
    }

    public void setStorage_zero (String storage_zero) {
        this.storage_zero = storage_zero;
    }

    /**
     * Unlike getUser_type, returns null when missing.
     */
    public String getUser_type_app () {
        return user_type_app;
    }

    public void setUser_type_app (String user_type_app) {
        this.user_type_app = user_type_app;
    }

    public String getReal_storage_show_type () {
        return real_storage_show_type;
    }

    public void setReal_storage_show_type (String real_storage_show_type) {
        this.real_storage_show_type = real_storage_show_type;
    }

    public String getReal_storage_show_price () {
        return real_storage_show_price;
    }

    public void setReal_storage_show_price (String real_storage_show_price) {
        this.real_storage_show_price = real_storage_show_price;
    }

    public String getRemind_value_storage () {
        return remind_value_storage;
    }

    public void setRemind_value_storage (String remind_value_storage) {
        this.remind_value_storage = remind_value_storage;
    }

    public String getShow_many_basic () {
        return show_many_basic;
    }

    public void setShow_many_basic (String show_many_basic) {
        this.show_many_basic = show_many_basic;
    }

    /**
     * Nested bean with capitalized keys; null when the key was missing.
     */
    public ImportModuleNameBean getImport_module_name () {
        return import_module_name;
    }

    public void setImport_module_name (ImportModuleNameBean import_module_name) {
        this.import_module_name = import_module_name;
    }

    /**
     * Eleven string fields with capitalized names, which must match their JSON keys exactly since
     * the binding is case-sensitive; every getter returns its value unchanged.
     */
    public static class ImportModuleNameBean {
        private String Client;
        private String Factory;
        private String Product;
        private String Color;
        private String Size;
        private String Employee;
        private String ClientIni;
        private String FactoryIni;
        private String Logistics;
        private String InitStorage;
        private String LogisticsIni;

        /**
         * getClient reads the field Client; the bean-style accessor name does not change which key
         * fills it.
         */
        public String getClient () {
            return Client;
        }

        public void setClient (String Client) {
            this.Client = Client;
        }

        public String getFactory () {
            return Factory;
        }

        public void setFactory (String Factory) {
            this.Factory = Factory;
        }

        public String getProduct () {
            return Product;
        }

        public void setProduct (String Product) {
            this.Product = Product;
        }

        public String getColor () {
            return Color;
        }

        public void setColor (String Color) {
            this.Color = Color;
        }

        public String getSize () {
            return Size;
        }

        public void setSize (String Size) {
            this.Size = Size;
        }

        public String getEmployee () {
            return Employee;
        }

        public void setEmployee (String Employee) {
            this.Employee = Employee;
        }

        public String getClientIni () {
            return ClientIni;
        }

        public void setClientIni (String ClientIni) {
            this.ClientIni = ClientIni;
        }

        public String getFactoryIni () {
            return FactoryIni;
        }

        public void setFactoryIni (String FactoryIni) {
            this.FactoryIni = FactoryIni;
        }

        public String getLogistics () {
            return Logistics;
        }

        public void setLogistics (String Logistics) {
            this.Logistics = Logistics;
        }

        public String getInitStorage () {
            return InitStorage;
        }

        public void setInitStorage (String InitStorage) {
            this.InitStorage = InitStorage;
        }

        public String getLogisticsIni () {
            return LogisticsIni;
        }

        public void setLogisticsIni (String LogisticsIni) {
            this.LogisticsIni = LogisticsIni;
        }
    }

    /**
     * Returns the stored map itself; null when missing.
     */
    public Map<String, String> getUpload_dir () {
        return upload_dir;
    }

    public void setUpload_dir (Map<String, String> upload_dir) {
        this.upload_dir = upload_dir;
    }

    public String getSet_rate_type () {
        return set_rate_type;
    }

    public void setSet_rate_type (String set_rate_type) {
        this.set_rate_type = set_rate_type;
    }

    public String getProduct_color () {
        return product_color;
    }

    public void setProduct_color (String product_color) {
        this.product_color = product_color;
    }

    public String getProduct_size () {
        return product_size;
    }

    public void setProduct_size (String product_size) {
        this.product_size = product_size;
    }

    public String getAdjust_currency () {
        return adjust_currency;
    }

    public void setAdjust_currency (String adjust_currency) {
        this.adjust_currency = adjust_currency;
    }

    public String getProduct_factory () {
        return product_factory;
    }

    public void setProduct_factory (String product_factory) {
        this.product_factory = product_factory;
    }

    public String getProduct_quarter () {
        return product_quarter;
    }

    public void setProduct_quarter (String product_quarter) {
        this.product_quarter = product_quarter;
    }

    public String getInit_storage_currency () {
        return init_storage_currency;
    }

    public void setInit_storage_currency (String init_storage_currency) {
        this.init_storage_currency = init_storage_currency;
    }

    public String getProduct_instock_currency () {
        return product_instock_currency;
    }

    public void setProduct_instock_currency (String product_instock_currency) {
        this.product_instock_currency = product_instock_currency;
    }

    /**
     * Returns the stored list or null; sale_timezone_module is a separate list with its own
     * getter.
     */
    public List<String> getOrders_timezone_module () {
        return orders_timezone_module;
    }

    public void setOrders_timezone_module (List<String> orders_timezone_module) {
        this.orders_timezone_module = orders_timezone_module;
    }

    public String getDd_split_limit () {
        return dd_split_limit;
    }

    public void setDd_split_limit (String dd_split_limit) {
        this.dd_split_limit = dd_split_limit;
    }

    public String getHttp_cache_control () {
        return http_cache_control;
    }

    public void setHttp_cache_control (String http_cache_control) {
        this.http_cache_control = http_cache_control;
    }

    /**
     * Null when the key was missing; its two nested beans can be null on their own as well.
     */
    public BarcodeRulesBean getBarcode_rules () {
        return barcode_rules;
    }

    public void setBarcode_rules (BarcodeRulesBean barcode_rules) {
        this.barcode_rules = barcode_rules;
    }

    /**
     * Reads only invoice_in; getInvoicein further down reads a different key and is never used as
     * a fallback here.
     */
    public InvoiceInOutBean getInvoice_in () {
        return invoice_in;
    }

    public void setInvoice_in (InvoiceInOutBean invoice_in) {
        this.invoice_in = invoice_in;
    }

    public InvoiceInOutBean getInvoice_out () {
        return invoice_out;
    }

    public void setInvoice_out (InvoiceInOutBean invoice_out) {
        this.invoice_out = invoice_out;
    }

    public InvoiceInOutBean getInvoice_return () {
        return invoice_return;
    }

    public void setInvoice_return (InvoiceInOutBean invoice_return) {
        this.invoice_return = invoice_return;
    }

    /**
     * Returns the InvoiceBean, whose getImportX carries the renamed import key.
     */
    public InvoiceBean getInvoice () {
        return invoice;
    }

    public void setInvoice (InvoiceBean invoice) {
        this.invoice = invoice;
    }

    /**
     * The three salesman_config getters return their strings unchanged; none derives a value from
     * another.
     */
    public String getSalesman_config () {
        return salesman_config;
    }

    public void setSalesman_config (String salesman_config) {
        this.salesman_config = salesman_config;
    }

    public String getSalesman_config_required () {
        return salesman_config_required;
    }

    public void setSalesman_config_required (String salesman_config_required) {
        this.salesman_config_required = salesman_config_required;
    }

    public String getSalesman_config_default_salesman () {
        return salesman_config_default_salesman;
    }

    public void setSalesman_config_default_salesman (String salesman_config_default_salesman) {
        this.salesman_config_default_salesman = salesman_config_default_salesman;
    }

    /**
     * Each of these SaleBean getters returns its own module's instance, null when that module's
     * key was missing; they never share or default to sale.
     */
    public SaleBean getAdjust () {
        return adjust;
    }

    public void setAdjust (SaleBean adjust) {
        this.adjust = adjust;
    }

    public SaleBean getPredelivery () {
        return predelivery;
    }

    public void setPredelivery (SaleBean predelivery) {
        this.predelivery = predelivery;
    }

    public SaleBean getOrder () {
        return order;
    }

    public void setOrder (SaleBean order) {
        this.order = order;
    }

    public SaleBean getMoveware () {
        return moveware;
    }

    public void setMoveware (SaleBean moveware) {
        this.moveware = moveware;
    }

    public SaleBean getStocktake () {
        return stocktake;
    }

    public void setStocktake (SaleBean stocktake) {
        this.stocktake = stocktake;
    }

    public SaleBean getInitstorage () {
        return initstorage;
    }

    public void setInitstorage (SaleBean initstorage) {
        this.initstorage = initstorage;
    }

    public SaleBean getAppsale () {
        return appsale;
    }

    public void setAppsale (SaleBean appsale) {
        this.appsale = appsale;
    }

    /**
     * Null when missing; its int fields are 0 when their keys are missing.
     */
    public ProductShowFieldBean getProduct_show_field () {
        return product_show_field;
    }

    public void setProduct_show_field (ProductShowFieldBean product_show_field) {
        this.product_show_field = product_show_field;
    }

    public String getProduct_show_price_title () {
        return product_show_price_title;
    }

    public void setProduct_show_price_title (String product_show_price_title) {
        this.product_show_price_title = product_show_price_title;
    }

    public SaleBean getTransfer () {
        return transfer;
    }

    public void setTransfer (SaleBean transfer) {
        this.transfer = transfer;
    }

    public String getSetauto_propertiesvalue_no () {
        return setauto_propertiesvalue_no;
    }

    public void setSetauto_propertiesvalue_no (String setauto_propertiesvalue_no) {
        this.setauto_propertiesvalue_no = setauto_propertiesvalue_no;
    }

    public String getSetauto_properties_no () {
        return setauto_properties_no;
    }

    public void setSetauto_properties_no (String setauto_properties_no) {
        this.setauto_properties_no = setauto_properties_no;
    }

    /**
     * Null when the key was missing; its five capitalized fields are read through ordinary bean
     * getters.
     */
    public BarcodeNoModuleFieldBean getBarcode_no_module_field () {
        return barcode_no_module_field;
    }

    public void setBarcode_no_module_field (BarcodeNoModuleFieldBean barcode_no_module_field) {
        this.barcode_no_module_field = barcode_no_module_field;
    }

    /**
     * Reads the invoicein key, distinct from invoice_in read by getInvoice_in.
     */
    public InvoiceInOutBean getInvoicein () {
        return invoicein;
    }

    public void setInvoicein (InvoiceInOutBean invoicein) {
        this.invoicein = invoicein;
    }

    public InvoiceInOutBean getInvoiceout () {
        return invoiceout;
    }

    public void setInvoiceout (InvoiceInOutBean invoiceout) {
        this.invoiceout = invoiceout;
    }

    public InvoiceInOutBean getInvoicereturn () {
        return invoicereturn;
    }

    public void setInvoicereturn (InvoiceInOutBean invoicereturn) {
        this.invoicereturn = invoicereturn;
    }

    public String getSalesman_commission_type () {
        // Returns "" when missing, so callers compare it without a null check.
        return salesman_commission_type == null ? "" : salesman_commission_type;
    }

    public void setSalesman_commission_type (String salesman_commission_type) {
        this.salesman_commission_type = salesman_commission_type;
    }

    /**
     * Null when the key was missing; check it before calling getManual_generate_no on it.
     */
    public InstockBean getInstock () {
        return instock;
    }

    public void setInstock (InstockBean instock) {
        this.instock = instock;
    }

    /**
     * Returns the sale module's SaleBean, independent of the eight other SaleBean fields.
     */
    public SaleBean getSale () {
        return sale;
    }

    public void setSale (SaleBean sale) {
        this.sale = sale;
    }

    public DeliveryBean getDelivery () {
        return delivery;
    }

    public void setDelivery (DeliveryBean delivery) {
        this.delivery = delivery;
    }

    public LoadcontainerBean getLoadcontainer () {
        return loadcontainer;
    }

    public void setLoadcontainer (LoadcontainerBean loadcontainer) {
        this.loadcontainer = loadcontainer;
    }

    /**
     * Unlike getQuantity_length, returns null when the key was missing.
     */
    public String getQuantity_format () {
        return quantity_format;
    }

    public void setQuantity_format (String quantity_format) {
        this.quantity_format = quantity_format;
    }
}
