/*
 * Declares no bound views; its protected constructor passes null to BaseViewHolder as the item
 * view.
 */
package com.torritor.uniontop.recyclerview.viewholder.Order;

import com.torritor.uniontop.recyclerview.BaseViewHolder;

public class OrderListTimeHolder extends BaseViewHolder {


    protected OrderListTimeHolder() {
        super(null);
    }
}
