/*
 * Form screen for adding or editing one customer, backed by ClientEditPresenter and its
 * CompanyForm. initViews reads mode from the intent and sets the title. initData needs that mode:
 * "edit" loads the client by id, "other" applies the configured default customer type, and any
 * other mode offers to restore a draft kept in CacheData. Each EditText writes its text into the
 * presenter's form on change, and pickers return country, city and comments through
 * onActivityResult. Leaving in "add" mode stores a changed form as a draft, other modes ask before
 * discarding changes, and a finished manual update returns the client id to the caller.
 */
package com.torritor.uniontop.activity.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.other.EditActivity;
import com.torritor.uniontop.activity.other.SelectSingleActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.client.edit.ClientEditPresenter;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.config.ClientFactoryFlags;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.CacheDataDao;
import com.torritor.uniontop.database.table.CacheData;
import com.torritor.uniontop.edit.CompanyForm;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.service.SyncListener;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.NumberUtils;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.DialogBuilder;
import com.torritor.uniontop.widget.HintDialog;

public class ClientEditActivity extends BaseActivity {

    @BindView(R.id.title_tv) TextView title_tv;
    @BindView(R.id.submit_tv) TextView submit_tv;
    @BindView(R.id.scrollView) NestedScrollView scrollView;
    @BindView(R.id.no_layout) RelativeLayout no_layout;
    @BindView(R.id.no_et) EditText no_et;
    @BindView(R.id.no_hint_tv) TextView no_hint_tv;
    @BindView(R.id.name_hint_tv) TextView name_hint_tv;
    @BindView(R.id.name_et) EditText name_et;
    @BindView(R.id.tax_et) EditText tax_et;
    @BindView(R.id.iva_et) EditText iva_et;
    @BindView(R.id.client_type_layout) RelativeLayout client_type_layout;
    @BindView(R.id.country_tv) TextView country_tv;
    @BindView(R.id.city_tv) TextView city_tv;
    @BindView(R.id.remind_day_et) EditText remind_day_et;
    @BindView(R.id.remind_money_et) EditText remind_money_et;
    @BindView(R.id.type_rg) RadioGroup type_rg;
    @BindView(R.id.comments_tv) TextView comments_tv;
    @BindView(R.id.contact_et) EditText contact_et;
    @BindView(R.id.mobile_et) EditText mobile_et;
    @BindView(R.id.phone_et) EditText phone_et;
    @BindView(R.id.post_code_et) EditText post_code_et;
    @BindView(R.id.fax_et) EditText fax_et;
    @BindView(R.id.email_et) EditText email_et;
    @BindView(R.id.address_et) EditText address_et;
    @BindView(R.id.wholesale_rb) RadioButton wholesale_rb;
    @BindView(R.id.retail_rb) RadioButton retail_rb;
    @BindView(R.id.sale_rb) RadioButton sale_rb;
    @BindView(R.id.tv_base_info) TextView tv_base_info;
    @BindView(R.id.tv_contact_info) TextView tv_contact_info;
    @BindView(R.id.tv_edit_contact_tag) TextView tv_edit_contact_tag;
    @BindView(R.id.tv_edit_phone_tag) TextView tv_edit_phone_tag;
    @BindView(R.id.tv_edit_mobile_tag) TextView tv_edit_mobile_tag;
    @BindView(R.id.tv_edit_post_code_tag) TextView tv_edit_post_code_tag;
    @BindView(R.id.tv_edit_fax_tag) TextView tv_edit_fax_tag;
    @BindView(R.id.tv_edit_email_tag) TextView tv_edit_email_tag;
    @BindView(R.id.tv_edit_address_tag) TextView tv_edit_address_tag;
    @BindView(R.id.tv_client_edit_name_tag) TextView tv_client_edit_name_tag;
    @BindView(R.id.tv_client_edit_tax_tag) TextView tv_client_edit_tax_tag;
    @BindView(R.id.tv_client_edit_iva_tag) TextView tv_client_edit_iva_tag;
    @BindView(R.id.tv_edit_country_tag) TextView tv_edit_country_tag;
    @BindView(R.id.tv_edit_city_tag) TextView tv_edit_city_tag;
    @BindView(R.id.tv_client_edit_remind_day_tag) TextView tv_client_edit_remind_day_tag;
    @BindView(R.id.tv_client_edit_remind_money_tag) TextView tv_client_edit_remind_money_tag;
    @BindView(R.id.tv_client_edit_type_tag) TextView tv_client_edit_type_tag;
    @BindView(R.id.tv_client_edit_comments_tag) TextView tv_client_edit_comments_tag;
    /**
     * Read from the intent in initViews and compared with "edit", "other" and "add" here, in
     * back() through the presenter, and in the sync listener.
     */
    private String mode;
    /**
     * Read from the intent only when mode is "edit", falling back to 0 when the extra is missing.
     */
    private long editId;
    private ClientEditPresenter editPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.client_edit_activity;
    }

    @Override
    protected void initData() {
        editPresenter = new ClientEditPresenter(this);
        // The presenter must exist before any setCustomerType call below, because that method
        // writes through editPresenter.getClient().
        editPresenter.setMode(mode);

        // 弹出键盘
        ViewUtils.showKeyboard(context, name_et);

        // mode must already have been set by initViews, since it is dereferenced here.
        if (mode.equals("edit")) {
            editPresenter.loadClient(editId);
        } else if (mode.equals("other")) {
            String estType = AppConfigHolder.getConfig().getDefault_detail_type();
            // An empty default type leaves every radio button unchecked and the form's type
            // untouched.
            if (!TextUtils.isEmpty(estType)) {
                setCustomerType(NumberUtils.parseInt(estType));
            }
        } else {
            // Looks up the draft stored under type "new_client" for the current system and user
            // id, the same key back() writes; this branch covers "add" and every mode other than
            // "edit" and "other".
            CacheData cacheData = DaoUtils.getCacheDataManager().getQueryBuilder()
                    .where(CacheDataDao.Properties.Sys_id.eq(AppPreferences.getSysId()))
                    .where(CacheDataDao.Properties.User_id.eq(AppPreferences.getUserId()))
                    .where(CacheDataDao.Properties.Type.eq("new_client"))
                    .unique();
            if (cacheData != null && !StringUtils.isEmpty(cacheData.getCache_json())) {
                // The draft is deleted before it is parsed or offered, so it is offered once:
                // cancelling the dialog, or a draft that parses to null, leaves nothing to restore
                // next time.
                DaoUtils.getCacheDataManager().delete(cacheData);
                final CompanyForm cacheCompany = JsonUtils.fromJson(cacheData.getCache_json(), CompanyForm.class);
                if (cacheCompany != null) {// 进行数据恢复
                    new DialogBuilder(context)
                            .setLayout(R.layout.dialog_restore_data)
                            .setText(R.id.tv_title, DbLookup.translateToCn("last_unsaved_data") + " ?")
                            .setText(R.id.cancel_rtv, DbLookup.translateOrDefault("Cancel", R.string.cancel))
                            .setText(R.id.restore_btn, DbLookup.translateToCn("restore"))
                            .setCancelable(false)
                            .setOnClickListener(R.id.restore_btn, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The presenter receives a new CompanyForm built from the
                                    // cached one, not the cached instance itself.
                                    CompanyForm formClone = new CompanyForm(cacheCompany);
                                    editPresenter.setClient(formClone);
                                    // 更新表单视图
                                    editPresenter.fillView();
                                }
                            })
                            .setOnClickListener(R.id.cancel_rtv, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Declining the restore falls back to the same default
                                    // customer type used when there is no draft.
                                    String estType = AppConfigHolder.getConfig().getDefault_detail_type();
                                    if (!TextUtils.isEmpty(estType)) {
                                        int detailType = NumberUtils.parseInt(estType);
                                        setCustomerType(detailType);
                                    }
                                }
                            })
                            .show();
                } else {
                    String estType = AppConfigHolder.getConfig().getDefault_detail_type();
                    if (!TextUtils.isEmpty(estType)) {
                        setCustomerType(NumberUtils.parseInt(estType));
                    }
                }
            } else {
                String estType = AppConfigHolder.getConfig().getDefault_detail_type();
                if (!TextUtils.isEmpty(estType)) {
                    setCustomerType(NumberUtils.parseInt(estType));
                }
            }
        }

        // Registered after the initial setCustomerType calls above, so only later checks pass
        // through here, mapping wholesale to 1, retail to 2 and other to 3, as setCustomerType
        // does.
        type_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.retail_rb:
                        editPresenter.getClient().setDetailType(2);
                        break;
                    case R.id.sale_rb:
                        editPresenter.getClient().setDetailType(3);
                        break;
                    case R.id.wholesale_rb:
                        editPresenter.getClient().setDetailType(1);
                        break;
                }
            }
        });

        setSyncListener(new SyncListener() {
            @Override
            public void onAutoSyncing() {
                // The close is delayed by 500 ms on a Handler tied to the looper of the thread
                // that calls onAutoSyncing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        editPresenter.close();
                    }
                }, 500);
            }

            @Override
            public void onManualUpdateStart() {

            }

            @Override
            public void onManualSyncFail() {

            }

            @Override
            public void onManualUpdateFinish() {
                // Only non-add modes finish here, and only once the presenter holds a positive
                // client id; the loading indicator is then dismissed and the id goes back through
                // returnResult.
                if (!mode.equals("add")) {
                    if (editPresenter.getClientId() > 0) {
                        dismissLoading();
                        returnResult(editPresenter.getClientId());
                    }

                }
            }

            @Override
            public void onAutoSyncFail() {

            }

            @Override
            public void onAutoUpdateFinish() {

            }
        });
    }

    @Override
    protected void initTexts() {
        tv_contact_info.setText(DbLookup.translateOrDefault("Contact information", R.string.contact_information));
        tv_edit_contact_tag.setText(DbLookup.translateOrDefault("Contacts", R.string.contact));
        tv_edit_mobile_tag.setText(DbLookup.translateOrDefault("Mobilephone", R.string.mobile));
        tv_edit_phone_tag.setText(DbLookup.translateOrDefault("Phone number", R.string.phone_number));
        tv_edit_post_code_tag.setText(DbLookup.translateOrDefault("Zip code", R.string.postcode));

        tv_edit_fax_tag.setText(DbLookup.translateOrDefault("Fax No", R.string.fax));
        tv_edit_email_tag.setText(DbLookup.translateOrDefault("mailbox", R.string.email));
        tv_edit_address_tag.setText(DbLookup.translateOrDefault("Contact address", R.string.address));
        tv_client_edit_comments_tag.setText(DbLookup.translateOrDefault("Note", R.string.beizhu));

        tv_base_info.setText(DbLookup.translateOrDefault("Essential information", R.string.base_information));
        tv_client_edit_name_tag.setText(DbLookup.translateOrDefault("Customer name", R.string.client_name_text));
        tv_client_edit_tax_tag.setText(DbLookup.translateOrDefault("duty paragraph", R.string.client_tax_text));
        // IVA is set as fixed text rather than looked up like the other labels.
        tv_client_edit_iva_tag.setText("IVA");
        tv_edit_country_tag.setText(DbLookup.translateOrDefault("Country", R.string.country));
        tv_edit_city_tag.setText(DbLookup.translateOrDefault("City", R.string.city));
        tv_client_edit_remind_day_tag.setText(DbLookup.translateOrDefault("Dunning days", R.string.remind_day_title));
        tv_client_edit_remind_money_tag.setText(DbLookup.translateOrDefault("Line of credit", R.string.remind_money));
        tv_client_edit_type_tag.setText(DbLookup.translateOrDefault("Customer type", R.string.client_type_text));
        wholesale_rb.setText(DbLookup.translateOrDefault("wholesale", R.string.wholesale));
        retail_rb.setText(DbLookup.translateOrDefault("retail", R.string.retail));
        sale_rb.setText(DbLookup.translateOrDefault("Other", R.string.other_title));

        name_hint_tv.setHint(DbLookup.translateOrDefault("The required", R.string.required_text));
        city_tv.setHint(DbLookup.translateOrDefault("Please select country", R.string.please_select_country));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The customer-type section shows only when isMultiClient is true and the number row only
        // when isAutoClientNo is true; focusInput uses the same flag to pick the field to focus.
        ViewUtils.setVisibleOrGone(client_type_layout, ClientFactoryFlags.isMultiClient());
        ViewUtils.setVisibleOrGone(no_layout, ClientFactoryFlags.isAutoClientNo());

        submit_tv.setText(DbLookup.translateOrDefault("Preservation", R.string.save_text));
        // The extras must be present and carry "mode". Only "edit" gets the edit title and reads
        // id, and every other mode gets the add title.
        Bundle bundle = getIntent().getExtras();
        mode = bundle.getString("mode");
        if (mode.equals("edit")) {
            title_tv.setText(DbLookup.translateOrDefault("Edit customer information", R.string.edit_customer_information));
            editId = bundle.getLong("id", 0);
        } else {
            title_tv.setText(DbLookup.translateOrDefault("New add customers", R.string.add_customer));
        }
    }

    /**
     * Focuses no_et when the number row is shown and name_et otherwise, then scrolls the form back
     * to the top.
     */
    public void focusInput() {
        if (ClientFactoryFlags.isAutoClientNo()) {
            ViewUtils.requestEditFocus(no_et);
        } else {
            ViewUtils.requestEditFocus(name_et);
        }
        scrollView.scrollTo(0, 0);
    }

    @OnClick(R.id.back)
    void back() {
        // A tap that isFastClick reports as too quick is ignored, and the back key is throttled
        // the same way because onBackKey calls this method.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // Uses the presenter's mode, copied from mode in initData, so only "add" leaves without
        // asking.
        if (editPresenter.getMode().equals("add")) {
            //  保存 未保存的数据
            CacheData cacheData = new CacheData();
            CompanyForm company = editPresenter.getClient();
            // A draft is written only when the form changed. Its id is one past
            // DbLookup.getLastCacheDataId(): a last id of 41 gives 42, and insertOrReplace
            // overwrites any row already holding that id. Type "new_client" and the sys and user
            // ids match the query in initData, so the next add screen for the same user finds it.
            if (!editPresenter.isUnchanged() && company != null) {
                cacheData.setId(DbLookup.getLastCacheDataId() + 1L);
                cacheData.setSys_id(NumberUtils.parseLong(AppPreferences.getSysId()));
                cacheData.setUser_id(NumberUtils.parseLong(AppPreferences.getUserId()));
                cacheData.setReal_name(AppPreferences.getRealName());
                cacheData.setSys_url(AppPreferences.getSysUrl());
                cacheData.setBase_sys_url(AppPreferences.getBaseSysUrl());
                cacheData.setSession_id(AppPreferences.getSessionId());
                cacheData.setType("new_client");
                cacheData.setType_id(4L);
                cacheData.setCache_json(JsonUtils.toJson(company));
                DaoUtils.getCacheDataManager().insertOrReplace(cacheData);
            }
            // In add mode the screen closes at once whether or not a draft was written.
            finish();
        } else {
            confirmExit();
        }
    }

    @Override
    protected boolean onBackKey(boolean isOnBackPressed) {
        // The back key takes the same path as the back button: throttling, draft saving or
        // confirmation.
        back();
        return false;
    }

    private void confirmExit() {
        // An unchanged form closes at once; otherwise finish waits for the dialog's confirm
        // button.
        if (editPresenter.isUnchanged()) {
            finish();
        } else {
            // 对话框确认是否离开
            new HintDialog(context).setMessage(DbLookup.translateOrDefault("exit\uff1f", R.string.exit_confirm))
                    .setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a missing Intent stops handling here; any result that carries data is applied.
        if (data == null) {
            return;
        }
        // 7, 28 and 4 are the request codes used by selectCountry, selectCity and selectComments.
        // Country and city ids arrive as long extras and are passed on as strings: 15 becomes
        // "15", and a missing extra becomes "0".
        if (requestCode == 7) {
            editPresenter.updateCountry(data.getLongExtra("data", 0) + "");
        } else if (requestCode == 28) {
            editPresenter.updateCity(data.getLongExtra("data", 0) + "");
        } else if (requestCode == 4) {
            // Comments are stored on the form first and then shown from it, so the label always
            // matches what the form holds.
            editPresenter.getClient().setComments(data.getStringExtra("data"));
            comments_tv.setText(editPresenter.getClient().getComments());
        }
    }

    /**
     * Public setters fill the inputs from outside the activity. Text fields go through
     * setTextAndCursorEnd, while the country and city labels turn null into an empty string.
     */
    public void setNo(String noStr) {
        ViewUtils.setTextAndCursorEnd(no_et, noStr);
    }

    public void setName(String name) {
        ViewUtils.setTextAndCursorEnd(name_et, name);
    }

    public void setTax(String tax) {
        ViewUtils.setTextAndCursorEnd(tax_et, tax);
    }

    public void setIva(String iva) {
        ViewUtils.setTextAndCursorEnd(iva_et, iva);
    }

    public void setCountry(String country) {
        this.country_tv.setText(StringUtils.nullToEmpty(country));
    }

    public void setCity(String city) {
        this.city_tv.setText(StringUtils.nullToEmpty(city));
    }

    public void setRemindDay(String remindDay) {
        ViewUtils.setTextAndCursorEnd(remind_day_et, remindDay);
    }

    public void setRemindMoney(String remindMoney) {
        ViewUtils.setTextAndCursorEnd(remind_money_et, remindMoney);
    }

    /**
     * Values 1, 2 and 3 check the wholesale, retail and other buttons and store that type. Any
     * other value, such as 0, unchecks all three and is still stored on the form as given.
     */
    public void setCustomerType(int value) {
        switch (value) {
            case 1:
                wholesale_rb.setChecked(true);
                editPresenter.getClient().setDetailType(1);
                break;
            case 2:
                retail_rb.setChecked(true);
                editPresenter.getClient().setDetailType(2);
                break;
            case 3:
                sale_rb.setChecked(true);
                editPresenter.getClient().setDetailType(3);
                break;
            default:
                wholesale_rb.setChecked(false);
                retail_rb.setChecked(false);
                sale_rb.setChecked(false);
                editPresenter.getClient().setDetailType(value);
        }
    }

    public void setComments(String comments) {
        comments_tv.setText(comments);
    }

    public void setContact(String contact) {
        ViewUtils.setTextAndCursorEnd(contact_et, contact);
    }

    public void setMobile(String mobile) {
        ViewUtils.setTextAndCursorEnd(mobile_et, mobile);
    }

    public void setPhone(String phone) {
        ViewUtils.setTextAndCursorEnd(phone_et, phone);
    }

    public void setPostCode(String postCode) {
        ViewUtils.setTextAndCursorEnd(post_code_et, postCode);
    }

    public void setFax(String fax) {
        ViewUtils.setTextAndCursorEnd(fax_et, fax);
    }

    public void setEmail(String email) {
        ViewUtils.setTextAndCursorEnd(email_et, email);
    }

    public void setAddress(String address) {
        ViewUtils.setTextAndCursorEnd(address_et, address);
    }

    @OnTextChanged(R.id.no_et)
    void noChanged(Editable s) {
        // The hint shows only while the field is empty: typing one character hides it and deleting
        // it shows it again. The raw text, spaces included, goes to the form.
        ViewUtils.setVisibleOrGone(no_hint_tv, s.toString().length() == 0);
        editPresenter.getClient().setCompNo(s.toString());
    }

    @OnClick(R.id.submit_tv)
    void submit() {
        editPresenter.save();
    }

    @OnTextChanged(R.id.name_et)
    void nameChanged(Editable s) {
        // Same hint rule as the number field, applied to the required name.
        ViewUtils.setVisibleOrGone(name_hint_tv, s.toString().length() == 0);
        editPresenter.getClient().setCompName(s.toString());
    }

    @OnTextChanged(R.id.tax_et)
    void taxChanged(Editable s) {

        editPresenter.getClient().setTaxNo(s.toString());
    }

    @OnTextChanged(R.id.iva_et)
    void ivaChanged(Editable s) {

        editPresenter.getClient().setIva(s.toString());
    }

    @OnClick(R.id.country_tv)
    void selectCountry() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "country");
        startActivityForResult(intent, 7);
    }

    @OnTextChanged(R.id.remind_day_et)
    void remindDayChanged(Editable s) {
        // Remind day and money are stored as the typed strings and are not parsed here.
        editPresenter.getClient().setRemindDay(s.toString());
    }

    @OnTextChanged(R.id.remind_money_et)
    void remindMoneyChanged(Editable s) {
        editPresenter.getClient().setRemindMoney(s.toString());
    }

    @OnTextChanged(R.id.contact_et)
    void contactChanged(Editable s) {
        editPresenter.getClient().setContact(s.toString());
    }

    @OnTextChanged(R.id.mobile_et)
    void mobileChanged(Editable s) {
        editPresenter.getClient().setMobile(s.toString());
    }

    @OnTextChanged(R.id.phone_et)
    void phoneChanged(Editable s) {
        editPresenter.getClient().setPhone(s.toString());
    }

    @OnTextChanged(R.id.post_code_et)
    void postCodeChanged(Editable s) {
        editPresenter.getClient().setPostCode(s.toString());
    }

    @OnTextChanged(R.id.fax_et)
    void faxChanged(Editable s) {
        editPresenter.getClient().setFax(s.toString());
    }

    @OnTextChanged(R.id.email_et)
    void emailChanged(Editable s) {
        editPresenter.getClient().setEmail(s.toString());
    }

    @OnTextChanged(R.id.address_et)
    void addressChanged(Editable s) {
        editPresenter.getClient().setAddress(s.toString());
    }

    @OnClick(R.id.comments_tv)
    void selectComments() {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("type", "comments");
        // The current comments are handed to the editor, and the edited text comes back under
        // request code 4.
        intent.putExtra("data", editPresenter.getClient().getComments());
        startActivityForResult(intent, 4);
    }

    @OnClick(R.id.city_tv)
    void selectCity() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "city");
        // The form's current country id goes to the city picker, and the chosen city comes back
        // under request code 28.
        intent.putExtra("country_id", editPresenter.getClient().getCountryId());
        startActivityForResult(intent, 28);
    }

    /**
     * Sends the id back under the extra "data" with RESULT_OK and closes the screen; the sync
     * listener calls this once a manual update finishes.
     */
    public void returnResult(long id) {
        Intent intent = new Intent();
        intent.putExtra("data", id);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnFocusChange({R.id.name_et, R.id.no_et})
    void etFocusChange(EditText et, boolean hasFocus) {
        // On gaining focus the cursor moves to the end of the name or number text, so a
        // 5-character name puts it at position 5.
        if (hasFocus) et.setSelection(et.getText().toString().length());
    }
}
