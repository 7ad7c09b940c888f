/*
 * Connects ClothProductSizeDialog's annotated fields and handlers to its layout for the
 * ButterKnife library. The constructor looks up every view by id and casts it into the dialog's
 * fields. It adds TextWatchers on the volume, metre and discount inputs that call the dialog's
 * after-text-change handlers. It adds debounced click listeners for the apply-to-all row, confirm
 * and the four +/- buttons. It keeps each view that received a listener, plus its watcher, so
 * unbind can detach exactly those and clear every field.
 */
package com.torritor.uniontop.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.uniontop.R;

public class ClothProductSizeDialog_ViewBinding implements Unbinder
{
    /**
     * The dialog being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private com.torritor.uniontop.widget.ClothProductSizeDialog target;

    /**
     * Views that received listeners, kept with their watchers because removeTextChangedListener
     * needs the same watcher instance that was added.
     */
    private android.view.View volumeView;
    private android.text.TextWatcher volumeWatcher;
    private android.view.View meterView;
    private android.text.TextWatcher meterWatcher;
    private android.view.View discountView;
    private android.text.TextWatcher discountWatcher;
    private android.view.View allDiscountView;
    private android.view.View sureView;
    private android.view.View volumeAddView;
    private android.view.View volumeSubView;
    private android.view.View meterAddView;
    private android.view.View meterSubView;

