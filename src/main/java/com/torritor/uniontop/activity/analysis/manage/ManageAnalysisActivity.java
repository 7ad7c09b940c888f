/*
 * Runs the business-analysis screen, where a row of tab labels switches among three fragments kept
 * in one container, and a ManageAnalysisPresenter holds the date range and contrast way and loads
 * the data. initViews builds the label and fragment lists, seeds the range from the "day" extra,
 * shows the range as the time field's hint, starts a load and selects the sale tab. The sale,
 * storage and collect labels all show fragment 0, the product label shows fragment 1 and the
 * client label shows fragment 2. The range can change through the date picker or through the
 * filter screen's result; either path updates the presenter and then reloads. The public getters
 * expose the presenter's values and return "" until initViews has created it.
 */
package com.torritor.uniontop.activity.analysis.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.analysis.AnalysisFilterActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.fragment.analysis.manage.ClientAnalysisFragment;
import com.torritor.uniontop.fragment.analysis.manage.ManageFragment;
import com.torritor.uniontop.fragment.analysis.manage.ProductAnalysisFragment;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.presenter.analysis.ManageAnalysisPresenter;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.ResourceHelper;
import com.torritor.uniontop.util.ViewUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 经营分析页面
 */
public class ManageAnalysisActivity extends BaseActivity {

