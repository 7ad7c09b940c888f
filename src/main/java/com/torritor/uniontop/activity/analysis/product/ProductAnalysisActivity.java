/*
 * Hosts a screen with three tab-selected fragments (indexes 0, 1 and 2) over one product analysis
 * presenter that holds the date range, contrast way, class filter and sort order. The unsaleMode
 * flag decides whether the time field, filter button and clear button act on that presenter or on
 * the unsale fragment at index 2, which keeps its own class level, category and day count. Filter
 * and product-picker screens return through onActivityResult. The date picker returns through a
 * callback. Each path writes the new values, reloads, and refreshes the time hint and the clear
 * button. initData must build the fragments and the presenter before a tab is selected or the
 * event bus is registered.
 */
package com.torritor.uniontop.activity.analysis.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.analysis.AnalysisFilterActivity;
import com.torritor.uniontop.activity.other.SelectSingleActivity;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.analysis.manage.SaleMoneyList;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.ProductClassDao;
import com.torritor.uniontop.events.classlevel.ItemInfo;
import com.torritor.uniontop.events.classlevel.ItemListWrapper;
import com.torritor.uniontop.fragment.analysis.product.ProductDataAnalysisFrag;
import com.torritor.uniontop.fragment.analysis.product.ProductHotFragment;
import com.torritor.uniontop.fragment.analysis.product.ProductUnsaleFragment;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.product.analysis.ProductAnalysisPresenter;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.ResourceHelper;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 产品分析
 */
public class ProductAnalysisActivity extends BaseActivity {
    /**
     * Created in initData. Every method that dereferences it must run after that, except
     * refreshFilterState, which checks for null.
     */
    private ProductAnalysisPresenter analysisData;

    @BindView(2131230965)
    EditText et_time;
    @BindView(2131232347)
    TextView tv_hot_rank;
    @BindView(2131232700)
    TextView tv_product_analysis;
    @BindView(2131233037)
    TextView tv_unsale_rank;
    @BindView(2131231053)
    ImageView iv_all;
    /**
     * Index order matters: 0 data analysis, 1 hot ranking, 2 unsale ranking. Casts elsewhere rely
     * on indexes 1 and 2.
     */
    private List<Fragment> fragments;
    private Fragment currentFragment;
    private boolean unsaleMode;
    /**
     * Only used by selectTab to reset and highlight the tab texts.
     */
    private List<TextView> tabViews;

    /**
     * True when no product class row with To_hide equal to 1 has the given parent id, so an empty
     * query result means the class has no hidden children.
     */
    private boolean hasNoHiddenSubclass(String parentId) {
        return DaoUtils.getProductClassManager()
                .getQueryBuilder()
                .where(ProductClassDao.Properties.To_hide.eq(1))
                .where(ProductClassDao.Properties.Parent_id.eq(parentId))
                .list()
                .isEmpty();
    }

    private void refreshFilterState() {
        // Whether this ends up empty decides if the clear button is enabled.
        String categoryId;
        if (unsaleMode) {
            // In unsale mode the clear button is driven by the unsale fragment's class level, not
            // by a category id.
            categoryId = ((ProductUnsaleFragment) fragments.get(2)).getClassLevel();
            et_time.setHint(((ProductUnsaleFragment) fragments.get(2)).getCategoryName());
            if (et_time.getHint().equals(DbLookup.translateOrDefault("Product Category", R.string.category_of_item))) {
            }
        } else if (analysisData != null) {
            // Outside unsale mode the presenter's class id decides the clear button, and the hint
            // is rebuilt as "start - end".
            categoryId = analysisData.getClassId();
            et_time.setHint(analysisData.getStartDate() + " - " + analysisData.getEndDate());
            if (TextUtils.isEmpty(analysisData.getClassId())) {
            }
        } else {
            categoryId = "";
        }

        // An empty id means no class filter is active, so the clear button is greyed and made
        // unclickable.
        if (TextUtils.isEmpty(categoryId)) {
            iv_all.setClickable(false);
            iv_all.setImageResource(R.drawable.iv_cancel_unclick);
        } else {
            iv_all.setClickable(true);
            iv_all.setImageResource(R.drawable.iv_cancel);
        }
    }

