package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

/**
 * 产品分类路径
 */
@Entity
public class ProductClassInfo extends BaseSync<ProductClassInfo> {
    @Id
    @NotNull
    private Long id;
    private long product_id;
    private long class_1;
    private long class_2;
    private long class_3;
    private long class_4;
    private long class_5;

    @Generated(hash = 560999341)
    public ProductClassInfo(Long id, long product_id, long class_1, long class_2, long class_3, long class_4, long class_5) {
        this.id = id;
        this.product_id = product_id;
        this.class_1 = class_1;
        this.class_2 = class_2;
        this.class_3 = class_3;
        this.class_4 = class_4;
        this.class_5 = class_5;
    }

    @Generated(hash = 947485207)
    public ProductClassInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getProduct_id() {
        return this.product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public long getClass_1() {
        return this.class_1;
    }

    public void setClass_1(long class_1) {
        this.class_1 = class_1;
    }

    public long getClass_2() {
        return this.class_2;
    }

    public void setClass_2(long class_2) {
        this.class_2 = class_2;
    }

    public long getClass_3() {
        return this.class_3;
    }

    public void setClass_3(long class_3) {
        this.class_3 = class_3;
    }

    public long getClass_4() {
        return this.class_4;
    }

    public void setClass_4(long class_4) {
        this.class_4 = class_4;
    }

    public long getClass_5() {
        return this.class_5;
    }

    public void setClass_5(long class_5) {
        this.class_5 = class_5;
    }
}
