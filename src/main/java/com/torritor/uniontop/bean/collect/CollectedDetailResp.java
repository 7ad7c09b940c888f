/*
 * Two nested levels both use the name rs: the outer RsBeanX holds the receipt head in its own rs,
 * plus for_list, a HashMap from a String key to lists of CollectedDetailBean.
 */
package com.torritor.uniontop.bean.collect;

import java.util.HashMap;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 收款详情
 */
@Getter
@Setter
public class CollectedDetailResp {
    private int status;
    private String info;
    private RsBeanX rs;

    @Getter
    @Setter
    public static class RsBeanX {
        private RsBean rs;
        /**
         * HashMap keeps no key order, so the groups may come back in any order when iterated.
         */
        private HashMap<String, List<CollectedDetailBean>> for_list;

        @Getter
        @Setter
        public static class RsBean {
            private String client_name;
            private String basic_name;
            private String fmd_paid_date;
            private String dml_befor_money;
            private String before_currency_no;
            private String befor_rate;
            private String dml_money;
            private String currency_no;
            private String dml_account_money;
            private String comments;
        }
    }
}
