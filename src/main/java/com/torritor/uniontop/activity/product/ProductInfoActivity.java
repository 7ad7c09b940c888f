/*
 * Shows one product on two tabs, a data fragment and an analysis fragment, inside a shared
 * FrameLayout, and lets the user add, remove or edit the product's images. initViews creates both
 * fragments and shows the data tab, and initData then gives them their arguments. It must run
 * second because it calls setArguments on those fragments. Images from the camera or album arrive
 * in onActivityResult and go into picPaths. They are uploaded one at a time through
 * uploadNextImage and uploadImages, and each finished, failed or empty upload run starts a manual
 * sync. The sync listener then refreshes the data fragment when that sync finishes.
 */
package com.torritor.uniontop.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.sale.SalePic;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.fragment.analysis.manage.ProductDetailAnalysisFragment;
import com.torritor.uniontop.fragment.product.ProductInfoDataFragment;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.ImagePathUtils;
import com.torritor.uniontop.i18n.MultipartPartBuilder;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.service.SyncListener;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.DateUtils;
import com.torritor.uniontop.util.SyncScheduler;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.PhotoEditDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MultipartBody;

public class ProductInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title_data)
    TextView data_title_tv;
    @BindView(R.id.tv_title_analysis)
    TextView analysis_title_tv;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;
    @BindView(R.id.tv_title_galley)
    TextView tv_title_galley;
    @BindView(R.id.tv_edit)
    TextView edit_tv;


    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;
    /**
     * The fragment that is currently visible in frame_layout; it stays null until the first
     * showFragment call.
     */
    private Fragment currentFragment;
    private ProductInfoDataFragment dataFragment;
    private ProductDetailAnalysisFragment analysisFragment;
    /**
     * Tab positions passed to switchTab; any other value is ignored.
     */
    private final int dataTab = 0, analysisTab = 1;
    private String productId, tag;
    /**
     * Queue of local image paths that still need uploading; the head, index 0, is always the next
     * one sent.
     */
    private List<String> picPaths;
    /**
     * Once set by the gallery or edit action, this stays true, so every later onResume refreshes
     * the data fragment.
     */
    private boolean needsRefresh = false;


    /**
     * Sets the chosen tab's title to the "on" colour and the other to "off", then shows the
     * matching fragment.
     */
    private void switchTab(int position){
        if (position == dataTab){
            ViewUtils.setTextColorRes(data_title_tv,R.color.product_tab_on);
            ViewUtils.setTextColorRes(analysis_title_tv,R.color.product_tab_off);
            showFragment(dataFragment);
        }else if(position == analysisTab){
            ViewUtils.setTextColorRes(data_title_tv,R.color.product_tab_off);
            ViewUtils.setTextColorRes(analysis_title_tv,R.color.product_tab_on);
            showFragment(analysisFragment);
        }
    }


    /**
     * Each fragment is added to the container once and afterwards only hidden or shown, so its
     * state survives tab switches. For example, starting from data: choosing analysis hides data
     * and adds analysis; choosing data again hides analysis and shows data without adding it a
     * second time.
     */
    private void showFragment(Fragment targetFragment){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // On the first call this commits an add and sets currentFragment to the target, so the
        // following check is false and nothing else is committed.
        if (currentFragment == null){
            transaction.add(frame_layout.getId(),targetFragment).commit();
            currentFragment = targetFragment;
        }

        if (currentFragment != targetFragment){
            if (!targetFragment.isAdded()){
                transaction.hide(currentFragment).add(frame_layout.getId(),targetFragment).commit();
            }else {
                transaction.hide(currentFragment).show(targetFragment).commit();
            }
            currentFragment = targetFragment;
        }
    }




    @OnClick(R.id.tv_title_data)
    void setDataView(){
        switchTab(dataTab);
    }

    @OnClick(R.id.tv_title_analysis)
    void setAnalysisView() {
        switchTab(analysisTab);
    }

    /**
     * The flag is set before the dialog opens, so it stays set even if the user cancels.
     */
    @OnClick(R.id.tv_title_galley)
    void selectGalley() {
        needsRefresh = true;
        new PhotoEditDialog(context, 3)
                .setListener(new PhotoEditDialog.PhotoEditListener() {
                    @Override
                    public void onTakePhoto() {
                        takePhoto();
                    }

                    @Override
                    public void onSelectAlbum() {
                        requestPermissions();
                    }

                    // Opens the image-delete screen for this product; the flag set above makes the
                    // data fragment reload when the user returns here.
                    @Override
                    public void onEdit() {
                        Intent intent = new Intent(context, ProductPicDelActivity.class);
                        intent.putExtra("product_id", productId);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancel(){}
                }).show();
    }

    /**
     * The edit screen is opened in "edit" mode for this product, and needsRefresh makes onResume
     * reload the product afterwards.
     */
    @OnClick(R.id.tv_edit)
    void openProductEdit(){
        Bundle bundle = new Bundle();
        bundle.putString("mode", "edit");
        bundle.putString("product_id", productId);
        ActivityNavigator.startActivityWithExtras(context, ProductEditActivity.class, bundle);
        needsRefresh = true;
    }



    @OnClick(R.id.tv_back)
    void back(){
        returnResult();
    }

    /**
     * Both the back button and the system back key go through this method, so the caller always
     * gets RESULT_OK with the product id under "data".
     */
    private void returnResult(){
        Intent data = new Intent();
        data.putExtra("data",productId);
        setResult(RESULT_OK,data);
        finish();
    }
    @Override
    protected boolean handleBackPress(boolean useDefaultBack) {
        returnResult();
        return useDefaultBack;
    }


    @Override
    protected void initData() {
        // Reads product_id, and reads tag with a default of "view"; right_layout is visible only
        // when tag is "view".
        Bundle b=getIntent().getExtras();
        productId=b.getString("product_id");
        tag = b.getString("tag", "view");
        if (tag.equals("view")){
            ViewUtils.setVisibleOrGone(right_layout,true);
        }else {
            ViewUtils.setVisibleOrGone(right_layout,false);
        }

        picPaths = new ArrayList<>();
        // The data fragment receives the intent extras as they arrive; the keys added below are
        // for the analysis fragment.
        dataFragment.setArguments(b);

        // The local startDate holds yesterday and is stored as "endDate", while getLastMonth's
        // value is stored as "startDate", so the analysis covers last month through yesterday.
        String startDate = DateUtils.getYesterdayDateTime();
        String  current = DateUtils.getLastMonth();

        b.putString("startDate",current);
        b.putString("endDate",startDate);
        b.putString("way","1");
        b.putString("productId",productId);
        b.putString("from","productInfo");
        analysisFragment.setArguments(b);

        // Only the manual-sync callbacks act: a manual sync, such as the one started after
        // uploads, shows the loading view and refreshes the product data when it finishes.
        setSyncListener(new SyncListener() {
            @Override
            public void onAutoSyncing() {
            }

            @Override
            public void onAutoUpdateFinish() {

            }

            @Override
            public void onManualUpdateStart() {
                showLoading();
            }

            @Override
            public void onManualUpdateFinish() {
                dismissLoading();
                dataFragment.refreshProduct();
            }

            @Override
            public void onManualSyncFail() {
            }

            @Override
            public void onAutoSyncFail() {
            }
        });
    }

    @Override
    protected void initTexts() {
        data_title_tv.setText(DbLookup.translateOrDefault("commodity/product",2131624113)) ;
        analysis_title_tv.setText(DbLookup.translateOrDefault("Analysis",2131624010)) ;
        tv_title_galley.setText(DbLookup.translateOrDefault("Images",2131624351)) ;
        edit_tv.setText(DbLookup.translateOrDefault("Edit",2131624261)) ;
    }

    /**
     * Creates both fragments before initData uses them and opens the data tab. The edit button and
     * analysis tab are shown only when ProductFlags allows them.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        dataFragment = new ProductInfoDataFragment();
        analysisFragment = new ProductDetailAnalysisFragment();
        switchTab(dataTab);
        ViewUtils.setVisibleOrGone(edit_tv, ProductFlags.canInsertProductList());
        ViewUtils.setVisibleOrGone(analysis_title_tv, ProductFlags.canViewProductSalesAnalysis());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any cancelled or failed result is ignored, so picPaths keeps its previous contents.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 21) {//拍照
            // The camera path yields a single image, so the queue is reset to just that path.
            picPaths.clear();
            picPaths.add(ImagePathUtils.getImagePathFromLastUri());
            uploadNextImage();
        } else if (requestCode == 26) {//选择图片
            // The album picker's list replaces the queue and is reversed, so the last image chosen
            // is uploaded first.
            picPaths = data.getStringArrayListExtra("selector_results");
            Collections.reverse(picPaths);
            uploadNextImage();
        }
    }

    /**
     * Uploads the queue one file at a time. With three paths, each successful upload removes index
     * 0 and calls this method again, until the empty check ends the run with a manual sync.
     */
    private void uploadNextImage() {
        if (picPaths.isEmpty()) {
            dismissLoading();
            SyncScheduler.startManualSync(context);
        } else {
            // The head is only read here, not removed; it leaves the queue only after the server
            // confirms the upload.
            Observable.just(picPaths.get(0)).observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                        showLoadingMessage(DbLookup.translateOrDefault("Uploading images",2131625029));
                    }

                    @Override
                    public void onNext(String file) {
                        uploadImages(MultipartPartBuilder.buildSingleFileParts(productId, file, "1"));
                    }

                    // A failure to build the request ends the run the same way an empty queue
                    // does: loading is dismissed and a manual sync starts.
                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        SyncScheduler.startManualSync(context);
                    }

                    @Override
                    public void onComplete() {}
                });
        }
    }

    /**
     * Posts the multipart parts to the attachment URL. A response with a non-empty list counts as
     * success, which pops the head and continues. An empty list or a network error stops the run,
     * leaves any remaining paths in the queue, and starts a manual sync.
     */
    private void uploadImages(List<MultipartBody.Part> parts) {
        NetManager.uploadImages(ApiUrls.getAttachmentUploadUrl(), parts, new ResponseCallback() {

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                SyncScheduler.startManualSync(context);
            }

            @Override
            public void onSuccess(String data) {
                SalePic salePic = JsonUtils.fromJson(data, SalePic.class);
                if (!salePic.getList().isEmpty()) {
                    picPaths.remove(0);
                    uploadNextImage();
                } else {
                    dismissLoading();
                    SyncScheduler.startManualSync(context);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_info;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a resume before initViews has created the fragment.
        if (dataFragment != null && needsRefresh) {
            dataFragment.refreshProduct();
        }
    }
}
