/*
 * Shows a titled vertical list of day-sale rows. initData attaches an empty DaySaleAdapter to the
 * recycler view, and initPresenter creates a WeekSalePresenter and asks it to load. The public
 * showDaySales replaces the adapter's items.
 */
package com.torritor.uniontop.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.other.DaySale;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.presenter.WeekSalePresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.DaySaleAdapter;

import java.util.List;

public class MessageActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private WeekSalePresenter presenter;
    private DaySaleAdapter adapter;

    /**
     * The binding class attaches this to the back view; it only closes the screen.
     */
    @OnClick
    void back() {
        finish();
    }

    @Override
    protected void initPresenter() {
        presenter = new WeekSalePresenter(this);
        presenter.loadWeekSale();
    }

    @Override
    protected void setupText() {
        title_tv.setText(DbLookup.translateOrDefault("message", R.string.message));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        recyclerview.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        adapter = new DaySaleAdapter(context);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Needs initData to have run first, because adapter is only assigned there.
     */
    public void showDaySales(List<DaySale> items) {
        adapter.setItems(items);
    }

}
