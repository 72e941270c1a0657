/*
 * All four values are fixed by the constructor, since there are no setters. Choosing between img
 * and imgResourceId, or between text and name, is left to the caller; this class applies no
 * fallback itself.
 */
package com.dtk.lib_base.entity;

/**
 * 个人页配置项：图片地址（为空时用本地图）、文案（为空时用名称）
 */
public class PersonalTkConfigBean {

    private String img;
    private int imgResourceId;
    private String text;
    private String name;

    public PersonalTkConfigBean(String img, int imgResourceId, String text, String name) {
        this.img = img;
        this.imgResourceId = imgResourceId;
        this.text = text;
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public int getImgResourceId() {
        return imgResourceId;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }
}
