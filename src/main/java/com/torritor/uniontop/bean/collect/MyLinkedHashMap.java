/*
 * Wraps a LinkedHashMap keyed by Integer, so the selected items keep their insertion order; the
 * getter returns the same map instance passed to the constructor, not a copy.
 */
package com.torritor.uniontop.bean.collect;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * 选中的核销项，放进 Intent
 */
public class MyLinkedHashMap implements Serializable {
    private LinkedHashMap<Integer, ClientMoneyBean> hashMap;

    public MyLinkedHashMap(LinkedHashMap<Integer, ClientMoneyBean> hashMap) {
        this.hashMap = hashMap;
    }

    public LinkedHashMap<Integer, ClientMoneyBean> getHashMap() {
        return hashMap;
    }
}
