/*
 * A holder with no fields whose protected constructor passes null to BaseViewHolder.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import com.torritor.uniontop.recyclerview.BaseViewHolder;

public class WarehousePopWindowHolder extends BaseViewHolder {
    protected WarehousePopWindowHolder() {
        super(null);
    }
}
