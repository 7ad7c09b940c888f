/*
 * Runs a trial-application form. The user enters company, contact, WeChat, city, industry, country
 * code, phone and SMS code, and the values are posted to the server. The industry panel and the
 * area-code dialog are fragments whose choices come back through handleSelectResult, which fills
 * the labels, districtId and industryTypeId. requestVerifyCode has to succeed before submit can
 * pass, because checkInput rejects an empty registerToken and the token is sent along with the
 * code. A successful submit opens a non-cancelable dialog for copying a WeChat ID or saving a QR
 * image, and its buttons close the activity.
 */
package com.torritor.uniontop.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.uniontop.R;
import com.torritor.uniontop.activity.other.PrivatePolicyActivity;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.bean.BaseData;
import com.torritor.uniontop.bean.other.VerifiyCode;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.fragment.other.IndustryTypeFragment;
import com.torritor.uniontop.fragment.other.SelectSingleFragment;
import com.torritor.uniontop.json.JsonUtils;
import com.torritor.uniontop.net.ApiUrls;
import com.torritor.uniontop.net.NetManager;
import com.torritor.uniontop.net.ResponseCallback;
import com.torritor.uniontop.util.ClickThrottle;
import com.torritor.uniontop.util.DimensionUtils;
import com.torritor.uniontop.util.FileUtils;
import com.torritor.uniontop.util.ImageLoader;
import com.torritor.uniontop.util.PermissionHelper;
import com.torritor.uniontop.util.StringUtils;
import com.torritor.uniontop.util.ToastUtils;
import com.torritor.uniontop.util.ViewUtils;
import com.torritor.uniontop.widget.DialogBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 申请试用
 */

public class ApplyForTryActivity extends BaseActivity {
    @BindView(2131231562)
    TextView title_tv;
    @BindView(R.id.view_title_bar)
    View view_title_bar;
    @BindView(2131231662)
    EditText et_try_company_name;
    @BindView(R.id.ll_try_company_name)
    LinearLayout ll_try_company_name;
    @BindView(2131231648)
    EditText et_try_contact_person;
    @BindView(R.id.ll_try_contact_person)
    LinearLayout ll_try_contact_person;
    @BindView(2131231725)
    EditText et_try_wechat;
    @BindView(R.id.ll_try_wechat)
    LinearLayout ll_try_wechat;
    @BindView(2131231627)
    EditText et_try_city;
    @BindView(R.id.ll_try_city)
    LinearLayout ll_try_city;
    @BindView(2131231426)
    TextView tv_try_industry_type;//行业类型
    @BindView(R.id.ll_try_industry_type)
    LinearLayout ll_try_industry_type;
    @BindView(R.id.tv_try_country)
    TextView tv_try_country;//区号
    @BindView(R.id.ll_try_country)
    LinearLayout ll_try_country;
    @BindView(2131231673)
    EditText et_try_phone;
    @BindView(R.id.ll_try_phone)
    LinearLayout ll_try_phone;
    @BindView(R.id.et_try_verifi_code)
    EditText et_try_verifi_code;
    @BindView(R.id.ll_try_verifi_code)
    LinearLayout ll_try_verifi_code;
    @BindView(R.id.tv_try_get_verifi_code)
    TextView tv_try_get_verifi_code;
    @BindView(2131231582)
    TextView tv_apply_try_submit;//立即申请
    @BindView(R.id.fl_try_industry_type)
    FrameLayout fl_try_industry_type;
    @BindView(R.id.fl_try_industry_type_bg)
    FrameLayout fl_try_industry_type_bg;
    @BindView(R.id.ll_apply_try_pact)
    LinearLayout ll_apply_try_pact;
    @BindView(R.id.cb_read)
    ImageView cb_read;
    @BindView(R.id.sv_apply_try_info)
    ScrollView sv_apply_try_info;
    @BindView(R.id.rl_root_view)
    RelativeLayout rl_root_view;

    @BindView(R.id.tv_user_agreement)
    TextView tv_user_agreement;
    @BindView(R.id.tv_privacy_policy)
    TextView tv_privacy_policy;

