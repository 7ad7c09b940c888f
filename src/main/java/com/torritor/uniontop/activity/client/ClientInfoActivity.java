/*
 * Shows one client in two tabs, a data fragment and an analysis fragment, that share the launching
 * Intent's extras. A drop-down menu offers analysis and editing. Tabs are switched by hiding the
 * current fragment and then showing or adding the chosen one, so each fragment is created once and
 * keeps its state. The menu entries are shown or hidden by ClientFactoryFlags and the "from"
 * extra, and each entry dismisses the popup before starting the next screen with this client's id.
 */
package com.torritor.uniontop.activity.client;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.analysis.client.ClientDetailAnalysisActivity;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.config.ClientFactoryFlags;
import com.torritor.uniontop.fragment.client.ClientInfoAnalysisFragment;
import com.torritor.uniontop.fragment.client.ClientInfoDataFragment;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.CustomPopup;

public class ClientInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title_right) ImageButton tv_title_right;
    @BindView(R.id.data_title_tv) TextView data_title_tv;
    @BindView(R.id.analysis_title_tv) TextView analysis_title_tv;
    @BindView(R.id.frame_layout) FrameLayout frame_layout;

    /**
     * Read from the "id" extra; passed to the analysis screen as text and to the edit screen as a
     * long.
     */
    private long clientId;

    private ClientInfoDataFragment dataFragment;
    private ClientInfoAnalysisFragment analysisFragment;
    /**
     * The fragment now shown; null until the first switchTab.
     */
    private Fragment currentFragment;

    /**
     * Rebuilt each time the menu opens; MoreMenuClickListener dismisses the latest one.
     */
    CustomPopup morePopup;

    private final int dataTab = 0;
    private final int analysisTab = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_info;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        clientId = bundle.getLong("id");
        // Both fragments receive the same Bundle, so they see the same id and the other extras.
        dataFragment.setArguments(bundle);
        analysisFragment.setArguments(bundle);
    }

    @Override
    protected void setLabels() {
        data_title_tv.setText(DbLookup.translateOrDefault("Customers", R.string.client));
        analysis_title_tv.setText(DbLookup.translateOrDefault("Analysis", R.string.analysis));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        dataFragment = new ClientInfoDataFragment();
        analysisFragment = new ClientInfoAnalysisFragment();
        //初始化显示数据
        switchTab(dataTab);
        // The menu button is shown when at least one of its two entries could be visible.
        if (ClientFactoryFlags.canInsertClient() || ClientFactoryFlags.hasClientSalesAnalysis())
            tv_title_right.setVisibility(View.VISIBLE);
        else
            tv_title_right.setVisibility(View.GONE);
    }

    @OnClick(R.id.analysis_title_tv)
    void setAnalysisView() {
        switchTab(analysisTab);
    }

    @OnClick(R.id.data_title_tv)
    void setDataView() {
        switchTab(dataTab);
    }

    private void switchTab(int type) {
        if (type == dataTab) {
            ViewUtils.setTextColorRes(data_title_tv, R.color.main_color);
            ViewUtils.setTextColorRes(analysis_title_tv, R.color.black);
            showFragment(dataFragment);
        } else if (type == analysisTab) {
            ViewUtils.setTextColorRes(data_title_tv, R.color.black);
            ViewUtils.setTextColorRes(analysis_title_tv, R.color.main_color);
            showFragment(analysisFragment);
        }
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // First call: add and record; the check that follows then sees the same fragment and does
        // nothing more.
        if (currentFragment == null) {
            ft.add(frame_layout.getId(), fragment).commit();
            currentFragment = fragment;
        }
        // E.g. data shown, analysis tapped: hide data, add analysis; back to data: hide analysis
        // and show data, since it is already added. Tapping the tab already shown changes nothing.
        if (currentFragment != fragment) {
            if (!fragment.isAdded()) {
                ft.hide(currentFragment).add(frame_layout.getId(), fragment).commit();
            } else {
                ft.hide(currentFragment).show(fragment).commit();
            }
            currentFragment = fragment;
        }
    }

    @OnClick(R.id.tv_title_right)
    void clickMore() {
        showMorePopup();
    }

    private void showMorePopup() {
        View pp_view = LayoutInflater.from(this).inflate(R.layout.popup_client_info_more, null);
        initPopupActions(pp_view);
        morePopup = new CustomPopup.PopupBuilder(this).setView(pp_view).size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).setFocusable(true).create();
        morePopup.showAsDropDown(tv_title_right, 0, 0, 5);
    }

    private void initPopupActions(View view) {
        TextView analysis_tv = view.findViewById(R.id.tv_pp_client_info_analysis);
        TextView edit_tv = view.findViewById(R.id.tv_pp_client_info_edit);
        ImageView iv1 = view.findViewById(R.id.iv1);
        View ll_pp_client_info = view.findViewById(R.id.ll_pp_client_info);
        analysis_tv.setText(DbLookup.translateOrDefault("Analysis", R.string.analysis));
        edit_tv.setText(DbLookup.translateOrDefault("Edit", R.string.edit));

        if (ClientFactoryFlags.hasClientSalesAnalysis()) {
            analysis_tv.setVisibility(View.VISIBLE);
            iv1.setVisibility(View.VISIBLE);
        }else {
            analysis_tv.setVisibility(View.GONE);
            iv1.setVisibility(View.GONE);
        }
        // This block runs second, so iv1 ends visible exactly when canInsertClient() is true, and
        // only then is the background with a line chosen.
        if (ClientFactoryFlags.canInsertClient()) {
            edit_tv.setVisibility(View.VISIBLE);
            iv1.setVisibility(View.VISIBLE);
        }else {
            edit_tv.setVisibility(View.GONE);
            iv1.setVisibility(View.GONE);
        }
        if (iv1.getVisibility() == View.VISIBLE)
            ll_pp_client_info.setBackground(context.getResources().getDrawable(R.drawable.bg_popup_more));
        else
            ll_pp_client_info.setBackground(context.getResources().getDrawable(R.drawable.bg_popup_more_noline));

        String from = getIntent().getStringExtra("from");
        // A non-empty "from" extra hides the analysis entry whatever the flag says.
        if (!TextUtils.isEmpty(from)) {
            analysis_tv.setVisibility(View.GONE);
        }
        if (!ClientFactoryFlags.hasClientSalesAnalysis()) {
            analysis_tv.setVisibility(View.GONE);
        }


        MoreMenuClickListener listener = new MoreMenuClickListener();
        edit_tv.setOnClickListener(listener);
        analysis_tv.setOnClickListener(listener);
    }

    class MoreMenuClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The popup is closed first so it is gone before another screen starts.
            morePopup.dismiss();

            switch (v.getId()) {
                case R.id.tv_pp_client_info_analysis:
                    openAnalysis();
                    break;
                case R.id.tv_pp_client_info_edit:
                    openEdit();
                    break;
            }
        }

    }

    void openAnalysis() {

        // The analysis range runs from DateUtils.getLastMonth() to yesterday, and the client id
        // goes as a string.
        String endDate = DateUtils.getYesterdayDateTime();

        ClientDetailAnalysisActivity.start(this, DateUtils.getLastMonth(), endDate, "1", clientId + "");
    }

    @OnClick
    void back() {
        finish();
    }

    void openEdit() {
        // The edit screen gets mode "edit" and this client's id.
        Bundle extras = new Bundle();
        extras.putString("mode", "edit");
        extras.putLong("id", clientId);
        ActivityNavigator.startActivityWithExtras(context, ClientEditActivity.class, extras);
    }


}
