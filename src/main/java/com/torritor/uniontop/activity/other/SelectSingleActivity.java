/*
 * Shows a searchable single-choice list driven by a SingleSelectPresenter and returns the tapped
 * row's id and name to the caller. Searching, paging and the add button all go through the
 * presenter, which supplies the type ("factory" or "client") and the request code for the add
 * screen. Rows can also arrive over EventBus as a FilterResp tagged "DATA_CHANGE", so the activity
 * registers in initViews and unregisters in onDestroy. When an add screen returns RESULT_OK under
 * request code 0 or 14, its result is passed unchanged to this activity's own caller.
 */
package com.torritor.uniontop.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.client.ClientEditActivity;
import com.torritor.uniontop.activity.order.OrderEditActivity;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.otherExpenses.FilterResp;
import com.torritor.uniontop.bean.otherExpenses.SingleValue2;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.presenter.add.SingleSelectPresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.SingleAdapter;
import com.torritor.uniontop.scroll.EndlessScrollListener;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.ActivityStack;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectSingleActivity extends BaseActivity {

    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.add_tv)
    TextView add_tv;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.recyclerview_single)
    RecyclerView recyclerview;

    private SingleAdapter adapter;

    private SingleSelectPresenter presenter;
    /**
     * This field holds the current endless-scroll listener so setupLoadMore can remove it before
     * adding a new one.
     */
    private EndlessScrollListener scrollListener;

    @Override
    protected int getLayoutId() {
        return 2131427413;
    }

    public void setSearchHint(String hint) {
        search_et.setHint(hint);
    }

    /**
     * Ends the pending load-more and disables it. No further pages are requested until
     * setupLoadMore enables it again.
     */
    public void finishRefresh() {
        refresh_layout.loadMoreComplete(false);
        refresh_layout.setLoadMoreEnable(false);
    }

    public void setAddVisible(boolean visible) {
        if (visible) {
            add_tv.setVisibility(View.VISIBLE);
        } else {
            add_tv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.add_tv)
    void add() {
        // The two type checks are independent. A type other than "factory" or "client" starts
        // nothing.
        if (presenter.getType().equals("factory")) {
            Intent intent = new Intent(context, AddFactoryActivity.class);
            // The source's request code (0 factory, 14 client) is what onActivityResult acts on.
            startActivityForResult(intent, presenter.getRequestCode());
        }
        if (presenter.getType().equals("client")) {
            Intent intent = new Intent(context, ClientEditActivity.class);
            intent.putExtra("mode", "other");
            startActivityForResult(intent, presenter.getRequestCode());
        }
    }

    @OnClick(R.id.btn_factory_back)
    void back() {
        // For the client type opened from an order, an OrderEditActivity in "add" mode is started,
        // but only when none is already on the ActivityStack. Every path then finishes without
        // setting a result.
        if (presenter.getType().equals("client")) {
            String from = getIntent().getStringExtra("from");
            if (!StringUtils.isEmpty(from)) {
                if ("order".equals(from)) {
                    if (!ActivityStack.getInstance().contains(OrderEditActivity.class)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("mode", "add");
                        ActivityNavigator.startActivityWithExtras(context, com.torritor.uniontop.activity.order.OrderEditActivity.class, bundle);
                    }
                }
            }
        }
        finish();
    }

    @Subscribe
    public void dataChange(FilterResp info) {
        ArrayList<SelectItem> singleValues = new ArrayList<>();
        if (info.getTag().equals("DATA_CHANGE")) {
            for (int i = 0; i < info.size(); ++i) {
                SelectItem singleValue = new SelectItem();
                SingleValue2 value = info.get(i);
                Log.d("SelectSingleActivity", "dataChange: " + value.toString());
                if (!TextUtils.isEmpty(value.getId()))
                    singleValue.setId(Long.parseLong(value.getId()));
                if (!TextUtils.isEmpty(value.getValue()))
                    singleValue.setName(value.getValue());
                singleValues.add(singleValue);
            }
            if (singleValues.size() > 0) {
                // The adapter and the presenter get the same list, so a click position resolves
                // against the rows on screen.
                showItems(singleValues);
                presenter.setItems(singleValues);
            }
        }
    }

    @Override
    protected void initData() {
        presenter = new SingleSelectPresenter(this);
        presenter.init(getIntent());
        // Any non-empty "hide_add" extra hides the add button, whatever its value.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("hide_add"))){
            add_tv.setVisibility(View.GONE);
        }
        // This loads the first page with an empty query. The second argument is false here and
        // true for typed searches.
        presenter.search("", false);
        // A tap returns properties_id, plus the row's id as "data" and its name as "value", then
        // closes the screen.
        adapter.setItemClickListener(new SingleAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("properties_id", presenter.getPropertiesId());
                intent.putExtra("data", presenter.getItemId(position));
                intent.putExtra("value", presenter.getItemName(position));

                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initTexts() {
        search_et.setHint(DbLookup.translateOrDefault("Customer name", 2131624176));
        add_tv.setText(DbLookup.translateOrDefault("Newly added", 2131624484));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        recyclerview.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        adapter = new SingleAdapter(context);
        RecyclerAdapterWithHF wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        recyclerview.setAdapter(wrapperAdapter);
        ViewUtils.requestEditFocus(search_et);
        // The keyboard is opened 500 ms after focus is requested, posted on the search field.
        search_et.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtils.showKeyboard(context, search_et);
            }
        }, 500);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 0:
                // The add screen's result is forwarded unchanged and this screen closes, so the
                // caller receives the new entry directly.
                setResult(RESULT_OK, data);
                finish();
                break;
            case 14:
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnTextChanged(value = R.id.search_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void searchTextChanged(Editable s) {
        presenter.search(s.toString(), true);
    }

    /**
     * Paging is wired two ways: through the refresh layout's load-more and through an endless
     * scroll listener. Both ask for the next page only while presenter.isLoaded() is true, using
     * the current search text.
     */
    public void setupLoadMore() {
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (presenter.isLoaded()) {
                    presenter.loadMore(search_et.getText().toString());
                    refresh_layout.finishLoadMore();
                    recyclerview.scrollBy(0, -1);
                }
            }
        });
        // Every search calls this again, so the previous scroll listener is removed first.
        recyclerview.removeOnScrollListener(scrollListener);
        recyclerview.addOnScrollListener(scrollListener = new EndlessScrollListener((LinearLayoutManager) recyclerview.getLayoutManager()) {
            @Override
            public void onScrollChanged(RecyclerView view, int dx, int dy, int state) {
            }

            @Override
            public void onLoadMore() {
                if (presenter.isLoaded()) {
                    presenter.loadMore(search_et.getText().toString());
                }
            }

        });
    }

    public void showItems(List<SelectItem> items) {
        adapter.setItems(items);
    }
}
