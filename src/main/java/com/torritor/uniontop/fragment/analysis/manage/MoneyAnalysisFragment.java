/*
 * Shows funds in five categories (client, factory, logistics, other in and other out). Each
 * category is a list of currency buckets, and the page also has three overall totals. setFundsStat
 * stores the bean and, while the fragment is added, scrolls to the top and calls initViews.
 * initViews first runs groupFunds, which sorts every funds entry into per-currency buckets and
 * marks each bucket's total on its first entry. groupFunds also shows or hides each category
 * section and writes the total labels. initViews then gives each category's bucket list to its own
 * MoneyAnalysisAdapter. Only the client adapter gets a listener, and it opens the collected list
 * for the host's date range with no client filter.
 */
package com.torritor.uniontop.fragment.analysis.manage;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.analysis.manage.ManageAnalysisActivity;
import com.torritor.uniontop.activity.collect.CollectedActivity;
import com.torritor.uniontop.activity.collect.ShouldCollectActivity;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.bean.analysis.manage.FundsStatBean;
import com.torritor.uniontop.bean.analysis.manage.FundsStatBean.AllTotalBean;
import com.torritor.uniontop.bean.analysis.manage.FundsStatBean.FundsStatList;
import com.torritor.uniontop.bean.analysis.manage.FundsStatBean.FundsStatList.FundsBean;
import com.torritor.uniontop.bean.analysis.manage.FundsStatBean.TotalBean.ListBean;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.adapter.analysis.manage.MoneyAnalysisAdapter;
import com.torritor.uniontop.service.DownloadProgressListener;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class MoneyAnalysisFragment extends BaseFragment {

    /**
     * Each map goes from currency symbol to the entries whose amount in that category is non-empty
     * and non-zero. Being TreeMaps, they return the buckets sorted by symbol, and that order
     * becomes the row order in the lists below.
     */
    private TreeMap<String, List<FundsBean>> clientFunds;
    private TreeMap<String, List<FundsBean>> factoryFunds;
    private TreeMap<String, List<FundsBean>> logisticsFunds;
    private TreeMap<String, List<FundsBean>> otherInFunds;
    private TreeMap<String, List<FundsBean>> otherOutFunds;

    /**
     * The same buckets as the maps, in key order, in the form the adapters take. Both the maps and
     * the lists are rebuilt on every groupFunds call.
     */
    private List<List<FundsBean>> clientFundsList;
    private List<List<FundsBean>> factoryFundsList;
    private List<List<FundsBean>> logisticsFundsList;
    private List<List<FundsBean>> otherInFundsList;
    private List<List<FundsBean>> otherOutFundsList;
    @BindView(R.id.recycler_client)
    RecyclerView recycler_client;
    @BindView(R.id.ll_client)
    View ll_client;
    @BindView(R.id.recycler_supplier)
    RecyclerView recycler_supplier;
    @BindView(R.id.ll_supplier)
    View ll_supplier;
    @BindView(R.id.recycler_logistics)
    RecyclerView recycler_logistics;
    @BindView(R.id.ll_logistics)
    View ll_logistics;
    @BindView(R.id.recycler_other_collect)
    RecyclerView recycler_other_collect;
    @BindView(R.id.ll_other_in)
    View ll_other_in;
    @BindView(R.id.recycler_other_pay)
    RecyclerView recycler_other_pay;
    @BindView(R.id.ll_other_out)
    View ll_other_out;

    @BindView(R.id.tv_client_total_money)
    TextView tv_client_total_money;

    @BindView(R.id.tv_factory_total_money)
    TextView tv_factory_total_money;

    @BindView(R.id.tv_logistics_total_money)
    TextView tv_logistics_total_money;
    @BindView(com.torritor.uniontop.R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.tv_customer_receivable_tag)
    TextView tv_customer_receivable_tag;
    @BindView(R.id.tv_supplier_payable_tag)
    TextView tv_supplier_payable_tag;
    @BindView(R.id.tv_logistics_payable_tag)
    TextView tv_logistics_payable_tag;

    /**
     * Null until the parent sets it. While it is null, initViews leaves the page as it is.
     */
    private FundsStatBean fundsStat;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_money_analysis;
    }

    @Override
    protected void initViews() {
        // With no data there is nothing to group, and any adapters from an earlier call remain
        // attached.
        if (fundsStat == null) return ;
        groupFunds();
        // Each adapter gets a category key together with the bucket list for that category. Only
        // this one is typed as MoneyAnalysisAdapter, because it is the only one that receives a
        // listener.
        MoneyAnalysisAdapter adapter=new MoneyAnalysisAdapter(getContext(),"client");
        recycler_client.setAdapter(adapter);
        adapter.setItems(clientFundsList);
        // Any onProgress callback from the client adapter opens the collected list. The progress
        // value is ignored.
        adapter.setListener(new DownloadProgressListener() {
            @Override
            public void onProgress(int progress) {
                viewCollectedList();
            }
        });

        // The remaining four adapters get no listener, so nothing here responds to taps on their
        // rows.
        BaseListAdapter adapter2=new MoneyAnalysisAdapter(getContext(),"factory");
        recycler_supplier.setAdapter(adapter2);
        adapter2.setItems(factoryFundsList);

        BaseListAdapter adapter3=new MoneyAnalysisAdapter(getContext(),"logistics");
        recycler_logistics.setAdapter(adapter3);
        adapter3.setItems(logisticsFundsList);

        BaseListAdapter adapter4=new MoneyAnalysisAdapter(getContext(),"otherIn");
        recycler_other_collect.setAdapter(adapter4);
        adapter4.setItems(otherInFundsList);
        BaseListAdapter adapter5=new MoneyAnalysisAdapter(getContext(),"otherOut");
        recycler_other_pay.setAdapter(adapter5);
        adapter5.setItems(otherOutFundsList);
    }

    @Override
    protected void initData(View v, Bundle savedInstanceState) {
    }

    @Override
    protected void initEvents() {
        // Captions come from the translation lookup and fall back to the string resources.
        tv_customer_receivable_tag.setText(DbLookup.translateOrDefault("Payables from customers",R.string.payables_from_customer));
        tv_supplier_payable_tag.setText(DbLookup.translateOrDefault("Payable2",R.string.payable2));
        tv_logistics_payable_tag.setText(DbLookup.translateOrDefault("logistics_payable",R.string.logistics_payable));
    }

    @OnClick
    void viewCollectedList() {
        ManageAnalysisActivity activity = (ManageAnalysisActivity) getActivity();
        CollectedActivity.start(activity, activity.getStartDate(), activity.getEndDate(), "", 0L);
    }

    @OnClick
    void viewShouldCollectList() {
        // Opens the owed list without passing a date range or a client.
        ActivityNavigator.startActivity(getActivity(), ShouldCollectActivity.class);

    }

    /**
     * Every structure is rebuilt from scratch, so calling it again never mixes old and new
     * entries. It reads the list, total and all_total parts of fundsStat without null checks, and
     * it writes to bound views, so it must only run while the fragment is added.
     */
    private void groupFunds() {
        clientFunds = new TreeMap<>();
        factoryFunds = new TreeMap<>();
        logisticsFunds = new TreeMap<>();
        otherInFunds = new TreeMap<>();
        otherOutFunds = new TreeMap<>();
        clientFundsList = new ArrayList<>();
        factoryFundsList = new ArrayList<>();
        logisticsFundsList = new ArrayList<>();
        otherInFundsList = new ArrayList<>();
        otherOutFundsList = new ArrayList<>();

        // One entry can land in several categories, once for each of its amounts that is non-zero.
        // For example, an entry in "$" with client money "50" and factory money "0" goes only into
        // clientFunds under "$".
        for (FundsStatList stat : fundsStat.getList()) {
            for (FundsBean bean : stat.getFunds()) {
                String currencySymbol = bean.getCurrency_symbol();
                if (!TextUtils.isEmpty(bean.getDml_client_money()) && NumberUtils.parseFloat(bean.getDml_client_money()) != 0) {
                    if (clientFunds.containsKey(currencySymbol)) {
                        clientFunds.get(currencySymbol).add(bean);
                    } else {
                        List<FundsBean> list = new ArrayList<>();
                        list.add(bean);
                        clientFunds.put(currencySymbol, list);
                    }
                }
                if (!TextUtils.isEmpty(bean.getDml_factory_money()) && NumberUtils.parseFloat(bean.getDml_factory_money()) != 0) {
                    if (factoryFunds.containsKey(currencySymbol)) {
                        factoryFunds.get(currencySymbol).add(bean);
                    } else {
                        List<FundsBean> list = new ArrayList<>();
                        list.add(bean);
                        factoryFunds.put(currencySymbol, list);
                    }
                }
                if (!TextUtils.isEmpty(bean.getDml_logistics_money()) && NumberUtils.parseFloat(bean.getDml_logistics_money()) != 0) {
                    if (logisticsFunds.containsKey(currencySymbol)) {
                        logisticsFunds.get(currencySymbol).add(bean);
                    } else {
                        List<FundsBean> list = new ArrayList<>();
                        list.add(bean);
                        logisticsFunds.put(currencySymbol, list);
                    }
                }

                if (!TextUtils.isEmpty(bean.getDml_other_in_money()) && NumberUtils.parseFloat(bean.getDml_other_in_money()) != 0) {
                    if (otherInFunds.containsKey(currencySymbol)) {
                        otherInFunds.get(currencySymbol).add(bean);
                    } else {
                        List<FundsBean> list = new ArrayList<>();
                        list.add(bean);
                        otherInFunds.put(currencySymbol, list);
                    }
                }

                if (!TextUtils.isEmpty(bean.getDml_other_out_money()) && NumberUtils.parseFloat(bean.getDml_other_out_money()) != 0) {
                    if (otherOutFunds.containsKey(currencySymbol)) {
                        otherOutFunds.get(currencySymbol).add(bean);
                    } else {
                        List<FundsBean> list = new ArrayList<>();
                        list.add(bean);
                        otherOutFunds.put(currencySymbol, list);
                    }
                }
            }
        }

        String clientTotal = "";
        String facTotal = "";
        String logTotal = "";
        String inTotal = "";
        String outTotal = "";
        // 各币种合计金额记录在该币种分组的第一条上
        for (ListBean listBean : fundsStat.getTotal().getList()) {
            if (!TextUtils.isEmpty(listBean.getDml_client_money()) && NumberUtils.parseFloat(listBean.getDml_client_money()) != 0) {
                clientTotal = clientTotal + "\n" + listBean.getDml_client_money() + listBean.getCurrency_symbol();
                String symbol=listBean.getCurrency_symbol();if(clientFunds.containsKey(symbol))clientFunds.get(symbol).get(0).setDml_client_money_total(listBean.getDml_client_money());
            }
            if (!TextUtils.isEmpty(listBean.getDml_factory_money()) && NumberUtils.parseFloat(listBean.getDml_factory_money()) != 0) {
                facTotal = facTotal + "\n" + listBean.getDml_factory_money() + listBean.getCurrency_symbol();
                String symbol=listBean.getCurrency_symbol();if(factoryFunds.containsKey(symbol))factoryFunds.get(symbol).get(0).setDml_factory_money_total(listBean.getDml_factory_money());
            }
            if (!TextUtils.isEmpty(listBean.getDml_logistics_money()) && NumberUtils.parseFloat(listBean.getDml_logistics_money()) != 0) {
                logTotal = logTotal + "\n" + listBean.getDml_logistics_money() + listBean.getCurrency_symbol();
                String symbol=listBean.getCurrency_symbol();if(logisticsFunds.containsKey(symbol))logisticsFunds.get(symbol).get(0).setDml_logistics_money_total(listBean.getDml_logistics_money());
            }
            if (!TextUtils.isEmpty(listBean.getDml_other_in_money()) && NumberUtils.parseFloat(listBean.getDml_other_in_money()) != 0) {
                inTotal = inTotal + "\n" + listBean.getDml_other_in_money() + listBean.getCurrency_symbol();
                String symbol=listBean.getCurrency_symbol();if(otherInFunds.containsKey(symbol))otherInFunds.get(symbol).get(0).setDml_other_in_money_total(listBean.getDml_other_in_money());
            }
            if (!TextUtils.isEmpty(listBean.getDml_other_out_money()) && NumberUtils.parseFloat(listBean.getDml_other_out_money()) != 0) {
                outTotal = outTotal + "\n" + listBean.getDml_other_out_money() + listBean.getCurrency_symbol();
                String symbol=listBean.getCurrency_symbol();if(otherOutFunds.containsKey(symbol))otherOutFunds.get(symbol).get(0).setDml_other_out_money_total(listBean.getDml_other_out_money());
            }
        }

        // Whether a section is visible depends only on the totals list. A category whose entries
        // are non-zero but whose totals are all zero or empty stays hidden.
        if (TextUtils.isEmpty(clientTotal)) {
            clientTotal = StringUtils.formatAmount(0.0f) + AppConfigHolder.getCurrencySymbol();
            ll_client.setVisibility(View.GONE);
        } else {
            clientTotal = clientTotal.replaceFirst("\n", "");
            ll_client.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(facTotal)) {
            facTotal = StringUtils.formatAmount(0.0f) + AppConfigHolder.getCurrencySymbol();
            ll_supplier.setVisibility(View.GONE);
        } else {
            facTotal = facTotal.replaceFirst("\n", "");
            ll_supplier.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(logTotal)) {
            logTotal = StringUtils.formatAmount(0.0f) + AppConfigHolder.getCurrencySymbol();
            ll_logistics.setVisibility(View.GONE);
        } else {
            logTotal = logTotal.replaceFirst("\n", "");
            ll_logistics.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(inTotal)) {
            inTotal = StringUtils.formatAmount(0.0f) + AppConfigHolder.getCurrencySymbol();
            ll_other_in.setVisibility(View.GONE);
        } else {
            inTotal = inTotal.replaceFirst("\n", "");
            ll_other_in.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(outTotal)) {
            outTotal = StringUtils.formatAmount(0.0f) + AppConfigHolder.getCurrencySymbol();
            ll_other_out.setVisibility(View.GONE);
        } else {
            outTotal = outTotal.replaceFirst("\n", "");
            ll_other_out.setVisibility(View.VISIBLE);
        }

        // Buckets are appended in ascending String order of their symbols. For example, keys "$"
        // and "€" give the "$" bucket first, because '$' sorts before '€'.
        for(String k:clientFunds.keySet()){
            clientFundsList.add(clientFunds.get(k));
        }
        for(String k:factoryFunds.keySet()){
            factoryFundsList.add(factoryFunds.get(k));
        }
        for(String k:logisticsFunds.keySet()){
            logisticsFundsList.add(logisticsFunds.get(k));
        }
        for(String k:otherInFunds.keySet()){
            otherInFundsList.add(otherInFunds.get(k));
        }
        for(String k:otherOutFunds.keySet()){
            otherOutFundsList.add(otherOutFunds.get(k));
        }
        // Unlike the category totals, these overall totals keep zero amounts and get no fallback.
        // For example, "10" in "€" and "0" in "$" give "10€\n0$" after trimming, and an empty list
        // leaves the label blank.
        String totalStr = "";
        for (AllTotalBean.MoneyBean bean : fundsStat.getAll_total().getClient_receivable()) {
            totalStr = totalStr + "\n" + bean.getDml_money() + bean.getCurrency_symbol();
        }
        String factotyPayable = "";
        for (AllTotalBean.MoneyBean bean : fundsStat.getAll_total().getFactory_payable()) {
            factotyPayable = factotyPayable + "\n" + bean.getDml_money() + bean.getCurrency_symbol();
        }
        String logisticsPayable = "";
        for (AllTotalBean.MoneyBean bean : fundsStat.getAll_total().getLogistics_payable()) {
            logisticsPayable = logisticsPayable + "\n" + bean.getDml_money() + bean.getCurrency_symbol();
        }

        // Only the first newline is removed, because each line, the first included, was added with
        // a newline in front of it.
        if (!TextUtils.isEmpty(totalStr)) {
            totalStr = totalStr.replaceFirst("\n", "");
        }
        if (!TextUtils.isEmpty(factotyPayable)) {
            factotyPayable = factotyPayable.replaceFirst("\n", "");
        }
        if (!TextUtils.isEmpty(logisticsPayable)) {
            logisticsPayable = logisticsPayable.replaceFirst("\n", "");
        }
        tv_client_total_money.setText(totalStr);
        tv_factory_total_money.setText(factotyPayable);
        tv_logistics_total_money.setText(logisticsPayable);
    }

    /**
     * This follows the same pattern as CollectFragment.setReceiptClient. Before the fragment is
     * added, only the bean is stored, because groupFunds writes to views that may not be bound
     * yet.
     */
    public void setFundsStat(FundsStatBean fundsStat) {
        this.fundsStat = fundsStat;
        if (!isAdded()) return;
        scrollView.scrollTo(0, 0);
        initViews();
    }
}
