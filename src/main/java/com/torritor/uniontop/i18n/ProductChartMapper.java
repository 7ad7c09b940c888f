/*
 * Maps a ProductAnalysis into ProductSpec chart data for either sale amounts or average prices,
 * and picks a rounded axis maximum. Both builders put two summary values into the name and unit
 * fields. They add one MM-DD label and one float per entry of the sale list into the colour and
 * price lists, and one float per entry of the pre-sale list into the weight list.
 */
package com.torritor.uniontop.i18n;

import com.torritor.uniontop.bean.product.ProductAnalysis;
import com.torritor.uniontop.events.ProductSpec;
import com.torritor.uniontop.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductChartMapper {

    public static ProductSpec buildSaleChart(ProductAnalysis analysis) {
        ProductSpec productSpec = new ProductSpec();
        productSpec.setProductName(analysis.getDml_avg_sale_money());
        productSpec.setUnit(analysis.getDml_pre_sale_money());

        List<String> arrColor = new ArrayList<>();
        List<Float> arrCell = new ArrayList<>();
        for (ProductAnalysis.SaleListBean saleListBean : analysis.getSale_list()) {
            // Characters 5 to 9 of a yyyy-MM-dd date give MM-DD; a date shorter than ten
            // characters throws StringIndexOutOfBoundsException.
            String date = saleListBean.getSale_date().substring(5, 10);
            arrColor.add(date);
            float sale_money = NumberUtils.parseFloat(saleListBean.getSale_money());
            arrCell.add(sale_money);
        }

        productSpec.setColorList(arrColor);
        productSpec.setPriceList(arrCell);

        // Only values are taken from the pre-sale list; its dates are never read.
        List<Float> weightList = new ArrayList<>();
        for (ProductAnalysis.SaleListBean saleListBean : analysis.getPre_sale_list()) {
            float sale_money = NumberUtils.parseFloat(saleListBean.getSale_money());
            weightList.add(sale_money);
        }

        productSpec.setWeightList(weightList);
        return productSpec;
    }

    public static ProductSpec buildPriceChart(ProductAnalysis analysis) {
        ProductSpec productSpec = new ProductSpec();
        productSpec.setProductName(analysis.getDml_avg_price());
        productSpec.setUnit(analysis.getDml_pre_avg_price());

        List<String> arrColor = new ArrayList<>();
        List<Float> arrCell = new ArrayList<>();
        for (ProductAnalysis.SaleListBean saleListBean : analysis.getSale_list()) {
            // Uses the same MM-DD slice and length rule as the sale chart.
            arrColor.add(saleListBean.getSale_date().substring(5, 10));

            float price = NumberUtils.parseFloat(saleListBean.getEdml_avg_price());
            arrCell.add(price);
        }

        productSpec.setColorList(arrColor);
        productSpec.setPriceList(arrCell);

        List<Float> weightList = new ArrayList<>();
        for (ProductAnalysis.SaleListBean saleListBean : analysis.getPre_sale_list()) {
            float price = NumberUtils.parseFloat(saleListBean.getEdml_avg_price());

            weightList.add(price);
        }

        productSpec.setWeightList(weightList);
        return productSpec;
    }

    /**
     * Rounds up to the next multiple of a step set by magnitude: 37 gives 40 and 250 gives 300,
     * and an exact 100 gives 200 because a step is always added. Zero maps to 100, while a
     * negative value falls through to the last branch, where -5 truncates to 0 and gives 10000.
     */
    public static float roundUpToStep(float v) {
        if (v == 0.0f) {
            return 100.0f;
        }
        if (v > 0 && v < 100) {
            return 10 *((int) (v / 10) + 1);
        }
        if (v >= 100 && v < 1000) {
            return 100 *((int) (v / 100) + 1);
        }
        if (v >= 1000 && v < 10000) {
            return 1000 * ((int) (v / 1000) + 1);
        }
        return 10000 * ((int) (v / 10000) + 1);
    }
}
