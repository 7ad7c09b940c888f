/*
 * Shows a bottom-style dialog after a save, displaying instockNo and four actions (print, list,
 * share, continue adding) that are reported to a listener supplied by the caller. Callers chain
 * setListener and setInstockNo before showing it, because onCreate inflates the layout, binds the
 * views and fills in the labels and number only once. Back presses and touches outside the window
 * call the listener's onCancel and close the dialog. List and continue-add also close it after
 * notifying, while print and share leave it open. Closing goes through dismissDialog, which
 * unbinds the views and then cancels.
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

import com.torritor.uniontop.R;
import com.torritor.uniontop.i18n.DbLookup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class SaveSuccessDialog extends Dialog {
    @BindView(R.id.tv_instock_no)
    TextView tv_instock_no;
    @BindView(R.id.tv_save_success_tag)
    TextView tv_save_success_tag;
    @BindView(R.id.ll_print)
    LinearLayout ll_print;
    @BindView(R.id.tv_print_tag)
    TextView tv_print_tag;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    @BindView(R.id.tv_list_tag)
    TextView tv_list_tag;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.tv_share_tag)
    TextView tv_share_tag;
    @BindView(R.id.ll_continue_add)
    LinearLayout ll_continue_add;
    @BindView(R.id.tv_continue_add_tag)
    TextView tv_continue_add_tag;

    private Context context;
    private Unbinder unbinder;
    private SaveSuccessDialogListener listener;
    /**
     * Initialised true and never reassigned in this class, so outside-touch handling is always on.
     */
    private boolean cancelOnTouchOutside = true;
    private String instockNo;

    public interface SaveSuccessDialogListener {
        void onCancel();//取消,为点击对话框之外和返回键时的回调

        void onPrintClick(View v);

        void onListClick(View v);

        void onShareClick(View v);

        void onContinueAddClick(View v);
    }

    /**
     * Unbinds the views and then cancels. The unbinder throws once it has already been cleared, so
     * this must run at most once per onCreate.
     */
    public void dismissDialog() {
        unbinder.unbind();
        cancel();
    }

    public SaveSuccessDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
    }

    public SaveSuccessDialog setListener(SaveSuccessDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Returns this so the setters can be chained. It must be called before the dialog is created,
     * since initViews reads instockNo only once.
     */
    public SaveSuccessDialog setInstockNo(String instockNo) {
        this.instockNo = instockNo;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save_success);
        // Binding has to follow setContentView, because the views are looked up in the content
        // just set. It must also come before initViews, which uses the bound fields.
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        initViews();
        this.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (SaveSuccessDialog.this.listener != null) {
                        SaveSuccessDialog.this.listener.onCancel();
                        dismissDialog();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void initViews() {

        tv_save_success_tag.setText(DbLookup.translateOrDefault("Save success", R.string.Save_success));

        tv_print_tag.setText(DbLookup.translateOrDefault("Print", R.string.Print));

        tv_list_tag.setText(DbLookup.translateOrDefault("List", R.string.List));

        tv_share_tag.setText(DbLookup.translateOrDefault("wechat", R.string.wechat));

        // A trailing " >>" is appended to the looked-up continue label.
        tv_continue_add_tag.setText(DbLookup.translateOrDefault("Continue to add", R.string.Continue_to_add) + " >>");

        // instockNo is copied into the view only here, so a later setInstockNo call does not
        // update a dialog that has already been created.
        tv_instock_no.setText(instockNo);

        ll_print.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SaveSuccessDialog.this.listener != null) {
                    SaveSuccessDialog.this.listener.onPrintClick(v);
                }
            }
        });

        ll_list.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SaveSuccessDialog.this.listener != null) {
                    SaveSuccessDialog.this.listener.onListClick(v);
                }
                dismissDialog();
            }
        });

        ll_share.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SaveSuccessDialog.this.listener != null) {
                    SaveSuccessDialog.this.listener.onShareClick(v);
                }
            }
        });

        ll_continue_add.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SaveSuccessDialog.this.listener != null) {
                    SaveSuccessDialog.this.listener.onContinueAddClick(v);
                }
                dismissDialog();
            }
        });
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // An outside touch cancels only when a listener is set. The event is still passed on to
        // the base Dialog afterwards.
        if (cancelOnTouchOutside && isTouchOutside(getContext(), event)) {
            if (this.listener != null) {
                this.listener.onCancel();
                dismissDialog();
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 判断触摸点是否在dialog外部
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {
        // Coordinates are relative to the dialog window, so a point counts as outside when it lies
        // more than the window touch slop beyond the decor view. For example, with slop 16 and a
        // decor view 1080 wide, x = 1097 and x = -17 are outside, but x = 1090 is not.
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

}