    /**
     * Expects "start - end" with the exact " - " separator. A string without it yields one part,
     * which is taken as both start and end. An empty or null time resets the range to last month
     * through yesterday.
     */
    private void applyTimeRange(String time) {
        if (!TextUtils.isEmpty(time)) {
            et_time.setHint(time);
            // split drops trailing empty strings, so "a - " gives ["a"] and sets both ends to a,
            // while " - b" gives ["", "b"] and leaves the start empty.
            String[] parts = time.split(" - ");
            if (parts != null && parts.length > 0) {
                analysisData.setStartDate(parts[0]);
                analysisData.setEndDate(parts[parts.length - 1]);
            }
        } else {
            // The hint and the presenter are set from the same two DateUtils values, so the
            // displayed range matches the stored one.
            et_time.setHint(DateUtils.getLastMonth() + " - " + DateUtils.getYesterdayDateTime());
            analysisData.setEndDate(DateUtils.getYesterdayDateTime());
            analysisData.setStartDate(DateUtils.getLastMonth());
        }
    }

    /**
     * The unsaleDay extra is read back in initData. A non-empty value opens the unsale tab first.
     */
    public static void start(Context context, String unsaleDay) {
        Intent intent = new Intent(context, ProductAnalysisActivity.class);
        intent.putExtra("unsaleDay", unsaleDay);
        context.startActivity(intent);
    }

    /**
     * Shows the fragment at the given index and hides the current one within a single transaction.
     * Re-selecting the visible tab returns early, so the filter state is not refreshed in that
     * case.
     */
    private void showFragment(int index) {
        Fragment target = fragments.get(index);
        if (currentFragment == target) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (!target.isAdded()) {
            // The tag is the class name, which is what findRestored searches for after the
            // activity is recreated.
            ft.add(R.id.fragment_layout, target, target.getClass().getName());
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
        } else {
            // A fragment restored by the fragment manager can be added while currentFragment is
            // still null.
            ft.show(target);
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
        }
        // On the first call nothing is current yet, so every other fragment that is already added
        // (for example, restored ones) is hidden, leaving only the target visible.
        if (currentFragment == null) {
            for (Fragment other : fragments) {
                if (other != target && other.isAdded()) {
                    ft.hide(other);
                }
            }
        }
        currentFragment = target;
        ft.commit();
        // Runs after currentFragment and unsaleMode are set, so the hint and clear button follow
        // the newly shown tab.
        refreshFilterState();
    }

