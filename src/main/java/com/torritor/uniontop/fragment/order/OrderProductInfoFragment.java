/*
 * Shows one product's detail screen inside an order flow: a square image pager, attribute rows in
 * four sections, and a collapsible bottom list of colors (and sizes) with quantity and amount
 * totals. initData creates an OrderProductPresenter with this fragment and asks it to load the
 * product. The public setters such as setPics, setNameAndCode, addParamView, setColorList and
 * updateListHeight fill the views from loaded data, and user actions (color/size/spec pickers, the
 * price dialog, clearing, submitting) are forwarded to the presenter. The bottom list opens and
 * closes by posting one layout step per millisecond, with listExpanded and listHeight shared by
 * updateListHeight, addShowList and both animation methods. Sharing loads the current pager image
 * with Glide, draws a captioned copy and a thumbnail, and sends them through the WeChat SDK.
 */
package com.torritor.uniontop.fragment.order;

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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.order.OrderAddProductActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.bean.order.product.OrderColorList;
import com.torritor.uniontop.bean.order.product.OrderProductList;
import com.torritor.uniontop.cache.OrderInfoCache;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.config.SaleFlags;
import com.torritor.uniontop.fragment.color.AddColorSizeDialogFragment;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.OrderProductHelper;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.order.OrderProductPresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.ImagePagerAdapter2;
import com.torritor.uniontop.recyclerview.adapter.storage.ColorListAdapter;
import com.torritor.uniontop.scroll.BannerPageListener;
import com.torritor.uniontop.service.SyncListener;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.ImageLoader;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.ScreenUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.SyncScheduler;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.widget.CustomPopup;
import com.torritor.uniontop.widget.DialogBuilder;
import com.torritor.uniontop.widget.HintDialog;
import com.torritor.uniontop.widget.OnInputConfirmListener;
import com.torritor.uniontop.widget.StorageAddFormatDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class OrderProductInfoFragment extends BaseFragment {

    @BindView(R.id.params_layout)
    LinearLayout params_layout;
    @BindView(R.id.params_price_layout)
    LinearLayout params_price_layout;
    @BindView(R.id.params_produce_layout)
    LinearLayout params_produce_layout;
    @BindView(R.id.params_product_layout)
    LinearLayout params_product_layout;
    @BindView(R.id.pics_layout)
    RelativeLayout pics_layout;
    @BindView(R.id.pics_view)
    ViewPager pics_view;
    @BindView(R.id.dot_view)
    View dot_view;
    @BindView(R.id.dots_layout)
    LinearLayout dots_layout;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;
    @BindView(R.id.instock_price_tv)
    TextView instock_price_tv;

    @BindView(R.id.add_show_layout)
    RelativeLayout add_show_layout;
    @BindView(R.id.add_show_tv)
    TextView add_show_tv;
    @BindView(R.id.tv_add_product_color_name)
    TextView tv_add_product_color_name;
    @BindView(R.id.tv_add_product_color_num)
    TextView tv_add_product_color_num;
    @BindView(R.id.add_bottom_layout)
    RelativeLayout add_bottom_layout;
    @BindView(R.id.add_list_layout)
    LinearLayout add_list_layout;
    @BindView(R.id.add_product_list_rv)
    RecyclerView add_product_list_rv;
    @BindView(R.id.transparent_layout)
    RelativeLayout transparent_layout;
    @BindView(R.id.tv_is_bottom)
    TextView tv_is_bottom;

    @BindView(R.id.product_bottom_layout)
    RelativeLayout product_bottom_layout;
    @BindView(R.id.submit_btn)
    Button submit_btn;
    @BindView(R.id.tv_product_bottom_add_clear)
    TextView tv_product_bottom_add_clear;
    @BindView(R.id.add_price_layout)
    LinearLayout add_price_layout;
    @BindView(R.id.add_price_tv)
    TextView add_price_tv;
    @BindView(R.id.add_price_count_tv)
    TextView add_price_count_tv;
    @BindView(R.id.ll_add_product_color)
    LinearLayout ll_add_product_color;
    @BindView(R.id.iv_add_product_line)
    ImageView iv_add_product_line;
    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.tv_product_detail)
    TextView tv_product_detail;
    @BindView(R.id.tv_product_price_tag)
    TextView tv_product_price_tag;
    @BindView(R.id.tv_product_info_price_tag)
    TextView tv_product_info_price_tag;
    @BindView(R.id.tv_product_info_price)
    TextView tv_product_info_price;
    @BindView(R.id.tv_product_info_color_tag)
    TextView tv_product_info_color_tag;
    @BindView(R.id.tv_product_info_size_tag)
    TextView tv_product_info_size_tag;
    @BindView(R.id.tv_product_info_add_format_tag)
    TextView tv_product_info_add_format_tag;

    @BindView(R.id.iv_product_info_share)
    ImageView iv_product_info_share;

    @BindView(R.id.ll_product_info_color)
    LinearLayout ll_product_info_color;
    @BindView(R.id.ll_product_info_price)
    LinearLayout ll_product_info_price;
    @BindView(R.id.ll_product_info_size)
    LinearLayout ll_product_info_size;
    @BindView(R.id.ll_product_info_add_format)
    LinearLayout ll_product_info_add_format;
    /**
     * The most recently created color/size picker, kept so color and size clicks skip opening a
     * second one while it is visible, and so dismissColorSizeDialog can close it.
     */
    AddColorSizeDialogFragment colorSizeDialog;
    @BindView(R.id.tv_product_produce)
    TextView tv_product_produce;
    @BindView(R.id.tv_retail_price_tag)
    TextView tv_retail_price_tag;
    @BindView(R.id.rl_product_price)
    View rl_product_price;
    @BindView(R.id.tv_product_info_format_tag)
    TextView tv_product_info_format_tag;
    @BindView(R.id.tv_product_info_boxes_tag)
    TextView tv_product_info_boxes_tag;
    @BindView(R.id.ll_product_info_show_box)
    LinearLayout ll_product_info_show_box;

    @BindView(R.id.root_view)
    View root_view;

    /**
     * Created in initData; any handler or setter that reaches the presenter before then would
     * throw.
     */
    private OrderProductPresenter presenter;
    /**
     * Set in initView and used by addParamView to inflate each attribute row.
     */
    private LayoutInflater inflater;
    /**
     * Stays null until setPics runs, and shareProduct returns early while it is null.
     */
    private ImagePagerAdapter2 picAdapter;
    /**
     * Its current page picks which image URL loadShareImage fetches.
     */
    private BannerPageListener pageIndicatorListener;
    /**
     * Created in setupProductList; setColorList, setFormatData and notifyColorAdapter dereference
     * it, so that method must run first.
     */
    private ColorListAdapter colorAdapter;

    /**
     * Caption text drawn onto the share image; setNameAndCode passes both values through
     * nullToEmpty, so they stay non-null.
     */
    private String productName = "";
    private String productCode = "";

    /**
     * Created lazily on the first share tap and reused afterwards.
     */
    private IWXAPI wxApi;
    /**
     * Acts as "the next toggle opens the list": addShowList opens when it is true, closes when
     * false, then flips it. Starting at true makes the first toggle open, and the picker results
     * set it back to true.
     */
    private boolean listExpanded = true;
    /**
     * Target open height in pixels, set by updateListHeight. At 0 the open animation posts no
     * growth steps and animateHideList posts nothing.
     */
    private int listHeight = 0;
    /**
     * Refreshed by the list's scroll listener; it can be -1 when no item is visible.
     */
    private int firstVisiblePosition = 0;

    /**
     * Consumes taps on add_clear_layout without taking any action.
     */
    @OnClick(R.id.add_clear_layout)
    void addClearLayout() {
    }

    /**
     * Shows the bottom bar and gives the color list a vertical layout manager and a
     * ColorListAdapter. initData calls this before creating the presenter, so the adapter exists
     * when data arrives.
     */
    private void setupProductList() {
        add_bottom_layout.setVisibility(View.VISIBLE);
        add_product_list_rv.setLayoutManager(LayoutManagers.createVerticalLayoutManager(activity));
        colorAdapter = new ColorListAdapter(activity, -1, true);
        add_product_list_rv.setAdapter(colorAdapter);
    }

    /**
     * Filled in onResourceReady before shareToWeChat reads them.
     */
    Bitmap shareImage, thumbImage;

    /**
     * Scales the source to a target width with its aspect ratio kept, then adds a white band below
     * for two caption lines. For the full image the width is the screen width and the band is
     * built from 30sp; for the thumbnail the width is 120dp and the band is built from 20sp.
     * Example: a 600x800 source on a 1080px screen gives scale 1.8 and height 1440; if 30sp is
     * 90px the band is 45*3 = 135px, so the result is 1080x1575.
     */
    private Bitmap buildShareImage(Bitmap srcImage, boolean isOriginal) {
        int newWidth;
        float scale;
        int newHeight;
        if (isOriginal) {
            newWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            scale = (float) newWidth / srcImage.getWidth();
            newHeight = (int) ((srcImage.getHeight()) * scale);
        } else {
            newWidth = DimensionUtils.dpToPx(120);
            scale = (float) newWidth / srcImage.getWidth();
            newHeight = (int) ((srcImage.getHeight()) * scale);
        }
        // The scaled bitmap replaces the source only when createScaledBitmap returns one; from
        // here srcImage has the new size.
        Bitmap b0 = Bitmap.createScaledBitmap(srcImage, newWidth, newHeight, true);
        if (b0 != null) {
            srcImage = b0;
        }

        int textSpace;
        if (isOriginal) {
            textSpace = DimensionUtils.spToPx(30);
        } else {
            textSpace = DimensionUtils.spToPx(20);
        }
        int half_textSpace = textSpace / 2;

        // The band is three half-steps tall, and half_textSpace uses integer division, so an odd
        // textSpace gives a band one pixel shorter than 1.5 times textSpace.
        int h = newHeight + half_textSpace * 3;
        Bitmap finalBitmap = Bitmap.createBitmap(newWidth, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);
        canvas.drawBitmap(srcImage, 0, 0, null);

        // Covers everything below the scaled image, from its bottom edge to the bottom of the
        // final bitmap.
        Rect rect = new Rect(0, srcImage.getHeight(), srcImage.getWidth(), h);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The Paint text size is given directly in pixels, while the band height above goes
        // through spToPx.
        if (isOriginal) {
            paint.setTextSize(30);
        } else {
            paint.setTextSize(20);
        }
        canvas.drawRect(rect, paint);

        paint.setColor(Color.BLACK);
        // The name's baseline sits half a text step below the image and the code's baseline a full
        // step below, both 20px from the left edge.
        canvas.drawText(productName, 20, srcImage.getHeight() + half_textSpace, paint);

        paint.setColor(Color.BLUE);
        canvas.drawText(productCode, 20, srcImage.getHeight() + textSpace, paint);

        return finalBitmap;
    }

    /**
     * Seeds the spec dialog with the presenter's current color IDs, size IDs and existing spec
     * keys, and turns the color and size pickers on or off per sale type. A confirmed choice goes
     * straight to presenter.applyBatchQuantity.
     */
    private void showFormatDialog(boolean showColor, boolean showSize, boolean showCount) {
        StorageAddFormatDialog dialog = new StorageAddFormatDialog(activity);
        dialog.setColorIds(presenter.getColorIds())
                .setSizeIds(presenter.getSizeIds())
                .setExistingSpecs(presenter.getSpecKeys())
                .setColorEnabled(showColor)
                .setSizeEnabled(showSize)
                .setOrderType("order")
                .setListener(new StorageAddFormatDialog.OnSpecConfirmListener() {
                    @Override
                    public void onConfirm(Long colorId, Long sizeId, String colorName, String sizeName, String specKey) {
                        presenter.applyBatchQuantity(colorId, sizeId, colorName, sizeName, specKey);
                    }
                })
                .show();
    }

    /**
     * Wraps shareImage as the message image and a thumbnail made from thumbImage (via
     * ImageLoader.toThumbData with 32), then sends the request and closes the share popup.
     * shareDialog already exists here because only its rows start a share.
     */
    private void shareToWeChat(int scene) {
        WXImageObject imageObject = new WXImageObject(shareImage);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.description = DbLookup.translateOrDefault("picture_sharing", R.string.picture_sharing);

        byte[] thumbData = ImageLoader.toThumbData(thumbImage, 32);
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        // Scene 1 sends to a chat, 2 to the timeline and 3 to favorites; any other value leaves
        // req.scene at its default.
        switch (scene) {
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 3:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
        }
        wxApi.sendReq(req);
        shareDialog.dismiss();
    }

    /**
     * Builds the URL for the image on the pager's current page and loads it as a Bitmap. The
     * current page has to be a valid index into the adapter's URL list.
     */
    private void loadShareImage(final int scene) {
        pageIndicatorListener.getCurrentPage();
        final String shareUrl = UrlBuilder.buildProductUrl(picAdapter.getImageUrls().get(pageIndicatorListener.getCurrentPage()), 3);

        Glide.with(activity)
                .asBitmap()
                .load(shareUrl)
                .into(new SimpleTarget<Bitmap>() {
                    // A failed load shows a toast and closes the share popup, so the user is not
                    // left with an open popup that did nothing.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ToastUtils.showToast(DbLookup.translateOrDefault("Did not get the image", R.string.did_not_get_the_image));
                        shareDialog.dismiss();
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The thumbnail is built from the raw resource first. Next, shareImage,
                        // which still holds that raw resource, is swapped for the full-width
                        // captioned version, so both come from the same unscaled source.
                        shareImage = resource;
                        thumbImage = buildShareImage(resource, false);
                        shareImage = buildShareImage(shareImage, true);
                        if (shareImage != null && thumbImage != null) {
                            shareToWeChat(scene);
                        }
                    }
                });
    }

    // Grows the list and slides the price label left, one step per millisecond
    private void animateShowList() {
        // Each step is its own Runnable posted with delay i ms, and step j sets the list height to
        // 3j and lifts the toggle button's bottom margin to 25dp + 3j. Example: listHeight 300
        // posts 100 steps at 1 to 100 ms, and the last sets height 300. A remainder after dividing
        // by 3 is not reached, so 301 stops at 300.
        final int margin_bottom_start = DimensionUtils.dpToPx(25);
        final int margin_bottom_end = DimensionUtils.dpToPx(15);
        final int listDiff = 3;
        for (int i = 1; i <= listHeight / listDiff; i++) {
            final int j = i;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // Steps run later on the main thread, and the catch keeps one that finds a
                    // view field or its layout params null from crashing.
                    try {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) add_show_layout.getLayoutParams();
                        lp.setMargins(margin_bottom_end, 0, 0, margin_bottom_start + j * listDiff);
                        add_show_layout.setLayoutParams(lp);

                        lp = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
                        lp.height = j * listDiff;
                        add_list_layout.setLayoutParams(lp);

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }

        // The price block's left margin steps down one pixel per millisecond from 60dp to 15dp.
        // Example: at density 3 that is 180px to 45px, 136 steps from j = 0 to 135.
        final int margin_right_end = DimensionUtils.dpToPx(60);
        int diff1 = (margin_right_end - margin_bottom_end);
        for (int i = 0; i <= diff1; i++) {
            final int j = i;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) add_price_layout.getLayoutParams();
                        lp.setMargins(margin_right_end - j, 0, 0, 0);
                        add_price_layout.setLayoutParams(lp);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
    }

    /**
     * Built on the first share tap and reopened with showAgainAt afterwards.
     */
    private CustomPopup shareDialog;
    /**
     * Works out how tall the open list must be, stores it in listHeight, and then toggles the
     * list. Format type counts one 43dp row. Other types count 44dp per color, add 44dp per size
     * of every color when the sale type string contains "size", and add the spec row's measured
     * height plus 1dp when the storage-format flag is on.
     */
    public void updateListHeight(List<OrderColorList> colorList) {
        int height = 0;
        String orderType = OrderProductHelper.getAppSaleType();
        boolean isFormatType = orderType.equals(OrderProductHelper.formatType);

        if (isFormatType) {
            int listItemHeight = DimensionUtils.dpToPx(44 - 1);
            height = listItemHeight;
        } else {
            int listItemHeight = DimensionUtils.dpToPx(44);
            height = listItemHeight * colorList.size();
            if (orderType.contains("size")) {
                for (OrderColorList colorItem : colorList) {
                    // Each color's getSizes() must be non-null here.
                    height += listItemHeight * colorItem.getSizes().size();
                }
            }
            if (SaleFlags.hasStorageFormatAbove1()) {
                // getHeight() is 0 until the row has been laid out, and also while it is GONE.
                height += ll_product_info_add_format.getHeight() + DimensionUtils.dpToPx(1);
            }
        }

        // The height is capped at 60% of the screen and padded by 28dp. Example at density 3: two
        // colors with three sizes each gives 8*132 = 1056px, plus 84 is 1140; on a 2000px screen
        // the cap is 1200, so listHeight becomes 1140.
        int maxHeight = ScreenUtils.getScreenHeight() / 10 * 6;
        int docHeight = height + DimensionUtils.dpToPx(20 + 8);
        if (maxHeight >= docHeight) {
            maxHeight = docHeight;
        }
        listHeight = maxHeight;
        // This flips listExpanded, so the list opens or closes depending on the state at the time
        // of the call.
        addShowList();
    }

    /**
     * Walks the price rows and replaces each value with "****" while prices are hidden, and also
     * sets the eye icon. Rows whose tag, set in addParamView to the row key, matches the
     * translated unit price or retail unit price labels are skipped and stay readable. If every
     * row is skipped, the eye icon is left unchanged.
     */
    public void maskPrices() {
        String unit_price_unit = DbLookup.translateOrDefault("unit price", R.string.unit_price);
        String retail_unit_price_unit = DbLookup.translateOrDefault("Retail unit price", R.string.Retail_unit_price);

        int count = params_price_layout.getChildCount();
        for (int i = 0; i < count; i++) {
            // Each child must be an item_product_info row, and its value view's tag must be
            // non-null for equals to run.
            TextView tv_info_value = (TextView)(params_price_layout.getChildAt(i).findViewById(R.id.tv_info_value));
            Object tag = tv_info_value.getTag();

            if (tag.equals(unit_price_unit) || tag.equals(retail_unit_price_unit)) {
                continue;
            }

            // mask price
            if (AppPreferences.isShowPriceData()) {
                iv_eye.setImageResource(R.mipmap.icon_eye_open);
            } else {
                iv_eye.setImageResource(R.mipmap.icon_eye_close);
                tv_info_value.setText("****");
            }
        }
    }

    /**
     * -1 means there is nothing to scroll to. scrollToPositionWithOffset with 0 puts the item's
     * top at the list's top edge.
     */
    public void scrollToPosition(int position) {
        if (position != -1) {
            add_product_list_rv.scrollToPosition(position);
            LinearLayoutManager manager = ((LinearLayoutManager) add_product_list_rv.getLayoutManager());
            manager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Empties all four attribute sections and hides the three headers that addParamView shows, so
     * a reload starts with no rows and no headers. params_layout has no header to hide.
     */
    public void clearParams() {
        params_layout.removeAllViews();
        params_price_layout.removeAllViews();
        params_produce_layout.removeAllViews();
        params_product_layout.removeAllViews();
        rl_product_price.setVisibility(View.GONE);
        tv_product_produce.setVisibility(View.GONE);
        tv_product.setVisibility(View.GONE);
    }

    /**
     * Resets only the price section and its header, leaving the other three sections as they are.
     */
    public void clearPriceParams() {
        params_price_layout.removeAllViews();
        rl_product_price.setVisibility(View.GONE);
    }

    public void setFormatData(OrderProductPresenter.QuantityListener listener) {
        colorAdapter.setProductListener(listener);
    }

    /**
     * Skipped when views are not bound. addClearSelect later parses this text back into a number.
     */
    public void setAddShowTotal(String showTotal) {
        if (add_show_tv != null) {
            add_show_tv.setText(StringUtils.formatQuantity(showTotal));
        }
    }

    /**
     * Hands the colors to the adapter and adds a scroll listener that makes ll_add_product_color
     * behave as a sticky header. Every call adds another listener, and each one keeps the
     * colorList it was given.
     */
    public void setColorList(final List<OrderColorList> colorList) {
        colorAdapter.setColors(colorList);

        if (add_product_list_rv != null) {
            add_product_list_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    // findFirstVisibleItemPosition returns -1 when no item is shown, and nothing
                    // changes in that case.
                    if (firstVisiblePosition >= 0) {
                        View firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition);
                        if (firstVisibleView == null) {
                            return;
                        }
                        int firstVisibleViewHeight = firstVisibleView.getHeight();
                        int firstHeadHeight = ll_add_product_color.getHeight();
                        // offset is the first visible row's bottom edge. While it is within the
                        // header's height, the header is pushed up by the difference. Example:
                        // header 120px, row 150px tall at top -60 gives offset 90, so the header
                        // moves up by 30px.
                        float offset = firstVisibleViewHeight + firstVisibleView.getTop();
                        if (firstHeadHeight >= offset) {
                            ll_add_product_color.setTranslationY(offset - firstHeadHeight);
                            // The divider is hidden while the header is pushed up only when there
                            // is more than one color. It becomes visible again once the header is
                            // back at 0.
                            if (colorList.size() > 1) {
                                iv_add_product_line.setVisibility(View.GONE);
                            }
                        } else {
                            ll_add_product_color.setTranslationY(0);
                            iv_add_product_line.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds a new pager adapter and indicator for every call, binds the dots, and opens on index
     * 1 when there are two or more images. With zero or one image it stays at index 0.
     */
    public void setPics(List<String> imageUrls) {
        picAdapter = new ImagePagerAdapter2(activity);
        pics_view.setAdapter(picAdapter);
        picAdapter.setImageUrls(imageUrls);
        pageIndicatorListener = new BannerPageListener(activity, pics_view, imageUrls.size());
        pageIndicatorListener.bindIndicator(dots_layout, dot_view);
        pics_view.setOnPageChangeListener(pageIndicatorListener);
        if (imageUrls.size() > 1) {
            pics_view.setCurrentItem(1);
        }
    }

    /**
     * Formats the price and appends the currency symbol taken from the cached order's detail
     * summary. The setters for the order amount and the in-stock price below follow the same
     * pattern.
     */
    public void setProductPrice(String productPrice) {
        if (tv_product_info_price != null) {
            tv_product_info_price.setText(StringUtils.formatPrice(productPrice) + " " + StringUtils.getCurrencySymbol(OrderInfoCache.getInstance().getDetailSummary()));
        }
    }

    public void setAddPriceCount(String priceCount) {
        if (add_price_count_tv != null) {
            add_price_count_tv.setText(StringUtils.formatAmount(priceCount) + " " + StringUtils.getCurrencySymbol(OrderInfoCache.getInstance().getDetailSummary()));
        }
    }

    /**
     * Keeps the name and code for the share caption and shows them four spaces apart as HTML. The
     * trim removes the gap when the code is empty.
     */
    public void setNameAndCode(String productName, String productCode) {
        this.productName = StringUtils.nullToEmpty(productName);
        this.productCode = StringUtils.nullToEmpty(productCode);
        String hintStr = this.productName + "    " + this.productCode;
        name_tv.setText(StringUtils.toHtml(hintStr.trim()));
    }

    public void setInstockPrice(String instockPrice) {
        instock_price_tv.setText(StringUtils.formatPrice(instockPrice) + " " + StringUtils.getCurrencySymbol(OrderInfoCache.getInstance().getDetailSummary()));
    }

    public void setListExpanded(boolean listExpanded) {
        this.listExpanded = listExpanded;
    }

    public void setColorName(String colorName) {
        if (tv_add_product_color_name != null) {
            tv_add_product_color_name.setText(colorName);
        }
    }

    public void setColorNum(String colorNum) {
        if (tv_add_product_color_num != null) {
            tv_add_product_color_num.setText(StringUtils.formatQuantity(colorNum));
        }
    }

    /**
     * initData's sync listener reloads the product once a manual sync finishes.
     */
    public void startManualSync() {
        SyncScheduler.startManualSync(activity);
    }

    /**
     * Reads the total shown in add_show_tv, which setAddShowTotal must have written in a form
     * Float.parseFloat accepts. Empty text counts as 0. A positive total asks for confirmation
     * before the presenter resets all quantities; otherwise a toast asks the user to add products
     * first.
     */
    @OnClick(R.id.add_clear_select)
    void addClearSelect() {
        String currentHint = add_show_tv.getText().toString().trim();
        float total = 0;
        if (!StringUtils.isEmpty(currentHint)) {
            total = Float.parseFloat(currentHint);
        }
        if (total > 0) {
            new HintDialog(activity)
                    .setMessage(DbLookup.translateOrDefault("Are you sure you want to empty?", R.string.are_you_sure_you_want_to_empty))
                    .setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.resetQuantities();
                        }
                    })
                    .show();
        } else {
            ToastUtils.showToast(DbLookup.translateOrDefault("Please add product first", R.string.please_add_product_first));
        }
    }

    /**
     * Uses the same toggle as addShowList, so it opens or closes depending on listExpanded.
     */
    @OnClick(R.id.hide_list)
    void hideList() {
        addShowList();
    }

    /**
     * The transparent overlay is shown while the list is open and hidden when it closes. The flag
     * is flipped only when the overlay view is bound.
     */
    @OnClick(R.id.add_show_layout)
    void addShowList() {
        if (transparent_layout != null) {
            if (listExpanded) {
                transparent_layout.setVisibility(View.VISIBLE);
                animateShowList();
            } else {
                transparent_layout.setVisibility(View.GONE);
                animateHideList();
            }
            listExpanded = !listExpanded;
        }
    }

    /**
     * Reverses animateShowList: step j sets the list height to listHeight - 3j and lowers the
     * button margin by the same amount, while the price block slides right from 15dp to 60dp.
     * listHeight is read when each step runs, not when it is posted. When listHeight is 0 nothing
     * is posted, not even the price slide.
     */
    public void animateHideList() {
        if (listHeight > 0) {
            final int margin_bottom_start = DimensionUtils.dpToPx(25);
            final int margin_bottom_end = DimensionUtils.dpToPx(15);
            final int listDiff = 3;
            for (int i = 1; i <= listHeight / listDiff; i++) {
                final int j = i;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) add_show_layout.getLayoutParams();
                            lp.setMargins(margin_bottom_end, 0, 0, margin_bottom_start + listHeight - j * listDiff);
                            add_show_layout.setLayoutParams(lp);

                            lp = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
                            // Example: listHeight 300 ends at j = 100 with height 0, while 301
                            // ends at 1px.
                            lp.height = listHeight - j * listDiff;
                            add_list_layout.setLayoutParams(lp);

                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }, i);
            }

            final int margin_right_end = DimensionUtils.dpToPx(60);
            int diff1 = (margin_right_end - margin_bottom_end);
            for (int i = 0; i <= diff1; i++) {
                final int j = i;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        try {
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) add_price_layout.getLayoutParams();
                            lp.setMargins(margin_bottom_end + j, 0, 0, 0);
                            add_price_layout.setLayoutParams(lp);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }, i);
            }
        }
    }

    /**
     * Does nothing unless presenter.submitOrder() returns true. With the "scan" tag, the
     * carton-color sale type writes the cached products back to the order cache, regrouped by
     * product, color and size, and then the whole activity finishes. With any other tag, the host
     * must be OrderAddProductActivity so that only the info panel closes.
     */
    @OnClick(R.id.add_submit)
    void addSubmit() {
        if (presenter.submitOrder()) {
            if ("scan".equals(getArguments().getString("tag"))) {
                List<OrderProductList> cachedProductList = OrderProductHelper.copyCachedProducts();

                if (OrderProductHelper.getAppSaleType().equals(OrderProductHelper.cartonColorType)) {
                    List<OrderProductList> groupedList = OrderProductHelper.groupByProductColorSize(OrderProductHelper.flattenToDetails(cachedProductList));
                    OrderInfoCache.getInstance().getDetail().setProductList(groupedList);
                }

                activity.finish();
            } else {
                ((OrderAddProductActivity) getActivity()).closeProductInfo();
            }
        }
    }

    /**
     * Opens a price dialog prefilled with the presenter's current price and capped at
     * Float.MAX_VALUE. The confirmed value is applied to every price through
     * presenter.setAllPrices.
     */
    @OnClick(R.id.rl_product_price)
    void priceClick() {
        new DialogBuilder(activity)
                .setLayout(R.layout.dialog_product_price)
                .setText(R.id.tv_title, DbLookup.translateOrDefault("Please enter unit price", R.string.please_enter_unit_price))
                .setText(R.id.tv_cancel, DbLookup.translateOrDefault("Cancel", R.string.cancel))
                .setText(R.id.tv_sure, DbLookup.translateOrDefault("Confirm", R.string.Confirm))
                .setText(R.id.et_price, StringUtils.formatPrice(presenter.getPrice()))
                .requestFocus(R.id.tv_cancel)
                .setMaxValue(R.id.et_price, Float.MAX_VALUE)
                .setInputConfirm(R.id.et_price, R.id.tv_sure, new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(View v, String value) {
                        Float.parseFloat(presenter.getPrice());
                        presenter.setAllPrices(value);
                    }
                })
                .setWidthRatio(0.8f)
                .requestFocus(R.id.et_price)
                .show();
    }


    /**
     * Ignores rapid repeat taps and taps while the picker is already visible, so only one picker
     * opens at a time.
     */
    @OnClick(R.id.ll_product_info_color)
    void colorClick() {
        if (ClickThrottle.isFastClick()) {
            return;
        }

        if (colorSizeDialog != null && colorSizeDialog.isVisible()) {
            return;
        }
        showColorSizeDialog();
    }

    /**
     * The same picker opens for sizes, but only once at least one color exists; before that a
     * toast asks for a color.
     */
    @OnClick(R.id.ll_product_info_size)
    void sizeClick() {
        if (ClickThrottle.isFastClick()) {
            return;
        }

        if (presenter.getOrderColors().size() > 0) {
            if (colorSizeDialog != null && colorSizeDialog.isVisible()) {
                return;
            }
            showColorSizeDialog();
        } else {
            ToastUtils.showToast(DbLookup.translateOrDefault("Need to add color first", R.string.need_to_add_color_first));
        }
    }

    /**
     * Requirements depend on the sale type. Carton-color-size needs both colors and sizes,
     * carton-color needs colors, and carton needs nothing. Any other sale type ignores the tap.
     */
    @OnClick(R.id.ll_product_info_add_format)
    void formatClick() {
        if (ClickThrottle.isFastClick()) {
            return;
        }

        String orderType = OrderProductHelper.getAppSaleType();
        if (orderType.equals(OrderProductHelper.cartonColorSizeType)) {
            if (presenter.getColorIds().size() == 0) {
                ToastUtils.showToast(DbLookup.translateOrDefault("Need to add color first", R.string.need_to_add_color_first));
            } else if (presenter.getSizeIds().size() == 0) {
                ToastUtils.showToast(DbLookup.translateOrDefault("Please add size first", R.string.please_add_size_first));
            } else {
                showFormatDialog(true, true, true);
            }
        } else if (orderType.equals(OrderProductHelper.cartonColorType)) {
            if (presenter.getColorIds().size() == 0) {
                ToastUtils.showToast(DbLookup.translateOrDefault("Need to add color first", R.string.need_to_add_color_first));
            } else {
                showFormatDialog(true, false, true);
            }
        } else if (orderType.equals(OrderProductHelper.cartonType)) {
            showFormatDialog(false, false, true);
        }
    }

    /**
     * Creates a fresh picker each time and passes the current color and size IDs as long arrays
     * under "colorData" and "sizeData". It is shown through the child fragment manager, so it
     * belongs to this fragment.
     */
    public void showColorSizeDialog() {
        colorSizeDialog = new AddColorSizeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "newColorType");
        bundle.putLongArray("colorData", NumberUtils.toLongArray(presenter.getColorIds()));
        bundle.putLongArray("sizeData", NumberUtils.toLongArray(presenter.getSizeIds()));
        colorSizeDialog.setArguments(bundle);
        colorSizeDialog.show(getChildFragmentManager().beginTransaction(), "AddColorSizeDialogFragment");
    }

    /**
     * Results that are not RESULT_OK are ignored. For OK results, data must carry a "data" long
     * array. Request 1 adds colors and request 2 adds sizes, and both set listExpanded so the next
     * toggle opens the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                presenter.addColors(NumberUtils.toLongList(data.getLongArrayExtra("data")));
                listExpanded = true;
                break;
            case 2:
                presenter.addSizes(NumberUtils.toLongList(data.getLongArrayExtra("data")));
                listExpanded = true;
                break;
        }
    }

    public void notifyColorAdapter() {
        colorAdapter.notifyDataSetChanged();
    }

    /**
     * Inflates one key/value row and adds it to a section by type: 1 general, 2 price, 3
     * production, 4 product. Types 2 to 4 also show that section's header, and any other type is
     * inflated but never added. Both literal "\n" sequences and real newlines become <br> before
     * the HTML conversion.
     */
    public void addParamView(String key, String value, int type) {
        View view = inflater.inflate(R.layout.item_product_info, null);
        TextView tv_info_key = view.findViewById(R.id.tv_info_key);
        tv_info_key.setText(key);

        TextView tv_info_value = view.findViewById(R.id.tv_info_value);
        // The key is stored as the tag so maskPrices can find the unit price rows.
        tv_info_value.setTag(key);
        tv_info_value.setText(StringUtils.toHtml(StringUtils.nullToEmpty(value).replace("\\n", "<br>").replace("\n", "<br>")));

        if (type == 1) {
            params_layout.addView(view);
        } else if (type == 2) {
            rl_product_price.setVisibility(View.VISIBLE);
            params_price_layout.addView(view);
        } else if (type == 3) {
            tv_product_produce.setVisibility(View.VISIBLE);
            params_produce_layout.addView(view);
        } else if (type == 4) {
            tv_product.setVisibility(View.VISIBLE);
            params_product_layout.addView(view);
        }
    }

    /**
     * Flips the stored show-prices preference and asks the presenter to refresh the price rows,
     * which is how the eye icon's change shows up on screen.
     */
    @OnClick(R.id.iv_eye)
    void isShowPrice() {
        if (AppPreferences.isShowPriceData()) {
            AppPreferences.setShowPriceData(false);
        } else {
            AppPreferences.setShowPriceData(true);
        }
        presenter.refreshPriceRows();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_product_info1;
    }

    /**
     * Order matters: setupProductList runs first so the color adapter exists before the presenter
     * loads data. The "supplier_id" argument is passed to setPriceUnit as it stands. The first
     * load uses loadProduct(false); after a manual sync finishes, the loading view is hidden and
     * the product is reloaded with true. The other sync callbacks do nothing.
     */
    @Override
    protected void initData() {
        setupProductList();
        presenter = new OrderProductPresenter(this);
        presenter.setProductId(getArguments().getString("product_id"));
        presenter.setPriceUnit(getArguments().getString("supplier_id"));
        presenter.loadProduct(false);

        setSyncListener(new SyncListener() {

            @Override
            public void onManualUpdateStart() {
            }

            @Override
            public void onAutoSyncing() {
            }

            @Override
            public void onManualSyncFail() {
            }

            @Override
            public void onAutoUpdateFinish() {
            }

            @Override
            public void onManualUpdateFinish() {
                hideLoading();
                presenter.loadProduct(true);
            }

            @Override
            public void onAutoSyncFail() {
            }
        });
    }

    /**
     * Returns until setPics has supplied images. The API client is created and registered on the
     * first tap. The bottom popup is built once with three rows that start scenes 1, 2 and 3, and
     * later taps reopen the same popup.
     */
    @OnClick(R.id.iv_product_info_share)
    void shareProduct() {
        if (picAdapter == null || picAdapter.getImageUrls() == null) {
            return;
        }

        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        if (shareDialog == null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.popup_wx_share, null);
            TextView tv_share_friend = view.findViewById(R.id.tv_share_friend);
            TextView tv_share_friend_circle = view.findViewById(R.id.tv_share_friend_circle);
            TextView tv_add_favorite = view.findViewById(R.id.tv_add_favorite);
            tv_share_friend.setText(DbLookup.translateOrDefault("Share to WeChat friends", R.string.share_to_wechat_friends));
            tv_share_friend_circle.setText(DbLookup.translateOrDefault("Share to WeChat Moments", R.string.share_to_wechat_moments));
            tv_add_favorite.setText(DbLookup.translateOrDefault("Add to Wechat favorites", R.string.add_to_wechat_favorites));

            view.findViewById(R.id.ll_share_friend).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadShareImage(1);
                }
            });
            view.findViewById(R.id.ll_share_friend_circle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadShareImage(2);
                }
            });
            view.findViewById(R.id.ll_add_favorite).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadShareImage(3);
                }
            });

            shareDialog = new CustomPopup.PopupBuilder(activity)
                    .setView(view)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setFocusable(true)
                    .enableBackgroundDark(true).setBackgroundDarkAlpha(0.3F)
                    .create()
                    .showAtLocation(root_view, Gravity.BOTTOM, 0, 0);
        } else {
            shareDialog.showAgainAt(root_view, Gravity.BOTTOM, 0, 0, true);
        }
    }

    /**
     * Shows the price row only for the single product type and makes the picture area a square as
     * wide as the screen. Color+size sale types show the sticky header and the color row (labelled
     * colour/size) and hide the size row. Color-only types hide the header and the size row.
     * Size-format shows only the size row. Format and carton hide all three. otherType leaves the
     * layout defaults.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ViewUtils.setVisibleOrGone(ll_product_info_price, ProductFlags.isProductTypeSingle());

        int width = ScreenUtils.getScreenWidth();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) pics_layout.getLayoutParams();
        lp.width = width;
        lp.height = width;
        pics_layout.setLayoutParams(lp);

        inflater = LayoutInflater.from(activity);

        String orderType = OrderProductHelper.getAppSaleType();
        if (orderType.equals(OrderProductHelper.productColorSizeType) || orderType.equals(OrderProductHelper.cartonColorSizeType)) {
            ll_add_product_color.setVisibility(View.VISIBLE);
            ll_product_info_size.setVisibility(View.GONE);
            ViewUtils.setVisibleOrGone(ll_product_info_color, ProductFlags.canInsertProductList());
            tv_product_info_color_tag.setText(DbLookup.translateToCn("Colour") + "/" + DbLookup.translateOrDefault("Size", R.string.size));
        } else if (orderType.equals(OrderProductHelper.productColorType) || orderType.equals(OrderProductHelper.cartonColorType)) {
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_size.setVisibility(View.GONE);
            ViewUtils.setVisibleOrGone(ll_product_info_color, ProductFlags.canInsertProductList());
        } else if (orderType.equals(OrderProductHelper.sizeFormatType)) {
            ll_add_product_color.setVisibility(View.GONE);
            ViewUtils.setVisibleOrGone(ll_product_info_size, ProductFlags.canInsertProductList());
            ll_product_info_color.setVisibility(View.GONE);
        } else if (orderType.equals(OrderProductHelper.formatType) || orderType.equals(OrderProductHelper.cartonType)) {
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_size.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.GONE);
        } else if (orderType.equals(OrderProductHelper.otherType)) {
        }

        // The spec row also depends on whether products may be inserted, while the box info
        // follows the storage-format flag alone.
        if (SaleFlags.hasStorageFormatAbove1()) {
            ViewUtils.setVisibleOrGone(ll_product_info_add_format, ProductFlags.canInsertProductList());
            ll_product_info_show_box.setVisibility(View.VISIBLE);
        } else {
            ll_product_info_add_format.setVisibility(View.GONE);
            ll_product_info_show_box.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the static labels with translated text. The language setting must be non-null for
     * toLowerCase, and "en" picks the English share icon.
     */
    @Override
    protected void initTexts() {
        tv_product.setText(DbLookup.translateOrDefault("Product attributes", R.string.product_attributes));
        tv_product_price_tag.setText(DbLookup.translateOrDefault("Price attributes", R.string.price_attributes));
        tv_product_produce.setText(DbLookup.translateOrDefault("production_attribute", R.string.production_attribute));
        tv_is_bottom.setText(DbLookup.translateOrDefault("Already in the end", R.string.already_in_the_end));
        tv_retail_price_tag.setText(DbLookup.translateOrDefault("Retail unit price", R.string.Retail_unit_price));
        submit_btn.setText(DbLookup.translateOrDefault("Sure to add", R.string.sure_to_add));
        tv_product_detail.setText(DbLookup.translateOrDefault("Product details", R.string.product_details));
        tv_product_info_price_tag.setText(DbLookup.translateOrDefault("Unit Price", R.string.unit_price) + " ");
        tv_product_info_color_tag.setText(DbLookup.translateOrDefault("Colour", R.string.Colour));
        tv_product_info_size_tag.setText(DbLookup.translateOrDefault("Size", R.string.size));
        tv_product_info_add_format_tag.setText(DbLookup.translateOrDefault("Spec", R.string.spec));
        tv_product_info_format_tag.setText(DbLookup.translateOrDefault("Inventory", R.string.inventory) + "/" + DbLookup.translateOrDefault("Spec", R.string.spec));
        tv_product_info_boxes_tag.setText(DbLookup.translateOrDefault("number of package", R.string.number_of_package));

        if ("en".equals(AppPreferences.getLangSet2().toLowerCase())) {
            iv_product_info_share.setImageResource(R.mipmap.icon_product_info_share_en);
        } else {
            iv_product_info_share.setImageResource(R.mipmap.icon_product_info_share);
        }
    }

    public void dismissColorSizeDialog() {
        if (colorSizeDialog != null) {
            colorSizeDialog.dismiss();
        }
    }

    /**
     * type must be non-null, because a switch on a null String throws. "AddColorSize" closes the
     * picker, adds the chosen colors and sizes, makes the next toggle open the list, and submits
     * the changes to the presenter. Any other type is ignored.
     */
    public void onColorSizeResult(Intent data) {
        String type = data.getStringExtra("type");

        switch (type) {
            case "AddColorSize":
                dismissColorSizeDialog();

                long[] colorData = data.getLongArrayExtra("dataColor");
                long[] sizeData = data.getLongArrayExtra("dataSize");
                presenter.addColors(NumberUtils.toLongList(colorData));
                presenter.addSizes(NumberUtils.toLongList(sizeData));
                listExpanded = true;

                presenter.submitProductChanges(true, NumberUtils.toLongList(colorData), NumberUtils.toLongList(sizeData));
                break;
        }
    }

    /**
     * Returns 0 before any scroll, and -1 once a scroll has found no visible item.
     */
    public int getFirstVisiblePosition() {
        return firstVisiblePosition;
    }
}
