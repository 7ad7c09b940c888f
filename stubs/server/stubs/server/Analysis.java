// Stand-in for the app's backend server: analysis figures computed from the stored sales, receipts and stock.
package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.server.Api.dml;
import static stubs.server.Api.id;
import static stubs.server.Api.m;
import static stubs.server.Api.num;
import static stubs.server.Api.plain;
import static stubs.server.Api.s;
import static stubs.server.Api.str;

/**
 * Business / client / product analysis, leaderboards, week sales, unsold products and product
 * sale stats. A sale line is a sale_order_detail row dated by its sale's order_date; the compared
 * period is the one of the same length just before (contrast_way 2: one year earlier).
 */
class Analysis {

    /** One sold line: sale, detail, date, client, product, money, quantity. */
    static class Line {
        Map<String, Object> sale, detail;
        String date, client, product;
        double money, quantity;
    }

    static List<Line> lines(Api api, Store db, String from, String to) {
        List<Line> out = new ArrayList<>();
        for (Map<String, Object> so : db.rows("sale_order")) {
            String date = s(so, "order_date");
            if (!Api.between(date, from, to)) continue;
            long sid = id(so.get("id"));
            for (Map<String, Object> d : db.rows("sale_order_detail", x -> id(x.get("sale_order_id")) == sid)) {
                Line l = new Line();
                l.sale = so;
                l.detail = d;
                l.date = date.length() >= 10 ? date.substring(0, 10) : date;
                l.client = s(so, "client_id");
                l.product = s(d, "product_id");
                l.money = Api.detailMoney(d);
                l.quantity = num(d.get("quantity"));
                out.add(l);
            }
        }
        return out;
    }

    static double rate(double now, double before) {
        return before == 0 ? (now == 0 ? 0 : 100) : Math.round((now - before) / Math.abs(before) * 10000) / 100.0;
    }

    /** Put key, dml_key and edml_key. */
    static void put3(Map<String, Object> m, String key, double v, boolean money) {
        m.put(key, plain(v));
        m.put("dml_" + key, money ? dml(v) : plain(v));
        m.put("edml_" + key, plain(v));
    }

