/*
 * Shows receivables per client in a list, with owed and paid totals printed one line per currency,
 * and an empty-state text when there is nothing to show. The parent pushes data through
 * setReceiptClient. That method stores the bean and, only while the fragment is added, scrolls to
 * the top and reruns initViews to rebuild the list and both totals. Otherwise the value is only
 * kept in the field for a later initViews call. Tapping a row or its owed amount opens a collected
 * or owed list filtered to that row's client, using the host activity's date range.
 */
package com.torritor.uniontop.fragment.analysis.manage;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.analysis.manage.ManageAnalysisActivity;
import com.torritor.uniontop.activity.collect.CollectedActivity;
import com.torritor.uniontop.activity.collect.ShouldCollectActivity;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.bean.analysis.manage.ReceiptClientBean;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.adapter.analysis.manage.CollectAnalysisAdapter;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;

public class CollectFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.tv_owe_total_money)
    TextView tv_owe_total_money;

    @BindView(R.id.ll_data)
    View ll_data;

    @BindView(com.torritor.uniontop.R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.tv_total_tag)
    TextView tv_total_tag;

    @BindView(R.id.tv_paid_total_money)
    TextView tv_paid_total_money;

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * Last bean pushed by the parent. Null, or a null or empty client list, makes initViews show
     * only the no-data text.
     */
    private ReceiptClientBean receiptClient;
    /**
     * Replaced by a new instance on every initViews that gets past the empty checks, so the
     * previous items and listener are dropped.
     */
    private CollectAnalysisAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    protected void initViews() {
        // Both empty cases return before the totals are computed, so the total labels keep
        // whatever text they had, inside the now hidden data block.
        if (receiptClient == null) {
            ll_data.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
            return;
        }
        if (receiptClient.getList() == null || receiptClient.getList().isEmpty()) {
            ll_data.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.VISIBLE);
            return;
        }
        ll_data.setVisibility(View.VISIBLE);
        tv_no_data.setVisibility(View.GONE);

        // The fragment's host activity is passed to the new adapter.
        adapter = new CollectAnalysisAdapter(getActivity());
        recycler.setAdapter(adapter);
        adapter.setItems(receiptClient.getList());
        adapter.setListener(new CollectAnalysisAdapter.CollectActionListener() {
            @Override
            public void onRowClick(int pos) {
                // The position is looked up in the receiptClient field at click time. This relies
                // on adapter positions following the order of the list handed to setItems.
                String clientId = receiptClient.getList().get(pos).getClient_id();
                openCollectedList(clientId);
            }

            @Override
            public void onOweClick(int pos) {
                String clientId = receiptClient.getList().get(pos).getClient_id();
                openShouldCollectList(clientId);
            }
        });
        // Each currency whose amount is non-empty and does not parse to zero adds "\n" + amount +
        // symbol. For example, owed entries "120.50" with "¥" and "0" with "$" give "\n120.50¥",
        // because the zero is skipped.
        String oweMoneyStrs = "";
        String paidMoneyStrs = "";
        if(receiptClient.getTotal() != null){
            for (ReceiptClientBean.TotalBeanX k : receiptClient.getTotal()) {
                if (!TextUtils.isEmpty(k.getDml_need_paid()) && NumberUtils.parseFloat(k.getDml_need_paid()) != 0) {

                    oweMoneyStrs = oweMoneyStrs + "\n" + k.getDml_need_paid() + (k.getCurrency_symbol());
                }
                if (!TextUtils.isEmpty(k.getDml_have_paid()) && NumberUtils.parseFloat(k.getDml_have_paid()) != 0) {
                    paidMoneyStrs = paidMoneyStrs + "\n" + k.getDml_have_paid() + k.getCurrency_symbol();
                }
            }
        }

        // If no currency contributed, the label shows a formatted zero with the app's default
        // currency symbol. Otherwise the leading newline is removed, so "\n120.50¥\n3.00$" becomes
        // "120.50¥\n3.00$".
        if (TextUtils.isEmpty(oweMoneyStrs))
            oweMoneyStrs = StringUtils.formatAmount(0.0f) + AppConfigHolder.getCurrencySymbol();
        else {
            oweMoneyStrs = oweMoneyStrs.replaceFirst("\n", "");
        }

        if (TextUtils.isEmpty(paidMoneyStrs))
            paidMoneyStrs = StringUtils.formatAmount(0.0f) + AppConfigHolder.getCurrencySymbol();
        else {
            paidMoneyStrs = paidMoneyStrs.replaceFirst("\n", "");
        }
        tv_owe_total_money.setText(oweMoneyStrs);
        tv_paid_total_money.setText(paidMoneyStrs);
    }

    @Override
    protected void initData(View v, Bundle savedInstanceState) {
    }

    @Override
    protected void initEvents() {
        // Captions come from the translation lookup and fall back to the string resource. The
        // caption placed in tv_paid_total_money here is replaced by initViews whenever it has data
        // to show.
        tv_total_tag.setText(DbLookup.translateOrDefault("total2",R.string.total2));
        tv_paid_total_money.setText(DbLookup.translateOrDefault("Amount received",R.string.total));
        tv_no_data.setText(DbLookup.translateOrDefault("No data",R.string.no_data));
    }

    // 跳转到已收款列表（带客户筛选）
    private void openCollectedList(String clientId) {
        // The cast requires the host to be ManageAnalysisActivity. The list is limited to the
        // host's current start and end dates and to this client.
        ManageAnalysisActivity activity = (ManageAnalysisActivity) getActivity();
        CollectedActivity.start(activity, activity.getStartDate(), activity.getEndDate(), clientId, 0L);
    }

    // 跳转到应收款列表（带客户筛选）
    private void openShouldCollectList(String clientId) {
        // The cast ties this call to a ManageAnalysisActivity host, the same as openCollectedList.
        ShouldCollectActivity.startWithClient((ManageAnalysisActivity) getActivity(), clientId);
    }

    public void setReceiptClient(ReceiptClientBean receiptClient) {
        this.receiptClient = receiptClient;

        // Before the fragment is added, the bound views cannot be relied on, so the data is only
        // stored here.
        if (!isAdded()) return;
        scrollView.scrollTo(0, 0);
        initViews();
    }
}
