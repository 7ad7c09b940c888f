/*
 * Shows warehouse stock figures from a StorageStatBean: stock value, quantities, unsalable
 * quantity and in-storage money for each currency, plus two rows that open product screens.
 * initText fills the label views from DbLookup. initData fills the values and re-labels the
 * quantity rows according to ProductFlags. setData stores the bean and redraws only when the
 * fragment is added; initData returns early while no bean is set. ProductFlags decides which rows
 * are visible, and which bean fields go into which views.
 */
package com.torritor.uniontop.fragment.analysis.manage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.activity.analysis.product.ProductAnalysisActivity;
import com.torritor.uniontop.activity.product.ProductActivity;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.bean.analysis.manage.StorageStatBean;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.R;

public class StorageAnalysisFragment extends BaseFragment {

    @BindView(R.id.tv_storage_money)
    TextView tv_storage_money;
    @BindView(R.id.tv_storage_num)
    TextView tv_storage_num;
    @BindView(R.id.tv_total_stock_num)
    TextView tv_total_stock_num;
    @BindView(R.id.tv_unsale_num)
    TextView tv_unsale_num;
    @BindView(R.id.tv_instock_num)
    TextView tv_instock_num;
    @BindView(R.id.tv_total_storage_num)
    TextView tv_total_storage_num;
    @BindView(R.id.tv_instock_money)
    TextView tv_instock_money;
    /**
     * Row whose visibility follows ProductFlags.canViewUnmarketable(); it is also the click target
     * for viewUnsaleProduct.
     */
    @BindView(R.id.tr_unsale)
    View tr_unsale;
    @BindView(R.id.line_unsale)
    View line_unsale;

