package com.umeng.umzid.pro;

import android.util.Log;

/**
 * 日志工具
 */
public class axy {

    private static final String TAG = "ShoppingGuide";

    public static void b(String msg) {
        Log.e(TAG, msg);
    }

    public static void c(String msg) {
        Log.d(TAG, msg);
    }
}
