/*
 * Form screen for adding a manufacturer, where every edit goes into an AddFactoryPresenter that
 * holds the draft and submits it. Typed fields are forwarded one by one through the @OnTextChanged
 * methods. City, country, currency and comments are chosen in other activities and come back
 * through onActivityResult, matched by request code. Sync progress reported to the SyncListener
 * set in initData calls into the presenter or shows a failure toast. Leaving by the title back
 * button or by system back both go through confirmExit, which asks before dropping a changed
 * draft. presenter is created in initData, so the handlers here assume initData has already run.
 */
package com.torritor.uniontop.activity.other;

import com.torritor.uniontop.R;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.config.ClientFactoryFlags;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.presenter.add.AddFactoryPresenter;
import com.torritor.uniontop.service.SyncListener;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.HintDialog;

public class AddFactoryActivity extends BaseActivity {
    @BindView(R.id.tv_title_name_base)
    TextView title_tv;
    @BindView(R.id.name_hint_tv)
    TextView name_hint_tv;
    @BindView(R.id.no_hint_tv)
    TextView no_hint_tv;
    /**
     * These show the chosen city, country and currency, and the comments, as set by the setter
     * methods below.
     */
    @BindView(R.id.tv_factory_add_city)
    TextView city_tv;
    @BindView(R.id.tv_factory_add_country)
    TextView country_tv;
    @BindView(R.id.tv_factory_add_currency)
    TextView currency_tv;
    @BindView(R.id.tv_factory_add_comments)
    TextView comments_tv;

    @BindView(R.id.tv_title_more)
    TextView submit_tv;
    /**
     * Row for the manufacturer number; initView hides it when numbers are assigned automatically.
     */
    @BindView(R.id.rl_manufacturer_basic_attributes_number)
    RelativeLayout no_layout;

    //base text view
    @BindView(R.id.tv_manufacturer_basic_attributes_tag)
    TextView tv_manufacturer_basic_attributes_tag;
    @BindView(R.id.tv_factory_add_no_tag)
    TextView tv_factory_add_no_tag;
    @BindView(R.id.tv_factory_add_name_tag)
    TextView tv_factory_add_name_tag;
    @BindView(R.id.tv_factory_add_currency_tag)
    TextView tv_factory_add_currency_tag;
    @BindView(R.id.tv_factory_add_country_tag)
    TextView tv_factory_add_country_tag;
    @BindView(R.id.tv_factory_add_city_tag)
    TextView tv_factory_add_city_tag;
    @BindView(R.id.tv_factory_add_remind_day_tag)
    TextView tv_factory_add_remind_day_tag;
    //contact text view
    @BindView(R.id.tv_supplier_contact_attributes_tag)
    TextView tv_supplier_contact_attributes_tag;
    @BindView(R.id.tv_factory_add_contact_tag)
    TextView tv_factory_add_contact_tag;
    @BindView(R.id.tv_factory_add_mobile_tag)
    TextView tv_factory_add_mobile_tag;
    @BindView(R.id.tv_factory_add_phone_tag)
    TextView tv_factory_add_phone_tag;
    @BindView(R.id.tv_factory_add_post_code_tag)
    TextView tv_factory_add_post_code_tag;
    @BindView(R.id.tv_factory_add_fax_tag)
    TextView tv_factory_add_fax_tag;
    @BindView(R.id.tv_factory_add_email_tag)
    TextView tv_factory_add_email_tag;
    @BindView(R.id.tv_factory_add_address_tag)
    TextView tv_factory_add_address_tag;
    @BindView(R.id.tv_factory_add_comments_tag)
    TextView tv_factory_add_comments_tag;

    private AddFactoryPresenter presenter;

    @Override
    protected int getLayoutId() {
        return 2131427357;
    }

