/*
 * Edits the stored printer IP address. afterViews fills the field with any saved address.
 * Confirming writes the trimmed text through AppPreferences and returns RESULT_OK only when that
 * write reports success.
 */
package com.torritor.uniontop.activity.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.widget.ClearEditText;

public class PrintActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.edit_print_ip)
    ClearEditText edit_print_ip;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    @Override
    protected void initContent(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_print;
    }

    @Override
    protected void afterViews() {
        String savedIp = AppPreferences.getPrintIp();
        if (!TextUtils.isEmpty(savedIp)) {
            edit_print_ip.setText(savedIp);
            // Puts the cursor after the prefilled text, so typing continues at its end.
            edit_print_ip.setSelection(savedIp.length());
        }
    }

    @Override
    protected void applyTranslations() {
        title_tv.setText(DbLookup.translateOrDefault("Set the printer address", R.string.Set_the_printer_address));
        edit_print_ip.setHint(DbLookup.translateOrDefault("IP", R.string.IP));
        btn_confirm.setText(DbLookup.translateOrDefault("Confirm", R.string.confirm));
    }

    @OnClick(R.id.btn_confirm)
    void btnConfirm() {
        String ip = edit_print_ip.getText().toString().trim();
        // Input of only spaces trims to empty and gets the error toast.
        if (TextUtils.isEmpty(ip)) {
            ToastUtils.showToast(DbLookup.translateOrDefault("IP address error", R.string.ip_address_error));
        } else if (AppPreferences.setPrintIp(ip)) {
            ToastUtils.showToast(DbLookup.translateOrDefault("Saved successfully", R.string.saved_success));
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Closes without setting a result, leaving the stored address as it was.
     */
    @OnClick(R.id.back)
    void back() {
        finish();
    }
};
