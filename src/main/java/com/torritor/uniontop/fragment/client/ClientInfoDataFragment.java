/*
 * Shows a client's basic and contact details as title and value rows in two containers. initData
 * hands the client id from the arguments to a ClientInfoPresenter. Each onResume empties both
 * containers before asking the presenter to load again. Rows are added through addBasicInfo and
 * addContactInfo, which both build them with createInfoRow from item_client_info_data.
 */
package com.torritor.uniontop.fragment.client;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.client.edit.ClientInfoPresenter;
import com.torritor.uniontop.util.StringUtils;

public class ClientInfoDataFragment extends BaseFragment {

    @BindView(R.id.base_layout)
    LinearLayout base_layout;
    @BindView(R.id.contact_layout)
    LinearLayout contact_layout;

    @BindView(R.id.tv_basic_info_tag)
    TextView tv_basic_info_tag;
    @BindView(R.id.tv_contact_info_tag)
    TextView tv_contact_info_tag;

    /**
     * Set in initView and used by createInfoRow, so rows can be added only after initView has run.
     */
    private LayoutInflater inflater;
    private ClientInfoPresenter presenter;

    @Override
    protected void initData() {
        presenter = new ClientInfoPresenter(this);
        long clientId = getArguments().getLong("id");
        presenter.setClientId(clientId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_info_data;
    }

    @Override
    protected void setLabels() {
        tv_basic_info_tag.setText(DbLookup.translateOrDefault("Essential information", R.string.base_text_info));//基本信息
        tv_contact_info_tag.setText(DbLookup.translateOrDefault("Contact information", R.string.contact_information));//联系信息
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        inflater = LayoutInflater.from(a);

    }

    public void addBasicInfo(String title, String value) {
        View v = createInfoRow(title, value);
        base_layout.addView(v);
    }

    private View createInfoRow(String title, String value) {
        // Inflated with no parent, so the row's root layout attributes are not applied here; the
        // row is attached afterwards by addView.
        View v = inflater.inflate(R.layout.item_client_info_data, null);
        TextView titleView = v.findViewById(R.id.title_tv);
        TextView textView = v.findViewById(R.id.text_tv);

        titleView.setText(title);
        // Values go through StringUtils.toDisplayText, while titles are shown as given.
        textView.setText(StringUtils.toDisplayText(value));
        return v;
    }

    public void addContactInfo(String title, String value) {
        contact_layout.addView(createInfoRow(title, value));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps rows from piling up, since every resume loads the info again and
        // adds a fresh set.
        base_layout.removeAllViews();
        contact_layout.removeAllViews();
        presenter.loadClientInfo();

    }
}