    @BindView(R.id.tv_lab_storage)
    TextView tv_lab_storage;
    @BindView(R.id.tv_lab_money)
    TextView tv_lab_money;
    @BindView(R.id.tv_lab_collect)
    TextView tv_lab_collect;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.et_time)
    EditText et_time;
    @BindView(R.id.rl_lab)
    View rl_lab;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_lab_sale)
    TextView tv_lab_sale;
    @BindView(R.id.tv_lab_product)
    TextView tv_lab_product;
    @BindView(R.id.tv_lab_client)
    TextView tv_lab_client;

    /**
     * The fragment currently shown, or null before the first showFragment call; showFragment uses
     * it to skip a repeated selection and to know what to hide.
     */
    private Fragment currentFragment;
    /**
     * Order matters: index 0 is the business fragment, 1 the product fragment and 2 the client
     * fragment, and the select handlers pick by index.
     */
    private List<Fragment> fragments;
    private ManageAnalysisPresenter analysisParams;
    /**
     * Holds every tab label so highlightLabel can reset all of them before marking one; the money
     * label is in the list although no click handler selects it.
     */
    private List<TextView> labelViews;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_manuage_analysis;
    }

    @Override
    protected void initViews() {
        labelViews = new ArrayList<>();
        labelViews.add(tv_lab_sale);
        labelViews.add(tv_lab_storage);
        labelViews.add(tv_lab_money);
        labelViews.add(tv_lab_product);
        labelViews.add(tv_lab_client);
        labelViews.add(tv_lab_collect);
        fragments = new ArrayList<>();
        // If the fragment manager already holds a fragment of this class after a recreation, that
        // instance is reused, so a second copy is not added over it.
        fragments.add(findRestored(new ManageFragment()));
        fragments.add(findRestored(new ProductAnalysisFragment()));
        fragments.add(findRestored(new ClientAnalysisFragment()));

        // The presenter must exist before applyDateRange runs and before the hint reads its start
        // and end dates.
        analysisParams = new ManageAnalysisPresenter(this);
        if (getIntent() != null) {
            // day is null when the extra is absent, and it is passed on unchecked.
            String day = getIntent().getStringExtra("day");
            analysisParams.applyDateRange(day);
        }
        // The range is shown as the hint, not as text, for example "2020-01-01 - 2020-01-31";
        // setTimeRange later replaces it in the same way.
        et_time.setHint(analysisParams.getStartDate() + " - " + analysisParams.getEndDate());
        analysisParams.loadAnalysis();
        // Runs while currentFragment is still null, so showFragment also hides any other fragment
        // that was restored as added.
        selectSale();
    }


    private Fragment findRestored(Fragment created) {
        // The tag is the class's full name, the same tag showFragment uses when adding, so the two
        // must stay in step.
        Fragment restored = getSupportFragmentManager().findFragmentByTag(created.getClass().getName());
        return restored != null ? restored : created;
    }

    @Override
    protected void initText() {
        // The title and the sale label share the "business" key; the storage, money and collect
        // labels get no text here.
        tv_title.setText(DbLookup.translateOrDefault("business", R.string.business));
        tv_lab_sale.setText(DbLookup.translateOrDefault("business", R.string.business));
        tv_lab_product.setText(DbLookup.translateOrDefault("product2", R.string.product));
        tv_lab_client.setText(DbLookup.translateOrDefault("customer",R.string.customer));
    }

    @Override
    protected void initStatusBar(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceHelper.getColor2(R.color.blue1), 0);
        // The description icon is set now, but the button stays hidden until the product tab is
        // chosen.
        btn_title_right.setImageResource(R.mipmap.icon_describe);
    }

    public static void start(Context context, String day) {
        Intent starter = new Intent(context, ManageAnalysisActivity.class);
        starter.putExtra("day", day);
        context.startActivity(starter);
    }

    @OnClick(R.id.btn_back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_filter)
    void filter() {
        // Sends the range in the same "start - end" form that setTimeRange parses when the result
        // comes back, along with the contrast way and three empty strings; the last argument names
        // this screen.
        AnalysisFilterActivity.start(this, analysisParams.getStartDate() + " - " + analysisParams.getEndDate(), analysisParams.getContrastWay(), "", "", "", "manageAnalysis");
    }

    @OnClick(R.id.et_time)
    void selectTime() {
        DateUtils.DateSelectListener listener = new DateUtils.DateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                setTimeRange(date);
                analysisParams.loadAnalysis();
            }
        };
        // The picker opens at the current range. Each pick goes through setTimeRange and then
        // loadAnalysis, so every selection reloads.
        DateUtils.showDateRangePicker(this, listener, analysisParams.getStartDate(), analysisParams.getEndDate(), DateUtils.getSaleTodayIso(), false);
    }

    @OnClick(R.id.tv_lab_sale)
    void selectSale() {
        // Only selectProduct shows the right title button; each other handler hides it.
        btn_title_right.setVisibility(View.GONE);
        showFragment(fragments.get(0));
        highlightLabel(tv_lab_sale);
    }

    @OnClick(R.id.tv_lab_storage)
    void selectStorage() {
        // The storage section lives in the business fragment (ManageFragment).
        btn_title_right.setVisibility(View.GONE);
        showFragment(fragments.get(0));
        highlightLabel(tv_lab_storage);
    }

    @OnClick(R.id.tv_lab_collect)
    void selectCollect() {
        btn_title_right.setVisibility(View.GONE);
        // The receivables section lives in the business fragment (ManageFragment).
        showFragment(fragments.get(0));
        highlightLabel(tv_lab_collect);
    }

    @OnClick(R.id.tv_lab_product)
    void selectProduct() {
        btn_title_right.setVisibility(View.VISIBLE);
        showFragment(fragments.get(1));
        highlightLabel(tv_lab_product);
    }

    @OnClick(R.id.tv_lab_client)
    void selectClient() {
        btn_title_right.setVisibility(View.GONE);
        showFragment(fragments.get(2));
        highlightLabel(tv_lab_client);
    }

    @OnClick(R.id.btn_title_right)
    void showDescribeImg() {
        // Chooses one of four tip images. The storage-format flag picks storage tips or product
        // tips, and a language setting equal to "en" in any letter case picks the English image.
        if(ProductFlags.isStorageFormat2NoSpec()){
            if ("en".equals(AppPreferences.getLangSet2().toLowerCase())){
                ViewUtils.showImage(this, R.mipmap.img_tips_en_storage_new);
            } else {
                ViewUtils.showImage(this, R.mipmap.img_tips_storage_new);
            }
        }else{
            if ("en".equals(AppPreferences.getLangSet2().toLowerCase())){
                ViewUtils.showImage(this, R.mipmap.img_tips_en_pro);
            }else {
                ViewUtils.showImage(this, R.mipmap.img_tips_pro);
            }

        }
    }

    /**
     * Expects "start - end" with " - " as the separator, for example "2020-01-01 - 2020-01-31"
     * splits into start "2020-01-01" and end "2020-01-31". A non-empty string without the
     * separator gives a one-element array, which is taken as both start and end. An empty or null
     * string resets the range to today for both ends.
     */
    private void setTimeRange(String dateRange) {
        if (!TextUtils.isEmpty(dateRange)) {
            et_time.setHint(dateRange);
            String[] split = dateRange.split(" - ");
            // The length check matters: a string of only " - " splits to an empty array, so in
            // that case the dates keep their old values.
            if (split != null && split.length > 0) {
                analysisParams.setStartDate(split[0]);
                // The last element is used, so "a - b - c" gives start a and end c, and
                // "2020-01-05" alone gives 2020-01-05 for both.
                analysisParams.setEndDate(split[split.length - 1]);
            }
        } else {
            et_time.setHint(DateUtils.getSaleToday() + " - " + DateUtils.getSaleToday());
            analysisParams.setStartDate(DateUtils.getSaleToday());
            analysisParams.setEndDate(DateUtils.getSaleToday());
        }

    }

    /**
     * Each fragment is added lazily the first time it is shown, tagged with its class name; after
     * that only its visibility is toggled, so fragments keep their state across tab switches.
     */
    private void showFragment(Fragment fragment) {
        // Sale, storage and collect all map to fragment 0, so switching among them skips the
        // transaction and changes only the highlight.
        if (currentFragment == fragment) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (!fragment.isAdded()) {     // 先判断是否被add过
            ft.add(R.id.fl_container, fragment, fragment.getClass().getName());
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
        } else {
            // A fragment restored by the fragment manager can be added while currentFragment is
            // still null.
            ft.show(fragment);
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
        }
        // After a recreation, restored fragments other than the target may still be visible;
        // hiding every other added fragment leaves only the target shown.
        if (currentFragment == null) {
            for (Fragment other : fragments) {
                if (other != fragment && other.isAdded()) {
                    ft.hide(other);
                }
            }
        }
        // One transaction per switch; currentFragment is updated right after it is committed.
        ft.commit();
        currentFragment = fragment;
    }

    /**
     * Resets every label to white text on blue, then inverts the chosen label to blue text on
     * white.
     */
    private void highlightLabel(TextView labelView) {
        for (TextView view : labelViews) {
            view.setTextColor(getResources().getColor(R.color.white_inside));
            view.setBackgroundColor(getResources().getColor(R.color.blue1));
        }
        labelView.setTextColor(getResources().getColor(R.color.blue1));
        labelView.setBackgroundColor(getResources().getColor(R.color.white_inside));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 34, full window opacity is restored before the result code is checked,
        // so a cancelled result also resets the alpha.
        if (requestCode == 34) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1.0f;

            getWindow().setAttributes(lp);
        }

        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 34) {
            // "time" is handled by setTimeRange. An empty or missing "way" keeps the current
            // contrast way.
            String time = data.getStringExtra("time");
            setTimeRange(time);
            String clientName = data.getStringExtra("way");
            if (!TextUtils.isEmpty(clientName)) {
                analysisParams.setContrastWay(clientName);
            }
            // Reloads only after both the range and the contrast way are set, so one load uses
            // both.
            analysisParams.loadAnalysis();
        }

    }

    /**
     * Returns the activity's own list, not a copy, with the index order described at the field.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * This getter and the three below return "" if called before initViews has created the
     * presenter.
     */
    public String getStartDate() {
        if (analysisParams != null) {
            return analysisParams.getStartDate();
        }
        return "";
    }

    public String getEndDate() {
        if (analysisParams != null) {
            return analysisParams.getEndDate();
        }
        return "";
    }

    public String getAnalysisType() {
        if (analysisParams != null) {
            return analysisParams.getContrastWay();
        }
        return "";
    }

    public String getPreviousEndDate() {
        if (analysisParams != null) {
            return analysisParams.getPreviousEndDate();
        }
        return "";
    }

    public String getPreviousStartDate() {
        if (analysisParams != null) {
            return analysisParams.getPreviousStartDate();
        }
        return "";
    }


}
