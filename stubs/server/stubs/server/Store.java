// Stand-in for the app's backend server: its in-memory tables, the sync rows and the sync packages.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * One list of rows per table, keyed by id; ids are assigned here. Tables named like a sync module
 * (product, color, company, sale_storage, storage, ...) are sent to the app by sync with the local
 * column names in {@link #SCHEMA}; other tables (app_sale_order, client_funds, other_pay, ...) stay here.
 */
public class Store {
    /** module → columns after id; ":i" = integer, ":f" = float, none = text. Server "storage" is the app's real_storage, server "sale_storage" the app's storage. */
    static final Map<String, String[]> SCHEMA = new LinkedHashMap<>();

    private static void s(String table, String cols) {
        SCHEMA.put(table, cols.split(","));
    }

    static {
        s("bank", "basic_id,account_name,bank_name,bank_type:i,currency_id:i,account,address,contact,phone,comments,add_user:i,edit_user:i,to_hide:i,lock_version:i,update_time,branch_type");
        s("barcode", "barcode_no,auto_create:i,p_id:i,color_id:i,size_id:i,to_hide:i,add_user:i,edit_user:i,update_time,old_data");
        s("basic", "basic_name,address,contact,phone,fax,notify,email,tax_no,comments,bank_account,register_fund,register_no,comp_no,is_basic:i,to_hide:i,add_user:i,edit_user:i,lock_version:i,update_time,personal_tax,pec,sdi,province_id,bank_name,iban,swift,abi,cab,country_id,city_name,post_code,house_number,is_branch,config_key,move_name,city_id,app_home_show_type,app_home_content");
        s("color", "color_no,color_name,add_user:i,edit_user:i,to_hide:i,last_time,lock_version:i,update_time,group_name");
        s("company", "comp_no,comp_name,credit,currency_id:i,address,post_code,city_id,country_id,phone,fax,email,web_url,comp_type:i,detail_type:i,contact,mobile,tax_no,iva,to_hide:i,order_date,remind_day,remind_money,comments,add_user:i,edit_user:i,create_time,lock_version:i,update_time,comp_real_name,province_id,city_name,personal_tax,pec,sdi,house_number,client_level,parent_id,client_comp_name,employee_id,introducer,introduction_rate,area_id,url_parameters,branch_number,sale_track_complete,important_company,codice_fiscale,codice_iva,tipo_pagamento,create_date,is_default,address_provinces,address_city,address_street1,address_street2");
        s("config", "config_name,config_value,comments,lock_version:i,update_time");
        s("currency", "currency_no,currency_name,currency_symbol,add_user:i,edit_user:i,to_hide:i,lock_version:i,update_time");
        s("district", "district_name,abbr_district_name,parent_id:i,to_hide:i,add_user:i,edit_user:i,lock_version:i,update_time,region_level,country_code,province_id,level");
        s("employee", "employee_name,employee_no,basic_id:i,position_id:i,department_id:i,sex:i,phone,email,idcard,address,entry_date,leave_date,comments,add_user:i,edit_user:i,to_hide:i,lock_version:i,update_time,employee_type,agent_comp_name,agent_comp_msg");
        s("gallery", "file_url,relation_id:i,relation_type:i,cpation_name,tocken,upload_date,md5,target_id");
        s("lang_app_yt", "lang_key,lang_value_cn,lang_value_en,lang_value_it,lang_value_de,module,is_public,update_time");
        s("log", "request_id,event,info,update_time");
        s("notification", "sale_money,sale_money_growth_rate,quantity,quantity_growth_rate,sale_quantity,sale_quantity_growth_rate,order_total,order_total_growth_rate,avg_client_price,avg_client_price_growth_rate,have_paid,client_total,remind_storage,notification,notification_type:i,to_hide:i,this_time");
        s("product", "product_no,product_name,factory_id:i,product_class_id:i,warning_quantity,capability:i,dozen:i,instock_price,sale_price,office_price,freight_price,wholesale_price,retail_price,weight,cube_high:f,cube_wide:f,cube_long:f,comments,add_user:i,edit_user:i,to_hide:i,lock_version:i,update_time,quantity,sum_volume,head_product_id,instock_price_eur,introduce_price,guide_price_introduce,germany_price,guide_price_de,america_price,quarter_id,guide_price_us,deadline_order_date,sale_date,warehouse_location,default_discount,create_time,instock_price_rmb,promotion_price,promotion_product_rule,straight_down,promotion_discount");
        s("product_class", "class_name,class_no,parent_id:i,class_level:i,add_user:i,edit_user:i,to_hide:i,lock_version:i,update_time");
        s("product_class_info", "product_id:i,class_1:i,class_2:i,class_3:i,class_4:i,class_5:i");
        s("product_color", "product_id:i,color_id:i");
        s("product_detail", "product_id:i,properties_id:i,value");
        s("product_fit", "product_id:i,fit,update_time,mantissa,fit_type");
        s("product_price", "product_id:i,last_price_1,last_price_2,last_price_3,last_price_4,last_price_5,last_price_6,last_price_7,last_price_8,avg_price_1,avg_price_2,avg_price_3,avg_price_4,avg_price_5,avg_price_6,avg_price_7,avg_price_8,sale_last_price_1,sale_last_price_2,sale_last_price_3,sale_last_price_4,sale_last_price_5,sale_last_price_6,sale_last_price_7,sale_last_price_8,sale_avg_price_1,sale_avg_price_2,sale_avg_price_3,sale_avg_price_4,sale_avg_price_5,sale_avg_price_6,sale_avg_price_7,sale_avg_price_8,storage_price,update_time,instock_avg_price");
        s("product_sales", "product_id:i,last_instock_date,last_month_sales");
        s("product_size", "product_id:i,size_id:i");
        s("properties", "properties_no,properties_name,properties_name_fr,properties_type:i,attribute_type,role_type:i,add_user:i,edit_user:i,to_hide:i,lock_version:i,update_time,properties_basic_id,price_type,attribute_category,branch_type,is_show_product_list");
        s("properties_info", "properties_id:i,properties_value_id:i");
        s("properties_value", "pv_no,pv_name,pv_name_fr,add_user:i,edit_user:i,to_hide:i,lock_version:i,update_time,sales_deadline,quarterly_comparison_date_from,quarterly_comparison_date_to");
        s("quarter", "quarter_no,quarter_name,quater_type,add_user:i,edit_user:i,to_hide:i,lock_version,update_time");
        s("storage", "warehouse_id:i,product_id:i,color_id:i,size_id:i,quantity,capability:i,dozen:i,mantissa:i,insert_time,basic_id,branch_type,volume");
        s("sale_order", "sale_order_no,client_id:i,employee_id:i,basic_id:i,currency_id:i,order_date,order_date_format,expect_shipping_date,sale_order_state:i,order_type:i,pre_delivery:i,receive_addr,pr_money,base_pr_money,base_rate,base_state:i,comments,audit_state:i,invoice_state:i,auditor:i,audit_date,create_time,update_time,add_user:i,edit_user:i,lock_version:i");
        s("sale_order_detail", "sale_order_id:i,product_id:i,color_id:i,size_id:i,price,box,item:i,parts:i,quantity,capability:i,dozen:i,mantissa:i,discount,warehouse_id:i");
        s("size", "size_no,size_name,add_user:i,edit_user:i,to_hide:i,last_time,lock_version:i,update_time,group_name,sort_order");
        s("sale_storage", "product_id:i,color_id:i,size_id:i,quantity,capability:i,dozen:i,mantissa:i,insert_time,basic_id,branch_type,volume");
        s("sync_del", "module,object_id:i,update_time");
        s("user", "user_name,real_name,user_password,user_type,use_usbkey,usbkey,token_key,super_admin,status,role_id,company_id,user_ip,index,comments,digital_format,lang_set,guide,doc_audit,to_hide,is_lock,create_time,update_time,last_login_time,add_user,edit_user,lock_version");
        s("warehouse", "w_name,w_address,w_no,basic_id:i,comments,is_use:i,is_default:i,w_fax,to_hide:i,add_user:i,edit_user:i,lock_version:i,update_time,branch_type");
    }

    private final Map<String, TreeMap<Long, Map<String, Object>>> tables = new LinkedHashMap<>();
    private final Map<String, Long> seq = new LinkedHashMap<>();

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public synchronized void clear() {
        tables.clear();
        seq.clear();
    }

    private TreeMap<Long, Map<String, Object>> t(String table) {
        return tables.computeIfAbsent(table, k -> new TreeMap<>());
    }

    /** Stores a copy of row under a new id (or the row's own id when it has one); sets update_time; returns the id. */
    public synchronized long insert(String table, Map<String, ?> row) {
        Map<String, Object> r = new LinkedHashMap<>(row);
        long id = Api.num(r.get("id")) > 0 ? (long) Api.num(r.get("id")) : seq.getOrDefault(table, 0L) + 1;
        seq.put(table, Math.max(id, seq.getOrDefault(table, 0L)));
        r.put("id", id);
        r.putIfAbsent("to_hide", "1");
        r.putIfAbsent("lock_version", "0");
        r.putIfAbsent("create_time", now());
        r.put("update_time", now());
        t(table).put(id, r);
        return id;
    }

    /** Merges changes into the row; sets update_time and bumps lock_version. Null when there is no such row. */
    public synchronized Map<String, Object> update(String table, long id, Map<String, ?> changes) {
        Map<String, Object> r = t(table).get(id);
        if (r == null) return null;
        r.putAll(changes);
        r.put("id", id);
        r.put("lock_version", String.valueOf((long) Api.num(r.get("lock_version")) + 1));
        r.put("update_time", now());
        return r;
    }

    public synchronized Map<String, Object> get(String table, long id) {
        return t(table).get(id);
    }

    public synchronized List<Map<String, Object>> rows(String table) {
        return new ArrayList<>(t(table).values());
    }

    public synchronized List<Map<String, Object>> rows(String table, Predicate<Map<String, Object>> where) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : t(table).values()) if (where.test(r)) out.add(r);
        return out;
    }

    /** Removes the row and, for a synced table, records a sync_del row naming the app's table. */
    public synchronized boolean delete(String table, long id) {
        if (t(table).remove(id) == null) return false;
        if (SCHEMA.containsKey(table) && !table.equals("sync_del")) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("module", localTable(table));
            d.put("object_id", id);
            insert("sync_del", d);
        }
        return true;
    }

    static String localTable(String module) {
        if (module.equals("storage")) return "real_storage";
        if (module.equals("sale_storage")) return "storage";
        if (module.equals("lang_app_yt")) return "lang_app";
        return module;
    }

    // ---------------------------------------------------------------- sync

    /** The row as the app's entity reads it: the schema columns only, typed. */
    static Map<String, Object> syncRow(String table, Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", (long) Api.num(r.get("id")));
        for (String c : SCHEMA.get(table)) {
            String name = col(c);
            Object v = r.get(name);
            if (c.endsWith(":i")) m.put(name, (long) Api.num(v));
            else if (c.endsWith(":f")) m.put(name, Api.num(v));
            else if (v != null) m.put(name, Api.str(v));
        }
        return m;
    }

    private static String col(String c) {
        int i = c.indexOf(':');
        return i < 0 ? c : c.substring(0, i);
    }

    /** One SQL INSERT with the app's column names (server table names; the app maps storage/sale_storage; lang_app_yt fills lang_app). */
    static String insertSql(String table, Map<String, Object> r) {
        Map<String, Object> m = syncRow(table, r);
        StringBuilder cols = new StringBuilder();
        StringBuilder vals = new StringBuilder();
        for (String c : SCHEMA.get(table)) {
            if (!c.contains(":") && !m.containsKey(c)) continue;
            String name = col(c);
            cols.append(",`").append(name).append('`');
            Object v = m.get(name);
            vals.append(',').append(v instanceof Number ? Api.str(v) : "'" + Api.str(v).replace("'", "''") + "'");
        }
        String into = table.equals("lang_app_yt") ? localTable(table) : table;
        return "INSERT INTO `" + into + "` (`id`" + cols + ") VALUES (" + m.get("id") + vals + ")";
    }

    /** Rows of a module changed at or after since ("" or zeros = all). */
    synchronized List<Map<String, Object>> changedSince(String module, String since) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : t(module).values()) {
            if (since == null || since.isEmpty() || since.startsWith("0000") || Api.str(r.get("update_time")).compareTo(since) >= 0) {
                out.add(r);
            }
        }
        return out;
    }

    /** zip of MODULE.sql files, one Base64 DES line per INSERT, keyed by key. */
    synchronized byte[] zip(List<String> modules, Map<String, String> since, String key) throws Exception {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bo)) {
            for (String m : modules) {
                StringBuilder sb = new StringBuilder();
                for (Map<String, Object> r : changedSince(m, since == null ? "" : since.get(m))) {
                    sb.append(des(key, insertSql(m, r))).append('\n');
                }
                z.putNextEntry(new ZipEntry(m + ".sql"));
                z.write(sb.toString().getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
            }
        }
        return bo.toByteArray();
    }

    /** DES/ECB/PKCS5Padding, key = first 8 bytes of key's UTF-8, standard Base64: the app's util/CryptoUtils cipher. */
    static String des(String key, String text) throws Exception {
        Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8), "DES"));
        return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    static String md5Hex(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
