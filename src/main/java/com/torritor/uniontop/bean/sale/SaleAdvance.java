/*
 * Holds four lists of SalePay, one per payment kind, behind plain accessors; only the card getter
 * replaces a null value.
 */
package com.torritor.uniontop.bean.sale;

import java.util.ArrayList;
import java.util.List;

public class SaleAdvance {
    private List<SalePay> bill;
    private List<SalePay> card;
    private List<SalePay> cash;
    private List<SalePay> transfer;

    public List<SalePay> getBill() {
        return bill;
    }

    public List<SalePay> getCard() {
        // A null card yields a new empty list on each call, so items added to it are not stored
        // here; bill, cash and transfer still return null when unset.
        return card == null ? new ArrayList<SalePay>() : card;
    }

    public List<SalePay> getCash() {
        return cash;
    }

    public List<SalePay> getTransfer() {
        return transfer;
    }

    public void setBill(List<SalePay> bill) {
        this.bill = bill;
    }

    public void setCard(List<SalePay> card) {
        this.card = card;
    }

    public void setCash(List<SalePay> cash) {
        this.cash = cash;
    }

    public void setTransfer(List<SalePay> transfer) {
        this.transfer = transfer;
    }
}