    /** Figures of a set of lines plus the receipts paid in the period. */
    static Map<String, Object> stat(Api api, Store db, List<Line> lines, String from, String to, String client) {
        double money = 0, qty = 0;
        Set<String> sales = new LinkedHashSet<>(), clients = new LinkedHashSet<>();
        for (Line l : lines) {
            money += l.money;
            qty += l.quantity;
            sales.add(str(l.sale.get("id")));
            clients.add(l.client);
        }
        double paid = 0;
        for (Map<String, Object> f : db.rows("client_funds", x -> Api.between(s(x, "paid_date"), from, to) && (client == null || s(x, "comp_id").equals(client)))) {
            paid += num(f.get("money"));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        put3(m, "sale_money", money, true);
        put3(m, "sale_quantity", qty, false);
        put3(m, "sale_quan", qty, false);
        put3(m, "quantity", qty, false);
        put3(m, "order_total", sales.size(), false);
        put3(m, "client_total", clients.size(), false);
        put3(m, "avg_client_price", clients.isEmpty() ? 0 : money / clients.size(), true);
        put3(m, "avg_sale_money", sales.isEmpty() ? 0 : money / sales.size(), true);
        put3(m, "avg_price", qty == 0 ? 0 : money / qty, true);
        put3(m, "have_paid", paid, true);
        put3(m, "return_money", 0, true);
        put3(m, "return_quantity", 0, false);
        put3(m, "pr_money", 0, true);
        put3(m, "new_client_qn", 0, false);
        put3(m, "avg_buy_days", 0, false);
        double cost = 0;
        for (Line l : lines) cost += l.quantity * num(api.rowOf("product", l.product).get("instock_price"));
        put3(m, "profit_money", money - cost, true);
        put3(m, "gross_margin", money == 0 ? 0 : Math.round((money - cost) / money * 10000) / 100.0, false);
        put3(m, "reorder_rate", 0, false);
        m.put("receipt", new ArrayList<>());
        return m;
    }

    static void growth(Map<String, Object> now, Map<String, Object> before) {
        for (String k : new String[]{"sale_money", "sale_quantity", "sale_quan", "quantity", "order_total", "client_total", "avg_client_price", "avg_sale_money", "avg_price", "have_paid",
                "return_money", "return_quantity", "pr_money", "new_client_qn", "avg_buy_days", "profit_money", "gross_margin", "reorder_rate"}) {
            double r = rate(num(now.get(k)), num(before.get(k)));
            now.put(k + "_growth_rate", plain(r));
            now.put("dml_" + k + "_growth_rate", plain(r));
        }
    }

    /** [this from, this to, previous from, previous to] from start_date / end_date / contrast_way (default: last 30 days). */
    static String[] periods(StubServer.Req r) {
        String to = r.any("end_date").isEmpty() ? Store.today() : r.any("end_date").substring(0, Math.min(10, r.any("end_date").length()));
        String from = r.any("start_date").isEmpty() ? Api.addDays(to, -29) : r.any("start_date").substring(0, Math.min(10, r.any("start_date").length()));
        int days = (int) Math.round((Api.parseDay(to).getTime() - Api.parseDay(from).getTime()) / 86400000.0) + 1;
        if ("2".equals(r.any("contrast_way"))) return new String[]{from, to, Api.addDays(from, -365), Api.addDays(to, -365)};
        return new String[]{from, to, Api.addDays(from, -days), Api.addDays(from, -1)};
    }

    static Map<String, Object> periodsBean(String[] p) {
        return m("this_period", m("start_date", p[0], "end_date", p[1], "fmd_start_date", p[0], "fmd_end_date", p[1], "date_list", days(p[0], p[1])),
                "previous_period", m("start_date", p[2], "end_date", p[3], "fmd_start_date", p[2], "fmd_end_date", p[3], "date_list", days(p[2], p[3])));
    }

    static List<String> days(String from, String to) {
        List<String> out = new ArrayList<>();
        for (String d = from; d.compareTo(to) <= 0 && out.size() < 400; d = Api.addDays(d, 1)) out.add(d);
        return out;
    }

    /** Per-day money / quantity lists (SaleMoneyList) of a period. */
    static List<Map<String, Object>> perDay(List<Line> lines, String from, String to) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String d : days(from, to)) {
            double money = 0, q = 0;
            Set<String> sales = new LinkedHashSet<>();
            for (Line l : lines) {
                if (!l.date.equals(d)) continue;
                money += l.money;
                q += l.quantity;
                sales.add(str(l.sale.get("id")));
            }
            Map<String, Object> x = m("sale_date", d, "fmd_sale_date", d);
            put3(x, "sale_money", money, true);
            put3(x, "sale_quantity", q, false);
            put3(x, "sale_quan", q, false);
            put3(x, "quantity", q, false);
            put3(x, "order_total", sales.size(), false);
            out.add(x);
        }
        return out;
    }

    /** Ranking grouped by client or product. */
    static List<Map<String, Object>> board(Api api, List<Line> lines, boolean byClient, String order, int limit) {
        Map<String, Map<String, Object>> g = new LinkedHashMap<>();
        double all = 0;
        for (Line l : lines) all += l.money;
        for (Line l : lines) {
            String key = byClient ? l.client : l.product;
            Map<String, Object> x = g.get(key);
            if (x == null) {
                x = new LinkedHashMap<>();
                x.put("id", key);
                if (byClient) {
                    Map<String, Object> c = api.rowOf("company", key);
                    x.putAll(m("client_id", key, "client_name", s(c, "comp_name"), "client_no", s(c, "comp_no"), "comp_email", s(c, "email"), "client_iva", s(c, "iva")));
                } else {
                    Map<String, Object> p = api.rowOf("product", key);
                    String pic = api.picture("1", key);
                    x.putAll(m("product_id", key, "product_no", s(p, "product_no"), "product_name", s(p, "product_name"),
                            "pics", pic.isEmpty() ? null : m("file_url", pic, "relation_id", key, "relation_type", "1"), "pics_path", pic));
                }
                x.put("m", 0.0);
                x.put("q", 0.0);
                x.put("last", "");
                g.put(key, x);
            }
            x.put("m", num(x.get("m")) + l.money);
            x.put("q", num(x.get("q")) + l.quantity);
            if (l.date.compareTo(str(x.get("last"))) > 0) x.put("last", l.date);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : g.values()) {
            double money = num(x.remove("m")), q = num(x.remove("q"));
            String last = str(x.remove("last"));
            put3(x, "sale_money", money, true);
            put3(x, "sale_quantity", q, false);
            put3(x, "quantity", q, false);
            put3(x, "avg_price", q == 0 ? 0 : money / q, true);
            put3(x, "sales_share", all == 0 ? 0 : Math.round(money / all * 10000) / 100.0, false);
            put3(x, "return_quantity", 0, false);
            put3(x, "return_money", 0, true);
            x.put("last_buy_date", last);
            x.put("fmd_last_buy_date", last);
            out.add(x);
        }
        String key = order != null && (order.contains("quantity") || order.contains("quan")) ? "sale_quantity" : "sale_money";
        out.sort(Comparator.comparingDouble((Map<String, Object> x) -> num(x.get(key))).reversed());
        for (int i = 0; i < out.size(); i++) out.get(i).put("ranking_count", String.valueOf(i + 1));
        return out.size() > limit ? new ArrayList<>(out.subList(0, limit)) : out;
    }

    /** Lines restricted to a product class (class_<level>=id form fields). */
    static List<Line> byClass(Store db, StubServer.Req r, List<Line> lines) {
        for (Map.Entry<String, String> e : r.form.entrySet()) {
            if (!e.getKey().matches("(query\\[)?class_\\d+\\]?") || e.getValue().isEmpty()) continue;
            String col = e.getKey().replace("query[", "").replace("]", "");
            List<Line> out = new ArrayList<>();
            for (Line l : lines) {
                for (Map<String, Object> ci : db.rows("product_class_info", x -> s(x, "product_id").equals(l.product))) {
                    if (s(ci, col).equals(e.getValue())) out.add(l);
                }
            }
            lines = out;
        }
        return lines;
    }

    /** SingleAnalysisBean rs for the lines chosen by filter. */
    static Map<String, Object> single(Api api, Store db, StubServer.Req r, java.util.function.Predicate<Line> filter, boolean boardByClient, String client) {
        String[] p = periods(r);
        List<Line> now = new ArrayList<>(), before = new ArrayList<>();
        for (Line l : byClass(db, r, lines(api, db, p[0], p[1]))) if (filter.test(l)) now.add(l);
        for (Line l : byClass(db, r, lines(api, db, p[2], p[3]))) if (filter.test(l)) before.add(l);
        Map<String, Object> thisStat = stat(api, db, now, p[0], p[1], client), prevStat = stat(api, db, before, p[2], p[3], client);
        growth(thisStat, prevStat);
        Map<String, Object> rs = new LinkedHashMap<>();
        rs.put("periods", periodsBean(p));
        rs.put("by_month", false);
        rs.put("this_period", thisStat);
        rs.put("previous_period", prevStat);
        rs.put("leaderboard", board(api, now, boardByClient, r.any("order"), 100));
        rs.put("sale_money_list", m("this_period", perDay(now, p[0], p[1]), "previous_period", perDay(before, p[2], p[3])));
        rs.put("sale_quantity_list", m("this_period", perDay(now, p[0], p[1]), "previous_period", perDay(before, p[2], p[3])));
        rs.put("growth_rate", rates(thisStat));
        double money = num(thisStat.get("sale_money")), q = num(thisStat.get("sale_quantity")), stock = 0, stockMoney = 0;
        for (Map<String, Object> x : db.rows("sale_storage")) {
            if (!r.any("product_id").isEmpty() && !s(x, "product_id").equals(r.any("product_id"))) continue;
            stock += num(x.get("quantity"));
            stockMoney += num(x.get("quantity")) * num(api.rowOf("product", x.get("product_id")).get("instock_price"));
        }
        Map<String, Object> business = new LinkedHashMap<>();
        put3(business, "sale_money", money, true);
        put3(business, "sale_quantity", q, false);
        put3(business, "sale_quan", q, false);
        put3(business, "sum_quantity", q, false);
        put3(business, "stock_quantity", stock, false);
        put3(business, "stock_quan", stock, false);
        put3(business, "stock_money", stockMoney, true);
        business.put("arrears", new ArrayList<>());
        business.put("instock_money_list", new ArrayList<>());
        rs.put("business_data", business);
        List<Map<String, Object>> cur = db.rows("currency");
        if (!cur.isEmpty()) rs.put("base_currency", m("currency_name", s(cur.get(0), "currency_name"), "currency_no", s(cur.get(0), "currency_no"),
                "currency_symbol", s(cur.get(0), "currency_symbol")));
        rs.putAll(flat(thisStat));
        return rs;
    }

    /** The index screens' sale_money_list / sale_quantity_list: shares per client country (district) or per product class. */
    static Map<String, Object> shares(Api api, Store db, StubServer.Req r, Map<String, Object> rs, boolean byCountry) {
        String[] p = periods(r);
        Map<String, double[]> by = new LinkedHashMap<>();
        double total = 0, totalQ = 0;
        for (Line l : byClass(db, r, lines(api, db, p[0], p[1]))) {
            String key = byCountry ? s(api.rowOf("company", l.client), "country_id") : s(api.rowOf("product", l.product), "product_class_id");
            double[] v = by.computeIfAbsent(key.isEmpty() ? "0" : key, k -> new double[2]);
            v[0] += l.money;
            v[1] += l.quantity;
            total += l.money;
            totalQ += l.quantity;
        }
        List<Map<String, Object>> money = new ArrayList<>(), quantity = new ArrayList<>();
        for (Map.Entry<String, double[]> e : by.entrySet()) {
            String name = s(api.rowOf(byCountry ? "district" : "product_class", e.getKey()), byCountry ? "district_name" : "class_name");
            for (int i = 0; i < 2; i++) {
                Map<String, Object> x = byCountry ? m("country_id", e.getKey(), "district_name", name, "country_name", name)
                        : m("product_class_id", e.getKey(), "class_name", name);
                put3(x, "sale_money", e.getValue()[0], true);
                put3(x, "sale_quantity", e.getValue()[1], false);
                put3(x, "sale_quan", e.getValue()[1], false);
                put3(x, "return_money", 0, true);
                put3(x, "return_quantity", 0, false);
                double share = i == 0 ? (total == 0 ? 0 : e.getValue()[0] / total * 100) : (totalQ == 0 ? 0 : e.getValue()[1] / totalQ * 100);
                put3(x, "sales_share", Math.round(share * 100) / 100.0, false);
                (i == 0 ? money : quantity).add(x);
            }
        }
        rs.put("sale_money_list", m("this_period", money, "previous_period", new ArrayList<>()));
        rs.put("sale_quantity_list", m("this_period", quantity, "previous_period", new ArrayList<>()));
        return rs;
    }

    /** The *_growth_rate entries of a stat (GrowthRateBean). */
    static Map<String, Object> rates(Map<String, Object> stat) {
        Map<String, Object> g = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : stat.entrySet()) if (e.getKey().endsWith("_growth_rate")) g.put(e.getKey(), e.getValue());
        return g;
    }

    /** The this-period figures also at the top level (ProductAnalysis / ClientAnalysis read them there). */
    static Map<String, Object> flat(Map<String, Object> stat) {
        Map<String, Object> m = new LinkedHashMap<>(stat);
        m.remove("receipt");
        return m;
    }

    static Map<String, Object> res(Map<String, Object> rs) {
        Map<String, Object> res = Api.ok();
        res.put("rs", rs);
        return res;
    }

    // ---------------------------------------------------------------- endpoints

    static Object call(Api api, Store db, StubServer.Req r) {
        String path = r.controller + "/" + r.action;
        switch (path) {
            case "ClientSalesAnalysis/index": {
                String country = r.any("country_id");
                return res(shares(api, db, r, single(api, db, r, l -> country.isEmpty() || s(api.rowOf("company", l.client), "country_id").equals(country), true, null), true));
            }
            case "ClientSalesAnalysis/byClient": {
                String client = r.any("client_id");
                if (!r.any("start_date").isEmpty() || r.p("days").isEmpty()) return res(single(api, db, r, l -> l.client.equals(client), false, client));
                return res(clientDays(api, db, client, (int) Math.max(1, num(r.p("days")))));
            }
            case "ProductSalesAnalysis/index":
                return res(shares(api, db, r, single(api, db, r, l -> true, false, null), false));
            case "ProductSalesAnalysis/byProduct": {
                String product = r.any("product_id");
                Map<String, Object> rs = single(api, db, r, l -> l.product.equals(product), true, null);
                Map<String, Object> p = api.rowOf("product", product);
                rs.put("id", product);
                rs.put("product_no", s(p, "product_no"));
                rs.put("product_name", s(p, "product_name"));
                double stock = 0;
                for (Map<String, Object> x : db.rows("sale_storage", x -> s(x, "product_id").equals(product))) stock += num(x.get("quantity"));
                put3(rs, "real_quantity", stock, false);
                put3(rs, "inventory_amount", stock, false);
                List<Map<String, Object>> pics = new ArrayList<>();
                for (Map<String, Object> g : db.rows("gallery", x -> s(x, "relation_type").equals("1") && s(x, "relation_id").equals(product))) pics.add(Store.syncRow("gallery", g));
                rs.put("pics", pics);
                @SuppressWarnings("unchecked") List<Map<String, Object>> sl = (List<Map<String, Object>>) ((Map<String, Object>) rs.get("sale_money_list")).get("this_period");
                rs.put("sale_list", sl);
                rs.put("pre_sale_list", ((Map<?, ?>) rs.get("sale_money_list")).get("previous_period"));
                return res(rs);
            }
            case "Ajax/getLeaderboard": {
                String type = r.any("type");
                String client = r.any("client_id"), product = r.any("product_id");
                int limit = (int) (num(r.any("ranking_count")) > 0 ? num(r.any("ranking_count")) : 100);
                String[] p = periods(r);
                List<Line> ls = new ArrayList<>();
                for (Line l : byClass(db, r, lines(api, db, p[0], p[1]))) {
                    if (type.equals("ClientProductSale") && !l.client.equals(client)) continue;
                    if (type.equals("ProductClientSale") && !l.product.equals(product)) continue;
                    ls.add(l);
                }
                boolean byClient = type.equals("ClientSale") || type.equals("ProductClientSale");
                return res(m("periods", periodsBean(p), "leaderboard", board(api, ls, byClient, r.any("order"), limit)));
            }
            case "ProductUnmarketable/index":
                return unsold(api, db, r);
            case "ProductSalesAnalysis/productSaleStat": {
                Map<String, Object> data = new LinkedHashMap<>();
                String monthAgo = Api.addDays(Store.today(), -30);
                for (Map<String, Object> p : db.rows("product")) {
                    String pid = str(p.get("id"));
                    double q = 0;
                    for (Line l : lines(api, db, monthAgo, Store.today())) if (l.product.equals(pid)) q += l.quantity;
                    data.put(pid, m("product_id", pid, "last_instock_date", s(p, "last_instock_date"), "last_month_sales", plain(q)));
                }
                Map<String, Object> res = Api.ok();
                res.put("data", data);
                res.put("totalPages", data.isEmpty() ? 0 : 1); // an empty result has no pages, as a paged list answers
                res.put("nowPage", 1);
                return res;
            }
            default:
                return Api.fail("unknown path " + path);
        }
    }

    /** ClientAnalysis: the last N days of one client against the N days before. */
    static Map<String, Object> clientDays(Api api, Store db, String client, int days) {
        String to = Store.today(), from = Api.addDays(to, -(days - 1));
        String pTo = Api.addDays(from, -1), pFrom = Api.addDays(pTo, -(days - 1));
        List<Line> now = new ArrayList<>(), before = new ArrayList<>();
        for (Line l : lines(api, db, from, to)) if (l.client.equals(client)) now.add(l);
        for (Line l : lines(api, db, pFrom, pTo)) if (l.client.equals(client)) before.add(l);
        Map<String, Object> a = stat(api, db, now, from, to, client), b = stat(api, db, before, pFrom, pTo, client);
        growth(a, b);
        Map<String, Object> rs = flat(a);
        double need = api.clientNeedPaid(id(client));
        put3(rs, "sum_need_paid", need, true);
        String last = "";
        List<String> dates = new ArrayList<>();
        for (Line l : lines(api, db, "", "")) {
            if (!l.client.equals(client)) continue;
            if (l.date.compareTo(last) > 0) last = l.date;
            if (!dates.contains(l.date)) dates.add(l.date);
        }
        dates.sort(null);
        double gaps = 0;
        for (int i = 1; i < dates.size(); i++) gaps += (Api.parseDay(dates.get(i)).getTime() - Api.parseDay(dates.get(i - 1)).getTime()) / 86400000.0;
        put3(rs, "avg_buy_days", dates.size() > 1 ? gaps / (dates.size() - 1) : 0, false);
        rs.put("avg_buy_days_growth_rate", "0");
        rs.put("last_buy_date", last);
        rs.put("fmd_last_buy_date", last);
        return rs;
    }

    static Object unsold(Api api, Store db, StubServer.Req r) {
        int days = (int) (num(r.any("unmarketable_days_than")) > 0 ? num(r.any("unmarketable_days_than")) : 30);
        String since = Api.addDays(Store.today(), -days);
        String like = r.f("like[product_no]");
        Set<String> sold = new LinkedHashSet<>();
        for (Line l : lines(api, db, since, Store.today())) sold.add(l.product);
        Map<String, String> lastSale = new LinkedHashMap<>();
        for (Line l : lines(api, db, "", "")) if (l.date.compareTo(lastSale.getOrDefault(l.product, "")) > 0) lastSale.put(l.product, l.date);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : db.rows("product", x -> num(x.get("to_hide")) == 1)) {
            String pid = str(p.get("id"));
            if (sold.contains(pid)) continue;
            if (!like.isEmpty() && !s(p, "product_no").contains(like) && !s(p, "product_name").contains(like)) continue;
            boolean inClass = true;
            for (Map.Entry<String, String> e : r.form.entrySet()) {
                if (!e.getKey().matches("query\\[class_\\d+\\]") || e.getValue().isEmpty()) continue;
                String col = e.getKey().substring(6, e.getKey().length() - 1);
                inClass &= db.rows("product_class_info", x -> s(x, "product_id").equals(pid) && s(x, col).equals(e.getValue())).size() > 0;
            }
            if (!inClass) continue;
            double stock = 0;
            for (Map<String, Object> x : db.rows("sale_storage", x -> s(x, "product_id").equals(pid))) stock += num(x.get("quantity"));
            String pic = api.picture("1", pid);
            Map<String, Object> x = m("id", pid, "product_id", pid, "product_no", s(p, "product_no"), "product_name", s(p, "product_name"),
                    "last_buy_date", lastSale.getOrDefault(pid, ""), "fmd_last_buy_date", lastSale.getOrDefault(pid, ""),
                    "pics", pic.isEmpty() ? null : m("file_url", pic, "relation_id", pid, "relation_type", "1"), "pics_path", pic);
            put3(x, "stock_quantity", stock, false);
            put3(x, "storage_quantity", stock, false);
            out.add(x);
        }
        return Api.page(r, out, null);
    }

    static Object business(Api api, Store db, StubServer.Req r) {
        String[] p = periods(r);
        List<Line> now = lines(api, db, p[0], p[1]), before = lines(api, db, p[2], p[3]);
        Map<String, Object> a = stat(api, db, now, p[0], p[1], null), b = stat(api, db, before, p[2], p[3], null);
        growth(a, b);
        Map<String, Object> rs = new LinkedHashMap<>();
        rs.put("interval_days", String.valueOf(days(p[0], p[1]).size()));
        rs.put("by_month", false);
        rs.put("periods", periodsBean(p));
        rs.put("sale_stat", m("this_period", a, "previous_period", b, "growth_rate", rates(a),
                "sale_money_list", m("this_period", perDay(now, p[0], p[1]), "previous_period", perDay(before, p[2], p[3]))));
        // receipts by currency in the period, and what clients still owe
        Map<String, double[]> byCur = new LinkedHashMap<>();
        for (Map<String, Object> f : db.rows("client_funds", x -> Api.between(s(x, "paid_date"), p[0], p[1]))) {
            byCur.computeIfAbsent(s(f, "currency_id"), k -> new double[1])[0] += num(f.get("money"));
        }
        double owed = 0;
        List<Map<String, Object>> receiptList = new ArrayList<>();
        for (Map<String, Object> c : db.rows("company", x -> s(x, "comp_type").equals("1"))) {
            long cid = id(c.get("id"));
            double need = api.clientNeedPaid(cid);
            owed += need;
            double paid = 0;
            for (Map<String, Object> f : db.rows("client_funds", x -> id(x.get("comp_id")) == cid && Api.between(s(x, "paid_date"), p[0], p[1]))) paid += num(f.get("money"));
            if (paid == 0) continue;
            receiptList.add(m("client_id", str(cid), "client_name", s(c, "comp_name"), "client_no", s(c, "comp_no"), "comp_email", s(c, "email"),
                    "funds", List.of(m("client_id", str(cid), "client_name", s(c, "comp_name"), "currency_id", s(c, "currency_id"),
                            "currency_no", api.currencyNoOf(c.get("currency_id")), "currency_symbol", api.currencySymbolOf(c.get("currency_id")),
                            "have_paid", plain(paid), "dml_have_paid", dml(paid), "need_paid", need, "dml_need_paid", dml(need)))));
        }
        List<Map<String, Object>> receiptTotal = new ArrayList<>();
        for (Map.Entry<String, double[]> e : byCur.entrySet()) {
            receiptTotal.add(m("currency_no", api.currencyNoOf(e.getKey()), "currency_symbol", api.currencySymbolOf(e.getKey()),
                    "have_paid", plain(e.getValue()[0]), "dml_have_paid", dml(e.getValue()[0])));
        }
        rs.put("receipt_client", m("list", receiptList, "total", receiptTotal));
        String unit = db.rows("currency").isEmpty() ? "" : api.currencySymbolOf(db.rows("currency").get(0).get("id"));
        // money in / out of the period per currency: receipts (client), other income, other expenses
        Map<String, double[]> flows = new LinkedHashMap<>();
        for (Map<String, Object> f : db.rows("client_funds", x -> Api.between(s(x, "paid_date"), p[0], p[1]))) {
            flows.computeIfAbsent(s(f, "currency_id"), k -> new double[3])[0] += num(f.get("money"));
        }
        for (Map<String, Object> f : db.rows("other_pay", x -> Api.between(s(x, "paid_date"), p[0], p[1]))) {
            flows.computeIfAbsent(s(f, "currency_id"), k -> new double[3])["1".equals(s(f, "is_in")) ? 1 : 2] += num(f.get("money"));
        }
        List<Map<String, Object>> fundsList = new ArrayList<>(), fundsTotal = new ArrayList<>();
        for (Map.Entry<String, double[]> e : flows.entrySet()) {
            double[] v = e.getValue();
            Map<String, Object> fb = m("currency_id", e.getKey(), "currency_no", api.currencyNoOf(e.getKey()), "currency_symbol", api.currencySymbolOf(e.getKey()),
                    "dml_client_money", dml(v[0]), "dml_factory_money", dml(0), "dml_logistics_money", dml(0),
                    "dml_other_in_money", dml(v[1]), "dml_other_out_money", dml(v[2]));
            fundsList.add(m("funds", List.of(fb)));
            fundsTotal.add(new LinkedHashMap<>(fb));
        }
        rs.put("funds_stat", m("list", fundsList, "total", m("list", fundsTotal),
                "all_total", m("client_receivable", List.of(m("money", plain(owed), "dml_money", dml(owed), "currency_symbol", unit)),
                        "factory_payable", new ArrayList<>(), "logistics_payable", new ArrayList<>())));
        double stockQ = 0, stockMoney = 0;
        for (Map<String, Object> x : db.rows("sale_storage")) {
            stockQ += num(x.get("quantity"));
            stockMoney += num(x.get("quantity")) * num(api.rowOf("product", x.get("product_id")).get("instock_price"));
        }
        Map<String, Object> storage = new LinkedHashMap<>();
        put3(storage, "quantity", stockQ, false);
        put3(storage, "sum_quantity", stockQ, false);
        put3(storage, "money", stockMoney, true);
        storage.put("instock_money_list", new ArrayList<>());
        rs.put("storage_stat", storage);
        rs.put("config", m("receipt_client", "1"));
        List<Map<String, Object>> products = board(api, now, false, "sale_money", 10);
        for (Map<String, Object> x : products) {
            Map<String, Object> pr = api.rowOf("product", x.get("product_id"));
            x.put("sale_price", s(pr, "sale_price"));
            x.put("wholesale_price", s(pr, "wholesale_price"));
            x.put("retail_price", s(pr, "retail_price"));
        }
        rs.put("sale_product", m("list", products));
        List<Map<String, Object>> clients = board(api, now, true, "sale_money", 10);
        for (Map<String, Object> x : clients) {
            String cid = str(x.get("client_id"));
            Set<String> prods = new LinkedHashSet<>();
            for (Line l : now) if (l.client.equals(cid)) prods.add(l.product);
            x.put("product_qn", String.valueOf(prods.size()));
            x.put("client_arrears", new ArrayList<>());
            x.put("client_receipt", new ArrayList<>());
        }
        rs.put("trading_client", m("list", clients));
        // dml_total_money (received money) is left out: the app builds it from receipt_client.total
        return res(rs);
    }

    static Object week(Api api, Store db) {
        List<Map<String, Object>> list = new ArrayList<>();
        String today = Store.today();
        for (int i = 6; i >= 0; i--) {
            String d = Api.addDays(today, -i), w = Api.addDays(d, -7);
            Map<String, Object> a = stat(api, db, lines(api, db, d, d), d, d, null), b = stat(api, db, lines(api, db, w, w), w, w, null);
            growth(a, b);
            Map<String, Object> x = flat(a);
            x.put("sale_date", d);
            x.put("fmd_sale_date", d);
            Map<String, Object> detail = new LinkedHashMap<>();
            for (int k = 1; k <= 4; k++) {
                final String type = String.valueOf(k);
                double paid = 0;
                for (Map<String, Object> f : db.rows("client_funds", y -> Api.between(s(y, "paid_date"), d, d) && s(y, "paid_type").equals(type))) paid += num(f.get("money"));
                if (paid != 0) detail.put(type, m("paid_type", type, "dd_paid_type", api.paidName(type), "have_paid", plain(paid), "dml_have_paid", dml(paid)));
            }
            x.put("have_paid_detail", detail);
            list.add(x);
        }
        Map<String, Object> res = Api.ok();
        res.put("this_time", Store.now());
        res.put("list", list);
        return res;
    }

    static Object productStat(Api api, Store db) {
        List<Map<String, Object>> rs = new ArrayList<>();
        for (Map<String, Object> x : board(api, lines(api, db, "", ""), false, "sale_quantity", 100)) {
            Map<String, Object> p = api.rowOf("product", x.get("product_id"));
            double q = num(x.get("sale_quantity")), money = num(x.get("sale_money"));
            Map<String, Object> y = m("product_id", x.get("product_id"), "product_no", x.get("product_no"), "product_name", x.get("product_name"),
                    "file_url", x.get("pics_path"), "factory_id", s(p, "factory_id"), "sale_price", s(p, "sale_price"),
                    "wholesale_price", s(p, "wholesale_price"), "retail_price", s(p, "retail_price"));
            put3(y, "sum_quantity", q, false);
            put3(y, "sum_quan", q, false);
            put3(y, "money", money, true);
            put3(y, "price", q == 0 ? 0 : money / q, true);
            rs.add(y);
        }
        Map<String, Object> res = Api.ok();
        res.put("rs", rs);
        return res;
    }
}
