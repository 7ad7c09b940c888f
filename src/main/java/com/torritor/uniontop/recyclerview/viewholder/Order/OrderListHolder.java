/*
 * Declares no bound views; its protected constructor hands null to BaseViewHolder as the item
 * view.
 */
package com.torritor.uniontop.recyclerview.viewholder.Order;

import com.torritor.uniontop.recyclerview.BaseViewHolder;

public class OrderListHolder extends BaseViewHolder {

    protected OrderListHolder() {
        super(null);
    }
}
