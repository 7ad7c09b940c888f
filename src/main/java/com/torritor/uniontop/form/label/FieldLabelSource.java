/*
 * Declares the pair of strings that describes one form field: a hint text and a label.
 */
package com.torritor.uniontop.form.label;

public interface FieldLabelSource {
    String getHint();

    String getLabel();
}
