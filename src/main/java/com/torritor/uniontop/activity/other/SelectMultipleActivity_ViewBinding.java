/*
 * Attaches SelectMultipleActivity's view fields from the given root view and wires clicks and text
 * edits to its methods. unbind undoes each of those steps. Every lookup goes through Utils'
 * required-view helpers, which throw when the layout lacks the id, so the layout must contain all
 * eleven bound views plus both back buttons. Listeners are attached as each view is found, and the
 * views that carry listeners are kept in fields so unbind can detach them again.
 */
package com.torritor.uniontop.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SideBar;

public class SelectMultipleActivity_ViewBinding implements Unbinder {
    private SelectMultipleActivity target;

    /**
     * These views are held only so unbind can remove the listeners set on them.
     */
    private View titleAddView;
    private View selectAddView;
    private View searchView;
    private TextWatcher searchWatcher;
    private View backView;
    private View backView2;

    @UiThread
    public SelectMultipleActivity_ViewBinding(final SelectMultipleActivity target, View source) {
        this.target = target;

        View view;
        target.OK_tv = Utils.findRequiredViewAsType(source, R.id.OK_tv, "field 'OK_tv'", TextView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.add_tv = Utils.findRequiredViewAsType(source, R.id.title_add_tv, "field 'add_tv'", TextView.class);
        // Both add buttons call add(). DebouncingOnClickListener drops a repeat click that arrives
        // before the previous one has been handled.
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'add'");
        target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
        titleAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.add();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_select_add, "field 'btn_select_add' and method 'add'");
        target.btn_select_add = Utils.castView(view, R.id.btn_select_add, "field 'btn_select_add'", ImageButton.class);
        selectAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.add();
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.layout_title = Utils.findRequiredView(source, R.id.layout_title, "field 'layout_title'");
        target.rl_title_layout = Utils.findRequiredView(source, R.id.rl_title_layout, "field 'rl_title_layout'");
        view = Utils.findRequiredView(source, R.id.et_multiple_search, "field 'et_multiple_search' and method 'searchFactory'");
        target.et_multiple_search = Utils.castView(view, R.id.et_multiple_search, "field 'et_multiple_search'", EditText.class);
        searchView = view;
        // searchFactory runs from onTextChanged, once for each edit while the text is changing.
        // The before and after callbacks do nothing.
        searchWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.searchFactory();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(searchWatcher);
        target.sb_color = Utils.findRequiredViewAsType(source, R.id.sb_color, "field 'sb_color'", SideBar.class);
        target.tv_side_bar_text = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_text, "field 'tv_side_bar_text'", TextView.class);
        // The back buttons bind no field. They only call back().
        view = Utils.findRequiredView(source, R.id.btn_multiple_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_multiple_back2, "method 'back'");
        backView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectMultipleActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.OK_tv = null;
        target.title_tv = null;
        target.add_tv = null;
        target.btn_title_add = null;
        target.btn_select_add = null;
        target.recyclerview = null;
        target.layout_title = null;
        target.rl_title_layout = null;
        target.et_multiple_search = null;
        target.sb_color = null;
        target.tv_side_bar_text = null;

        // Detaching the listeners and dropping the references stops the views from keeping the
        // activity reachable after unbind.
        titleAddView.setOnClickListener(null);
        titleAddView = null;
        selectAddView.setOnClickListener(null);
        selectAddView = null;
        ((TextView) searchView).removeTextChangedListener(searchWatcher);
        searchWatcher = null;
        searchView = null;
        backView.setOnClickListener(null);
        backView = null;
        backView2.setOnClickListener(null);
        backView2 = null;
    }
}
