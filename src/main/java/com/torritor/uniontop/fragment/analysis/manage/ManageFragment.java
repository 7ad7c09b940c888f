/*
 * Lays out four child panels on one scrolling page (sales, storage, funds and receivables) and
 * fans one AnalysisManageData reply out to them. initViews creates or reuses the children, and
 * initEvents fills in the translated section captions. showData is called with a reply: it scrolls
 * to the top and hands each child its part of the reply's rs object. Each child then redraws
 * itself through its own setter. The children hold their own state, so this fragment keeps only
 * references to them.
 */
package com.torritor.uniontop.fragment.analysis.manage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.bean.analysis.manage.AnalysisManageData;
import com.torritor.uniontop.i18n.DbLookup;

public class ManageFragment extends BaseFragment {

    /**
     * Set by addChildFragments. After the screen is recreated, these point to the instances the
     * fragment manager restored, not new ones.
     */
    private SaleAnalysisFragment saleFragment;
    private StorageAnalysisFragment storageFragment;
    private MoneyAnalysisFragment moneyFragment;
    private CollectFragment collectFragment;

    @BindView(com.torritor.uniontop.R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(com.torritor.uniontop.R.id.tv_stock_tag)
    TextView tv_stock_tag;
    @BindView(R.id.tv_funds_tag)
    TextView tv_funds_tag;
    @BindView(R.id.tv_receive_payment_tag)
    TextView tv_receive_payment_tag;
    @BindView(R.id.tv_amount_owed_tag)
    TextView tv_amount_owed_tag;
    @BindView(R.id.tv_amount_received_tag)
    TextView tv_amount_received_tag;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage;
    }

    @Override
    protected void initViews() {
        addChildFragments();
    }

    @Override
    protected void initData(View v, Bundle savedInstanceState) {
    }

    @Override
    protected void initEvents() {
        tv_stock_tag.setText(DbLookup.translateOrDefault("Inventory",R.string.stock));
        tv_funds_tag.setText(DbLookup.translateOrDefault("funds",R.string.funds));
        tv_receive_payment_tag.setText(DbLookup.translateOrDefault("Pay",R.string.pay));
        tv_amount_owed_tag.setText(DbLookup.translateOrDefault("amount_owed",R.string.account_payable2));
        tv_amount_received_tag.setText(DbLookup.translateOrDefault("Amount received",R.string.account_receivable));
    }

    /**
     * Reuses the children the fragment manager restored, else creates new ones and adds them in one
     * transaction, each tagged with its class name. commit() is asynchronous, so the children may
     * not be attached yet when showData first runs. That is why their setters check isAdded().
     */
    private void addChildFragments() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // The new instance is only used for its class name when a restored child exists, and is
        // then discarded.
        saleFragment = findRestored(new SaleAnalysisFragment());

        // A new instance is not yet added, so only new children go into the transaction. Each
        // child goes into its own container: sales, storage, funds and receipts.
        if (!saleFragment.isAdded()) transaction.add(R.id.fl_sales, saleFragment, SaleAnalysisFragment.class.getName());

        storageFragment = findRestored(new StorageAnalysisFragment());

        if (!storageFragment.isAdded()) transaction.add(R.id.fl_storage, storageFragment, StorageAnalysisFragment.class.getName());

        moneyFragment = findRestored(new MoneyAnalysisFragment());

        if (!moneyFragment.isAdded()) transaction.add(R.id.fl_stock, moneyFragment, MoneyAnalysisFragment.class.getName());

        collectFragment = findRestored(new CollectFragment());

        if (!collectFragment.isAdded()) transaction.add(R.id.fl_receipt, collectFragment, CollectFragment.class.getName());

        transaction.commit();
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T findRestored(T created) {
        // The lookup tag is the class's full name, the same tag addChildFragments uses when
        // adding. If the two differ, restored children are not found and duplicates get added. The
        // cast holds as long as no other fragment in this manager uses that tag.
        Fragment restored = getChildFragmentManager().findFragmentByTag(created.getClass().getName());
        return restored != null ? (T) restored : created;
    }

    /**
     * Requires addChildFragments to have run, otherwise the child fields are null. The scroll
     * reset happens even when rs is null. A reply that comes back after the screen has gone is
     * dropped, as the children's setters do.
     */
    public void showData(AnalysisManageData data) {
        if (!isAdded()) return;

        // Both calls move the page back to the top before the children are refilled.
        scrollView.scrollTo(0, 0);
        scrollView.fullScroll(View.FOCUS_UP);

        if (data.getRs() == null) return;

        // The sales panel gets its periods, the by-month flag and then its statistics, as three
        // separate calls.
        saleFragment.showPeriods(data.getRs().getPeriods());
        saleFragment.setMonthView(data.getRs().isBy_month());
        saleFragment.showSaleStat(data.getRs().getSale_stat());

        storageFragment.setData(data.getRs().getStorage_stat());

        // Funds are always pushed. The receipt update that follows also runs when config is null
        // or has no receipt_client key. It is skipped only when the value equals the string "2",
        // and then the receivables panel keeps the data it showed before.
        moneyFragment.setFundsStat(data.getRs().getFunds_stat());
        // 配置中receipt_client为2时不更新应收数据
        if(data.getRs().getConfig() == null || !data.getRs().getConfig().containsKey("receipt_client") || !"2".equals(data.getRs().getConfig().get("receipt_client")))
            collectFragment.setReceiptClient(data.getRs().getReceipt_client());
    }
}
