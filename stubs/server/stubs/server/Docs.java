// Stand-in for the app's backend server: order / sale documents (views, lists) and their print HTML.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.Api.dml;
import static stubs.server.Api.id;
import static stubs.server.Api.m;
import static stubs.server.Api.num;
import static stubs.server.Api.plain;
import static stubs.server.Api.s;
import static stubs.server.Api.str;

/** Builds the view beans (OrderInfoRs, SaleInfo, SaleList, OrderList items) and the print pages from stored rows. */
class Docs {

    /** One detail row with the product, colour and size names and its money (OrderDetailProduct / SaleDetail fields). */
    static Map<String, Object> detail(Api api, Map<String, Object> d) {
        Map<String, Object> p = api.rowOf("product", d.get("product_id"));
        Map<String, Object> c = api.rowOf("color", d.get("color_id"));
        Map<String, Object> z = api.rowOf("size", d.get("size_id"));
        double q = num(d.get("quantity")), price = num(d.get("price")), money = Api.detailMoney(d);
        // stored as the app posts it, the fraction to pay (1 − percent off / 100); views carry the percent off the app shows
        double disc = s(d, "discount").isEmpty() ? 1 : num(d.get("discount"));
        Map<String, Object> v = m("id", str(d.get("id")), "product_id", s(d, "product_id"), "product_no", s(p, "product_no"),
                "product_name", s(p, "product_name"), "factory_id", str(id(p.get("factory_id"))), "color_id", str(id(d.get("color_id"))),
                "color_no", s(c, "color_no"), "color_name", s(c, "color_name"), "size_id", str(id(d.get("size_id"))),
                "size_no", s(z, "size_no"), "size_name", s(z, "size_name"), "sort_order", s(z, "sort_order"),
                "quantity", plain(q), "sum_qua", plain(q), "sum_quantity", plain(q), "dml_quantity", plain(q), "edml_quantity", plain(q),
                "dml_sum_qua", plain(q), "dml_sum_quantity", plain(q), "edml_sum_quantity", plain(q), "edml_sum_qua", plain(q),
                "price", plain(price), "dml_price", dml(price), "edml_price", plain(price), "discount", plain((1 - disc) * 100),
                "dml_discount", plain((1 - disc) * 100), "edml_discount", plain((1 - disc) * 100),
                "money", plain(money), "dml_money", dml(money), "edml_money", plain(money), "dml_discount_money", dml(money),
                "capability", one(d, "capability"), "dml_capability", one(d, "capability"), "dozen", one(d, "dozen"), "dml_dozen", one(d, "dozen"),
                "mantissa", one(d, "mantissa"),
                "sale_price", s(p, "sale_price"), "wholesale_price", s(p, "wholesale_price"), "retail_price", s(p, "retail_price"),
                "detail_comments", s(d, "detail_comments"), "warehouse_id", str(id(d.get("warehouse_id"))), "volume", s(d, "volume"),
                "per_quantity", s(d, "per_quantity"), "purchase_fee", s(d, "purchase_fee"),
                "color_to_hide", "1", "product_to_hide", "1", "size_to_hide", "1");
        String pic = api.picture("1", d.get("product_id"));
        List<Map<String, Object>> pics = new ArrayList<>();
        if (!pic.isEmpty()) pics.add(m("file_url", pic, "relation_id", s(d, "product_id"), "relation_type", "1"));
        v.put("pics", pics);
        v.put("pics_path", pic);
        return v;
    }

    /** capability / dozen / mantissa: the posted number, 1 when none was posted (the beans' default). */
    static String one(Map<String, Object> d, String key) {
        return s(d, key).isEmpty() ? "1" : plain(num(d.get(key)));
    }

    static Map<String, Object> total(List<Map<String, Object>> details) {
        double q = 0, money = 0;
        java.util.Set<String> products = new java.util.LinkedHashSet<>();
        for (Map<String, Object> d : details) {
            q += num(d.get("quantity"));
            money += num(d.get("money"));
            products.add(s(d, "product_id"));
        }
        return m("quantity", plain(q), "dml_quantity", plain(q), "sum_quantity", plain(q), "dml_sum_quantity", plain(q), "sum_qua", plain(q),
                "dml_sum_qua", plain(q), "money", plain(money), "dml_money", dml(money), "dml_discount_money", dml(money),
                "total_product", String.valueOf(products.size()));
    }

    // ---------------------------------------------------------------- orders

