/*
 * Shows one order's details. A presenter built from the intent extras pushes values into the
 * screen through the public setters, and the product rows go into a RecyclerView inside a
 * NestedScrollView. While the page scrolls through the product list, a scroll listener keeps a
 * floating header and a floating copy of one product row at the top. It rebinds that copy to the
 * row under it and pushes it up as the next row arrives, using row heights recorded in
 * itemHeights. Tapping the floating row toggles that row's details through the adapter's
 * expanded-state map, and onDestroy clears the shared order cache, destroys the WebView and
 * unbinds the presenter.
 */
package com.torritor.uniontop.activity.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.order.product.OrderProductList;
import com.torritor.uniontop.config.SaleFlags;
import com.torritor.uniontop.cache.OrderInfoCache;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.OrderProductHelper;
import com.torritor.uniontop.order.OrderInfoPresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.storage.StorageEditProductAdapter;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.LogUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoActivity extends BaseActivity {
    @BindView(R.id.btn_title_right_print)
    ImageButton btn_title_right_print;
    @BindView(R.id.btn_title_right_share)
    ImageButton btn_title_right_share;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_address_tag)
    TextView tv_address_tag;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.tv_billing_date)
    TextView tv_billing_date;
    @BindView(R.id.tv_billing_date_tag)
    TextView tv_billing_date_tag;
    @BindView(R.id.rl_billing_date)
    RelativeLayout rl_billing_date;
    @BindView(R.id.tv_billing_person)
    TextView tv_billing_person;
    @BindView(R.id.tv_billing_person_tag)
    TextView tv_billing_person_tag;
    @BindView(R.id.rl_billing_person)
    RelativeLayout rl_billing_person;
    @BindView(R.id.tv_bottom_price)
    TextView tv_bottom_price;
    @BindView(R.id.tv_bottom_price_tag)
    TextView tv_bottom_price_tag;
    @BindView(R.id.tv_bottom_total_box)
    TextView tv_bottom_total_box;
    @BindView(R.id.tv_bottom_total_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_bottom_total_quantity)
    TextView tv_bottom_total_quantity;
    @BindView(R.id.tv_bottom_total_quantity_tag)
    TextView tv_bottom_total_quantity_tag;
    @BindView(R.id.tv_comments)
    TextView tv_comments;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.rl_comments)
    RelativeLayout rl_comments;
    @BindView(R.id.tv_info_client)
    TextView tv_info_client;
    @BindView(R.id.tv_info_client_tag)
    TextView tv_info_client_tag;
    @BindView(R.id.rl_info_client)
    RelativeLayout layout_info_client;
    @BindView(R.id.tv_info_date)
    TextView tv_info_date;
    @BindView(R.id.tv_info_date_tag)
    TextView tv_info_date_tag;
    @BindView(R.id.rl_info_date)
    RelativeLayout layout_info_date;
    @BindView(R.id.tv_info_id)
    TextView tv_info_id;
    @BindView(R.id.tv_info_id_tag)
    TextView tv_info_id_tag;
    @BindView(R.id.rl_info_id)
    RelativeLayout layout_info_id;
    @BindView(R.id.ll_bottom_total_box_num)
    LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.ll_item_product_num)
    LinearLayout ll_item_product_num;
    @BindView(R.id.ll_item_product_price)
    LinearLayout ll_item_product_price;
    @BindView(R.id.rl_product_list)
    RecyclerView rv_product_list;
    @BindView(R.id.sv_body)
    NestedScrollView scrollView;
    @BindView(R.id.sml_item_product)
    SwipeMenuLayout sml_item_product;
    @BindView(R.id.ll_order_info_bottom)
    LinearLayout ll_order_info_bottom;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.webView)
    WebView web;
    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title;
    @BindView(R.id.ll_item_product)
    FrameLayout ll_item_product;
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    @BindView(R.id.tv_product_info_tag)
    TextView tv_product_info_tag;
    @BindView(R.id.ll_item_product_delete)
    TextView tv_item_product_delete;
    @BindView(R.id.tv_item_product_code)
    TextView tv_item_product_code;
    @BindView(R.id.tv_item_product_num_tag)
    TextView tv_item_product_num_tag;
    @BindView(R.id.tv_item_product_num)
    TextView tv_item_product_num;
    @BindView(R.id.tv_item_product_price_tag)
    TextView tv_item_product_price_tag;
    @BindView(R.id.tv_item_product_price)
    TextView tv_item_product_price;
    @BindView(R.id.tv_info_currency_tag)
    TextView tv_info_currency_tag;
    @BindView(R.id.tv_info_currency)
    TextView currency_tv;
    @BindView(R.id.rl_currency)
    RelativeLayout currency_layout;

    private OrderInfoPresenter presenter;
    private StorageEditProductAdapter productAdapter;
    private List<OrderProductList> productList;
    /**
     * Measured height of each product row, indexed by adapter position and filled in as rows pass
     * under the floating header.
     */
    private List<Integer> itemHeights = new ArrayList<>();
    /**
     * True while the floating row stands for the row under the header; false once that row has
     * scrolled fully past and the next row is shown instead.
     */
    private boolean expanded;
    private int currentPosition;
    /**
     * Row the floating copy acts on: the next row while the current one is being pushed out,
     * otherwise the current one.
     */
    private int targetPosition = 0;
    /**
     * Set when a row is collapsed from the floating copy, and consumed by the next scroll
     * callback, which then moves the page once.
     */
    private boolean pendingScroll = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_info;
    }

    private void closeActivity() {
        finish();
    }

    /**
     * The adapter is created here and filled later through setProductList, so this must run before
     * the presenter delivers products.
     */
    private void initProductList() {
        rv_product_list.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        productAdapter = new StorageEditProductAdapter(context, false);
        rv_product_list.setAdapter(productAdapter);
    }

    /**
     * Each call of this listener recomputes the floating header from the current layout, using the
     * row heights recorded by earlier calls.
     */
    @SuppressLint("RestrictedApi")
    private void initScrollListener() {
        // 不允许滑动
        sml_item_product.setSwipeEnable(false);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Page offset where ll_product ends; the list is taken to start there, so
                // rvMoveDistance is how far the scroll has gone into the list.
                int height = (int)(ll_product.getY() + ll_product.getHeight());
                int titleHeight = ll_item_title.getHeight(); // title高度
                int rvHeight = rv_product_list.getHeight();  // recycleview高度
                int productHeight = ll_item_product.getHeight();  // 条目高度
                // Example: ll_product at y 300 with height 200 gives height 500, so scrollY 750
                // gives rvMoveDistance 250, a point 250px into the list.
                int rvMoveDistance = scrollY - height;
                Log.d("===1aaa", "scrollY: " + scrollY + " oldScrollY:" + oldScrollY);
                Log.d("===1bbb", "rvMoveDistance: " + rvMoveDistance + "scrollY: "  + scrollY + " height:" + height);
                // Three cases: the scroll is inside the list with room left for the title (float
                // both), it has not reached the list (hide the title), or it is within titleHeight
                // of the list end (slide the title up).
                if (rvMoveDistance > 0 && rvMoveDistance < (rvHeight - titleHeight)) {
                    ll_item_title.setVisibility(View.VISIBLE);
                    ll_item_product.setVisibility(View.VISIBLE);
                    // item占满屏,停留在最上面
                    ll_item_title.setTranslationY(0);
                    // When the app's sale type equals OrderProductHelper.formatType, the swipe
                    // menu inside the floating row is hidden.
                    if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.formatType)) {
                        sml_item_product.setVisibility(View.GONE);
                    }
                    // 获取item
                    View childView = rv_product_list.findChildViewUnder(0, rvMoveDistance);
                    // findChildViewUnder works in RecyclerView coordinates, so this is the row now
                    // behind the header; if no attached child covers that point, nothing else is
                    // updated.
                    if (childView != null) {
                        // 获取当前这个item的ID, 赋值
                        currentPosition = rv_product_list.getChildAdapterPosition(childView);
                        // The floating row first mirrors the row under the header; further down it
                        // may be rebound to the next row.
                        bindProductItem(currentPosition);
                        // 获取view的高度,
                        int viewHeight = childView.getHeight();
                        // One height per position: unseen earlier positions count 0 until seen.
                        while (itemHeights.size() <= currentPosition) itemHeights.add(0);
                        itemHeights.set(currentPosition, viewHeight);
                        Log.d("===1ccc", "childItemId: " + currentPosition + "viewHeight: " + viewHeight);

                        // 获取当前view加上之前所有item高度
                        int itemCountHeight = 0;
                        // Sums the recorded heights of positions 0 to currentPosition, giving the
                        // list offset where the current row ends. Rows never recorded add 0, so
                        // the sum can fall short until they have been scrolled past.
                        for (int i = 0; i < currentPosition + 1; i++) {
                            itemCountHeight = itemCountHeight + itemHeights.get(i);
                            Log.d("===1ddd", "childItemId: " + currentPosition + "itemCountHeight: " + itemCountHeight);
                        }
                        // 默认当前view已经展开
                        expanded = true;
                        int itemCount = productAdapter.getProducts().size();
                        // yDistance is how much of the current row still shows below the top. With
                        // heights 120 and 200, currentPosition 1 and rvMoveDistance 250,
                        // itemCountHeight is 320 and yDistance is 70.
                        float yDistance = itemCountHeight - rvMoveDistance;
                        Log.d("===1eee", "yDistance: " + yDistance);
                        // With a single product there is no next row to push in. Otherwise
                        // targetPosition is the next position, clamped to the last one.
                        if (itemCount > 1) {
                            targetPosition = (currentPosition + 1) > (itemCount - 1) ? itemCount - 1 : (currentPosition + 1);
                            // item归位
                            ll_item_title.setTranslationY(0);
                            // Push effect: once the visible rest of the current row is no taller
                            // than the floating row, the floating row moves up. Continuing the
                            // example with productHeight 100, 100 >= 70 gives translationY 70 -
                            // 100 = -30.
                            if (productHeight >= yDistance) {
                                // A negative yDistance means the current row has fully scrolled
                                // past. The floating row then shows the next row at rest, and
                                // expanded is cleared so the steps below use targetPosition.
                                if (yDistance < 0) {
                                    bindProductItem(targetPosition);
                                    ll_item_product.setTranslationY(0);
                                    expanded = false;
                                } else {
                                    ll_item_product.setTranslationY(yDistance - productHeight);
                                }
                            } else {
                                ll_item_product.setTranslationY(0);
                            }

                            // The collapse branch of the click handler sets this flag and issues a
                            // 1px scroll, which lands here. The page then jumps so that it lines
                            // up with a row boundary computed from the recorded heights.
                            if (pendingScroll) {
                                pendingScroll = false;
                                int j;
                                if (expanded) {
                                    // While the current row is still the floating one, j is the
                                    // page offset of that row's top (list start plus the heights
                                    // before it); otherwise j is where that row ends, which is the
                                    // next row's top.
                                    j = height + itemCountHeight - viewHeight;
                                } else {
                                    j = height + itemCountHeight;
                                }
                                scrollView.scrollTo(0, j);
                                ll_item_product.setTranslationY(0);
                            }
                        }

                        // 确定悬浮条目对应的列表项
                        if (expanded) {
                            targetPosition = currentPosition;
                        } else {
                            // getChildAt takes an index among the currently attached children, not
                            // an adapter position.
                            childView = rv_product_list.getChildAt(targetPosition);
                        }
                        // These views belong to the row in the list, so toggling them from the
                        // floating copy changes that row itself.
                        RecyclerView detailList = childView.findViewById(R.id.list_order_item_product_detail);
                        ImageView arrowView = childView.findViewById(R.id.iv_arrow);

                        // The listener is replaced on every scroll event that finds a row. A tap
                        // therefore acts on the row views captured at the latest such event and
                        // reads targetPosition at the moment of the tap.
                        ll_item_product.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // In the adapter's map a true value is treated as collapsed. A tap
                                // on a collapsed row stores false and shows its details and arrow,
                                // and a tap on an open row stores true and hides them.
                                final boolean isCollapsed = productAdapter.getExpandedStates().get(targetPosition);
                                if (isCollapsed) { // expand
                                    productAdapter.getExpandedStates().put(targetPosition, false);
                                    detailList.setVisibility(View.VISIBLE);
                                    arrowView.setVisibility(View.VISIBLE);
                                    ll_item_title.setTranslationY(0);
                                } else { // collapse
                                    productAdapter.getExpandedStates().put(targetPosition, true);
                                    detailList.setVisibility(View.GONE);
                                    arrowView.setVisibility(View.GONE);
                                    // 设置推动item
                                    pendingScroll = true;
                                    // The one-pixel nudge fires this listener again with
                                    // pendingScroll set, so the page is moved after the row has
                                    // shrunk. The floating row stays hidden until a later pass
                                    // inside the list range shows it again.
                                    scrollView.scrollTo(0, scrollY + 1);
                                    ll_item_product.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                } else if (rvMoveDistance <= 0) {
                    ll_item_title.setVisibility(View.GONE);
                } else {
                    // Near the list end the title slides up by the overrun: rvHeight 1000,
                    // titleHeight 50 and rvMoveDistance 980 give translationY -30.
                    ll_item_title.setTranslationY(rvHeight - titleHeight - rvMoveDistance);
                }
            }
        });
    }

    private void initIcons() {
        ViewUtils.setImageRes(btn_title_right_print, R.mipmap.ic_print);
        ViewUtils.setImageRes(btn_title_right_share, R.mipmap.ic_share);
    }

    /**
     * Copies a product's number and totals into the floating row. position must be a valid index
     * into the adapter's products.
     */
    private void bindProductItem(int position) {
        List<OrderProductList> products = productAdapter.getProducts();
        OrderProductList product = products.get(position);
        tv_item_product_code.setText(product.getProduct().getProduct_no());

        // The first entry of the helper's totals is shown as a quantity and the second as a price.
        final List<String> totals = OrderProductHelper.getProductTotals(products.get(position));
        tv_item_product_num.setText(StringUtils.formatQuantity(totals.get(0)));
        tv_item_product_price.setText(StringUtils.formatPrice(totals.get(1)));
    }

    public void hideComments() {
        rl_comments.setVisibility(View.GONE);
    }

    /**
     * The presenter takes its order arguments from the extras of the launching intent.
     */
    @Override
    protected void initPresenter() {
        presenter = new OrderInfoPresenter(this);
        presenter.initFromArguments(getIntent().getExtras());
    }

    /**
     * Every label is looked up by key through DbLookup, with the string resource used as the
     * fallback.
     */
    @Override
    protected void initText() {
        tv_title.setText(DbLookup.translateOrDefault("pre_order_detail", R.string.pre_order_detail));
        tv_info_client_tag.setText(DbLookup.translateOrDefault("Customer name", R.string.customer_name));
        tv_info_id_tag.setText(DbLookup.translateOrDefault("pre_order_id", R.string.pre_order_id));
        tv_info_date_tag.setText(DbLookup.translateOrDefault("pre_order_date", R.string.pre_order_date));
        tv_info_currency_tag.setText(DbLookup.translateOrDefault("Currency name", R.string.currency_name));
        tv_product_info_tag.setText(DbLookup.translateOrDefault("Product details", R.string.product_details));
        tv_comments_tag.setText(DbLookup.translateOrDefault("Note", R.string.note));
        tv_address_tag.setText(DbLookup.translateOrDefault("Shipping address", R.string.shipping_address));
        tv_billing_date_tag.setText(DbLookup.translateOrDefault("document making time", R.string.document_making_time));
        tv_billing_person_tag.setText(DbLookup.translateOrDefault("document making officer", R.string.document_making_officer));
        tv_bottom_total_box_tag.setText(DbLookup.translateOrDefault("Product number", R.string.product_number));
        tv_bottom_total_quantity_tag.setText(DbLookup.translateOrDefault("total_qty", R.string.total_qty));
        tv_bottom_price_tag.setText(DbLookup.translateOrDefault("aggregate amount", R.string.aggregate_amount));

        // The quantity label set above is replaced in both branches. When hasStorageFormatAbove1
        // holds, counts are labelled as boxes and packages.
        if (SaleFlags.hasStorageFormatAbove1()) {
            tv_bottom_total_quantity_tag.setText(DbLookup.translateOrDefault("Total box quantity", R.string.total_box_quantity));
            tv_item_product_num_tag.setText(DbLookup.translateOrDefault("number of package", R.string.number_of_package));

        } else {
            tv_bottom_total_quantity_tag.setText(DbLookup.translateOrDefault("total_qty", R.string.total_qty));
            tv_item_product_num_tag.setText(DbLookup.translateOrDefault("Quantity", R.string.Quantity));
        }
        tv_item_product_price_tag.setText(DbLookup.translateOrDefault("Sum", R.string.sum));
        tv_item_product_delete.setText(DbLookup.translateOrDefault("delete", R.string.delete));
    }

    /**
     * Order matters: the adapter must exist before the scroll listener starts reading it in its
     * callbacks.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initIcons();
        initProductList();
        initScrollListener();
    }

    /**
     * Only a successful result is acted on. Request code 43 leads to a print through the same
     * throttled path as the print button.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 43) {
            print();
        }
    }

    /**
     * Taps that ClickThrottle.isFastClick reports as too quick are dropped, so a quick double tap
     * does not call closeActivity twice.
     */
    @OnClick(R.id.btn_title_left)
    void back(){
        if (!ClickThrottle.isFastClick()) {
            closeActivity();
        }
    }

    /**
     * The back key closes the screen without the throttle and returns the given flag unchanged.
     */
    @Override
    protected boolean handleBackKey(boolean handled) {
        closeActivity();
        return handled;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The order cache is a shared singleton, so it is emptied when this screen is destroyed.
        OrderInfoCache.getInstance().clear();
        ((ViewGroup) findViewById(android.R.id.content)).removeView(web);
        // The WebView is detached from the content view before destroy() is called on it.
        web.destroy();
        presenter.unbindActivity();
    }


    @OnClick(R.id.btn_title_right_print)
    public void print() {
        if (!ClickThrottle.isFastClick()) {
            presenter.printOrder();
        }
    }

    public void setAddress(String address) {
        this.tv_address.setText(StringUtils.formatText(address));
    }

    public void setBillingDate(String billingTime) {
        this.tv_billing_date.setText(billingTime);
    }

    public void setBillingPerson(String billingPerson) {
        this.tv_billing_person.setText(billingPerson);
    }

    /**
     * client is an id; the label shows the company name that DbLookup finds for it.
     */
    public void setClient(String client) {
        this.tv_info_client.setText(StringUtils.formatName(DbLookup.getCompanyNameById(client)));
    }

    /**
     * An empty or null note hides the whole notes row, but the text is still set afterwards.
     */
    public void setComments(String comments) {
        if (TextUtils.isEmpty(comments)) {
            hideComments();
        }
        this.tv_comments.setText(StringUtils.formatText(comments));
    }

    /**
     * The list is also kept in productList, but the floating-row code reads rows from the adapter
     * instead.
     */
    public void setProductList(List<OrderProductList> productList) {
        this.productList = productList;
        productAdapter.setData(productList, false);
    }

    public void setTotalQuantity(String tv_bottom_total_quantity) {
        this.tv_bottom_total_quantity.setText(tv_bottom_total_quantity);
    }

    public void setCurrency(String currency) {
        currency_tv.setText(currency);
    }

    public void setTotalBoxes(String tv_bottom_total_box) {
        this.tv_bottom_total_box.setText(tv_bottom_total_box);
    }

    public void setInfoDate(String date) {
        tv_info_date.setText(date);
    }

    public void setOrderId(String info_order_key) {
        LogUtils.log("=====order_id" + info_order_key);
        this.tv_info_id.setText(info_order_key);
    }

    @OnClick(R.id.btn_title_right_share)
    public void share() {
        if (!ClickThrottle.isFastClick()) {
            presenter.shareOrder();
        }
    }
    public void setTotalPrice(String tv_bottom_price) {
        this.tv_bottom_price.setText(tv_bottom_price);
    }

    /**
     * The presenter's product click listener is handed to the adapter as its image listener.
     */
    public void setOrderDetail(OrderInfoPresenter.ProductClickListener listener) {
        productAdapter.setImageListener(listener);
    }
}
