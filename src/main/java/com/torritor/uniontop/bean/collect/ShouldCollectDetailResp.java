/*
 * Holds a decoded receivables statement response as a tree of plain Gson-mappable beans. The outer
 * object carries request metadata and client identity, PageInfoBean carries paging, and ListBeanX
 * carries the detail rows plus two summary blocks. Field names use the JSON key spelling directly,
 * so Gson's default field naming binds them without annotations. The one exception is the numeric
 * currency key, which needs @SerializedName because a Java field cannot be named 2. No class
 * computes anything, so an amount stored both as a double and as a dml_ String is kept as two
 * unrelated values, and callers reach rows through getList().getList() after checking each level
 * for null.
 */
package com.torritor.uniontop.bean.collect;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 应收款对账表
 */

public class ShouldCollectDetailResp {

    /**
     * this_day and this_time stay as the raw strings from the response and nothing here parses
     * them, so any date or time arithmetic must convert them first and handle null when a key is
     * missing.
     */
    private String this_day;
    private String this_time;
    /**
     * client_id is a String while request_id is an int, so comparing a client id with a numeric id
     * requires parsing, and the parse fails on null or non-digit text.
     */
    private String client_id;
    private String client_name;
    private String link1;
    private String link2;
    private String link3;
    /**
     * Object fields such as pageInfo and list are null when their key is missing. The primitive
     * fields fall back to 0, 0.0 or false instead, so for those a missing key and a real zero or
     * false cannot be told apart.
     */
    private PageInfoBean pageInfo;
    /**
     * Named list but holds the wrapper ListBeanX, whose own list field is the actual row list.
     * Rows are reached as getList().getList(), and the first call returns null when the response
     * had no list object, so chained calls need a null check in between.
     */
    private ListBeanX list;
    private int request_id;
    /**
     * admin and super_admin are independent flags: nothing here makes super_admin imply admin, and
     * both read false when their keys are absent.
     */
    private boolean admin;
    private boolean super_admin;
    private String default_timezone;
    private String debug;
    /**
     * status reads 0 when the key is absent, so code branching on it cannot treat 0 as a value the
     * server actually sent unless the key is known to be present.
     */
    private int status;
    private String info;
    private String uri;

