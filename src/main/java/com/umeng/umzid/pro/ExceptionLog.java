/*
 * Logs a throwable with its stack trace at error level under the app's tag.
 */
package com.umeng.umzid.pro;

import android.util.Log;

/**
 * 异常日志
 */
public class ExceptionLog {

    public static void print(Throwable throwable) {
        Log.e("ShoppingGuide", "error", throwable);
    }
}
