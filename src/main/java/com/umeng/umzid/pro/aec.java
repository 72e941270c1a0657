/*
 * Supplies hot-sale entries as a list of strings.
 */
package com.umeng.umzid.pro;

import java.util.List;

/** 热销商品 */
public interface aec {
    List<String> getHotSale();
}
