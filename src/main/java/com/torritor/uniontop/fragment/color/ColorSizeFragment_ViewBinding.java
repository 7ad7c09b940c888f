/*
 * Attaches ColorSizeFragment's views and wires its handlers. Clicks on many views go to
 * no-argument methods, focus changes on the search field go to searchFocusChange, and every text
 * change goes to search. Several views, such as select_all_cl, rl_list and the three background
 * views, are only listener targets and get no field. unbind clears the fields first, then detaches
 * each listener through views kept in fields here, including the text watcher.
 */
package com.torritor.uniontop.fragment.color;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ColorSizeFragment_ViewBinding implements Unbinder {
  private ColorSizeFragment target;

  private View addView;

  private View selectedListView;

  private View allListView;

  private View unsortListView;

  private View sortListView;

  private View closeBgView;

  private View searchView;

  /**
   * The exact watcher instance is kept because removeTextChangedListener needs that same object to
   * detach it.
   */
  private TextWatcher searchWatcher;

  private View addGuideView;

  private View manageView;

  private View selectAllView;

  /**
   * Three separate views all call noClick, so each has its own field and can be detached on its
   * own.
   */
  private View noClickView1;

  private View noClickView2;

  private View noClickView3;

  private View groupListView;

  @UiThread
  public ColorSizeFragment_ViewBinding(final ColorSizeFragment target, View source) {
    this.target = target;

    View view;
    // One lookup assigns btn_title_add and routes its clicks to addNow; btn_title_add2, bound
    // further down, gets no listener here.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addNow'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addNow();
      }
    });
    // The list, frame, select-all checkbox and text, and background views are only assigned. Their
    // behaviour comes from ColorSizeFragment itself.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_color_size, "field 'recyclerview'", RecyclerView.class);
    target.frame = Utils.findRequiredView(source, R.id.frame, "field 'frame'");
    view = Utils.findRequiredView(source, R.id.tv_selected_list, "field 'tv_selected_list' and method 'selectedList'");
    target.tv_selected_list = Utils.castView(view, R.id.tv_selected_list, "field 'tv_selected_list'", TextView.class);
    selectedListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectedList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_list, "field 'tv_all_list' and method 'allList'");
    target.tv_all_list = Utils.castView(view, R.id.tv_all_list, "field 'tv_all_list'", TextView.class);
    allListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.allList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unsort_list, "field 'tv_unsort_list' and method 'unsortList'");
    target.tv_unsort_list = Utils.castView(view, R.id.tv_unsort_list, "field 'tv_unsort_list'", TextView.class);
    unsortListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.unsortList();
      }
    });
    // rb_select_all has no listener of its own; taps on the select_all_cl row are what call
    // selectAll.
    target.rb_select_all = Utils.findRequiredViewAsType(source, R.id.rb_select_all, "field 'rb_select_all'", AppCompatCheckBox.class);
    target.tv_select_all = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tv_select_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sort_list, "field 'tv_sort_list' and method 'sortListClick'");
    target.tv_sort_list = Utils.castView(view, R.id.tv_sort_list, "field 'tv_sort_list'", TextView.class);
    sortListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sortListClick();
      }
    });
    target.bg_rl = Utils.findRequiredView(source, R.id.bg_rl, "field 'bg_rl'");
    target.bg_left = Utils.findRequiredView(source, R.id.bg_left, "field 'bg_left'");
    target.btn_title_add2 = Utils.findRequiredViewAsType(source, R.id.btn_title_add2, "field 'btn_title_add2'", ImageView.class);
    target.tv_note_1 = Utils.findRequiredViewAsType(source, R.id.tv_note_1, "field 'tv_note_1'", TextView.class);
    target.tv_note_2 = Utils.findRequiredViewAsType(source, R.id.tv_note_2, "field 'tv_note_2'", TextView.class);
    // tv_note_3 is the only one of the three note views that reacts to clicks; it calls closeBgRl.
    view = Utils.findRequiredView(source, R.id.tv_note_3, "field 'tv_note_3' and method 'closeBgRl'");
    target.tv_note_3 = Utils.castView(view, R.id.tv_note_3, "field 'tv_note_3'", TextView.class);
    closeBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeBgRl();
      }
    });
    // The search field gets a focus listener and a text watcher but no click listener, so unbind
    // detaches those two instead of a click listener.
    view = Utils.findRequiredView(source, R.id.et_title_search, "field 'et_title_search', method 'searchFocusChange', and method 'search'");
    target.et_title_search = Utils.castView(view, R.id.et_title_search, "field 'et_title_search'", EditText.class);
    searchView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focused, boolean hasFocus) {
        target.searchFocusChange(hasFocus);
      }
    });
    // Only onTextChanged forwards, so search runs once for every edit, including text set from
    // code; the other two callbacks do nothing.
    searchWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.search();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchWatcher);
    view = Utils.findRequiredView(source, R.id.tv_add_guide, "field 'tv_add_guide' and method 'changeAddGuide'");
    target.tv_add_guide = Utils.castView(view, R.id.tv_add_guide, "field 'tv_add_guide'", TextView.class);
    addGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeAddGuide();
      }
    });
    target.iv_list_status = Utils.findRequiredViewAsType(source, R.id.iv_list_status, "field 'iv_list_status'", ImageView.class);
    target.ll_list = Utils.findRequiredView(source, R.id.ll_list, "field 'll_list'");
    view = Utils.findRequiredView(source, R.id.tv_manage, "field 'tv_manage' and method 'manageList'");
    target.tv_manage = Utils.castView(view, R.id.tv_manage, "field 'tv_manage'", TextView.class);
    manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.manageList();
      }
    });
    // select_all_cl, the three background views and rl_list are looked up only to attach
    // listeners, so only the listener fields below refer to them.
    view = Utils.findRequiredView(source, R.id.select_all_cl, "method 'selectAll'");
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectAll();
      }
    });
    // bg_content, bg_image and bg_content_left each route clicks to noClick through their own
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.bg_content, "method 'noClick'");
    noClickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.noClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_image, "method 'noClick'");
    noClickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.noClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_content_left, "method 'noClick'");
    noClickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.noClick();
      }
    });
    // Tapping the rl_list row calls showGroupList; iv_list_status and ll_list are bound separately
    // without listeners.
    view = Utils.findRequiredView(source, R.id.rl_list, "method 'showGroupList'");
    groupListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showGroupList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorSizeFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_title_add = null;
    target.recyclerview = null;
    target.frame = null;
    target.tv_selected_list = null;
    target.tv_all_list = null;
    target.tv_unsort_list = null;
    target.rb_select_all = null;
    target.tv_select_all = null;
    target.tv_sort_list = null;
    target.bg_rl = null;
    target.bg_left = null;
    target.btn_title_add2 = null;
    target.tv_note_1 = null;
    target.tv_note_2 = null;
    target.tv_note_3 = null;
    target.et_title_search = null;
    target.tv_add_guide = null;
    target.iv_list_status = null;
    target.ll_list = null;
    target.tv_manage = null;

    addView.setOnClickListener(null);
    addView = null;
    selectedListView.setOnClickListener(null);
    selectedListView = null;
    allListView.setOnClickListener(null);
    allListView = null;
    unsortListView.setOnClickListener(null);
    unsortListView = null;
    sortListView.setOnClickListener(null);
    sortListView = null;
    closeBgView.setOnClickListener(null);
    closeBgView = null;
    // setOnClickListener(null) would not remove the focus listener or the watcher, so both are
    // removed here before the references are dropped.
    searchView.setOnFocusChangeListener(null);
    ((TextView) searchView).removeTextChangedListener(searchWatcher);
    searchWatcher = null;
    searchView = null;
    addGuideView.setOnClickListener(null);
    addGuideView = null;
    manageView.setOnClickListener(null);
    manageView = null;
    // The listener-only views are detached the same way, so none of them keeps a reference back to
    // the fragment after unbind.
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    noClickView1.setOnClickListener(null);
    noClickView1 = null;
    noClickView2.setOnClickListener(null);
    noClickView2 = null;
    noClickView3.setOnClickListener(null);
    noClickView3 = null;
    groupListView.setOnClickListener(null);
    groupListView = null;
  }
}
