/*
 * Shows a collapsible category list and hands the chosen category back to the caller. initContent
 * builds the adapter and shows the add button only when the purview grants "insert". afterViews
 * creates ProductClassPresenter with the intent's "type" and installs the click listener, so it
 * needs classAdapter to exist already. Leaf clicks and back finish with RESULT_OK and a "data"
 * extra, and a successful add forwards the add screen's result unchanged.
 */
package com.torritor.uniontop.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.events.classlevel.ItemInfo;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.presenter.add.ProductClassPresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.ShrinkAdapter;

import java.util.List;

public class ListShrinkActivity extends BaseActivity {
    private ProductClassPresenter classPresenter;
    private ShrinkAdapter classAdapter;


    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.add_tv)
    TextView add_tv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shrink;
    }

    @Override
    protected void afterViews() {
        // Read type from intent and create presenter
        classPresenter = new ProductClassPresenter(this);
        String type = getIntent().getStringExtra("type");
        classPresenter.setClassType(type);

        // Toggle expand on click, finish activity on leaf click
        classAdapter.setShrinkClickListener(new ShrinkAdapter.OnShrinkClickListener() {
            @Override
            public void onShrinkClick(int parentIndex, long id) {
                // toggleExpand reports whether the row ends up expanded, and a false result is
                // taken as the final pick. The id sent back comes from the presenter for
                // parentIndex, not from the listener's id argument.
                boolean isExpand = classPresenter.toggleExpand(parentIndex);
                if (!isExpand) {
                    Intent intent = new Intent();
                    intent.putExtra("data", classPresenter.getItemId(parentIndex));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }


    @Override
    protected void applyTranslations() {
        title_tv.setText(DbLookup.translateOrDefault("category2", R.string.category2));
        add_tv.setText(DbLookup.translateOrDefault("add", R.string.add));
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        List<String> productClass = AppConfigHolder.getPurview().getProductClass();
        // A null or empty permission list hides the add button, as does a list without "insert".
        if (productClass != null && !productClass.isEmpty() && productClass.contains("insert")) {
            add_tv.setVisibility(View.VISIBLE);
        } else {
            add_tv.setVisibility(View.GONE);
        }

        recyclerview.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        classAdapter = new ShrinkAdapter(context);
        recyclerview.setAdapter(classAdapter);
    }

    @OnClick(R.id.back)
    void back() {
        Intent intent = new Intent();
        // Back still reports RESULT_OK with 0 as the data value, so the caller sees 0 rather than
        // a cancelled result.
        intent.putExtra("data", 0);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.add_tv)
    void add() {
        Intent intent = new Intent(context, AddClassActivity.class);
        intent.putExtra("type", "class");
        // Request code 25 is the only one onActivityResult handles; results with other codes, or
        // that are not RESULT_OK, are ignored.
        startActivityForResult(intent, 25);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 25:
                // The add screen's intent is passed on as this screen's result, so whatever extras
                // it set reach the original caller.
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    /**
     * Replaces the adapter's items with the given list.
     */
    public void refreshClassList(List<ItemInfo> list) {
        classAdapter.setItems(list);
    }
}
