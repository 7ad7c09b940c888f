/*
 * Groups a client's receipt data: rs with basic_id, account with three amount Strings, and fund,
 * whose four ArrayList fields hold ClientMoneyBean items split by origin.
 */
package com.torritor.uniontop.bean.collect;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

/**
 * 新收款：客户的预收款和可核销的单据
 */
@Getter
@Setter
public class ClientMoneyInfoResp {
    private int status;
    private String info;
    private RsBean rs;
    private AccountBean account;
    private FundBean fund;

    @Getter
    @Setter
    public static class RsBean {
        private String basic_id;
    }

    @Getter
    @Setter
    public static class AccountBean {
        private String dml_money;
        private String account_money;
        private String dml_account_money;
    }

    /**
     * FundBean, its ArrayList fields and ClientMoneyBean are all Serializable, so the whole fund
     * can be passed as one serialized value.
     */
    @Getter
    @Setter
    public static class FundBean implements Serializable {
        private ArrayList<ClientMoneyBean> ini;
        private ArrayList<ClientMoneyBean> sale;
        private ArrayList<ClientMoneyBean> other;
        private ArrayList<ClientMoneyBean> funds;
    }
}