    /**
     * Touches views, so it belongs on the UI thread. Each required lookup fails at once with an
     * error quoting its field or method description if the id is absent or the view has another
     * type. A layout change that drops or retypes one of these ids therefore breaks dialog
     * creation instead of leaving a null field.
     */
    @UiThread
    public ClothProductSizeDialog_ViewBinding(final com.torritor.uniontop.widget.ClothProductSizeDialog target, View source)
    {
        this.target = target;

        View view;
        target.tv_dialog_product_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_product_no_tag,
                "field 'tv_dialog_product_no_tag'", TextView.class);
        target.tv_dialog_product_no = Utils.findRequiredViewAsType(source, R.id.tv_dialog_product_no, "field 'tv_dialog_product_no'",
                TextView.class);
        target.tv_dialog_color_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_color_name_tag,
                "field 'tv_dialog_color_name_tag'", TextView.class);
        target.tv_dialog_color_name = Utils.findRequiredViewAsType(source, R.id.tv_dialog_color_name, "field 'tv_dialog_color_name'",
                TextView.class);
        target.tv_dialog_size_volume_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_size_volume_tag,
                "field 'tv_dialog_size_volume_tag'", TextView.class);
        // Fetched as a plain View first, so one reference can be cast into the dialog's field and
        // also kept for the watcher.
        view = Utils.findRequiredView(source, R.id.et_dialog_size_volume, "field 'et_dialog_size_volume' and method 'changeVolume'");
        target.et_dialog_size_volume = Utils.castView(view, R.id.et_dialog_size_volume, "field 'et_dialog_size_volume'",
                EditText.class);
        volumeView = view;
        // Only afterTextChanged does work, matching the AFTER_TEXT_CHANGED callback on
        // changeVolume. It also fires for setText from code, which is how the dialog's clamping
        // and +/- buttons refresh the total.
        volumeWatcher = new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3)
            {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3)
            {
            }

            @Override
            public void afterTextChanged(Editable p0)
            {
                target.changeVolume();
            }
        };
        ((TextView) view).addTextChangedListener(volumeWatcher);
        target.tv_dialog_size_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_size_num_tag,
                "field 'tv_dialog_size_num_tag'", TextView.class);
        // Same pattern for the metre field, forwarding each change to changeMeter.
        view = Utils.findRequiredView(source, R.id.et_dialog_size_num, "field 'et_dialog_size_num' and method 'changeMeter'");
        target.et_dialog_size_num = Utils.castView(view, R.id.et_dialog_size_num, "field 'et_dialog_size_num'",
                EditText.class);
        meterView = view;
        meterWatcher = new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3)
            {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3)
            {
            }

            @Override
            public void afterTextChanged(Editable p0)
            {
                target.changeMeter();
            }
        };
        ((TextView) view).addTextChangedListener(meterWatcher);
        target.tv_dialog_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_product_price_tag,
                "field 'tv_dialog_product_price_tag'", TextView.class);
        target.et_dialog_product_price = Utils.findRequiredViewAsType(source, R.id.et_dialog_product_price,
                "field 'et_dialog_product_price'", EditText.class);
        target.tv_dialog_product_discount_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_product_discount_tag,
                "field 'tv_dialog_product_discount_tag'", TextView.class);
        // Same pattern for the discount field, forwarding each change to changeDiscount.
        view = Utils.findRequiredView(source, R.id.et_dialog_product_discount, "field 'et_dialog_product_discount' and method 'changeDiscount'");
        target.et_dialog_product_discount = Utils.castView(view, R.id.et_dialog_product_discount, "field 'et_dialog_product_discount'",
                EditText.class);
        discountView = view;
        discountWatcher = new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3)
            {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3)
            {
            }

            @Override
            public void afterTextChanged(Editable p0)
            {
                target.changeDiscount();
            }
        };
        ((TextView) view).addTextChangedListener(discountWatcher);
        // The whole row, not only the checkbox image, is the click target for the apply-to-all
        // toggle.
        view = Utils.findRequiredView(source, R.id.ll_all_discount, "field 'll_all_discount' and method 'allDiscount'");
        target.ll_all_discount = Utils.castView(view, R.id.ll_all_discount, "field 'll_all_discount'", LinearLayout.class);
        allDiscountView = view;
        // DebouncingOnClickListener ignores further clicks on any such listener until the main
        // thread has finished with the current one. A fast double tap therefore runs the handler
        // only once, which matters most for confirm.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.allDiscount();
            }
        });
        target.tv_all_discount_tag = Utils.findRequiredViewAsType(source, R.id.tv_all_discount_tag, "field 'tv_all_discount_tag'",
                TextView.class);
        target.iv_all_discount = Utils.findRequiredViewAsType(source, R.id.iv_all_discount, "field 'iv_all_discount'",
                ImageView.class);
        // Confirm button: kept as a field for its label and bound to submit.
        view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'submit'");
        target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'",
                TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.submit();
            }
        });
        // Bound as plain View because the dialog only changes its visibility.
        target.ll_dialog_product_total_meter = Utils.findRequiredView(source, R.id.ll_dialog_product_total_meter,
                "field 'll_dialog_product_total_meter'");
        target.tv_dialog_product_total_meter_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_product_total_meter_tag,
                "field 'tv_dialog_product_total_meter_tag'", TextView.class);
        target.ll_dialog_size_name = Utils.findRequiredView(source, R.id.ll_dialog_size_name, "field 'll_dialog_size_name'");
        target.tv_dialog_size_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_size_name_tag,
                "field 'tv_dialog_size_name_tag'", TextView.class);
        target.tv_dialog_size_name = Utils.findRequiredViewAsType(source, R.id.tv_dialog_size_name, "field 'tv_dialog_size_name'",
                TextView.class);
        target.tv_dialog_product_total_meter = Utils.findRequiredViewAsType(source, R.id.tv_dialog_product_total_meter,
                "field 'tv_dialog_product_total_meter'", TextView.class);
        // The four +/- buttons have no fields in the dialog; they are looked up only to attach
        // click handlers and are held here for unbind.
        view = Utils.findRequiredView(source, R.id.ll_dialog_size_volume_add, "method 'volumeAdd'");
        volumeAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.volumeAdd();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dialog_size_volume_sub, "method 'volumeSub'");
        volumeSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.volumeSub();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dialog_size_name_add, "method 'meterAdd'");
        meterAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.meterAdd();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dialog_size_name_sub, "method 'meterSub'");
        meterSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.meterSub();
            }
        });
    }

    /**
     * Detaches everything the constructor attached. Target is cleared first, so a second call
     * throws IllegalStateException instead of touching views already released.
     */
    @CallSuper
    @Override
    public void unbind()
    {
        com.torritor.uniontop.widget.ClothProductSizeDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the dialog's references to the layout. The listeners are removed just below in the
        // same call, so no handler runs against these cleared fields.
        target.tv_dialog_product_no_tag = null;
        target.tv_dialog_product_no = null;
        target.tv_dialog_color_name_tag = null;
        target.tv_dialog_color_name = null;
        target.tv_dialog_size_volume_tag = null;
        target.et_dialog_size_volume = null;
        target.tv_dialog_size_num_tag = null;
        target.et_dialog_size_num = null;
        target.tv_dialog_product_price_tag = null;
        target.et_dialog_product_price = null;
        target.tv_dialog_product_discount_tag = null;
        target.et_dialog_product_discount = null;
        target.ll_all_discount = null;
        target.tv_all_discount_tag = null;
        target.iv_all_discount = null;
        target.tv_dialog_sure = null;
        target.ll_dialog_product_total_meter = null;
        target.tv_dialog_product_total_meter_tag = null;
        target.ll_dialog_size_name = null;
        target.tv_dialog_size_name_tag = null;
        target.tv_dialog_size_name = null;
        target.tv_dialog_product_total_meter = null;

        ((TextView) volumeView).removeTextChangedListener(volumeWatcher);
        // Each watcher was removed from the view it was added to before both references are
        // dropped.
        volumeWatcher = null;
        volumeView = null;
        ((TextView) meterView).removeTextChangedListener(meterWatcher);
        meterWatcher = null;
        meterView = null;
        ((TextView) discountView).removeTextChangedListener(discountWatcher);
        discountWatcher = null;
        discountView = null;

        // A null click listener detaches the debounced handler, so these views no longer reference
        // the dialog.
        allDiscountView.setOnClickListener(null);
        allDiscountView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        volumeAddView.setOnClickListener(null);
        volumeAddView = null;
        volumeSubView.setOnClickListener(null);
        volumeSubView = null;
        meterAddView.setOnClickListener(null);
        meterAddView = null;
        meterSubView.setOnClickListener(null);
        meterSubView = null;
    }
}
