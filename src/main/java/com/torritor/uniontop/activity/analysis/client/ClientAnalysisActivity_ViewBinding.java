/*
 * Connects a ClientAnalysisActivity to the views of its layout and sends clicks on fourteen of
 * those views to the activity's handler methods, then undoes all of it on request. The constructor
 * looks up each view under a source view and stores it in the matching activity field. For each
 * clickable view it also keeps its own reference and installs a debouncing listener that calls one
 * activity method. unbind reverses this work: it nulls every activity field it filled, detaches
 * each listener and drops its own references. The constructor runs first, and unbind may succeed
 * only once per instance.
 */
package com.torritor.uniontop.activity.analysis.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.torritor.uniontop.R;

/**
 * Holds the bound activity until unbind, plus one reference per clicked view. The activity fields
 * themselves live on the activity, so this object never reads them back; it only writes them here
 * and clears them in unbind.
 */
public class ClientAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and unbind uses a
   * null value to detect a second call.
   */
  private ClientAnalysisActivity target;
  /**
   * The views below are kept only so unbind can remove their click listeners; the activity fields
   * alone do not cover every clicked view. For example, the back, search and filter views have no
   * activity field.
   */
  private View prSaleOrderView;
  private View prCollectMoneyView;
  private View timeSelectView;
  private View rankStickView;
  private View rankView;
  private View backView;
  private View searchClientView;
  private View filterView;
  private View saleListView;
  private View collectedListView;
  private View shouldCollectListView;
  private View pieChartView;
  private View describeImgView;
  private View describeImgAltView;

  /**
   * Must run on the main thread, since it touches views and sets listeners. Any lookup that fails
   * throws, which aborts the whole binding, so no partly built instance is ever returned.
   */
  @UiThread
  public ClientAnalysisActivity_ViewBinding(final ClientAnalysisActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a click listener, or a
    // listener only. It is reassigned before each use.
    View view;
    // findRequiredViewAsType looks the view up by id under source and checks its type. It throws
    // IllegalStateException if the view is missing, and a cast error if the type differs. In
    // either case the quoted description names the field in the error message.
    target.pie_chart = Utils.findRequiredViewAsType(source, 2131231699, "field 'pie_chart'", PieChart.class);
    target.rl_pie_chart = Utils.findRequiredView(source, 2131231795, "field 'rl_pie_chart'");
    target.recycler_country = Utils.findRequiredViewAsType(source, 2131231734, "field 'recycler_country'", RecyclerView.class);
    target.recycler_buyer = Utils.findRequiredViewAsType(source, 2131231731, "field 'recycler_buyer'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, 2131233009, "field 'tv_title'", TextView.class);
    target.btn_title_right = Utils.findRequiredViewAsType(source, 2131230808, "field 'btn_title_right'", ImageButton.class);
    target.tv_pr_periods = Utils.findRequiredViewAsType(source, 2131232680, "field 'tv_pr_periods'", TextView.class);
    target.tv_periods = Utils.findRequiredViewAsType(source, 2131232668, "field 'tv_periods'", TextView.class);
    target.tv_pr_sale_money = Utils.findRequiredViewAsType(source, 2131232686, "field 'tv_pr_sale_money'", TextView.class);
    target.tv_sale_money = Utils.findRequiredViewAsType(source, 2131232901, "field 'tv_sale_money'", TextView.class);
    target.tv_sale_money_rate = Utils.findRequiredViewAsType(source, 2131232902, "field 'tv_sale_money_rate'", TextView.class);
    target.tv_pr_sale_num = Utils.findRequiredViewAsType(source, 2131232687, "field 'tv_pr_sale_num'", TextView.class);
    target.tv_sale_num = Utils.findRequiredViewAsType(source, 2131232904, "field 'tv_sale_num'", TextView.class);
    target.tv_sale_num_rate = Utils.findRequiredViewAsType(source, 2131232905, "field 'tv_sale_num_rate'", TextView.class);
    // Lookup and cast are split here so the same view can fill the field and also receive a
    // listener. The description names both the field and the method, so a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, 2131232679, "field 'tv_pr_order_num' and method 'viewPrSaleList'");
    target.tv_pr_order_num = Utils.castView(view, 2131232679, "field 'tv_pr_order_num'", TextView.class);
    // Kept so unbind can detach the listener later. The activity field alone cannot be used for
    // that, because unbind nulls it first.
    prSaleOrderView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debouncing listener is still being handled. A fast double tap therefore calls viewPrSaleList
    // once. The listener holds the constructor's target parameter, not the target field, so it
    // keeps the activity reachable until it is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewPrSaleList();
      }
    });
    target.tv_order_num = Utils.findRequiredViewAsType(source, 2131232635, "field 'tv_order_num'", TextView.class);
    target.tv_order_num_rate = Utils.findRequiredViewAsType(source, 2131232636, "field 'tv_order_num_rate'", TextView.class);
    view = Utils.findRequiredView(source, 2131232675, "field 'tv_pr_collect_money' and method 'viewPrCollectedList'");
    target.tv_pr_collect_money = Utils.castView(view, 2131232675, "field 'tv_pr_collect_money'", TextView.class);
    prCollectMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewPrCollectedList();
      }
    });
    target.tv_collect_money = Utils.findRequiredViewAsType(source, 2131232149, "field 'tv_collect_money'", TextView.class);
    target.tv_collect_money_rate = Utils.findRequiredViewAsType(source, 2131232150, "field 'tv_collect_money_rate'", TextView.class);
    target.tv_pr_avg_money = Utils.findRequiredViewAsType(source, 2131232672, "field 'tv_pr_avg_money'", TextView.class);
    target.tv_avg_money = Utils.findRequiredViewAsType(source, 2131232075, "field 'tv_avg_money'", TextView.class);
    target.tv_avg_money_rate = Utils.findRequiredViewAsType(source, 2131232076, "field 'tv_avg_money_rate'", TextView.class);
    target.tv_pr_new_client = Utils.findRequiredViewAsType(source, 2131232678, "field 'tv_pr_new_client'", TextView.class);
    target.tv_new_client = Utils.findRequiredViewAsType(source, 2131232593, "field 'tv_new_client'", TextView.class);
    target.tv_new_client_rate = Utils.findRequiredViewAsType(source, 2131232594, "field 'tv_new_client_rate'", TextView.class);
    target.tv_pr_client_total = Utils.findRequiredViewAsType(source, 2131232674, "field 'tv_pr_client_total'", TextView.class);
    target.tv_client_total = Utils.findRequiredViewAsType(source, 2131232142, "field 'tv_client_total'", TextView.class);
    target.tv_client_total_rate = Utils.findRequiredViewAsType(source, 2131232144, "field 'tv_client_total_rate'", TextView.class);
    target.tv_owe_money_total = Utils.findRequiredViewAsType(source, 2131232647, "field 'tv_owe_money_total'", TextView.class);
    target.tv_client_num_total = Utils.findRequiredViewAsType(source, 2131232135, "field 'tv_client_num_total'", TextView.class);
    view = Utils.findRequiredView(source, 2131230965, "field 'et_time' and method 'selectTime'");
    target.et_time = Utils.castView(view, 2131230965, "field 'et_time'", EditText.class);
    timeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTime();
      }
    });
    // This lookup uses the R class constant for its id rather than a literal number. It fails the
    // same way as the other required lookups when the view is absent.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.ll_height = Utils.findRequiredViewAsType(source, 2131231531, "field 'll_height'", LinearLayout.class);
    target.ll_stick = Utils.findRequiredViewAsType(source, 2131231629, "field 'll_stick'", LinearLayout.class);
    // The sticky rank control and the rank control at its later lookup are separate views with
    // separate handlers, clickRankStick and clickRank. Each one gets its own retained reference
    // and listener.
    view = Utils.findRequiredView(source, 2131232310, "field 'tv_first_rank_stick' and method 'clickRankStick'");
    target.tv_first_rank_stick = Utils.castView(view, 2131232310, "field 'tv_first_rank_stick'", TextView.class);
    rankStickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRankStick();
      }
    });
    target.tv_no_data_country = Utils.findRequiredViewAsType(source, 2131232599, "field 'tv_no_data_country'", TextView.class);
    target.tv_no_data_client = Utils.findRequiredViewAsType(source, 2131232597, "field 'tv_no_data_client'", TextView.class);
    target.ll_country_lay = Utils.findRequiredView(source, 2131231496, "field 'll_country_lay'");
    target.tv_comparative_data_tag = Utils.findRequiredViewAsType(source, 2131232160, "field 'tv_comparative_data_tag'", TextView.class);
    target.tv_last_period_tag = Utils.findRequiredViewAsType(source, 2131232532, "field 'tv_last_period_tag'", TextView.class);
    target.tv_current_period_tag = Utils.findRequiredViewAsType(source, 2131232180, "field 'tv_current_period_tag'", TextView.class);
    target.tv_growth_rate_tag = Utils.findRequiredViewAsType(source, 2131232321, "field 'tv_growth_rate_tag'", TextView.class);
    target.tv_sales_amount_tag = Utils.findRequiredViewAsType(source, 2131232930, "field 'tv_sales_amount_tag'", TextView.class);
    target.tv_sale_num_tag = Utils.findRequiredViewAsType(source, 2131232906, "field 'tv_sale_num_tag'", TextView.class);
    target.tv_order_quantity_tag = Utils.findRequiredViewAsType(source, 2131232638, "field 'tv_order_quantity_tag'", TextView.class);
    target.tv_receipt_money_tag = Utils.findRequiredViewAsType(source, 2131232814, "field 'tv_receipt_money_tag'", TextView.class);
    target.tv_unit_price_tag = Utils.findRequiredViewAsType(source, 2131233034, "field 'tv_unit_price_tag'", TextView.class);
    target.tv_new_customers_tag = Utils.findRequiredViewAsType(source, 2131232595, "field 'tv_new_customers_tag'", TextView.class);
    target.tv_trade_customers_tag = Utils.findRequiredViewAsType(source, 2131233027, "field 'tv_trade_customers_tag'", TextView.class);
    target.tv_operat_data_tag = Utils.findRequiredViewAsType(source, 2131232616, "field 'tv_operat_data_tag'", TextView.class);
    target.tv_arrears_money_tag = Utils.findRequiredViewAsType(source, 2131232070, "field 'tv_arrears_money_tag'", TextView.class);
    target.tv_all_customers_tag = Utils.findRequiredViewAsType(source, 2131232001, "field 'tv_all_customers_tag'", TextView.class);
    target.tv_national_sales_tag = Utils.findRequiredViewAsType(source, 2131232591, "field 'tv_national_sales_tag'", TextView.class);
    target.tv_serial_number_tag = Utils.findRequiredViewAsType(source, 2131232955, "field 'tv_serial_number_tag'", TextView.class);
    target.tv_country_name_tag = Utils.findRequiredViewAsType(source, 2131232172, "field 'tv_country_name_tag'", TextView.class);
    target.tv_sales_money_tag = Utils.findRequiredViewAsType(source, 2131232933, "field 'tv_sales_money_tag'", TextView.class);
    target.tv_proportion_tag = Utils.findRequiredViewAsType(source, 2131232802, "field 'tv_proportion_tag'", TextView.class);
    target.tv_cust_sales_ranking_tag = Utils.findRequiredViewAsType(source, 2131232181, "field 'tv_cust_sales_ranking_tag'", TextView.class);
    // Second rank control. Like the other field-plus-click views, it is cast to TextView after the
    // plain lookup, so a view of another type fails here even though the listener was never set.
    view = Utils.findRequiredView(source, 2131232309, "field 'tv_first_rank' and method 'clickRank'");
    target.tv_first_rank = Utils.castView(view, 2131232309, "field 'tv_first_rank'", TextView.class);
    rankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRank();
      }
    });
    target.tr_all_sale_num = Utils.findRequiredViewAsType(source, 2131231962, "field 'tr_all_sale_num'", TableRow.class);
    target.tv_all_sale_num_tag = Utils.findRequiredViewAsType(source, 2131232007, "field 'tv_all_sale_num_tag'", TextView.class);
    target.tv_all_pr_sale_num = Utils.findRequiredViewAsType(source, 2131232004, "field 'tv_all_pr_sale_num'", TextView.class);
    target.tv_all_sale_num = Utils.findRequiredViewAsType(source, 2131232005, "field 'tv_all_sale_num'", TextView.class);
    target.tv_all_sale_num_rate = Utils.findRequiredViewAsType(source, 2131232006, "field 'tv_all_sale_num_rate'", TextView.class);
    target.iv_all_sale_num = Utils.findRequiredViewAsType(source, 2131231054, "field 'iv_all_sale_num'", ImageView.class);
    target.tv_return_money_tag = Utils.findRequiredViewAsType(source, 2131232826, "field 'tv_return_money_tag'", TextView.class);
    target.tv_pr_return_money = Utils.findRequiredViewAsType(source, 2131232684, "field 'tv_pr_return_money'", TextView.class);
    target.tv_return_money = Utils.findRequiredViewAsType(source, 2131232824, "field 'tv_return_money'", TextView.class);
    target.tv_return_money_rate = Utils.findRequiredViewAsType(source, 2131232825, "field 'tv_return_money_rate'", TextView.class);
    target.tv_return_num_tag = Utils.findRequiredViewAsType(source, 2131232829, "field 'tv_return_num_tag'", TextView.class);
    target.tv_pr_return_num = Utils.findRequiredViewAsType(source, 2131232685, "field 'tv_pr_return_num'", TextView.class);
    target.tv_return_num = Utils.findRequiredViewAsType(source, 2131232827, "field 'tv_return_num'", TextView.class);
    target.tv_return_num_rate = Utils.findRequiredViewAsType(source, 2131232828, "field 'tv_return_num_rate'", TextView.class);
    target.ll_country = Utils.findRequiredView(source, 2131231495, "field 'll_country'");
    target.rl_country = Utils.findRequiredView(source, 2131231762, "field 'rl_country'");
    // Views from here on are bound for clicks only and get no activity field. The description
    // mentions just the method, and the retained reference is the only handle unbind has on them.
    view = Utils.findRequiredView(source, 2131230807, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, 2131233010, "method 'searchClient'");
    searchClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchClient();
      }
    });
    view = Utils.findRequiredView(source, 2131231095, "method 'filter'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filter();
      }
    });
    view = Utils.findRequiredView(source, 2131231968, "method 'viewSaleList'");
    saleListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewSaleList();
      }
    });
    view = Utils.findRequiredView(source, 2131231964, "method 'viewCollectedList'");
    collectedListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewCollectedList();
      }
    });
    // The method name is spelled as the activity declares it. The listener calls
    // viewShouldCollectMoenyList directly, so renaming it in the activity would break compilation
    // here.
    view = Utils.findRequiredView(source, 2131231593, "method 'viewShouldCollectMoenyList'");
    shouldCollectListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewShouldCollectMoenyList();
      }
    });
    view = Utils.findRequiredView(source, 2131231700, "method 'clickPieChart'");
    pieChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPieChart();
      }
    });
    // This view and the next both call showClientDescribeImg. Tapping either one gives the same
    // result, but each needs its own reference so both listeners can be removed.
    view = Utils.findRequiredView(source, 2131231216, "method 'showClientDescribeImg'");
    describeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showClientDescribeImg();
      }
    });
    view = Utils.findRequiredView(source, 2131231217, "method 'showClientDescribeImg'");
    describeImgAltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showClientDescribeImg();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, or the fields and listeners set
   * here stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local before clearing it. The activity fields can still be nulled
    // through the local after this.target is already null.
    ClientAnalysisActivity target = this.target;
    // A second call finds target null and throws instead of silently doing nothing. Callers must
    // therefore pair one unbind with one construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means that even if a later step throws, a retry reports the bindings as
    // already cleared rather than running twice.
    this.target = null;

    // Nulls every view field the constructor filled, so the activity no longer holds views after
    // teardown. Activity code that runs afterwards and reads these fields will see null.
    target.pie_chart = null;
    target.rl_pie_chart = null;
    target.recycler_country = null;
    target.recycler_buyer = null;
    target.tv_title = null;
    target.btn_title_right = null;
    target.tv_pr_periods = null;
    target.tv_periods = null;
    target.tv_pr_sale_money = null;
    target.tv_sale_money = null;
    target.tv_sale_money_rate = null;
    target.tv_pr_sale_num = null;
    target.tv_sale_num = null;
    target.tv_sale_num_rate = null;
    target.tv_pr_order_num = null;
    target.tv_order_num = null;
    target.tv_order_num_rate = null;
    target.tv_pr_collect_money = null;
    target.tv_collect_money = null;
    target.tv_collect_money_rate = null;
    target.tv_pr_avg_money = null;
    target.tv_avg_money = null;
    target.tv_avg_money_rate = null;
    target.tv_pr_new_client = null;
    target.tv_new_client = null;
    target.tv_new_client_rate = null;
    target.tv_pr_client_total = null;
    target.tv_client_total = null;
    target.tv_client_total_rate = null;
    target.tv_owe_money_total = null;
    target.tv_client_num_total = null;
    target.et_time = null;
    target.scrollView = null;
    target.ll_height = null;
    target.ll_stick = null;
    target.tv_first_rank_stick = null;
    target.tv_no_data_country = null;
    target.tv_no_data_client = null;
    target.ll_country_lay = null;
    target.tv_comparative_data_tag = null;
    target.tv_last_period_tag = null;
    target.tv_current_period_tag = null;
    target.tv_growth_rate_tag = null;
    target.tv_sales_amount_tag = null;
    target.tv_sale_num_tag = null;
    target.tv_order_quantity_tag = null;
    target.tv_receipt_money_tag = null;
    target.tv_unit_price_tag = null;
    target.tv_new_customers_tag = null;
    target.tv_trade_customers_tag = null;
    target.tv_operat_data_tag = null;
    target.tv_arrears_money_tag = null;
    target.tv_all_customers_tag = null;
    target.tv_national_sales_tag = null;
    target.tv_serial_number_tag = null;
    target.tv_country_name_tag = null;
    target.tv_sales_money_tag = null;
    target.tv_proportion_tag = null;
    target.tv_cust_sales_ranking_tag = null;
    target.tv_first_rank = null;
    target.tr_all_sale_num = null;
    target.tv_all_sale_num_tag = null;
    target.tv_all_pr_sale_num = null;
    target.tv_all_sale_num = null;
    target.tv_all_sale_num_rate = null;
    target.iv_all_sale_num = null;
    target.tv_return_money_tag = null;
    target.tv_pr_return_money = null;
    target.tv_return_money = null;
    target.tv_return_money_rate = null;
    target.tv_return_num_tag = null;
    target.tv_pr_return_num = null;
    target.tv_return_num = null;
    target.tv_return_num_rate = null;
    target.ll_country = null;
    target.rl_country = null;

    // These references are set unconditionally in the constructor, so they are non-null here for
    // any instance that finished construction. Removing each listener drops its captured activity
    // reference.
    prSaleOrderView.setOnClickListener(null);
    prSaleOrderView = null;
    prCollectMoneyView.setOnClickListener(null);
    prCollectMoneyView = null;
    timeSelectView.setOnClickListener(null);
    timeSelectView = null;
    rankStickView.setOnClickListener(null);
    rankStickView = null;
    rankView.setOnClickListener(null);
    rankView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchClientView.setOnClickListener(null);
    searchClientView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    saleListView.setOnClickListener(null);
    saleListView = null;
    collectedListView.setOnClickListener(null);
    collectedListView = null;
    shouldCollectListView.setOnClickListener(null);
    shouldCollectListView = null;
    pieChartView.setOnClickListener(null);
    pieChartView = null;
    describeImgView.setOnClickListener(null);
    describeImgView = null;
    // Last of the fourteen listener views. After this line, neither this object nor any bound view
    // keeps a listener pointing at the activity.
    describeImgAltView.setOnClickListener(null);
    describeImgAltView = null;
  }
}
