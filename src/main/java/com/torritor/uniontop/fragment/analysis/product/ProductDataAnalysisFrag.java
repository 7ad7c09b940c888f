/*
 * Fills a product sales analysis screen from one SingleAnalysisBean. It shows previous and current
 * figures with growth rates, stock totals and, when product class levels are on, a two-page pie
 * chart pager with a category list below. setAnalysisData stores the data and calls refreshData
 * once the fragment is added; refreshData writes the text views, picks labels and getters by the
 * storage format flags, then runs updateCharts and updateSaleList. initViews must run first, since
 * it creates the adapters those two use. Page 0 is quantity and page 1 is money; swiping redraws
 * the list, and tapping a row forwards it to the host activity.
 */
package com.torritor.uniontop.fragment.analysis.product;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.analysis.product.ProductAnalysisActivity;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.bean.analysis.manage.SaleMoneyList;
import com.torritor.uniontop.bean.analysis.manage.SingleAnalysisBean;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.adapter.FragmentListAdapter;
import com.torritor.uniontop.recyclerview.adapter.analysis.product.ProductDataAnalysisAdapter;
import com.torritor.uniontop.service.DownloadProgressListener;
import com.torritor.uniontop.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SetTextI18n")
public class ProductDataAnalysisFrag extends BaseFragment {

    /**
     * Last data passed to setAnalysisData; refreshData does nothing while it is null.
     */
    private SingleAnalysisBean analysisData;
    private FragmentListAdapter pagerAdapter;
    /**
     * The two chart pages, created on the first updateCharts call; index 0 is quantity and index 1
     * is money, matching currentPage.
     */
    private List<Fragment> fragments;
    /**
     * When true, the chart and list section stays hidden even when class levels are enabled.
     */
    private boolean dataHidden;
    private ProductDataAnalysisAdapter adapter;

    /**
     * Row for the all-sales quantity, shown only when isStorageFormat2NoSpec is true.
     */
    @BindView(R.id.tr_all_sale_num)
    TableRow tr_all_sale_num;
    @BindView(R.id.iv_all_sale_num)
    ImageView iv_all_sale_num;
    //对比数据
    @BindView(R.id.tv_pr_sale_money)
    TextView tv_pr_sale_money;
    @BindView(R.id.tv_sale_money)
    TextView tv_sale_money;
    @BindView(R.id.tv_sale_money_rate)
    TextView tv_sale_money_rate;
    @BindView(R.id.tv_pr_return_money)
    TextView tv_pr_return_money;
    @BindView(R.id.tv_return_money)
    TextView tv_return_money;
    @BindView(R.id.tv_return_money_rate)
    TextView tv_return_money_rate;
    @BindView(R.id.tv_pr_sale_num)
    TextView tv_pr_sale_num;
    @BindView(R.id.tv_sale_num)
    TextView tv_sale_num;
    @BindView(R.id.tv_sale_num_rate)
    TextView tv_sale_num_rate;
    @BindView(R.id.tv_pr_return_num)
    TextView tv_pr_return_num;
    @BindView(R.id.tv_return_num)
    TextView tv_return_num;
    @BindView(R.id.tv_return_num_rate)
    TextView tv_return_num_rate;
    @BindView(R.id.tv_all_pr_sale_num)
    TextView tv_all_pr_sale_num;
    @BindView(R.id.tv_all_sale_num)
    TextView tv_all_sale_num;
    @BindView(R.id.tv_all_sale_num_rate)
    TextView tv_all_sale_num_rate;

    //经营数据
    @BindView(R.id.tv_storage_money)
    TextView tv_storage_money;
    @BindView(R.id.tv_storage_product_num)
    TextView tv_storage_product_num;
    @BindView(R.id.tv_storage_num)
    TextView tv_storage_num;
    @BindView(R.id.tv_can_sale_num)
    TextView tv_can_sale_num;

    //对比数据
    @BindView(R.id.tv_pr_periods)
    TextView tv_pr_periods;
    @BindView(R.id.tv_periods)
    TextView tv_periods;


