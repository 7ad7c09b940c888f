/*
 * Shows a receivables detail screen with two tabs: an "unpaid" list and an "all details" list.
 * Each tab is a ShouldCollectDetailFrag placed in one frame layout. initData builds the unpaid
 * fragment from the intent extras, reads a one-character type out of the URL extra, and shows that
 * tab. The all-details fragment is created only when a NewFragBean event arrives over EventBus,
 * and never when type is "4". showFragment tracks the visible fragment in currentFrag, which the
 * sort toggle and share action both use.
 */
package com.torritor.uniontop.activity.collect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.client.ClientInfoActivity;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.collect.NewFragBean;
import com.torritor.uniontop.fragment.collect.ShouldCollectDetailFrag;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.PdfShareHelper;
import com.torritor.uniontop.util.PrintTemplateLoader;
import com.torritor.uniontop.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 应收总表详情
 */
public class ShouldCollectDetailActivity extends BaseActivity {
    @BindView(R.id.fl_layout)
    FrameLayout frame_layout;
    @BindView(R.id.tv_need_pay)
    TextView tv_need_pay;
    @BindView(R.id.tv_all_detail)
    TextView tv_all_detail;
    @BindView(R.id.tv_sort_time)
    TextView tv_sort_time;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;

    /**
     * Tab indices passed to selectTab; no other values are handled there.
     */
    private final int TAB_ALL_DETAIL = 0;//全部明细
    private final int TAB_NEED_PAY = 1;//未付清
    private ShouldCollectDetailFrag needPayFrag;
    /**
     * Stays null until the first showFragment call; changeSort and share dereference it without a
     * check.
     */
    private ShouldCollectDetailFrag currentFrag;
    private ShouldCollectDetailFrag allDetailFrag;
    /**
     * Holds the single character after "/type/" in the URL; "4" hides the all-details tab and
     * makes newFragmentWithUrl ignore events.
     */
    private String type = "";
    /**
     * Toggled between "0" and "1" by changeSort and exposed through getSortOrder; it starts at
     * "0", which matches the descending icon.
     */
    private String sortOrder = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_should_collect_detail;
    }

    @Override
    protected void initTexts() {
        tv_need_pay.setText(DbLookup.translateOrDefault("no paid off", R.string.no_paid_off));
        tv_all_detail.setText(DbLookup.translateOrDefault("Full details", R.string.all_detail));
        tv_sort_time.setText(DbLookup.translateToCn("time"));
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration is paired with unregister in onDestroy, and events posted before this line
        // are not received.
        EventBus.getDefault().register(this);
        needPayFrag = new ShouldCollectDetailFrag();
        needPayFrag.setArguments(getIntent().getExtras());
        String url = getIntent().getExtras().getString("URL");
        // Takes one character right after "/type/": for ".../type/3/..." indexOf points at the
        // slash, the +6 skips the six characters of "/type/", and the result is "3".
        type = url.substring(url.indexOf("/type/") + 6, url.indexOf("/type/") + 7);
        if ("4".equals(type)) {
            tv_all_detail.setVisibility(View.GONE);
        } else {
            tv_all_detail.setVisibility(View.VISIBLE);
        }
        // Showing the unpaid tab first also sets currentFrag, so the sort and share buttons have a
        // fragment to act on.
        selectTab(TAB_NEED_PAY);

    }

    /**
     * Runs on the main thread. It builds the all-details fragment once with URL, currency_no and
     * type "all"; later events are ignored. It does not show the fragment; that happens when the
     * tab is tapped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newFragmentWithUrl(NewFragBean item) {
        if ("4".equals(type)) {
            return;
        }
        if (allDetailFrag == null) {
            allDetailFrag = new ShouldCollectDetailFrag();
            Bundle bundle = new Bundle();
            bundle.putString("URL", item.getUrl());
            bundle.putString("currency_no", item.getCurrency_no());
            bundle.putString("type", "all");
            allDetailFrag.setArguments(bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cleanup runs for this request code whatever the resultCode is.
        if (requestCode == 1099) {
            PdfShareHelper.cleanup();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Selecting the all-details tab before its fragment exists does nothing, so the colours and
     * the shown fragment stay unchanged; white marks the selected tab and grey the other.
     */
    private void selectTab(int position) {
        if (position == TAB_ALL_DETAIL) {
            if (allDetailFrag == null) {
                return;
            }
            ViewUtils.setTextColorRes(tv_all_detail, R.color.color_white);
            ViewUtils.setTextColorRes(tv_need_pay, R.color.color_8d8d8d);
            showFragment(allDetailFrag);
        } else if (position == TAB_NEED_PAY) {
            ViewUtils.setTextColorRes(tv_all_detail, R.color.color_8d8d8d);
            ViewUtils.setTextColorRes(tv_need_pay, R.color.color_white);
            showFragment(needPayFrag);
        }
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @OnClick(R.id.ll_sort)
    void changeSort() {
        if ("0".equals(sortOrder)) {
            sortOrder = "1";
            iv_sort.setBackground(context.getResources().getDrawable(R.drawable.ic_asc));
        } else {
            sortOrder = "0";
            iv_sort.setBackground(context.getResources().getDrawable(R.drawable.ic_desc));
        }
        currentFrag.reloadData();
    }

    @OnClick(R.id.tv_all_detail)
    void clickAllDetail() {
        selectTab(TAB_ALL_DETAIL);
    }

    @OnClick(R.id.tv_need_pay)
    void clickNeedPay() {
        selectTab(TAB_NEED_PAY);
    }

    @OnClick(R.id.btn_2)
    void openClientInfo() {
        // All of this screen's extras are forwarded unchanged to ClientInfoActivity.
        Bundle bundle = getIntent().getExtras();
        ActivityNavigator.startActivityWithExtras(context, ClientInfoActivity.class, bundle);
    }

    /**
     * 分享
     */
    @OnClick(R.id.btn_share)
    void share() {
        // Nothing is shared while the visible fragment has no request URL.
        String url = currentFrag.getRequestUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The contains check keeps the suffix from being appended twice to a URL that already has
        // it.
        if (!url.contains("/show_type/not_page")) {
            url += "/show_type/not_page";
        }
        String companyName = DbLookup.getCompanyNameById(getIntent().getExtras().getLong("id") + "");
        String customName = "";
        if (currentFrag == allDetailFrag) {
            customName = companyName + '_' + DbLookup.translateOrDefault("total_payment_details", R.string.total_payment_details);
        } else {
            // This local shadows the type field and holds the "date" extra. "_" means no date, and
            // a value ending in "_null" adds the "so far" text.
            String type = getIntent().getExtras().getString("date");
            if (!"_".equals(type)) {
                // Example: date "X_null" gives companyName + "_X_null" + so-far text + "_" +
                // outstanding text. A date "X" without that suffix gives companyName + "_X_" +
                // outstanding text.
                if (type.endsWith("_null")) {
                    customName = companyName + '_' + type + DbLookup.translateOrDefault("so_far", R.string.so_far) + "_" + DbLookup.translateOrDefault("outstanding_amount", R.string.outstanding_accounts_today);
                } else {
                    customName = companyName + '_' + type + "_" + DbLookup.translateOrDefault("outstanding_amount", R.string.outstanding_accounts_today);
                }
            } else {
                customName = companyName + '_' + DbLookup.translateOrDefault("outstanding_amount", R.string.outstanding_accounts_today);
            }
        }

        // The loading indicator is hidden here on completion or failure.
        PdfShareHelper.loadPrintPage(customName, this,url, "money", new PrintTemplateLoader.PrintCallback() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onFailure() {
                hideLoading();
            }

            @Override
            public void onUnauthorized() {
            }
        });
    }

    /**
     * On the first call the fragment is added and becomes currentFrag, so the second check is
     * false. Later, a fragment that is not yet added is added, and one already added is shown,
     * while the old one is hidden, not removed, so its state survives.
     */
    private void showFragment(ShouldCollectDetailFrag fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentFrag == null) {
            ft.add(frame_layout.getId(), fragment).commit();
            currentFrag = fragment;
        }
        if (currentFrag != fragment) {
            if (!fragment.isAdded()) { // 先判断是否被add过
                ft.hide(currentFrag).add(frame_layout.getId(), fragment).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                ft.hide(currentFrag).show(fragment).commit(); // 隐藏当前的fragment，显示下一个
            }
            currentFrag = fragment;
        }
        // Runs on every selection, even when the chosen tab is already visible, so each tab tap
        // fetches data again.
        currentFrag.reloadData();
    }

    /**
     * Returns "0" or "1", the only values changeSort assigns.
     */
    public String getSortOrder() {
        return sortOrder;
    }

}
