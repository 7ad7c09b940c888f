package com.torritor.uniontop.util;

import com.torritor.uniontop.config.AppConfigHolder;

/**
 * Work done as the login screen is built, before its layout: the cached settings are read again
 * from preferences, so a screen opened after a logout or account switch does not show the
 * previous session's configuration.
 */
public class StartupHelper {

    /**
     * Each call reads preferences again. This runs before the login layout is set, so views built
     * from these values see the current account.
     */
    public static void prepareStartup() {
        AppConfigHolder.loadConstant();
        AppConfigHolder.loadConfig();
        AppConfigHolder.loadFormatMoney();
        AppConfigHolder.loadPurview();
        AppConfigHolder.loadVersion();
        AppConfigHolder.loadLoginUserConfig();
    }
}
