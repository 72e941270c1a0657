/*
 * Shows a short toast via the application context; call it from a thread with a Looper.
 */
package com.umeng.umzid.pro;

import android.widget.Toast;

import com.teldevo.shoppingguide.base.App;

/**
 * Toast 工具
 */
public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