    @Override
    protected void initTexts() {
        title_tv.setText(DbLookup.translateOrDefault("New manufactor", 2131624460));
        submit_tv.setText(DbLookup.translateOrDefault("Preservation", 2131624645));

        tv_manufacturer_basic_attributes_tag.setText(DbLookup.translateOrDefault("Manufacturer base attribute", 2131624413));
        tv_factory_add_no_tag.setText(DbLookup.translateOrDefault("Manufacturer number", 2131624416));
        tv_factory_add_name_tag.setText(DbLookup.translateOrDefault("Manufacturer", 2131624412));
        tv_factory_add_currency_tag.setText(DbLookup.translateOrDefault("Currency", 2131624167));
        tv_factory_add_country_tag.setText(DbLookup.translateOrDefault("Country", 2131624145));
        tv_factory_add_city_tag.setText(DbLookup.translateOrDefault("City", 2131624095));
        tv_factory_add_remind_day_tag.setText(DbLookup.translateOrDefault("Repayment Days", 2131624753));

        tv_supplier_contact_attributes_tag.setText(DbLookup.translateOrDefault("Manufacturer contact attribute", 2131624415));
        tv_factory_add_contact_tag.setText(DbLookup.translateOrDefault("Contacts", 2131624137));
        tv_factory_add_mobile_tag.setText(DbLookup.translateOrDefault("Mobilephone", 2131624432));
        tv_factory_add_phone_tag.setText(DbLookup.translateOrDefault("Phone number", 2131624590));

        tv_factory_add_post_code_tag.setText(DbLookup.translateOrDefault("Zip code", 2131625077));
        tv_factory_add_fax_tag.setText(DbLookup.translateOrDefault("Fax No", 2131624305));
        tv_factory_add_email_tag.setText(DbLookup.translateOrDefault("mailbox", 2131624411));
        tv_factory_add_address_tag.setText(DbLookup.translateOrDefault("Contact address", 2131624132));
        tv_factory_add_comments_tag.setText(DbLookup.translateOrDefault("Note", 2131624513));

        // Hints on the two required entries; noChanged and nameChanged hide them once text is
        // present.
        no_hint_tv.setHint(DbLookup.translateOrDefault("The required", 2131624937));
        name_hint_tv.setHint(DbLookup.translateOrDefault("The required", 2131624937));
        // The city hint asks for a country first; selectCity sends the presenter's current country
        // id with its request.
        city_tv.setHint(DbLookup.translateOrDefault("Please select country", 2131624624));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // With automatic numbering on, the row is GONE, so the user never types a number.
        ViewUtils.setVisibleOrGone(no_layout, !ClientFactoryFlags.isAutoFactoryNo());
    }

    @Override
    protected void initData() {
        presenter = new AddFactoryPresenter(this);
        // Each sync callback maps to one reaction: opening the factory list, notifying the
        // presenter of a result, or a failure toast. The two callbacks left empty ignore those
        // events.
        setSyncListener(new SyncListener() {
            @Override
            public void onAutoSyncing() {
                // The 500 ms delay defers opening the factory list until after this callback has
                // returned, rather than doing it inside it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.openFactoryList();
                    }
                }, 500);
            }

            @Override
            public void onManualUpdateStart() {

            }

            @Override
            public void onManualSyncFail() {
                ToastUtils.showToast(DbLookup.translateOrDefault("Update failed, please synchronize manually", 2131625023));
            }

            @Override
            public void onManualUpdateFinish() {
                // The presenter is told about the result only when a manual update finishes.
                presenter.notifyResult();
            }

            @Override
            public void onAutoSyncFail() {
                ToastUtils.showToast(DbLookup.translateOrDefault("Update failed, please synchronize manually", 2131625023));
            }

