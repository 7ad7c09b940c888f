/*
 * Shows the lines of a sale being edited, one row per SaleDetail, with lines of the same product
 * grouped under a header. A row shows the header when it is first or its product id differs from
 * the row above, so adjacent lines of one product share one header. Row controls pass adapter
 * positions to an AddProductListener set through setListener: quantity steps, price taps and
 * deletions. Deletions are passed on only after a HintDialog is confirmed. Nothing is passed on
 * while no listener is set.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.cache.SaleInfoCache;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.SaleDetailUtils;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.viewholder.AddProductHolder;
import com.torritor.uniontop.util.ImageLoader;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.HintDialog;

import java.util.ArrayList;
import java.util.List;

public class AddProductAdapter extends BaseListAdapter<SaleDetail, AddProductHolder> {
	/**
	 * Localised caption for both delete controls, looked up once in the constructor.
	 */
	private String deleteText;
	private AddProductListener listener;

	public AddProductAdapter(Context context) {
		super(context);
		deleteText = DbLookup.translateOrDefault("delete", R.string.qx_delete);
	}
	/**
	 * Fills the header for item's product with its code, total quantity and most common price. It
	 * scans every item, not only the adjacent run, so lines with this product id anywhere in the
	 * list count. For example, lines with sum_qua "2" and "3.5" give 5.5, which reaches
	 * formatNumber as the string "5.5".
	 */
	private void bindProductTotals(AddProductHolder holder, SaleDetail item) {
		holder.tv_item_product_code.setText(item.getProduct_no());
		List<SaleDetail> saleDetails = new ArrayList<>();
		float totalSumQua = 0.0f;
		for (int j = 0; j < items.size(); j++) {
			SaleDetail saleDetail = items.get(j);
			if (saleDetail.getProduct_id().equals(item.getProduct_id())) {
				saleDetails.add(saleDetail);
				totalSumQua += NumberUtils.parseFloat(saleDetail.getSum_qua());
			}
		}
		holder.tv_item_product_num.setText(StringUtils.formatNumber(totalSumQua + ""));
		// The currency symbol comes from the cached sale info rather than from the line itself.
		holder.tv_item_product_price.setText(StringUtils.formatPrice(SaleDetailUtils.getMostCommonPrice(saleDetails)) + " " + StringUtils
				.getCurrencySymbol(SaleInfoCache.getInstance().getDetailName()));
	}
	@Override
	protected void bindItem(AddProductHolder holder, SaleDetail info, final int position) {
		holder.delete_btn.setText(deleteText);
		holder.tv_item_product_delete.setText(deleteText);
		holder.tv_item_product_price_tag.setText(DbLookup.translateOrDefault("Unit Price", R.string.hint_unit_price)+ " ");
		// The price block is shown only when the single product type flag is on.
		ViewUtils.setVisibleOrGone(holder.ll_item_product_price,ProductFlags.isProductTypeSingle());

		// Header visibility is set on every bind, so a recycled row never keeps the header state
		// of the row it showed before.
		if (position == 0) {
			holder.sml_item_sale_add_product.setVisibility(View.VISIBLE);
			bindProductTotals(holder, info);
		} else {
			int pos = position - 1;
			if (pos >= 0) {
				SaleDetail lastInfo = items.get(pos);
				if (!info.getProduct_id().equals(lastInfo.getProduct_id())) {
					holder.sml_item_sale_add_product.setVisibility(View.VISIBLE);
					bindProductTotals(holder, info);
				} else {
					holder.sml_item_sale_add_product.setVisibility(View.GONE);
				}
			}
		}
		// Only the first picture is loaded; with a null or empty list the default icon is shown.
		List<Gallery> pics = info.getPics();
		if (pics != null && pics.size() > 0) {
			//加载图片
			String url = (UrlBuilder.buildProductUrl(pics.get(0).getFile_url(),1));
			ImageLoader.loadImage(context, url, R.mipmap.ico_default, holder.pic_iv);
		} else {
			//	加载默认 图片
			ImageLoader.loadDefaultImage(context, R.mipmap.ico_default, holder.pic_iv);
		}
		holder.no_tv.setText(StringUtils.formatText(info.getProduct_no()));
		// With both flags on, the size comes first and the colour follows, three spaces apart.
		// With neither flag the text is cleared, so a recycled row loses its old value.
		if (ProductFlags.isProductColorEnabled() && ProductFlags.isProductSizeEnabled()) {
			holder.param_tv.setText(StringUtils.formatName(info.getSize_name()) + "   " + StringUtils.formatName(info.getColor_name()));
		} else if (ProductFlags.isProductColorEnabled()) {
			holder.param_tv.setText(StringUtils.formatName(info.getColor_name()));
		} else if (ProductFlags.isProductSizeEnabled()) {
			holder.param_tv.setText(StringUtils.formatName(info.getSize_name()));
		} else {
			holder.param_tv.setText("");
		}
		String price = "";
		// Storage format 2 adds the capability after the price, as "price  x capability".
		if (ProductFlags.isStorageFormat2()) {
			price = StringUtils.formatPrice(info.getPrice()) + "  x " +  StringUtils
					.formatCapability(info.getCapability());
		} else {
			price = StringUtils.formatPrice(info.getPrice());
		}
		// A positive discount is appended as a percentage, so discount "15" adds " -15%" after
		// formatNumber. Zero or a negative value adds nothing.
		if (NumberUtils.parseFloat(info.getDiscount()) > 0) {
			price += (" -" + StringUtils.formatNumber(info.getDiscount()) + "%");
		}

		holder.price_tv.setText(price);
		holder.num_tv.setText(StringUtils.formatNumber(info.getSum_qua()));
		// Listeners are rebuilt on each bind so they carry the row's current position; the minus
		// control sends -1 and the plus control sends +1.
		holder.sub_iv.setOnClickListener(new QuantityClickListener(-1, position));
		holder.add_iv.setOnClickListener(new QuantityClickListener(1, position));
		// The box icon shows only when mantissa is 2.
		if (info.getMantissa() == 2) {
			holder.box_iv.setVisibility(View.VISIBLE);
		} else {
			holder.box_iv.setVisibility(View.GONE);
		}

		holder.ll_item_product_price.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onProductClick(position);
				}
			}
		});

		// The swipe delete closes its swipe layout first and asks about this one line; the two
		// controls below ask about the whole product.
		holder.delete_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				holder.swipe_layout.close();
				if (listener != null) {
					showDeleteDialog(position,false);
				}

			}
		});
		holder.iv_item_product_clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					showDeleteDialog(position,true);
				}
			}
		});
		holder.tv_item_product_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes the header's swipe layout before the dialog opens.
				holder.sml_item_sale_add_product.close();
				if (listener != null) {
					showDeleteDialog(position,true);
				}
			}
		});
	}

	/**
	 * With isTotal the dialog asks about the whole product and confirming passes every line of it
	 * to the listener, the last first so the positions still to pass stay valid; otherwise it asks
	 * about the one line at position.
	 */
	public void showDeleteDialog(final int position,final boolean isTotal) {
		String deleteTip = isTotal ? DbLookup.translateOrDefault("Delete the entire product?",R.string.delete_whole_product)
				: DbLookup.translateOrDefault("Delete this specification?", R.string.Delete_this_specification);
		HintDialog dialog = new HintDialog(context)
				.setMessage(deleteTip)
				.setConfirmListener(new View
						.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (listener != null) {
							if (!isTotal) {
								listener.onDeleteClick(position);
							} else {
								// The product id is read when the user confirms, from whatever
								// item is at position at that moment.
								String productId = items.get(position).getProduct_id();
								for (int j = items.size() - 1; j >= 0; j--) {
									if (items.get(j).getProduct_id().equals(productId)) listener.onDeleteClick(j);
								}
							}
						}
					}
				});
		dialog.show();
	}

	/**
	 * Holds a fixed delta and position for one view; a new instance replaces it each time the row
	 * is bound.
	 */
	protected class QuantityClickListener implements View.OnClickListener {
		private int delta;
		private int position;

		public QuantityClickListener(int delta, int position) {
			this.delta = delta;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			if (listener != null) {
				listener.onQuantityChange(delta, position);
			}
		}
	}

	@Override
	public AddProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_sale_add_product, parent, false);
		AddProductHolder holder = new AddProductHolder(view);
		return holder;
	}

	public void setListener(AddProductListener listener) {
		this.listener = listener;
	}
	/**
	 * Every pos is an adapter position captured at bind time. For a whole-product delete,
	 * onDeleteClick is called once per matching line in a row, from the highest index down.
	 */
	public interface AddProductListener {
		void onQuantityChange(int delta, int pos);

		void onDeleteClick(int pos);
		void onProductClick(int pos);
	}
}
