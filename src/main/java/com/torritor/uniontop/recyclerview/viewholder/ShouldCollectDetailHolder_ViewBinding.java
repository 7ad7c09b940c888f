/*
 * Resolves the six views of a ShouldCollectDetailHolder inside source and clears them later. The
 * typed fields are cast-checked as they are found, and bg only has to exist. Construction must
 * precede unbind, which succeeds once.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ShouldCollectDetailHolder_ViewBinding implements Unbinder {
    private ShouldCollectDetailHolder target;

    @UiThread
    public ShouldCollectDetailHolder_ViewBinding(ShouldCollectDetailHolder target, View source) {
        this.target = target;

        // bg is fetched with findRequiredView, which checks only that the id exists, since the
        // field accepts any View.
        target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.iv_cash = Utils.findRequiredViewAsType(source, R.id.iv_cash, "field 'iv_cash'", ImageView.class);
        target.tv_decrible = Utils.findRequiredViewAsType(source, R.id.tv_decrible, "field 'tv_decrible'", TextView.class);
        target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShouldCollectDetailHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here is what makes a second unbind throw above.
        this.target = null;

        target.bg = null;
        target.tv_date = null;
        target.tv_money = null;
        target.iv_cash = null;
        target.tv_decrible = null;
        target.tv_send = null;
    }
}
