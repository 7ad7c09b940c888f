package com.torritor.uniontop.activity.other;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.database.DaoUtils;
import com.torritor.uniontop.database.dao.RequestDataDao;
import com.torritor.uniontop.recyclerview.adapter.RequestDataAdapter;

/**
 * Debug list of the requests recorded for the screen named by the "activityName" extra (opened
 * from the float button of UserApplication).
 */
public class UrlRequestActivity extends BaseActivity {

    /** 1 while this screen is open, so the float button does not open it twice. */
    public static int loadState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_url_request;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Reset to 0 in onDestroy.
        loadState = 1;
        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        RequestDataAdapter adapter = new RequestDataAdapter(this);
        recycler.setAdapter(adapter);
        // String.valueOf turns a missing extra into "null", so only rows stored under that
        // activity name match. Newest rows come first.
        adapter.setItems(DaoUtils.getRequestDataManager().getQueryBuilder()
                .where(RequestDataDao.Properties.Activity.eq(String.valueOf(getIntent().getStringExtra("activityName"))))
                .orderDesc(RequestDataDao.Properties.Id).list());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadState = 0;
    }
}
