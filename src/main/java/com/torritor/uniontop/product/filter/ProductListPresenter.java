/*
 * Drives a product list screen that pages through products stored in a local database, with a
 * second filter set used while searching. Two ProductFilter objects hold page, sort type,
 * category, factory, quarter, warehouse, property and minimum-quantity criteria, and searchMode
 * picks which one loadProducts reads and advances. loadProducts builds a raw SQL query from the
 * active filter, reads 20 rows per call through queryProducts, and pushes the accumulated
 * productList to the activity, setting noMoreData when a page comes back short. resetList,
 * startSearch, stopSearch and setSortType reset page counters and noMoreData so the next load
 * starts again. Separately, searchBarcode and loadProductSales call network endpoints, the latter
 * paging through sales data and handing each page to a service.
 */
package com.torritor.uniontop.product.filter;

import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.product.ProductActivity;
import com.torritor.uniontop.bean.BaseRS;
import com.torritor.uniontop.bean.appconfig.FixedRequest;
import com.torritor.uniontop.bean.other.Barcode;
import com.torritor.uniontop.bean.other.Barcode2;
import com.torritor.uniontop.bean.product.ProductFilter;
import com.torritor.uniontop.bean.product.ProductSaleResp;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.service.ProductSaleService;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

public class ProductListPresenter extends BasePresenter {

    /**
     * Selects searchFilter over filter for every query, page counter and sort lookup.
     */
    private boolean searchMode = false;
    private ProductActivity activity;
    /**
     * Rows shown so far; loadProducts appends each page to it and clears it when a query returns
     * the first page.
     */
    private List<Product> productList;
    /**
     * Set to false at the start of loadProducts and to true once the query returns; an early
     * return because noMoreData is set leaves it false.
     */
    private boolean loaded = false;
    /**
     * Set once a query returns fewer than 20 rows; while set, loadProducts returns at once, until
     * resetList, startSearch, stopSearch or setSortType clears it.
     */
    private boolean noMoreData=false;
    private ProductFilter filter=new ProductFilter();
    private ProductFilter searchFilter=new ProductFilter();

    public ProductListPresenter(Object view) {
        super(view);
    }

    @Override
    protected void bindView(Object view) {
        this.activity = (ProductActivity) view;
        productList=new ArrayList<>();
    }

    public ProductFilter getSearchFilter() {
        return searchFilter;
    }

