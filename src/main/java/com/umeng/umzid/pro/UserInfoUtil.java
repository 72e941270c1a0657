/*
 * Reads the logged-in user id from the user_info preferences and the app's version name from the
 * package manager.
 */
package com.umeng.umzid.pro;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 用户与应用信息
 */
public class UserInfoUtil {

    /**
     * 当前用户 id，未登录为空
     */
    public static String getUserId(Context context) {
        return context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("user_id", "");
    }

    /**
     * 应用版本名
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string, like the missing user id, so request parameters still get a value.
            return "";
        }
    }
}
