/*
 * A mutable holder of named int values with no behaviour of its own: each private field is reached
 * only through a plain getter and setter pair that reads or overwrites that one field. No value is
 * derived from another, so totals, sums, averages, growth rates and period comparisons hold only
 * what the caller stored. The implicit no-argument constructor leaves every field at 0, and there
 * is no required order of calls. Since equals, hashCode and toString are not overridden, two
 * instances holding identical values are unequal under equals and print in Object's default
 * format.
 */
package com.torritor.uniontop.bean.appconfig;

/**
 * The class declares no constructor, so Java supplies a public no-argument one, and the
 * getter/setter naming lets JavaBean-style property access use the field names as they stand.
 * Under standard bean introspection, getAccount_money maps to the property account_money. Renaming
 * a field without renaming its accessors would leave the property name following the accessors,
 * not the field.
 */
public class FormatMoney {
    /**
     * Like every field here it is an int, so it starts at 0, holds only whole numbers, and tops
     * out at 2147483647. A caller cannot tell a value that was never set from one set to 0.
     */
    private int total;

    /**
     * Retail and wholesale prices are stored side by side but are not linked. Setting one leaves
     * the other and every other price field, such as price, sale_price and init_price, unchanged.
     */
    private int retail_price;

    private int wholesale_price;

    /**
     * This single average is independent of the numbered avg_price_1 to avg_price_5 series, of
     * pre_avg_price and of avg_in_price and avg_out_price. None of them is recomputed when another
     * changes, so each must be set by the caller.
     */
    private int avg_price;
    private int in_price;
    private int base_money;
    private int sale_basic_money;
    /**
     * Several quantity fields sit side by side, such as quantity, real_quantity, sale_quantity,
     * order_quantity and total_quantity. Each setter touches only its own field, so setting
     * quantity to 5 leaves all the others as they were.
     */
    private int quantity;
    /**
     * The per-record box count and sum_box further down are separate fields. Setting box to 3 on
     * several instances does not add up into sum_box on any of them.
     */
    private int box;

    /**
     * The return figures that follow (base price, quantity, sale price, money and price) are
     * independent ints. Nothing multiplies a price by a quantity here, so return_money is not kept
     * in step with return_price and real_quantity.
     */
    private int return_base_price;
    private int real_quantity;
    private int sale_price;
    private int return_money;
    private int return_price;

    /**
     * money, after_discount_money, discount_money and total_money are unrelated inside the class.
     * For example, with money at 100 and discount_money at 10, after_discount_money stays 0 until
     * a caller stores 90 in it.
     */
    private int money;

    /**
     * adjust_money, adjust_after_money and not_profit_adjust_money are three separate values.
     * Changing the adjustment does not move the after-adjustment total.
     */
    private int adjust_money;

    /**
     * The storage counts that follow carry no invariant between them. Nothing keeps real_storage
     * at or below all_sale_storage, and nothing compares remind_storage against any other count.
     */
    private int all_sale_storage;
    private int remind_storage;
    private int real_storage;
    private int no_use_quantity;
    /**
     * delivery_fee and delivery_fee_detail, further down, are separate fields. A detail value set
     * on one instance is not folded into the plain fee.
     */
    private int delivery_fee;

    /**
     * sale_storage and all_sale_storage are distinct fields with their own accessors, so updating
     * one does not update the other.
     */
    private int sale_storage;


    /**
     * Because discount is an int, any discount stored here must already be a whole number. A
     * caller holding 0.85 or 12.5 has to scale or round it before calling setDiscount, and any
     * fraction is lost.
     */
    private int discount;

    /**
     * sale_money is separate from pre_sale_money, sale_money_growth_rate and avg_sale_money. The
     * class does not recompute the growth rate or the average when sale_money changes.
     */
    private int sale_money;

    /**
     * dozen and other_dozen are independent. Neither is converted from or to pieces, quantity or
     * other_pieces inside the class.
     */
    private int dozen;//单位打数。

    /**
     * diff_quantity is not computed from any pair of quantities. It is also distinct from
     * diff_load_quantity and diff_instock_quantity, so each difference must be stored separately.
     */
    private int diff_quantity;//差异数量

    /**
     * lc_quantity, load_quantity, sum_load_quantity and sum_load_qn are four separate ints.
     * Setting any one of them leaves the other three untouched.
     */
    private int lc_quantity;//装箱
    /**
     * The unstock, stocktake and stock quantities are per-instance values. Their sum_ counterparts
     * lower down are not accumulated from them.
     */
    private int unstock_quantity;
    private int stocktake_quantity;
    private int stock_quantity;

    /**
     * The unused and used return counts are stored independently. Nothing checks that they add up
     * to real_quantity or any other total, and either may be set negative.
     */
    private int return_unuse_quantity; //未使用的退货仓数量

    /**
     * balance is a plain int with no link to the payment fields. A caller must keep it consistent
     * with have_paid and need_paid if that matters.
     */
    private int balance;

    /**
     * no_use_qn, no_use_quantity, no_use_quan and sum_no_use_quantity are four distinct fields
     * with similar names. Reading one after setting another returns its own earlier value, or 0.
     */
    private int no_use_qn;
    private int return_use_quantity; //已使用的退货仓数量

    /**
     * None of the sum_ fields is filled in by the class. The caller computes each total and stores
     * it, so a sum computed in int arithmetic that passes 2147483647 wraps negative before it ever
     * reaches the setter.
     */
    private int sum_qn; // 一条记录的总数量
    private int sum_quantity;// 所有记录的总数量
    private int sum_pid;
    /**
     * sum_have_paid, total_have_paid and have_paid are separate fields, and the same pattern holds
     * for the need_paid group. Each reads back exactly what was last stored in it.
     */
    private int sum_have_paid;
    private int sum_sale_quantity;
    private int sum_back_quantity; // 一条记录的退货总数量
    private int sum_item;
    private int sum_parts;
    private int sum_box;
    /**
     * sum_capability, capability, load_capability, min_capability, other_capability and
     * return_capability do not constrain one another. Nothing checks that a loaded or minimum
     * capability stays within the total.
     */
    private int sum_capability; // 一条记录的总方数
    private int sum_need_paid; // 一条记录的总欠款
    private int sum_instock_quantity; // 入货的总数量
    private int sum_other_quantity;
    private int sum_stocktake_quantity;// 进货盘点的总数量
    private int sum_stock_quantity;// 库存的总数量
    private int sum_init_quantity; // 初始库存的总数量
    private int sum_adjust_quantity;// 出货调整的总数量
    private int sum_other_money; // 其他的总金额
    private int sum_no_use_quantity;
    private int sum_real_quantity;// 退货仓数量
    private int sum_load_quantity;// 装箱的数量
    /**
     * sum_quan, sum_qua, sum_qn, sum_quantity and sun_quantity are distinct fields despite their
     * close names. Setting sum_quan to 10 leaves sum_qua reading 0, so callers must use the exact
     * accessor pair.
     */
    private int sum_quan;

    /**
     * sum_rqn is not derived from sum_back_quantity, return_quantity or sum_real_quantity. Each is
     * set on its own.
     */
    private int sum_rqn;// 退货数量

    private int sum_qua;


    /**
     * The total_ paid and owed pair are not kept in step with each other or with the sum_ and
     * plain paid fields. For example, setting total_have_paid to 300 and total_need_paid to 200
     * does not adjust balance.
     */
    private int total_have_paid; // 一条记录总付款
    private int total_need_paid; // 一条记录总欠款

    /**
     * total_quantity is stored, not added up from quantity or the sum_ fields. Reading it without
     * a prior setTotal_quantity gives 0.
     */
    private int total_quantity; //总数量

