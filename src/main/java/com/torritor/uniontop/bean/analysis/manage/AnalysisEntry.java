package com.torritor.uniontop.bean.analysis.manage;

/** The payload of one line-chart point: the day's money and quantity rows, read back by the chart marker. */
public class AnalysisEntry {
    private SaleMoneyList saleMoney;
    private SaleMoneyList saleQuantity;

    /**
     * There are no setters and no null checks, so both rows are fixed here and either may be null.
     */
    public AnalysisEntry(SaleMoneyList saleMoney, SaleMoneyList saleQuantity) {
        this.saleMoney = saleMoney;
        this.saleQuantity = saleQuantity;
    }

    public SaleMoneyList getSaleMoney() {
        return saleMoney;
    }

    public SaleMoneyList getSaleQuantity() {
        return saleQuantity;
    }
}
