/*
 * Maps two server field names to display labels; any other name, including null, comes back
 * unchanged.
 */
package com.torritor.uniontop.net;

public class FieldNameTranslator {

    public static String translate(String name) {

        if ("comp_name".equals(name)) {
            name = "客户名称";
        } else if ("企业编号".equals(name)) {
            name = "客户编号";
        }
        return name;
    }
}
