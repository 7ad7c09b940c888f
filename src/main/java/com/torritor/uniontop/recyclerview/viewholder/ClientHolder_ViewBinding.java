/*
 * Fills a ClientHolder's three fields from views under source, each cast to its field's type, and
 * throws from Utils.findRequiredViewAsType when a view is missing or of another type.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ClientHolder_ViewBinding implements Unbinder {
    private ClientHolder target;

    @UiThread
    public ClientHolder_ViewBinding(ClientHolder target, View source) {
        this.target = target;

        target.data_layout = Utils.findRequiredViewAsType(source, 2131231279, "field 'data_layout'", RelativeLayout.class);
        target.name_tv = Utils.findRequiredViewAsType(source, 2131232133, "field 'name_tv'", TextView.class);
        target.phone_tv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phone_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientHolder target = this.target;
        // A cleared target means unbind already ran, so a second call throws; target is cleared
        // before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.data_layout = null;
        target.name_tv = null;
        target.phone_tv = null;
    }
}
