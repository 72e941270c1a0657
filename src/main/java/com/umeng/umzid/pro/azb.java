package com.umeng.umzid.pro;

import android.text.TextUtils;

/**
 * 字符串工具
 */
public class azb {

    /**
     * 是否为空
     */
    public static boolean c(String str) {
        return TextUtils.isEmpty(str);
    }
}
