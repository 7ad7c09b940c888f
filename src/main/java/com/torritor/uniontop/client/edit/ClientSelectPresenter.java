/*
 * Pages through locally stored companies of comp type 1 in batches of 20 and pushes the growing
 * list to the attached ClientActivity. The setters only store filter values; they take effect on
 * the next loadCompanies call. Paging state (page, endReached, companies) is cleared by reset or
 * resetAndReload, and each loadCompanies call appends one batch and tells the activity whether
 * more can be loaded.
 */
package com.torritor.uniontop.client.edit;

import android.text.TextUtils;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.client.ClientActivity;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.dao.DistrictDao;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.database.table.District;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ClientSelectPresenter extends BasePresenter {

    /**
     * A value of 0 for detailType or toHide leaves that filter out of the query; toHide starts at
     * 1, so the hidden-flag filter is on until a setter or resetAndReload changes it.
     */
    private int detailType = 0;
    private String compNo = "";
    private String compName = "";
    private String countryName = "";
    private int toHide = 1;
    private ClientActivity activity;

    /**
     * Count of pages already requested; loadCompanies uses it for the offset and then increments
     * it, so it is 1 right after the first page.
     */
    private int page = 0;
    private List<Company> companies;
    private boolean loaded = false;
    /**
     * Set when a batch returns fewer than 20 rows; while true, loadCompanies returns at once.
     */
    private boolean endReached = false;

    @Override
    protected void attachView(Object view) {
        this.activity = (ClientActivity) view;
        companies = new ArrayList<>();
    }
    public void reset() {
        page = 0;
        endReached = false;
        companies = new ArrayList<>();
        activity.setListeners();
    }
    public boolean isLoaded() {
        return loaded;
    }

    public ClientSelectPresenter(Object view) {
        super(view);
    }

    /**
     * A non-empty key matches name or number and replaces the separate compNo and compName
     * filters; all other conditions are combined with AND.
     */
    public void loadCompanies(String key) {
        if (endReached) return;
        loaded = false;
        QueryBuilder builder = DaoUtils.getCompanyManager().getQueryBuilder();
        builder.where(CompanyDao.Properties.Comp_type.eq(1));
        if (detailType != 0) {
            builder.where(CompanyDao.Properties.Detail_type.eq(detailType));
        }

        if (TextUtils.isEmpty(key)) {
            if (!TextUtils.isEmpty(compNo)) {
                builder.where(CompanyDao.Properties.Comp_no.like("%" + StringUtils.escapeLike(compNo) + "%"));
            }
            if (!TextUtils.isEmpty(compName)) {
                builder.where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeLike(compName) + "%"));
            }
        } else {
            builder.whereOr(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeLike(key) + "%"), CompanyDao.Properties.Comp_no.like("%" + StringUtils.escapeLike(key) + "%"));
        }

        if (!TextUtils.isEmpty(countryName)) {
            builder.join(CompanyDao.Properties.Country_id, District.class, DistrictDao.Properties.Id)
                    .where(DistrictDao.Properties.District_name.like("%" + StringUtils.escapeLike(countryName) + "%"));
        }

        if (toHide != 0) {
            builder.where(CompanyDao.Properties.To_hide.eq(toHide));
        }
        // Example: on the third call page is 2, so rows 40 to 59 are read and page becomes 3.
        List<Company> list = builder.offset(page++ * 20).limit(20).list();
        loaded = true;
        activity.enableLoadMore();
        if (list.size() < 20) {
            endReached = true;
            activity.stopRefresh(false);
        } else {
            endReached = false;
            activity.stopRefresh(true);
        }
        // page is 1 here only after the first batch, so an empty first batch clears the shown list
        // and reports that no record exists.
        if (list.isEmpty()) {
            if (page == 1) {
                companies.clear();
                activity.showCompanies(companies);
                ToastUtils.showToast(DbLookup.translateOrDefault("No record exists", R.string.database_no_record) + "！");
            }
            activity.stopRefresh(false);
            return;
        }
        if (page == 1) companies.clear();
        companies.addAll(list);
        activity.showCompanies(companies);
    }

    /**
     * Unlike the field default, toHide becomes 0 here, so the reload ignores the hidden flag.
     */
    public void resetAndReload() {
        detailType = 0;
        compNo = "";
        compName = "";
        countryName = "";
        toHide = 0;
        page = 0;
        companies.clear();
        endReached = false;
        loadCompanies("");
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public void setCompNo(String compNo) {
        this.compNo = compNo;
    }

    public void setToHide(int toHide) {
        this.toHide = toHide;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }
}
