/*
 * Connects ListShrinkActivity's title, add button and list fields to its layout, and routes add
 * and back taps to its handlers through debouncing listeners. The two clickable views are kept so
 * unbind can remove their listeners. unbind also clears the activity's fields and throws if called
 * a second time.
 */
package com.torritor.uniontop.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ListShrinkActivity_ViewBinding implements Unbinder {
  private ListShrinkActivity target;

  private View viewAdd;

  private View viewBack;

  @UiThread
  public ListShrinkActivity_ViewBinding(final ListShrinkActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The lookup throws if add_tv is absent from the inflated layout, and its description names
    // both the field and the add method.
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'add_tv' and method 'add'");
    target.add_tv = Utils.castView(view, R.id.add_tv, "field 'add_tv'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
    // The list view is only looked up and cast, with no listener, so unbind just clears its field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListShrinkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.add_tv = null;
    target.recyclerview = null;

    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
