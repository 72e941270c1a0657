// Stand-in for the analytics SDK: writes each report to the Android log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        // Only logs in this stub; the SDK itself records and uploads the event.
        Log.i(TAG, eventId + " " + attributes);
    }

    public static void onPageStart(String page) {
        Log.i(TAG, "page " + page);
    }
}
