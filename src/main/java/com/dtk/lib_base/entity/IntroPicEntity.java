/*
 * Immutable wrapper around one drawable resource id, fixed in the constructor.
 */
package com.dtk.lib_base.entity;

/**
 * 引导页图片
 */
public class IntroPicEntity {

    private final int introPicResId;

    public IntroPicEntity(int introPicResId) {
        this.introPicResId = introPicResId;
    }

    public int getIntroPicResId() {
        return introPicResId;
    }
}
