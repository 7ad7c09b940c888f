/*
 * Drives the add/edit client form: it keeps the form state in a CompanyForm, copies it into the
 * activity's fields, validates it and posts it to the insert or update endpoint. In edit mode
 * loadClient reads the stored Company from the local database and builds the form from it, and
 * that Company is also the baseline isUnchanged compares against. The mode string, "add" or
 * "edit", must be set before save or isUnchanged are used, since both branch on it. After a
 * successful save a manual sync is started, and add mode clears the form for the next entry.
 */
package com.torritor.uniontop.client.edit;

import android.text.TextUtils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.client.ClientEditActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseRequest;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ClientFactoryFlags;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.edit.CompanyForm;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.SyncScheduler;
import com.torritor.uniontop.util.ToastUtils;

import java.util.Map;
import java.util.TreeMap;

public class ClientEditPresenter extends BasePresenter {

    private ClientEditActivity activity;
    private Company company;
    /**
     * Working copy of the form. bindView starts it empty, loadClient or setClient replace it, and
     * fillView and buildParams read from it.
     */
    private CompanyForm client;

    /**
     * 模式，添加或编辑
     */
    private String mode = "";
    /**
     * 非添加模式下保存成功后，返回的客户ID
     */
    private long clientId;


    /**
     * Detects unsaved input by comparing the JSON of the form with the JSON of a baseline. In edit
     * mode the baseline is the form rebuilt from the loaded Company; otherwise it is a blank form
     * carrying only the configured default customer type. Any field that serializes differently
     * counts as a change.
     */
    public boolean isUnchanged() {
        if (mode.equals("edit")) {
            return JsonUtils.toJson(client).equals(JsonUtils.toJson(new CompanyForm(company)));
        } else {

            CompanyForm fakeClient = new CompanyForm();
            String default_detail_type = AppConfigHolder.getConfig().getDefault_detail_type();
            if (!TextUtils.isEmpty(default_detail_type)) {
                fakeClient.setDetailType(NumberUtils.parseInt(default_detail_type));
            }
            return JsonUtils.toJson(client).equals(JsonUtils.toJson(fakeClient));
        }
    }

    public long getClientId() {
        return clientId;
    }

    /**
     * 获取模式
     * @return 模式，add或edit
     */
    public String getMode() {
        return mode;
    }
    public CompanyForm getClient() {
        return client;
    }

    public ClientEditPresenter(Object view) {
        super(view);
    }


    @Override
    protected void bindView(Object view) {
        this.activity = (ClientEditActivity) view;
        this.client = new CompanyForm();
    }

