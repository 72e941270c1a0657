package com.umeng.umzid.pro;

import android.graphics.Color;

/**
 * 颜色工具
 */
public class asw {

    public static int a(String color) {
        return Color.parseColor(color);
    }
}
