/*
 * Wires the product-info order fragment's layout into its fields and click handlers, and tears
 * that wiring down again. The constructor finds each view by id inside source and casts it to the
 * field's declared type before storing it on the fragment. Clickable views also get a debouncing
 * listener that forwards to one of the fragment's methods, and each such view is kept in a private
 * field. unbind must come after the constructor and may run only once: it nulls the fragment's
 * fields, removes every listener through those kept views, and refuses a second call. Both steps
 * share the target reference and the twelve listener-view fields.
 */
package com.torritor.uniontop.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class OrderProductInfoFragment_ViewBinding implements Unbinder
{
    /**
     * Kept so unbind can clear the fragment's fields; unbind sets it to null, which is how a
     * repeated unbind is detected.
     */
    private OrderProductInfoFragment target;

    /**
     * Views that received a click listener, kept only so unbind can remove those listeners; views
     * bound without a handler are not tracked here.
     */
    private View shareView;
    private View transparentView;
    private View clearSelectView;
    private View priceView;
    private View colorView;
    private View sizeView;
    private View formatView;
    private View addProductColorView;
    private View addShowView;
    private View submitView;
    private View eyeView;
    private View addClearView;

    /**
     * Must run on the UI thread after source has been inflated. Every lookup is required, so a
     * missing id or a view of the wrong class makes ButterKnife throw IllegalStateException,
     * leaving the fragment partly bound.
     */
    @UiThread
    public OrderProductInfoFragment_ViewBinding( final OrderProductInfoFragment target, View source )
    {
        this.target = target;

        // Reused for each view that needs both a field and a handler: the same found instance is
        // cast into the field and kept for unbind.
        View view;
        // root_view here and dot_view below are stored as plain View, so no cast is applied to
        // them.
        target.root_view = Utils.findRequiredView( source, R.id.root_view, "field 'root_view'" );
        target.pics_layout = Utils.findRequiredViewAsType( source, R.id.iv_product_info_pics_layout, "field 'pics_layout'", RelativeLayout.class );
        target.pics_view = Utils.findRequiredViewAsType( source, R.id.vp_product_info_images, "field 'pics_view'", ViewPager.class );
        target.dots_layout = Utils.findRequiredViewAsType( source, R.id.ll_product_info_dots, "field 'dots_layout'", LinearLayout.class );
        target.dot_view = Utils.findRequiredView( source, R.id.iv_product_info_dot, "field 'dot_view'" );
        target.name_tv = Utils.findRequiredViewAsType( source, R.id.tv_product_info_name, "field 'name_tv'", TextView.class );
        target.instock_price_tv = Utils.findRequiredViewAsType( source, R.id.tv_product_info_instock_price, "field 'instock_price_tv'", TextView.class );
        target.tv_retail_price_tag = Utils.findRequiredViewAsType( source, R.id.tv_product_info_retail_price_tag, "field 'tv_retail_price_tag'", TextView.class );
        target.tv_product_detail = Utils.findRequiredViewAsType( source, R.id.tv_product_detail, "field 'tv_product_detail'", TextView.class );
        target.params_layout = Utils.findRequiredViewAsType( source, R.id.ll_product_params, "field 'params_layout'", LinearLayout.class );

        // The description string names both the field and the handler, so a lookup failure says
        // which binding needed this view.
        view = Utils.findRequiredView( source, R.id.iv_product_info_share, "field 'iv_product_info_share' and method 'shareProduct'" );
        target.iv_product_info_share = Utils.castView( view, R.id.iv_product_info_share, "field 'iv_product_info_share'", ImageView.class );
        shareView = view;
        // DebouncingOnClickListener drops clicks that arrive before its shared enable flag is
        // reset on the next main-loop pass, so a rapid double tap calls shareProduct once.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override public void doClick( View view )
            {
                target.shareProduct();
            }
        } );

        view = Utils.findRequiredView( source, R.id.transparent_layout, "field 'transparent_layout' and method 'hideList'" );
        target.transparent_layout = Utils.castView( view, R.id.transparent_layout, "field 'transparent_layout'", RelativeLayout.class );
        transparentView = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override public void doClick( View view )
            {
                target.hideList();
            }
        } );

        target.add_bottom_layout = Utils.findRequiredViewAsType( source, R.id.rl_add_product_layout_bottom, "field 'add_bottom_layout'", RelativeLayout.class );
        target.add_list_layout = Utils.findRequiredViewAsType( source, R.id.ll_add_product_list, "field 'add_list_layout'", LinearLayout.class );

        // Same find, cast, keep and listen sequence as the share view; the kept view goes into
        // clearSelectView for unbind.
        view = Utils.findRequiredView( source, R.id.tv_product_bottom_add_clear, "field 'tv_product_bottom_add_clear' and method 'addClearSelect'" );
        target.tv_product_bottom_add_clear = Utils.castView( view, R.id.tv_product_bottom_add_clear, "field 'tv_product_bottom_add_clear'", TextView.class );
        clearSelectView = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override public void doClick( View view )
            {
                target.addClearSelect();
            }
        } );

        // The row container is the click target, while its tag and value TextViews below are bound
        // without listeners; taps on those children reach priceClick through the parent only when
        // the children do not consume the touch.
        view = Utils.findRequiredView( source, R.id.ll_product_info_price, "field 'll_product_info_price' and method 'priceClick'" );
        target.ll_product_info_price = Utils.castView( view, R.id.ll_product_info_price, "field 'll_product_info_price'", LinearLayout.class );
        priceView = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override public void doClick( View view )
            {
                target.priceClick();
            }
        } );
        target.tv_product_info_price_tag = Utils.findRequiredViewAsType( source, R.id.tv_product_info_price_tag, "field 'tv_product_info_price_tag'", TextView.class );
        target.tv_product_info_price = Utils.findRequiredViewAsType( source, R.id.tv_product_info_price, "field 'tv_product_info_price'", TextView.class );

        // The color, size and format rows repeat the price-row pattern: a clickable container,
        // plus a tag TextView bound as a plain field.
        view = Utils.findRequiredView( source, R.id.ll_product_info_color, "field 'll_product_info_color' and method 'colorClick'" );
        target.ll_product_info_color = Utils.castView( view, R.id.ll_product_info_color, "field 'll_product_info_color'", LinearLayout.class );
        colorView = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override public void doClick( View view )
            {
                target.colorClick();
            }
        } );
        target.tv_product_info_color_tag = Utils.findRequiredViewAsType( source, R.id.tv_product_info_color_tag, "field 'tv_product_info_color_tag'", TextView.class );

        view = Utils.findRequiredView( source, R.id.ll_product_info_size, "field 'll_product_info_size' and method 'sizeClick'" );
        target.ll_product_info_size = Utils.castView( view, R.id.ll_product_info_size, "field 'll_product_info_size'", LinearLayout.class );
        sizeView = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override public void doClick( View view )
            {
                target.sizeClick();
            }
        } );
        target.tv_product_info_size_tag = Utils.findRequiredViewAsType( source, R.id.tv_product_info_size_tag, "field 'tv_product_info_size_tag'", TextView.class );

        view = Utils.findRequiredView( source, R.id.ll_product_info_add_format, "field 'll_product_info_add_format' and method 'formatClick'" );
        target.ll_product_info_add_format = Utils.castView( view, R.id.ll_product_info_add_format, "field 'll_product_info_add_format'", LinearLayout.class );
        formatView = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override public void doClick( View view )
            {
                target.formatClick();
            }
        } );
        target.tv_product_info_add_format_tag = Utils.findRequiredViewAsType( source, R.id.tv_product_info_add_format_tag, "field 'tv_product_info_add_format_tag'", TextView.class );

        // These three views have no handler, so they have no entry in unbind's listener section.
        target.ll_product_info_show_box = Utils.findRequiredViewAsType( source, R.id.ll_product_info_show_box, "field 'll_product_info_show_box'", LinearLayout.class );
        target.tv_product_info_format_tag = Utils.findRequiredViewAsType( source, R.id.tv_product_info_format_tag, "field 'tv_product_info_format_tag'", TextView.class );
        target.tv_product_info_boxes_tag = Utils.findRequiredViewAsType( source, R.id.tv_product_info_boxes_tag, "field 'tv_product_info_boxes_tag'", TextView.class );

        // This view and the add_clear_layout view bound at the end of the constructor both call
        // addClearLayout, so a tap on either has the same effect.
        view = Utils.findRequiredView( source, R.id.ll_add_product_color, "field 'll_add_product_color' and method 'addClearLayout'" );
        target.ll_add_product_color = Utils.castView( view, R.id.ll_add_product_color, "field 'll_add_product_color'", LinearLayout.class );
        addProductColorView = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override public void doClick( View view )
            {
                target.addClearLayout();
            }
        } );
        target.tv_add_product_color_name = Utils.findRequiredViewAsType( source, R.id.tv_add_product_color_name, "field 'tv_add_product_color_name'", TextView.class );
        target.tv_add_product_color_num = Utils.findRequiredViewAsType( source, R.id.tv_add_product_color_num, "field 'tv_add_product_color_num'", TextView.class );
        target.iv_add_product_line = Utils.findRequiredViewAsType( source, R.id.iv_add_product_line, "field 'iv_add_product_line'", ImageView.class );
        target.add_product_list_rv = Utils.findRequiredViewAsType( source, R.id.rv_add_product_list, "field 'add_product_list_rv'", RecyclerView.class );

        // The field is add_show_layout while the id is rl_add_show_layout; the description strings
        // use the field name.
        view = Utils.findRequiredView( source, R.id.rl_add_show_layout, "field 'add_show_layout' and method 'addShowList'" );
        target.add_show_layout = Utils.castView( view, R.id.rl_add_show_layout, "field 'add_show_layout'", RelativeLayout.class );
        addShowView = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override public void doClick( View view )
            {
                target.addShowList();
            }
        } );

        target.add_show_tv = Utils.findRequiredViewAsType( source, R.id.tv_add_show_text, "field 'add_show_tv'", TextView.class );

        target.product_bottom_layout = Utils.findRequiredViewAsType( source, R.id.rl_product_info_layout_bottom, "field 'product_bottom_layout'",
                RelativeLayout.class );
        target.add_price_layout = Utils.findRequiredViewAsType( source, R.id.ll_add_table_layout_bottom, "field 'add_price_layout'", LinearLayout.class );
        target.add_price_count_tv = Utils.findRequiredViewAsType( source, R.id.tv_add_product_count, "field 'add_price_count_tv'", TextView.class );
        target.add_price_tv = Utils.findRequiredViewAsType( source, R.id.tv_add_product_price, "field 'add_price_tv'", TextView.class );

        // The view with id add_text_submit is cast to Button; if the layout declares another
        // widget class, the cast fails with IllegalStateException.
        view = Utils.findRequiredView( source, R.id.add_text_submit, "field 'submit_btn' and method 'addSubmit'" );
        target.submit_btn = Utils.castView( view, R.id.add_text_submit, "field 'submit_btn'", Button.class );
        submitView = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override public void doClick( View view )
            {
                target.addSubmit();
            }
        } );
        target.tv_is_bottom = Utils.findRequiredViewAsType( source, R.id.tv_is_bottom, "field 'tv_is_bottom'", TextView.class );
        //价格
        target.rl_product_price = Utils.findRequiredView( source, R.id.rl_product_price, "field 'rl_product_price'" );
        target.tv_product_price_tag = Utils.findRequiredViewAsType( source, R.id.tv_product_price_tag, "field 'tv_product_price_tag'", TextView.class );
        // The eye icon is both a field and a click target that forwards to isShowPrice; it is kept
        // in eyeView for unbind.
        view = Utils.findRequiredView( source, R.id.iv_eye, "field 'iv_eye' and method 'isShowPrice'" );
        target.iv_eye = Utils.castView( view, R.id.iv_eye, "field 'iv_eye'", ImageView.class );
        eyeView = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override public void doClick( View view )
            {
                target.isShowPrice();
            }
        } );
        // The three parameter rows and their TextViews are display-only and get no listeners.
        target.params_price_layout = Utils.findRequiredViewAsType( source, R.id.ll_params_price_layout, "field 'params_price_layout'", LinearLayout.class );
        target.tv_product_produce = Utils.findRequiredViewAsType( source, R.id.tv_product_produce, "field 'tv_product_produce'", TextView.class );
        target.params_produce_layout = Utils.findRequiredViewAsType( source, R.id.ll_params_produce_layout, "field 'params_produce_layout'", LinearLayout.class );
        target.tv_product = Utils.findRequiredViewAsType( source, R.id.tv_product, "field 'tv_product'", TextView.class );
        target.params_product_layout = Utils.findRequiredViewAsType( source, R.id.ll_params_product_layout, "field 'params_product_layout'", LinearLayout.class );

        // Bound only for its click: no fragment field receives this view, so unbind only clears
        // the listener kept for it.
        view = Utils.findRequiredView( source, R.id.add_clear_layout, "method 'addClearLayout'" );
        addClearView = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override public void doClick( View view )
            {
                target.addClearLayout();
            }
        } );
    }

    /**
     * Copies target into a local before nulling this.target, so the fields can still be cleared.
     * Because the nulling comes before any other work, a second call throws instead of clearing
     * twice.
     */
    @Override
    @CallSuper
    public void unbind()
    {
        OrderProductInfoFragment target = this.target;
        // A null target means unbind already ran.
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        // After this block the fragment holds no views from the bound layout.
        target.root_view = null;
        target.pics_layout = null;
        target.pics_view = null;
        target.dots_layout = null;
        target.dot_view = null;
        target.name_tv = null;
        target.instock_price_tv = null;
        target.tv_retail_price_tag = null;
        target.tv_product_detail = null;
        target.params_layout = null;
        target.iv_product_info_share = null;
        target.transparent_layout = null;
        target.add_bottom_layout = null;
        target.add_list_layout = null;
        target.tv_product_bottom_add_clear = null;
        target.ll_product_info_price = null;
        target.tv_product_info_price_tag = null;
        target.tv_product_info_price = null;
        target.ll_product_info_color = null;
        target.tv_product_info_color_tag = null;
        target.ll_product_info_size = null;
        target.tv_product_info_size_tag = null;
        target.ll_product_info_add_format = null;
        target.tv_product_info_add_format_tag = null;
        target.ll_product_info_show_box = null;
        target.tv_product_info_format_tag = null;
        target.tv_product_info_boxes_tag = null;
        target.ll_add_product_color = null;
        target.tv_add_product_color_name = null;
        target.tv_add_product_color_num = null;
        target.iv_add_product_line = null;
        target.add_product_list_rv = null;
        target.add_show_layout = null;
        target.add_show_tv = null;
        target.product_bottom_layout = null;
        target.add_price_layout = null;
        target.add_price_count_tv = null;
        target.add_price_tv = null;
        target.submit_btn = null;
        target.tv_is_bottom = null;
        target.rl_product_price = null;
        target.tv_product_price_tag = null;
        target.iv_eye = null;
        target.params_price_layout = null;
        target.tv_product_produce = null;
        target.params_produce_layout = null;
        target.tv_product = null;
        target.params_product_layout = null;

        // Each anonymous listener captures target, so removing it breaks the reference from the
        // view back to the fragment. All twelve kept views are non-null here because the
        // constructor assigned each one.
        shareView.setOnClickListener( null );
        shareView = null;
        transparentView.setOnClickListener( null );
        transparentView = null;
        clearSelectView.setOnClickListener( null );
        clearSelectView = null;
        priceView.setOnClickListener( null );
        priceView = null;
        colorView.setOnClickListener( null );
        colorView = null;
        sizeView.setOnClickListener( null );
        sizeView = null;
        formatView.setOnClickListener( null );
        formatView = null;
        addProductColorView.setOnClickListener( null );
        addProductColorView = null;
        addShowView.setOnClickListener( null );
        addShowView = null;
        submitView.setOnClickListener( null );
        submitView = null;
        eyeView.setOnClickListener( null );
        eyeView = null;
        addClearView.setOnClickListener( null );
        addClearView = null;
    }
}