    /**
     * Sent as district_id. It starts at 78 and is replaced by the long "data" extra when an area
     * code is chosen, or by 0 if that extra is missing.
     */
    private long districtId = 78L;
    /**
     * Sent as industry_type. It stays 0 until an industry is chosen, and becomes -1 if the result
     * intent carries no "id" extra.
     */
    private int industryTypeId;
    /**
     * Filled from the verification-code reply. checkInput blocks submission while it is empty, and
     * buildSubmitParams sends it as register_tocken.
     */
    private String registerToken;
    /**
     * Created on the first showIndustryPanel call and then reused, so the fragment goes into its
     * container only once.
     */
    private IndustryTypeFragment industryTypeFragment;
    /**
     * A new dialog replaces this on every area-code tap; dismissAreaDialog closes only the latest
     * one.
     */
    private SelectSingleFragment areaCodeFragment;

    /**
     * Set at the start of the slide-in or slide-out, not when the animation ends. This lets the
     * click handlers refuse to reopen or re-close the panel mid-animation.
     */
    private boolean industryPanelShown = false; // 行业类型面板是否显示
    /** 同意协议状态 true是已同意协议 */
    boolean agreeRead = false;

    /**
     * The countdown runs 60 s in 1 s ticks and starts only when a code request returns status 1.
     * onFinish re-enables the button and restores its "obtain" label; requestVerifyCode also calls
     * onFinish directly to reset the button at once.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            // l is the milliseconds left, and integer division truncates. For example, 59999 shows
            // "59" followed by the translated retry suffix.
            String resend = (l / 1000) + DbLookup.translateWithDefault("s_retry", "s_retry");
            SpannableString spannableString = new SpannableString(resend);
            //获取验证码按钮加下划线
            UnderlineSpan underlineSpan = new UnderlineSpan();
            // The underline covers the whole countdown text so it looks like the clickable
            // "obtain" label it replaces.
            spannableString.setSpan(underlineSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_try_get_verifi_code.setText(spannableString);
        }

        @Override
        public void onFinish() {
            tv_try_get_verifi_code.setEnabled(true);
            tv_try_get_verifi_code.setText(DbLookup.translateWithDefault("obtain", "obtain"));

        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_for_try;
    }

    @Override
    protected void setupTexts() {
        // Each label and hint is looked up by key, and the key itself is used as the fallback text
        // when no translation exists.
        title_tv.setText(DbLookup.translateWithDefault("apply_for_trial", "apply_for_trial"));
        et_try_company_name.setHint(DbLookup.translateWithDefault("Corporate name", "Corporate name"));
        et_try_contact_person.setHint(DbLookup.translateWithDefault("Contacts", "Contacts"));
        et_try_wechat.setHint(DbLookup.translateWithDefault("wechat_id", "wechat_id"));
        et_try_city.setHint(DbLookup.translateWithDefault("City", "City"));
        tv_try_industry_type.setHint(DbLookup.translateWithDefault("industry_type", "industry_type"));
        tv_try_country.setHint(DbLookup.translateWithDefault("countries_and_regions", "countries_and_regions"));
        et_try_phone.setHint(DbLookup.translateWithDefault("phone", "phone"));
        et_try_verifi_code.setHint(DbLookup.translateWithDefault("verification_code", "verification_code"));

        tv_try_get_verifi_code.setText(DbLookup.translateWithDefault("obtain", "obtain"));
        tv_apply_try_submit.setText(DbLookup.translateWithDefault("apply_immediately", "apply_immediately"));

        tv_user_agreement.setText(DbLookup.translateWithDefault("user_agreement", "user_agreement"));
        tv_privacy_policy.setText(DbLookup.translateWithDefault("privacy_policy", "privacy_policy"));



        // setRawInputType only changes the keyboard shown. The key listener is left as it was, so
        // the spaces that usernameChanged inserts into the phone field are not filtered out.
        et_try_phone.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        et_try_verifi_code.setRawInputType(InputType.TYPE_CLASS_NUMBER);
    }


    @Override
    @SuppressLint("NewApi")
    protected void initView(Bundle savedInstanceState) {
        //沉浸式布局
        ViewUtils.setTransparentStatusBar(this);
        // The spacer takes the status bar's height because the transparent status bar lets content
        // draw beneath it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.height = ViewUtils.getStatusBarHeight(context);
        view_title_bar.setLayoutParams(layoutParams);

        //input auto soft key board
        ViewUtils.requestEditFocus(et_try_company_name);
        // Focus is requested first, and the keyboard is shown from a runnable posted 200 ms later
        // on the field.
        et_try_company_name.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtils.showKeyboard(context, et_try_company_name);
            }
        }, 200);
        tv_try_get_verifi_code.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // 软键盘弹出时隐藏底部协议栏，收起时再显示
        rl_root_view.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // The root layout's bottom edge moving up by more than 1 px is taken as the keyboard
            // opening, and moving down by more than 1 px as it closing. Changes of 0 or 1 px are
            // ignored, and the check runs 50 ms after the layout change.
            tv_apply_try_submit.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // For example, a bottom going from 1920 to 1100 gives -820. If the code field
                    // has focus, the agreement bar is hidden and the scroll jumps to 500 dp so the
                    // field stays in view.
                    if (bottom - oldBottom < -1) {
                        if (getWindow() != null && getWindow().getDecorView().findFocus() != null && getWindow().getDecorView().findFocus().getId() == et_try_verifi_code.getId()) {
                            ll_apply_try_pact.setVisibility(View.GONE);
                            sv_apply_try_info.scrollTo(0, DimensionUtils.dp2px(500));
                        }
                    } else if (bottom - oldBottom > 1) {
                        ll_apply_try_pact.setVisibility(View.VISIBLE);
                    }
                }
            }, 50);
        });

        // While the code field has focus, every scroll snaps back to 500 dp and keeps the
        // agreement bar hidden. With another field focused, a hidden bar is shown again. Nothing
        // changes when no view has focus.
        sv_apply_try_info.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (getWindow() != null && getWindow().getDecorView().findFocus() != null) {
                    if (getWindow().getDecorView().findFocus().getId() == et_try_verifi_code.getId()){
                        ll_apply_try_pact.setVisibility(View.GONE);
                        sv_apply_try_info.scrollTo(0, DimensionUtils.dp2px(500));
                    } else if (ll_apply_try_pact.getVisibility()==View.GONE) {
                        ll_apply_try_pact.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }


    @Override
    protected void initListeners() {

    }


    @OnClick({R.id.iv_left_arrow})
    void back() {
        // ClickThrottle drops rapid repeat taps so a double tap cannot finish twice.
        if (!ClickThrottle.isFastClick()) {
            finish();
        }
    }

    @OnClick({R.id.ll_try_city})
    void clickOutIndustryType() {
        // Tapping the city row closes the industry panel if it is open; it does nothing otherwise.
        if(industryPanelShown){
            animateIndustryPanel(false);
        }
    }


    @OnClick({R.id.cb_read})
    void hadRead() {
        // checkInput reads this flag; the icon is updated to match each toggle.
        agreeRead = !agreeRead;
        updateReadCheckbox(agreeRead);
    }

    @OnClick({R.id.ll_try_industry_type})
    void industryType() {
        // The panel opens only when it is not already shown, so repeated taps during the slide-in
        // are ignored.
        if (!industryPanelShown) {
            showIndustryPanel();
        }
    }


    @OnClick({R.id.tv_privacy_policy})
    void privatePolicy(){
        // The title extra is a fixed string and is not translated.
        Intent in = new Intent(this.context, PrivatePolicyActivity.class);
        in.putExtra("title", "隐私政策");
        startActivity(in);
    }



    @OnClick({R.id.ll_try_country})
    void selectAreaCode() {
        //国际电话区号
        areaCodeFragment = new SelectSingleFragment();
        // The string flags configure the dialog. The chosen code comes back through
        // handleSelectResult with type "country_area_code".
        Bundle args = new Bundle();
        args.putString("type", "country_area_code");
        args.putString("hide_sure", "hide_sure");
        args.putString("hide_title_add", "hide_title_add");
        args.putString("show_sidebar", "show_sidebar");
        areaCodeFragment.setArguments(args);
        areaCodeFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    @OnClick({R.id.tv_apply_try_submit})
    void submit() {
        // checkInput shows its own toast, so a failed check just stops here.
        if (!checkInput()) {
            // 参数不合法，停止发送申请
            return;
        }
        //合法参数
        Map<String, String> map = buildSubmitParams();
        // The loading dialog is dismissed in both callbacks.
        initLoadDialog();
        showLoadDialog(DbLookup.translateWithDefault("Saving", "Saving"));
        // On failure only the loading dialog closes, and no message is shown.
        NetManager.post(ApiUrls.getApplySystemUrl(), map, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(String data) {
                // Any status other than 1, or a reply that cannot be parsed, closes the loading
                // dialog and keeps the form as it was.
                BaseData baseData = JsonUtils.fromJson(data, BaseData.class);
                dismissLoadDialog();
                if (baseData != null && baseData.getStatus() == 1) {
                    // 申请试用成功后，弹出提示框
                    new DialogBuilder(context).setLayout(R.layout.dialog_apply_success)
                            .setText(R.id.dialogTitle, DbLookup.translateWithDefault("registration_success", "registration_success"))
                            .setText(R.id.dialogContent, DbLookup.translateWithDefault("wait_for_review", "wait_for_review"))
                            .setText(R.id.tv_wechat_text, DbLookup.translateWithDefault("wechat_id", "wechat_id") + ": ")
                            .setText(R.id.tv_way_of_copy, DbLookup.translateWithDefault("copy", "copy"))
                            .setText(R.id.dialogGiftTip, DbLookup.translateWithDefault("long_press_the_qr_code", "long_press_the_qr_code"))
                            .setText(R.id.dialogConfirm, DbLookup.translateWithDefault("Confirm", "Confirm"))

                            .setCancelable(false)
                            .setClickListener(R.id.tv_way_of_copy, v -> {
                                // 复制微信号
                                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                // The toast appears only when the clipboard service exists and the
                                // fixed ID was actually copied.
                                if (cm != null) {
                                    ClipData mClipData = ClipData.newPlainText(null, "example_account");
                                    cm.setPrimaryClip(mClipData);
                                    ToastUtils.showToast(DbLookup.translateWithDefault("wechat_id_successfully_copied", "wechat_id_successfully_copied"));
                                }
                            })
                            .setClickListener(R.id.tv_long_hint_save_qr_code, v -> {
                                // 保存二维码图片
                                PermissionHelper.requestStoragePermission(ApplyForTryActivity.this, new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onDenied() {
                                        ToastUtils.showToast(DbLookup.translateWithDefault("No permissions", "No permissions"));
                                    }

                                    @Override
                                    public void onSuccess() {
                                        // The QR image comes from a bundled resource; if decoding
                                        // returns null, nothing is saved and no message is shown.
                                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.try_wechat_qr_code);
                                        if (bitmap != null) {
                                            // Above API 29 the image goes into the gallery through
                                            // ImageLoader. Older versions write a file through
                                            // FileUtils, which is why storage permission is
                                            // requested first.
                                            if (Build.VERSION.SDK_INT > 29) {
                                                ImageLoader.saveBitmap(context, bitmap, "");
                                            } else {
                                                FileUtils.saveBitmap(ApplyForTryActivity.this, bitmap, "");
                                            }
                                        }
                                    }
                                });
                            })
                            .setOnClickListener(R.id.dialogCancel, dialog -> {
                                // The dialog is non-cancelable, so this button and cbRemmeberInfo
                                // are the ways out, and both finish the activity.
                                finish();
                            })
                            .setOnClickListener(R.id.cbRemmeberInfo, buttonView -> {
                                finish();
                            }).show();
                }
            }
        });
    }

    @OnClick({R.id.tv_try_get_verifi_code})
    void verifiCode() {
        requestVerifyCode();
    }

    /**
     * Spaces are stripped before counting. For example, "123 4567" has 7 characters and passes,
     * while "123 45" has 5 and shows the incorrect-number toast. The toast is raised here, so
     * callers only return.
     */
    private boolean isPhoneValid() {
        String phone = et_try_phone.getText().toString().replace(" ", "");
        if (phone.length() < 7) {
            ToastUtils.showToast(DbLookup.translateWithDefault("incorrect_phone_number", "incorrect_phone_number"));
            return false;
        }
        return true;
    }

