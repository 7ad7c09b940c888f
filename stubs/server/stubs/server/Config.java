// Stand-in for the app's backend server: the fixed_config block (config, constant, purview, money formats, login user).
package stubs.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * fixed_config as bean/appconfig/AppFixedConfig reads it. Settings "config.KEY=value" (or
 * "config.SECTION.KEY=value" for the nested sections such as sale, appsale, instock) override the
 * config entries; "purview.MODULE=index,insert" overrides one purview list. Currency ids, the default
 * shop (basic) and the money unit come from the stored currency/basic rows when no setting names them.
 */
class Config {
    static final List<String> ALL_RIGHTS = Arrays.asList("index", "insert", "update", "delete", "view", "add", "edit", "print", "sort",
            "productSaleStat", "getStatSaleByClient");
    static final String[] PURVIEW_MODULES = {"AppSyncData", "AppSaleOrder", "Instock", "OtherExpenses", "OtherRevenue", "BusinessAnalysis",
            "StatClientAnalysis", "TodayAnalysis", "Barcode", "Client", "ClientStat", "Factory", "Product", "ProductClass", "Color", "Size",
            "SaleOrder", "ClientSalesAnalysis", "ProductSalesAnalysis", "ProductUnmarketable", "ClientFunds", "SaleStorage"};
    static final String[] MONEY_KEYS = {"total", "retail_price", "wholesale_price", "avg_price", "in_price", "price", "sale_price", "money",
            "sale_money", "have_paid", "need_paid", "should_paid", "total_have_paid", "total_need_paid", "instock_price", "discount_money",
            "pr_money", "account_money", "income_money", "other_money", "bank_money", "client_money", "row_money", "real_money", "remind_money",
            "avg_client_price", "avg_sale_money", "paid_for_money", "use_paid", "balance", "total_money", "tax_money", "rate", "exchange_rate"};

    static Map<String, Object> fixed(StubServer srv, StubServer.Req r) {
        Map<String, Object> config = config(srv);
        Map<String, Object> fc = new LinkedHashMap<>();
        fc.put("config", config);
        fc.put("config_key", key(config));
        Map<String, Object> constant = Api.m("RUNTIME_PATH", "Runtime/", "UPLOADS_PATH", "Uploads/", "DATA_PATH", "Data/", "LANG_SET", "en",
                "PHP_FILE", "/index.php", "_PHP_FILE_", "/index.php", "__APP__", "/index.php", "__APP_ROOT__", "/", "__ROOT__", "",
                "BC_SCALE", 4, "BCSCALE_STATUS", true);
        fc.put("constant", constant);
        fc.put("constant_key", key(constant));
        Map<String, Object> money = new LinkedHashMap<>();
        for (String k : MONEY_KEYS) money.put(k, 2);
        fc.put("format_money", money);
        fc.put("format_money_key", key(money));
        Map<String, Object> purview = new LinkedHashMap<>();
        purview.put("App", "1");
        for (String mod : PURVIEW_MODULES) {
            String set = srv.settings.getProperty("purview." + mod);
            purview.put(mod, set == null ? ALL_RIGHTS : (set.trim().isEmpty() ? new ArrayList<>() : Arrays.asList(set.split(","))));
        }
        fc.put("purview", purview);
        fc.put("purview_key", key(purview));
        String user = r.session == null ? r.f("user_name") : r.session.get("user_name");
        Map<String, Object> lu = Api.m("digital_format", "1", "real_name", srv.settings.getProperty("real_name", user == null ? "" : user),
                "user_type", "1", "super_admin", "1", "is_admin", "1", "role_type", "1", "is_parent_basic", "0");
        fc.put("login_user", lu);
        fc.put("login_user_key", key(lu));
        String v = srv.settings.getProperty("version_number");
        if (v != null) {
            Map<String, Object> version = Api.m("version_number", v, "forced_update", srv.settings.getProperty("forced_update", "0"),
                    "download_link", srv.url().replace("/index.php", "") + "/Runtime/Download/app.apk");
            fc.put("version", version);
            fc.put("version_key", key(version));
        }
        return fc;
    }

    static String key(Object o) {
        try {
            return Store.md5Hex(StubServer.GSON.toJson(o)).substring(0, 12);
        } catch (Exception e) {
            return "0";
        }
    }

