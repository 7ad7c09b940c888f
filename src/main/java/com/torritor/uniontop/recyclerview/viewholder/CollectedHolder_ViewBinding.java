/*
 * Fills a CollectedHolder's six fields from views under source and clears them again in unbind.
 * Five are cast to their field types through Utils.findRequiredViewAsType, which throws on a
 * missing or wrongly typed view; data_layout is fetched uncast with Utils.findRequiredView.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class CollectedHolder_ViewBinding implements Unbinder {
    private CollectedHolder target;

    @UiThread
    public CollectedHolder_ViewBinding(CollectedHolder target, View source) {
        this.target = target;

        // The literal ids used here and for swipe_layout and data_layout are the same values given
        // in CollectedHolder's @BindView annotations.
        target.tv_client_name = Utils.findRequiredViewAsType(source, 2131232133, "field 'tv_client_name'", TextView.class);
        target.tv_paied_money = Utils.findRequiredViewAsType(source, R.id.tv_paied_money, "field 'tv_paied_money'", TextView.class);
        target.iv_collect_type = Utils.findRequiredViewAsType(source, R.id.iv_collect_type, "field 'iv_collect_type'", ImageView.class);
        target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
        target.swipe_layout = Utils.findRequiredViewAsType(source, 2131231287, "field 'swipe_layout'", SwipeMenuLayout.class);
        target.data_layout = Utils.findRequiredView(source, 2131230840, "field 'data_layout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectedHolder target = this.target;
        // unbind can run only once: target is cleared first, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_client_name = null;
        target.tv_paied_money = null;
        target.iv_collect_type = null;
        target.btn_delete = null;
        target.swipe_layout = null;
        target.data_layout = null;
    }
}
