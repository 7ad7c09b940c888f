/*
 * Declares a view holder with no bound views; its protected constructor hands null to
 * BaseViewHolder.
 */
package com.torritor.uniontop.recyclerview.viewholder.sale;

import com.torritor.uniontop.recyclerview.BaseViewHolder;

public class SaleItemHolder extends BaseViewHolder {

    protected SaleItemHolder() {
        super(null);
    }
}
