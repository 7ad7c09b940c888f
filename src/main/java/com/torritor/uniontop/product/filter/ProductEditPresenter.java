/*
 * Backs the product edit screen by keeping the form state in a ProductEditData2 working copy and
 * pushing it into a ProductEditActivity, which calls back into the setters as the user edits.
 * loadProduct fills that copy from the local Product row, or leaves it empty, and refreshView
 * redraws every field; most fields are shown and sent only when the matching ProductFlags switch
 * is on. submit runs a chain of steps: validateInput, then buildProductParams, then a post to the
 * insert or update URL chosen by action. When the response carries data, gallery deletions are
 * posted, then local image paths are uploaded one at a time, and the chain ends in dismissLoading.
 * attach has to run before any other method, because it sets the activity and the properties list
 * that several methods loop over.
 */
package com.torritor.uniontop.product.filter;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.other.SelectMultipleActivity;
import com.torritor.uniontop.activity.other.SelectSingleActivity;
import com.torritor.uniontop.activity.product.ProductEditActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.product.ProductEditData;
import com.torritor.uniontop.bean.sale.SalePic;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.database.DaoManager;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.ProductDao;
import com.torritor.uniontop.database.dao.PropertiesBeanDao;
import com.torritor.uniontop.database.table.Gallery;
import com.torritor.uniontop.database.table.Product;
import com.torritor.uniontop.database.table.PropertiesBean;
import com.torritor.uniontop.edit.ProductEditData2;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.i18n.MultipartPartBuilder;
import com.torritor.uniontop.i18n.UrlBuilder;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.LogUtils;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.SyncScheduler;
import com.torritor.uniontop.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import lombok.Getter;
import lombok.Setter;
import okhttp3.MultipartBody;

public class ProductEditPresenter extends BasePresenter {

    /**
     * Set only by attach; every view update in this class goes through this reference.
     */
    private ProductEditActivity activity;
    @Getter
    @Setter
    private ProductEditData2 editData;
    /**
     * Custom properties whose To_hide column equals 1, loaded once in attach; their list order
     * gives the index used in the product_detail[...] request keys.
     */
    private List<PropertiesBean> properties;
    /**
     * Row loaded by loadProduct, or null when none matched; it is the baseline for isUnchanged in
     * edit mode and the key for the storage queries.
     */
    private Product product;
    @Setter
    private String action = "";
    @Getter
    private boolean saved = false;
    /**
     * Product id taken from the save response and handed back to an order screen after an add.
     */
    private String savedId;

    public ProductEditPresenter(Object activity) {
        super(activity);
    }

    /**
     * greenDAO unique() returns null when no row has this id, so an unknown id opens a blank form
     * instead of failing.
     */
    public void loadProduct(String id) {
        product = DaoUtils.getProductManager()
                .getQueryBuilder()
                .where(ProductDao.Properties.Id.eq(id))
                .unique();
        if (product != null) {
            editData = new ProductEditData2(product);
        } else {
            editData = new ProductEditData2();
        }
        refreshView();
    }

