/*
 * Lombok supplies the accessors. The id stays a String, not a number.
 */
package com.torritor.uniontop.bean.otherExpenses;

import lombok.Getter;
import lombok.Setter;

/**
 * 一个可选项：id（数字文本）和显示的值
 */
@Getter
@Setter
public class SingleValue2 {
    private String id;
    private String value;
}
