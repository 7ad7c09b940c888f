/*
 * Shows a searchable dialog list of AppFit rows, whose selection, paging and submission are handed
 * to a DetailSheetPresenter created in initView. A search from the icon or the keyboard's search
 * or done key stores the trimmed keyword and asks the presenter for a fresh load. Later pages
 * reuse that stored keyword. setList, setTotals, setTitleTag, setLoadMoreEnabled and finishRefresh
 * are the public entry points for pushing results in. Load-more listeners are attached only after
 * a refreshed list arrives. A row tap is forwarded to the presenter for selection, and Confirm
 * submits only inside two specific host activities.
 */
package com.torritor.uniontop.fragment.product;

import presenter.DetailSheetPresenter;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.product.ProductInfoActivity;
import com.torritor.uniontop.activity.sale.SaleEditActivity;
import com.torritor.uniontop.bean.product.AppFit;
import com.torritor.uniontop.bean.product.DetailSheetRS;
import com.torritor.uniontop.fragment.BaseDialogFragment;
import com.torritor.uniontop.recyclerview.adapter.DetailSheetAdapter;
import com.torritor.uniontop.widget.RefreshLayout;

import listener.OnItemClickListener;

import java.util.List;

import wrapper.WrapperAdapter;

import lang.Translator;

import util.FormatUtils;
import util.ViewUtils;

import scroll.ScrollLoadListener;

public class DetailSheetFragment extends BaseDialogFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rl_select_all)
    View rl_select_all;
    @BindView(R.id.rb_select_all)
    CheckBox rb_select_all;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;

    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.tv_total_selected)
    TextView tv_total_selected;
    @BindView(R.id.tv_total_volume)
    TextView tv_total_volume;
    @BindView(R.id.tv_total_quantity)
    TextView tv_total_quantity;

    private DetailSheetAdapter adapter;
    private DetailSheetPresenter presenter;

    /**
     * True until the first refreshed list has bound load-more; while it is true, that binding
     * waits 500 ms.
     */
    private boolean firstLoad = true;
    /**
     * The last searched term, kept after the search box is emptied so that load-more pages query
     * the same term; it is null before any search.
     */
    private String keyword;
    private void initButtonText() {
        tv_sure.setText(Translator.translate("Confirm"));
        tv_cancle.setText(Translator.translate("Cancel"));
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_detail_sheet;
    }

    @Override
    protected void initView() {
        //软键盘默认打开
        showKeyboard();

        // Load-more stays off until setLoadMoreEnabled turns it on.
        refresh_layout.setLoadMoreEnable(false);


        adapter = new DetailSheetAdapter(getActivity());
        recycler.setAdapter(new WrapperAdapter(adapter));
        adapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick( int position ) {
                // The tapped row is read from the inner adapter's items. Its is_selected counts as
                // selected only when it equals "1" exactly; null or any other value is passed as
                // false.
                AppFit fit = adapter.getItems().get(position);
                presenter.prepareSelect();
                presenter.selectFit(fit, fit.getIn(), "1".equals(fit.getIs_selected()));
            }
        });

        // The click listener above reads this field only when a row is tapped, which happens after
        // initView has assigned it.
        presenter = new DetailSheetPresenter(this);
    }

    @Override
    protected void initEvent(View view, Bundle savedInstanceState) {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search and done actions so they trigger the search;
                // any other action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ) {
                    search();
                    return true;
                }
                return false;
            }
        });


        initButtonText();
    }

    public void bindLoadMore() {
        // recycler is null once the views are unbound, and the delayed call posted from setList
        // can arrive after that.
        if (recycler == null) {
            return;
        }
        // Clearing first keeps each refresh from stacking another scroll listener, which would
        // otherwise request the next page once per listener.
        recycler.clearOnScrollListeners();
        // The cast requires the list to use a LinearLayoutManager; any other manager throws
        // ClassCastException here.
        recycler.addOnScrollListener(new ScrollLoadListener((LinearLayoutManager) recycler.getLayoutManager()) {
            @Override
            public void onLoadMore( ) {
                if (presenter.hasMore()) {
                    presenter.loadData(keyword, false);
                }
            }

            @Override
            public void onScrollChanged( RecyclerView recyclerView, int dx, int dy, int lastVisibleItemPosition ) {

            }
        });

        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore( ) {
                if (presenter != null && presenter.hasMore()) {
                    if (refresh_layout == null || recycler == null) {
                        return;
                    }
                    // Asks for the next page with the stored keyword, ends the load-more indicator
                    // at once, then moves the list up by one pixel.
                    presenter.loadData(keyword, false);
                    refresh_layout.finishLoadMore();
                    recycler.scrollBy(0, -1);
                }
            }
        });
    }

    @OnClick(R.id.tv_cancle)
    void close() {
        dismiss();
    }

    @OnClick(R.id.tv_sure)
    void sure(){
        // In any other host activity Confirm does nothing, and the dialog stays open.
        if(getActivity() instanceof ProductInfoActivity || getActivity() instanceof SaleEditActivity){
            presenter.submit();
        }
    }
    @OnClick(R.id.iv_search)
    void search() {
        // Trimmed, so "  abc " searches for "abc". The box is emptied after the request, but
        // keyword keeps the term; true here marks a fresh load, while load-more passes false.
        keyword = et_search.getText().toString().trim();
        presenter.loadData(keyword, true);
        et_search.setText("");
    }

    public void setList(List<AppFit> appFitList, boolean isRefresh) {
        // Items are replaced on every call, but only a refresh rebinds load-more. Because
        // firstLoad is cleared inside the delayed task, a second refresh within 500 ms posts
        // another delayed bind, and bindLoadMore's clearing keeps that harmless.
        adapter.setItems(appFitList);
        if (isRefresh) {
            if(firstLoad){
                et_search.postDelayed(new Runnable() {
                    @Override
                    public void run( ) {
                        bindLoadMore();
                        firstLoad = false;
                    }
                },500);
            }else {
                bindLoadMore();
            }
        }
    }

    public void setLoadMoreEnabled(boolean flag) {
        // Passing true enables load-more.
        refresh_layout.setLoadMoreEnable(flag);
    }

    public void finishRefresh() {
        // Stops both the load-more and the pull-to-refresh indicators.
        refresh_layout.finishLoadMore();
        refresh_layout.setRefreshing(false);
    }

    public void setTitleTag(String tag) {
        tv_title_tag.setText(tag);
    }

    public void setTotals(DetailSheetRS.FitTotal fitTotal, String selected, String total) {
        // Volume and quantity keep their previous text when fitTotal or its all part is null. The
        // selected/total label is always rewritten; for example, 3 and 10 become the two formatted
        // numbers joined as 3/10.
        if (fitTotal != null && fitTotal.getAll() != null) {
            tv_total_volume.setText(FormatUtils.formatNumber(fitTotal.getAll().getDml_volume()));
            tv_total_quantity.setText(FormatUtils.formatNumber(fitTotal.getAll().getDml_quantity()));
        }
        tv_total_selected.setText(FormatUtils.formatNumber(selected) + "/" + FormatUtils.formatNumber(total));
    }

    // Focuses the search box and opens the soft keyboard after a short delay
    public void showKeyboard( ) {
        et_search.postDelayed(new Runnable() {
            @Override
            public void run( ) {
                if (et_search == null) {
                    return;
                }
                ViewUtils.requestEditFocus(et_search);
                ViewUtils.showKeyboard(getActivity(), et_search);
            }
        }, 500);
    }
}
