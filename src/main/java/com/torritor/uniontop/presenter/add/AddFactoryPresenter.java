/*
 * Collects the fields of a new manufacturer, checks them against the local company table and posts
 * them to the server. The activity passes each field through the setters into one SearchParams
 * object, and the country, city, currency and comments labels are refreshed from the same values.
 * submit runs validate, builds a sorted parameter map with buildParams and posts it. When the
 * server accepts it, the returned id is kept in factoryId and a manual sync is started;
 * notifyResult later hands that id back through finishWithResult. isUnchanged compares the current
 * values with a fresh SearchParams by their JSON form.
 */
package com.torritor.uniontop.presenter.add;

import android.text.TextUtils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.other.AddFactoryActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.bean.BaseRequest;
import com.torritor.uniontop.config.ClientFactoryFlags;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.edit.SearchParams;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.SyncScheduler;
import com.torritor.uniontop.util.ToastUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Presenter for the add-factory form; the field values are kept in a SearchParams object, each
 * setter storing one form field in the property of the same meaning.
 */
public class AddFactoryPresenter extends BasePresenter {
    private AddFactoryActivity activity;
    /**
     * Holds every form value as a string; it is created anew in bindView, so the form starts from
     * SearchParams defaults.
     */
    private SearchParams factory;
    /**
     * Zero until the server accepts a submission; notifyResult returns whatever it holds at that
     * moment.
     */
    private long factoryId;

    public AddFactoryPresenter(Object view) {
        super(view);
    }

    @Override
    protected void bindView(Object view) {
        this.activity = (AddFactoryActivity) view;
        this.factory = new SearchParams();
        // The currency label is filled in from whatever currency id a fresh SearchParams carries.
        this.activity.setCurrencyText(DbLookup.getVisibleCurrencyNo(NumberUtils.parseLong(this.factory.getCurrencyId())));
    }

    public boolean isUnchanged() {
        // Any field that differs from its default makes this false. A field set back to its
        // default value counts as unchanged again, because only the serialized values are
        // compared.
        return JsonUtils.toJson(this.factory).equals(JsonUtils.toJson(new SearchParams()));
    }

    public String getComments() {
        return this.factory.getComments();
    }

    public String getCountryId() {
        return this.factory.getCountryId();
    }

    public void setEmail(String email) {
        this.factory.setEmail(email);
    }

    /**
     * Empty and "0" are ignored, so an unset selection never overwrites a stored value.
     */
    public void setCurrencyId(String currencyId) {
        if (TextUtils.isEmpty(currencyId))
            return;
        if (currencyId.equals("0"))
            return;
        this.factory.setCurrencyId(currencyId);
        this.activity.setCurrencyText(DbLookup.getVisibleCurrencyNo(NumberUtils.parseLong(currencyId)));
    }

    public void setIva(String iva) {
        this.factory.setIva(iva);
    }

    public void setMobile(String mobile) {
        this.factory.setMobile(mobile);
    }

    public void setCountryId(String countryId) {
        if (TextUtils.isEmpty(countryId))
            return;
        if (countryId.equals("0"))
            return;
        // A different country clears the selected city
        if (!this.factory.getCountryId().equals(countryId)) {
            this.factory.setCityId("0");
            this.activity.setCityText("");
        }
        this.factory.setCountryId(countryId);
        this.activity.setCountryText(DbLookup.getDistrictName(countryId));
    }

    public void setCityId(String cityId) {
        if (TextUtils.isEmpty(cityId))
            return;
        if (cityId.equals("0"))
            return;
        this.factory.setCityId(cityId);
        this.activity.setCityText(DbLookup.getDistrictName(cityId));
    }

    public void setRemindDay(String remindDay) {
        this.factory.setRemindDay(remindDay);
    }

    public void setContact(String contact) {
        this.factory.setContact(contact);
    }

    public void setPhone(String phone) {
        this.factory.setPhone(phone);
    }

    public void setPostCode(String postCode) {
        this.factory.setPostCode(postCode);
    }

    public void setFax(String fax) {
        this.factory.setFax(fax);
    }

    public void setAddress(String address) {
        this.factory.setAddress(address);
    }

    public void setComments(String comments) {
        this.factory.setComments(comments);
        this.activity.setCommentsText(comments);
    }

    public void setNo(String no) {
        this.factory.setCompNo(no);
    }

    public void setName(String name) {
        this.factory.setCompName(name);
    }

