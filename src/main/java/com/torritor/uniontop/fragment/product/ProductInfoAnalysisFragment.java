/*
 * Shows a product's sales and stock analysis. A ProductAnalysisPresenter, built with this fragment
 * and the "product_id" argument, fetches the figures and sends each one back through the public
 * setters, which write the text and, for trend figures, a colour and an arrow. initViews must run
 * before initData, because initPager puts the two AnalysisFragment pages made in initViews into
 * the pager. initData must run before onResume, which asks the presenter for the analysis again on
 * every resume. A click handler expands or collapses a block of three comparison rows, and two dot
 * images follow the selected pager page.
 */
package com.torritor.uniontop.fragment.product;

import com.torritor.uniontop.R;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.events.ProductSpec;
import com.torritor.uniontop.fragment.AnalysisFragment;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.product.filter.ProductAnalysisPresenter;
import com.torritor.uniontop.recyclerview.adapter.FragmentListAdapter;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductInfoAnalysisFragment extends BaseFragment {

    /**
     * Outer block whose background colour showTopData switches; the three layouts below are the
     * rows it shows or hides.
     */
    @BindView(R.id.top_data_layout)
    LinearLayout top_data_layout;
    @BindView(R.id.sale_quantity_layout)
    LinearLayout sale_quantity_layout;
    @BindView(R.id.sale_money_layout)
    LinearLayout sale_money_layout;
    @BindView(R.id.client_total_layout)
    LinearLayout client_total_layout;
    /**
     * Each compared metric has a current value view, an arrow image, a previous-period view and a
     * growth view, all filled by the setters below.
     */
    @BindView(R.id.sale_quantity_tv)
    TextView sale_quantity_tv;
    @BindView(R.id.sale_quantity_iv)
    ImageView sale_quantity_iv;
    @BindView(R.id.pre_sale_quantity_tv)
    TextView pre_sale_quantity_tv;
    @BindView(R.id.sale_quantity_growth_tv)
    TextView sale_quantity_growth_tv;
    @BindView(R.id.sale_money_tv)
    TextView sale_money_tv;
    @BindView(R.id.sale_money_iv)
    ImageView sale_money_iv;
    @BindView(R.id.pre_sale_money_tv)
    TextView pre_sale_money_tv;
    @BindView(R.id.sale_money_growth_tv)
    TextView sale_money_growth_tv;
    @BindView(R.id.client_total_tv)
    TextView client_total_tv;
    @BindView(R.id.client_total_iv)
    ImageView client_total_iv;
    @BindView(R.id.pre_client_total_tv)
    TextView pre_client_total_tv;
    @BindView(R.id.client_total_growth_tv)
    TextView client_total_growth_tv;
    @BindView(R.id.avg_sale_money_tv)
    TextView avg_sale_money_tv;
    @BindView(R.id.avg_sale_money_iv)
    ImageView avg_sale_money_iv;
    @BindView(R.id.reorder_rate_tv)
    TextView reorder_rate_tv;
    @BindView(R.id.reorder_rate_iv)
    ImageView reorder_rate_iv;
    /**
     * Stock figures with no trend styling; their setters only write text.
     */
    @BindView(R.id.sun_quantity_tv)
    TextView sun_quantity_tv;
    @BindView(R.id.real_quantity_tv)
    TextView real_quantity_tv;
    @BindView(R.id.inventory_amount_tv)
    TextView inventory_amount_tv;
    @BindView(R.id.load_quantity_tv)
    TextView load_quantity_tv;
    @BindView(R.id.last_instock_date_tv)
    TextView last_instock_date_tv;
    @BindView(R.id.gross_margin_tv)
    TextView gross_margin_tv;
    /**
     * These three rows become visible only through showQuantityLayouts, but their text views are
     * filled by setSaleQuanText, setRealQuanText and setQuantityText whether the rows are visible
     * or not.
     */
    @BindView(R.id.sale_quan_layout)
    RelativeLayout sale_quan_layout;
    @BindView(R.id.sale_quan_tv)
    TextView sale_quan_tv;
    @BindView(R.id.real_quan_layout)
    RelativeLayout real_quan_layout;
    @BindView(R.id.real_quan_tv)
    TextView real_quan_tv;
    @BindView(R.id.quantity_layout)
    RelativeLayout quantity_layout;
    @BindView(R.id.quantity_tv)
    TextView quantity_tv;
    @BindView(R.id.analysis_vp)
    ViewPager analysis_vp;             // ViewPager  包含的两个Fragment为 AnalysisFragment
    @BindView(R.id.dot1_iv)
    ImageView dot1_iv;                 // ViewPager 装饰分页下标
    @BindView(R.id.dot2_iv)
    ImageView dot2_iv;                 // ViewPager 装饰分页下标
    /**
     * Caption views whose text is set once in initLabels and never by the presenter.
     */
    @BindView(R.id.tv_analysis_7day_title)
    TextView tv_analysis_7day_title;
    @BindView(R.id.tv_sales_volume_tag)
    TextView tv_sales_volume_tag;
    @BindView(R.id.tv_sales_amount_tag)
    TextView tv_sales_amount_tag;
    @BindView(R.id.tv_number_of_trading_customers_tag)
    TextView tv_number_of_trading_customers_tag;
    @BindView(R.id.tv_analysis_avg_sale_money_tag)
    TextView tv_analysis_avg_sale_money_tag;
    @BindView(R.id.tv_analysis_reorder_rate_tag)
    TextView tv_analysis_reorder_rate_tag;
    @BindView(R.id.tv_analysis_sun_quantity_tag)
    TextView tv_analysis_sun_quantity_tag;
    @BindView(R.id.tv_analysis_real_quantity_tag)
    TextView tv_analysis_real_quantity_tag;
    @BindView(R.id.tv_analysis_inventory_amount_tag)
    TextView tv_analysis_inventory_amount_tag;
    @BindView(R.id.tv_analysis_load_quantity_tag)
    TextView tv_analysis_load_quantity_tag;
    @BindView(R.id.tv_analysis_last_instock_date_tag)
    TextView tv_analysis_last_instock_date_tag;
    @BindView(R.id.tv_analysis_gross_margin_tag)
    TextView tv_analysis_gross_margin_tag;
    @BindView(R.id.tv_analysis_sale_quan_tag)
    TextView tv_analysis_sale_quan_tag;
    @BindView(R.id.tv_analysis_real_quan_tag)
    TextView tv_analysis_real_quan_tag;
    @BindView(R.id.tv_analysis_quantity_tag)
    TextView tv_analysis_quantity_tag;

    /**
     * Expanded state of the top block; it starts false, so the first click in showTopData opens
     * it.
     */
    private boolean isShow = false;

    /**
     * Pages of analysis_vp, created in initViews and filled through setFirstChartData and
     * setSecondChartData; they must exist before initPager runs, or the pager list would hold
     * nulls.
     */
    private AnalysisFragment firstPageFragment;
    private AnalysisFragment secondPageFragment;

    private FragmentListAdapter pagerAdapter;

    /**
     * Created in initData with this fragment as its view; it must exist before onResume calls it.
     */
    private ProductAnalysisPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_info_analysis;
    }


    @Override
    protected void initLabels() {
        // Each caption comes from DbLookup.translateOrDefault called with an English phrase; the
        // title has ": " appended to whatever that call returns, so the separator stays outside
        // the translated text.
        tv_analysis_7day_title.setText(DbLookup.translateOrDefault("7-day Sales Details", 2131624856) + ": ");
        tv_sales_volume_tag.setText(DbLookup.translateOrDefault("Sales QTY", 2131624800));
        tv_sales_amount_tag.setText(DbLookup.translateOrDefault("Sales price", 2131624799));
        tv_number_of_trading_customers_tag.setText(DbLookup.translateOrDefault("Number of trading customers", 2131624521));
        tv_analysis_avg_sale_money_tag.setText(DbLookup.translateOrDefault("Average sales price", 2131624034));
        tv_analysis_reorder_rate_tag.setText(DbLookup.translateOrDefault("Return rate", 2131624776));
        tv_analysis_sun_quantity_tag.setText(DbLookup.translateOrDefault("Can be sold Qty", 2131624066));
        tv_analysis_real_quantity_tag.setText(DbLookup.translateOrDefault("Actual stock quantity", 2131623989));
        tv_analysis_inventory_amount_tag.setText(DbLookup.translateOrDefault("Inventory amount", 2131624366));
        tv_analysis_load_quantity_tag.setText(DbLookup.translateOrDefault("transportation inventory", 2131624998));
        tv_analysis_last_instock_date_tag.setText(DbLookup.translateOrDefault("Recently warehousing date", 2131624742));
        tv_analysis_gross_margin_tag.setText(DbLookup.translateOrDefault("gross profit rate", 2131624333));
        tv_analysis_sale_quan_tag.setText(DbLookup.translateOrDefault("Salable number boxes", 2131624779));
        tv_analysis_real_quan_tag.setText(DbLookup.translateOrDefault("Actual inventory", 2131623985));
        tv_analysis_quantity_tag.setText(DbLookup.translateOrDefault("Sales Cartons QTY", 2131624789));
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Only the visibility of the quantity rows depends on config, so this needs nothing but
        // the bound views.
        showQuantityLayouts();
        // Both pages are plain AnalysisFragment instances with no arguments; they differ only in
        // which setter later delivers their data.
        firstPageFragment = new AnalysisFragment();
        secondPageFragment = new AnalysisFragment();
    }

    /**
     * 库存格式大于 1 时显示 sale_quan、real_quan、quantity 三个布局
     */
    private void showQuantityLayouts() {
        // Example: a storage format of "3" parses to 3, which is greater than 1, so all three rows
        // become VISIBLE; "1" leaves them as the layout defines them, since nothing here ever sets
        // them GONE.
        if (NumberUtils.parseInt(AppConfigHolder.getConfig().getStorage_format()) > 1) {
            sale_quan_layout.setVisibility(View.VISIBLE);
            real_quan_layout.setVisibility(View.VISIBLE);
            quantity_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // The pager is set up before the presenter exists; no data is requested here, only in
        // onResume.
        initPager();
        presenter = new ProductAnalysisPresenter(this);
        // The caller must supply arguments with the key "product_id"; getArguments() returns null
        // when no arguments were set, and this call would then throw.
        presenter.setProductId(getArguments().getString("product_id"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen refreshes all figures instead of
        // keeping the first load.
        presenter.requestAnalysis();
    }


    /**
     * For the three compared metrics the current value gets a colour and an arrow, while the
     * previous-period and growth values get only the colour, because a null icon is passed to
     * applyTrendStyle.
     */
    public void setSaleQuantity(String text, boolean positive) {
        sale_quantity_tv.setText(text);
        applyTrendStyle(sale_quantity_tv, sale_quantity_iv, positive);
    }

    public void setPreSaleQuantity(String text, boolean positive) {
        pre_sale_quantity_tv.setText(text);
        applyTrendStyleNoIcon(pre_sale_quantity_tv, positive);
    }

    public void setSaleQuantityGrowth(String text, boolean positive) {
        sale_quantity_growth_tv.setText(text);
        applyTrendStyleNoIcon(sale_quantity_growth_tv, positive);
    }

    public void setSaleMoney(String text, boolean positive) {
        sale_money_tv.setText(text);
        applyTrendStyle(sale_money_tv, sale_money_iv, positive);
    }

    public void setPreSaleMoney(String text, boolean positive) {
        pre_sale_money_tv.setText(text);
        applyTrendStyleNoIcon(pre_sale_money_tv, positive);
    }

    public void setSaleMoneyGrowth(String text, boolean positive) {
        sale_money_growth_tv.setText(text);
        applyTrendStyleNoIcon(sale_money_growth_tv, positive);
    }

    public void setClientTotal(String text, boolean positive) {
        client_total_tv.setText(text);
        applyTrendStyle(client_total_tv, client_total_iv, positive);
    }

    public void setPreClientTotal(String text, boolean positive) {
        pre_client_total_tv.setText(text);
        applyTrendStyleNoIcon(pre_client_total_tv, positive);
    }

    public void setClientTotalGrowth(String text, boolean positive) {
        client_total_growth_tv.setText(text);
        applyTrendStyleNoIcon(client_total_growth_tv, positive);
    }

    /**
     * Average price and reorder rate change only the arrow; their text keeps whatever colour it
     * already had.
     */
    public void setAvgSaleMoney(String text, boolean positive) {
        avg_sale_money_tv.setText(text);
        setIndicatorIcon(avg_sale_money_iv, positive);
    }

    public void setReorderRate(String text, boolean positive) {
        reorder_rate_tv.setText(text);
        setIndicatorIcon(reorder_rate_iv, positive);
    }

    /**
     * Shown exactly as given, with no colour or arrow.
     */
    public void setSunQuantity(String text) {
        sun_quantity_tv.setText(text);
    }

    public void setRealQuantity(String text) {
        real_quantity_tv.setText(text);
    }

    public void setInventoryAmount(String text) {
        inventory_amount_tv.setText(text);
    }

    public void setLoadQuantity(String text) {
        load_quantity_tv.setText(text);
    }

    public void setLastInstockDate(String text) {
        last_instock_date_tv.setText(text);
    }

    public void setGrossMargin(String text) {
        gross_margin_tv.setText(text);
    }

    public void setQuantityText(String text) {
        quantity_tv.setText(text);
    }

    public void setRealQuanText(String text) {
        real_quan_tv.setText(text);
    }

    public void setSaleQuanText(String text) {
        sale_quan_tv.setText(text);
    }


    /**
     * Forwards the spec to the first pager page; firstPageFragment must already exist, which
     * initViews ensures.
     */
    public void setFirstChartData(ProductSpec productSpec) {
        firstPageFragment.setAnalysisData(productSpec);
    }

    public void setSecondChartData(ProductSpec productSpec) {
        secondPageFragment.setAnalysisData(productSpec);
    }

    /**
     * The list is built in a fixed order, so page 0 is firstPageFragment and page 1 is
     * secondPageFragment, matching dot1_iv and dot2_iv.
     */
    private void initPager() {
        List<Fragment> pagers = new ArrayList<>();
        pagers.add(firstPageFragment);
        pagers.add(secondPageFragment);
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager());
        analysis_vp.setAdapter(pagerAdapter);
        // Only onPageSelected does anything; the scroll callbacks are left empty.
        analysis_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 lights the second dot, which fits because the list
                // holds exactly two pages.
                if (position == 0) {
                    ViewUtils.setImageRes(dot1_iv, R.drawable.product_dot_on);
                    ViewUtils.setImageRes(dot2_iv, R.drawable.product_dot_off);
                } else {
                    ViewUtils.setImageRes(dot1_iv, R.drawable.product_dot_off);
                    ViewUtils.setImageRes(dot2_iv, R.drawable.product_dot_on);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter gets its page list only after it is attached to analysis_vp and the listener
        // is set.
        pagerAdapter.setFragments(pagers);
    }

    /**
     * The annotation names no id; the view binding attaches this method to the view with id
     * top_data_button. Each click flips isShow and shows or hides the three comparison rows.
     */
    @OnClick
    void showTopData() {
        isShow = !isShow;
        if (isShow) {
            // The outer layout changes its background colour while the three inner rows switch between
            // VISIBLE and GONE; GONE also frees their space in the layout.
            ViewUtils.setBackgroundColorRes(top_data_layout, R.color.product_analysis_open_bg);
            sale_quantity_layout.setVisibility(View.VISIBLE);
            sale_money_layout.setVisibility(View.VISIBLE);
            client_total_layout.setVisibility(View.VISIBLE);
        } else {
            // The collapsed state puts the tab colour back on the outer block.
            ViewUtils.setBackgroundColorRes(top_data_layout, R.color.product_tab_on);
            sale_quantity_layout.setVisibility(View.GONE);
            sale_money_layout.setVisibility(View.GONE);
            client_total_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Public, so callers can set an arrow on its own: true picks the up icon and false the down
     * icon, and the text colour is left unchanged.
     */
    public void setIndicatorIcon(ImageView indicator, boolean positive) {
        if (positive) {
            ViewUtils.setImageRes(indicator, R.drawable.product_ic_trend_up);
        } else {
            ViewUtils.setImageRes(indicator, R.drawable.product_ic_trend_down);
        }
    }

    /**
     * Sets the text colour and, when indicator is non-null, the matching arrow; the no-icon
     * variant passes null to skip the image.
     */
    private void applyTrendStyle(TextView valueTv, ImageView indicator, boolean positive) {
        if (positive) {
            ViewUtils.setTextColorRes(valueTv, R.color.product_trend_up);
            if (indicator != null) {
                ViewUtils.setImageRes(indicator, R.drawable.product_ic_trend_up);
            }
        } else {
            ViewUtils.setTextColorRes(valueTv, R.color.product_trend_down);
            if (indicator != null) {
                ViewUtils.setImageRes(indicator, R.drawable.product_ic_trend_down);
            }
        }
    }

    /**
     * Same colouring as applyTrendStyle, without touching any image.
     */
    private void applyTrendStyleNoIcon(TextView valueTv, boolean positive) {
        applyTrendStyle(valueTv, null, positive);
    }

}
