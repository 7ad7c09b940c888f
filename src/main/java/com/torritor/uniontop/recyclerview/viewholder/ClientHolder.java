/*
 * Holds the name, phone and data-layout views of one row; ButterKnife fills the public fields from
 * their @BindView ids through ClientHolder_ViewBinding.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.recyclerview.BaseViewHolder;

public class ClientHolder extends BaseViewHolder {


    @BindView(2131232133)
    public TextView name_tv;
    @BindView(2131232138)
    public TextView phone_tv;
    @BindView(2131231279)
    public RelativeLayout data_layout;

    public ClientHolder(View view) {
        super(view);
    }
}
