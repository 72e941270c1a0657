/*
 * True for null or zero-length strings; a single space counts as non-empty.
 */
package com.umeng.umzid.pro;

import android.text.TextUtils;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * 是否为空
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }
}
