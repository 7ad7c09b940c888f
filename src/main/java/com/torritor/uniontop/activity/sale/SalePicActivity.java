/*
 * Shows a sale order's pictures in a swipeable pager with an "index/total" title and, in edit
 * mode, lets a user with update permission delete the current picture. In "view" mode the URLs
 * come straight from the intent; otherwise they are rebuilt from the cached sale order's server
 * pictures followed by its local image paths, and that order is what lets deletion tell the two
 * kinds apart. The field position tracks the visible page and is shared by the title, the page
 * listener and the delete path. A deletion is confirmed in a dialog, removes server pictures by id
 * over HTTP first, then drops the URL from both the pager list and the order.
 */
package com.torritor.uniontop.activity.sale;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.sale.SalePic;
import com.torritor.uniontop.cache.SaleInfoCache;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.HttpClient;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.edit.SaleEditData;
import com.torritor.uniontop.recyclerview.adapter.ImagePagerAdapter;
import com.torritor.uniontop.widget.HintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SalePicActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView title_tv;
    @BindView(R.id.tv_title_right)
    TextView delete_tv;
    @BindView(R.id.vp_image_view)
    ViewPager pic_vp;

    /**
     * Page URLs in display order; in edit mode, server picture URLs come before local image paths.
     */
    private ArrayList<String> picUrls;
    /**
     * Zero-based index of the visible page; the title shows it plus one, so page 0 of 5 reads
     * "1/5".
     */
    private int position = 0;
    /**
     * Read from the intent; any value other than "view" loads pictures from the cached order.
     */
    private String mode;
    private ImagePagerAdapter picAdapter;

    /**
     * Only assigned when mode is not "view"; the delete paths dereference it, and they are
     * reachable only through the edit-mode delete action.
     */
    private SaleEditData saleOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_pic;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The intent must carry a "mode" extra, since equals is called on it directly.
        mode = getIntent().getExtras().getString("mode");
        if (mode.equals("edit")) {
            // Without the update permission the method returns before the delete text and click
            // listener are set, so no delete action exists.
            if (!AppConfigHolder.getPurview().getAppSaleOrder().contains("update")) {
                return;
            }
            delete_tv.setText("删除");
            delete_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeleteHint();
                }
            });
        }
    }

    @Override
    protected void loadPictures() {
        if (mode.equals("view")) {
            picUrls = getIntent().getExtras().getStringArrayList("data");
        } else {
            picUrls = new ArrayList<>();
            saleOrder = SaleInfoCache.getInstance().getDetail();
            // With two server pictures and one local path, picUrls becomes [server1, server2,
            // local1]; deletion later matches entries back by rebuilding each URL with the same
            // arguments.
            for (Gallery entity : saleOrder.getPictures()) {
                picUrls.add(UrlBuilder.buildSaleOrderUrl(entity.getFile_url(), 4));
            }
            picUrls.addAll(saleOrder.getImagePaths());
        }
        title_tv.setText((position + 1) + "/" + picUrls.size());
        picAdapter = new ImagePagerAdapter(context);
        pic_vp.setAdapter(picAdapter);
        picAdapter.setImageUrls(picUrls);
        // The callback's parameter shadows the field, hence the qualified
        // SalePicActivity.this.position when storing the selected page.
        pic_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                SalePicActivity.this.position = position;
                title_tv.setText((SalePicActivity.this.position + 1) + "/" + picUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Decides where the visible URL came from: a server picture, matched by rebuilding its URL, is
     * deleted remotely by id, a local path is dropped at once, and a URL matching neither does
     * nothing.
     */
    private void deleteCurrentPic() {
        for (Gallery entity : saleOrder.getPictures()) {
            if (UrlBuilder.buildSaleOrderUrl(entity.getFile_url(), 4).equals(picUrls.get(position))) {
                String picId = entity.getId() + "";
                deleteOnServer(picId);
                return;
            }
        }
        for (String url : saleOrder.getImagePaths()) {
            if (url.equals(picUrls.get(position))) {
                removeCurrentPic();
                return;
            }
        }
    }

    /**
     * Sends the single picture id as a list[] entry and shows a loading overlay until
     * onDeleteResult hides it; success means the parsed reply has a non-null list, and a network
     * error counts as failure.
     */
    private void deleteOnServer(String picId) {
        String url = ApiUrls.getAttachmentDeleteUrl();
        Map<String, String> params = new HashMap<>();
        params.put("list[]", picId);

        showLoading();
        setLoadingText("正在保存到服务器，请稍后...");
        HttpClient.request(url, params, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                SalePic result = JsonUtils.fromJson(response, SalePic.class);
                onDeleteResult(result.getList() != null);
            }

            @Override
            public void onError(Throwable t) {
                onDeleteResult(false);
            }
        });
    }

    /**
     * Only on success is the picture removed locally, so a failed server delete leaves the pager
     * and the order unchanged.
     */
    private void onDeleteResult(boolean isSuc) {
        hideLoading();
        if (isSuc) {
            showToast("删除成功", 500);
            removeCurrentPic();
        } else {
            showToast("删除失败", 500);
        }
    }

    private void showDeleteHint() {
        new HintDialog(context).setMessage("确定要删除此图片？").setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCurrentPic();
            }
        }).show();
    }

    /**
     * Removes the current URL from the pager list and the first matching entry from the order's
     * pictures or image paths; the break after each remove matters because continuing a for-each
     * over a list just modified throws ConcurrentModificationException.
     */
    private void removeCurrentPic() {
        String selPicUrl = picUrls.remove(position);
        for (Gallery entity : saleOrder.getPictures()) {
            if (selPicUrl.equals(UrlBuilder.buildSaleOrderUrl(entity.getFile_url(), 4))) {
                saleOrder.getPictures().remove(entity);
                break;
            }
        }
        for (String url : saleOrder.getImagePaths()) {
            if (selPicUrl.equals(url)) {
                saleOrder.getImagePaths().remove(url);
                break;
            }
        }
        // Keeps position in range after removal: deleting the last of 3 pages (position 2) leaves
        // size 2, so position becomes 1 and the title reads "2/2".
        if (position == picUrls.size()) {
            position--;
        }
        // Removing the only picture drives position to -1; RESULT_OK tells the caller the set
        // changed before the screen closes.
        if (position == -1) {
            setResult(RESULT_OK);
            finish();
        }
        title_tv.setText((position + 1) + "/" + picUrls.size());
        picAdapter.notifyDataSetChanged();
    }

    /**
     * The title bar's back button closes the screen without setting a result.
     */
    @OnClick(R.id.btn_title_left)
    void back() {
        finish();
    }
}
