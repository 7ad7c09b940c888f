/*
 * Edits one cloth sale line (SaleDetail). It shows the product number, colour and size name, lets
 * the user change volume, metres, unit price and discount, and writes the results back into the
 * same SaleDetail on confirm. Upper limits for volume and metres start as the line's remaining
 * plus already-selected amounts, and setMaxLimits can replace them. Text watchers and the +/-
 * buttons keep the two quantity fields within those limits and refresh a total-metre label as
 * volume times metres. ButterKnife binds the views in onCreate, so the handlers work only after
 * the dialog is created. In sales-ratio mode the metre field holds metres per volume, and submit
 * stores volume times that value as the total.
 */
package com.torritor.uniontop.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.InputFilterUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;

//布版
public class ClothProductSizeDialog extends Dialog {
    @BindView(R.id.tv_dialog_product_no_tag)
    TextView tv_dialog_product_no_tag;
    @BindView(R.id.tv_dialog_product_no)
    TextView tv_dialog_product_no;
    @BindView(R.id.tv_dialog_color_name_tag)
    TextView tv_dialog_color_name_tag;
    @BindView(R.id.tv_dialog_color_name)
    TextView tv_dialog_color_name;
    @BindView(R.id.tv_dialog_size_volume_tag)
    TextView tv_dialog_size_volume_tag;
    @BindView(R.id.et_dialog_size_volume)
    EditText et_dialog_size_volume;
    @BindView(R.id.tv_dialog_size_num_tag)
    TextView tv_dialog_size_num_tag;
    @BindView(R.id.et_dialog_size_num)
    EditText et_dialog_size_num;
    @BindView(R.id.tv_dialog_product_price_tag)
    TextView tv_dialog_product_price_tag;
    @BindView(R.id.et_dialog_product_price)
    EditText et_dialog_product_price;
    @BindView(R.id.tv_dialog_product_discount_tag)
    TextView tv_dialog_product_discount_tag;
    @BindView(R.id.et_dialog_product_discount)
    EditText et_dialog_product_discount;
    @BindView(R.id.ll_all_discount)
    LinearLayout ll_all_discount;
    @BindView(R.id.tv_all_discount_tag)
    TextView tv_all_discount_tag;
    @BindView(R.id.iv_all_discount)
    ImageView iv_all_discount;
    @BindView(R.id.tv_dialog_sure)
    TextView tv_dialog_sure;
    @BindView(R.id.ll_dialog_product_total_meter)
    View ll_dialog_product_total_meter;
    @BindView(R.id.tv_dialog_product_total_meter_tag)
    TextView tv_dialog_product_total_meter_tag;
    @BindView(R.id.ll_dialog_size_name)
    View ll_dialog_size_name;
    @BindView(R.id.tv_dialog_size_name_tag)
    TextView tv_dialog_size_name_tag;
    @BindView(R.id.tv_dialog_size_name)
    TextView tv_dialog_size_name;

    private Context context;
    /**
     * The sale line being edited; submit writes into this same object, so the caller sees the new
     * values through its own reference.
     */
    private SaleDetail saleDetail;
    /**
     * Apply-to-all discount flag: it starts from the caller's value, allDiscount flips it and
     * submit hands it to the listener.
     */
    private boolean allDiscountOn = false;
    /**
     * Upper limits kept as decimal strings; the watchers and +/- buttons compare them with
     * parseFloat, submit with parseDouble.
     */
    private String maxMeter;
    private String maxVolume;
    private SubmitListener listener;

    /**
     * Gets the discount text exactly as typed, not the form stored on the sale line, together with
     * the apply-to-all flag.
     */
    public interface SubmitListener {
        void onSubmit(String discount, boolean allDiscountOn);
    }

    @BindView(R.id.tv_dialog_product_total_meter)
    TextView tv_dialog_product_total_meter;

    /**
     * Limits are remaining plus selected: with quantity 30 and sum_qua 20, maxMeter is 50, so the
     * user may raise the selection up to everything available. Views are not bound yet, so nothing
     * here touches them.
     */
    public ClothProductSizeDialog(@NonNull Context context, SaleDetail saleDetail, boolean allDiscountOn) {
        super(context, R.style.dialog);
        this.context = context;
        this.saleDetail = saleDetail;
        this.allDiscountOn = allDiscountOn;
        maxMeter = DecimalUtils.add( saleDetail.getQuantity(),saleDetail.getSum_qua());
        maxVolume = DecimalUtils.add( saleDetail.getSelectVolume(),saleDetail.getVolume());
    }

