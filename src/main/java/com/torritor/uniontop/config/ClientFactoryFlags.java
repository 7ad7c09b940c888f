/*
 * Answers client and factory questions from the shared config and purview: the factory currency,
 * client permissions, and the numbering and multi-client switches.
 */
package com.torritor.uniontop.config;

import android.text.TextUtils;

public class ClientFactoryFlags {
    /**
     * Falls back to "0" when the factory currency is empty or a comma list; e.g. "2" returns "2"
     * and "1,2" returns "0".
     */
    public static String getFactoryCurrency() {
        if (TextUtils.isEmpty(AppConfigHolder.getConfig().getFactory_currency()) || hasMultipleCurrencies()) {
            return "0";
        }
        return AppConfigHolder.getConfig().getFactory_currency();
    }

    public static boolean hasMultipleCurrencies() {
        return AppConfigHolder.getConfig().getFactory_currency().contains(",");
    }

    public static boolean hasClientSalesAnalysis() {
        if (AppConfigHolder.getPurview() != null && AppConfigHolder.getPurview().getClientSalesAnalysis() != null && AppConfigHolder.getPurview().getClientSalesAnalysis().contains("getStatSaleByClient")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks hasClient first, so a missing client permission list gives false instead of being
     * searched.
     */
    public static boolean canInsertClient() {
        if (!hasClient()) return false;
        return AppConfigHolder.getPurview().getClient().contains("insert");
    }

    public static boolean canIndexClient() {
        if (!hasClient()) return false;
        return AppConfigHolder.getPurview().getClient().contains("index");
    }

    public static boolean hasClient() {
        if (AppConfigHolder.getPurview().getClient() != null) return true;
        return false;
    }

    /**
     * Only the value "2" means automatic numbering here.
     */
    public static boolean isAutoClientNo() {
        if (AppConfigHolder.getConfig().getSetauto_client_no().equals("2")) {
            return true;
        }
        return false;
    }

    public static boolean isMultiClient() {
        if (AppConfigHolder.getConfig().getMulti_client().equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The value "1" gives false, and any other value, including an empty one, gives true.
     */
    public static boolean isAutoFactoryNo() {
        if (AppConfigHolder.getConfig().getSetauto_factory_no().equals("1")) {
            return false;
        } else {
            return true;
        }
    }

}
