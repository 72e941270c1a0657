package com.umeng.umzid.pro;

import android.content.Context;

import com.teldevo.shoppingguide.base.App;

/**
 * 应用配置
 */
public class acu {

    private static final acu INSTANCE = new acu();

    public static acu a() {
        return INSTANCE;
    }

    /**
     * 分享开关，未设置时开启
     */
    public boolean f() {
        return App.getContext().getSharedPreferences("app_config", Context.MODE_PRIVATE).getBoolean("share_switch", true);
    }
}