    private void bindLabels() {
        tv_dialog_product_no_tag.setText(DbLookup.translateOrDefault("Product No.", R.string.product_no));
        tv_dialog_size_volume_tag.setText(DbLookup.translateOrDefault("volume", R.string.volume));
        tv_dialog_color_name_tag.setText(DbLookup.translateOrDefault("Colour", R.string.colour));
        tv_dialog_product_price_tag.setText(DbLookup.translateOrDefault("Unit Price", R.string.unit_price));
        tv_dialog_product_discount_tag.setText(DbLookup.translateOrDefault("discount", R.string.discount));
        tv_dialog_sure.setText(DbLookup.translateOrDefault("Confirm", R.string.confirm));
        tv_dialog_size_num_tag.setText(DbLookup.translateOrDefault("meter", R.string.meter));
        tv_dialog_size_name_tag.setText(DbLookup.translateOrDefault("cylinder", R.string.cylinder));

    }

    /**
     * Runs after binding, and every setText on a watched EditText fires its watcher. The volume is
     * set first, while the metre field may still be empty. Setting the metre field then runs
     * changeMeter with both values present, which fills the total-metre label.
     */
    private void bindValues() {
        // The digit filter is attached before the value is set, so the initial text passes through
        // it too.
        InputFilterUtils.setDecimalDigitsFilter(et_dialog_size_num, NumberUtils.parseInt(AppConfigHolder.getConfig().getQuantity_length()));
        tv_dialog_product_no.setText(saleDetail.getProduct_no());
        tv_dialog_color_name.setText(saleDetail.getColor_name());
        et_dialog_size_volume.setText(NumberUtils.trimTrailingZeros(saleDetail.getSelectVolume()));

        // Sales-ratio mode edits metres per volume, so the field starts from per_quantity.
        // Otherwise it starts from the line total sum_qua, and the size-name row shows only for
        // size-based industries.
        if (ProductFlags.isIndustryWithSalesRatio()) {
            ll_dialog_size_name.setVisibility(View.GONE);
            et_dialog_size_num.setText( NumberUtils.trimTrailingZeros(saleDetail.getPer_quantity())); //单次米数
        } else {
            if (ProductFlags.isIndustryWithSize()) {
                ll_dialog_size_name.setVisibility(View.VISIBLE);
            } else {
                ll_dialog_size_name.setVisibility(View.GONE);
            }
            et_dialog_size_num.setText( NumberUtils.trimTrailingZeros(saleDetail.getSum_qua())); //米数
        }
        et_dialog_product_price.setText(NumberUtils.trimTrailingZeros( saleDetail.getPrice()));
        et_dialog_product_discount.setText(NumberUtils.trimTrailingZeros( saleDetail.getDiscount()));
        tv_dialog_size_name.setText(saleDetail.getSize_name());
        // Only sales-ratio mode shows the total-metre row, because only there the metre field
        // differs from the total.
        if (ProductFlags.isIndustryWithSalesRatio()) {
            tv_dialog_size_num_tag.setText(DbLookup.translateOrDefault("per_quantity", R.string.per_quantity)); //单次米数
            ll_dialog_product_total_meter.setVisibility(View.VISIBLE);
        } else {
            ll_dialog_product_total_meter.setVisibility(View.GONE);
        }
        tv_dialog_product_total_meter_tag.setText(DbLookup.translateOrDefault("total_meter", R.string.total_meter));
        if (allDiscountOn) {
            ViewUtils.setImageRes(iv_all_discount, R.drawable.order_check_box_select);
        } else {
            ViewUtils.setImageRes(iv_all_discount, R.drawable.order_check_box_unselect);
        }
    }

    /**
     * Flips the flag and the checkbox image together so they stay in step; nothing reaches the
     * sale line until submit.
     */
    @OnClick(R.id.ll_all_discount)
    void allDiscount() {
        if (allDiscountOn) {
            allDiscountOn = false;
            ViewUtils.setImageRes(iv_all_discount, R.drawable.order_check_box_unselect);
        } else {
            allDiscountOn = true;
            ViewUtils.setImageRes(iv_all_discount, R.drawable.order_check_box_select);
        }
    }

    /**
     * Replaces the constructor's limits; every later check in the watchers, +/- buttons and submit
     * uses the new values.
     */
    public void setMaxLimits(String volume, String meter) {
        maxVolume = volume;
        maxMeter = meter;
    }

