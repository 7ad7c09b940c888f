/*
 * Confirmation dialog showing a message with confirm and cancel buttons, configured through
 * chained setters that only store values. onCreate binds the views with ButterKnife and makes the
 * dialog non-cancelable. setupViews then copies the stored texts into the views and wires the
 * buttons. Each button runs its optional listener and then closeDialog.
 */
package com.torritor.uniontop.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torritor.uniontop.R;
import com.torritor.uniontop.i18n.DbLookup;

public class HintDialog extends Dialog {
    @BindView(R.id.hint_tv)
    TextView hint_tv;
    @BindView(R.id.cancel_tv)
    TextView cancel_tv;
    @BindView(R.id.OK_tv)
    TextView OK_tv;
    @BindView(R.id.btn_line_iv)
    ImageView btn_line_iv;

    private String message = "";

    /**
     * Button texts are looked up once, when the dialog object is built.
     */
    private String confirmText = DbLookup.translateOrDefault("Confirm", R.string.confirm);
    private String cancelText = DbLookup.translateOrDefault("Cancel", R.string.cancel);
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    private boolean hideButtons = false;
    private Context context;
    private Unbinder unbinder;

    public HintDialog(@NonNull Context context) {
        super(context, R.style.MMTheme_DataSheet);
        this.context = context;
    }

    /**
     * Must run after ButterKnife.bind because it writes to the bound views; setter values given
     * after onCreate are not applied.
     */
    private void setupViews() {
        hint_tv.setText(message);
        cancel_tv.setText(cancelText);
        OK_tv.setText(confirmText);

        OK_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                closeDialog();
            }
        });
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                closeDialog();
            }
        });

        // With hideButtons set, only the confirm button remains, without the divider line.
        if (hideButtons) {
            cancel_tv.setVisibility(View.GONE);
            btn_line_iv.setVisibility(View.GONE);
        }
    }

    /**
     * Unbinds before cancelling. Later calls only cancel, and the
     * view fields are null afterwards.
     */
    public void closeDialog() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        cancel();
    }

    /**
     * Each setter returns the dialog so calls can be chained before show().
     */
    public HintDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public HintDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public HintDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint);
        // The unbinder is kept so closeDialog can release the bindings.
        unbinder = ButterKnife.bind(this);
        // The back key and outside taps cannot dismiss it; only the two buttons close it.
        setCancelable(false);
        setupViews();
    }
}