    /**
     * Copies the fields of editData into the view behind the same flags buildProductParams uses,
     * so the fields shown match the fields sent; it loops over properties, so attach must already
     * have run.
     */
    public void refreshView() {
        refreshImages();
        if (ProductFlags.isProductNoManual()) activity.setProductNo(editData.getProductNo());
        activity.setProductName(editData.getProductName());

        // In industry mode without manual numbering, the name field shows the product number and
        // overwrites the value set just above.
        if (ProductFlags.isIndustryEnabled()) {
            if (!ProductFlags.isProductNoManual()) {
                activity.setProductName(editData.getProductNo());
            }
        }
        // Barcode fields are reset from flags alone and never from editData, so each refresh sets
        // source 1 and an empty barcode.
        if (ProductFlags.isBarcodeSource3()) activity.setBarcodeSource(1);
        if (ProductFlags.isBarcodeRuleNot2()) activity.setBarcode("");
        if (ProductFlags.hasProductClassLevel()) {
            activity.setClassName(DbLookup.getProductClassName(editData.getClassId()));
        }
        if (ProductFlags.canIndexProductFactory()) {
            activity.setFactory(DbLookup.getCompanyName(editData.getFactoryId()));
        }
        if (ProductFlags.isProductColorEnabled()) {
            activity.setColor(DbLookup.joinColorNames(editData.getColorIds()));
        }
        if (ProductFlags.isProductSizeEnabled()) {
            activity.setSize(DbLookup.joinSizeNames(editData.getSizeIds()));
        }

        if (ProductFlags.showsPriceTitle()) {
            if (ProductFlags.showsInstockPrice()) {
                activity.setInstock(editData.getInstockPrice());
            }
            if (ProductFlags.showsWholesalePrice()) {
                activity.setWholesale(editData.getWholesalePrice());
            }
            if (ProductFlags.showsRetailPrice()) { //显示零售价格
                activity.setRetail(editData.getRetailPrice());
            }
            if (ProductFlags.showsSalePrice()) { //显示销售价格
                activity.setSale(editData.getSalePrice());
            }
        }
        if (!ProductFlags.isIndustryEnabled()) {
            if (ProductFlags.isInstockStorageFormatAtLeast2()) {
                // A capability of 0 is shown as an empty field rather than "0".
                activity.setCapability(editData.getCapability() == 0 ? "" : "" + editData.getCapability());
            }
            if (ProductFlags.isInstockFormat3()) {
                activity.setDozen("" + editData.getDozen());
                activity.setPackageCount(editData.getCapability(), editData.getDozen());
            }
            activity.setCube(editData.getCubeLong(), editData.getCubeWide(), editData.getCubeHigh());
            activity.setWeight(editData.getWeight());
        }
        activity.setComments(editData.getComments());
        // Role-restricted properties are skipped here just as in initProperties, so no value is
        // written to a field that was never added.
        for (PropertiesBean property : properties) {
            if (ProductFlags.isRoleRestricted(property)) continue;
            // Type 1 shows the stored text, type 2 turns one stored value id into its name, type 3
            // joins the names of an array of value ids; a missing entry shows as empty text and
            // other types are ignored.
            if (property.getProperties_type() == 1) {
                activity.setCustomFieldValue(DbLookup.getPropertyNameById(property.getId()),
                        StringUtils.nullToEmpty(editData.getTextProperties().get(property.getId())));
            } else if (property.getProperties_type() == 2) {
                activity.setCustomFieldValue(DbLookup.getPropertyNameById(property.getId()),
                        StringUtils.nullToEmpty(DbLookup.getPropertyValueNameById(editData.getLongTextProperties().get(property.getId()))));
            } else if (property.getProperties_type() == 3) {
                activity.setCustomFieldValue(DbLookup.getPropertyNameById(property.getId()),
                        StringUtils.nullToEmpty(DbLookup.joinPropertyValueNames(editData.getListProperties().get(property.getId()))));
            }
        }
    }

    @Override
    protected void attach(Object activity) {
        // Properties must be loaded before initProperties, which adds one field per property;
        // editData starts empty until loadProduct replaces it.
        this.activity = (ProductEditActivity) activity;
        properties = DaoUtils.getPropertiesManager().getQueryBuilder()
                .where(PropertiesBeanDao.Properties.To_hide.eq(1))
                .list();
        initProperties();
        editData = new ProductEditData2();
    }

    /**
     * 根据产品自定义属性创建监听器
     */
    private void initProperties() {
        // With no list loaded, no custom fields are added.
        if (properties == null) {
            return;
        }
        for (PropertiesBean property : properties) {
            if (ProductFlags.isRoleRestricted(property)) continue;
            String propertyName = DbLookup.getPropertyName(property);
            // Type 1 gets a text field whose watcher stores trimmed text, type 2 opens a
            // single-select picker (request code 24), type 3 a multi-select picker (request code
            // 6).
            if (property.getProperties_type() == 1) { // 自定义文本属性
                activity.addCustomTextField(propertyName, new PropertyTextWatcher(property));
            } else if (property.getProperties_type() == 2) {
                activity.addCustomField(propertyName, new SingleSelectClickListener(property));
            } else if (property.getProperties_type() == 3) {
                activity.addCustomField(propertyName, new MultiSelectClickListener(property));
            }
        }
    }

    public void setProductName(String productName) {
        editData.setProductName(productName);
    }