    //饼状图
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rl_viewpager)
    View rl_viewpager;
    @BindView(R.id.ll_recycler)
    View ll_recycler;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.iv_dot_money)
    ImageView iv_dot_money;
    @BindView(R.id.iv_dot_quantity)
    ImageView iv_dot_quantity;

    /**
     * 文字转换
     */
    @BindView(R.id.tv_comparative_data_tag)
    TextView tv_comparative_data_tag;
    @BindView(R.id.tv_last_half_tag)
    TextView tv_last_half_tag;
    @BindView(R.id.tv_this_period_tag)
    TextView tv_this_period_tag;
    @BindView(R.id.tv_growth_rate_tag)
    TextView tv_growth_rate_tag;
    @BindView(R.id.tv_sales_amount_tag)
    TextView tv_sales_amount_tag;
    @BindView(R.id.tv_return_money_tag)
    TextView tv_return_money_tag;
    @BindView(R.id.tv_sale_num_tag)
    TextView tv_sale_num_tag;
    @BindView(R.id.tv_return_num_tag)
    TextView tv_return_num_tag;
    @BindView(R.id.tv_all_sale_num_tag)
    TextView tv_all_sale_num_tag;
    //经营数据
    @BindView(R.id.tv_operating_data_tag)
    TextView tv_operating_data_tag;
    @BindView(R.id.tv_storage_num_tag)
    TextView tv_storage_num_tag;
    @BindView(R.id.tv_actual_inventory_amount_tag)
    TextView tv_actual_inventory_amount_tag;
    @BindView(R.id.tv_can_sale_num_tag)
    TextView tv_can_sale_num_tag;
    @BindView(R.id.tv_products_in_stock_tag)
    TextView tv_products_in_stock_tag;
    //产品类别
    @BindView(R.id.tv_product_category_tag)
    TextView tv_product_category_tag;
    @BindView(R.id.tv_serial_number_tag)
    TextView tv_serial_number_tag;
    @BindView(R.id.tv_classification_name_tag)
    TextView tv_classification_name_tag;
    @BindView(R.id.tv_sale_money_tag)
    TextView tv_sale_money_tag;
    @BindView(R.id.tv_percentage_tag)
    TextView tv_percentage_tag;

    /**
     * Selected pager page: 0 shows quantity data in the list and any other value shows money data;
     * it starts at 0, matching the pager's first page.
     */
    private int currentPage;

    /**
     * Feeds the current-period lists to the two chart pages and needs pagerAdapter from initViews.
     * If the quantity list exists but is empty, the whole section is hidden and the method returns
     * before touching the money chart. A null money list is passed through, which makes that page
     * show its no-data label.
     */
    private void updateCharts() {
        if (fragments == null) {
            fragments = new ArrayList<>();
            PieChartFragment quantityFragment = new PieChartFragment();
            fragments.add(quantityFragment);

            // Only the money page gets arguments: PieChartFragment treats any non-null arguments
            // as showing amounts, so the quantity page must stay without a bundle.
            PieChartFragment moneyFragment = new PieChartFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMoney", true);
            moneyFragment.setArguments(bundle);
            fragments.add(moneyFragment);
            pagerAdapter.setFragments(fragments);
        }
        // A null quantity wrapper skips this block entirely, so the money chart is still updated.
        if (analysisData.getSale_quantity_list() != null) {
            final List<SaleMoneyList> saleQuantityList = analysisData.getSale_quantity_list().getThis_period();
            if (null == saleQuantityList || saleQuantityList.isEmpty()) {
                rl_viewpager.setVisibility(View.GONE);
                ll_recycler.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
                return;
            }
            // The list holds two pages here because the first call fills it above.
            PieChartFragment quantityFragment = (PieChartFragment) fragments.get(0);
            quantityFragment.setSaleMoneyList(analysisData.getSale_quantity_list().getThis_period());
        }

        if (analysisData.getSale_money_list() != null) {
            // The money page is updated only when its wrapper is non-null; otherwise it keeps the
            // list it already had.
            final PieChartFragment moneyFragment = (PieChartFragment) fragments.get(1);
            moneyFragment.setSaleMoneyList(analysisData.getSale_money_list().getThis_period());
        }

    }

    /**
     * Points the list at the quantity or money data for currentPage, relabels its value column and
     * highlights the matching page dot. It does nothing before initViews creates the adapter or
     * before data arrives.
     */
    private void updateSaleList() {
        if (adapter != null && analysisData != null) {
            if (currentPage == 0) {
                adapter.setDataType("num");

                // When isStorageFormat2NoSpec is true, the quantity column is labelled in cartons.
                if (ProductFlags.isStorageFormat2NoSpec()) {
                    tv_sale_money_tag.setText(DbLookup.translateOrDefault("Sales Cartons QTY", R.string.Sales_cartons_QTY));
                } else {
                    tv_sale_money_tag.setText(DbLookup.translateOrDefault("Sales QTY", R.string.sales_QTY));
                }

                iv_dot_quantity.setImageResource(R.drawable.select_point_blue);
                iv_dot_money.setImageResource(R.drawable.select_point_gray);
                // An empty quantity list clears stale rows and hides the whole section, the same
                // as updateCharts does.
                if (analysisData.getSale_quantity_list() == null || analysisData.getSale_quantity_list().getThis_period() == null || analysisData.getSale_quantity_list().getThis_period().isEmpty()) {
                    adapter.setItems(new ArrayList<>());
                    rl_viewpager.setVisibility(View.GONE);
                    ll_recycler.setVisibility(View.GONE);
                    tv_no_data.setVisibility(View.GONE);
                    recycler.setVisibility(View.GONE);
                } else {
                    adapter.setItems(analysisData.getSale_quantity_list().getThis_period());
                }

            } else {
                adapter.setDataType("money");
                tv_sale_money_tag.setText(DbLookup.translateOrDefault("Sales price", R.string.sales_price));
                // An empty money list leaves the pager visible and shows the no-data label in
                // place of rows.
                if (analysisData.getSale_money_list() == null || analysisData.getSale_money_list().getThis_period() == null || analysisData.getSale_money_list().getThis_period().isEmpty()) {
                    adapter.setItems(new ArrayList<>());
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    adapter.setItems(analysisData.getSale_money_list().getThis_period());
                    tv_no_data.setVisibility(View.GONE);
                }
                iv_dot_money.setImageResource(R.drawable.select_point_blue);
                iv_dot_quantity.setImageResource(R.drawable.select_point_gray);
            }
        }
    }


    /**
     * Writes every value from analysisData into the views. Amounts read as the value followed by
     * the currency symbol, and rates as the value plus %, so a rate of 12.5 reads 12.5%.
     */
    @Override
    protected void refreshData() {
        if (analysisData == null) {
            return;
        }
        scrollView.setVisibility(View.VISIBLE);
        //对比数据
        if (analysisData.getPeriods() != null) {
            // Each period is shown as its start date, a line break, then a dash and the end date.
            tv_pr_periods.setText(analysisData.getPeriods().getPrevious_period().getFmd_start_date() + "\n-" + analysisData.getPeriods().getPrevious_period().getFmd_end_date());
            tv_periods.setText(analysisData.getPeriods().getThis_period().getFmd_start_date() + "\n-" + analysisData.getPeriods().getThis_period().getFmd_end_date());
        }
        tv_pr_sale_money.setText(analysisData.getPrevious_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_sale_money.setText(analysisData.getThis_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_sale_money_rate.setText(analysisData.getGrowth_rate().getDml_sale_money_growth_rate() + "%");
        // The rate color is applied after its text is set.
        ViewUtils.setAmountColor(tv_sale_money_rate, getActivity());

        tv_pr_return_money.setText(analysisData.getPrevious_period().getDml_return_money() + AppConfigHolder.getCurrencySymbol());
        tv_return_money.setText(analysisData.getThis_period().getDml_return_money() + AppConfigHolder.getCurrencySymbol());
        tv_return_money_rate.setText(analysisData.getGrowth_rate().getDml_return_money_growth_rate() + "%");
        ViewUtils.setAmountColor(tv_return_money_rate, getActivity());

        //所有销售数量
        ViewUtils.setVisibleOrGone(tr_all_sale_num, ProductFlags.isStorageFormat2NoSpec());
        // The all-sales row and its icon are visible only when isStorageFormat2NoSpec is true.
        ViewUtils.setVisibleOrGone(iv_all_sale_num, ProductFlags.isStorageFormat2NoSpec());

        //动态切换库存一板一件翻译
        if (ProductFlags.isStorageFormat2NoSpec()) {
            // These labels overwrite the defaults from applyStrings, so the flag decides the final
            // wording on each refresh.
            tv_sale_num_tag.setText(DbLookup.translateOrDefault("Sales Cartons QTY", R.string.Sales_cartons_QTY));
            tv_storage_num_tag.setText(DbLookup.translateOrDefault("Actual inventory", R.string.actual_inventory));
            tv_can_sale_num_tag.setText(DbLookup.translateOrDefault("Salable number boxes", R.string.salable_number_boxes));
            // Return labels come from translateToCn by key, with no string resource fallback.
            tv_return_num_tag.setText(DbLookup.translateToCn("return_carton_qty"));
        } else {
            tv_sale_num_tag.setText(DbLookup.translateOrDefault("Sales QTY", R.string.sales_QTY));
            tv_storage_num_tag.setText(DbLookup.translateOrDefault("Actual stock quantity", R.string.actual_stock_quantity));
            tv_can_sale_num_tag.setText(DbLookup.translateOrDefault("Can be sold Qty", R.string.can_be_sold_qty));
            tv_return_num_tag.setText(DbLookup.translateToCn("return_quantity"));
        }

        //库存单位格式为双单位时，展示为 所有数量/销售数量/退货数量
        //以及 库存商品数量/可售商品数量
        if (ProductFlags.isStorageFormat2()) {
            // With isStorageFormat2, the sale, stock and salable rows read the *_quan getters and
            // the all-sales row reads the *_quantity ones. Otherwise the single rows read
            // *_quantity and the all-sales row is not filled. Return figures use *_quantity in
            // both branches.
            tv_pr_sale_num.setText(analysisData.getPrevious_period().getDml_sale_quan());
            tv_sale_num.setText(analysisData.getThis_period().getDml_sale_quan());
            tv_sale_num_rate.setText(analysisData.getGrowth_rate().getDml_sale_quan_growth_rate() + "%");
            tv_storage_num.setText(analysisData.getBusiness_data().getDml_stock_quan());
            tv_can_sale_num.setText(analysisData.getBusiness_data().getDml_sum_quan());
            tv_all_sale_num.setText(analysisData.getThis_period().getDml_sale_quantity());
            tv_all_pr_sale_num.setText(analysisData.getPrevious_period().getDml_sale_quantity());
            tv_all_sale_num_rate.setText(analysisData.getGrowth_rate().getDml_sale_quantity_growth_rate() + "%");
            tv_pr_return_num.setText(analysisData.getPrevious_period().getDml_return_quantity());
            tv_return_num.setText(analysisData.getThis_period().getDml_return_quantity());
            tv_return_num_rate.setText(analysisData.getGrowth_rate().getDml_return_quantity_growth_rate() + "%");
        } else {
            tv_pr_sale_num.setText(analysisData.getPrevious_period().getDml_sale_quantity());
            tv_sale_num.setText(analysisData.getThis_period().getDml_sale_quantity());
            tv_sale_num_rate.setText(analysisData.getGrowth_rate().getDml_sale_quantity_growth_rate() + "%");
            tv_storage_num.setText(analysisData.getBusiness_data().getDml_stock_quantity());
            tv_can_sale_num.setText(analysisData.getBusiness_data().getDml_sum_quantity());
            tv_pr_return_num.setText(analysisData.getPrevious_period().getDml_return_quantity());
            tv_return_num.setText(analysisData.getThis_period().getDml_return_quantity());
            tv_return_num_rate.setText(analysisData.getGrowth_rate().getDml_return_quantity_growth_rate() + "%");
        }

        // Quantity rate colors are set after either branch has filled the texts.
        ViewUtils.setAmountColor(tv_sale_num_rate, getActivity());
        ViewUtils.setAmountColor(tv_return_num_rate, getActivity());

        tv_storage_money.setText(analysisData.getBusiness_data().getDml_stock_money() + AppConfigHolder.getCurrencySymbol());
        tv_storage_product_num.setText(analysisData.getBusiness_data().getDml_product_qn());
        // The chart and list section shows only when class levels are on and the data is not
        // hidden. updateCharts runs before updateSaleList, and either one may hide the section
        // again when the quantity list is empty.
        if (ProductFlags.hasProductClassLevel()) {
            if (dataHidden) {
                rl_viewpager.setVisibility(View.GONE);
                ll_recycler.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
            } else {
                rl_viewpager.setVisibility(View.VISIBLE);
                ll_recycler.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.VISIBLE);
                updateCharts();
                updateSaleList();
            }
        } else {
            rl_viewpager.setVisibility(View.GONE);
            ll_recycler.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
        }

        // Resets scrolling to the top after every refresh.
        scrollView.scrollTo(0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_data_statistics;
    }

    @Override
    protected void applyStrings() {
        // Sets generic labels; refreshData later replaces the sales, stock, salable and return
        // quantity labels according to the storage format flags.
        tv_comparative_data_tag.setText(DbLookup.translateOrDefault("comparative_data", R.string.comparative_data));
        tv_last_half_tag.setText(DbLookup.translateOrDefault("prior period", R.string.prior_period));
        tv_this_period_tag.setText(DbLookup.translateOrDefault("current period", R.string.current_period));
        tv_growth_rate_tag.setText(DbLookup.translateOrDefault("growth_rate", R.string.growth_rate));
        tv_sales_amount_tag.setText(DbLookup.translateOrDefault("Sales price", R.string.sales_price));
        tv_return_money_tag.setText(DbLookup.translateToCn("return_amount"));
        tv_sale_num_tag.setText(DbLookup.translateOrDefault("Sales QTY", R.string.sales_QTY));
        tv_return_num_tag.setText(DbLookup.translateToCn("return_quantity"));
        tv_all_sale_num_tag.setText(DbLookup.translateToCn("sales_quantity"));
        tv_operating_data_tag.setText(DbLookup.translateOrDefault("business_data", R.string.business_data));
        tv_storage_num_tag.setText(DbLookup.translateOrDefault("Inventory quantity", R.string.inventory_quantity));
        tv_actual_inventory_amount_tag.setText(DbLookup.translateOrDefault("actual_inventory_amount", R.string.actual_inventory_amount));
        tv_can_sale_num_tag.setText(DbLookup.translateOrDefault("Can be sold Qty", R.string.can_be_sold_qty));
        tv_products_in_stock_tag.setText(DbLookup.translateOrDefault("products_in_stock", R.string.products_in_stock));
        tv_product_category_tag.setText(DbLookup.translateOrDefault("category_proportion", R.string.category_proportion));
        tv_serial_number_tag.setText(DbLookup.translateOrDefault("no2", R.string.no2));
        tv_classification_name_tag.setText(DbLookup.translateOrDefault("Class name", R.string.class_name));
        tv_sale_money_tag.setText(DbLookup.translateOrDefault("Sales price", R.string.sales_price));
        tv_percentage_tag.setText(DbLookup.translateToCn("sales_ratio"));
        tv_no_data.setText(DbLookup.translateOrDefault("No data", R.string.no_data));
    }

    /**
     * Sets up the list and pager adapters that updateCharts and updateSaleList depend on.
     */
    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // The adapter is created before any data arrives; updateSaleList sets its type and items
        // later.
        adapter = new ProductDataAnalysisAdapter(getActivity(), "");
        recycler.setAdapter(adapter);
        // The listener's int is used as the row position in the adapter's current items. The host
        // must be ProductAnalysisActivity, or the cast throws ClassCastException.
        adapter.setItemClickListener(new DownloadProgressListener() {
            @Override
            public void onProgress(int progress) {
                SaleMoneyList saleMoneyList = adapter.getItems().get(progress);
                ((ProductAnalysisActivity) getActivity()).applySaleMoneyFilter(saleMoneyList);
            }
        });

        // The child fragment manager makes the two pie chart pages children of this fragment.
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The page index is stored before updateSaleList reads it to choose quantity or
                // money.
                currentPage = position;
                updateSaleList();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Stores the data and hidden flag even when the fragment is not added, so the next refreshData
     * uses them; once added, it refreshes at once.
     */
    public void setAnalysisData(SingleAnalysisBean data, boolean dataHidden) {
        analysisData = data;
        this.dataHidden = dataHidden;

        if (!isAdded()) {
            return;
        }

        refreshData();
    }


}
