package com.torritor.uniontop.database.table;

import com.torritor.uniontop.bean.sync.BaseSync;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class LangApp extends BaseSync<LangApp>{
    /**
     * 单条记录ID
     */
    @Id
    private Long id;
    /**
     * 翻译的标识
     */
    private String lang_key;

    /**
     * 语言值（中文）
     */
    private String lang_value_cn;

    /**
     * 语言值（英文）
     */
    private String lang_value_en;

    /**
     * 语言值（意大利文）
     */
    private String lang_value_it;

    /**
     * 语言值（德文）
     */
    private String lang_value_de;

    private String module;
    private String is_public;
    private String update_time;

    @Generated(hash = 455792692)
    public LangApp(Long id, String lang_key, String lang_value_cn, String lang_value_en, String lang_value_it, String lang_value_de, String module, String is_public, String update_time) {
        this.id = id;
        this.lang_key = lang_key;
        this.lang_value_cn = lang_value_cn;
        this.lang_value_en = lang_value_en;
        this.lang_value_it = lang_value_it;
        this.lang_value_de = lang_value_de;
        this.module = module;
        this.is_public = is_public;
        this.update_time = update_time;
    }
    @Generated(hash = 1849834568)
    public LangApp() {
    }
    public Long getId() {
        return this.id;
    }
    public String getIs_public() {
        if (is_public == null) return "";
        return this.is_public;
    }
    public String getLang_key() {
        if (lang_key == null) return "";
        return this.lang_key;
    }
    public String getLang_value_cn() {
        if (lang_value_cn == null) return "";
        return this.lang_value_cn;
    }
    public String getLang_value_de() {
        if (lang_value_de == null) return "";
        return this.lang_value_de;
    }
    public String getLang_value_en() {
        if (lang_value_en == null) return "";
        return this.lang_value_en;
    }
    public String getLang_value_it() {
        if (lang_value_it == null) return "";
        return this.lang_value_it;
    }
    public String getModule() {
        if (module == null) return "";
        return this.module;
    }
    public String getUpdate_time() {
        if (update_time == null) return "";
        return this.update_time;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setIs_public(String is_public) {
        this.is_public = is_public;
    }
    public void setLang_key(String lang_key) {
        this.lang_key = lang_key;
    }
    public void setLang_value_cn(String lang_value_cn) {
        this.lang_value_cn = lang_value_cn;
    }
    public void setLang_value_de(String lang_value_de) {
        this.lang_value_de = lang_value_de;
    }
    public void setLang_value_en(String lang_value_en) {
        this.lang_value_en = lang_value_en;
    }
    public void setLang_value_it(String lang_value_it) {
        this.lang_value_it = lang_value_it;
    }
    public void setModule(String module) {
        this.module = module;
    }
    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }


}
