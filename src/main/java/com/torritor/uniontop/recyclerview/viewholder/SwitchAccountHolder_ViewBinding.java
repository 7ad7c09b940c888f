/*
 * Connects the eight fields of a SwitchAccountHolder to views found under source and later
 * releases them. Every lookup is required and cast-checked, so the constructor either fills the
 * fields in order or throws at the first missing or mistyped one. unbind clears the holder
 * reference and then each field, and it cannot run twice.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class SwitchAccountHolder_ViewBinding implements Unbinder {
    private SwitchAccountHolder target;

    @UiThread
    public SwitchAccountHolder_ViewBinding(SwitchAccountHolder target, View source) {
        this.target = target;

        target.ll_item_switch_account = Utils.findRequiredViewAsType(source, R.id.ll_item_switch_account, "field 'll_item_switch_account'", LinearLayout.class);
        target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
        target.ll_user_info = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'll_user_info'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
        target.tv_other_account = Utils.findRequiredViewAsType(source, R.id.tv_other_account, "field 'tv_other_account'", TextView.class);
        // The quoted name matches the field iv_select while the id is R.id.iv_account_select; the
        // quoted string is only used in error text.
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_account_select, "field 'iv_select'", ImageView.class);
        target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SwitchAccountHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means a repeated unbind throws at the check above.
        this.target = null;

        target.ll_item_switch_account = null;
        target.iv_pic = null;
        target.ll_user_info = null;
        target.tv_name = null;
        target.tv_account = null;
        target.tv_other_account = null;
        target.iv_select = null;
        target.tv_clear = null;
    }
}
