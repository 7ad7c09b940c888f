/*
 * Lists a product's stored gallery images in a four-column grid and deletes one on confirmation.
 * initViews loads the Gallery rows for the product id from the local database, and initData turns
 * them into image URLs for the adapter. initData depends on that list, so initViews must have run
 * first. A confirmed delete is posted to the server, and only a successful response removes the
 * image from the adapter, the list and the database. The screen closes when no images remain.
 */
package com.torritor.uniontop.activity.product;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.sale.SalePic;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.GalleryDao;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.ProductPhotoAdapter;
import com.torritor.uniontop.widget.HintDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductPicDelActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView title_tv;
    @BindView(R.id.pic_rv)
    RecyclerView pic_rv;
    private ProductPhotoAdapter picAdapter;
    /**
     * Kept index-aligned with the adapter's items: both are built in the same order and both lose
     * the same position on each successful delete.
     */
    private List<Gallery> pics;
    private String productId;

    @OnClick(R.id.tv_back)
    void back() {
        finish();
    }

    @Override
    protected void initData() {
        pic_rv.setLayoutManager(LayoutManagers.createGridLayoutManager(context,4));

        picAdapter = new ProductPhotoAdapter(context);
        List<String> list = new ArrayList<>();
        // Each Gallery's file URL goes through UrlBuilder with the constant 1, in the same order
        // as pics.
        for(Gallery g:pics){
            list.add(UrlBuilder.buildProductUrl(g.getFile_url(),1));
        }
        picAdapter.setItems(list);
        picAdapter.setDeleteListener(new ProductPhotoAdapter.OnDeleteListener() {
            @Override
            public void onDelete(final int position) {
                showDeleteConfirm(position);
            }
        });
        pic_rv.setAdapter(picAdapter);
    }

    /**
     * The position is captured when delete is tapped and is used unchanged once the user confirms.
     */
    private void showDeleteConfirm(final int position) {
        new HintDialog(context)
            .setMessage(DbLookup.translateOrDefault("Are you sure you want to delete this image",2131624022))
            .setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deletePic(position);
                }
            })
            .show();
    }

    private void deletePic(final int position) {
        String url = ApiUrls.getAttachmentDeleteUrl();

        Map<String, String> params = new HashMap<>();
        // The row's id goes in the "list[]" form parameter, converted to a String by
        // concatenation.
        params.put("list[]", pics.get(position).getId() + "");


        showLoading();
        showLoadingMessage(DbLookup.translateOrDefault("Deleting please wait",2131624217)) ;

        NetManager.post(url, params, new ResponseCallback() {

            @Override
            public void onSuccess(String data) {
                hideLoading();
                SalePic salePic = JsonUtils.fromJson(data, SalePic.class);
                // A non-null list in the response counts as success, even if it is empty; any
                // other response only shows the failure toast and leaves the lists untouched.
                if (salePic.getList() != null) {
                    showToast(DbLookup.translateOrDefault("deleted successfully",2131624216),500L);
                    picAdapter.removeItem(position);
                    // The element removed from pics is passed straight to the database manager's
                    // delete, so the local row goes away together with the adapter item at the
                    // same index.
                    DaoUtils.getGalleryManager().delete(pics.remove(position));
                    // After the last image is deleted there is nothing to show, so the screen
                    // closes.
                    if (pics.size() == 0) {
                        finish();
                    }
                } else {
                    showToast(DbLookup.translateOrDefault("Failed to delete", 2131624303), 500L);
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                showToast(DbLookup.translateOrDefault("Failed to delete", 2131624303),500L);
            }
        });
    }

    @Override
    protected void initTexts() {
        title_tv.setText(DbLookup.translateOrDefault("Delete image", 2131624210));
    }

    @Override
    protected void initViews(Bundle bundle) {
        productId = getIntent().getStringExtra("product_id");
        // Selects rows whose relation id is this product and whose relation type is 1, then
        // reverses their order before initData builds the adapter list.
        pics = DaoUtils.getGalleryManager().getQueryBuilder()
            .where(GalleryDao.Properties.Relation_id.eq(productId),
                GalleryDao.Properties.Relation_type.eq(1))
            .list();
        Collections.reverse(pics);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_pic_del;
    }
}
