/*
 * Binds DataFragment's three views by id and clears them again on unbind. Every lookup is
 * required, so a layout missing one of the ids fails at bind time instead of leaving a null field.
 */
package com.torritor.uniontop.fragment.color;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SideBar;

public class DataFragment_ViewBinding implements Unbinder {
    private DataFragment target;

    @UiThread
    public DataFragment_ViewBinding(DataFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // The sb_color field is bound to the sb_product_review id.
        target.sb_color = Utils.findRequiredViewAsType(source, R.id.sb_product_review, "field 'sb_color'", SideBar.class);
        target.tv_side_bar_text = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_text, "field 'tv_side_bar_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataFragment target = this.target;
        // unbind can run only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.sb_color = null;
        target.tv_side_bar_text = null;
    }
}
