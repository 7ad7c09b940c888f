// Stand-in for the app's backend server: the endpoints the app calls, working on the stored tables.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import stubs.server.StubServer.Req;

/**
 * Endpoint handlers. Every answer is computed from {@link Store}.
 * Server-only tables: app_sale_order(+_detail), client_funds (receipts, also the payments of sales),
 * client_funds_for (what each receipt line settled of the sales picked for it),
 * other_pay (income is_in=1 / expenses is_in=0), pay_class (income/expense categories), apply.
 */
class Api {
    /** A non-JSON answer (zip, image, apk, page). */
    static class Raw {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** Modules sent by sync (config.sync_module_app), in the app's Module order. */
    static final List<String> SYNC_MODULES = Arrays.asList("bank", "barcode", "basic", "color", "company", "config", "currency",
            "district", "employee", "gallery", "log", "notification", "product", "product_class", "product_class_info",
            "product_color", "product_detail", "product_fit", "product_price", "product_sales", "product_size", "properties",
            "properties_info", "properties_value", "quarter", "sale_order", "sale_order_detail", "sale_storage", "size",
            "storage", "user", "warehouse", "lang_app_yt");
    static final String[] PAID_KINDS = {"cash", "bill", "transfer", "card"};
    static final String[] PAID_NAMES = {"Cash", "Bill", "Bank", "swipe"};

    private final StubServer srv;
    private final Store db;
    /** Generated files by path tail (sync zips, pictures). */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private int fileSeq = 0;
    /** The language of the request being answered: its /l/ segment (fr for English, it, de; cn or empty for Chinese). */
    private String lang = "";

    Api(StubServer srv) {
        this.srv = srv;
        this.db = srv.store;
    }

    /** Forgets generated files and changed passwords. */
    void reset() {
        files.clear();
        passwords.clear();
    }

    // ================================================================ helpers

    static double num(Object o) {
        if (o == null) return 0;
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return Double.parseDouble(o.toString().trim().replace(",", ""));
        } catch (Exception e) {
            return 0;
        }
    }

    static long id(Object o) {
        return (long) num(o);
    }

