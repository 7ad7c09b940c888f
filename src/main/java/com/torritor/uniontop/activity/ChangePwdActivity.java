/*
 * Screen where the user enters the old password, a new one and its confirmation, then hands all
 * three to ChangePwdPresenter. The overridden hooks supply the presenter, the layout, the
 * translated labels and the masked input types. The annotated click methods either close the
 * screen or submit the passwords.
 */
package com.torritor.uniontop.activity;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.presenter.ChangePwdPresenter;

/**
 * @Description:修改密码
 */

public class ChangePwdActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.oldPwd_et)
    EditText oldPwd_et;//原密码
    @BindView(R.id.newPwd_et)
    EditText newPwd_et;//新密码
    @BindView(R.id.checkPwd_et)
    EditText checkPwd_et;//确认密码
    @BindView(R.id.btn_changePwd)
    Button btn_changePwd;

    //mvp接口
    private ChangePwdPresenter presenter;

    @Override
    protected void initPresenter() {
        presenter = new ChangePwdPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initTexts(){
        // Each label goes through DbLookup.translateOrDefault with an English fallback text and a
        // numeric key.
        title_tv.setText(DbLookup.translateOrDefault("Modify password", 2131624433));
        oldPwd_et.setHint(DbLookup.translateOrDefault("The Old Password", 2131624933));
        newPwd_et.setHint(DbLookup.translateOrDefault("New Password", 2131624464));
        checkPwd_et.setHint(DbLookup.translateOrDefault("Re-enter the new password", 2131624731));
        btn_changePwd.setText(DbLookup.translateOrDefault("reset password", 2131624759));
    }

    @Override
    protected void initInputs(Bundle savedInstanceState) {
        // 129: text input with password variation (masked)
        oldPwd_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        newPwd_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        checkPwd_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @OnClick(R.id.back)
    void back(){
        // Closes this screen without submitting anything.
        finish();
    }


    @OnClick(R.id.btn_changePwd)
    void changePwd(){
        // Each field is trimmed before sending, so "  abc123 " is passed as "abc123". This relies
        // on initPresenter having already set presenter.
        presenter.changePassword(oldPwd_et.getText().toString().trim(),newPwd_et.getText().toString().trim(),checkPwd_et.getText().toString().trim());
    }
}
