/*
 * Shows sales analysis either for one product or for a list of products that the user pages
 * through. Each page is a ProductDetailAnalysisFragment in a ViewPager, with a ViewFlipper of
 * product-number titles above it. launch opens a single product by id; launchFromList passes a
 * page count and a start position, and the product list itself arrives as a sticky EventBus event
 * handled by setProductList. Swipes and arrow clicks both go through onPageSelected, nextClient
 * and preClient, which keep currentPage, the pager and flipOffset in step. Results for request
 * codes 34 and 27 push new parameters into the first fragment.
 */
package com.torritor.uniontop.activity.analysis.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.analysis.AnalysisFilterActivity;
import com.torritor.uniontop.activity.product.ProductInfoActivity;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.fragment.analysis.manage.ProductDetailAnalysisFragment;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.ResourceHelper;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.recyclerview.adapter.FragmentListAdapter;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 产品详细分析
 */
public class ProductDetailAnalysisActivity extends BaseActivity {
	@BindView(R.id.viewpager)
	ViewPager viewPager;
	//前一个
	@BindView(R.id.iv_pre)
	ImageView iv_pre;
	//后一个
	@BindView(R.id.iv_next)
	ImageView iv_next;
	@BindView(R.id.btn_title_right)
	ImageButton btn_title_right;
	@BindView(R.id.btn_title_right2)
	ImageButton btn_title_right2;
	@BindView(R.id.viewflipper)

	ViewFlipper viewflipper;
	/**
	 * Index of the ViewFlipper child now shown; addNextFlipView and addPreviousFlipView move it by
	 * one and inflate a title view when that index has none.
	 */
	private int flipOffset = 0;
	@BindView(R.id.iv_close)
	ImageView iv_close;


	private FragmentListAdapter pagerAdapter;

	@BindView(R.id.btn_title_left)
	View btn_title_left;

	//开始时间
	private String startDate;
	//结束时间
	private String endDate;
	//报表类型
	private String way;

	/**
	 * Empty when opened from a list; a non-empty value means single-product mode with exactly one
	 * page.
	 */
	private String productId;
	/*选择的产品列表*/
	private List<Product> products;
	private List<String> productNos;

	private List<String> reversedProductNos;
	private List<Fragment> fragments;
	/**
	 * Mirrors the pager's selected index; onPageSelected compares the new index with it to decide
	 * whether the flipper moves forward or back.
	 */
	private int currentPage;

