/*
 * Holds the parsed reply of the business-analysis request. The base type supplies the status and
 * an rs payload of type RsBean. RsBean groups the report's figures into nested beans for sales,
 * storage, funds, receipt clients, sold products and trading clients, next to a few plain values
 * and a config map. All of it is plain data with getters and setters and no logic.
 */
package com.torritor.uniontop.bean.analysis.manage;

import com.torritor.uniontop.bean.BaseRS;

import java.util.Map;

/** The business-analysis reply (/BusinessAnalysis/index): status plus rs. */
public class AnalysisManageData extends BaseRS<AnalysisManageData.RsBean> {

    /**
     * Each field name matches a key of the rs object in the reply, so renaming a field changes
     * which key it is filled from.
     */
    public static class RsBean {
        /**
         * Kept as a string as received; callers parse it before doing any arithmetic.
         */
        private String interval_days;
        private String dml_total_money;
        /**
         * Stays false unless the reply sets it, since that is a Java boolean field's default.
         */
        private boolean by_month;
        /**
         * Reuses the periods type from SingleAnalysisBean, so a change there changes this reply as
         * well.
         */
        private SingleAnalysisBean.PeriodsBean periods;
        private SaleStatBean sale_stat;
        private StorageStatBean storage_stat;
        private FundsStatBean funds_stat;
        private ReceiptClientBean receipt_client;
        /**
         * Config entries come as string pairs; a key missing from the map gives null from get.
         */
        private Map<String, String> config;
        private SaleProductBean sale_product;
        private TradingClientBean trading_client;

        public String getInterval_days() {
            return interval_days;
        }

        public void setInterval_days(String interval_days) {
            this.interval_days = interval_days;
        }

        public String getDml_total_money() {
            return dml_total_money;
        }

        public void setDml_total_money(String dml_total_money) {
            this.dml_total_money = dml_total_money;
        }

        /**
         * Named with the "is" prefix because the field is a primitive boolean.
         */
        public boolean isBy_month() {
            return by_month;
        }

        public void setBy_month(boolean by_month) {
            this.by_month = by_month;
        }

        public SingleAnalysisBean.PeriodsBean getPeriods() {
            return periods;
        }

        public void setPeriods(SingleAnalysisBean.PeriodsBean periods) {
            this.periods = periods;
        }

        public SaleStatBean getSale_stat() {
            return sale_stat;
        }

        public void setSale_stat(SaleStatBean sale_stat) {
            this.sale_stat = sale_stat;
        }

        public StorageStatBean getStorage_stat() {
            return storage_stat;
        }

        public void setStorage_stat(StorageStatBean storage_stat) {
            this.storage_stat = storage_stat;
        }

        public FundsStatBean getFunds_stat() {
            return funds_stat;
        }

        public void setFunds_stat(FundsStatBean funds_stat) {
            this.funds_stat = funds_stat;
        }

        public ReceiptClientBean getReceipt_client() {
            return receipt_client;
        }

        public void setReceipt_client(ReceiptClientBean receipt_client) {
            this.receipt_client = receipt_client;
        }

        public Map<String, String> getConfig() {
            return config;
        }

        public void setConfig(Map<String, String> config) {
            this.config = config;
        }

        public SaleProductBean getSale_product() {
            return sale_product;
        }

        public void setSale_product(SaleProductBean sale_product) {
            this.sale_product = sale_product;
        }

        public TradingClientBean getTrading_client() {
            return trading_client;
        }

        public void setTrading_client(TradingClientBean trading_client) {
            this.trading_client = trading_client;
        }
    }
}
