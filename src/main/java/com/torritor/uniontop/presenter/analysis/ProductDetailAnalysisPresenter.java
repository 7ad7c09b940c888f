/*
 * Loads sales analysis, gallery images and a client leaderboard for one product and pushes them
 * into a ProductDetailAnalysisFragment. productId, the dates and the contrast way must be set
 * before loading, because both requests and the local gallery query read them. loadDetail rebuilds
 * the image URL list from the local Gallery table and then requests the analysis. It hands the
 * images to the fragment only if the response arrives while the fragment is attached. The
 * fragment's product id doubles as a load-state marker: it is "loading" before the request, then
 * becomes "finish" or "error".
 */
package com.torritor.uniontop.presenter.analysis;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseRS;
import com.torritor.uniontop.bean.analysis.manage.SingleAnalysisBean;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.GalleryDao;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.fragment.analysis.manage.ProductDetailAnalysisFragment;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class ProductDetailAnalysisPresenter extends BasePresenter {
    private ProductDetailAnalysisFragment fragment;
    private String startDate;
    private String endDate;
    private String contrastWay;
    private String productId;
    /**
     * loadGalleryUrls adds to this list without creating it, so it relies on loadDetail having
     * created the list first.
     */
    private List<String> fileUrls;
    private int loadCount;

    public ProductDetailAnalysisPresenter(Object view) {
        super(view);
    }

    @Override
    protected void attachView(Object view) {
        fragment = (ProductDetailAnalysisFragment) view;
    }

    /**
     * Selects galleries whose relation id equals productId and whose relation type is 1, and
     * appends each file URL in query order; when nothing matches, the list is left unchanged.
     */
    public void loadGalleryUrls() {
        QueryBuilder<Gallery> queryBuilder = DaoUtils.getGalleryManager().getQueryBuilder();
        List<Gallery> galleries = queryBuilder.where(GalleryDao.Properties.Relation_id.eq(productId),
                GalleryDao.Properties.Relation_type.eq(1)
        ).list();

        if (galleries != null) {
            for (int i = 0; i < galleries.size(); i++) {
                fileUrls.add(galleries.get(i).getFile_url());
            }
        }
    }

    public void loadDetail(boolean isShowLoading) {
        // Creating a new list on each call keeps images from an earlier load or product from
        // piling up.
        fileUrls = new ArrayList<>();
        loadGalleryUrls();
        // The fragment is marked "loading" before the request, and the callbacks later replace
        // that with "finish" or "error".
        fragment.setProductId("loading");
        TreeMap<String, String> params = new TreeMap<>();
        params.put("start_date", startDate);
        params.put("end_date", endDate);
        params.put("contrast_way", contrastWay);
        params.put("product_id", productId);
        if (fragment.isAdded() && isShowLoading) fragment.showLoading();
        NetManager.request(ApiUrls.getProductSalesByProductUrl(), params, new ResponseCallback() {
            @Override
            public void onSuccess(String res) {

                // The data is bound before the isAdded check (bindAnalysis keeps it and checks
                // itself); the error is shown only while the fragment is attached.
                BaseRS baseRS = JsonUtils.fromJson(res, SingleAnalysisBean.class);
                if (baseRS != null && baseRS.getStatus() == 1) {
                    fragment.bindAnalysis((SingleAnalysisBean) baseRS.getRs());
                } else if (baseRS != null && fragment.isAdded()) {
                    fragment.showError(baseRS.getInfo());
                }
                // Past this point nothing runs for a detached fragment, so the images, the loader
                // hiding and the "finish" marker are all skipped.
                if (!fragment.isAdded()) return;
                fragment.setImages(fileUrls);
                // The loader is hidden only if this call showed it, and reload runs after the
                // marker is set to "finish".
                if (isShowLoading) fragment.hideLoading();
                fragment.setProductId("finish");
                fragment.reload();
            }

            @Override
            public void onError(Throwable ex) {
                // Unlike onSuccess, the error path hides the loader regardless of isShowLoading
                // and never sets the images.
                if (!fragment.isAdded()) return;
                fragment.showError(DbLookup.translateOrDefault("No Network", R.string.no_network));
                fragment.setProductId("error");
                fragment.hideLoading();
                fragment.reload();
            }
        });
    }

    /**
     * Ranks this product's clients, up to 100 entries. On failure the loader is hidden.
     */
    public void loadLeaderboard() {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("type", "ProductClientSale");
        params.put("ranking_count", "100");
        params.put("start_date", startDate);
        params.put("end_date", endDate);
        params.put("product_id", productId);
        params.put("contrast_way", contrastWay);
        fragment.showLoading();
        NetManager.post(ApiUrls.getLeaderboardUrl(), params, new ResponseCallback() {
            @Override
            public void onSuccess(String res) {
                if (!fragment.isAdded()) return;
                BaseRS baseRS = JsonUtils.fromJson(res, SingleAnalysisBean.class);
                if (baseRS != null) {
                    // Both rs and its leaderboard must be non-null; otherwise the fragment keeps
                    // whatever leaderboard it had and only the loader closes.
                    if (baseRS.getRs() != null && ((SingleAnalysisBean) baseRS.getRs()).getLeaderboard() != null) {
                        fragment.setLeaderboard(((SingleAnalysisBean) baseRS.getRs()).getLeaderboard());
                    }
                }
                fragment.hideLoading();
            }

            @Override
            public void onError(Throwable ex) {
                if (!fragment.isAdded()) return;
                fragment.hideLoading();
            }
        });
    }

    public void setContrastWay(String contrastWay) {
        this.contrastWay = contrastWay;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLoadCount(int loadCount) {
        this.loadCount = loadCount;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
