package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class ProductFit extends BaseSync<ProductFit> {
    @Id(autoincrement = true)
    private Long id;
    private String fit;
    private String update_time;
    private long product_id;
    private String mantissa;
    private String fit_type;//0正常，1不足


    @Generated(hash = 2026167677)
    public ProductFit(Long id, long product_id, String fit, String update_time,
                      String mantissa, String fit_type) {
        this.id = id;
        this.product_id = product_id;
        this.fit = fit;
        this.update_time = update_time;
        this.mantissa = mantissa;
        this.fit_type = fit_type;
    }

    @Generated(hash = 1462762784)
    public ProductFit() {
    }

    public String getFit() {
        return fit;
    }

    public String getFit_type() {
        return fit_type;
    }

    public Long getId() {
        return id;
    }

    public String getMantissa() {
        return mantissa;
    }

    public long getProduct_id() {
        return product_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setFit(String fit) {
        this.fit = fit;
    }

    public void setFit_type(String fit_type) {
        this.fit_type = fit_type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMantissa(String mantissa) {
        this.mantissa = mantissa;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
