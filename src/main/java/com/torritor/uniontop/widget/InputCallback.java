package com.torritor.uniontop.widget;

import android.view.View;

/** Confirm of a DialogBuilder form: the confirm button and the texts of the inputs, in order. */
public interface InputCallback {
    /**
     * values[i] is the trimmed text of inputIds[i].
     */
    void onConfirm(View view, String[] values);
}
