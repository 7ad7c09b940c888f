/*
 * Shows a list of strings under an anchor view in a modal ListPopupWindow. The adapter, anchor and
 * click handling are set on every show call, so setItems and setOnItemClickListener must come
 * before show. Any later change to them takes effect the next time show is called.
 */
package com.torritor.uniontop.widget;

import android.content.Context;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Drop-down list of text options under an anchor view; picking one calls the listener and closes
 * the list.
 */
public class OptionPopup {

    private final Context context;
    private final ListPopupWindow popupWindow;
    private List<String> items;
    private AdapterView.OnItemClickListener listener;

    public OptionPopup(Context context) {
        this.context = context;
        popupWindow = new ListPopupWindow(context);
        // Modal, so the list holds touch and key focus while it is open.
        popupWindow.setModal(true);
    }

    public OptionPopup setItems(List<String> items) {
        this.items = items;
        return this;
    }

    public OptionPopup setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show(View anchor) {
        // A fresh adapter is built from the current items on each show.
        popupWindow.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        popupWindow.setAnchorView(anchor);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) listener.onItemClick(parent, view, position, id);
                // Closes the list after every pick, whether or not a listener was set.
                popupWindow.dismiss();
            }
        });
        popupWindow.show();
    }
}
