/*
 * Connects a MoneyAnalysisFragment to the views under a source view. The constructor looks up each
 * required view by id, casts it to the field's type where one is given, and stores it in the
 * fragment. It also attaches debounced click listeners that call the fragment's viewCollectedList
 * or viewShouldCollectList. The binding keeps the fragment and the three clickable views so that
 * unbind can later null the fragment's fields and detach those listeners.
 */
package com.torritor.uniontop.fragment.analysis.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class MoneyAnalysisFragment_ViewBinding implements Unbinder
{
  /**
   * Non-null from construction until unbind; unbind uses null here to tell that the bindings are
   * already cleared.
   */
  private MoneyAnalysisFragment target;

  /**
   * Kept only so unbind can remove the click listener. The fragment's own recycler_client
   * reference is nulled separately.
   */
  private View recyclerClientView;

  private View llClientView;

  private View shouldCollectView;

  @UiThread
  public MoneyAnalysisFragment_ViewBinding( final MoneyAnalysisFragment fragment , View source )
  {
    target = fragment;

    View view;
    // findRequiredView throws if the id is absent under source. The description string names the
    // field and the method for that error message.
    view = Utils.findRequiredView( source , 2131231732 , "field 'recycler_client' and method 'viewCollectedList'" );
    fragment.recycler_client = Utils.castView( view , 2131231732 , "field 'recycler_client'" , RecyclerView.class );
    recyclerClientView = view;
    // Debounced so that taps in quick succession produce one call, not one per tap; the anonymous
    // class captures fragment, not target.
    view.setOnClickListener( new DebouncingOnClickListener()
    {
      @Override
      public void doClick( View clicked )
      {
        fragment.viewCollectedList();
      }
    } );
    fragment.recycler_supplier = Utils.findRequiredViewAsType( source , 2131231739 , "field 'recycler_supplier'" , RecyclerView.class );
    fragment.recycler_logistics = Utils.findRequiredViewAsType( source , 2131231736 , "field 'recycler_logistics'" , RecyclerView.class );
    fragment.recycler_other_collect = Utils.findRequiredViewAsType( source , 2131231737 , "field 'recycler_other_collect'" , RecyclerView.class );
    fragment.recycler_other_pay = Utils.findRequiredViewAsType( source , 2131231738 , "field 'recycler_other_pay'" , RecyclerView.class );
    fragment.tv_client_total_money = Utils.findRequiredViewAsType( source , 2131232143 , "field 'tv_client_total_money'" , TextView.class );
    fragment.tv_factory_total_money = Utils.findRequiredViewAsType( source , 2131232301 , "field 'tv_factory_total_money'" , TextView.class );
    fragment.tv_logistics_total_money = Utils.findRequiredViewAsType( source , 2131232540 , "field 'tv_logistics_total_money'" , TextView.class );
    // A second view routed to viewCollectedList, so tapping either the client list or this row
    // opens the same screen.
    view = Utils.findRequiredView( source , 2131231490 , "field 'll_client' and method 'viewCollectedList'" );
    fragment.ll_client = view;
    llClientView = view;
    view.setOnClickListener( new DebouncingOnClickListener()
    {
      @Override
      public void doClick( View clicked )
      {
        fragment.viewCollectedList();
      }
    } );
    fragment.ll_supplier = Utils.findRequiredView( source , 2131231636 , "field 'll_supplier'" );
    fragment.ll_logistics = Utils.findRequiredView( source , 2131231581 , "field 'll_logistics'" );
    fragment.ll_other_in = Utils.findRequiredView( source , 2131231591 , "field 'll_other_in'" );
    fragment.ll_other_out = Utils.findRequiredView( source , 2131231592 , "field 'll_other_out'" );
    fragment.scrollView = Utils.findRequiredViewAsType( source , R.id.scrollView , "field 'scrollView'" , NestedScrollView.class );
    fragment.tv_customer_receivable_tag = Utils.findRequiredViewAsType( source , 2131232183 , "field 'tv_customer_receivable_tag'" , TextView.class );
    fragment.tv_supplier_payable_tag = Utils.findRequiredViewAsType( source , 2131232987 , "field 'tv_supplier_payable_tag'" , TextView.class );
    fragment.tv_logistics_payable_tag = Utils.findRequiredViewAsType( source , 2131232539 , "field 'tv_logistics_payable_tag'" , TextView.class );
    // Bound only for its click and not stored on the fragment, so shouldCollectView is the only
    // reference used to detach the listener later.
    view = Utils.findRequiredView( source , 2131231969 , "method 'viewShouldCollectList'" );
    shouldCollectView = view;
    view.setOnClickListener( new DebouncingOnClickListener()
    {
      @Override
      public void doClick( View clicked )
      {
        fragment.viewShouldCollectList();
      }
    } );
  }

  /**
   * Must be called at most once; a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    MoneyAnalysisFragment fragment = target;
    if ( fragment == null )
    {
      throw new IllegalStateException( "Bindings already cleared." );
    }
    // Cleared first so that a later or repeated call fails at the check above instead of
    // re-running the teardown.
    target = null;

    fragment.recycler_client = null;
    fragment.recycler_supplier = null;
    fragment.recycler_logistics = null;
    fragment.recycler_other_collect = null;
    fragment.recycler_other_pay = null;
    fragment.tv_client_total_money = null;
    fragment.tv_factory_total_money = null;
    fragment.tv_logistics_total_money = null;
    fragment.ll_client = null;
    fragment.ll_supplier = null;
    fragment.ll_logistics = null;
    fragment.ll_other_in = null;
    fragment.ll_other_out = null;
    fragment.scrollView = null;
    fragment.tv_customer_receivable_tag = null;
    fragment.tv_supplier_payable_tag = null;
    fragment.tv_logistics_payable_tag = null;

    // Removing listeners matters because each anonymous listener holds the fragment; leaving them
    // would keep the fragment reachable from views that outlive the binding.
    recyclerClientView.setOnClickListener( null );
    recyclerClientView = null;
    llClientView.setOnClickListener( null );
    llClientView = null;
    shouldCollectView.setOnClickListener( null );
    shouldCollectView = null;
  }
}
