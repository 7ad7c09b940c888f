/*
 * Looks up the LinearLayout with id R.id.layout_data_item under the source view for a
 * WarehousePopWindowHolder. The lookup throws IllegalStateException if that id is missing or holds
 * another view class. Its unbind first checks target and throws IllegalStateException when it is
 * null.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class WarehousePopWindowHolder_ViewBinding implements Unbinder {
	private WarehousePopWindowHolder target;

	@UiThread
	public WarehousePopWindowHolder_ViewBinding(WarehousePopWindowHolder target, View source) {
		LinearLayout dataLayout = Utils.findRequiredViewAsType(source, R.id.layout_data_item, "field 'data_layout'", LinearLayout.class);
		// The holder declares no field to receive this view, so binding never completes.
		throw null;
	}

	@Override
	@CallSuper
	public void unbind() {
		WarehousePopWindowHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		throw null;
	}
}
