/*
 * Shows an editable price, discount and comment for one product colour, with a toggle that applies
 * the discount to all items, and hands the entered values to a SubmitListener on confirm. The
 * constructor only stores the values, because the views exist only after onCreate inflates the
 * layout and ButterKnife binds them. onCreate then fills the labels through DbLookup and copies
 * the stored values into the views. Tapping the all-discount row flips discountAll and its icon.
 * The confirm view passes the ids, the three raw strings and that flag to the listener, then
 * closes the dialog.
 */
package com.torritor.uniontop.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.uniontop.R;
import com.torritor.uniontop.config.SalesmanFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.ViewUtils;

public class ClothProductDialog extends Dialog {
    private Context context;
    private int productId = -1;
    private int colorId = -1;
    private Boolean hideColorName;
    private String productNo;
    private String colorName;
    private String comment;
    /**
     * Current state of the all-discount toggle; it starts from the constructor value and is the
     * value submit reports.
     */
    private boolean discountAll = false;

    @BindView(R.id.tv_dialog_product_no_tag)
    TextView tv_dialog_product_no_tag;
    @BindView(R.id.tv_dialog_product_no)
    TextView tv_dialog_product_no;
    @BindView(R.id.tv_dialog_color_name_tag)
    TextView tv_dialog_color_name_tag;
    @BindView(R.id.tv_dialog_color_name)
    TextView tv_dialog_color_name;
    @BindView(R.id.tv_dialog_product_price_tag)
    TextView tv_dialog_product_price_tag;
    @BindView(R.id.et_dialog_product_price)
    EditText et_dialog_product_price;
    @BindView(R.id.tv_dialog_product_discount_tag)
    TextView tv_dialog_product_discount_tag;
    @BindView(R.id.et_dialog_product_discount)
    EditText et_dialog_product_discount;
    @BindView(R.id.iv_all_discount)
    ImageView iv_all_discount;
    @BindView(R.id.ll_dialog_product_comment)
    View ll_dialog_product_comment;
    @BindView(R.id.tv_dialog_product_comment_tag)
    TextView tv_dialog_product_comment_tag;
    @BindView(R.id.et_dialog_product_comment)
    EditText et_dialog_product_comment;
    @BindView(R.id.tv_dialog_sure)
    TextView tv_dialog_sure;
    @BindView(R.id.ll_dialog_color_name)
    View ll_dialog_color_name;

    /**
     * Optional; when it is null, confirming still closes the dialog but reports nothing.
     */
    private SubmitListener submitListener;

    /**
     * Values are only stored here. The views are not bound yet, so bindValues applies the values
     * during onCreate.
     */
    public ClothProductDialog(@NonNull Context context, int productId, int colorId, boolean hideColorName, String productNo, String colorName, String comment, boolean discountAll) {
        super(context, R.style.dialog);

        this.context = context;
        this.productId = productId;
        this.colorId = colorId;
        this.hideColorName = hideColorName;
        this.productNo = productNo;
        this.colorName = colorName;
        this.comment = comment;
        this.discountAll = discountAll;
    }

    private void initLabels() {
        // DbLookup.translateOrDefault receives a fallback key and a resource id for each label.
        tv_dialog_product_no_tag.setText(DbLookup.translateOrDefault("Product No.", 2131624686));
        tv_dialog_color_name_tag.setText(DbLookup.translateOrDefault("Colour", 2131624111));
        tv_dialog_product_price_tag.setText(DbLookup.translateOrDefault("Unit Price", 2131624649));
        tv_dialog_product_discount_tag.setText(DbLookup.translateOrDefault("discount", 2131624226));
        tv_dialog_sure.setText(DbLookup.translateOrDefault("Confirm", 2131624126));
    }

    /**
     * The colour row and the comment row exclude each other. The comment row shows only when the
     * colour row is hidden and SalesmanFlags.showsDetailComments() returns true; otherwise the
     * colour row shows and the comment row is gone.
     */
    private void bindValues() {
        tv_dialog_product_no.setText(productNo);
        tv_dialog_color_name.setText(colorName);
        et_dialog_product_comment.setText(comment);
        if (hideColorName) {
            ll_dialog_color_name.setVisibility(View.GONE);
            if (SalesmanFlags.showsDetailComments()) {
                ll_dialog_product_comment.setVisibility(View.VISIBLE);
            } else {
                ll_dialog_product_comment.setVisibility(View.GONE);
            }
        } else {
            ll_dialog_color_name.setVisibility(View.VISIBLE);
            ll_dialog_product_comment.setVisibility(View.GONE);
        }

        // Sets the icon from the starting flag, so the first toggle in allDiscount flips from what
        // the user actually sees.
        if (discountAll) {
            ViewUtils.setImageRes(iv_all_discount, R.mipmap.ic_all_discount_checked);
        } else {
            ViewUtils.setImageRes(iv_all_discount, R.mipmap.ic_all_discount_normal);
        }
    }

    /**
     * Flips the flag and the icon together; for example, starting from false, one tap sets true
     * with the checked icon and a second tap restores false with the normal icon.
     */
    @OnClick(R.id.ll_dialog_product_all_discount)
    void allDiscount() {
        if (discountAll) {
            discountAll = false;
            ViewUtils.setImageRes(iv_all_discount, R.mipmap.ic_all_discount_normal);
        } else {
            discountAll = true;
            ViewUtils.setImageRes(iv_all_discount, R.mipmap.ic_all_discount_checked);
        }
    }

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @OnTextChanged(value = R.id.et_dialog_product_discount, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void changeDiscount() {
        NumberUtils.parseFloat(et_dialog_product_discount.getText().toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. The layout must be set before ButterKnife.bind looks up the views,
        // and initLabels and bindValues must run after bind, or the view fields are still null.
        this.setContentView(R.layout.dialog_cloth_product);
        ButterKnife.bind(this);
        this.setCancelable(true);

        initLabels();
        bindValues();
    }

    @OnClick(R.id.tv_dialog_sure)
    void submit() {
        // Values are passed as raw text without parsing, so empty fields arrive as empty strings
        // and the listener does any conversion.
        String discount = et_dialog_product_discount.getText().toString();
        String price = et_dialog_product_price.getText().toString();
        String comment = et_dialog_product_comment.getText().toString();
        if (submitListener != null) {
            submitListener.onSubmit(productId, colorId, discount, price, comment, discountAll);
        }
        // Dismisses whether or not a listener was set.
        dismiss();
    }

    public interface SubmitListener {
        void onSubmit(int productId, int colorId, String discount, String price, String comment, boolean discountAll);
    }
}
