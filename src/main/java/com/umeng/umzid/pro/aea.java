/*
 * Supplies related recommendation entries as a list of strings.
 */
package com.umeng.umzid.pro;

import java.util.List;

/** 相关推荐商品 */
public interface aea {
    List<String> getRecommend();
}
