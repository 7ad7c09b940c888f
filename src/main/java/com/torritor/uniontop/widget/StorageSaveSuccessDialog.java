/*
 * Dialog that shows the instockNo text and four action rows (print, list, share, continue adding),
 * forwarding each click to an optional ActionListener. Callers set the number and listener through
 * the chained setters and then show it; onCreate inflates the layout, binds views and wires the
 * clicks. List and continue-add close the dialog after their callback, print and share leave it
 * open, and the back key or an outside touch close it only when a listener is set, after calling
 * onClose.
 */
package com.torritor.uniontop.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torritor.uniontop.R;

public class StorageSaveSuccessDialog extends Dialog {
    private Context context;
    /**
     * Gates the outside-touch check in onTouchEvent; starts true.
     */
    private boolean cancelOnTouchOutside = true;
    /**
     * Copied into the view once during onCreate, so it must be set before the dialog is first
     * shown.
     */
    private String instockNo;

    @BindView(R.id.tv_instock_no)
    TextView tv_instock_no;
    @BindView(R.id.tv_save_success_tag)
    TextView tv_save_success_tag;
    @BindView(R.id.ll_save_success_print)
    LinearLayout ll_print;
    @BindView(R.id.tv_save_success_print_tag)
    TextView tv_print_tag;
    @BindView(R.id.ll_save_success_list)
    LinearLayout ll_list;
    @BindView(R.id.tv_save_success_list_tag)
    TextView tv_list_tag;
    @BindView(R.id.ll_save_success_share)
    LinearLayout ll_share;
    @BindView(R.id.tv_save_success_share_tag)
    TextView tv_share_tag;
    @BindView(R.id.ll_save_success_continue_add)
    LinearLayout ll_continue_add;
    @BindView(R.id.tv_save_success_continue_add_tag)
    TextView tv_continue_add_tag;

    /**
     * Holds the view bindings until dismissDialog releases them.
     */
    private Unbinder unbinder;
    private ActionListener listener;

    public StorageSaveSuccessDialog(@NonNull Context context) {
        super(context, R.style.dialog_hint);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_storage_save_success);
        unbinder = ButterKnife.bind(this);
        setCancelable(true);

        bindClickListeners();
        // Back is consumed whether or not a listener exists, so without a listener the back key
        // leaves the dialog open.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (listener != null) {
                        listener.onClose();
                        dismissDialog();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void bindClickListeners() {
        tv_instock_no.setText(instockNo);
        ll_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPrintClick(v);
                }
            }
        });
        ll_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onListClick(v);
                }
                // Dismisses even when no listener is set.
                dismissDialog();
            }
        });
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareClick(v);
                }
            }
        });
        ll_continue_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onContinueAddClick(v);
                }
                dismissDialog();
            }
        });
    }

    /**
     * An outside touch closes the dialog only when a listener is present; the event is still
     * passed on to the base Dialog.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (cancelOnTouchOutside) {
            if (isTouchOutside(getContext(), event)) {
                if (listener != null) {
                    listener.onClose();
                    dismissDialog();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Coordinates are relative to the window, so a point beyond its bounds by more than the window
     * touch slop counts as outside; with slop 8 and a 600-pixel-wide decor view, x of -9 or 609 is
     * outside and 605 is not.
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    public StorageSaveSuccessDialog setInstockNo(String instockNo) {
        this.instockNo = instockNo;
        return this;
    }

    /**
     * unbind throws once bindings are cleared, so this must run at most once per onCreate; the
     * close paths in this class all go through it.
     */
    public void dismissDialog() {
        unbinder.unbind();
        this.cancel();
    }

    /**
     * onClose fires for the back key and outside touches; each click callback receives the tapped
     * row view.
     */
    public interface ActionListener {
        void onClose();

        void onPrintClick(View v);

        void onListClick(View v);

        void onShareClick(View v);

        void onContinueAddClick(View v);
    }

    public StorageSaveSuccessDialog setListener(ActionListener listener) {
        this.listener = listener;
        return this;
    }
}
