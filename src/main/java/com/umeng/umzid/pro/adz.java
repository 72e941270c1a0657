/*
 * Supplies the shop name through a single String-returning method.
 */
package com.umeng.umzid.pro;

/** 店铺名 */
public interface adz {
    String getShopName();
}
