/*
 * Lets the user add several colours or sizes in a row from one form, collecting the id of each
 * saved entry. save checks the number and name fields, then submitColor or submitSize posts the
 * entry. When the server accepts it, onSaved writes a matching local row, records the id, shows a
 * toast and clears the form for the next entry. getSelectedIds returns the collected ids as a long
 * array, in the order they were saved. type picks the target: "color" for colours, and "size" or
 * "cylinder" for sizes; any other value makes save do nothing after validation.
 */
package com.torritor.uniontop.presenter.add;

import android.text.TextUtils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.other.AddMultipleActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseRequest;
import com.torritor.uniontop.config.ProductFlags;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.table.Color;
import com.torritor.uniontop.database.table.Size;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddMultiplePresenter extends BasePresenter {
    private AddMultipleActivity activity;
    private String type = "";
    /**
     * Ids saved or reused during this screen, in order; reusing the same existing size twice adds
     * its id twice.
     */
    private ArrayList<Long> selectedIds;

    public AddMultiplePresenter(Object view) {
        super(view);
    }

    @Override
    protected void bindView(Object view) {
        this.activity = (AddMultipleActivity) view;
        this.selectedIds = new ArrayList<>();
    }

    public long[] getSelectedIds() {
        return NumberUtils.toLongArray(selectedIds);
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Writes the colour the server just created into the local table with the server's id. The
     * number and name are read from the form again, so this must run before the form is cleared.
     */
    private void insertColor(long id) {

        Color color = new Color();
        color.setId(id);
        color.setColor_no(activity.getNo());
        color.setColor_name(activity.getName());
        color.setAdd_user(NumberUtils.parseInt(AppPreferences.getUserInfoPrefs().getString("user_id", "0")));
        color.setEdit_user(0);
        color.setTo_hide(1);
        color.setLock_version(0);
        DaoUtils.getColorManager().insert(color);
    }

    private void insertSize(long id) {

            Size color = new Size();
            color.setId(id);
            color.setSize_no(activity.getNo());
            color.setSize_name(activity.getName());
            color.setAdd_user(NumberUtils.parseInt(AppPreferences.getUserInfoPrefs().getString("user_id", "0")));
            color.setEdit_user(0);
            color.setTo_hide(1);
            color.setLock_version(0);
            DaoUtils.getSizeManager().insert(color);
        }

    /**
     * The local insert reads the form fields, so activity.clear() has to come last; a "cylinder"
     * entry is stored in the size table.
     */
    private void onSaved(long id) {
        if (this.type.equals("color")) {
            insertColor(id);
        } else if (this.type.equals("size") || this.type.equals("cylinder")) {
            insertSize(id);
        }
        selectedIds.add(id);
        ToastUtils.showToast(DbLookup.translateOrDefault("Saved successfully", R.string.Saved_successfully));
        activity.clear();
    }

    private void submitColor() {
        Map<String, String> map = new HashMap<>();
        // color_no is sent only while the number field is shown.
        if (activity.isNoLayoutVisible())
            map.put("color_no", activity.getNo());
        map.put("color_name", activity.getName());
        activity.initLoadingDialog();
        activity.showLoadingDialog(DbLookup.translateOrDefault("Saving", R.string.Saving));
        NetManager.post(ApiUrls.getColorInsertUrl(), map, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onSuccess(String s) {
                activity.dismissLoadingDialog();
                BaseRequest request = JsonUtils.fromJson(s, BaseRequest.class);
                if (request != null && request.getStatus() == 1)
                    onSaved(request.getId());
            }
        });
    }

    private void submitSize() {
            // An existing size with the same name is reused instead of being created again
            if (ProductFlags.isProductSizeEnabled()) {
                // When a size with this name is found, no request is sent and no row is inserted.
                // Its id is still collected and the form cleared, just as after a real save.
                Size size = DbLookup.findAnySizeByName(activity.getName());
                if (size != null) {
                    selectedIds.add(size.getId());
                    ToastUtils.showToast(DbLookup.translateOrDefault("Saved successfully", R.string.Saved_successfully));
                    activity.clear();
                    return;
                }
            }
            Map<String, String> map = new HashMap<>();
            if (activity.isNoLayoutVisible())
                map.put("size_no", activity.getNo());
            map.put("size_name", activity.getName());
            activity.initLoadingDialog();
            activity.showLoadingDialog(DbLookup.translateOrDefault("Saving", R.string.Saving));
            NetManager.post(ApiUrls.getSizeInsertUrl(), map, new ResponseCallback() {
                @Override
                public void onError(Throwable e) {
                    activity.dismissLoadingDialog();
                }

                @Override
                public void onSuccess(String s) {
                    activity.dismissLoadingDialog();
                    BaseRequest request = JsonUtils.fromJson(s, BaseRequest.class);
                    // Nothing happens if the response does not parse or the server refuses the
                    // size; the form keeps its input so the user can try again.
                    if (request != null && request.getStatus() == 1)
                        onSaved(request.getId());
                }
            });
        }

    public void save() {
        // Checks run in order (number if shown, then name), and only the first failure is toasted.
        if (activity.isNoLayoutVisible() && TextUtils.isEmpty(activity.getNo())) {
            ToastUtils.showToast(DbLookup.translateOrDefault("Please enter the number", R.string.Please_enter_the_number));
        } else if (TextUtils.isEmpty(activity.getName())) {
            ToastUtils.showToast(DbLookup.translateOrDefault("please_enter_a_name", R.string.please_enter_a_name));
        } else {
            if (type.equals("color")) {
                submitColor();
            } else if (type.equals("size") || type.equals("cylinder")) {
                submitSize();
            }
        }
    }
}
