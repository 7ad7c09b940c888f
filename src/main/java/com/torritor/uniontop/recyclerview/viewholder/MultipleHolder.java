/*
 * View references for a selectable list row: a container layout, a checkbox and a text label.
 * MultipleHolder_ViewBinding assigns them, and its unbind nulls them.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

public class MultipleHolder extends BaseViewHolder {

    @BindView(R.id.data_layout)
    public RelativeLayout data_layout;

    @BindView(R.id.select_cb)
    public CheckBox select_cb;

    @BindView(R.id.data_tv)
    public TextView data_tv;

    public MultipleHolder(View itemView) {
        super(itemView);
    }

}
