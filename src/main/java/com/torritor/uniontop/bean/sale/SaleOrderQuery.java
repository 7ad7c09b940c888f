package com.torritor.uniontop.bean.sale;

import java.util.List;

/**
 * AutoComplete order-number suggestions: the bare array [{id, value}] wrapped as {"list": ...}.
 */
public class SaleOrderQuery {
    /**
     * Filled only when the bare array is first wrapped under the key "list".
     */
    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    public static class Item {
        private String id;
        private String value;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}
