package com.torritor.uniontop.filter;

import com.torritor.uniontop.events.classlevel.SelectItem;

import java.util.List;

/**
 * 简单的字符串搜索数据源
 */
public interface SearchSource {
    /**
     * 是否使用分页加载
     *
     * @return 是否分页加载
     */
    boolean isPaged();

    /**
     * 标题
     *
     * @return 标题
     */
    String getTitle();

    /**
     * 搜索框提示
     *
     * @return 搜索框提示
     */
    String getHint();

    /**
     * 是否需要必输验证
     *
     * @return 是否需要必输验证
     */
    boolean isRequired();

    /**
     * 类型
     *
     * @return 类型
     */
    int getType();

    /**
     * 按关键字搜索
     *
     * @param term 搜索关键字
     * @return 匹配结果
     */
    List<SelectItem> search(String term);
}
