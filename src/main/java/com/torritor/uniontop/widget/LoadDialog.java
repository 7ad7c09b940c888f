/*
 * Non-cancelable loading dialog showing an image loaded through Glide and a translated loading
 * text, with its views bound by ButterKnife in onCreate.
 */
package com.torritor.uniontop.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torritor.uniontop.R;
import com.torritor.uniontop.i18n.DbLookup;
import com.bumptech.glide.Glide;

public class LoadDialog extends Dialog {

    @BindView(R.id.loading_iv)
    ImageView loading_iv;
    @BindView(R.id.loading_tv)
    TextView loading_tv;


    private Context context;

    public LoadDialog(@NonNull Context context) {
        super(context, R.style.MMTheme_DataSheet2);
        this.context = context;
    }

    public void closeDialog() {
        cancel();
    }

    /**
     * Works only after onCreate has bound loading_tv, and onCreate resets the text, so call it
     * after the dialog is first shown.
     */
    public void setMessage(String message) {
        loading_tv.setText(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_load);
        ButterKnife.bind(this);
        setCancelable(false);

        Glide.with(context).load(R.drawable.ic_loading_new).into(loading_iv);
        loading_tv.setText(DbLookup.translateOrDefault("Loading", R.string.loading));
    }
}