            @Override
            public void onAutoUpdateFinish() {

            }
        });
    }

    /**
     * Returns the given id to the caller under "data" with RESULT_OK.
     */
    public void finishWithResult(long id) {
        Intent intent = new Intent();
        intent.putExtra("data", id);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void setCityText(String name) {
        city_tv.setText(StringUtils.safeText(name));
    }

    public void setCountryText(String name) {
        country_tv.setText(StringUtils.safeText(name));
    }

    public void setCurrencyText(String name) {
        currency_tv.setText(StringUtils.safeText(name));
    }

    /**
     * Comments are shown exactly as passed in, while city, country and currency pass through
     * StringUtils.safeText first.
     */
    public void setCommentsText(String comments) {
        comments_tv.setText(comments);
    }

    @OnClick
    void back() {
        confirmExit();
    }

    private void confirmExit() {
        // An untouched draft closes at once; only a changed one prompts.
        if (presenter.isUnchanged()) {
            finish();
            return;
        }
        // Only the dialog's confirm button finishes the screen; otherwise it stays open with the
        // draft unchanged.
        new HintDialog(context)
                .setMessage(DbLookup.translateOrDefault("exit？", 2131624291))
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected boolean handleBack(boolean isFocused) {
        // System back takes the same exit check as the title back button; the check runs before
        // the base class's result is returned.
        confirmExit();
        return super.handleBack(isFocused);
    }

    @OnClick
    void submit() {
        presenter.submit();
    }

    @OnClick
    void selectCity() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "city");
        // The presenter's current country id is sent along with the city request.
        intent.putExtra("country_id", presenter.getCountryId());
        // The request code 28 marks a city result in onActivityResult, where 7, 29 and 4 likewise
        // mark country, currency and comments.
        startActivityForResult(intent, 28);
    }

    @OnClick
    void selectCountry() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "country");
        startActivityForResult(intent, 7);
    }

    @OnClick
    void selectCurrency() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "factory_currency");
        startActivityForResult(intent, 29);
    }

    @OnClick
    void selectComments() {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("type", "comments");
        // Sends the current comments under "data" with the edit request.
        intent.putExtra("data", presenter.getComments());
        startActivityForResult(intent, 4);
    }

    @OnTextChanged
    void noChanged(Editable s) {
        // The hint tracks emptiness on each change: typing "A" hides it, and deleting back to ""
        // shows it again. The raw text, untrimmed, goes to the presenter.
        ViewUtils.setVisibleOrGone(no_hint_tv, s.toString().length() == 0);
        presenter.setNo(s.toString());
    }

    @OnTextChanged
    void nameChanged(Editable s) {
        ViewUtils.setVisibleOrGone(name_hint_tv, s.toString().length() == 0);
        presenter.setName(s.toString());
    }

    /**
     * The remaining handlers forward the text as a string with no checks here; any parsing or
     * validation is left to the presenter.
     */
    @OnTextChanged
    void remindDayChanged(Editable s) {
        presenter.setRemindDay(s.toString());
    }

    @OnTextChanged
    void faxChanged(Editable s) {
        presenter.setFax(s.toString());
    }

    @OnTextChanged
    void emailChanged(Editable s) {
        presenter.setEmail(s.toString());
    }

    @OnTextChanged
    void addressChanged(Editable s) {
        presenter.setAddress(s.toString());
    }

    @OnTextChanged
    void mobileChanged(Editable s) {
        presenter.setMobile(s.toString());
    }

    @OnTextChanged
    void contactChanged(Editable s) {
        presenter.setContact(s.toString());
    }

    @OnTextChanged
    void ivaChanged(Editable s) {
        presenter.setIva(s.toString());
    }

    @OnTextChanged
    void phoneChanged(Editable s) {
        presenter.setPhone(s.toString());
    }

    @OnTextChanged
    void postCodeChanged(Editable s) {
        presenter.setPostCode(s.toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, such as from a picker that closed without setting a result, is ignored.
        if (data == null) return;
        if (requestCode == 29) {
            // Ids arrive as longs and are stored as strings, so 42 becomes "42", and a result
            // without the extra yields "0".
            presenter.setCurrencyId(data.getLongExtra("data", 0) + "");
        } else if (requestCode == 7) {
            presenter.setCountryId(data.getLongExtra("data", 0) + "");
        } else if (requestCode == 28) {
            presenter.setCityId(data.getLongExtra("data", 0) + "");
        } else if (requestCode == 4) {
            presenter.setComments(data.getStringExtra("data"));
        }
    }
}
