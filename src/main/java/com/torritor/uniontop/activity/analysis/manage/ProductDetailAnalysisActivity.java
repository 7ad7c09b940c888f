/*
 * Shows product sales analysis pages in a ViewPager, with a ViewFlipper above it that animates
 * between product-number titles. Intent extras choose the mode: a productId gives a single page
 * with filter and product-info buttons, while listSize and position build that many pages and open
 * at position. In list mode the products come from a sticky EventBus event delivered to
 * setProductList, and nextClient/preClient do nothing until that list has arrived. Swipes and
 * arrow clicks keep currentPosition, the arrows' visibility and the flipper titles in step, and
 * checkLoading shows the loading indicator while the current fragment hasn't finished. Results
 * from the filter and product-info screens reload the first fragment with the new parameters.
 */
package com.torritor.uniontop.activity.analysis.manage;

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
import com.torritor.uniontop.adapter.FragmentListAdapter;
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
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductDetailAnalysisActivity extends BaseActivity {
	@BindView(R.id.view_pager)
	ViewPager viewPager;
	@BindView(R.id.iv_pre)
	ImageView iv_pre;
	@BindView(R.id.iv_next)
	ImageView iv_next;

	@BindView(R.id.btn_title_left)
	View btn_title_left;
	@BindView(R.id.btn_title_right)
	ImageButton btn_title_right;
	@BindView(R.id.btn_title_right2)
	ImageButton btn_title_right2;
	@BindView(R.id.viewflipper)
	ViewFlipper viewflipper;
	@BindView(R.id.iv_close)
	ImageView iv_close;

	private String startDate;
	private String endDate;
	private String way;

	/**
	 * Index of the page that the titles and arrows reflect. nextClient/preClient update it before
	 * moving the pager, so the onPageSelected call that follows sees no change.
	 */
	private int currentPosition;
	private String productId;//已选中产品id
	private List<Product> products;
	private List<String> productNos;
	private List<String> reversedProductNos;

	private FragmentListAdapter pagerAdapter;
	private List<Fragment> fragments;
	/**
	 * Index of the flipper child that matches the shown page. New titles are appended after it, or
	 * inserted at child 0 when the offset would go below zero.
	 */
	private int flipperOffset = 0;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_viewpager;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		StatusBarUtil.setColor(this, ResourceHelper.getColor2(R.color.color_2388FE), 0);//渲染状态栏
	}

	@Override
	protected void initData() {
		startDate = getIntent().getStringExtra("startDate");
		endDate = getIntent().getStringExtra("endDate");
		way = getIntent().getStringExtra("way");
		productId = getIntent().getStringExtra("productId");

		if (!TextUtils.isEmpty(productId)) {//传递了productId过来
			addTitleView().setText(StringUtils.safeString(DbLookup.getProductNo(NumberUtils.parseLong(productId))));
			btn_title_left.setVisibility(View.VISIBLE);
			btn_title_right.setVisibility(View.VISIBLE);
			btn_title_right.setImageResource(R.mipmap.ic_white_filter);
			btn_title_right2.setVisibility(View.VISIBLE);
			btn_title_right2.setImageResource(R.mipmap.ic_product_detail);
		} else {//未传递productId,显示关闭按钮，显示对应位置的产品编号
			// An empty string rather than null, so the fragments receive "" and the
			// TextUtils.isEmpty checks elsewhere still treat this as list mode.
			productId = "";
			iv_close.setImageResource(R.mipmap.ic_close);
			iv_close.setVisibility(View.VISIBLE);
		}

		currentPosition = 0;
		// When "from" is "productUnsaleAnalysis", the passed dates and way are replaced by
		// DateUtils.getLastMonth() through getYesterdayDateTime() and way "1".
		if ("productUnsaleAnalysis".equals(getIntent().getStringExtra("from"))) {
			endDate = DateUtils.getYesterdayDateTime();
			startDate = DateUtils.getLastMonth();
			way = "1";
		}

		initViewPager();
		// Registration comes after initViewPager, so products is still null while the first page
		// is selected, and any nextClient/preClient call from that selection returns early. A
		// sticky List<Product> posted earlier is delivered during this call.
		EventBus.getDefault().register(this);
	}

	/**
	 * 设置可滑动的Title
	 *
	 * @return TextView添加到viewflipper第一对应条目中
	 */
	private TextView addTitleView() {
		TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.title_name, null);
		viewflipper.addView(tv, 0);
		return tv;
	}

	/**
	 * In list mode, the entry at the intent's position becomes the first title; that position must
	 * lie inside the list or get() throws. The number lists are appended to, never cleared, so a
	 * repeated delivery adds every number again; reversedProductNos holds the same numbers in
	 * reverse order.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void setProductList(List<Product> products) {
		this.products = products;
		if (productNos == null) {
			productNos = new ArrayList<>();
		}
		if (reversedProductNos == null) {
			reversedProductNos = new ArrayList<>();
		}

		for (Product product : products) {
			productNos.add(StringUtils.safeString(product.getProduct_no()));
			reversedProductNos.add(StringUtils.safeString(product.getProduct_no()));
		}
		Collections.reverse(reversedProductNos);
		int position = NumberUtils.parseInt(getIntent().getStringExtra("position"));
		if (TextUtils.isEmpty(productId)) {
			addTitleView().setText(StringUtils.safeString(products.get(position).getProduct_no()));
		}
	}

	/**
	 * 加载ViewPager
	 */
	private void initViewPager() {
		fragments = new ArrayList<>();
		// listSize arrives as a String extra; a productId forces exactly one page. In list mode
		// each fragment's "position" argument is its page index.
		int listSize = NumberUtils.parseInt(getIntent().getStringExtra("listSize"));
		if (!(TextUtils.isEmpty(productId))) {
			listSize = 1;//传递了productId
		}
		for (int i = 0; i < listSize; i++) {
			ProductDetailAnalysisFragment fragment = new ProductDetailAnalysisFragment();
			Bundle bundle = new Bundle();
			bundle.putString("startDate", startDate);
			bundle.putString("endDate", endDate);
			bundle.putString("way", way);
			bundle.putInt("position", i);
			bundle.putString("productId", productId);
			fragment.setArguments(bundle);
			fragments.add(fragment);
		}
		if (listSize == 1) {
			iv_pre.setVisibility(View.INVISIBLE);
			iv_next.setVisibility(View.INVISIBLE);
		}

		pagerAdapter = new FragmentListAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);

		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// The direction of the title flip comes from comparing with the previous index.
				// When an arrow click caused this call, currentPosition has already moved, so the
				// two are equal and the title isn't flipped a second time.
				if (position > currentPosition) {
					nextClient();
				} else if (position < currentPosition) {
					preClient();
				}
				currentPosition = position;

				if (currentPosition == 0)
					iv_pre.setVisibility(View.INVISIBLE);
				else
					iv_pre.setVisibility(View.VISIBLE);
				if (currentPosition == fragments.size() - 1)
					iv_next.setVisibility(View.INVISIBLE);
				else
					iv_next.setVisibility(View.VISIBLE);
				checkLoading();
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		pagerAdapter.setFragments(fragments);

		// Opens at the position extra; currentPosition is set afterwards so later swipes compare
		// against this page. iv_next is only adjusted when listSize is 1 or when onPageSelected
		// runs.
		int position = NumberUtils.parseInt(getIntent().getStringExtra("position"));
		viewPager.setCurrentItem(position);
		currentPosition = position;
		if (currentPosition == 0)
			iv_pre.setVisibility(View.INVISIBLE);
		else
			iv_pre.setVisibility(View.VISIBLE);
		checkLoading();
	}

	/**
	 * 添加上一条转场title
	 */
	private void addPreviousTitle() {
		// Called before currentPosition is decremented, so index is the page being entered.
		// Example: if page 3's title is child 0, moving back gives an offset of -1, so page 2's
		// title is inserted at child 0 and the offset resets to 0.
		flipperOffset--;
		int index = currentPosition - 1;
		if (flipperOffset < 0) {
			TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.title_name, null);
			tv.setText(StringUtils.safeString(products.get(index).getProduct_no()));
			tv.setTag(index);
			viewflipper.addView(tv, 0);
			flipperOffset = 0;
		} else {
			TextView view_tv = (TextView) viewflipper.getChildAt(flipperOffset);
			if (view_tv == null) {
				TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.title_name, null);
				tv.setText(StringUtils.safeString(products.get(index).getProduct_no()));
				tv.setTag(index);
				viewflipper.addView(tv, 0);
			}
		}
	}


	/**
	 * 添加下一条转场title
	 */
	private void addNextTitle() {
		// Called before currentPosition is incremented. Example: on page 3 with one title (offset
		// 0), moving forward makes the offset 1; child 1 is missing, so page 4's title is
		// appended. Coming back and moving forward again finds child 1 present and adds nothing.
		flipperOffset++;
		int index = currentPosition + 1;
		TextView view_tv = (TextView) viewflipper.getChildAt(flipperOffset);
		if (view_tv == null) {
			TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.title_name, null);
			tv.setText(StringUtils.safeString(products.get(index).getProduct_no()));
			tv.setTag(index);
			viewflipper.addView(tv);
		}
	}


	@OnClick({R.id.iv_close, R.id.btn_title_left})
	void back() {
		finish();
		overridePendingTransition(R.anim.anim_actiivty_stay, R.anim.anim_buttom_out);
	}

	@OnClick(R.id.iv_next)
	void nextClient() {
		// Before the product list arrives, a click does nothing, while a swipe still changes the
		// page but leaves the titles unchanged.
		if (products == null)
			return;
		addNextTitle();
		// The pre-increment updates currentPosition before setCurrentItem, so the page listener
		// sees no change.
		viewPager.setCurrentItem(++currentPosition, true);
		viewflipper.setInAnimation(this, R.anim.anim_right_in);
		viewflipper.setOutAnimation(this, R.anim.anim_left_out);
		viewflipper.showNext();
	}

	@OnClick(R.id.iv_pre)
	void preClient() {
		if (products == null)
			return;
		addPreviousTitle();
		viewPager.setCurrentItem(--currentPosition, true);
		viewflipper.setInAnimation(this, R.anim.anim_left_in);
		viewflipper.setOutAnimation(this, R.anim.anim_right_out);
		viewflipper.showPrevious();
	}


	@OnClick(R.id.btn_title_right)
	void filter() {
		// The filter receives the dates as one "start - end" string, the same format
		// onActivityResult splits apart.
		AnalysisFilterActivity.start(this, startDate + " - " + endDate, way, "", "", "", "singleProduct");
	}

	@OnClick(R.id.btn_title_right2)
	void viewProductInfo() {
		Intent intent = new Intent(context, ProductInfoActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("product_id", productId);
		bundle.putString("tag", "view");
		intent.putExtras(bundle);
		// Request 27: only a RESULT_OK return reaches the reload in onActivityResult, because of
		// the early return there.
		startActivityForResult(intent, 27);
	}

	/**
	 * Every extra is a String; listSize and position are parsed with NumberUtils.parseInt when
	 * they are read.
	 */
	public static void startForList(Activity activity, String startDate, String endDate, String way, String listSize, String position, String from) {
		Intent intent = new Intent(activity, ProductDetailAnalysisActivity.class);
		intent.putExtra("startDate", startDate);
		intent.putExtra("endDate", endDate);
		intent.putExtra("way", way);
		intent.putExtra("listSize", listSize);
		intent.putExtra("position", position);
		intent.putExtra("from", from);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.anim_buttom_in, R.anim.anim_actiivty_stay);
	}


	/**
	 * Passing productId switches the activity to single-page mode with the filter and info
	 * buttons.
	 */
	public static void startForProduct(Activity activity, String startDate, String endDate, String way, String productId) {
		Intent intent = new Intent(activity, ProductDetailAnalysisActivity.class);
		intent.putExtra("startDate", startDate);
		intent.putExtra("endDate", endDate);
		intent.putExtra("way", way);
		intent.putExtra("productId", productId);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.anim_buttom_in, R.anim.anim_actiivty_stay);
	}

	@Override
	protected void onDestroy() {
		// Removing the sticky list stops it from reaching the next instance that registers.
		if (products != null)
			EventBus.getDefault().removeStickyEvent(products);
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 33 restores full window opacity whatever the result code.
		if (requestCode == 33) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.alpha = 1f;
			getWindow().setAttributes(lp);
		}

		if (resultCode != RESULT_OK)
			return;
		//筛选条件返回
		if (requestCode == 33) {
			String time = data.getStringExtra("time");
			if (!TextUtils.isEmpty(time)) {
				// Example: "A - B" gives start A and end B; a string without " - " gives one
				// element, used for both ends. An empty time falls back to last month through
				// yesterday.
				String[] dates = time.split(" - ");
				if (dates != null && dates.length > 0) {
					startDate = dates[0];
					endDate = dates[dates.length - 1];
				}
			} else {
				startDate = DateUtils.getLastMonth();
				endDate = DateUtils.getYesterdayDateTime();
			}

			way = data.getStringExtra("way");
			String selectId = data.getStringExtra("selectId");
			// A selected id replaces productId and renames flipper child 0; the reload below
			// passes selectId even when it is empty.
			if (!TextUtils.isEmpty(selectId)) {
				productId = selectId;
				TextView current_tv = (TextView) viewflipper.getChildAt(0);
				current_tv.setText(StringUtils.safeString(DbLookup.getProductNo(NumberUtils.parseLong(selectId))));
			}
			// Only fragments.get(0) is reloaded, which is the only page in single-product mode.
			ProductDetailAnalysisFragment fragment = (ProductDetailAnalysisFragment) fragments.get(0);
			fragment.reload(startDate, endDate, way, selectId);

		}
		if (requestCode == 27) {
			ProductDetailAnalysisFragment fragment = (ProductDetailAnalysisFragment) fragments.get(0);
			fragment.reload(startDate, endDate, way, productId);
		}
	}

	public void checkLoading() {
		ProductDetailAnalysisFragment fragment = (ProductDetailAnalysisFragment) fragments.get(currentPosition);
		String state = fragment.getLoadState();
		// A null or empty state counts as still loading, so a fragment that hasn't reported a
		// state yet shows the indicator.
		if ("loading".equals(state) || TextUtils.isEmpty(state)) {
			showLoading();
		}
	}

	public void checkFinished() {
		ProductDetailAnalysisFragment fragment = (ProductDetailAnalysisFragment) fragments.get(currentPosition);
		String state = fragment.getLoadState();
		// Both "finish" and "error" hide the indicator; any other state leaves it shown.
		if ("finish".equals(state)) {
			hideLoading();
		}
		if ("error".equals(state)) {
			hideLoading();
		}
	}
}