    static List<Map<String, Object>> orderDetails(Api api, Store db, Map<String, Object> o) {
        long oid = id(o.get("id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : db.rows("app_sale_order_detail", x -> id(x.get("app_sale_order_id")) == oid)) {
            Map<String, Object> v = detail(api, d);
            v.put("app_sale_order_id", str(oid));
            v.put("app_sale_order_detail_state", s(d, "app_sale_order_detail_state"));
            out.add(v);
        }
        return out;
    }

    /**
     * A list row's date: the login user's digital_format (Config) is not "zh", so yyyy-MM-dd goes out as
     * dd/MM/yy, the form the app's order and sale lists cut and sort.
     */
    static String listDate(String date) {
        return date.length() >= 10 ? date.substring(8, 10) + "/" + date.substring(5, 7) + "/" + date.substring(2, 4) + date.substring(10) : date;
    }

    static Map<String, Object> orderHead(Api api, Map<String, Object> o) {
        String date = s(o, "order_date");
        return m("id", str(o.get("id")), "app_sale_order_no", s(o, "app_sale_order_no"), "app_sale_order_state", s(o, "app_sale_order_state"),
                "dd_app_sale_order_state", "3".equals(s(o, "app_sale_order_state")) ? "Finished" : "Unfinished",
                "client_id", s(o, "client_id"), "client_name", api.companyName(o.get("client_id")), "currency_id", s(o, "currency_id"),
                "currency_no", api.currencyNoOf(o.get("currency_id")), "currency_name", api.currencyNoOf(o.get("currency_id")),
                "currency_symbol", api.currencySymbolOf(o.get("currency_id")), "comments", s(o, "comments"), "receive_addr", s(o, "receive_addr"),
                "order_date", date, "fmd_order_date", date.length() >= 10 ? date.substring(0, 10) : date, "expect_shipping_date", s(o, "expect_shipping_date"),
                "fmd_expect_shipping_date", s(o, "expect_shipping_date"), "employee_id", s(o, "employee_id"), "add_user", s(o, "add_user"),
                "edit_user", s(o, "edit_user"), "lock_version", s(o, "lock_version"), "create_time", s(o, "create_time"),
                "fmd_create_time", s(o, "create_time"), "order_type", "1", "relation_id", s(o, "sale_order_id"),
                "edit_comments", s(o, "comments"), "edit_receive_addr", s(o, "receive_addr"),
                "add_real_name", s(api.rowOf("user", o.get("add_user")), "real_name"));
    }

    static Map<String, Object> orderView(Api api, Store db, Map<String, Object> o) {
        Map<String, Object> v = orderHead(api, o);
        List<Map<String, Object>> details = orderDetails(api, db, o);
        v.put("detail", details);
        v.put("detail_total", total(details));
        v.put("product_total", total(details));
        return v;
    }

    /** List item: the head plus one detail entry per product (quantities summed, unfinished part). */
    static Map<String, Object> orderListItem(Api api, Store db, Map<String, Object> o) {
        Map<String, Object> v = orderHead(api, o);
        v.put("fmd_order_date", listDate(s(o, "order_date")));
        Map<String, Map<String, Object>> byProduct = new LinkedHashMap<>();
        for (Map<String, Object> d : orderDetails(api, db, o)) {
            Map<String, Object> p = byProduct.get(s(d, "product_id"));
            if (p == null) {
                p = new LinkedHashMap<>(d);
                p.put("q", 0.0);
                p.put("mny", 0.0);
                p.put("open", 0.0);
                byProduct.put(s(d, "product_id"), p);
            }
            p.put("q", num(p.get("q")) + num(d.get("quantity")));
            p.put("mny", num(p.get("mny")) + num(d.get("money")));
            if (!"3".equals(s(d, "app_sale_order_detail_state"))) p.put("open", num(p.get("open")) + num(d.get("quantity")));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : byProduct.values()) {
            double q = num(p.remove("q")), money = num(p.remove("mny")), open = num(p.remove("open"));
            p.put("sum_quantity", plain(q));
            p.put("dml_sum_quantity", plain(q));
            p.put("sum_un_complete_quantity", plain(open));
            p.put("money", plain(money));
            p.put("dml_money", dml(money));
            String pic = str(p.get("pics_path"));
            p.put("pics", pic.isEmpty() ? null : m("file_url", pic));
            list.add(p);
        }
        v.put("detail", list);
        return v;
    }

    // ---------------------------------------------------------------- sales

    static Map<String, Object> saleFromOrder(Api api, Store db, Map<String, Object> o) {
        Map<String, Object> v = orderHead(api, o);
        v.put("relation_id", str(o.get("id")));
        v.put("relation_no", s(o, "app_sale_order_no"));
        v.put("order_type", "7");
        v.put("id", "");
        List<Map<String, Object>> details = new ArrayList<>();
        for (Map<String, Object> d : orderDetails(api, db, o)) {
            if ("3".equals(s(d, "app_sale_order_detail_state"))) continue;
            d.put("id", "");
            details.add(d);
        }
        v.put("detail", details);
        v.put("detail_total", total(details));
        return v;
    }

    static List<Map<String, Object>> saleDetails(Api api, Store db, long sid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : db.rows("sale_order_detail", x -> id(x.get("sale_order_id")) == sid)) {
            Map<String, Object> v = detail(api, d);
            v.put("sale_order_id", str(sid));
            out.add(v);
        }
        return out;
    }

