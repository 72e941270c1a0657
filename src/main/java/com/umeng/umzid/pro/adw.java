/*
 * Implemented by whatever supplies the top goods pictures as strings.
 */
package com.umeng.umzid.pro;

import java.util.List;

/** 顶部商品图 */
public interface adw {
    List<String> getTopPics();
}
