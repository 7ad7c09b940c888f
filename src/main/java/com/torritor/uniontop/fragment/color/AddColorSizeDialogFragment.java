/*
 * Shows the colour/size picker as a dialog. When the dialog sets up its data, it creates an
 * AddColorSizeFragment and hands it the dialog's own arguments. It then puts that fragment into
 * the frame container, tagged with its simple class name.
 */
package com.torritor.uniontop.fragment.color;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.fragment.BaseDialogFragment;

public class AddColorSizeDialogFragment extends BaseDialogFragment {


    @BindView(R.id.frame)
    View frame;


    private AddColorSizeFragment addColorSizeFragment;

    @Override
    protected void initViewData() {
        attachColorSizeFragment();
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    /**
     * 将新的fragment替换到容器中
     */
    private void attachColorSizeFragment() {
        addColorSizeFragment = new AddColorSizeFragment();
        //2.传递数据
        Bundle args = getArguments();
        // The child reads colorData, sizeData, type and the display flags from this same Bundle,
        // so callers set them on the dialog itself.
        addColorSizeFragment.setArguments(args);
        //3.进行显示
        getChildFragmentManager().beginTransaction().replace(frame.getId(), addColorSizeFragment,  AddColorSizeFragment.class.getSimpleName()).commit();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_add_color_size;
    }
}
