/*
 * Lists saved login accounts by real name and account. Outside edit mode the first row carries the
 * selection mark. Edit mode, switched by setEditMode, hides that mark and shows a delete control
 * on every row. Row taps and delete taps go to a SwitchAccountListener by adapter position.
 */
package com.torritor.uniontop.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.uniontop.R;
import com.torritor.uniontop.database.table.LoginUserInfo;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.viewholder.SwitchAccountHolder;
import com.torritor.uniontop.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SwitchAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	List<LoginUserInfo> items;
	public SwitchAccountListener listener;
	private boolean editMode = false;
	private Context context;
	private String deleteText;

	public interface SwitchAccountListener {

		void onItemClick(int position);

		void onDeleteClick(int position);

	}

	/**
	 * A null list yields a fresh empty list that is not stored, so adding to it changes nothing
	 * here.
	 */
	public List<LoginUserInfo> getItems() {
		return items == null ? new ArrayList<>() : items;
	}

	public boolean isEditMode() {
		return editMode;
	}

	public void setItems(List<LoginUserInfo> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public void setListener(SwitchAccountListener listener) {
		this.listener = listener;
	}

	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof SwitchAccountHolder) {
			bindItem((SwitchAccountHolder) holder, position);
		}
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_lv_switch_account, parent, false);
		return new SwitchAccountHolder(v);
	}

	private void bindItem(SwitchAccountHolder holder, final int position) {
		holder.tv_clear.setText(deleteText);
		// Only position 0 gets the selection mark, and never while editing.
		ViewUtils.setVisibleOrGone(holder.iv_select,position == 0 && !editMode);
		ViewUtils.setVisibleOrGone(holder.tv_clear,editMode);
		final LoginUserInfo loginUserInfo = items.get(position);
		holder.tv_name.setText(loginUserInfo.getReal_name());
		holder.tv_account.setText(loginUserInfo.getAccount());

		// Click listeners are attached only when a listener is already set at bind time; a
		// listener set later takes effect on rows bound after that.
		if (listener != null) {
			holder.ll_item_switch_account.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// While the delete control is visible, which means edit mode, row taps are
					// ignored.
					if (holder.tv_clear.getVisibility() != View.VISIBLE)
						listener.onItemClick(position);
				}
			});
			holder.tv_clear.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					listener.onDeleteClick(position);
				}
			});
		}
	}

	/**
	 * Rebinds every row so the selection mark and the delete controls follow the new mode.
	 */
	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
		notifyDataSetChanged();
	}

	public SwitchAccountAdapter(Context context) {
		super();
		this.context = context;
		// Caption for the delete control shown on each row in edit mode.
		deleteText = DbLookup.translateToCn("delete_account");
	}
}
