/*
 * Eager singleton whose share switch is read from the app_config preferences on every call, so a
 * value written there takes effect on the next check.
 */
package com.umeng.umzid.pro;

import android.content.Context;

import com.teldevo.shoppingguide.base.App;

/**
 * 应用配置
 */
public class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /**
     * 分享开关，未设置时开启
     */
    public boolean isShareEnabled() {
        return App.getContext().getSharedPreferences("app_config", Context.MODE_PRIVATE).getBoolean("share_switch", true);
    }
}