    /**
     * Growth rates are held as int, so a rate such as 12.5 cannot be stored as is. The caller
     * decides any scaling, for instance 1250 for hundredths of a percent, and must apply the same
     * scaling when reading it back.
     */
    private int quantity_growth_rate;  //总数量增长率


    /**
     * sale_money_growth_rate is not recomputed from sale_money and pre_sale_money. With sale_money
     * 300 and pre_sale_money 200 it still reads 0 unless a caller stores a value.
     */
    private int sale_money_growth_rate;  //总金额增长率


    /**
     * client_quantity and client_total are independent, and nothing keeps client_quantity at or
     * below client_total. Their pre_ and growth-rate counterparts are separate fields too.
     */
    private int client_quantity;//购买人


    private int client_total;//总购买人

    /**
     * real_money and in_money have no relation inside the class to return_money, income_money or
     * in_stock_money.
     */
    private int real_money;//实退
    private int in_money;


    /**
     * sale_quantity, sum_sale_quantity, sale_quan and pre_sale_quantity are distinct fields. The
     * growth-rate field for sale quantity sits near the end of the field list and is likewise only
     * stored.
     */
    private int sale_quantity;//总销售件数

    /**
     * order_total is not summed from row_money, money or any other amount. It and pre_order_total
     * feed nothing here, so order_total_growth_rate must be set by the caller.
     */
    private int order_total;//总订单金额

    /**
     * remind_money is not compared with any balance inside the class. Any reminder check against
     * receivable_amount or need_paid happens outside this type.
     */
    private int remind_money;//提醒付款额度

    /**
     * The money fields from here through income_money are independent stores, for example payment,
     * account, receivable, factory, bank and other amounts. No field is the sum or difference of
     * others, so a caller that changes one must update any related total itself.
     */
    private int payment_amount;//付款金额
    private int account_money;//用户账户金额
    private int receivable_amount;//客户应收金额
    private int factory_money;//工厂留存金额
    private int bank_money;//银行汇款金额
    private int other_money;//资金流水-其他收入/支出
    private int income_money;

    /**
     * instock_price and avg_buy_days are independent of in_price, init_price and pre_avg_buy_days.
     * avg_buy_days holds whole days only, because it is an int.
     */
    private int instock_price;//供应商信息-进货金额
    private int avg_buy_days;//供应商信息-平均进货间隔天数
    /**
     * period_total and pre_period_total are both plain ints, and the class does not compute
     * period_total_growth_rate from them.
     */
    private int period_total;//首页本期金额

    private int have_paid;
    /**
     * init_price is not changed when price, retail_price or wholesale_price are set. Each price
     * lives in its own field.
     */
    private int init_price;//产品信息-初始价格

    private int discount_money;//优惠金额
    /**
     * These per-piece capability and size values are ints, so a fractional volume per piece cannot
     * be represented. A caller must scale or round before storing, and reading back gives only the
     * stored whole number.
     */
    private int real_per_capability;// 实际每件方数
    private int per_capability;// 单件方数
    private int real_per_szie;// 实际每件数量


    /**
     * The five averages form a numbered series with no array or indexed accessor. Code that picks
     * the nth average must call the matching getter explicitly, for example getAvg_price_3 for n
     * equal to 3, and a sixth entry would need a new field and accessor pair.
     */
    private int avg_price_1;// 平均 - 售价1
    private int avg_price_2;// 平均 - 售价2
    private int avg_price_3;// 平均 - 售价3
    private int avg_price_4;// 平均 - 售价4
    private int avg_price_5;// 平均 - 售价5

    /**
     * The five last-price fields mirror the average series by number, but nothing ties
     * last_price_n to avg_price_n. Setting last_price_2 to 40 leaves avg_price_2 unchanged.
     */
    private int last_price_1;// 上次价 - 售价1
    private int last_price_2;// 上次价 - 售价2
    private int last_price_3;// 上次价 - 售价3
    private int last_price_4;// 上次价 - 售价4
    private int last_price_5;// 上次价 - 售价5


    //本期 环比
    private int avg_buy_days_growth_rate;//本期 平均进货时间增长率
    /**
     * The period-over-period rates are stored rather than derived. With pre_order_total at 200 and
     * order_total at 300, order_total_growth_rate keeps reading 0 until a caller computes and
     * stores its own figure.
     */
    private int have_paid_growth_rate;//本期 应付账款增长率
    private int client_total_growth_rate;//本期 总客户增长率
    private int period_total_growth_rate;//本期 本期金额增长率
    private int order_total_growth_rate;// 本期 订单金额增长率
    /**
     * avg_client_price_growth_rate is separate from avg_client_price and pre_avg_client_price, and
     * none of the three updates the others.
     */
    private int avg_client_price_growth_rate;

    //上期
    private int pre_gross_margin;//上期毛利率
    /**
     * The pre_ fields hold the earlier period's figures independently of their current
     * counterparts. Storing a value in pre_quantity does not shift quantity or total_quantity.
     */
    private int pre_client_quantity;//上期购买人
    private int pre_client_total;//上期总购买人
    private int pre_sale_quantity;//上期总销售件数
    private int pre_period_total;//上期本期金额
    private int pre_order_total;//上期订单金额
    private int pre_avg_buy_days;//上期平均进货时间
    private int pre_have_paid;//上期应付
    private int pre_quantity;//上期总数量
    /**
     * pre_sale_money pairs with sale_money only by name. Neither setter touches the other field.
     */
    private int pre_sale_money;//上期
    private int pre_avg_sale_money;//上期平均订单额
    private int pre_avg_client_price;//上期 客户平均购买量
    private int pre_avg_price;//上期 平均价
    /**
     * pre_avg_funds_amount and avg_funds_amount are separate, and no growth rate for them is
     * declared in the class.
     */
    private int pre_avg_funds_amount;//上期平均资金占用额度


    /**
     * sun_quantity is its own field, distinct from sum_quantity and total_quantity, with accessors
     * spelled the same way.
     */
    private int sun_quantity;//总的可以计价的货品数
    /**
     * The unload, unstock and delivery counts are not checked against one another. For instance,
     * unload_sum_qn plus delivery_qn is not forced to equal any total.
     */
    private int unload_sum_qn;//未装箱的数量的总和
    private int unstock_sum_qn;//未出货的数量的总和
    private int delivery_qn;//已发货的数量


    /**
     * register_fund, remaining_money and avg_funds_amount are unrelated stores. Spending recorded
     * in outlay_money does not lower remaining_money.
     */
    private int register_fund;//期初资金

    /**
     * adjust_quantity, sum_adjust_quantity and adjust_quan are three separate ints. The adjustment
     * money fields do not follow changes to any of them.
     */
    private int adjust_quantity;//调整数量
    private int pieces;
    private int     use_qn;//使用数量
    private int     un_delivery_qn;//未交数量
    /**
     * gross_margin and pre_gross_margin are ints, so any ratio must be scaled by the caller before
     * storing. No margin is computed here from sale_money and cost fields.
     */
    private int     gross_margin;//毛利率
    /**
     * tax_money, tax_paid_money and tax_owed_money have no enforced sum. Setting paid to 30 and
     * owed to 20 leaves tax_money at whatever it held before.
     */
    private int     tax_money;//营业税
    private int     pure_profit_money;

