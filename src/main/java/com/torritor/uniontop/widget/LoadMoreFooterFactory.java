package com.torritor.uniontop.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.i18n.DbLookup;
import com.chanven.lib.cptr.loadmore.c_2;

/**
 * Supplies the footer view for the pull-to-refresh list's load-more feature. Each call to a()
 * returns a new holder.
 */
public class LoadMoreFooterFactory implements c_2 {
  private class LoadMoreViewHolder implements c_2.b_2 {

    protected View view;
    protected View.OnClickListener clickListener;
    protected TextView textView;
    protected ProgressBar progressBar;

    // Inflates the footer and shows the normal state
    @Override
    public void b(c_2.a_2 holder, View.OnClickListener listener) {
      view = holder.a(R.layout.view_load_more_footer);
      textView = (TextView) view.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
      progressBar = (ProgressBar) view.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
      this.clickListener = listener;
      // b() must run before a(), c() or d(), because those methods use the views found here.
      a();
    }

    // Normal state: "Load more", clickable
    @Override
    public void a() {
      textView.setText(DbLookup.translateToCn("Load more"));
      progressBar.setVisibility(View.GONE);
      // Only the normal state keeps the click listener; loading and end states clear it so taps
      // cannot start a second load.
      view.setOnClickListener(clickListener);
    }

    // Loading state
    @Override
    public void c() {
      textView.setText(DbLookup.translateOrDefault("Loading",R.string.loading));
      progressBar.setVisibility(View.VISIBLE);
      view.setOnClickListener(null);
    }

    // End state: nothing more to load
    @Override
    public void d() {
      textView.setText(DbLookup.translateToCn("Already in the end"));
      progressBar.setVisibility(View.GONE);
      view.setOnClickListener(null);
    }
  }

  @Override
  public c_2.b_2 a() {
    return new LoadMoreViewHolder();
  }
}
