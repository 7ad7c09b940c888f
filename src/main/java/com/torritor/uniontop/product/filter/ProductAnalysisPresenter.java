/*
 * Loads sales, customer, price and stock analysis for one product from the server and pushes it,
 * formatted, into the product analysis fragment. The product id must be set with setProductId
 * before requestAnalysis builds the request URL. When the response arrives, the JSON is parsed
 * into a ProductAnalysis and bindAnalysis fills the fragment's charts and labels. Each label gets
 * an up or down flag from the matching raw growth rate.
 */
package com.torritor.uniontop.product.filter;

import android.text.TextUtils;

import com.torritor.uniontop.bean.BaseRS;
import com.torritor.uniontop.bean.product.ProductAnalysis;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.fragment.product.ProductInfoAnalysisFragment;
import com.torritor.uniontop.i18n.ProductChartMapper;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.NumberUtils;

/**
 * 商品分析
 */
public class ProductAnalysisPresenter extends BasePresenter {

    private ProductInfoAnalysisFragment fragment;

    private String productId;


    /**
     * Display text comes from the dml_ string fields and the trend flag from the raw float growth
     * rate, so the current, previous and growth labels of one group always share a flag; for
     * example a sale quantity growth rate of -2.5 marks all three sale quantity labels as falling.
     */
    private void bindAnalysis(ProductAnalysis t) {
        fragment.setFirstChartData(ProductChartMapper.buildSaleChart(t));
        fragment.setSecondChartData(ProductChartMapper.buildPriceChart(t));

        fragment.setSaleQuantity(valueOrZero(t.getDml_sale_quantity()), isNonNegative(t.getSale_quantity_growth_rate()));
        fragment.setPreSaleQuantity(valueOrZero(t.getDml_pre_sale_quantity()), isNonNegative(t.getSale_quantity_growth_rate()));
        // The percent sign is appended after the zero substitution, so an empty growth text shows
        // as "0%".
        fragment.setSaleQuantityGrowth(valueOrZero(t.getDml_sale_quantity_growth_rate()) + "%", isNonNegative(t.getSale_quantity_growth_rate()));

        fragment.setSaleMoney(valueOrZero(t.getDml_sale_money()), isNonNegative(t.getSale_money_growth_rate()));
        fragment.setPreSaleMoney(valueOrZero(t.getDml_pre_sale_money()), isNonNegative(t.getSale_money_growth_rate()));
        fragment.setSaleMoneyGrowth(valueOrZero(t.getDml_sale_money_growth_rate()) + "%", isNonNegative(t.getSale_money_growth_rate()));

        fragment.setClientTotal(valueOrZero(t.getDml_client_total()), isNonNegative(t.getClient_total_growth_rate()));
        fragment.setPreClientTotal(valueOrZero(t.getDml_pre_client_total()), isNonNegative(t.getClient_total_growth_rate()));
        fragment.setClientTotalGrowth(valueOrZero(t.getDml_client_total_growth_rate()) + "%", isNonNegative(t.getClient_total_growth_rate()));

        fragment.setAvgSaleMoney(valueOrZero(t.getDml_avg_price()), isNonNegative(t.getAvg_price_growth_rate()));
        fragment.setReorderRate(valueOrZero(t.getDml_reorder_rate()), isNonNegative(t.getReorder_rate_growth_rate()));

        // These stock and date values are shown without any trend flag.
        fragment.setSunQuantity(valueOrZero(t.getDml_sun_quantity()));
        fragment.setRealQuantity(valueOrZero(t.getDml_real_quantity()));
        fragment.setInventoryAmount(valueOrZero(t.getDml_inventory_amount()));
        fragment.setLoadQuantity(valueOrZero(t.getDml_load_quantity()));
        fragment.setLastInstockDate(valueOrZero(t.getFmd_last_instock_date()));
        fragment.setGrossMargin(valueOrZero(t.getDml_gross_margin()) + "%");

        // The three extra quantity texts are set only when the configured storage format parses to
        // a number above 1, for example "2"; with "1" those fields are left as they were.
        if (NumberUtils.parseInt(AppConfigHolder.getConfig().getStorage_format()) > 1) {
            fragment.setSaleQuanText(valueOrZero(t.getDml_sale_quan()));
            fragment.setRealQuanText(valueOrZero(t.getDml_real_quan()));
            fragment.setQuantityText(valueOrZero(t.getDml_quantity()));
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one is shown as "0".
     */
    private String valueOrZero(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    public ProductAnalysisPresenter(Object view) {
        super(view);
    }

    @Override
    protected void attachView(Object view) {
        // The view handed to the constructor must be a ProductInfoAnalysisFragment, or this cast
        // throws ClassCastException.
        this.fragment = (ProductInfoAnalysisFragment) view;
    }

    public void requestAnalysis() {
        // The product id is appended to the path as "/product_id/<id>"; if setProductId was never
        // called, Java string concatenation puts "null" there.
        NetManager.get2(ApiUrls.getProductByProductUrl() + "/product_id/" + productId, new ResponseCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onSuccess(String t) {
                // A response that arrives after the fragment has been detached is dropped before
                // any view is touched.
                if (!fragment.isAdded()) return;

                BaseRS baseRS = JsonUtils.fromJson(t, ProductAnalysis.class);
                // An unparsable body or a response without an rs payload leaves the fragment
                // unchanged.
                if (baseRS == null || baseRS.getRs() == null) return;

                bindAnalysis((ProductAnalysis) baseRS.getRs());
            }
        });
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Zero growth counts as non-negative, so a flat value is flagged the same way as a rise.
     */
    private boolean isNonNegative(float growthRate) {
        return growthRate >= 0;
    }

}
