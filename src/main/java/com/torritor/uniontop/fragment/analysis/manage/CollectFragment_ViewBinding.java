/*
 * Connects CollectFragment's seven view fields to views found by id in the given root view, and
 * clears them again on unbind. Each lookup is marked required and carries a field description for
 * its error message, so a layout missing any of these ids fails inside the constructor. The target
 * is held only until unbind, which nulls every field so the fragment keeps no references to
 * destroyed views.
 */
package com.torritor.uniontop.fragment.analysis.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class CollectFragment_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and cleared by unbind. Null here means the bindings have already been
	 * released.
	 */
	private CollectFragment target;

	@UiThread
	public CollectFragment_ViewBinding(CollectFragment target, View source) {
		this.target = target;

		target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
		target.tv_owe_total_money = Utils.findRequiredViewAsType(source, R.id.tv_owe_total_money, "field 'tv_owe_total_money'", TextView.class);
		// ll_data is bound as a plain View because the fragment only toggles its visibility.
		target.ll_data = Utils.findRequiredView(source, R.id.ll_data, "field 'll_data'");
		target.scrollView = Utils.findRequiredViewAsType(source, com.torritor.uniontop.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
		target.tv_total_tag = Utils.findRequiredViewAsType(source, R.id.tv_total_tag, "field 'tv_total_tag'", TextView.class);
		target.tv_paid_total_money = Utils.findRequiredViewAsType(source, R.id.tv_paid_total_money, "field 'tv_paid_total_money'", TextView.class);
		target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// The target is copied to a local and the field is cleared before the views are nulled, so
		// a second unbind throws instead of running twice.
		CollectFragment target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recycler = null;
		target.tv_owe_total_money = null;
		target.ll_data = null;
		target.scrollView = null;
		target.tv_total_tag = null;
		target.tv_paid_total_money = null;
		target.tv_no_data = null;
	}
}