    /**
     * Looks up a barcode on the server and opens the product it maps to. The reply is first parsed
     * as FixedRequest, and a status of 999 ends handling with no further action. Otherwise the
     * content is tried as Barcode, then as Barcode2, and the first with a non-null rs supplies the
     * product id; if neither does, a translated error toast is shown.
     */
    public void searchBarcode(String barcode) {
        Map<String, String> params = new HashMap<>();
        params.put("barcode", barcode);
        String url = ApiUrls.getBarcodeInfoUrl();
        activity.showLoading();
        NetManager.requestWithParams(url, params, new ResponseCallback() {
            @Override
            public void onError(Throwable ex) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String content) {
                activity.hideLoading();
                FixedRequest fixedRequest = JsonUtils.fromJson(content, FixedRequest.class);
                if (fixedRequest != null){
                    if (fixedRequest.getStatus() == 999) return;
                }

                BaseRS rs = JsonUtils.fromJson(content, Barcode.class);
                if (rs != null && rs.getRs() != null) {
                    activity.openProductInfo(((Barcode) rs.getRs()).getProduct_id());
                } else {
                    rs = JsonUtils.fromJson(content, Barcode2.class);
                    if (rs != null && rs.getRs() != null) {
                        activity.openProductInfo(((Barcode2) rs.getRs()).getProduct_id());
                    } else {
                        ToastUtils.showToast(DbLookup.translateOrDefault("Bar code error", R.string.barcode_error));
                    }
                }
            }
        });
    }

    public ProductFilter getFilter() {
        return filter;
    }

    /**
     * Downloads sales stats 500 rows per request, starting at the active filter's sale page. Each
     * reply with data is passed as a string extra to ProductSaleService, flagged isLastPage once
     * nowPage has reached totalPages. While nowPage is below totalPages, the active filter's sale
     * page becomes nowPage + 1 and the method calls itself; e.g. with 3 total pages, replies 1 and
     * 2 trigger further requests and reply 3 ends the chain.
     */
    public void loadProductSales() {
        Map<String, String> params = new HashMap<>();
        params.put("listRows", "500");
        if (isSearchMode()){
            params.put("nextPage",searchFilter.getProductSalePage()+"");
        }else {
            params.put("nextPage",filter.getProductSalePage()+"");
        }
        NetManager.requestWithParams(ApiUrls.getProductSaleStatUrl(), params, new ResponseCallback() {
            @Override
            public void onError(Throwable ex) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String content) {
                ProductSaleResp productSaleResp = JsonUtils.fromJson(content, ProductSaleResp.class);
                if (productSaleResp != null){
                    if (productSaleResp.getData() != null){
                        Intent intent = new Intent(activity.getApplicationContext(), ProductSaleService.class);
                        intent.putExtra("data",content);
                        if(productSaleResp.getNowPage() >= productSaleResp.getTotalPages()) intent.putExtra("isLastPage",true);
                        intent.putExtra("data",content);
                        activity.startService(intent);
                    }
                    // The page is stored in whichever filter is active when the reply arrives, and
                    // the recursive call reads it from the same place, so switching searchMode
                    // mid-chain moves the counter in use.
                    if (productSaleResp.getNowPage() < productSaleResp.getTotalPages()){
                        if (isSearchMode()){
                            searchFilter.setProductSalePage(productSaleResp.getNowPage()+1);
                        }else {
                            filter.setProductSalePage(productSaleResp.getNowPage()+1);
                        }
                        loadProductSales();
                    }
                }
            }
        });
    }

    public int getSortType() {
        return searchMode?searchFilter.getType():filter.getType();
    }

    /**
     * Clears both filters' page counters and the shown list, then re-arms load-more; it loads
     * nothing itself.
     */
    public void resetList() {
        noMoreData=false;
        searchFilter.setPage(0);
        filter.setPage(0);
        productList=new ArrayList<>();
        activity.showProducts(productList,false,false);
        activity.setupLoadMore();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isSearchMode() {
        return searchMode;
    }

    /**
     * Reads the next 20-row page for the active filter and merges it into the shown list. The
     * WHERE clause is assembled from optional fragments, each left empty when its filter field is
     * unset. Placeholder arguments are gathered in the order their ? marks appear in the text:
     * property join ids, then property values, then the minimum quantity used by HAVING. The
     * keyword is written into the SQL text rather than bound.
     */
    public void loadProducts(String keyWord){
        loaded = false;
        if (noMoreData){
            return;
        }
        // Restricts to a category column picked by level, e.g. level 2 and class 15 give "and
        // pci.class_2=15"; a class of 0 applies no category condition.
        String klass="";
        if (searchMode){
            if (searchFilter.getClazz() != 0){
                klass = "and pci.class_"+searchFilter.getLevel()+"="+ searchFilter.getClazz();
            }
        }else {
            if (filter.getClazz() != 0){
                klass = "and pci.class_"+filter.getLevel()+"="+ filter.getClazz();
            }
        }

        ProductFilter temp;
        if (!searchMode){
            temp=filter;
        }else {
            temp=searchFilter;
        }

        // HAVING compares the summed quantity, so it filters whole products after grouping;
        // minQuantity is bound as the last argument.
        String inventory="";
        if(!TextUtils.isEmpty(temp.getMinQuantity())){
            inventory=" HAVING sumQuantity < cast(? as decimal) ";
        }

        String factoryString="";
        // A factory id of -1 means no factory was chosen, so no factory condition is added.
        if (temp.getFactoryId()!=-1L){
            factoryString=" and factory_id = "+temp.getFactoryId() + " ";
        }

        String propertyLeftJoin="";
        String propertyWhere="";
        List<String> propertyJoinArgs = new ArrayList<>();
        List<String> propertyWhereArgs = new ArrayList<>();
        // Each selected property gets its own aliased join, detail_0, detail_1 and so on, matched
        // on that property id. A null value matches rows whose joined value is null, which
        // includes products with no row for that property, and adds no argument. For example, two
        // properties where the second value is null add two join arguments and one where argument.
        if (temp.getPropertiesBeanList() != null && !temp.getPropertiesBeanList().isEmpty()) {
            int propertyIndex = 0;
            for (String k : temp.getPropertiesBeanList().keySet()) {
                String product_p_id= "detail_" + propertyIndex;
                propertyIndex++;
                propertyLeftJoin=propertyLeftJoin+" left join product_detail "+product_p_id+" on p.id="+product_p_id+".product_id and "+product_p_id+".properties_id= ? ";
                propertyJoinArgs.add(String.valueOf(k));
                String v = temp.getPropertiesBeanList().get(k);
                if (v == null) {
                    propertyWhere=propertyWhere+" and "+product_p_id+".value is null ";
                } else {
                    propertyWhere=propertyWhere+" and "+product_p_id+".value=? ";
                    propertyWhereArgs.add(v);
                }
            }
        }
        String quantityCondition = "";
        if (!searchMode) {
            //搜索后库存条件不生效
            if (ProductFlags.isVolumeEnabled()) {
                // With volume tracking on, a product passes if any joined stock row has a positive
                // quantity or a positive volume.
                quantityCondition = " and (cast(ss.quantity as decimal)>0 or cast(ss.volume as decimal)>0) ";
            } else {
                quantityCondition = " and cast(ss.quantity as decimal)>0 ";
            }
        }
        // Also carries the warehouse condition, which refers to alias w; that alias exists only
        // after the storage join is rewritten further down, which happens under the same config
        // value "2" and the same warehouse id check.
        String quarterCon="";
        if (isSearchMode()){
            if(searchFilter.getQuarterId()!=-1L){
                quarterCon=" and p.quarter_id="+searchFilter.getQuarterId();
            }
            if("2".equals(AppConfigHolder.getConfig().getSale().getRelation_sale_follow_up())){
                if(searchFilter.getWarehouseId()!=-1L){
                    quarterCon=quarterCon+" and w.id="+searchFilter.getWarehouseId();
                }
            }
        }else{
            if(filter.getQuarterId()!=-1L){
                quarterCon=" and p.quarter_id="+filter.getQuarterId();
            }
            if("2".equals(AppConfigHolder.getConfig().getSale().getRelation_sale_follow_up())){
                if(filter.getWarehouseId()!=-1L){
                    quarterCon=quarterCon+" and w.id="+filter.getWarehouseId();
                }
            }
        }

        int type;
        int page;
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
        // The page to read is taken before the filter's counter is advanced, so this call reads
        // page N while the filter already points at N+1 for the next call.
        if (searchMode) {
            type = searchFilter.getType();
            page = searchFilter.getPage();
            searchFilter.setPage(searchFilter.getPage() + 1);
        } else {
            type = filter.getType();
            page = filter.getPage();
            filter.setPage(filter.getPage() + 1);
        }
        String sql = "";
        // Sort types 0 to 6 share one query and differ only in ORDER BY: 0 by product number, 1
        // and 2 by stock high-to-low and low-to-high, 3 and 4 by last month's sales descending and
        // ascending, 5 and 6 by last in-stock date descending and ascending. The offset is page *
        // 20, so page 2 reads rows 40 to 59.
        switch (type) {
            case 0:
                // The keyword goes through escapeLike before it is placed inside the two '%...%'
                // patterns for product number and name.
                String saveKeyWord = StringUtils.escapeLike(keyWord);
                sql = "select p.id, p.product_no, retail_price, ifnull(cast(sum(cast(ss.quantity as decimal)) as decimal),0) as sumQuantity ,sale_price ,wholesale_price ,ifnull(sum(ss.volume),0) as sumVolume " +
                        "from product as p left join product_class_info as pci on p.id=pci.product_id" +
                        " left join product_class as b on p.product_class_id=b.id" +
                        " left join product_sales as s on p.id=s.product_id" +
                        " left join storage ss on p.id=ss.product_id " + propertyLeftJoin + "  " +
                        "WHERE (p.product_no like '%" + saveKeyWord + "%' or p.product_name like '%" + saveKeyWord + "%') " + factoryString + propertyWhere + quantityCondition + klass + quarterCon +
                        " and p.to_hide=1 group by p.id " + inventory + " order by p.product_no COLLATE NOCASE ASC limit " + page * 20 + ",20";
                // After this step a value of 1 means the first page was read; the empty-result and
                // list-clearing checks below rely on it.
                page=page+1;
                break;
            case 1:
                String saveKeyWord1 = StringUtils.escapeLike(keyWord);
                sql = "select p.id, p.product_no, retail_price, ifnull(cast(sum(cast(ss.quantity as decimal)) as decimal),0) as sumQuantity ,sale_price ,wholesale_price ,ifnull(sum(ss.volume),0) as sumVolume " +
                        "from product as p left join product_class_info as pci on p.id=pci.product_id" +
                        " left join product_class as b on p.product_class_id=b.id" +
                        " left join product_sales as s on p.id=s.product_id" +
                        " left join storage ss on p.id=ss.product_id " + propertyLeftJoin + "  " +
                        "WHERE (p.product_no like '%" + saveKeyWord1 + "%' or p.product_name like '%" + saveKeyWord1 + "%')  " + factoryString + propertyWhere + quantityCondition + klass + quarterCon +
                        " and p.to_hide=1 group by p.id " + inventory + " order by sumQuantity DESC limit " + page * 20 + ",20";
                page=page+1;
                break;
            case 2:
                String saveKeyWord2 = StringUtils.escapeLike(keyWord);
                sql = "select p.id, p.product_no, retail_price, ifnull(cast(sum(cast(ss.quantity as decimal)) as decimal),0) as sumQuantity ,sale_price ,wholesale_price ,ifnull(sum(ss.volume),0) as sumVolume " +
                        "from product as p left join product_class_info as pci on p.id=pci.product_id" +
                        " left join product_class as b on p.product_class_id=b.id" +
                        " left join product_sales as s on p.id=s.product_id" +
                        " left join storage ss on p.id=ss.product_id " + propertyLeftJoin + "  " +
                        "WHERE (p.product_no like '%" + saveKeyWord2 + "%' or p.product_name like '%" + saveKeyWord2 + "%')  " + factoryString + propertyWhere + quantityCondition + klass + quarterCon +
                        " and p.to_hide=1 group by p.id " + inventory + " order by sumQuantity ASC limit " + page * 20 + ",20";
                page=page+1;
                break;
            case 3:
                String saveKeyWord3 = StringUtils.escapeLike(keyWord);
                sql = "select p.id, p.product_no, retail_price, ifnull(cast(sum(cast(ss.quantity as decimal)) as decimal),0) as sumQuantity ,sale_price ,wholesale_price ,ifnull(sum(ss.volume),0) as sumVolume " +
                        "from product as p left join product_class_info as pci on p.id=pci.product_id" +
                        " left join product_class as b on p.product_class_id=b.id" +
                        " left join product_sales as s on p.id=s.product_id" +
                        " left join storage ss on p.id=ss.product_id " + propertyLeftJoin + "  " +
                        "WHERE (p.product_no like '%" + saveKeyWord3 + "%' or p.product_name like '%" + saveKeyWord3 + "%')  " + factoryString + propertyWhere + quantityCondition + klass + quarterCon +
                        " and p.to_hide=1 group by p.id " + inventory + " order by cast(s.last_month_sales as int) DESC limit " + page * 20 + ",20";
                page=page+1;

                break;
            case 4:
                String saveKeyWord4 = StringUtils.escapeLike(keyWord);
                sql = "select p.id, p.product_no, retail_price, ifnull(cast(sum(cast(ss.quantity as decimal)) as decimal),0) as sumQuantity ,sale_price ,wholesale_price ,ifnull(sum(ss.volume),0) as sumVolume " +
                        "from product as p left join product_class_info as pci on p.id=pci.product_id" +
                        " left join product_class as b on p.product_class_id=b.id" +
                        " left join product_sales as s on p.id=s.product_id" +
                        " left join storage ss on p.id=ss.product_id " + propertyLeftJoin + "  " +
                        "WHERE (p.product_no like '%" + saveKeyWord4 + "%' or p.product_name like '%" + saveKeyWord4 + "%')  " + factoryString + propertyWhere + quantityCondition + klass + quarterCon +
                        " and p.to_hide=1 group by p.id " + inventory + " order by cast(s.last_month_sales as int) ASC limit " + page * 20 + ",20";
                page=page+1;

                break;
            case 5:
                String saveKeyWord5 = StringUtils.escapeLike(keyWord);
                sql = "select p.id, p.product_no, retail_price, ifnull(cast(sum(cast(ss.quantity as decimal)) as decimal),0) as sumQuantity ,sale_price ,wholesale_price ,ifnull(sum(ss.volume),0) as sumVolume " +
                        "from product as p left join product_class_info as pci on p.id=pci.product_id" +
                        " left join product_class as b on p.product_class_id=b.id" +
                        " left join product_sales as s on p.id=s.product_id" +
                        " left join storage ss on p.id=ss.product_id " + propertyLeftJoin + "  " +
                        "WHERE (p.product_no like '%" + saveKeyWord5 + "%' or p.product_name like '%" + saveKeyWord5 + "%')  " + factoryString + propertyWhere + quantityCondition + klass + quarterCon +
                        " and p.to_hide=1 group by p.id " + inventory + " order by s.last_instock_date DESC limit  " + page * 20 + ",20";
                page=page+1;
                break;
            case 6:
                String saveKeyWord6 = StringUtils.escapeLike(keyWord);
                sql = "select p.id, p.product_no, retail_price, ifnull(cast(sum(cast(ss.quantity as decimal)) as decimal),0) as sumQuantity ,sale_price ,wholesale_price ,ifnull(sum(ss.volume),0) as sumVolume " +
                        "from product as p left join product_class_info as pci on p.id=pci.product_id" +
                        " left join product_class as b on p.product_class_id=b.id" +
                        " left join product_sales as s on p.id=s.product_id" +
                        " left join storage ss on p.id=ss.product_id " + propertyLeftJoin + "  " +
                        "WHERE (p.product_no like '%" + saveKeyWord6 + "%' or p.product_name like '%" + saveKeyWord6 + "%')  " + factoryString + propertyWhere + quantityCondition + klass + quarterCon +
                        " and p.to_hide=1 group by p.id " + inventory + " order by s.last_instock_date ASC limit  " + page * 20 + ",20";
                page=page+1;
                break;
        }
        // With this config value set, stock comes from real_storage instead of storage, and when a
        // warehouse is chosen, warehouse w is joined too so the w.id condition in quarterCon can
        // resolve. The replace works only because every sort case above writes the storage join
        // with exactly this text.
        if("2".equals(AppConfigHolder.getConfig().getSale().getRelation_sale_follow_up())) {
            if (isSearchMode()){
                if(searchFilter.getWarehouseId() !=-1){
                    sql = sql.replace("left join storage ss on p.id=ss.product_id","left join real_storage ss on p.id=ss.product_id left join warehouse as w on w.id=ss.warehouse_id");
                }else{
                    sql = sql.replace("left join storage ss","left join real_storage ss");
                }
            }else{
                if(filter.getWarehouseId() !=-1){
                    sql = sql.replace("left join storage ss on p.id=ss.product_id","left join real_storage ss on p.id=ss.product_id left join warehouse as w on w.id=ss.warehouse_id");
                }else{
                    sql = sql.replace("left join storage ss","left join real_storage ss");
                }
            }
        }
        // The argument order must follow the order of the ? marks in the SQL text, or values bind
        // to the wrong conditions.
        List<String> sqlArgs = new ArrayList<>();
        sqlArgs.addAll(propertyJoinArgs);
        sqlArgs.addAll(propertyWhereArgs);
        if (!TextUtils.isEmpty(inventory)) {
            sqlArgs.add(temp.getMinQuantity());
        }
        List<Product> products = queryProducts(sql, sqlArgs.toArray(new String[0]));

        loaded = true;

        // A short page, e.g. 13 rows, means the end was reached, so further calls return at once
        // and load-more is turned off.
        if (products.size() < 20) {
            noMoreData=true;
            activity.finishLoading(false);
        } else {
            noMoreData=false;
            activity.finishLoading(true);
        }

        //如果是第一页数据为空,显示无数据
        if (products.isEmpty()) {
            // Only an empty first page clears the list and shows the no-record toast; an empty
            // later page keeps the rows already shown.
            if (page == 1){
                productList.clear();
                activity.showProducts(productList,false,false);
                ToastUtils.showToast(DbLookup.translateOrDefault("No record exists", R.string.no_record_exits));
            }
            activity.finishLoading(false);
            return;
        }

        // Clearing first makes a first page replace earlier results; the third argument to
        // showProducts is true only when a first page has rows.
        if (page == 1)
        {
            productList.clear();
            activity.showProducts(productList,true,false);
        }
        productList.addAll(products);
        if (page == 1 && productList.size()>0){
            activity.showProducts(productList,true,true);
        }else {
            activity.showProducts(productList,true,false);
        }

    }

    /**
     * Switches to the search criteria and reloads from page 0 with an empty keyword; only
     * searchFilter's page is reset, filter's page stays as it was.
     */
    public void startSearch() {
        searchMode = true;
        noMoreData = false;
        searchFilter.setPage(0);
        productList.clear();
        activity.showProducts(productList,false,false);
        loadProducts("");
    }

    /**
     * Replaces the object, so the page counter, sort type and criteria all come from the new
     * filter from now on.
     */
    public void setSearchFilter(ProductFilter filter) {
        this.searchFilter = filter;
    }

    /**
     * Leaves search mode and reloads the normal filter from page 0 with an empty keyword;
     * searchFilter's page is not touched.
     */
    public void stopSearch() {
        searchMode = false;
        noMoreData=false;
        filter.setPage(0);
        productList.clear();
        activity.showProducts(productList,false,false);
        loadProducts("");
    }

    public void setFilter(ProductFilter filter) {
        this.filter = filter;
    }

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    /**
     * Applies one sort type to both filters, resetting a filter's page to 0 only if its type
     * actually changes; noMoreData is cleared either way so the next load runs.
     */
    public void setSortType(int sortType) {
        if (searchFilter.getType() != sortType)searchFilter.setPage(0);
        searchFilter.setType(sortType);
        if (filter.getType() != sortType)filter.setPage(0);
        filter.setType(sortType);
        noMoreData=false;
    }

    /**
     * Runs the given SQL with no arguments; it must select the seven columns in the order
     * queryProducts reads them by position.
     */
    public List<Product> queryProducts(String sql) {
        return queryProducts(sql, new String[]{});
    }

    /**
     * Maps each row by column position: 0 the id parsed as a long, 1 the number, 2 the retail
     * price, 3 the summed quantity, 4 the sale price, 5 the wholesale price, 6 the summed volume.
     * Quantity and volume are read as doubles and turned into text through BigDecimal before
     * trimDecimal, e.g. 12.0 becomes "12.0" before trimming.
     */
    private List<Product> queryProducts(String sql, String[] args) {
        List<Product> result = new ArrayList<>();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, args);

        if (cursor == null) return result;
        try {
            if (cursor.moveToFirst()) {
                do {
                    Product product = new Product();
                    long productId = Long.parseLong(cursor.getString(0));
                    product.setId(productId);
                    product.setProduct_no(cursor.getString(1));
                    product.setRetail_price(cursor.getString(2));
                    product.setQuantity(StringUtils.trimDecimal("" + BigDecimal.valueOf(cursor.getDouble(3))));
                    product.setSale_price(cursor.getString(4));
                    product.setWholesale_price(cursor.getString(5));
                    product.setSum_volume(StringUtils.trimDecimal("" + BigDecimal.valueOf(cursor.getDouble(6))));
                    result.add(product);
                } while (cursor.moveToNext());
            }
        } catch (Throwable ex) {
            // a failing row ends the read; rows read so far are returned
            return result;
        } finally {
            // The cursor is closed on the normal path and on the early return from the catch
            // alike.
            cursor.close();
        }

        return result;
    }

    /**
     * Re-reads one product by id and swaps it into the shown list at the same position, so the
     * order is kept. Nothing changes if the query gives no row or the id is not in the shown list.
     * This query ignores the active filters and always reads the storage table.
     */
    public void refreshProduct(String productId) {
        List<Product> productList = queryProducts("select p.id, p.product_no, retail_price, ifnull(cast(sum(cast(ss.quantity as decimal)) as decimal),0) as sumQuantity ,sale_price ,wholesale_price ,ifnull(sum(ss.volume),0) as sumVolume " +
                "from product as p left join product_class_info as pci on p.id=pci.product_id" +
                " left join product_class as b on p.product_class_id=b.id" +
                " left join product_sales as s on p.id=s.product_id" +
                " left join storage ss on p.id=ss.product_id  " +
                "WHERE (p.id = ?) and p.to_hide=1 ", new String[]{String.valueOf(productId)});
        // The local list shadows the field; this.productList is the shown list being updated.
        if (productList.size() > 0){
            Product product = productList.get(0);
            for (int i = 0; i < this.productList.size(); i++) {
                // Ids are compared with equals, so two ids match by value rather than by object
                // identity.
                if (this.productList.get(i).getId().equals(product.getId())){
                    this.productList.remove(i);
                    this.productList.add(i,product);
                    activity.showProducts(this.productList,false,false);
                    break;
                }
            }
        }
    }
}