    public void setProductNo(String productNo) {
        editData.setProductNo(productNo);
    }

    public void setCategoryId(long categoryId) {
        // An id of 0 means nothing was picked, so the earlier category and its label are kept;
        // setFactoryId follows the same rule.
        if (categoryId == 0) return;
        editData.setClassId(categoryId);
        activity.setClassName(DbLookup.getProductClassName(categoryId));
    }

    public void setFactoryId(long factoryId) {
        if (factoryId == 0) return;
        editData.setFactoryId(factoryId);
        activity.setFactory(DbLookup.getCompanyName(factoryId));
    }

    public void setInstockPrice(String instockPrice) {
        // The price and text setters update only the model, because the value comes from the
        // view's own input field.
        editData.setInstockPrice(instockPrice);
    }

    public void setWholesalePrice(String wholesalePrice) {
        editData.setWholesalePrice(wholesalePrice);
    }

    public void setRetailPrice(String retailPrice) {
        editData.setRetailPrice(retailPrice);
    }

    public void setSalePrice(String salePrice) {
        editData.setSalePrice(salePrice);
    }

    public void setComments(String comments) {
        // Unlike the plain text setters, comments are also pushed back to the view.
        editData.setComments(comments);
        activity.setComments(comments);
    }

    public void setColorIds(ArrayList<Long> colorIds) {
        editData.setColorIds(colorIds);
        activity.setColor(DbLookup.joinColorNames(colorIds));
    }

    public void setSizeIds(ArrayList<Long> sizeIds) {
        editData.setSizeIds(sizeIds);
        activity.setSize(DbLookup.joinSizeNames(sizeIds));
    }

    public void setCubeSize(float cubeLong, float cubeWide, float cubeHigh) {
        editData.setCubeLong(cubeLong);
        editData.setCubeWide(cubeWide);
        editData.setCubeHigh(cubeHigh);
        activity.setCube(cubeLong, cubeWide, cubeHigh);
    }

    public void setWeightText(String weight) {
        editData.setWeight(weight);
    }

    public void setCapability(String capability) {
        // Capability and dozen arrive as text and are kept as ints, which the capability check and
        // the p_s_3 division rely on.
        editData.setCapability(NumberUtils.parseInt(capability));
    }

    public void setDozen(String dozen) {
        editData.setDozen(NumberUtils.parseInt(dozen));
    }

    public void setPropertyValue(long propertyId, long valueId) {
        if (propertyId == 0) return;
        // The value id is stored as a decimal string; for example property 7 with value 42 stores
        // 7 -> "42". A property id of 0 is ignored.
        editData.getLongTextProperties().put(propertyId, "" + valueId);
        activity.setCustomFieldValue(DbLookup.getPropertyNameById(propertyId),
                DbLookup.getPropertyValueNameById(valueId + ""));
    }

    public void setPropertyValues(long propertyId, long[] valueIds) {
        if (propertyId == 0) return;
        // Each long becomes a string and the array replaces the earlier selection whole; an empty
        // array is stored as-is and later sends no entries.
        String[] values = new String[valueIds.length];
        for (int i = 0; i < valueIds.length; i++) {
            values[i] = valueIds[i] + "";
        }
        editData.getListProperties().put(propertyId, values);
        activity.setCustomFieldValue(DbLookup.getPropertyNameById(propertyId),
                DbLookup.joinPropertyValueNames(values));
    }

