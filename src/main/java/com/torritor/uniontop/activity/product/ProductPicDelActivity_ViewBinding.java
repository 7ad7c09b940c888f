/*
 * Connects a ProductPicDelActivity to its layout. The constructor looks up the title text view and
 * the picture list by id and stores them in the activity's fields, and it gives the back button a
 * debounced click handler that calls the activity's back method. unbind is meant to run once: it
 * nulls those fields and detaches the listener, and a second call throws.
 */
package com.torritor.uniontop.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ProductPicDelActivity_ViewBinding implements Unbinder {
    private ProductPicDelActivity target;

    private View backView;

    @UiThread
    public ProductPicDelActivity_ViewBinding(final ProductPicDelActivity target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title_tv'", TextView.class);
        target.pic_rv = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'pic_rv'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
        // Kept in a field so unbind can detach the listener from this same view after the
        // activity's fields are cleared.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductPicDelActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.pic_rv = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