    /**
     * total_production and total_product are two different fields despite near-identical names,
     * each with its own accessor pair.
     */
    private int     total_production;//期初产品数
    private int     total_product;//总上架产品数
    private int     remaining_money;//剩余资金额
    /**
     * not_profit_adjust_money does not feed profit_money or pure_profit_money inside the class.
     */
    private int not_profit_adjust_money;
    /**
     * sum_sqn is stored independently of the other quantity totals and is not derived from pieces
     * or dozen.
     */
    private int sum_sqn;// 单位为套的总数量
    private int profitandloss_quantity;
    /**
     * The two company payable totals are separate. The initial figure is not carried into the
     * current one by any code here.
     */
    private int total_comp_need_paid;
    private int total_ini_comp_need_paid;
    private int inventory_amount;
    private int tax_paid_money;
    private int tax_owed_money;

    /**
     * avg_in_price and avg_out_price are unrelated to avg_price and to the numbered average
     * series.
     */
    private int avg_in_price;
    private int avg_out_price;
    /**
     * pack, item, pieces and parts are plain counts with no conversion between them. The sum_item
     * and sum_parts totals are set separately.
     */
    private int pack;
    private int item;
    /**
     * total_money, total_discount_money and adjust_after_money are independent. With total_money
     * at 500 and total_discount_money at 50, nothing stores 450 anywhere unless a caller does.
     */
    private int total_money; //总金额
    private int total_discount_money; //总优惠金额
    private int adjust_after_money;//出货调整后总金额
    /**
     * in_stock_money, stock_money and inventory_amount do not derive from one another or from the
     * stock quantity fields.
     */
    private int in_stock_money;//入货总金额
    private int stock_money;
    /**
     * iva, iva_money, total_iva_money and iva_cost are four separate fields. None is computed as a
     * percentage of any money field, and iva holds whole numbers only.
     */
    private int iva;//IVA

    /**
     * These _quan fields are stored apart from the _quantity fields with similar stems. For
     * example, stock_quan and stock_quantity never mirror each other.
     */
    private int adjust_quan;// 出货调整 - 应有的价格
    private int init_quan;
    private int stock_quan;
    private int stocktake_quan;
    private int back_quan;// 出货调整 - 应有的价格（退货仓）

    /**
     * cube is stored, not computed from the three dimensions that follow. Setting cube_long,
     * cube_wide and cube_high to 2, 3 and 4 leaves cube at 0 until setCube(24) is called, and a
     * product past 2147483647 would already have wrapped in int arithmetic before the setter is
     * reached.
     */
    private int    cube;//立方
    /**
     * The two difference fields are independent of load_quantity, lc_quantity and the instock
     * sums. They are not recomputed when those change.
     */
    private int diff_load_quantity;//装箱数量差异
    private int diff_instock_quantity;//入货数量差异
    private int    cube_high;//高
    private int    cube_long;//长
    private int    cube_wide;//宽
    /**
     * logistics_money, delivery_fee and delivery_fee_detail are separate amounts, and none is
     * included automatically in total_money.
     */
    private int    logistics_money;//国际运费
    /**
     * original_money, total_original_money and befor_money are distinct fields, so updating money
     * does not preserve a prior value in any of them.
     */
    private int    original_money;
    private int    befor_money;
    /**
     * weight is an int, so fractional weights must be scaled or rounded by the caller.
     */
    private int    weight;//重量
    private int    pr_money;
    /**
     * real_quan, re_quantity and no_use_quan do not link to real_quantity, return_quantity or
     * no_use_quantity.
     */
    private int    real_quan;//退货仓位 - 应有的价格
    private int    re_quantity;//退货仓位- 货品种类
    private int    no_use_quan;//计划未使/作废套未使用仓 - 应有的价格
    /**
     * Like every money field here, avg_funds_amount is a whole-number int. Any fractional currency
     * unit must be represented by scaling before it is stored.
     */
    private int    avg_funds_amount;//平均资金占用额
    private int   outlay_money;//支出(账号管理)
    private int   total_iva_money;//IVA(支出)(税收管理)
    private int   iva_money;
    /**
     * The move-out, paid-for and close-out amounts that follow are not netted against one another
     * or against have_paid.
     */
    private int   total_original_money;//原金额
    private int   move_out_money;
    private int   paid_for_money;
    private int   close_out_money;
    /**
     * use_paid, need_paid and should_paid are three independent fields. need_paid and should_paid
     * in particular do not mirror each other, so a caller must read the one it set.
     */
    private int   use_paid;
    private int   need_paid;//应付款
    private int   should_paid;//应付款
    /**
     * The other_ counts are separate from pieces, quantity and dozen. sum_other_quantity is not
     * accumulated from other_quantity.
     */
    private int other_pieces;
    private int other_quantity;
    private int     other_dozen;

    /**
     * load_quantity is distinct from lc_quantity, sum_load_quantity and sum_load_qn, and nothing
     * checks it against diff_load_quantity.
     */
    private int load_quantity; //装箱数量
    /**
     * total_on_road, un_delivery_money and total_un_delivery_money are stored values. The total is
     * not the sum of per-record un_delivery_money.
     */
    private int total_on_road; //在途货物金额
    private int un_delivery_money; //未交金额
    private int total_un_delivery_money; //总未交金额
    private int iva_cost;


    //     物流详情
    private int delivery_fee_detail;//物流费

    //修改花色
    private int pattern_count_number;//已修改次数
    /**
     * pattern_price is not multiplied by pattern_count_number. A caller needing a total cost must
     * compute it, for example 3 changes at 20 giving 60, and store it elsewhere.
     */
    private int pattern_price;//修改花色费用

    /**
     * The fields from here on carry no inline notes but behave like every other field: a private
     * int at 0 until its setter stores a value.
     */
    private int advance_money;
    private int after_discount_money;
    private int avg_client_price;
    private int avg_sale_money;
    private int back_quantity;
    private int banklog_money;
    private int capability;
    private int client_money;
    /**
     * credit, exchange_rate and rate are ints, so any exchange rate with a fractional part, such
     * as 6.9, must be scaled before storing. Nothing converts money fields by exchange_rate inside
     * the class.
     */
    private int credit;
    private int exchange_rate;
    private int in_quantity;
    private int init_quantity;
    private int load_capability;
    private int min_capability;
    /**
     * order_qn and order_quantity are two separate counts. Setting one leaves the other unchanged.
     */
    private int order_qn;
    private int order_quantity;
    private int other_capability;
    /**
     * other_in_money and other_out_money are not netted into other_money or sum_other_money.
     */
    private int other_in_money;
    private int other_out_money;
    private int out_money;
    private int out_quantity;
    private int parts;
    private int per_quantity;
    private int per_size;
    private int price;
    /**
     * profit_money is independent of pure_profit_money, gross_margin and not_profit_adjust_money.
     */
    private int profit_money;
    private int rate;
    private int return_capability;
    private int return_is_use_money;
    private int return_quantity;
    /**
     * row_money is stored as given. It is not price multiplied by quantity, so a caller changing
     * either must restore row_money itself.
     */
    private int row_money;
    private int sale_quan;
    /**
     * Like the other growth rates, sale_quantity_growth_rate is an int the caller computes and
     * scales.
     */
    private int sale_quantity_growth_rate;
    /**
     * storage and storage_quantity are two different fields, and neither follows the storage
     * counts declared near the top.
     */
    private int storage;
    private int storage_quantity;
    private int sum_load_qn;
    private int unload_quantity;

    /**
     * Getters are arranged by name, and each returns its field directly with no default
     * substitution or computation. A field that was never set therefore reads back as 0.
     */
    public int getAccount_money() {
        return account_money;
    }

    public int getAdjust_after_money() {
        return adjust_after_money;
    }

    public int getAdjust_money() {
        return adjust_money;
    }

    public int getAdjust_quan() {
        return adjust_quan;
    }

    public int getAdjust_quantity() {
        return adjust_quantity;
    }

    public int getAdvance_money() {
        return advance_money;
    }

