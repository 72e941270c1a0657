// Stand-in for the share SDK's entry point: keeps the share in flight and hands it the activity result.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private SHARE_MEDIA platform;
    private UMShareListener listener;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    void begin(SHARE_MEDIA platform, UMShareListener listener) {
        this.platform = platform;
        this.listener = listener;
    }

    void end() {
        platform = null;
        listener = null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        SHARE_MEDIA media = platform;
        UMShareListener callback = listener;
        if (callback == null) {
            return;
        }
        end();
        // In this stub success is judged only by resultCode. The SDK itself hands the result to
        // the platform's own handler.
        if (resultCode == Activity.RESULT_OK) {
            callback.onResult(media);
        } else {
            callback.onCancel(media);
        }
    }
}
