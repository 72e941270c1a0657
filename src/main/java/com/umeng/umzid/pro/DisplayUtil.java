/*
 * Pixel helpers based on the system display metrics rather than an activity's resources.
 */
package com.umeng.umzid.pro;

import android.content.res.Resources;

/**
 * 尺寸工具
 */
public class DisplayUtil {

    /**
     * dp 转 px
     */
    public static int dp2px(double dp) {
        // Adding 0.5 before truncation rounds: 10 dp at density 2.75 gives 27.5 + 0.5, so 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }

    /**
     * 状态栏高度
     */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
