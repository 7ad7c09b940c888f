/*
 * Shows a product's number, colour and size and lets the user enter a quantity and a unit price,
 * then hands both back as strings through a listener. Callers configure it with the chained
 * setters, which only store values in fields. onCreate runs when the dialog is first shown; it
 * inflates the layout, and initViews then copies those fields into the views, sets input filters
 * and keyboards from app-wide flags and config, and wires the buttons. Setters must therefore be
 * called before show(): later calls change the fields but not views already filled. Confirming, or
 * touching outside the window, ends in closeDialog.
 */
package com.torritor.uniontop.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.InstockFlags;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.InputFilterUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;

/**
 * 商品编辑对话框
 * <p>
 * 功能：
 * - 显示商品编号、颜色、尺寸
 * - 数量输入（可编辑模式显示输入框及加减按钮，否则显示为文本）
 * - 单价输入
 * - 每箱数量显示
 * - 确认后触发回调
 */
public class ItemEditDialog extends Dialog {

    /**
     * Receives the clicked view and the raw text of both inputs; quantity is never empty when this
     * is called, while price is passed unchecked and may be empty.
     */
    public interface OnConfirmListener {
        void onConfirm(View view, String quantity, String price);
    }

    /**
     * Values for the read-only rows, copied into their text views once in initViews.
     */
    private String productNo;
    private String colour;
    private String size;
    /**
     * The show flags default to true and are read once, in initViews, to set each row's
     * visibility.
     */
    private boolean showColour = true;
    private boolean showUnitPrice = true;
    private boolean showSize = true;
    /**
     * When false (the default), the quantity shows as read-only text and the input row with plus
     * and minus is hidden; confirm still reads the hidden input, which holds the same initial
     * quantity.
     */
    private boolean quantityInputMode;
    private String quantity;
    private boolean showQuantityPerBox = true;

    /**
     * Displayed only when showQuantityPerBox is true; null shows as empty text.
     */
    private String quantityPerBox;

    /**
     * Initial price text; when it is non-empty the cursor is placed after it.
     */
    private String price;
    private OnConfirmListener confirmListener;

    LinearLayout productNoLayout;
    TextView productNoLabel;
    TextView productNoValue;
    LinearLayout colourLayout;
    TextView colourLabel;
    TextView colourValue;
    LinearLayout unitPriceLayout;
    TextView unitPriceLabel;
    ClearEditText priceInput;
    TextView confirmButton;
    LinearLayout sizeLayout;
    TextView sizeLabel;
    TextView sizeValue;
    LinearLayout quantityPerBoxLayout;
    TextView quantityPerBoxLabel;
    TextView quantityPerBoxValue;
    LinearLayout quantityLayout;
    TextView quantityLabel;
    ClearEditText quantityInput;
    TextView quantityValue;
    ImageButton minusButton;
    ImageButton plusButton;

