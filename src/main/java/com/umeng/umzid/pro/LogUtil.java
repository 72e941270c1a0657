/*
 * Logs messages under the same tag as ExceptionLog, so one log filter shows both.
 */
package com.umeng.umzid.pro;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {

    private static final String TAG = "ShoppingGuide";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
