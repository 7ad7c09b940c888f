/*
 * View references for one industry-type list row: its container, a picture, a name label and a
 * right-hand line image. IndustryTypeHolder_ViewBinding assigns these fields, and its unbind
 * resets them to null.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;

public class IndustryTypeHolder extends BaseViewHolder {

    @BindView(R.id.rl_industry_type)
    public RelativeLayout rl_industry_type;
    @BindView(R.id.iv_industry_pic)
    public ImageView iv_industry_pic;
    @BindView(R.id.tv_industry_name)
    public TextView tv_industry_name;
    @BindView(R.id.iv_right_line)
    public ImageView iv_right_line;

    public IndustryTypeHolder(View itemView) {
        super(itemView);
    }
}