    static Map<String, Object> saleHead(Api api, Store db, Map<String, Object> so) {
        long sid = id(so.get("id"));
        double money = api.saleMoney(so), paid = api.paidFor(sid);
        String date = s(so, "order_date");
        Map<String, Object> c = api.rowOf("company", so.get("client_id"));
        // closing_unit (read when config.show_sale_closing_unit is 1): 1 = settled by the piece, which the list lets edit,
        // unless the stored sale names another unit
        return m("id", str(sid), "sale_order_no", s(so, "sale_order_no"), "sale_order_state", s(so, "sale_order_state"),
                "dd_sale_order_state", "Confirmed", "order_type", s(so, "order_type"), "dd_order_type", "Sale", "detail_type", "1",
                "client_id", s(so, "client_id"), "client_name", s(c, "comp_name"), "client_no", s(c, "comp_no"), "comp_email", s(c, "email"),
                "basic_id", s(so, "basic_id"), "basic_name", s(api.rowOf("basic", so.get("basic_id")), "basic_name"),
                "currency_id", s(so, "currency_id"), "currency_no", api.currencyNoOf(so.get("currency_id")),
                "currency_name", api.currencyNoOf(so.get("currency_id")), "employee_id", s(so, "employee_id"),
                "order_date", date, "fmd_order_date", date.length() >= 10 ? date.substring(0, 10) : date, "order_date_format", s(so, "order_date_format"),
                "expect_shipping_date", s(so, "expect_shipping_date"), "fmd_expect_shipping_date", s(so, "expect_shipping_date"),
                "receive_addr", s(so, "receive_addr"), "comments", s(so, "comments"), "pr_money", plain(num(so.get("pr_money"))),
                "dml_pr_money", dml(num(so.get("pr_money"))), "edml_pr_money", plain(num(so.get("pr_money"))),
                "money", plain(money + num(so.get("pr_money"))), "dml_money", dml(money + num(so.get("pr_money"))),
                "real_money", money, "dml_real_money", dml(money), "edml_real_money", plain(money),
                "should_paid", plain(money), "dml_should_paid", dml(money), "edml_should_paid", plain(money), "have_paid", plain(paid), "dml_have_paid", dml(paid),
                "need_paid", money - paid, "dml_need_paid", dml(money - paid), "edml_need_paid", plain(money - paid),
                "relation_id", s(so, "relation_id"), "relation_no", s(so, "relation_no"), "royalty_rate", s(so, "royalty_rate"),
                "whole_discount", s(so, "whole_discount"), "closing_unit", s(so, "closing_unit").isEmpty() ? "1" : s(so, "closing_unit"),
                "lock_version", s(so, "lock_version"), "add_user", s(so, "add_user"),
                "edit_user", s(so, "edit_user"), "create_time", s(so, "create_time"), "fmd_create_time", s(so, "create_time"),
                "update_time", s(so, "update_time"), "audit_state", "1", "invoice_state", "0", "base_state", "0", "pre_delivery", "0",
                "edit_comments", s(so, "comments"), "edit_receive_addr", s(so, "receive_addr"),
                "add_real_name", s(api.rowOf("user", so.get("add_user")), "real_name"));
    }

