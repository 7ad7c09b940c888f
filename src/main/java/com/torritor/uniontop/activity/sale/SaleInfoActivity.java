/*
 * Shows a sale's details read-only, with a SaleInfoPresenter supplying the data. The presenter is
 * created in initData and handed the intent extras, then fills the screen by calling back into the
 * public add*, show* and refreshPics methods, which append label/value rows, set totals and
 * rebuild the product and picture lists. The product list uses one of two adapters, chosen by
 * ProductFlags.isIndustryEnabled() in initListeners, and showProducts feeds whichever was created
 * under the same flag. Print, share, picture picking, product taps and activity results are passed
 * to the presenter, and onDestroy clears the shared SaleInfoCache and detaches the presenter.
 */
package com.torritor.uniontop.activity.sale;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.config.SalesmanFlags;
import com.torritor.uniontop.cache.SaleInfoCache;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.ImagePathUtils;
import com.torritor.uniontop.i18n.SaleDetailUtils;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.presenter.sale.SaleInfoPresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.ProductPhotoAdapter;
import com.torritor.uniontop.recyclerview.adapter.sale.SaleProductAdapter2;
import com.torritor.uniontop.recyclerview.adapter.sale.SaleProductReadOnlyAdapter;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.PhotoEditDialog;

import java.util.ArrayList;
import java.util.List;

public class SaleInfoActivity extends BaseActivity {

  /**
   * Static, so it is shared by every instance and readable without one; true from initListeners
   * until onDestroy.
   */
  public static boolean isActive;
  @BindView(R.id.title_tv) TextView title_tv;
  @BindView(R.id.btn_title_right_print) ImageButton btn_title_right_print;
  @BindView(R.id.btn_title_right_share) ImageButton btn_title_right_share;
  @BindView(R.id.recyclerview) RecyclerView recyclerview;
  @BindView(R.id.main_layout) LinearLayout main_layout;
  @BindView(R.id.pay_layout) LinearLayout pay_layout;
  @BindView(R.id.tax_layout) LinearLayout tax_layout;
  @BindView(R.id.other_layout) LinearLayout other_layout;
  @BindView(R.id.product_count_tv) TextView product_count_tv;
  @BindView(R.id.product_price_tv) TextView product_price_tv;
  @BindView(R.id.bottom_count_tv) TextView bottom_count_tv;
  @BindView(R.id.bottom_price_tv) TextView bottom_price_tv;
  @BindView(R.id.bottom_paid_tv) TextView bottom_paid_tv;
  @BindView(R.id.pics_layout) RelativeLayout pics_layout;
  @BindView(R.id.tax_line_iv) ImageView tax_line_iv;
  @BindView(R.id.other_line_iv) ImageView other_line_iv;
  @BindView(R.id.print_btn) TextView print_btn;
  @BindView(R.id.webView) WebView web;
  @BindView(R.id.rv_add_pic) RecyclerView rv_add_pic;
  @BindView(R.id.scrollView) NestedScrollView scrollView;
  @BindView(R.id.tv_product_details_tag) TextView tv_product_details_tag;
  @BindView(R.id.tv_payment_details_tag) TextView tv_payment_details_tag;
  @BindView(R.id.tv_add_pictures_tag) TextView tv_add_pictures_tag;
  @BindView(R.id.bottom_count_tag_tv) TextView bottom_count_tag_tv;
  @BindView(R.id.tv_amount_after_discount_tag) TextView tv_amount_after_discount_tag;
  @BindView(R.id.tv_already_paid_tag) TextView tv_already_paid_tag;
  @BindView(R.id.ll_product_total) View ll_product_total;
  /**
   * Created in initData and detached in onDestroy; the listeners set up here call into it.
   */
  private SaleInfoPresenter presenter;
  /**
   * Set in initListeners; buildDetailRow needs it, so no add*Detail call may come before
   * initListeners.
   */
  private LayoutInflater inflater;
  /**
   * Exactly one of productAdapter and groupAdapter is created, chosen by
   * ProductFlags.isIndustryEnabled(); the other stays null.
   */
  private SaleProductReadOnlyAdapter productAdapter;
  private SaleProductAdapter2 groupAdapter;
  private ProductPhotoAdapter picAdapter;

  /**
   * Inflates one label/value row with no parent, so it gets its layout params from the container
   * it is added to; label is set as is, and value goes through StringUtils.formatValue first.
   */
  private View buildDetailRow(String label, String value) {
    View row = inflater.inflate(2131427665, null);
    ((TextView) row.findViewById(R.id.name_tv))
            .setText(label);
    ((TextView) row.findViewById(R.id.value_tv))
            .setText(StringUtils.formatValue(value));
    return row;
  }

  /**
   * Sets up the horizontal picture strip. A delete tap only passes its position to the presenter;
   * the strip itself changes when the presenter later calls refreshPics.
   */
  private void initPicList() {
    rv_add_pic.setLayoutManager(LayoutManagers.createHorizontalLayoutManager(context));
    picAdapter = new ProductPhotoAdapter(context);
    rv_add_pic.setAdapter(picAdapter);
    picAdapter.setDeleteListener(new ProductPhotoAdapter.OnDeleteListener() {
      @Override
      public void onDelete(int position) {
        presenter.confirmDeletePicture(position);
      }
    });
  }

