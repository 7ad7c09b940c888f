/*
 * Overrides the four BaseFragment hooks, and each override throws AbstractMethodError whenever it
 * is called, so this fragment supplies no layout, data, text or view setup of its own.
 */
package com.torritor.uniontop.fragment;

import android.os.Bundle;
import android.view.View;

import com.torritor.uniontop.base.BaseFragment;

public class ImageFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initData() {
        throw new AbstractMethodError();
    }

    @Override
    protected void setTextLanguage() {
        throw new AbstractMethodError();
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        throw new AbstractMethodError();
    }
}
