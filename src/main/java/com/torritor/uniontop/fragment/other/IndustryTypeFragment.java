/*
 * Shows a two-column grid of eight fixed industry types and passes the user's choice back to the
 * hosting ApplyForTryActivity. initView sets up the grid, creates the adapter and installs the
 * item listener; loadData then fills the adapter from buildIndustryTypes, so it depends on
 * initView having run first. A selection is packed into an Intent with type, value and id extras
 * and handed straight to the activity's handleSelectResult. The close handler asks that activity
 * to hide the industry panel; under any other host both do nothing.
 */
package com.torritor.uniontop.fragment.other;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.ApplyForTryActivity;
import com.torritor.uniontop.base.BaseFragment;
import com.torritor.uniontop.bean.other.IndustryTypeData;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.IndustryTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class IndustryTypeFragment extends BaseFragment
{
	/**
	 * These fields are filled by IndustryTypeFragment_ViewBinding before use and nulled by its
	 * unbind.
	 */
	@BindView(R.id.rl_title)
	RelativeLayout rl_title;
	@BindView(R.id.tv_cancle)
	TextView tv_cancle;
	@BindView(R.id.tv_title_name)
	TextView tv_title_name;
	@BindView(R.id.tv_close)
	TextView tv_close;
	@BindView(R.id.rv_industry_type)
	RecyclerView rv_industry_type;

	/**
	 * Created in initView; null until then.
	 */
	private IndustryTypeAdapter adapter;

	@Override
	protected int getLayoutId()
	{
		return R.layout.fragment_select;
	}

	/**
	 * The binding class wires this to the title bar; the body is empty, so title taps have no
	 * effect.
	 */
	@OnClick
	void clearClick(){}

	@OnClick
	void close(){
		// instanceof is false for null, so when getActivity() returns null nothing happens.
		if(getActivity() instanceof ApplyForTryActivity){
			((ApplyForTryActivity) getActivity()).hideIndustryPanel();
		}
	}

	@Override
	protected void loadData()
	{
	    // Throws NullPointerException if called before initView, because adapter is only created
	    // there.
	    adapter.setIndustryTypes( buildIndustryTypes() );
	}

    @Override
    protected void initText()
    {
	    tv_title_name.setText(DbLookup.translateToCn("industry_type"));
	    tv_close.setText( DbLookup.translateToCn( "close" ));
    }

    @Override
    protected void initView( View view , Bundle savedInstanceState )
    {
        // Two columns, so the eight entries from buildIndustryTypes lay out as four rows.
        rv_industry_type.setLayoutManager(LayoutManagers.createGridLayoutManager(context, 2));
        adapter = new IndustryTypeAdapter(context);
        rv_industry_type.setAdapter(adapter);
        adapter.setOnItemClickListener(new IndustryTypeAdapter.OnItemClickListener(){

			@Override
			public void onItemClick(IndustryTypeData industryTypeData, int position) {

				// Same host check as close(); under any other activity the tap is ignored.
				if(getActivity() instanceof ApplyForTryActivity){
					Intent intent = new Intent();
					// The activity reads the choice from these three extras: the fixed "industry"
					// type, the displayed name and the numeric id.
					intent.putExtra("type","industry");
					intent.putExtra("value",industryTypeData.getName());
					intent.putExtra("id",industryTypeData.getId());
					((ApplyForTryActivity) getActivity()).handleSelectResult(intent);
				}
			}
		});
    }

    /**
     * Builds a new list on each call, in display order, with ids 1 through 8 following that order.
     * Each label is looked up by key, with the matching string resource passed as the second
     * argument.
     */
    private List<IndustryTypeData> buildIndustryTypes()
    {
    	List<IndustryTypeData> industryTypeDataList = new ArrayList<>();

    	IndustryTypeData industryTypeData = new IndustryTypeData();
    	industryTypeData.setIndustryPic(R.drawable.industry_clothing_trade);
		industryTypeData.setName(DbLookup.translateOrDefault("clothing_trade", R.string.clothing_trade));
		industryTypeData.setId(1);
		industryTypeDataList.add(industryTypeData);

    	IndustryTypeData industryTypeData0 = new IndustryTypeData();
	    industryTypeData0.setIndustryPic(R.drawable.industry_cutting_company);
	    industryTypeData0.setName(DbLookup.translateOrDefault("cutting_company", R.string.cutting_company));
	    industryTypeData0.setId(2);
	    industryTypeDataList.add(industryTypeData0);
    	IndustryTypeData industryTypeData1 = new IndustryTypeData();
	    industryTypeData1.setIndustryPic(R.drawable.industry_fabric_trade);
	    industryTypeData1.setName(DbLookup.translateOrDefault("fabric_trade", R.string.fabric_trade));
	    // Added before its id is set; the list holds the same object, so this entry still ends up
	    // with id 3.
	    industryTypeDataList.add(industryTypeData1);
	    industryTypeData1.setId(3);
    	IndustryTypeData industryTypeData2 = new IndustryTypeData();
	    industryTypeData2.setIndustryPic(R.drawable.industry_yarn_trade);
	    industryTypeData2.setName(DbLookup.translateOrDefault("yarn_trade", R.string.yarn_trade));
		industryTypeData2.setId(4);
		industryTypeDataList.add(industryTypeData2);
    	IndustryTypeData industryTypeData3 = new IndustryTypeData();
	    industryTypeData3.setIndustryPic(R.drawable.industry_auxiliary_materials);
	    industryTypeData3.setName(DbLookup.translateOrDefault("auxiliary_materials_trade", R.string.auxiliary_materials_trade));
		industryTypeData3.setId(5);
		industryTypeDataList.add(industryTypeData3);
    	IndustryTypeData industryTypeData4 = new IndustryTypeData();
	    industryTypeData4.setIndustryPic(R.drawable.industry_printing_and_dyeing);
	    industryTypeData4.setName(DbLookup.translateOrDefault("printing_and_dyeing_company", R.string.printing_and_dyeing_company));
		industryTypeData4.setId(6);
		industryTypeDataList.add(industryTypeData4);
    	IndustryTypeData industryTypeData5 = new IndustryTypeData();
	    industryTypeData5.setIndustryPic(R.drawable.industry_department_store);
	    industryTypeData5.setName(DbLookup.translateOrDefault("general_merchandise_trade", R.string.general_merchandise_trade));
		industryTypeData5.setId(7);
		industryTypeDataList.add(industryTypeData5);
    	IndustryTypeData industryTypeData6 = new IndustryTypeData();
	    industryTypeData6.setIndustryPic(R.drawable.industry_others);
	    industryTypeData6.setName(DbLookup.translateOrDefault("other_industries", R.string.other_industries));
		industryTypeData6.setId(8);
		industryTypeDataList.add(industryTypeData6);
    	return industryTypeDataList;
    }
}