    public void loadClient(long id) {
        // Looks the client up by primary key. unique() yields null when no row matches, and the
        // form then starts blank.
        company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(id)).unique();
        if (company == null) {
            client = new CompanyForm();
        } else {
            client = new CompanyForm(company);
        }
        fillView();
    }

    public void fillView() {

        // Customer type and customer number are pushed to the view only when the matching feature
        // flag is on, the same flags buildParams checks before sending them.
        if (ClientFactoryFlags.isMultiClient()) {
            activity.setCustomerType(client.getDetailType());
        }

        if (ClientFactoryFlags.isAutoClientNo()) {
            activity.setNo(client.getCompNo());
        }

        activity.setName(client.getCompName());
        activity.setTax(client.getTaxNo());
        activity.setIva(client.getIva());
        // Country and city are stored as district ids and shown as the names DbLookup resolves for
        // them.
        activity.setCountry(DbLookup.getDistrictName(client.getCountryId()));
        activity.setCity(DbLookup.getDistrictName(client.getCityId()));
        activity.setRemindDay(client.getRemindDay());
        activity.setRemindMoney(client.getRemindMoney());

        activity.setContact(client.getContact());
        activity.setMobile(client.getMobile());
        activity.setPhone(client.getPhone());
        activity.setPostCode(client.getPostCode());
        activity.setFax(client.getFax());
        activity.setEmail(client.getEmail());
        activity.setAddress(client.getAddress());
        activity.setComments(client.getComments());
    }

    public void updateCity(String city) {
        // An empty id or "0" is treated as no selection and ignored, so the current city stays.
        if (!TextUtils.isEmpty(city) && !city.equals("0")) {
            client.setCityId(city);
            activity.setCity(DbLookup.getDistrictName(city));
        }
    }

    public void updateCountry(String country) {
        if (!TextUtils.isEmpty(country) && !country.equals("0")) {
            // Choosing a different country invalidates the city, so the city id is reset to "0"
            // and its label cleared before the new country is stored. Picking the same country
            // again keeps the city.
            if (!client.getCountryId().equals(country)) {
                client.setCityId("0");
                activity.setCity("");
            }
            client.setCountryId(country);
            activity.setCountry(DbLookup.getDistrictName(country));
        }
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
    public void setClient(CompanyForm client) {
        this.client = client;
    }

    public void save() {
        // Validation failures show a toast and stop here, without sending a request or showing a
        // loading indicator.
        if (!validate()) return;
        Map<String, String> map = buildParams();
        String url;
        if (mode.equals("edit")) {
            // An update must name the client id and send its lock version, while an insert always
            // sends lock version 0.
            map.put("id", "" + client.getCompanyId());
            url = ApiUrls.getClientUpdateUrl();
            map.put("lock_version", "" + client.getLockVersion());
        } else {
            url = ApiUrls.getClientInsertUrl();
            map.put("lock_version", "" + 0);
        }
        activity.showLoading();
        activity.showLoadingMessage(DbLookup.translateOrDefault("Saving",R.string.saving));
        NetManager.post(url, map, new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                activity.hideLoading();
                BaseRequest rs = JsonUtils.fromJson(data, BaseRequest.class);
                // Only status 1 counts as success. Any other status, or a body that fails to
                // parse, just hides the loader and leaves the form as it is.
                if (rs != null && rs.getStatus() == 1) {
                    close();
                    ToastUtils.showToast(DbLookup.translateOrDefault("Saved successfully",R.string.saved_successfully));

                    // After an add, the form is replaced with a blank one so another client can be
                    // entered. The customer type falls back to the configured default, or to 1
                    // when none is configured.
                    if (mode.equals("add")) {
                        client = new CompanyForm();
                        fillView();

                        String default_detail_type = AppConfigHolder.getConfig().getDefault_detail_type();
                        if (!TextUtils.isEmpty(default_detail_type)) {
                            int defaultDetail = NumberUtils.parseInt(default_detail_type);
                            activity.setCustomerType(defaultDetail);
                        } else {
                            activity.setCustomerType(1);
                        }

                        activity.focusInput();
                    } else {
                        // In edit mode the id from the response is kept for getClientId.
                        clientId = rs.getId();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                activity.hideLoading();
            }
        });
    }

    private boolean validate() {
        StringBuilder sb = new StringBuilder();

        // A detail type of -1 is rejected as an empty customer type.
        if (client.getDetailType() == -1) {
            sb.append(DbLookup.translateOrDefault("Customer type", R.string.customer_type) + DbLookup.translateOrDefault("Can not be empty",R.string.can_not_be_empty) + "\n");
        }

        if (ClientFactoryFlags.isAutoClientNo() && TextUtils.isEmpty(client.getCompNo())){
            sb.append(DbLookup.translateOrDefault("Customer number", R.string.customer_number) + DbLookup.translateOrDefault("Can not be empty", R.string.can_not_be_empty) + "\n");
        }

        if (TextUtils.isEmpty(client.getCompName())) {
            sb.append(DbLookup.translateOrDefault("The customer name cannot be empty",R.string.the_customer_name_cannot_be_empty) + "\n");
        }

        if (!TextUtils.isEmpty(client.getEmail()) && !StringUtils.isValidEmail(client.getEmail())) {
            sb.append(DbLookup.translateOrDefault("Incorrect mailbox format", R.string.incorrect_mailbox_format) + "\n");
        }

        // All messages are collected first, so one toast lists every problem, one per line. trim
        // drops the trailing newline.
        if (!TextUtils.isEmpty(sb)) {
            ToastUtils.showToast(sb.toString().trim());
            return false;
        }
        return true;
    }

    private Map<String, String> buildParams() {
        // TreeMap keeps the parameters in key order.
        Map<String, String> map = new TreeMap<>();

        if (ClientFactoryFlags.isMultiClient()) {
            map.put("detail_type", client.getDetailType() + "");
        }

        if (ClientFactoryFlags.isAutoClientNo()) {
            map.put("comp_no", client.getCompNo());
        }

        map.put("comp_type", client.getType());
        map.put("comp_name", client.getCompName());
        map.put("tax_no", client.getTaxNo());
        map.put("iva", client.getIva());


        map.put("country_id", client.getCountryId());
        // A blank city id is sent as "0", the same value updateCountry uses for no city.
        if (StringUtils.isBlank(client.getCityId())) {
            map.put("city_id", "0");
        } else {
            map.put("city_id", client.getCityId());
        }

        map.put("remind_day", client.getRemindDay());
        map.put("remind_money", client.getRemindMoney());

        map.put("contact", client.getContact());
        map.put("mobile", client.getMobile());
        map.put("phone", client.getPhone());
        map.put("post_code", client.getPostCode());
        map.put("fax", client.getFax());
        map.put("email", client.getEmail());
        map.put("address", client.getAddress());
        map.put("comments", client.getComments());
        map.put("web_url", client.getWebUrl());

        // The editing user comes from the stored preferences, not from the form.
        map.put("edit_user", AppPreferences.getUserId());
        map.put("to_hide", client.getHide()+"");

        return map;
    }

    /**
     * Starts a manual sync with the activity as context. save calls this after every successful
     * request.
     */
    public void close() {
        SyncScheduler.startManualSync(activity);
    }

}
