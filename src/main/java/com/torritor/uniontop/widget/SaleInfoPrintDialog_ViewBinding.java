/*
 * Connects SaleInfoPrintDialog to its layout. The constructor finds each required view in the
 * source view, assigns it to the dialog's field and attaches debounced click listeners that call
 * the dialog's handler methods. It keeps each clickable view so that unbind can later remove the
 * listeners and null the dialog's fields. The dialog creates it through ButterKnife.bind and
 * releases it in dismissAndNotify.
 */
package com.torritor.uniontop.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class SaleInfoPrintDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a second unbind is detected.
     */
    private SaleInfoPrintDialog target;

    private View editOrderView;
    private View deleteOrderView;
    private View shareWhatsappView;
    private View shareSendOrderView;
    private View closeView;
    private View printView;

    public SaleInfoPrintDialog_ViewBinding(SaleInfoPrintDialog target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; the view is also saved in its own field because
        // unbind needs it later.
        View view;
        target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
        target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        target.tv_sale_order_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_order_tag, "field 'tv_sale_order_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_edit_order, "field 'll_edit_order' and method 'editOrder'");
        target.ll_edit_order = view;
        editOrderView = view;
        // Debouncing collapses rapid repeat taps, so a double tap cannot fire the same action
        // twice at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_delete_order, "field 'll_delete_order' and method 'deleteOrder'");
        target.ll_delete_order = view;
        deleteOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteOrder();
            }
        });
        target.tv_send_order = Utils.findRequiredViewAsType(source, R.id.tv_send_order, "field 'tv_send_order'", TextView.class);
        // This area has no field on the dialog; it only routes taps to shareWhatsapp, which
        // reports the "sale_order" share type.
        view = Utils.findRequiredView(source, R.id.share_whatsapp_area, "method 'shareWhatsapp'");
        shareWhatsappView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareWhatsapp();
            }
        });
        // Taps here reach shareSendOrder, which reports the "delivery_order" translation's
        // "send_order" share type.
        view = Utils.findRequiredView(source, R.id.send_order, "method 'shareSendOrder'");
        shareSendOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareSendOrder();
            }
        });
        // The close area calls toColse, which unbinds and cancels through dismissAndNotify.
        view = Utils.findRequiredView(source, R.id.close_area, "method 'toColse'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toColse();
            }
        });
        view = Utils.findRequiredView(source, R.id.print, "method 'print'");
        printView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.print();
            }
        });
    }

    @Override
    public void unbind() {
        SaleInfoPrintDialog target = this.target;
        // A second call fails here, before any field is touched.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_edit = null;
        target.tv_delete = null;
        target.tv_sale_order_tag = null;
        target.ll_edit_order = null;
        target.ll_delete_order = null;
        target.tv_send_order = null;

        // Removing each listener drops the view's reference to the dialog, so later taps reach no
        // handler. Nulling the saved views lets them be collected.
        editOrderView.setOnClickListener(null);
        editOrderView = null;
        deleteOrderView.setOnClickListener(null);
        deleteOrderView = null;
        shareWhatsappView.setOnClickListener(null);
        shareWhatsappView = null;
        shareSendOrderView.setOnClickListener(null);
        shareSendOrderView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        printView.setOnClickListener(null);
        printView = null;
    }
}