    static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double || o instanceof Float) {
            double d = ((Number) o).doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
            return String.valueOf(d);
        }
        return o.toString();
    }

    /** Money as the app shows it: two decimals. */
    static String dml(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    /** Plain number text without trailing zeros. */
    static String plain(double d) {
        return str(Math.round(d * 10000) / 10000.0);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok() {
        return m("status", 1, "info", "ok", "this_day", Store.today(), "this_time", Store.now());
    }

    static Map<String, Object> fail(String info) {
        return m("status", 0, "info", info);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> sub(Map<String, Object> node, String key) {
        Object o = node == null ? null : node.get(key);
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    static String s(Map<String, Object> node, String key) {
        return node == null ? "" : str(node.get(key));
    }

    /** The plain (no bracket) form fields that are columns of the table. */
    static Map<String, Object> columns(Req r, String table) {
        Map<String, Object> row = new LinkedHashMap<>();
        String[] cols = Store.SCHEMA.get(table);
        for (Map.Entry<String, String> e : r.form.entrySet()) {
            if (e.getKey().contains("[") || e.getKey().equals("id")) continue;
            if (cols == null) {
                row.put(e.getKey(), e.getValue());
                continue;
            }
            for (String c : cols) {
                if (c.equals(e.getKey()) || c.startsWith(e.getKey() + ":")) row.put(e.getKey(), e.getValue());
            }
        }
        return row;
    }

    private String userId(Req r) {
        return r.session == null ? "0" : r.session.getOrDefault("user_id", "0");
    }

    private Map<String, Object> row(String table, Object id) {
        Map<String, Object> x = db.get(table, id(id));
        return x == null ? new LinkedHashMap<>() : x;
    }

    private String name(String table, Object id, String col) {
        return str(row(table, id).get(col));
    }

    private String currencyNo(Object id) {
        return name("currency", id, "currency_no");
    }

    private String currencySymbol(Object id) {
        Map<String, Object> c = row("currency", id);
        return str(c.get("currency_symbol")).isEmpty() ? str(c.get("currency_no")) : str(c.get("currency_symbol"));
    }

    static boolean between(String date, String from, String to) {
        String d = date.length() >= 10 ? date.substring(0, 10) : date;
        return (from.isEmpty() || d.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                && (to.isEmpty() || d.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0);
    }

    static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    static Date parseDay(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(s.substring(0, 10));
        } catch (Exception e) {
            return new Date();
        }
    }

    static String addDays(String dayText, int n) {
        Calendar c = Calendar.getInstance();
        c.setTime(parseDay(dayText));
        c.add(Calendar.DAY_OF_MONTH, n);
        return day(c.getTime());
    }

    /** One page of rows: {status, list:{list, total}, pageInfo:{totalPages, nowPage}, nowPage, totalPages, totalRows}. */
    static Map<String, Object> page(Req r, List<Map<String, Object>> all, Map<String, Object> total) {
        int size = (int) Math.max(1, num(r.any("listRows").isEmpty() ? "20" : r.any("listRows")));
        int p = (int) Math.max(1, num(r.any("nextPage").isEmpty() ? r.any("p") : r.any("nextPage")));
        int pages = (all.size() + size - 1) / size;
        List<Map<String, Object>> part = all.subList(Math.min(all.size(), (p - 1) * size), Math.min(all.size(), p * size));
        Map<String, Object> res = ok();
        Map<String, Object> list = m("list", new ArrayList<>(part));
        if (total != null) list.put("total", total);
        res.put("list", list);
        res.put("pageInfo", m("totalPages", pages, "nowPage", p, "totalRows", String.valueOf(all.size())));
        res.put("nowPage", p);
        res.put("totalPages", pages);
        res.put("totalRows", String.valueOf(all.size()));
        return res;
    }

    static <T extends Map<String, Object>> List<T> sortDesc(List<T> rows, String key) {
        rows.sort(Comparator.comparing((T x) -> str(x.get(key))).thenComparing(x -> num(x.get("id"))).reversed());
        return rows;
    }

    // ================================================================ routing

    Object call(Req r) throws Exception {
        lang = r.p("l");
        if ("1".equals(r.p("cloud_print"))) return print(r);
        String c = r.controller, a = r.action;
        switch (c) {
            case "AppSyncData":
                return sync(r);
            case "Color":
            case "Size":
                return colorSize(r, c.equals("Color") ? "color" : "size");
            case "ProductClass":
                return productClass(r);
            case "Factory":
            case "Client":
                return company(r, c.equals("Factory") ? "2" : "1");
            case "Product":
                return product(r);
            case "App":
                return app(r);
            case "AppSaleOrder":
                return order(r);
            case "SaleOrder":
                return sale(r);
            case "AutoComplete":
                return autoComplete(r);
            case "ClientFunds":
                return clientFunds(r);
            case "ClientStat":
                return clientStat(r);
            case "OtherRevenue":
            case "OtherExpenses":
                return otherPay(r, c.equals("OtherRevenue"));
            case "BusinessAnalysis":
                return Analysis.business(this, db, r);
            case "ClientSalesAnalysis":
            case "ProductSalesAnalysis":
            case "Ajax":
            case "ProductUnmarketable":
                return Analysis.call(this, db, r);
            default:
                return fail("unknown path " + c + "/" + a);
        }
    }

    // ================================================================ Public (no session)

    Object pub(Req r) throws Exception {
        switch (r.action) {
            case "checkLogin":
                return login(r);
            case "applySystem": {
                Map<String, Object> code = null;
                for (Map<String, Object> x : db.rows("verify")) if (s(x, "register_tocken").equals(r.f("register_tocken"))) code = x;
                if (code == null || !s(code, "code").equals(r.f("verify"))) return fail("Wrong verification code");
                db.insert("apply", columns(r, "apply"));
                return ok();
            }
            case "getMobileVerify": {
                String code = String.valueOf(100000 + (int) (Math.random() * 900000));
                String token = Long.toHexString(System.nanoTime());
                db.insert("verify", m("mobile", r.p("mobile"), "code", code, "register_tocken", token));
                Map<String, Object> res = ok();
                res.put("data", m("code", Integer.parseInt(code), "register_tocken", token, "key", token, "session", token));
                return res;
            }
            case "getApplyDistrict": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> d : db.rows("district", x -> num(x.get("parent_id")) == 0)) {
                    list.add(m("id", str(d.get("id")), "district_name", s(d, "district_name"), "area_code", s(d, "country_code"),
                            "abbr_district_name", s(d, "abbr_district_name")));
                }
                Map<String, Object> res = ok();
                res.put("data", m("district", list));
                return res;
            }
            case "getAppVersionInfo":
                Map<String, Object> res = ok();
                res.put("version_number", srv.settings.getProperty("version_number", ""));
                return res;
            default:
                return fail("unknown path Public/" + r.action);
        }
    }

    private Object login(Req r) {
        String user = r.f("user_name");
        String pass = passwords.getOrDefault(user, srv.accounts().get(user));
        if (pass == null || !pass.equals(r.f("password"))) return fail("Wrong user name or password");
        Properties set = srv.settings;
        Map<String, Object> u = null;
        for (Map<String, Object> x : db.rows("user")) if (s(x, "user_name").equals(user)) u = x;
        if (u == null) {
            long uid = db.insert("user", m("user_name", user, "real_name", set.getProperty("real_name", user), "user_type", "1",
                    "super_admin", "1", "status", "1", "lang_set", "en"));
            u = db.get("user", uid);
        }
        String sid = srv.newSession(user);
        srv.sessions.get(sid).put("user_id", str(u.get("id")));
        String sysId = set.getProperty("sys_id", "1");
        Map<String, Object> loginUser = m("sys_id", sysId, "user_id", str(u.get("id")), "sys_url", set.getProperty("sys_url", "stub-system-" + sysId),
                "base_sys_url", srv.url(), "session_id", sid, "super_admin", "1", "role_type", "1", "real_name", s(u, "real_name"),
                "edit_sale_price_app", "1", "user_type", "1", "digital_format", "1", "is_admin", "1", "var_session_id", "session_id");
        Map<String, Object> lv = m("label", "", "value", "");
        Map<String, Object> data = m("access_no", "", "contact_us", set.getProperty("contact_us", ""), "h5_url", srv.url().replace("/index.php", "/h5"),
                "customer", m("customer_name", lv, "customer_no", lv, "emerg_concat", lv, "emerg_phone", lv, "mobile", lv, "qq", lv),
                "login_user", loginUser, "fixed_config", Config.fixed(srv, r));
        Map<String, Object> res = ok();
        res.put("info", "Login succeeded");
        res.put("product_factory", "1");
        res.put("data", data);
        res.put("fixed_config", Config.fixed(srv, r));
        return res;
    }

    // ================================================================ files

    Object file(String path) {
        if (path.endsWith(".apk")) return new Raw("stub apk".getBytes(StandardCharsets.UTF_8), "application/vnd.android.package-archive");
        String tail = path.substring(path.indexOf("/Runtime/") + 9);
        return new Raw(files.get(tail), "application/zip");
    }

    Object image(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1).replaceFirst("^(small_|medium_|big_)", "");
        for (Map.Entry<String, byte[]> e : files.entrySet()) {
            if (e.getKey().endsWith("/" + name)) return new Raw(e.getValue(), "image/jpeg");
        }
        return new Raw(null, "text/plain");
    }

    // ================================================================ sync

    private Object sync(Req r) throws Exception {
        switch (r.action) {
            case "syncDataByFile":
                return syncFile(r);
            case "needSyncDataModule": {
                Map<String, Object> list = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : r.node("list").entrySet()) {
                    @SuppressWarnings("unchecked") Map<String, Object> mod = (Map<String, Object>) e.getValue();
                    String name = s(mod, "module");
                    String since = s(sub(mod, "date"), "mt_update_time");
                    if (!Store.SCHEMA.containsKey(name)) continue;
                    List<Map<String, Object>> changed = db.changedSince(name, since);
                    if (name.equals("sync_del")) {
                        List<String> ids = new ArrayList<>();
                        for (Map<String, Object> x : changed) ids.add(str(x.get("id")));
                        if (!ids.isEmpty()) list.put("sync_del", ids);
                    } else if (!changed.isEmpty()) {
                        list.put(name, name);
                    }
                }
                Map<String, Object> res = ok();
                res.put("list", list);
                return res;
            }
            case "syncDataByModule": {
                String module = r.f("module");
                if (!Store.SCHEMA.containsKey(module)) return fail("unknown module " + module);
                List<Map<String, Object>> rows = db.changedSince(module, r.f("date[mt_update_time]"));
                int size = (int) Math.max(1, num(r.f("listRows").isEmpty() ? "500" : r.f("listRows")));
                String pageKey = Config.config(srv).get("var_page").toString();
                int p = (int) Math.max(1, num(r.f(pageKey)));
                int pages = (rows.size() + size - 1) / size;
                List<Map<String, Object>> data = new ArrayList<>();
                for (Map<String, Object> x : rows.subList(Math.min(rows.size(), (p - 1) * size), Math.min(rows.size(), p * size))) {
                    data.add(Store.syncRow(module, x));
                }
                Map<String, Object> res = ok();
                res.put("data", data);
                res.put("totalPages", pages);
                res.put("totalRows", String.valueOf(rows.size()));
                res.put("nowPage", p);
                res.put("server_time", Store.now());
                return res;
            }
            case "uploadAttachment": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Object o : r.node("list").values()) {
                    @SuppressWarnings("unchecked") Map<String, Object> x = (Map<String, Object>) o;
                    String data = s(x, "data");
                    if (data.contains(",")) data = data.substring(data.indexOf(',') + 1);
                    byte[] bytes;
                    try {
                        bytes = Base64.getMimeDecoder().decode(data);
                    } catch (Exception e) {
                        bytes = new byte[0];
                    }
                    String file = "g" + (++fileSeq) + "_" + s(x, "cpation_name").replaceAll("[^A-Za-z0-9._-]", "_");
                    if (!file.matches(".*\\.(jpg|jpeg|png)$")) file += ".jpg";
                    files.put("Uploads/" + (s(x, "relation_type").equals("3") ? "SaleOrder/" : "Product/") + file, bytes);
                    long gid = db.insert("gallery", m("file_url", file, "relation_id", s(x, "relation_id"), "relation_type", s(x, "relation_type"),
                            "cpation_name", s(x, "cpation_name"), "tocken", s(x, "tocken"), "upload_date",
                            s(x, "upload_date").isEmpty() ? Store.now() : s(x, "upload_date"), "md5", Store.md5Hex(data)));
                    out.add(Store.syncRow("gallery", db.get("gallery", gid)));
                }
                Map<String, Object> res = ok();
                res.put("list", out);
                return res;
            }
            case "deleteAttachment": {
                List<Object> out = new ArrayList<>();
                for (Object o : r.node("list").values()) if (db.delete("gallery", id(o))) out.add(str(o));
                Map<String, Object> res = ok();
                res.put("list", out);
                return res;
            }
            case "productStat":
                return Analysis.productStat(this, db);
            default:
                return fail("unknown path AppSyncData/" + r.action);
        }
    }

    private Object syncFile(Req r) throws Exception {
        String time = Store.now();
        List<String> modules = new ArrayList<>();
        Map<String, String> since = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : r.node("list").entrySet()) {
            @SuppressWarnings("unchecked") Map<String, Object> mod = (Map<String, Object>) e.getValue();
            String name = s(mod, "module");
            if (Store.SCHEMA.containsKey(name)) {
                modules.add(name);
                since.put(name, s(sub(mod, "date"), "mt_update_time"));
            }
        }
        boolean init = modules.isEmpty();
        if (init) modules.addAll(SYNC_MODULES);
        String key = init ? Store.md5Hex(time) : r.sid.substring(0, 8);
        byte[] zip = db.zip(modules, init ? null : since, key);
        String dir = "Sync/" + (++fileSeq) + "/";
        String name = init ? "init.Seller.zip" : "update.Seller.zip";
        files.put(dir + name, zip);
        Map<String, Object> res = ok();
        res.put("server_time", time);
        res.put("file_url", "Runtime/" + dir + name);
        res.put("ext", ".sql");
        res.put("list", modules);
        if (init) {
            files.put(dir + "init.Seller.sleep.zip", zip);
            res.put("sleep_file_url", "Runtime/" + dir + "init.Seller.sleep.zip");
            res.put("sleep_list", modules);
        } else {
            res.put("sleep_file_url", "");
            res.put("sleep_list", new ArrayList<>());
        }
        res.put("filesize", String.valueOf(zip.length));
        if (!r.path.contains("/mainsysdata/1")) res.put("fixed_config", Config.fixed(srv, r));
        return res;
    }

    // ================================================================ colour / size

    private Object colorSize(Req r, String t) {
        String a = r.action;
        boolean color = t.equals("color");
        if (a.equals("insert")) {
            String nm = r.f(t + "_name");
            if (nm.isEmpty()) return fail(t + " name can not be empty");
            if (!db.rows(t, x -> s(x, t + "_name").equals(nm) && num(x.get("to_hide")) == 1).isEmpty()) return fail(nm + " already exists");
            Map<String, Object> row = columns(r, t);
            row.put("add_user", userId(r));
            row.put("edit_user", userId(r));
            if (!color) row.put("sort_order", String.valueOf(db.rows("size").size() + 1));
            long id = db.insert(t, row);
            if (r.f(t + "_no").isEmpty()) db.get(t, id).put(t + "_no", (color ? "C" : "S") + id);
            Map<String, Object> res = ok();
            res.put("id", id);
            if (!color) {
                res.put("size_no", s(db.get(t, id), "size_no"));
                res.put("sort_order", s(db.get(t, id), "sort_order"));
            }
            return res;
        }
        if (a.equals("update") && "batchGroup".equals(r.p("type"))) {
            for (Object g : r.node("groups").values()) {
                @SuppressWarnings("unchecked") Map<String, Object> grp = (Map<String, Object>) g;
                for (Object bid : sub(grp, "batch_ids").values()) db.update(t, id(bid), m("group_name", s(grp, "group_name")));
            }
            return ok();
        }
        if (a.equals("update")) {
            Map<String, Object> cur = db.get(t, id(r.f("id")));
            if (cur == null) return fail("no such " + t);
            if (!r.f("lock_version").isEmpty() && num(r.f("lock_version")) != num(cur.get("lock_version"))) {
                return m("status", -3, "info", "This record was changed by someone else");
            }
            Map<String, Object> ch = columns(r, t);
            ch.remove("lock_version");
            ch.put("edit_user", userId(r));
            db.update(t, id(r.f("id")), ch);
            return ok();
        }
        if (a.equals("delete")) {
            long id = id(r.any("id"));
            if (db.get(t, id) == null) return fail("no such " + t);
            db.update(t, id, m("to_hide", "1".equals(r.p("restore")) ? "1" : "2"));
            return ok();
        }
        if (a.equals("sort")) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Object o : r.node("batch_arr").values()) {
                @SuppressWarnings("unchecked") Map<String, Object> x = (Map<String, Object>) o;
                Map<String, Object> cur = db.get("size", id(x.get("size_id")));
                if (cur == null) return fail("no such size");
                if (!s(x, "lock_version").isEmpty() && num(x.get("lock_version")) != num(cur.get("lock_version"))) {
                    return m("status", -3, "info", "This record was changed by someone else");
                }
                items.add(x);
            }
            for (Map<String, Object> x : items) db.update("size", id(x.get("size_id")), m("sort_order", s(x, "sort_order")));
            return ok();
        }
        return fail("unknown path " + r.controller + "/" + a);
    }

    // ================================================================ class / factory / client

    private Object productClass(Req r) {
        if (!r.action.equals("insert")) return fail("unknown path ProductClass/" + r.action);
        if (r.f("class_name").isEmpty()) return fail("class name can not be empty");
        if (!db.rows("product_class", x -> s(x, "class_name").equals(r.f("class_name")) && num(x.get("parent_id")) == num(r.f("parent_id")) && num(x.get("to_hide")) == 1).isEmpty()) return fail(r.f("class_name") + " already exists");
        Map<String, Object> row = columns(r, "product_class");
        row.putIfAbsent("parent_id", "0");
        row.putIfAbsent("class_level", "1");
        row.put("add_user", userId(r));
        long id = db.insert("product_class", row);
        if (r.f("class_no").isEmpty()) db.get("product_class", id).put("class_no", "PC" + id);
        return m("status", 1, "info", "ok", "id", id);
    }

    private Object company(Req r, String type) {
        boolean upd = r.action.equals("update");
        if (!upd && !r.action.equals("insert")) return fail("unknown path " + r.controller + "/" + r.action);
        if (r.f("comp_name").isEmpty()) return m("status", 0, "info", new Object[]{m("name", "comp_name", "value", "can not be empty")});
        Map<String, Object> row = columns(r, "company");
        row.putIfAbsent("comp_type", type);
        row.put("edit_user", userId(r));
        long id;
        if (upd) {
            Map<String, Object> cur = db.get("company", id(r.f("id")));
            if (cur == null) return fail("no such company");
            if (!r.f("lock_version").isEmpty() && num(r.f("lock_version")) != num(cur.get("lock_version"))) {
                return m("status", -3, "info", "This record was changed by someone else");
            }
            row.remove("lock_version");
            id = id(r.f("id"));
            db.update("company", id, row);
        } else {
            for (Map<String, Object> x : db.rows("company", x -> s(x, "comp_name").equals(r.f("comp_name")) && s(x, "comp_type").equals(str(row.get("comp_type"))))) {
                return fail(r.f("comp_name") + " already exists");
            }
            row.remove("lock_version");
            row.put("add_user", userId(r));
            row.put("create_date", Store.today());
            id = db.insert("company", row);
            if (r.f("comp_no").isEmpty()) db.get("company", id).put("comp_no", (type.equals("2") ? "F" : "K") + id);
        }
        return m("status", 1, "info", "ok", "id", id);
    }

    // ================================================================ product

    private Object product(Req r) {
        boolean upd = r.action.equals("update");
        if (!upd && !r.action.equals("insert")) return fail("unknown path Product/" + r.action);
        if (r.f("product_name").isEmpty() && r.f("product_no").isEmpty()) return fail("product name can not be empty");
        Map<String, Object> row = columns(r, "product");
        row.put("edit_user", userId(r));
        long id;
        if (upd) {
            id = id(r.f("id"));
            if (db.get("product", id) == null) return fail("no such product");
            row.remove("lock_version");
            db.update("product", id, row);
        } else {
            String no = r.f("product_no");
            if (!no.isEmpty() && !db.rows("product", x -> s(x, "product_no").equals(no)).isEmpty()) return fail(no + " already exists");
            row.put("add_user", userId(r));
            id = db.insert("product", row);
            if (no.isEmpty()) db.get("product", id).put("product_no", "P" + id);
        }
        final long pid = id;
        List<String> colors = new ArrayList<>(), sizes = new ArrayList<>();
        for (Object o : r.node("color").values()) colors.add(str(o));
        for (Object o : r.node("size").values()) sizes.add(str(o));
        replaceLinks("product_color", pid, "color_id", colors);
        replaceLinks("product_size", pid, "size_id", sizes);
        for (Map<String, Object> x : db.rows("product_detail", x -> id(x.get("product_id")) == pid)) db.delete("product_detail", id(x.get("id")));
        for (Object o : r.node("product_detail").values()) {
            @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) o;
            Object v = d.get("value");
            String value = v instanceof Map ? String.join(",", valuesOf(v)) : str(v);
            db.insert("product_detail", m("product_id", pid, "properties_id", s(d, "properties_id"), "value", value));
        }
        // class path of the product
        Map<String, Object> info = m("product_id", pid);
        long cls = id(db.get("product", pid).get("product_class_id"));
        for (int guard = 0; cls > 0 && guard < 10; guard++) {
            Map<String, Object> c = db.get("product_class", cls);
            if (c == null) break;
            info.put("class_" + Math.max(1, (int) num(c.get("class_level"))), cls);
            cls = id(c.get("parent_id"));
        }
        List<Map<String, Object>> old = db.rows("product_class_info", x -> id(x.get("product_id")) == pid);
        if (old.isEmpty()) db.insert("product_class_info", info);
        else db.update("product_class_info", id(old.get(0).get("id")), info);
        // barcodes per colour × size
        if ("1".equals(r.f("product_barcode")) || "1".equals(r.f("auto_create"))) {
            for (String c : colors.isEmpty() ? Arrays.asList("0") : colors) {
                for (String z : sizes.isEmpty() ? Arrays.asList("0") : sizes) {
                    if (db.rows("barcode", x -> id(x.get("p_id")) == pid && s(x, "color_id").equals(c) && s(x, "size_id").equals(z)).isEmpty()) {
                        long bid = db.insert("barcode", m("p_id", pid, "color_id", c, "size_id", z, "auto_create", "1"));
                        db.get("barcode", bid).put("barcode_no", String.format("20%011d", bid));
                    }
                }
            }
        }
        Map<String, Object> p = db.get("product", pid);
        Map<String, Object> res = m("status", 1, "info", "ok", "id", pid);
        res.put("data", m("id", pid, "product_no", s(p, "product_no"), "product_name", s(p, "product_name")));
        return res;
    }

    static List<String> valuesOf(Object node) {
        List<String> out = new ArrayList<>();
        if (node instanceof Map) for (Object o : ((Map<?, ?>) node).values()) out.add(str(o));
        return out;
    }

    private void replaceLinks(String table, long pid, String col, List<String> ids) {
        for (Map<String, Object> x : db.rows(table, x -> id(x.get("product_id")) == pid)) {
            if (!ids.contains(s(x, col))) db.delete(table, id(x.get("id")));
        }
        for (String v : ids) {
            if (db.rows(table, x -> id(x.get("product_id")) == pid && s(x, col).equals(v)).isEmpty()) db.insert(table, m("product_id", pid, col, v));
        }
    }

    // ================================================================ App/*

    private Object app(Req r) {
        switch (r.action) {
            case "getInfoByBarcode": {
                String code = r.any("barcode");
                Map<String, Object> b = null;
                for (Map<String, Object> x : db.rows("barcode", x -> s(x, "barcode_no").equals(code))) b = x;
                Map<String, Object> p = null;
                if (b != null) p = db.get("product", id(b.get("p_id")));
                else for (Map<String, Object> x : db.rows("product", x -> s(x, "product_no").equals(code))) p = x;
                if (p == null) return fail("Barcode " + code + " not found");
                final long pid = id(p.get("id"));
                final Map<String, Object> bb = b;
                double stock = 0;
                for (Map<String, Object> x : db.rows("sale_storage", x -> id(x.get("product_id")) == pid
                        && (bb == null || (s(x, "color_id").equals(s(bb, "color_id")) && s(x, "size_id").equals(s(bb, "size_id")))))) {
                    stock += num(x.get("quantity"));
                }
                Map<String, Object> rs = m("product_id", str(pid), "p_id", str(pid), "product_no", s(p, "product_no"),
                        "barcode_no", code, "color_id", b == null ? "0" : s(b, "color_id"), "size_id", b == null ? "0" : s(b, "size_id"),
                        "sale_storage", stock > 0 ? plain(stock) : "", "instock_price", s(p, "instock_price"), "sale_price", s(p, "sale_price"),
                        "wholesale_price", s(p, "wholesale_price"));
                Map<String, Object> res = ok();
                res.put("rs", rs);
                return res;
            }
            case "resetPasswd": {
                String user = r.session.get("user_name");
                String cur = passwords.getOrDefault(user, srv.accounts().get(user));
                List<String> errs = new ArrayList<>();
                if (!r.f("password").equals(cur)) errs.add("The old password is wrong");
                if (r.f("user_password").isEmpty()) errs.add("The new password can not be empty");
                if (!r.f("user_password").equals(r.f("user_password_confirm"))) errs.add("The two new passwords differ");
                if (!errs.isEmpty()) return m("status", 2, "info", errs);
                passwords.put(user, r.f("user_password"));
                return ok();
            }
            case "weekAnalysis":
                return Analysis.week(this, db);
            case "saleStorage":
                return saleStorage(r);
            default:
                return fail("unknown path App/" + r.action);
        }
    }

    private Object saleStorage(Req r) {
        long pid = id(r.f("query[a.product_id]"));
        String wh = r.f("query[a.warehouse_id]");
        Map<String, Object> p = row("product", pid);
        List<Map<String, Object>> list = new ArrayList<>();
        double total = 0;
        for (Map<String, Object> x : db.rows("storage", x -> id(x.get("product_id")) == pid && (wh.isEmpty() || s(x, "warehouse_id").equals(wh)))) {
            double q = num(x.get("quantity"));
            total += q;
            list.add(m("product_id", str(pid), "color_id", s(x, "color_id"), "color_name", name("color", x.get("color_id"), "color_name"),
                    "size_id", s(x, "size_id"), "size_name", name("size", x.get("size_id"), "size_name"), "warehouse_id", s(x, "warehouse_id"),
                    "w_name", name("warehouse", x.get("warehouse_id"), "w_name"), "quantity", plain(q), "storage_quantity", plain(q),
                    "dml_quantity", plain(q), "storage_volume", s(x, "volume")));
        }
        Map<String, Object> prod = m("promotion_price", s(p, "promotion_price"), "promotion_product_rule", s(p, "promotion_product_rule"),
                "dml_straight_down", s(p, "straight_down"), "promotion_discount", s(p, "promotion_discount"),
                "dml_sale_price", dml(num(p.get("sale_price"))), "edml_sale_price", plain(num(p.get("sale_price"))));
        Map<String, Object> res = ok();
        res.put("list", m("product", prod, "list", list, "load_list", new ArrayList<>(), "total", m("dml_quantity", plain(total))));
        return res;
    }

    // ================================================================ orders (AppSaleOrder)

    private Object order(Req r) {
        switch (r.action) {
            case "insert":
            case "update": {
                boolean upd = r.action.equals("update");
                if (id(r.f("client_id")) == 0) return fail("Please choose a client");
                if (r.node("detail").isEmpty()) return fail("Please add products");
                Map<String, Object> row = m("client_id", r.f("client_id"), "currency_id", r.f("currency_id"), "comments", r.f("comments"),
                        "receive_addr", r.f("receive_addr"), "order_date", r.f("order_date").isEmpty() ? Store.today() : r.f("order_date"),
                        "expect_shipping_date", r.f("expect_shipping_date"), "employee_id", r.f("employee_id"), "edit_user", userId(r));
                long id;
                if (upd) {
                    id = id(r.f("id"));
                    if (db.get("app_sale_order", id) == null) return fail("no such order");
                    db.update("app_sale_order", id, row);
                    final long oid = id;
                    for (Map<String, Object> d : db.rows("app_sale_order_detail", x -> id(x.get("app_sale_order_id")) == oid)) db.delete("app_sale_order_detail", id(d.get("id")));
                } else {
                    row.put("add_user", userId(r));
                    row.put("app_sale_order_state", "1");
                    id = db.insert("app_sale_order", row);
                    db.get("app_sale_order", id).put("app_sale_order_no", "AO" + Store.today().replace("-", "") + String.format("%03d", id));
                }
                for (Object o : r.node("detail").values()) {
                    @SuppressWarnings("unchecked") Map<String, Object> d = new LinkedHashMap<>((Map<String, Object>) o);
                    d.remove("id");
                    d.put("app_sale_order_id", id);
                    d.put("app_sale_order_detail_state", "1");
                    db.insert("app_sale_order_detail", d);
                }
                Map<String, Object> res = m("status", 1, "info", "ok", "id", id);
                res.put("data", m("app_sale_order_no", s(db.get("app_sale_order", id), "app_sale_order_no")));
                return res;
            }
            case "view":
            case "edit": {
                Map<String, Object> o = db.get("app_sale_order", id(r.any("id")));
                if (o == null) return fail("no such order");
                Map<String, Object> res = ok();
                res.put("rs", Docs.orderView(this, db, o));
                return res;
            }
            case "index": {
                Map<String, Object> f = r.node("app_sale_order");
                String like = s(sub(f, "like"), "app_sale_order_no");
                Map<String, Object> q = sub(f, "query"), dt = sub(f, "date");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> o : sortDesc(db.rows("app_sale_order"), "order_date")) {
                    if (!like.isEmpty() && !s(o, "app_sale_order_no").contains(like)) continue;
                    if (!s(q, "client_id").isEmpty() && !s(q, "client_id").equals(s(o, "client_id"))) continue;
                    if (!s(q, "app_sale_order_state").isEmpty() && !s(q, "app_sale_order_state").equals("-2") && !s(q, "app_sale_order_state").equals(s(o, "app_sale_order_state"))) continue;
                    if (!between(s(o, "order_date"), s(dt, "from_order_date"), s(dt, "to_order_date"))) continue;
                    final long oid = id(o.get("id"));
                    if (!s(q, "product_id").isEmpty() && db.rows("app_sale_order_detail",
                            x -> id(x.get("app_sale_order_id")) == oid && s(x, "product_id").equals(s(q, "product_id"))).isEmpty()) continue;
                    out.add(Docs.orderListItem(this, db, o));
                }
                return page(r, out, null);
            }
            case "delete": {
                long oid = id(r.any("id"));
                if (db.get("app_sale_order", oid) == null) return fail("no such order");
                String pid = r.p("product_id");
                for (Map<String, Object> d : db.rows("app_sale_order_detail", x -> id(x.get("app_sale_order_id")) == oid && (pid.isEmpty() || s(x, "product_id").equals(pid)))) {
                    db.delete("app_sale_order_detail", id(d.get("id")));
                }
                if (pid.isEmpty()) db.delete("app_sale_order", oid);
                return ok();
            }
            case "setFinishDetailState": {
                long oid = id(r.p("app_sale_order_id"));
                if (db.get("app_sale_order", oid) == null) return fail("no such order");
                // type is the line's current state (the app flips it locally the same way): 1 → finished (3), 2/3 → open (1)
                String state = "1".equals(r.p("type")) ? "3" : "1";
                for (Map<String, Object> d : db.rows("app_sale_order_detail", x -> id(x.get("app_sale_order_id")) == oid && s(x, "product_id").equals(r.p("id")))) {
                    db.update("app_sale_order_detail", id(d.get("id")), m("app_sale_order_detail_state", state));
                }
                boolean all = db.rows("app_sale_order_detail", x -> id(x.get("app_sale_order_id")) == oid && !s(x, "app_sale_order_detail_state").equals("3")).isEmpty();
                db.update("app_sale_order", oid, m("app_sale_order_state", all ? "3" : "1"));
                return ok();
            }
            default:
                return fail("unknown path AppSaleOrder/" + r.action);
        }
    }

    // ================================================================ sales (SaleOrder)

    private Object sale(Req r) {
        switch (r.action) {
            case "add": {
                Map<String, Object> o = db.get("app_sale_order", id(r.p("id")));
                if (o == null) return fail("no such order");
                Map<String, Object> res = ok();
                res.put("rs", Docs.saleFromOrder(this, db, o));
                return res;
            }
            case "insert":
            case "update":
                return saveSale(r);
            case "view":
            case "edit": {
                Map<String, Object> o = db.get("sale_order", id(r.any("id")));
                if (o == null) return fail("no such sale");
                Map<String, Object> res = ok();
                res.put("rs", Docs.saleView(this, db, o));
                return res;
            }
            case "index":
                return Docs.saleIndex(this, db, r);
            case "delete": {
                long id = id(r.any("id"));
                if (db.get("sale_order", id) == null) return fail("no such sale");
                for (Map<String, Object> d : db.rows("sale_order_detail", x -> id(x.get("sale_order_id")) == id)) {
                    stock(d, +1);
                    db.delete("sale_order_detail", id(d.get("id")));
                }
                for (Map<String, Object> f : db.rows("client_funds", x -> id(x.get("sale_order_id")) == id)) db.delete("client_funds", id(f.get("id")));
                db.delete("sale_order", id);
                return ok();
            }
            default:
                return fail("unknown path SaleOrder/" + r.action);
        }
    }

    /**
     * Moves the stock of a detail row by sign × quantity: the sale stock (sale_storage, synced) and the warehouse stock
     * (storage, App/saleStorage), whose rows carry the line's capability / dozen / mantissa as the sale views do.
     */
    private void stock(Map<String, Object> d, int sign) {
        for (String table : new String[]{"sale_storage", "storage"}) {
            List<Map<String, Object>> rows = db.rows(table, x -> s(x, "product_id").equals(s(d, "product_id"))
                    && id(x.get("color_id")) == id(d.get("color_id")) && id(x.get("size_id")) == id(d.get("size_id")));
            if (rows.isEmpty()) {
                db.insert(table, m("product_id", s(d, "product_id"), "color_id", str(id(d.get("color_id"))), "size_id", str(id(d.get("size_id"))),
                        "quantity", plain(sign * num(d.get("quantity"))), "capability", Docs.one(d, "capability"), "dozen", Docs.one(d, "dozen"),
                        "mantissa", Docs.one(d, "mantissa"), "insert_time", Store.now()));
            } else {
                Map<String, Object> x = rows.get(0);
                db.update(table, id(x.get("id")), m("quantity", plain(num(x.get("quantity")) + sign * num(d.get("quantity")))));
            }
        }
    }

    private Object saveSale(Req r) {
        boolean upd = r.action.equals("update");
        if (id(r.f("client_id")) == 0) return fail("Please choose a client");
        if (r.node("detail").isEmpty()) return fail("Please add products");
        Map<String, Object> row = columns(r, "sale_order");
        row.remove("lock_version");
        for (String k : new String[]{"royalty_rate", "whole_discount", "tax_money", "tax_owed_money", "tax_paid_money", "tax_type", "relation_id", "relation_no"}) {
            if (r.form.containsKey(k)) row.put(k, r.f(k));
        }
        row.put("edit_user", userId(r));
        if (r.f("order_date").isEmpty() && !upd) row.put("order_date", Store.now());
        long id;
        if (upd) {
            id = id(r.f("id"));
            Map<String, Object> cur = db.get("sale_order", id);
            if (cur == null) return fail("no such sale");
            if (!r.f("lock_version").isEmpty() && num(r.f("lock_version")) != num(cur.get("lock_version"))) {
                return m("status", -3, "info", "This record was changed by someone else");
            }
            db.update("sale_order", id, row);
            final long sid = id;
            for (Map<String, Object> d : db.rows("sale_order_detail", x -> id(x.get("sale_order_id")) == sid)) {
                stock(d, +1);
                db.delete("sale_order_detail", id(d.get("id")));
            }
            for (Map<String, Object> f : db.rows("client_funds", x -> id(x.get("sale_order_id")) == sid)) db.delete("client_funds", id(f.get("id")));
        } else {
            row.put("add_user", userId(r));
            row.putIfAbsent("sale_order_state", "1");
            row.putIfAbsent("order_type", "1");
            id = db.insert("sale_order", row);
            if (r.f("sale_order_no").isEmpty()) db.get("sale_order", id).put("sale_order_no", "SO" + Store.today().replace("-", "") + String.format("%03d", id));
            if ("7".equals(r.f("order_type")) && id(r.f("relation_id")) > 0) {
                db.update("app_sale_order", id(r.f("relation_id")), m("app_sale_order_state", "3", "sale_order_id", id));
            }
        }
        Map<String, Object> so = db.get("sale_order", id);
        if (so.get("order_date") != null) so.put("order_date_format", str(so.get("order_date")).length() >= 10 ? str(so.get("order_date")).substring(0, 10) : str(so.get("order_date")));
        for (Object o : r.node("detail").values()) {
            @SuppressWarnings("unchecked") Map<String, Object> d = new LinkedHashMap<>((Map<String, Object>) o);
            d.remove("id");
            d.put("sale_order_id", id);
            if (s(d, "discount").isEmpty()) d.put("discount", "1");
            long did = db.insert("sale_order_detail", d);
            stock(db.get("sale_order_detail", did), -1);
        }
        savePayments(r, m("sale_order_id", id, "comp_id", r.f("client_id"), "comp_type", "1", "basic_id", r.f("basic_id"),
                "currency_id", r.f("currency_id")), false);
        Map<String, Object> res = m("status", 1, "info", "ok", "id", id);
        res.put("data", m("sale_order_no", s(so, "sale_order_no")));
        return res;
    }

    /** cash/bill/transfer/card[i][...] (or payments with no money) → client_funds rows. */
    private int savePayments(Req r, Map<String, Object> common, boolean keepZero) {
        int n = 0;
        for (int k = 0; k < PAID_KINDS.length; k++) {
            for (Object o : r.node(PAID_KINDS[k]).values()) {
                @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) o;
                if (!keepZero && num(p.get("money")) == 0) continue;
                Map<String, Object> f = new LinkedHashMap<>(common);
                f.put("paid_type", String.valueOf(k + 1));
                f.put("money", s(p, "money"));
                f.put("account_money", s(p, "account_money"));
                f.put("paid_date", s(p, "paid_date").isEmpty() ? Store.today() : s(p, "paid_date"));
                f.put("comments", s(p, "comments"));
                f.put("bank_id", s(p, "bank_id"));
                f.put("bill_no", s(p, "bill_no"));
                f.put("bill_date", s(p, "bill_date"));
                if (!s(p, "currency_id").isEmpty()) f.put("currency_id", s(p, "currency_id"));
                f.put("rate", s(p, "rate").isEmpty() ? "1" : s(p, "rate"));
                db.insert("client_funds", f);
                n++;
            }
        }
        return n;
    }

    // ================================================================ autocomplete

    private Object autoComplete(Req r) {
        String term = r.any("term").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> out = new ArrayList<>();
        String table, col;
        Predicate<Map<String, Object>> where = x -> true;
        switch (r.action) {
            case "appSaleOrderNo":
                table = "app_sale_order";
                col = "app_sale_order_no";
                break;
            case "saleOrderNo":
                table = "sale_order";
                col = "sale_order_no";
                break;
            case "IncomeLay":
            case "OutLay": {
                table = "pay_class";
                col = "pay_class_name";
                String in = r.action.equals("IncomeLay") ? "1" : "0";
                where = x -> s(x, "is_in").isEmpty() || s(x, "is_in").equals(in);
                break;
            }
            default:
                return fail("unknown path AutoComplete/" + r.action);
        }
        for (Map<String, Object> x : db.rows(table, where)) {
            if (s(x, col).toLowerCase(Locale.ROOT).contains(term)) out.add(m("id", str(x.get("id")), "value", s(x, col)));
        }
        return out;
    }

    // ================================================================ receipts (ClientFunds) / receivables (ClientStat)

    /** Money of a sale: Σ price × quantity × discount − pr_money. */
    double saleMoney(Map<String, Object> so) {
        double t = 0;
        long sid = id(so.get("id"));
        for (Map<String, Object> d : db.rows("sale_order_detail", x -> id(x.get("sale_order_id")) == sid)) t += detailMoney(d);
        return t - num(so.get("pr_money"));
    }

    static double detailMoney(Map<String, Object> d) {
        double disc = s(d, "discount").isEmpty() ? 1 : num(d.get("discount"));
        return num(d.get("price")) * num(d.get("quantity")) * disc;
    }

    /** What a receipt line takes off the client's debt: its money and its discount (account_money). */
    static double credit(Map<String, Object> f) {
        return num(f.get("money")) + num(f.get("account_money"));
    }

    /** Paid for a sale: the lines bound to it and the receipt lines that settled it (client_funds_for). */
    double paidFor(long saleId) {
        double t = settledFor(saleId);
        for (Map<String, Object> f : db.rows("client_funds", x -> id(x.get("sale_order_id")) == saleId)) t += credit(f);
        return t;
    }

    double settledFor(long saleId) {
        double t = 0;
        for (Map<String, Object> a : db.rows("client_funds_for", x -> id(x.get("sale_order_id")) == saleId)) t += num(a.get("money"));
        return t;
    }

    /** What a client still owes: its sales minus every receipt from it and its discounts. */
    double clientNeedPaid(long clientId) {
        double t = 0;
        for (Map<String, Object> so : db.rows("sale_order", x -> id(x.get("client_id")) == clientId)) t += saleMoney(so);
        for (Map<String, Object> f : db.rows("client_funds", x -> id(x.get("comp_id")) == clientId)) t -= credit(f);
        return t;
    }

    /** Spreads each new receipt line's credit over the picked sales (check_info), in order, up to what each still owes. */
    private void settle(List<Map<String, Object>> lines, Iterable<Object> picked) {
        for (Map<String, Object> f : lines) {
            double left = credit(f);
            for (Object sid : picked) {
                double part = Math.min(left, saleMoney(row("sale_order", sid)) - paidFor(id(sid)));
                if (part < 0.005) continue;
                db.insert("client_funds_for", m("client_funds_id", str(f.get("id")), "sale_order_id", str(sid), "money", plain(part)));
                left -= part;
            }
        }
    }

    private Object clientFunds(Req r) {
        switch (r.action) {
            case "add": {
                long cid = id(r.f("comp_id"));
                double need = clientNeedPaid(cid);
                double advance = Math.max(0, -need);
                Map<String, Object> res = ok();
                res.put("rs", m("basic_id", r.f("basic_id"), "comp_id", str(cid), "comp_name", name("company", cid, "comp_name"),
                        "currency_id", r.f("currency_id"), "currency_no", currencyNo(r.f("currency_id"))));
                res.put("account", m("dml_money", dml(Math.max(0, need)), "account_money", plain(advance), "dml_account_money", dml(advance)));
                res.put("fund", m("should_paid", plain(Math.max(0, need)), "dml_should_paid", dml(Math.max(0, need)),
                        "need_paid", plain(Math.max(0, need)), "dml_need_paid", dml(Math.max(0, need)), "have_paid", "0", "dml_have_paid", dml(0),
                        "sale", unpaidSales(cid)));
                return res;
            }
            case "insert": {
                if (id(r.f("comp_id")) == 0) return fail("Please choose a client");
                long last = db.rows("client_funds").stream().mapToLong(x -> id(x.get("id"))).max().orElse(0);
                int n = savePayments(r, m("comp_id", r.f("comp_id"), "comp_type", r.f("comp_type").isEmpty() ? "1" : r.f("comp_type"),
                        "basic_id", r.f("basic_id"), "currency_id", r.f("currency_id"), "close_out", r.f("close_out"),
                        "close_out_comments", r.f("close_out_comments"), "add_user", userId(r)), false);
                if (n == 0) return fail("Please enter the amount");
                settle(db.rows("client_funds", x -> id(x.get("id")) > last), r.node("check_info").values());
                return ok();
            }
            case "index": {
                Map<String, Object> q = r.node("query"), dt = r.node("date");
                List<Map<String, Object>> out = new ArrayList<>();
                double total = 0;
                for (Map<String, Object> f : sortDesc(db.rows("client_funds"), "paid_date")) {
                    if (!s(q, "comp_id").isEmpty() && !s(q, "comp_id").equals(s(f, "comp_id"))) continue;
                    if (!s(q, "basic_id").isEmpty() && !s(q, "basic_id").equals(s(f, "basic_id"))) continue;
                    if (!s(q, "paid_type").isEmpty() && !s(q, "paid_type").equals(s(f, "paid_type"))) continue;
                    if (!between(s(f, "paid_date"), s(dt, "from_paid_date"), s(dt, "to_paid_date"))) continue;
                    total += num(f.get("money"));
                    out.add(fundView(f));
                }
                return page(r, out, m("money", plain(total), "dml_money", dml(total)));
            }
            case "view": {
                Map<String, Object> f = db.get("client_funds", id(r.any("id")));
                if (f == null) return fail("no such receipt");
                Map<String, Object> v = fundView(f);
                v.put("before_currency_no", currencyNo(f.get("currency_id")));
                v.put("befor_rate", s(f, "rate"));
                v.put("dml_befor_money", dml(num(f.get("money"))));
                v.put("dml_account_money", dml(num(f.get("account_money"))));
                List<Map<String, Object>> forList = new ArrayList<>();
                if (id(f.get("sale_order_id")) > 0) {
                    Map<String, Object> so = row("sale_order", f.get("sale_order_id"));
                    forList.add(m("account_no", s(so, "sale_order_no"), "currency_no", currencyNo(so.get("currency_id")), "dd_object_type", "Sale",
                            "dml_paid_for_money", dml(num(f.get("money"))), "dml_should_paid", dml(saleMoney(so)),
                            "fmd_paid_date", s(f, "paid_date"), "income_type", "1"));
                }
                for (Map<String, Object> a : db.rows("client_funds_for", x -> s(x, "client_funds_id").equals(str(f.get("id"))))) {
                    Map<String, Object> so = row("sale_order", a.get("sale_order_id"));
                    forList.add(m("account_no", s(so, "sale_order_no"), "currency_no", currencyNo(so.get("currency_id")), "dd_object_type", "Sale",
                            "dml_paid_for_money", dml(num(a.get("money"))), "dml_should_paid", dml(saleMoney(so)),
                            "fmd_paid_date", s(f, "paid_date"), "income_type", "1"));
                }
                Map<String, Object> res = ok();
                res.put("rs", m("rs", v, "for_list", m("sale", forList)));
                return res;
            }
            case "delete": {
                if (!db.delete("client_funds", id(r.any("id")))) return fail("no such receipt");
                for (Map<String, Object> a : db.rows("client_funds_for", x -> s(x, "client_funds_id").equals(r.any("id")))) db.delete("client_funds_for", id(a.get("id")));
                return ok();
            }
            default:
                return fail("unknown path ClientFunds/" + r.action);
        }
    }

    /** The client's sales not yet paid in full, as the bill picker lists them. */
    List<Map<String, Object>> unpaidSales(long cid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> so : sortDesc(db.rows("sale_order", x -> id(x.get("client_id")) == cid), "order_date")) {
            double left = saleMoney(so) - paidFor(id(so.get("id")));
            if (left >= 0.005) out.add(m("paid_id", str(so.get("id")), "account_no", s(so, "sale_order_no"), "dml_need_paid", dml(left), "fmd_paid_date", s(so, "order_date")));
        }
        return out;
    }

    /** The name of a payment kind (paid_type 1-4): its key's row in lang_app_yt in the request's language, the Chinese value where that has none. */
    String paidName(Object paidType) {
        String key = PAID_NAMES[(int) Math.max(1, Math.min(4, num(paidType))) - 1];
        String column = lang.equals("fr") ? "lang_value_en" : lang.equals("it") || lang.equals("de") ? "lang_value_" + lang : "lang_value_cn";
        for (Map<String, Object> row : db.rows("lang_app_yt", x -> s(x, "lang_key").equals(key))) {
            return s(row, column).isEmpty() ? s(row, "lang_value_cn") : s(row, column);
        }
        return key;
    }

    Map<String, Object> fundView(Map<String, Object> f) {
        return m("id", str(f.get("id")), "client_id", s(f, "comp_id"), "client_name", name("company", f.get("comp_id"), "comp_name"),
                "comp_name", name("company", f.get("comp_id"), "comp_name"), "basic_name", name("basic", f.get("basic_id"), "basic_name"),
                "currency_no", currencyNo(f.get("currency_id")), "currency_symbol", currencySymbol(f.get("currency_id")),
                "money", plain(num(f.get("money"))), "dml_money", dml(num(f.get("money"))), "paid_date", s(f, "paid_date"),
                "fmd_paid_date", s(f, "paid_date"), "paid_type", s(f, "paid_type"), "dd_paid_type", paidName(f.get("paid_type")),
                "comments", s(f, "comments"), "sale_order_no", name("sale_order", f.get("sale_order_id"), "sale_order_no"));
    }

    private Object clientStat(Req r) {
        if (r.action.equals("index")) {
            Map<String, Object> q = r.node("query");
            List<Map<String, Object>> out = new ArrayList<>();
            double total = 0;
            for (Map<String, Object> c : db.rows("company", x -> s(x, "comp_type").equals("1"))) {
                if (!s(q, "comp_id").isEmpty() && !s(q, "comp_id").equals(str(c.get("id")))) continue;
                long cid = id(c.get("id"));
                if (db.rows("sale_order", x -> id(x.get("client_id")) == cid).isEmpty() && db.rows("client_funds", x -> id(x.get("comp_id")) == cid).isEmpty()) continue;
                double need = clientNeedPaid(cid);
                if ("1".equals(r.f("show")) && Math.abs(need) < 0.005) continue;
                total += need;
                out.add(m("client_id", str(cid), "client_name", s(c, "comp_name"), "currency_no", currencyNo(c.get("currency_id")),
                        "total_need_paid", plain(need), "dml_total_need_paid", dml(need),
                        "detail_url", srv.url().replace("/index.php", "/api.php") + "/ClientStat/view/type/1/client_id/" + cid));
            }
            return page(r, out, m("total_need_paid", plain(total), "dml_total_need_paid", dml(total)));
        }
        if (r.action.equals("view") || r.action.equals("detail")) {
            long cid = id(r.any("client_id"));
            List<Map<String, Object>> out = new ArrayList<>();
            double should = 0, have = 0, settled = 0;
            boolean openOnly = "1".equals(r.p("type"));
            List<Map<String, Object>> sales = sortDesc(db.rows("sale_order", x -> id(x.get("client_id")) == cid), "order_date");
            if ("1".equals(r.f("_sort"))) java.util.Collections.reverse(sales); // the app sends _sort 0 (newest first) or 1 (oldest first)
            for (Map<String, Object> so : sales) {
                double money = saleMoney(so), paid = paidFor(id(so.get("id")));
                should += money;
                have += paid;
                settled += settledFor(id(so.get("id")));
                if (openOnly && Math.abs(money - paid) < 0.005) continue;
                out.add(m("id", str(so.get("id")), "sale_order_id", str(so.get("id")), "object_id", str(so.get("id")), "object_type", "120", "income_type", "-1", "dml_original_money", dml(money),
                        "comments_url", srv.url() + "/SaleOrder/view/id/" + str(so.get("id")), "sale_order_no", s(so, "sale_order_no"),
                        "paid_date", s(so, "order_date"), "fmd_paid_date", s(so, "order_date"), "fmd_order_date", s(so, "order_date"),
                        "currency_no", currencyNo(so.get("currency_id")), "should_paid", plain(money), "dml_should_paid", dml(money),
                        "have_paid", plain(paid), "dml_have_paid", dml(paid), "need_paid", plain(money - paid), "dml_need_paid", dml(money - paid)));
            }
            double free = -settled;
            for (Map<String, Object> f : db.rows("client_funds", x -> id(x.get("comp_id")) == cid && id(x.get("sale_order_id")) == 0)) free += credit(f);
            Map<String, Object> res = page(r, out, null);
            @SuppressWarnings("unchecked") Map<String, Object> list = (Map<String, Object>) res.get("list");
            list.put("all_total", m("should_paid", should, "have_paid", have + free, "need_paid", should - have - free, "use_paid", free,
                    "dml_should_paid", dml(should), "dml_have_paid", dml(have + free), "dml_need_paid", dml(should - have - free), "dml_use_paid", dml(free), "dml_original_money", dml(should), "money", should - have - free, "dml_money", dml(should - have - free)));
            res.put("client_id", str(cid));
            res.put("client_name", name("company", cid, "comp_name"));
            // type 1 = the unpaid sales; link2 = the full-details tab (every sale)
            if (openOnly) res.put("link2", srv.url().replace("/index.php", "/api.php") + "/ClientStat/view/type/2/client_id/" + cid);
            return res;
        }
        return fail("unknown path ClientStat/" + r.action);
    }

    // ================================================================ income / expenses

    private Object otherPay(Req r, boolean in) {
        String isIn = in ? "1" : "0";
        switch (r.action) {
            case "insert": {
                String kind = r.f("pay_paid_type");
                int k = 0;
                for (int i = 0; i < PAID_KINDS.length; i++) {
                    if (PAID_KINDS[i].equals(kind) || String.valueOf(i + 1).equals(kind) || !r.f("pay_" + PAID_KINDS[i] + "_money").isEmpty() && kind.isEmpty()) k = i;
                }
                String pre = "pay_" + PAID_KINDS[k] + "_";
                if (num(r.f(pre + "money")) == 0) return fail("Please enter the amount");
                if (r.f("pay_class_id").isEmpty()) return fail("Please choose a category");
                String cur = r.f(pre + "currency_id").isEmpty() ? r.f("currencyId") : r.f(pre + "currency_id");
                db.insert("other_pay", m("is_in", isIn, "basic_id", r.f("basic_id"), "currency_id", cur, "is_cost", r.f("is_cost"),
                        "pay_class_id", r.f("pay_class_id"), "paid_type", String.valueOf(k + 1), "money", r.f(pre + "money"),
                        "paid_date", r.f(pre + "paid_date").isEmpty() ? Store.today() : r.f(pre + "paid_date"), "comments", r.f(pre + "comments"),
                        "bank_id", r.f(pre + "bank_id"), "bill_no", r.f(pre + "bill_no"), "bill_date", r.f(pre + "bill_date"), "add_user", userId(r)));
                return ok();
            }
            case "index": {
                Map<String, Object> q = r.node("query"), dt = r.node("date");
                List<Map<String, Object>> out = new ArrayList<>();
                double total = 0;
                for (Map<String, Object> x : sortDesc(db.rows("other_pay", x -> s(x, "is_in").equals(isIn)), "paid_date")) {
                    boolean skip = false;
                    for (String key : new String[]{"basic_id", "pay_class_id", "paid_type", "is_cost"}) {
                        if (!s(q, key).isEmpty() && !"-2".equals(s(q, key)) && !s(q, key).equals(s(x, key))) skip = true; // -2 = all
                    }
                    if (skip || !between(s(x, "paid_date"), s(dt, "from_paid_date"), s(dt, "to_paid_date"))) continue;
                    total += num(x.get("money"));
                    out.add(m("id", str(x.get("id")), "pay_class_id", s(x, "pay_class_id"), "pay_class_name", name("pay_class", x.get("pay_class_id"), "pay_class_name"),
                            "paid_date", s(x, "paid_date"), "fmd_paid_date", s(x, "paid_date"), "paid_type", s(x, "paid_type"), "dd_paid_type", paidName(x.get("paid_type")),
                            "money", plain(num(x.get("money"))), "dml_money", dml(num(x.get("money"))), "currency_id", s(x, "currency_id"),
                            "currency_no", currencyNo(x.get("currency_id")), "comments", s(x, "comments"), "is_cost", s(x, "is_cost"),
                            "basic_id", s(x, "basic_id"), "basic_name", name("basic", x.get("basic_id"), "basic_name")));
                }
                return page(r, out, m("money", plain(total), "dml_money", dml(total)));
            }
            case "delete":
                if (!db.delete("other_pay", id(r.any("id")))) return fail("no such record");
                return ok();
            default:
                return fail("unknown path " + r.controller + "/" + r.action);
        }
    }

    // ================================================================ print / share

    private Object print(Req r) {
        String html;
        long id = id(r.p("id"));
        if (r.controller.equals("SaleOrder") && r.action.equals("orderBatchSharing")) {
            StringBuilder all = new StringBuilder();
            for (String one : r.p("id").split(",")) if (db.get("sale_order", id(one)) != null) all.append(Docs.saleHtml(this, db, db.get("sale_order", id(one))));
            html = all.toString();
        } else if (r.controller.equals("SaleOrder") && db.get("sale_order", id) != null) html = Docs.saleHtml(this, db, db.get("sale_order", id));
        else if (r.controller.equals("AppSaleOrder") && db.get("app_sale_order", id) != null) html = Docs.orderHtml(this, db, db.get("app_sale_order", id));
        else if (r.controller.equals("ClientFunds") && db.get("client_funds", id) != null) html = Docs.fundHtml(this, db, db.get("client_funds", id));
        else if (r.controller.equals("ClientStat")) html = Docs.statementHtml(this, db, id(r.p("client_id")));
        else html = Docs.page(r.controller + " " + id, Docs.line("Document", r.controller + "/" + r.action + " " + id)
                    + Docs.line("Note", "this document is kept by the stock-in web app, outside this stand-in"), null, "");
        Map<String, Object> res = ok();
        res.put("html", html);
        return res;
    }

    // accessors for the document / analysis helpers
    String companyName(Object id) {
        return name("company", id, "comp_name");
    }

    String currencyNoOf(Object id) {
        return currencyNo(id);
    }

    String currencySymbolOf(Object id) {
        return currencySymbol(id);
    }

    Map<String, Object> rowOf(String table, Object id) {
        return row(table, id);
    }

    String picture(String relationType, Object relationId) {
        for (Map<String, Object> g : db.rows("gallery", x -> s(x, "relation_type").equals(relationType) && s(x, "relation_id").equals(str(relationId)))) {
            return s(g, "file_url");
        }
        return "";
    }
}
