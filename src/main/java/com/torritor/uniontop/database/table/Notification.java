package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Notification extends BaseSync<Notification> {
    /**
     * 单条记录ID
     */
    @Id
    private Long id;
    /**
     * 销售金额
     */
    private String sale_money;
    /**
     * 销售金额增长率
     */
    private String sale_money_growth_rate;
    /**
     * 销售数量
     */
    private String quantity;
    /**
     * 销售数量增长率
     */
    private String quantity_growth_rate;
    /**
     * 客户拿货订单数
     */
    private String sale_quantity;
    /**
     * 客户拿货订单数增长率
     */
    private String sale_quantity_growth_rate;
    /**
     * 总订单数
     */
    private String order_total;
    /**
     * 总订单数增长率
     */
    private String order_total_growth_rate;
    /**
     * 平均客单价
     */
    private String avg_client_price;
    /**
     * 平均客单价增长率
     */
    private String avg_client_price_growth_rate;
    /**
     * 收款总金额
     */
    private String have_paid;
    /**
     * 客户总数
     */
    private String client_total;
    /**
     * 待备货订单数
     */
    private String remind_storage;
    /**
     * 通知
     */
    private String notification;

    /**
     * 通知类型
     */
    private int notification_type;

    /**
     * 是否隐藏
     */
    private int to_hide;

    /**
     * 当前时间
     */
    private String this_time;

    @Generated(hash = 1306026793)
    public Notification(Long id, String sale_money, String sale_money_growth_rate, String quantity, String quantity_growth_rate, String sale_quantity, String sale_quantity_growth_rate, String order_total, String order_total_growth_rate, String avg_client_price, String avg_client_price_growth_rate, String have_paid, String client_total, String remind_storage, String notification, int notification_type, int to_hide, String this_time) {
        this.id = id;
        this.sale_money = sale_money;
        this.sale_money_growth_rate = sale_money_growth_rate;
        this.quantity = quantity;
        this.quantity_growth_rate = quantity_growth_rate;
        this.sale_quantity = sale_quantity;
        this.sale_quantity_growth_rate = sale_quantity_growth_rate;
        this.order_total = order_total;
        this.order_total_growth_rate = order_total_growth_rate;
        this.avg_client_price = avg_client_price;
        this.avg_client_price_growth_rate = avg_client_price_growth_rate;
        this.have_paid = have_paid;
        this.client_total = client_total;
        this.remind_storage = remind_storage;
        this.notification = notification;
        this.notification_type = notification_type;
        this.to_hide = to_hide;
        this.this_time = this_time;
    }

    @Generated(hash = 713229351)
    public Notification() {
    }

    public String getAvg_client_price() {
        return avg_client_price;
    }

    public String getAvg_client_price_growth_rate() {
        return avg_client_price_growth_rate;
    }

    public String getClient_total() {
        return client_total;
    }

    public String getHave_paid() {
        return have_paid;
    }

    public Long getId() {
        return this.id;
    }

    public String getNotification() {
        return notification;
    }

    public int getNotification_type() {
        return notification_type;
    }

    public String getOrder_total() {
        return order_total;
    }

    public String getOrder_total_growth_rate() {
        return order_total_growth_rate;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getQuantity_growth_rate() {
        return quantity_growth_rate;
    }

    public String getRemind_storage() {
        return remind_storage;
    }

    public String getSale_money() {
        return sale_money;
    }

    public String getSale_money_growth_rate() {
        return sale_money_growth_rate;
    }

    public String getSale_quantity() {
        return sale_quantity;
    }

    public String getSale_quantity_growth_rate() {
        return sale_quantity_growth_rate;
    }

    public String getThis_time() {
        return this_time;
    }

    public int getTo_hide() {
        return to_hide;
    }

    public void setAvg_client_price(String avg_client_price) {
        this.avg_client_price = avg_client_price;
    }

    public void setAvg_client_price_growth_rate(String avg_client_price_growth_rate) {
        this.avg_client_price_growth_rate = avg_client_price_growth_rate;
    }

    public void setClient_total(String client_total) {
        this.client_total = client_total;
    }

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public void setNotification_type(int notification_type) {
        this.notification_type = notification_type;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

    public void setOrder_total_growth_rate(String order_total_growth_rate) {
        this.order_total_growth_rate = order_total_growth_rate;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setQuantity_growth_rate(String quantity_growth_rate) {
        this.quantity_growth_rate = quantity_growth_rate;
    }

    public void setRemind_storage(String remind_storage) {
        this.remind_storage = remind_storage;
    }

    public void setSale_money(String sale_money) {
        this.sale_money = sale_money;
    }

    public void setSale_money_growth_rate(String sale_money_growth_rate) {
        this.sale_money_growth_rate = sale_money_growth_rate;
    }

    public void setSale_quantity(String sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    public void setSale_quantity_growth_rate(String sale_quantity_growth_rate) {
        this.sale_quantity_growth_rate = sale_quantity_growth_rate;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }



}