    public String getThis_day() {
        return this_day;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public String getThis_time() {
        return this_time;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getLink1() {
        return link1;
    }

    public void setLink1(String link1) {
        this.link1 = link1;
    }

    public String getLink2() {
        return link2;
    }

    public void setLink2(String link2) {
        this.link2 = link2;
    }

    public String getLink3() {
        return link3;
    }

    public void setLink3(String link3) {
        this.link3 = link3;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Returns the stored ListBeanX reference itself, so changes made through the returned object
     * are visible through this response as well.
     */
    public ListBeanX getList() {
        return list;
    }

    public void setList(ListBeanX list) {
        this.list = list;
    }

    public int getRequest_id() {
        return request_id;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public boolean isSuper_admin() {
        return super_admin;
    }

    public void setSuper_admin(boolean super_admin) {
        this.super_admin = super_admin;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public String getDebug() {
        return debug;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Paging state for the detail rows, with counts split across types: firstRow, totalPages and
     * nowPage are ints while listRows and totalRows are Strings. For example, a page size of "20"
     * and a row total of "45" must both go through Integer.parseInt before computing ceil(45 / 20)
     * = 3 pages. Nothing here checks that totalPages agrees with them.
     */
    public static class PageInfoBean {

        /**
         * Nothing in this class ties firstRow to nowPage or to listRows; each holds whatever the
         * response carried and nothing recomputes one from the others.
         */
        private int firstRow;
        private String listRows;
        private int totalPages;
        private String totalRows;
        private int nowPage;

        public int getFirstRow() {
            return firstRow;
        }

        public void setFirstRow(int firstRow) {
            this.firstRow = firstRow;
        }

        /**
         * Returns the raw string. Integer.parseInt throws NumberFormatException on null, blank or
         * non-digit text, so callers must guard before converting.
         */
        public String getListRows() {
            return listRows;
        }

        public void setListRows(String listRows) {
            this.listRows = listRows;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        /**
         * totalRows is also a String, so "0" and a missing key (null) are distinct cases that
         * callers must handle separately before showing an empty-state view.
         */
        public String getTotalRows() {
            return totalRows;
        }

        public void setTotalRows(String totalRows) {
            this.totalRows = totalRows;
        }

        /**
         * nowPage reads 0 when the key is absent, so callers cannot tell a missing page number
         * from one the server set to zero.
         */
        public int getNowPage() {
            return nowPage;
        }

        public void setNowPage(int nowPage) {
            this.nowPage = nowPage;
        }
    }

    /**
     * Groups the row list with two summary blocks whose field types differ. TotalBean keeps most
     * core amounts as doubles, while AllTotalBean keeps most as Strings, so values with the same
     * name (should_paid, need_paid, use_paid, original_money) must be converted when copied from
     * one block to the other.
     */
    public static class ListBeanX {

        private TotalBean total;
        private AllTotalBean all_total;
        /**
         * Gson binds the element type ShouldCollectDetailBean through the field's generic type.
         * The field is null rather than an empty list when the key is missing, so callers must
         * check for null before iterating.
         */
        private List<ShouldCollectDetailBean> list;

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public AllTotalBean getAll_total() {
            return all_total;
        }

        public void setAll_total(AllTotalBean all_total) {
            this.all_total = all_total;
        }

        public List<ShouldCollectDetailBean> getList() {
            return list;
        }

        /**
         * Stores the given list reference as-is, so later changes to that list by the caller show
         * up here too.
         */
        public void setList(List<ShouldCollectDetailBean> list) {
            this.list = list;
        }

        /**
         * Summary amounts kept in two forms: numeric fields such as should_paid and need_paid as
         * doubles, and matching dml_ fields as Strings. Setting one never updates its twin, so
         * code that edits should_paid must also set dml_should_paid if both are read elsewhere.
         */
        public static class TotalBean {

            private String title;
            private String total_product;
            /**
             * Sums built from these double fields carry binary floating-point error, so 0.1 + 0.2
             * yields 0.30000000000000004. Comparing a total against an expected amount therefore
             * needs a tolerance or a rounding step first.
             */
            private double should_paid;
            private double discount_money;
            private double have_paid;
            private double use_paid;
            private double need_paid;
            /**
             * sum_un_delivery_money and total_sum_need_paid are Strings even though need_paid
             * beside them is a double, so adding them together requires parsing these two first.
             */
            private String sum_un_delivery_money;
            private String total_sum_need_paid;
            private String dml_currency_id_eur;
            /**
             * original_money is a double and reads 0.0 when absent, while its String twin
             * dml_original_money reads null in the same case.
             */
            private double original_money;
            private String dml_original_money;
            private String dml_use_paid;
            private String dml_have_paid;
            private String dml_need_paid;
            private String dml_should_paid;
            private String dml_discount_money;
            private String dml_sum_have_paid;
            /**
             * Null when the response has no per-currency block. When the block is present, only
             * the entry described in CurrencyIdSumBean is bound.
             */
            private CurrencyIdSumBean currency_id_sum;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTotal_product() {
                return total_product;
            }

            public void setTotal_product(String total_product) {
                this.total_product = total_product;
            }

            public double getShould_paid() {
                return should_paid;
            }

            public void setShould_paid(double should_paid) {
                this.should_paid = should_paid;
            }

            public double getDiscount_money() {
                return discount_money;
            }

            public void setDiscount_money(double discount_money) {
                this.discount_money = discount_money;
            }

            public double getHave_paid() {
                return have_paid;
            }

            public void setHave_paid(double have_paid) {
                this.have_paid = have_paid;
            }

            public double getUse_paid() {
                return use_paid;
            }

            public void setUse_paid(double use_paid) {
                this.use_paid = use_paid;
            }

            public double getNeed_paid() {
                return need_paid;
            }

            public void setNeed_paid(double need_paid) {
                this.need_paid = need_paid;
            }

            public String getSum_un_delivery_money() {
                return sum_un_delivery_money;
            }

            public void setSum_un_delivery_money(String sum_un_delivery_money) {
                this.sum_un_delivery_money = sum_un_delivery_money;
            }

            public String getTotal_sum_need_paid() {
                return total_sum_need_paid;
            }

            public void setTotal_sum_need_paid(String total_sum_need_paid) {
                this.total_sum_need_paid = total_sum_need_paid;
            }

            public String getDml_currency_id_eur() {
                return dml_currency_id_eur;
            }

            public void setDml_currency_id_eur(String dml_currency_id_eur) {
                this.dml_currency_id_eur = dml_currency_id_eur;
            }

            public double getOriginal_money() {
                return original_money;
            }

            public void setOriginal_money(double original_money) {
                this.original_money = original_money;
            }

            public String getDml_original_money() {
                return dml_original_money;
            }

            public void setDml_original_money(String dml_original_money) {
                this.dml_original_money = dml_original_money;
            }

            public String getDml_use_paid() {
                return dml_use_paid;
            }

            public void setDml_use_paid(String dml_use_paid) {
                this.dml_use_paid = dml_use_paid;
            }

            public String getDml_have_paid() {
                return dml_have_paid;
            }

            public void setDml_have_paid(String dml_have_paid) {
                this.dml_have_paid = dml_have_paid;
            }

            public String getDml_need_paid() {
                return dml_need_paid;
            }

            public void setDml_need_paid(String dml_need_paid) {
                this.dml_need_paid = dml_need_paid;
            }

            public String getDml_should_paid() {
                return dml_should_paid;
            }

            public void setDml_should_paid(String dml_should_paid) {
                this.dml_should_paid = dml_should_paid;
            }

            public String getDml_discount_money() {
                return dml_discount_money;
            }

            public void setDml_discount_money(String dml_discount_money) {
                this.dml_discount_money = dml_discount_money;
            }

            public String getDml_sum_have_paid() {
                return dml_sum_have_paid;
            }

            public void setDml_sum_have_paid(String dml_sum_have_paid) {
                this.dml_sum_have_paid = dml_sum_have_paid;
            }

            public CurrencyIdSumBean getCurrency_id_sum() {
                return currency_id_sum;
            }

            public void setCurrency_id_sum(CurrencyIdSumBean currency_id_sum) {
                this.currency_id_sum = currency_id_sum;
            }

            public static class CurrencyIdSumBean {

                // Sums for the currency whose JSON key is "2"
                @SerializedName("2")
                private _$2Bean _$2;

                /**
                 * Returns null whenever key "2" is absent, including when the object holds amounts
                 * only under other keys, so check the result before reading amounts from it.
                 */
                public _$2Bean get_$2() {
                    return _$2;
                }

                public void set_$2(_$2Bean _$2) {
                    this._$2 = _$2;
                }

                /**
                 * Per-key amounts with the same double and dml_ String pairing as TotalBean, plus
                 * currency_no and its dml_ form. Each pair is set independently, and nothing keeps
                 * the two forms in step.
                 */
                public static class _$2Bean {

                    /**
                     * currency_no is a String and reads null when absent, so comparing it with a
                     * code must be written as a constant-first equals or preceded by a null check.
                     */
                    private String currency_no;
                    private double discount_money;
                    private double have_paid;
                    private double use_paid;
                    private double need_paid;
                    /**
                     * The doubles in this class read 0.0 when their keys are missing, while the
                     * dml_ Strings read null, so a 0.0 here does not prove the server sent a zero.
                     */
                    private double should_paid;
                    private double original_money;
                    private String dml_currency_no;
                    private String dml_have_paid;
                    private String dml_use_paid;
                    private String dml_need_paid;
                    private String dml_should_paid;
                    private String dml_original_money;
                    private String dml_discount_money;

                    public String getCurrency_no() {
                        return currency_no;
                    }

                    public void setCurrency_no(String currency_no) {
                        this.currency_no = currency_no;
                    }

                    public double getDiscount_money() {
                        return discount_money;
                    }

                    public void setDiscount_money(double discount_money) {
                        this.discount_money = discount_money;
                    }

                    public double getHave_paid() {
                        return have_paid;
                    }

                    public void setHave_paid(double have_paid) {
                        this.have_paid = have_paid;
                    }

                    public double getUse_paid() {
                        return use_paid;
                    }

                    public void setUse_paid(double use_paid) {
                        this.use_paid = use_paid;
                    }

                    public double getNeed_paid() {
                        return need_paid;
                    }

                    public void setNeed_paid(double need_paid) {
                        this.need_paid = need_paid;
                    }

                    public double getShould_paid() {
                        return should_paid;
                    }

                    public void setShould_paid(double should_paid) {
                        this.should_paid = should_paid;
                    }

                    public double getOriginal_money() {
                        return original_money;
                    }

                    public void setOriginal_money(double original_money) {
                        this.original_money = original_money;
                    }

                    public String getDml_currency_no() {
                        return dml_currency_no;
                    }

                    public void setDml_currency_no(String dml_currency_no) {
                        this.dml_currency_no = dml_currency_no;
                    }

                    public String getDml_have_paid() {
                        return dml_have_paid;
                    }

                    public void setDml_have_paid(String dml_have_paid) {
                        this.dml_have_paid = dml_have_paid;
                    }

                    public String getDml_use_paid() {
                        return dml_use_paid;
                    }

                    public void setDml_use_paid(String dml_use_paid) {
                        this.dml_use_paid = dml_use_paid;
                    }

                    public String getDml_need_paid() {
                        return dml_need_paid;
                    }

                    public void setDml_need_paid(String dml_need_paid) {
                        this.dml_need_paid = dml_need_paid;
                    }

                    public String getDml_should_paid() {
                        return dml_should_paid;
                    }

                    public void setDml_should_paid(String dml_should_paid) {
                        this.dml_should_paid = dml_should_paid;
                    }

                    public String getDml_original_money() {
                        return dml_original_money;
                    }

                    public void setDml_original_money(String dml_original_money) {
                        this.dml_original_money = dml_original_money;
                    }

                    public String getDml_discount_money() {
                        return dml_discount_money;
                    }

                    public void setDml_discount_money(String dml_discount_money) {
                        this.dml_discount_money = dml_discount_money;
                    }
                }
            }
        }

        /**
         * Grand totals where an amount can come in up to three forms: a plain field, a dml_ String
         * and an edml_ String, e.g. should_paid, dml_should_paid and edml_should_paid. All three
         * are separate values. Only discount_money and have_paid are doubles, so arithmetic on the
         * other amounts requires parsing, which throws NumberFormatException on blank or
         * non-numeric text.
         */
        public static class AllTotalBean {

            private String money;
            /**
             * Each edml_ field stands beside a plain and a dml_ field of the same stem. The trio
             * original_money, dml_original_money and edml_original_money are three independent
             * strings, not views of one number.
             */
            private String edml_original_money;
            private String edml_money;
            private String dml_original_money;
            private String edml_use_paid;
            private String edml_have_paid;
            private String dml_have_paid;
            /**
             * discount_money and have_paid are the only doubles in this class and read 0.0 when
             * absent, while the String fields read null. Missing-value checks therefore differ by
             * field: compare these two with 0 only if the key is known to be present, and
             * null-check the rest.
             */
            private double discount_money;
            private String dml_discount_money;
            private String use_paid;
            private String dml_use_paid;
            /**
             * should_paid is a String here but a double in TotalBean, so moving a value between
             * the two blocks needs Double.parseDouble one way and String.valueOf the other.
             */
            private String should_paid;
            private String dml_should_paid;
            private double have_paid;
            /**
             * need_paid is also a String here, so a null-safe parse is needed before subtracting
             * it from or comparing it with TotalBean.need_paid.
             */
            private String need_paid;
            private String dml_need_paid;
            /**
             * money and dml_money have no counterpart in TotalBean, so totals code that walks both
             * blocks must handle these fields separately.
             */
            private String dml_money;
            private String edml_discount_money;
            private String edml_need_paid;
            private String edml_should_paid;
            private String original_money;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getEdml_original_money() {
                return edml_original_money;
            }

            public void setEdml_original_money(String edml_original_money) {
                this.edml_original_money = edml_original_money;
            }

            public String getEdml_money() {
                return edml_money;
            }

            public void setEdml_money(String edml_money) {
                this.edml_money = edml_money;
            }

            public String getDml_original_money() {
                return dml_original_money;
            }

            public void setDml_original_money(String dml_original_money) {
                this.dml_original_money = dml_original_money;
            }

            public String getEdml_use_paid() {
                return edml_use_paid;
            }

            public void setEdml_use_paid(String edml_use_paid) {
                this.edml_use_paid = edml_use_paid;
            }

            public String getEdml_have_paid() {
                return edml_have_paid;
            }

            public void setEdml_have_paid(String edml_have_paid) {
                this.edml_have_paid = edml_have_paid;
            }

            public String getDml_have_paid() {
                return dml_have_paid;
            }

            public void setDml_have_paid(String dml_have_paid) {
                this.dml_have_paid = dml_have_paid;
            }

            public double getDiscount_money() {
                return discount_money;
            }

            public void setDiscount_money(double discount_money) {
                this.discount_money = discount_money;
            }

            public String getDml_discount_money() {
                return dml_discount_money;
            }

            public void setDml_discount_money(String dml_discount_money) {
                this.dml_discount_money = dml_discount_money;
            }

            public String getUse_paid() {
                return use_paid;
            }

            public void setUse_paid(String use_paid) {
                this.use_paid = use_paid;
            }

            public String getDml_use_paid() {
                return dml_use_paid;
            }

            public void setDml_use_paid(String dml_use_paid) {
                this.dml_use_paid = dml_use_paid;
            }

            public String getShould_paid() {
                return should_paid;
            }

            public void setShould_paid(String should_paid) {
                this.should_paid = should_paid;
            }

            public String getDml_should_paid() {
                return dml_should_paid;
            }

            public void setDml_should_paid(String dml_should_paid) {
                this.dml_should_paid = dml_should_paid;
            }

            public double getHave_paid() {
                return have_paid;
            }

            public void setHave_paid(double have_paid) {
                this.have_paid = have_paid;
            }

            public String getNeed_paid() {
                return need_paid;
            }

            public void setNeed_paid(String need_paid) {
                this.need_paid = need_paid;
            }

            public String getDml_need_paid() {
                return dml_need_paid;
            }

            public void setDml_need_paid(String dml_need_paid) {
                this.dml_need_paid = dml_need_paid;
            }

            public String getDml_money() {
                return dml_money;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }

            public String getEdml_discount_money() {
                return edml_discount_money;
            }

            public void setEdml_discount_money(String edml_discount_money) {
                this.edml_discount_money = edml_discount_money;
            }

            public String getEdml_need_paid() {
                return edml_need_paid;
            }

            public void setEdml_need_paid(String edml_need_paid) {
                this.edml_need_paid = edml_need_paid;
            }

            public String getEdml_should_paid() {
                return edml_should_paid;
            }

            public void setEdml_should_paid(String edml_should_paid) {
                this.edml_should_paid = edml_should_paid;
            }

            /**
             * Returns the raw String, which is null when the key is absent. Check for null before
             * handing it to new BigDecimal or Double.parseDouble, since both throw on null.
             */
            public String getOriginal_money() {
                return original_money;
            }

            public void setOriginal_money(String original_money) {
                this.original_money = original_money;
            }
        }
    }
}