    static Map<String, Object> config(StubServer srv) {
        Store db = srv.store;
        List<String> currencies = new ArrayList<>();
        for (Map<String, Object> c : db.rows("currency")) currencies.add(Api.str(c.get("id")));
        String firstCur = currencies.isEmpty() ? "" : currencies.get(0);
        String unit = currencies.isEmpty() ? "" : Api.str(db.get("currency", Api.id(firstCur)).get("currency_no"));
        List<Map<String, Object>> basics = db.rows("basic");
        String basic = basics.isEmpty() ? "" : Api.str(basics.get(0).get("id"));

        Map<String, Object> c = new LinkedHashMap<>();
        String[] plain = {"access_type", "path", "var_pathinfo", "s", "var_module", "m", "var_action", "a", "var_language", "l", "var_page", "p",
                "add_max_row", "100", "fit_max_row", "100", "fit_max_cols", "20", "cube_length", "2", "line_number", "20", "money_length", "2",
                "price_length", "2", "price_default", "0", "quantity_length", "0", "quantity_format", "0", "product_fit", "0",
                "logistics_currency", firstCur, "factory_currency", String.join(",", currencies), "client_currency", String.join(",", currencies),
                "lang_list", "cn,en,it,de", "default_lang", "en", "default_charset", "utf-8", "default_timezone", java.util.TimeZone.getDefault().getID(),
                "default_warehouse_id", "", "default_detail_type", "1", "default_sales_royalty_rate", "0", "default_basic_id", basic,
                "main_basic_id", basic, "is_parent_basic", "0", "company_currency", firstCur, "company_currency_count", "1",
                "factory_currency_count", "1", "client_currency_count", "1", "logistics_currency_count", "1", "product_instock_currency", firstCur,
                "currency", firstCur, "industry", "0", "setauto_client_no", "2", "setauto_product_no", "2", "setauto_employee_no", "2",
                "setauto_factory_no", "2", "setauto_quarter_no", "2", "setauto_color_no", "2", "setauto_size_no", "2", "setauto_productclass_no", "2",
                "storage_size", "1", "storage_color", "1", "storage_format", "1", "sale_print_lang", "en", "sale_storage_show_type", "1",
                "sync_del_app", "1", "user_type", "1", "user_type_app", "1", "show_guide", "0", "multi_client", "1", "multi_storage", "0",
                "show_sales_ratio", "0", "rights_level", "3", "landing_restrictions", "2", "how_cost_default", "1", "remove_update_cache", "1",
                "barcode", "1", "show_sale_price_profit", "0", "show_sale_closing_unit", "1", "storage_zero", "1", "real_storage_show_type", "0",
                "real_storage_show_price", "1", "remind_value_storage", "0", "show_many_basic", "0", "edit_sale_price_app", "1",
                "product_class_level", "3", "seller_unique_login", "0", "set_rate_type", "1", "product_color", "1", "product_size", "1",
                "product_factory", "1", "product_quarter", "0", "cards_wiping_config", "0", "salesman_config", "0",
                "salesman_config_required", "0", "salesman_config_default_salesman", "", "salesman_commission_type", "1",
                "product_show_price_title", "1", "analysis_cycle_one_week", "1", "client_stat_sent_email", "0"};
        for (int i = 0; i + 1 < plain.length; i += 2) c.put(plain[i], plain[i + 1]);
        c.put("lang_switch_on", true);
        c.put("show_analytics", true);
        c.put("basic_id", basic.isEmpty() ? new LinkedHashMap<>() : Api.m(basic, Api.str(basics.get(0).get("basic_name"))));
        c.put("product_cur", Api.m("in", unit, "out", unit));
        c.put("system_lang", Api.m("cn", "cn", "fr", "fr"));
        Map<String, Object> doc = Api.m("color", "1", "size", "1", "storage_format", "1", "lock", "0", "show_sale_tax", "0", "show_invoice", "0",
                "edit_sale_rate", "0", "email_sale", "0", "sale_client_count_money", "1", "need_pay", "1", "relation_sale_follow_up", "0",
                "manual_generate_no", "0", "mantissa", "0", "show_sale_advance", "0", "showSpec", "0", "show_detail_comments", "1",
                "after_preferential_money", "0");
        for (String sec : new String[]{"sale", "appsale", "order", "adjust", "predelivery", "moveware", "stocktake", "initstorage", "transfer"}) {
            c.put(sec, new LinkedHashMap<>(doc));
        }
        c.put("instock", Api.m("add", "1", "delivery", "0", "color", "1", "size", "1", "multi_instock", "0", "storage_format", "1",
                "instock_logistics_funds", "0", "instock_price_show", "1", "show_invoice", "0", "email_instock", "0", "edit_instock_rate", "0",
                "manual_generate_no", "0", "mantissa", "0"));
        c.put("delivery", Api.m("color", "1", "size", "1", "storage_format", "1", "relation_predelivery", "0", "multi_delivery", "0",
                "show_delivery_status", "0", "email_delivery", "0", "delivery_price_show", "1", "mantissa", "0", "showSpec", "0"));
        c.put("loadcontainer", Api.m("color", "1", "size", "1", "storage_format", "1", "sale_storage", "1", "email_loadcontainer", "0",
                "manual_generate_no", "0", "mantissa", "0"));
        c.put("barcode_rules", Api.m("barcode", Api.m("product_no", "1"), "barcode_exchange", Api.m("product_no", "1"),
                "barcode_length", "13", "barcode_source", "1", "is_comma", "0"));
        c.put("product_show_field", Api.m("factory_name", 1, "retail_price", 1, "wholesale_price", 1, "instock_price", 1, "new_factory", 1,
                "new_class", 1, "new_color", 1, "new_size", 1, "sale_price", 1));
        c.put("sync_module_app", Api.SYNC_MODULES);
        c.put("sync_del_module_app", Arrays.asList("sync_del"));
        c.put("sync_module_app_seller", new ArrayList<>());
        c.put("sync_del_module_app_seller", new ArrayList<>());
        c.put("sale_timezone_module", new ArrayList<>());
        c.put("orders_timezone_module", new ArrayList<>());
        c.put("credited_into_status", new ArrayList<>());
        c.put("upload_dir", Api.m("Product", "Uploads/Product/", "SaleOrder", "Uploads/SaleOrder/"));
        // settings overrides
        Properties set = srv.settings;
        for (String name : set.stringPropertyNames()) {
            if (!name.startsWith("config.")) continue;
            String[] path = name.substring(7).split("\\.");
            Map<String, Object> node = c;
            for (int i = 0; i < path.length - 1; i++) {
                Object next = node.get(path[i]);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(path[i], next);
                }
                @SuppressWarnings("unchecked") Map<String, Object> n = (Map<String, Object>) next;
                node = n;
            }
            node.put(path[path.length - 1], set.getProperty(name));
        }
        return c;
    }
}
