/*
 * Screen for adding a color, size or cylinder entry. An intent extra picks the kind, labels are
 * set to match, and saving is handed to an AddMultiplePresenter created in initData. Both back()
 * and handleBack() return the presenter's selected ids to the caller with RESULT_OK. The number
 * row is switched on only when the config does not auto-number that kind.
 */
package com.torritor.uniontop.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.config.AppConfigHolder;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.presenter.add.AddMultiplePresenter;

public class AddMultipleActivity extends BaseActivity {

    @BindView(R.id.tv_title_name_base)
    TextView title_tv;
    @BindView(R.id.tv_title_more)
    TextView OK_tv;
    @BindView(R.id.rl_tag_no)
    RelativeLayout no_layout;
    @BindView(R.id.tv_tag_name)
    TextView name_tag_tv;
    @BindView(R.id.tv_tag_no)
    TextView no_tag_tv;
    @BindView(R.id.et_class_no)
    EditText no_et;
    @BindView(R.id.et_class_name)
    EditText name_et;

    private AddMultiplePresenter presenter;

    /**
     * No view setup happens here; the labels are set in initTexts and then in initData.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    /**
     * The row becomes VISIBLE only in setupColorLabels or setupSizeLabels when auto numbering is
     * off. Otherwise it keeps the layout's starting visibility, since this class never hides it.
     */
    public boolean isNoLayoutVisible() {
        return no_layout.getVisibility() == View.VISIBLE;
    }

    /**
     * These defaults are overwritten by setupTypeLabels() in initData, for example "Confirm" is
     * replaced by "Preservation".
     */
    @Override
    protected void initTexts() {
        OK_tv.setText(DbLookup.translateOrDefault("Confirm",R.string.Confirm));
        no_tag_tv.setText(DbLookup.translateOrDefault("Category number",R.string.Category_number) + ": ");
        name_tag_tv.setText(DbLookup.translateOrDefault("Class name",R.string.Class_name) + ": ");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_class;
    }

    @Override
    protected void initData() {
        // The "type" extra must be present. setupTypeLabels() calls equals on it, so a missing extra
        // throws.
        presenter = new AddMultiplePresenter(this);
        presenter.setType(getIntent().getStringExtra("type"));
        setupTypeLabels();
    }

    /**
     * Saving is delegated entirely to the presenter; this class only exposes the inputs through
     * getName() and getNo().
     */
    @OnClick({R.id.tv_title_more})
    void submit() {
        presenter.save();
    }

    @OnClick({R.id.ib_title_back_base}) void back() {
        returnResult();
    }

    /**
     * Runs after the presenter has its type. "cylinder" reuses the size labels; any other value
     * changes only the confirm text and leaves the title and tags set by initTexts.
     */
    private void setupTypeLabels() {
        OK_tv.setText(DbLookup.translateOrDefault("Preservation",R.string.Preservation));
        if (presenter.getType().equals("color")) {
            setupColorLabels();
        } else if (presenter.getType().equals("size")) {
            setupSizeLabels();
        } else if (presenter.getType().equals("cylinder")) {
            setupSizeLabels();
        }
    }

    private void setupColorLabels() {
        title_tv.setText(DbLookup.translateOrDefault("New colour",R.string.New_colour));
        name_tag_tv.setText(DbLookup.translateOrDefault("Color name",R.string.Color_name) + ": ");
        // The number row is opened for any config value other than "1". For example, "0" shows the
        // row, while "1" leaves it as laid out.
        if (!AppConfigHolder.getConfig().getSetauto_color_no().equals("1")) {
            no_layout.setVisibility(View.VISIBLE);
            no_tag_tv.setText(DbLookup.translateOrDefault("Color number",R.string.Color_number) + ": ");
        }
    }

    private void setupSizeLabels() {
        title_tv.setText(DbLookup.translateOrDefault("New size",R.string.New_size));
        name_tag_tv.setText(DbLookup.translateOrDefault("Size name",R.string.Size_name) + ": ");
        if (!AppConfigHolder.getConfig().getSetauto_size_no().equals("1")) {
            no_layout.setVisibility(View.VISIBLE);
            no_tag_tv.setText(DbLookup.translateOrDefault("Size number",R.string.Size_number) + ": ");
        }
    }

    /**
     * Both getters trim surrounding whitespace, so an input made only of spaces comes back as an
     * empty string.
     */
    public String getName() {
        return name_et.getText().toString().trim();
    }

    public String getNo() {
        return no_et.getText().toString().trim();
    }


    /**
     * Packs the presenter's selected ids under the "data" extra and reports RESULT_OK even when
     * nothing was saved, then closes the screen.
     */
    public void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("data", presenter.getSelectedIds());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Resets both inputs to empty text; the binding attaches no watchers to them, so this triggers
     * no handlers.
     */
    public void clear() {
        no_et.setText("");
        name_et.setText("");
    }

    /**
     * returnResult() sets the result and calls finish() before the base handler runs.
     */
    @Override
    protected boolean handleBack(boolean isOnKeyDown) {
        returnResult();
        return super.handleBack(isOnKeyDown);
    }
}
