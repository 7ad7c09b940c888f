/*
 * Lists customer companies with a search box, an All button and a filter screen, while
 * ClientSelectPresenter does the loading and calls back into showCompanies, enableLoadMore and
 * stopRefresh. Typing in search_et resets the presenter and loads with the new text. All reloads
 * and empties the box. A result from ClientFilterActivity copies its fields into the presenter
 * before one fresh load. The skipNextTextChange flag stops a programmatic clear of the box from
 * starting a second load, and scrolling near the end or pulling the refresh layout loads more with
 * the current search text.
 */
package com.torritor.uniontop.activity.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.client.edit.ClientSelectPresenter;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.ClientAdapter;
import com.torritor.uniontop.scroll.EndlessScrollListener;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;

public class ClientActivity extends BaseActivity {

    @BindView(R.id.all_btn) TextView all_btn;
    @BindView(R.id.search_et) EditText search_et;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.refresh_layout) RefreshLayout refresh_layout;
    @BindView(R.id.title_tv) TextView title_tv;
    private RecyclerAdapterWithHF wrapperAdapter;
    private ClientAdapter adapter;
    private ClientSelectPresenter listPresenter;
    private EndlessScrollListener scrollListener;
    /**
     * Set by clearSearch just before it empties the box, so the text-change callback that follows
     * consumes it and returns before any reset or load.
     */
    private boolean skipNextTextChange = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client;
    }

    @Override
    protected void initData() {
        listPresenter = new ClientSelectPresenter(this);
        // The first load uses an empty query, the same one the filter result reloads with after
        // clearing the box.
        listPresenter.loadCompanies("");
    }

    private void clearSearch() {
        skipNextTextChange = true;
        search_et.setText("");
    }

    /**
     * Both branches set the same text colour, so only the background drawable tells enabled from
     * disabled; callers pair this with setClickable so the look matches whether a tap does
     * anything.
     */
    private void setAllButtonState(boolean enabled) {
        if (!enabled) {
            all_btn.setBackgroundResource(R.drawable.btn_common_disabled_bg);
            all_btn.setTextColor(getResources().getColor(R.color.white_font));
        } else {
            all_btn.setBackgroundResource(R.drawable.btn_common_default_bg);
            all_btn.setTextColor(getResources().getColor(R.color.white_font));
        }
    }

    @Override
    protected void initTexts() {
        all_btn.setText(DbLookup.translateOrDefault("All", R.string.all));
        search_et.setHint(DbLookup.translateOrDefault("Customer name", R.string.client_name_text));
        title_tv.setText(DbLookup.translateOrDefault("Customers List", R.string.customer_list_title));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // All starts disabled because the first load in initData already uses an empty query.
        all_btn.setClickable(false);
        setAllButtonState(false);

        recyclerview.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        adapter = new ClientAdapter(context);
        // The header/footer wrapper is what the RecyclerView shows, while showCompanies feeds
        // items to the inner adapter.
        wrapperAdapter = new RecyclerAdapterWithHF(adapter);

        setListeners();

        recyclerview.setAdapter(wrapperAdapter);
    }

    @OnTextChanged(R.id.search_et)
    void searchTextChanged(Editable s) {
        // Any non-blank text enables All, and this check runs before the skip test. A programmatic
        // clear delivers empty text and so leaves the button as showAllData or onActivityResult
        // set it.
        if (s.toString().trim().length() != 0) {
            all_btn.setClickable(true);
            setAllButtonState(true);
        }
        // Example: showAllData calls clearSearch, the watcher delivers an empty string, the flag
        // is reset here, and no reset or load follows the clear.
        if (skipNextTextChange) {
            skipNextTextChange = false;
            return;
        }
        // Each real edit resets and loads with the raw, untrimmed text, so a query of only spaces
        // still triggers a load even though it does not enable All.
        listPresenter.reset();
        listPresenter.loadCompanies(s.toString());
    }

    @OnClick(R.id.all_btn)
    void showAllData() {
        listPresenter.resetAndReload();
        all_btn.setClickable(false);
        setAllButtonState(false);
        clearSearch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 8 is the request code filter() starts with, and a result other than RESULT_OK returns
        // above and leaves the list as it was.
        if (requestCode == 8) {
            all_btn.setClickable(true);
            setAllButtonState(true);
            listPresenter.setDetailType(data.getIntExtra("type", 0));
            listPresenter.setCompNo(data.getStringExtra("no"));
            listPresenter.setCompName(data.getStringExtra("name"));
            listPresenter.setCountryName(data.getStringExtra("country"));
            listPresenter.setToHide(data.getIntExtra("status", 0));
            // The box is cleared without a load of its own, so the single load below applies the
            // copied filter with an empty query, and All is enabled above to give a way back.
            clearSearch();
            listPresenter.reset();
            listPresenter.loadCompanies("");
        }
    }

    @OnClick(R.id.filter)
    void filter() {
        // A tap that isFastClick reports as too quick is ignored, so no second filter screen
        // opens.
        if (!ClickThrottle.isFastClick()) {
            Intent intent = new Intent(context, ClientFilterActivity.class);
            startActivityForResult(intent, 8);
        }
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    public void showCompanies(List<Company> companies) {
        adapter.setItems(companies);
    }

    public void enableLoadMore() {
        refresh_layout.setLoadMoreEnable(true);
    }

    public void stopRefresh(boolean hasMore) {
        // Returns without effect when refresh_layout or adapter is null, as after unbind has
        // cleared the bound views.
        if (refresh_layout == null || adapter == null) {
            return;
        }
        refresh_layout.refreshComplete();
        refresh_layout.loadMoreComplete(hasMore);
    }

    public void setListeners() {
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Loads more only while listPresenter.isLoaded() is true, reusing the box's
                // current text so the request matches the query on screen.
                if (listPresenter.isLoaded()) {
                    listPresenter.loadCompanies(search_et.getText().toString());
                    refresh_layout.finishLoadMore();
                    recyclerview.scrollBy(0, -1);
                }
            }
        });
        // The cast assumes the manager set in initViews is a LinearLayoutManager, which is why
        // setListeners runs after it. A reset calls this again, so the previous scroll listener is
        // removed first.
        recyclerview.removeOnScrollListener(scrollListener);
        recyclerview.addOnScrollListener(scrollListener = new EndlessScrollListener((LinearLayoutManager) recyclerview.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                // Same guard and query as the refresh layout's load-more, reached here by
                // scrolling instead of pulling.
                if (listPresenter.isLoaded()) {
                    listPresenter.loadCompanies(search_et.getText().toString());
                }
            }

            @Override
            public void onScrollChanged(RecyclerView view, int dx, int dy, int scrollX) {

            }
        });
    }
}
