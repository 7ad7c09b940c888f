/*
 * Sizes the header view to five-thirteenths of the screen height in initData and, in initView,
 * sets the header and footer images to one pair when the lower-cased language setting is "en" and
 * to the other pair for any other value.
 */
package com.torritor.uniontop.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.util.ScreenUtils;

public class WelcomeFragment2 extends BaseFragment {

    @BindView(R.id.view)
    View rl_head;
    @BindView(R.id.iv_ad1_head)
    ImageView iv_ad1_head;
    @BindView(R.id.iv_ad1_foot)
    ImageView iv_ad1_foot;

    @Override
    protected int getLayoutId() {
        return 2131427481;
    }

    @Override
    protected void initData() {
        // Integer division runs first: a 1920 px screen gives 1920 / 13 = 147, times 5 = 735 px.
        int height = ScreenUtils.getScreenHeight() / 13 * 5;
        ViewGroup.LayoutParams lp = rl_head.getLayoutParams();
        lp.height = height;
        rl_head.setLayoutParams(lp);
    }

    @Override
    protected void setTextLanguage() {

    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        String lang = AppPreferences.getLangSet2().toLowerCase();
        if ("en".equals(lang)) {
            iv_ad1_head.setImageResource(2131492900);
            iv_ad1_foot.setImageResource(2131492898);
        } else {
            iv_ad1_head.setImageResource(2131492899);
            iv_ad1_foot.setImageResource(2131492897);
        }
    }
}
