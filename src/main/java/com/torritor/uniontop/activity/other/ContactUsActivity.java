/*
 * Static contact screen. The title and a single multi-line text block are filled from translated
 * labels joined with fixed contact values, and the back button closes the activity.
 */
package com.torritor.uniontop.activity.other;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.i18n.DbLookup;

public class ContactUsActivity extends BaseActivity {

    @BindView(R.id.tv_title_name_base)
    TextView title_tv;
    @BindView(R.id.tv_contact_us_num)
    TextView tv_contact_us_num;
    @BindView(R.id.tv_contact_us_content)
    TextView tv_contact_us_content;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
    }



    /**
     * Only closes the screen; no result is set for the caller.
     */
    @OnClick({R.id.ib_title_back_base})
    public void back() {
        finish();
    }

    /**
     * Four lines are built into one string, each a translated label followed by ": " and its
     * value, separated by newlines. The lint suppression covers this concatenation passed to
     * setText.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initTexts() {
        title_tv.setText(DbLookup.translateOrDefault("Contact us",R.string.Contact_us));
        tv_contact_us_num.setText(DbLookup.translateOrDefault("URL",R.string.URL) + ": www.company.example\n" +
                DbLookup.translateOrDefault("Fax number",R.string.Fax_number) + ": 0086 0000-5550100\n" +
                DbLookup.translateOrDefault("Tel",R.string.Tel) + ": 0086 0000-5550100\n" +
                DbLookup.translateOrDefault("Mobilephone",R.string.Mobilephone) + ": 0086 010000000000");
    }

}
