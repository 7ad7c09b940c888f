/*
 * Holds the result of a verification-code request as the typed payload of a BaseData response: an
 * int code plus key, register_tocken and session strings. The getters return the stored values
 * directly, so code is 0 and the strings are null until set.
 */
package com.torritor.uniontop.bean.other;

import com.torritor.uniontop.bean.BaseData;

public class VerifiyCode extends BaseData<VerifiyCode> {

    /**
     * A primitive int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int code;
    private String key;
    /**
     * The field and its accessors use the spelling register_tocken; any code that maps fields by
     * name has to use that exact spelling.
     */
    private String register_tocken;
    private String session;

    public int getCode() {
        return code;
    }

    public String getKey() {
        return key;
    }

    public String getRegister_tocken() {
        return register_tocken;
    }

    public String getSession() {
        return session;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setRegister_tocken(String register_tocken) {
        this.register_tocken = register_tocken;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
