/*
 * Edits one sale line held in a SaleDetail. Price, quantity, discount, storage package size and an
 * "all discount" choice can be changed, and the results are written back. onCreate binds the
 * views, then populateViews copies the SaleDetail values into fields and sets up the labels and
 * rows according to product and salesman flags. The plus and minus buttons, the text handlers and
 * the storage popup keep sumQuantity between 0 and maxQuantity and discount between 0 and 100.
 * submit stores the fields into the same SaleDetail, reports the discount and the toggle to the
 * listener, and closes the dialog. setSource must be called before the first show, because
 * populateViews reads source inside onCreate.
 */
package com.torritor.uniontop.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.config.SalesmanFlags;
import com.torritor.uniontop.database.table.Storage;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.SaleDetailUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.util.DecimalUtils;

import java.util.ArrayList;
import java.util.List;

public class SaleProductDialog extends Dialog {

    @BindView(R.id.tv_sale_product_unit_price_tag) TextView tv_unit_price_tag;
    @BindView(R.id.tv_sale_product_quantity_tag) TextView product_quantity_tag_tv;
    @BindView(R.id.tv_sale_product_amount_per_box_tag) TextView tv_amount_per_box_tag;
    @BindView(R.id.tv_sale_product_discount_tag) TextView tv_sale_product_discount_tag;
    @BindView(R.id.tv_all_discount_tag) TextView tv_all_discount_tag;
    @BindView(R.id.tv_sale_product_comment_tag) TextView tv_sale_product_comment_tag;
    @BindView(R.id.tv_sale_product_product_no) TextView no_tv;
    @BindView(R.id.tv_sale_product_params) TextView params_tv;
    @BindView(R.id.et_sale_product_price) EditText price_et;
    @BindView(R.id.et_sale_product_quantity) EditText quantity_et;
    @BindView(R.id.et_sale_product_discount) EditText discount_et;
    @BindView(R.id.tv_storage_capability) TextView capability_tv;
    @BindView(R.id.ll_storage_capability) LinearLayout capability_layout;
    @BindView(R.id.ll_all_discount) LinearLayout ll_all_discount;
    @BindView(R.id.ll_sale_product_discount) LinearLayout ll_discount;
    @BindView(R.id.rl_sale_product_comment) View rl_comment;
    @BindView(R.id.et_sale_product_comment) EditText comment;
    @BindView(R.id.iv_sale_product_all_discount)
    ImageView iv_all_discount;
    @BindView(R.id.tail_box_iv) ImageView tail_box_iv;
    @BindView(R.id.ll_product_price) View ll_product_price;
    /**
     * Whether the discount should apply to all lines; it is flipped by the toggle row and only
     * handed out in submit.
     */
    private boolean allDiscount;
    private SaleDetail saleDetail;
    private String price;
    private String sumQuantity;
    /**
     * Upper bound for sumQuantity. At first it is quantity plus sum_qua, for example 8 left plus 2
     * chosen gives 10, and submit stores max minus sum back as the remaining quantity.
     */
    private String maxQuantity;
    private String discount;
    private int capability;
    /**
     * Mantissa value 2 shows the tail box icon and makes submit label the line "Tail box"; any
     * other value means a whole box.
     */
    private int mantissa;
    private Context context;
    /**
     * Stays null unless storage format 2 is on and there is more than one storage entry; the
     * labels follow the order of getStorageList, so a popup position indexes both.
     */
    private List<String> capabilityLabels;
    private Unbinder unbinder;
    /**
     * Starts empty, so the "turnSale" branch in populateViews is taken only after setSource sets
     * that value.
     */
    private String source = "";

    public void setSource(String source) {
        this.source = source;
    }

    public interface OnSubmitListener {
        void onSubmit(String discount, boolean allDiscount);
    }

    private OnSubmitListener submitListener;