    private boolean checkInput() {
        // Each problem adds one line to a single toast so the user sees every missing field at
        // once. The WeChat field is not checked, so it may be sent empty.
        String inputTip = "";
        if (StringUtils.isEditEmpty(et_try_company_name)) {
            inputTip = DbLookup.translateWithDefault("Corporate name", "Corporate name") + DbLookup.translateWithDefault("Can not be empty", "Can not be empty") + "\n";
        }
        if (StringUtils.isEditEmpty(et_try_contact_person)) {
            inputTip += DbLookup.translateWithDefault("Contacts", "Contacts") + DbLookup.translateWithDefault("Can not be empty", "Can not be empty") + "\n";
        }
        if (StringUtils.isEditEmpty(et_try_city)) {
            inputTip += DbLookup.translateWithDefault("City", "City") + DbLookup.translateWithDefault("Can not be empty", "Can not be empty") + "\n";
        }
        if (StringUtils.isTextEmpty(tv_try_industry_type)) {
            inputTip += DbLookup.translateWithDefault("industry_type", "industry_type") + DbLookup.translateWithDefault("Can not be empty", "Can not be empty") + "\n";
        }
        if (StringUtils.isTextEmpty(tv_try_country)) {
            inputTip += DbLookup.translateWithDefault("countries_and_regions", "countries_and_regions") + DbLookup.translateWithDefault("Can not be empty", "Can not be empty") + "\n";
        }
        if (StringUtils.isEditEmpty(et_try_phone)) {
            inputTip += DbLookup.translateWithDefault("phone", "phone") + DbLookup.translateWithDefault("Can not be empty", "Can not be empty") + "\n";
        }
        if (StringUtils.isEditEmpty(et_try_verifi_code)) {
            inputTip += DbLookup.translateWithDefault("verification_code", "verification_code") + DbLookup.translateWithDefault("Can not be empty", "Can not be empty") + "\n";
        } else if ((et_try_verifi_code.getText().toString().length() != 6) || TextUtils.isEmpty(registerToken)) {
            inputTip += DbLookup.translateWithDefault("please_enter_correct_verify_code", "please_enter_correct_verify_code") + "\n";
        }

        if (!agreeRead) {
            // The agreement message comes from a string resource rather than a translation key,
            // and it is added without a newline.
            inputTip += context.getResources().getString(2131624953);
        }

        // The phone-length check runs only after every other check passes, so a short number gets
        // its own separate toast.
        if (TextUtils.isEmpty(inputTip)) {
            return isPhoneValid();
        }
        // trim removes the trailing newline left by the last line.
        ToastUtils.showToast(inputTip.trim());
        return false;
    }