	/**
	 * Single-product entry: productId gives one page, titled by the product number looked up in
	 * the database, with the filter and product-info buttons shown.
	 */
	public static void launch(Activity activity, String startDate, String endDate, String way, String productId) {
		Intent intent = new Intent(activity, ProductDetailAnalysisActivity.class);
		intent.putExtra("startDate", startDate);
		intent.putExtra("endDate", endDate);
		intent.putExtra("way", way);
		intent.putExtra("productId", productId);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.activity_up_in, R.anim.activity_stable);
	}

	/**
	 * List entry: no productId is passed, so setupViewPager builds listSize pages and opens at
	 * position; the titles need the Product list delivered as a sticky EventBus event, and a from
	 * of "productUnsaleAnalysis" resets the date range.
	 */
	public static void launchFromList(Activity activity, String startDate, String endDate, String way,
	                                  String listSize, String position, String from) {
		Intent intent = new Intent(activity, ProductDetailAnalysisActivity.class);
		intent.putExtra("startDate", startDate);
		intent.putExtra("endDate", endDate);
		intent.putExtra("way", way);
		intent.putExtra("listSize", listSize);
		intent.putExtra("position", position);
		intent.putExtra("from", from);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.activity_up_in, R.anim.activity_stable);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.act_products_detail_analysis;
	}

	@Override
	protected void initData() {
		startDate = getIntent().getStringExtra("startDate");
		endDate = getIntent().getStringExtra("endDate");
		way = getIntent().getStringExtra("way");
		productId = getIntent().getStringExtra("productId");
		// An empty id is normalised to "" and only the close icon is shown; in this mode the title
		// is added later by setProductList.
		if (TextUtils.isEmpty(productId)) {
			productId = "";
			iv_close.setImageResource(R.mipmap.icon_close);
			iv_close.setVisibility(View.VISIBLE);
		} else {
			TextView textView = addTitleView();
			textView.setText(StringUtils.safeString(DbLookup.getProductNo(NumberUtils
					.parseLong(productId))));
			btn_title_left.setVisibility(View.VISIBLE);
			btn_title_right.setVisibility(View.VISIBLE);
			btn_title_right.setImageResource(R.mipmap.icon_filter);
			btn_title_right2.setVisibility(View.VISIBLE);
			btn_title_right2.setImageResource(R.mipmap.icon_input_view);
		}
		currentPage = 0;   //当前是在第一个
		// When opened from unsold analysis, the range is reset to last month through yesterday
		// with way "1", replacing the intent's values before the fragments are built.
		if ("productUnsaleAnalysis".equals(getIntent().getStringExtra("from"))) {
			endDate = DateUtils.getYesterdayDateTime();
			startDate = DateUtils.getLastMonth();
			way = "1";
		}
		setupViewPager();
		// Registered only after the pages exist, so products is still null during setupViewPager;
		// the sticky list delivered at registration then adds the titles.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void showTip(Bundle savedInstanceState) {
		StatusBarUtil.setColor(this, ResourceHelper.getColor2(R.color.white), 0);
	}

	@OnClick
	void back() {
		finish();
		overridePendingTransition(R.anim.activity_stable, R.anim.activity_down_out);
	}

	@OnClick
	void filter() {
		// Passes the current range as "start - end", the same form that onActivityResult splits
		// again.
		AnalysisFilterActivity.start(this, startDate + " - " + endDate, way,
				"", "", "", "singleProduct");
	}

	private void setupViewPager() {
		fragments = new ArrayList<>();
		Fragment fragment;

		// The page count comes from listSize, but single-product mode always forces one page.
		int size = NumberUtils.parseInt(getIntent().getStringExtra("listSize"));

		if (!TextUtils.isEmpty(productId)) {
			size = 1;
		}
		for (int i = 0; i < size; i++) {
			fragment = new ProductDetailAnalysisFragment();
			Bundle bundle = new Bundle();
			bundle.putString("startDate", startDate);
			bundle.putString("endDate", endDate);
			bundle.putString("way", way);
			// Each page gets its list index; productId is "" in list mode.
			bundle.putInt("position", i);
			bundle.putString("productId", productId);
			fragment.setArguments(bundle);
			fragments.add(fragment);
		}

		if (size == 1) {
			iv_pre.setVisibility(View.INVISIBLE);
			iv_next.setVisibility(View.INVISIBLE);
		}

		pagerAdapter = new FragmentListAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				// Reached both by swipes and by the setCurrentItem calls in nextClient and
				// preClient. A swipe from 2 to 3 sees 3 > 2 and calls nextClient, which raises
				// currentPage to 3 first. An arrow click has already set currentPage to 3, so its
				// second call here matches neither branch and only updates the arrows and the
				// loading state.
				if (arg0 > currentPage) {
					nextClient();
				} else if (arg0 < currentPage) {
					preClient();
				}
				currentPage = arg0;
				if (currentPage == 0) {
					iv_pre.setVisibility(View.INVISIBLE);
				} else {
					iv_pre.setVisibility(View.VISIBLE);
				}
				if (currentPage == fragments.size() - 1) {
					iv_next.setVisibility(View.INVISIBLE);
				} else {
					iv_next.setVisibility(View.VISIBLE);
				}

				refreshLoadingState();
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		pagerAdapter.setFragments(fragments);
		// currentPage is set after setCurrentItem, so any onPageSelected this triggers still sees
		// the old value; nextClient and preClient then return early because products is not yet
		// set.
		int position = NumberUtils.parseInt(getIntent().getStringExtra("position"));
		viewPager.setCurrentItem(position);
		currentPage = position;

		if (position == 0) {
			iv_pre.setVisibility(View.INVISIBLE);
		} else {
			iv_pre.setVisibility(View.VISIBLE);
		}
		refreshLoadingState();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	                                Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The window alpha is restored for request 34 whatever the result, before the RESULT_OK
		// check can return.
		if (requestCode == 34) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.alpha = 1.0f;
			getWindow().setAttributes(lp);
		}

		if (resultCode != RESULT_OK) {
			return;
		}

		if (requestCode == 34) {
			String time = data.getStringExtra("time");
			if (!TextUtils.isEmpty(time)) {
				String[] times = time.split(" - ");
				// A time string in the form "start - end" splits into two parts; a single part is
				// taken as both start and end.
				if (times != null && times.length > 0) {
					startDate = times[0];
					endDate = times[times.length - 1];
				}
			} else {
				// When no time comes back, the range falls back to last month through yesterday.
				startDate = DateUtils.getLastMonth();
				endDate = DateUtils.getYesterdayDateTime();
			}

			way = data.getStringExtra("way");
			String productIdIntent = data.getStringExtra("selectId");
			// A returned selectId replaces productId and relabels the first flipper child; the
			// first fragment is then reloaded with the returned id even when that id is empty.
			if (!TextUtils.isEmpty(productIdIntent)) {
				productId = productIdIntent;
				((TextView) viewflipper.getChildAt(0)).setText
						(StringUtils.safeString(DbLookup.getProductNo
								(NumberUtils.parseLong(productIdIntent))));
			}

			((ProductDetailAnalysisFragment) fragments.get(0)).updateParams(startDate, endDate, way, productIdIntent);

		}


		// Returning from product info (request 27, see viewProductInfo) reloads the first page
		// with unchanged parameters.
		if (requestCode == 27) {
			((ProductDetailAnalysisFragment) fragments.get(0)).updateParams(startDate, endDate, way, productId);
		}
	}

	@OnClick
	void nextClient() {
		// Only list mode moves the flipper; while products is null the click is ignored.
		if (products == null) {
			return;
		}

		// The flip view is prepared while currentPage still names the old page, because
		// addNextFlipView reads currentPage + 1.
		addNextFlipView();
		viewPager.setCurrentItem(++currentPage, true);

		viewflipper.setInAnimation(this, R.anim.push_left_in);
		viewflipper.setOutAnimation(this, R.anim.push_left_out);
		viewflipper.showNext();
	}

	@OnClick
	void preClient() {
		if (products == null) {
			return;
		}

		addPreviousFlipView();
		viewPager.setCurrentItem(--currentPage, true);

		viewflipper.setInAnimation(this, R.anim.push_right_in);
		viewflipper.setOutAnimation(this, R.anim.push_right_out);
		viewflipper.showPrevious();
	}

	/**
	 * Inserts at index 0 so the new title sits before any other flipper children.
	 */
	private TextView addTitleView() {
		TextView view = (TextView) LayoutInflater.from(this)
				.inflate(R.layout.item_product_title, null);
		viewflipper.addView(view, 0);
		return view;
	}

	/**
	 * Example: opened at position 4 with one title shown, flipOffset goes from 0 to 1; child 1 is
	 * missing, so a title for products[5] is appended and tagged 5. Moving again over an index
	 * that already has a child reuses that child instead of inflating a new one.
	 */
	private void addNextFlipView() {
		flipOffset += 1;
		int index = currentPage + 1;

		TextView view = (TextView) viewflipper.getChildAt(flipOffset);
		if (view == null) {
			view = (TextView) LayoutInflater.from(this)
					.inflate(R.layout.item_product_title, null);

			view.setText(StringUtils.safeString(products.get(index).getProduct_no()));
			view.setTag(index);
			viewflipper.addView(view);
		}
	}


	/**
	 * Stepping back past the first child (flipOffset below 0) prepends a title for
	 * products[currentPage - 1] and resets flipOffset to 0, since the new view now holds index 0
	 * and the older children shift right.
	 */
	private void addPreviousFlipView() {
		flipOffset -= 1;
		int index = currentPage - 1;
		if (flipOffset < 0) {
			TextView view = (TextView) LayoutInflater.from(this)
					.inflate(R.layout.item_product_title, null);
			view.setText(StringUtils.safeString(products.get(index).getProduct_no()));
			view.setTag(index);
			viewflipper.addView(view, 0);

			flipOffset = 0;
			return;
		}

		TextView view = (TextView) viewflipper.getChildAt(flipOffset);
		if (view == null) {
			view = (TextView) LayoutInflater.from(this)
					.inflate(R.layout.item_product_title, null);

			view.setText(StringUtils.safeString(products.get(index).getProduct_no()));
			view.setTag(index);
			viewflipper.addView(view, 0);
		}
	}

	/**
	 * The current fragment's getProductId value is read as a status word; "finish" or "error"
	 * hides the loading indicator, and any other value leaves it as it is.
	 */
	public void onFragmentStatusChanged() {
		String event = ((ProductDetailAnalysisFragment) fragments.get(currentPage)).getProductId();
		if ("finish".equals(event)) {
			hideLoading();
		}

		if ("error".equals(event)) {
			hideLoading();
		}
	}

	/**
	 * Shows the loading indicator while the current page reports "loading" or nothing yet; this
	 * runs after every page change and once after setup.
	 */
	public void refreshLoadingState() {
		String product_id = ((ProductDetailAnalysisFragment) fragments.get(currentPage)).getProductId();
		if ("loading".equals(product_id) || TextUtils.isEmpty(product_id)) {
			showLoading();
		}
	}

	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void setProductList(List<Product> products) {
		// Sticky lists are matched by raw type: skip a list of other elements.
		if (products.isEmpty() || !(((List<?>) products).get(0) instanceof Product)) return;
		this.products = products;

		if (productNos == null) {
			productNos = new ArrayList<>();
		}

		if (reversedProductNos == null) {
			reversedProductNos = new ArrayList<>();
		}

		// Every delivery appends to both number lists; reversedProductNos is then reversed in
		// place.
		for (Product product : products) {
			productNos.add(StringUtils.safeString(product.getProduct_no()));
			reversedProductNos.add(StringUtils.safeString(product.getProduct_no()));
		}
		Collections.reverse(reversedProductNos);

		// The opening page's title is taken from the list at the intent's position, so position 2
		// shows the number of products[2]; in single-product mode initData has already set the
		// title.
		int position = NumberUtils.parseInt(getIntent().getStringExtra("position"));

		if (TextUtils.isEmpty(productId)) {
			TextView textView = addTitleView();
			textView.setText(StringUtils.safeString(products.get(position).getProduct_no()));
		}

	}

	@OnClick
	void viewProductInfo() {
		// Request code 27 makes onActivityResult reload the first page when product info returns.
		Intent intent = new Intent(context, ProductInfoActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("product_id", productId);
		bundle.putString("tag", "view");
		intent.putExtras(bundle);
		startActivityForResult(intent, 27);
	}

	@Override
	protected void onDestroy() {
		// Removing the sticky list keeps it from being delivered to a later instance of this
		// screen.
		if (products != null) {
			EventBus.getDefault().removeStickyEvent(products);
		}
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
