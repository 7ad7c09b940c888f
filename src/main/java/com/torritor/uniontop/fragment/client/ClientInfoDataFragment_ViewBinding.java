/*
 * Attaches four views from the fragment's inflated layout to fields of ClientInfoDataFragment, and
 * detaches them again. The constructor looks up each view in source and assigns it to the matching
 * field. unbind may be called only once after that, because it clears the stored target and throws
 * on any later call.
 */
package com.torritor.uniontop.fragment.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClientInfoDataFragment_ViewBinding implements Unbinder {
    private ClientInfoDataFragment target;

    @UiThread
    public ClientInfoDataFragment_ViewBinding(ClientInfoDataFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the view is missing or has another type, and the quoted
        // field name appears in that failure message.
        target.base_layout = Utils.findRequiredViewAsType(source, 2131231283, "field 'base_layout'", LinearLayout.class);
        target.contact_layout = Utils.findRequiredViewAsType(source, 2131231284, "field 'contact_layout'", LinearLayout.class);
        target.tv_basic_info_tag = Utils.findRequiredViewAsType(source, 2131232082, "field 'tv_basic_info_tag'", TextView.class);
        target.tv_contact_info_tag = Utils.findRequiredViewAsType(source, 2131232165, "field 'tv_contact_info_tag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientInfoDataFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields are nulled, so a second unbind reaches the check
        // above and throws instead of running again.
        this.target = null;

        target.base_layout = null;
        target.contact_layout = null;
        target.tv_basic_info_tag = null;
        target.tv_contact_info_tag = null;
    }
}