    private Map<String, String> buildSubmitParams() {
        // Assumes checkInput has passed; the values are read straight from the fields and are not
        // checked again.
        Map<String, String> map = new HashMap<>();
        //公司名称
        map.put("basic_name", et_try_company_name.getText().toString().trim());
        //联系人
        map.put("contact", et_try_contact_person.getText().toString().trim());
        //微信号
        map.put("wechat", et_try_wechat.getText().toString().trim());
        //城市
        map.put("city", et_try_city.getText().toString().trim());
        //行业类型
        map.put("industry_type", industryTypeId + "");
        //国家地区
        String code = tv_try_country.getText().toString().trim();
        map.put("district_id", districtId + "");
        // country_code is the text after the last '+'; for example, a label ending in "+86" gives
        // "86". With no '+', lastIndexOf returns -1 and the whole label is kept.
        map.put("country_code", code.substring(code.lastIndexOf("+") + 1));
        //联系电话
        map.put("phone", et_try_phone.getText().toString().trim().replace(" ", ""));
        //短信验证码
        map.put("verify", et_try_verifi_code.getText().toString().trim());
        //短信token
        map.put("register_tocken", registerToken);
        return map;

    }

    //字符格式化成AAA BBBB CCCC （电话号码格式化输入框中）
    @OnTextChanged({R.id.et_try_phone})
    void usernameChanged(CharSequence str, int start, int temp, int count) {
        // Rebuilds the number in groups of 3, 4 and 4 characters. Spaces at other positions are
        // dropped, and a space is inserted when the rebuilt text reaches length 4 or 9. For
        // example, "1381234" becomes "138 1234".
        if (str == null || str.length() == 0)
            return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            if ((i != 3 && i != 8) && str.charAt(i) == ' ') {
                continue;
            } else {
                sb.append(str.charAt(i));
                if ((sb.length() == 4 || sb.length() == 9)) {
                    char c = sb.charAt(sb.length() - 1);
                    if (c == ' ') {
                        continue;
                    } else {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
            }
        }
        // setText fires this callback again, but the second pass yields the same string, so this
        // equality check stops the recursion.
        if (!sb.toString().equals(str.toString())) {
            // 根据插入/删除的空格调整光标位置
            int index = start + 1;
            // start and temp come from the change event, with temp being the number of characters
            // replaced. For example, typing a fourth digit at start 3 in "138" gives "138 1";
            // index 3 is a space and temp is 0, so the cursor moves to 5, after the new digit. A
            // deletion that lands on a space moves the cursor back one instead.
            if (start < sb.length() && sb.charAt(start) == ' ') {
                if (temp == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                // A single-character deletion without a space at start leaves the cursor at start.
                if (temp == 1) {
                    index--;
                }
            }

            et_try_phone.setText(sb.toString());
            // The cursor index is clamped so it cannot pass the end of the rebuilt text.
            et_try_phone.setSelection(Math.min(index, sb.length()));
        }
    }

    private void requestVerifyCode() {
        // Checks run in order: country, then an empty phone field, then phone length. Each failure
        // toasts and returns before the button is disabled.
        if (StringUtils.isTextEmpty(tv_try_country)) {
            ToastUtils.showToast(DbLookup.translateWithDefault("countries_and_regions", "countries_and_regions") + DbLookup.translateWithDefault("Can not be empty", "Can not be empty"));
            return;
        }
        if (StringUtils.isEditEmpty(et_try_phone)) {
            ToastUtils.showToast(DbLookup.translateWithDefault("phone", "phone") + DbLookup.translateWithDefault("Can not be empty", "Can not be empty"));
            return;
        }
        if (!isPhoneValid()) {
            return;
        }

        // The button is disabled for the length of the request. It is re-enabled by the timer's
        // onFinish, either after the 60 s countdown or right away when the server status is not
        // 1, and directly when the request fails or the reply cannot be read.
        tv_try_get_verifi_code.setEnabled(false);
        int type;
        // A country label containing "+86" gives mobile_type 2 with no country code. Any other
        // label gives type 1 and appends the digits after its last '+'.
        if (tv_try_country.getText().toString().trim().contains("+86")) {
            type = 2;
        } else {
            type = 1;
        }
        // For example, phone "123 4567 8901" with a "+44" label builds
        // .../mobile/12345678901/mobile_type/1/type/applySystem/country_code/44.
        String con = ApiUrls.getVerifyCodeUrl() + "/mobile/" + et_try_phone.getText().toString().trim().replace(" ", "") + "/mobile_type/" + type + "/type/applySystem";
        if (type == 1) {
            String code = tv_try_country.getText().toString().trim();
            con += "/country_code/" + code.substring(code.lastIndexOf("+") + 1);
        }
        if (ClickThrottle.isThrottleDisabled()) {
            // "/debug/1" is appended only when ClickThrottle reports its throttle as disabled.
            con += "/debug/1";
        }
        NetManager.get(con, new ResponseCallback() {
            @Override
            public void onError(Throwable e) {
                tv_try_get_verifi_code.setEnabled(true);
                dismissLoadDialog();
            }

            @Override
            public void onSuccess(String data) {
                // The token is stored whenever the reply has data, even if the status is not 1. A
                // positive code in the reply is filled into the field automatically.
                BaseData baseData = JsonUtils.fromJson(data, VerifiyCode.class);
                if (baseData != null) {
                    if (baseData.getData() != null) {
                        registerToken = ((VerifiyCode) baseData.getData()).getRegister_tocken();
                        if (((VerifiyCode) baseData.getData()).getCode() > 0) {
                            et_try_verifi_code.setText(((VerifiyCode) baseData.getData()).getCode() + "");
                        }
                    }
                    if (baseData.getStatus() == 1) {
                        countDownTimer.start();
                    } else {
                        // Cancelling before calling onFinish stops any running countdown, so its
                        // later ticks cannot overwrite the restored label.
                        countDownTimer.cancel();
                        countDownTimer.onFinish();
                    }
                    dismissLoadDialog();
                } else {
                    tv_try_get_verifi_code.setEnabled(true);
                    dismissLoadDialog();
                }
            }
        });
    }

    /**
     * 启动/退出动画
     */
    private void animateIndustryPanel(boolean show) {
        // When showing, both containers are made visible before the slide-in so the animation can
        // be seen. When hiding, they are set to GONE only in onAnimationEnd so the slide-out plays
        // first.
        industryPanelShown = show;
        Animation anim;
        if (show) {
            fl_try_industry_type_bg.setVisibility(View.VISIBLE);
            fl_try_industry_type.setVisibility(View.VISIBLE);
            anim = AnimationUtils.loadAnimation(this, R.anim.anim_right_in);
        } else {
            anim = AnimationUtils.loadAnimation(this, R.anim.anim_right_out);
        }
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation a) {}
            @Override public void onAnimationRepeat(Animation a) {}
            @Override
            public void onAnimationEnd(Animation a) {
                if (!show) {
                    fl_try_industry_type_bg.setVisibility(View.GONE);
                    fl_try_industry_type.setVisibility(View.GONE);
                }
            }
        });
        fl_try_industry_type.startAnimation(anim);
    }

    /**
     * 弹入右侧 面板
     */
    public void showIndustryPanel() {
        industryPanelShown = true;
        // The fragment is added once, with replace into the panel container; later calls only run
        // the slide-in.
        if (industryTypeFragment == null) {
            industryTypeFragment = new IndustryTypeFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(fl_try_industry_type.getId(), industryTypeFragment)
                    .commit();
        }
        animateIndustryPanel(true);
    }

    /**
     * 关闭 面板
     */
    public void hideIndustryPanel() {
        // Guards against starting a second slide-out when the panel is already closed or closing.
        if (industryPanelShown) {
            animateIndustryPanel(false);
        }
    }

    /**
     * 关闭国家代码 dialog
     */
    public void dismissAreaDialog() {
        // Null until the first area-code tap; after that, only the latest dialog is dismissed.
        if (areaCodeFragment != null) {
            areaCodeFragment.dismiss();
        }
    }


    /**
     * 处理行业/国家代码选择结果
     */
    public void handleSelectResult(Intent intent) {
        String type = intent.getStringExtra("type");
        // type must not be null, because a switch on a null String throws NullPointerException.
        // Unknown types fall through and change nothing.
        switch (type) {
            case "country_area_code":
                dismissAreaDialog();
                // districtId takes the long "data" extra, or 0 if it is absent. The label shows
                // the "value" extra, and focus moves to the phone field with the keyboard shown
                // after 200 ms, as at startup.
                districtId = intent.getLongExtra("data", 0);
                tv_try_country.setText(intent.getStringExtra("value"));
                ViewUtils.requestEditFocus(et_try_phone);
                et_try_phone.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewUtils.showKeyboard(context, et_try_phone);
                    }
                }, 200);
                break;
            case "industry":
                // The panel starts closing before the label and id are updated.
                hideIndustryPanel();
                tv_try_industry_type.setText(intent.getStringExtra("value"));
                // A missing "id" extra leaves -1, which buildSubmitParams sends as is.
                industryTypeId = intent.getIntExtra("id", -1);
                break;
        }
    }

    /**
     * 更新同意协议勾选图标
     */
    public void updateReadCheckbox(boolean agreeRead) {
        // The argument, not the field, picks the icon, so callers must pass the current agreement
        // state.
        if (agreeRead) {
            ViewUtils.setImageRes(cb_read, 2131165375);
        } else {
            ViewUtils.setImageRes(cb_read, 2131165376);
        }
    }

}
