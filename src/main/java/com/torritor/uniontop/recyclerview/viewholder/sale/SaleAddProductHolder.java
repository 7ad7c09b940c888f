/*
 * A ViewHolder for the sale add-product row, with no views bound through fields.
 */
package com.torritor.uniontop.recyclerview.viewholder.sale;

import com.torritor.uniontop.recyclerview.BaseViewHolder;

/**
 * Description : 销售添加商品viewholder
 */

public class SaleAddProductHolder extends BaseViewHolder {


    protected SaleAddProductHolder() {
        super(null);
    }
}
