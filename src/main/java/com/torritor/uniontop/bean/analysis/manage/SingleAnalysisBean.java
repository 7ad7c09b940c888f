/*
 * Models one analysis result as a tree of mutable data holders. A root object extends BaseRS,
 * parameterized with itself, and its fields point at nested classes for currency, business
 * figures, growth rates, per-period figures, period date ranges and paired sale lists. Nothing
 * here computes a value: amounts, rates, counts and dates are all kept as Strings or lists and
 * pass through setters and getters unchanged. The only behavior beyond storage is that some
 * getters turn an unset field into an empty string or a fresh empty list, and which fields get
 * that treatment differs from class to class. PreviousPeriodBean and ThisPeriodBean exist both at
 * the root level and inside PeriodsBean, so what such a reference means depends on where it is
 * written.
 */
package com.torritor.uniontop.bean.analysis.manage;

import com.torritor.uniontop.bean.BaseRS;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree, with itself as BaseRS's type argument. Every reference field starts as null
 * and by_month starts as false until a setter runs. Getters at this level hand back the stored
 * reference with no defaulting, so each nested object must be null-checked before reading into it.
 */
public class SingleAnalysisBean extends BaseRS<SingleAnalysisBean> {

    /**
     * Single currency record for the whole result. Per-amount currency symbols also live in
     * ReceiptBean, ArrearsBean and InstockMoneyListBean entries, so this is not the only place a
     * symbol can come from.
     */
    private BaseCurrencyBean base_currency;
    private BusinessDataBean business_data;
    /**
     * Primitive flag, so an object built without calling setBy_month reads false rather than null.
     * Nothing in this class reads it to change how other fields are stored or returned.
     */
    private boolean by_month;
    private GrowthRateBean growth_rate;
    /**
     * Kept exactly as given; getLeaderboard returns this same list object, so changes made through
     * the returned list show up in the bean.
     */
    private List<LeaderboardBean> leaderboard;
    /**
     * PeriodsBean holds only date ranges. The previous_period and this_period fields just below
     * use classes with the same simple names as PeriodsBean's nested classes, but they are
     * different types.
     */
    private PeriodsBean periods;
    /**
     * Resolves to the root-level PreviousPeriodBean declared further down, which holds figures and
     * receipts. It is not PeriodsBean.PreviousPeriodBean, because classes nested inside
     * PeriodsBean are not in scope in the root class body.
     */
    private PreviousPeriodBean previous_period;
    private SaleMoneyListBean sale_money_list;
    /**
     * Declared with the same SaleMoneyListBean type as sale_money_list, so the quantity series and
     * the money series share one shape: a previous_period list and a this_period list of
     * SaleMoneyList entries. Only the field they sit in tells them apart.
     */
    private SaleMoneyListBean sale_quantity_list;
    /**
     * Like previous_period, this is the root-level ThisPeriodBean, which holds figures, receipts
     * and color_analysis. It is not the date-range class of the same name nested in PeriodsBean.
     */
    private ThisPeriodBean this_period;

    public BaseCurrencyBean getBase_currency() {
        return base_currency;
    }

    public BusinessDataBean getBusiness_data() {
        return business_data;
    }

    public GrowthRateBean getGrowth_rate() {
        return growth_rate;
    }

    /**
     * Returns null when nothing was set. No empty list is substituted, unlike the root-level
     * ThisPeriodBean.getReceipt and getColor_analysis.
     */
    public List<LeaderboardBean> getLeaderboard() {
        return leaderboard;
    }

    public PeriodsBean getPeriods() {
        return periods;
    }

    public PreviousPeriodBean getPrevious_period() {
        return previous_period;
    }

    public SaleMoneyListBean getSale_money_list() {
        return sale_money_list;
    }

    public SaleMoneyListBean getSale_quantity_list() {
        return sale_quantity_list;
    }

    public ThisPeriodBean getThis_period() {
        return this_period;
    }

    /**
     * The boolean getter uses the is prefix while the setter uses set, so the property pair is
     * isBy_month/setBy_month rather than getBy_month.
     */
    public boolean isBy_month() {
        return by_month;
    }

    /**
     * Setters at this level accept null and overwrite the previous value without any checks. A
     * later getter call then returns that null, since no root getter defaults.
     */
    public void setBase_currency(BaseCurrencyBean base_currency) {
        this.base_currency = base_currency;
    }

    public void setBusiness_data(BusinessDataBean business_data) {
        this.business_data = business_data;
    }

    public void setBy_month(boolean by_month) {
        this.by_month = by_month;
    }

