/*
 * Binds IndustryTypeFragment's five view fields from an inflated layout and connects the title bar
 * to clearClick and the close text to close through debouncing listeners. The constructor keeps
 * the two clickable views so that unbind, which may run only once, can remove their listeners
 * after clearing the fragment's fields.
 */
package com.torritor.uniontop.fragment.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class IndustryTypeFragment_ViewBinding implements Unbinder
{
    /**
     * Nulled by unbind; a null value makes a second unbind throw.
     */
    private IndustryTypeFragment target;

    private View titleView;
    private View closeView;

    @UiThread
    public IndustryTypeFragment_ViewBinding( final IndustryTypeFragment target, View source )
    {
        this.target = target;

        View view;
        // A missing id or wrong view class makes ButterKnife throw IllegalStateException here.
        view = Utils.findRequiredView( source, R.id.rl_title, "field 'rl_title' and method 'clearClick'" );
        target.rl_title = Utils.castView( view, R.id.rl_title, "field 'rl_title'", RelativeLayout.class );
        titleView = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            // The debouncing listener ignores a second tap that arrives before the main loop
            // re-enables clicks.
            @Override public void doClick( View view )
            {
                target.clearClick();
            }
        } );
        target.tv_cancle = Utils.findRequiredViewAsType( source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class );
        target.tv_title_name = Utils.findRequiredViewAsType( source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class );

        view = Utils.findRequiredView( source, R.id.tv_close, "field 'tv_close' and method 'close'" );
        target.tv_close =  Utils.castView( view, R.id.tv_close, "field 'tv_close'", TextView.class );
        closeView = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override public void doClick( View view )
            {
                target.close();
            }
        } );

        // The grid view is bound as a plain field; its item clicks are handled by the fragment's
        // adapter, not here.
        target.rv_industry_type = Utils.findRequiredViewAsType( source, R.id.rv_industry_type, "field 'rv_industry_type'", RecyclerView.class );
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // target is read into a local first, and this.target is nulled before any field is
        // cleared.
        IndustryTypeFragment target = this.target;
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        this.target = null;

        target.rl_title = null;
        target.tv_cancle = null;
        target.tv_title_name = null;
        target.tv_close = null;
        target.rv_industry_type = null;

        // Removing the listeners drops their captured reference to the fragment.
        titleView.setOnClickListener( null );
        titleView = null;
        closeView.setOnClickListener( null );
        closeView = null;
    }
}
