/*
 * Collects one storage spec (color, size, quantity per box, box count and a tail-box flag) in a
 * dialog and hands it to an OnSpecConfirmListener. Callers configure it through the chained
 * setters before it is first shown, since onCreate binds the views, writes translated labels and
 * then builds the color and size choices from those settings. Text watchers on the two edit fields
 * copy their text into eachBoxNum and boxNum, and the popup item handlers update colorId and
 * sizeId, so on confirm validate() reads only fields. A spec passes only if the per-box quantity
 * is positive, quantity times box count is whole, and its color#size#quantity#tail key is not
 * already in existingSpecs.
 */
package com.torritor.uniontop.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.torritor.uniontop.R;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.InstockFlags;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.config.SaleFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.InputFilterUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class StorageAddFormatDialog extends Dialog {

    @BindView(R.id.et_add_format_each_box_num)
    ClearEditText et_add_format_each_box_num;

    @BindView(R.id.ll_add_format_size)
    LinearLayout ll_add_format_size;

    @BindView(R.id.tv_add_format_size)
    TextView tv_add_format_size;

    @BindView(R.id.tv_add_format_color)
    TextView tv_add_format_color;

    @BindView(R.id.ll_add_format_tail_box)
    LinearLayout ll_add_format_tail_box;

    @BindView(R.id.et_add_format_box_num)
    ClearEditText et_add_format_box_num;

    @BindView(R.id.rg_add_format_tail_box)
    RadioGroup rg_add_format_tail_box;

    @BindView(R.id.rb_add_format_tail_box_yes)
    RadioButton rb_add_format_tail_box_yes;

    @BindView(R.id.rb_add_format_tail_box_no)
    RadioButton rb_add_format_tail_box_no;

    @BindView(R.id.tv_add_format_size_tag)
    TextView tv_add_format_size_tag;

    @BindView(R.id.tv_add_format_each_box_num_tag)
    TextView tv_add_format_each_box_num_tag;

    @BindView(R.id.tv_add_format_box_num_tag)
    TextView tv_add_format_box_num_tag;

    @BindView(R.id.tv_add_format_color_tag)
    TextView tv_add_format_color_tag;

    @BindView(R.id.tv_add_format_tail_box_tag)
    TextView tv_add_format_tail_box_tag;

    @BindView(R.id.ll_add_format_color)
    LinearLayout ll_add_format_color;

    @BindView(R.id.ll_add_format_each_box_num)
    LinearLayout ll_add_format_each_box_num;

    @BindView(R.id.ll_add_format_box_num)
    LinearLayout ll_add_format_box_num;

    @BindView(R.id.tv_add_format_sure)
    TextView tv_add_format_sure;

    private OnSpecConfirmListener listener;

    /**
     * After setupViews, colorIds and colorNames are parallel lists, and so are sizeIds and
     * sizeNames: index i of one matches index i of the other, which the popup click handlers rely
     * on to map a picked position back to an id.
     */
    private List<Long> colorIds = new ArrayList<>();
    private List<Long> sizeIds = new ArrayList<>();
    private List<String> colorNames = new ArrayList<>();
    private List<String> sizeNames = new ArrayList<>();
    /**
     * 已有规格组合列表，格式："colorId#sizeId#eachCaseNum#isRemain"
     */
    private List<String> existingSpecs = new ArrayList<>();

    private Context context;
    private Unbinder unbinder;

    private ListPopupWindow popupWindow;

    /**
     * These stay 0 when the color or size row is hidden, and that 0 is what onConfirm and the
     * duplicate key then receive.
     */
    private Long colorId = 0L;
    private Long sizeId = 0L;
    private String selectedColor;
    private String selectedSize;

    private String eachBoxNum;
    private String boxNum;
    /**
     * Kept in step with the radio group by the listener in setupViews; it starts as "1" to match
     * the default-checked no button.
     */
    private String tailBoxType = "1"; // "1"=否, "2"=是

    private boolean tailBoxVisible = true; // 是否显示尾箱
    private boolean colorEnabled = true;
    private boolean sizeEnabled = true;

    private String orderType = "";

    public StorageAddFormatDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    /**
     * Order matters: bind must run before setLabels and setupViews touch the view fields, and the
     * setters only take effect if called before this runs, which for a Dialog is its first show or
     * create.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_storage_add_format);
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        setLabels();
        setupViews();
    }

    /**
     * Stores the caller's list reference; setupViews later replaces the field with a new
     * de-duplicated list rather than changing the caller's list.
     */
    public StorageAddFormatDialog setColorIds(List<Long> colorIds) {
        this.colorIds = colorIds;
        return this;
    }

    public StorageAddFormatDialog setSizeIds(List<Long> sizeIds) {
        this.sizeIds = sizeIds;
        return this;
    }

    /**
     * Entries must be built exactly like the key in validate,
     * colorId#sizeId#eachBoxNum#tailBoxType, because matching uses String.equals on the raw text;
     * "3#0#12#1" does not match "3#0#12.0#1".
     */
    public StorageAddFormatDialog setExistingSpecs(List<String> existingSpecs) {
        this.existingSpecs = existingSpecs;
        return this;
    }

    public StorageAddFormatDialog setListener(OnSpecConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public StorageAddFormatDialog setColorEnabled(boolean enabled) {
        this.colorEnabled = enabled;
        return this;
    }

    public StorageAddFormatDialog setSizeEnabled(boolean enabled) {
        this.sizeEnabled = enabled;
        return this;
    }

    public StorageAddFormatDialog setOrderType(String orderType) {
        this.orderType = orderType;
        return this;
    }

    /**
     * Each label comes from DbLookup with an English fallback; the color, size, quantity and
     * box-count tags get a trailing colon, the tail-box tag does not.
     */
    private void setLabels() {
        tv_add_format_color_tag.setText(DbLookup.translateOrDefault("Colour", 2131624111) + ":");
        tv_add_format_size_tag.setText(DbLookup.translateOrDefault("Size", 2131624866) + ":");
        tv_add_format_each_box_num_tag.setText(DbLookup.translateOrDefault("Quantity per box", 2131624725) + ":");
        tv_add_format_box_num_tag.setText(DbLookup.translateOrDefault("number of package", 2131624519) + ":");
        tv_add_format_tail_box_tag.setText(DbLookup.translateOrDefault("is Tail box", 2131624379));
        rb_add_format_tail_box_yes.setText(DbLookup.translateOrDefault("yes", 2131625073));
        rb_add_format_tail_box_no.setText(DbLookup.translateOrDefault("no", 2131624486));
        tv_add_format_sure.setText(DbLookup.translateOrDefault("Confirm", 2131624126));
    }

    private void setupViews() {
        // 颜色列表填充
        if (colorEnabled && colorIds != null && !colorIds.isEmpty()) {
            // De-duplicates by display name, not by id: if ids 5 and 8 both resolve to the same
            // name, only 5 is kept, so each name in the popup maps to the first id that produced
            // it.
            List<Long> uniqueColorIds = new ArrayList<>();
            for (int i = 0; i < colorIds.size(); i++) {
                String name = DbLookup.getColorNameById(colorIds.get(i));
                if (!colorNames.contains(name)) {
                    colorNames.add(name);
                    uniqueColorIds.add(colorIds.get(i));
                }
            }
            colorIds = uniqueColorIds;
            // The first remaining color is preselected so a color is set even if the user never
            // opens the list.
            colorId = colorIds.get(0);
            selectedColor = colorNames.get(0);
            tv_add_format_color.setText(selectedColor);
        } else {
            // Hiding the row leaves colorId at its initial 0.
            ll_add_format_color.setVisibility(View.GONE);
        }

        // 尺码列表填充
        if (sizeEnabled && sizeIds != null && !sizeIds.isEmpty()) {
            List<Long> uniqueSizeIds = new ArrayList<>();
            for (int i = 0; i < sizeIds.size(); i++) {
                String name = DbLookup.getSizeNameById(sizeIds.get(i));
                if (!sizeNames.contains(name)) {
                    sizeNames.add(name);
                    uniqueSizeIds.add(sizeIds.get(i));
                }
            }
            // Same name-based de-duplication and first-item preselection as for colors; a hidden
            // size row leaves sizeId at 0.
            sizeIds = uniqueSizeIds;
            sizeId = sizeIds.get(0);
            selectedSize = sizeNames.get(0);
            tv_add_format_size.setText(selectedSize);
        } else {
            ll_add_format_size.setVisibility(View.GONE);
        }

        // 尾箱显示控制
        if (tailBoxVisible) {
            // Only "order" is told apart: it ties the tail-box row to the sale mantissa flag,
            // while any other value, including the empty default, uses the in-stock mantissa flag.
            if ("order".equals(orderType)) {
                if (!SaleFlags.isMantissaEnabled()) {
                    ll_add_format_tail_box.setVisibility(View.GONE);
                }
            } else {
                if (!InstockFlags.isInstockMantissaEnabled()) {
                    ll_add_format_tail_box.setVisibility(View.GONE);
                }
            }
        } else {
            ll_add_format_tail_box.setVisibility(View.GONE);
        }

        popupWindow = new ListPopupWindow(context);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // With a decimal quantity format the box count accepts 0 to 99999.99999 with
        // quantity_length decimals and a decimal keyboard; otherwise it accepts whole numbers 0 to
        // 99999. Only the box-count field gets this filter.
        if (ProductFlags.isQuantityFormatNotOne()) {
            int quantityLength = NumberUtils.parseInt(AppConfigHolder.getConfig().getQuantity_length());
            InputFilterUtils.setRangeFilter(et_add_format_box_num, 0, 99999.99999, quantityLength);
        } else {
            InputFilterUtils.setRangeFilter(et_add_format_box_num, 0, 99999, 0);
        }
        if (ProductFlags.isQuantityFormatNotOne()) {
            et_add_format_box_num.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            et_add_format_box_num.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // 尾箱默认选中"否"
        rb_add_format_tail_box_no.setChecked(true);
        // Maps the checked button to the tail-box code; any other id leaves tailBoxType unchanged.
        rg_add_format_tail_box.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                case R.id.rb_add_format_tail_box_yes:
                    tailBoxType = "2";
                    break;
                case R.id.rb_add_format_tail_box_no:
                    tailBoxType = "1";
                    break;
                default:
                    break;
                }
            }
        });
        // With neither picker visible, focus goes straight to the quantity-per-box field; the
        // keyboard request is posted 200 ms later, after onCreate has returned.
        if (ll_add_format_color.getVisibility() == View.GONE && ll_add_format_size.getVisibility() == View.GONE) {
            new Handler().postDelayed(new Runnable() {
                @Override public void run() { showSoftKeyboard(); }
            }, 200);
        }
    }

    /**
     * Fires after every edit, so eachBoxNum mirrors the field's current text; it stays null until
     * the user first types.
     */
    @OnTextChanged(value = R.id.et_add_format_each_box_num, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void eachBoxNum(Editable text) {
        eachBoxNum = text.toString();
    }

    @OnTextChanged(value = R.id.et_add_format_box_num, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void boxNum(Editable text) {
        boxNum = text.toString();
    }

    /**
     * The clicked position indexes both colorIds and colorNames, relying on the parallel lists
     * built in setupViews.
     */
    @OnClick(R.id.tv_add_format_color)
    void formatColor() {
        popupWindow = new ListPopupWindow(context);
        showPopup(tv_add_format_color, colorNames, new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                colorId = colorIds.get(position);
                selectedColor = colorNames.get(position);
                tv_add_format_color.setText(selectedColor);
                dismissPopup();
            }
        });
    }

    @OnClick(R.id.tv_add_format_size)
    void formatSize() {
        popupWindow = new ListPopupWindow(context);
        showPopup(tv_add_format_size, sizeNames, new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sizeId = sizeIds.get(position);
                selectedSize = sizeNames.get(position);
                tv_add_format_size.setText(selectedSize);
                dismissPopup();
            }
        });
    }

    /**
     * Passes the validated fields to the listener and then closes; boxNum reaches the listener as
     * "0" if left empty, because validate writes that default back into the field.
     */
    @OnClick(R.id.tv_add_format_sure)
    void sure() {
        if (!validate()) return;
        if (listener != null) {
            listener.onConfirm(colorId, sizeId, eachBoxNum, boxNum, tailBoxType);
            closeDialog();
        }
    }

    /**
     * Example: eachBoxNum "2.5" with boxNum "3" gives 7.5, which still contains a dot and is
     * rejected; with boxNum "4" the product 10 passes once trailing zeros are stripped.
     */
    private boolean validate() {
        if (StringUtils.isEmpty(eachBoxNum)) {
            ToastUtils.showToast(DbLookup.translateOrDefault("Quantity per box", 2131624725) + DbLookup.translateOrDefault("Can not be empty", 2131624067));
            return false;
        }
        // Checked before boxNum is defaulted, so a zero or negative per-box quantity is rejected
        // whatever the box count.
        if (Float.parseFloat(eachBoxNum) <= 0) {
            ToastUtils.showToast(DbLookup.translateOrDefault("Box Amount Specs Error", 2131624051));
            return false;
        }
        // An empty box count becomes "0", which both the product check and the listener see; a
        // product of 0 has no fraction and passes.
        if (StringUtils.isEmpty(boxNum)) {
            boxNum = "0";
        }
        if (StringUtils.stripTrailingZeros(DecimalUtils.multiply(eachBoxNum, boxNum)).contains(".")) {
            ToastUtils.showToast(DbLookup.translateOrDefault("Box Amount Specs Error", 2131624051));
            return false;
        }

        // 重复规格检查
        String specKey = colorId + "#" + sizeId + "#" + eachBoxNum + "#" + tailBoxType;
        // The tail-box code is part of the key, so the same color, size and quantity can be added
        // once as a tail box and once as a normal box.
        for (String existing : existingSpecs) {
            if (existing.equals(specKey)) {
                ToastUtils.showToast(DbLookup.translateOrDefault("Duplicate specification", 2131624251));
                return false;
            }
        }
        return true;
    }

    /**
     * Configures whatever popupWindow currently holds, so callers assign a fresh one first; the
     * adapter wraps the passed list, and the anchor places the list under the tapped text.
     */
    @SuppressLint("NewApi")
    private void showPopup(View anchor, List<String> data, AdapterView.OnItemClickListener listener) {
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, data);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchor);
        popupWindow.setDropDownGravity(Gravity.BOTTOM);
        popupWindow.show();
    }

    /**
     * Hides the keyboard only when a popup was actually showing.
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            ViewUtils.hideKeyboard(context, et_add_format_each_box_num);
        }
    }

    /**
     * Hides the keyboard before unbinding, because unbind nulls et_add_format_box_num and every
     * other bound view field; any later call that touches those fields sees null.
     */
    public void closeDialog() {
        ViewUtils.hideKeyboard(context, et_add_format_box_num);
        unbinder.unbind();
        cancel();
    }

    /**
     * The null check covers the posted call from setupViews: if the dialog is closed within the
     * 200 ms delay, unbind has cleared this field and nothing happens.
     */
    public void showSoftKeyboard() {
        if (et_add_format_each_box_num != null) {
            et_add_format_each_box_num.setFocusable(true);
            et_add_format_each_box_num.setFocusableInTouchMode(true);
            et_add_format_each_box_num.requestFocus();
            InputMethodManager imm = (InputMethodManager) et_add_format_each_box_num.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_add_format_each_box_num, 0);
        }
    }

    /**
     * Holds the adapter of the most recently shown popup.
     */
    private ArrayAdapter<String> adapter;

    /**
     * Invoked from the confirm click on the UI thread, only after validate() passes.
     */
    public interface OnSpecConfirmListener {
        /**
         * 用户确认规格
         *
         * @param colorId     颜色 ID（颜色禁用时为 0）
         * @param sizeId      尺码 ID（尺码禁用时为 0）
         * @param eachCaseNum 每箱数量
         * @param boxCount    箱数（未填写时为 "0"）
         * @param isRemain    是否为尾箱："1"=否, "2"=是
         */
        void onConfirm(Long colorId, Long sizeId, String eachCaseNum, String boxCount, String isRemain);
    }
}
