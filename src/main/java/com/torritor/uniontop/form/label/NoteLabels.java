/*
 * Supplies the label and hint for a notes field. Each text comes from DbLookup.translateOrDefault,
 * which is given an English default and the matching string resource id.
 */
package com.torritor.uniontop.form.label;

import com.torritor.uniontop.R;
import com.torritor.uniontop.i18n.DbLookup;

public class NoteLabels implements FieldLabelSource {
    @Override
    public String getHint() {
        return DbLookup.translateOrDefault("Please enter notes", R.string.Please_enter_notes);
    }

    @Override
    public String getLabel() {
        return DbLookup.translateOrDefault("Note", R.string.Note);

    }
}
