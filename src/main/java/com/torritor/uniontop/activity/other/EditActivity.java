/*
 * Shows one multi-line text for editing. Its title depends on the "type" extra, and "data"
 * prefills it. Confirm returns the whole text, even when empty, as "data" with RESULT_OK, while
 * the back button finishes with no result.
 */
package com.torritor.uniontop.activity.other;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.i18n.DbLookup;

/**
 * Edits one text ("type" = comments or address; "data" = the current text) and returns it as
 * "data" with RESULT_OK.
 */
public class EditActivity extends BaseActivity {

    private EditText content_et;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initViews() {
        TextView title_tv = (TextView) findViewById(R.id.title_tv);
        // Only the exact value "address" gives the address title; any other type, null included,
        // gets the remarks title.
        if ("address".equals(getIntent().getStringExtra("type"))) {
            title_tv.setText(DbLookup.translateOrDefault("Shipping address", R.string.shipping_address));
        } else {
            title_tv.setText(DbLookup.translateOrDefault("Remarks", R.string.remarks));
        }
        ((TextView) findViewById(R.id.submit_tv)).setText(DbLookup.translateOrDefault("Confirm", R.string.Confirm));
        content_et = (EditText) findViewById(R.id.content_et);
        String data = getIntent().getStringExtra("data");
        if (data != null) {
            content_et.setText(data);
            // The cursor goes after the last character, so typing continues the existing text.
            content_et.setSelection(data.length());
        }
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.submit_tv).setOnClickListener(v -> {
            Intent intent = new Intent();
            // The text is returned as typed, without trimming, so an empty field returns "" rather
            // than no result.
            intent.putExtra("data", content_et.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
