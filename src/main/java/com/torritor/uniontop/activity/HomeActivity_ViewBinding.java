/*
 * Binds the home screen's views and click handlers to a HomeActivity, and can later undo that
 * binding. The constructor looks up each required view under a root view by id and casts it to the
 * type the activity field expects. It stores the view on the activity, and for clickable views it
 * installs a debouncing listener that calls one of the activity's no-argument methods. Every view
 * that gets a listener is also kept in a private field here, so that unbind can detach the
 * listeners after it has nulled the activity's fields. The constructor runs before unbind, and
 * unbind works only once per instance.
 */
package com.torritor.uniontop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.widget.RefreshLayout;

/**
 * Holds the bound activity plus one reference for each view that got a click listener. Unbind
 * needs these references because it nulls the activity's fields before it removes listeners, and
 * some clicked views never had an activity field at all.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind call. A null here is what makes a
   * second unbind call fail fast instead of clearing twice.
   */
  private HomeActivity target;

  /**
   * Each of these view fields matches one listener installation in the constructor and one reset
   * in unbind. A new click binding needs all three, or its listener, which holds the activity,
   * stays attached to the view.
   */
  private View viewMenuLayout;

  private View viewLeftTabIv;

  private View viewRightTabIv;

  private View viewIvEye;

  private View viewCountPriceTv;

  private View viewLayoutHomeOrder;

  private View viewSaleLayout;

  private View viewProductLayout;

  private View viewClientLayout;

  private View viewLayoutHomeShouldCollect;

  private View viewLayoutOtherRevenue;

  private View viewLayoutOtherExpenses;

  private View viewTvHomeNewOrder;

  private View viewSaleListTv;

  private View viewManageAnalysisTv;

  private View viewSaleAddTv;

  private View viewLayoutHomeStorage;

  private View viewTvHomeWaitStorage;

  private View viewProductListTv;

  private View viewProductRankTv;

  private View viewProductAddTv;

  private View viewClientListTv;

  private View viewClientAnalysisTv;

  private View viewClientAddTv;

  private View viewLayoutHomeCollect;

  private View viewTvHomeCollectAdd;

  private View viewTvNewOtherRevenue;

  private View viewTvNewOtherExpenses;

  private View viewTvMenuLogout;

  private View viewTvMenuSwitchAccount;

  private View viewTvMenuHome;

  private View viewMessageTv;

  private View viewTvMenuChangePwd;

  private View viewTvPrintSetting;

  private View viewTvLanguageSetting;

  private View viewEdTest;

  private View viewTvPolicy;

  private View viewUserPolicy;

  private View viewIvAnalysis;

  private View viewRlAnalysis;

  /**
   * viewUpdate and the four fields after it cover views that the activity has no field for. These
   * are the only references the binding keeps to those views.
   */
  private View viewUpdate;

  private View viewOpenDrawer;

  private View viewTodayData;

  private View viewWeekData;

  private View viewScanProduct;

  /**
   * Runs on the main thread, as the annotation marks, because it reads and changes views. Each
   * lookup throws IllegalStateException naming the quoted field or method if the id is not under
   * source, and castView throws if the view is not of the requested class. A layout that lacks any
   * one of these views therefore stops the constructor at that point, and no binding object is
   * returned.
   */
  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every clickable view. Each such view is fetched once into it,
    // then cast for the activity field, saved for unbind and given its listener, so all three uses
    // share the same view object.
    View view;
    // Views that get no listener are fetched and cast in one call. The quoted text is used only in
    // the error message if the lookup fails.
    target.refresh_layout = Utils.findRequiredViewAsType(source, 2131231314, "field 'refresh_layout'", RefreshLayout.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, 2131231306, "field 'drawer_layout'", DrawerLayout.class);
    // Fetched untyped first because the same view is needed both as the typed activity field and
    // as the listener host. The description names both the field and the method, so a failure
    // message shows which binding needed the view.
    view = Utils.findRequiredView(source, 2131231307, "field 'menu_layout' and method 'clearClick'");
    target.menu_layout = Utils.castView(view, 2131231307, "field 'menu_layout'", RelativeLayout.class);
    viewMenuLayout = view;
    // DebouncingOnClickListener ignores a click that arrives while another debounced click is
    // still being handled, until the main thread runs its re-enable step. A fast double tap
    // therefore calls clearClick once. The anonymous class captures the constructor parameter
    // target, not the field, so unbind has to remove the listener to stop the view from keeping
    // the activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearClick();
      }
    });
    // The two tab images get separate handlers, leftTab and rightTab. Which tab a tap means is
    // decided only by which listener is attached here.
    view = Utils.findRequiredView(source, 2131231102, "field 'left_tab_iv' and method 'leftTab'");
    target.left_tab_iv = Utils.castView(view, 2131231102, "field 'left_tab_iv'", ImageView.class);
    viewLeftTabIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leftTab();
      }
    });
    view = Utils.findRequiredView(source, 2131231103, "field 'right_tab_iv' and method 'rightTab'");
    target.right_tab_iv = Utils.castView(view, 2131231103, "field 'right_tab_iv'", ImageView.class);
    viewRightTabIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rightTab();
      }
    });
    // count_num_tv is bound for display only. Only its neighbour count_price_tv gets a click
    // handler.
    target.count_num_tv = Utils.findRequiredViewAsType(source, 2131232328, "field 'count_num_tv'", TextView.class);
    // Tapping the eye image calls isShowData, the only handler bound to this image.
    view = Utils.findRequiredView(source, 2131231094, "field 'iv_eye' and method 'isShowData'");
    target.iv_eye = Utils.castView(view, 2131231094, "field 'iv_eye'", ImageView.class);
    viewIvEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.isShowData();
      }
    });
    // A tap on the price text calls openManageAnalysisByDay. That is a different entry point from
    // manage_analysis_tv, which calls openManageAnalysis.
    view = Utils.findRequiredView(source, 2131232330, "field 'count_price_tv' and method 'openManageAnalysisByDay'");
    target.count_price_tv = Utils.castView(view, 2131232330, "field 'count_price_tv'", TextView.class);
    viewCountPriceTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openManageAnalysisByDay();
      }
    });
    // get_price_tv and data_layout are display-only fields with no listener.
    target.get_price_tv = Utils.findRequiredViewAsType(source, 2131232333, "field 'get_price_tv'", TextView.class);
    target.data_layout = Utils.findRequiredViewAsType(source, 2131231303, "field 'data_layout'", LinearLayout.class);
    // The order panel calls openOrder, while tv_home_new_order further down calls openOrderAdd, so
    // the panel and its add button lead to different handlers.
    view = Utils.findRequiredView(source, 2131231310, "field 'layout_home_order' and method 'openOrder'");
    target.layout_home_order = Utils.castView(view, 2131231310, "field 'layout_home_order'", RelativeLayout.class);
    viewLayoutHomeOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openOrder();
      }
    });
    // sale_layout here and sale_list_tv further down both call openSale, so either tap takes the
    // same path. The same pairing holds for product_layout with product_list_tv, and client_layout
    // with client_list_tv.
    view = Utils.findRequiredView(source, 2131231315, "field 'sale_layout' and method 'openSale'");
    target.sale_layout = Utils.castView(view, 2131231315, "field 'sale_layout'", RelativeLayout.class);
    viewSaleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSale();
      }
    });
    view = Utils.findRequiredView(source, 2131231313, "field 'product_layout' and method 'openProduct'");
    target.product_layout = Utils.castView(view, 2131231313, "field 'product_layout'", RelativeLayout.class);
    viewProductLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openProduct();
      }
    });
    view = Utils.findRequiredView(source, 2131231301, "field 'client_layout' and method 'openCustomer'");
    target.client_layout = Utils.castView(view, 2131231301, "field 'client_layout'", RelativeLayout.class);
    viewClientLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCustomer();
      }
    });
    // The name texts and the three update views below are lookups only. The activity fills or
    // shows them itself.
    target.real_name_tv = Utils.findRequiredViewAsType(source, 2131232563, "field 'real_name_tv'", TextView.class);
    target.user_name_tv = Utils.findRequiredViewAsType(source, 2131232567, "field 'user_name_tv'", TextView.class);
    target.update_progress_layout = Utils.findRequiredViewAsType(source, 2131231332, "field 'update_progress_layout'", LinearLayout.class);
    target.update_time_layout = Utils.findRequiredViewAsType(source, 2131231333, "field 'update_time_layout'", LinearLayout.class);
    target.update_time_tv = Utils.findRequiredViewAsType(source, 2131232565, "field 'update_time_tv'", TextView.class);
    // No cast is made here, so the activity field must accept a plain View. If that field is
    // changed to a subtype, this line needs a castView call or the assignment will not compile.
    view = Utils.findRequiredView(source, 2131231316, "field 'layout_home_should_collect' and method 'openShouldCollect'");
    target.layout_home_should_collect = view;
    viewLayoutHomeShouldCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openShouldCollect();
      }
    });
    // right1 to right3 and the three ll_analysis views are bound without listeners. The
    // ll_analysis ones are taken as plain View, so the activity fields must be View or a
    // supertype.
    target.right1 = Utils.findRequiredViewAsType(source, 2131232054, "field 'right1'", TextView.class);
    target.right2 = Utils.findRequiredViewAsType(source, 2131232055, "field 'right2'", TextView.class);
    target.right3 = Utils.findRequiredViewAsType(source, 2131232056, "field 'right3'", TextView.class);
    target.ll_analysis1 = Utils.findRequiredView(source, 2131231472, "field 'll_analysis1'");
    target.ll_analysis2 = Utils.findRequiredView(source, 2131231473, "field 'll_analysis2'");
    target.ll_analysis3 = Utils.findRequiredView(source, 2131231474, "field 'll_analysis3'");
    // The revenue and expense panels each have their own handler: openOtherRevenue here and
    // openOtherExpenses below.
    view = Utils.findRequiredView(source, 2131231312, "field 'layout_other_revenue' and method 'openOtherRevenue'");
    target.layout_other_revenue = Utils.castView(view, 2131231312, "field 'layout_other_revenue'", RelativeLayout.class);
    viewLayoutOtherRevenue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openOtherRevenue();
      }
    });
    view = Utils.findRequiredView(source, 2131231311, "field 'layout_other_expenses' and method 'openOtherExpenses'");
    target.layout_other_expenses = Utils.castView(view, 2131231311, "field 'layout_other_expenses'", RelativeLayout.class);
    viewLayoutOtherExpenses = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openOtherExpenses();
      }
    });
    target.tv_home_count_num_tag = Utils.findRequiredViewAsType(source, 2131232329, "field 'tv_home_count_num_tag'", TextView.class);
    target.tv_home_get_price_tag = Utils.findRequiredViewAsType(source, 2131232334, "field 'tv_home_get_price_tag'", TextView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, 2131232618, "field 'tv_order'", TextView.class);
    // The new-order text calls openOrderAdd and shares no listener with the order panel above.
    view = Utils.findRequiredView(source, 2131232337, "field 'tv_home_new_order' and method 'openOrderAdd'");
    target.tv_home_new_order = Utils.castView(view, 2131232337, "field 'tv_home_new_order'", TextView.class);
    viewTvHomeNewOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openOrderAdd();
      }
    });
    view = Utils.findRequiredView(source, 2131232345, "field 'sale_list_tv' and method 'openSale'");
    target.sale_list_tv = Utils.castView(view, 2131232345, "field 'sale_list_tv'", TextView.class);
    viewSaleListTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSale();
      }
    });
    // manage_analysis_tv calls openManageAnalysis, and its companion manage_analysis_tv2 further
    // down is bound without a listener. Only this first text reacts to taps.
    view = Utils.findRequiredView(source, 2131232335, "field 'manage_analysis_tv' and method 'openManageAnalysis'");
    target.manage_analysis_tv = Utils.castView(view, 2131232335, "field 'manage_analysis_tv'", TextView.class);
    viewManageAnalysisTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openManageAnalysis();
      }
    });
    view = Utils.findRequiredView(source, 2131232344, "field 'sale_add_tv' and method 'openSaleAdd'");
    target.sale_add_tv = Utils.castView(view, 2131232344, "field 'sale_add_tv'", TextView.class);
    viewSaleAddTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSaleAdd();
      }
    });
    // The storage panel calls openStorageList. The wait-storage text two bindings below calls
    // openWaitStorageList, and tv_storage between them only displays.
    view = Utils.findRequiredView(source, 2131231317, "field 'layout_home_storage' and method 'openStorageList'");
    target.layout_home_storage = Utils.castView(view, 2131231317, "field 'layout_home_storage'", RelativeLayout.class);
    viewLayoutHomeStorage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openStorageList();
      }
    });
    target.tv_storage = Utils.findRequiredViewAsType(source, 2131232971, "field 'tv_storage'", TextView.class);
    view = Utils.findRequiredView(source, 2131232346, "field 'tv_home_wait_storage' and method 'openWaitStorageList'");
    target.tv_home_wait_storage = Utils.castView(view, 2131232346, "field 'tv_home_wait_storage'", TextView.class);
    viewTvHomeWaitStorage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openWaitStorageList();
      }
    });
    // Second route into openProduct, matching product_layout above. A change to openProduct
    // affects both taps.
    view = Utils.findRequiredView(source, 2131232341, "field 'product_list_tv' and method 'openProduct'");
    target.product_list_tv = Utils.castView(view, 2131232341, "field 'product_list_tv'", TextView.class);
    viewProductListTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openProduct();
      }
    });
    // product_rank_tv calls openProductRank. product_rank_tv2, bound later, has no listener.
    view = Utils.findRequiredView(source, 2131232342, "field 'product_rank_tv' and method 'openProductRank'");
    target.product_rank_tv = Utils.castView(view, 2131232342, "field 'product_rank_tv'", TextView.class);
    viewProductRankTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openProductRank();
      }
    });
    view = Utils.findRequiredView(source, 2131232340, "field 'product_add_tv' and method 'openProductAdd'");
    target.product_add_tv = Utils.castView(view, 2131232340, "field 'product_add_tv'", TextView.class);
    viewProductAddTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openProductAdd();
      }
    });
    // Second route into openCustomer, matching client_layout above.
    view = Utils.findRequiredView(source, 2131232326, "field 'client_list_tv' and method 'openCustomer'");
    target.client_list_tv = Utils.castView(view, 2131232326, "field 'client_list_tv'", TextView.class);
    viewClientListTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCustomer();
      }
    });
    // client_analysis_tv calls openClientAnalysis, while its companion client_analysis_tv2 is
    // display-only.
    view = Utils.findRequiredView(source, 2131232324, "field 'client_analysis_tv' and method 'openClientAnalysis'");
    target.client_analysis_tv = Utils.castView(view, 2131232324, "field 'client_analysis_tv'", TextView.class);
    viewClientAnalysisTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openClientAnalysis();
      }
    });
    // client_add_tv calls openCustomerAdd, the add counterpart of openCustomer.
    view = Utils.findRequiredView(source, 2131232323, "field 'client_add_tv' and method 'openCustomerAdd'");
    target.client_add_tv = Utils.castView(view, 2131232323, "field 'client_add_tv'", TextView.class);
    viewClientAddTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCustomerAdd();
      }
    });
    target.tv_should_collect = Utils.findRequiredViewAsType(source, 2131232957, "field 'tv_should_collect'", TextView.class);
    // This view is cast to TextView, so the layout must declare it as a TextView or a subclass of
    // TextView, or castView throws.
    view = Utils.findRequiredView(source, 2131231302, "field 'layout_home_collect' and method 'openCollected'");
    target.layout_home_collect = Utils.castView(view, 2131231302, "field 'layout_home_collect'", TextView.class);
    viewLayoutHomeCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCollected();
      }
    });
    // tv_home_collect_add calls openNewCollect, while layout_home_collect above calls
    // openCollected.
    view = Utils.findRequiredView(source, 2131232327, "field 'tv_home_collect_add' and method 'openNewCollect'");
    target.tv_home_collect_add = Utils.castView(view, 2131232327, "field 'tv_home_collect_add'", TextView.class);
    viewTvHomeCollectAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNewCollect();
      }
    });
    target.tv_other_revenue = Utils.findRequiredViewAsType(source, 2131232643, "field 'tv_other_revenue'", TextView.class);
    // tv_new_other_revenue is routed to openNewPay, and tv_new_other_expenses below is routed to
    // openNewIncome. Which handler each view triggers is fixed only by these two calls, so a
    // change to the handlers must be matched here.
    view = Utils.findRequiredView(source, 2131232339, "field 'tv_new_other_revenue' and method 'openNewPay'");
    target.tv_new_other_revenue = Utils.castView(view, 2131232339, "field 'tv_new_other_revenue'", TextView.class);
    viewTvNewOtherRevenue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNewPay();
      }
    });
    target.tv_other_expenses = Utils.findRequiredViewAsType(source, 2131232641, "field 'tv_other_expenses'", TextView.class);
    view = Utils.findRequiredView(source, 2131232338, "field 'tv_new_other_expenses' and method 'openNewIncome'");
    target.tv_new_other_expenses = Utils.castView(view, 2131232338, "field 'tv_new_other_expenses'", TextView.class);
    viewTvNewOtherExpenses = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNewIncome();
      }
    });
    // These second texts for the analysis entries are bound for display only, and taps on them are
    // not handled.
    target.client_analysis_tv2 = Utils.findRequiredViewAsType(source, 2131232325, "field 'client_analysis_tv2'", TextView.class);
    target.product_rank_tv2 = Utils.findRequiredViewAsType(source, 2131232343, "field 'product_rank_tv2'", TextView.class);
    target.manage_analysis_tv2 = Utils.findRequiredViewAsType(source, 2131232336, "field 'manage_analysis_tv2'", TextView.class);
    // Logout and account switching are separate handlers, logout and switchAccount, each bound to
    // its own menu entry.
    view = Utils.findRequiredView(source, 2131232561, "field 'tv_menu_logout' and method 'logout'");
    target.tv_menu_logout = Utils.castView(view, 2131232561, "field 'tv_menu_logout'", TextView.class);
    viewTvMenuLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logout();
      }
    });
    view = Utils.findRequiredView(source, 2131232564, "field 'tv_menu_switch_account' and method 'switchAccount'");
    target.tv_menu_switch_account = Utils.castView(view, 2131232564, "field 'tv_menu_switch_account'", TextView.class);
    viewTvMenuSwitchAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchAccount();
      }
    });
    // The synchronising, synchronised and update-time tag texts are display-only lookups.
    target.tv_synchronous_tag = Utils.findRequiredViewAsType(source, 2131232997, "field 'tv_synchronous_tag'", TextView.class);
    target.tv_synchronizing_tag = Utils.findRequiredViewAsType(source, 2131232996, "field 'tv_synchronizing_tag'", TextView.class);
    target.tv_menu_update_time_tag = Utils.findRequiredViewAsType(source, 2131232566, "field 'tv_menu_update_time_tag'", TextView.class);
    // The menu's home entry does not call a navigation method. It calls closeDrawer on the
    // activity.
    view = Utils.findRequiredView(source, 2131232560, "field 'tv_menu_home' and method 'closeDrawer'");
    target.tv_menu_home = Utils.castView(view, 2131232560, "field 'tv_menu_home'", TextView.class);
    viewTvMenuHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDrawer();
      }
    });
    // The message, change-password, print-setting and language entries each forward to one
    // activity method: openMessage, openChangePwd, openPrintSetting and toLanguageSetting.
    view = Utils.findRequiredView(source, 2131232562, "field 'message_tv' and method 'openMessage'");
    target.message_tv = Utils.castView(view, 2131232562, "field 'message_tv'", TextView.class);
    viewMessageTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openMessage();
      }
    });
    view = Utils.findRequiredView(source, 2131232559, "field 'tv_menu_changePwd' and method 'openChangePwd'");
    target.tv_menu_changePwd = Utils.castView(view, 2131232559, "field 'tv_menu_changePwd'", TextView.class);
    viewTvMenuChangePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openChangePwd();
      }
    });
    view = Utils.findRequiredView(source, 2131232694, "field 'tv_print_setting' and method 'openPrintSetting'");
    target.tv_print_setting = Utils.castView(view, 2131232694, "field 'tv_print_setting'", TextView.class);
    viewTvPrintSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPrintSetting();
      }
    });
    view = Utils.findRequiredView(source, 2131232527, "field 'tv_language_setting' and method 'toLanguageSetting'");
    target.tv_language_setting = Utils.castView(view, 2131232527, "field 'tv_language_setting'", TextView.class);
    viewTvLanguageSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLanguageSetting();
      }
    });
    // This EditText has a click listener, so search runs when the field is clicked. The binding
    // does not watch text changes.
    view = Utils.findRequiredView(source, 2131230927, "field 'ed_test' and method 'search'");
    target.ed_test = Utils.castView(view, 2131230927, "field 'ed_test'", EditText.class);
    viewEdTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
    // The two policy texts call different handlers, policy and userPolicy.
    view = Utils.findRequiredView(source, 2131232670, "field 'tv_policy' and method 'policy'");
    target.tv_policy = Utils.castView(view, 2131232670, "field 'tv_policy'", TextView.class);
    viewTvPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.policy();
      }
    });
    view = Utils.findRequiredView(source, 2131233058, "field 'user_policy' and method 'userPolicy'");
    target.user_policy = Utils.castView(view, 2131233058, "field 'user_policy'", TextView.class);
    viewUserPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userPolicy();
      }
    });
    // ll_analysis is taken as plain View with no listener, like the numbered ll_analysis views
    // above.
    target.ll_analysis = Utils.findRequiredView(source, 2131231471, "field 'll_analysis'");
    // A tap on iv_analysis calls closeNotice.
    view = Utils.findRequiredView(source, 2131231055, "field 'iv_analysis' and method 'closeNotice'");
    target.iv_analysis = Utils.castView(view, 2131231055, "field 'iv_analysis'", ImageView.class);
    viewIvAnalysis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeNotice();
      }
    });
    // rl_analysis is stored uncast as a View, and its listener calls noUse. The debounced listener
    // still consumes each tap on this view.
    view = Utils.findRequiredView(source, 2131231754, "field 'rl_analysis' and method 'noUse'");
    target.rl_analysis = view;
    viewRlAnalysis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.noUse();
      }
    });
    // From here on, the descriptions name only a method. These views get a listener but no
    // activity field, so the private fields here are the only references to them.
    view = Utils.findRequiredView(source, 2131230786, "method 'update'");
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.update();
      }
    });
    // openDrawer is bound to its own view and is separate from menu_layout's clearClick and
    // tv_menu_home's closeDrawer.
    view = Utils.findRequiredView(source, 2131230776, "method 'openDrawer'");
    viewOpenDrawer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDrawer();
      }
    });
    // The today and week views call todayDataShow and weekDataShow separately.
    view = Utils.findRequiredView(source, 2131231304, "method 'todayDataShow'");
    viewTodayData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.todayDataShow();
      }
    });
    view = Utils.findRequiredView(source, 2131231305, "method 'weekDataShow'");
    viewWeekData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.weekDataShow();
      }
    });
    // scanProduct is the last click binding, so a layout lacking only this view fails after every
    // earlier field and listener is already set on the activity.
    view = Utils.findRequiredView(source, 2131230777, "method 'scanProduct'");
    viewScanProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scanProduct();
      }
    });
    // Each array is built from two separate lookups in the order written, so position 0 of
    // data_ivs and data_tvs comes from the first id of each pair. Both lookups in each pair use
    // the same description, so an error message does not say which of the two ids is missing.
    target.data_ivs = Utils.arrayOf(Utils.findRequiredViewAsType(source, 2131231099, "field 'data_ivs'", ImageView.class), Utils.findRequiredViewAsType(source, 2131231100, "field 'data_ivs'", ImageView.class));
    target.data_tvs = Utils.arrayOf(Utils.findRequiredViewAsType(source, 2131232331, "field 'data_tvs'", TextView.class), Utils.findRequiredViewAsType(source, 2131232332, "field 'data_tvs'", TextView.class));
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so the resets below can still
    // reach it.
    HomeActivity target = this.target;
    // The field is null only after an earlier unbind, because the constructor always sets it. A
    // repeated call therefore throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any reset, so a failure further down still leaves this binding marked as
    // used.
    this.target = null;

    // Nulls every field the constructor set on the activity, including the two arrays, so the
    // activity stops pointing at views of a torn-down layout.
    target.refresh_layout = null;
    target.drawer_layout = null;
    target.menu_layout = null;
    target.left_tab_iv = null;
    target.right_tab_iv = null;
    target.count_num_tv = null;
    target.iv_eye = null;
    target.count_price_tv = null;
    target.get_price_tv = null;
    target.data_layout = null;
    target.layout_home_order = null;
    target.sale_layout = null;
    target.product_layout = null;
    target.client_layout = null;
    target.real_name_tv = null;
    target.user_name_tv = null;
    target.update_progress_layout = null;
    target.update_time_layout = null;
    target.update_time_tv = null;
    target.layout_home_should_collect = null;
    target.right1 = null;
    target.right2 = null;
    target.right3 = null;
    target.ll_analysis1 = null;
    target.ll_analysis2 = null;
    target.ll_analysis3 = null;
    target.layout_other_revenue = null;
    target.layout_other_expenses = null;
    target.tv_home_count_num_tag = null;
    target.tv_home_get_price_tag = null;
    target.tv_order = null;
    target.tv_home_new_order = null;
    target.sale_list_tv = null;
    target.manage_analysis_tv = null;
    target.sale_add_tv = null;
    target.layout_home_storage = null;
    target.tv_storage = null;
    target.tv_home_wait_storage = null;
    target.product_list_tv = null;
    target.product_rank_tv = null;
    target.product_add_tv = null;
    target.client_list_tv = null;
    target.client_analysis_tv = null;
    target.client_add_tv = null;
    target.tv_should_collect = null;
    target.layout_home_collect = null;
    target.tv_home_collect_add = null;
    target.tv_other_revenue = null;
    target.tv_new_other_revenue = null;
    target.tv_other_expenses = null;
    target.tv_new_other_expenses = null;
    target.client_analysis_tv2 = null;
    target.product_rank_tv2 = null;
    target.manage_analysis_tv2 = null;
    target.tv_menu_logout = null;
    target.tv_menu_switch_account = null;
    target.tv_synchronous_tag = null;
    target.tv_synchronizing_tag = null;
    target.tv_menu_update_time_tag = null;
    target.tv_menu_home = null;
    target.message_tv = null;
    target.tv_menu_changePwd = null;
    target.tv_print_setting = null;
    target.tv_language_setting = null;
    target.ed_test = null;
    target.tv_policy = null;
    target.user_policy = null;
    target.ll_analysis = null;
    target.iv_analysis = null;
    target.rl_analysis = null;
    // The arrays are dropped whole, which releases all four views they hold.
    target.data_ivs = null;
    target.data_tvs = null;

    // Listeners are removed through this class's fields, not the activity's, because those fields
    // were just nulled and several clicked views never had one. Each listener captures the
    // activity, so detaching it breaks the link from the view to the activity. An instance exists
    // only after its constructor finishes, so every one of these fields is non-null on the first
    // unbind.
    viewMenuLayout.setOnClickListener(null);
    viewMenuLayout = null;
    viewLeftTabIv.setOnClickListener(null);
    viewLeftTabIv = null;
    viewRightTabIv.setOnClickListener(null);
    viewRightTabIv = null;
    viewIvEye.setOnClickListener(null);
    viewIvEye = null;
    viewCountPriceTv.setOnClickListener(null);
    viewCountPriceTv = null;
    viewLayoutHomeOrder.setOnClickListener(null);
    viewLayoutHomeOrder = null;
    viewSaleLayout.setOnClickListener(null);
    viewSaleLayout = null;
    viewProductLayout.setOnClickListener(null);
    viewProductLayout = null;
    viewClientLayout.setOnClickListener(null);
    viewClientLayout = null;
    viewLayoutHomeShouldCollect.setOnClickListener(null);
    viewLayoutHomeShouldCollect = null;
    viewLayoutOtherRevenue.setOnClickListener(null);
    viewLayoutOtherRevenue = null;
    viewLayoutOtherExpenses.setOnClickListener(null);
    viewLayoutOtherExpenses = null;
    viewTvHomeNewOrder.setOnClickListener(null);
    viewTvHomeNewOrder = null;
    viewSaleListTv.setOnClickListener(null);
    viewSaleListTv = null;
    viewManageAnalysisTv.setOnClickListener(null);
    viewManageAnalysisTv = null;
    viewSaleAddTv.setOnClickListener(null);
    viewSaleAddTv = null;
    viewLayoutHomeStorage.setOnClickListener(null);
    viewLayoutHomeStorage = null;
    viewTvHomeWaitStorage.setOnClickListener(null);
    viewTvHomeWaitStorage = null;
    viewProductListTv.setOnClickListener(null);
    viewProductListTv = null;
    viewProductRankTv.setOnClickListener(null);
    viewProductRankTv = null;
    viewProductAddTv.setOnClickListener(null);
    viewProductAddTv = null;
    viewClientListTv.setOnClickListener(null);
    viewClientListTv = null;
    viewClientAnalysisTv.setOnClickListener(null);
    viewClientAnalysisTv = null;
    viewClientAddTv.setOnClickListener(null);
    viewClientAddTv = null;
    viewLayoutHomeCollect.setOnClickListener(null);
    viewLayoutHomeCollect = null;
    viewTvHomeCollectAdd.setOnClickListener(null);
    viewTvHomeCollectAdd = null;
    viewTvNewOtherRevenue.setOnClickListener(null);
    viewTvNewOtherRevenue = null;
    viewTvNewOtherExpenses.setOnClickListener(null);
    viewTvNewOtherExpenses = null;
    viewTvMenuLogout.setOnClickListener(null);
    viewTvMenuLogout = null;
    viewTvMenuSwitchAccount.setOnClickListener(null);
    viewTvMenuSwitchAccount = null;
    viewTvMenuHome.setOnClickListener(null);
    viewTvMenuHome = null;
    viewMessageTv.setOnClickListener(null);
    viewMessageTv = null;
    viewTvMenuChangePwd.setOnClickListener(null);
    viewTvMenuChangePwd = null;
    viewTvPrintSetting.setOnClickListener(null);
    viewTvPrintSetting = null;
    viewTvLanguageSetting.setOnClickListener(null);
    viewTvLanguageSetting = null;
    viewEdTest.setOnClickListener(null);
    viewEdTest = null;
    viewTvPolicy.setOnClickListener(null);
    viewTvPolicy = null;
    viewUserPolicy.setOnClickListener(null);
    viewUserPolicy = null;
    viewIvAnalysis.setOnClickListener(null);
    viewIvAnalysis = null;
    viewRlAnalysis.setOnClickListener(null);
    viewRlAnalysis = null;
    // viewUpdate through viewScanProduct belong to views with no activity field, so these resets
    // are the only cleanup those views get.
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewOpenDrawer.setOnClickListener(null);
    viewOpenDrawer = null;
    viewTodayData.setOnClickListener(null);
    viewTodayData = null;
    viewWeekData.setOnClickListener(null);
    viewWeekData = null;
    // Last listener reset. Every view field declared above now has its listener removed and its
    // reference cleared, which leaves this binding holding nothing.
    viewScanProduct.setOnClickListener(null);
    viewScanProduct = null;
  }
}
