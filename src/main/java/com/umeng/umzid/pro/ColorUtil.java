/*
 * Wraps Color.parseColor, which throws IllegalArgumentException for strings it cannot parse.
 */
package com.umeng.umzid.pro;

import android.graphics.Color;

/**
 * 颜色工具
 */
public class ColorUtil {

    public static int parseColor(String color) {
        return Color.parseColor(color);
    }
}
