/*
 * Wires ProductInfoDataFragment to its inflated layout. The constructor looks up each view the
 * fragment uses by resource id and stores it in the fragment's matching field. It also attaches
 * click handlers that forward to fragment methods. Nine clickable views are kept in this object's
 * own fields as well, so unbind can remove their handlers later. The constructor runs once against
 * a layout, and unbind may run once after it; a second unbind throws. An id missing from the
 * layout, or bound to a view of the wrong class, makes the constructor throw instead of leaving a
 * field null.
 */
package com.torritor.uniontop.fragment.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

/**
 * Implements ButterKnife's Unbinder, so whoever created this object can release every binding with
 * one unbind call.
 */
public class ProductInfoDataFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private ProductInfoDataFragment target;

    /**
     * Views that carry click handlers, held only so unbind can reset their listeners; the
     * fragment's own fields for these views are nulled separately.
     */
    private View ivEyeView;
    private View priceView;
    private View sizeView;
    private View showListView;
    private View addShowView;
    private View shareView;
    private View clearView;
    private View transparentView;
    /**
     * Has no matching field in the fragment, because add_clear_layout is bound only for its click,
     * so this is the only reference unbind can use to detach it.
     */
    private View addClearView;

    /**
     * Touches views and sets listeners, hence UI thread only. view is the inflated root searched
     * for every id, and target receives the results.
     */
    @UiThread
    public ProductInfoDataFragment_ViewBinding(final ProductInfoDataFragment target, View view) {
        this.target = target;

        // findRequiredView throws an IllegalStateException naming the field when the id is absent,
        // so a layout that drops or renames one of these ids fails here at bind time rather than
        // later with a null field.
        target.root_view = Utils.findRequiredView(view, R.id.root_view, "field 'root_view'");
        // The AsType variant also casts and throws if the view found is not a LinearLayout;
        // root_view, dot_view and ll_price are stored as plain View and skip that check.
        target.dots_layout = Utils.findRequiredViewAsType(view, R.id.dots_layout, "field 'dots_layout'", LinearLayout.class);
        target.dot_view = Utils.findRequiredView(view, R.id.dot_view, "field 'dot_view'");
        target.pics_layout = Utils.findRequiredViewAsType(view, R.id.pics_layout, "field 'pics_layout'", RelativeLayout.class);
        target.pics_view = Utils.findRequiredViewAsType(view, R.id.pics_view, "field 'pics_view'", ViewPager.class);
        target.name_tv = Utils.findRequiredViewAsType(view, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.retail_price_tv = Utils.findRequiredViewAsType(view, R.id.retail_price_tv, "field 'retail_price_tv'", TextView.class);
        target.tv_retail_price = Utils.findRequiredViewAsType(view, R.id.tv_retail_price, "field 'tv_retail_price'", TextView.class);
        target.params_layout = Utils.findRequiredViewAsType(view, R.id.params_layout, "field 'params_layout'", LinearLayout.class);
        target.rl_product_price = Utils.findRequiredViewAsType(view, R.id.rl_product_price, "field 'rl_product_price'", RelativeLayout.class);
        // For a view that both fills a field and takes a click, the view is first found untyped,
        // then cast for the field, then the same untyped reference gets the listener; the
        // description names both uses so an error message points at each.
        View ivEyeView = Utils.findRequiredView(view, R.id.iv_eye, "field 'iv_eye' and method 'isShowPrice'");
        target.iv_eye = Utils.castView(ivEyeView, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
        // Kept here so unbind can detach the listener without relying on the fragment's field,
        // which unbind nulls before it reaches the listeners.
        this.ivEyeView = ivEyeView;
        // ButterKnife's debouncing listener ignores further clicks until a re-enable task it posts
        // to the view has run, so a fast double tap calls isShowPrice once rather than twice.
        ivEyeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener holds target, so this view keeps the fragment reachable
                // until unbind sets its listener to null.
                target.isShowPrice();
            }
        });
        target.params_price_layout = Utils.findRequiredViewAsType(view, R.id.params_price_layout, "field 'params_price_layout'", LinearLayout.class);
        target.params_produce_layout = Utils.findRequiredViewAsType(view, R.id.params_produce_layout, "field 'params_produce_layout'", LinearLayout.class);
        target.params_product_layout = Utils.findRequiredViewAsType(view, R.id.params_product_layout, "field 'params_product_layout'", LinearLayout.class);
        View priceView = Utils.findRequiredView(view, R.id.ll_product_price, "field 'll_product_price' and method 'changePriceDialog'");
        target.ll_product_price = Utils.castView(priceView, R.id.ll_product_price, "field 'll_product_price'", LinearLayout.class);
        this.priceView = priceView;
        priceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePriceDialog();
            }
        });
        target.tv_product_price = Utils.findRequiredViewAsType(view, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
        target.tv_product_discount = Utils.findRequiredViewAsType(view, R.id.tv_product_discount, "field 'tv_product_discount'", TextView.class);
        target.ll_product_color = Utils.findRequiredViewAsType(view, R.id.ll_product_color, "field 'll_product_color'", LinearLayout.class);
        View sizeView = Utils.findRequiredView(view, R.id.ll_product_size, "field 'll_product_size' and method 'addSpec'");
        target.ll_product_size = Utils.castView(sizeView, R.id.ll_product_size, "field 'll_product_size'", LinearLayout.class);
        this.sizeView = sizeView;
        sizeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addSpec();
            }
        });
        target.ll_price = Utils.findRequiredView(view, R.id.ll_price, "field 'll_price'");
        target.view_bottom_layout = Utils.findRequiredViewAsType(view, R.id.view_bottom_layout, "field 'view_bottom_layout'", RelativeLayout.class);
        target.ll_product_storage_list = Utils.findRequiredViewAsType(view, R.id.ll_product_storage_list, "field 'll_product_storage_list'", LinearLayout.class);
        target.view_product_list_rv = Utils.findRequiredViewAsType(view, R.id.view_product_list_rv, "field 'view_product_list_rv'", RecyclerView.class);
        // view_show_layout and add_show_layout below follow the same find, cast, store and listen
        // sequence, forwarding to viewShowList and addShowList.
        View showListView = Utils.findRequiredView(view, R.id.view_show_layout, "field 'view_show_layout' and method 'viewShowList'");
        target.view_show_layout = Utils.castView(showListView, R.id.view_show_layout, "field 'view_show_layout'", LinearLayout.class);
        this.showListView = showListView;
        showListView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewShowList();
            }
        });
        target.view_show_iv = Utils.findRequiredViewAsType(view, R.id.view_show_iv, "field 'view_show_iv'", ImageView.class);
        target.add_bottom_layout = Utils.findRequiredViewAsType(view, R.id.add_bottom_layout, "field 'add_bottom_layout'", RelativeLayout.class);
        target.add_product_list_rv = Utils.findRequiredViewAsType(view, R.id.add_product_list_rv, "field 'add_product_list_rv'", RecyclerView.class);
        target.add_price_layout = Utils.findRequiredViewAsType(view, R.id.add_price_layout, "field 'add_price_layout'", LinearLayout.class);
        target.add_price_count_tv = Utils.findRequiredViewAsType(view, R.id.add_price_count_tv, "field 'add_price_count_tv'", TextView.class);
        target.add_list_layout = Utils.findRequiredViewAsType(view, R.id.add_list_layout, "field 'add_list_layout'", LinearLayout.class);
        View addShowView = Utils.findRequiredView(view, R.id.add_show_layout, "field 'add_show_layout' and method 'addShowList'");
        target.add_show_layout = Utils.castView(addShowView, R.id.add_show_layout, "field 'add_show_layout'", RelativeLayout.class);
        this.addShowView = addShowView;
        addShowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addShowList();
            }
        });
        target.add_show_tv = Utils.findRequiredViewAsType(view, R.id.add_show_tv, "field 'add_show_tv'", TextView.class);
        View shareView = Utils.findRequiredView(view, R.id.iv_product_info_share, "field 'iv_product_info_share' and method 'shareProduct'");
        target.iv_product_info_share = Utils.castView(shareView, R.id.iv_product_info_share, "field 'iv_product_info_share'", ImageView.class);
        this.shareView = shareView;
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareProduct();
            }
        });
        target.tv_retail_price_tag = Utils.findRequiredViewAsType(view, R.id.tv_retail_price_tag, "field 'tv_retail_price_tag'", TextView.class);
        target.tv_product_detail = Utils.findRequiredViewAsType(view, R.id.tv_product_detail, "field 'tv_product_detail'", TextView.class);
        target.tv_product_price_tag = Utils.findRequiredViewAsType(view, R.id.tv_product_price_tag, "field 'tv_product_price_tag'", TextView.class);
        target.tv_product_produce = Utils.findRequiredViewAsType(view, R.id.tv_product_produce, "field 'tv_product_produce'", TextView.class);
        target.tv_product = Utils.findRequiredViewAsType(view, R.id.tv_product, "field 'tv_product'", TextView.class);
        target.view_show_tv = Utils.findRequiredViewAsType(view, R.id.view_show_tv, "field 'view_show_tv'", TextView.class);
        target.submit_btn = Utils.findRequiredViewAsType(view, R.id.submit_btn, "field 'submit_btn'", TextView.class);
        target.add_price_tv = Utils.findRequiredViewAsType(view, R.id.add_price_tv, "field 'add_price_tv'", TextView.class);
        target.tv_price_tag = Utils.findRequiredViewAsType(view, R.id.tv_price_tag, "field 'tv_price_tag'", TextView.class);
        target.tv_product_color_tag = Utils.findRequiredViewAsType(view, R.id.tv_product_color_tag, "field 'tv_product_color_tag'", TextView.class);
        target.tv_product_size_tag = Utils.findRequiredViewAsType(view, R.id.tv_product_size_tag, "field 'tv_product_size_tag'", TextView.class);
        View clearView = Utils.findRequiredView(view, R.id.tv_product_bottom_add_clear, "field 'tv_product_bottom_add_clear' and method 'addClearSelect'");
        target.tv_product_bottom_add_clear = Utils.castView(clearView, R.id.tv_product_bottom_add_clear, "field 'tv_product_bottom_add_clear'", TextView.class);
        this.clearView = clearView;
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addClearSelect();
            }
        });
        target.tv_total = Utils.findRequiredViewAsType(view, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.ll_bottom_title = Utils.findRequiredViewAsType(view, R.id.ll_bottom_title, "field 'll_bottom_title'", LinearLayout.class);
        target.tv_bottom_title_rolls = Utils.findRequiredViewAsType(view, R.id.tv_bottom_title_rolls, "field 'tv_bottom_title_rolls'", TextView.class);
        target.tv_bottom_title_num = Utils.findRequiredViewAsType(view, R.id.tv_bottom_title_num, "field 'tv_bottom_title_num'", TextView.class);
        // As a field it is typed RelativeLayout, so changing its class in the layout makes
        // castView throw; a click on it forwards to hideList.
        View transparentView = Utils.findRequiredView(view, R.id.transparent_layout, "field 'transparent_layout' and method 'hideList'");
        target.transparent_layout = Utils.castView(transparentView, R.id.transparent_layout, "field 'transparent_layout'", RelativeLayout.class);
        this.transparentView = transparentView;
        transparentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hideList();
            }
        });
        // The description names only the method because no fragment field receives this view; the
        // result goes straight into this object's field.
        this.addClearView = Utils.findRequiredView(view, R.id.add_clear_layout, "method 'addClearLayout'");
        this.addClearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addClearLayout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductInfoDataFragment target = this.target;
        // Reading target into a local first lets the rest of the method keep using it after
        // this.target is cleared.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        // Cleared before anything else, so a second call stops at the exception above instead of
        // reaching the view fields, which are null by then.
        this.target = null;
        // Nulling the fragment's fields lets the old view tree be collected while the fragment
        // object lives on; reading any of them after unbind yields null.
        target.root_view = null;
        target.dots_layout = null;
        target.dot_view = null;
        target.pics_layout = null;
        target.pics_view = null;
        target.name_tv = null;
        target.retail_price_tv = null;
        target.tv_retail_price = null;
        target.params_layout = null;
        target.rl_product_price = null;
        target.iv_eye = null;
        target.params_price_layout = null;
        target.params_produce_layout = null;
        target.params_product_layout = null;
        target.ll_product_price = null;
        target.tv_product_price = null;
        target.tv_product_discount = null;
        target.ll_product_color = null;
        target.ll_product_size = null;
        target.ll_price = null;
        target.view_bottom_layout = null;
        target.ll_product_storage_list = null;
        target.view_product_list_rv = null;
        target.view_show_layout = null;
        target.view_show_iv = null;
        target.add_bottom_layout = null;
        target.add_product_list_rv = null;
        target.add_price_layout = null;
        target.add_price_count_tv = null;
        target.add_list_layout = null;
        target.add_show_layout = null;
        target.add_show_tv = null;
        target.iv_product_info_share = null;
        target.tv_retail_price_tag = null;
        target.tv_product_detail = null;
        target.tv_product_price_tag = null;
        target.tv_product_produce = null;
        target.tv_product = null;
        target.view_show_tv = null;
        target.submit_btn = null;
        target.add_price_tv = null;
        target.tv_price_tag = null;
        target.tv_product_color_tag = null;
        target.tv_product_size_tag = null;
        target.tv_product_bottom_add_clear = null;
        target.tv_total = null;
        target.ll_bottom_title = null;
        target.tv_bottom_title_rolls = null;
        target.tv_bottom_title_num = null;
        target.transparent_layout = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // the anonymous listeners and, through them, the fragment.
        ivEyeView.setOnClickListener(null);
        ivEyeView = null;
        priceView.setOnClickListener(null);
        priceView = null;
        sizeView.setOnClickListener(null);
        sizeView = null;
        showListView.setOnClickListener(null);
        showListView = null;
        addShowView.setOnClickListener(null);
        addShowView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        transparentView.setOnClickListener(null);
        transparentView = null;
        addClearView.setOnClickListener(null);
        addClearView = null;
    }
}
