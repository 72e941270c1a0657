package com.umeng.umzid.pro;

import android.content.Context;

import java.util.Map;

/**
 * 请求公共参数
 */
public class baf {

    public static Map<String, String> b(Map<String, String> params, Context context) {
        params.put("user_id", aze.a(context));
        params.put("version", aze.j(context));
        params.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        return params;
    }
}
