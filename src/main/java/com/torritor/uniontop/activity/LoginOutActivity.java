/*
 * Shows a message passed in the starting intent, plus a confirm button that logs the user out
 * through ActivityNavigator. The back key is swallowed, so confirming is the only exit this screen
 * offers.
 */
package com.torritor.uniontop.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.ActivityNavigator;

public class LoginOutActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_out_layout;
    }

    @BindView(R.id.hint_tv)
    TextView hint_tv;
    @BindView(R.id.OK_tv)
    TextView OK_tv;

    @Override
    protected void setupText() {
        OK_tv.setText(DbLookup.translateOrDefault("Confirm", R.string.Confirm));
    }

    /**
     * With no intent extras, the hint keeps the layout's text. With extras but no "info" key,
     * getString returns null and the TextView shows empty text.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            String s = bundle.getString("info");
            hint_tv.setText(s);
        }
    }

    @Override
    protected void initPresenter() {

    }

    // Back is blocked; the user has to confirm.
    @Override
    public void onBackPressed() {

    }

    @OnClick
    void stop() {
        ActivityNavigator.logout(this);
    }
}