    public void setSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * saleDetail is the caller's object; submit changes it in place rather than returning a copy.
     */
    public SaleProductDialog(@NonNull Context context, SaleDetail saleDetail, boolean allDiscount) {
        super(context, R.style.dialog);
        this.context = context;
        this.saleDetail = saleDetail;
        this.allDiscount = allDiscount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_product);
        // Binding must come before populateViews, because populateViews writes through the bound
        // views, and the returned Unbinder is kept for closeDialog.
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        populateViews();
    }

    private void populateViews() {
        tv_unit_price_tag.setText(DbLookup.translateOrDefault("Unit Price", 2131624649));
        product_quantity_tag_tv.setText(DbLookup.translateOrDefault("Quantity", 2131624724));
        tv_amount_per_box_tag.setText(DbLookup.translateOrDefault("Quantity per box", 2131624725));
        tv_sale_product_discount_tag.setText(DbLookup.translateOrDefault("discount", 2131624226));
        tv_sale_product_comment_tag.setText(DbLookup.translateOrDefault("Remarks", 2131624750));
        ViewUtils.setVisibleOrGone(ll_product_price, ProductFlags.isProductTypeSingle());
        ViewUtils.setVisibleOrGone(ll_discount, ProductFlags.canIndexProductFactory());

        // Called before any of the getters below read saleDetail.
        SaleDetailUtils.fillStorageQuantity(saleDetail);

        price = saleDetail.getPrice();
        sumQuantity = saleDetail.getSum_qua();
        capability = saleDetail.getCapability();
        discount = saleDetail.getDiscount();
        mantissa = saleDetail.getMantissa();
        // Example of the other case: quantity 8 and sum_qua 2 give maxQuantity "10".
        if ("turnSale".equals(source)) {
            //销售转出库单，数量为负数，则最大值强制改为0
            if (NumberUtils.parseFloat(saleDetail.getQuantity()) < 0) {
                maxQuantity = "0";
            } else {
                maxQuantity = DecimalUtils.add(saleDetail.getQuantity(), saleDetail.getSum_qua());
            }
        } else {
            maxQuantity = DecimalUtils.add(saleDetail.getQuantity(), saleDetail.getSum_qua());
        }

        if (ProductFlags.isProductColorEnabled() || ProductFlags.isProductSizeEnabled()) {
            params_tv.setVisibility(View.VISIBLE);
        }

        if (saleDetail.getMantissa() == 2) {
            tail_box_iv.setVisibility(View.VISIBLE);
        } else {
            tail_box_iv.setVisibility(View.GONE);
        }
        // In storage format 2 the quantity counts packages, so the package size row is shown and
        // the quantity label changes.
        if (ProductFlags.isStorageFormat2()) {
            capability_layout.setVisibility(View.VISIBLE);
            product_quantity_tag_tv.setText(DbLookup.translateOrDefault("number of package", 2131624519));
            capability_tv.setText(capability + "");
            // With a single storage entry there is nothing to choose. The row's click handler is
            // replaced with null, which also stops capabilityClick from opening a popup with a
            // null label list.
            if (saleDetail.getStorageList().size() == 1) {
                capability_layout.setOnClickListener(null);
                capability_tv.setCompoundDrawables(null, null, null, null);
                ViewUtils.setTextColorRes(capability_tv, R.color.grey_light);
            } else {
                capabilityLabels = new ArrayList<>();
                for (Storage storage : saleDetail.getStorageList()) {
                    capabilityLabels.add(storage.getCapability() + "");
                }
            }
        } else {
            product_quantity_tag_tv.setText(DbLookup.translateOrDefault("Quantity", 2131624724));
        }
        // Decimal quantities are accepted only when the quantity format flag allows them;
        // otherwise whole numbers only.
        if (ProductFlags.isQuantityFormatNotOne()) {
            quantity_et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            quantity_et.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        no_tv.setText(StringUtils.nullToEmpty(saleDetail.getProduct_no()));
        // Colour and size are joined with two spaces, and trim removes the leftover spaces when
        // one side displays as empty.
        params_tv.setText((StringUtils.displayText(saleDetail.getColor_name()) + "  " + StringUtils
                .displayText(saleDetail.getSize_name())).trim());
        // These calls fire the bound text handlers, the same path discountChanged relies on with
        // its ignore flag. quantityChanged then checks the new text against maxQuantity, so
        // maxQuantity has to be set above this point.
        ViewUtils.setTextAndCursorEnd(price_et, StringUtils.formatPrice(price));
        ViewUtils.setTextAndCursorEnd(quantity_et, StringUtils.formatNumber(sumQuantity));
        ViewUtils.setTextAndCursorEnd(discount_et, StringUtils.formatNumber(discount));

        if (SalesmanFlags.showsDetailComments()) {
            rl_comment.setVisibility(View.VISIBLE);
            ViewUtils.setTextAndCursorEnd(comment, StringUtils.nullToEmpty(saleDetail.getDetail_comments()));
        } else {
            rl_comment.setVisibility(View.GONE);
        }

        // checked / unchecked box icon
        if (allDiscount) {
            ViewUtils.setImageRes(iv_all_discount, R.mipmap.ic_all_discount_checked);
        } else {
            ViewUtils.setImageRes(iv_all_discount, R.mipmap.ic_all_discount_normal);
        }
    }

    /**
     * Only the flag and the checkbox icon change here; the choice takes effect when submit passes
     * it to the listener.
     */
    @OnClick(R.id.rl_sale_product_all_discount)
    void allDiscount() {
        if (allDiscount) {
            allDiscount = false;
            ViewUtils.setImageRes(iv_all_discount, R.mipmap.ic_all_discount_normal);
        } else {
            allDiscount = true;
            ViewUtils.setImageRes(iv_all_discount, R.mipmap.ic_all_discount_checked);
        }
    }

    @OnClick(R.id.rl_dialog_sale_product_bg)
    void bgClick() {
        closeDialog();
    }

    /**
     * The keyboard is hidden before unbind because unbind clears price_et. A second call would
     * fail inside unbind, since the bindings are already cleared.
     */
    public void closeDialog() {
        ViewUtils.hideKeyboard(context, price_et);
        unbinder.unbind();
        cancel();

    }

    /**
     * Opens the list of package sizes anchored on capability_tv; a chosen position is passed to
     * applyStorage.
     */
    @OnClick(R.id.ll_storage_capability)
    void capabilityClick() {
        new OptionPopup(context)
                .setItems(capabilityLabels).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                applyStorage(position);
            }
        }).show(capability_tv);
    }

    /**
     * Switching storage replaces maxQuantity with that storage's own quantity rather than quantity
     * plus sum_qua, and takes its package size and mantissa.
     */
    private void applyStorage(int position) {
        Storage storage = saleDetail.getStorageList().get(position);
        capability_tv.setText(capabilityLabels.get(position));
        capability = storage.getCapability();
        maxQuantity = storage.getQuantity() + "";

        mantissa = storage.getMantissa();

        if (mantissa == 2) {
            tail_box_iv.setVisibility(View.VISIBLE);
        } else {
            tail_box_iv.setVisibility(View.GONE);
        }

        // If the current amount no longer fits, it drops to the new maximum: max "4" with sum "6"
        // sets sum "4". No ignore flag is set, so quantityChanged checks the new text again.
        if (NumberUtils.parseFloat(maxQuantity) < NumberUtils.parseFloat(sumQuantity)) {
            sumQuantity = maxQuantity;
            quantity_et.setText(StringUtils.formatNumber(sumQuantity));
        }

    }

    @OnClick(R.id.rl_sale_product_count_add)
    void countAddClick() {
        // Example: sum "9" and max "10" give "10". At "10", the result "11" is over the limit, so
        // a toast shows the maximum and the amount stays at "10".
        String result = DecimalUtils.add(sumQuantity + "", "1");
        if (NumberUtils.parseFloat(result) > NumberUtils.parseFloat(maxQuantity)) {
            if (ProductFlags.isStorageFormat2()) {
                ToastUtils.showToast(DbLookup.translateOrDefault("max.", 2131624423) + StringUtils.formatNumber(maxQuantity)
                        + DbLookup.translateOrDefault("boxs", 2131624053));
            } else {
                ToastUtils.showToast(DbLookup.translateOrDefault("max.", 2131624423) + StringUtils.formatNumber(maxQuantity)
                        + DbLookup.translateOrDefault("pice", 2131624591));
            }
            this.sumQuantity = maxQuantity;
        } else {
            this.sumQuantity = result;
        }

        // Set so quantityChanged skips the change caused by the setText below and does not check
        // sumQuantity a second time.
        ignoreQuantityChange = true;
        quantity_et.setText(StringUtils.formatNumber(sumQuantity));
        quantity_et.setSelection(quantity_et.getText().length());
    }

    @OnClick(R.id.rl_sale_product_count_sub)
    void countSubClick() {
        // Subtraction is floored at zero: sum "0.5" gives "-0.5", so "0" is stored instead.
        String result = DecimalUtils.subtract(sumQuantity + "", "1");
        if(NumberUtils.parseFloat(result)<0){
            this.sumQuantity="0";
        }else{
            this.sumQuantity = result;
        }
        ignoreQuantityChange = true;
        quantity_et.setText(StringUtils.formatNumber(sumQuantity));
        quantity_et.setSelection(quantity_et.getText().length());
    }

    // set before the quantity text is changed from code, so the next change event is skipped
    private boolean ignoreQuantityChange;

    @OnTextChanged(R.id.et_sale_product_quantity)
    void quantityChanged(Editable s) {
        if (ignoreQuantityChange) {
            ignoreQuantityChange = false;
            return;
        }
        float number = NumberUtils.parseFloat(s.toString());
        // Anything below 0 or above maxQuantity resets to the maximum. With max 10, typing 12
        // shows the toast and puts "10" back in the field.
        if (!(number >= 0 && number <= NumberUtils.parseFloat(maxQuantity))) {
            if (ProductFlags.isStorageFormat2()) {
                ToastUtils.showToast(DbLookup.translateOrDefault("max.", 2131624423) + StringUtils.formatNumber(maxQuantity)
                        + DbLookup.translateOrDefault("boxs", 2131624053));
            } else {
                ToastUtils.showToast(DbLookup.translateOrDefault("max.", 2131624423) + StringUtils.formatNumber(maxQuantity)
                        + DbLookup.translateOrDefault("pice", 2131624591));
            }
            sumQuantity = maxQuantity;
            ignoreQuantityChange = true;
            quantity_et.setText(StringUtils.formatNumber(sumQuantity));
            quantity_et.setSelection(quantity_et.getText().length());
        } else {
            // The value is stored as a float string, so typing "3" leaves sumQuantity as "3.0",
            // which submit then uses.
            sumQuantity = number + "";
        }
    }

    @OnTextChanged(R.id.et_sale_product_price)
    void priceChanged(Editable s) {
        // Price is taken as typed with no range check; submit writes it to both price and
        // promotion price.
        price = s.toString();
    }

    // set before the discount text is changed from code, so the next change event is skipped
    private boolean ignoreDiscountChange;

    @OnTextChanged(R.id.et_sale_product_discount)
    void discountChanged(Editable s) {
        if (ignoreDiscountChange) {
            ignoreDiscountChange = false;
            return;
        }
        // A lone "." becomes "0.". The flag makes the change event caused by that rewrite return
        // early, and this call then carries on parsing s.
        if (s.toString().equals(".")) {
            ignoreDiscountChange = true;
            ViewUtils.setTextAndCursorEnd(discount_et, "0." );
        }
        float discount = NumberUtils.parseFloat(s.toString());
        // The discount must lie between 0 and 100. Otherwise the text reverts to the last accepted
        // value, so with "10" accepted, typing "150" puts "10" back.
        if (!(discount >= 0 && discount <= 100)) {
            ignoreDiscountChange = true;
            ViewUtils.setTextAndCursorEnd(discount_et, this.discount);
        } else {
            // Like the quantity, the accepted discount is kept as a float string, for example "5"
            // becomes "5.0".
            this.discount = discount+"";
        }
    }

    @Override
    public void show() {
        super.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtils.showKeyboard(context, price_et);
            }
        }, 100);
    }

    @OnClick(R.id.tv_sale_product_product_submit)
    void submit() {
        // The package size text times the amount is only checked when decimal quantities are
        // allowed; a non-numeric result there stops the submit with an error toast.
        String amount = DecimalUtils.multiply(capability_tv.getText().toString(), sumQuantity + "");
        if (ProductFlags.isQuantityFormatNotOne() && !NumberUtils.isNumeric(amount)) {
            ToastUtils.showToast(DbLookup.translateOrDefault("Box Amount Specs Error", 2131624051));
            return;
        }

        saleDetail.setPrice(price);
        saleDetail.setPromotion_price(price);
        // Remaining quantity is the maximum minus the amount chosen: max "10" and sum "4.0" leave
        // 6.
        saleDetail.setQuantity(DecimalUtils.subtract(maxQuantity, sumQuantity));
        saleDetail.setSum_qua(sumQuantity);
        saleDetail.setDiscount(discount);
        saleDetail.setCapability(capability);
        saleDetail.setMantissa(mantissa);
        if (mantissa == 2) {
            saleDetail.setDd_mantissa(DbLookup.translateOrDefault("Tail box", 2131624908));
        } else {
            saleDetail.setDd_mantissa(DbLookup.translateOrDefault("whole_box", 2131625063));
        }

        String commentStr = comment.getText().toString();
        // The remark is saved only when the remarks row was shown, so a hidden row never
        // overwrites an existing comment.
        if (SalesmanFlags.showsDetailComments()) {
            saleDetail.setDetail_comments(commentStr);
        }

        // The listener is optional. It is called before closeDialog unbinds the views, and it
        // receives only the discount and the toggle, since the other edits are already in
        // saleDetail.
        if (submitListener != null) {
            submitListener.onSubmit(discount, allDiscount);
        }
        closeDialog();
    }
}
