/*
 * Supplies the label and hint for a shipping address field. Each getter passes an English default
 * and its string resource id to DbLookup.translateOrDefault and returns the result.
 */
package com.torritor.uniontop.form.label;

import com.torritor.uniontop.R;
import com.torritor.uniontop.i18n.DbLookup;

public class ShippingAddressLabels implements FieldLabelSource {
    @Override
    public String getHint() {
        return DbLookup.translateOrDefault("Please enter the shipping address", R.string.Please_enter_the_shipping_address);
    }

    @Override
    public String getLabel() {
        return DbLookup.translateOrDefault("Shipping address", R.string.Shipping_address);
    }
}
