/*
 * Reads one client from the local database and feeds its fields to the info fragment as labelled
 * rows, basic details first and then contact details. setClientId must be called before
 * loadClientInfo, and when no row has that id nothing is added. Labels come from DbLookup
 * translations with English fallbacks, and country and city ids are turned into district names.
 */
package com.torritor.uniontop.client.edit;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BasePresenter;
import com.torritor.uniontop.config.ClientFactoryFlags;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CompanyDao;
import com.torritor.uniontop.database.table.Company;
import com.torritor.uniontop.fragment.client.ClientInfoDataFragment;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.StringUtils;

public class ClientInfoPresenter extends BasePresenter {

    private ClientInfoDataFragment fragment;
    private Company company;
    private long clientId;

    public ClientInfoPresenter(Object view) {
        super(view);
    }

    @Override
    protected void bindView(Object view) {
        this.fragment = (ClientInfoDataFragment) view;
    }

    public void loadClientInfo() {
        // The lookup is by primary key, so at most one row is expected. unique() gives null when
        // there is none.
        company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(clientId)).unique();
        if (company == null) {
            return;
        }

        // The customer-type row appears only when multiple client types are enabled.
        if (ClientFactoryFlags.isMultiClient()) {
            // Detail types 1, 2 and 3 map to wholesale, retail and other. Any other value still
            // adds the row, with an empty value.
            switch (company.getDetail_type()) {
                case 1:
                    fragment.addBasicInfo(DbLookup.translateOrDefault("Customer type", R.string.customer_type), DbLookup.translateOrDefault("wholesale", R.string.wholesale));
                    break;
                case 2:
                    fragment.addBasicInfo(DbLookup.translateOrDefault("Customer type", R.string.customer_type), DbLookup.translateOrDefault("retail",R.string.retail));
                    break;
                case 3:
                    fragment.addBasicInfo(DbLookup.translateOrDefault("Customer type", R.string.customer_type), DbLookup.translateOrDefault("Other", R.string.other));
                    break;
                default:
                    fragment.addBasicInfo(DbLookup.translateOrDefault("Customer type", R.string.customer_type), "");
                    break;
            }
        }

        // Customer number is shown only when the auto client number flag is on, the same flag the
        // edit form checks.
        if (ClientFactoryFlags.isAutoClientNo()) {
            fragment.addBasicInfo(DbLookup.translateOrDefault("Customer number", R.string.customer_number), company.getComp_no());
        }
        fragment.addBasicInfo(DbLookup.translateOrDefault("Customer name", R.string.customer_name), company.getComp_name());
        fragment.addBasicInfo(DbLookup.translateOrDefault("duty paragraph", R.string.duty_paragraph), company.getTax_no());
        // The IVA and E-mail labels are fixed text and are not translated.
        fragment.addBasicInfo("IVA", company.getIva());
        fragment.addBasicInfo(DbLookup.translateOrDefault("Country", R.string.country), DbLookup.getDistrictName(company.getCountry_id()));
        fragment.addBasicInfo(DbLookup.translateOrDefault("City", R.string.city), DbLookup.getDistrictName(company.getCity_id()));
        fragment.addBasicInfo(DbLookup.translateOrDefault("Dunning days", R.string.dunning_days), company.getRemind_day());
        // The credit line is the only value formatted as money. The dunning days value above is
        // shown as stored.
        fragment.addBasicInfo(DbLookup.translateOrDefault("Line of credit", R.string.line_of_credit), StringUtils.formatMoney(company.getRemind_money()));


        // Contact rows go to a separate section of the fragment through addContactInfo, in the
        // order listed here.
        fragment.addContactInfo(DbLookup.translateOrDefault("Contacts", R.string.contacts), company.getContact());
        fragment.addContactInfo(DbLookup.translateOrDefault("Mobilephone", R.string.mobile_phone), company.getMobile());
        fragment.addContactInfo(DbLookup.translateOrDefault("Phone number", R.string.phone_number), company.getPhone());
        fragment.addContactInfo(DbLookup.translateOrDefault("Zip code", R.string.post_code), company.getPost_code());
        fragment.addContactInfo(DbLookup.translateOrDefault("Fax No", R.string.fax_no), company.getFax());
        fragment.addContactInfo("E-mail", company.getEmail());
        fragment.addContactInfo(DbLookup.translateOrDefault("Contact address", R.string.contact_address), company.getAddress());
        fragment.addContactInfo(DbLookup.translateOrDefault("Note", R.string.note), company.getComments());

    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

}
