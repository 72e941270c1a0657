/*
 * Starts the activity a jump points to, passing the source code on to the goods detail page.
 */
package com.umeng.umzid.pro;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dtk.lib_base.entity.JumpBean;
import com.teldevo.shoppingguide.page.detail.GoodsDetailActivity;

/**
 * 跳转：类型 1 打开商品详情，其他类型按链接打开
 */
public class JumpUtil {

    public static void jump(Activity activity, JumpBean jumpBean, String sourceCode) {
        // Type 1 treats the jump value as a goods id; every other type opens it as a URI.
        if (jumpBean.getJump_type() == 1) {
            activity.startActivity(GoodsDetailActivity.newIntent(activity, jumpBean.getJump_value(), sourceCode));
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(jumpBean.getJump_value())));
        }
    }
}
