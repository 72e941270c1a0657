/*
 * Adds the user id, app version and request time to a parameter map, mutating and returning the
 * same map.
 */
package com.umeng.umzid.pro;

import android.content.Context;

import java.util.Map;

/**
 * 请求公共参数
 */
public class RequestParamsUtil {

    public static Map<String, String> addCommonParams(Map<String, String> params, Context context) {
        params.put("user_id", UserInfoUtil.getUserId(context));
        params.put("version", UserInfoUtil.getAppVersion(context));
        // Seconds, truncated: 5999 ms gives 5.
        params.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        return params;
    }
}
