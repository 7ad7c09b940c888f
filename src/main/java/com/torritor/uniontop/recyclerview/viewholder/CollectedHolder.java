/*
 * Holds the views of a swipeable row: client name, paid amount, a type icon, a delete button and
 * the data area. ButterKnife fills the fields through CollectedHolder_ViewBinding.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class CollectedHolder extends BaseViewHolder {

    @BindView(2131231287)
    public SwipeMenuLayout swipe_layout;
    @BindView(2131232133)
    public TextView tv_client_name;
    @BindView(2131232653)
    public TextView tv_paied_money;
    @BindView(2131231077)
    public ImageView iv_collect_type;
    @BindView(2131230772)
    public Button btn_delete;
    /**
     * Declared as a plain View, so it is bound without a cast.
     */
    @BindView(2131230840)
    public View data_layout;

    public CollectedHolder(View view) {
        super(view);
    }
}
