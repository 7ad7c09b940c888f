/*
 * Answers salesman and client-currency questions, mostly from the config held by AppConfigHolder,
 * plus sale-section switches and purview checks on the sale order list. isSalesmanConfigEnabled
 * treats salesman_config "0" as off, isSalesmanAssignable gives false only for "1", and a required
 * salesman needs "2" or "3". Client currency is resolved against the main currency when the client
 * currency is a comma list.
 */
package com.torritor.uniontop.config;

import android.text.TextUtils;

import com.torritor.uniontop.application.AppPreferences;

import java.util.Arrays;
import java.util.List;

public class SalesmanFlags {

    /**
     * Only "1" gives false; "2", "3" and any other value, including "0", give true.
     */
    public static boolean isSalesmanAssignable() {

        if ("1".equals(AppConfigHolder.getConfig().getSalesman_config())) {
            return false;
        } else if ("2".equals(AppConfigHolder.getConfig().getSalesman_config())) {
            return true;
        } else if ("3".equals(AppConfigHolder.getConfig().getSalesman_config())) {
            return true;
        }
        return true;
    }

    /**
     * Reads the config straight from AppPreferences rather than the value cached in
     * AppConfigHolder; an empty client currency becomes "0".
     */
    public static String getClientCurrencyFromConfig() {
        String client_currency = "0";
        if (TextUtils.isEmpty(AppPreferences.getConfig().getClient_currency())
            ) {
            client_currency = "0";
        } else {
            client_currency = AppPreferences.getConfig().getClient_currency();
        }
        return client_currency;

    }

    public static String getCurrency2() {
        String currency = "0";
        if (
                TextUtils.isEmpty(AppConfigHolder.getConfig().getCurrency())) {
            currency = "0";
        } else {
            currency = AppConfigHolder.getConfig().getCurrency();
        }
        return currency;
    }

    /**
     * With a comma list, the main currency wins if it is listed, else "0"; e.g. client "1,3" with
     * currency "3" gives "3", and with "2" gives "0". A single value is returned unchanged,
     * without the "0" fallback.
     */
    public static String getResolvedClientCurrency() {
        String currency = "0";
        if (hasMultipleClientCurrencies()) {
            List<String> currencyList = Arrays.asList(AppConfigHolder.getConfig().getClient_currency().split(","));
            if (currencyList.contains(getCurrency2())) {
                currency = getCurrency2();
            } else {
                currency = "0";
            }
        } else {
            currency = AppConfigHolder.getConfig().getClient_currency();
        }

        return currency;
    }

    //是否必选业务员
    public static boolean isSalesmanRequired() {
        // Required only when salesman_config is "2" or "3" and salesman_config_required is "1".
        if (AppConfigHolder.getConfig().getSalesman_config().equals("2") || AppConfigHolder.getConfig().getSalesman_config().equals("3")) {
            if (AppConfigHolder.getConfig().getSalesman_config_required().equals("1")) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    //是否显示明细备注
    public static boolean showsDetailComments() {
        if (AppConfigHolder.getConfig() == null || AppConfigHolder.getConfig().getSale() == null) return false;
        return "1".equals(AppConfigHolder.getConfig().getSale().getShow_detail_comments());
    }

    /**
     * True when show_many_basic is "1" and a login user is loaded, unless that user has
     * is_parent_basic "2" and user_type "1"; e.g. is_parent_basic "2" with user_type "2" still
     * gives true.
     */
    public static boolean isShowManyBasic() {
        return AppConfigHolder.getConfig().getShow_many_basic().equals("1") && AppConfigHolder.getLoginUserConfig() != null && (
                !(AppConfigHolder.getLoginUserConfig() != null &&
                        "2".equals(AppConfigHolder.getLoginUserConfig().getIs_parent_basic()) && "1".equals(AppConfigHolder.getLoginUserConfig().getUser_type())));
    }

    /**
     * An empty client currency counts as a single currency.
     */
    public static boolean hasMultipleClientCurrencies() {
        if (TextUtils.isEmpty(AppConfigHolder.getConfig().getClient_currency())) {
            return false;
        }
        return AppConfigHolder.getConfig().getClient_currency().contains(",");
    }

    //是否启用业务员
    public static boolean isSalesmanConfigEnabled() {
        return !AppConfigHolder.getConfig().getSalesman_config().equals("0");
    }

    public static boolean isRelationSaleFollowUpOn() {
        return AppConfigHolder.getConfig().getSale().getRelation_sale_follow_up().equals("1");
    }

    public static boolean canIndexBusinessAnalysis() {
        if (AppConfigHolder.getPurview() == null) {
            return false;
        }
        if (AppConfigHolder.getPurview().getBusinessAnalysis() == null) {
            return false;
        }
        return AppConfigHolder.getPurview().getBusinessAnalysis().contains("index");
    }

    /**
     * Needs salesmen on (not "0") and commission type "1".
     */
    public static boolean hasSalesmanCommissionType() {
        return !AppConfigHolder.getConfig().getSalesman_config().equals("0") && "1".equals(AppConfigHolder.getConfig().getSalesman_commission_type());
    }

    /**
     * Uses the purview's sale order list, which is separate from the app sale order list that
     * SaleFlags checks.
     */
    public static boolean canInsertSaleOrderList() {
        if (!hasSaleOrder()) {
            return false;
        }
        return AppConfigHolder.getPurview().getSaleOrder().contains("insert");
    }

    public static boolean canIndexSaleOrderList() {
        if (!hasSaleOrder()) {
            return false;
        }
        return AppConfigHolder.getPurview().getSaleOrder().contains("index");
    }

    public static boolean hasSaleOrder() {
        return AppConfigHolder.getPurview().getSaleOrder() != null;
    }

    /**
     * Each level, whether config, sale section or tax setting, is null-checked, so a missing one
     * gives false.
     */
    public static boolean showsSaleTax() {
        return AppConfigHolder.getConfig() != null && AppConfigHolder.getConfig().getSale() != null
                && AppConfigHolder.getConfig().getSale().getShow_sale_tax() != null
                && AppConfigHolder.getConfig().getSale().getShow_sale_tax().equals("1");
    }
}