    /**
     * Validation runs first so no request is made with missing fields; "edit" also adds the
     * product id for the update call.
     */
    public void submit() {
        if (!validateInput()) return;
        Map<String, String> params = buildProductParams();
        String url = "";
        if (action.equals("add")) {
            url = ApiUrls.getProductInsertUrl();
        } else if (action.equals("edit")) {
            url = ApiUrls.getProductUpdateUrl();
            params.put("id", editData.getProductId() + "");
        }
        // The loading view stays up for the whole chain; only a failed save or a response without
        // data hides it here.
        activity.showLoading();
        activity.showLoadingMessage(DbLookup.translateOrDefault("Saving", R.string.saving));
        NetManager.post(url, params, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                activity.hideLoading();
            }

            @Override
            public void onSuccess(String response) {
                ProductEditData productImageBean = JsonUtils.fromJson(response, ProductEditData.class);
                // A save counts as successful only when the parsed response has non-null data; the
                // returned id then keys the gallery and image steps.
                if (productImageBean != null && productImageBean.getData() != null) {
                    savedId = productImageBean.getId()+"";
                    // 上传图片
                    submitGallery(productImageBean.getId() + "");
                } else {
                    activity.hideLoading();
                }
            }
        });
    }

    /**
     * Collects every problem at once, one per line, and shows them in a single toast without the
     * trailing newline; any message means false.
     */
    private boolean validateInput() {
        String message = "";
        // In industry mode the labels swap: an empty number is reported as "Product", and an empty
        // name, when numbering is manual, as "Product No.".
        if (ProductFlags.isProductNoManual() && TextUtils.isEmpty(editData.getProductNo())) {
            if (ProductFlags.isIndustryEnabled()) {
                message += DbLookup.translateOrDefault("Product", R.string.product) + DbLookup.translateOrDefault("Can not be empty", R.string.can_not_be_null) + "\n";
            } else {
                message += DbLookup.translateOrDefault("Product No.", R.string.product_no) + DbLookup.translateOrDefault("Can not be empty", R.string.can_not_be_null) + "\n";
            }
        }
        if (TextUtils.isEmpty(editData.getProductName())) {
            if (ProductFlags.isIndustryEnabled() && ProductFlags.isProductNoManual()) {
                message += DbLookup.translateOrDefault("Product No.", R.string.product_no) + DbLookup.translateOrDefault("Can not be empty", R.string.can_not_be_null) + "\n";
            } else {
                message += DbLookup.translateOrDefault("Product", R.string.product) + DbLookup.translateOrDefault("Can not be empty", R.string.can_not_be_null) + "\n";
            }
        }
        ProductFlags.isBarcodeSource3();
        ProductFlags.isBarcodeRuleNot2();
        if (ProductFlags.hasProductClassLevel() && editData.getClassId() == 0) {
            message += DbLookup.translateOrDefault("Product Category", R.string.product_category) + DbLookup.translateOrDefault("Can not be empty", R.string.can_not_be_null) + "\n";
        }
        if (ProductFlags.canIndexProductFactory() && editData.getFactoryId() == 0) {
            message += DbLookup.translateOrDefault("Manufacturer", R.string.manufacturer) + DbLookup.translateOrDefault("Can not be empty", R.string.can_not_be_null) + "\n";
        }
        // With storage format 2, the per-box capability must be a positive integer.
        if (ProductFlags.isStorageFormat2() && editData.getCapability() <= 0) {
            message += DbLookup.translateOrDefault("Enter integers greater than 0 for each box", R.string.enter_integers_greater_than_0_for_each_box) + "\n";
        }
        for (PropertiesBean property : properties) {
            if (ProductFlags.isRoleRestricted(property)) continue;
            // The quarter property is found by name, either the fixed Chinese name or the
            // translated "Quarter"; an empty value, or the id "0", fails validation.
            if (DbLookup.getPropertyNameById(property.getId()).equals("季度名称") || DbLookup.getPropertyNameById(property.getId()).equals(DbLookup.translateOrDefault("Quarter", R.string.Quarter))) {
                String quarter = editData.getLongTextProperties().get(property.getId());
                if (TextUtils.isEmpty(quarter) || quarter.equals("0")) {
                    message += DbLookup.translateOrDefault("Quarter", R.string.Quarter) + DbLookup.translateOrDefault("Can not be empty", R.string.can_not_be_null) + "\n";
                }
            }
        }
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(message.trim());
            return false;
        }
        return true;
    }




    private Map<String, String> buildProductParams() {
        // A TreeMap sends the keys in sorted order, so indexed keys group together.
        Map<String, String> params = new TreeMap<>();
        // When adding in industry mode without manual numbering, the name is sent as both name and
        // number, for example product_name=A1 and product_no=A1.
        if (ProductFlags.isIndustryEnabled() && action.equals("add")) {
            if (ProductFlags.isProductNoManual()) {
                params.put("product_no", editData.getProductNo());
                params.put("product_name", editData.getProductName());
            } else {
                params.put("product_name", editData.getProductName());
                params.put("product_no", editData.getProductName());
            }
        } else {
            if (ProductFlags.isProductNoManual()) params.put("product_no", editData.getProductNo());
            params.put("product_name", editData.getProductName());
        }

        // These two values come from the flags, not from anything the user typed.
        if (ProductFlags.isBarcodeSource3())
            params.put("auto_create", "1");
        if (ProductFlags.isBarcodeRuleNot2())
            params.put("product_barcode", "1");

        if (ProductFlags.hasProductClassLevel()) {
            params.put("product_class_id", editData.getClassId() + "");
        }
        if (ProductFlags.canIndexProductFactory()) {
            params.put("factory_id", editData.getFactoryId() + "");
        }
        if (ProductFlags.isProductColorEnabled()) {
            // Ids are indexed from 0; colors [3, 9] give color[0]=3 and color[1]=9. Sizes follow
            // the same pattern.
            for (int i = 0; i < editData.getColorIds().size(); i++) {
                params.put("color[" + i + "]", editData.getColorIds().get(i) + "");
            }
        }
        if (ProductFlags.isProductSizeEnabled()) {
            for (int i = 0; i < editData.getSizeIds().size(); i++) {
                params.put("size[" + i + "]", editData.getSizeIds().get(i) + "");
            }
        }

        if (ProductFlags.showsPriceTitle()) {
            if (ProductFlags.showsInstockPrice()) {
                params.put("instock_price", editData.getInstockPrice());
            }
            if (ProductFlags.showsWholesalePrice()) {
                params.put("wholesale_price", editData.getWholesalePrice());
            }
            if (ProductFlags.showsRetailPrice()) { //显示零售价格
                params.put("retail_price", editData.getRetailPrice());
            }
            if (ProductFlags.showsSalePrice()) { //显示销售价格
                params.put("sale_price", editData.getSalePrice());
            }
        }
        if (ProductFlags.isStorageFormat2()) {
            params.put("capability", editData.getCapability() + "");
        }
        // p_s_3 is integer division guarded against a zero dozen; capability 24 with dozen 12
        // gives "2", and 25 with 12 also gives "2".
        if (ProductFlags.isInstockFormat3()) {
            params.put("dozen", editData.getDozen() + "");
            if (editData.getDozen() != 0) {
                params.put("p_s_3", (editData.getCapability() / editData.getDozen()) + "");
            }
        }

        // Floats go through string concatenation, so 10f is sent as "10.0".
        params.put("cube_long", editData.getCubeLong() + "");
        params.put("cube_wide", editData.getCubeWide() + "");
        params.put("cube_high", editData.getCubeHigh() + "");
        params.put("weight", editData.getWeight());
        params.put("comments", editData.getComments());

        // The index i is the property's place in the full list, including restricted or empty
        // ones, so indices can skip; if property 0 has no value, the first entry is
        // product_detail[1].
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).getProperties_type() == 1) { // 自定义文本属性
                String value = editData.getTextProperties().get(properties.get(i).getId());
                if (!StringUtils.isBlank(value)) {
                    params.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    params.put("product_detail[" + i + "][value]", value);
                }
            } else if (properties.get(i).getProperties_type() == 2) { // 单选属性
                String id = editData.getLongTextProperties().get(properties.get(i).getId());
                if (!StringUtils.isBlank(id)) {
                    params.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    params.put("product_detail[" + i + "][value]", id);
                }
            } else if (properties.get(i).getProperties_type() == 3) { // 多选属性
                // Blank ids are skipped but keep their position j, and properties_id is written
                // only when at least one id remains.
                String[] ids = editData.getListProperties().get(properties.get(i).getId());
                if (ids != null) {
                    boolean hasIds = false;
                    for (int j = 0; j < ids.length; j++) {
                        if (StringUtils.isBlank(ids[j])) continue;
                        hasIds = true;
                        params.put("product_detail[" + i + "][value][" + j + "]", ids[j]);
                    }
                    if (hasIds) {
                        params.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    }
                }
            }
        }
        return params;
    }

    /**
     * Detail galleries are images the user removed from the saved gallery; their ids are posted
     * for deletion, and the image upload follows on success, on error, or at once when there is
     * nothing to delete.
     */
    private void submitGallery(String productId) {
        String url = ApiUrls.getAttachmentDeleteUrl();
        Map<String, String> params = buildGalleryParams();
        if (params == null) {
            reverseAndUpload(productId);
            return;
        }
        NetManager.post(url, params, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                reverseAndUpload(productId);
            }

            @Override
            public void onSuccess(String response) {
                JsonUtils.fromJson(response, SalePic.class).getList();
                reverseAndUpload(productId);
            }
        });
    }

    private Map<String, String> buildGalleryParams() {
        // Null tells the caller there is nothing to delete; otherwise each removed gallery id is
        // sent as list[i].
        if (editData.getDetailGalleries().isEmpty()) return null;
        Map<String, String> params = new TreeMap<>();
        for (int i = 0; i < editData.getDetailGalleries().size(); i++) {
            params.put("list[" + i + "]", "" + editData.getDetailGalleries().get(i).getId());
        }
        return params;
    }

    /**
     * addImage puts new paths at the front, so reversing makes the uploads run oldest first; the
     * list is changed in place.
     */
    public void reverseAndUpload(String productId) {
        Collections.reverse(editData.getImagePaths());
        uploadNextImage(productId);
    }

    /**
     * Uploads the head of the list; the next call comes only from a successful upload, so images
     * go up one after another, and an empty list ends the chain.
     */
    private void uploadNextImage(String productId) {
        if (editData.getImagePaths().isEmpty()) {
            dismissLoading();
            return;
        }

        Observable.just(editData.getImagePaths().get(0))
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.showLoading();
                        activity.showLoadingMessage(DbLookup.translateOrDefault("Uploading images", R.string.uploading_imgs));
                    }

                    @Override
                    public void onNext(String filePath) {
                        // onNext runs on an io scheduler thread, so the multipart parts for this
                        // file are built off the main thread.
                        LogUtils.log("parts:" + filePath);
                        uploadImages(productId, MultipartPartBuilder.buildSingleFileParts(productId, filePath, "1"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * A non-empty list in the response counts as success; the uploaded path is removed only then,
     * so after a failure the paths not yet uploaded stay in editData.
     */
    private void uploadImages(String productId, List<MultipartBody.Part> parts) {
        NetManager.upload(ApiUrls.getAttachmentUploadUrl(), parts,
                new ResponseCallback() {
                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (!JsonUtils.fromJson(response, SalePic.class).getList().isEmpty()) {
                            // 当前上传图片结束，准备上传下一个图片
                            editData.getImagePaths().remove(0);
                            activity.showLoadingMessage(DbLookup.translateOrDefault("Image uploaded successfully", R.string.Image_upload_succeeded));
                            uploadNextImage(productId);
                        } else {
                            activity.showLoadingMessage(DbLookup.translateOrDefault("Image upload failed", R.string.Image_upload_failed));
                            dismissLoading();
                        }
                    }
                });
    }

    /**
     * After an add started from an order screen, the new id is returned and the screen closes;
     * other adds reset the form for the next product; edits just close.
     */
    public void onSaveFinished() {
        saved = true;
        activity.hideLoading();
        if (action.equals("add")) {
            if ("order".equals(activity.getFrom())) {
                // Return the new product id to the calling order screen
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("productId", savedId);
                intent.putExtras(bundle);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else {
                saved = false;
                editData = new ProductEditData2();
                refreshView();
            }
        } else {
            activity.finish();
        }
    }

    /**
     * Ends the save chain and the upload failure paths by starting a manual sync with the
     * activity.
     */
    public void dismissLoading() {
        SyncScheduler.startManualSync(activity);
    }

    public void addImage(String addImagePath) {
        // Inserted at position 0, so the newest local photo shows first, ahead of gallery images.
        editData.getImagePaths().add(0, addImagePath);
        refreshImages();
    }

    public void addImages(ArrayList<String> addImagePaths) {
        // Replaces the whole local path list with the picker's result.
        editData.setImagePaths(addImagePaths);
        refreshImages();
    }

    /**
     * Local paths come first and main gallery URLs after them; removeImage relies on this order to
     * map a position.
     */
    private void refreshImages() {
        List<String> images = new ArrayList<>();
        images.addAll(editData.getImagePaths());
        for (Gallery gallery : editData.getMainGalleries()) {
            images.add(UrlBuilder.buildProductUrl(gallery.getFile_url(), 1));
        }
        activity.updatePhotos(images);
    }


    /**
     * Position indexes the combined list; with 2 local paths and 3 galleries, position 3 moves
     * main gallery 1 into the detail list for deletion on the next submit.
     */
    public void removeImage(int position) {
        if (position < editData.getImagePaths().size()) {
            editData.getImagePaths().remove(position);
        } else {
            int imageIdPosition = position - editData.getImagePaths().size();
            editData.getDetailGalleries().add(editData.getMainGalleries().remove(imageIdPosition));
        }
        refreshImages();
    }

    /**
     * Compares the JSON of editData against a fresh baseline; any other action value counts as
     * changed.
     */
    public boolean isUnchanged() {
        if (action.equals("add")) {
            return JsonUtils.toJson(editData).equals(JsonUtils.toJson(new ProductEditData2()));
        } else if (action.equals("edit")) {
            return JsonUtils.toJson(editData).equals(JsonUtils.toJson(new ProductEditData2(product)));
        } else {
            return false;
        }
    }

    public ArrayList<String> getImages() {
        return editData.getImagePaths();
    }

    public ArrayList<Long> getColorIds() {
        return editData.getColorIds();
    }

    public String getComments() {
        return editData.getComments();
    }

    public float[] getCubeSize() {
        return new float[]{editData.getCubeLong(), editData.getCubeWide(), editData.getCubeHigh()};
    }

    public ArrayList<Long> getSizeIds() {
        return editData.getSizeIds();
    }

    public ArrayList<Long> getDbColorIds() {
        // With no product loaded there are no storage rows to query, so an empty list is returned.
        if (product == null) return new ArrayList<>();
        return queryIdsByColumn("color_id");
    }

    public ArrayList<Long> getDbSizeIds() {
        if (product == null) return new ArrayList<>();
        return queryIdsByColumn("size_id");
    }

    /**
     * Column names come only from the two fixed callers; the query returns one id per distinct
     * value among this product's storage rows with positive quantity.
     */
    private ArrayList<Long> queryIdsByColumn(String column) {
        ArrayList<Long> ids = new ArrayList<>();
        String queryStorageSql = "select " + column
                + " from storage"
                + " where (product_id= " + product.getId() + " and quantity>0)"
                + " Group BY " + column;
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase()
                .rawQuery(queryStorageSql, new String[]{});
        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        ids.add(cursor.getLong(0));
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ids;
    }

    /**
     * Sends the current value-id array as "data" so the picker can show the existing choice; the
     * result comes back with request code 6.
     */
    public class MultiSelectClickListener implements View.OnClickListener {
        private PropertiesBean property;

        public MultiSelectClickListener(PropertiesBean property) {
            this.property = property;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(activity, SelectMultipleActivity.class);
            intent.putExtra("type", "custom");
            intent.putExtra("layout", DbLookup.getPropertyName(property));
            intent.putExtra("properties_id", property.getId()); //属性ID
            intent.putExtra("data", editData.getListProperties().get(property.getId())); //属性值ID
            activity.startActivityForResult(intent, 6);
        }
    }

    /**
     * Unlike the multi-select listener, no current value is sent; the result comes back with
     * request code 24.
     */
    public class SingleSelectClickListener implements View.OnClickListener {
        private PropertiesBean property;

        public SingleSelectClickListener(PropertiesBean property) {
            this.property = property;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(activity, SelectSingleActivity.class);
            intent.putExtra("type", "custom");
            intent.putExtra("hint", DbLookup.getPropertyName(property));
            intent.putExtra("properties_id", property.getId()); //属性ID
            activity.startActivityForResult(intent, 24);
        }
    }

    /**
     * Keeps the text map in step with each custom text field as the user types.
     */
    public class PropertyTextWatcher implements TextWatcher {
        private PropertiesBean property;

        public PropertyTextWatcher(PropertiesBean property) {
            this.property = property;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every edit stores the trimmed text under the property id; cleared text is stored as
            // "", which buildProductParams treats as blank and leaves out.
            editData.getTextProperties().put(property.getId(), editable.toString().trim());
        }
    }
}
