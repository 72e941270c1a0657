/*
 * Read-only review summary; when a field is never set, count stays 0 and content null.
 */
package com.dtk.lib_base.entity;

/** 商品评价摘要 */
public class CommentIntroResponse {

    private int count;
    private String content;

    public int getCount() {
        return count;
    }

    public String getContent() {
        return content;
    }
}