  /**
   * Only ever reveals tax_layout or hides ll_product_total; it never reverses either, so it relies
   * on the layout's starting visibility for the other cases.
   */
  private void applyFeatureVisibility() {
    if (SalesmanFlags.showsSaleTax()) tax_layout.setVisibility(View.VISIBLE);
    if (ProductFlags.isIndustryEnabled()) ll_product_total.setVisibility(View.GONE);
  }

  /**
   * Each call appends a new row; nothing removes earlier ones, so calling again with the same
   * label adds a duplicate row.
   */
  public void addMainDetail(String label, String value) {
    main_layout.addView(buildDetailRow(label, value));
  }

  public void addOtherDetail(String label, String value) {
    // The divider above the other section becomes visible once a first row is added.
    other_line_iv.setVisibility(View.VISIBLE);
    other_layout.addView(buildDetailRow(label, value));
  }

  public void addPaymentDetail(String label, String value) {
    pay_layout.addView(buildDetailRow(label, value));
  }

  public void addTaxDetail(String label, String value) {
    // A tax row also shows tax_layout, whatever SalesmanFlags decided in applyFeatureVisibility.
    tax_line_iv.setVisibility(View.VISIBLE);
    tax_layout.setVisibility(View.VISIBLE);
    tax_layout.addView(buildDetailRow(label, value));
  }

  /**
   * Only with the industry flag on is a "/" in count split, at its first slash: "12/34.5" puts "12
   * " plus the volume label into the tag view and "34.5 " plus the meter label into the value
   * view. Otherwise, with or without a slash, the whole string goes into bottom_count_tv.
   */
  public void showBottomCount(String count) {
    if (count.contains("/")) {
      if (ProductFlags.isIndustryEnabled()) {
        bottom_count_tag_tv.setText(count.substring(0, count.indexOf("/")) + " " + DbLookup.translateOrDefault("volume", 2131625046));
        bottom_count_tv.setText(count.substring(count.indexOf("/") + 1) + " " + DbLookup.translateOrDefault("meter", 2131624428));
      } else {
        bottom_count_tv.setText(count);
      }
    } else {
      bottom_count_tv.setText(count);
    }
  }

  public void showProductCount(String count) {
    // Prefixes the translated total-quantity label and a full-width colon, e.g. "<label>：5".
    product_count_tv.setText(DbLookup.translateOrDefault("total_qty", 2131624990) + "：" + count);
  }

  /**
   * Must use the same flag as initListeners, because only the adapter created there is non-null.
   * In industry mode the flat list is first grouped into products by SaleDetailUtils.
   */
  public void showProducts(List<SaleDetail> list) {
    if (ProductFlags.isIndustryEnabled()) {
      groupAdapter.setData(SaleDetailUtils.groupToProductList(list, "view"), false);
    } else {
      productAdapter.setItems(list);
    }
  }

  /**
   * Rebuilds the whole strip from the presenter's picture store on each call. After an addition it
   * also sets the print flag and scrolls to the bottom.
   */
  public void refreshPics(boolean isAdd) {
    picAdapter.setItems(SaleDetailUtils.buildGalleryPaths(presenter.getPictureStore()));
    if (isAdd) {
      presenter.setPrintFlag(true);
      // The scroll is posted so it runs after the new picture has been laid out; scrolling right
      // away would stop short of it.
      scrollView.post(new Runnable() {
        @Override
        public void run() {
          scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
        }
      });
    }
  }

  public void showBottomPaid(String paid) {
    bottom_paid_tv.setText(paid);
  }

  public void showProductPrice(String price) {
    product_price_tv.setText(price);
  }

  public void showBottomPrice(String price) {
    bottom_price_tv.setText(price);
  }

  public void showPicsLayout(boolean isShow) {
    pics_layout.setVisibility(View.VISIBLE);
  }

  @OnClick void back() {
    finish();
  }

  @Override protected int getLayoutId() {
    return 2131427410;
  }

  @Override protected void initData() {
    // The presenter must exist before init, because init may call back into this activity's
    // methods.
    presenter = new SaleInfoPresenter(this);
    presenter.init(getIntent().getExtras());
  }

  @Override protected void initViews() {
    // Each label is looked up by key through DbLookup, and the string resource passed with it is
    // the fallback.
    title_tv.setText(DbLookup.translateOrDefault("Sales details", 2131624792));
    print_btn.setText(DbLookup.translateOrDefault("Print", 2131624651));
    tv_product_details_tag.setText(DbLookup.translateOrDefault("Product details", 2131624682));
    product_count_tv.setText(DbLookup.translateOrDefault("total_qty", 2131624990));
    tv_payment_details_tag.setText(DbLookup.translateOrDefault("Payment list", 2131624581));
    tv_add_pictures_tag.setText(DbLookup.translateOrDefault("add image", 2131623991));
    // The box-quantity label takes precedence. With the industry flag on and storage format 2 off,
    // the tag is left alone here because showBottomCount writes it instead.
    if (ProductFlags.isStorageFormat2()) {
      bottom_count_tag_tv.setText(DbLookup.translateOrDefault("Total box quantity", 2131624984));
    } else if (!ProductFlags.isIndustryEnabled()) {
      bottom_count_tag_tv.setText(DbLookup.translateOrDefault("total_qty", 2131624990));
    }
    tv_amount_after_discount_tag.setText(DbLookup.translateOrDefault("Amount after deduction", 2131624006));
    tv_already_paid_tag.setText(DbLookup.translateOrDefault("Paid", 2131624555));
  }

