/*
 * Derives login-user and permission answers from AppConfigHolder. Each purview check is null-safe
 * on the purview and on its action list, then looks for one action string, such as "insert",
 * "index" or "add", in that list.
 */
package com.torritor.uniontop.config;

public class PermissionFlags {
    /**
     * False when no login-user config is loaded; otherwise true only for the digital format "zh".
     */
    public static boolean isZhDigitalFormat() {
        if (AppConfigHolder.getLoginUserConfig() != null) {
            return "zh".equals(AppConfigHolder.getLoginUserConfig().getDigital_format());
        }
        return false;
    }

    /**
     * Reads the login-user config without a null check, so loadLoginUserConfig must have run
     * first; AppConfigHolder's first load does not fill it.
     */
    public static String getRoleType() {
        return AppConfigHolder.getLoginUserConfig().getRole_type();
    }

    /**
     * Returns false, not an error, when either the purview or its other-expenses list is missing.
     */
    public static boolean canInsertOtherExpenses() {
        return AppConfigHolder.getPurview() != null && AppConfigHolder.getPurview().getOtherExpenses() != null &&
                AppConfigHolder.getPurview().getOtherExpenses().contains("insert");
    }

    public static boolean canInsertOtherRevenue() {
        return AppConfigHolder.getPurview() != null && AppConfigHolder.getPurview().getOtherRevenue() != null &&
                AppConfigHolder.getPurview().getOtherRevenue().contains("insert");
    }

    public static boolean canIndexClientStat() {
        return AppConfigHolder.getPurview() != null && AppConfigHolder.getPurview().getClientStat() != null &&
                AppConfigHolder.getPurview().getClientStat().contains("index");
    }

    /**
     * Client funds use the action "add" rather than "insert".
     */
    public static boolean canAddClientFunds() {
        return AppConfigHolder.getPurview() != null && AppConfigHolder.getPurview().getClientFunds() != null &&
                AppConfigHolder.getPurview().getClientFunds().contains("add");
    }

    public static boolean canIndexOtherExpenses() {
        return AppConfigHolder.getPurview() != null && AppConfigHolder.getPurview().getOtherExpenses() != null &&
                AppConfigHolder.getPurview().getOtherExpenses().contains("index");
    }

    public static boolean canIndexOtherRevenue() {
        return AppConfigHolder.getPurview() != null && AppConfigHolder.getPurview().getOtherRevenue() != null &&
                AppConfigHolder.getPurview().getOtherRevenue().contains("index");
    }

    /**
     * Same test as canIndexClientStat: the client-stat list must contain "index".
     */
    public static boolean canViewClientStat() {
        return AppConfigHolder.getPurview() != null && AppConfigHolder.getPurview().getClientStat() != null &&
                AppConfigHolder.getPurview().getClientStat().contains("index");
    }

    public static boolean canIndexInstock() {
        if (AppConfigHolder.getPurview() == null || AppConfigHolder.getPurview().getInstock() == null) {
            return false;
        }
        return AppConfigHolder.getPurview().getInstock().contains("index");
    }
}
