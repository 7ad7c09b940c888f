/*
 * Hosts AddColorSizeFragment for a color or size list. It passes the launching intent's extras on
 * as the fragment's arguments and sets the screen title from the "show_color_only" and
 * "show_size_only" extras. The back button normally closes the screen, but in size-only mode it
 * first checks the nested size fragment's handler and may refresh that list instead of closing.
 */
package com.torritor.uniontop.activity.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.fragment.color.AddColorSizeFragment;
import com.torritor.uniontop.fragment.color.ColorSizeFragment;
import com.torritor.uniontop.util.ColorHelper;
import com.jaeger.library.StatusBarUtil;

public class ColorSizeActivity extends BaseActivity {

    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.tv_title_name_base)
    TextView tv_title_name;

    /**
     * Created in initViews and read by back() to reach the nested size fragment through its child
     * fragment manager.
     */
    private AddColorSizeFragment fragment;

    /**
     * Back treats a missing extras bundle as not size-only. In size-only mode it also expects the child fragment
     * tagged "ColorSizeFragment_Size" to be present.
     */
    @OnClick(R.id.ib_title_back_base)
    void back() {
        if (getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getExtras().getString("show_size_only"))) {
            ColorSizeFragment sizeFragment = (ColorSizeFragment) fragment.getChildFragmentManager().findFragmentByTag("ColorSizeFragment_Size");
            // message 1099 still queued: drop it and refresh the list instead of closing
            if (sizeFragment.getHandler().hasMessages(1099)) {
                // removeCallbacksAndMessages(null) clears every pending message and callback on
                // that handler, not only message 1099.
                sizeFragment.getHandler().removeCallbacksAndMessages(null);
                sizeFragment.refreshData(true, false, false);
                return;
            } else {
                finish();
            }
        }
        // Any path that did not return above ends here.
        finish();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initTexts() {
        // When both extras are non-empty, the size title wins because it is set last.
        if (getIntent().getExtras() != null) {
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("show_color_only")))
                tv_title_name.setText(DbLookup.translateToCn("color_list"));
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("show_size_only")))
                tv_title_name.setText(DbLookup.translateToCn("size_list"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_color_size;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ColorHelper.getColor3(R.color.color_tag7), 0);
        fragment = new AddColorSizeFragment();
        // The fragment receives the same extras bundle, possibly null, so it sees the same
        // show-only flags as the title logic.
        fragment.setArguments(getIntent().getExtras());
        // The fragment is also registered under the tag "AddColorSizeFragment", but back() reaches
        // it through the field rather than the tag.
        getSupportFragmentManager().beginTransaction().replace(frame.getId(), fragment, "AddColorSizeFragment").commit();

    }
}
