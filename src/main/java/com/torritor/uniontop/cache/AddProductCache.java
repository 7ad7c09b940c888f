/*
 * Keeps one process-wide list of AddProduct entries behind a lazily built singleton; callers add
 * to and read the live list from getProducts, and clear drops the singleton so the next
 * getInstance starts with an empty list.
 */
package com.torritor.uniontop.cache;

import com.torritor.uniontop.bean.order.AddProduct;

import java.util.ArrayList;
import java.util.List;

public class AddProductCache {
    private List<AddProduct> products = new ArrayList<>();

    private volatile static AddProductCache instance = null;

    public static AddProductCache getInstance() {
        if (instance == null) {
            synchronized (AddProductCache.class) {
                if (instance == null) {
                    instance = new AddProductCache();
                }
            }
        }
        return instance;
    }

    public void clear() {
        instance = null;
    }

    public List<AddProduct> getProducts() {
        return products;
    }
}
