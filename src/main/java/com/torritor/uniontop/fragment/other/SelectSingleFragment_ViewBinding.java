/*
 * Connects a SelectSingleFragment to its inflated layout. The constructor looks up each view by id
 * in source, casts it and stores it in the fragment's fields. It also attaches a text watcher and
 * click listeners that call back into the fragment's search, add, cancel, confirm and guide
 * methods. unbind reverses this by nulling the fields and detaching listeners, and must follow the
 * constructor exactly once.
 */
package com.torritor.uniontop.fragment.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.RefreshLayout;
import com.torritor.uniontop.widget.SideBar;

public class SelectSingleFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its null state marks the bindings as cleared.
   */
  private SelectSingleFragment target;

  /**
   * Views with listeners are kept so unbind can detach exactly what the constructor attached.
   */
  private View searchEtView;
  private TextWatcher searchEtTextWatcher;
  private View addView;
  private View cancleView;
  private View sureView;
  private View addGuideView;

  @UiThread
  public SelectSingleFragment_ViewBinding(final SelectSingleFragment fragment, View source) {
    target = fragment;

    // findRequiredView and findRequiredViewAsType throw if the id is missing or the type differs,
    // naming the field in the message.
    fragment.ll_title_search_card = Utils.findRequiredViewAsType(source, R.id.ll_title_search_card, "field 'll_title_search_card'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_et, "field 'search_et' and method 'searchTextChanged'");
    fragment.search_et = Utils.castView(view, R.id.search_et, "field 'search_et'", EditText.class);
    searchEtView = view;
    // Only afterTextChanged forwards, so the fragment sees the final Editable once per edit.
    searchEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        fragment.searchTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(searchEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.add_tv, "field 'add_tv' and method 'add'");
    fragment.add_tv = Utils.castView(view, R.id.add_tv, "field 'add_tv'", ImageView.class);
    addView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable is posted, so a
    // double tap runs add() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onCancle'");
    fragment.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onCancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onSure'");
    fragment.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onSure();
      }
    });
    fragment.tv_cancle_line = Utils.findRequiredViewAsType(source, R.id.tv_cancle_line, "field 'tv_cancle_line'", TextView.class);
    fragment.tv_sure_line = Utils.findRequiredViewAsType(source, R.id.tv_sure_line, "field 'tv_sure_line'", TextView.class);
    fragment.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    fragment.tv_title_left_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_left_tag, "field 'tv_title_left_tag'", TextView.class);
    fragment.tv_title_right_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_right_tag, "field 'tv_title_right_tag'", TextView.class);
    fragment.rfl_select_single_list = Utils.findRequiredViewAsType(source, R.id.rfl_select_single_list, "field 'rfl_select_single_list'", RefreshLayout.class);
    fragment.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    fragment.sb_color = Utils.findRequiredViewAsType(source, R.id.sb_color, "field 'sb_color'", SideBar.class);
    fragment.tv_side_bar_text = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_text, "field 'tv_side_bar_text'", TextView.class);
    // The guide view is both a bound field and a click target, so it gets the same lookup and
    // listener pattern as the buttons.
    view = Utils.findRequiredView(source, R.id.tv_add_guide, "field 'tv_add_guide' and method 'changeAddGuide'");
    fragment.tv_add_guide = Utils.castView(view, R.id.tv_add_guide, "field 'tv_add_guide'", TextView.class);
    addGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.changeAddGuide();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSingleFragment fragment = target;
    // target is nulled right after this check, so a second unbind fails here instead of touching
    // already-cleared views.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Nulling the fields lets fragment code detect unbound views, as onDestroyView does with
    // tv_add_guide and the delayed focus task does with search_et.
    fragment.ll_title_search_card = null;
    fragment.search_et = null;
    fragment.add_tv = null;
    fragment.tv_cancle = null;
    fragment.tv_sure = null;
    fragment.tv_cancle_line = null;
    fragment.tv_sure_line = null;
    fragment.tv_title_tag = null;
    fragment.tv_title_left_tag = null;
    fragment.tv_title_right_tag = null;
    fragment.rfl_select_single_list = null;
    fragment.recyclerview = null;
    fragment.sb_color = null;
    fragment.tv_side_bar_text = null;
    fragment.tv_add_guide = null;

    ((TextView) searchEtView).removeTextChangedListener(searchEtTextWatcher);
    searchEtTextWatcher = null;
    searchEtView = null;
    addView.setOnClickListener(null);
    addView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    addGuideView.setOnClickListener(null);
    addGuideView = null;
  }
}
