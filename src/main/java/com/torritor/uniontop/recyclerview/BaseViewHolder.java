/*
 * Base row holder whose ButterKnife-annotated view fields are filled from the row view during
 * construction.
 */
package com.torritor.uniontop.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
