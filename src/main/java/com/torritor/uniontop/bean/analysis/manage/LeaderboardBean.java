/*
 * Holds one leaderboard row as mutable string fields plus a single attached picture record, with a
 * get/set pair per field and no logic beyond storage. Quantities, money, shares and dates are all
 * kept as String, so any parsing or arithmetic falls to the caller. Most getters return the stored
 * reference unchanged, null included. Every getter for a return-related figure (return quantity,
 * return money, average return price, in plain, dml_ and edml_ form) turns null into an empty
 * string instead. Nothing links the parallel plain, dml_ and edml_ fields; each is set and read on
 * its own, in any order.
 */
package com.torritor.uniontop.bean.analysis.manage;

/**
 * A caller that uses both kinds of getter must handle two empty forms. For a row with no returns
 * filled in, getReturn_money() yields "" but getSale_money() yields null. Passing that "" to
 * Double.parseDouble throws NumberFormatException, and passing null throws NullPointerException.
 */
public class LeaderboardBean {


    /**
     * Identity and product/client keys are stored as strings with no format check, so any value is
     * accepted, including null.
     */
    private String id;
    private String product_id;
    private String product_no;
    private String client_id;
    private String quantity;
    /**
     * last_buy_date and fmd_last_buy_date are separate fields; setting one leaves the other
     * untouched, so a caller that reads both must set both.
     */
    private String last_buy_date;
    private String sale_quantity;
    private String return_quantity;
    private String sales_share;
    private String return_money;
    private String avg_return_price;
    private String sale_money;
    private String avg_price;
    private String comp_email;
    private String client_name;
    private String client_no;
    private String client_iva;
    private String fmd_last_buy_date;

    /**
     * Single picture record, not a list; it stays null until setPics is called. getPics returns
     * that same object, so changes made through it show in this bean.
     */
    private PicsBean pics;

    /**
     * The dml_ group repeats several figures of the plain group and adds storage, stock and
     * unsalable-days fields with no plain counterpart. Its values are independent of the plain
     * fields of the same name.
     */
    private String dml_quantity;
    private String dml_storage_quantity;
    private String dml_stock_quantity;
    private String dml_return_quantity;
    private String dml_avg_return_price;
    private String dml_return_money;
    private String dml_avg_price;
    private String dml_sale_quantity;
    private String dml_sale_money;
    private String dml_sales_share;
    /**
     * dml_stock_quan and dml_stock_quantity are two distinct fields with their own accessors;
     * writing one does not update the other.
     */
    private String dml_stock_quan;
    private String dml_unsalable_days;

    /**
     * The edml_ group covers a subset of the same figures; it has no average-price, storage or
     * stock fields.
     */
    private String edml_quantity;
    private String edml_return_quantity;
    private String edml_avg_return_price;
    private String edml_return_money;
    private String edml_sale_quantity;
    private String edml_sale_money;
    private String edml_sales_share;

    public String getFmd_last_buy_date() {
        return fmd_last_buy_date;
    }

