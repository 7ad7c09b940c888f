package com.torritor.uniontop.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.i18n.DbLookup;
import com.chanven.lib.cptr.loadmore.ILoadMoreViewFactory;

/**
 * Supplies the footer view for the pull-to-refresh list's load-more feature. Each call to madeLoadMoreView()
 * returns a new holder.
 */
public class LoadMoreFooterFactory implements ILoadMoreViewFactory {
  private class LoadMoreViewHolder implements ILoadMoreViewFactory.ILoadMoreView {

    protected View view;
    protected View.OnClickListener clickListener;
    protected TextView textView;
    protected ProgressBar progressBar;

    // Inflates the footer and shows the normal state
    @Override
    public void init(ILoadMoreViewFactory.FootViewAdder holder, View.OnClickListener listener) {
      view = holder.addFootView(R.layout.view_load_more_footer);
      textView = (TextView) view.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
      progressBar = (ProgressBar) view.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
      this.clickListener = listener;
      // init() must run before showNormal(), showLoading() or showNomore(), because those methods use the views found here.
      showNormal();
    }

    // Normal state: "Load more", clickable
    @Override
    public void showNormal() {
      textView.setText(DbLookup.translateToCn("Load more"));
      progressBar.setVisibility(View.GONE);
      // Only the normal state keeps the click listener; loading and end states clear it so taps
      // cannot start a second load.
      view.setOnClickListener(clickListener);
    }

    // Loading state
    @Override
    public void showLoading() {
      textView.setText(DbLookup.translateOrDefault("Loading",R.string.loading));
      progressBar.setVisibility(View.VISIBLE);
      view.setOnClickListener(null);
    }

    // End state: nothing more to load
    @Override
    public void showNomore() {
      textView.setText(DbLookup.translateToCn("Already in the end"));
      progressBar.setVisibility(View.GONE);
      view.setOnClickListener(null);
    }
  }

  @Override
  public ILoadMoreViewFactory.ILoadMoreView madeLoadMoreView() {
    return new LoadMoreViewHolder();
  }
}
