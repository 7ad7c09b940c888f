/*
 * A dialog for managing the groups of one type. It lists the groups, filters them as the name box
 * changes, adds a group from the typed name, hides a group after a confirm prompt, renames groups,
 * and saves on Confirm. initView builds the adapter and its listener, and initViewData, which
 * needs that adapter, creates the SortPresenter from the arguments and fills the list. setList and
 * refreshItem update the list from outside, while removeGroup and setGroupData forward to the
 * ColorSizeFragment for the "type" argument.
 */
package com.torritor.uniontop.fragment.color;

import com.torritor.uniontop.R;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.uniontop.activity.order.OrderAddProductActivity;
import com.torritor.uniontop.activity.other.ColorSizeActivity;
import com.torritor.uniontop.activity.product.ProductEditActivity;
import com.torritor.uniontop.events.classlevel.ViewState;
import com.torritor.uniontop.fragment.BaseDialogFragment;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.colorsize.SortPresenter;
import com.torritor.uniontop.recyclerview.adapter.SortListAdapter;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.widget.HintDialog;

import java.util.ArrayList;
import java.util.List;

public class SortListFragment extends BaseDialogFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.et_title_search)
    EditText et_title_search;

    private SortListAdapter adapter;
    private SortPresenter presenter;

    /**
     * The search box also holds the new name, so the text is trimmed first; a rejected name shows
     * a toast and returns false.
     */
    private boolean validateName() {
        String title = et_title_search.getText().toString().trim();
        // Check name validate in case of empty
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast(DbLookup.translateToCn("group_name_empty"));
            return false;
        }

        // Check name repeat
        for (ViewState group : adapter.getItems()) {
            // Names are compared ignoring case against the adapter's current items, so "Summer"
            // clashes with "summer".
            if (title.toLowerCase().equals(group.getName().toLowerCase())) {
                ToastUtils.showToast(DbLookup.translateToCn("group_name_repeated"));
                return false;
            }
        }
        return true;
    }

    private void initTexts() {
        tv_cancle.setText(DbLookup.translateToCn("Cancel"));
        tv_sure.setText(DbLookup.translateToCn("Confirm"));
        tv_title_tag.setText(DbLookup.translateToCn("management_group"));
        et_title_search.setHint(DbLookup.translateToCn("grouping"));
    }

    /**
     * The binding class attaches this handler to the ll_add_sort_list view.
     */
    @OnClick
    void addSortList() {
        if (validateName()) {
            String title = et_title_search.getText().toString().trim();
            presenter.addItem(title);
            // Clearing the box also fires the text watcher, so the presenter's filter is run again
            // with empty text.
            et_title_search.setText("");
        }
    }

    @OnClick
    void cancel() {
        dismiss();
    }

    @Override
    protected void initViewData() {
        presenter = new SortPresenter(this);
        presenter.readArguments(getArguments());

        List<ViewState> list = new ArrayList<>();
        // Copies the presenter's items into a new list, so the adapter does not hold the
        // presenter's own list.
        list.addAll(presenter.getItems());
        adapter.setItems(list);
    }

    @Override
    protected int getLayoutId() {
        return 2131427496;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initTexts();

        String type = getArguments().getString("type");
        adapter = new SortListAdapter(activity, type);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new SortListAdapter.OnSortItemListener() {
            @Override
            public void onItemDeleted(ViewState viewState, int position) {
                String content = DbLookup.translateToCn("delete_group_notice") + viewState.getName() + "？";
                Dialog dialog = new HintDialog(activity).setMessage(content)
                        .setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming only hides the group through the presenter, at the
                                // position the adapter reported.
                                presenter.hideItem(viewState, position);
                            }
                        });

                dialog.show();
                // Tapping outside the prompt closes it without hiding anything.
                dialog.setCanceledOnTouchOutside(true);
            }

            @Override
            public void onItemRenamed(String oldName, String name) {
                presenter.renameItem(oldName, name);
            }
        });
    }

    public void removeGroup(ViewState group) {
        getColorSizeFragment().removeGroup(group);
    }

    // Locates the ColorSizeFragment nested under the hosting activity's fragments
    public ColorSizeFragment getColorSizeFragment() {
        FragmentManager fm = null;
        // The host checks run in a different order from DataFragment's lookup, but each host leads
        // to the same chain of tags.
        if (getActivity() instanceof ColorSizeActivity) {
            fm = getActivity().getSupportFragmentManager()
                    .findFragmentByTag("AddColorSizeFragment").getChildFragmentManager();
        } else if (getActivity() instanceof ProductEditActivity) {
            fm = getActivity().getSupportFragmentManager()
                    .findFragmentByTag("AddColorSizeDialogFragment").getChildFragmentManager()
                    .findFragmentByTag("AddColorSizeFragment").getChildFragmentManager();
        } else if (getActivity() instanceof OrderAddProductActivity) {
            fm = getActivity().getSupportFragmentManager()
                    .findFragmentByTag("OrderProductInfoFragment").getChildFragmentManager()
                    .findFragmentByTag("AddColorSizeDialogFragment").getChildFragmentManager()
                    .findFragmentByTag("AddColorSizeFragment").getChildFragmentManager();
        } else {
            fm = getActivity().getSupportFragmentManager()
                    .findFragmentByTag("ProductInfoDataFragment").getChildFragmentManager()
                    .findFragmentByTag("AddColorSizeDialogFragment").getChildFragmentManager()
                    .findFragmentByTag("AddColorSizeFragment").getChildFragmentManager();
        }

        ColorSizeFragment Fragment = null;
        String type = getArguments().getString("type");
        // Any type other than color or size returns null.
        if (type.equals("group_color")) {
            Fragment = (ColorSizeFragment) fm.findFragmentByTag("ColorSizeFragment_Color");
        } else if (type.equals("group_size")) {
            Fragment = (ColorSizeFragment) fm.findFragmentByTag("ColorSizeFragment_Size");
        }


        return Fragment;
    }

    /**
     * Removes the row at position, and does nothing before initView has created the adapter.
     */
    public void refreshItem(int position) {
        if (adapter != null) {
            adapter.removeItem(position);
        }
    }

    /**
     * Runs on every text change, including the clear after adding a group, and passes the text
     * untrimmed.
     */
    @OnTextChanged
    void searchData() {
        String code = et_title_search.getText().toString();
        presenter.filter(code);
    }

    @OnClick
    void sure() {
        // Redraws the list, then has the presenter save.
        adapter.notifyDataSetChanged();
        presenter.save();
    }

    public void setList(List<ViewState> list) {
        adapter.setItems(list);
    }

    /**
     * Hands the groups to the ColorSizeFragment for this dialog's type so it can show them.
     */
    public void setGroupData(List<ViewState> items) {
        ColorSizeFragment colorSizeFragment = getColorSizeFragment();
        colorSizeFragment.showGroupsFrom(items);
    }

}