    public int getAfter_discount_money() {
        return after_discount_money;
    }

    public int getAll_sale_storage() {
        return all_sale_storage;
    }

    public int getAvg_buy_days() {
        return avg_buy_days;
    }

    public int getAvg_buy_days_growth_rate() {
        return avg_buy_days_growth_rate;
    }

    public int getAvg_client_price() {
        return avg_client_price;
    }

    public int getAvg_client_price_growth_rate() {
        return avg_client_price_growth_rate;
    }

    public int getAvg_funds_amount() {
        return avg_funds_amount;
    }

    public int getAvg_in_price() {
        return avg_in_price;
    }

    public int getAvg_out_price() {
        return avg_out_price;
    }

    public int getAvg_price() {
        return avg_price;
    }

    public int getAvg_price_1() {
        return avg_price_1;
    }

    public int getAvg_price_2() {
        return avg_price_2;
    }

    public int getAvg_price_3() {
        return avg_price_3;
    }

    public int getAvg_price_4() {
        return avg_price_4;
    }

    public int getAvg_price_5() {
        return avg_price_5;
    }

    public int getAvg_sale_money() {
        return avg_sale_money;
    }

    public int getBack_quan() {
        return back_quan;
    }

    public int getBack_quantity() {
        return back_quantity;
    }

    public int getBalance() {
        return balance;
    }

    public int getBank_money() {
        return bank_money;
    }

    public int getBanklog_money() {
        return banklog_money;
    }

    public int getBase_money() {
        return base_money;
    }

    public int getBefor_money() {
        return befor_money;
    }

    public int getBox() {
        return box;
    }

    public int getCapability() {
        return capability;
    }

    public int getClient_money() {
        return client_money;
    }

    public int getClient_quantity() {
        return client_quantity;
    }

    public int getClient_total() {
        return client_total;
    }

    public int getClient_total_growth_rate() {
        return client_total_growth_rate;
    }

    public int getClose_out_money() {
        return close_out_money;
    }

    public int getCredit() {
        return credit;
    }

    /**
     * Returns the stored cube, not the product of the three dimension getters, so the two can
     * disagree if only one side was set.
     */
    public int getCube() {
        return cube;
    }

    public int getCube_high() {
        return cube_high;
    }

    public int getCube_long() {
        return cube_long;
    }

    public int getCube_wide() {
        return cube_wide;
    }

    public int getDelivery_fee() {
        return delivery_fee;
    }

    public int getDelivery_fee_detail() {
        return delivery_fee_detail;
    }

    public int getDelivery_qn() {
        return delivery_qn;
    }

    public int getDiff_instock_quantity() {
        return diff_instock_quantity;
    }

    public int getDiff_load_quantity() {
        return diff_load_quantity;
    }

    public int getDiff_quantity() {
        return diff_quantity;
    }

    public int getDiscount() {
        return discount;
    }

    public int getDiscount_money() {
        return discount_money;
    }

    public int getDozen() {
        return dozen;
    }

    public int getExchange_rate() {
        return exchange_rate;
    }

    public int getFactory_money() {
        return factory_money;
    }

    public int getGross_margin() {
        return gross_margin;
    }

    public int getHave_paid() {
        return have_paid;
    }

    public int getHave_paid_growth_rate() {
        return have_paid_growth_rate;
    }

    public int getIn_money() {
        return in_money;
    }

    public int getIn_price() {
        return in_price;
    }

    public int getIn_quantity() {
        return in_quantity;
    }

    public int getIn_stock_money() {
        return in_stock_money;
    }

    public int getIncome_money() {
        return income_money;
    }

    public int getInit_price() {
        return init_price;
    }

    public int getInit_quan() {
        return init_quan;
    }

    public int getInit_quantity() {
        return init_quantity;
    }

    public int getInstock_price() {
        return instock_price;
    }

    public int getInventory_amount() {
        return inventory_amount;
    }

    public int getItem() {
        return item;
    }

    public int getIva() {
        return iva;
    }

    public int getIva_cost() {
        return iva_cost;
    }

    public int getIva_money() {
        return iva_money;
    }

    public int getLast_price_1() {
        return last_price_1;
    }

    public int getLast_price_2() {
        return last_price_2;
    }

    public int getLast_price_3() {
        return last_price_3;
    }

    public int getLast_price_4() {
        return last_price_4;
    }

    public int getLast_price_5() {
        return last_price_5;
    }

    public int getLc_quantity() {
        return lc_quantity;
    }

    public int getLoad_capability() {
        return load_capability;
    }

    public int getLoad_quantity() {
        return load_quantity;
    }

    public int getLogistics_money() {
        return logistics_money;
    }

    public int getMin_capability() {
        return min_capability;
    }

    public int getMoney() {
        return money;
    }

    public int getMove_out_money() {
        return move_out_money;
    }

    public int getNeed_paid() {
        return need_paid;
    }

    public int getNo_use_qn() {
        return no_use_qn;
    }

    public int getNo_use_quan() {
        return no_use_quan;
    }

    public int getNo_use_quantity() {
        return no_use_quantity;
    }

    public int getNot_profit_adjust_money() {
        return not_profit_adjust_money;
    }

    public int getOrder_qn() {
        return order_qn;
    }

    public int getOrder_quantity() {
        return order_quantity;
    }

    public int getOrder_total() {
        return order_total;
    }

    public int getOrder_total_growth_rate() {
        return order_total_growth_rate;
    }

    public int getOriginal_money() {
        return original_money;
    }

    public int getOther_capability() {
        return other_capability;
    }

    public int getOther_dozen() {
        return other_dozen;
    }

    public int getOther_in_money() {
        return other_in_money;
    }

    public int getOther_money() {
        return other_money;
    }

    public int getOther_out_money() {
        return other_out_money;
    }

    public int getOther_pieces() {
        return other_pieces;
    }

    public int getOther_quantity() {
        return other_quantity;
    }

    public int getOut_money() {
        return out_money;
    }

    public int getOut_quantity() {
        return out_quantity;
    }

    public int getOutlay_money() {
        return outlay_money;
    }

    public int getPack() {
        return pack;
    }

    public int getPaid_for_money() {
        return paid_for_money;
    }

    public int getParts() {
        return parts;
    }

    public int getPattern_count_number() {
        return pattern_count_number;
    }

    public int getPattern_price() {
        return pattern_price;
    }

    public int getPayment_amount() {
        return payment_amount;
    }

    public int getPer_capability() {
        return per_capability;
    }

    public int getPer_quantity() {
        return per_quantity;
    }

    public int getPer_size() {
        return per_size;
    }

    public int getPeriod_total() {
        return period_total;
    }

    public int getPeriod_total_growth_rate() {
        return period_total_growth_rate;
    }

    public int getPieces() {
        return pieces;
    }

    public int getPr_money() {
        return pr_money;
    }

    public int getPre_avg_buy_days() {
        return pre_avg_buy_days;
    }

    public int getPre_avg_client_price() {
        return pre_avg_client_price;
    }

    public int getPre_avg_funds_amount() {
        return pre_avg_funds_amount;
    }

    public int getPre_avg_price() {
        return pre_avg_price;
    }

    public int getPre_avg_sale_money() {
        return pre_avg_sale_money;
    }

    public int getPre_client_quantity() {
        return pre_client_quantity;
    }

    public int getPre_client_total() {
        return pre_client_total;
    }

    public int getPre_gross_margin() {
        return pre_gross_margin;
    }

    public int getPre_have_paid() {
        return pre_have_paid;
    }

    public int getPre_order_total() {
        return pre_order_total;
    }

    public int getPre_period_total() {
        return pre_period_total;
    }

