/*
 * Shows a paged list of expense records for one category, whose name comes in as the "title"
 * intent extra, and lets the user narrow the list by time period or through a separate filter
 * screen. Setup happens in two steps. initEvents builds the RecyclerView, adapter and divider;
 * initData then creates OtherExpensesListPresenter with this activity and starts the first load,
 * so initData depends on initEvents having run first. The presenter owns the filter and paging:
 * the activity edits presenter.getFilter() directly, then calls refresh or applyFilter. The public
 * methods showList, setSectionTitles, startLoadMore and finishRefresh are not called from within
 * this class.
 */
package com.torritor.uniontop.activity.otherExpenses;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.otherExpenses.OtherExpensesBean;
import com.torritor.uniontop.bean.otherExpenses.OtherExpensesFilterBean;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.scroll.EndlessScrollListener;
import com.torritor.uniontop.presenter.otherexpense.OtherExpensesListPresenter;
import com.torritor.uniontop.recyclerview.DividerItemDecoration;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.otherexpenses.OtherExpensesAdapter;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.widget.HintDialog;
import com.torritor.uniontop.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;
import java.util.Map;

public class OtherExpensesActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.all_btn)
    TextView all_btn;
    @BindView(R.id.tv_search)
    TextView tv_search;

    private OtherExpensesAdapter adapter;
    private OtherExpensesListPresenter presenter;
    private DividerItemDecoration itemDecoration;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_expenses;
    }

    @Override
    protected void initViews() {
        tv_search.setHint(DbLookup.translateOrDefault("Select time period", R.string.hint_select_time));
        all_btn.setText(DbLookup.translateOrDefault("All", R.string.All));
    }


    private void initRecyclerView() {
        recyclerview.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        adapter = new OtherExpensesAdapter(context);
        RecyclerAdapterWithHF wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        recyclerview.setAdapter(wrapperAdapter);
        // Keeps up to 600 off-screen item views cached instead of recycling them, so scrolling
        // back to them needs no rebinding.
        recyclerview.setItemViewCacheSize(600);
        // initListeners casts the layout manager set above to LinearLayoutManager, so it must run
        // after setLayoutManager.
        initListeners();
        addItemDecoration();
    }



    /**
     * Only the background drawable depends on the flag; the text colour is the same in both
     * branches. Selected means a period or filter is in effect.
     */
    private void setAllButtonSelected(boolean isSelected) {
        if (!isSelected) {
            all_btn.setBackgroundResource(R.drawable.shape_all_not_select);
            all_btn.setTextColor(getResources().getColor(R.color.base_blue_text));
        } else {
            all_btn.setBackgroundResource(R.drawable.shape_all_selected);
            all_btn.setTextColor(getResources().getColor(R.color.base_blue_text));
        }
    }

    private void addItemDecoration() {
        float hh = 1.0F;
        int colorBg = getResources().getColor(R.color.gray_line);
        itemDecoration = new DividerItemDecoration(OtherExpensesActivity.this, colorBg, hh, hh);
        // The section header height is 28dp converted to pixels for the screen density;
        // setSectionTitles supplies the header texts later.
        itemDecoration.setSectionHeight(DimensionUtils.dpToPx(28.0F));
        recyclerview.addItemDecoration(itemDecoration);
        recyclerview.setHasFixedSize(true);
    }

    public void initListeners() {
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Both load paths run only while presenter.isFinished() is true, so nothing new
                // starts while the presenter reports unfinished work. This path calls refresh,
                // immediately ends the layout's load-more state, and nudges the list up one pixel.
                if (presenter.isFinished()) {
                    presenter.refresh();
                    refresh_layout.finishLoadMore();
                    recyclerview.scrollBy(0, -1);
                }
            }
        });

        recyclerview.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) recyclerview.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                // Reaching the end of the list calls fetchPage(false), unlike the refresh call
                // used by the layout's load-more above.
                if (presenter.isFinished()) {
                    presenter.fetchPage(false);
                }
            }

            @Override
            public void onScrollChanged(RecyclerView recyclerView, int dx, int dy, int lastVisibility) {

            }
        });
    }

    /**
     * Sets each record's icon from its paid_type code before handing the list to the adapter. For
     * example, "1" gives icon_pay_by_card and "4" gives icon_pay_by_wechat. An empty, null or
     * unlisted code leaves imageId unchanged. The list itself must not be null.
     */
    public void showList(List<OtherExpensesBean> list) {
        for (OtherExpensesBean bean : list) {
            if (!TextUtils.isEmpty(bean.getPaid_type())) {
                switch (bean.getPaid_type()) {
                    case "1":
                        bean.setImageId(R.mipmap.icon_pay_by_card);
                        break;
                    case "2":
                        bean.setImageId(R.mipmap.icon_pay_by_cash);
                        break;
                    case "3":
                        bean.setImageId(R.mipmap.icon_pay_by_bank_card);
                        break;
                    case "4":
                        bean.setImageId(R.mipmap.icon_pay_by_wechat);
                        break;
                }
            }
        }
        adapter.setItems(list);
    }

    /**
     * itemDecoration is created only in initRecyclerView, so this must not be called before
     * initEvents.
     */
    public void setSectionTitles(Map<Integer, String> map) {
        itemDecoration.setSectionTitles(map);
    }


    //开始加载更多
    public void startLoadMore() {
        refresh_layout.setRefreshing(true);
    }

    //结束加载更多
    public void finishRefresh() {
        refresh_layout.finishLoadMore();
        refresh_layout.setRefreshing(false);
    }

    @OnClick(R.id.back_btn)
    void back() {
        finish();
    }

    @Override
    protected void initData() {
        refresh_layout.setLoadMoreEnable(true);
        // The same "title" extra serves as screen title, adapter category and presenter type, and
        // openFilter forwards it as "type"; a missing extra gives null in all of them.
        String type = getIntent().getStringExtra("title");
        title_tv.setText(type);
        adapter.setCategory(type);
        presenter = new OtherExpensesListPresenter(this);
        presenter.setType(type);
        presenter.refresh();
        adapter.setListener(new OtherExpensesAdapter.OtherExpensesListener() {
            @Override
            public void onDelete(final int position) {
                //点击删除按钮
                new HintDialog(context).setMessage(DbLookup.translateOrDefault("Are you sure you want to delete it", R.string.hind_delete_record)).setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.deleteRecord(position);
                    }
                }).show();
            }
        });
    }

    @Override
    protected void initEvents(Bundle savedInstanceState) {
        setAllButtonSelected(false);
        initRecyclerView();
    }


    //筛选
    @OnClick(R.id.filter_data_iv)
    void openFilter() {
        // A true result from isFastClick drops the tap, so a double tap cannot open two filter
        // screens.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        Intent intent = new Intent(this, OtherExpFilterActivity.class);
        intent.putExtra("type", getIntent().getStringExtra("title"));
        // The current filter is sent as JSON so the filter screen starts from it; 35 is the
        // request code that onActivityResult checks.
        intent.putExtra("filter", JsonUtils.toJson(presenter.getFilter()));
        startActivityForResult(intent, 35);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out, returns before data is read.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 35) {
            String filterString = data.getStringExtra("filter");
            if (!StringUtils.isEmpty(filterString)) {
                OtherExpensesFilterBean filter = JsonUtils.fromJson(filterString, OtherExpensesFilterBean.class);
                if (filter != null) {
                    if (StringUtils.isEmpty(filter.getBasic_name()) && StringUtils.isEmpty(filter.getType_name())
                            && DbLookup.translateOrDefault("todos", R.string.todos).equals(filter.getPay_type_name()) && DbLookup.translateOrDefault("todos", R.string.todos).equals(filter.getCost_name())
                            && StringUtils.isEmpty(filter.getDate())) {
                        setAllButtonSelected(false);
                    } else {
                        setAllButtonSelected(true);
                    }
                    tv_search.setText(filter.getDate());
                    presenter.applyFilter(filter);
                }


            }
        }
    }


    //选择时间段
    @OnClick(R.id.tv_search)
    void selectTime() {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        DateUtils.showDateRangeSelector(context, presenter.getFilter().getDate(), new DateUtils.DateSelectListener() {
            @Override
            public void onDateSelected(String time) {
                // This passes false to reset, whereas showAll passes true; what the flag changes
                // is decided in the presenter.
                presenter.reset(false);
                tv_search.setText(time);
                // A period "A - B" splits into from date "A" and to date "B". Text without " - "
                // leaves both as empty strings, while date still stores the full text.
                String dates[] = {"", ""};
                if (!TextUtils.isEmpty(time) && time.contains(" - ")) {
                    dates = time.split(" - ");
                }
                presenter.getFilter().setDate(time);
                presenter.getFilter().setFrom_date(dates[0]);
                presenter.getFilter().setTo_date(dates[1]);
                presenter.refresh();
                setAllButtonSelected(true);
            }
        });
    }


    @OnClick(R.id.all_btn)
    void showAll() {
        // Does nothing while the presenter reports unfinished work. Otherwise it re-runs
        // initListeners, clears the period text, calls reset(true) and reloads.
        if (presenter.isFinished()) {
            initListeners();
            tv_search.setText("");
            setAllButtonSelected(false);
            presenter.reset(true);
            presenter.refresh();
        }
    }
}
