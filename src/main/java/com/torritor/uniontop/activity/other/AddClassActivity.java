/*
 * Screen for entering a new item record; when the launching Intent's "type" extra is "class", its
 * title and field labels are switched to the category wording. initView attaches a ShrinkAdapter
 * list in add mode, and initData creates an AddClassPresenter, hands it the type, adjusts the
 * labels and routes row taps to both the presenter and the adapter. The presenter reads input back
 * through getNo, getName, isNoLayoutVisible and getSelectedPosition. It fills the list with
 * showClassList and ends the screen with finishWithResult. categoryAdapter must exist before
 * initData runs, because initData registers the click listener on it.
 */
package com.torritor.uniontop.activity.other;

import com.torritor.uniontop.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.events.classlevel.ItemInfo;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.presenter.add.AddClassPresenter;
import com.torritor.uniontop.recyclerview.LayoutManagers;
import com.torritor.uniontop.recyclerview.adapter.ShrinkAdapter;

import java.util.List;

public class AddClassActivity extends BaseActivity {

    @BindView(R.id.tv_title_name_base)
    TextView title_tv;
    @BindView(R.id.tv_title_more)
    TextView OK_tv;
    @BindView(R.id.rl_tag_no)
    RelativeLayout no_layout;
    @BindView(R.id.tv_tag_no)
    TextView no_tag_tv;
    @BindView(R.id.tv_tag_name)
    TextView name_tag_tv;
    @BindView(R.id.et_class_no)
    EditText no_et;
    @BindView(R.id.et_class_name)
    EditText name_et;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.list_layout)
    LinearLayout list_layout;

    private ShrinkAdapter categoryAdapter;
    private AddClassPresenter presenter;

    @Override
    protected int getLayoutId() {
        return 2131427356;
    }

    @Override
    protected void initTexts() {
        // setupSubmitLabels also sets this view's text, so whichever of the two runs last decides
        // the label.
        OK_tv.setText(DbLookup.translateOrDefault("Confirm", 2131624126));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerview.setLayoutManager(LayoutManagers.createVerticalLayoutManager(context));
        categoryAdapter = new ShrinkAdapter(context);
        categoryAdapter.setAddMode();
        recyclerview.setAdapter(categoryAdapter);
    }

    @Override
    protected void initData() {
        presenter = new AddClassPresenter(this);
        presenter.setType(getIntent().getStringExtra("type"));
        setupSubmitLabels();

        // The id argument is ignored; only the tapped position is used. Toggling the presenter's
        // expand state and the adapter's selection for the same pos keeps the two in step.
        categoryAdapter.setShrinkClickListener((pos, id) -> {
            presenter.toggleExpand(pos);
            categoryAdapter.toggleSelection(pos);
        });
    }

    private void setupSubmitLabels() {
        OK_tv.setText(DbLookup.translateOrDefault("Preservation", 2131624645));
        // Labels change only for the "class" type; any other type keeps the layout's own title and
        // labels.
        String pageName = presenter.getType();
        if (pageName.equals("class")) {
            setupClassLabels();
        }
    }

    private void setupClassLabels() {
        title_tv.setText(DbLookup.translateOrDefault("The new category", 2131624928));
        name_tag_tv.setText(DbLookup.translateOrDefault("Class name", 2131624097) + ": ");
        // A setting of exactly "1" leaves the number row as the layout declares it. Any other
        // value makes the row visible, and isNoLayoutVisible later reports that to the presenter.
        boolean requiresNo = AppConfigHolder.getConfig().getSetauto_productclass_no().equals("1");
        if (!requiresNo) {
            no_layout.setVisibility(View.VISIBLE);
            no_tag_tv.setText(DbLookup.translateOrDefault("Category number", 2131624079) + ": ");
        }
    }

    /**
     * Hands the saved record's id back to the caller under the "data" extra with RESULT_OK.
     */
    public void finishWithResult(long id) {
        Intent intent = new Intent();
        intent.putExtra("data", id);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void showClassList(List<ItemInfo> items) {
        // A null or empty list hides the container, but the list is still handed to the adapter
        // afterwards.
        if (items == null || items.isEmpty()) {
            list_layout.setVisibility(View.GONE);
        } else {
            list_layout.setVisibility(View.VISIBLE);
        }
        categoryAdapter.setItems(items);
    }

    /**
     * Both inputs are trimmed, so an entry of "  A1 " reaches the presenter as "A1" and blank
     * input as "".
     */
    public String getNo() {
        return no_et.getText().toString().trim();
    }

    public String getName() {
        return name_et.getText().toString().trim();
    }

    public boolean isNoLayoutVisible() {
        return no_layout.getVisibility() == View.VISIBLE;
    }

    public int getSelectedPosition() {
        // Returns -1 when called before initView has created the adapter.
        return categoryAdapter != null ? categoryAdapter.getSelectedPosition() : -1;
    }

    @OnClick
    void submit() {
        presenter.save();
    }

    @OnClick
    void back() {
        finish();
    }
}
