/*
 * Shows three text fields for a box's length, width and height. They are prefilled from the
 * incoming "data" array when it holds exactly three values. Confirm parses each field with
 * NumberUtils.parseFloat and returns the three floats in the same order, while the back button
 * finishes with no result.
 */
package com.torritor.uniontop.activity.other;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.NumberUtils;

/**
 * Edits the box size: "data" = float[]{length, width, height} in metres, returned the same way
 * with RESULT_OK.
 */
public class CubeActivity extends BaseActivity {

    private EditText length_et, width_et, height_et;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cube;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.title_tv)).setText(DbLookup.translateOrDefault("Cube", R.string.cube));
        ((TextView) findViewById(R.id.submit_tv)).setText(DbLookup.translateOrDefault("Confirm", R.string.Confirm));
        ((TextView) findViewById(R.id.length_tag_tv)).setText(DbLookup.translateOrDefault("Length", R.string.length) + "(m)");
        ((TextView) findViewById(R.id.width_tag_tv)).setText(DbLookup.translateOrDefault("Width", R.string.width) + "(m)");
        ((TextView) findViewById(R.id.height_tag_tv)).setText(DbLookup.translateOrDefault("Height", R.string.height) + "(m)");
        length_et = (EditText) findViewById(R.id.length_et);
        width_et = (EditText) findViewById(R.id.width_et);
        height_et = (EditText) findViewById(R.id.height_et);
        // An array of any length other than three is ignored, and all fields stay empty.
        float[] data = getIntent().getFloatArrayExtra("data");
        if (data != null && data.length == 3) {
            // The field order matches the array order: index 0 length, 1 width, 2 height.
            EditText[] fields = {length_et, width_et, height_et};
            for (int i = 0; i < 3; i++) {
                // Zero values are left out, so the field shows its hint. For {2.0, 0, 1.5} the
                // fields read "2.0", empty and "1.5".
                if (data[i] != 0) fields[i].setText(String.valueOf(data[i]));
            }
        }
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.submit_tv).setOnClickListener(v -> {
            Intent intent = new Intent();
            // The result array keeps the same order as the input, so a caller can pass it straight
            // back into "data" next time.
            intent.putExtra("data", new float[]{NumberUtils.parseFloat(length_et.getText().toString()),
                    NumberUtils.parseFloat(width_et.getText().toString()), NumberUtils.parseFloat(height_et.getText().toString())});
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
