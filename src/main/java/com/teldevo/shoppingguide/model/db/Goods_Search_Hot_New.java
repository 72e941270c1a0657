/*
 * Read-only hot search word filled from getHotSearchWords; an unset assign reads 0.
 */
package com.teldevo.shoppingguide.model.db;

/**
 * 热门搜索词，assign 为 1 表示指定热词
 */
public class Goods_Search_Hot_New {

    private String name;
    private int assign;

    public String getName() {
        return name;
    }

    public int getAssign() {
        return assign;
    }
}
