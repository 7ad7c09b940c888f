/*
 * Screen for creating a new product or editing an existing one; which rows appear is decided by
 * ProductFlags and the app config. ProductEditPresenter holds all the edit state. Text watchers,
 * pickers and activity results push values into the presenter, and the presenter pushes formatted
 * values back through the public setters at the end of the class. In add mode, an unsaved draft is
 * written to a CacheData row when leaving and offered for restore on the next add. The mode extra
 * decides the flow: "edit" loads the product by id, "add" checks for that draft.
 */
package com.torritor.uniontop.activity.product;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.other.CubeActivity;
import com.torritor.uniontop.activity.other.EditActivity;
import com.torritor.uniontop.activity.other.ListShrinkActivity;
import com.torritor.uniontop.activity.other.SelectSingleActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.edit.ProductEditData2;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CacheDataDao;
import com.torritor.uniontop.database.table.CacheData;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.ImagePathUtils;
import com.torritor.uniontop.fragment.color.AddColorSizeDialogFragment;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.product.filter.ProductEditPresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.ProductPhotoAdapter;
import com.torritor.uniontop.service.SyncListener;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.DialogBuilder;
import com.torritor.uniontop.widget.HintDialog;
import com.torritor.uniontop.widget.PhotoEditDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description ：添加 修改 产品 的页面
 */

