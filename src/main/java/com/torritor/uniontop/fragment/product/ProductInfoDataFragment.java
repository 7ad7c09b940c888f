/*
 * Shows one product's detail screen in one of two modes, taken from the "tag" argument: "view"
 * shows a stock list with totals, and "add" shows a selectable list of sale details that can be
 * saved back to the calling activity. A ProductInfoPresenter built with a reference to this
 * fragment loads the product on the first onResume and after a manual sync finishes, and the
 * public setters write its data into the views: names, pictures, parameter rows, prices, stock and
 * add lists. Both modes share listHeight and listShown: each height calculation stores a capped
 * pixel height, and each toggle flips listShown and opens or closes the matching bottom panel.
 * Sharing runs shareProduct, then a permission check, then a popup, then loadShareImage,
 * composeShareImage and finally shareImage, which sends the picture through the WeChat open SDK.
 */
package com.torritor.uniontop.fragment.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.bean.product.ProductStorage;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.cache.SaleInfoCache;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.product.filter.ProductInfoPresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.ImagePagerAdapter2;
import com.torritor.uniontop.recyclerview.adapter.ProductInfoAddAdapter;
import com.torritor.uniontop.recyclerview.adapter.ProductInfoAdapter;
import com.torritor.uniontop.scroll.BannerPageListener;
import com.torritor.uniontop.service.SyncListener;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.ImageLoader;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.PermissionHelper;
import com.torritor.uniontop.util.ScreenUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.SyncScheduler;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.ClothAddSpecDialog;
import com.torritor.uniontop.widget.CustomPopup;
import com.torritor.uniontop.widget.DialogBuilder;
import com.torritor.uniontop.widget.HintDialog;
import com.torritor.uniontop.widget.NumberInputPopup;
import com.torritor.uniontop.widget.OnInputConfirmListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class ProductInfoDataFragment extends BaseFragment {
    /**
     * Application id passed both to WXAPIFactory.createWXAPI and to registerApp in shareProduct,
     * so both calls always use the same value.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Set in initView and used by addParamRow, so parameter rows can only be added after initView
     * has run.
     */
    private LayoutInflater inflater;
    /**
     * Shows the name and sub-name joined by four spaces, as set in setProductNames.
     */
    @BindView(R.id.name_tv)
    TextView name_tv;
    /**
     * Gets its click listener only in setAddDetails, and only when the add list is not empty; an
     * empty list clears the listener.
     */
    @BindView(R.id.submit_btn)
    TextView submit_btn;
    @BindView(R.id.dot_view)
    View dot_view;
    /**
     * Unit price line of the add panel; initText sets it to the label plus "：0.0" until
     * setAddPriceText rewrites it.
     */
    @BindView(R.id.add_price_tv)
    TextView add_price_tv;
    @BindView(R.id.add_show_tv)
    TextView add_show_tv;
    @BindView(R.id.view_show_tv)
    TextView view_show_tv;
    @BindView(R.id.tv_retail_price_tag)
    TextView tv_retail_price_tag;

    @BindView(R.id.retail_price_tv)
    TextView retail_price_tv;

    /**
     * Original retail price, drawn struck through by initView and hidden by setRetailPrice when
     * the original price is an empty value.
     */
    @BindView(R.id.tv_retail_price)
    TextView tv_retail_price;

    @BindView(R.id.tv_price_tag)
    TextView tv_price_tag;

    /**
     * Amount line of the add panel, written by setAddPriceCount with a currency code in brackets.
     */
    @BindView(R.id.add_price_count_tv)
    TextView add_price_count_tv;

    @BindView(R.id.tv_product_detail)
    TextView tv_product_detail;

    @BindView(R.id.tv_product_discount)
    TextView tv_product_discount;

    @BindView(R.id.tv_product_produce)
    TextView tv_product_produce;

    @BindView(R.id.tv_product_price)
    TextView tv_product_price;

    @BindView(R.id.tv_product_color_tag)
    TextView tv_product_color_tag;

    @BindView(R.id.tv_product_size_tag)
    TextView tv_product_size_tag;

    @BindView(R.id.tv_product_price_tag)
    TextView tv_product_price_tag;

    @BindView(R.id.tv_product)
    TextView tv_product;

    @BindView(R.id.tv_product_bottom_add_clear)
    TextView tv_product_bottom_add_clear;

    @BindView(R.id.tv_bottom_title_rolls)
    TextView tv_bottom_title_rolls;

    @BindView(R.id.tv_bottom_title_num)
    TextView tv_bottom_title_num;

    /**
     * Stock totals line, written by setStorageDetails as volume plus meters in fabric mode, or as
     * a single total otherwise.
     */
    @BindView(R.id.tv_total)
    TextView tv_total;

    /**
     * Gets a layout manager and adapter only in "add" mode; in "view" mode it is left unset.
     */
    @BindView(R.id.add_product_list_rv)
    RecyclerView add_product_list_rv;

    /**
     * Gets a layout manager and adapter only in "view" mode.
     */
    @BindView(R.id.view_product_list_rv)
    RecyclerView view_product_list_rv;

    /**
     * Toggle bar above the add list; its bottom margin tracks the list height, so it stays
     * directly above the list as the list opens and closes.
     */
    @BindView(R.id.add_show_layout)
    RelativeLayout add_show_layout;

    @BindView(R.id.add_list_layout)
    LinearLayout add_list_layout;

    @BindView(R.id.add_price_layout)
    LinearLayout add_price_layout;

    @BindView(R.id.view_show_layout)
    LinearLayout view_show_layout;

    @BindView(R.id.dots_layout)
    LinearLayout dots_layout;

    @BindView(R.id.pics_view)
    ViewPager pics_view;

    @BindView(R.id.pics_layout)
    RelativeLayout pics_layout;

    /**
     * Dim overlay that is visible only while a bottom list is open.
     */
    @BindView(R.id.transparent_layout)
    RelativeLayout transparent_layout;

    @BindView(R.id.add_bottom_layout)
    RelativeLayout add_bottom_layout;

    @BindView(R.id.view_bottom_layout)
    RelativeLayout view_bottom_layout;

    @BindView(R.id.root_view)
    View root_view;

    @BindView(R.id.ll_price)
    View ll_price;

    @BindView(R.id.ll_bottom_title)
    LinearLayout ll_bottom_title;

    /**
     * Parameter sections 1 to 4 of addParamRow go into params_layout, params_price_layout,
     * params_produce_layout and params_product_layout in that order.
     */
    @BindView(R.id.params_layout)
    LinearLayout params_layout;

    @BindView(R.id.params_price_layout)
    LinearLayout params_price_layout;

    @BindView(R.id.params_produce_layout)
    LinearLayout params_produce_layout;

    @BindView(R.id.ll_product_color)
    LinearLayout ll_product_color;

    @BindView(R.id.ll_product_size)
    LinearLayout ll_product_size;

    @BindView(R.id.params_product_layout)
    LinearLayout params_product_layout;

    @BindView(R.id.ll_product_price)
    LinearLayout ll_product_price;

    @BindView(R.id.ll_product_storage_list)
    LinearLayout ll_product_storage_list;

    @BindView(R.id.rl_product_price)
    RelativeLayout rl_product_price;

    /**
     * Its icon follows AppPreferences.isShowPriceData and is updated in refreshPriceVisibility.
     */
    @BindView(R.id.iv_eye)
    ImageView iv_eye;

    @BindView(R.id.view_show_iv)
    ImageView view_show_iv;

    @BindView(R.id.iv_product_info_share)
    ImageView iv_product_info_share;

    /**
     * Either "view" or "add". Any other value leaves both bottom panels hidden and both list
     * adapters null.
     */
    private String mode = "view";

    /**
     * Formatted name and sub-name, kept so composeShareImage can draw them under the shared
     * picture.
     */
    private String productName = "";

    private String productSubName = "";

    /**
     * Raw price from the last setSalePriceText call; it prefills the input of changePriceDialog.
     */
    private String salePrice = "";

    /**
     * Makes onResume load the product only once; later resumes keep what is already shown.
     */
    private boolean firstResume = true;

    /**
     * Open state of whichever bottom list the current mode uses; viewShowList and addShowList each
     * flip it after acting.
     */
    private boolean listShown = false;

    /**
     * Pixel height of the open bottom list, capped at 70% of the screen. The open and close
     * animations also use it to work out how many 3-pixel steps to run.
     */
    private int listHeight = 0;

    /**
     * Uncapped height of the add list in pixels, set only in setAddDetails.
     */
    private int contentHeight;

    /**
     * Tracks the banner page being shown; loadShareImage uses its current page to pick which
     * picture to share.
     */
    private BannerPageListener bannerListener;

    private ImagePagerAdapter2 imageAdapter;

    private ProductInfoPresenter presenter;

    private ProductInfoAddAdapter addAdapter;

    private ProductInfoAdapter viewAdapter;

    /**
     * Last selection returned by the cloth spec dialog.
     */
    private ArrayList<SaleDetail> selectedDetails;

    /**
     * Most recent quantity popup; each showQuantityPopup call replaces it.
     */
    private NumberInputPopup quantityPopup;

    /**
     * Created on the first successful shareProduct and reused afterwards; shareImage depends on it
     * already existing.
     */
    private IWXAPI wxApi;

    /**
     * Full-width share picture with the caption band; after composing it is saved to a file and
     * that path is what gets shared.
     */
    Bitmap shareBitmap;

    /**
     * Small 60 dp wide version of the share picture, turned into the message thumbnail bytes in
     * shareImage.
     */
    Bitmap thumbBitmap;

    /**
     * Built once on the first share and re-shown on later shares; both the load-failure path and
     * shareImage dismiss it.
     */
    private CustomPopup sharePopup;

    @Override
    protected void initData() {
        // getArguments must be non-null here. A missing "tag" falls back to "view".
        this.mode = getArguments().getString("tag", "view");
        // initList reads mode, so mode has to be assigned before this call.
        initList();
        ProductInfoPresenter productInfoPresenter = new ProductInfoPresenter(this);
        this.presenter = productInfoPresenter;

        // The presenter gets its mode and product id here, before the first load that onResume
        // starts.
        productInfoPresenter.setMode(this.mode);
        this.presenter.setProductId(getArguments().getString("product_id"));
        // Only the manual sync callbacks do anything; the auto sync and failure callbacks are
        // empty.
        setSyncListener(new SyncListener() {
            @Override
            public void onManualSyncFail() {
            }

            @Override
            public void onAutoSyncFail() {
            }

            @Override
            public void onAutoSyncing() {
            }

            @Override
            public void onManualUpdateFinish() {
                // When a manual update finishes, the loading dialog closes and the product reloads
                // with true, whereas onResume and refreshProduct load with false.
                ProductInfoDataFragment.this.hideLoading();
                ProductInfoDataFragment.this.presenter.loadProduct(true);
            }

            @Override
            public void onAutoUpdateFinish() {
            }

            @Override
            public void onManualUpdateStart() {
                // Resets the loading state before showing the sync message.
                ProductInfoDataFragment.this.resetLoading();
                ProductInfoDataFragment productInfoDataFragment = ProductInfoDataFragment.this;
                productInfoDataFragment.showLoading(DbLookup.translateOrDefault("Synchronization", 2131624902));
            }
        });
    }

    @Override
    protected void initText() {
        // Each label is looked up through DbLookup.translateOrDefault, with an English key and a
        // resource id as the fallback.
        this.tv_retail_price_tag.setText(DbLookup.translateOrDefault("Retail unit price", 2131624766));
        this.tv_product_detail.setText(DbLookup.translateOrDefault("Product details", 2131624682));
        this.tv_product_price_tag.setText(DbLookup.translateOrDefault("Price attributes", 2131624650));
        this.tv_product_produce.setText(DbLookup.translateOrDefault("production_attribute", 2131624696));
        this.tv_product.setText(DbLookup.translateOrDefault("Product attributes", 2131624680));
        this.view_show_tv.setText(DbLookup.translateOrDefault("Inventory", 2131624365));
        this.tv_bottom_title_rolls.setText(DbLookup.translateOrDefault("volume", 2131625046));
        // In fabric mode the second column of the stock list is measured in meters instead of a
        // plain quantity.
        if (ProductFlags.isFabricMode()) {
            this.tv_bottom_title_num.setText(DbLookup.translateOrDefault("meter", 2131624428));
        } else {
            this.tv_bottom_title_num.setText(DbLookup.translateOrDefault("Quantity", 2131624724));
        }
        this.submit_btn.setText(DbLookup.translateOrDefault("Sure to add", 2131624898));
        // The add price starts at 0.0 with a full-width colon, the same separator setAddPriceText
        // uses.
        this.add_price_tv.setText(DbLookup.translateOrDefault("Unit Price", 2131624649) + "：0.0");
        this.tv_price_tag.setText(DbLookup.translateOrDefault("Unit Price", 2131624649));
        this.tv_product_color_tag.setText(DbLookup.translateOrDefault("Colour", 2131624111));
        this.tv_product_size_tag.setText(DbLookup.translateOrDefault("Size", 2131624866));
        // A language set of "en", in any letter case, gets the English share icon; any other value
        // gets the other drawable.
        if ("en".equals(AppPreferences.getLangSet2().toLowerCase())) {
            this.iv_product_info_share.setImageResource(R.drawable.product_ic_share_en);
        } else {
            this.iv_product_info_share.setImageResource(R.drawable.product_ic_share_cn);
        }
        // In cloth spec mode the size row is shown and relabelled as a spec.
        if (ProductFlags.isClothSpecMode()) {
            this.ll_product_size.setVisibility(View.VISIBLE);
            this.tv_product_size_tag.setText(DbLookup.translateOrDefault("Spec", 2131624876));
        }
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        // Makes the picture area square at screen width, so a 1080 px wide screen gives a 1080 x
        // 1080 pager.
        int d2 = ScreenUtils.getScreenWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.pics_layout.getLayoutParams();
        layoutParams.width = d2;
        layoutParams.height = d2;
        this.pics_layout.setLayoutParams(layoutParams);
        this.inflater = LayoutInflater.from(this.activity);
        // Feature flags decide whether the product price row and the price row are shown at all.
        ViewUtils.setVisibleOrGone(this.ll_product_price, ProductFlags.isProductPriceVisible());
        ViewUtils.setVisibleOrGone(this.ll_price, ProductFlags.isPriceVisible());
        // setFlags replaces all existing paint flags with strike-through plus anti-alias.
        this.tv_retail_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    private void initList() {
        // Only the panel, layout manager and adapter for the current mode are set up; the other
        // mode's adapter stays null.
        if (this.mode.equals("view")) {
            this.view_bottom_layout.setVisibility(View.VISIBLE);
            this.view_product_list_rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(this.activity));
            ProductInfoAdapter productInfoAdapter = new ProductInfoAdapter(this.activity);
            this.viewAdapter = productInfoAdapter;

            this.view_product_list_rv.setAdapter(productInfoAdapter);
        } else if (this.mode.equals("add")) {
            this.add_bottom_layout.setVisibility(View.VISIBLE);
            this.add_product_list_rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(this.activity));
            ProductInfoAddAdapter productInfoAddAdapter = new ProductInfoAddAdapter(this.activity);
            this.addAdapter = productInfoAddAdapter;

            this.add_product_list_rv.setAdapter(productInfoAddAdapter);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_info_data;
    }

    /**
     * Uses addAdapter, which exists only in "add" mode.
     */
    public void refreshAdapter() {
        this.addAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing outside cloth spec mode. Otherwise it flattens every group of the add list into
     * one list for the dialog, and the dialog's result is stored and passed to the presenter with
     * false.
     */
    public void openClothSpec(String colorId, String colorName) {
        if (ProductFlags.isClothSpecMode()) {
            ArrayList arrayList = new ArrayList();
            for (List<SaleDetail> list : this.addAdapter.getItems()) {
                arrayList.addAll(list);
            }
            ClothAddSpecDialog clothAddSpecDialog = new ClothAddSpecDialog(this.activity, colorId, colorName, arrayList);
            clothAddSpecDialog.show();
            clothAddSpecDialog.setCallback(new ClothAddSpecDialog.DetailsSelectedListener() {
                @Override
                public void onDetailsSelected(ArrayList<SaleDetail> arrayList) {
                    ProductInfoDataFragment.this.selectedDetails = arrayList;
                    ProductInfoDataFragment.this.presenter.applyDetails(arrayList, false);
                }
            });
        }
    }

    /**
     * Inflates one key/value row and tags the value view with its key, so refreshPriceVisibility
     * can recognise rows by key later.
     */
    public void addParamRow(String key, String value, int section) {
        View inflate = this.inflater.inflate(R.layout.item_product_param, null);
        ((TextView) inflate.findViewById(R.id.tv_param_key)).setText(key);
        TextView textView = inflate.findViewById(R.id.tv_param_value);
        textView.setTag(key);
        // Both the two-character sequence backslash-n and real newlines become <br> before
        // formatting; a null value becomes empty text.
        textView.setText(StringUtils.formatDisplay(StringUtils.nullToEmpty(value).replace("\\n", "<br>").replace("\n", "<br>")));
        // Sections 2 to 4 also reveal their header. Section 1 has no header, and any other section
        // number produces a row that is never attached.
        if (section == 1) {
            this.params_layout.addView(inflate);
        } else if (section == 2) {
            this.rl_product_price.setVisibility(View.VISIBLE);
            this.params_price_layout.addView(inflate);
        } else if (section == 3) {
            this.tv_product_produce.setVisibility(View.VISIBLE);
            this.params_produce_layout.addView(inflate);
        } else if (section == 4) {
            this.tv_product.setVisibility(View.VISIBLE);
            this.params_product_layout.addView(inflate);
        }
    }

    /**
     * Walks the price rows and masks every value with "****" while price display is off. When
     * display is on, only the eye icon changes here, and the icon is set only if at least one row
     * besides the two unit price rows exists.
     */
    public void refreshPriceVisibility() {
        int childCount = this.params_price_layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView textView = (TextView) this.params_price_layout.getChildAt(i).findViewById(R.id.tv_param_value);
            Object tag = textView.getTag();
            // Rows whose key equals the translated "unit price" or "Retail unit price" are never
            // masked, so those keys must be passed to addParamRow as the same translated strings.
            if (!tag.equals(DbLookup.translateOrDefault("unit price", 2131625011)) && !tag.equals(DbLookup.translateOrDefault("Retail unit price", 2131624766))) {
                if (AppPreferences.isShowPriceData()) {
                    this.iv_eye.setImageResource(R.drawable.product_ic_eye_open);
                } else {
                    this.iv_eye.setImageResource(R.drawable.product_ic_eye_closed);
                    textView.setText("****");
                }
            }
        }
    }

    /**
     * Reloads with false, the same flag used for the first load.
     */
    public void refreshProduct() {
        this.presenter.loadProduct(false);
    }

    /**
     * The product is not in the local database (first load): says so and closes the screen.
     */
    public void onProductNotFound() {
        ToastUtils.showToast(DbLookup.translateOrDefault("Failure to obtain product information", R.string.Failure_to_obtain_product_information));
        this.activity.finish();
    }

    /**
     * Removes every parameter row and hides the three headers that addParamRow reveals, ready for
     * a fresh load.
     */
    public void clearParams() {
        this.params_layout.removeAllViews();
        this.params_price_layout.removeAllViews();
        this.params_produce_layout.removeAllViews();
        this.params_product_layout.removeAllViews();
        this.rl_product_price.setVisibility(View.GONE);
        this.tv_product_produce.setVisibility(View.GONE);
        this.tv_product.setVisibility(View.GONE);
    }

    /**
     * Clears only the price section and its header, leaving the other sections in place.
     */
    public void clearPricePanel() {
        this.params_price_layout.removeAllViews();
        this.rl_product_price.setVisibility(View.GONE);
    }

    /**
     * Add mode only, because it forwards to addAdapter.
     */
    public void setCellActionListener(ProductInfoPresenter.CellActionListener cellActionListener) {
        this.addAdapter.setListener(cellActionListener);
    }

    public void setAddShowText(String text) {
        this.add_show_tv.setText(text);
    }

    /**
     * Resizes the add list for new data without animating it and without changing listShown. With
     * a 2000 px screen and 3 px per dp, the cap is (2000/10)*7 = 1400. Two non-fabric groups of 3
     * rows give 180*2 + 135*6 + 48*2 + 96 = 1362, which is under the cap, so listHeight becomes
     * 1362.
     */
    public void updateAddList(List<List<SaleDetail>> list) {
        int screenHeight = (ScreenUtils.getScreenHeight() / 10) * 7;
        // Each group row is 45 dp in fabric mode without fabric colour, and 60 dp otherwise.
        int totalHeight = ((ProductFlags.isFabricMode() && !ProductFlags.isFabricColorMode()) ? DimensionUtils.dpToPx(45.0f) : DimensionUtils.dpToPx(60.0f)) * list.size();
        // Child rows are counted only when sizes are grouped or cloth spec mode is on; non-fabric
        // modes also add 16 dp per group.
        if ((ProductFlags.isProductSizeEnabled() && ProductFlags.isSizeGrouped()) || ProductFlags.isClothSpecMode()) {
            for (List<SaleDetail> size : list) {
                totalHeight += DimensionUtils.dpToPx(45.0f) * size.size();
                if (!ProductFlags.isFabricMode()) {
                    totalHeight += DimensionUtils.dpToPx(16.0f);
                }
            }
        }
        totalHeight += DimensionUtils.dpToPx(32.0f);
        if (totalHeight < screenHeight) {
            screenHeight = totalHeight;
        }
        this.listHeight = screenHeight;
        int dpToPx = DimensionUtils.dpToPx(25.0f);
        int dpToPx2 = DimensionUtils.dpToPx(15.0f);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.add_show_layout.getLayoutParams();
        // Keeps the toggle bar 25 dp above the list, with a 15 dp left margin, matching the end
        // state of animateListOpen.
        layoutParams.setMargins(dpToPx2, 0, 0, this.listHeight + dpToPx);
        this.add_show_layout.setLayoutParams(layoutParams);
        this.add_show_layout.requestLayout();
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.add_list_layout.getLayoutParams();
        layoutParams2.height = this.listHeight;
        this.add_list_layout.setLayoutParams(layoutParams2);
        this.add_list_layout.requestLayout();
        // Items are handed to the adapter only after the panel has its new size.
        this.addAdapter.setItems(list);
    }

    /**
     * An empty list shows a stock warning, disables submit and returns before any panel is made
     * visible.
     */
    public void setAddDetails(final List<List<SaleDetail>> list) {
        if (list.isEmpty()) {
            ToastUtils.showToast(DbLookup.translateOrDefault("Out of stock", 2131624547));
            this.submit_btn.setOnClickListener(null);
            return;
        }
        this.submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductInfoDataFragment.this.addSubmit();
            }
        });
        this.add_list_layout.setVisibility(View.VISIBLE);
        this.add_show_layout.setVisibility(View.VISIBLE);
        this.add_price_layout.setVisibility(View.VISIBLE);
        int i = 0;
        this.addAdapter.setItems(list);
        // Same height rules as updateAddList, but the uncapped sum is also kept in contentHeight.
        this.contentHeight = ((ProductFlags.isFabricMode() && !ProductFlags.isFabricColorMode()) ? DimensionUtils.dpToPx(45.0f) : DimensionUtils.dpToPx(60.0f)) * list.size();
        int screenHeight = (ScreenUtils.getScreenHeight() / 10) * 7;
        if ((ProductFlags.isProductSizeEnabled() && ProductFlags.isSizeGrouped()) || ProductFlags.isClothSpecMode()) {
            while (i < list.size()) {
                this.contentHeight += DimensionUtils.dpToPx(45.0f) * list.get(i).size();
                if (!ProductFlags.isFabricMode()) {
                    this.contentHeight += DimensionUtils.dpToPx(16.0f);
                }
                i++;
            }
        }
        this.contentHeight += DimensionUtils.dpToPx(32.0f);
        // listHeight ends as the smaller of contentHeight and 70% of the screen height.
        this.listHeight = this.contentHeight;
        if (screenHeight >= this.contentHeight) {
            screenHeight = this.listHeight;
        }
        this.listHeight = screenHeight;
        // Toggles the add list, so it animates open when it was closed, and would animate closed
        // if it was already open.
        addShowList();
    }

    public void setDiscountText(String text) {
        this.tv_product_discount.setText(text);
    }

    /**
     * An empty or null currency falls back to the configured currency code. The raw price is kept
     * for the price dialog, while the label shows the formatted amount.
     */
    public void setSalePriceText(String price, String currency) {
        if (TextUtils.isEmpty(currency)) {
            currency = AppConfigHolder.getCurrencyCode();
        }
        this.salePrice = price;
        this.tv_product_price.setText(StringUtils.formatAmount(price) + " " + StringUtils.formatCurrencyLabel(currency));
    }

    /**
     * Each call builds a new adapter and page listener. list.size() is the page count given to
     * BannerPageListener, which also drives the dot indicator.
     */
    public void setPicUrls(List<String> list) {
        ImagePagerAdapter2 imagePagerAdapter2 = new ImagePagerAdapter2(this.activity);
        this.imageAdapter = imagePagerAdapter2;
        this.pics_view.setAdapter(imagePagerAdapter2);
        this.imageAdapter.setImageUrls(list);
        BannerPageListener bannerPageListener = new BannerPageListener(this.activity, this.pics_view, list.size());
        this.bannerListener = bannerPageListener;
        bannerPageListener.bindIndicator(this.dots_layout, this.dot_view);
        this.pics_view.setOnPageChangeListener(this.bannerListener);
        // With two or more pictures the pager starts at page 1; with one or none it stays at page
        // 0.
        if (list.size() > 1) {
            this.pics_view.setCurrentItem(1);
        }
    }

    /**
     * Produces "label：amount (code)". For example, a price of "12.5" with an empty currency gives
     * the label, "：", formatAmount("12.5") and then the configured code in brackets.
     */
    public void setAddPriceText(String price, String currency) {
        this.add_price_tv.setText(DbLookup.translateOrDefault("Unit Price", 2131624649) + "：" + StringUtils.formatAmount(price) + " (" + (TextUtils.isEmpty(currency) ? AppConfigHolder.getCurrencyCode() : currency) + ")");
    }

    /**
     * Same bracketed currency fallback as setAddPriceText, but without a label.
     */
    public void setAddPriceCount(String amount, String currency) {
        this.add_price_count_tv.setText(StringUtils.formatAmount(amount) + " (" + (TextUtils.isEmpty(currency) ? AppConfigHolder.getCurrencyCode() : currency) + ")");
    }

    /**
     * trim removes the padding when a part is missing, so a name "Shirt" with a null sub-name
     * shows "Shirt". The two parts are also stored separately for the share caption.
     */
    public void setProductNames(final String name, final String subName) {
        this.name_tv.setText(StringUtils.formatDisplay((StringUtils.nullToEmpty(name) + "    " + StringUtils.nullToEmpty(subName)).trim()));
        this.productName = StringUtils.formatDisplay(name);
        this.productSubName = StringUtils.formatDisplay(subName);
    }

    /**
     * Both prices always use the configured currency code. The original price view is hidden
     * whenever StringUtils.isEmptyValue is true for it.
     */
    public void setRetailPrice(String price, String originalPrice) {
        this.retail_price_tv.setText(price + "(" + AppConfigHolder.getCurrencyCode() + ")");
        this.tv_retail_price.setText(originalPrice + "(" + AppConfigHolder.getCurrencyCode() + ")");
        ViewUtils.setVisibleOrGone(this.tv_retail_price, !StringUtils.isEmptyValue(originalPrice));
    }

    public void setStorageDetails(List<SaleDetail> list, boolean hasLoad, ProductStorage productStorage) {
        this.view_show_layout.setVisibility(View.VISIBLE);
        int dpToPx = DimensionUtils.dpToPx(41.0f);
        // The storage list may take up to 70% of the screen, less 32 dp for the title bar. Each
        // row is 41 dp, and 32 dp more is added when hasLoad is set.
        int screenHeight = ((ScreenUtils.getScreenHeight() / 10) * 7) - DimensionUtils.dpToPx(32.0f);
        // For example, with a 2000 px screen at 3 px per dp the cap is 1400 - 96 = 1304; 10 rows
        // take 1230, plus 96 when hasLoad is set makes 1326, so the list is capped at 1304.
        int totalHeight = dpToPx * list.size();
        if (hasLoad) {
            totalHeight += DimensionUtils.dpToPx(32.0f);
        }
        if (screenHeight >= totalHeight) {
            screenHeight = totalHeight;
        }
        this.listHeight = screenHeight;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.ll_product_storage_list.getLayoutParams();
        layoutParams.height = this.listHeight;
        this.ll_product_storage_list.setLayoutParams(layoutParams);
        // The column title row shows only in fabric mode with a non-empty list.
        ViewUtils.setVisibleOrGone(this.ll_bottom_title, (list.isEmpty() || !ProductFlags.isFabricMode()) ? false : true);
        if (!list.isEmpty()) {
            this.viewAdapter.setDetails(list);
            // Totals are built as decimal strings through DecimalUtils, starting from "0".
            String totalQuantity = "0";
            String totalVolume = totalQuantity;
            for (SaleDetail saleDetail : list) {
                // With colour data enabled, colour rows are left out of the totals
                if (!(ProductFlags.isProductColorEnabled() && (ProductFlags.isColorGrouped() || ProductFlags.isFabricColorMode())) || !saleDetail.isColorData()) {
                    totalVolume = DecimalUtils.add(totalVolume, saleDetail.getVolume());
                    // In quantity-only mode the quantities are summed directly. Otherwise each row
                    // counts quantity times capability plus parts, with parts skipped when null or
                    // "0"; for example, quantity "3", capability 50 and parts "12" add 162.
                    if (ProductFlags.isQuantityOnly()) {
                        totalQuantity = DecimalUtils.add(totalQuantity, saleDetail.getQuantity());
                    } else if (saleDetail.getParts() == null || "0".equals(saleDetail.getParts())) {
                        totalQuantity = DecimalUtils.add(totalQuantity, DecimalUtils.multiply(saleDetail.getQuantity(), saleDetail.getCapability() + ""));
                    } else {
                        totalQuantity = DecimalUtils.add(totalQuantity, DecimalUtils.add(DecimalUtils.multiply(saleDetail.getQuantity(), saleDetail.getCapability() + ""), saleDetail.getParts()));
                    }
                }
            }
            // Outside fabric mode, a total supplied by productStorage, via getDml_quantity, takes
            // precedence over the summed quantity.
            if (ProductFlags.isFabricMode()) {
                tv_total.setText(totalVolume + " " + DbLookup.translateOrDefault("volume", 2131625046) + "    " + totalQuantity + " " + DbLookup.translateOrDefault("meter", 2131624428));
            } else if (productStorage == null || productStorage.getList().getTotal() == null) {
                this.tv_total.setText(DbLookup.translateOrDefault("total2", 2131624977) + ":" + totalQuantity);
            } else {
                this.tv_total.setText(DbLookup.translateOrDefault("total2", 2131624977) + ":" + StringUtils.formatQuantity(productStorage.getList().getTotal().getDml_quantity()));
            }
            // Toggles the stock list, so it opens when closed.
            viewShowList();
            return;
        }
        // With no stock the panel stops responding to clicks, shows the out-of-stock text and zero
        // totals. listHeight has still been set above, to 0, or to 32 dp when hasLoad is set.
        this.view_show_layout.setOnClickListener(null);
        this.view_show_tv.setText(DbLookup.translateOrDefault("Out of stock", 2131624547));
        if (ProductFlags.isFabricMode()) {
            this.tv_total.setText("0 " + DbLookup.translateOrDefault("volume", 2131625046) + "    0 " + DbLookup.translateOrDefault("meter", 2131624428));
            return;
        }
        this.tv_total.setText(DbLookup.translateOrDefault("total2", 2131624977) + ":0");
    }

    /**
     * Fabric mode replaces the given maximum with 999999. The popup opens above the text view when
     * it fits below the status bar; otherwise it is refreshed with true and placed below the view.
     */
    public void showQuantityPopup(TextView textView, String volume, String meter, String pieceCount, String maxVolume, String maxMeter, int groupPos, int childPos, float maxValue, NumberInputPopup.QuantityListener quantityListener) {
        NumberInputPopup popup;
        if (ProductFlags.isFabricMode()) {
            maxValue = 999999.0f;
        }
        this.quantityPopup = new NumberInputPopup(this.activity, textView, volume, meter, pieceCount, maxVolume, maxMeter, groupPos, childPos, maxValue);
        int[] location = new int[2];
        textView.getLocationInWindow(location);
        if (location[1] - ViewUtils.getStatusBarHeight(this.activity) - this.quantityPopup.getPopupHeight() > 0) {
            popup = this.quantityPopup;
            // Shown above the view and shifted left by two fifths of its width. For example, a
            // view at y = 700 with a 60 px status bar and a 400 px popup leaves 240 px, which is
            // enough room to fit above.
            popup.showAtLocation(textView, Gravity.NO_GRAVITY, location[0] - ((popup.getPopupWidth() / 5) * 2), location[1] - this.quantityPopup.getPopupHeight());
        } else {
            this.quantityPopup.refresh(true);
            popup = this.quantityPopup;
            // Shown below the view, centred on its left edge and 16 dp below its top, because
            // location holds the view's top-left corner in the window.
            int popupX = location[0] - (popup.getPopupWidth() / 2);
            popup.showAtLocation(textView, Gravity.NO_GRAVITY, popupX, location[1] + DimensionUtils.dpToPx(16.0f));
        }
        // The listener is attached after the popup is already shown.
        this.quantityPopup.setListener(quantityListener);
    }

    public void syncInventory() {
        // The SyncListener set in initData receives the start and finish of this manual sync.
        SyncScheduler.startManualSync(this.activity);
    }

    void addSubmit() {
        // The screen closes with RESULT_OK only when the presenter reports a successful save;
        // otherwise it stays open.
        if (this.presenter.saveDetails()) {
            this.activity.setResult(Activity.RESULT_OK, new Intent());
            this.activity.finish();
        }
    }

    /**
     * Animates by posting one Runnable per 3-pixel step, each delayed by its step number in
     * milliseconds. With listHeight 1362 that makes 454 steps, the last at 454 ms ending at 1362
     * px; a height that is not a multiple of 3 ends up to 2 px short.
     */
    private void animateListOpen() {
        final int dpToPx = DimensionUtils.dpToPx(25.0f);
        final int dpToPx2 = DimensionUtils.dpToPx(15.0f);
        for (int i = 1; i <= this.listHeight / 3; i++) {
            final int step = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A NullPointerException inside one step is only printed; that step is skipped
                    // and later steps still run.
                    try {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ProductInfoDataFragment.this.add_show_layout.getLayoutParams();
                        layoutParams.setMargins(dpToPx2, 0, 0, dpToPx + (step * 3));
                        ProductInfoDataFragment.this.add_show_layout.setLayoutParams(layoutParams);
                        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) ProductInfoDataFragment.this.add_list_layout.getLayoutParams();
                        layoutParams2.height = step * 3;
                        ProductInfoDataFragment.this.add_list_layout.setLayoutParams(layoutParams2);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, (long) i);
        }
        // Slides the price panel's left margin from 60 dp down to 15 dp, 1 px per millisecond; at
        // 3 px per dp that is 136 steps, from 180 to 45.
        final int dpToPx3 = DimensionUtils.dpToPx(60.0f);
        for (int j = 0; j <= dpToPx3 - dpToPx2; j++) {
            final int offset = j;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ProductInfoDataFragment.this.add_price_layout.getLayoutParams();
                        layoutParams.setMargins(dpToPx3 - offset, 0, 0, 0);
                        ProductInfoDataFragment.this.add_price_layout.setLayoutParams(layoutParams);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, (long) j);
        }
    }

    /**
     * Mirrors animateListOpen: the list shrinks 3 px per millisecond and the price panel moves
     * from 15 dp back to 60 dp.
     */
    private void animateListClose() {
        final int dpToPx = DimensionUtils.dpToPx(25.0f);
        final int dpToPx2 = DimensionUtils.dpToPx(15.0f);
        for (int i = 1; i <= this.listHeight / 3; i++) {
            final int step = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ProductInfoDataFragment.this.add_show_layout.getLayoutParams();
                        // listHeight is read from the field when each step runs, not when it is
                        // posted, so a change to it during the animation affects the remaining
                        // steps.
                        layoutParams.setMargins(dpToPx2, 0, 0, (dpToPx + ProductInfoDataFragment.this.listHeight) - (step * 3));
                        ProductInfoDataFragment.this.add_show_layout.setLayoutParams(layoutParams);
                        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) ProductInfoDataFragment.this.add_list_layout.getLayoutParams();
                        layoutParams2.height = ProductInfoDataFragment.this.listHeight - (step * 3);
                        ProductInfoDataFragment.this.add_list_layout.setLayoutParams(layoutParams2);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, (long) i);
        }
        final int dpToPx3 = DimensionUtils.dpToPx(60.0f) - dpToPx2;
        for (int j = 0; j <= dpToPx3; j++) {
            final int offset = j;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ProductInfoDataFragment.this.add_price_layout.getLayoutParams();
                        layoutParams.setMargins(dpToPx2 + offset, 0, 0, 0);
                        ProductInfoDataFragment.this.add_price_layout.setLayoutParams(layoutParams);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, (long) j);
        }
    }

    /**
     * Opening shows the overlay, a down arrow, the stock list and, in fabric mode only, the column
     * title; closing hides all of them and shows an up arrow.
     */
    @OnClick
    void viewShowList() {
        if (this.listShown) {
            this.transparent_layout.setVisibility(View.GONE);
            ViewUtils.setImageRes(this.view_show_iv, R.drawable.product_ic_arrow_up);
            this.ll_bottom_title.setVisibility(View.GONE);
            this.ll_product_storage_list.setVisibility(View.GONE);
        } else {
            this.transparent_layout.setVisibility(View.VISIBLE);
            ViewUtils.setImageRes(this.view_show_iv, R.drawable.product_ic_arrow_down);
            ViewUtils.setVisibleOrGone(this.ll_bottom_title, ProductFlags.isFabricMode());
            this.ll_product_storage_list.setVisibility(View.VISIBLE);
        }
        this.listShown = !this.listShown;
    }

    @OnClick
    void addClearLayout() {
    }

    /**
     * Uses the URL of the banner page currently shown. A failed load shows a message and closes
     * the share popup.
     */
    private void loadShareImage(final int shareCode) {
        this.bannerListener.getCurrentPage();
        String url = UrlBuilder.buildProductUrl(this.imageAdapter.getImageUrls().get(this.bannerListener.getCurrentPage()), 3);
        Glide.with(this.activity).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable drawable) {
                super.onLoadFailed(drawable);
                ToastUtils.showToast(DbLookup.translateOrDefault("Did not get the image", R.string.did_not_get_the_image));
                ProductInfoDataFragment.this.sharePopup.dismiss();
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ProductInfoDataFragment productInfoDataFragment = ProductInfoDataFragment.this;
                productInfoDataFragment.shareBitmap = resource;
                // The thumbnail is composed from the original download before shareBitmap is
                // replaced by the full-width version.
                productInfoDataFragment.thumbBitmap = productInfoDataFragment.composeShareImage(resource, false);
                ProductInfoDataFragment productInfoDataFragment2 = ProductInfoDataFragment.this;
                productInfoDataFragment2.shareBitmap = productInfoDataFragment2.composeShareImage(productInfoDataFragment2.shareBitmap, true);
                ProductInfoDataFragment productInfoDataFragment3 = ProductInfoDataFragment.this;
                Bitmap bitmap = productInfoDataFragment3.shareBitmap;
                // Sharing goes ahead only when both composed bitmaps exist, and it uses the file
                // path where the full-width picture was saved.
                if (bitmap != null && productInfoDataFragment3.thumbBitmap != null) {
                    productInfoDataFragment3.shareImage(shareCode, ImageLoader.saveToFile(productInfoDataFragment3.activity, bitmap, ""));
                }
            }
        });
    }

    /**
     * Scales the picture to the target width keeping its aspect ratio, then adds a white caption
     * band with the name and sub-name. For example, an 800 x 1000 picture on a 1080 px screen
     * scales to 1080 x 1350; with spToPx(30) = 90 the band is 135 px tall, giving 1485 px in
     * total.
     */
    private Bitmap composeShareImage(Bitmap bitmap, boolean fullSize) {
        int scaledHeight;
        float width;
        if (fullSize) {
            width = (float) getActivity().getWindowManager().getDefaultDisplay().getWidth();
            scaledHeight = (int) ((width / ((float) bitmap.getWidth())) * ((float) bitmap.getHeight()));
        } else {
            width = (float) DimensionUtils.dpToPx(60.0f);
            scaledHeight = (int) ((width / ((float) bitmap.getWidth())) * ((float) bitmap.getHeight()));
        }
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) width, scaledHeight, true);
        // If scaling returns null, the unscaled bitmap is drawn instead.
        if (createScaledBitmap != null) {
            bitmap = createScaledBitmap;
        }
        int textHeight = fullSize ? DimensionUtils.spToPx(30.0f) : DimensionUtils.spToPx(20.0f);
        int halfTextHeight = textHeight / 2;
        int totalHeight = (int) ((float) (scaledHeight + (halfTextHeight * 3)));
        Bitmap createBitmap = Bitmap.createBitmap((int) width, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        Rect rect = new Rect(0, bitmap.getHeight(), bitmap.getWidth(), totalHeight);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        if (fullSize) {
            // The paint text size is in raw pixels, while the band height comes from sp, so the
            // text and the band scale differently on different screens.
            paint.setTextSize(30.0f);
        } else {
            paint.setTextSize(20.0f);
        }
        canvas.drawRect(rect, paint);
        paint.setColor(Color.BLACK);
        // The name baseline sits half a text height below the picture and the sub-name baseline a
        // full text height below it, both 20 px from the left.
        canvas.drawText(this.productName, 20.0f, ((float) bitmap.getHeight()) + ((float) halfTextHeight), paint);
        paint.setColor(Color.BLUE);
        canvas.drawText(this.productSubName, 20.0f, ((float) bitmap.getHeight()) + ((float) textHeight), paint);
        return createBitmap;
    }

    private void shareImage(int shareCode, String imagePath) {
        WXImageObject wXImageObject = new WXImageObject();
        wXImageObject.setImagePath(imagePath);
        WXMediaMessage wXMediaMessage = new WXMediaMessage();
        wXMediaMessage.mediaObject = wXImageObject;
        wXMediaMessage.description = DbLookup.translateOrDefault("picture_sharing", 2131624592);
        // The thumbnail bytes come from the 60 dp wide picture, passed to ImageLoader.toThumbBytes
        // with 30.
        wXMediaMessage.thumbData = ImageLoader.toThumbBytes(this.thumbBitmap, 30);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = wXMediaMessage;
        // Share code 1 goes to a chat, 2 to Moments and 3 to favourites; any other code leaves the
        // request's scene at its default.
        if (shareCode != 1) {
            if (shareCode == 2) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            } else if (shareCode == 3) {
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
            }
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        // wxApi must already exist, which shareProduct ensures before any share option can be
        // picked.
        this.wxApi.sendReq(req);
        this.sharePopup.dismiss();
    }

    @OnClick
    public void shareProduct() {
        // Storage permission is requested first; nothing is shared without it.
        PermissionHelper.requestStoragePermissionCompat(getActivity(), new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied() {
                ToastUtils.showToast(DbLookup.translateOrDefault("No permissions", 2131624501));
            }

            @Override
            public void onSuccess() {
                // Does nothing until setPicUrls has created the image adapter with a URL list.
                if (ProductInfoDataFragment.this.imageAdapter != null && ProductInfoDataFragment.this.imageAdapter.getImageUrls() != null) {

                    if (ProductInfoDataFragment.this.wxApi == null) {
                        ProductInfoDataFragment.this.wxApi = WXAPIFactory.createWXAPI(ProductInfoDataFragment.this.activity, APP_ID, true);
                        ProductInfoDataFragment.this.wxApi.registerApp(APP_ID);
                    }
                    if (ProductInfoDataFragment.this.sharePopup == null) {
                        View inflate = LayoutInflater.from(ProductInfoDataFragment.this.activity).inflate(R.layout.popup_select_share_product, null);
                        TextView textView = inflate.findViewById(R.id.tv_share_1);
                        TextView textView2 = inflate.findViewById(R.id.tv_share_2);
                        TextView textView3 = inflate.findViewById(R.id.tv_share_3);
                        textView.setText(DbLookup.translateOrDefault("Share to WeChat friends", 2131624860));
                        textView2.setText(DbLookup.translateOrDefault("Share to WeChat Moments", 2131624861));
                        textView3.setText(DbLookup.translateOrDefault("Add to Wechat favorites", 2131623995));
                        inflate.findViewById(R.id.ll_share_1).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ProductInfoDataFragment.this.loadShareImage(1);
                            }
                        });
                        inflate.findViewById(R.id.ll_share_2).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ProductInfoDataFragment.this.loadShareImage(2);
                            }
                        });
                        inflate.findViewById(R.id.ll_share_3).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ProductInfoDataFragment.this.loadShareImage(3);
                            }
                        });
                        // The popup and its three option rows are built only on the first share;
                        // each row passes its share code to loadShareImage.
                        ProductInfoDataFragment.this.sharePopup = new CustomPopup.PopupBuilder(ProductInfoDataFragment.this.activity).setView(inflate).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true).setBackgroundDarkAlpha(0.3f).create().showAtLocation(ProductInfoDataFragment.this.root_view, Gravity.BOTTOM, 0, 0);
                    } else {
                        // 80 is the value of Gravity.BOTTOM, so later shares reappear in the same
                        // place as the first.
                        ProductInfoDataFragment.this.sharePopup.showAgainAt(ProductInfoDataFragment.this.root_view, 80, 0, 0, true);
                    }
                }
            }
        });
    }

    @OnClick
    void addClearSelect() {
        // Only after the user confirms are the presenter's selections reset and the add list
        // redrawn.
        new HintDialog(this.activity).setMessage(DbLookup.translateOrDefault("Are you sure you want to empty?", 2131624023)).setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductInfoDataFragment.this.presenter.reset();
                ProductInfoDataFragment.this.refreshAdapter();
            }
        }).show();
    }

    @OnClick
    void hideList() {
        // Routes the overlay tap to the toggle for the current mode.
        if (this.mode.equals("view")) {
            viewShowList();
        } else if (this.mode.equals("add")) {
            addShowList();
        }
    }

    @OnClick
    void addShowList() {
        // Flips the add list with animation; the overlay shows only while the list is open.
        if (this.listShown) {
            this.transparent_layout.setVisibility(View.GONE);
            animateListClose();
        } else {
            this.transparent_layout.setVisibility(View.VISIBLE);
            animateListOpen();
        }
        this.listShown = !this.listShown;
    }

    @OnClick
    void addSpec() {
        // Opens the spec dialog with an empty colour id and name.
        openClothSpec("", "");
    }

    @OnClick
    void changePriceDialog() {
        String currentPrice = this.salePrice;
        // The input is prefilled with the last sale price and capped only at Float.MAX_VALUE.
        new DialogBuilder(getActivity()).setLayout(R.layout.dialog_drawable_left_edittext).setText(R.id.tv_dialog_title, DbLookup.translateOrDefault("Please enter unit price", 2131624613)).setText(R.id.tv_dialog_cancel, DbLookup.translateOrDefault("Cancel", 2131624071)).setText(R.id.tv_dialog_confirm, DbLookup.translateOrDefault("Confirm", 2131624126)).setText(R.id.et_dialog_input, currentPrice).setMaxValue(R.id.et_dialog_input, Float.MAX_VALUE).setInputConfirm(R.id.et_dialog_input, R.id.tv_dialog_confirm, new OnInputConfirmListener() {
            @Override
            public void onConfirm(View view, String value) {
                // Empty input is ignored. A value updates both price labels and the presenter; the
                // currencies are derived from SaleInfoCache's detail name, which the add label
                // first parses as a long.
                if (!TextUtils.isEmpty(value)) {
                    ProductInfoDataFragment.this.setSalePriceText(value, SaleInfoCache.getInstance().getDetailName());
                    ProductInfoDataFragment.this.setAddPriceText(value, DbLookup.getVisibleCurrencyNo(NumberUtils.parseLong(SaleInfoCache.getInstance().getDetailName())));
                    ProductInfoDataFragment.this.presenter.setSalePrice(value);
                }
            }
        }).setDismissButton(R.id.tv_dialog_cancel).setWidthRatio(0.7f).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume clears the main parameter rows and loads the product.
        if (this.firstResume) {
            this.params_layout.removeAllViews();
            this.presenter.loadProduct(false);
            this.firstResume = false;
        }
    }

    @OnClick
    void isShowPrice() {
        // Flips the stored price visibility, then has the presenter refresh so the price rows are
        // redrawn under the new setting.
        if (AppPreferences.isShowPriceData()) {
            AppPreferences.setShowPriceData(false);
        } else {
            AppPreferences.setShowPriceData(true);
        }
        this.presenter.refresh();
    }
}
