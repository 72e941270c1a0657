/*
 * Implemented by whatever supplies the goods labels as a list of strings.
 */
package com.umeng.umzid.pro;

import java.util.List;

/** 商品标签 */
public interface adx {
    List<String> getLabels();
}
