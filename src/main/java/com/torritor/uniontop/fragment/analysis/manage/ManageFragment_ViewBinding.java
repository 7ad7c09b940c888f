/*
 * Connects ManageFragment's scroll view and its five caption TextViews to views found by id in the
 * given root view, and clears them on unbind. Every lookup is required, so a layout missing one of
 * these ids fails in the constructor. The child panel containers are not bound here, because the
 * fragment uses them only as ids in its fragment transaction.
 */
package com.torritor.uniontop.fragment.analysis.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ManageFragment_ViewBinding implements Unbinder {
	/**
	 * Holds the fragment until unbind and is null afterwards, which is how a repeated unbind is
	 * detected.
	 */
	private ManageFragment target;

	@UiThread
	public ManageFragment_ViewBinding(ManageFragment target, View source) {
		this.target = target;

		target.scrollView = Utils.findRequiredViewAsType(source, com.torritor.uniontop.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
		target.tv_stock_tag = Utils.findRequiredViewAsType(source, R.id.tv_stock_tag, "field 'tv_stock_tag'", TextView.class);
		target.tv_funds_tag = Utils.findRequiredViewAsType(source, R.id.tv_funds_tag, "field 'tv_funds_tag'", TextView.class);
		target.tv_receive_payment_tag = Utils.findRequiredViewAsType(source, R.id.tv_receive_payment_tag, "field 'tv_receive_payment_tag'", TextView.class);
		target.tv_amount_owed_tag = Utils.findRequiredViewAsType(source, R.id.tv_amount_owed_tag, "field 'tv_amount_owed_tag'", TextView.class);
		target.tv_amount_received_tag = Utils.findRequiredViewAsType(source, R.id.tv_amount_received_tag, "field 'tv_amount_received_tag'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// The target is read and the field is cleared before the views are released, so calling
		// unbind a second time throws IllegalStateException.
		ManageFragment target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.scrollView = null;
		target.tv_stock_tag = null;
		target.tv_funds_tag = null;
		target.tv_receive_payment_tag = null;
		target.tv_amount_owed_tag = null;
		target.tv_amount_received_tag = null;
	}
}
