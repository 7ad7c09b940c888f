package com.torritor.uniontop.widget;

import android.view.View;

/** Confirm of a DialogBuilder input dialog: the confirm button and the text of the input. */
public interface OnInputConfirmListener {
    void onConfirm(View view, String value);
}