    public void setGrowth_rate(GrowthRateBean growth_rate) {
        this.growth_rate = growth_rate;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes the caller makes to
     * that list are visible through getLeaderboard.
     */
    public void setLeaderboard(List<LeaderboardBean> leaderboard) {
        this.leaderboard = leaderboard;
    }

    public void setPeriods(PeriodsBean periods) {
        this.periods = periods;
    }

    public void setPrevious_period(PreviousPeriodBean previous_period) {
        this.previous_period = previous_period;
    }

    public void setSale_money_list(SaleMoneyListBean sale_money_list) {
        this.sale_money_list = sale_money_list;
    }

    /**
     * Takes a SaleMoneyListBean just like setSale_money_list, so the compiler cannot catch the two
     * values being swapped between these setters.
     */
    public void setSale_quantity_list(SaleMoneyListBean sale_quantity_list) {
        this.sale_quantity_list = sale_quantity_list;
    }

    public void setThis_period(ThisPeriodBean this_period) {
        this.this_period = this_period;
    }

    /**
     * Groups the date ranges of the two compared periods. Its nested PreviousPeriodBean and
     * ThisPeriodBean shadow the root-level classes of the same names inside this class body, so
     * its fields hold date strings rather than sales figures.
     */
    public static class PeriodsBean {

        /**
         * Inside PeriodsBean this name means PeriodsBean.PreviousPeriodBean, the nested date-range
         * class. A member class declared in the nearer enclosing body takes precedence over the
         * root-level class with the same name.
         */
        private PreviousPeriodBean previous_period;
        /**
         * Shadowing applies here too: this is PeriodsBean.ThisPeriodBean, so code that needs the
         * root-level ThisPeriodBean from inside PeriodsBean has to qualify it as
         * SingleAnalysisBean.ThisPeriodBean.
         */
        private ThisPeriodBean this_period;

        /**
         * Returns the stored date holder or null; nothing in PeriodsBean creates a default.
         */
        public PreviousPeriodBean getPrevious_period() {
            return previous_period;
        }

        public ThisPeriodBean getThis_period() {
            return this_period;
        }

        public void setPrevious_period(PreviousPeriodBean previous_period) {
            this.previous_period = previous_period;
        }

        public void setThis_period(ThisPeriodBean this_period) {
            this.this_period = this_period;
        }

        /**
         * Date holder for the earlier period: a list of date strings plus fmd_start_date and
         * fmd_end_date. Unlike its ThisPeriodBean sibling it has no start_date or end_date field,
         * so only the fmd_ forms exist for the previous period.
         */
        public static class PreviousPeriodBean {

            /**
             * Strings are kept as supplied. Nothing here sorts or parses them, or checks them
             * against the fmd_ start and end values.
             */
            private List<String> date_list;
            private String fmd_end_date;
            private String fmd_start_date;

            /**
             * Returns the stored list object or null. Unlike the root-level ThisPeriodBean, this
             * class never substitutes an empty list.
             */
            public List<String> getDate_list() {
                return date_list;
            }

            public String getFmd_end_date() {
                return fmd_end_date;
            }

            public String getFmd_start_date() {
                return fmd_start_date;
            }

            public void setDate_list(List<String> date_list) {
                this.date_list = date_list;
            }

            public void setFmd_end_date(String fmd_end_date) {
                this.fmd_end_date = fmd_end_date;
            }

            public void setFmd_start_date(String fmd_start_date) {
                this.fmd_start_date = fmd_start_date;
            }
        }

        /**
         * Date holder for the current period. In addition to the date_list and fmd_ pair that the
         * previous-period class also has, it carries start_date and end_date.
         */
        public static class ThisPeriodBean {

            private List<String> date_list;
            /**
             * end_date and fmd_end_date are separate fields, as are start_date and fmd_start_date.
             * Setting one never updates its partner, so if both are read, both must be set.
             */
            private String end_date;
            private String fmd_end_date;
            private String fmd_start_date;
            private String start_date;

            public List<String> getDate_list() {
                return date_list;
            }

            public String getEnd_date() {
                return end_date;
            }

            public String getFmd_end_date() {
                return fmd_end_date;
            }

            public String getFmd_start_date() {
                return fmd_start_date;
            }

            public String getStart_date() {
                return start_date;
            }

            /**
             * Stores the caller's list rather than a copy. Edits the caller makes to that list
             * afterwards are seen by getDate_list.
             */
            public void setDate_list(List<String> date_list) {
                this.date_list = date_list;
            }

            public void setEnd_date(String end_date) {
                this.end_date = end_date;
            }

            public void setFmd_end_date(String fmd_end_date) {
                this.fmd_end_date = fmd_end_date;
            }

            public void setFmd_start_date(String fmd_start_date) {
                this.fmd_start_date = fmd_start_date;
            }

            public void setStart_date(String start_date) {
                this.start_date = start_date;
            }
        }
    }

    /**
     * Declared without static, so it is an inner class: each instance belongs to an enclosing
     * SingleAnalysisBean, and code in a static context or outside this class must create one as
     * outer.new ReceiptBean(). Its fields match ArrearsBean one for one, but the two types are not
     * interchangeable.
     */
    public class ReceiptBean {

        /**
         * The symbol paired with the amount in dml_money. Both are plain strings with no
         * formatting or rounding applied here.
         */
        private String currency_symbol;
        private String dml_money;

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        /**
         * Returns the stored amount or null. Neither getter in this class defaults an unset value.
         */
        public String getDml_money() {
            return dml_money;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }

        public void setDml_money(String dml_money) {
            this.dml_money = dml_money;
        }
    }

    /**
     * Figures for the earlier period. It has the same fields as the root-level ThisPeriodBean
     * except color_analysis, but its defaulting differs: only the six return-related getters
     * replace null with an empty string, while the other getters, including getReceipt, can return
     * null.
     */
    public static class PreviousPeriodBean {

        private String dml_avg_buy_days;
        private String dml_avg_client_price;
        private String dml_avg_price;
        private String dml_avg_sale_money;
        private String dml_client_total;
        private String dml_gross_margin;
        private String dml_new_client_qn;
        private String dml_order_total;
        private String dml_profit_money;
        private String dml_reorder_rate;
        private String dml_return_money;
        private String dml_return_quantity;
        private String dml_sale_money;
        private String dml_sale_quan;
        private String dml_sale_quantity;
        private String edml_return_money;
        private String edml_return_quantity;
        /**
         * Entries are the inner ReceiptBean type, so each one is tied to some SingleAnalysisBean
         * instance even though this holder class is static.
         */
        private List<ReceiptBean> receipt;
        private String return_money;
        private String return_quantity;

        /**
         * Returns the field as stored, null included. The root-level ThisPeriodBean getter of the
         * same name returns "" for null, so a missing value shows up as "" in one period and null
         * in the other.
         */
        public String getDml_avg_buy_days() {
            return dml_avg_buy_days;
        }

        public String getDml_avg_client_price() {
            return dml_avg_client_price;
        }

        public String getDml_avg_price() {
            return dml_avg_price;
        }

        public String getDml_avg_sale_money() {
            return dml_avg_sale_money;
        }

        public String getDml_client_total() {
            return dml_client_total;
        }

        public String getDml_gross_margin() {
            return dml_gross_margin;
        }

        public String getDml_new_client_qn() {
            return dml_new_client_qn;
        }

        public String getDml_order_total() {
            return dml_order_total;
        }

        public String getDml_profit_money() {
            return dml_profit_money;
        }

        /**
         * No defaulting here: an unset reorder rate comes back as null, while the matching
         * GrowthRateBean getter for its rate would give "".
         */
        public String getDml_reorder_rate() {
            return dml_reorder_rate;
        }

        /**
         * Null becomes an empty string, so callers can append or compare without a null check. An
         * unset value and one explicitly set to "" look the same here. With the field null this
         * returns "", and after setDml_return_money("12.50") it returns "12.50".
         */
        public String getDml_return_money() {
            if(dml_return_money==null){
                return "";
            }
            return dml_return_money;
        }

        /**
         * Same null-to-empty rule as getDml_return_money. The field itself stays null; only the
         * returned value is replaced, so a setter call is still the only way to store something.
         */
        public String getDml_return_quantity() {
            if(dml_return_quantity==null){
                return "";
            }
            return dml_return_quantity;
        }

        /**
         * No defaulting here, so an unset sale amount comes back as null, even though the return
         * amounts read just above come back as "".
         */
        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public String getDml_sale_quan() {
            return dml_sale_quan;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        /**
         * The edml_ return pair follows the same rule as the dml_ return pair. The edml_ sale and
         * profit figures are not part of this class.
         */
        public String getEdml_return_money() {
            if(edml_return_money==null){
                return "";
            }
            return edml_return_money;
        }

        public String getEdml_return_quantity() {
            if(edml_return_quantity==null){
                return "";
            }
            return edml_return_quantity;
        }

        /**
         * May return null. The root-level ThisPeriodBean.getReceipt returns a fresh empty list
         * instead, so a loop over both periods' receipts must guard this one.
         */
        public List<ReceiptBean> getReceipt() {
            return receipt;
        }

        /**
         * Unprefixed return amount, also defaulted to "". Every other unprefixed or dml_
         * non-return figure in this class can still return null.
         */
        public String getReturn_money() {
            if(return_money==null){
                return "";
            }
            return return_money;
        }

        public String getReturn_quantity() {
            if(return_quantity==null){
                return "";
            }
            return return_quantity;
        }

        /**
         * Setters in this class store whatever they receive, null included. Only the
         * return-related getters hide a stored null from callers.
         */
        public void setDml_avg_buy_days(String dml_avg_buy_days) {
            this.dml_avg_buy_days = dml_avg_buy_days;
        }

        public void setDml_avg_client_price(String dml_avg_client_price) {
            this.dml_avg_client_price = dml_avg_client_price;
        }

        public void setDml_avg_price(String dml_avg_price) {
            this.dml_avg_price = dml_avg_price;
        }

        public void setDml_avg_sale_money(String dml_avg_sale_money) {
            this.dml_avg_sale_money = dml_avg_sale_money;
        }

        public void setDml_client_total(String dml_client_total) {
            this.dml_client_total = dml_client_total;
        }

        public void setDml_gross_margin(String dml_gross_margin) {
            this.dml_gross_margin = dml_gross_margin;
        }

        public void setDml_new_client_qn(String dml_new_client_qn) {
            this.dml_new_client_qn = dml_new_client_qn;
        }

        public void setDml_order_total(String dml_order_total) {
            this.dml_order_total = dml_order_total;
        }

        public void setDml_profit_money(String dml_profit_money) {
            this.dml_profit_money = dml_profit_money;
        }

        public void setDml_reorder_rate(String dml_reorder_rate) {
            this.dml_reorder_rate = dml_reorder_rate;
        }

        public void setDml_return_money(String dml_return_money) {
            this.dml_return_money = dml_return_money;
        }

        public void setDml_return_quantity(String dml_return_quantity) {
            this.dml_return_quantity = dml_return_quantity;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }

        public void setDml_sale_quan(String dml_sale_quan) {
            this.dml_sale_quan = dml_sale_quan;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        public void setEdml_return_money(String edml_return_money) {
            this.edml_return_money = edml_return_money;
        }

        public void setEdml_return_quantity(String edml_return_quantity) {
            this.edml_return_quantity = edml_return_quantity;
        }

        /**
         * Keeps the caller's list itself. Because ReceiptBean is an inner class, the entries in
         * that list must already have been created against some SingleAnalysisBean instance.
         */
        public void setReceipt(List<ReceiptBean> receipt) {
            this.receipt = receipt;
        }

        public void setReturn_money(String return_money) {
            this.return_money = return_money;
        }

        public void setReturn_quantity(String return_quantity) {
            this.return_quantity = return_quantity;
        }
    }

    /**
     * Pairs a previous-period list with a current-period list of SaleMoneyList entries. Neither
     * getter substitutes an empty list, and nothing here makes the two lists the same length or
     * puts them in matching order.
     */
    public static class SaleMoneyListBean {

        private List<SaleMoneyList> previous_period;
        private List<SaleMoneyList> this_period;

        /**
         * Returns the stored list or null. The same holds for getThis_period, so both sides need a
         * null check before iteration.
         */
        public List<SaleMoneyList> getPrevious_period() {
            return previous_period;
        }

        public List<SaleMoneyList> getThis_period() {
            return this_period;
        }

        public void setPrevious_period(List<SaleMoneyList> previous_period) {
            this.previous_period = previous_period;
        }

        public void setThis_period(List<SaleMoneyList> this_period) {
            this.this_period = this_period;
        }
    }

    /**
     * Three strings describing one currency. currency_no, currency_symbol and currency_name also
     * appear on each InstockMoneyListBean entry, where every entry carries its own currency.
     */
    public static class BaseCurrencyBean {

        private String currency_name;
        private String currency_no;
        private String currency_symbol;

        public String getCurrency_name() {
            return currency_name;
        }

        /**
         * Returned exactly as stored. No getter in this class defaults null, so an unset currency
         * reads as null in all three fields.
         */
        public String getCurrency_no() {
            return currency_no;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public void setCurrency_name(String currency_name) {
            this.currency_name = currency_name;
        }

        public void setCurrency_no(String currency_no) {
            this.currency_no = currency_no;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }
    }

    /**
     * Holds growth rates as strings, one per metric, in plain, dml_ and edml_ variants. Not every
     * metric has all three variants. Unlike most holders here, every getter in this class turns
     * null into "", so a rate that was never set can be displayed without a null check. Nothing
     * parses or validates the values.
     */
    public static class GrowthRateBean {

        /**
         * Plain-named rate. Its dml_ counterpart is dml_avg_price_growth_rate, and there is no
         * edml_ form of this metric.
         */
        private String avg_price_growth_rate;
        private String client_total_growth_rate;
        private String dml_avg_client_price_growth_rate;
        private String dml_avg_price_growth_rate;
        private String dml_client_total_growth_rate;
        private String dml_gross_margin_growth_rate;
        private String dml_new_client_qn_growth_rate;
        /**
         * The order-total rate exists only with the dml_ prefix; there is no plain or edml_
         * variant to fall back to.
         */
        private String dml_order_total_growth_rate;
        private String dml_profit_money_growth_rate;
        private String dml_reorder_rate_growth_rate;
        private String dml_return_money_growth_rate;
        private String dml_return_quantity_growth_rate;
        private String dml_sale_money_growth_rate;
        private String dml_sale_quan_growth_rate;
        private String dml_sale_quantity_growth_rate;
        private String edml_client_total_growth_rate;
        private String edml_gross_margin_growth_rate;
        private String edml_profit_money_growth_rate;
        private String edml_reorder_rate_growth_rate;
        private String edml_return_money_growth_rate;
        private String edml_return_quantity_growth_rate;
        private String edml_sale_money_growth_rate;
        private String edml_sale_quantity_growth_rate;
        private String gross_margin_growth_rate;
        private String profit_money_growth_rate;
        private String reorder_rate_growth_rate;
        private String return_money_growth_rate;
        private String return_quantity_growth_rate;
        private String sale_money_growth_rate;
        private String sale_quan_growth_rate;
        private String sale_quantity_growth_rate;

        /**
         * With the field null this returns "". With "-3.2" set it returns "-3.2" unchanged, sign
         * included, since the value is never parsed.
         */
        public String getAvg_price_growth_rate() {
            if(avg_price_growth_rate==null){
                return "";
            }
            return avg_price_growth_rate;
        }

        public String getClient_total_growth_rate() {
            if(client_total_growth_rate==null){
                return "";
            }
            return client_total_growth_rate;
        }

        public String getDml_avg_client_price_growth_rate() {
            if(dml_avg_client_price_growth_rate==null){
                return "";
            }
            return dml_avg_client_price_growth_rate;
        }

        public String getDml_avg_price_growth_rate() {
            if(dml_avg_price_growth_rate==null){
                return "";
            }
            return dml_avg_price_growth_rate;
        }

        public String getDml_client_total_growth_rate() {
            if(dml_client_total_growth_rate==null){
                return "";
            }
            return dml_client_total_growth_rate;
        }

        public String getDml_gross_margin_growth_rate() {
            if(dml_gross_margin_growth_rate==null){
                return "";
            }
            return dml_gross_margin_growth_rate;
        }

        /**
         * Only the dml_ form of the new-client rate exists in this class, so this getter is the
         * single source for that metric's rate.
         */
        public String getDml_new_client_qn_growth_rate() {
            if(dml_new_client_qn_growth_rate==null){
                return "";
            }
            return dml_new_client_qn_growth_rate;
        }

        public String getDml_order_total_growth_rate() {
            if(dml_order_total_growth_rate==null){
                return "";
            }
            return dml_order_total_growth_rate;
        }

        public String getDml_profit_money_growth_rate() {
            if(dml_profit_money_growth_rate==null){
                return "";
            }
            return dml_profit_money_growth_rate;
        }

        public String getDml_reorder_rate_growth_rate() {
            if(dml_reorder_rate_growth_rate==null){
                return "";
            }
            return dml_reorder_rate_growth_rate;
        }

        public String getDml_return_money_growth_rate() {
            if(dml_return_money_growth_rate==null){
                return "";
            }
            return dml_return_money_growth_rate;
        }

        public String getDml_return_quantity_growth_rate() {
            if(dml_return_quantity_growth_rate==null){
                return "";
            }
            return dml_return_quantity_growth_rate;
        }

        public String getDml_sale_money_growth_rate() {
            if(dml_sale_money_growth_rate==null){
                return "";
            }
            return dml_sale_money_growth_rate;
        }

        /**
         * The sale_quan rate has plain and dml_ forms but no edml_ form, unlike sale_quantity,
         * which has all three.
         */
        public String getDml_sale_quan_growth_rate() {
            if(dml_sale_quan_growth_rate==null){
                return "";
            }
            return dml_sale_quan_growth_rate;
        }

        public String getDml_sale_quantity_growth_rate() {
            if(dml_sale_quantity_growth_rate==null){
                return "";
            }
            return dml_sale_quantity_growth_rate;
        }

        /**
         * First of the edml_ getters. They follow the same null-to-empty rule as the plain and
         * dml_ getters, so all three families behave alike when a value is missing.
         */
        public String getEdml_client_total_growth_rate() {
            if(edml_client_total_growth_rate==null){
                return "";
            }
            return edml_client_total_growth_rate;
        }

        public String getEdml_gross_margin_growth_rate() {
            if(edml_gross_margin_growth_rate==null){
                return "";
            }
            return edml_gross_margin_growth_rate;
        }

        public String getEdml_profit_money_growth_rate() {
            if(edml_profit_money_growth_rate==null){
                return "";
            }
            return edml_profit_money_growth_rate;
        }

        public String getEdml_reorder_rate_growth_rate() {
            if(edml_reorder_rate_growth_rate==null){
                return "";
            }
            return edml_reorder_rate_growth_rate;
        }

        public String getEdml_return_money_growth_rate() {
            if(edml_return_money_growth_rate==null){
                return "";
            }
            return edml_return_money_growth_rate;
        }

        public String getEdml_return_quantity_growth_rate() {
            if(edml_return_quantity_growth_rate==null){
                return "";
            }
            return edml_return_quantity_growth_rate;
        }

        public String getEdml_sale_money_growth_rate() {
            if(edml_sale_money_growth_rate==null){
                return "";
            }
            return edml_sale_money_growth_rate;
        }

        public String getEdml_sale_quantity_growth_rate() {
            if(edml_sale_quantity_growth_rate==null){
                return "";
            }
            return edml_sale_quantity_growth_rate;
        }

        public String getGross_margin_growth_rate() {
            if(gross_margin_growth_rate==null){
                return "";
            }
            return gross_margin_growth_rate;
        }

        public String getProfit_money_growth_rate() {
            if(profit_money_growth_rate==null){
                return "";
            }
            return profit_money_growth_rate;
        }

        public String getReorder_rate_growth_rate() {
            if(reorder_rate_growth_rate==null){
                return "";
            }
            return reorder_rate_growth_rate;
        }

        public String getReturn_money_growth_rate() {
            if(return_money_growth_rate==null){
                return "";
            }
            return return_money_growth_rate;
        }

        public String getReturn_quantity_growth_rate() {
            if(return_quantity_growth_rate==null){
                return "";
            }
            return return_quantity_growth_rate;
        }

        public String getSale_money_growth_rate() {
            if(sale_money_growth_rate==null){
                return "";
            }
            return sale_money_growth_rate;
        }

        public String getSale_quan_growth_rate() {
            if(sale_quan_growth_rate==null){
                return "";
            }
            return sale_quan_growth_rate;
        }

        public String getSale_quantity_growth_rate() {
            if(sale_quantity_growth_rate==null){
                return "";
            }
            return sale_quantity_growth_rate;
        }

        /**
         * Setters store the argument as is, so an explicit null is later reported as "" by the
         * matching getter, the same as a field that was never set.
         */
        public void setAvg_price_growth_rate(String avg_price_growth_rate) {
            this.avg_price_growth_rate = avg_price_growth_rate;
        }

        public void setClient_total_growth_rate(String client_total_growth_rate) {
            this.client_total_growth_rate = client_total_growth_rate;
        }

        public void setDml_avg_client_price_growth_rate(String dml_avg_client_price_growth_rate) {
            this.dml_avg_client_price_growth_rate = dml_avg_client_price_growth_rate;
        }

        public void setDml_avg_price_growth_rate(String dml_avg_price_growth_rate) {
            this.dml_avg_price_growth_rate = dml_avg_price_growth_rate;
        }

        public void setDml_client_total_growth_rate(String dml_client_total_growth_rate) {
            this.dml_client_total_growth_rate = dml_client_total_growth_rate;
        }

        public void setDml_gross_margin_growth_rate(String dml_gross_margin_growth_rate) {
            this.dml_gross_margin_growth_rate = dml_gross_margin_growth_rate;
        }

        public void setDml_new_client_qn_growth_rate(String dml_new_client_qn_growth_rate) {
            this.dml_new_client_qn_growth_rate = dml_new_client_qn_growth_rate;
        }

        public void setDml_order_total_growth_rate(String dml_order_total_growth_rate) {
            this.dml_order_total_growth_rate = dml_order_total_growth_rate;
        }

        public void setDml_profit_money_growth_rate(String dml_profit_money_growth_rate) {
            this.dml_profit_money_growth_rate = dml_profit_money_growth_rate;
        }

        public void setDml_reorder_rate_growth_rate(String dml_reorder_rate_growth_rate) {
            this.dml_reorder_rate_growth_rate = dml_reorder_rate_growth_rate;
        }

        public void setDml_return_money_growth_rate(String dml_return_money_growth_rate) {
            this.dml_return_money_growth_rate = dml_return_money_growth_rate;
        }

        public void setDml_return_quantity_growth_rate(String dml_return_quantity_growth_rate) {
            this.dml_return_quantity_growth_rate = dml_return_quantity_growth_rate;
        }

        public void setDml_sale_money_growth_rate(String dml_sale_money_growth_rate) {
            this.dml_sale_money_growth_rate = dml_sale_money_growth_rate;
        }

        public void setDml_sale_quan_growth_rate(String dml_sale_quan_growth_rate) {
            this.dml_sale_quan_growth_rate = dml_sale_quan_growth_rate;
        }

        public void setDml_sale_quantity_growth_rate(String dml_sale_quantity_growth_rate) {
            this.dml_sale_quantity_growth_rate = dml_sale_quantity_growth_rate;
        }

        public void setEdml_client_total_growth_rate(String edml_client_total_growth_rate) {
            this.edml_client_total_growth_rate = edml_client_total_growth_rate;
        }

        public void setEdml_gross_margin_growth_rate(String edml_gross_margin_growth_rate) {
            this.edml_gross_margin_growth_rate = edml_gross_margin_growth_rate;
        }

        public void setEdml_profit_money_growth_rate(String edml_profit_money_growth_rate) {
            this.edml_profit_money_growth_rate = edml_profit_money_growth_rate;
        }

        public void setEdml_reorder_rate_growth_rate(String edml_reorder_rate_growth_rate) {
            this.edml_reorder_rate_growth_rate = edml_reorder_rate_growth_rate;
        }

        public void setEdml_return_money_growth_rate(String edml_return_money_growth_rate) {
            this.edml_return_money_growth_rate = edml_return_money_growth_rate;
        }

        public void setEdml_return_quantity_growth_rate(String edml_return_quantity_growth_rate) {
            this.edml_return_quantity_growth_rate = edml_return_quantity_growth_rate;
        }

        public void setEdml_sale_money_growth_rate(String edml_sale_money_growth_rate) {
            this.edml_sale_money_growth_rate = edml_sale_money_growth_rate;
        }

        public void setEdml_sale_quantity_growth_rate(String edml_sale_quantity_growth_rate) {
            this.edml_sale_quantity_growth_rate = edml_sale_quantity_growth_rate;
        }

        public void setGross_margin_growth_rate(String gross_margin_growth_rate) {
            this.gross_margin_growth_rate = gross_margin_growth_rate;
        }

        public void setProfit_money_growth_rate(String profit_money_growth_rate) {
            this.profit_money_growth_rate = profit_money_growth_rate;
        }

        public void setReorder_rate_growth_rate(String reorder_rate_growth_rate) {
            this.reorder_rate_growth_rate = reorder_rate_growth_rate;
        }

        public void setReturn_money_growth_rate(String return_money_growth_rate) {
            this.return_money_growth_rate = return_money_growth_rate;
        }

        public void setReturn_quantity_growth_rate(String return_quantity_growth_rate) {
            this.return_quantity_growth_rate = return_quantity_growth_rate;
        }

        public void setSale_money_growth_rate(String sale_money_growth_rate) {
            this.sale_money_growth_rate = sale_money_growth_rate;
        }

        public void setSale_quan_growth_rate(String sale_quan_growth_rate) {
            this.sale_quan_growth_rate = sale_quan_growth_rate;
        }

        public void setSale_quantity_growth_rate(String sale_quantity_growth_rate) {
            this.sale_quantity_growth_rate = sale_quantity_growth_rate;
        }
    }

    /**
     * Business figures: sale, return, stock, in-stock, on-road and sum values in plain, dml_ and
     * edml_ forms, several date strings, and two lists of per-currency entries. Only the six
     * return-related getters default null to ""; every other getter, including those for the two
     * lists, can return null.
     */
    public static class BusinessDataBean {

        private String dml_client_total;
        private String dml_gross_margin;
        /**
         * The _quan and _quantity fields are separate strings throughout this class. Nothing
         * derives one from the other, so each must be set on its own.
         */
        private String dml_instock_quan;
        private String dml_instock_quantity;
        private String dml_onroad_quan;
        private String dml_onroad_quantity;
        private String dml_product_qn;
        private String dml_profit_money;
        private String dml_return_money;
        private String dml_return_quantity;
        private String dml_sale_money;
        private String dml_sale_quan;
        private String dml_sale_quantity;
        private String dml_sales_speed;
        private String dml_stock_money;
        private String dml_stock_quan;
        private String dml_stock_quantity;
        private String dml_sum_quan;
        private String dml_sum_quantity;
        private String edml_gross_margin;
        private String edml_instock_quan;
        private String edml_instock_quantity;
        private String edml_onroad_quan;
        private String edml_onroad_quantity;
        private String edml_profit_money;
        private String edml_return_money;
        private String edml_return_quantity;
        private String edml_sale_money;
        private String edml_sale_quan;
        private String edml_sale_quantity;
        private String edml_stock_money;
        private String edml_stock_quan;
        private String edml_stock_quantity;
        private String edml_sum_quan;
        private String edml_sum_quantity;
        /**
         * Stored alongside fmd_expect_arrive_date as an independent field. fmd_last_buy_date has
         * no unprefixed partner, while last_instock_date and fmd_last_instock_date both exist.
         */
        private String expect_arrive_date;
        private String fmd_expect_arrive_date;
        private String fmd_last_buy_date;
        private String fmd_last_instock_date;
        private String gross_margin;
        private String instock_quan;
        private String instock_quantity;
        private String last_instock_date;
        private String onroad_quan;
        private String onroad_quantity;
        private String profit_money;
        private String return_money;
        private String return_quantity;
        private String sale_money;
        private String sale_quan;
        private String sale_quantity;
        /**
         * sell_days has no prefixed forms, unlike dml_sales_speed, which has no plain form. Each
         * is read only through its own getter.
         */
        private String sell_days;
        private String stock_money;
        private String stock_quan;
        private String stock_quantity;
        private String sum_quan;
        private String sum_quantity;
        /**
         * Each InstockMoneyListBean entry carries its own currency fields, and nothing here sums
         * or converts amounts across entries.
         */
        private List<InstockMoneyListBean> instock_money_list;
        /**
         * Entries are the static ArrearsBean, which has the same two fields as the inner
         * ReceiptBean but needs no enclosing instance to create.
         */
        private List<ArrearsBean> arrears;

        /**
         * Returns the stored list or null. This class never substitutes an empty list for either
         * of its lists.
         */
        public List<ArrearsBean> getArrears() {
            return arrears;
        }

        public String getDml_client_total() {
            return dml_client_total;
        }

        public String getDml_gross_margin() {
            return dml_gross_margin;
        }

        public String getDml_instock_quan() {
            return dml_instock_quan;
        }

        public String getDml_instock_quantity() {
            return dml_instock_quantity;
        }

        public String getDml_onroad_quan() {
            return dml_onroad_quan;
        }

        public String getDml_onroad_quantity() {
            return dml_onroad_quantity;
        }

        public String getDml_product_qn() {
            return dml_product_qn;
        }

        public String getDml_profit_money() {
            return dml_profit_money;
        }

        /**
         * Follows the same rule as the root-level PreviousPeriodBean: return figures default to
         * "", while neighbouring figures such as dml_profit_money come back as null when unset.
         */
        public String getDml_return_money() {
            if(dml_return_money==null){
                return "";
            }
            return dml_return_money;
        }

        public String getDml_return_quantity() {
            if(dml_return_quantity==null){
                return "";
            }
            return dml_return_quantity;
        }

        public String getDml_sale_money() {
            return dml_sale_money;
        }

        public String getDml_sale_quan() {
            return dml_sale_quan;
        }

        public String getDml_sale_quantity() {
            return dml_sale_quantity;
        }

        public String getDml_sales_speed() {
            return dml_sales_speed;
        }

        public String getDml_stock_money() {
            return dml_stock_money;
        }

        public String getDml_stock_quan() {
            return dml_stock_quan;
        }

        public String getDml_stock_quantity() {
            return dml_stock_quantity;
        }

        public String getDml_sum_quan() {
            return dml_sum_quan;
        }

        public String getDml_sum_quantity() {
            return dml_sum_quantity;
        }

        public String getEdml_gross_margin() {
            return edml_gross_margin;
        }

        public String getEdml_instock_quan() {
            return edml_instock_quan;
        }

        public String getEdml_instock_quantity() {
            return edml_instock_quantity;
        }

        public String getEdml_onroad_quan() {
            return edml_onroad_quan;
        }

        public String getEdml_onroad_quantity() {
            return edml_onroad_quantity;
        }

        public String getEdml_profit_money() {
            return edml_profit_money;
        }

        /**
         * The edml_ return pair is also defaulted. The edml_ sale, stock, on-road and in-stock
         * figures around it return null when unset.
         */
        public String getEdml_return_money() {
            if(edml_return_money==null){
                return "";
            }
            return edml_return_money;
        }

        public String getEdml_return_quantity() {
            if(edml_return_quantity==null){
                return "";
            }
            return edml_return_quantity;
        }

        public String getEdml_sale_money() {
            return edml_sale_money;
        }

        public String getEdml_sale_quan() {
            return edml_sale_quan;
        }

        public String getEdml_sale_quantity() {
            return edml_sale_quantity;
        }

        public String getEdml_stock_money() {
            return edml_stock_money;
        }

        public String getEdml_stock_quan() {
            return edml_stock_quan;
        }

        public String getEdml_stock_quantity() {
            return edml_stock_quantity;
        }

        public String getEdml_sum_quan() {
            return edml_sum_quan;
        }

        public String getEdml_sum_quantity() {
            return edml_sum_quantity;
        }

        public String getExpect_arrive_date() {
            return expect_arrive_date;
        }

        public String getFmd_expect_arrive_date() {
            return fmd_expect_arrive_date;
        }

        public String getFmd_last_buy_date() {
            return fmd_last_buy_date;
        }

        public String getFmd_last_instock_date() {
            return fmd_last_instock_date;
        }

        public String getGross_margin() {
            return gross_margin;
        }

        /**
         * Returns the stored list or null; iterate only after a null check.
         */
        public List<InstockMoneyListBean> getInstock_money_list() {
            return instock_money_list;
        }

        public String getInstock_quan() {
            return instock_quan;
        }

        public String getInstock_quantity() {
            return instock_quantity;
        }

        public String getLast_instock_date() {
            return last_instock_date;
        }

        public String getOnroad_quan() {
            return onroad_quan;
        }

        public String getOnroad_quantity() {
            return onroad_quantity;
        }

        public String getProfit_money() {
            return profit_money;
        }

        /**
         * Unprefixed return amount, defaulted to "" like its dml_ and edml_ forms. For example, a
         * never-set field gives "" here, but null from getProfit_money.
         */
        public String getReturn_money() {
            if(return_money==null){
                return "";
            }
            return return_money;
        }

        public String getReturn_quantity() {
            if(return_quantity==null){
                return "";
            }
            return return_quantity;
        }

        public String getSale_money() {
            return sale_money;
        }

        public String getSale_quan() {
            return sale_quan;
        }

        public String getSale_quantity() {
            return sale_quantity;
        }

        public String getSell_days() {
            return sell_days;
        }

        public String getStock_money() {
            return stock_money;
        }

        public String getStock_quan() {
            return stock_quan;
        }

        public String getStock_quantity() {
            return stock_quantity;
        }

        public String getSum_quan() {
            return sum_quan;
        }

        public String getSum_quantity() {
            return sum_quantity;
        }

        /**
         * Stores the caller's list reference, so entries added to it later are visible through
         * getArrears.
         */
        public void setArrears(List<ArrearsBean> arrears) {
            this.arrears = arrears;
        }

        public void setDml_client_total(String dml_client_total) {
            this.dml_client_total = dml_client_total;
        }

        public void setDml_gross_margin(String dml_gross_margin) {
            this.dml_gross_margin = dml_gross_margin;
        }

        public void setDml_instock_quan(String dml_instock_quan) {
            this.dml_instock_quan = dml_instock_quan;
        }

        public void setDml_instock_quantity(String dml_instock_quantity) {
            this.dml_instock_quantity = dml_instock_quantity;
        }

        public void setDml_onroad_quan(String dml_onroad_quan) {
            this.dml_onroad_quan = dml_onroad_quan;
        }

        public void setDml_onroad_quantity(String dml_onroad_quantity) {
            this.dml_onroad_quantity = dml_onroad_quantity;
        }

        public void setDml_product_qn(String dml_product_qn) {
            this.dml_product_qn = dml_product_qn;
        }

        public void setDml_profit_money(String dml_profit_money) {
            this.dml_profit_money = dml_profit_money;
        }

        public void setDml_return_money(String dml_return_money) {
            this.dml_return_money = dml_return_money;
        }

        public void setDml_return_quantity(String dml_return_quantity) {
            this.dml_return_quantity = dml_return_quantity;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }

        public void setDml_sale_quan(String dml_sale_quan) {
            this.dml_sale_quan = dml_sale_quan;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        public void setDml_sales_speed(String dml_sales_speed) {
            this.dml_sales_speed = dml_sales_speed;
        }

        public void setDml_stock_money(String dml_stock_money) {
            this.dml_stock_money = dml_stock_money;
        }

        public void setDml_stock_quan(String dml_stock_quan) {
            this.dml_stock_quan = dml_stock_quan;
        }

        public void setDml_stock_quantity(String dml_stock_quantity) {
            this.dml_stock_quantity = dml_stock_quantity;
        }

        public void setDml_sum_quan(String dml_sum_quan) {
            this.dml_sum_quan = dml_sum_quan;
        }

        public void setDml_sum_quantity(String dml_sum_quantity) {
            this.dml_sum_quantity = dml_sum_quantity;
        }

        public void setEdml_gross_margin(String edml_gross_margin) {
            this.edml_gross_margin = edml_gross_margin;
        }

        public void setEdml_instock_quan(String edml_instock_quan) {
            this.edml_instock_quan = edml_instock_quan;
        }

        public void setEdml_instock_quantity(String edml_instock_quantity) {
            this.edml_instock_quantity = edml_instock_quantity;
        }

        public void setEdml_onroad_quan(String edml_onroad_quan) {
            this.edml_onroad_quan = edml_onroad_quan;
        }

        public void setEdml_onroad_quantity(String edml_onroad_quantity) {
            this.edml_onroad_quantity = edml_onroad_quantity;
        }

        public void setEdml_profit_money(String edml_profit_money) {
            this.edml_profit_money = edml_profit_money;
        }

        public void setEdml_return_money(String edml_return_money) {
            this.edml_return_money = edml_return_money;
        }

        public void setEdml_return_quantity(String edml_return_quantity) {
            this.edml_return_quantity = edml_return_quantity;
        }

        public void setEdml_sale_money(String edml_sale_money) {
            this.edml_sale_money = edml_sale_money;
        }

        public void setEdml_sale_quan(String edml_sale_quan) {
            this.edml_sale_quan = edml_sale_quan;
        }

        public void setEdml_sale_quantity(String edml_sale_quantity) {
            this.edml_sale_quantity = edml_sale_quantity;
        }

        public void setEdml_stock_money(String edml_stock_money) {
            this.edml_stock_money = edml_stock_money;
        }

        public void setEdml_stock_quan(String edml_stock_quan) {
            this.edml_stock_quan = edml_stock_quan;
        }

        public void setEdml_stock_quantity(String edml_stock_quantity) {
            this.edml_stock_quantity = edml_stock_quantity;
        }

        public void setEdml_sum_quan(String edml_sum_quan) {
            this.edml_sum_quan = edml_sum_quan;
        }

        public void setEdml_sum_quantity(String edml_sum_quantity) {
            this.edml_sum_quantity = edml_sum_quantity;
        }

        public void setExpect_arrive_date(String expect_arrive_date) {
            this.expect_arrive_date = expect_arrive_date;
        }

        public void setFmd_expect_arrive_date(String fmd_expect_arrive_date) {
            this.fmd_expect_arrive_date = fmd_expect_arrive_date;
        }

        public void setFmd_last_buy_date(String fmd_last_buy_date) {
            this.fmd_last_buy_date = fmd_last_buy_date;
        }

        public void setFmd_last_instock_date(String fmd_last_instock_date) {
            this.fmd_last_instock_date = fmd_last_instock_date;
        }

        public void setGross_margin(String gross_margin) {
            this.gross_margin = gross_margin;
        }

        public void setInstock_money_list(List<InstockMoneyListBean> instock_money_list) {
            this.instock_money_list = instock_money_list;
        }

        public void setInstock_quan(String instock_quan) {
            this.instock_quan = instock_quan;
        }

        public void setInstock_quantity(String instock_quantity) {
            this.instock_quantity = instock_quantity;
        }

        public void setLast_instock_date(String last_instock_date) {
            this.last_instock_date = last_instock_date;
        }

        public void setOnroad_quan(String onroad_quan) {
            this.onroad_quan = onroad_quan;
        }

        public void setOnroad_quantity(String onroad_quantity) {
            this.onroad_quantity = onroad_quantity;
        }

        public void setProfit_money(String profit_money) {
            this.profit_money = profit_money;
        }

        public void setReturn_money(String return_money) {
            this.return_money = return_money;
        }

        public void setReturn_quantity(String return_quantity) {
            this.return_quantity = return_quantity;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = sale_money;
        }

        public void setSale_quan(String sale_quan) {
            this.sale_quan = sale_quan;
        }

        public void setSale_quantity(String sale_quantity) {
            this.sale_quantity = sale_quantity;
        }

        public void setSell_days(String sell_days) {
            this.sell_days = sell_days;
        }

        public void setStock_money(String stock_money) {
            this.stock_money = stock_money;
        }

        public void setStock_quan(String stock_quan) {
            this.stock_quan = stock_quan;
        }

        public void setStock_quantity(String stock_quantity) {
            this.stock_quantity = stock_quantity;
        }

        public void setSum_quan(String sum_quan) {
            this.sum_quan = sum_quan;
        }

        public void setSum_quantity(String sum_quantity) {
            this.sum_quantity = sum_quantity;
        }

        /**
         * Static twin of ReceiptBean: the same currency_symbol and dml_money strings, with no
         * defaulting in either getter.
         */
        public static class ArrearsBean {

            private String currency_symbol;
            private String dml_money;

            public String getCurrency_symbol() {
                return currency_symbol;
            }

            public String getDml_money() {
                return dml_money;
            }

            public void setCurrency_symbol(String currency_symbol) {
                this.currency_symbol = currency_symbol;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }
        }

        /**
         * Per-currency entry: identity fields (currency_id, currency_no, currency_symbol,
         * currency_name) plus quantity, money and sum_quantity, each repeated with dml_ and edml_
         * prefixes. No getter in this class defaults null.
         */
        public static class InstockMoneyListBean {

            private String currency_id;
            private String currency_no;
            private String currency_symbol;
            private String currency_name;
            /**
             * quantity and sum_quantity are stored separately; nothing here keeps them consistent
             * or computes one from the other.
             */
            private String quantity;
            private String money;
            private String sum_quantity;
            private String dml_quantity;
            private String dml_money;
            private String dml_sum_quantity;
            private String edml_quantity;
            private String edml_money;
            private String edml_sum_quantity;

            /**
             * Getters here are in alphabetical order rather than field declaration order, so look
             * one up by name.
             */
            public String getCurrency_id() {
                return currency_id;
            }

            public String getCurrency_name() {
                return currency_name;
            }

            public String getCurrency_no() {
                return currency_no;
            }

            public String getCurrency_symbol() {
                return currency_symbol;
            }

            public String getDml_money() {
                return dml_money;
            }

            public String getDml_quantity() {
                return dml_quantity;
            }

            public String getDml_sum_quantity() {
                return dml_sum_quantity;
            }

            public String getEdml_money() {
                return edml_money;
            }

            public String getEdml_quantity() {
                return edml_quantity;
            }

            public String getEdml_sum_quantity() {
                return edml_sum_quantity;
            }

            public String getMoney() {
                return money;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getSum_quantity() {
                return sum_quantity;
            }

            public void setCurrency_id(String currency_id) {
                this.currency_id = currency_id;
            }

            public void setCurrency_name(String currency_name) {
                this.currency_name = currency_name;
            }

            public void setCurrency_no(String currency_no) {
                this.currency_no = currency_no;
            }

            public void setCurrency_symbol(String currency_symbol) {
                this.currency_symbol = currency_symbol;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }

            public void setDml_quantity(String dml_quantity) {
                this.dml_quantity = dml_quantity;
            }

            public void setDml_sum_quantity(String dml_sum_quantity) {
                this.dml_sum_quantity = dml_sum_quantity;
            }

            public void setEdml_money(String edml_money) {
                this.edml_money = edml_money;
            }

            public void setEdml_quantity(String edml_quantity) {
                this.edml_quantity = edml_quantity;
            }

            public void setEdml_sum_quantity(String edml_sum_quantity) {
                this.edml_sum_quantity = edml_sum_quantity;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setSum_quantity(String sum_quantity) {
                this.sum_quantity = sum_quantity;
            }
        }
    }

    /**
     * Figures for the current period: the counterpart of the root-level PreviousPeriodBean, plus a
     * color_analysis list. Here every getter defaults, strings to "" and both lists to a new empty
     * ArrayList, so reads never return null, but the defaults are not stored back into the fields.
     */
    public static class ThisPeriodBean {

        /**
         * Shares the element type SaleMoneyList with the two lists held by SaleMoneyListBean.
         */
        private List<SaleMoneyList> color_analysis;
        private String dml_avg_buy_days;
        private String dml_avg_client_price;
        private String dml_avg_price;
        private String dml_avg_sale_money;
        private String dml_client_total;
        private String dml_gross_margin;
        private String dml_new_client_qn;
        private String dml_order_total;
        private String dml_profit_money;
        private String dml_reorder_rate;
        private String dml_return_money;
        private String dml_return_quantity;
        private String dml_sale_money;
        private String dml_sale_quan;
        private String dml_sale_quantity;
        private String edml_return_money;
        private String edml_return_quantity;
        private List<ReceiptBean> receipt;
        private String return_money;
        private String return_quantity;

        /**
         * When unset, each call builds a new empty ArrayList and leaves the field null. Elements
         * added to that returned list are lost, and two calls return different objects. To keep
         * items, build a list and pass it to setColor_analysis. Once set, the stored list itself
         * is returned and changes to it persist.
         */
        public List<SaleMoneyList> getColor_analysis() {
            if(color_analysis==null){
                return new ArrayList<>();
            }
            return color_analysis;
        }

        /**
         * Returns "" where the previous-period getter of the same name returns null, so when
         * comparing the two periods a missing value appears as "" on this side and null on the
         * other.
         */
        public String getDml_avg_buy_days() {
            if(dml_avg_buy_days==null){
                return "";
            }
            return dml_avg_buy_days;
        }

        public String getDml_avg_client_price() {
            if(dml_avg_client_price==null){
                return "";
            }
            return dml_avg_client_price;
        }

        public String getDml_avg_price() {
            if(dml_avg_price==null){
                return "";
            }
            return dml_avg_price;
        }

        public String getDml_avg_sale_money() {
            if(dml_avg_sale_money==null){
                return "";
            }
            return dml_avg_sale_money;
        }

        public String getDml_client_total() {
            if(dml_client_total==null){
                return "";
            }
            return dml_client_total;
        }

        public String getDml_gross_margin() {
            if(dml_gross_margin==null){
                return "";
            }
            return dml_gross_margin;
        }

        public String getDml_new_client_qn() {
            if(dml_new_client_qn==null){
                return "";
            }
            return dml_new_client_qn;
        }

        public String getDml_order_total() {
            if(dml_order_total==null){
                return "";
            }
            return dml_order_total;
        }

        public String getDml_profit_money() {
            if(dml_profit_money==null){
                return "";
            }
            return dml_profit_money;
        }

        /**
         * Defaulted to "" here, whereas the same reorder-rate getter on the root-level
         * PreviousPeriodBean is not defaulted.
         */
        public String getDml_reorder_rate() {
            if(dml_reorder_rate==null){
                return "";
            }
            return dml_reorder_rate;
        }

        public String getDml_return_money() {
            if(dml_return_money==null){
                return "";
            }
            return dml_return_money;
        }

        public String getDml_return_quantity() {
            if(dml_return_quantity==null){
                return "";
            }
            return dml_return_quantity;
        }

        /**
         * With the field never set, this returns "", while the root-level
         * PreviousPeriodBean.getDml_sale_money returns null in the same situation.
         */
        public String getDml_sale_money() {
            if(dml_sale_money==null){
                return "";
            }
            return dml_sale_money;
        }

        public String getDml_sale_quan() {
            if(dml_sale_quan==null){
                return "";
            }
            return dml_sale_quan;
        }

        public String getDml_sale_quantity() {
            if(dml_sale_quantity==null){
                return "";
            }
            return dml_sale_quantity;
        }

        public String getEdml_return_money() {
            if(edml_return_money==null){
                return "";
            }
            return edml_return_money;
        }

        public String getEdml_return_quantity() {
            if(edml_return_quantity==null){
                return "";
            }
            return edml_return_quantity;
        }

        /**
         * Same fresh-list rule as getColor_analysis. The list's elements are the inner ReceiptBean
         * type, so any entry added must have been created against a SingleAnalysisBean instance.
         */
        public List<ReceiptBean> getReceipt() {
            if(receipt==null){
                return new ArrayList<>();
            }
            return receipt;
        }

        public String getReturn_money() {
            if(return_money==null){
                return "";
            }
            return return_money;
        }

        public String getReturn_quantity() {
            if(return_quantity==null){
                return "";
            }
            return return_quantity;
        }

        /**
         * Passing null brings back the fresh-empty-list behavior of the getter. Passing a list
         * makes the getter return that same object from then on.
         */
        public void setColor_analysis(List<SaleMoneyList> color_analysis) {
            this.color_analysis = color_analysis;
        }

        public void setDml_avg_buy_days(String dml_avg_buy_days) {
            this.dml_avg_buy_days = dml_avg_buy_days;
        }

        public void setDml_avg_client_price(String dml_avg_client_price) {
            this.dml_avg_client_price = dml_avg_client_price;
        }

        public void setDml_avg_price(String dml_avg_price) {
            this.dml_avg_price = dml_avg_price;
        }

        public void setDml_avg_sale_money(String dml_avg_sale_money) {
            this.dml_avg_sale_money = dml_avg_sale_money;
        }

        public void setDml_client_total(String dml_client_total) {
            this.dml_client_total = dml_client_total;
        }

        public void setDml_gross_margin(String dml_gross_margin) {
            this.dml_gross_margin = dml_gross_margin;
        }

        public void setDml_new_client_qn(String dml_new_client_qn) {
            this.dml_new_client_qn = dml_new_client_qn;
        }

        public void setDml_order_total(String dml_order_total) {
            this.dml_order_total = dml_order_total;
        }

        public void setDml_profit_money(String dml_profit_money) {
            this.dml_profit_money = dml_profit_money;
        }

        public void setDml_reorder_rate(String dml_reorder_rate) {
            this.dml_reorder_rate = dml_reorder_rate;
        }

        public void setDml_return_money(String dml_return_money) {
            this.dml_return_money = dml_return_money;
        }

        public void setDml_return_quantity(String dml_return_quantity) {
            this.dml_return_quantity = dml_return_quantity;
        }

        public void setDml_sale_money(String dml_sale_money) {
            this.dml_sale_money = dml_sale_money;
        }

        public void setDml_sale_quan(String dml_sale_quan) {
            this.dml_sale_quan = dml_sale_quan;
        }

        public void setDml_sale_quantity(String dml_sale_quantity) {
            this.dml_sale_quantity = dml_sale_quantity;
        }

        public void setEdml_return_money(String edml_return_money) {
            this.edml_return_money = edml_return_money;
        }

        public void setEdml_return_quantity(String edml_return_quantity) {
            this.edml_return_quantity = edml_return_quantity;
        }

        /**
         * Stores the caller's list as is. Passing null makes getReceipt go back to returning a new
         * empty list on each call.
         */
        public void setReceipt(List<ReceiptBean> receipt) {
            this.receipt = receipt;
        }

        /**
         * The string setters in this class accept null. The matching getters then report it as "",
         * the same as a field that was never set.
         */
        public void setReturn_money(String return_money) {
            this.return_money = return_money;
        }

        public void setReturn_quantity(String return_quantity) {
            this.return_quantity = return_quantity;
        }
    }
}
