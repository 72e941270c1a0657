package com.umeng.umzid.pro;

import android.util.Log;

/**
 * 异常日志
 */
public class bps {

    public static void b(Throwable throwable) {
        Log.e("ShoppingGuide", "error", throwable);
    }
}
