/*
 * Builds MobclickAgent events: onEvent merges the fixed name, page and type attributes with extra
 * properties, which addJumpInfo can fill with a jump's type and value.
 */
package com.umeng.umzid.pro;

import android.content.Context;

import com.dtk.lib_base.entity.JumpBean;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * 事件统计上报
 */
public class AnalyticsUtil {

    public static void onEvent(Context context, String action, String name, String page, String type, Properties properties) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("name", name);
        attributes.put("page", page);
        attributes.put("type", type);
        // Extras go in after the fixed three, so a property named page replaces the page argument;
        // null properties send only the three.
        if (properties != null) {
            for (String key : properties.stringPropertyNames()) {
                attributes.put(key, properties.getProperty(key));
            }
        }
        MobclickAgent.onEvent(context, action, attributes);
    }

    /**
     * 加入跳转信息
     */
    public static Properties addJumpInfo(Properties properties, JumpBean jumpBean) {
        properties.put("jump_type", String.valueOf(jumpBean.getJump_type()));
        properties.put("jump_value", String.valueOf(jumpBean.getJump_value()));
        return properties;
    }

    /**
     * 来源码：页面_名称，推送来源加 push_ 前缀
     */
    public static String getSourceCode(boolean fromPush, String page, String name) {
        // Example: fromPush true, page home, name banner gives push_home_banner.
        return (fromPush ? "push_" : "") + page + "_" + name;
    }
}
