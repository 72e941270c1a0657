/*
 * Supplies picture-and-text detail images as DetailPicBean entries in list order.
 */
package com.umeng.umzid.pro;

import com.teldevo.shoppingguide.page.detail.bean.DetailPicBean;

import java.util.List;

/** 图文详情图片 */
public interface aeb {
    List<DetailPicBean> getGraphicPics();
}
