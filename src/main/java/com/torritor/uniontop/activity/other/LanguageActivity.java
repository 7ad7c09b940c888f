/*
 * Lets the user pick one of four interface languages and apply it to the application's resources.
 * initContent checks the radio button that matches the stored language code. A button click only
 * records a code in selectedLanguage. The save button runs applyLocale, which stores a short code,
 * raises the language-changed flag, pushes the new locale into the resources and returns
 * RESULT_OK. Labels come from DbLookup, with string resources as the fallback.
 */
package com.torritor.uniontop.activity.other;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.uniontop.R;
import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.application.UserApplication;
import com.torritor.uniontop.base.BaseActivity;
import com.torritor.uniontop.i18n.DbLookup;
import com.torritor.uniontop.util.ToastUtils;

import java.util.Locale;

public class LanguageActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView tv_title;
    @BindView(R.id.btn_save)
    TextView btn_save;
    @BindView(R.id.rbt_cn)
    RadioButton rbt_cn;
    @BindView(R.id.rbt_en)
    RadioButton rbt_en;
    @BindView(R.id.rbt_de)
    RadioButton rbt_de;
    @BindView(R.id.rbt_it)
    RadioButton rbt_it;
    /**
     * Stays empty until a radio button is clicked, so saving without touching a button closes the
     * screen and changes nothing.
     */
    private String selectedLanguage = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    protected void afterViews() {
    }

    @Override
    protected void applyTranslations() {
        tv_title.setText(DbLookup.translateOrDefault("language", R.string.language));
        btn_save.setText(DbLookup.translateOrDefault("Preservation", R.string.Preservation));
        rbt_cn.setText(DbLookup.translateOrDefault("Chinese", R.string.Chinese));
        rbt_en.setText(DbLookup.translateOrDefault("English", R.string.English));
        rbt_de.setText(DbLookup.translateOrDefault("German", R.string.German));
        rbt_it.setText(DbLookup.translateOrDefault("Italian", R.string.Italian));

    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Matching is by substring in this order, so a stored "zh" or "cn" checks Chinese, and a
        // code that matches none of the four leaves every button unchecked.
        String lang = AppPreferences.getLangSet2();
        if( lang.contains("cn") || lang.contains("zh"))
            rbt_cn.setChecked(true);
        else if (lang.contains("en"))
            rbt_en.setChecked(true);
        else if (lang.contains("de")) {
            rbt_de.setChecked(true);
        } else if (lang.contains("it")){
            rbt_it.setChecked(true);
        }


    }


    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @OnClick({R.id.btn_save})
    void saveSetting() {
        applyLocale();
    }

    @OnClick(R.id.rbt_cn)
    void changeToCn() {
        selectedLanguage = "cn";

    }

    @OnClick(R.id.rbt_de)
    void changeToDe() {
        selectedLanguage = "de";
    }

    @OnClick(R.id.rbt_en)
    void changeToEn() {
        selectedLanguage = "en";
    }
    @OnClick(R.id.rbt_it)
    void changeToIt() {
        // Unlike the other buttons this records a code with a region suffix, which applyLocale
        // still maps to Italian through its substring tests.
        selectedLanguage = "it_IT";
    }
    private void applyLocale() {
        if (TextUtils.isEmpty(selectedLanguage)) {
            finish();
            return;
        }
        Locale locale = Locale.ENGLISH;
        String lan = "cn";
        // The defaults above are replaced in each branch; for example "it_IT" fails the cn, zh, en
        // and de tests and ends as Locale.ITALIAN with the stored code "it".
        if(selectedLanguage.contains("cn") || selectedLanguage.contains("zh")){
            locale = Locale.CHINA;
            lan = "cn";
        }else if(selectedLanguage.contains("en")){
            locale = Locale.ENGLISH;
            lan = "en";
        }else if(selectedLanguage.contains("de")){
            locale = Locale.GERMANY;
            lan = "de";
        }else if(selectedLanguage.contains("it")){
            locale = Locale.ITALIAN;
            lan = "it";
        }else{
            locale = Locale.ENGLISH;
            lan = "";
        }
        // initContent's checks and PrivatePolicyActivity's "en" comparison both read this stored
        // short code back.
        AppPreferences.setLangSet2(lan);
        AppPreferences.setChangeLanguage(true);
        Resources resources = UserApplication.getAppContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = locale; // 设置语言
        // On N and later the locale also becomes the default LocaleList and JVM default. The
        // updateConfiguration call below runs on every version, so older devices still pick up
        // config.locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
            UserApplication.getAppContext().getApplicationContext().createConfigurationContext(config);
            Locale.setDefault(locale);
        }
        resources.updateConfiguration(config, dm); // 更新配置
        ToastUtils.showToast(DbLookup.translateOrDefault("Save success", R.string.Save_success));
        setResult(RESULT_OK);
        finish();
    }

}