    public void setFmd_last_buy_date(String fmd_last_buy_date) {
        this.fmd_last_buy_date = fmd_last_buy_date;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public String getDml_storage_quantity() {
        return dml_storage_quantity;
    }

    public void setDml_storage_quantity(String dml_storage_quantity) {
        this.dml_storage_quantity = dml_storage_quantity;
    }

    public String getDml_stock_quantity() {
        return dml_stock_quantity;
    }

    public void setDml_stock_quantity(String dml_stock_quantity) {
        this.dml_stock_quantity = dml_stock_quantity;
    }

    /**
     * An unset return quantity reads as "", never null, so string display can skip a null check,
     * but numeric parsing still needs an empty-string check.
     */
    public String getDml_return_quantity() {
        return dml_return_quantity == null ? "" : dml_return_quantity;
    }

    public void setDml_return_quantity(String dml_return_quantity) {
        this.dml_return_quantity = dml_return_quantity;
    }

    public String getDml_avg_return_price() {
        return dml_avg_return_price == null ? "" : dml_avg_return_price;
    }

    public void setDml_avg_return_price(String dml_avg_return_price) {
        this.dml_avg_return_price = dml_avg_return_price;
    }

    public String getDml_return_money() {
        return dml_return_money == null ? "" : dml_return_money;
    }

    public void setDml_return_money(String dml_return_money) {
        this.dml_return_money = dml_return_money;
    }

    /**
     * Unlike the return getters, this getter and the other sale-side dml_ getters return null when
     * the field is unset.
     */
    public String getDml_avg_price() {
        return dml_avg_price;
    }

    public void setDml_avg_price(String dml_avg_price) {
        this.dml_avg_price = dml_avg_price;
    }

    public String getDml_sale_quantity() {
        return dml_sale_quantity;
    }

    public void setDml_sale_quantity(String dml_sale_quantity) {
        this.dml_sale_quantity = dml_sale_quantity;
    }

    public String getDml_sale_money() {
        return dml_sale_money;
    }

    public void setDml_sale_money(String dml_sale_money) {
        this.dml_sale_money = dml_sale_money;
    }

    public String getDml_sales_share() {
        return dml_sales_share;
    }

    public void setDml_sales_share(String dml_sales_share) {
        this.dml_sales_share = dml_sales_share;
    }

    public String getDml_stock_quan() {
        return dml_stock_quan;
    }

    public void setDml_stock_quan(String dml_stock_quan) {
        this.dml_stock_quan = dml_stock_quan;
    }

    public String getDml_unsalable_days() {
        return dml_unsalable_days;
    }

    public void setDml_unsalable_days(String dml_unsalable_days) {
        this.dml_unsalable_days = dml_unsalable_days;
    }

    public String getEdml_quantity() {
        return edml_quantity;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    /**
     * Follows the same null-to-empty rule as the dml_ return getters: a value that was never set
     * reads as "".
     */
    public String getEdml_return_quantity() {
        return edml_return_quantity == null ? "" : edml_return_quantity;
    }

    public void setEdml_return_quantity(String edml_return_quantity) {
        this.edml_return_quantity = edml_return_quantity;
    }

    public String getEdml_avg_return_price() {
        return edml_avg_return_price == null ? "" : edml_avg_return_price;
    }

    public void setEdml_avg_return_price(String edml_avg_return_price) {
        this.edml_avg_return_price = edml_avg_return_price;
    }

    public String getEdml_return_money() {
        return edml_return_money == null ? "" : edml_return_money;
    }

    public void setEdml_return_money(String edml_return_money) {
        this.edml_return_money = edml_return_money;
    }

    /**
     * Returns null if never set; only the three edml_ return getters above substitute "".
     */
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

    public String getEdml_sales_share() {
        return edml_sales_share;
    }

    public void setEdml_sales_share(String edml_sales_share) {
        this.edml_sales_share = edml_sales_share;
    }

    public PicsBean getPics() {
        return pics;
    }

    public void setPics(PicsBean pics) {
        this.pics = pics;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getComp_email() {
        return comp_email;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    public String getAvg_price() {
        return avg_price;
    }

    public void setAvg_price(String avg_price) {
        this.avg_price = avg_price;
    }

    /**
     * Among the plain fields, only this getter, getReturn_quantity and getReturn_money substitute
     * "" for null.
     */
    public String getAvg_return_price() {
        return avg_return_price == null ? "" : avg_return_price;
    }

    public void setAvg_return_price(String avg_return_price) {
        this.avg_return_price = avg_return_price;
    }

    public String getClient_iva() {
        return client_iva;
    }

    public void setClient_iva(String client_iva) {
        this.client_iva = client_iva;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getClient_no() {
        return client_no;
    }

    public void setClient_no(String client_no) {
        this.client_no = client_no;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLast_buy_date() {
        return last_buy_date;
    }

    public void setLast_buy_date(String last_buy_date) {
        this.last_buy_date = last_buy_date;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    /**
     * Returns the raw stored text; a quantity such as "12" comes back exactly as it was set, with
     * no trimming or number parsing.
     */
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * For a row where only sale_quantity was set to "5", getSale_quantity() gives "5" and this
     * getter gives "" rather than null.
     */
    public String getReturn_quantity() {
        return return_quantity == null ? "" : return_quantity;
    }

    public void setReturn_quantity(String return_quantity) {
        this.return_quantity = return_quantity;
    }

    public String getSale_money() {
        return sale_money;
    }

    public void setSale_money(String sale_money) {
        this.sale_money = sale_money;
    }

    public String getSale_quantity() {
        return sale_quantity;
    }

    public void setSale_quantity(String sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    public String getSales_share() {
        return sales_share;
    }

    public void setSales_share(String sales_share) {
        this.sales_share = sales_share;
    }

    /**
     * This is the last of the null-to-empty getters; getSales_share above it still returns null
     * when unset.
     */
    public String getReturn_money() {
        return return_money == null ? "" : return_money;
    }

    public void setReturn_money(String return_money) {
        this.return_money = return_money;
    }


    /**
     * Picture metadata attached to a leaderboard row. It is a plain string holder whose getters
     * return null until the matching setter runs, with no defaults.
     */
    public static class PicsBean {

        private String id;
        /**
         * relation_id and relation_type are stored as given; nothing here checks that they match
         * the enclosing row's id or product.
         */
        private String relation_id;
        private String file_url;
        private String tocken;
        private String relation_type;
        private String upload_date;
        private String cpation_name;

        public String getCpation_name() {
            return cpation_name;
        }

        public void setCpation_name(String cpation_name) {
            this.cpation_name = cpation_name;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public String getRelation_type() {
            return relation_type;
        }

        public void setRelation_type(String relation_type) {
            this.relation_type = relation_type;
        }

        public String getTocken() {
            return tocken;
        }

        public void setTocken(String tocken) {
            this.tocken = tocken;
        }

        /**
         * The upload date is a string in whatever format the setter received; no parsing or
         * ordering is done here.
         */
        public String getUpload_date() {
            return upload_date;
        }

        public void setUpload_date(String upload_date) {
            this.upload_date = upload_date;
        }
    }
}