    private boolean validate() {
        StringBuilder errors = new StringBuilder("");
        // When isAutoFactoryNo is true, the number must be non-empty and is sent. When it is
        // false, the number is not sent, and it only raises an error if a local company already
        // has the same comp_no.
        if (ClientFactoryFlags.isAutoFactoryNo()) {
            if (TextUtils.isEmpty(factory.getCompNo())) {
                errors.append(DbLookup.translateOrDefault("Manufacturer number cannot be empty", R.string.Manufacturer_number_cannot_be_empty) + "\n");
            }
        } else {
            Company c = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Comp_no.eq(factory.getCompNo())).unique();
            if (c != null) {
                errors.append(DbLookup.translateOrDefault("Repeated Manufacturer number", R.string.Repeated_Manufacturer_number) + "\n");
            }
        }
        if (TextUtils.isEmpty(factory.getCompName())) {
            errors.append(DbLookup.translateOrDefault("Manufacturer", R.string.Manufacturer) + DbLookup.translateOrDefault("Can not be empty", R.string.Can_not_be_empty) + "\n");
        } else {
            // Names are compared only with companies of type 2, the same type that buildParams
            // sends.
            Company c = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Comp_name.eq(factory.getCompName())).where(CompanyDao.Properties.Comp_type.eq(2)).unique();
            if (c != null) {
                errors.append(DbLookup.translateOrDefault("Duplicate name of manufacturer", R.string.Duplicate_name_of_manufacturer) + "\n");
            }
        }
        // A currency id of "0" means none is chosen. setCurrencyId never stores "0", so this fires
        // only while the initial value has not been replaced.
        if (factory.getCurrencyId().equals("0")) {
            errors.append(DbLookup.translateOrDefault("Currency cannot be empty", R.string.Currency_cannot_be_empty) + "\n");
        }
        // Every failed check adds a line; all lines are shown in one trimmed toast, and any
        // message makes the result false.
        if (!TextUtils.isEmpty(errors)) {
            ToastUtils.showToast(errors.toString().trim());
            return false;
        } else {
            return true;
        }
    }

    private Map<String, String> buildParams() {
        // TreeMap keeps the keys in alphabetical order, so the parameters are always posted in the
        // same order.
        Map<String, String> params = new TreeMap<>();
        if (ClientFactoryFlags.isAutoFactoryNo()) {
            params.put("comp_no", factory.getCompNo());
        }
        params.put("comp_name", factory.getCompName());
        params.put("comp_type", "2");
        params.put("currency_id", factory.getCurrencyId());
        params.put("iva", factory.getIva());
        params.put("country_id", factory.getCountryId());
        params.put("city_id", factory.getCityId());
        // A remind day of "0" is sent as an empty string instead of zero.
        if (!factory.getRemindDay().equals("0")) {
            params.put("remind_day", factory.getRemindDay());
        } else {
            params.put("remind_day", "");
        }
        params.put("contact", factory.getContact());
        params.put("mobile", factory.getMobile());
        params.put("phone", factory.getPhone());
        params.put("post_code", factory.getPostCode());
        params.put("fax", factory.getFax());
        params.put("email", factory.getEmail());
        params.put("address", factory.getAddress());
        params.put("comments", factory.getComments());
        // The current user id is sent as edit_user; comp_type "2" and to_hide "1" are fixed
        // values.
        params.put("edit_user", AppPreferences.getUserId());
        params.put("to_hide", "1");
        return params;
    }

    public void submit() {
        if (!validate())
            return;

        final Map<String, String> params = buildParams();
        this.activity.initLoadingDialog();
        this.activity.showLoadingDialog(DbLookup.translateOrDefault("Saving", R.string.Saving));
        NetManager.post(ApiUrls.getFactoryInsertUrl(), params, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                AddFactoryPresenter.this.activity.dismissLoadingDialog();
            }

            @Override
            public void onSuccess(String json) {
                AddFactoryPresenter.this.activity.dismissLoadingDialog();
                BaseRequest base = JsonUtils.fromJson(json, BaseRequest.class);
                if ((base == null) || (base.getStatus() != 1)) {
                    AddFactoryPresenter.this.activity.dismissLoadingDialog();
                    return;
                }
                // The id is stored so notifyResult can return it later, once the sync started
                // below is under way.
                AddFactoryPresenter.this.factoryId = base.getId();
                AddFactoryPresenter.this.openFactoryList();
            }
        });
    }

    public void notifyResult() {
        // Returns 0 if called before a submission has been accepted.
        this.activity.finishWithResult(this.factoryId);
    }

    public void openFactoryList() {
        // Starts a manual sync bound to the activity; no list screen is opened in this method.
        SyncScheduler.startManualSync(activity);
    }
}
