/*
 * Lists color or size group names, with the kind chosen by the type string. Each name shows as a
 * label that turns into an edit box on tap, but only when the user's permission for that type
 * includes update. Edits change the item's name in place and go to OnSortItemListener as renames.
 * The delete icon reports the item and its bound position. isDuplicate marks names that clash with
 * another row, ignoring case and surrounding spaces.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.events.classlevel.ViewState;
import com.torritor.uniontop.recyclerview.BaseListAdapter;
import com.torritor.uniontop.recyclerview.BaseViewHolder;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品颜色和尺码排序适配器
 */

public class SortListAdapter
        extends BaseListAdapter<ViewState, SortListAdapter.SortListHolder> {

    public OnSortItemListener listener;

    /**
     * Only group_color and group_size allow editing; any other value leaves every row read-only.
     */
    private String type;

    public SortListAdapter(Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    public List<ViewState> getItems() {
        // Returns a new empty list instead of null, so callers can loop before setItems; adding to
        // this list adds no rows.
        if (items == null) {
            return new ArrayList<>();
        }
        return super.getItems();
    }

    @Override
    protected void bindItem(final SortListHolder holder, final ViewState item, final int position) {
        // The tag holds the watcher from this holder's previous bind, which is removed first;
        // otherwise later typing would also run the old watcher and rename the item this holder
        // showed before it was recycled.
        if (holder.et_sort_list.getTag() instanceof TextWatcher) {
            holder.et_sort_list.removeTextChangedListener((TextWatcher) holder.et_sort_list.getTag());
        }

        // The text is set before the new watcher is attached, so binding itself reports no rename.
        holder.et_sort_list.setText(item.getName());
        holder.tv_sort_list.setText(item.getName());

        // A duplicate mark shows only when the name differs from the original name. An unchanged
        // name is never flagged, even if it collides.
        if (!item.getOriginalName().equals(item.getName()) && isDuplicate(position, item.getName())) {
            holder.tv_sort_list.setBackgroundResource(R.drawable.edit_bg);
            holder.tv_sort_list.setPadding(DimensionUtils.dpToPx(10), 0, 0, 0);
        } else {
            holder.tv_sort_list.setBackground(null);
            holder.tv_sort_list.setPadding(0, 0, 0, 0);
        }

        boolean editAble = false;
        // Editing needs the permission list for this adapter's type to contain update.
        if("group_color".equals(type) && AppConfigHolder.getPurview().getColor().contains("update")) {
            //颜色分组权限
            editAble = true;
        }else if("group_size".equals(type) && AppConfigHolder.getPurview().getSize().contains("update")){
            //尺码分组权限
            editAble = true;
        }

        // The delete icon is shown only for editable rows.
        ViewUtils.setVisibleOrGone(holder.iv_delete, editAble);
        if(editAble) {
            holder.tv_sort_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping swaps the read-only label for the edit box and gives the box focus,
                    // which the watcher's focus check needs.
                    holder.tv_sort_list.setVisibility(View.GONE);
                    holder.et_sort_list.setVisibility(View.VISIBLE);
                    holder.et_sort_list.requestFocus();
                    ViewUtils.showKeyboard(context, holder.et_sort_list);

                    // Selecting all lets the first keystroke replace the whole name; an empty box
                    // has nothing to select.
                    if (!TextUtils.isEmpty(holder.et_sort_list.getText().toString())) {
                        holder.et_sort_list.selectAll();
                    }
                }
            });

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The focus check ignores text set while the box is unfocused, such as the
                    // setText during binding, so only typing produces a rename.
                    if (listener != null && holder.et_sort_list.isFocused()) {
                        String editText = s.toString();
                        String originalName = item.getOriginalName();
                        // Reports the original name each time, not the previous name. Every
                        // keystroke is one rename from originalName to the current text.
                        listener.onItemRenamed(originalName, editText);
                        item.setName(editText);
                        holder.tv_sort_list.setText(editText);
                    }
                }
            };
            holder.et_sort_list.addTextChangedListener(textWatcher);
            // Storing the watcher in the tag lets the next bind of this holder find it and detach
            // it.
            holder.et_sort_list.setTag(textWatcher);

            holder.et_sort_list.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // On losing focus the row goes back to the label and updates the duplicate
                    // mark for the edited name, using the same test as at bind time.
                    if (!hasFocus) {
                        holder.et_sort_list.setVisibility(View.GONE);
                        holder.tv_sort_list.setVisibility(View.VISIBLE);

                        if (!item.getOriginalName().equals(item.getName()) && isDuplicate(position, item.getName())) {
                            holder.tv_sort_list.setBackgroundResource(R.drawable.edit_bg);
                        } else {
                            holder.tv_sort_list.setBackground(null);
                        }
                    }
                }
            });

            if (listener != null) {
                holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the index captured when this row was bound.
                        listener.onItemDeleted(item, position);
                    }
                });
            }
        }


    }

    /**
     * Returns true when the name is null or empty, or when any other row's name matches it after
     * both are lowercased and trimmed; the row at position itself is skipped. For example, with
     * items Red and Blue, checking " red " at position 1 gives true, and at position 0 gives
     * false.
     */
    public boolean isDuplicate(int position, String item) {

        if (TextUtils.isEmpty(item)) {
            return true;
        }

        // Reads items directly, so setItems must already have been called with rows whose names
        // are not null.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getName().toLowerCase().trim().equals(item.toLowerCase().trim()) && i != position) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public SortListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_sort_list, parent, false);
        return new SortListHolder(view);
    }

    public void setListener(OnSortItemListener listener) {
        this.listener = listener;
    }

    public class SortListHolder extends BaseViewHolder {

        @BindView(R.id.et_sort_list) public EditText et_sort_list;
        @BindView(R.id.tv_sort_list) public TextView tv_sort_list;
        @BindView(R.id.iv_delete) public ImageView iv_delete;
        @BindView(R.id.rl_data) public View rl_data;

        public SortListHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * onItemDeleted is wired only on editable rows that have a listener when they bind.
     */
    public interface OnSortItemListener {
        void onItemDeleted(ViewState item, int position);

        void onItemRenamed(String oldName, String newName);
    }
}
