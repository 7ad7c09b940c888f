/*
 * View references for one grid cell: its RelativeLayout container and a text label.
 * ProductAddHolder_ViewBinding fills them, and its unbind nulls them.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

public class ProductAddHolder extends BaseViewHolder {

    @BindView(R.id.grid_layout)
    public RelativeLayout grid_layout;
    @BindView(R.id.no_tv)
    public TextView no_tv;

    public ProductAddHolder(View itemView) {
        super(itemView);
    }
}
