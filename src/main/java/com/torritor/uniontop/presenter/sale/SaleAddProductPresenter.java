/*
 * Backs the screen that adds products to a sale. It pages in-stock products from the local
 * database 20 rows at a time, filtered by a search text, and looks products up by barcode through
 * the server. It also edits the list of sale details taken from SaleInfoCache. attachView must run
 * first, because it takes that list and every later edit (remove, price, quantity) works on it,
 * then pushes a new quantity summary or refresh to the activity. For a new search, call
 * resetProducts and then loadProducts; loaded and endReached track progress through the pages.
 */
package com.torritor.uniontop.presenter.sale;

import android.database.Cursor;
import android.text.TextUtils;

import com.torritor.uniontop.activity.sale.SaleAddProductActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseRS;
import com.torritor.uniontop.bean.appconfig.FixedRequest;
import com.torritor.uniontop.bean.other.Barcode;
import com.torritor.uniontop.bean.other.Barcode2;
import com.torritor.uniontop.bean.sale.SaleDetail;
import com.torritor.uniontop.cache.SaleInfoCache;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.SaleDetailUtils;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.DecimalUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleAddProductPresenter extends BasePresenter {
    private SaleAddProductActivity activity;
    private List<Product> productList;
    private List<SaleDetail> saleDetails;
    /**
     * Index of the next page to query. It is incremented while the SQL is built, so it reads 1
     * right after the first page is fetched.
     */
    private int pageIndex = 0;
    /**
     * False while a query is running and true once its rows are back; it stays false when
     * loadProducts returns early because endReached is set.
     */
    private boolean loaded = false;
    /**
     * Set when a page returns fewer than 20 rows; loadProducts then does nothing until
     * resetProducts clears it.
     */
    private boolean endReached = false;

    public SaleAddProductPresenter(Object activity) {
        super(activity);
    }

    @Override
    protected void attachView(Object activity) {
        this.activity = (SaleAddProductActivity) activity;
        this.productList = new ArrayList<>();
        // All later edits in this presenter act on the detail list obtained here.
        this.saleDetails = SaleInfoCache.getInstance().getSaleDetails();
        this.activity.updateAddedList(saleDetails);
        this.activity.updateAddNum(SaleDetailUtils.formatQuantitySummary(saleDetails));
    }

    /**
     * Removes the detail at the given position and refreshes only the summary count; the added
     * list itself is not refreshed here.
     */
    public void removeDetail(int pos) {
        saleDetails.remove(pos);
        activity.updateAddNum(SaleDetailUtils.formatQuantitySummary(saleDetails));
    }

    /**
     * Restarts paging at offset 0 with a fresh list and re-arms load-more on the activity. It must
     * come before loadProducts for a new search text.
     */
    public void resetProducts() {
        pageIndex = 0;
        endReached = false;
        productList = new ArrayList<>();
        activity.setProductList((ArrayList<Product>) productList);
        activity.setupLoadMore();
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Matches products whose number or name contains the text, with storage quantity above zero
     * and to_hide equal to 1. Rows are grouped per product and sorted by product number without
     * regard to case. The limit comes from pageIndex before the increment: with pageIndex 2 the
     * query uses "limit 40,20", and pageIndex becomes 3.
     */
    public void loadProducts(String searchContent) {
        loaded = false;
        if (endReached) return;
        String sql;
        sql = "select p.id, p.product_no, retail_price, ifnull(cast(sum(cast(ss.quantity as decimal)) as decimal),0) as sumQuantity ,sale_price ,wholesale_price,ifnull(cast(sum(cast(ss.volume as decimal)) as decimal),0) as sumVolume from product as p" +
                " left join product_class_info as pci on p.id=pci.product_id left join product_class as b on p.product_class_id=b.id" +
                " left join product_sales as s on p.id=s.product_id" +
                " left join storage ss on p.id=ss.product_id " +
                " WHERE (p.product_no like '%" + StringUtils.escapeSql(searchContent) + "%'" +
                " or " + "p.product_name like '%" + StringUtils.escapeSql(searchContent) + "%')" +
                " and cast(ss.quantity as decimal)>0 and p.to_hide=1" +
                " group by p.id" +
                " order by p.product_no COLLATE NOCASE ASC" + " limit " + (pageIndex++) * 20 + ",20";
        List<Product> productTemp = queryProducts(sql);
        loaded = true;
        // A short page means no more rows exist, so load-more is turned off; a full page of 20
        // leaves it on.
        if (productTemp.size() < 20) {
            endReached = true;
            activity.finishRefreshing(false);
        } else {
            endReached = false;
            activity.finishRefreshing(true);
        }
        if (productTemp.isEmpty()) {
            // pageIndex is 1 only when the page just read was the first, so an empty first page
            // means the search found nothing. An empty later page just stops loading.
            if (pageIndex == 1) {
                ToastUtils.showToast(DbLookup.translateOrDefault("No record exists", 2131624504));
                productList.clear();
                activity.setProductList(productList);
            }
            activity.finishRefreshing(false);
            return;
        }
        // A first page replaces any earlier results instead of adding to them.
        if (pageIndex == 1) {
            productList.clear();
        }
        productList.addAll(productTemp);
        activity.setProductList(productList);
    }

    /**
     * The new price is written as both price and promotion price on every detail with the same
     * product id as the row at pos, not just that row. Ditto flags are then cleared and the added
     * list is redrawn.
     */
    public void changePrice(int pos, String price) {
        SaleDetail detail = saleDetails.get(pos);
        for (int i = 0; i < saleDetails.size(); i++) {
            SaleDetail saleDetail = saleDetails.get(i);
            if (saleDetail.getProduct_id().equals(detail.getProduct_id())) {
                saleDetail.setPrice(price);
                saleDetail.setPromotion_price(price);
            }
        }
        clearDittoFlags();
    }

    public void clearDittoFlags() {
        for (SaleDetail saleDetail : saleDetails) {
            saleDetail.setShow_ditto(false);
        }
        activity.refreshAddedList();
    }

    /**
     * quantity is a signed change. Sum_qua is the row total and quantity the part that can be
     * changed. Example: sum_qua 5, quantity 2, change -3 gives a total of 2, but quantity would be
     * -1, so sum_qua becomes 3.0 and quantity 0. A change of +1 gives sum_qua 6.0 and quantity 3.
     * A total of zero or less removes the row.
     */
    public void changeQuantity(int quantity, int pos) {
        float allCount = Float.parseFloat(DecimalUtils.add(saleDetails.get(pos).getSum_qua(), quantity + ""));
        if (allCount <= 0) {
            saleDetails.remove(pos);
        } else if (NumberUtils.parseFloat(DecimalUtils.add(saleDetails.get(pos).getQuantity(), quantity + "")) < 0) {
            float xcount = Float.parseFloat(DecimalUtils.subtract(
                    saleDetails.get(pos).getSum_qua(), saleDetails.get(pos).getQuantity()));
            saleDetails.get(pos).setSum_qua(xcount + "");
            saleDetails.get(pos).setQuantity("0");
        } else {
            saleDetails.get(pos).setSum_qua(allCount + "");
            saleDetails.get(pos).setQuantity(DecimalUtils.add(saleDetails.get(pos).getQuantity(), quantity + ""));
        }
        activity.updateAddNum(SaleDetailUtils.formatQuantitySummary(saleDetails));
    }

    /**
     * Shows loading while the barcode is posted; both success and error dismiss it.
     */
    public void searchByBarcode(String barcode) {
        Map<String, String> map = new HashMap<>();
        map.put("barcode", barcode);
        final String url = ApiUrls.getBarcodeInfoUrl();
        activity.showLoading();
        NetManager.postRequest(url, map, new ResponseCallback() {
            @Override
            public void onError(Throwable ex) {
                activity.dismissLoading();
            }

            @Override
            public void onSuccess(String result) {
                activity.dismissLoading();
                FixedRequest fixedRequest = JsonUtils.fromJson(result, FixedRequest.class);
                // A response with status 999 ends here without any message.
                if (fixedRequest != null && fixedRequest.getStatus() == 999) return;
                // The result is parsed as Barcode first and as Barcode2 only if that gives no rs.
                // In both shapes the product opens only when sale_storage is non-empty; otherwise
                // an out-of-stock toast is shown.
                BaseRS<Barcode> rs = (BaseRS<Barcode>) JsonUtils.fromJson(result, Barcode.class);
                if (rs != null && rs.getRs() != null) {
                    if (!TextUtils.isEmpty(rs.getRs().getSale_storage())) {
                        activity.openProductInfo(rs.getRs().getProduct_id());
                    } else {
                        ToastUtils.showToast(DbLookup.translateOrDefault("Out of stock", 2131624547));
                    }
                } else {
                    BaseRS<Barcode2> rs2 = (BaseRS<Barcode2>) JsonUtils.fromJson(result, Barcode2.class);
                    if (rs2 != null && rs2.getRs() != null) {
                        if (rs2.getRs().getSale_storage() != null && !rs2.getRs().getSale_storage().isEmpty()) {
                            activity.openProductInfo(rs2.getRs().getProduct_id());
                        } else {
                            ToastUtils.showToast(DbLookup.translateOrDefault("Out of stock", 2131624547));
                        }
                    } else {
                        ToastUtils.showToast(DbLookup.translateOrDefault("Bar code error", 2131624040));
                    }
                }
            }
        });
    }

    /**
     * Reads columns by position in the select order of loadProducts: 0 id, 1 product_no, 2
     * retail_price, 3 sumQuantity, 4 sale_price, 5 wholesale_price, 6 sumVolume. The two sums are
     * read as doubles, turned into BigDecimal text and then formatted.
     */
    public List<Product> queryProducts(String strQuery) {
        List<Product> list = new ArrayList<>();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(strQuery, new String[]{});
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        Product item = new Product();
                        item.setId(Long.parseLong(cursor.getString(0)));
                        item.setProduct_no(cursor.getString(1));
                        item.setRetail_price(cursor.getString(2));
                        item.setQuantity(StringUtils.formatNumber(BigDecimal.valueOf(cursor.getDouble(3)) + ""));
                        item.setSale_price(cursor.getString(4));
                        item.setWholesale_price(cursor.getString(5));
                        item.setSum_volume(StringUtils.formatNumber(BigDecimal.valueOf(cursor.getDouble(6)) + ""));
                        list.add(item);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Throwable throwable) {
            // the rows read so far are returned
        } finally {
            // The cursor is closed whether reading ended normally or by an exception.
            if (cursor != null) cursor.close();
        }
        return list;
    }

    /**
     * Pushes the current quantity summary again, for example after the detail list changed outside
     * this presenter.
     */
    public void refreshDetails() {
        activity.updateAddNum(SaleDetailUtils.formatQuantitySummary(saleDetails));
    }
}
