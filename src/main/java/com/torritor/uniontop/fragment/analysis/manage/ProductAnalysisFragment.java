/*
 * Shows the sale products from a SaleProductBean in a RecyclerView, or an empty-state label when
 * the bean's list is null or empty. Callers push data through setProductBean, which stores the
 * bean and, once the fragment is added, scrolls to the top and rebuilds the list through
 * setupList. Tapping an item posts a sticky list of Product objects on EventBus, then opens
 * ProductDetailAnalysisActivity with the host activity's date range and analysis type.
 */
package com.torritor.uniontop.fragment.analysis.manage;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.analysis.manage.ManageAnalysisActivity;
import com.torritor.uniontop.activity.analysis.product.ProductDetailAnalysisActivity;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.bean.analysis.manage.SaleProductBean;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.recyclerview.adapter.analysis.manage.ProductAnalysisAdapter;
import com.torritor.uniontop.service.DownloadProgressListener;
import com.torritor.uniontop.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductAnalysisFragment extends BaseFragment
{
  @BindView( R.id.recycler ) RecyclerView recycler;
  @BindView( R.id.refresh_layout ) RefreshLayout refresh_layout;
  @BindView( R.id.tv_no_data ) TextView tv_no_data;
  @BindView( R.id.iv_bottom ) View iv_bottom;

  private SaleProductBean productBean;

  private ProductAnalysisAdapter adapter;

  @Override
  protected int getLayoutId()
  {
    return 2131427492;
  }

  @Override
  protected void initViews( View view , Bundle savedInstanceState )
  {

  }

  @Override
  protected void setupList()
  {
    // Without a bean nothing is built and adapter stays null, so a setupList call before data
    // arrives is harmless.
    if ( productBean == null )
    {
      return;
    }
    // A fresh adapter on every call drops the previous items, so repeated setProductBean calls
    // never append to old rows.
    adapter = new ProductAnalysisAdapter( getActivity() );
    RecyclerAdapterWithHF wrapperAdapter = new RecyclerAdapterWithHF( adapter );
    recycler.setAdapter( wrapperAdapter );
    // onProgress is used as the item-click callback here; its int argument is passed on to
    // launchFromList as a string.
    adapter.setItemClickListener( new DownloadProgressListener()
    {
      @Override
      public void onProgress( int progress )
      {
        // Rebuilt on each click from the adapter's current items, carrying only id and product
        // number; getProduct_id goes through NumberUtils.parseLong.
        List<Product> list = new ArrayList<>();
        for ( SaleProductBean.SaleProductList bean : adapter.getItems() )
        {
          Product product = new Product();
          product.setId( NumberUtils.parseLong( bean.getProduct_id() ) );
          product.setProduct_no( bean.getProduct_no() );
          list.add( product );
        }
        // Sticky, so a subscriber that registers after the next activity starts still receives
        // this list.
        EventBus.getDefault().postSticky( list );
        // The host must be a ManageAnalysisActivity, otherwise this cast throws
        // ClassCastException.
        ManageAnalysisActivity activity = (ManageAnalysisActivity) getActivity();
        String startDate = activity.getStartDate();
        String endDate = activity.getEndDate();
        String analysisType = activity.getAnalysisType();
        // Counts become strings by concatenation: 12 items and a callback value of 3 pass "12" and
        // "3", plus an empty final argument.
        ProductDetailAnalysisActivity.launchFromList( context , startDate , endDate , analysisType , adapter.getItems().size() + "" , progress + "" , "" );
      }
    } );

    // The click listener is set even in the empty case, but the fresh adapter has no items to
    // click.
    if ( productBean.getList() == null || productBean.getList().isEmpty() )
    {
      tv_no_data.setVisibility( View.VISIBLE );
      iv_bottom.setVisibility( View.GONE );
      return;
    }
    adapter.setItems( productBean.getList() );
    tv_no_data.setVisibility( View.GONE );
    iv_bottom.setVisibility( View.VISIBLE );
  }

  @Override
  protected void setupEmptyView()
  {
    tv_no_data.setText( DbLookup.translateOrDefault( "No data" , 2131624491 ) );
  }

  /**
   * Entry point for new data from the host.
   */
  public void setProductBean( SaleProductBean productBean )
  {
    this.productBean = productBean;
    // Before the fragment is added its views may not be bound, so the bean is only stored and the
    // list is left untouched.
    if ( !isAdded() )
    {
      return;
    }
    // Scrolls to the top first so that new data is shown from its first row, not at the old scroll
    // offset.
    recycler.scrollToPosition( 0 );

    setupList();
  }
}
