/*
 * Holds one price string for each of seven currency codes, with plain accessors and no conversion
 * between currencies. An unset currency returns null.
 */
package com.torritor.uniontop.bean.product;

public class PriceBean {
    /**
     * Fields are named by upper-case currency codes, and each accessor name, such as getUSD,
     * follows that spelling.
     */
    private String USD;
    private String HKD;
    private String GBP;
    private String EUR;
    private String RMB;
    private String RUB;
    private String BRL;

    public String getUSD() {
        return USD;
    }

    public void setUSD(String USD) {
        this.USD = USD;
    }

    public String getHKD() {
        return HKD;
    }

    public void setHKD(String HKD) {
        this.HKD = HKD;
    }

    public String getGBP() {
        return GBP;
    }

    public void setGBP(String GBP) {
        this.GBP = GBP;
    }

    public String getEUR() {
        return EUR;
    }

    public void setEUR(String EUR) {
        this.EUR = EUR;
    }

    public String getRMB() {
        return RMB;
    }

    public void setRMB(String RMB) {
        this.RMB = RMB;
    }

    public String getRUB() {
        return RUB;
    }

    public void setRUB(String RUB) {
        this.RUB = RUB;
    }

    public String getBRL() {
        return BRL;
    }

    public void setBRL(String BRL) {
        this.BRL = BRL;
    }
}
