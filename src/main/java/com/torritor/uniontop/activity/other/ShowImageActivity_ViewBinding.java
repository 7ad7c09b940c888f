/*
 * Attaches ShowImageActivity's image view and routes the back button's clicks to its onClick,
 * which finishes the activity. The required-view helpers throw if the layout lacks either id.
 * unbind clears the image field and detaches the back listener.
 */
package com.torritor.uniontop.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ShowImageActivity_ViewBinding implements Unbinder {
    private ShowImageActivity target;

    /**
     * The back view is kept only so unbind can remove its listener.
     */
    private View backView;

    @UiThread
    public ShowImageActivity_ViewBinding(final ShowImageActivity target, View source) {
        this.target = target;

        View view;
        target.image_iv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'image_iv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_image_back, "method 'onClick'");
        backView = view;
        // Debouncing ignores a repeat tap that arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ShowImageActivity target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image_iv = null;

        // Removing the listener releases its hold on the activity once the bindings are cleared.
        backView.setOnClickListener(null);
        backView = null;
    }
}