    static Map<String, Object> saleView(Api api, Store db, Map<String, Object> so) {
        long sid = id(so.get("id"));
        Map<String, Object> v = saleHead(api, db, so);
        List<Map<String, Object>> details = saleDetails(api, db, sid);
        v.put("detail", details);
        v.put("detail_total", total(details));
        // the goods leave with the sale (its stock moves when it is saved): what was delivered is what was sold
        v.put("delivery", m("list", new ArrayList<>(), "total", total(details), "list_show_discount", false));
        List<Map<String, Object>> funds = new ArrayList<>();
        Map<String, Object> advance = new LinkedHashMap<>();
        for (String k : Api.PAID_KINDS) advance.put(k, new ArrayList<Map<String, Object>>());
        double paid = 0;
        for (Map<String, Object> f : db.rows("client_funds", x -> id(x.get("sale_order_id")) == sid)) {
            Map<String, Object> fv = api.fundView(f);
            fv.put("edml_money", num(f.get("money")));
            fv.put("bank_center", m("bank_id", s(f, "bank_id"), "bank_name", s(api.rowOf("bank", f.get("bank_id")), "bank_name"),
                    "account_name", s(api.rowOf("bank", f.get("bank_id")), "account_name"),
                    "bill_no", s(f, "bill_no"), "due_date", s(f, "bill_date"), "fmd_due_date", s(f, "bill_date"),
                    "money", plain(num(f.get("money"))), "dml_money", dml(num(f.get("money"))), "edml_money", plain(num(f.get("money")))));
            funds.add(fv);
            int k = (int) Math.max(1, Math.min(4, num(f.get("paid_type"))));
            @SuppressWarnings("unchecked") List<Map<String, Object>> kind = (List<Map<String, Object>>) advance.get(Api.PAID_KINDS[k - 1]);
            kind.add(fv);
            paid += num(f.get("money"));
        }
        double money = api.saleMoney(so);
        v.put("fund", m("sale_order_paid", m("should_paid", plain(money), "have_paid", plain(paid), "need_paid", plain(money - paid),
                        "dml_should_paid", dml(money), "dml_have_paid", dml(paid), "dml_need_paid", dml(money - paid),
                        "edml_should_paid", plain(money), "edml_have_paid", plain(paid), "edml_need_paid", plain(money - paid)),
                "funds", m("list", funds, "total", m("money", plain(paid), "dml_money", dml(paid))), "advance", advance,
                "tax", m("tax_type", s(so, "tax_type"), "dml_tax_money", dml(num(so.get("tax_money"))), "edml_tax_money", num(so.get("tax_money")),
                        "dml_tax_paid_money", dml(num(so.get("tax_paid_money"))), "edml_tax_paid_money", num(so.get("tax_paid_money")),
                        "dml_tax_owed_money", dml(num(so.get("tax_owed_money"))), "edml_tax_owed_money", num(so.get("tax_owed_money")))));
        List<Map<String, Object>> pics = new ArrayList<>();
        for (Map<String, Object> g : db.rows("gallery", x -> s(x, "relation_type").equals("3") && id(x.get("relation_id")) == sid)) {
            pics.add(Store.syncRow("gallery", g));
        }
        v.put("pics", pics);
        return v;
    }

    static Object saleIndex(Api api, Store db, StubServer.Req r) {
        Map<String, Object> f = r.node("sale_order");
        String like = s(Api.sub(f, "like"), "sale_order_no");
        Map<String, Object> q = Api.sub(f, "query"), dt = Api.sub(f, "date");
        String product = s(Api.sub(r.node("sale_order_detail"), "query"), "product_id");
        List<Map<String, Object>> out = new ArrayList<>();
        double money = 0, paid = 0, qty = 0;
        for (Map<String, Object> so : Api.sortDesc(db.rows("sale_order"), "order_date")) {
            if (!like.isEmpty() && !s(so, "sale_order_no").contains(like)) continue;
            if (!s(q, "sale_order.client_id").isEmpty() && !s(q, "sale_order.client_id").equals(s(so, "client_id"))) continue;
            if (!s(q, "sale_order.basic_id").isEmpty() && !s(q, "sale_order.basic_id").equals(s(so, "basic_id"))) continue;
            if (!s(q, "sale_order_state").isEmpty() && !"-2".equals(s(q, "sale_order_state")) && !s(q, "sale_order_state").equals(s(so, "sale_order_state"))) continue;
            if (!Api.between(s(so, "order_date"), s(dt, "from_order_date"), s(dt, "to_order_date"))) continue;
            long sid = id(so.get("id"));
            List<Map<String, Object>> details = db.rows("sale_order_detail", x -> id(x.get("sale_order_id")) == sid);
            if (!product.isEmpty() && details.stream().noneMatch(d -> s(d, "product_id").equals(product))) continue;
            Map<String, Object> v = saleHead(api, db, so);
            v.put("fmd_order_date", listDate(s(so, "order_date")));
            double sq = 0;
            for (Map<String, Object> d : details) sq += num(d.get("quantity"));
            v.put("sum_quantity", plain(sq));
            v.put("dml_sum_quantity", plain(sq));
            v.put("sum_qua", plain(sq));
            v.put("dml_sum_qua", plain(sq));
            v.put("need_paid", plain(num(v.get("need_paid"))));
            v.put("real_money", plain(num(v.get("real_money"))));
            v.put("product_qn", String.valueOf(details.size()));
            money += api.saleMoney(so);
            paid += api.paidFor(sid);
            qty += sq;
            out.add(v);
        }
        return Api.page(r, out, m("money", money, "dml_money", dml(money), "have_paid", plain(paid), "dml_have_paid", dml(paid),
                "need_paid", money - paid, "dml_need_paid", dml(money - paid), "should_paid", money, "dml_should_paid", dml(money),
                "sum_quantity", plain(qty), "dml_sum_quantity", plain(qty), "total_product", String.valueOf(out.size())));
    }