    /**
     * Reuses a fragment the fragment manager already holds under the class-name tag, so recreation
     * does not add a second copy. In that case the new instance and any arguments set on it are
     * dropped.
     */
    private Fragment findRestored(Fragment created) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag(created.getClass().getName());
        return restored != null ? restored : created;
    }

    /**
     * Resets all three tabs to the gray25 colour and unselected, then marks only the given tab as
     * selected.
     */
    private void selectTab(TextView selected) {
        for (TextView tab : tabViews) {
            tab.setTextColor(getResources().getColor(R.color.gray25));
            tab.setSelected(false);
        }
        selected.setTextColor(getResources().getColor(R.color.gray105));
        selected.setSelected(true);
    }

    /**
     * Returns the presenter's class id, the same value refreshFilterState checks outside unsale
     * mode.
     */
    public String getClassLevel() {
        return analysisData.getClassId();
    }

    /**
     * Returns the presenter's contrast way, not its class id.
     */
    public String getClassId() {
        return analysisData.getContrastWay();
    }

    public String getEndTime() {
        return analysisData.getEndDate();
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public String getWay() {
        return analysisData.getOrder();
    }

    public String getStartTime() {
        return analysisData.getStartDate();
    }

    /**
     * Picks the order key and reloads. true gives "sale_money". false gives "quantity" when
     * ProductFlags.isStorageFormat2() is set, otherwise "sale_quantity".
     */
    public void setSortBy(boolean saleMoney) {
        if (saleMoney) {
            analysisData.setOrder("sale_money");
        } else if (ProductFlags.isStorageFormat2()) {
            analysisData.setOrder("quantity");
        } else {
            analysisData.setOrder("sale_quantity");
        }
        analysisData.loadData();
    }

    /**
     * Applies a class picked from a sale-money entry. The class-filtered flag is true only when
     * that class has no hidden subclasses. The clear button is enabled directly, without going
     * through refreshFilterState.
     */
    public void applySaleMoneyFilter(SaleMoneyList entry) {
        analysisData.setClassFiltered(hasNoHiddenSubclass(entry.getProduct_class_id()));
        analysisData.setClassValue(entry.getProduct_class_id());
        analysisData.setClassId(entry.getClass_level());
        analysisData.loadData();
        iv_all.setClickable(true);
        iv_all.setImageResource(R.drawable.iv_cancel);
    }

    @OnClick(2131230807)
    void back() {
        finish();
    }

    /**
     * Clears only the class filter and keeps the date range. In unsale mode the fragment's class
     * and category are emptied and the hint returns to the category label. Otherwise the
     * presenter's class id and value are emptied.
     */
    @OnClick(2131231053)
    void clickAll() {
        iv_all.setClickable(false);
        iv_all.setImageResource(R.drawable.iv_cancel_unclick);
        if (unsaleMode) {
            et_time.setHint(DbLookup.translateOrDefault("Product Category", R.string.category_of_item));
            ProductUnsaleFragment fragment = (ProductUnsaleFragment) fragments.get(2);
            fragment.setClassLevel("");
            fragment.setCategoryId("");
            fragment.reloadData();
        } else {
            analysisData.setClassId("");
            analysisData.setClassValue("");
            analysisData.loadData();
        }
    }

    @OnClick(2131231095)
    void filter() {
        if (unsaleMode) {
            ProductUnsaleFragment fragment = (ProductUnsaleFragment) fragments.get(2);
            // The current selection is posted as a sticky event before the filter screen starts,
            // so it is already there when that screen subscribes.
            EventBus.getDefault().postSticky(fragment.getClassLevelItems());
            AnalysisFilterActivity.start(this,
                    "",
                    "",
                    fragment.getClassLevel(),
                    fragment.getCategoryId(),
                    fragment.getUnsaleDays(),
                    "productUnsaleAnalysis");
        } else {
            // The time is passed in the same "start - end" form that applyTimeRange parses back.
            // The "productAnalysis" source tag is the one setClassLevelList accepts.
            EventBus.getDefault().postSticky(analysisData.getSelectedItems());
            AnalysisFilterActivity.startWithLastLevel(this,
                    analysisData.getStartDate() + " - " + analysisData.getEndDate(),
                    analysisData.getContrastWay(),
                    analysisData.getClassId(),
                    analysisData.getClassValue(),
                    "",
                    "productAnalysis",
                    analysisData.isClassFiltered());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_analysis;
    }

    @Override
    protected void initData() {
        unsaleMode = false;

        // Added in the same order as the fragments, so each tab sits at its fragment's index.
        tabViews = new ArrayList<>();
        tabViews.add(tv_product_analysis);
        tabViews.add(tv_hot_rank);
        tabViews.add(tv_unsale_rank);

        fragments = new ArrayList<>();
        fragments.add(findRestored(new ProductDataAnalysisFrag()));
        fragments.add(findRestored(new ProductHotFragment()));

        Fragment unsaleFragment = new ProductUnsaleFragment();
        // The day count, if any, goes to the unsale fragment as an argument and also decides the
        // starting tab below.
        String saleDay = getIntent().getStringExtra("unsaleDay");
        if (getIntent() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("unsaleDay", saleDay);
            unsaleFragment.setArguments(bundle);
        }
        fragments.add(findRestored(unsaleFragment));

        // Created before a tab is selected, because showFragment calls refreshFilterState, which
        // reads the presenter.
        analysisData = new ProductAnalysisPresenter(this);
        analysisData.loadData();
        et_time.setHint(analysisData.getStartDate() + " - " + analysisData.getEndDate());

        if (!TextUtils.isEmpty(saleDay)) {
            selectUnsaleRank();
        } else {
            selectProductAnalysis();
        }
        // Registered last because sticky events can be delivered during registration, and
        // setClassLevelList needs the presenter to exist.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initLabels() {
        // Each label comes from DbLookup.translateOrDefault with an English key and a string
        // resource as the second argument.
        tv_product_analysis.setText(DbLookup.translateOrDefault("Product analysis", R.string.label_product_analysis));
        tv_hot_rank.setText(DbLookup.translateOrDefault("Top selling", R.string.product_hot_rank));
        tv_unsale_rank.setText(DbLookup.translateOrDefault("Unsalable ranking", R.string.unsale_rank));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        iv_all.setImageResource(R.drawable.iv_cancel);
        StatusBarUtil.setColor(this, ResourceHelper.getColor2(R.color.gray105), 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().setNavigationBarColor(Color.WHITE);
        }

        // When the unsale tab is hidden, the hot tab becomes the last tab and takes the right-half
        // background.
        if (!ProductFlags.canViewUnmarketable()) {
            tv_hot_rank.setBackground(getResources().getDrawable(R.drawable.btn_bg_right_half));
            tv_unsale_rank.setVisibility(View.GONE);
        } else {
            tv_hot_rank.setBackground(getResources().getDrawable(R.drawable.btn_bg_middle));
            tv_unsale_rank.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Window alpha is reset to 1 for request code 34 before the result code is checked, so
        // this also happens when the result is not OK.
        if (requestCode == 34) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 1.0f;
            getWindow().setAttributes(params);
        }
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 34) {
            if (unsaleMode) {
                ProductUnsaleFragment fragment = (ProductUnsaleFragment) fragments.get(2);
                String classLevel = data.getStringExtra("classLevel");
                // A non-empty class level enables the clear button. An empty one only swaps in the
                // greyed image.
                if (!TextUtils.isEmpty(classLevel)) {
                    iv_all.setClickable(true);
                    iv_all.setImageResource(R.drawable.iv_cancel);
                } else {
                    iv_all.setImageResource(R.drawable.iv_cancel_unclick);
                }
                fragment.setClassLevel(classLevel);
                fragment.setCategoryId(data.getStringExtra("classId"));
                fragment.setUnsaleDay(data.getStringExtra("unsaleDay"));
                fragment.reloadData();
            } else {
                String time = data.getStringExtra("time");
                applyTimeRange(time);
                String way = data.getStringExtra("way");
                // The contrast way is overwritten only when the result carries a non-empty value.
                // The other values are always replaced, even with null.
                if (!TextUtils.isEmpty(way)) {
                    analysisData.setContrastWay(way);
                }
                boolean isLastClassLevel = data.getBooleanExtra("isLastClassLevel", false);
                analysisData.setClassFiltered(isLastClassLevel);
                String contrastValue = data.getStringExtra("classLevel");
                analysisData.setClassId(contrastValue);
                String contrastId = data.getStringExtra("classId");
                analysisData.setClassValue(contrastId);
                ((ProductHotFragment) fragments.get(1)).setFilteredRankings(null);
                analysisData.loadData();
            }
            refreshFilterState();
        }

        // Result of the product picker that selectProduct starts with request code 15. A missing
        // "data" extra gives product id 0, which is passed on as the string "0" together with the
        // current range and contrast way.
        if (requestCode == 15) {
            long productId = data.getLongExtra("data", 0L);
            ProductDetailAnalysisActivity.launch(this,
                    analysisData.getStartDate(),
                    analysisData.getEndDate(),
                    analysisData.getContrastWay(),
                    "" + productId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent(new ItemListWrapper());
    }

    /**
     * Leaves unsale mode so that the time field and filter act on the presenter again.
     */
    @OnClick(2131232347)
    void selectHotRank() {
        selectTab(tv_hot_rank);
        unsaleMode = false;
        showFragment(1);
    }

    @OnClick(2131231240)
    void selectProduct() {
        // The picker is asked for "product_name_code" items, and "hide_add" is passed as the
        // string "true".
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "product_name_code");
        intent.putExtra("hide_add", "true");
        startActivityForResult(intent, 15);
    }

    @OnClick(2131232700)
    void selectProductAnalysis() {
        selectTab(tv_product_analysis);
        unsaleMode = false;
        showFragment(0);
    }

    @OnClick(2131230965)
    void selectTime() {
        if (!unsaleMode) {
            // Opens the date picker on the current range, with DateUtils.getYesterday() as the
            // last argument. The chosen range is parsed by applyTimeRange and then reloaded.
            DateUtils.showDateRangePicker(this, new DateUtils.DateSelectListener() {
                        @Override
                        public void onDateSelected(String time) {
                            applyTimeRange(time);
                            analysisData.loadData();
                        }
                    }, analysisData.getStartDate(),
                    analysisData.getEndDate(), DateUtils.getYesterday(), false);
        } else {
            // The unsale tab has no date range, so tapping the time field opens its filter screen
            // instead.
            filter();
        }
    }

    @OnClick(2131233037)
    void selectUnsaleRank() {
        selectTab(tv_unsale_rank);
        unsaleMode = true;
        showFragment(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void setClassLevelList(ItemListWrapper itemListWrapper) {
        // Only lists whose first item has the source "productAnalysis" are taken, so lists from
        // other screens are ignored.
        if (itemListWrapper.getItems().size() > 0 && "productAnalysis".equals(itemListWrapper.getItems().get(0).getSource())) {
            analysisData.setSelectedItems(itemListWrapper.getItems());
        }
    }

    /**
     * Returns the presenter's class value, which is the product class id set by
     * applySaleMoneyFilter or the "classId" extra.
     */
    public String getCategoryId() {
        return analysisData.getClassValue();
    }
}
