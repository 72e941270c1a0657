/*
 * Eager singleton that shares one bitmap with a title to a platform picked by an int code,
 * reporting the outcome to the given listener.
 */
package com.umeng.umzid.pro;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 图片分享
 */
public class ShareUtil {

    private static final ShareUtil INSTANCE = new ShareUtil();

    public static ShareUtil getInstance() {
        return INSTANCE;
    }

    public void shareImage(Activity activity, int platform, Bitmap bitmap, String title, UMShareListener listener) {
        // 平台码：1 朋友圈，2 微博，3 微信，其他 QQ
        SHARE_MEDIA media = platform == 1 ? SHARE_MEDIA.WEIXIN_CIRCLE
                : platform == 2 ? SHARE_MEDIA.SINA : platform == 3 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.QQ;
        new ShareAction(activity).setPlatform(media).withText(title)
                .withMedia(new UMImage(activity, bitmap)).setCallback(listener).share();
    }
}
