/*
 * Shows a client's money records grouped by paid date, with selections already marked.
 * buildDataList copies the "DATA" beans into dataList and inserts a title bean wherever the paid
 * date changes. It then marks as checked each dataList position that is a key of the "selectMap"
 * argument. setupViews gives that list, the tag name and the selection map to ClientMoneyAdapter.
 * getSelectedItems and getTagName let callers read the adapter's current choices and the tag
 * later.
 */
package com.torritor.uniontop.fragment.collect;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.bean.collect.ClientMoneyBean;
import com.torritor.uniontop.bean.collect.MyLinkedHashMap;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.ClientMoneyAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public class MoneyDetailFragment extends BaseFragment {
    private ArrayList<ClientMoneyBean> dataList;
    private ClientMoneyAdapter adapter;
    private String tagName;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_money_detail;
    }

    @Override
    protected void applyLabels() {

    }

    /**
     * Example: beans dated A, A, B give [title A, A1, A2, title B, B1]. Titles appear only when a
     * date differs from the previous bean's date, so non-adjacent equal dates each get their own
     * title.
     */
    private void buildDataList() {
        ArrayList<ClientMoneyBean> beans = (ArrayList<ClientMoneyBean>) getArguments().getSerializable("DATA");
        String paidDate = "";
        for (int i = 0; i < beans.size(); i++) {
            //  日期标题
            if (!paidDate.equals(beans.get(i).getFmd_paid_date())) {
                ClientMoneyBean clientMoneyBean = new ClientMoneyBean();
                paidDate = beans.get(i).getFmd_paid_date();
                clientMoneyBean.setIsTitle(paidDate);
                dataList.add(clientMoneyBean);
            }
            dataList.add(beans.get(i));
        }
        // 已经选中的项
        MyLinkedHashMap map = (MyLinkedHashMap) getArguments().getSerializable("selectMap");
        // Keys are positions in the titled dataList, not in the original beans, so they must
        // include title rows. A key past the end throws IndexOutOfBoundsException.
        Set<Integer> keySet = map.getHashMap().keySet();
        for (Integer integer : keySet) {
            dataList.get(integer).setChecked(true);
        }
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // dataList must exist before buildDataList appends to it, and setupViews later hands the same
        // list to the adapter.
        dataList = new ArrayList<>();
        buildDataList();

    }



    @Override
    protected void setupViews() {
        // tagName is set only here, so getTagName returns null until setupViews has run.
        tagName = getArguments().getString("tagName");
        mRecyclerView.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        adapter = new ClientMoneyAdapter(context, dataList,tagName);
        mRecyclerView.setAdapter(adapter);
        MyLinkedHashMap linkedHashMap = (MyLinkedHashMap) getArguments().getSerializable("selectMap");
        // The adapter's checked set starts from the same selectMap contents that set the beans'
        // checked flags in buildDataList.
        adapter.setCheckedItems(linkedHashMap.getHashMap());
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    public LinkedHashMap<Integer, ClientMoneyBean> getSelectedItems() {
        // Returns an empty map, not null, when setupViews has not yet created the adapter.
        if (adapter == null) return new LinkedHashMap<>();
        return adapter.getCheckedItems();
    }

    public String getTagName() {
        return tagName;
    }
}
