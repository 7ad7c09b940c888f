/*
 * Wraps a FieldLabelSource and passes the hint and label requests straight on to it, so the caller
 * can swap the source without changing the calling code.
 */
package com.torritor.uniontop.form.label;

public class FieldLabels {
    private FieldLabelSource labelSource;
    public FieldLabels(FieldLabelSource labelSource) {
        this.labelSource = labelSource;
    }
    public String getHint() {
        return labelSource.getHint();
    }

    public String getLabel() {
        return labelSource.getLabel();
    }
}
