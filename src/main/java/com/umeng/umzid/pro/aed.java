/*
 * Single callback through which an implementer handles the coupon action.
 */
package com.umeng.umzid.pro;

/** 商品操作：领券 */
public interface aed {
    void openCoupon();
}
