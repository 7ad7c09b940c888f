/*
 * Shows the user agreement and privacy policy in a WebView, with the status bar tinted white.
 * initContent loads the English page when the stored language code is "en", and the other page
 * otherwise.
 */
package com.torritor.uniontop.activity.other;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.ResourceHelper;
import com.jaeger.library.StatusBarUtil;

public class PrivatePolicyActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView tv_title_name;
    @BindView(R.id.webView)
    WebView webView;

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_policy;
    }

    @Override
    protected void afterViews() {

    }

    @Override
    protected void applyTranslations() {
        tv_title_name.setText(DbLookup.translateOrDefault("user_agreement_and_privacy_policy", R.string.user_agreement_and_privacy_policy));
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceHelper.getColor2(R.color.white), 0);
        // The code is lower-cased and compared whole, so "EN" gets the English page but "en_US" or
        // an empty code gets the other one.
        if ("en".equals(AppPreferences.getLangSet2().toLowerCase())) {
            webView.loadUrl("https://www.company.example/en_privacy.htm");
        } else {
            webView.loadUrl("https://www.company.example/Privacy.html");
        }
    }
}
