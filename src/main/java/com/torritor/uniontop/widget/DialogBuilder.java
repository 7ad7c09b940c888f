package com.torritor.uniontop.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

/**
 * Chained builder of a dialog around a layout. Each call acts on the layout's views at once, so
 * setLayout comes first.
 */
public class DialogBuilder {

    private final Context context;
    private final Dialog dialog;
    private View contentView;
    private float widthRatio;
    private int gravity = Gravity.CENTER;
    private int focusId;

    public DialogBuilder(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        // Window features must be requested before any content is set, so this stays ahead of
        // setLayout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public DialogBuilder setLayout(int layoutId) {
        // With a null parent the root view's layout_* attributes are dropped; size the dialog with
        // setWidthRatio instead.
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        dialog.setContentView(contentView);
        return this;
    }

    /**
     * Needs setLayout first; until then contentView is null.
     */
    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    /** Text of a TextView or EditText; an EditText gets its cursor at the end. */
    public DialogBuilder setText(int id, CharSequence text) {
        // The id must name a TextView or subclass, or the cast fails.
        TextView view = (TextView) findViewById(id);
        view.setText(text);
        if (view instanceof EditText) {
            ((EditText) view).setSelection(view.getText().length());
        }
        return this;
    }

    public DialogBuilder setTextRes(int id, int resId) {
        return setText(id, context.getString(resId));
    }

    public DialogBuilder setVisible(int id, boolean visible) {
        // GONE, not INVISIBLE, so a hidden view also gives up its space.
        findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Click that leaves the dialog open. */
    public DialogBuilder setClickListener(int id, View.OnClickListener listener) {
        findViewById(id).setOnClickListener(listener);
        return this;
    }

    /** Click that runs the listener, then closes the dialog. */
    public DialogBuilder setOnClickListener(int id, final View.OnClickListener listener) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /** Click that only closes the dialog. */
    public DialogBuilder setDismissButton(int id) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return this;
    }

    /** Confirm button of one input: hands its text to the listener, then closes the dialog. */
    public DialogBuilder setInputConfirm(final int inputId, int confirmId, final OnInputConfirmListener listener) {
        findViewById(confirmId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed; the listener runs before the dialog closes.
                listener.onConfirm(v, ((TextView) findViewById(inputId)).getText().toString().trim());
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Confirm button of a form: an empty required input shows the error at the same place of
     * errors and keeps the dialog; else the callback gets all input texts, and the dialog closes
     * when dismiss is true.
     */
    public DialogBuilder setConfirm(final int[] inputIds, int confirmId, final int[] requiredIds, final List<String> errors,
                                    final boolean dismiss, final InputCallback callback) {
        findViewById(confirmId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // errors.get(i) is the message for requiredIds[i], so errors needs at least as
                // many entries as requiredIds. Only the first empty input is reported.
                // Whitespace-only input counts as empty.
                for (int i = 0; i < requiredIds.length; i++) {
                    if (TextUtils.isEmpty(((TextView) findViewById(requiredIds[i])).getText().toString().trim())) {
                        Toast.makeText(context, errors.get(i), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // values follow the order of inputIds, which need not match requiredIds.
                String[] values = new String[inputIds.length];
                for (int i = 0; i < inputIds.length; i++) {
                    values[i] = ((TextView) findViewById(inputIds[i])).getText().toString().trim();
                }
                callback.onConfirm(v, values);
                if (dismiss) dialog.dismiss();
            }
        });
        return this;
    }

    public DialogBuilder setInputListeners(int id, TextWatcher watcher, View.OnFocusChangeListener focusListener) {
        // The text watcher is added to any earlier ones; the focus listener replaces an earlier
        // one.
        View view = findViewById(id);
        ((TextView) view).addTextChangedListener(watcher);
        view.setOnFocusChangeListener(focusListener);
        return this;
    }

    /** Refuses typing that would make the input's number larger than max. */
    public DialogBuilder setMaxValue(int id, final double max) {
        ((TextView) findViewById(id)).setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The text as it would be after the edit. For example, with max 100 and "10" in
                // the field, typing "5" gives "105"; that is over 100, so the edit is refused.
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                try {
                    // Returning "" drops the typed text; null keeps it.
                    if (Double.parseDouble(result) > max) return "";
                } catch (NumberFormatException e) {
                    // not a number yet ("", "-", "."): let it through
                }
                return null;
            }
        }});
        return this;
    }

    /** View that takes the focus when shown; an input also gets the soft keyboard. */
    public DialogBuilder requestFocus(int id) {
        // Only remembered here; show() applies it.
        focusId = id;
        return this;
    }

    public DialogBuilder setWidthRatio(float ratio) {
        widthRatio = ratio;
        return this;
    }

    public DialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        // A ratio of 0, the default, keeps the layout's own width. For example, 0.8 on a 1080 px
        // wide screen gives 864 px.
        if (widthRatio > 0) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
            window.setAttributes(params);
        }
        // 0 means no focus view was asked for.
        if (focusId != 0) {
            View view = findViewById(focusId);
            // The keyboard is only forced when the focus actually landed on an EditText.
            if (view.requestFocus() && view instanceof EditText) {
                ((EditText) view).setSelection(((EditText) view).getText().length());
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