    public int getPre_quantity() {
        return pre_quantity;
    }

    public int getPre_sale_money() {
        return pre_sale_money;
    }

    public int getPre_sale_quantity() {
        return pre_sale_quantity;
    }

    public int getPrice() {
        return price;
    }

    public int getProfit_money() {
        return profit_money;
    }

    public int getProfitandloss_quantity() {
        return profitandloss_quantity;
    }

    public int getPure_profit_money() {
        return pure_profit_money;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * The returned int is whatever scaled rate the caller stored. This getter does not convert it
     * to a fraction.
     */
    public int getQuantity_growth_rate() {
        return quantity_growth_rate;
    }

    public int getRate() {
        return rate;
    }

    public int getRe_quantity() {
        return re_quantity;
    }

    public int getReal_money() {
        return real_money;
    }

    public int getReal_per_capability() {
        return real_per_capability;
    }

    /**
     * The accessor keeps the field's spelling, so bean-style property access sees real_per_szie.
     * Renaming the field alone would break that match.
     */
    public int getReal_per_szie() {
        return real_per_szie;
    }

    public int getReal_quan() {
        return real_quan;
    }

    public int getReal_quantity() {
        return real_quantity;
    }

    public int getReal_storage() {
        return real_storage;
    }

    public int getReceivable_amount() {
        return receivable_amount;
    }

    public int getRegister_fund() {
        return register_fund;
    }

    public int getRemaining_money() {
        return remaining_money;
    }

    public int getRemind_money() {
        return remind_money;
    }

    public int getRemind_storage() {
        return remind_storage;
    }

    public int getRetail_price() {
        return retail_price;
    }

    public int getReturn_base_price() {
        return return_base_price;
    }

    public int getReturn_capability() {
        return return_capability;
    }

    public int getReturn_is_use_money() {
        return return_is_use_money;
    }

    public int getReturn_money() {
        return return_money;
    }

    public int getReturn_price() {
        return return_price;
    }

    public int getReturn_quantity() {
        return return_quantity;
    }

    public int getReturn_unuse_quantity() {
        return return_unuse_quantity;
    }

    public int getReturn_use_quantity() {
        return return_use_quantity;
    }

    public int getRow_money() {
        return row_money;
    }

    public int getSale_basic_money() {
        return sale_basic_money;
    }

    public int getSale_money() {
        return sale_money;
    }

    public int getSale_money_growth_rate() {
        return sale_money_growth_rate;
    }

    public int getSale_price() {
        return sale_price;
    }

    public int getSale_quan() {
        return sale_quan;
    }

    public int getSale_quantity() {
        return sale_quantity;
    }

    public int getSale_quantity_growth_rate() {
        return sale_quantity_growth_rate;
    }

    public int getSale_storage() {
        return sale_storage;
    }

    public int getShould_paid() {
        return should_paid;
    }

    public int getStock_money() {
        return stock_money;
    }

    public int getStock_quan() {
        return stock_quan;
    }

    public int getStock_quantity() {
        return stock_quantity;
    }

    public int getStocktake_quan() {
        return stocktake_quan;
    }

    public int getStocktake_quantity() {
        return stocktake_quantity;
    }

    public int getStorage() {
        return storage;
    }

    public int getStorage_quantity() {
        return storage_quantity;
    }

    public int getSum_adjust_quantity() {
        return sum_adjust_quantity;
    }

    public int getSum_back_quantity() {
        return sum_back_quantity;
    }

    public int getSum_box() {
        return sum_box;
    }

    public int getSum_capability() {
        return sum_capability;
    }

    public int getSum_have_paid() {
        return sum_have_paid;
    }

    public int getSum_init_quantity() {
        return sum_init_quantity;
    }

    public int getSum_instock_quantity() {
        return sum_instock_quantity;
    }

    public int getSum_item() {
        return sum_item;
    }

    public int getSum_load_qn() {
        return sum_load_qn;
    }

    public int getSum_load_quantity() {
        return sum_load_quantity;
    }

    public int getSum_need_paid() {
        return sum_need_paid;
    }

    public int getSum_no_use_quantity() {
        return sum_no_use_quantity;
    }

    public int getSum_other_money() {
        return sum_other_money;
    }

    public int getSum_other_quantity() {
        return sum_other_quantity;
    }

    public int getSum_parts() {
        return sum_parts;
    }

    public int getSum_pid() {
        return sum_pid;
    }

    public int getSum_qn() {
        return sum_qn;
    }

    public int getSum_qua() {
        return sum_qua;
    }

    public int getSum_quan() {
        return sum_quan;
    }

    public int getSum_quantity() {
        return sum_quantity;
    }

    public int getSum_real_quantity() {
        return sum_real_quantity;
    }

    public int getSum_rqn() {
        return sum_rqn;
    }

    public int getSum_sale_quantity() {
        return sum_sale_quantity;
    }

    public int getSum_sqn() {
        return sum_sqn;
    }

    public int getSum_stock_quantity() {
        return sum_stock_quantity;
    }

    public int getSum_stocktake_quantity() {
        return sum_stocktake_quantity;
    }

    /**
     * Returns sun_quantity, which is distinct from getSum_quantity. Calling the wrong one silently
     * yields the other field's value, or 0.
     */
    public int getSun_quantity() {
        return sun_quantity;
    }

    public int getTax_money() {
        return tax_money;
    }

    public int getTax_owed_money() {
        return tax_owed_money;
    }

    public int getTax_paid_money() {
        return tax_paid_money;
    }

    /**
     * total is returned as stored. It is not recalculated from money, total_money or any quantity.
     */
    public int getTotal() {
        return total;
    }

    public int getTotal_comp_need_paid() {
        return total_comp_need_paid;
    }

    public int getTotal_discount_money() {
        return total_discount_money;
    }

    public int getTotal_have_paid() {
        return total_have_paid;
    }

    public int getTotal_ini_comp_need_paid() {
        return total_ini_comp_need_paid;
    }

    public int getTotal_iva_money() {
        return total_iva_money;
    }

    public int getTotal_money() {
        return total_money;
    }

    public int getTotal_need_paid() {
        return total_need_paid;
    }

    public int getTotal_on_road() {
        return total_on_road;
    }

    public int getTotal_original_money() {
        return total_original_money;
    }

    public int getTotal_product() {
        return total_product;
    }

    public int getTotal_production() {
        return total_production;
    }

    public int getTotal_quantity() {
        return total_quantity;
    }

    public int getTotal_un_delivery_money() {
        return total_un_delivery_money;
    }

    public int getUn_delivery_money() {
        return un_delivery_money;
    }

    public int getUn_delivery_qn() {
        return un_delivery_qn;
    }

    public int getUnload_quantity() {
        return unload_quantity;
    }

    public int getUnload_sum_qn() {
        return unload_sum_qn;
    }

    public int getUnstock_quantity() {
        return unstock_quantity;
    }

    public int getUnstock_sum_qn() {
        return unstock_sum_qn;
    }

    public int getUse_paid() {
        return use_paid;
    }

    public int getUse_qn() {
        return use_qn;
    }

    public int getWeight() {
        return weight;
    }

    public int getWholesale_price() {
        return wholesale_price;
    }

    /**
     * Setters follow the same name order as the getters and overwrite their one field with the
     * argument. Negative values, zero and out-of-range numbers are stored as given, with no
     * validation and no side effect on any other field.
     */
    public void setAccount_money(int account_money) {
        this.account_money = account_money;
    }

    public void setAdjust_after_money(int adjust_after_money) {
        this.adjust_after_money = adjust_after_money;
    }

    public void setAdjust_money(int adjust_money) {
        this.adjust_money = adjust_money;
    }

    public void setAdjust_quan(int adjust_quan) {
        this.adjust_quan = adjust_quan;
    }

    public void setAdjust_quantity(int adjust_quantity) {
        this.adjust_quantity = adjust_quantity;
    }

    public void setAdvance_money(int advance_money) {
        this.advance_money = advance_money;
    }

    public void setAfter_discount_money(int after_discount_money) {
        this.after_discount_money = after_discount_money;
    }

    public void setAll_sale_storage(int all_sale_storage) {
        this.all_sale_storage = all_sale_storage;
    }

    public void setAvg_buy_days(int avg_buy_days) {
        this.avg_buy_days = avg_buy_days;
    }

    public void setAvg_buy_days_growth_rate(int avg_buy_days_growth_rate) {
        this.avg_buy_days_growth_rate = avg_buy_days_growth_rate;
    }

    public void setAvg_client_price(int avg_client_price) {
        this.avg_client_price = avg_client_price;
    }

    public void setAvg_client_price_growth_rate(int avg_client_price_growth_rate) {
        this.avg_client_price_growth_rate = avg_client_price_growth_rate;
    }

    public void setAvg_funds_amount(int avg_funds_amount) {
        this.avg_funds_amount = avg_funds_amount;
    }

    public void setAvg_in_price(int avg_in_price) {
        this.avg_in_price = avg_in_price;
    }

    public void setAvg_out_price(int avg_out_price) {
        this.avg_out_price = avg_out_price;
    }

    public void setAvg_price(int avg_price) {
        this.avg_price = avg_price;
    }

    public void setAvg_price_1(int avg_price_1) {
        this.avg_price_1 = avg_price_1;
    }

    public void setAvg_price_2(int avg_price_2) {
        this.avg_price_2 = avg_price_2;
    }

    public void setAvg_price_3(int avg_price_3) {
        this.avg_price_3 = avg_price_3;
    }

    public void setAvg_price_4(int avg_price_4) {
        this.avg_price_4 = avg_price_4;
    }

    public void setAvg_price_5(int avg_price_5) {
        this.avg_price_5 = avg_price_5;
    }

    public void setAvg_sale_money(int avg_sale_money) {
        this.avg_sale_money = avg_sale_money;
    }

    public void setBack_quan(int back_quan) {
        this.back_quan = back_quan;
    }

    public void setBack_quantity(int back_quantity) {
        this.back_quantity = back_quantity;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBank_money(int bank_money) {
        this.bank_money = bank_money;
    }

    public void setBanklog_money(int banklog_money) {
        this.banklog_money = banklog_money;
    }

    public void setBase_money(int base_money) {
        this.base_money = base_money;
    }

    public void setBefor_money(int befor_money) {
        this.befor_money = befor_money;
    }

    public void setBox(int box) {
        this.box = box;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public void setClient_money(int client_money) {
        this.client_money = client_money;
    }

    public void setClient_quantity(int client_quantity) {
        this.client_quantity = client_quantity;
    }

    public void setClient_total(int client_total) {
        this.client_total = client_total;
    }

    public void setClient_total_growth_rate(int client_total_growth_rate) {
        this.client_total_growth_rate = client_total_growth_rate;
    }

    public void setClose_out_money(int close_out_money) {
        this.close_out_money = close_out_money;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    /**
     * Only cube changes here. The three dimension fields keep their values, so setting 24 does not
     * split back into 2, 3 and 4.
     */
    public void setCube(int cube) {
        this.cube = cube;
    }

    /**
     * Changing a single dimension does not rescale cube. A caller that updates cube_high from 4 to
     * 5 with length 2 and width 3 must also call setCube(30).
     */
    public void setCube_high(int cube_high) {
        this.cube_high = cube_high;
    }

    public void setCube_long(int cube_long) {
        this.cube_long = cube_long;
    }

    public void setCube_wide(int cube_wide) {
        this.cube_wide = cube_wide;
    }

    public void setDelivery_fee(int delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    public void setDelivery_fee_detail(int delivery_fee_detail) {
        this.delivery_fee_detail = delivery_fee_detail;
    }

    public void setDelivery_qn(int delivery_qn) {
        this.delivery_qn = delivery_qn;
    }

    public void setDiff_instock_quantity(int diff_instock_quantity) {
        this.diff_instock_quantity = diff_instock_quantity;
    }

    public void setDiff_load_quantity(int diff_load_quantity) {
        this.diff_load_quantity = diff_load_quantity;
    }

    public void setDiff_quantity(int diff_quantity) {
        this.diff_quantity = diff_quantity;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setDiscount_money(int discount_money) {
        this.discount_money = discount_money;
    }

    public void setDozen(int dozen) {
        this.dozen = dozen;
    }

    public void setExchange_rate(int exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public void setFactory_money(int factory_money) {
        this.factory_money = factory_money;
    }

    /**
     * Stores the margin as given, and the caller must use the same scaling as pre_gross_margin for
     * the two values to be comparable.
     */
    public void setGross_margin(int gross_margin) {
        this.gross_margin = gross_margin;
    }

    public void setHave_paid(int have_paid) {
        this.have_paid = have_paid;
    }

    public void setHave_paid_growth_rate(int have_paid_growth_rate) {
        this.have_paid_growth_rate = have_paid_growth_rate;
    }

    public void setIn_money(int in_money) {
        this.in_money = in_money;
    }

    public void setIn_price(int in_price) {
        this.in_price = in_price;
    }

    public void setIn_quantity(int in_quantity) {
        this.in_quantity = in_quantity;
    }

    public void setIn_stock_money(int in_stock_money) {
        this.in_stock_money = in_stock_money;
    }

    public void setIncome_money(int income_money) {
        this.income_money = income_money;
    }

    public void setInit_price(int init_price) {
        this.init_price = init_price;
    }

    public void setInit_quan(int init_quan) {
        this.init_quan = init_quan;
    }

    public void setInit_quantity(int init_quantity) {
        this.init_quantity = init_quantity;
    }

    public void setInstock_price(int instock_price) {
        this.instock_price = instock_price;
    }

    public void setInventory_amount(int inventory_amount) {
        this.inventory_amount = inventory_amount;
    }

    public void setItem(int item) {
        this.item = item;
    }

    public void setIva(int iva) {
        this.iva = iva;
    }

    public void setIva_cost(int iva_cost) {
        this.iva_cost = iva_cost;
    }

    public void setIva_money(int iva_money) {
        this.iva_money = iva_money;
    }

    public void setLast_price_1(int last_price_1) {
        this.last_price_1 = last_price_1;
    }

    public void setLast_price_2(int last_price_2) {
        this.last_price_2 = last_price_2;
    }

    public void setLast_price_3(int last_price_3) {
        this.last_price_3 = last_price_3;
    }

    public void setLast_price_4(int last_price_4) {
        this.last_price_4 = last_price_4;
    }

    public void setLast_price_5(int last_price_5) {
        this.last_price_5 = last_price_5;
    }

    public void setLc_quantity(int lc_quantity) {
        this.lc_quantity = lc_quantity;
    }

    public void setLoad_capability(int load_capability) {
        this.load_capability = load_capability;
    }

    public void setLoad_quantity(int load_quantity) {
        this.load_quantity = load_quantity;
    }

    public void setLogistics_money(int logistics_money) {
        this.logistics_money = logistics_money;
    }

    public void setMin_capability(int min_capability) {
        this.min_capability = min_capability;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setMove_out_money(int move_out_money) {
        this.move_out_money = move_out_money;
    }

    public void setNeed_paid(int need_paid) {
        this.need_paid = need_paid;
    }

    public void setNo_use_qn(int no_use_qn) {
        this.no_use_qn = no_use_qn;
    }

    public void setNo_use_quan(int no_use_quan) {
        this.no_use_quan = no_use_quan;
    }

    public void setNo_use_quantity(int no_use_quantity) {
        this.no_use_quantity = no_use_quantity;
    }

    public void setNot_profit_adjust_money(int not_profit_adjust_money) {
        this.not_profit_adjust_money = not_profit_adjust_money;
    }

    public void setOrder_qn(int order_qn) {
        this.order_qn = order_qn;
    }

    public void setOrder_quantity(int order_quantity) {
        this.order_quantity = order_quantity;
    }

    public void setOrder_total(int order_total) {
        this.order_total = order_total;
    }

    /**
     * Stores a caller-computed rate. Calling setOrder_total or setPre_order_total afterwards does
     * not refresh it.
     */
    public void setOrder_total_growth_rate(int order_total_growth_rate) {
        this.order_total_growth_rate = order_total_growth_rate;
    }

    public void setOriginal_money(int original_money) {
        this.original_money = original_money;
    }

    public void setOther_capability(int other_capability) {
        this.other_capability = other_capability;
    }

    public void setOther_dozen(int other_dozen) {
        this.other_dozen = other_dozen;
    }

    public void setOther_in_money(int other_in_money) {
        this.other_in_money = other_in_money;
    }

    public void setOther_money(int other_money) {
        this.other_money = other_money;
    }

    public void setOther_out_money(int other_out_money) {
        this.other_out_money = other_out_money;
    }

    public void setOther_pieces(int other_pieces) {
        this.other_pieces = other_pieces;
    }

    public void setOther_quantity(int other_quantity) {
        this.other_quantity = other_quantity;
    }

    public void setOut_money(int out_money) {
        this.out_money = out_money;
    }

    public void setOut_quantity(int out_quantity) {
        this.out_quantity = out_quantity;
    }

    public void setOutlay_money(int outlay_money) {
        this.outlay_money = outlay_money;
    }

    public void setPack(int pack) {
        this.pack = pack;
    }

    public void setPaid_for_money(int paid_for_money) {
        this.paid_for_money = paid_for_money;
    }

    public void setParts(int parts) {
        this.parts = parts;
    }

    public void setPattern_count_number(int pattern_count_number) {
        this.pattern_count_number = pattern_count_number;
    }

    public void setPattern_price(int pattern_price) {
        this.pattern_price = pattern_price;
    }

    public void setPayment_amount(int payment_amount) {
        this.payment_amount = payment_amount;
    }

    public void setPer_capability(int per_capability) {
        this.per_capability = per_capability;
    }

    public void setPer_quantity(int per_quantity) {
        this.per_quantity = per_quantity;
    }

    public void setPer_size(int per_size) {
        this.per_size = per_size;
    }

    public void setPeriod_total(int period_total) {
        this.period_total = period_total;
    }

    public void setPeriod_total_growth_rate(int period_total_growth_rate) {
        this.period_total_growth_rate = period_total_growth_rate;
    }

    public void setPieces(int pieces) {
        this.pieces = pieces;
    }

    public void setPr_money(int pr_money) {
        this.pr_money = pr_money;
    }

    public void setPre_avg_buy_days(int pre_avg_buy_days) {
        this.pre_avg_buy_days = pre_avg_buy_days;
    }

    public void setPre_avg_client_price(int pre_avg_client_price) {
        this.pre_avg_client_price = pre_avg_client_price;
    }

    public void setPre_avg_funds_amount(int pre_avg_funds_amount) {
        this.pre_avg_funds_amount = pre_avg_funds_amount;
    }

    public void setPre_avg_price(int pre_avg_price) {
        this.pre_avg_price = pre_avg_price;
    }

    public void setPre_avg_sale_money(int pre_avg_sale_money) {
        this.pre_avg_sale_money = pre_avg_sale_money;
    }

    public void setPre_client_quantity(int pre_client_quantity) {
        this.pre_client_quantity = pre_client_quantity;
    }

    public void setPre_client_total(int pre_client_total) {
        this.pre_client_total = pre_client_total;
    }

    public void setPre_gross_margin(int pre_gross_margin) {
        this.pre_gross_margin = pre_gross_margin;
    }

    public void setPre_have_paid(int pre_have_paid) {
        this.pre_have_paid = pre_have_paid;
    }

    public void setPre_order_total(int pre_order_total) {
        this.pre_order_total = pre_order_total;
    }

    public void setPre_period_total(int pre_period_total) {
        this.pre_period_total = pre_period_total;
    }

    public void setPre_quantity(int pre_quantity) {
        this.pre_quantity = pre_quantity;
    }

    public void setPre_sale_money(int pre_sale_money) {
        this.pre_sale_money = pre_sale_money;
    }

    public void setPre_sale_quantity(int pre_sale_quantity) {
        this.pre_sale_quantity = pre_sale_quantity;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProfit_money(int profit_money) {
        this.profit_money = profit_money;
    }

    public void setProfitandloss_quantity(int profitandloss_quantity) {
        this.profitandloss_quantity = profitandloss_quantity;
    }

    public void setPure_profit_money(int pure_profit_money) {
        this.pure_profit_money = pure_profit_money;
    }

    /**
     * Overwrites only quantity. total_quantity, sum_quantity and row_money are left as they were.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setQuantity_growth_rate(int quantity_growth_rate) {
        this.quantity_growth_rate = quantity_growth_rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setRe_quantity(int re_quantity) {
        this.re_quantity = re_quantity;
    }

    public void setReal_money(int real_money) {
        this.real_money = real_money;
    }

    public void setReal_per_capability(int real_per_capability) {
        this.real_per_capability = real_per_capability;
    }

    /**
     * The setter name keeps the field's spelling, so code that looks for a differently spelled
     * property will not reach this field.
     */
    public void setReal_per_szie(int real_per_szie) {
        this.real_per_szie = real_per_szie;
    }

    public void setReal_quan(int real_quan) {
        this.real_quan = real_quan;
    }

    public void setReal_quantity(int real_quantity) {
        this.real_quantity = real_quantity;
    }

    public void setReal_storage(int real_storage) {
        this.real_storage = real_storage;
    }

    public void setReceivable_amount(int receivable_amount) {
        this.receivable_amount = receivable_amount;
    }

    public void setRegister_fund(int register_fund) {
        this.register_fund = register_fund;
    }

    public void setRemaining_money(int remaining_money) {
        this.remaining_money = remaining_money;
    }

    public void setRemind_money(int remind_money) {
        this.remind_money = remind_money;
    }

    public void setRemind_storage(int remind_storage) {
        this.remind_storage = remind_storage;
    }

    public void setRetail_price(int retail_price) {
        this.retail_price = retail_price;
    }

    public void setReturn_base_price(int return_base_price) {
        this.return_base_price = return_base_price;
    }

    public void setReturn_capability(int return_capability) {
        this.return_capability = return_capability;
    }

    public void setReturn_is_use_money(int return_is_use_money) {
        this.return_is_use_money = return_is_use_money;
    }

    public void setReturn_money(int return_money) {
        this.return_money = return_money;
    }

    public void setReturn_price(int return_price) {
        this.return_price = return_price;
    }

    public void setReturn_quantity(int return_quantity) {
        this.return_quantity = return_quantity;
    }

    public void setReturn_unuse_quantity(int return_unuse_quantity) {
        this.return_unuse_quantity = return_unuse_quantity;
    }

    public void setReturn_use_quantity(int return_use_quantity) {
        this.return_use_quantity = return_use_quantity;
    }

    public void setRow_money(int row_money) {
        this.row_money = row_money;
    }

    public void setSale_basic_money(int sale_basic_money) {
        this.sale_basic_money = sale_basic_money;
    }

    public void setSale_money(int sale_money) {
        this.sale_money = sale_money;
    }

    public void setSale_money_growth_rate(int sale_money_growth_rate) {
        this.sale_money_growth_rate = sale_money_growth_rate;
    }

    public void setSale_price(int sale_price) {
        this.sale_price = sale_price;
    }

    public void setSale_quan(int sale_quan) {
        this.sale_quan = sale_quan;
    }

    public void setSale_quantity(int sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    public void setSale_quantity_growth_rate(int sale_quantity_growth_rate) {
        this.sale_quantity_growth_rate = sale_quantity_growth_rate;
    }

    public void setSale_storage(int sale_storage) {
        this.sale_storage = sale_storage;
    }

    public void setShould_paid(int should_paid) {
        this.should_paid = should_paid;
    }

    public void setStock_money(int stock_money) {
        this.stock_money = stock_money;
    }

    public void setStock_quan(int stock_quan) {
        this.stock_quan = stock_quan;
    }

    public void setStock_quantity(int stock_quantity) {
        this.stock_quantity = stock_quantity;
    }

    public void setStocktake_quan(int stocktake_quan) {
        this.stocktake_quan = stocktake_quan;
    }

    public void setStocktake_quantity(int stocktake_quantity) {
        this.stocktake_quantity = stocktake_quantity;
    }

    public void setStorage(int storage) {
        this.storage = storage;
    }

    public void setStorage_quantity(int storage_quantity) {
        this.storage_quantity = storage_quantity;
    }

    public void setSum_adjust_quantity(int sum_adjust_quantity) {
        this.sum_adjust_quantity = sum_adjust_quantity;
    }

    public void setSum_back_quantity(int sum_back_quantity) {
        this.sum_back_quantity = sum_back_quantity;
    }

    public void setSum_box(int sum_box) {
        this.sum_box = sum_box;
    }

    public void setSum_capability(int sum_capability) {
        this.sum_capability = sum_capability;
    }

    public void setSum_have_paid(int sum_have_paid) {
        this.sum_have_paid = sum_have_paid;
    }

    public void setSum_init_quantity(int sum_init_quantity) {
        this.sum_init_quantity = sum_init_quantity;
    }

    public void setSum_instock_quantity(int sum_instock_quantity) {
        this.sum_instock_quantity = sum_instock_quantity;
    }

    public void setSum_item(int sum_item) {
        this.sum_item = sum_item;
    }

    public void setSum_load_qn(int sum_load_qn) {
        this.sum_load_qn = sum_load_qn;
    }

    public void setSum_load_quantity(int sum_load_quantity) {
        this.sum_load_quantity = sum_load_quantity;
    }

    public void setSum_need_paid(int sum_need_paid) {
        this.sum_need_paid = sum_need_paid;
    }

    public void setSum_no_use_quantity(int sum_no_use_quantity) {
        this.sum_no_use_quantity = sum_no_use_quantity;
    }

    public void setSum_other_money(int sum_other_money) {
        this.sum_other_money = sum_other_money;
    }

    public void setSum_other_quantity(int sum_other_quantity) {
        this.sum_other_quantity = sum_other_quantity;
    }

    public void setSum_parts(int sum_parts) {
        this.sum_parts = sum_parts;
    }

    public void setSum_pid(int sum_pid) {
        this.sum_pid = sum_pid;
    }

    public void setSum_qn(int sum_qn) {
        this.sum_qn = sum_qn;
    }

    public void setSum_qua(int sum_qua) {
        this.sum_qua = sum_qua;
    }

    public void setSum_quan(int sum_quan) {
        this.sum_quan = sum_quan;
    }

    public void setSum_quantity(int sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    public void setSum_real_quantity(int sum_real_quantity) {
        this.sum_real_quantity = sum_real_quantity;
    }

    public void setSum_rqn(int sum_rqn) {
        this.sum_rqn = sum_rqn;
    }

    public void setSum_sale_quantity(int sum_sale_quantity) {
        this.sum_sale_quantity = sum_sale_quantity;
    }

    public void setSum_sqn(int sum_sqn) {
        this.sum_sqn = sum_sqn;
    }

    public void setSum_stock_quantity(int sum_stock_quantity) {
        this.sum_stock_quantity = sum_stock_quantity;
    }

    public void setSum_stocktake_quantity(int sum_stocktake_quantity) {
        this.sum_stocktake_quantity = sum_stocktake_quantity;
    }

    public void setSun_quantity(int sun_quantity) {
        this.sun_quantity = sun_quantity;
    }

    public void setTax_money(int tax_money) {
        this.tax_money = tax_money;
    }

    public void setTax_owed_money(int tax_owed_money) {
        this.tax_owed_money = tax_owed_money;
    }

    public void setTax_paid_money(int tax_paid_money) {
        this.tax_paid_money = tax_paid_money;
    }

    /**
     * Overwrites total without touching total_money or any sum_ field. The last call wins if
     * called repeatedly.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotal_comp_need_paid(int total_comp_need_paid) {
        this.total_comp_need_paid = total_comp_need_paid;
    }

    public void setTotal_discount_money(int total_discount_money) {
        this.total_discount_money = total_discount_money;
    }

    public void setTotal_have_paid(int total_have_paid) {
        this.total_have_paid = total_have_paid;
    }

    public void setTotal_ini_comp_need_paid(int total_ini_comp_need_paid) {
        this.total_ini_comp_need_paid = total_ini_comp_need_paid;
    }

    public void setTotal_iva_money(int total_iva_money) {
        this.total_iva_money = total_iva_money;
    }

    public void setTotal_money(int total_money) {
        this.total_money = total_money;
    }

    public void setTotal_need_paid(int total_need_paid) {
        this.total_need_paid = total_need_paid;
    }

    public void setTotal_on_road(int total_on_road) {
        this.total_on_road = total_on_road;
    }

    public void setTotal_original_money(int total_original_money) {
        this.total_original_money = total_original_money;
    }

    public void setTotal_product(int total_product) {
        this.total_product = total_product;
    }

    public void setTotal_production(int total_production) {
        this.total_production = total_production;
    }

    /**
     * Stores the given count as is. Nothing checks it against sum_quantity or the per-record
     * quantities.
     */
    public void setTotal_quantity(int total_quantity) {
        this.total_quantity = total_quantity;
    }

    public void setTotal_un_delivery_money(int total_un_delivery_money) {
        this.total_un_delivery_money = total_un_delivery_money;
    }

    public void setUn_delivery_money(int un_delivery_money) {
        this.un_delivery_money = un_delivery_money;
    }

    public void setUn_delivery_qn(int un_delivery_qn) {
        this.un_delivery_qn = un_delivery_qn;
    }

    public void setUnload_quantity(int unload_quantity) {
        this.unload_quantity = unload_quantity;
    }

    public void setUnload_sum_qn(int unload_sum_qn) {
        this.unload_sum_qn = unload_sum_qn;
    }

    public void setUnstock_quantity(int unstock_quantity) {
        this.unstock_quantity = unstock_quantity;
    }

    public void setUnstock_sum_qn(int unstock_sum_qn) {
        this.unstock_sum_qn = unstock_sum_qn;
    }

    public void setUse_paid(int use_paid) {
        this.use_paid = use_paid;
    }

    public void setUse_qn(int use_qn) {
        this.use_qn = use_qn;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * As with every setter, the previous wholesale price is discarded, and retail_price and price
     * are untouched.
     */
    public void setWholesale_price(int wholesale_price) {
        this.wholesale_price = wholesale_price;
    }
}
