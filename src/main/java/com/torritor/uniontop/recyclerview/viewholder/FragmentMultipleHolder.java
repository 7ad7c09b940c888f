/*
 * Holds references to the views of one list row that combines a selection checkbox, a text label,
 * a default marker, a sort icon and a swipe layout with edit and delete labels. The fields start
 * null. FragmentMultipleHolder_ViewBinding fills them in from the row's view, and its unbind sets
 * them back to null.
 */
package com.torritor.uniontop.recyclerview.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.widget.SwipeMenuLayout;

public class FragmentMultipleHolder extends BaseViewHolder {

    @BindView(R.id.data_layout)
    public RelativeLayout data_layout;

    @BindView(R.id.select_cb)
    public CheckBox select_cb;

    @BindView(R.id.data_tv)
    public TextView data_tv;

    @BindView(R.id.tv_default)
    public TextView tv_default;

    @BindView(R.id.ic_sort)
    public ImageView ic_sort;

    @BindView(R.id.select_multiple_layout)
    public LinearLayout select_multiple_layout;

    @BindView(R.id.swipe_layout)
    public SwipeMenuLayout swipe_layout;

    @BindView(R.id.tv_edit)
    public TextView tv_edit;

    @BindView(R.id.tv_delete)
    public TextView tv_delete;

    @BindView(R.id.tv_already_in_the_end)
    public TextView tv_already_in_the_end;


    /**
     * Only passes the row view to BaseViewHolder. The view lookups happen in the binding class,
     * not here.
     */
    public FragmentMultipleHolder(View itemView) {
        super(itemView);
    }
}
