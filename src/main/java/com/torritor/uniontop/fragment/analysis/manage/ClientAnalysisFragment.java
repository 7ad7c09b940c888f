/*
 * Shows a list of trading clients and opens a per-client detail screen when one is tapped.
 * setTradingClient stores the data and, once the fragment is attached, resets the scroll position
 * and rebuilds the list through initData. initData builds a fresh adapter wrapped for
 * header/footer support, then shows either the list footer or a no-data message. The host activity
 * must be a ManageAnalysisActivity, because the tap handler casts to it to read the date range and
 * analysis type.
 */
package com.torritor.uniontop.fragment.analysis.manage;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.analysis.client.ClientDetailAnalysisActivity;
import com.torritor.uniontop.activity.analysis.manage.ManageAnalysisActivity;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.bean.analysis.manage.TradingClientBean;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.adapter.analysis.manage.ClientAnalysisAdapter;
import com.torritor.uniontop.service.DownloadProgressListener;
import com.torritor.uniontop.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import org.greenrobot.eventbus.EventBus;

public class ClientAnalysisFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.iv_bottom)
    View iv_bottom;

    private ClientAnalysisAdapter adapter;
    /**
     * Stays null until setTradingClient is called, and while it is null initData returns at once.
     */
    private TradingClientBean tradingClient;


    @Override
    protected int getLayoutId() {
        return 2131427492;
    }

    @Override
    protected void initData() {
        if (tradingClient == null) return;
        // Each call creates a new adapter and wrapper, replacing whatever the recycler showed
        // before, so repeated setTradingClient calls never stack adapters.
        adapter = new ClientAnalysisAdapter(getActivity());
        RecyclerAdapterWithHF wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        recycler.setAdapter(wrapperAdapter);
        // The adapter reports the position of the tapped client
        adapter.setListener(new DownloadProgressListener() {
            @Override
            public void onProgress(int progress) {
                if (tradingClient.getList() != null) {
                    // The whole client list is posted as a sticky event so the detail activity
                    // started just below can still receive it after it subscribes.
                    EventBus.getDefault().postSticky(tradingClient.getList());
                    ManageAnalysisActivity manageAnalysisActivity = (ManageAnalysisActivity) getActivity();
                    String startDate = manageAnalysisActivity.getStartDate();
                    String endDate = manageAnalysisActivity.getEndDate();
                    String analysisType = manageAnalysisActivity.getAnalysisType();
                    // The list size and the tapped position are passed as strings. For example,
                    // tapping position 2 in a five-client list passes "5" and "2".
                    ClientDetailAnalysisActivity.startWithPosition(context, startDate, endDate, analysisType, "" + tradingClient.getList().size(), "" + progress);
                }
            }
        });

        // A null list is handled like an empty one: the no-data label shows, the bottom view
        // hides, and the adapter is given no list.
        if (tradingClient.getList() == null || tradingClient.getList().isEmpty()) {
            tv_no_data.setVisibility(View.VISIBLE);
            iv_bottom.setVisibility(View.GONE);
        } else {
            adapter.setClientList(tradingClient.getList());
            tv_no_data.setVisibility(View.GONE);
            iv_bottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initLanguage() {
        // The empty-state label text comes from DbLookup, with the English phrase and a resource
        // id passed as the fallback.
        tv_no_data.setText(DbLookup.translateOrDefault("No data", 2131624491));

    }

    public void setTradingClient(TradingClientBean tradingClient) {
        this.tradingClient = tradingClient;
        // Before the fragment is attached its views are not bound, so the value is only stored and
        // is picked up by the next initData call.
        if (!isAdded()) return;
        recycler.scrollToPosition(0);
        initData();
    }
}
