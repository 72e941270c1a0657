/*
 * Supplies the one GoodsDetailNewBean that several detail rows read from.
 */
package com.umeng.umzid.pro;

import com.teldevo.shoppingguide.page.detail.bean.GoodsDetailNewBean;

/** 价格、标题、推荐语、优惠券、权益行读取的商品 */
public interface ady {
    GoodsDetailNewBean getGoods();
}
