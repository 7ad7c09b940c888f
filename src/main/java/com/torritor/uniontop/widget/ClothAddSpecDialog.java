/*
 * Full-screen dialog that splits one colour of a cloth sale into entries, each a per-piece
 * quantity ("meter") times a piece count ("volume"). The colour is either passed in or chosen from
 * a filterable popup built from the details' colour names. selectColor then sets currentDetail and
 * the remaining volume and quantity for that colour. addDetail checks the inputs against those
 * limits, stores a clone of currentDetail in selectedDetails and lowers the remaining quantity.
 * "Continue" adds an entry and clears the inputs, "Confirm" adds when both inputs are filled and
 * then closes, and any dismiss with a callback set reports selectedDetails. onCreate must run
 * first, since it binds the views and creates selectedDetails and the popup.
 */
package com.torritor.uniontop.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.events.classlevel.SelectItem;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.SaleDetailUtils;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.InputFilterUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ClothAddSpecDialog extends Dialog {
    /**
     * ButterKnife fills these views in onCreate, so they are null before the dialog is created.
     */
    @BindView(R.id.tv_dialog_product_total_meter_tag)
    TextView tv_dialog_product_total_meter_tag;
    @BindView(R.id.tv_dialog_product_color_tag)
    TextView tv_dialog_product_color_tag;
    @BindView(R.id.tv_dialog_continue)
    TextView tv_dialog_continue;
    @BindView(R.id.tv_dialog_sure)
    TextView tv_dialog_sure;
    @BindView(R.id.tv_dialog_product_meter_tag)
    TextView tv_dialog_product_meter_tag;
    @BindView(R.id.tv_dialog_product_volume_tag)
    TextView tv_dialog_product_volume_tag;

    @BindView(R.id.et_dialog_product_meter)
    EditText et_dialog_product_meter;
    @BindView(R.id.et_dialog_product_volume)
    EditText et_dialog_product_volume;
    @BindView(R.id.tv_total_meter)
    TextView tv_total_meter;
    @BindView(R.id.et_dialog_product_color)
    EditText et_dialog_product_color;


    private Context context;

    /**
     * Working copy for the chosen colour, holding the remaining volume and quantity; null until a
     * colour is selected.
     */
    private SaleDetail currentDetail;
    /**
     * Source rows; the dialog edits objects returned by their clone() rather than these rows.
     */
    private ArrayList<SaleDetail> details;

    private String colorId;
    private String colorName;
    /**
     * Remaining volume and quantity for the chosen colour after subtracting entries already added;
     * addDetail lowers totalQuantity after each entry.
     */
    private String totalVolume;
    private String totalQuantity;
    /**
     * Created in initData; each accepted addDetail appends a clone.
     */
    private ArrayList<SaleDetail> selectedDetails;
    private DetailsSelectedListener callback;

    /**
     * Only stores the arguments; views and lists are set up in onCreate.
     */
    public ClothAddSpecDialog(@NonNull Context context, String colorId,String colorName, ArrayList<SaleDetail> details) {

        super(context, R.style.full_screen_dialog);
        this.context = context;
        this.colorId = colorId;
        this.colorName = colorName;
        this.details = details;

    }

    public interface DetailsSelectedListener {
        void onDetailsSelected(ArrayList<SaleDetail> details);
    }

    public void setCallback(DetailsSelectedListener callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_cloth_spec);
        // Binding must come before updateLabels and initData, which use the bound views.
        ButterKnife.bind(this);
        setCancelable(true);

        updateLabels();

        initData();
    }

    /**
     * Returns false for empty input or a value over a limit; returns true with nothing added when
     * no colour is selected.
     */
    private boolean addDetail() {
        if (currentDetail != null) {
            String meter = et_dialog_product_meter.getText().toString();
            // Set before validation, so a rejected entry still leaves this value on currentDetail.
            currentDetail.setPer_quantity(meter);
            String volume = et_dialog_product_volume.getText().toString();
            if (TextUtils.isEmpty(meter) || TextUtils.isEmpty(volume)) {
                return false;
            }

            // The piece count may not exceed the remaining volume.
            if (NumberUtils.parseFloat(volume) > NumberUtils.parseFloat(currentDetail.getVolume())) {
                ToastUtils.showToast(DbLookup.translateOrDefault("max.", R.string.max) + currentDetail.getVolume()
                        + DbLookup.translateOrDefault("volume", R.string.volume));
                return false;
            }
            // Pieces times per-piece quantity may not exceed the remaining quantity, so 25 × 3 =
            // 75 is refused when 70 remain.
            if (NumberUtils.parseFloat(DecimalUtils.multiply(meter, volume)) > NumberUtils.parseFloat(currentDetail.getQuantity())) {
                ToastUtils.showToast(DbLookup.translateOrDefault("max.", R.string.max) + currentDetail.getQuantity()
                        + DbLookup.translateOrDefault("meter", R.string.meter));
                return false;
            }

            // The values are written to currentDetail before cloning, so the clone carries the
            // selected volume, the line total and zeroed sold amounts.
            currentDetail.setSelectVolume(volume);
            // Lowers the remaining volume so the next entry is checked against it, e.g. 10
            // remaining minus 3 leaves 7.
            currentDetail.setVolume(DecimalUtils.subtract(currentDetail.getVolume(), volume));
            currentDetail.setSum_qua(DecimalUtils.multiply(meter, volume));
            // With totalQuantity 200, meter 25 and volume 3, sum_qua is 75 and quantity becomes
            // 125.
            currentDetail.setQuantity(DecimalUtils.subtract(totalQuantity, currentDetail.getSum_qua()));
            currentDetail.setResetStorage(true);
            currentDetail.setSaled_quantity("0");
            currentDetail.setSaled_volume("0");

            // A zero meter or volume adds nothing, though currentDetail has already been updated
            // above.
            if (NumberUtils.parseFloat(meter) != 0 && NumberUtils.parseFloat(volume) != 0) {
                selectedDetails.add((SaleDetail) currentDetail.clone());
                // Lowers the colour's remaining quantity, from 200 to 125 in the example above.
                totalQuantity = DecimalUtils.subtract(totalQuantity, currentDetail.getSum_qua());
            }

            // Clears the inputs for the next entry, with the piece count defaulting to 1.
            et_dialog_product_meter.setText("");
            et_dialog_product_volume.setText("1");
            tv_total_meter.setText("");
        }
        return true;
    }

    @OnClick({R.id.tv_dialog_continue})
    void continueNext() {
        addDetail();
    }

    /**
     * Recomputes the line total only when the meter text changes; editing the volume field alone
     * does not update it.
     */
    @OnTextChanged({R.id.et_dialog_product_meter})
    void countTotalMeter() {
        String meter = et_dialog_product_meter.getText().toString();
        String volume = et_dialog_product_volume.getText().toString();
        // A leading dot becomes "0." with the caret after it; that setText fires this handler
        // again, which then computes with "0.".
        if (meter.startsWith(".")) {
            et_dialog_product_meter.setText("0.");
            et_dialog_product_meter.setSelection(2);
            return;
        }
        if (currentDetail==null) return;
        tv_total_meter.setText(DecimalUtils.multiply(meter, volume));
    }

    /**
     * Reports whenever a callback is set; submit clears the callback first so the report is not
     * sent twice.
     */
    @Override
    public void dismiss() {
        if (callback != null) {
            callback.onDetailsSelected(selectedDetails);
        }
        super.dismiss();
    }

    /**
     * Focus on the colour field opens the filtered list, and losing focus closes it.
     */
    @OnFocusChange(R.id.et_dialog_product_color)
    void filterFocusChange(EditText et, boolean focus) {
        if (focus) {
            filterColors();
        } else {
            dismissColorPopup();
        }
    }

    @OnTextChanged({R.id.et_dialog_product_color})
    void searchColor() {
        // One change is skipped after a colour is chosen, so the name written by selectColor does
        // not reopen the popup.
        if (suppressSearch) {
            suppressSearch = false;
            return;
        }
        filterColors();
    }

    /**
     * Set just before selectColor writes the name, and cleared by the next change to the colour
     * text.
     */
    private boolean suppressSearch;
    /**
     * Created once in initData; colorNames and colorItems are rebuilt on each filter, with
     * matching positions.
     */
    private ListPopupWindow colorPopup;
    private ArrayAdapter<String> colorAdapter;
    private List<String> colorNames;
    private List<SelectItem> colorItems;

    /**
     * 选择颜色
     */
    private void selectColor(String colorId,String colorName) {

        // At least one detail must match colorId, because currentDetail is used after the loop;
        // with several matches it becomes a clone of the last one.
        List<SaleDetail> tempDetails = new ArrayList<>();
        for (SaleDetail detail : details) {
            if (detail.getColor_id().equals(colorId)) {
                tempDetails.add(detail);
                currentDetail = (SaleDetail) detail.clone();
            }
        }
        String selectedVolume = "";
        String selectedQuantity = "";
        // Sums the volumes and line totals of entries already added for this colour.
        for (SaleDetail detail : selectedDetails) {
            if (detail.getColor_id().equals(colorId)) {
                selectedVolume = DecimalUtils.add(selectedVolume, detail.getSelectVolume());
                selectedQuantity = DecimalUtils.add(selectedQuantity, detail.getSum_qua());
            }
        }
        // Element 0 of the returned list is used as volume and element 1 as quantity; 10 pieces
        // with 3 already added leaves 7.
        totalVolume = DecimalUtils.subtract(SaleDetailUtils.getMinQuantityAndVolume(tempDetails).get(0),
                selectedVolume);
        totalQuantity = DecimalUtils.subtract(SaleDetailUtils.getMinQuantityAndVolume(tempDetails).get(1),
                selectedQuantity);
        currentDetail.setVolume(totalVolume);
        currentDetail.setQuantity(totalQuantity);
        // Writing the name fires searchColor, which is why callers set suppressSearch first.
        et_dialog_product_color.setText(colorName);
        et_dialog_product_color.setSelection(colorName.length());
    }

    private void dismissColorPopup() {
        if (colorPopup.isShowing()) {
            colorPopup.dismiss();
        }
    }

    /**
     * Labels are translated; the meter label reads as a per-piece quantity when
     * ProductFlags.isIndustryWithSalesRatio() is true.
     */
    private void updateLabels() {

        if(ProductFlags.isIndustryWithSalesRatio()){
            tv_dialog_product_meter_tag.setText(DbLookup.translateOrDefault("per_quantity", R.string.per_quantity));
        }else {
            tv_dialog_product_meter_tag.setText(DbLookup.translateOrDefault("meter", R.string.meter));
        }
        tv_dialog_product_volume_tag.setText(DbLookup.translateOrDefault("volume", R.string.volume));
        tv_dialog_product_total_meter_tag.setText(DbLookup.translateOrDefault("total_meter",R.string.total_meter));
        tv_dialog_product_color_tag.setText(DbLookup.translateOrDefault("Colour",R.string.color));
        tv_dialog_continue.setText(DbLookup.translateOrDefault("Continue to add",R.string.Continue_to_add));
        tv_dialog_sure.setText(DbLookup.translateOrDefault("Confirm",R.string.Confirm));
    }

    private void initData() {
        // Limits the meter's decimal places to the configured quantity length.
        InputFilterUtils.setDecimalDigitsFilter(et_dialog_product_meter,
                NumberUtils.parseInt(AppConfigHolder.getConfig().getQuantity_length()));

        selectedDetails = new ArrayList<>();

        colorPopup = new ListPopupWindow(context);
        colorPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        colorPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // With a preset colour the dialog selects it directly and, 300 ms later, focuses the
        // volume field and shows the keyboard.
        if(!StringUtils.isEmpty(colorName)){
            suppressSearch = true;
            selectColor(colorId,colorName);
            et_dialog_product_volume.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewUtils.requestEditFocus(et_dialog_product_volume);
                    ViewUtils.showKeyboard(context,et_dialog_product_volume);
                }
            },300);

        }

    }

    /**
     * Lists each colour name once, with null names as empty, keeping those that contain the typed
     * text; "Red" matches "Red" and "Dark Red" but not "Blue". The match is case-sensitive.
     */
    private void filterColors() {
        colorNames = new ArrayList<>();
        final ArrayList<SelectItem> selectItems = new ArrayList<>();

        String colorKey = et_dialog_product_color.getText().toString();
        for (SaleDetail detail : details) {
            if (!colorNames.contains(StringUtils.nullToEmpty(detail.getColor_name()))) {
                if (!TextUtils.isEmpty(colorKey)) {
                    if (StringUtils.nullToEmpty(detail.getColor_name()).contains(colorKey)) {
                        colorNames.add(StringUtils.nullToEmpty(detail.getColor_name()));
                        SelectItem item = new SelectItem();
                        item.setName(StringUtils.nullToEmpty(detail.getColor_name()));
                        item.setId(NumberUtils.parseLong(detail.getColor_id()));
                        selectItems.add(item);
                    }
                } else {
                    // An empty search lists every distinct colour.
                    colorNames.add(StringUtils.nullToEmpty(detail.getColor_name()));
                    SelectItem item = new SelectItem();
                    item.setName(StringUtils.nullToEmpty(detail.getColor_name()));
                    item.setId(NumberUtils.parseLong(detail.getColor_id()));
                    selectItems.add(item);
                }
            }
        }
        colorItems = new ArrayList<>();
        colorItems.addAll(selectItems);

        showColorPopup(et_dialog_product_color, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                suppressSearch = true;

                // The id is the parsed long turned back into text before it is compared with the
                // details' colour ids.
                String colorId = colorItems.get(position).getId() + "";
                String colorName = colorNames.get(position);
                selectColor(colorId,colorName);

                dismissColorPopup();
            }
        });
    }

    /**
     * Caps the list height at 260 dp and closes the popup when no colour matches.
     */
    private void adjustPopupSize() {
        if (colorPopup.getAnchorView() == null) return;
        int[] loc = new int[2];
        colorPopup.getAnchorView().getLocationOnScreen(loc);

        int height = ViewUtils.measureAdapterHeight(colorPopup.getListView(), colorAdapter);
        int maxHeight = DimensionUtils.dpToPx(260);
        if (height >= maxHeight) {
            height = maxHeight;
        }
        colorPopup.setHeight(height);
        colorPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        try {
            if(!colorNames.isEmpty()) {
                if (colorAdapter!=null) {
                    colorAdapter.notifyDataSetChanged();
                }
            }else{
                dismissColorPopup();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showColorPopup(View anchor, AdapterView.OnItemClickListener listener) {
        // A new adapter over the latest colorNames is set on every show.
        colorAdapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_list_item_1,
                colorNames
        );
        colorPopup.setAdapter(colorAdapter);

        colorPopup.setOnItemClickListener(listener);
        colorPopup.setAnchorView(anchor);
        colorPopup.setDropDownGravity(Gravity.BOTTOM);
        colorPopup.show();

        // Sizing runs after show.
        adjustPopupSize();
    }

    @OnClick({R.id.tv_dialog_sure})
    void submit() {
        String meter = et_dialog_product_meter.getText().toString();
        String volume = et_dialog_product_volume.getText().toString();
        // Empty fields skip addDetail and just confirm earlier entries; otherwise the dialog
        // closes only if addDetail accepts the input.
        if (TextUtils.isEmpty(meter) || TextUtils.isEmpty(volume) || addDetail()) {
            if (callback != null) {
                callback.onDetailsSelected(selectedDetails);
                // Cleared so the dismiss below does not report a second time.
                callback = null;
            }
            dismiss();
        }
    }
}