  @Override protected void initListeners(Bundle savedInstanceState) {
    ViewUtils.setImageRes(btn_title_right_print, 2131493033);
    ViewUtils.setImageRes(btn_title_right_share, 2131493056);
    // Only this method sets isActive to true, so the flag turns true when listener setup runs.
    isActive = true;
    inflater = LayoutInflater.from(context);
    // The print row stays hidden; printing is reached through the title print button instead.
    print_btn.setVisibility(View.GONE);
    applyFeatureVisibility();

    recyclerview.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
    if (ProductFlags.isIndustryEnabled()) {
      groupAdapter = new SaleProductAdapter2(context, false);
      recyclerview.setAdapter(groupAdapter);
      groupAdapter.setListener(new SaleProductAdapter2.ProductListener() {

        // The edit callbacks have empty bodies here, so in this view the grouped adapter reacts
        // only to color and product taps.
        @Override public void onProductDelete(int position) {

        }

        // index1 picks the product group and index2 the color. The preview uses the first picture
        // of that color's first detail, and a placeholder image is shown when it has no pictures.
        @Override public void onColorChanged(int index1, int index2) {
          List<Gallery> tmp = groupAdapter.getProducts()
              .get(index1)
              .getDetails()
              .get(index2)
              .getDetails()
              .get(0)
              .getPics();
          if (tmp == null || tmp.isEmpty()) {
            ViewUtils.showImage(context, 2131165378);
          } else {
            String url = UrlBuilder.buildProductUrl(tmp.get(0).getFile_url(), 1);
            ViewUtils.previewImage(context, url);
          }
        }

        @Override public void onDetailChanged(int index1, int index2) {

        }

        @Override public void onProductClick(int index) {
          // A grouped row has no flat position, so the product is opened by the id of its first
          // color's first detail.
          SaleDetail detail = groupAdapter.getProducts().get(index).getDetails().get(0).getDetails().get(0);
          presenter.openProductInfoById(detail.getProduct_id());
        }

        @Override
        public void onNumChanged(int index1, int index2) {
        }

        @Override
        public void onRollsChanged(int productPosition, int colorPosition, int detailPosition) {

        }

        @Override
        public void onPriceChanged(int index1, int index2) {

        }

        @Override
        public void onPieceChanged(int index1,int index2,int index3) {

        }
      });
    } else {
      // In flat mode a row tap sends its list position to the presenter, which opens that product.
      productAdapter = new SaleProductReadOnlyAdapter(context);
      productAdapter.setListener(new SaleProductReadOnlyAdapter.SaleProductClickListener() {
        @Override public void onItemClick(int position) {
          presenter.openProductInfo(position);
        }
      });
      recyclerview.setAdapter(productAdapter);
    }
    initPicList();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed results are ignored for every request code.
    if (resultCode != RESULT_OK) return;

    // Request 43 repeats the print once the launched screen returns OK.
    if (requestCode == 43) {
      print();
    }
    if (requestCode == 21) {
      // Request 21 adds one picture from the last image Uri, read through ImagePathUtils; this
      // branch does not use the data Intent.
      presenter.addPicture(ImagePathUtils.getImagePathFromLastUri());
    } else if (requestCode == 26) {
      // Request 26 replaces all pictures with the paths in the "selector_results" extra of data.
      presenter.replacePictures(data.getStringArrayListExtra("selector_results"));
    }
  }

  // Deliberately left empty.
  @Override public void onWindowFocusChanged(boolean hasFocus) {
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    isActive = false;
    // Clearing the shared cache keeps this sale's data from being read by the next screen that
    // uses SaleInfoCache.
    SaleInfoCache.getInstance().clear();
    presenter.detachView();
  }

  @OnClick public void print() {
    presenter.printOrder();
  }

  @OnClick public void share() {
    presenter.shareOrder();
  }

  @OnClick void viewPics() {
    // ClickThrottle swallows rapid repeat taps, so only one dialog opens per burst.
    if (ClickThrottle.isFastClick()) return;
    new PhotoEditDialog(context, 2)
        .setListener(new PhotoEditDialog.PhotoEditListener() {
          @Override
          public void onSelectAlbum() {
            // The cast requires getPictureList() to return an ArrayList; any other List type
            // throws ClassCastException here. The current pictures are opened with request code
            // 100.
            startPicturePreview((ArrayList<String>) presenter.getPictureList(), 100);
          }

          @Override
          public void onTakePhoto() {}
        })
        .show();
  }
}
