/*
 * Caches the app's configuration objects from AppPreferences in static fields and derives a
 * display currency symbol and code from the config. Each public getter first calls getInstance,
 * whose first run loads constant, config, money format, purview and version in that order, so the
 * first call of any getter fills those fields. The login-user config is not part of that first
 * load and stays null until loadLoginUserConfig runs. The public load methods can be called again
 * at any time to refresh one value from AppPreferences, and the flag classes rely on these
 * getters.
 */
package com.torritor.uniontop.config;

import com.torritor.uniontop.application.AppPreferences;
import com.torritor.uniontop.bean.appconfig.Config;
import com.torritor.uniontop.bean.appconfig.Constant;
import com.torritor.uniontop.bean.appconfig.FormatMoney;
import com.torritor.uniontop.bean.appconfig.LoginUserConfig;
import com.torritor.uniontop.bean.appconfig.Purview;
import com.torritor.uniontop.bean.appconfig.Version;

/**
 * 公共配置类
 */
public class AppConfigHolder {

    private static Config config;
    private static FormatMoney formatMoney;
    private static LoginUserConfig loginUserConfig;
    private static Purview purview;
    private static String currencyCode;
    private static String currencySymbol;
    private static Constant constant;
    private static Version version;
    private static AppConfigHolder instance;

    private AppConfigHolder() {
        loadConstant();
        loadConfig();
        loadFormatMoney();
        loadPurview();
        loadVersion();
    }

    /**
     * Checks instance both before and inside the class lock so that calls after the first load
     * skip the lock.
     */
    private static AppConfigHolder getInstance() {
        if (instance == null) {
            synchronized (AppConfigHolder.class) {
                if (instance == null) {
                    instance = new AppConfigHolder();
                }
            }
        }
        return instance;
    }

    public static Config getConfig() {
        getInstance();
        return config;
    }

    public static FormatMoney getFormatMoney() {
        getInstance();
        return formatMoney;
    }

    public static LoginUserConfig getLoginUserConfig() {
        getInstance();
        return loginUserConfig;
    }

    public static Purview getPurview() {
        getInstance();
        return purview;
    }

    public static String getCurrencyCode() {
        getInstance();
        return currencyCode;
    }

    public static String getCurrencySymbol() {
        getInstance();
        return currencySymbol;
    }

    /**
     * Currency fields are recomputed only when a config is present; with a null config they keep
     * their earlier values.
     */
    public static void loadConfig() {
        config = AppPreferences.getConfig();
        if (config != null) {
            applyCurrency();
        }
    }

    public static void loadConstant() {
        constant = AppPreferences.getConstant();
    }

    public static void loadFormatMoney() {
        formatMoney = AppPreferences.getFormatMoney();
    }

    public static void loadLoginUserConfig() {
        loginUserConfig = AppPreferences.getLoginUser();
    }

    public static void loadPurview() {
        purview = AppPreferences.getPurview();
    }

    /**
     * Maps the config's currency, given either as an ISO code or as a numeric code, to a symbol
     * and a normalised code; e.g. "2" or "EUR" gives € and EUR. An unmatched value changes neither
     * field, so they keep the previous result, or null if nothing has matched yet.
     */
    private static void applyCurrency() {
        String currency = config.getCurrency();
        if (currency.equals("RMB") || currency.equals("1")) { //人民币
            currencySymbol = "¥";
            currencyCode = "RMB";
        } else if (currency.equals("EUR") || currency.equals("2")) { //欧元
            currencySymbol = "€";
            currencyCode = "EUR";
        } else if (currency.equals("USD") || currency.equals("3")) { //美元
            currencySymbol = "$";
            currencyCode = "USD";
        } else if (currency.equals("GBP") || currency.equals("4")) { //英镑
            currencySymbol = "£";
            currencyCode = "GBP";
        } else if (currency.equals("HKD") || currency.equals("5")) { //港币
            currencySymbol = "HK$";
            currencyCode = "HKD";
        } else if (currency.equals("RUB") || currency.equals("6")) { //卢布
            currencySymbol = "₽";
            currencyCode = "RUB";
        } else if (currency.equals("BRL") || currency.equals("7")) { //巴西元
            currencySymbol = "R$";
            currencyCode = "BRL";
        } else if (currency.equals("HUF") || currency.equals("8")) { //匈牙利福林
            currencySymbol = "Ft";
            currencyCode = "HUF";
        } else if (currency.equals("MXN") || currency.equals("9")) { //墨西哥比索
            currencySymbol = "$";
            currencyCode = "MXN";
        } else if (currency.equals("PLN") || currency.equals("11")) { //波兰兹罗提
            currencySymbol = "zł";
            currencyCode = "PLN";
        }
    }

    public static void loadVersion() {
        version = AppPreferences.getVersion();
    }
}