public class ProductEditActivity extends BaseActivity {

    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.scrollView)
    NestedScrollView    scrollView;
    @BindView(R.id.tv_basic_information_tag)
    TextView tv_basic_information_tag;
    @BindView(R.id.tv_product_code_tag)
    TextView tv_product_code_tag;
    @BindView(R.id.product_no_layout)
    LinearLayout product_no_layout;
    @BindView(R.id.tv_product_name_tag)
    TextView tv_product_name_tag;
    @BindView(R.id.barcode_source_layout)
    RelativeLayout barcode_source_layout;
    @BindView(R.id.tv_product_edit_barcode_source_tag)
    TextView tv_product_edit_barcode_source_tag;
    @BindView(R.id.rb_manual_input_tag)
    RadioButton rb_manual_input_tag;
    @BindView(R.id.rb_system_generation_tag)
    RadioButton rb_system_generation_tag;
    @BindView(R.id.barcode_layout)
    RelativeLayout barcode_layout;
    @BindView(R.id.tv_product_edit_barcode)
    TextView tv_product_edit_barcode;
    @BindView(R.id.class_layout)
    RelativeLayout class_layout;
    @BindView(R.id.tv_product_edit_class_tag)
    TextView tv_product_edit_class_tag;
    @BindView(R.id.factory_layout)
    RelativeLayout factory_layout;
    @BindView(R.id.tv_product_edit_factory_tag)
    TextView tv_product_edit_factory_tag;
    @BindView(R.id.color_layout)
    RelativeLayout color_layout;
    @BindView(R.id.tv_product_edit_color_tag)
    TextView tv_product_edit_color_tag;
    @BindView(R.id.size_layout)
    RelativeLayout size_layout;
    @BindView(R.id.tv_product_edit_size_tag)
    TextView tv_product_edit_size_tag;
    @BindView(R.id.price_property_layout)
    LinearLayout price_property_layout;
    @BindView(R.id.tv_price_attribute_tag)
    TextView tv_price_attribute_tag;
    @BindView(R.id.instock_layout)
    RelativeLayout instock_layout;
    @BindView(R.id.tv_product_edit_instock)
    TextView tv_product_edit_instock;
    @BindView(R.id.instock_unit_tv)
    TextView instock_unit_tv;
    @BindView(R.id.wholesale_layout)
    RelativeLayout wholesale_layout;
    @BindView(R.id.tv_product_edit_wholesale)
    TextView tv_product_edit_wholesale;
    @BindView(R.id.wholesale_unit_tv)
    TextView wholesale_unit_tv;
    @BindView(R.id.retail_layout)
    RelativeLayout retail_layout;
    @BindView(R.id.tv_product_edit_retail)
    TextView tv_product_edit_retail;
    @BindView(R.id.retail_unit_tv)
    TextView retail_unit_tv;
    @BindView(R.id.sale_layout)
    RelativeLayout sale_layout;
    @BindView(R.id.sale_tag_tv)
    TextView sale_tag_tv;
    @BindView(R.id.sale_unit_tv)
    TextView sale_unit_tv;
    @BindView(R.id.tv_product_properties_tag)
    TextView tv_product_properties_tag;
    @BindView(R.id.tv_product_edit_capability_tag)
    TextView tv_product_edit_capability_tag;
    @BindView(R.id.capability_hint_tv)
    TextView capability_hint_tv;
    @BindView(R.id.capability_layout)
    RelativeLayout capability_layout;
    @BindView(R.id.dozen_layout)
    RelativeLayout dozen_layout;
    @BindView(R.id.tv_product_edit_dozen_tag)
    TextView tv_product_edit_dozen_tag;
    @BindView(R.id.packageOfBox_layout)
    RelativeLayout packageOfBox_layout;
    @BindView(R.id.tv_product_edit_packageOfBox_tag)
    TextView tv_product_edit_packageOfBox_tag;
    @BindView(R.id.packageOfBox_tv)
    TextView packageOfBox_tv;
    @BindView(R.id.layout_product_edit_cube)
    View     layout_product_edit_cube;
    @BindView(R.id.tv_product_edit_cube_tag)
    TextView tv_product_edit_cube_tag;
    @BindView(R.id.cube_tv)
    TextView cube_tv;
    @BindView(R.id.layout_product_edit_weight)
    View     layout_product_edit_weight;
    @BindView(R.id.tv_product_edit_weight_tag)
    TextView tv_product_edit_weight_tag;
    @BindView(R.id.comments_tv)
    TextView comments_tv;
    @BindView(R.id.tv_product_edit_comments_tag)
    TextView tv_product_edit_comments_tag;
    @BindView(R.id.dozen_et)
    EditText dozen_et;
    @BindView(R.id.custom_layout)
    LinearLayout    custom_layout;
    @BindView(R.id.photo_list_rv)
    RecyclerView    photo_list_rv;
    @BindView(R.id.product_no_et)
    EditText       product_no_et;
    @BindView(R.id.product_name_et)
    EditText       product_name_et;
    @BindView(R.id.barcode_et)
    EditText       barcode_et;
    @BindView(R.id.class_tv)
    TextView       class_tv;
    @BindView(R.id.factory_tv)
    TextView       factory_tv;
    @BindView(R.id.color_tv)
    TextView       color_tv;
    @BindView(R.id.size_tv)
    TextView       size_tv;
    @BindView(R.id.instock_et)
    EditText       instock_et;
    @BindView(R.id.wholesale_et)
    EditText       wholesale_et;
    @BindView(R.id.retail_et)
    EditText       retail_et;
    @BindView(R.id.sale_et)
    EditText       sale_et;
    @BindView(R.id.capability_et)
    EditText       capability_et;
    @BindView(R.id.weight_et)
    EditText       weight_et;
    @BindView(R.id.take_photo_iv)
    ImageView take_photo_iv;


    /**
     * Views for the dynamic property rows, keyed by the label they were added with; a later row
     * with the same label replaces the map entry but both views stay in custom_layout.
     */
    private Map<String, View> customViews = new HashMap<>();

    /**
     * Either "edit" or "add", read from the intent in initContent; while it holds its empty
     * default, neither the edit nor the add branch in setupPresenter or initContent runs.
     */
    private String              mode      = "";
    private String              productId;
    /**
     * Source tag from the intent; a non-empty value stops back() from caching an unsaved new
     * product as a draft.
     */
    private String              from      = "";
    private ProductEditPresenter presenter;
    private LayoutInflater       inflater;
    private ProductPhotoAdapter  photoAdapter;

    /**
     * 根据配置展示界面
     */
    private void applyFieldVisibility() {
        // The product-number row appears only when numbers are entered by hand.
        ViewUtils.setVisibleOrGone(product_no_layout, ProductFlags.isProductNoManual());
        if (ProductFlags.isIndustryEnabled() && !ProductFlags.isProductNoManual()) {
            // With the number row hidden in industry mode, the name label becomes the "Product"
            // text, unlike the "Product No." label applyTranslations sets in industry mode;
            // whichever of the two runs last decides the label.
            tv_product_name_tag.setText(DbLookup.translateOrDefault("Product", 2131624677));
        }
        // Each optional row is shown or removed (GONE) according to its own flag.
        ViewUtils.setVisibleOrGone(barcode_source_layout, ProductFlags.isBarcodeSource3());
        ViewUtils.setVisibleOrGone(barcode_layout, ProductFlags.isBarcodeRuleNot2());
        ViewUtils.setVisibleOrGone(class_layout, ProductFlags.hasProductClassLevel());
        ViewUtils.setVisibleOrGone(factory_layout, ProductFlags.canIndexProductFactory());
        ViewUtils.setVisibleOrGone(color_layout, ProductFlags.isProductColorEnabled());
        ViewUtils.setVisibleOrGone(size_layout, ProductFlags.isProductSizeEnabled());

        // 价格组
        if (ProductFlags.showsPriceTitle()) {
            // The rows inside the price group are only switched on here, never hidden, so a row
            // whose flag is off keeps whatever visibility the layout gives it.
            price_property_layout.setVisibility(View.VISIBLE);
            //   进货单价
            if (ProductFlags.showsInstockPrice())
            {
                instock_layout.setVisibility(View.VISIBLE);
                // Purchase price shows the configured incoming currency; the wholesale, retail and
                // other prices below all use the outgoing one.
                instock_unit_tv.setText("(" + AppConfigHolder.getConfig().getProduct_cur().getIn() + ")");
            }
            //   批发单价
            if (ProductFlags.showsWholesalePrice())
            {
                wholesale_layout.setVisibility(View.VISIBLE);
                wholesale_unit_tv.setText("(" + AppConfigHolder.getConfig().getProduct_cur().getOut() + ")");
            }

//            零售单价
            if (ProductFlags.showsRetailPrice())
            {
                retail_layout.setVisibility(View.VISIBLE);
                retail_unit_tv.setText("(" + AppConfigHolder.getConfig().getProduct_cur().getOut() + ")");
            }
//              其他单价
            if (ProductFlags.showsSalePrice()) {
                sale_layout.setVisibility(View.VISIBLE);
                // With multiple clients the extra price is labelled as "other" unit price,
                // otherwise as plain unit price; applyTranslations sets the "other" label
                // unconditionally, so the later of the two calls wins.
                if (ProductFlags.hasMultiClient()) {
                    sale_tag_tv.setText(DbLookup.translateOrDefault("Other unit price", 2131624546));
                } else {
                    sale_tag_tv.setText(DbLookup.translateOrDefault("unit price", 2131625011));
                }
                sale_unit_tv.setText("(" + AppConfigHolder.getConfig().getProduct_cur().getOut() + ")");
            }
        }
        ViewUtils.setVisibleOrGone(capability_layout, ProductFlags.isStorageFormat2());

        // The per-pack quantity and the packs-per-box result are shown together, under the same
        // flag.
        ViewUtils.setVisibleOrGone(dozen_layout, ProductFlags.isInstockFormat3());
        ViewUtils.setVisibleOrGone(packageOfBox_layout, ProductFlags.isInstockFormat3());
    }

    /**
     * 添加自定义属性 ui
     * 文字 TextView
     */
    public void addCustomField(String key, View.OnClickListener listener) {
        // Builds one tappable property row whose label is the key; the listener decides what
        // tapping it opens.
        View view = inflater.inflate(R.layout.item_product_edit_more_layout, null);
        ((TextView) view.findViewById(R.id.tv_more_tag)).setText(key);
        view.setOnClickListener(listener);

        custom_layout.addView(view);
        // This key gets the "required" hint on its value field.
        if (key.equals("季度名称")) {
            ((TextView) view.findViewById(R.id.more_tv)).setHint(DbLookup.translateOrDefault("The required", 2131624937));
        }
        customViews.put(key, view);
    }

    /**
     * 添加自定义属性 ui
     * 文字 EDITTEXT
     */
    public void addCustomTextField(String key, TextWatcher listener) {
        // Same as addCustomField but with an editable value; each keystroke goes to the supplied
        // watcher.
        View view = inflater.inflate(R.layout.item_product_edit_more_edittext_layout, null);
        ((TextView) view.findViewById(R.id.tv_more_tag)).setText(key);
        ((EditText) view.findViewById(R.id.more_tv)).addTextChangedListener(listener);
        ((EditText) view.findViewById(R.id.more_tv)).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On gaining focus the cursor jumps to the end of the existing text, matching
                // etFocusChange for the fixed fields.
                if (b) {
                    ((EditText) view).setSelection(((EditText) view).getText().toString().length());
                }
            }
        });

        custom_layout.addView(view);
        customViews.put(key, view);
    }

    /**
     * 消失 AddColorSizeDialogFragment
     */
    AddColorSizeDialogFragment colorSizeDialog;

    /**
     * Safe to call before any colour/size dialog was created; the null check skips it.
     */
    public void dismissColorSizeDialog() {
        if (colorSizeDialog != null) {
            colorSizeDialog.dismiss();
        }
    }

    /**
     * 返回来源标识，为空时返回空字符串
     */
    public String getFrom() {
        return from == null ? "" : from;
    }

    /**
     * 退出 当前 界面 控制判断
     */
    private void confirmExit() {
        // Finishes at once when the presenter reports no changes; otherwise only the dialog's
        // confirm button finishes, and closing the dialog any other way keeps the screen open.
        if (presenter.isUnchanged()) { // 该界面是否有修改操作，没有直接finish
            finish();
        } else { // 有修改操作提示用户，是否退出
            new HintDialog(context).setMessage(DbLookup.translateOrDefault("exit？", 2131624291)).setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            }).show();
        }
    }

    /**
     * 接收AddColorSizeNew 返回
     */
    public void handleColorSizeResult(Intent data) {

        // Only results tagged "AddColorSizeNew" are handled: the colour/size dialog is closed and
        // both selected id arrays, converted to lists, replace the presenter's colour and size
        // selections.
        switch (data.getStringExtra("type")) {
            case "AddColorSizeNew":
                dismissColorSizeDialog();
                long[] dataColor = data.getLongArrayExtra("dataColor");
                long[] dataSize = data.getLongArrayExtra("dataSize");

                ArrayList<Long> dataColorList = NumberUtils.toLongArrayList(dataColor);
                ArrayList<Long> dataSizeList = NumberUtils.toLongArrayList(dataSize);
                presenter.setColorIds(dataColorList);
                presenter.setSizeIds(dataSizeList);
                break;
        }

    }

    /**
     * 初始化 presenter
     */
    @Override
    protected void setupPresenter() {
        // Relies on mode and productId already being read from the intent; edit mode loads the
        // product by that id.
        presenter = new ProductEditPresenter(this);
        presenter.setAction(mode);
        if (mode.equals("edit")) {
            presenter.loadProduct(productId);
        } else if (mode.equals("add")) {
            // Looks up the single draft row for the current system id, user id and type
            // "new_product", the same keys back() writes.
            final CacheData cacheData = DaoUtils.getCacheDataManager().getQueryBuilder().where(CacheDataDao.Properties.Sys_id.eq(AppPreferences.getSysId()))
                    .where(CacheDataDao.Properties.User_id.eq(AppPreferences.getUserId()))
                    .where(CacheDataDao.Properties.Type.eq("new_product"))
                    .unique();
            if (cacheData != null && !StringUtils.isEmpty(cacheData.getCache_json())) {
                // The draft row is deleted before the user answers, so the draft is gone whether
                // they restore or cancel.
                DaoUtils.getCacheDataManager().delete(cacheData);            //将本地数据去掉
                // A draft whose JSON fails to parse into ProductEditData2 (null result) is dropped
                // without asking.
                final ProductEditData2 editData = JsonUtils.fromJson(cacheData.getCache_json(), ProductEditData2.class);
                //新增未完成，是否打开上次编辑数据？
                if (editData != null) {
                    // Not cancellable, so the user has to choose; cancel does nothing beyond
                    // closing, and restore hands the presenter a copy of the parsed data and
                    // redraws the form.
                    new DialogBuilder(context).setLayout(R.layout.dialog_hint)
                            .setText(R.id.hint_tv, DbLookup.translateToCn("last_unsaved_data") + " ?")
                            .setText(R.id.cancel_tv, DbLookup.translateOrDefault("Cancel", 2131624071))
                            .setText(R.id.OK_tv, DbLookup.translateToCn("restore"))
                            .setCancelable(false)
                            .setOnClickListener(R.id.OK_tv, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ProductEditData2 data = new ProductEditData2(editData);
                                    presenter.setEditData(data);
                                    presenter.refreshView();
                                }
                            }).setOnClickListener(R.id.cancel_tv, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).show();
                }
            }
        }
        setSyncListener(new SyncListener() {
            @Override
            public void onAutoSyncing() {
                // Hides the presenter's loading indicator half a second (500 ms) after an
                // automatic sync starts.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.dismissLoading();
                    }
                }, 500L);
            }

            @Override
            public void onManualUpdateStart() {

            }

            @Override
            public void onManualSyncFail() {
                ToastUtils.showToast(DbLookup.translateOrDefault("Update failed, please synchronize manually", 2131625023));
            }

            @Override
            public void onManualUpdateFinish() {
                // After a manual update finishes, focus returns to the first visible input
                // (product number if typed by hand, else name) and the form scrolls to the top
                // before the presenter is told the save is done, ready for the next entry.
                ViewUtils.requestEditFocus(ProductFlags.isProductNoManual() ? product_no_et : product_name_et);
                scrollView.scrollTo(0, 0);
                presenter.onSaveFinished();
            }

            @Override
            public void onAutoSyncFail() {
                ToastUtils.showToast(DbLookup.translateOrDefault("Update failed, please synchronize manually", 2131625023));
            }

            @Override
            public void onAutoUpdateFinish() {

            }
        });

    }

    /**
     * 页面初始化 语言切换
     */
    @Override
    protected void applyTranslations() {
        submit_tv.setText(DbLookup.translateOrDefault("Preservation", 2131624645));
        tv_basic_information_tag.setText(DbLookup.translateOrDefault("Essential information", 2131624284));
        // Industry mode swaps the two labels: the code row reads "Product" and the name row reads
        // "Product No."
        if (ProductFlags.isIndustryEnabled()) {
            tv_product_code_tag.setText(DbLookup.translateOrDefault("Product", 2131624677));
            tv_product_name_tag.setText(DbLookup.translateOrDefault("Product No.", 2131624686));
        } else {
            tv_product_code_tag.setText(DbLookup.translateOrDefault("Product No.", 2131624686));
            tv_product_name_tag.setText(DbLookup.translateOrDefault("Product", 2131624677));
        }
        tv_product_edit_barcode_source_tag.setText(DbLookup.translateOrDefault("Bar code source", 2131624041));
        rb_manual_input_tag.setText(DbLookup.translateOrDefault("User input", 2131625033));
        rb_system_generation_tag.setText(DbLookup.translateOrDefault("Generated by the system", 2131624320));
        tv_product_edit_barcode.setText(DbLookup.translateOrDefault("Barcode", 2131624042));
        tv_product_edit_class_tag.setText(DbLookup.translateOrDefault("Product Category", 2131624681));
        tv_product_edit_factory_tag.setText(DbLookup.translateOrDefault("manufacturer", 2131624412));
        tv_product_edit_color_tag.setText(DbLookup.translateOrDefault("Colour", 2131624111));
        tv_product_edit_size_tag.setText(DbLookup.translateOrDefault("Size", 2131624866));
        tv_price_attribute_tag.setText(DbLookup.translateOrDefault("Price attributes", 2131624650));
        tv_product_edit_instock.setText(DbLookup.translateOrDefault("Purchase price", 2131624720));
        tv_product_edit_wholesale.setText(DbLookup.translateOrDefault("Wholesale unit price", 2131625067));
        tv_product_edit_retail.setText(DbLookup.translateOrDefault("Retail unit price", 2131624766));
        sale_tag_tv.setText(DbLookup.translateOrDefault("Other unit price", 2131624546));
        tv_product_properties_tag.setText(DbLookup.translateOrDefault("Product attributes", 2131624680));
        tv_product_edit_capability_tag.setText(DbLookup.translateOrDefault("Quantity per box", 2131624725));
        tv_product_edit_dozen_tag.setText(DbLookup.translateOrDefault("Quantity per pack", 2131624726));
        tv_product_edit_packageOfBox_tag.setText(DbLookup.translateOrDefault("Number of bags per package", 2131624515));
        tv_product_edit_cube_tag.setText(DbLookup.translateOrDefault("Cubic per box", 2131624166));
        tv_product_edit_weight_tag.setText(DbLookup.translateOrDefault("Weight per carton", 2131625055));
        tv_product_edit_comments_tag.setText(DbLookup.translateOrDefault("Note", 2131624513));

        // Marks the mandatory inputs with the "required" hint; capability uses a separate hint
        // view that capabilityTextChange hides once text is typed.
        product_no_et.setHint(DbLookup.translateOrDefault("The required", 2131624937));
        product_name_et.setHint(DbLookup.translateOrDefault("The required", 2131624937));
        class_tv.setHint(DbLookup.translateOrDefault("The required", 2131624937));
        factory_tv.setHint(DbLookup.translateOrDefault("The required", 2131624937));
        capability_hint_tv.setHint(DbLookup.translateOrDefault("The required", 2131624937));

    }

    /**
     * 初始化控件内容
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {
        // The inflater must exist before addCustomField or addCustomTextField is called.
        inflater = LayoutInflater.from(context);

        applyFieldVisibility();

        Bundle extras = getIntent().getExtras();
        // Reads mode and from from the intent extras; the later mode.equals calls assume the
        // intent carried a "mode" value.
        mode = extras.getString("mode");
        from = extras.getString("from");
        // Industry mode hides the cube and weight rows; every other mode shows them.
        if (ProductFlags.isIndustryEnabled()) {
            layout_product_edit_cube.setVisibility(View.GONE);
            layout_product_edit_weight.setVisibility(View.GONE);
        } else {
            layout_product_edit_cube.setVisibility(View.VISIBLE);
            layout_product_edit_weight.setVisibility(View.VISIBLE);
        }

        photo_list_rv.setLayoutManager(LayoutManagers.createHorizontalLayoutManager(context));
        photoAdapter = new ProductPhotoAdapter(context);
        photo_list_rv.setAdapter(photoAdapter);
        // Removing a photo in the adapter only tells the presenter its position; the list shown
        // comes back through updatePhotos.
        photoAdapter.setDeleteListener(new ProductPhotoAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position) {
                presenter.removeImage(position);
            }
        });


        if (mode.equals("edit")) {
            title_tv.setText(DbLookup.translateOrDefault("Edit the product", 2131624271));
            // The product id is read only in edit mode; in add mode it stays null.
            productId = extras.getString("product_id");
        } else if (mode.equals("add")) {
            title_tv.setText(DbLookup.translateOrDefault("New products", 2131624470));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_edit;
    }

    @Override
    protected boolean onBackKey(boolean longClick) {
        back();
        return false;
    }

    @OnClick
    void back() {
        // Repeated fast taps are ignored so the draft is not written twice and finish is not
        // called twice.
        if (ClickThrottle.isFastClick()) return;
        if (mode.equals("add")) {
            ProductEditData2 editData = presenter.getEditData();
            // 新增未保存时，缓存当前编辑数据（不含图片）
            if (!presenter.isUnchanged() && editData != null && StringUtils.isEmpty(from) && !presenter.isSaved()) {
                CacheData cacheData = new CacheData();
                // The new row takes the last cache id plus one, and insertOrReplace overwrites any
                // row already holding that id.
                cacheData.setId(DbLookup.getLastCacheDataId() + 1L);
                cacheData.setSys_id(NumberUtils.parseLong(AppPreferences.getSysId()));
                cacheData.setUser_id(NumberUtils.parseLong(AppPreferences.getUserId()));
                cacheData.setReal_name(AppPreferences.getRealName());
                cacheData.setSys_url(AppPreferences.getSysUrl());
                cacheData.setBase_sys_url(AppPreferences.getBaseSysUrl());
                cacheData.setSession_id(AppPreferences.getSessionId());
                cacheData.setType("new_product");
                cacheData.setType_id(3L);
                // Both gallery lists are emptied before serializing, so a restored draft comes
                // back without photos; editData is the presenter's object, so this also clears its
                // galleries.
                editData.setMainGalleries(new ArrayList<Gallery>());
                editData.setDetailGalleries(new ArrayList<Gallery>());
                cacheData.setCache_json(JsonUtils.toJson(editData));
                DaoUtils.getCacheDataManager().insertOrReplace(cacheData);
            }
            finish();
        } else {
            confirmExit();
        }
    }

    @OnClick
    void submit() {
        presenter.submit();
    }

    @OnClick
    void photoClick() {
        // The album choice passes the images already chosen to selectPhotos.
        Dialog dialog = new PhotoEditDialog(this.context, 2).setListener(new PhotoEditDialog.PhotoEditListener() {
            @Override
            public void onTakePhoto() {
                takePhoto();
            }

            @Override
            public void onSelectAlbum() {
                selectPhotos(presenter.getImages());
            }
        });
        dialog.show();
        ViewUtils.setDialogCentered(dialog, this);
    }

    @OnClick
    void selectClass() {
        Intent intent = new Intent(this.context, ListShrinkActivity.class);
        intent.putExtra("type", "class");
        // The category picker returns under request 5, handled by onActivityResult through
        // setCategoryId.
        startActivityForResult(intent, 5);
    }

    @OnClick
    void selectFactory() {
        Intent intent = new Intent(this.context, SelectSingleActivity.class);
        intent.putExtra("type", "factory");
        // The manufacturer picker returns under request 0, handled through setFactoryId.
        startActivityForResult(intent, 0);
    }

    @OnClick
    void selectColor() {
        if (ClickThrottle.isFastClick()) return;
        // A second colour/size dialog is not opened while one is still showing.
        if (colorSizeDialog != null && colorSizeDialog.isVisible()) return;
        // Colour and size share one dialog; the first argument picks which list it opens on, and
        // both the current selections and the stored ids are passed in.
        showColorSizeDialog("color", presenter.getColorIds(), presenter.getSizeIds(), presenter.getDbColorIds(), presenter.getDbSizeIds());
    }

    @OnClick
    void selectSize() {
        if (ClickThrottle.isFastClick()) return;
        if (colorSizeDialog != null && colorSizeDialog.isVisible()) return;
        showColorSizeDialog("size", presenter.getColorIds(), presenter.getSizeIds(), presenter.getDbColorIds(), presenter.getDbSizeIds());
    }

    @OnClick
    void selectCube() {
        Intent intent = new Intent(this.context, CubeActivity.class);
        intent.putExtra("data", presenter.getCubeSize());
        // Starts the cube editor with the presenter's current cube size; its result arrives as
        // request 3.
        startActivityForResult(intent, 3);
    }

    @OnClick
    void selectComments() {
        Intent intent = new Intent(this.context, EditActivity.class);
        intent.putExtra("type", "comments");
        intent.putExtra("data", presenter.getComments());
        // Opens the text editor with the current note; the edited text arrives as request 4.
        startActivityForResult(intent, 4);
    }

    /**
     * 输入框获得焦点时光标移到末尾
     */
    @OnFocusChange({R.id.product_no_et, R.id.product_name_et, R.id.barcode_et, R.id.instock_et, R.id.wholesale_et,
            R.id.retail_et, R.id.sale_et, R.id.capability_et, R.id.dozen_et, R.id.weight_et})
    void etFocusChange(EditText text, boolean hasFocus) {
        // Placing the cursor at the end lets the user keep typing after text that was filled in.
        if (hasFocus) {
            text.setSelection(text.getText().toString().length());
        }
    }

    @OnTextChanged(R.id.product_no_et)
    void productNoTextChange(Editable editable) {
        // Every keystroke passes the field's whole text to the presenter, so the presenter is
        // always in step with the inputs.
        presenter.setProductNo(editable.toString());
    }

    @OnTextChanged(R.id.product_name_et)
    void productNameTextChange(Editable editable) {
        presenter.setProductName(editable.toString());
    }

    @OnTextChanged(R.id.instock_et)
    void instockTextChange(Editable editable) {
        presenter.setInstockPrice(editable.toString());
    }

    @OnTextChanged(R.id.dozen_et)
    void dozenTextChange(Editable editable) {
        presenter.setDozen(editable.toString());
    }

    @OnTextChanged(R.id.wholesale_et)
    void wholesaleTextChange(Editable editable) {
        presenter.setWholesalePrice(editable.toString());
    }

    @OnTextChanged(R.id.retail_et)
    void retailTextChange(Editable editable) {
        presenter.setRetailPrice(editable.toString());
    }

    @OnTextChanged(R.id.sale_et)
    void saleTextChange(Editable editable) {
        presenter.setSalePrice(editable.toString());
    }

    @OnTextChanged(R.id.capability_et)
    void capabilityTextChange(Editable editable) {
        // The separate "required" hint shows only while the box quantity is empty, e.g. it
        // disappears on the first digit typed.
        ViewUtils.setVisibleOrGone(capability_hint_tv, editable.toString().length() == 0);
        presenter.setCapability(editable.toString());
    }

    @OnTextChanged(R.id.weight_et)
    void weightTextChange(Editable editable) {
        presenter.setWeightText(editable.toString());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 21) {
            // Request 21 adds the image at the last captured URI; request 26 adds every path in
            // the "selector_results" list.
            presenter.addImage(ImagePathUtils.getImagePathFromLastUri());
        } else if (requestCode == 26) {
            presenter.addImages(data.getStringArrayListExtra("selector_results"));
        } else if (requestCode == 5) { // 选择类别 回来刷新页面
            presenter.setCategoryId(data.getLongExtra("data", 0));
        } else if (requestCode == 0) {  // 选择厂家 回来刷新页面
            presenter.setFactoryId(data.getLongExtra("data", 0));
        } else if (requestCode == 1) {  // 选择 颜色 回来刷新页面
           // Colour and size ids arrive as long arrays and are converted to lists for the
           // presenter.
           presenter.setColorIds(NumberUtils.toLongList(data.getLongArrayExtra("data")));
        } else if (requestCode == 2) {  // 选择尺码 回来刷新页面
            presenter.setSizeIds(NumberUtils.toLongList(data.getLongArrayExtra("data")));
        } else if (requestCode == 3) {  // 立方 回来刷新页面
            // Expects three floats in the order length, width, height.
            float[] floats = data.getFloatArrayExtra("data");
            presenter.setCubeSize(floats[0], floats[1], floats[2]);
        } else if (requestCode == 4) {  // 备注 回来刷新页面
            presenter.setComments(data.getStringExtra("data"));
        } else if (requestCode == 24) {  // 自定义属性单选 回来刷新
            // Missing extras default to 0 for both the property id and the chosen value id.
            presenter.setPropertyValue(data.getLongExtra("properties_id", 0), data.getLongExtra("data", 0));
        } else if (requestCode == 6) {  // 自定义属性多选 回来刷新
            // Multi-select passes the whole long array of chosen value ids for the property.
            presenter.setPropertyValues(data.getLongExtra("properties_id", 0), data.getLongArrayExtra("data"));
        }
    }

    /**
     * 显示 颜色尺码 page
     */
    public void showColorSizeDialog(String modelName, ArrayList<Long> colorId, ArrayList<Long> sizeId, ArrayList<Long> DbColorId, ArrayList<Long> DbSizeId) {
        // A new fragment is created on every call and stored in colorSizeDialog, so
        // dismissColorSizeDialog always closes the most recent one.
        colorSizeDialog = new AddColorSizeDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString("type", modelName);
        // The id lists become long arrays for the bundle: selected colours and sizes plus the
        // stored colour and size ids.
        bundle.putLongArray("colorData", NumberUtils.toLongArray(colorId));
        bundle.putLongArray("sizeData", NumberUtils.toLongArray(sizeId));
        bundle.putLongArray("storageColorData", NumberUtils.toLongArray(DbColorId));
        bundle.putLongArray("storageSizeData", NumberUtils.toLongArray(DbSizeId));
        bundle.putBoolean("showSelectedId", true);
        colorSizeDialog.setArguments(bundle);
        FragmentTransaction trans = getSupportFragmentManager()
                .beginTransaction();
        colorSizeDialog.show(trans, "AddColorSizeDialogFragment");

    }


    public void updatePhotos(List<String> images) {
        // With no images a large camera icon replaces the hidden list; with any image the icon
        // shrinks and the list is shown; the adapter gets the list in both cases.
        if (images.isEmpty()) {
            ViewUtils.setImageRes(take_photo_iv, R.drawable.product_ic_camera);
            photo_list_rv.setVisibility(View.GONE);
        } else {
            ViewUtils.setImageRes(take_photo_iv, R.drawable.product_ic_camera_small);
            photo_list_rv.setVisibility(View.VISIBLE);
        }

        photoAdapter.setItems(images);
    }

    // 以下为数据接口
    public void setProductNo(String string) {
        // Sets the text and moves the cursor to its end; setText fires the field's @OnTextChanged
        // handler, so the value flows back into the matching presenter setter.
        ViewUtils.setTextAndCursorEnd(product_no_et, string);
    }

    public void setProductName(String string) {
        ViewUtils.setTextAndCursorEnd(product_name_et, string);
    }

    public void setBarcode(String string) {
        ViewUtils.setTextAndCursorEnd(barcode_et, string);
    }

    public void setBarcodeSource(int source) {
    }

    public void setClassName(String string) {
        class_tv.setText(string);
    }

    public void setFactory(String string) {
        factory_tv.setText(string);
    }

    public void setColor(String string) {
        color_tv.setText(string);
    }

    public void setSize(String string) {
        size_tv.setText(string);
    }

    public void setInstock(String string) {
        // Plain setText leaves the cursor where it was, unlike the setTextAndCursorEnd setters; it
        // still fires instockTextChange.
        instock_et.setText(string);
    }

    public void setWholesale(String string) {
        wholesale_et.setText(string);
    }

    public void setRetail(String string) {
        retail_et.setText(string);
    }

    public void setSale(String string) {
        sale_et.setText(string);
    }

    public void setCapability(String string) {
        // Also triggers capabilityTextChange, which updates the required-hint visibility.
        capability_et.setText(string);
    }

    public void setWeight(String string) {
        ViewUtils.setTextAndCursorEnd(weight_et, string);
    }

    public void setDozen(String string) {
        ViewUtils.setTextAndCursorEnd(dozen_et, string);
    }

    public void setPackageCount(int total, int dozen) {
        // Integer division gives whole packs per box, e.g. total 25 and dozen 12 give "2"; a dozen
        // of 0 shows "0" instead of dividing by zero.
        if (dozen != 0) {
            packageOfBox_tv.setText(total / dozen + "");
        } else {
            packageOfBox_tv.setText("0");
        }
    }

    public void setCube(float length, float width, float height) {
        // Any zero dimension makes the volume 0 and clears the text; otherwise it reads like "2.0m
        // * 1.0m * 0.5m = " plus the volume formatted by StringUtils.formatFloat and "m³".
        float volume = length * width * height;
        if (volume != 0) {
            cube_tv.setText(length + "m * " + width + "m * " + height + "m = " + StringUtils.formatFloat(volume) + "m³");
        } else {
            cube_tv.setText("");
        }
    }

    public void setComments(String string) {
        comments_tv.setText(string);
    }

    public void setCustomFieldValue(String key, String value) {
        // The key must match a label registered by addCustomField or addCustomTextField; both row
        // layouts hold a more_tv view, and an EditText is a TextView, so the same lookup serves
        // either kind.
        View view = customViews.get(key);
        TextView textView = view.findViewById(R.id.more_tv);
        textView.setText(value);
    }
}