    // ---------------------------------------------------------------- print pages

    static String esc(Object o) {
        return str(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static String page(String title, String head, List<Map<String, Object>> details, String foot) {
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(esc(title))
                .append("</title></head><body><h2>").append(esc(title)).append("</h2>").append(head);
        if (details != null) {
            sb.append("<table border=\"1\" cellspacing=\"0\"><tr><th>Product</th><th>Name</th><th>Color</th><th>Size</th><th>Quantity</th><th>Price</th><th>Money</th></tr>");
            for (Map<String, Object> d : details) {
                sb.append("<tr><td>").append(esc(d.get("product_no"))).append("</td><td>").append(esc(d.get("product_name")))
                        .append("</td><td>").append(esc(d.get("color_name"))).append("</td><td>").append(esc(d.get("size_name")))
                        .append("</td><td>").append(esc(d.get("quantity"))).append("</td><td>").append(esc(d.get("dml_price")))
                        .append("</td><td>").append(esc(d.get("dml_money"))).append("</td></tr>");
            }
            sb.append("</table>");
        }
        return sb.append(foot).append("</body></html>").toString();
    }

    static String line(String label, Object value) {
        return "<p>" + esc(label) + ": " + esc(value) + "</p>";
    }

    static String saleHtml(Api api, Store db, Map<String, Object> so) {
        Map<String, Object> v = saleView(api, db, so);
        @SuppressWarnings("unchecked") List<Map<String, Object>> details = (List<Map<String, Object>>) v.get("detail");
        return page("Sale " + s(v, "sale_order_no"), line("Client", v.get("client_name")) + line("Date", v.get("fmd_order_date"))
                        + line("Currency", v.get("currency_no")), details,
                line("Total", v.get("dml_real_money")) + line("Paid", v.get("dml_have_paid")) + line("Still due", v.get("dml_need_paid")));
    }

    static String orderHtml(Api api, Store db, Map<String, Object> o) {
        Map<String, Object> v = orderView(api, db, o);
        @SuppressWarnings("unchecked") List<Map<String, Object>> details = (List<Map<String, Object>>) v.get("detail");
        @SuppressWarnings("unchecked") Map<String, Object> t = (Map<String, Object>) v.get("detail_total");
        return page("Order " + s(v, "app_sale_order_no"), line("Client", v.get("client_name")) + line("Date", v.get("fmd_order_date")),
                details, line("Total", t.get("dml_money")));
    }

    static String fundHtml(Api api, Store db, Map<String, Object> f) {
        Map<String, Object> v = api.fundView(f);
        return page("Receipt " + s(v, "id"), line("Client", v.get("client_name")) + line("Date", v.get("paid_date"))
                + line("Paid by", v.get("dd_paid_type")) + line("Amount", v.get("dml_money") + " " + s(v, "currency_no")), null, "");
    }

    static String statementHtml(Api api, Store db, long clientId) {
        StringBuilder sb = new StringBuilder("<table border=\"1\" cellspacing=\"0\"><tr><th>Sale</th><th>Date</th><th>Money</th><th>Paid</th></tr>");
        for (Map<String, Object> so : db.rows("sale_order", x -> id(x.get("client_id")) == clientId)) {
            sb.append("<tr><td>").append(esc(so.get("sale_order_no"))).append("</td><td>").append(esc(so.get("order_date")))
                    .append("</td><td>").append(dml(api.saleMoney(so))).append("</td><td>").append(dml(api.paidFor(id(so.get("id"))))).append("</td></tr>");
        }
        sb.append("</table>");
        return page("Statement " + api.companyName(clientId), sb.toString(), null, line("Still due", dml(api.clientNeedPaid(clientId))));
    }
}
