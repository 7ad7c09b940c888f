/*
 * Shows a pager of per-client analysis pages for a date range and a "way" value, either for one
 * client given by id or for a list whose size and starting position arrive as intent extras.
 * initData reads the extras, sets up the title controls, builds one ClientDetailAnalysisFragment
 * per page and registers for sticky EventBus lists; those lists, of TradingClientBean or
 * LeaderboardBean entries, supply the client ids that page turns need. Page turns, by swipe or
 * arrow button, move the ViewPager, the ViewFlipper of client names and currentPosition together,
 * and checkLoading shows a loading dialog while the current page's status is empty or "loading". A
 * result from the filter screen reloads the first page with new dates, way and client.
 */
package com.torritor.uniontop.activity.analysis.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.analysis.AnalysisFilterActivity;
import com.torritor.uniontop.activity.client.ClientInfoActivity;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.analysis.manage.LeaderboardBean;
import com.torritor.uniontop.bean.analysis.manage.TradingClientBean;
import com.torritor.uniontop.fragment.analysis.manage.ClientDetailAnalysisFragment;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.adapter.FragmentListAdapter;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.ResourceHelper;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 客户详情分析
 */

public class ClientDetailAnalysisActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_pre)
    ImageView iv_pre;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.btn_title_left)
    View btn_title_left;
    @BindView(R.id.viewflipper)
    ViewFlipper viewflipper;
    FragmentListAdapter pagerAdapter;

    /**
     * One ClientDetailAnalysisFragment per page, in page order, indexed by currentPosition.
     */
    private List<Fragment> fragments;
    private String startDate;
    private String endDate;
    private String way;
    private String clientId;

    /**
     * Index of the page on screen, kept in step with the ViewPager by onPageSelected, preClient
     * and nextClient.
     */
    private int currentPosition;

    /**
     * Kept so that onDestroy can remove the sticky event that delivered it; the same holds for
     * leaderboards.
     */
    private List<TradingClientBean.TradingClientList> tradingClients;
    private List<LeaderboardBean> leaderboards;
    /**
     * Client id of each list entry, in list order, filled by whichever sticky list arrives; null
     * until then, and the arrow handlers do nothing while it is null.
     */
    private List<String> clientIds;
    /**
     * Index of the ViewFlipper child holding the current client's name; addPreviousView and
     * addNextView move it by one and use it to check whether a neighbour's name view already
     * exists.
     */
    private int flipOffset = 0;

    /**
     * @param context 上下文
     */
    public static void start(Activity context, String startDate, String endDate, String way, String clientId) {
        // Single-client entry: clientId is set and there is no listSize or position, so initPages
        // builds one page and the title shows the filter and client-info buttons.
        Intent starter = new Intent(context, ClientDetailAnalysisActivity.class);
        starter.putExtra("startDate", startDate);
        starter.putExtra("endDate", endDate);
        starter.putExtra("way", way);
        starter.putExtra("clientId", clientId);
        context.startActivity(starter);
        context.overridePendingTransition(R.anim.activity_up_in, R.anim.activity_stable);
    }

    /**
     * List entry: listSize and position are strings parsed later by NumberUtils.parseInt; position
     * picks the starting page and, once a sticky list arrives, the name shown first.
     */
    public static void startWithPosition(Activity context, String startDate, String endDate, String way, String listSize, String position) {
        Intent starter = new Intent(context, ClientDetailAnalysisActivity.class);
        starter.putExtra("startDate", startDate);
        starter.putExtra("endDate", endDate);
        starter.putExtra("way", way);
        starter.putExtra("listSize", listSize);
        starter.putExtra("position", position);
        context.startActivity(starter);
        context.overridePendingTransition(R.anim.activity_up_in, R.anim.activity_stable);
    }

    @Override
    protected int getLayoutId() {
        return 2131427422;
    }

    @Override
    protected void initData() {
        startDate = getIntent().getStringExtra("startDate");
        endDate = getIntent().getStringExtra("endDate");
        way = getIntent().getStringExtra("way");
        clientId = getIntent().getStringExtra("clientId");

        // With a client id, that client's name becomes the flipper's first child and the title
        // buttons appear; otherwise only the close icon shows and a sticky list subscriber adds
        // the name.
        if (!TextUtils.isEmpty(clientId)) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(2131427657, null);
            textView.setText(StringUtils.formatName(DbLookup.getCompanyNameById(clientId)));
            viewflipper.addView(textView, 0);

            btn_title_left.setVisibility(View.VISIBLE);
            btn_title_right.setVisibility(View.VISIBLE);
            btn_title_right.setImageResource(2131493084);
            btn_title_right2.setVisibility(View.VISIBLE);
            btn_title_right2.setImageResource(2131492961);
        } else {
            iv_close.setVisibility(View.VISIBLE);
            iv_close.setImageResource(2131492963);
        }


        // Must be set before initPages, whose page listener compares the selected index against
        // it.
        currentPosition = 0;
        initPages();

        // Sticky lists posted earlier are delivered during this call, so the subscribers run now,
        // after the title views are ready.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void showMessage(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceHelper.getColor2(2131034171), 0);
    }

    private void initPages() {
        fragments = new ArrayList<>();
        // With a client id the list size is ignored and exactly one page is made.
        int size = NumberUtils.parseInt(getIntent().getStringExtra("listSize"));
        if(!TextUtils.isEmpty(clientId)){
            size = 1;
        }
        // Each page gets the same dates, way and client id plus its own index; for example
        // listSize "3" gives pages at positions 0, 1 and 2.
        for (int i = 0; i < size; i++) {
            Fragment fragment = new ClientDetailAnalysisFragment();
            Bundle bundle = new Bundle();
            bundle.putString("startDate", startDate);
            bundle.putString("endDate", endDate);
            bundle.putString("way", way);
            bundle.putInt("position", i);
            bundle.putString("clientId", clientId);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // A single page has nowhere to move, so both arrows are hidden.
        if (size == 1) {
            iv_pre.setVisibility(View.INVISIBLE);
            iv_next.setVisibility(View.INVISIBLE);
        }

        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // The swipe's direction comes from comparing the new index with currentPosition;
                // preClient or nextClient then moves the name flipper one step.
                if (i > currentPosition) {
                    nextClient();
                } else if (i < currentPosition) {
                    preClient();
                }

                // Overwrites whatever preClient or nextClient left, so it always equals the
                // selected page.
                currentPosition = i;

                checkLoading();

                // Arrows hide at the ends; with 3 pages, index 0 hides the left arrow and index 2
                // hides the right one.
                if (currentPosition == 0) {
                    iv_pre.setVisibility(View.INVISIBLE);
                } else {
                    iv_pre.setVisibility(View.VISIBLE);
                }

                if (currentPosition == fragments.size() - 1) {
                    iv_next.setVisibility(View.INVISIBLE);
                } else {
                    iv_next.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        pagerAdapter.setFragments(fragments);
        int position = NumberUtils.parseInt(getIntent().getStringExtra("position"));
        viewPager.setCurrentItem(position);
        // The left arrow is set directly because moving to index 0 selects no new page and so
        // skips onPageSelected.
        if (position == 0) {
            iv_pre.setVisibility(View.INVISIBLE);
        } else {
            iv_pre.setVisibility(View.VISIBLE);
        }

        // Shows the loading dialog if the starting page has not reported a finished status.
        checkLoading();
    }

    //需要时在翻页器前面补上上一个客户的名称
    private void addPreviousView() {
        // Falling below zero means no name view sits before the current one: for example
        // flipOffset 0 becomes -1, the previous client's name is inserted at index 0, and
        // flipOffset returns to 0.
        flipOffset--;
        // Called before currentPosition is decremented, so the previous client is currentPosition
        // - 1.
        int position = currentPosition - 1;
        if (flipOffset < 0) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(2131427657, null);
            textView.setText(StringUtils.formatName(DbLookup.getCompanyNameById(clientIds.get(position))));
            textView.setTag(position);
            viewflipper.addView(textView, 0);

            flipOffset = 0;
        } else {
            // Otherwise a view may already sit at the new index from an earlier visit, and one is
            // inserted in front only when none is there.
            TextView textView = (TextView) viewflipper.getChildAt(flipOffset);
            if (textView == null) {
                textView = (TextView) LayoutInflater.from(this).inflate(2131427657, null);
                textView.setText(StringUtils.formatName(DbLookup.getCompanyNameById(clientIds.get(position))));
                textView.setTag(position);
                viewflipper.addView(textView, 0);
            }
        }

    }

    //需要时在翻页器后面补上下一个客户的名称
    private void addNextView() {
        // Called before currentPosition is incremented, so position is the next client; a view
        // already at flipOffset means that name was added on an earlier visit, otherwise it is
        // appended at the end.
        flipOffset++;
        int position = currentPosition + 1;
        TextView textView = (TextView) viewflipper.getChildAt(flipOffset);
        if (textView == null) {
            textView = (TextView) LayoutInflater.from(this).inflate(2131427657, null);
            textView.setText(DbLookup.getCompanyNameById(clientIds.get(position)));
            textView.setTag(position);
            viewflipper.addView(textView);
        }
    }

    //处理fragment状态
    public void handleFragmentState() {
        // Reads only the status of the page on screen: "finish" closes the loading dialog and
        // "error" shows the no-network toast.
        String status = ((ClientDetailAnalysisFragment) fragments.get(currentPosition)).getStatus();
        if ("finish".equals(status)) {
            //获取数据结束状态改变
            dismissLoadDialog();
        }
        if ("error".equals(status)) {
            ToastUtils.showNoNetworkToast();
        }
    }

    public void checkLoading(){
        // Guards against an index past the last page; with no pages, size - 1 is -1 and index 0
        // returns here.
        if(currentPosition > fragments.size()-1){
            return;
        }
        String status = ((ClientDetailAnalysisFragment) fragments.get(currentPosition)).getStatus();
        // An empty status counts as loading, so a page that has not reported yet also shows the
        // dialog.
        if ("loading".equals(status) || TextUtils.isEmpty(status)) {
            showLoadDialog();
        }
    }

    @OnClick({R.id.btn_title_left, R.id.iv_close})
    void back() {
        // Both the left title button and the close icon leave with the slide-down animation, the
        // reverse of the slide-up entry used by the start methods.
        finish();
        overridePendingTransition(R.anim.activity_stable, R.anim.activity_down_out);
    }

    @OnClick(R.id.iv_pre)
    void preClient() {
        // Until a sticky list has supplied client ids there are no names to flip to, so a tap does
        // nothing.
        if(clientIds == null){
            return;
        }
        addPreviousView();
        // Decrementing first means the onPageSelected this triggers sees i == currentPosition and
        // does not call preClient again.
        viewPager.setCurrentItem(--currentPosition, true);

        // Animations are set before each flip so the slide direction matches the move.
        viewflipper.setInAnimation(ClientDetailAnalysisActivity.this, R.anim.push_left_in);
        viewflipper.setOutAnimation(ClientDetailAnalysisActivity.this, R.anim.push_right_out);
        viewflipper.showPrevious();
    }

    @OnClick(R.id.iv_next)
    void nextClient() {
        if(clientIds == null){
            return;
        }
        addNextView();
        // Incrementing first keeps the triggered onPageSelected from calling nextClient a second
        // time.
        viewPager.setCurrentItem(++currentPosition, true);

        viewflipper.setInAnimation(ClientDetailAnalysisActivity.this, R.anim.push_right_in);
        viewflipper.setOutAnimation(ClientDetailAnalysisActivity.this, R.anim.push_left_out);
        viewflipper.showNext();
    }

    @OnClick(R.id.btn_title_right)
    void filter() {
        // Sends the current range joined with " - ", the same form onActivityResult splits from
        // the returned time.
        AnalysisFilterActivity.start(this, startDate+" - "+endDate, way, "", "", "", "singleClient");
    }

    @OnClick(R.id.btn_title_right2)
    void viewClientInfo(){
        Bundle bundle = new Bundle();
        // The client id string is parsed to a long for the info screen, and "from" marks the
        // caller as analysis.
        bundle.putLong("id", NumberUtils.parseLong(clientId));
        bundle.putString("from", "analysis");
        ActivityNavigator.startActivityWithExtras(context, ClientInfoActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Window alpha is restored for request 34 before the result code is checked, so it returns
        // to fully opaque even when the filter is cancelled.
        if (requestCode == 34) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        }
        if (resultCode != RESULT_OK) return;

        if (requestCode == 34) {

            String time = data.getStringExtra("time");
            if (!TextUtils.isEmpty(time)) {
                // A time without " - " gives one element, which is taken as both start and end.
                String[] times = time.split(" - ");
                if (times != null && times.length > 0) {
                    startDate = times[0];
                    endDate = times[times.length - 1];
                }

            } else {
                // With no time returned, the range falls back to the defaults from
                // DateUtils.getLastMonth and getYesterdayDateTime.
                startDate = DateUtils.getLastMonth();
                endDate = DateUtils.getYesterdayDateTime();
            }

            way = data.getStringExtra("way");
            String selectId = data.getStringExtra("selectId");
            // An empty selectId keeps the current clientId and the name shown in the flipper's
            // first child.
            if(!TextUtils.isEmpty(selectId)){
                clientId = selectId;
                TextView textView = (TextView) viewflipper.getChildAt(0);
                textView.setText(StringUtils.formatName(DbLookup.getCompanyNameById(selectId)));
            }
            ((ClientDetailAnalysisFragment) fragments.get(0)).reload(startDate, endDate, way, selectId);
        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setProductList(List<TradingClientBean.TradingClientList> dataList) {
        // Sticky lists are matched by raw type: skip a list of other elements.
        if (dataList.isEmpty() || !(((List<?>) dataList).get(0) instanceof TradingClientBean.TradingClientList)) return;
        tradingClients = dataList;
        // The intent's position picks which entry's name is shown first; position "2" shows the
        // third entry's client name.
        int position = NumberUtils.parseInt(getIntent().getStringExtra("position"));
        // Only in list mode; in single-client mode initData has already put the name in the
        // flipper.
        if(TextUtils.isEmpty(clientId)){
            TextView textView = (TextView) LayoutInflater.from(this).inflate(2131427657, null);
            textView.setText(StringUtils.formatName(dataList.get(position).getClient_name()));
            viewflipper.addView(textView, 0);
        }
        // Rebuilt in list order so that index i matches page i.
        clientIds = new ArrayList<>();
        for (TradingClientBean.TradingClientList tradingClientList : dataList) {
            clientIds.add(tradingClientList.getClient_id());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setProductList2(List<LeaderboardBean> dataList) {
        // Sticky lists are matched by raw type: skip a list of other elements.
        if (dataList.isEmpty() || !(((List<?>) dataList).get(0) instanceof LeaderboardBean)) return;
        // Handled like setProductList but for leaderboard entries; whichever list arrives last
        // decides clientIds.
        leaderboards = dataList;
        int position = NumberUtils.parseInt(getIntent().getStringExtra("position"));
        if(TextUtils.isEmpty(clientId)) {
            TextView textView = (TextView) LayoutInflater.from(this).inflate(2131427657, null);
            textView.setText(StringUtils.formatName(dataList.get(position).getClient_name()));
            viewflipper.addView(textView, 0);
        }
        clientIds = new ArrayList<>();
        for (LeaderboardBean leaderboardBean : dataList) {
            clientIds.add(leaderboardBean.getClient_id());
        }
    }

    @Override
    protected void onDestroy() {
        // Sticky events stay in EventBus until removed, so the delivered lists are cleared here
        // and a later launch does not receive them.
        if(leaderboards != null){
            EventBus.getDefault().removeStickyEvent(leaderboards);
        }
        if(tradingClients != null){
            EventBus.getDefault().removeStickyEvent(tradingClients);
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
