package com.umeng.umzid.pro;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 用户与应用信息
 */
public class aze {

    /**
     * 当前用户 id，未登录为空
     */
    public static String a(Context context) {
        return context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("user_id", "");
    }

    /**
     * 应用版本名
     */
    public static String j(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