    @OnTextChanged(value = R.id.et_dialog_product_discount, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void changeDiscount() {
        String discount = et_dialog_product_discount.getText().toString();
        float f_discount = NumberUtils.parseFloat(discount);

    }


    /**
     * If the typed metres exceed maxMeter, a toast names the limit. Outside sales-ratio mode the
     * field is reset to maxMeter; that fires this watcher again, the value now equals the limit
     * and passes, and the total is refreshed on that second run. In sales-ratio mode the
     * over-limit text stays and the total is left as it was.
     */
    @OnTextChanged(value = R.id.et_dialog_size_num, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void changeMeter() {
        String et_quantity = et_dialog_size_num.getText().toString();
        if (NumberUtils.parseFloat(et_quantity) > NumberUtils.parseFloat(maxMeter)) {  //当前输入米数大于当前剩余米数，直接使用当前剩余米数
            //已选数量超过 坯布数量
            ToastUtils.showToast(DbLookup.translateOrDefault("max.", R.string.max) + maxMeter + DbLookup.translateOrDefault("meter", R.string.meter));
            if (!ProductFlags.isIndustryWithSalesRatio()) {
                et_dialog_size_num.setText(maxMeter);
            }
            return;
        }
        String et_volume = et_dialog_size_volume.getText().toString();
        // Total metres are volume times metres, e.g. 3 volumes of 12 shows 36.
        tv_dialog_product_total_meter.setText(DecimalUtils.multiply(et_volume, et_quantity));
    }

    /**
     * Same rule as changeMeter, for volume against maxVolume; a valid volume recomputes the total
     * with the current metre text.
     */
    @OnTextChanged(value = R.id.et_dialog_size_volume, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void changeVolume() {
        String et_volume = et_dialog_size_volume.getText().toString();
        if (NumberUtils.parseFloat(et_volume) > NumberUtils.parseFloat(maxVolume)) {  //当前输入缸数大于当前剩余缸数，直接使用当前剩余缸数
            //已选数量超过 坯布数量
            ToastUtils.showToast(DbLookup.translateOrDefault("max.", R.string.max) + maxVolume  + DbLookup.translateOrDefault("volume", R.string.volume));
            if (!ProductFlags.isIndustryWithSalesRatio()) {
                et_dialog_size_volume.setText(maxVolume);
            }

            return;
        }
        String et_meter= et_dialog_size_num.getText().toString();
        tv_dialog_product_total_meter.setText(DecimalUtils.multiply(et_volume, et_meter));
    }


    public void setSubmitListener(SubmitListener listener) {
        this.listener = listener;
    }

    /**
     * Adds 1 and refuses when the result would exceed maxMeter: with a limit of 50, 49.5 would
     * become 50.5, so the field keeps 49.5 rather than being set to 50. The accepted setText fires
     * changeMeter, which updates the total.
     */
    @OnClick(R.id.ll_dialog_size_name_add)
    void meterAdd() {
        String et_quantity = et_dialog_size_num.getText().toString();
        String quantity = "1";
        quantity = DecimalUtils.add(NumberUtils.trimTrailingZeros( et_quantity), quantity);

        if (NumberUtils.parseFloat(quantity) > NumberUtils.parseFloat(maxMeter)) {  //当前输入米数大于当前剩余米数
            //已选数量超过 坯布数量
            ToastUtils.showToast(DbLookup.translateOrDefault("max.", R.string.max) + maxMeter  + DbLookup.translateOrDefault("meter", R.string.meter));

            return;
        }
        et_dialog_size_num.setText(quantity);
    }

    /**
     * Subtracts 1 but never goes below zero: 0.5 would become -0.5, so the field keeps 0.5, while
     * 1 becomes 0 and is accepted.
     */
    @OnClick(R.id.ll_dialog_size_name_sub)
    void meterSub() {
        String et_size_num = et_dialog_size_num.getText().toString();
        String quantity = "1";
        quantity = DecimalUtils.subtract(NumberUtils.trimTrailingZeros( et_size_num), quantity);
        if (NumberUtils.parseFloat(quantity) < 0){
            //不能小于0
            return;
        }
        et_dialog_size_num.setText(quantity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cloth_product_size);
        ButterKnife.bind(this);
        setCancelable(true);
        bindLabels();
        bindValues();
    }

    /**
     * Reads all four inputs, checks them in sales-ratio mode, writes them to the sale line,
     * notifies the listener and closes the dialog.
     */
    @OnClick(R.id.tv_dialog_sure)
    void submit() {
        //米数
        String et_size_num = et_dialog_size_num.getText().toString();
        //缸数
        String et_volume = et_dialog_size_volume.getText().toString();

        String discount = et_dialog_product_discount.getText().toString();
        String price = et_dialog_product_price.getText().toString();
        // In sales-ratio mode both limits are checked here, since the watchers there only warn.
        // Volume is checked against maxVolume, and volume times per-volume metres against
        // maxMeter: 4 × 15 = 60 fails a limit of 50. On either failure the dialog stays open and
        // nothing is written.
        if (ProductFlags.isIndustryWithSalesRatio()) {
            if (NumberUtils.parseDouble(et_volume) > NumberUtils.parseDouble(maxVolume)) {
                //已选数量超过 坯布数量
                ToastUtils.showToast(DbLookup.translateOrDefault("max.", R.string.max) + maxVolume  + DbLookup.translateOrDefault("volume", R.string.volume));

                return;
            }
            if (NumberUtils.parseDouble(DecimalUtils.multiply(et_volume, et_size_num)) > NumberUtils.parseDouble(maxMeter)) {
                //已选数量超过 坯布数量
                ToastUtils.showToast(DbLookup.translateOrDefault("max.", R.string.max) + maxMeter  + DbLookup.translateOrDefault("meter", R.string.meter));
                return;
            }

            // Stores the per-volume metres, and their product with the volume as the line total.
            saleDetail.setPer_quantity(StringUtils.toNumberString(et_size_num));   //单次数量
            saleDetail.setSum_qua(DecimalUtils.multiply(et_volume, et_size_num));  //总数

        } else {

            // Outside sales-ratio mode the metre field is the total itself.
            saleDetail.setSum_qua( StringUtils.toNumberString(et_size_num));  //总数
        }

        saleDetail.setPrice( StringUtils.toNumberString(price));
        // The promotion price is set to the same value as the unit price.
        saleDetail.setPromotion_price( StringUtils.toNumberString(price));
        saleDetail.setSelectVolume( StringUtils.toNumberString(et_volume));  //缸数
        // Outside sales-ratio mode the remaining amounts become limit minus selection. With
        // maxMeter 50 and 20 selected, quantity becomes 30, so reopening the dialog on this line
        // rebuilds the same limit of 50. Sales-ratio mode leaves volume and quantity untouched.
        if (!ProductFlags.isIndustryWithSalesRatio()) {
            saleDetail.setVolume( DecimalUtils.subtract(maxVolume,et_volume));
            saleDetail.setQuantity( DecimalUtils.subtract(maxMeter,saleDetail.getSum_qua()));
        }

        saleDetail.setDiscount( StringUtils.toNumberString(discount));
        // The line is fully updated before the listener runs, and dismiss follows whether or not a
        // listener is set.
        if (listener != null) {
            listener.onSubmit(discount, allDiscountOn);
        }
        dismiss();
    }

    /**
     * Same +1 step and refuse-over-limit rule as meterAdd, checked against maxVolume.
     */
    @OnClick(R.id.ll_dialog_size_volume_add)
    void volumeAdd() {
        String et_size_volume = et_dialog_size_volume.getText().toString();
        String volume = "1";
        volume = DecimalUtils.add(NumberUtils.trimTrailingZeros(et_size_volume), volume);
        if (NumberUtils.parseFloat(volume) > NumberUtils.parseFloat(maxVolume)) {  //当前输入缸数大于当前剩余缸数
            //已选数量超过 坯布数量
            ToastUtils.showToast(DbLookup.translateOrDefault("max.", R.string.max) + maxVolume  + DbLookup.translateOrDefault("volume", R.string.volume));
            return;
        }
        et_dialog_size_volume.setText(volume);
    }

    /**
     * Same stop-at-zero rule as meterSub, for volume.
     */
    @OnClick(R.id.ll_dialog_size_volume_sub)
    void volumeSub() {
        String et_size_volume = et_dialog_size_volume.getText().toString();
        String volume = "1";
        volume = DecimalUtils.subtract( NumberUtils.trimTrailingZeros(et_size_volume), volume);
        if (NumberUtils.parseFloat(volume) < 0 ) {
            return;
        }

        et_dialog_size_volume.setText(volume);
    }

}
