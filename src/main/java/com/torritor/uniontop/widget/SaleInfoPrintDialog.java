/*
 * Bottom-sheet dialog of sale-order actions (edit, delete, share as sale or delivery order, print)
 * that reports each tap to an OrderActionListener. onCreate inflates the layout, stretches the
 * window to screen width at the bottom, binds views through the generated
 * SaleInfoPrintDialog_ViewBinding, then sets translated labels and hides edit or delete rows the
 * user lacks permission for. The caller must set a listener before the dialog can be tapped,
 * because the click handlers call it without a null check. dismissAndNotify both clears the
 * bindings and cancels, so it can run only once per bind.
 */
package com.torritor.uniontop.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torritor.uniontop.bean.appconfig.Purview;
import com.torritor.uniontop.R;

import java.util.Objects;

import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.ViewUtils;

public class SaleInfoPrintDialog extends Dialog {

    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_sale_order_tag)
    TextView tv_sale_order_tag;
    @BindView(R.id.ll_edit_order)
    View ll_edit_order;
    @BindView(R.id.ll_delete_order)
    View ll_delete_order;
    @BindView(R.id.tv_send_order)
    TextView tv_send_order;

    private SaleInfoPrintDialog.OrderActionListener listener;
    private Unbinder unbinder;

    /**
     * Derived in the constructor: the configured sale print language, or the device's language
     * code (for example "en") when the setting is "system".
     */
    private String printLanguage = "";
    private boolean cancelOnTouchOutside = true;

    private Context context;
    private boolean printing = false;

    public interface OrderActionListener {

        void onShare(String type);

        void onEdit();

        void onDelete();

        void onPrint();
    }

    public SaleInfoPrintDialog(Context context) {
        super(context, R.style.dialog_hint);
        this.context = context;
        if ("system".equals(AppConfigHolder.getConfig().getSale_print_lang())) {
            printLanguage = java.util.Locale.getDefault().getLanguage();
        } else {
            printLanguage = AppConfigHolder.getConfig().getSale_print_lang();
        }
    }

    /**
     * The binding's unbind throws IllegalStateException if it runs twice, so a second call here
     * fails instead of cancelling again.
     */
    public void dismissAndNotify() {
        unbinder.unbind();
        cancel();
    }

    /**
     * The view ids for these handlers are wired in SaleInfoPrintDialog_ViewBinding, not by the
     * annotations.
     */
    @OnClick
    void deleteOrder() {
        listener.onDelete();

    }

    public SaleInfoPrintDialog setListener(SaleInfoPrintDialog.OrderActionListener listener) {
        this.listener = listener;
        return this;
    }

    @OnClick
    void editOrder() {
        listener.onEdit();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_print_sale_info);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Screen metrics come from the constructor's context, because the dialog window has no
        // size yet.
        Objects.requireNonNull(manager).getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.gravity = Gravity.BOTTOM;
        // The factor 1.0 makes the width the full screen width, for example 1080 px stays 1080.
        params.width = (int) (dm.widthPixels * 1.0);
        getWindow().setAttributes(params);
        // Binding must follow setContentView so the views exist, and updateTexts must follow
        // binding because it uses the bound fields.
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        updateTexts();
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // The back key is always consumed; the dialog closes only once a listener has been
                // set, so without one the back key does nothing.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (listener != null) {
                        dismissAndNotify();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cancelOnTouchOutside) {
            // Touches inside the window are passed to the superclass unchanged; only a touch
            // outside, with a listener set, closes the dialog.
            if (isTouchOutside(getContext(), event) && listener != null) {
                dismissAndNotify();
            }
        }
        return super.onTouchEvent(event);
    }

    @OnClick
    void print() {
        listener.onPrint();
    }

    @OnClick
    void shareSendOrder() {
        listener.onShare("send_order");

    }

    @OnClick
    void shareWhatsapp() {
        listener.onShare("sale_order");

    }

    @OnClick
    void toColse() {
        dismissAndNotify();
    }

    /**
     * Event coordinates are relative to the window, so a negative value or one past the decor size
     * means outside. With a slop of 8 and a width of 1080, x = 1090 is outside but x = -5 and x =
     * 1085 are not.
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return x < -slop || y < -slop
                || x > (decorView.getWidth() + slop) || y > (decorView.getHeight() + slop);
    }

    private void updateTexts() {
        tv_edit.setText(DbLookup.translateToCn("Edit"));
        tv_delete.setText(DbLookup.translateToCn("delete"));
        tv_sale_order_tag.setText(DbLookup.translateToCn("sales_order"));
        tv_send_order.setText(DbLookup.translateToCn("delivery_order"));

        Purview purview = AppConfigHolder.getPurview();
        // Each row is shown only when the sale-order permissions contain the matching "update" or
        // "delete" entry.
        if (!purview.getSaleOrder().contains("update")) {
            ViewUtils.setVisibleOrGone(ll_edit_order, false);
        } else {
            ViewUtils.setVisibleOrGone(ll_edit_order, true);
        }
        if (!purview.getSaleOrder().contains("delete")) {
            ViewUtils.setVisibleOrGone(ll_delete_order, false);
        } else {
            ViewUtils.setVisibleOrGone(ll_delete_order, true);
        }
    }
}