    /**
     * These total rows and their icons are shown only while ProductFlags.isShowBox() is true.
     */
    @BindView(R.id.tr_total_stock_num)
    View tr_total_stock_num;
    @BindView(R.id.iv_total_stock_num)
    View iv_total_stock_num;
    @BindView(R.id.tr_total_storage_num)
    View tr_total_storage_num;
    @BindView(R.id.iv_total_storage_num)
    View iv_total_storage_num;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.tv_inventory_amount_tag)
    TextView tv_inventory_amount_tag;
    @BindView(R.id.tv_storage_num_tag)
    TextView tv_storage_num_tag;
    @BindView(R.id.tv_total_stock_num_tag)
    TextView tv_total_stock_num_tag;
    @BindView(R.id.tv_unsalable_quantity_tag)
    TextView tv_unsalable_quantity_tag;
    @BindView(R.id.tv_warning_products_tag)
    TextView tv_warning_products_tag;
    @BindView(R.id.tv_instock_num_tag)
    TextView tv_instock_num_tag;
    @BindView(R.id.tv_total_storage_num_tag)
    TextView tv_total_storage_num_tag;
    @BindView(R.id.tv_amount_of_storage_tag)
    TextView tv_amount_of_storage_tag;

    /**
     * Stays null until setData is called; initData shows nothing while it is null.
     */
    private StorageStatBean statBean;

    @Override
    protected int getLayoutId() {
        return 2131427497;
    }

    @Override
    protected void initView(View parentView, Bundle savedInstanceState) {
    }

    @Override
    protected void initText() {
        tv_inventory_amount_tag.setText(DbLookup.translateOrDefault("Inventory amount", 2131624366));
        // Initial label joins two translations with a slash; initData replaces it once data
        // arrives.
        tv_storage_num_tag.setText(
                DbLookup.translateOrDefault("Inventory quantity", 2131624368)
                        + "/" + DbLookup.translateOrDefault("number of package", 2131624519));
        // The key is passed as its own default text, so an untranslated key shows up as the raw
        // key.
        tv_total_stock_num_tag.setText(DbLookup.translateWithDefault("total_inventory_quantity", "total_inventory_quantity"));
        // Produces a label such as "<unsalable quantity>(7<Day>)". The fixed 7 matches the "7"
        // that viewUnsaleProduct passes on.
        tv_unsalable_quantity_tag.setText(
                DbLookup.translateOrDefault("unsalable_quantity", 2131625016) + "(7" + DbLookup.translateOrDefault("Day", 2131624207) + ")");
        tv_warning_products_tag.setText(DbLookup.translateOrDefault("warning_products", 2131625052));

        // Like tv_storage_num_tag, this combined label is overwritten in initData.
        tv_instock_num_tag.setText(
                DbLookup.translateOrDefault("storage_quantity", 2131624885)
                        + "/" + DbLookup.translateOrDefault("number of package", 2131624519));
        tv_total_storage_num_tag.setText(
                DbLookup.translateWithDefault("total_quantity_in_storage", "total_quantity_in_storage"));
        tv_amount_of_storage_tag.setText(DbLookup.translateOrDefault("storage_amount", 2131624884));
    }

    @Override
    protected void initData() {
        // Guards against initData running before setData has supplied a bean.
        if (statBean == null)
            return;

        //仓库
        tv_storage_money.setText(statBean.getDml_money() + AppConfigHolder.getCurrencySymbol());

        //根据箱设置显示或隐藏总库存件、总进仓件
        ViewUtils.setVisibleOrGone(tr_total_stock_num, ProductFlags.isShowBox());
        // Each of the four views checks the same flag, so the total rows and their icons appear or
        // hide together.
        ViewUtils.setVisibleOrGone(iv_total_stock_num, ProductFlags.isShowBox());
        ViewUtils.setVisibleOrGone(tr_total_storage_num, ProductFlags.isShowBox());
        ViewUtils.setVisibleOrGone(iv_total_storage_num, ProductFlags.isShowBox());

        //库存箱
        if (ProductFlags.isShowBox()) {
            // In box mode, the combined labels set by initText become box labels. Otherwise they
            // become quantity-only labels, so the slash form never remains after data is shown.
            tv_storage_num_tag.setText(DbLookup.translateOrDefault("inventory_boxes", 2131624367));
            tv_instock_num_tag.setText(DbLookup.translateOrDefault("boxes_in_storage", 2131624052));
        } else {
            tv_storage_num_tag.setText(DbLookup.translateOrDefault("Inventory quantity", 2131624368));
            tv_instock_num_tag.setText(DbLookup.translateOrDefault("storage_quantity", 2131624885));
        }

        //件箱模式是否开启
        if (ProductFlags.isPieceBoxMode()) { //件箱模式
            // Piece-box mode fills the two total views as well as the two main ones. Outside this
            // mode, the main views take the sum and instock fields that fill the total views in
            // this mode, and the total views are not written here.
            tv_total_stock_num.setText(statBean.getDml_sum_quantity());
            tv_total_storage_num.setText(statBean.getDml_instock_quantity());
            tv_storage_num.setText(statBean.getDml_quantity());
            tv_instock_num.setText(statBean.getDml_instock_quan());
        } else { //非件箱模式
            tv_storage_num.setText(statBean.getDml_sum_quantity());
            tv_instock_num.setText(statBean.getDml_instock_quantity());
        }

        //是否显示不畅销库存
        if (!ProductFlags.canViewUnmarketable()) {
            // The row and its separator line are hidden or shown as a pair.
            tr_unsale.setVisibility(View.GONE);
            line_unsale.setVisibility(View.GONE);
        } else {
            tr_unsale.setVisibility(View.VISIBLE);
            line_unsale.setVisibility(View.VISIBLE);
        }
        // The value is set even when the row is hidden, so it is already current if the flag later
        // allows the row.
        tv_unsale_num.setText(statBean.getDml_unsalable_quantity());

        // Builds one line per currency entry. For example, entries (100, "$") and (50, "€") give
        // "\n100$\n50€".
        String dml_instock_money = "";
        if (statBean.getInstock_money_list() != null) {
            for (int i = 0; i < statBean.getInstock_money_list().size(); i++) {
                dml_instock_money = dml_instock_money
                        + "\n"
                        + statBean.getInstock_money_list().get(i).getDml_money()
                        + statBean.getInstock_money_list().get(i).getCurrency_symbol();
            }
        }
        // A null or empty list leaves the string empty, and zero is shown through
        // StringUtils.formatMoney instead of a blank field.
        if(TextUtils.isEmpty(dml_instock_money)) {
            dml_instock_money = StringUtils.formatMoney(0f);
        } else {
            // Drops only the leading newline added before the first entry, so the example becomes
            // "100$\n50€".
            dml_instock_money = dml_instock_money.replaceFirst("\n", "");
        }
        tv_instock_money.setText(dml_instock_money);
    }

    /**
     * Can be called before the fragment is attached; the bean is stored either way so it can be
     * shown later.
     */
    public void setData(StorageStatBean statBean) {
        this.statBean = statBean;

        // When the fragment is not added, its views may not be bound, so the method stops after
        // storing the bean.
        if (!isAdded()) return;
        // Scrolls back to the top so that each new data set is shown from its first row.
        scrollView.scrollTo(0, 0);
        initData();
    }

    @OnClick
    void viewProductList() {
        ActivityNavigator.startActivity(getActivity(), ProductActivity.class);
    }

    @OnClick
    void viewUnsaleProduct() {
        // "7" matches the 7-day period shown in the unsalable quantity label.
        ProductAnalysisActivity.start(getActivity(), "7");
    }
}
