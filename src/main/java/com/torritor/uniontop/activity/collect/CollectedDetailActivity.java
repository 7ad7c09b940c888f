/*
 * Shows the detail screen for one receipt: a header with customer, company, date and amounts, and
 * a list of its items below. initViews sets up the list adapter and the presenter, reads the "id"
 * intent extra and asks the presenter to load that receipt. The public methods showDetail and
 * showItems then fill the header fields and the list. initTexts sets every label through DbLookup,
 * which falls back to a string resource.
 */
package com.torritor.uniontop.activity.collect;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.collect.CollectedDetailBean;
import com.torritor.uniontop.bean.collect.CollectedDetailResp;
import com.torritor.uniontop.config.SalesmanFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.collect.CollectedDetailPresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.CollectedDetailAdapter;
import com.torritor.uniontop.util.StringUtils;

import java.util.List;

public class CollectedDetailActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.rv_list)
    RecyclerView mRecycler;

    @BindView(R.id.tv_client_name)
    TextView tv_client_name;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tv_discount_money)
    TextView tv_discount_money;
    @BindView(R.id.tv_money2)
    TextView tv_money2;
    @BindView(R.id.tv_notice)
    TextView tv_notice;

    @BindView(R.id.tv_client_name_tag)
    TextView tv_client_name_tag;
    @BindView(R.id.tv_company_name_tag)
    TextView tv_company_name_tag;
    @BindView(R.id.tv_date_tag)
    TextView tv_date_tag;
    @BindView(R.id.tv_money_tag)
    TextView tv_money_tag;
    @BindView(R.id.tv_rate_tag)
    TextView tv_rate_tag;
    @BindView(R.id.tv_money2_tag)
    TextView tv_money2_tag;
    @BindView(R.id.tv_discount_money_tag)
    TextView tv_discount_money_tag;
    @BindView(R.id.tv_notice_tag)
    TextView tv_notice_tag;

    /**
     * Rate row, toggled together with ll_convet_money by showDetail according to the exchange
     * rate.
     */
    @BindView(R.id.ll_rate)
    View ll_rate;
    @BindView(R.id.ll_convet_money)
    View ll_convet_money;
    /**
     * Company row, shown only when SalesmanFlags.isShowManyBasic() is true at the time showDetail
     * runs.
     */
    @BindView(R.id.ll_company)
    View ll_company;

    /**
     * Created in initViews, so showItems relies on initViews having run first.
     */
    private CollectedDetailAdapter adapter;
    private CollectedDetailPresenter presenter;

    /**
     * No id is listed here; the binding class attaches this handler to R.id.btn_back.
     */
    @OnClick
    void back() {
        finish();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collected_detail;
    }

    @Override
    protected void initViews() {
        // Turns off the list's nested scrolling, so it does not take part in a scrolling parent's
        // nested-scroll handling.
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        // The adapter is attached before the presenter is created, so any items delivered after
        // loadDetail find it in place.
        adapter = new CollectedDetailAdapter(this);
        mRecycler.setAdapter(adapter);
        presenter = new CollectedDetailPresenter(this);
        // Without an intent there is no id, so no load starts and every field keeps its layout
        // value.
        if (getIntent() == null) {
            return;
        }
        // The receipt id comes from the "id" string extra and is passed unchanged to the
        // presenter.
        String id = getIntent().getExtras().getString("id");
        presenter.loadDetail(id);

    }

    @Override
    protected void initTexts() {
        // Each label passes an English lookup key and a resource id, and DbLookup falls back to
        // the resource.
        title_tv.setText(DbLookup.translateOrDefault("Receipt details", R.string.details_of_receipt));
        tv_client_name_tag.setText(DbLookup.translateOrDefault("Customer name", R.string.company_name)); // 客户名称
        tv_company_name_tag.setText(DbLookup.translateOrDefault("Corporate name", R.string.corporate_name)); // 主体名称
        tv_date_tag.setText(DbLookup.translateOrDefault("date", R.string.date)); // 日期
        tv_money_tag.setText(DbLookup.translateOrDefault("Sum", R.string.sum)); // 总计
        tv_rate_tag.setText(DbLookup.translateOrDefault("Exchange rate", R.string.exchange_rate2)); // 汇率
        tv_money2_tag.setText(DbLookup.translateOrDefault("Converted amount", R.string.converted_amount)); // 折合金额
        tv_discount_money_tag.setText(DbLookup.translateOrDefault("Discount amount", R.string.discount_amount)); // 折扣金额
        tv_notice_tag.setText(DbLookup.translateOrDefault("Note", R.string.note)); // 备注
    }

    /**
     * Fills the header from one receipt record; amounts are shown as the value text followed by a
     * currency symbol.
     */
    public void showDetail(CollectedDetailResp.RsBeanX.RsBean bean) {
        tv_client_name.setText(bean.getClient_name());
        if (SalesmanFlags.isShowManyBasic()) {
            ll_company.setVisibility(View.VISIBLE);
            tv_company_name.setText(bean.getBasic_name());
        } else {
            ll_company.setVisibility(View.GONE);
        }
        tv_date.setText(bean.getFmd_paid_date());
        // The total uses the original currency; for example "100.00" with before_currency_no
        // resolving to "$" displays "100.00$".
        tv_money.setText(bean.getDml_befor_money() + StringUtils.getCurrencySymbol(bean.getBefore_currency_no()));

        // A null or empty rate leaves both rate rows at whatever visibility they already have, and
        // a non-numeric rate makes parseDouble throw NumberFormatException.
        if (!TextUtils.isEmpty(bean.getBefor_rate())) {
            // A rate of 1 means no conversion, so the rate and converted amount are hidden
            if (Double.parseDouble(bean.getBefor_rate()) == 1.00) {
                ll_convet_money.setVisibility(View.GONE);
                ll_rate.setVisibility(View.GONE);
            } else {
                ll_convet_money.setVisibility(View.VISIBLE);
                ll_rate.setVisibility(View.VISIBLE);
                tv_rate.setText(bean.getBefor_rate());
                // The converted amount uses currency_no, the target currency, rather than
                // before_currency_no.
                tv_money2.setText(bean.getDml_money() + StringUtils.getCurrencySymbol(bean.getCurrency_no()));
            }
        }

        // The discount is also shown with the currency_no symbol, whatever the rate is.
        tv_discount_money.setText(bean.getDml_account_money() + StringUtils.getCurrencySymbol(bean.getCurrency_no()));
        tv_notice.setText(bean.getComments());
    }

    /**
     * Hands the whole list to the adapter, which replaces the rows it shows.
     */
    public void showItems(List<CollectedDetailBean> items) {
        adapter.setItems(items);
    }
}
