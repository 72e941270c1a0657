/*
 * Holds one image string of the detail pictures, read through its getter only.
 */
package com.teldevo.shoppingguide.page.detail.bean;

/** 图文详情图片 */
public class DetailPicBean {

    private String img;

    public String getImg() {
        return img;
    }
}
