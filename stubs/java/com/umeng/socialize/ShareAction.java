// Stand-in for the share SDK's share request: hands the picture to the platform app by a send intent.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    static final int REQUEST_CODE = 10103;

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private UMImage image;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        // This stub always sends a plain ACTION_SEND intent typed image/png to the platform's
        // package. The SDK itself goes through each platform's own sharing API.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        if (image != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image.getFile()));
        }
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (platform != null) {
            intent.setPackage(platform.getPackageName());
        }
        UMShareAPI api = UMShareAPI.get(activity);
        api.begin(platform, listener);
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            api.end();
            if (listener != null) {
                listener.onError(platform, e);
            }
        }
    }
}