    public ItemEditDialog(@NonNull Context context) {
        super(context, R.style.Base_DialogStyle);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // Each lookup assumes dialog_sale_edit defines these ids, so this must run after
        // setContentView, as onCreate does.
        productNoLayout = findViewById(R.id.ll_product_no);
        productNoLabel = findViewById(R.id.tv_product_no_label);
        productNoValue = findViewById(R.id.tv_product_no_value);
        colourLayout = findViewById(R.id.ll_colour);
        colourLabel = findViewById(R.id.tv_colour_label);
        colourValue = findViewById(R.id.tv_colour_value);
        unitPriceLayout = findViewById(R.id.ll_unit_price);
        unitPriceLabel = findViewById(R.id.tv_unit_price_label);
        priceInput = findViewById(R.id.et_price);
        confirmButton = findViewById(R.id.tv_confirm);
        sizeLayout = findViewById(R.id.ll_size);
        sizeLabel = findViewById(R.id.tv_size_label);
        quantityLabel = findViewById(R.id.tv_quantity_label);
        sizeValue = findViewById(R.id.tv_size_value);
        quantityLayout = findViewById(R.id.ll_quantity);
        quantityInput = findViewById(R.id.et_quantity);
        quantityValue = findViewById(R.id.tv_quantity_value);
        quantityPerBoxLayout = findViewById(R.id.ll_quantity_per_box);
        quantityPerBoxLabel = findViewById(R.id.tv_quantity_per_box_label);
        quantityPerBoxValue = findViewById(R.id.tv_quantity_per_box_value);
        minusButton = findViewById(R.id.ib_minus);
        plusButton = findViewById(R.id.ib_plus);

        // 设置标签文本
        productNoLabel.setText(DbLookup.translateOrDefault("Product No.", R.string.product_no)); // 产品编号
        colourLabel.setText(DbLookup.translateOrDefault("Colour", R.string.colour)); // 颜色
        sizeLabel.setText(DbLookup.translateOrDefault("Size", R.string.size)); // 尺寸

        // 根据开关控制每箱数量显示
        if (showQuantityPerBox) {
            quantityPerBoxLayout.setVisibility(View.VISIBLE);
            quantityPerBoxLabel.setText(DbLookup.translateOrDefault("Quantity per box", R.string.quantity_per_box)); // 每箱数量
            quantityPerBoxValue.setText(StringUtils.nullToEmpty(quantityPerBox));
            // With the per-box row shown, the quantity is labelled as a package count; otherwise
            // it gets the plain quantity label.
            quantityLabel.setText(DbLookup.translateOrDefault("number of package", R.string.quantity_packet)); // 包装数
        } else {
            quantityPerBoxLayout.setVisibility(View.GONE);
            quantityLabel.setText(DbLookup.translateOrDefault("Quantity", R.string.quantity)); // 数量
        }

        unitPriceLabel.setText(DbLookup.translateOrDefault("Unit Price", R.string.unit_price)); // 单价
        confirmButton.setText(DbLookup.translateOrDefault("Confirm", R.string.confirm)); // 确定

        // 设置值
        productNoValue.setText(productNo);
        colourValue.setText(colour);
        sizeValue.setText(size);
        quantityInput.setText(StringUtils.nullToEmpty(quantity));
        quantityValue.setText(StringUtils.nullToEmpty(quantity));

        // 设置数量输入范围
        if (ProductFlags.isQuantityFormatNotOne()) {
            // Decimal mode allows up to 99999.99999 and passes the configured quantity_length as
            // the last argument; integer mode caps at 99999 with 0. The plus button's step back
            // from 100000 stays within these caps.
            InputFilterUtils.setRangeFilter(quantityInput, 0, 99999.99999, NumberUtils.parseInt(AppConfigHolder.getConfig().getQuantity_length()));
        } else {
            InputFilterUtils.setRangeFilter(quantityInput, 0, 99999, 0);
        }

        // 设置价格输入范围
        InputFilterUtils.setRangeFilter(priceInput, 0, (double)Float.MAX_VALUE, NumberUtils.parseInt(AppConfigHolder.getConfig().getPrice_length()));

        // 设置数量键盘
        if (ProductFlags.isQuantityFormatNotOne()) {
            // The decimal keyboard is offered only when quantities may be fractional, matching the
            // filter chosen above.
            quantityInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            quantityInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // 控制显示
        if (showSize) {
            sizeLayout.setVisibility(View.VISIBLE);
        } else {
            sizeLayout.setVisibility(View.GONE);
        }
        if (showColour) {
            colourLayout.setVisibility(View.VISIBLE);
        } else {
            colourLayout.setVisibility(View.GONE);
        }
        if (showUnitPrice) {
            unitPriceLayout.setVisibility(View.VISIBLE);
        } else {
            unitPriceLayout.setVisibility(View.GONE);
        }

        // 根据模式控制数量输入方式
        if (quantityInputMode) {
            // 可编辑：文本隐藏，显示输入框及加减按钮
            quantityValue.setVisibility(View.GONE);
            quantityLayout.setVisibility(View.VISIBLE);
        } else {
            // 不可编辑：显示文本，隐藏输入框
            quantityValue.setVisibility(View.VISIBLE);
            quantityLayout.setVisibility(View.GONE);
        }

        // 初始化价格输入框
        String priceText = StringUtils.nullToEmpty(price);
        priceInput.setText(priceText);
        if (!StringUtils.isEmpty(priceText) && !"".equals(priceText)) {
            // Putting the cursor after the prefilled price makes typing append to it instead of
            // inserting at the start; this is skipped for empty text.
            priceInput.setSelection(priceText.length());
        }

        // 确定按钮点击
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are read from the inputs at click time, so changes made by typing or
                // by plus and minus are included, even when the quantity row is hidden.
                String priceStr = priceInput.getText().toString();
                String quantityStr = quantityInput.getText().toString();
                if (InstockFlags.hasInstockStorageFormatAbove1()) {
                    // 计算结果未被使用
                    StringUtils.nullToEmpty(DecimalUtils.multiply(quantityPerBox, quantityStr));
                }
                // With no listener set, the click does nothing and the dialog stays open; confirm
                // closes the dialog only when a listener exists.
                if (confirmListener != null) {
                    // The listener fires whenever the quantity is non-empty; the price may be
                    // empty. The dialog still closes when the quantity is empty.
                    if (!StringUtils.isEmpty(quantityStr) && !"".equals(quantityStr)) {
                        confirmListener.onConfirm(v, quantityStr, priceStr);
                    }
                    closeDialog();
                }
            }
        });

        // 加号按钮点击
        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentStr = quantityInput.getText().toString();
                // An empty input jumps straight to 1 rather than adding one to nothing.
                String newVal = "1";
                if (!StringUtils.isEmpty(currentStr) && !"".equals(currentStr)) {
                    // The addition goes through DecimalUtils on strings, so a fractional quantity
                    // such as 2.5 becomes 3.5. In decimal mode the result is turned back into a
                    // double and printed with Java's default format, so whole numbers gain a
                    // trailing ".0", e.g. "4" becomes "5.0".
                    double current = NumberUtils.parseDouble(DecimalUtils.add(currentStr, "1"));
                    // Keeps the result within the input's cap: 99999 plus one gives 100000, which
                    // steps back to 99999; a decimal 99999.5 becomes 100000.5 and returns to
                    // 99999.5.
                    if (current >= 100000) {
                        current -= 1; // 限制最大值
                    }
                    // The text set here bypasses the input filter, so in integer mode the value is
                    // written without a decimal part to match the integer-only keyboard.
                    newVal = StringUtils.nullToEmpty(ProductFlags.isQuantityFormatNotOne() ? current + "" : String.valueOf((long) current));
                }
                // Moving the cursor to the end after replacing the text keeps any further typing
                // appended.
                quantityInput.setText(newVal);
                quantityInput.setSelection(newVal.length());
            }
        });

        // 减号按钮点击
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentStr = quantityInput.getText().toString();
                // An empty input becomes 0 rather than going negative.
                String newVal = "0";
                if (!StringUtils.isEmpty(currentStr) && !"".equals(currentStr)) {
                    double current = NumberUtils.parseDouble(DecimalUtils.subtract(currentStr, "1"));
                    // The clamp is applied after the subtraction, so 0.5 minus one gives -0.5 and
                    // becomes 0, while 0 stays 0.
                    if (current < 0) {
                        current = 0; // 不允许负数
                    }
                    // In integer mode the long cast truncates toward zero, dropping any fraction
                    // the text may hold.
                    newVal = StringUtils.nullToEmpty(ProductFlags.isQuantityFormatNotOne() ? current + "" : String.valueOf((long) current));
                }
                quantityInput.setText(newVal);
                quantityInput.setSelection(newVal.length());
            }
        });

        // 价格输入框获得焦点时，设置数量输入框聚焦全选
        priceInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // setSelectAllOnFocus only affects later focus changes, so once the price field
                // has had focus, returning to the quantity field selects its whole text for
                // overwriting.
                if (hasFocus) {
                    quantityInput.setSelectAllOnFocus(true);
                }
            }
        });
    }

    /**
     * 判断点击是否在对话框外部
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {
        // Event coordinates are relative to the window's decor view, so the dialog spans 0 to its
        // width and height, and the window touch slop widens that box. With a width of 600 and a
        // slop of 16, x = 616 counts as inside and x = 617 as outside.
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        return x < -slop
                || y < -slop
                || x > decorView.getWidth() + slop
                || y > decorView.getHeight() + slop;
    }

    /**
     * 设置数量是否可编辑（否则显示为文本）
     */
    public ItemEditDialog setQuantityInputMode(boolean isStrict) {
        // Takes effect only if called before the dialog is first shown, because initViews reads it
        // once.
        this.quantityInputMode = isStrict;
        return this;
    }

    /**
     * 关闭对话框
     */
    public void closeDialog() {
        // Dismisses first, then asks ViewUtils to hide the keyboard, passing the price input as
        // the view.
        dismiss();
        ViewUtils.hideKeyboard(getContext(), priceInput);
    }

    /**
     * 设置每箱数量
     */
    public ItemEditDialog setQuantityPerBox(String quantityPerBox) {
        this.quantityPerBox = quantityPerBox;
        return this;
    }

    /**
     * 设置颜色
     */
    public ItemEditDialog setColour(String colour) {
        this.colour = colour;
        return this;
    }

    /**
     * 设置确定监听器
     */
    public ItemEditDialog setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * 设置产品编号
     */
    public ItemEditDialog setProductNo(String productNo) {
        this.productNo = productNo;
        return this;
    }

    /**
     * 设置是否显示每箱数量
     */
    public ItemEditDialog setShowQuantityPerBox(boolean showQuantityPerBox) {
        this.showQuantityPerBox = showQuantityPerBox;
        return this;
    }

    /**
     * 设置是否显示颜色
     */
    public ItemEditDialog setShowColour(boolean showColour) {
        this.showColour = showColour;
        return this;
    }

    /**
     * 设置是否显示单价输入框
     */
    public ItemEditDialog setShowUnitPrice(boolean showUnitPrice) {
        this.showUnitPrice = showUnitPrice;
        return this;
    }

    /**
     * 设置是否显示尺码
     */
    public ItemEditDialog setShowSize(boolean showSize) {
        this.showSize = showSize;
        return this;
    }

    /**
     * 设置尺寸
     */
    public ItemEditDialog setSize(String size) {
        this.size = size;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up views by id; cancelable lets the back
        // key close the dialog.
        setContentView(R.layout.dialog_sale_edit);
        setCancelable(true);
        initViews();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Dialog receives here the touches its views did not consume; a touch beyond the
        // slop-padded window bounds closes the dialog, and the event is still passed on to super.
        if (isTouchOutside(this.getContext(), event)) {
            closeDialog();
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置数量
     */
    public ItemEditDialog setQuantity(String quantityStr) {
        // Null shows as empty; the same value seeds both the editable input and the read-only
        // text.
        this.quantity = quantityStr;
        return this;
    }

    /**
     * 设置价格
     */
    public ItemEditDialog setPrice(String priceStr) {
        // Null shows as an empty price field.
        this.price = priceStr;
        return this;
    }

    /**
     * 聚焦价格输入框并弹出键盘
     */
    public void focusPriceInput() {
        // priceInput is assigned in initViews, so this does nothing until the dialog has been
        // shown once.
        if (priceInput != null) {
            priceInput.setFocusable(true);
            priceInput.setFocusableInTouchMode(true);
            priceInput.requestFocus();
            // Focus is requested first so that showSoftInput can target the price field.
            InputMethodManager imm = (InputMethodManager)priceInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(priceInput, 0);
        }
    }
}
