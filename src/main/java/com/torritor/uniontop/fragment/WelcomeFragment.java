/*
 * Shows one of five pages chosen by the position argument: initData sizes a spacer view from the
 * screen shape, then sets a background and a foreground picture picked by position and by whether
 * the saved language is English. Only position 5 reveals the start button, whose click sets the
 * FirstBlood preference to false, opens LoginActivity and finishes the host activity.
 */
package com.torritor.uniontop.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.LoginActivity;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.util.ActivityNavigator;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.ImageLoader;
import com.torritor.uniontop.util.ScreenUtils;

public class WelcomeFragment extends BaseFragment {

    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.iv_pic_bg)
    ImageView iv_pic_bg;
    @BindView(R.id.iv_start)
    ImageView iv_start;
    @BindView(R.id.view)
    View view;

    @Override
    protected int getLayoutId() {
        return 2131427480;
    }

    @Override
    protected void initData() {
        // screenWidth / 9 * 16 divides first in integers: width 1080 gives 1920. A 1080x1920
        // screen gets 30 dp; a 1080x2340 screen gets (2340 - 1920) / 2 + 30 dp, that is 210 px
        // plus 30 dp.
        int height = ScreenUtils.getScreenHeight() <= ScreenUtils.getScreenWidth() / 9 * 16 ? DimensionUtils.dpToPx(30) : (ScreenUtils.getScreenHeight() - ScreenUtils.getScreenWidth() / 9 * 16) / 2 + DimensionUtils.dpToPx(30);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);

        // getArguments() must be non-null; a missing position key reads as 0, which matches no
        // case and leaves both pictures unset.
        int position = getArguments().getInt("position");
        // Lower-casing lets any case of "en" pick the English images; every other value gets the
        // other set.
        String lang = AppPreferences.getLangSet2().toLowerCase();
        switch (position) {
            case 1:
                iv_pic_bg.setImageResource(2131492952);
                if ("en".equals(lang)) {
                    ImageLoader.load(getActivity(), 2131492902, iv_pic);
                } else {
                    ImageLoader.load(getActivity(), 2131492901, iv_pic);
                }
                break;
            case 2:
                iv_pic_bg.setImageResource(2131492953);
                if ("en".equals(lang)) {
                    ImageLoader.load(getActivity(), 2131492904, iv_pic);
                } else {
                    ImageLoader.load(getActivity(), 2131492903, iv_pic);
                }
                break;
            case 3:
                iv_pic_bg.setImageResource(2131492954);
                if ("en".equals(lang)) {
                    ImageLoader.load(getActivity(), 2131492906, iv_pic);
                } else {
                    ImageLoader.load(getActivity(), 2131492905, iv_pic);
                }
                break;
            case 4:
                iv_pic_bg.setImageResource(2131492955);
                if ("en".equals(lang)) {
                    ImageLoader.load(getActivity(), 2131492908, iv_pic);
                } else {
                    ImageLoader.load(getActivity(), 2131492907, iv_pic);
                }
                break;
            case 5:
                // Only this case sets the start button visible and gives it an image.
                iv_start.setVisibility(View.VISIBLE);
                iv_pic_bg.setImageResource(2131492956);
                if ("en".equals(lang)) {
                    iv_start.setImageResource(2131493064);
                    ImageLoader.load(getActivity(), 2131492910, iv_pic);
                } else {
                    iv_start.setImageResource(2131493063);
                    ImageLoader.load(getActivity(), 2131492909, iv_pic);
                }
                break;
        }
    }

    @Override
    protected void setTextLanguage() {

    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {

    }

    @OnClick(R.id.iv_start)
    void startLoginActivity() {
        AppPreferences.setFirstBlood(false);
        ActivityNavigator.startActivity(getActivity(), LoginActivity.class);
        getActivity().finish();
    }
}
