/*
 * Records the start of a page view in MobclickAgent under the given page name.
 */
package com.umeng.umzid.pro;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * 页面统计
 */
public class PageAnalytics {

    public static void onPageStart(Context context, String page) {
        MobclickAgent.onPageStart(page);
    }
}
